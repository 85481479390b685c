/*
 * Loads the API namespace, requiring the orgs, projects, grids, symbols, vigilia and wacnet
 * namespaces first. make-api-routes returns the route pair that mounts the org routes at the
 * joined base and API paths, using symbols and vars held by api__init.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

final class api$loading__6706__auto____171 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.api.orgs"), Symbol.intern("zalriza.api.projects"),
				Symbol.intern("zalriza.api.grids"), Symbol.intern("zalriza.api.symbols"), Symbol.intern("zalriza.api.vigilia"),
				Symbol.intern("zalriza.api.wacnet"));
	}
}

final class api$fn__27655 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), api__init.apiNsSymbol);
	}
}

/** The org routes, with both modes' routes, under api-path after base-path. */
final class api$make_api_routes extends AFunction {
	public Object invoke(Object apiPath) {
		// With no base path the API path alone is the prefix.
		return invoke("", apiPath);
	}

	public Object invoke(Object basePath, Object apiPath) {
		// "/app" and "/api" give "/app/api"; a nil base counts as "", while a nil apiPath is
		// printed as "null" by the concatenation; basicOrgRoutes is read at call time.
		return Tuple.create((basePath == null ? "" : basePath) + "" + apiPath, Tuple.create(api__init.basicOrgRoutes.getRawRoot()));
	}
}
