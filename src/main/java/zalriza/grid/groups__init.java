/*
 * Sets up the zalriza.grid.groups namespace from a static initializer in two phases. First,
 * __init0 resolves every var and builds every metadata map into static fields. Then load makes the
 * namespace current, runs its loading and transaction steps, and binds each group function as the
 * root of its var after attaching that var's metadata. It also adds a handler under the dispatch
 * value that comp-key returns for :grp to each listed multimethod in the components and relations
 * namespaces. The static fields are the only state the two phases share, so __init0 must run
 * before load.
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
 * Loads the zalriza.grid.groups namespace when this class is initialized. It defines the group
 * functions and registers the :grp handlers on the component and relation multimethods.
 */
public class groups__init {
    /**
     * Root of clojure.core/in-ns; load calls it with groupsNsSymbol so that later steps run with
     * this namespace current.
     */
    public static Var inNsVar;
    /**
     * Symbol naming this namespace, stored as AFn and cast back to Symbol in load for the equality
     * check.
     */
    public static AFn groupsNsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Var of the exists? multimethod in zalriza.grid.components; its root must already be a
     * MultiFn when load runs, or the cast in load throws ClassCastException.
     */
    public static Var componentExistsVar;
    /**
     * comp-key var; load calls its root with grpKeyword once per registration, and whatever it
     * returns is used unchanged as the dispatch value for that handler.
     */
    public static Var compKeyVar;
    /**
     * The :grp keyword, interned once in __init0 and reused for every comp-key call.
     */
    public static Keyword grpKeyword;
    /**
     * Each *Var field below is a var in zalriza.grid.groups, and its matching *Meta field holds
     * that var's arglists, source position and, for some, a doc string; load installs the meta
     * before binding the root.
     */
    public static Var areaVar;
    public static AFn areaMeta;
    public static Var deleteVar;
    public static AFn deleteMeta;
    public static Var findAllDescendantsVar;
    public static AFn findAllDescendantsMeta;
    public static Var splittedDescendantsVar;
    public static AFn splittedDescendantsMeta;
    public static Var moveToVar;
    public static AFn moveToMeta;
    public static Var rotateVar;
    public static AFn rotateMeta;
    public static Var mirrorVar;
    public static AFn mirrorMeta;
    public static Var duplicateVar;
    public static AFn duplicateMeta;
    public static Var addToGroupVar;
    public static AFn addToGroupMeta;
    public static Var removeFromGroupVar;
    public static AFn removeFromGroupMeta;
    public static Var removeGroupVar;
    public static AFn removeGroupMeta;
    public static Var childrenVar;
    public static AFn childrenMeta;
    /**
     * Multimethod vars from zalriza.grid.components; load adds one handler to each, all under the
     * same dispatch value for :grp, and each root must be a MultiFn by then.
     */
    public static Var componentsAddVar;
    public static Var componentsAreaVar;
    public static Var componentsRemoveVar;
    public static Var componentsDeleteVar;
    public static Var componentsMoveToVar;
    public static Var componentsRotateVar;
    public static Var componentsMirrorVar;
    public static Var componentsChildrenVar;
    public static Var componentsAddChildrenVar;
    public static Var componentsRemoveChildrenVar;
    public static Var componentsDuplicateVar;
    public static Var createGroupVar;
    public static AFn createGroupMeta;
    /**
     * Multimethods from zalriza.grid.relations that also get a :grp handler, with the same MultiFn
     * precondition as the component ones.
     */
    public static Var possibleRelationsVar;
    public static Var relationsVar;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass through without wrapping; the method never returns, and callers write
        // throw rethrow(e) so the compiler sees the catch block end there.
        throw (T) e;
    }

    static {
        // Runs first so every static field is set before load reads it; a field left null would
        // fail inside load with a NullPointerException.
        __init0();
        // pushNSandLoader pushes thread bindings for the current namespace and for this class's
        // loader, so the in-ns call in load changes only this thread's binding, and the pop below
        // undoes it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                "zalriza.grid.groups__init").getClassLoader());
        try {
            // Any throwable from load escapes the static initializer, so the JVM raises
            // ExceptionInInitializerError and this class cannot be initialized on that attempt.
            load();
        } finally {
            // Pops the frame pushed above even when load fails, keeping this thread's binding
            // stack balanced.
            Var.popThreadBindings();
        }
    }

    /**
     * Order matters here: the namespace is made current before the loading function runs, and each
     * var gets its metadata before its root is bound.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(groupsNsSymbol);
            // Invoked with no arguments, before any var of this namespace is bound.
            new groups$loading__6706__auto____30705().invoke();
            // Both symbols are fixed in __init0 and have different names, so this test passes on
            // every load and the transaction always runs.
            if(!((Symbol) groupsNsSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the function inside a Clojure STM transaction and retries
                // it if the transaction conflicts.
                LockingTransaction.runInTransaction(new groups$fn__30707());
            }

            // MultiFn.addMethod replaces any handler already stored for the same dispatch value,
            // so loading the namespace again swaps in fresh handlers instead of adding a second
            // one.
            MultiFn componentExists = (MultiFn) componentExistsVar.getRawRoot();
            // The dispatch value is whatever comp-key returns for :grp; every handler registered
            // in load uses the same call to obtain it.
            Object grpCompKey = ((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword);
            componentExists.addMethod(grpCompKey, (IFn) new groups$fn__30709());

            // var and temp_area are reused for each binding; temp_area holds each new function
            // object in turn, not only area's.
            Var var;
            var = areaVar;
            // The cast assumes the metadata was built by RT.map in __init0; setMeta replaces the
            // var's metadata rather than merging into it.
            var.setMeta((IPersistentMap) areaMeta);
            Object temp_area = new groups$area();
            // bindRoot makes the function object the var's root value, seen by every thread that
            // has no thread binding for the var.
            var.bindRoot(temp_area);

            var = deleteVar;
            var.setMeta((IPersistentMap) deleteMeta);
            temp_area = new groups$delete();
            // Same pattern as area: metadata first, then the root; the delete function replaces
            // any earlier root.
            var.bindRoot(temp_area);

            var = findAllDescendantsVar;
            var.setMeta((IPersistentMap) findAllDescendantsMeta);
            temp_area = new groups$find_all_descendants();
            // find-all-descendants and splitted-descendants are bound one after the other, each
            // with its own metadata from __init0.
            var.bindRoot(temp_area);

            var = splittedDescendantsVar;
            var.setMeta((IPersistentMap) splittedDescendantsMeta);
            temp_area = new groups$splitted_descendants();
            var.bindRoot(temp_area);

            var = moveToVar;
            var.setMeta((IPersistentMap) moveToMeta);
            temp_area = new groups$move_to();
            // move-to, rotate and mirror each take a third argument after grid and id, as recorded
            // in their arglists.
            var.bindRoot(temp_area);

            var = rotateVar;
            var.setMeta((IPersistentMap) rotateMeta);
            temp_area = new groups$rotate();
            var.bindRoot(temp_area);

            var = mirrorVar;
            var.setMeta((IPersistentMap) mirrorMeta);
            temp_area = new groups$mirror();
            var.bindRoot(temp_area);

            var = duplicateVar;
            var.setMeta((IPersistentMap) duplicateMeta);
            temp_area = new groups$duplicate();
            // duplicate is bound here as a groups var; its components counterpart gets a separate
            // :grp handler further down.
            var.bindRoot(temp_area);

            var = addToGroupVar;
            var.setMeta((IPersistentMap) addToGroupMeta);
            temp_area = new groups$add_to_group();
            // add-to-group and remove-from-group take a collection of ids as their third argument,
            // per their arglists.
            var.bindRoot(temp_area);

            var = removeFromGroupVar;
            var.setMeta((IPersistentMap) removeFromGroupMeta);
            temp_area = new groups$remove_from_group();
            var.bindRoot(temp_area);

            var = removeGroupVar;
            var.setMeta((IPersistentMap) removeGroupMeta);
            temp_area = new groups$remove_group();
            // remove-group and children both take only grid and id.
            var.bindRoot(temp_area);

            var = childrenVar;
            var.setMeta((IPersistentMap) childrenMeta);
            temp_area = new groups$children();
            var.bindRoot(temp_area);

            ((MultiFn) componentsAddVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30813());
            ((MultiFn) componentsAreaVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30815());
            ((MultiFn) componentsRemoveVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30817());
            ((MultiFn) componentsDeleteVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30819());
            ((MultiFn) componentsMoveToVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30821());
            ((MultiFn) componentsRotateVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30823());
            ((MultiFn) componentsMirrorVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30825());
            ((MultiFn) componentsChildrenVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30827());
            ((MultiFn) componentsAddChildrenVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30829());
            ((MultiFn) componentsRemoveChildrenVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30831());
            ((MultiFn) componentsDuplicateVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30833());

            // create-group is bound only after all component handlers are added, and its metadata
            // lists two arities, with and without props.
            var = createGroupVar;
            var.setMeta((IPersistentMap) createGroupMeta);
            temp_area = new groups$create_group();
            var.bindRoot(temp_area);

            ((MultiFn) possibleRelationsVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30836());
            ((MultiFn) relationsVar.getRawRoot())
                    .addMethod(((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword), (IFn) new groups$fn__30838());

        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged instead of wrapping it, so the caller sees
            // the real cause.
            throw rethrow(throwable);
        }
    }

    /**
     * Only resolves vars and builds constant values and runs none of the namespace's functions, so
     * it can run before the namespaces it names have been loaded.
     */
    public static void __init0() {
        // RT.var interns the var and creates its namespace if needed, so these lookups do not
        // fail; an unbound var only surfaces when load reads its root.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        groupsNsSymbol = Symbol.intern(null, "zalriza.grid.groups");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        // Resolved here, but the var's root is read only in load, where it is cast to MultiFn.
        componentExistsVar = (Var) RT.var("zalriza.grid.components", "exists?");
        compKeyVar = (Var) RT.var("zalriza.grid.components", "comp-key");
        grpKeyword = RT.keyword(null, "grp");

        areaVar = (Var) RT.var("zalriza.grid.groups", "area");
        // Metadata for area: :arglists is a one-element list holding the vector [grid id], which
        // Tuple.create builds, followed by :line, :column and :file for where it is defined.
        areaMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                PersistentList.create(Arrays.asList(
                                        new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                  Symbol.intern(null, "id"))})),
                                RT.keyword(null, "line"), Integer.valueOf(15),
                                RT.keyword(null, "column"), Integer.valueOf(1),
                                RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // Same shape as area's metadata: a single two-symbol arglist, with no doc string.
        deleteVar = (Var) RT.var("zalriza.grid.groups", "delete");
        deleteMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                  PersistentList.create(Arrays.asList(
                                          new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                    Symbol.intern(null, "id"))})),
                                  RT.keyword(null, "line"), Integer.valueOf(28),
                                  RT.keyword(null, "column"), Integer.valueOf(1),
                                  RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // Another single [grid id] arglist; only the recorded position differs from the
        // neighbouring entries.
        findAllDescendantsVar = (Var) RT.var("zalriza.grid.groups", "find-all-descendants");
        findAllDescendantsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                              PersistentList.create(Arrays.asList(
                                                      new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                                Symbol.intern(null, "id"))})),
                                              RT.keyword(null, "line"), Integer.valueOf(34),
                                              RT.keyword(null, "column"), Integer.valueOf(1),
                                              RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        splittedDescendantsVar = (Var) RT.var("zalriza.grid.groups", "splitted-descendants");
        // Unlike most entries, this map also carries a :doc string, placed between :arglists and
        // :line.
        splittedDescendantsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(
                                                       new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                                 Symbol.intern(null, "id"))})),
                                               RT.keyword(null, "doc"),
                                               "Return the descendants splitted by group-by isa group",
                                               RT.keyword(null, "line"), Integer.valueOf(40),
                                               RT.keyword(null, "column"), Integer.valueOf(1),
                                               RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        moveToVar = (Var) RT.var("zalriza.grid.groups", "move-to");
        // move-to's single arglist vector has three symbols, grid, id and new-coord, so
        // Tuple.create gets three arguments.
        moveToMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                  PersistentList.create(Arrays.asList(
                                          new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                    Symbol.intern(null, "id"),
                                                                    Symbol.intern(null, "new-coord"))})),
                                  RT.keyword(null, "line"), Integer.valueOf(47),
                                  RT.keyword(null, "column"), Integer.valueOf(1),
                                  RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // rotate's third argument is deg, and mirror's below is dir.
        rotateVar = (Var) RT.var("zalriza.grid.groups", "rotate");
        rotateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                  PersistentList.create(Arrays.asList(
                                          new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                    Symbol.intern(null, "id"),
                                                                    Symbol.intern(null, "deg"))})),
                                  RT.keyword(null, "line"), Integer.valueOf(55),
                                  RT.keyword(null, "column"), Integer.valueOf(1),
                                  RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        mirrorVar = (Var) RT.var("zalriza.grid.groups", "mirror");
        mirrorMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                  PersistentList.create(Arrays.asList(
                                          new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                    Symbol.intern(null, "id"),
                                                                    Symbol.intern(null, "dir"))})),
                                  RT.keyword(null, "line"), Integer.valueOf(71),
                                  RT.keyword(null, "column"), Integer.valueOf(1),
                                  RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // duplicate takes an offset as its third argument.
        duplicateVar = (Var) RT.var("zalriza.grid.groups", "duplicate");
        duplicateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                     PersistentList.create(Arrays.asList(
                                             new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                       Symbol.intern(null, "id"),
                                                                       Symbol.intern(null, "offset"))})),
                                     RT.keyword(null, "line"), Integer.valueOf(86),
                                     RT.keyword(null, "column"), Integer.valueOf(1),
                                     RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // The third argument of add-to-group is named new-ids, a plural, so callers pass a
        // collection.
        addToGroupVar = (Var) RT.var("zalriza.grid.groups", "add-to-group");
        addToGroupMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                      PersistentList.create(Arrays.asList(
                                              new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                        Symbol.intern(null, "id"),
                                                                        Symbol.intern(null, "new-ids"))})),
                                      RT.keyword(null, "line"), Integer.valueOf(124),
                                      RT.keyword(null, "column"), Integer.valueOf(1),
                                      RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        removeFromGroupVar = (Var) RT.var("zalriza.grid.groups", "remove-from-group");
        // The doc string keeps its embedded line break and indentation exactly as written.
        removeFromGroupMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                           PersistentList.create(Arrays.asList(
                                                   new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                             Symbol.intern(null, "id"),
                                                                             Symbol.intern(null, "remove-ids"))})),
                                           RT.keyword(null, "doc"),
                                           "Remove the given IDs from the group. If it ends up empty, remove\n  the group itself.",
                                           RT.keyword(null, "line"), Integer.valueOf(131),
                                           RT.keyword(null, "column"), Integer.valueOf(1),
                                           RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // remove-group and children below both use the two-symbol arglist [grid id].
        removeGroupVar = (Var) RT.var("zalriza.grid.groups", "remove-group");
        removeGroupMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                       PersistentList.create(Arrays.asList(
                                               new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                         Symbol.intern(null, "id"))})),
                                       RT.keyword(null, "line"), Integer.valueOf(145),
                                       RT.keyword(null, "column"), Integer.valueOf(1),
                                       RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        childrenVar = (Var) RT.var("zalriza.grid.groups", "children");
        childrenMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                    PersistentList.create(Arrays.asList(
                                            new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                      Symbol.intern(null, "id"))})),
                                    RT.keyword(null, "line"), Integer.valueOf(152),
                                    RT.keyword(null, "column"), Integer.valueOf(1),
                                    RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // These eleven component vars get no metadata here; load only reads their roots and adds a
        // handler to each.
        componentsAddVar = (Var) RT.var("zalriza.grid.components", "add");
        componentsAreaVar = (Var) RT.var("zalriza.grid.components", "area");
        componentsRemoveVar = (Var) RT.var("zalriza.grid.components", "remove");
        componentsDeleteVar = (Var) RT.var("zalriza.grid.components", "delete");
        componentsMoveToVar = (Var) RT.var("zalriza.grid.components", "move-to");
        componentsRotateVar = (Var) RT.var("zalriza.grid.components", "rotate");
        componentsMirrorVar = (Var) RT.var("zalriza.grid.components", "mirror");
        componentsChildrenVar = (Var) RT.var("zalriza.grid.components", "children");
        componentsAddChildrenVar = (Var) RT.var("zalriza.grid.components", "add-children");
        componentsRemoveChildrenVar = (Var) RT.var("zalriza.grid.components", "remove-children");
        componentsDuplicateVar = (Var) RT.var("zalriza.grid.components", "duplicate");

        createGroupVar = (Var) RT.var("zalriza.grid.groups", "create-group");
        // create-group has two arglists, [grid children-ids] and [grid children-ids props], built
        // as two vectors in one list; its doc gives the return value as [grid id].
        createGroupMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                                       PersistentList.create(Arrays.asList(
                                               new Object[]{Tuple.create(Symbol.intern(null, "grid"),
                                                                         Symbol.intern(null, "children-ids")),
                                                            Tuple.create(Symbol.intern(null, "grid"),
                                                                         Symbol.intern(null, "children-ids"),
                                                                         Symbol.intern(null, "props"))})),
                                       RT.keyword(null, "doc"),
                                       "Create a new group. Return the grid and the group id. [grid id]",
                                       RT.keyword(null, "line"), Integer.valueOf(204),
                                       RT.keyword(null, "column"), Integer.valueOf(1),
                                       RT.keyword(null, "file"), "zalriza/grid/groups.cljc");

        // Resolved last; the relations handlers are also the last ones added in load, after
        // create-group is bound.
        possibleRelationsVar = (Var) RT.var("zalriza.grid.relations", "possible-relations");
        relationsVar = (Var) RT.var("zalriza.grid.relations", "relations");
    }
}
