/*
 * Sets up the zalriza.grid.selection namespace when this class is initialized. First, __init0 and
 * __init1 intern every Var, keyword and symbol the namespace needs and build its metadata maps.
 * Then load() switches into the namespace and gives each Var its metadata and its root function.
 * Along the way it reaches into zalriza.grid.components: it adds selection methods to the path and
 * add multimethods under the key that comp-key returns for :selection, derives that key from the
 * one for :grp, and registers a remove hook. The public static fields are the state shared by the
 * two phases, written by the init methods and read by load(), so both init methods must run first.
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
 * Loader for the zalriza.grid.selection namespace. The static block fills every field first,
 * then runs load() with the namespace and class loader pushed as thread bindings.
 */
public class selection__init {
    static {
        // Both init methods have to finish before load(), because load() dereferences these fields
        // and would hit null Vars and maps if they were still unset.
        __init0();
        __init1();
        // This looks up its own class by name from inside that class's static initializer; the JVM
        // returns the class already being initialized on this thread, so the call yields this
        // class's loader. pushNSandLoader pushes thread bindings for the current namespace and the
        // function loader, and in-ns inside load() can only change the namespace while it is
        // thread-bound like this.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.selection__init").getClassLoader());
        try {
            load();
        } finally {
            // The pop sits in a finally block, so the pushed bindings are undone even when load()
            // throws. Either way, the thread's namespace returns to what it was before the in-ns
            // call.
            clojure.lang.Var.popThreadBindings();
        }
    }

    /**
     * This holds clojure.core/in-ns, whose root load() calls with nsSymbol as its first step.
     */
    public static Var inNsVar;
    /**
     * Typed as AFn but holds a Symbol, which is itself an AFn; load() casts it back to Symbol
     * before comparing it with clojureCoreSymbol.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * After load(), its root is a two-element vector: the value comp-key returns for :selection,
     * followed by selectIdValue.
     */
    public static Var selectIdVar;
    public static AFn selectIdMeta;
    public static Var compKeyVar;
    /**
     * The bare :selection keyword, passed to comp-key in load() to obtain the selection key; it is
     * a different keyword from the namespace-qualified selectionHookKeyword.
     */
    public static Keyword selectionKeyword;
    /**
     * Declared as Object, and __init0 sets it to a boxed Long, the same type a Clojure integer
     * literal reads as.
     */
    public static Object selectIdValue;
    /**
     * load() casts this Var's root to MultiFn to add a method, so the components namespace must
     * already have made that root a multimethod before this class initializes.
     */
    public static Var pathMultiFnVar;
    /**
     * This is clojure.core/derive, called with two keys, which puts the child-parent relation in
     * the global hierarchy.
     */
    public static Var deriveVar;
    /**
     * The bare :grp keyword, passed to comp-key to obtain the parent key for derive.
     */
    public static Keyword grpKeyword;
    /**
     * Like pathMultiFnVar, this Var's root is cast to MultiFn in load(), so it must already be a
     * multimethod when this class initializes.
     */
    public static Var addVar;
    /**
     * This Var gets a function that takes any number of arguments, per the single [& args] vector
     * in pathMeta.
     */
    public static Var pathVar;
    /**
     * Each Meta field pairs with the Var declared just above it and holds a map built by RT.map.
     * load() casts it to IPersistentMap and applies it with setMeta before binding that Var's
     * root.
     */
    public static AFn pathMeta;
    public static Var setSelectionVar;
    public static AFn setSelectionMeta;
    public static Var getSelectionVar;
    public static AFn getSelectionMeta;
    public static Var selectionAreaVar;
    public static AFn selectionAreaMeta;
    public static Var addToSelectionVar;
    public static AFn addToSelectionMeta;
    public static Var removeFromSelectionVar;
    public static AFn removeFromSelectionMeta;
    /**
     * load() calls this Var's root exactly once, passing selectionHookKeyword and a freshly
     * created function object.
     */
    public static Var addRemoveHookVar;
    /**
     * The namespace-qualified :zalriza.grid.selection/selection keyword. Because of the namespace,
     * it never equals the bare selectionKeyword used for dispatch.
     */
    public static Keyword selectionHookKeyword;
    public static Var removeSelectionVar;
    public static AFn removeSelectionMeta;
    public static Var deleteSelectionVar;
    public static AFn deleteSelectionMeta;
    public static Var moveSelectionVar;
    public static AFn moveSelectionMeta;
    public static Var translateSelectionVar;
    public static AFn translateSelectionMeta;
    public static Var rotateSelectionVar;
    public static AFn rotateSelectionMeta;
    public static Var mirrorSelectionVar;
    public static AFn mirrorSelectionMeta;
    public static Var duplicateSelectionVar;
    public static AFn duplicateSelectionMeta;
    /**
     * default-filter takes a grid and an id. Those are the same two arguments the doc strings
     * require of the filter-fn passed to find-by-selection-coords and find-selected-components.
     */
    public static Var defaultFilterVar;
    public static AFn defaultFilterMeta;
    /**
     * dependencies has two arities, with and without a dependency map, as recorded in
     * dependenciesMeta.
     */
    public static Var dependenciesVar;
    public static AFn dependenciesMeta;
    public static Var isDependencyVar;
    public static AFn isDependencyMeta;
    public static Var findTopLevelComponentsVar;
    public static AFn findTopLevelComponentsMeta;
    public static Var orderByDependenciesVar;
    public static AFn orderByDependenciesMeta;
    public static Var findBySelectionCoordsVar;
    public static AFn findBySelectionCoordsMeta;
    public static Var findSelectedComponentsVar;
    public static AFn findSelectedComponentsMeta;
    public static Var selectAllVar;
    public static AFn selectAllMeta;
    public static Var findAllTouchingVar;
    public static AFn findAllTouchingMeta;
    public static Var selectAllTouchingVar;
    public static AFn selectAllTouchingMeta;

