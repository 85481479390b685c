/*
 * Loads the zalriza.grid.enclosure namespace into the Clojure runtime when this class is first
 * initialised. The static block fills the constant fields in __init0, pushes a namespace and
 * class-loader binding, runs load, and pops the binding even if load throws. load switches to the
 * namespace and binds six Vars to function objects with their metadata. It also adds :enc methods
 * to eleven multimethods in zalriza.grid.components and zalriza.grid.relations, using comp-key
 * applied to :enc as each dispatch value. Those multimethod Vars and comp-key must already hold
 * their roots when load runs, or the casts and invocations fail.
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
 * This loader for zalriza.grid.enclosure defines its functions and registers its :enc handlers
 * on the components and relations multimethods, all when the class is first initialised.
 */
public class enclosure__init {
/**
 * Set once by __init0 before load reads them. Each Var field names a function or multimethod Var.
 * const__1 and const__2 hold namespace symbols, and the other AFn fields hold the metadata maps
 * attached to the Vars defined here.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Var const__4;
public static Keyword const__5;
public static Var const__6;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static Var const__34;
public static Var const__35;
public static Var const__36;
public static Var const__37;
public static Var const__38;
public static Var const__39;
public static Var const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;


/**
 * Runs each definition in order. Every Var gets its metadata before its root is bound, and every
 * multimethod registration looks up comp-key's root at that moment. Any Throwable is rethrown
 * unchanged through rethrow$.
 */
static public void load() {
    // The current namespace is switched to zalriza.grid.enclosure first, so the Vars defined
    // below belong to it.
    try {((IFn) enclosure__init.const__0.getRawRoot()).invoke(enclosure__init.const__1);
        // Invoked with no arguments right after the namespace switch and before any definition;
        // its result is discarded.
        new enclosure$loading__6706__auto____30961().invoke();

        // Register the namespace unless it is clojure.core itself
        if (!((Symbol) enclosure__init.const__1).equals(enclosure__init.const__2)) {
            // With the symbols set in __init0 the two names differ, so this transaction runs on
            // every load.
            LockingTransaction.runInTransaction(new enclosure$fn__30963());
        }

        ((MultiFn) enclosure__init.const__3.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__30965());

        {
            // Each Var block here and below follows the same pattern: the metadata, such as the
            // arglists and doc string in const__15, is attached before bindRoot, so the Var
            // already carries it once it holds a function.
            Var v = enclosure__init.const__6;

            v.setMeta((IPersistentMap) enclosure__init.const__15);

            v.bindRoot(new enclosure$min_max_coords());
        }

        {
            Var v = enclosure__init.const__16;

            v.setMeta((IPersistentMap) enclosure__init.const__19);

            v.bindRoot(new enclosure$enclosure_area());
        }

        ((MultiFn) enclosure__init.const__20.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__30995());

        {
            Var v = enclosure__init.const__21;

            v.setMeta((IPersistentMap) enclosure__init.const__24);

            v.bindRoot(new enclosure$duplicate());
        }

        {
            Var v = enclosure__init.const__25;

            v.setMeta((IPersistentMap) enclosure__init.const__28);

            v.bindRoot(new enclosure$add_enclosure());
        }

        {
            Var v = enclosure__init.const__29;

            v.setMeta((IPersistentMap) enclosure__init.const__32);

            v.bindRoot(new enclosure$node_path());
        }
        ((MultiFn) enclosure__init.const__33.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31000());


        ((MultiFn) enclosure__init.const__34.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31002());


        ((MultiFn) enclosure__init.const__35.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31004());


        ((MultiFn) enclosure__init.const__36.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31006());


        ((MultiFn) enclosure__init.const__37.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31008());


        ((MultiFn) enclosure__init.const__38.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31010());


        ((MultiFn) enclosure__init.const__39.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31012());


        ((MultiFn) enclosure__init.const__40.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31014());

        {
            Var v = enclosure__init.const__41;

            v.setMeta((IPersistentMap) enclosure__init.const__44);

            v.bindRoot(new enclosure$enc_relations());
        }

        ((MultiFn) enclosure__init.const__45.getRawRoot()).addMethod(((IFn) enclosure__init.const__4.getRawRoot()).invoke(enclosure__init.const__5), (IFn) new enclosure$fn__31020());
    }
    catch (Throwable undeclared$) {
        // rethrow$ lets a checked Throwable leave load, which declares no exceptions, without
        // wrapping it. The throw statement itself is never reached because rethrow$ always throws.
        throw rethrow$(undeclared$);
    }
}

/**
 * Resolves every Var, symbol and keyword once. RT.var interns a Var that does not exist yet, so
 * names in other namespaces resolve here even before those namespaces define them.
 */
public static void __init0() {
const__0 =
(Var)RT.var("clojure.core", "in-ns");
const__1 =
Symbol.intern(null, "zalriza.grid.enclosure");
const__2 =
Symbol.intern(null, "clojure.core");
const__3 =
(Var)RT.var("zalriza.grid.components", "exists?");
const__4 =
(Var)RT.var("zalriza.grid.components", "comp-key");
// The one argument passed to comp-key for every multimethod registration in load.
const__5 =
RT.keyword(null, "enc");
const__6 =
(Var)RT.var("zalriza.grid.enclosure", "min-max-coords");
// The arglists entry is a list holding one argument vector per arity; each map also records the
// source line, column and file. Only min-max-coords carries a doc string.
const__15 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))})), RT.keyword(null, "doc"), "Return a map of min-max coords.\n  (:min-x, :min-y, :max-x, :max-y)", RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/enclosure.cljc");
const__16 =
(Var)RT.var("zalriza.grid.enclosure", "enclosure-area");
const__19 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/enclosure.cljc");
const__20 =
(Var)RT.var("zalriza.grid.components", "add");
const__21 =
(Var)RT.var("zalriza.grid.enclosure", "duplicate");
const__24 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "offset"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/enclosure.cljc");
const__25 =
(Var)RT.var("zalriza.grid.enclosure", "add-enclosure");
const__28 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "props"), Symbol.intern(null, "pos-n1"), Symbol.intern(null, "pos-n2"))})), RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/enclosure.cljc");
const__29 =
(Var)RT.var("zalriza.grid.enclosure", "node-path");
// The & symbol in this arglist means node-path takes enclosure-id and node-id plus any number of
// further arguments.
const__32 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "enclosure-id"), Symbol.intern(null, "node-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/enclosure.cljc");
const__33 =
(Var)RT.var("zalriza.grid.components", "area");
const__34 =
(Var)RT.var("zalriza.grid.components", "duplicate");
const__35 =
(Var)RT.var("zalriza.grid.components", "get-position");
const__36 =
(Var)RT.var("zalriza.grid.components", "move-to");
const__37 =
(Var)RT.var("zalriza.grid.components", "mirror");
const__38 =
(Var)RT.var("zalriza.grid.components", "rotate");
const__39 =
(Var)RT.var("zalriza.grid.relations", "accept-manual-relations?");
const__40 =
(Var)RT.var("zalriza.grid.relations", "possible-relations");
const__41 =
(Var)RT.var("zalriza.grid.enclosure", "enc-relations");
const__44 =
(AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "areas-table"), Symbol.intern(null, "attr"))})), RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/enclosure.cljc");
const__45 =
(Var)RT.var("zalriza.grid.relations", "relations");
}

static {
    // Must run before load, which dereferences these fields.
    __init0();
    // Binds the current namespace and loader for this thread. The push must be matched by
    // popThreadBindings in the finally block so that a failing load does not leave the binding in
    // place.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.enclosure__init").getClassLoader());
    try {
        load();
    }
    finally {
        Var.popThreadBindings();
    }
}

private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
    // clause. The RuntimeException return type exists only so callers can write throw
    // rethrow$(...).
    throw (T) thrown;
}
}
