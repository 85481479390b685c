/*
 * Defines the Clojure namespace zalriza.grid.components at run time. Class initialization first
 * resolves every Var and builds the metadata maps that load() needs. load() then switches to the
 * namespace, runs a fixed series of setup functions, gives each plain function Var its metadata
 * and root, and adds a :default method to a set of multimethods. Order matters throughout: a Var
 * must hold its root before code such as memoize or a hook registration reads it. A multimethod
 * Var must already hold a MultiFn before a method is added to it.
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
import java.util.List;

/**
 * Holds as static fields every Var, symbol, keyword and metadata map that load() uses. They are
 * filled in once during class initialization, so load() only wires existing values together.
 * Initializing this class, for example with Class.forName, runs the whole namespace setup.
 */
public class components__init
{
    /**
     * Var for clojure.core/in-ns. load() calls its root to make zalriza.grid.components the
     * current namespace before anything is defined.
     */
    public static Var inNsVar;
    /**
     * Typed AFn but holds a Symbol. load() casts it back to Symbol for the equality test.
     */
    public static AFn componentsNsSymbol;
    /**
     * Compared against the namespace symbol in load(). Because the two names differ, the
     * transaction branch there runs on every load.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Bound early in load(), before the hook registration further down reads its root. If that
     * registration ran first, it would invoke an unbound Var and throw.
     */
    public static Var addRemoveHookVar;
    /**
     * Arglists record one arity with the parameters hk-id and hk-fn.
     */
    public static AFn addRemoveHookMeta;
    public static Var executeHooksVar;
    public static AFn executeHooksMeta;
    /**
     * The unmemoized function. comp-key wraps this Var's root function object, not the Var itself.
     */
    public static Var compKeyStarVar;
    public static AFn compKeyStarMeta;
    /**
     * Root is memoize applied to the function bound to comp-key* at that moment. Because
     * getRawRoot hands memoize the function object, rebinding comp-key* later does not change
     * comp-key. The memoize cache keeps one entry per distinct argument list and never evicts.
     */
    public static Var compKeyVar;
    /**
     * Holds only :line, :column and :file, with no arglists or doc.
     */
    public static AFn compKeyMeta;
    /**
     * Read once in load() to build comp-key, so it must resolve to clojure.core/memoize at that
     * point.
     */
    public static Var memoizeVar;
    /**
     * load() sets only metadata on this Var and never binds its root. Its root is later cast to
     * MultiFn to add the :default method, so it must hold a multimethod by the time that cast
     * runs.
     */
    public static Var dispatchVar;
    /**
     * Flagged :declared true, as a forward declaration of a Var defined later.
     */
    public static AFn dispatchMeta;
    public static Var dispatchIdVar;
    public static AFn dispatchIdMeta;
    /**
     * Unqualified :default keyword. Every addMethod call in load() passes it as the dispatch
     * value, which is the usual fallback value for multimethods.
     */
    public static Keyword defaultKeyword;
    /**
     * Never bound in load(); its root is cast to MultiFn to add a :default method. That cast needs
     * a multimethod to be stored here by then.
     */
    public static Var isOfTypeVar;
    public static Var isOfFamilyVar;
    public static AFn isOfFamilyMeta;
    /**
     * Its metadata marks it :private, so other namespaces cannot refer to it by name.
     */
    public static Var stringifyVar;
    public static AFn stringifyMeta;
    public static Var stringIdVar;
    public static AFn stringIdMeta;
    /**
     * Bound after the twenty-two setup calls in load() finish.
     */
    public static Var findDirVar;
    public static AFn findDirMeta;
    public static Var cIdVar;
    public static AFn cIdMeta;
    public static Var cPathVar;
    public static AFn cPathMeta;
    public static Var cGetVar;
    public static AFn cGetMeta;
    public static Var cSetVar;
    public static AFn cSetMeta;
    public static Var cAddVar;
    public static AFn cAddMeta;
    /**
     * Gets metadata twice. The :declared map goes on before the remove hook and the multimethod
     * defaults are set up, and the full map goes on just before the root is bound. setMeta
     * replaces the whole map, so the declared flag does not survive the second call.
     */
    public static Var allIdsVar;
    public static AFn allIdsDeclaredMeta;
    /**
     * Namespace-qualified keyword passed as the hk-id argument of add-remove-hook!, together with
     * a function created inline in load().
     */
    public static Keyword removeFromChildrenKeyword;
    public static Var cRemoveVar;
    public static AFn cRemoveMeta;
    public static Var cMoveToVar;
    public static AFn cMoveToMeta;
    public static Var cTranslateVar;
    public static AFn cTranslateMeta;
    public static Var cDuplicateVar;
    public static AFn cDuplicateMeta;
    public static Var minMaxCoordsVar;
    public static AFn minMaxCoordsMeta;
    public static Var centerPosVar;
    public static AFn centerPosMeta;
    public static Var cGetPositionVar;
    public static AFn cGetPositionMeta;
    public static Var cParentsVar;
    public static AFn cParentsMeta;
    /**
     * This Var and the ones below it through existsVar are resolved but never bound in load().
     * Each root is cast to MultiFn to receive a :default method, so each must already hold a
     * multimethod, or the cast throws ClassCastException.
     */
    public static Var pathVar;
    public static Var getVar;
    public static Var getInsideVar;
    public static Var setVar;
    public static Var setInVar;
    public static Var areaVar;
    public static Var addVar;
    public static Var deleteVar;
    public static Var removeVar;
    public static Var moveToVar;
    public static Var translateVar;
    public static Var getPositionVar;
    public static Var rotateVar;
    public static Var mirrorVar;
    public static Var duplicateVar;
    public static Var parentsVar;
    public static Var childrenVar;
    public static Var addChildrenVar;
    public static Var removeChildrenVar;
    public static Var descendantsVar;
    public static Var selectIdsVar;
    public static Var existsVar;
    /**
     * Full all-ids metadata with arglists and doc, applied after allIdsDeclaredMeta and replacing
     * it.
     */
    public static AFn allIdsMeta;
    /**
     * Its metadata lists two arities, (grid) and (grid ids).
     */
    public static Var allPosVar;
    public static AFn allPosMeta;
    public static Var allIdsOfTypeVar;
    public static AFn allIdsOfTypeMeta;
    /**
     * Its metadata lists two arities, (id props) and (grid id props).
     */
    public static Var insertItemVar;
    public static AFn insertItemMeta;
    /**
     * Private; its fourth parameter, every-or-some-fn, is a function argument.
     */
    public static Var findByAreaVar;
    public static AFn findByAreaMeta;
    /**
     * This finder and the next two accept an optional third argument, potential-ids.
     */
    public static Var findAllInsideVar;
    public static AFn findAllInsideMeta;
    public static Var findPartlyInsideVar;
    public static AFn findPartlyInsideMeta;
    public static Var findByPosVar;
    public static AFn findByPosMeta;
    
