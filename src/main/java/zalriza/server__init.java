/*
 * Loads the zalriza.server namespace when the class initializes. __init0 must run first, because
 * load reads every static field it sets. load enters the namespace, runs its loading function and
 * setup transaction, then binds six vars in order: start-webserver, cli-options, error-msg,
 * validate-args, exit and -main. Each var gets its metadata map before its root value. All
 * failures escape through rethrow unchanged.
 */
package zalriza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class server__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__14;
public static Keyword const__15;
public static Object const__16;
public static Keyword const__17;
public static Keyword const__18;
public static AFn const__19;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__29;
public static Var const__30;
public static AFn const__33;
public static Var const__34;
public static AFn const__37;

/**
 * The generic cast lets checked throwables leave load unwrapped and undeclared; returning
 * RuntimeException lets the catch block write "throw rethrow(t)".
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T) throwable;
}

public static void load() {
	try {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		new server$loading__6706__auto____33546().invoke();
		// Runs namespace setup in a transaction unless this namespace is clojure.core, which never
		// holds here since const__1 is zalriza.server.
		if (!((Symbol) const__1).equals(const__2)) {
			LockingTransaction.runInTransaction(new server$fn__33871());
		}
		const__3.setMeta((IPersistentMap) const__11);
		const__3.bindRoot(new server$start_webserver());

		const__12.setMeta((IPersistentMap) const__14);
		// Binds a three-element vector of option vectors. The first is "-p"/"--port PORT", with
		// :default 3000, a :parse-fn function object, and a :validate tuple pairing a function
		// object with its error message. The second is the const__19 base-path option, and the
		// third is the const__20 help flag.
		const__12.bindRoot(Tuple.create(RT.vector("-p", "--port PORT", "Port number", const__15, const__16, const__17, (new server$fn__33876()), const__18, Tuple.create((new server$fn__33878()), "Must be a number between 0 and 65536")), const__19, const__20));

		const__21.setMeta((IPersistentMap) const__24);
		const__21.bindRoot(new server$error_msg());

		const__25.setMeta((IPersistentMap) const__29);
		const__25.bindRoot(new server$validate_args());

		const__30.setMeta((IPersistentMap) const__33);
		const__30.bindRoot(new server$exit());

		const__34.setMeta((IPersistentMap) const__37);
		const__34.bindRoot(new server$_main());
	} catch (Throwable t) {
		throw rethrow(t);
	}
}


/**
 * Builds every constant load needs. It must complete before load, because load dereferences these
 * fields without null checks.
 */
public static void __init0() {
	const__0 = (Var) RT.var("clojure.core", "in-ns");
	const__1 = Symbol.intern(null, "zalriza.server");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = (Var) RT.var("zalriza.server", "start-webserver");
	const__11 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "port"))})), RT.keyword(null, "line"), Integer.valueOf(12)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/server.clj");

	// The metadata for cli-options carries no arglists, since that var is bound to a vector rather
	// than a function.
	const__12 = (Var) RT.var("zalriza.server", "cli-options");
	const__14 = (AFn) RT.map(
			RT.keyword(null, "line"), Integer.valueOf(18)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/server.clj");

	const__15 = RT.keyword(null, "default");
	// Boxed as a Long, the numeric type Clojure uses for integer literals, so the default port
	// compares equal to other Clojure integers.
	const__16 = Long.valueOf(3000L);
	const__17 = RT.keyword(null, "parse-fn");
	const__18 = RT.keyword(null, "validate");

	const__19 = (AFn) Tuple.create("-b", "--base-path PATH", "Base path", RT.keyword(null, "default"), "");

	const__20 = (AFn) Tuple.create("-h", "--help");

	const__21 = (Var) RT.var("zalriza.server", "error-msg");
	const__24 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "errors"))})), RT.keyword(null, "line"), Integer.valueOf(39)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/server.clj");

	const__25 = (Var) RT.var("zalriza.server", "validate-args");
	const__29 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "args"))})), RT.keyword(null, "doc"), "Validate command line arguments. Either return a map indicating the program\n  should exit (with a error message, and optional ok status), or a map\n  indicating the action the program should take and the options provided."
			, RT.keyword(null, "line"), Integer.valueOf(44)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/server.clj");

	const__30 = (Var) RT.var("zalriza.server", "exit");
	const__33 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "msg"))})), RT.keyword(null, "line"), Integer.valueOf(58)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/server.clj");

	const__34 = (Var) RT.var("zalriza.server", "-main");
	// The arglists [& args] mark -main as variadic, taking any number of command-line strings.
	const__37 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), Integer.valueOf(63)
			, RT.keyword(null, "column"), Integer.valueOf(1)
			, RT.keyword(null, "file"), "zalriza/server.clj");
}
static {
	__init0();
	// The bindings pushed here are removed by popThreadBindings in the finally block, so a failing
	// load still restores the thread's previous bindings.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.server__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

}
