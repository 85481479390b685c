/*
 * Loads the zalriza.middleware namespace when the class initializes. __init0 fills the static
 * fields with vars, symbols and a metadata map. load then switches into the namespace through
 * clojure.core/in-ns, runs the namespace's loading function and its setup transaction, and finally
 * gives wrap-middleware its metadata and root function.
 */
package zalriza;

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

public class middleware__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;

/**
 * Casting to the type parameter lets a checked Throwable escape without a throws clause, and the
 * RuntimeException return type lets callers write "throw rethrow(t)".
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T) throwable;
}

public static void load() {
	try {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		new middleware$loading__6706__auto____33138().invoke();
		// Namespace setup runs in a transaction unless the namespace is clojure.core itself; the
		// symbol here is always zalriza.middleware, so it always runs.
		if (!((Symbol) const__1).equals(const__2)) {
			LockingTransaction.runInTransaction(new middleware$fn__33543());
		}
		const__3.setMeta((IPersistentMap) const__11);
		const__3.bindRoot(new middleware$wrap_middleware());
	} catch (Throwable t) {
		throw rethrow(t);
	}
}


public static void __init0() {
	const__0 = (Var) RT.var("clojure.core", "in-ns");
	const__1 = Symbol.intern(null, "zalriza.middleware");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = (Var) RT.var("zalriza.middleware", "wrap-middleware");
	const__11 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"))})), RT.keyword(null, "line"), Integer.valueOf(4)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/middleware.clj");
}
static {
	__init0();
	// The thread bindings pushed here are popped in the finally block, even when load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.middleware__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

}
