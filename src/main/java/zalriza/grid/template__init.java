/*
 * Registers the zalriza.grid.template namespace with the Clojure runtime when this class is
 * initialised. The static initialiser fills every static field through __init0 and __init1. These
 * are Vars found or interned by namespace and name, unqualified keywords and symbols, and one
 * metadata map per own function. It then pushes namespace and loader bindings and calls load. load
 * reads those fields to make the namespace current, to invoke
 * template$loading__6706__auto____31162 and, inside an STM transaction, template$fn__31164, to add
 * methods keyed by comp-key of a kind keyword to multimethods from zalriza.grid.components and
 * zalriza.grid.relations, and to give each own Var its metadata and a function root. Both init
 * methods must finish before load starts, because the fields carry every value load uses.
 */
package zalriza.grid;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the zalriza.grid.template namespace. Class initialisation interns every Var,
 * keyword and metadata map first, then runs load() to switch into the namespace, register
 * multimethod implementations for the :tpl, :tpl-sub and :tpl-itm component kinds, and bind the
 * template functions.
 */
public class template__init {
    /**
     * Var for clojure.core/in-ns. load invokes its raw root with NS_SYMBOL, which needs the thread
     * binding of the current namespace pushed in the static block.
     */
    public static Var IN_NS;
    /**
     * Unqualified symbol naming this namespace. It is passed to in-ns and compared with
     * CLOJURE_CORE_SYMBOL in load.
     */
    public static AFn NS_SYMBOL;
    /**
     * Compared with NS_SYMBOL by Symbol.equals, which checks namespace and name. Both symbols are
     * unqualified here, so the names decide, and they differ.
     */
    public static AFn CLOJURE_CORE_SYMBOL;
    /**
     * Multimethod from zalriza.grid.components; load() registers implementations for the :tpl
     * and :tpl-sub kinds on it.
     */
    public static Var EXISTS_P;
    /**
     * Var for zalriza.grid.components/comp-key. load calls its root once per registration, on
     * KW_TPL, KW_TPL_SUB or KW_TPL_ITM, and uses the result as the dispatch value. The methods are
     * found later only if comp-key returns an equal value for the same keyword on each call.
     */
    public static Var COMP_KEY;
    /**
     * Unqualified keyword :tpl. RT.keyword interns keywords, so this is the same instance as any
     * other :tpl in the runtime. Its comp-key value keys methods on exists?, remove, delete,
     * add-children, descendants, accept-manual-relations?, wrap-manual-relations,
     * possible-relations and relations.
     */
    public static Keyword KW_TPL;
    /**
     * Var for clojure.core/derive. load calls it with two arguments, the form that updates the
     * global hierarchy rather than a supplied one.
     */
    public static Var DERIVE;
    /**
     * Unqualified :grp, used once in load as the parent in the derive call.
     */
    public static Keyword KW_GRP;
    /**
     * Unqualified :tpl-sub. Its comp-key value keys methods on exists?, dispatch, descendants,
     * accept-manual-relations? and wrap-manual-relations, and it is not derived from any parent
     * here.
     */
    public static Keyword KW_TPL_SUB;
    /**
     * Own Var of this namespace. Like every own Var it is paired with a META_ field that load
     * installs before binding the root.
     */
    public static Var WRAP_SUB_ID;
    /**
     * Metadata for wrap-sub-id: arglists ([tpl-id id]) plus the definition's source position in
     * zalriza/grid/template.cljc.
     */
    public static AFn META_WRAP_SUB_ID;
    /**
     * pop-sub-id takes a single argument, id, per META_POP_SUB_ID.
     */
    public static Var POP_SUB_ID;
    public static AFn META_POP_SUB_ID;
    /**
     * Multimethod zalriza.grid.components/dispatch. load adds methods for the comp-key values of
     * :tpl-sub and :tpl-itm, but none for :tpl.
     */
    public static Var DISPATCH;
    /**
     * sub-ids-map takes (tpl-id ids), while reverse-sub-ids-map takes just (ids), per their
     * metadata arglists.
     */
    public static Var SUB_IDS_MAP;
    public static AFn META_SUB_IDS_MAP;
    public static Var REVERSE_SUB_IDS_MAP;
    public static AFn META_REVERSE_SUB_IDS_MAP;
    /**
     * create-template, add-template and remove-template take the grid first, then props, grp-id or
     * id respectively.
     */
    public static Var CREATE_TEMPLATE;
    public static AFn META_CREATE_TEMPLATE;
    public static Var ADD_TEMPLATE;
    public static AFn META_ADD_TEMPLATE;
    public static Var REMOVE_TEMPLATE;
    public static AFn META_REMOVE_TEMPLATE;
    /**
     * Multimethods remove and delete from components each receive one method here, for comp-key of
     * :tpl.
     */
    public static Var REMOVE;
    public static Var DELETE;
    public static Var ADD_TO_TEMPLATE;
    public static AFn META_ADD_TO_TEMPLATE;
    /**
     * Multimethod add-children from components. load adds a :tpl method right after binding
     * add-to-template.
     */
    public static Var ADD_CHILDREN;
    /**
     * Its metadata carries a :doc string besides arglists. So do those of get-all-item-ids,
     * subgrid-bacnet-ids, gen-item-id, add-item, bacnet-table-tsv, update-from-bacnet-table-tsv,
     * redirect-trans-rels and build-trans-rels.
     */
    public static Var TEMPLATE_SUBGRID;
    public static AFn META_TEMPLATE_SUBGRID;
    /**
     * tpl-item-id takes three arguments (tpl-id comp-id item-id), and strip-tpl-item-id takes one
     * (tpl-i-id).
     */
    public static Var TPL_ITEM_ID;
    public static AFn META_TPL_ITEM_ID;
    public static Var STRIP_TPL_ITEM_ID;
    public static AFn META_STRIP_TPL_ITEM_ID;
    public static Var GET_ALL_ITEM_IDS;
    public static AFn META_GET_ALL_ITEM_IDS;
    /**
     * Multimethod descendants from components. It is the one multimethod here that gets methods
     * for all three kinds, :tpl, :tpl-sub and :tpl-itm.
     */
    public static Var DESCENDANTS;
    /**
     * Unqualified :tpl-itm. Its comp-key value keys methods on dispatch, get-inside, path and
     * descendants.
     */
    public static Keyword KW_TPL_ITM;
    public static Var SUBGRID_BACNET_IDS;
    public static AFn META_SUBGRID_BACNET_IDS;
    public static Var GEN_ITEM_ID;
    public static AFn META_GEN_ITEM_ID;
    public static Var ADD_ITEM;
    public static AFn META_ADD_ITEM;
    public static Var REMOVE_ITEM;
    public static AFn META_REMOVE_ITEM;
    public static Var CONSTRUCT_ITEM_PROPS;
    public static AFn META_CONSTRUCT_ITEM_PROPS;
    /**
     * get-inside and path from components each receive a method here for :tpl-itm alone.
     */
    public static Var GET_INSIDE;
    public static Var PATH;
    public static Var BACNET_TABLE;
    public static AFn META_BACNET_TABLE;
    public static Var BACNET_TABLE_TSV;
    public static AFn META_BACNET_TABLE_TSV;
    public static Var UPDATE_FROM_BACNET_TABLE_TSV;
    public static AFn META_UPDATE_FROM_BACNET_TABLE_TSV;
    public static Var SUBGRID_NET_IN_OUT;
    public static AFn META_SUBGRID_NET_IN_OUT;
    public static Var TEMPLATE_INNER_RELATIONS;
    public static AFn META_TEMPLATE_INNER_RELATIONS;
    public static Var REDIRECT_TRANS_RELS;
    public static AFn META_REDIRECT_TRANS_RELS;
    public static Var BUILD_TRANS_RELS;
    public static AFn META_BUILD_TRANS_RELS;
    /**
     * These three relations multimethods get :tpl methods. accept-manual-relations? and
     * wrap-manual-relations also get :tpl-sub methods; possible-relations does not.
     */
    public static Var ACCEPT_MANUAL_RELATIONS_P;
    public static Var WRAP_MANUAL_RELATIONS;
    public static Var POSSIBLE_RELATIONS;
    public static Var SUBGRID_RELATIONS;
    public static AFn META_SUBGRID_RELATIONS;
    public static Var DUPLICATE_SUB_RELATIONS;
    public static AFn META_DUPLICATE_SUB_RELATIONS;
    public static Var GEN_RELATIONS;
    public static AFn META_GEN_RELATIONS;
    /**
     * Multimethod relations. Its :tpl method is the last registration in load, after every own Var
     * is bound.
     */
    public static Var RELATIONS;

