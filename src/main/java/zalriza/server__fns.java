/*
 * Command-line entry point. -main validates the arguments with tools.cli, then either exits with a
 * message for help or errors, or stores the base path in client-routes' atom and starts a yada
 * listener with zalriza.handler's app on the given port. The two unnamed functions parse and
 * validate the port option. validate-args returns a map holding either :exit-message (plus :ok?
 * for help) or :options, and -main dispatches on that map.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class server$loading__6706__auto____33546 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.string"), Symbol.intern("clojure.tools.cli"),
				Symbol.intern("yada.yada"), Symbol.intern("zalriza.client-routes"), Symbol.intern("zalriza.handler"));
	}
}

final class server$fn__33871 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.server"));
	}
}

final class server$start_webserver extends AFunction {
	static final Var LISTENER = RT.var("yada.yada", "listener");
	static final Var APP = RT.var("zalriza.handler", "app");

	public Object invoke(Object port) {
		Object listener = ((IFn) LISTENER.getRawRoot()).invoke(APP.getRawRoot(), RT.map(RT.keyword(null, "port"), port));
		// Reads the port back from the listener map rather than echoing the argument.
		System.out.println("Server started on port " + RT.get(listener, RT.keyword(null, "port")));
		return listener;
	}
}

/** Parses the port option. */
final class server$fn__33876 extends AFunction {
	public Object invoke(Object text) {
		// Non-numeric text throws NumberFormatException.
		return Long.parseLong((String) text);
	}
}

/** Validates the port option: between 0 and 65536, both excluded. */
final class server$fn__33878 extends AFunction {
	public Object invoke(Object port) {
		// Examples: 80 gives true, while 0 and 65536 give false.
		return Numbers.lt(0L, port) && Numbers.lt(port, 65536L);
	}
}

final class server$error_msg extends AFunction {
	static final Var JOIN = RT.var("clojure.string", "join");

	public Object invoke(Object errors) {
		return "The following errors occurred while parsing your command:\n\n" + ((IFn) JOIN.getRawRoot()).invoke("\n", errors);
	}
}

final class server$validate_args extends AFunction {
	static final Var PARSE_OPTS = RT.var("clojure.tools.cli", "parse-opts");
	static final Var CLI_OPTIONS = RT.var("zalriza.server", "cli-options");
	static final Var ERROR_MSG = RT.var("zalriza.server", "error-msg");

	public Object invoke(Object args) {
		Object parsed = ((IFn) PARSE_OPTS.getRawRoot()).invoke(args, CLI_OPTIONS.getRawRoot());
		Object options = RT.get(parsed, RT.keyword(null, "options"));
		Object errors = RT.get(parsed, RT.keyword(null, "errors"));
		// Help is checked before errors, so asking for help wins even when other options failed to
		// parse.
		if (RT.booleanCast(RT.get(options, RT.keyword(null, "help"))))
			return RT.map(RT.keyword(null, "exit-message"), RT.get(parsed, RT.keyword(null, "summary")), RT.keyword(null, "ok?"), true);
		// errors is nil when parsing succeeded, so any error vector leads here.
		if (RT.booleanCast(errors))
			return RT.map(RT.keyword(null, "exit-message"), ((IFn) ERROR_MSG.getRawRoot()).invoke(errors));
		return RT.map(RT.keyword(null, "options"), options);
	}
}

final class server$exit extends AFunction {
	public Object invoke(Object status, Object msg) {
		System.out.println(msg);
		// System.exit does not return normally.
		System.exit(RT.intCast(status));
		return null;
	}
}

final class server$_main extends RestFn {
	static final Var VALIDATE_ARGS = RT.var("zalriza.server", "validate-args");
	static final Var EXIT = RT.var("zalriza.server", "exit");
	static final Var START_WEBSERVER = RT.var("zalriza.server", "start-webserver");
	static final Var BASE_PATH_ATOM = RT.var("zalriza.client-routes", "base-path-atom");
	static final Var RESET = RT.var("clojure.core", "reset!");

	public int getRequiredArity() {
		return 0;
	}

	public Object doInvoke(Object args) {
		Object result = ((IFn) VALIDATE_ARGS.getRawRoot()).invoke(args);
		Object message = RT.get(result, RT.keyword(null, "exit-message"));
		if (message != null)
			return ((IFn) EXIT.getRawRoot()).invoke(RT.booleanCast(RT.get(result, RT.keyword(null, "ok?"))) ? 0L : 1L, message);
		// The base path must be in the atom before serving, since with-base reads it whenever
		// routes and pages are built.
		Object options = RT.get(result, RT.keyword(null, "options"));
		((IFn) RESET.getRawRoot()).invoke(BASE_PATH_ATOM.getRawRoot(), RT.get(options, RT.keyword(null, "base-path")));
		return ((IFn) START_WEBSERVER.getRawRoot()).invoke(RT.get(options, RT.keyword(null, "port")));
	}
}
