/*
 * Registers the Clojure namespace zalriza.grid.objects when the class is first initialised in a
 * class loader. The static block fills the const__ fields in __init0, then calls load. load
 * switches into the namespace and runs its loading step. It then adds methods to four multimethods
 * from zalriza.grid.components and zalriza.grid.bacnet, each keyed by comp-key applied to :obj. It
 * also binds six vars of this namespace, each with its metadata map. The static fields are the
 * only state shared between the two steps.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Never instantiated; all its state is the static const__ fields, which stay null until __init0
 * assigns them.
 */
public class objects__init {
    
    /**
     * in-ns
     */
    public static Var const__0;
    
    /**
     * zalriza.grid.objects
     */
    public static AFn const__1;
    
    /**
     * clojure.core
     */
    public static AFn const__2;
    
    /**
     * zalriza.grid.components/exists?
     */
    public static Var const__3;
    
    /**
     * zalriza.grid.components/comp-key
     */
    public static Var const__4;
    
    /**
     * :obj
     */
    public static Keyword const__5;
    
    /**
     * reduce-deg
     */
    public static Var const__6;
    
    /**
     * reduce-deg metadata
     */
    public static AFn const__15;
    
    /**
     * rotate
     */
    public static Var const__16;
    
    /**
     * rotate metadata
     */
    public static AFn const__19;
    
    /**
     * mirror
     */
    public static Var const__20;
    
    /**
     * mirror metadata
     */
    public static AFn const__23;
    
    /**
     * zalriza.grid.components/rotate
     */
    public static Var const__24;
    
    /**
     * zalriza.grid.components/mirror
     */
    public static Var const__25;
    
    /**
     * add-object
     */
    public static Var const__26;
    
    /**
     * add-object metadata
     */
    public static AFn const__29;
    
    /**
     * inverse-signal
     */
    public static Var const__30;
    
    /**
     * inverse-signal metadata
     */
    public static AFn const__33;
    
    /**
     * needed-properties
     */
    public static Var const__34;
    
    /**
     * needed-properties metadata
     */
    public static AFn const__37;
    
    /**
     * zalriza.grid.bacnet/needed-props
     */
    public static Var const__38;
    
    static {
        // __init0 has to run first, because load dereferences every const__ field and would throw
        // a NullPointerException on any that were still null.
        __init0();
        // Pushes a thread binding frame for the current namespace and class loader, so in-ns and
        // the var setup below do not alter the caller's bindings. The finally block pops that
        // frame even when load throws, which keeps the binding stack balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.objects__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Runs the namespace's loading step before any multimethod is touched. The casts below
            // need the roots of exists?, rotate, mirror and needed-props to already be MultiFn
            // instances by then.
            new objects$loading__6706__auto____31027().invoke();
            // Both operands are interned symbols with different names, so this test is true and
            // the transaction always runs. runInTransaction may retry the fn on a conflict, so the
            // fn should only have effects through refs.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new objects$fn__31029());
            }
            ((MultiFn)const__3.getRawRoot()).addMethod(((IFn)const__4.getRawRoot()).invoke(const__5), new objects$fn__31031());
            // For each var, setMeta replaces its whole metadata map before bindRoot installs the
            // function object as the root value. Threads without their own binding of the var then
            // see that root.
            Var var = const__6;
            var.setMeta((IPersistentMap)const__15);
            var.bindRoot(new objects$reduce_deg());
            var = const__16;
            var.setMeta((IPersistentMap)const__19);
            var.bindRoot(new objects$rotate());
            var = const__20;
            var.setMeta((IPersistentMap)const__23);
            var.bindRoot(new objects$mirror());
            ((MultiFn)const__24.getRawRoot()).addMethod(((IFn)const__4.getRawRoot()).invoke(const__5), new objects$fn__31044());
            ((MultiFn)const__25.getRawRoot()).addMethod(((IFn)const__4.getRawRoot()).invoke(const__5), new objects$fn__31046());
            var = const__26;
            var.setMeta((IPersistentMap)const__29);
            var.bindRoot(new objects$add_object());
            var = const__30;
            var.setMeta((IPersistentMap)const__33);
            var.bindRoot(new objects$inverse_signal());
            var = const__34;
            var.setMeta((IPersistentMap)const__37);
            var.bindRoot(new objects$needed_properties());
            ((MultiFn)const__38.getRawRoot()).addMethod(((IFn)const__4.getRawRoot()).invoke(const__5), new objects$fn__31055());
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable unwrapped, checked ones included. Leaving the
            // static initializer, it surfaces as an ExceptionInInitializerError, and later uses of
            // the class then fail with NoClassDefFoundError.
            throw Util.sneakyThrow(t);
        }
    }
    /**
     * RT.var interns each var and creates an unbound one if its namespace has not yet defined it,
     * so this step does not fail on a missing definition. Such a gap shows up only when load casts
     * the var's root.
     */
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = Symbol.intern(null, "zalriza.grid.objects");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = ((Var)RT.var("zalriza.grid.components", "exists?"));
        const__4 = ((Var)RT.var("zalriza.grid.components", "comp-key"));
        // Keywords are interned, so this is the same :obj instance used anywhere else in the
        // runtime, and comp-key receives that shared value.
        const__5 = RT.keyword(null, "obj");
        const__6 = ((Var)RT.var("zalriza.grid.objects", "reduce-deg"));
        // The :line and :column entries point into zalriza/grid/objects.cljc, so they must match
        // that source for tools that jump to definitions.
        const__15 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern(null, "deg"))}))), RT.keyword(null, "doc"), "Convert degrees to be below 360 degrees and always positive.", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/objects.cljc"));
        const__16 = ((Var)RT.var("zalriza.grid.objects", "rotate"));
        // Each arglists entry is a list holding one vector per arity. Every var here has a single
        // arity; for example, rotate takes [grid id deg].
        const__19 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "deg"))}))), RT.keyword(null, "doc"), "Rotate a component by 90, 180 or 270 degrees.", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/objects.cljc"));
        const__20 = ((Var)RT.var("zalriza.grid.objects", "mirror"));
        // Unlike the other five maps, the mirror metadata has no :doc entry, so that var carries
        // no docstring.
        const__23 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "axis"))}))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/objects.cljc"));
        const__24 = ((Var)RT.var("zalriza.grid.components", "rotate"));
        const__25 = ((Var)RT.var("zalriza.grid.components", "mirror"));
        const__26 = ((Var)RT.var("zalriza.grid.objects", "add-object"));
        const__29 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "props"), Symbol.intern(null, "coord"))}))), RT.keyword(null, "doc"), "Add an object to the grid. Return [grid new-id].", RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/objects.cljc"));
        const__30 = ((Var)RT.var("zalriza.grid.objects", "inverse-signal"));
        const__33 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))}))), RT.keyword(null, "doc"), "Toggle the inverse signal marker.", RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/objects.cljc"));
        const__34 = ((Var)RT.var("zalriza.grid.objects", "needed-properties"));
        // The docstring keeps its embedded newlines and two-space indentation exactly as written.
        const__37 = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))}))), RT.keyword(null, "doc"), "Find out which properties are needed. We check the properties\n  required in object texts (such as @object-name).\n  \n  :present-value and :status-flags are always included.", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/objects.cljc"));
        const__38 = ((Var)RT.var("zalriza.grid.bacnet", "needed-props"));
    }
}