    static {
        // load dereferences every static field, so both init methods run first. A field still null
        // would raise NullPointerException inside load, and the class would fail to initialise.
        __init0();
        __init1();
        // Namespace and class loader are bound while the namespace body runs
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.template__init").getClassLoader());
        try {
            // A failure in load leaves the static initialiser as ExceptionInInitializerError,
            // unless it is already an Error, and later uses of the class raise
            // NoClassDefFoundError.
            load();
        }
        finally {
            // Pops the frame pushed just before try, even when load throws, so the thread's
            // namespace and loader bindings are restored.
            Var.popThreadBindings();
        }
    }

    /**
     * Public, so it can be called again after initialisation. A repeat call replaces the method
     * stored for each dispatch value, since MultiFn.addMethod overwrites an existing entry, and
     * rebinds each root to a new function instance.
     */
    public static void load() {
        try {
            ((IFn)(IN_NS.getRawRoot())).invoke(NS_SYMBOL);
            // Invoked with no arguments and its result discarded. It runs after in-ns, so the
            // namespace is already current.
            new template$loading__6706__auto____31162().invoke();
            // With the symbols from __init0, NS_SYMBOL names zalriza.grid.template and
            // CLOJURE_CORE_SYMBOL names clojure.core, so equals is false and the transaction step
            // runs.
            if(!((((Symbol)(NS_SYMBOL)).equals(CLOJURE_CORE_SYMBOL))))
                LockingTransaction.runInTransaction((new template$fn__31164()));
            ((MultiFn)(EXISTS_P.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31166())));
            ((IFn)(DERIVE.getRawRoot())).invoke(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(COMP_KEY.getRawRoot())).invoke(KW_GRP));
            ((MultiFn)(EXISTS_P.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_SUB),((IFn)(new template$fn__31168())));
            // Each own Var goes through the same three steps: take the Var interned in an init
            // method, install the matching META_ map, then bind a fresh function instance as its
            // root.
            Var wrapSubIdVar = ((Var)(WRAP_SUB_ID));
            // Installs the map built in __init0. The :arglists and source keys that tools show for
            // wrap-sub-id come from it.
            wrapSubIdVar.setMeta(((IPersistentMap)(META_WRAP_SUB_ID)));
            // Before this bindRoot the Var has no root, and calling it throws
            // IllegalStateException. After it, the root is seen by every thread that has no
            // binding of its own.
            wrapSubIdVar.bindRoot(((IFn)(new template$wrap_sub_id())));
            Var popSubIdVar = ((Var)(POP_SUB_ID));
            popSubIdVar.setMeta(((IPersistentMap)(META_POP_SUB_ID)));
            // pop-sub-id is bound just before the :tpl-sub dispatch method is added.
            popSubIdVar.bindRoot(((IFn)(new template$pop_sub_id())));
            ((MultiFn)(DISPATCH.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_SUB),((IFn)(new template$fn__31172())));
            Var subIdsMapVar = ((Var)(SUB_IDS_MAP));
            subIdsMapVar.setMeta(((IPersistentMap)(META_SUB_IDS_MAP)));
            subIdsMapVar.bindRoot(((IFn)(new template$sub_ids_map())));
            Var reverseSubIdsMapVar = ((Var)(REVERSE_SUB_IDS_MAP));
            reverseSubIdsMapVar.setMeta(((IPersistentMap)(META_REVERSE_SUB_IDS_MAP)));
            reverseSubIdsMapVar.bindRoot(((IFn)(new template$reverse_sub_ids_map())));
            Var createTemplateVar = ((Var)(CREATE_TEMPLATE));
            createTemplateVar.setMeta(((IPersistentMap)(META_CREATE_TEMPLATE)));
            createTemplateVar.bindRoot(((IFn)(new template$create_template())));
            Var addTemplateVar = ((Var)(ADD_TEMPLATE));
            addTemplateVar.setMeta(((IPersistentMap)(META_ADD_TEMPLATE)));
            addTemplateVar.bindRoot(((IFn)(new template$add_template())));
            Var removeTemplateVar = ((Var)(REMOVE_TEMPLATE));
            removeTemplateVar.setMeta(((IPersistentMap)(META_REMOVE_TEMPLATE)));
            // remove-template is bound before the :tpl methods of remove and delete are
            // registered.
            removeTemplateVar.bindRoot(((IFn)(new template$remove_template())));
            ((MultiFn)(REMOVE.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31210())));
            ((MultiFn)(DELETE.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31212())));
            Var addToTemplateVar = ((Var)(ADD_TO_TEMPLATE));
            addToTemplateVar.setMeta(((IPersistentMap)(META_ADD_TO_TEMPLATE)));
            addToTemplateVar.bindRoot(((IFn)(new template$add_to_template())));
            ((MultiFn)(ADD_CHILDREN.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31219())));
            Var templateSubgridVar = ((Var)(TEMPLATE_SUBGRID));
            templateSubgridVar.setMeta(((IPersistentMap)(META_TEMPLATE_SUBGRID)));
            templateSubgridVar.bindRoot(((IFn)(new template$template_subgrid())));
            Var tplItemIdVar = ((Var)(TPL_ITEM_ID));
            tplItemIdVar.setMeta(((IPersistentMap)(META_TPL_ITEM_ID)));
            tplItemIdVar.bindRoot(((IFn)(new template$tpl_item_id())));
            Var stripTplItemIdVar = ((Var)(STRIP_TPL_ITEM_ID));
            stripTplItemIdVar.setMeta(((IPersistentMap)(META_STRIP_TPL_ITEM_ID)));
            stripTplItemIdVar.bindRoot(((IFn)(new template$strip_tpl_item_id())));
            Var getAllItemIdsVar = ((Var)(GET_ALL_ITEM_IDS));
            getAllItemIdsVar.setMeta(((IPersistentMap)(META_GET_ALL_ITEM_IDS)));
            getAllItemIdsVar.bindRoot(((IFn)(new template$get_all_item_ids())));
            ((MultiFn)(DESCENDANTS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31230())));
            ((MultiFn)(DESCENDANTS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_SUB),((IFn)(new template$fn__31274())));
            ((MultiFn)(DISPATCH.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_ITM),((IFn)(new template$fn__31282())));
            Var subgridBacnetIdsVar = ((Var)(SUBGRID_BACNET_IDS));
            subgridBacnetIdsVar.setMeta(((IPersistentMap)(META_SUBGRID_BACNET_IDS)));
            subgridBacnetIdsVar.bindRoot(((IFn)(new template$subgrid_bacnet_ids())));
            Var genItemIdVar = ((Var)(GEN_ITEM_ID));
            genItemIdVar.setMeta(((IPersistentMap)(META_GEN_ITEM_ID)));
            genItemIdVar.bindRoot(((IFn)(new template$gen_item_id())));
            Var addItemVar = ((Var)(ADD_ITEM));
            addItemVar.setMeta(((IPersistentMap)(META_ADD_ITEM)));
            addItemVar.bindRoot(((IFn)(new template$add_item())));
            Var removeItemVar = ((Var)(REMOVE_ITEM));
            removeItemVar.setMeta(((IPersistentMap)(META_REMOVE_ITEM)));
            removeItemVar.bindRoot(((IFn)(new template$remove_item())));
            Var constructItemPropsVar = ((Var)(CONSTRUCT_ITEM_PROPS));
            constructItemPropsVar.setMeta(((IPersistentMap)(META_CONSTRUCT_ITEM_PROPS)));
            constructItemPropsVar.bindRoot(((IFn)(new template$construct_item_props())));
            ((MultiFn)(GET_INSIDE.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_ITM),((IFn)(new template$fn__31292())));
            ((MultiFn)(PATH.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_ITM),((IFn)(new template$fn__31294())));
            ((MultiFn)(DESCENDANTS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_ITM),((IFn)(new template$fn__31299())));
            Var bacnetTableVar = ((Var)(BACNET_TABLE));
            bacnetTableVar.setMeta(((IPersistentMap)(META_BACNET_TABLE)));
            bacnetTableVar.bindRoot(((IFn)(new template$bacnet_table())));
            Var bacnetTableTsvVar = ((Var)(BACNET_TABLE_TSV));
            bacnetTableTsvVar.setMeta(((IPersistentMap)(META_BACNET_TABLE_TSV)));
            bacnetTableTsvVar.bindRoot(((IFn)(new template$bacnet_table_tsv())));
            Var updateFromBacnetTableTsvVar = ((Var)(UPDATE_FROM_BACNET_TABLE_TSV));
            updateFromBacnetTableTsvVar.setMeta(((IPersistentMap)(META_UPDATE_FROM_BACNET_TABLE_TSV)));
            updateFromBacnetTableTsvVar.bindRoot(((IFn)(new template$update_from_bacnet_table_tsv())));
            Var subgridNetInOutVar = ((Var)(SUBGRID_NET_IN_OUT));
            subgridNetInOutVar.setMeta(((IPersistentMap)(META_SUBGRID_NET_IN_OUT)));
            subgridNetInOutVar.bindRoot(((IFn)(new template$subgrid_net_in_out())));
            Var templateInnerRelationsVar = ((Var)(TEMPLATE_INNER_RELATIONS));
            templateInnerRelationsVar.setMeta(((IPersistentMap)(META_TEMPLATE_INNER_RELATIONS)));
            templateInnerRelationsVar.bindRoot(((IFn)(new template$template_inner_relations())));
            Var redirectTransRelsVar = ((Var)(REDIRECT_TRANS_RELS));
            redirectTransRelsVar.setMeta(((IPersistentMap)(META_REDIRECT_TRANS_RELS)));
            redirectTransRelsVar.bindRoot(((IFn)(new template$redirect_trans_rels())));
            Var buildTransRelsVar = ((Var)(BUILD_TRANS_RELS));
            buildTransRelsVar.setMeta(((IPersistentMap)(META_BUILD_TRANS_RELS)));
            buildTransRelsVar.bindRoot(((IFn)(new template$build_trans_rels())));
            ((MultiFn)(ACCEPT_MANUAL_RELATIONS_P.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31528())));
            ((MultiFn)(WRAP_MANUAL_RELATIONS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31530())));
            ((MultiFn)(POSSIBLE_RELATIONS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31532())));
            ((MultiFn)(ACCEPT_MANUAL_RELATIONS_P.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_SUB),((IFn)(new template$fn__31534())));
            ((MultiFn)(WRAP_MANUAL_RELATIONS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL_SUB),((IFn)(new template$fn__31536())));
            Var subgridRelationsVar = ((Var)(SUBGRID_RELATIONS));
            subgridRelationsVar.setMeta(((IPersistentMap)(META_SUBGRID_RELATIONS)));
            subgridRelationsVar.bindRoot(((IFn)(new template$subgrid_relations())));
            Var duplicateSubRelationsVar = ((Var)(DUPLICATE_SUB_RELATIONS));
            duplicateSubRelationsVar.setMeta(((IPersistentMap)(META_DUPLICATE_SUB_RELATIONS)));
            duplicateSubRelationsVar.bindRoot(((IFn)(new template$duplicate_sub_relations())));
            Var genRelationsVar = ((Var)(GEN_RELATIONS));
            genRelationsVar.setMeta(((IPersistentMap)(META_GEN_RELATIONS)));
            genRelationsVar.bindRoot(((IFn)(new template$gen_relations())));
            ((MultiFn)(RELATIONS.getRawRoot())).addMethod(((IFn)(COMP_KEY.getRawRoot())).invoke(KW_TPL),((IFn)(new template$fn__31582())));
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front lets Java accept this as the end
            // of the catch, and the original Throwable, checked or not, leaves load unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Interns the Vars, keywords, symbols and metadata maps for the first part of the namespace,
     * in the order load uses them.
     */
    public static void __init0() {
        // RT.var finds or creates both the named namespace and the Var in it, so no Var needs to
        // exist yet; the roots read in load must be set by then.
        IN_NS = ((Var)(RT.var("clojure.core","in-ns")));
        // Symbol.intern with a null namespace gives an unqualified symbol.
        NS_SYMBOL = ((AFn)(Symbol.intern(null, "zalriza.grid.template")));
        CLOJURE_CORE_SYMBOL = ((AFn)(Symbol.intern(null, "clojure.core")));
        // Vars from zalriza.grid.components are interned by name only. Their roots are read in
        // load(), so that namespace has to have defined them as multimethods by then, or the
        // MultiFn casts fail.
        EXISTS_P = ((Var)(RT.var("zalriza.grid.components","exists?")));
        COMP_KEY = ((Var)(RT.var("zalriza.grid.components","comp-key")));
        // RT.keyword with a null namespace gives the unqualified keyword :tpl. The same call
        // builds every kind keyword and every metadata key.
        KW_TPL = ((Keyword)(RT.keyword(null, "tpl")));
        DERIVE = ((Var)(RT.var("clojure.core","derive")));
        KW_GRP = ((Keyword)(RT.keyword(null, "grp")));
        KW_TPL_SUB = ((Keyword)(RT.keyword(null, "tpl-sub")));
        // Interning an own Var also creates the zalriza.grid.template namespace if absent, so it
        // exists before load calls in-ns.
        WRAP_SUB_ID = ((Var)(RT.var("zalriza.grid.template","wrap-sub-id")));
        // Metadata shape used for each own Var: :arglists is a list holding one vector per arity,
        // here a single arity [tpl-id id]. It is followed by :line and :column of the definition
        // and :file naming zalriza/grid/template.cljc, with no :doc key here.
        META_WRAP_SUB_ID = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tpl-id"),Symbol.intern(null, "id"))})),RT.keyword(null, "line"),32,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        POP_SUB_ID = ((Var)(RT.var("zalriza.grid.template","pop-sub-id")));
        META_POP_SUB_ID = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "id"))})),RT.keyword(null, "line"),35,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        DISPATCH = ((Var)(RT.var("zalriza.grid.components","dispatch")));
        SUB_IDS_MAP = ((Var)(RT.var("zalriza.grid.template","sub-ids-map")));
        META_SUB_IDS_MAP = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tpl-id"),Symbol.intern(null, "ids"))})),RT.keyword(null, "line"),56,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        REVERSE_SUB_IDS_MAP = ((Var)(RT.var("zalriza.grid.template","reverse-sub-ids-map")));
        META_REVERSE_SUB_IDS_MAP = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ids"))})),RT.keyword(null, "line"),61,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        CREATE_TEMPLATE = ((Var)(RT.var("zalriza.grid.template","create-template")));
        META_CREATE_TEMPLATE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "props"))})),RT.keyword(null, "line"),66,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        ADD_TEMPLATE = ((Var)(RT.var("zalriza.grid.template","add-template")));
        META_ADD_TEMPLATE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "grp-id"))})),RT.keyword(null, "line"),70,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        REMOVE_TEMPLATE = ((Var)(RT.var("zalriza.grid.template","remove-template")));
        META_REMOVE_TEMPLATE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "line"),76,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        REMOVE = ((Var)(RT.var("zalriza.grid.components","remove")));
        DELETE = ((Var)(RT.var("zalriza.grid.components","delete")));
        ADD_TO_TEMPLATE = ((Var)(RT.var("zalriza.grid.template","add-to-template")));
        META_ADD_TO_TEMPLATE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"),Symbol.intern(null, "new-ids"))})),RT.keyword(null, "line"),92,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        ADD_CHILDREN = ((Var)(RT.var("zalriza.grid.components","add-children")));
        TEMPLATE_SUBGRID = ((Var)(RT.var("zalriza.grid.template","template-subgrid")));
        // Same shape, with a :doc string inserted after :arglists.
        META_TEMPLATE_SUBGRID = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "doc"),"Return the template 'subgrid'.",RT.keyword(null, "line"),106,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        TPL_ITEM_ID = ((Var)(RT.var("zalriza.grid.template","tpl-item-id")));
        META_TPL_ITEM_ID = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tpl-id"),Symbol.intern(null, "comp-id"),Symbol.intern(null, "item-id"))})),RT.keyword(null, "line"),116,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        STRIP_TPL_ITEM_ID = ((Var)(RT.var("zalriza.grid.template","strip-tpl-item-id")));
        META_STRIP_TPL_ITEM_ID = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tpl-i-id"))})),RT.keyword(null, "line"),119,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        GET_ALL_ITEM_IDS = ((Var)(RT.var("zalriza.grid.template","get-all-item-ids")));
        META_GET_ALL_ITEM_IDS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "doc"),"Given a template ID, return all its item IDs.",RT.keyword(null, "line"),124,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        DESCENDANTS = ((Var)(RT.var("zalriza.grid.components","descendants")));
        KW_TPL_ITM = ((Keyword)(RT.keyword(null, "tpl-itm")));
        SUBGRID_BACNET_IDS = ((Var)(RT.var("zalriza.grid.template","subgrid-bacnet-ids")));
        META_SUBGRID_BACNET_IDS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "doc"),"Return all the subgrid component IDs that can receive a bacnet reference.",RT.keyword(null, "line"),165,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        GEN_ITEM_ID = ((Var)(RT.var("zalriza.grid.template","gen-item-id")));
        // The :doc text here spans two lines; the newline and leading spaces are kept inside the
        // string.
        META_GEN_ITEM_ID = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "tpl-id"))})),RT.keyword(null, "doc"),"Given a template ID, generate a new subitem ID.\n   The result will be of the form : [:itm <number>]",RT.keyword(null, "line"),174,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        ADD_ITEM = ((Var)(RT.var("zalriza.grid.template","add-item")));
        META_ADD_ITEM = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"),Symbol.intern(null, "item-props"))})),RT.keyword(null, "doc"),"Add an instance to the template. Return the new grid and the new instance id.",RT.keyword(null, "line"),182,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        REMOVE_ITEM = ((Var)(RT.var("zalriza.grid.template","remove-item")));
        META_REMOVE_ITEM = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"),Symbol.intern(null, "itm-id"))})),RT.keyword(null, "line"),188,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        CONSTRUCT_ITEM_PROPS = ((Var)(RT.var("zalriza.grid.template","construct-item-props")));
        META_CONSTRUCT_ITEM_PROPS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "line"),198,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        GET_INSIDE = ((Var)(RT.var("zalriza.grid.components","get-inside")));
        PATH = ((Var)(RT.var("zalriza.grid.components","path")));
        BACNET_TABLE = ((Var)(RT.var("zalriza.grid.template","bacnet-table")));
        META_BACNET_TABLE = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "line"),234,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        BACNET_TABLE_TSV = ((Var)(RT.var("zalriza.grid.template","bacnet-table-tsv")));
        META_BACNET_TABLE_TSV = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "doc"),"Given a template ID, construct a TSV table with the item name and\n  the various BACnet references (short ID)",RT.keyword(null, "line"),245,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        // update-from-bacnet-table-tsv is interned here while its metadata map is built in
        // __init1, so load's setMeta for it needs both methods to have run.
        UPDATE_FROM_BACNET_TABLE_TSV = ((Var)(RT.var("zalriza.grid.template","update-from-bacnet-table-tsv")));
    }

    /**
     * Continues __init0. It finishes the metadata for update-from-bacnet-table-tsv, then sets the
     * relation-related Vars.
     */
    public static void __init1() {
        // Arglists ([grid id table-string]) with a :doc key.
        META_UPDATE_FROM_BACNET_TABLE_TSV = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"),Symbol.intern(null, "table-string"))})),RT.keyword(null, "doc"),"Read the table string and update the template accordingly",RT.keyword(null, "line"),251,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        SUBGRID_NET_IN_OUT = ((Var)(RT.var("zalriza.grid.template","subgrid-net-in-out")));
        META_SUBGRID_NET_IN_OUT = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "line"),276,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        TEMPLATE_INNER_RELATIONS = ((Var)(RT.var("zalriza.grid.template","template-inner-relations")));
        META_TEMPLATE_INNER_RELATIONS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"))})),RT.keyword(null, "line"),297,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        REDIRECT_TRANS_RELS = ((Var)(RT.var("zalriza.grid.template","redirect-trans-rels")));
        META_REDIRECT_TRANS_RELS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "inner-rels"))})),RT.keyword(null, "doc"),"When a relation is from/to a template, redirect it to the template\n  sub-component instead of the outside component.",RT.keyword(null, "line"),328,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        BUILD_TRANS_RELS = ((Var)(RT.var("zalriza.grid.template","build-trans-rels")));
        META_BUILD_TRANS_RELS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "inner-rels"))})),RT.keyword(null, "doc"),"Build the trans-template relations",RT.keyword(null, "line"),345,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        // accept-manual-relations?, wrap-manual-relations, possible-relations and relations come
        // from zalriza.grid.relations, not components. load() casts their roots to MultiFn as
        // well.
        ACCEPT_MANUAL_RELATIONS_P = ((Var)(RT.var("zalriza.grid.relations","accept-manual-relations?")));
        WRAP_MANUAL_RELATIONS = ((Var)(RT.var("zalriza.grid.relations","wrap-manual-relations")));
        POSSIBLE_RELATIONS = ((Var)(RT.var("zalriza.grid.relations","possible-relations")));
        SUBGRID_RELATIONS = ((Var)(RT.var("zalriza.grid.template","subgrid-relations")));
        // The subgrid-relations arglists has four parameters (grid id inner-rels attrs).
        META_SUBGRID_RELATIONS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "id"),Symbol.intern(null, "inner-rels"),Symbol.intern(null, "attrs"))})),RT.keyword(null, "line"),382,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        DUPLICATE_SUB_RELATIONS = ((Var)(RT.var("zalriza.grid.template","duplicate-sub-relations")));
        META_DUPLICATE_SUB_RELATIONS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tpl-id"),Symbol.intern(null, "item-ids"),Symbol.intern(null, "rels"))})),RT.keyword(null, "line"),386,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        GEN_RELATIONS = ((Var)(RT.var("zalriza.grid.template","gen-relations")));
        // gen-relations takes (grid tpl-id areas-table attr).
        META_GEN_RELATIONS = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"),Symbol.intern(null, "tpl-id"),Symbol.intern(null, "areas-table"),Symbol.intern(null, "attr"))})),RT.keyword(null, "line"),406,RT.keyword(null, "column"),1,RT.keyword(null, "file"), "zalriza/grid/template.cljc")));
        // Last field set. After this, every static field read by load is non-null.
        RELATIONS = ((Var)(RT.var("zalriza.grid.relations","relations")));
    }

    // Rethrows any throwable unchecked, as the namespace loader does not declare exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T is erased, so this cast checks nothing at run time and the Throwable is
        // thrown as it is; the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
