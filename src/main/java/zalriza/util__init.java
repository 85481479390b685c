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

public class util__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__14;
public static Var const__15;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__26;
public static Var const__27;

/**
 * Sneaky throw: passes checked exceptions through without declaring or wrapping them.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T) throwable;
}

public static void load() {
	try {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		new util$loading__6706__auto____26618().invoke();
		// Always true here, since const__1 is zalriza.util, so the namespace setup transaction
		// always runs.
		if (!((Symbol) const__1).equals(const__2)) {
			LockingTransaction.runInTransaction(new util$fn__26737());
		}

		const__3.setMeta((IPersistentMap) const__9);
		// data-path is bound to the plain string "data", not a function; get-data-path is bound
		// separately below.
		const__3.bindRoot("data");

		const__10.setMeta((IPersistentMap) const__14);
		const__10.bindRoot(new util$get_data_path());

		const__15.setMeta((IPersistentMap) const__19);
		const__15.bindRoot(new util$mkdir_spit_BANG_());

		const__20.setMeta((IPersistentMap) const__23);
		const__20.bindRoot(new util$delete_recursively_BANG_());

		// r-id is an alias of zalriza.helperfn/r-id
		const__24.setMeta((IPersistentMap) const__26);
		// Copies the current root of zalriza.helperfn/r-id once, at load time. A later rebinding
		// of that var does not reach this one, and if helperfn is not yet loaded this copies an
		// unbound root.
		const__24.bindRoot(const__27.getRawRoot());
	} catch (Throwable t) {
		throw rethrow(t);
	}
}


public static void __init0() {
	const__0 = (Var) RT.var("clojure.core", "in-ns");
	const__1 = Symbol.intern(null, "zalriza.util");
	const__2 = Symbol.intern(null, "clojure.core");

	const__3 = (Var) RT.var("zalriza.util", "data-path");
	const__9 = (AFn) RT.map(
			RT.keyword(null, "line"), Integer.valueOf(6)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/util.clj");

	const__10 = (Var) RT.var("zalriza.util", "get-data-path");
	const__14 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), Integer.valueOf(8)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/util.clj");

	const__15 = (Var) RT.var("zalriza.util", "mkdir-spit!");
	const__19 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "content"))})), RT.keyword(null, "doc"), "Try to make the directories leading to the file if they don't\n  already exists."
			, RT.keyword(null, "line"), Integer.valueOf(14)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/util.clj");

	const__20 = (Var) RT.var("zalriza.util", "delete-recursively!");
	const__23 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-path"))})), RT.keyword(null, "line"), Integer.valueOf(20)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/util.clj");

	const__24 = (Var) RT.var("zalriza.util", "r-id");
	const__26 = (AFn) RT.map(
			RT.keyword(null, "line"), Integer.valueOf(30)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/util.clj");
	// Var lookup in another namespace; RT.var interns the var if it is missing, so this does not
	// fail here even when zalriza.helperfn has not been loaded.
	const__27 = (Var) RT.var("zalriza.helperfn", "r-id");
}
static {
	__init0();
	// Pushes namespace and loader bindings that the finally pops, even when load() throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.util__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

}