    /**
     * Type erasure makes the cast to T unchecked. At the call site in load() T is inferred as
     * RuntimeException, so any Throwable, checked or not, is thrown as it is, without wrapping and
     * without a throws clause. The declared return type only lets the caller write throw
     * rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Runs the top-level forms of zalriza.grid.selection in source order. Each Var gets its
     * metadata before its root is bound, and the multimethod setup and hook registration happen
     * between the definitions, just where the source places them.
     */
    public static void load() {
        // Switches to the target namespace first, so every definition that follows lands in
        // zalriza.grid.selection and not in the caller's namespace.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new selection$loading__6706__auto____31075().invoke();
            // With the values __init0 sets, nsSymbol names zalriza.grid.selection and
            // clojureCoreSymbol names clojure.core, so equals is false and the transaction branch
            // is taken. runInTransaction runs the function inside an STM transaction and may retry
            // it on conflict.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new selection$fn__31077());
            }
            // Each definition below follows the same steps on a local copy of the static Var:
            // metadata first, then the root. That way no Var of this namespace ever has a root
            // without its arglists and doc.
            Var selectIdVar = (Var) selection__init.selectIdVar;
            selectIdVar.setMeta((IPersistentMap) selectIdMeta);
            // If comp-key returned k for :selection, the root becomes the vector [k 1]. Each of
            // the path, derive and add steps that follow calls comp-key with :selection again.
            // derive makes that result a child of comp-key's result for :grp in the global
            // hierarchy, so multimethods that dispatch through isa? on that hierarchy can match
            // grp methods for it.
            selectIdVar.bindRoot(Tuple.create(((IFn) compKeyVar.getRawRoot()).invoke(selectionKeyword), selectIdValue));
            ((MultiFn) pathMultiFnVar.getRawRoot())
                    .addMethod(
                            ((IFn) compKeyVar.getRawRoot()).invoke(selectionKeyword),
                            (IFn) new selection$fn__31079());
            ((IFn) deriveVar.getRawRoot())
                    .invoke(
                            ((IFn) compKeyVar.getRawRoot()).invoke(selectionKeyword),
                            ((IFn) compKeyVar.getRawRoot()).invoke(grpKeyword));
            ((MultiFn) addVar.getRawRoot())
                    .addMethod(
                            ((IFn) compKeyVar.getRawRoot()).invoke(selectionKeyword),
                            (IFn) new selection$fn__31081());
            // From here on, the namespace's own Vars get their roots one by one in this order.
            // Until its line runs, each Var interned in __init0 stays unbound, so code that called
            // a later function during this sequence would find no root.
            Var pathVar = (Var) selection__init.pathVar;
            pathVar.setMeta((IPersistentMap) pathMeta);
            // This root is the namespace's own path function, and the components multimethod
            // method added above is a different object.
            pathVar.bindRoot(new selection$path());
            Var setSelectionVar = (Var) selection__init.setSelectionVar;
            setSelectionVar.setMeta((IPersistentMap) setSelectionMeta);
            // set-selection takes grid and selected-ids, and its doc string says it makes those
            // ids the selection.
            setSelectionVar.bindRoot(new selection$set_selection());
            Var getSelectionVar = (Var) selection__init.getSelectionVar;
            getSelectionVar.setMeta((IPersistentMap) getSelectionMeta);
            // get-selection takes only the grid.
            getSelectionVar.bindRoot(new selection$get_selection());
            Var selectionAreaVar = (Var) selection__init.selectionAreaVar;
            selectionAreaVar.setMeta((IPersistentMap) selectionAreaMeta);
            // selection-area likewise takes only the grid.
            selectionAreaVar.bindRoot(new selection$selection_area());
            Var addToSelectionVar = (Var) selection__init.addToSelectionVar;
            addToSelectionVar.setMeta((IPersistentMap) addToSelectionMeta);
            // add-to-selection takes grid and new-ids.
            addToSelectionVar.bindRoot(new selection$add_to_selection());
            Var removeFromSelectionVar = (Var) selection__init.removeFromSelectionVar;
            removeFromSelectionVar.setMeta((IPersistentMap) removeFromSelectionMeta);
            // remove-from-selection takes grid and ids. It is bound before the hook registration
            // that follows, as are set-selection, get-selection and selection-area.
            removeFromSelectionVar.bindRoot(new selection$remove_from_selection());
            ((IFn) addRemoveHookVar.getRawRoot()).invoke(selectionHookKeyword, new selection$fn__31094());
            Var removeSelectionVar = (Var) selection__init.removeSelectionVar;
            removeSelectionVar.setMeta((IPersistentMap) removeSelectionMeta);
            // remove-selection and delete-selection each take only the grid.
            removeSelectionVar.bindRoot(new selection$remove_selection());
            Var deleteSelectionVar = (Var) selection__init.deleteSelectionVar;
            deleteSelectionVar.setMeta((IPersistentMap) deleteSelectionMeta);
            // delete-selection gets its metadata and root in the same order as every other Var
            // here.
            deleteSelectionVar.bindRoot(new selection$delete_selection());
            Var moveSelectionVar = (Var) selection__init.moveSelectionVar;
            moveSelectionVar.setMeta((IPersistentMap) moveSelectionMeta);
            // move-selection takes a target coordinate named new-coord, while translate-selection
            // takes an offset.
            moveSelectionVar.bindRoot(new selection$move_selection());
            Var translateSelectionVar = (Var) selection__init.translateSelectionVar;
            translateSelectionVar.setMeta((IPersistentMap) translateSelectionMeta);
            // translate-selection takes grid and offset, the same parameters as
            // duplicate-selection.
            translateSelectionVar.bindRoot(new selection$translate_selection());
            Var rotateSelectionVar = (Var) selection__init.rotateSelectionVar;
            rotateSelectionVar.setMeta((IPersistentMap) rotateSelectionMeta);
            // rotate-selection takes grid and deg.
            rotateSelectionVar.bindRoot(new selection$rotate_selection());
            Var mirrorSelectionVar = (Var) selection__init.mirrorSelectionVar;
            mirrorSelectionVar.setMeta((IPersistentMap) mirrorSelectionMeta);
            // mirror-selection takes grid and dir.
            mirrorSelectionVar.bindRoot(new selection$mirror_selection());
            Var duplicateSelectionVar = (Var) selection__init.duplicateSelectionVar;
            duplicateSelectionVar.setMeta((IPersistentMap) duplicateSelectionMeta);
            // duplicate-selection takes grid and offset.
            duplicateSelectionVar.bindRoot(new selection$duplicate_selection());
            Var defaultFilterVar = (Var) selection__init.defaultFilterVar;
            defaultFilterVar.setMeta((IPersistentMap) defaultFilterMeta);
            // default-filter has the two-argument shape, grid then id, that filter-fn arguments
            // must have.
            defaultFilterVar.bindRoot(new selection$default_filter());
            Var dependenciesVar = (Var) selection__init.dependenciesVar;
            dependenciesVar.setMeta((IPersistentMap) dependenciesMeta);
            // dependencies gets a function object that serves both of the arities recorded in its
            // metadata.
            dependenciesVar.bindRoot(new selection$dependencies());
            Var isDependencyVar = (Var) selection__init.isDependencyVar;
            isDependencyVar.setMeta((IPersistentMap) isDependencyMeta);
            // The class name spells the trailing question mark as _QMARK_, following Clojure's
            // name munging, while the Var itself is named is-dependency?.
            isDependencyVar.bindRoot(new selection$is_dependency_QMARK_());
            Var findTopLevelComponentsVar = (Var) selection__init.findTopLevelComponentsVar;
            findTopLevelComponentsVar.setMeta((IPersistentMap) findTopLevelComponentsMeta);
            // Unlike its neighbours, find-top-level-components takes ids and a dependency map,
            // with no grid.
            findTopLevelComponentsVar.bindRoot(new selection$find_top_level_components());
            Var orderByDependenciesVar = (Var) selection__init.orderByDependenciesVar;
            orderByDependenciesVar.setMeta((IPersistentMap) orderByDependenciesMeta);
            // order-by-dependencies takes grid and ids, and its doc string says it orders them top
            // to bottom by dependencies.
            orderByDependenciesVar.bindRoot(new selection$order_by_dependencies());
            Var findBySelectionCoordsVar = (Var) selection__init.findBySelectionCoordsVar;
            findBySelectionCoordsVar.setMeta((IPersistentMap) findBySelectionCoordsMeta);
            // find-by-selection-coords has a single three-argument arity, so filter-fn is required
            // here.
            findBySelectionCoordsVar.bindRoot(new selection$find_by_selection_coords());
            Var findSelectedComponentsVar = (Var) selection__init.findSelectedComponentsVar;
            findSelectedComponentsVar.setMeta((IPersistentMap) findSelectedComponentsMeta);
            // find-selected-components accepts an optional filter-fn, per the two arglists in its
            // metadata.
            findSelectedComponentsVar.bindRoot(new selection$find_selected_components());
            Var selectAllVar = (Var) selection__init.selectAllVar;
            selectAllVar.setMeta((IPersistentMap) selectAllMeta);
            // select-all takes the grid with or without a filter-fn.
            selectAllVar.bindRoot(new selection$select_all());
            Var findAllTouchingVar = (Var) selection__init.findAllTouchingVar;
            findAllTouchingVar.setMeta((IPersistentMap) findAllTouchingMeta);
            // find-all-touching takes grid and comp-id, plus an optional filter-fn.
            findAllTouchingVar.bindRoot(new selection$find_all_touching());
            Var selectAllTouchingVar = (Var) selection__init.selectAllTouchingVar;
            selectAllTouchingVar.setMeta((IPersistentMap) selectAllTouchingMeta);
            // select-all-touching is the last Var bound. Once this returns, every Var this class
            // interned for the namespace has both metadata and a root.
            selectAllTouchingVar.bindRoot(new selection$select_all_touching());
        } catch (Throwable throwable) {
            // Every Throwable from the steps above is rethrown unchanged. When this happens during
            // static initialization, the JVM wraps anything that is not an Error in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }

    /**
     * RT.var finds or creates both the namespace and the Var, so each Var of
     * zalriza.grid.selection exists after this method, but those newly created here have no root
     * until load() binds them.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives the plain symbol zalriza.grid.selection, the
        // argument in-ns expects.
        nsSymbol = (AFn) (Symbol.intern(null, "zalriza.grid.selection"));
        clojureCoreSymbol = (AFn) (Symbol.intern(null, "clojure.core"));
        // This Var is interned here and bound only in load(), so between the two it exists without
        // a root.
        selectIdVar = (Var) RT.var("zalriza.grid.selection", "select-id");
        // Metadata maps record the source position (line, column, file) of each definition in
        // zalriza/grid/selection.cljc. select-id has no arglists because it is a value, not a
        // function.
        selectIdMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "line"),
                                7,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // load() calls comp-key's raw root as a function four times, so zalriza.grid.components
        // must have defined comp-key before this class initializes.
        compKeyVar = (Var) RT.var("zalriza.grid.components", "comp-key");
        selectionKeyword = RT.keyword(null, "selection");
        // This is the second element of select-id's root vector.
        selectIdValue = 1L;
        // This is the path multimethod in zalriza.grid.components. It is a different Var from
        // zalriza.grid.selection/path, which is bound further down.
        pathMultiFnVar = (Var) RT.var("zalriza.grid.components", "path");
        // load() uses derive's two-argument form, which acts on the global hierarchy.
        deriveVar = (Var) RT.var("clojure.core", "derive");
        // Like selectionKeyword, :grp is created without a namespace.
        grpKeyword = RT.keyword(null, "grp");
        // This Var is the components add multimethod, which receives the selection method in
        // load().
        addVar = (Var) RT.var("zalriza.grid.components", "add");
        // This is the namespace's own Var named path, which is distinct from pathMultiFnVar.
        pathVar = (Var) RT.var("zalriza.grid.selection", "path");
        // :arglists is a list holding one vector, [& args], so path takes any number of arguments.
        // The map has no :doc key.
        pathMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))
                                                })),
                                RT.keyword(null, "line"),
                                24,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // set-selection is one of the Vars whose metadata includes a doc string.
        setSelectionVar = (Var) RT.var("zalriza.grid.selection", "set-selection");
        // This map holds :arglists ([grid selected-ids]), the doc string, and the source position.
        setSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "selected-ids"))
                                                })),
                                RT.keyword(null, "doc"),
                                "Set selected-ids as the selection",
                                RT.keyword(null, "line"),
                                27,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // get-selection takes only the grid.
        getSelectionVar = (Var) RT.var("zalriza.grid.selection", "get-selection");
        getSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {Tuple.create(Symbol.intern(null, "grid"))})),
                                RT.keyword(null, "line"),
                                33,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // selection-area takes only the grid, like get-selection.
        selectionAreaVar = (Var) RT.var("zalriza.grid.selection", "selection-area");
        selectionAreaMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {Tuple.create(Symbol.intern(null, "grid"))})),
                                RT.keyword(null, "line"),
                                36,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // add-to-selection takes grid and new-ids.
        addToSelectionVar = (Var) RT.var("zalriza.grid.selection", "add-to-selection");
        addToSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"), Symbol.intern(null, "new-ids"))
                                                })),
                                RT.keyword(null, "line"),
                                39,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // remove-from-selection takes grid and ids.
        removeFromSelectionVar = (Var) RT.var("zalriza.grid.selection", "remove-from-selection");
        removeFromSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"), Symbol.intern(null, "ids"))
                                                })),
                                RT.keyword(null, "line"),
                                45,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // load() calls the root of add-remove-hook! from the components namespace as a function,
        // so that namespace must have defined it before this class initializes.
        addRemoveHookVar = (Var) RT.var("zalriza.grid.components", "add-remove-hook!");
        // Passing a namespace to RT.keyword yields :zalriza.grid.selection/selection, a different
        // keyword from selectionKeyword.
        selectionHookKeyword = RT.keyword("zalriza.grid.selection", "selection");
        // remove-selection takes only the grid.
        removeSelectionVar = (Var) RT.var("zalriza.grid.selection", "remove-selection");
        removeSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {Tuple.create(Symbol.intern(null, "grid"))})),
                                RT.keyword(null, "line"),
                                56,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // delete-selection takes only the grid.
        deleteSelectionVar = (Var) RT.var("zalriza.grid.selection", "delete-selection");
        deleteSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {Tuple.create(Symbol.intern(null, "grid"))})),
                                RT.keyword(null, "line"),
                                59,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // move-selection takes grid and new-coord.
        moveSelectionVar = (Var) RT.var("zalriza.grid.selection", "move-selection");
        moveSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"), Symbol.intern(null, "new-coord"))
                                                })),
                                RT.keyword(null, "line"),
                                62,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // translate-selection takes grid and offset.
        translateSelectionVar = (Var) RT.var("zalriza.grid.selection", "translate-selection");
        translateSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "offset"))
                                                })),
                                RT.keyword(null, "line"),
                                65,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // rotate-selection takes grid and deg.
        rotateSelectionVar = (Var) RT.var("zalriza.grid.selection", "rotate-selection");
        rotateSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "deg"))})),
                                RT.keyword(null, "line"),
                                68,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // mirror-selection takes grid and dir.
        mirrorSelectionVar = (Var) RT.var("zalriza.grid.selection", "mirror-selection");
        mirrorSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "dir"))})),
                                RT.keyword(null, "line"),
                                71,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // duplicate-selection takes grid and offset, the same arglists as translate-selection.
        duplicateSelectionVar = (Var) RT.var("zalriza.grid.selection", "duplicate-selection");
        duplicateSelectionMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "offset"))
                                                })),
                                RT.keyword(null, "line"),
                                74,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // default-filter takes grid and id.
        defaultFilterVar = (Var) RT.var("zalriza.grid.selection", "default-filter");
        defaultFilterMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))
                                                })),
                                RT.keyword(null, "line"),
                                82,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // The :arglists list holds two vectors, ([grid id] [grid dependency-map id]). The shorter
        // arity lacks the dependency map, and the doc string says children of a component are
        // marked as its dependencies.
        dependenciesVar = (Var) RT.var("zalriza.grid.selection", "dependencies");
        dependenciesMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")),
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "dependency-map"),
                                                            Symbol.intern(null, "id"))
                                                })),
                                RT.keyword(null, "doc"),
                                "When a component have children, mark them as a 'dependency'.",
                                RT.keyword(null, "line"),
                                86,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // The Var name keeps its question mark, since only the Java class name is munged. Its doc
        // string reads the arguments as asking whether id2 is a dependency of id1.
        isDependencyVar = (Var) RT.var("zalriza.grid.selection", "is-dependency?");
        isDependencyMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "id1"),
                                                            Symbol.intern(null, "id2"))
                                                })),
                                RT.keyword(null, "doc"),
                                "Find out if id2 is a dependency for id1",
                                RT.keyword(null, "line"),
                                100,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // The arglists start with ids and d-map, with no grid. The doc string says ids required by
        // other components are removed.
        findTopLevelComponentsVar = (Var) RT.var("zalriza.grid.selection", "find-top-level-components");
        findTopLevelComponentsMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "ids"), Symbol.intern(null, "d-map"))
                                                })),
                                RT.keyword(null, "doc"),
                                "Given a dependency map and a list of IDs, remove IDs that are\n  required by other components.",
                                RT.keyword(null, "line"),
                                106,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // order-by-dependencies takes grid and ids.
        orderByDependenciesVar = (Var) RT.var("zalriza.grid.selection", "order-by-dependencies");
        orderByDependenciesMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "ids"))
                                                })),
                                RT.keyword(null, "doc"),
                                "Order IDs by dependencies (top to bottom)",
                                RT.keyword(null, "line"),
                                115,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // Only one arity is recorded here, [grid selection-coords filter-fn], so unlike
        // find-selected-components this function requires the filter.
        findBySelectionCoordsVar = (Var) RT.var("zalriza.grid.selection", "find-by-selection-coords");
        findBySelectionCoordsMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "selection-coords"),
                                                            Symbol.intern(null, "filter-fn"))
                                                })),
                                RT.keyword(null, "doc"),
                                "Given coordinates, return component IDs that are in the area.\n  The filter should accept 2 arguments : the grid and the component ID",
                                RT.keyword(null, "line"),
                                129,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // This Var is interned as the last step of __init0, while its metadata is built at the
        // start of __init1. Both finish before load() reads either of them.
        findSelectedComponentsVar = (Var) RT.var("zalriza.grid.selection", "find-selected-components");
    }

    /**
     * __init1 finishes building the metadata maps that __init0 did not, and the static block
     * always runs it between __init0 and load().
     */
    public static void __init1() {
        // Two vectors are recorded, ([grid selection-coords] [grid selection-coords filter-fn]),
        // so filter-fn is optional here.
        findSelectedComponentsMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"), Symbol.intern(null, "selection-coords")),
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "selection-coords"),
                                                            Symbol.intern(null, "filter-fn"))
                                                })),
                                RT.keyword(null, "doc"),
                                "Given coordinates, return component IDs that are selected.\n  And optional filter-fn can be provided. This filter should accept 2\n  arguments : the grid and the component ID",
                                RT.keyword(null, "line"),
                                146,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // select-all has two arities, ([grid] [grid filter-fn]).
        selectAllVar = (Var) RT.var("zalriza.grid.selection", "select-all");
        selectAllMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(Symbol.intern(null, "grid")),
                                                    Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "filter-fn"))
                                                })),
                                RT.keyword(null, "line"),
                                159,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // find-all-touching takes grid and comp-id, with or without filter-fn.
        findAllTouchingVar = (Var) RT.var("zalriza.grid.selection", "find-all-touching");
        findAllTouchingMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"), Symbol.intern(null, "comp-id")),
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "comp-id"),
                                                            Symbol.intern(null, "filter-fn"))
                                                })),
                                RT.keyword(null, "line"),
                                169,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
        // select-all-touching has the same two arglists as find-all-touching.
        selectAllTouchingVar = (Var) RT.var("zalriza.grid.selection", "select-all-touching");
        selectAllTouchingMeta =
                (AFn)
                        RT.map(
                                RT.keyword(null, "arglists"),
                                PersistentList.create(
                                        Arrays.asList(
                                                new Object[] {
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"), Symbol.intern(null, "comp-id")),
                                                    Tuple.create(
                                                            Symbol.intern(null, "grid"),
                                                            Symbol.intern(null, "comp-id"),
                                                            Symbol.intern(null, "filter-fn"))
                                                })),
                                RT.keyword(null, "line"),
                                179,
                                RT.keyword(null, "column"),
                                1,
                                RT.keyword(null, "file"),
                                "zalriza/grid/selection.cljc");
    }
}
