/*
 * Loads a Clojure namespace when this class is initialized. The static block fills the constants,
 * pushes namespace and class-loader bindings, runs load, then pops those bindings. load switches
 * to the namespace, runs its loading function, and runs a transaction unless the namespace symbol
 * equals clojure.core. It then gives the new-resources-resource var its metadata and root
 * function.
 */
package yada.resources;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class resources_resource__init {
public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static AFn const__11;

public resources_resource__init() {
}

static {
__init0();
// The bindings pushed here are popped in the finally block, even when load throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("yada.resources.resources_resource__init").getClassLoader());

try {
load();
} finally {
Var.popThreadBindings();
}

}

public static void load() {
try {

((IFn)const__0.getRawRoot()).invoke(const__1);
new resources_resource$loading__6706__auto____23280().invoke();
// With the symbols set in __init0 these differ, so the transaction branch runs.
if(((Symbol)const__1).equals(const__2))
{//YADA NO-OP
}
else LockingTransaction.runInTransaction(new resources_resource$fn__23282());
Var var = const__3;
// The metadata is set before the root binding, so the var records an arglist of [root-path] and
// its source position.
var.setMeta((IPersistentMap)const__11);
var.bindRoot(new resources_resource$new_resources_resource());

} catch(Throwable t) {
throw rethrow(t);
}
}

public static void __init0() {
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "yada.resources.resources-resource");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = (Var)RT.var("yada.resources.resources-resource", "new-resources-resource");
const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "root-path"))})), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "yada/resources/resources_resource.clj");
}

/**
 * The unchecked generic cast lets checked throwables leave load without a throws clause; this
 * method never returns normally.
 */
private static <T extends Throwable>RuntimeException rethrow(Throwable x) throws T {
throw (T)x;
}
}