    /**
     * Runs the namespace setup in a strict order. It switches namespace, runs the setup functions,
     * sets metadata and binds roots, and adds multimethod defaults. For each plain function,
     * setMeta comes before bindRoot, so the Var already carries its arglists and doc when it gets
     * a value. Any Throwable is rethrown unchanged through rethrow$, with no wrapping, so callers
     * see the exact failure.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(componentsNsSymbol);
            // First step after the namespace switch; it takes no arguments and its result is
            // discarded.
            new components$loading__6706__auto____27678().invoke();
            // Symbol equality compares namespace and name. Both symbols are unqualified and their
            // names differ, so this test is true.
            if (!((Symbol)componentsNsSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the function inside an STM transaction. It may run it more
                // than once if it conflicts with another transaction on the same refs, so its work
                // must tolerate being repeated.
                LockingTransaction.runInTransaction(new components$fn__27823());
            }
            // Runs after the transaction and before any Var in the namespace gets a root or
            // metadata from load().
            new components$fn__27825().invoke();
            
            ((Var)addRemoveHookVar).setMeta((IPersistentMap)addRemoveHookMeta);
            ((Var)addRemoveHookVar).bindRoot(new components$add_remove_hook_BANG_());
            
            ((Var)executeHooksVar).setMeta((IPersistentMap)executeHooksMeta);
            ((Var)executeHooksVar).bindRoot(new components$execute_hooks());
            
            ((Var)compKeyStarVar).setMeta((IPersistentMap)compKeyStarMeta);
            ((Var)compKeyStarVar).bindRoot(new components$comp_key_STAR_());
            
            ((Var)compKeyVar).setMeta((IPersistentMap)compKeyMeta);
            ((Var)compKeyVar).bindRoot(((IFn)memoizeVar.getRawRoot()).invoke(compKeyStarVar.getRawRoot()));
            
            ((Var)dispatchVar).setMeta((IPersistentMap)dispatchMeta);
            
            ((Var)dispatchIdVar).setMeta((IPersistentMap)dispatchIdMeta);
            ((Var)dispatchIdVar).bindRoot(new components$dispatch_id());
            
            // Sits between binding dispatch-id and casting the dispatch root to MultiFn. That cast
            // needs the root to be a multimethod once this call returns.
            new components$fn__27838().invoke();
            
            ((MultiFn)dispatchVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__27844());
            // Sits between adding the :default method of dispatch and casting the is-of-type? root
            // to MultiFn, which likewise needs a multimethod once this returns.
            new components$fn__27846().invoke();
            
            ((MultiFn)isOfTypeVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__27852());
            
            ((Var)isOfFamilyVar).setMeta((IPersistentMap)isOfFamilyMeta);
            ((Var)isOfFamilyVar).bindRoot(new components$is_of_family_QMARK_());
            
            ((Var)stringifyVar).setMeta((IPersistentMap)stringifyMeta);
            ((Var)stringifyVar).bindRoot(new components$stringify());
            
            ((Var)stringIdVar).setMeta((IPersistentMap)stringIdMeta);
            ((Var)stringIdVar).bindRoot(new components$string_id());
            
            // First of twenty-two setup functions, each called once with no arguments in this
            // fixed order. They run after string-id is bound and before find-dir is bound.
            new components$fn__27858().invoke();
            new components$fn__27864().invoke();
            new components$fn__27870().invoke();
            new components$fn__27876().invoke();
            new components$fn__27882().invoke();
            new components$fn__27888().invoke();
            new components$fn__27894().invoke();
            new components$fn__27900().invoke();
            new components$fn__27906().invoke();
            new components$fn__27912().invoke();
            new components$fn__27918().invoke();
            new components$fn__27924().invoke();
            new components$fn__27930().invoke();
            new components$fn__27936().invoke();
            new components$fn__27942().invoke();
            new components$fn__27948().invoke();
            new components$fn__27954().invoke();
            new components$fn__27960().invoke();
            new components$fn__27966().invoke();
            new components$fn__27972().invoke();
            new components$fn__27978().invoke();
            // Last setup call. After it, load() binds find-dir through c-add, gives all-ids its
            // declared metadata, and registers the remove-from-children hook through the already
            // bound add-remove-hook!.
            new components$fn__27984().invoke();
            
            ((Var)findDirVar).setMeta((IPersistentMap)findDirMeta);
            ((Var)findDirVar).bindRoot(new components$find_dir());
            
            ((Var)cIdVar).setMeta((IPersistentMap)cIdMeta);
            ((Var)cIdVar).bindRoot(new components$c_id());
            
            ((Var)cPathVar).setMeta((IPersistentMap)cPathMeta);
            ((Var)cPathVar).bindRoot(new components$c_path());
            
            ((Var)cGetVar).setMeta((IPersistentMap)cGetMeta);
            ((Var)cGetVar).bindRoot(new components$c_get());
            
            ((Var)cSetVar).setMeta((IPersistentMap)cSetMeta);
            ((Var)cSetVar).bindRoot(new components$c_set());
            
            ((Var)cAddVar).setMeta((IPersistentMap)cAddMeta);
            ((Var)cAddVar).bindRoot(new components$c_add());
            
            ((Var)allIdsVar).setMeta((IPersistentMap)allIdsDeclaredMeta);
            ((IFn)addRemoveHookVar.getRawRoot()).invoke(removeFromChildrenKeyword, (IFn)new components$fn__28008());
            
            ((Var)cRemoveVar).setMeta((IPersistentMap)cRemoveMeta);
            ((Var)cRemoveVar).bindRoot(new components$c_remove());
            
            ((Var)cMoveToVar).setMeta((IPersistentMap)cMoveToMeta);
            ((Var)cMoveToVar).bindRoot(new components$c_move_to());
            
            ((Var)cTranslateVar).setMeta((IPersistentMap)cTranslateMeta);
            ((Var)cTranslateVar).bindRoot(new components$c_translate());
            
            ((Var)cDuplicateVar).setMeta((IPersistentMap)cDuplicateMeta);
            ((Var)cDuplicateVar).bindRoot(new components$c_duplicate());
            
            ((Var)minMaxCoordsVar).setMeta((IPersistentMap)minMaxCoordsMeta);
            ((Var)minMaxCoordsVar).bindRoot(new components$min_max_coords());
            
            ((Var)centerPosVar).setMeta((IPersistentMap)centerPosMeta);
            ((Var)centerPosVar).bindRoot(new components$center_pos());
            
            ((Var)cGetPositionVar).setMeta((IPersistentMap)cGetPositionMeta);
            ((Var)cGetPositionVar).bindRoot(new components$c_get_position());
            
            ((Var)cParentsVar).setMeta((IPersistentMap)cParentsMeta);
            ((Var)cParentsVar).bindRoot(new components$c_parents());
            
            ((MultiFn)pathVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28025());
            ((MultiFn)getVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28027());
            ((MultiFn)getInsideVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28029());
            ((MultiFn)setVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28031());
            ((MultiFn)setInVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28033());
            ((MultiFn)areaVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28035());
            ((MultiFn)addVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28037());
            ((MultiFn)deleteVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28039());
            ((MultiFn)removeVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28041());
            ((MultiFn)moveToVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28043());
            ((MultiFn)translateVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28045());
            ((MultiFn)getPositionVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28047());
            ((MultiFn)rotateVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28049());
            ((MultiFn)mirrorVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28051());
            ((MultiFn)duplicateVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28053());
            ((MultiFn)parentsVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28055());
            ((MultiFn)childrenVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28057());
            ((MultiFn)addChildrenVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28059());
            ((MultiFn)removeChildrenVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28061());
            ((MultiFn)descendantsVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28063());
            ((MultiFn)parentsVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28065());
            ((MultiFn)selectIdsVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28067());
            ((MultiFn)existsVar.getRawRoot()).addMethod(defaultKeyword, (IFn)new components$fn__28069());
            
            ((Var)allIdsVar).setMeta((IPersistentMap)allIdsMeta);
            ((Var)allIdsVar).bindRoot(new components$all_ids());
            
            ((Var)allPosVar).setMeta((IPersistentMap)allPosMeta);
            ((Var)allPosVar).bindRoot(new components$all_pos());
            
            ((Var)allIdsOfTypeVar).setMeta((IPersistentMap)allIdsOfTypeMeta);
            ((Var)allIdsOfTypeVar).bindRoot(new components$all_ids_of_type());
            
            ((Var)insertItemVar).setMeta((IPersistentMap)insertItemMeta);
            ((Var)insertItemVar).bindRoot(new components$insert_item());
            
            ((Var)findByAreaVar).setMeta((IPersistentMap)findByAreaMeta);
            ((Var)findByAreaVar).bindRoot(new components$find_by_area());
            
            ((Var)findAllInsideVar).setMeta((IPersistentMap)findAllInsideMeta);
            ((Var)findAllInsideVar).bindRoot(new components$find_all_inside());
            
            ((Var)findPartlyInsideVar).setMeta((IPersistentMap)findPartlyInsideMeta);
            ((Var)findPartlyInsideVar).bindRoot(new components$find_partly_inside());
            
            ((Var)findByPosVar).setMeta((IPersistentMap)findByPosMeta);
            ((Var)findByPosVar).bindRoot(new components$find_by_pos());
        }
        catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw never executes. It only makes the catch block
            // end in a throw under Java's flow rules.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Fills the first group of fields. RT.var interns both the namespace and the Var if they are
     * absent, so these references exist before load() defines anything. RT.map builds each
     * metadata map from alternating keys and values.
     */
    public static void __init0() {
        // Resolved from clojure.core rather than this namespace, so in-ns works before the
        // namespace exists.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace argument yields an unqualified symbol, which is the form in-ns expects.
        componentsNsSymbol = Symbol.intern(null, "zalriza.grid.components");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        addRemoveHookVar = (Var)RT.var("zalriza.grid.components", "add-remove-hook!");
        // :arglists is a list of vectors with one vector per arity; Tuple.create builds each
        // vector. A single Tuple here means add-remove-hook! takes exactly two arguments.
        addRemoveHookMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "hk-id"), Symbol.intern(null, "hk-fn")))), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        executeHooksVar = (Var)RT.var("zalriza.grid.components", "execute-hooks");
        executeHooksMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        compKeyStarVar = (Var)RT.var("zalriza.grid.components", "comp-key*");
        compKeyStarMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "key")))), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        compKeyVar = (Var)RT.var("zalriza.grid.components", "comp-key");
        // No :arglists entry, because the root of comp-key comes from memoize, not from a named
        // function.
        compKeyMeta = (AFn)RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        memoizeVar = (Var)RT.var("clojure.core", "memoize");
        dispatchVar = (Var)RT.var("zalriza.grid.components", "dispatch");
        // Marks dispatch as declared here, with its root supplied elsewhere during load().
        dispatchMeta = (AFn)RT.map(RT.keyword(null, "declared"), Boolean.valueOf(true), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        dispatchIdVar = (Var)RT.var("zalriza.grid.components", "dispatch-id");
        dispatchIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "id")))), RT.keyword(null, "doc"), "Dispatch based on the current ID. (No redirect)", RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        // Keywords are interned, so every use of this value compares identical to other :default
        // keywords.
        defaultKeyword = RT.keyword(null, "default");
        isOfTypeVar = (Var)RT.var("zalriza.grid.components", "is-of-type?");
        isOfFamilyVar = (Var)RT.var("zalriza.grid.components", "is-of-family?");
        isOfFamilyMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "target-type")))), RT.keyword(null, "doc"), "like 'is-of-type?', but with redirect.", RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        stringifyVar = (Var)RT.var("zalriza.grid.components", "stringify");
        // :private true keeps stringify out of the public mappings of the namespace.
        stringifyMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.valueOf(true), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "a")))), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        stringIdVar = (Var)RT.var("zalriza.grid.components", "string-id");
        stringIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "obj-id")))), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        findDirVar = (Var)RT.var("zalriza.grid.components", "find-dir");
        findDirMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end")))), RT.keyword(null, "doc"), "Return the direction vector", RT.keyword(null, "line"), 186, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cIdVar = (Var)RT.var("zalriza.grid.components", "c-id");
        cIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "c-type")))), RT.keyword(null, "line"), 198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cPathVar = (Var)RT.var("zalriza.grid.components", "c-path");
        // The & symbol in the vector marks args as variadic, so c-path takes id plus any number of
        // further arguments.
        cPathMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "&"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), 201, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cGetVar = (Var)RT.var("zalriza.grid.components", "c-get");
        cGetMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 205, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cSetVar = (Var)RT.var("zalriza.grid.components", "c-set");
        cSetMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "props")))), RT.keyword(null, "line"), 209, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cAddVar = (Var)RT.var("zalriza.grid.components", "c-add");
        // The doc string keeps its embedded newlines and two-space indents verbatim, which is how
        // tools will display it.
        cAddMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "c-type"), Symbol.intern(null, "props"), Symbol.intern(null, "coord")))), RT.keyword(null, "doc"), "Add an component at the given coordinate. A new component ID is\n  generated for every component. Return the grid and the new id\n  -> [grid id]", RT.keyword(null, "line"), 213, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        allIdsVar = (Var)RT.var("zalriza.grid.components", "all-ids");
        // Declared form of the all-ids metadata, applied first and then replaced.
        allIdsDeclaredMeta = (AFn)RT.map(RT.keyword(null, "declared"), Boolean.valueOf(true), RT.keyword(null, "line"), 223, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        // A keyword with a namespace is distinct from an unqualified keyword with the same name,
        // so hook ids from other namespaces cannot collide with it.
        removeFromChildrenKeyword = RT.keyword("zalriza.grid.components", "remove-from-children");
        cRemoveVar = (Var)RT.var("zalriza.grid.components", "c-remove");
        cRemoveMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "doc"), "Remove a component from the grid.", RT.keyword(null, "line"), 231, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cMoveToVar = (Var)RT.var("zalriza.grid.components", "c-move-to");
        cMoveToMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "new-coord")))), RT.keyword(null, "doc"), "Move a component to new coordinates.", RT.keyword(null, "line"), 238, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cTranslateVar = (Var)RT.var("zalriza.grid.components", "c-translate");
        cTranslateMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "offset")))), RT.keyword(null, "doc"), "Translate a component", RT.keyword(null, "line"), 244, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cDuplicateVar = (Var)RT.var("zalriza.grid.components", "c-duplicate");
        cDuplicateMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "offset")))), RT.keyword(null, "doc"), "Duplicate a component and move the newly created one by the\n  provided offset. Return the grid and the new id -> [grid id]", RT.keyword(null, "line"), 251, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        minMaxCoordsVar = (Var)RT.var("zalriza.grid.components", "min-max-coords");
        // A single parameter, coords; unlike most neighbours it takes no grid.
        minMaxCoordsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "coords")))), RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        centerPosVar = (Var)RT.var("zalriza.grid.components", "center-pos");
        centerPosMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "doc"), "Return the position at the center of the component. Useful for\n  groups.", RT.keyword(null, "line"), 268, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
    }
    
    /**
     * Fills the remaining fields. It reads nothing that __init0 set, so the only requirement is
     * that both finish before load() runs.
     */
    public static void __init1() {
        cGetPositionVar = (Var)RT.var("zalriza.grid.components", "c-get-position");
        cGetPositionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 277, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        cParentsVar = (Var)RT.var("zalriza.grid.components", "c-parents");
        cParentsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 282, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        // Resolved here and never bound in load(). Like every Var through exists?, it is only read
        // back as a MultiFn.
        pathVar = (Var)RT.var("zalriza.grid.components", "path");
        getVar = (Var)RT.var("zalriza.grid.components", "get");
        getInsideVar = (Var)RT.var("zalriza.grid.components", "get-inside");
        setVar = (Var)RT.var("zalriza.grid.components", "set");
        setInVar = (Var)RT.var("zalriza.grid.components", "set-in");
        areaVar = (Var)RT.var("zalriza.grid.components", "area");
        addVar = (Var)RT.var("zalriza.grid.components", "add");
        deleteVar = (Var)RT.var("zalriza.grid.components", "delete");
        removeVar = (Var)RT.var("zalriza.grid.components", "remove");
        moveToVar = (Var)RT.var("zalriza.grid.components", "move-to");
        translateVar = (Var)RT.var("zalriza.grid.components", "translate");
        getPositionVar = (Var)RT.var("zalriza.grid.components", "get-position");
        rotateVar = (Var)RT.var("zalriza.grid.components", "rotate");
        mirrorVar = (Var)RT.var("zalriza.grid.components", "mirror");
        duplicateVar = (Var)RT.var("zalriza.grid.components", "duplicate");
        parentsVar = (Var)RT.var("zalriza.grid.components", "parents");
        childrenVar = (Var)RT.var("zalriza.grid.components", "children");
        addChildrenVar = (Var)RT.var("zalriza.grid.components", "add-children");
        removeChildrenVar = (Var)RT.var("zalriza.grid.components", "remove-children");
        descendantsVar = (Var)RT.var("zalriza.grid.components", "descendants");
        selectIdsVar = (Var)RT.var("zalriza.grid.components", "select-ids");
        existsVar = (Var)RT.var("zalriza.grid.components", "exists?");
        // Replaces the declared all-ids metadata when load() applies it just before binding the
        // root.
        allIdsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid")))), RT.keyword(null, "doc"), "Get all the (active) components IDs from the grid.", RT.keyword(null, "line"), 389, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        allPosVar = (Var)RT.var("zalriza.grid.components", "all-pos");
        // Two Tuples give all-pos the arities (grid) and (grid ids).
        allPosMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "ids")))), RT.keyword(null, "doc"), "Return a collection of all the used position.", RT.keyword(null, "line"), 395, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        allIdsOfTypeVar = (Var)RT.var("zalriza.grid.components", "all-ids-of-type");
        allIdsOfTypeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "c-type")))), RT.keyword(null, "doc"), "Get all the components IDs from the grid with a given type.", RT.keyword(null, "line"), 404, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        insertItemVar = (Var)RT.var("zalriza.grid.components", "insert-item");
        // Two arities. The shorter one lacks the grid argument.
        insertItemMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "props")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "props")))), RT.keyword(null, "doc"), "Insert an item into the grid as is (do not generate a new ID).", RT.keyword(null, "line"), 411, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        findByAreaVar = (Var)RT.var("zalriza.grid.components", "find-by-area");
        // :private true, so only this namespace can call find-by-area by name.
        findByAreaMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.valueOf(true), RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "coords"), Symbol.intern(null, "pot-ids"), Symbol.intern(null, "every-or-some-fn")))), RT.keyword(null, "line"), 418, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        findAllInsideVar = (Var)RT.var("zalriza.grid.components", "find-all-inside");
        // Second Tuple adds an arity with an optional potential-ids argument.
        findAllInsideMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "coords")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "coords"), Symbol.intern(null, "potential-ids")))), RT.keyword(null, "doc"), "Return IDs of components that are completely inside the given\n  coords.", RT.keyword(null, "line"), 427, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        findPartlyInsideVar = (Var)RT.var("zalriza.grid.components", "find-partly-inside");
        // Same two arities as find-all-inside.
        findPartlyInsideMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "coords")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "coords"), Symbol.intern(null, "potential-ids")))), RT.keyword(null, "doc"), "Return IDs of components that are partly inside the given\n  coords.", RT.keyword(null, "line"), 434, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
        findByPosVar = (Var)RT.var("zalriza.grid.components", "find-by-pos");
        // Takes pos instead of coords, with the same optional potential-ids.
        findByPosMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((List)Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "pos")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "pos"), Symbol.intern(null, "potential-ids")))), RT.keyword(null, "doc"), "Return all IDs which area touches the given coord.", RT.keyword(null, "line"), 441, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/components.cljc");
    }
    
    static {
        // Must run before load(), which dereferences these fields; an unset field would make
        // load() fail with a NullPointerException.
        __init0();
        // Completes the field setup that load() depends on.
        __init1();
        // The namespace and class loader are pushed as thread bindings before load() so that
        // everything load() defines lands in zalriza.grid.components and resolves classes
        // through this class's loader. The finally block pops them even when load() throws, so a
        // failed load does not leave the calling thread bound to this namespace.
        clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("zalriza.grid.components__init").getClassLoader());
        // Bindings pushed just above must be popped whether load() succeeds or fails.
        try {
            // An exception escaping here leaves the static initializer. The JVM reports it as
            // ExceptionInInitializerError unless it is already an Error, and the class cannot be
            // initialized again in this class loader.
            load();
        }
        finally {
            // Pops exactly the bindings that pushNSandLoader pushed, restoring the previous
            // current namespace of the thread.
            Var.popThreadBindings();
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no run-time check occurs and the original
        // Throwable, checked or not, is thrown as is. The method never returns; its
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
