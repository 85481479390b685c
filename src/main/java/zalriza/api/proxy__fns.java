/*
 * Forwarding functions: get-vigilia-url, maybe-append, add-proxy and proxy-vigilia each pass their
 * arguments unchanged to the matching var in vigilia__init or util__init and return its result,
 * reading the var root on every call.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class proxy$loading__6706__auto____27658 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.api.vigilia"));
	}
}

final class proxy$fn__27660 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("zalriza.api.proxy"));
	}
}

final class proxy$get_vigilia_url extends AFunction {
	public Object invoke(Object orgId, Object projectId) {
		return ((IFn) vigilia__init.VIGILIA_URL.getRawRoot()).invoke(orgId, projectId);
	}
}

final class proxy$maybe_append extends AFunction {
	public Object invoke(Object req, Object headerKey, Object newValue) {
		return ((IFn) util__init.MAYBE_APPEND.getRawRoot()).invoke(req, headerKey, newValue);
	}
}

final class proxy$add_proxy extends AFunction {
	public Object invoke(Object req) {
		return ((IFn) util__init.ADD_PROXY.getRawRoot()).invoke(req);
	}
}

final class proxy$proxy_vigilia extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object req, Object proxyUri) {
		// Arguments keep their order: org ID, project ID, request, then proxy URI.
		return ((IFn) vigilia__init.PROXY_VIGILIA.getRawRoot()).invoke(orgId, projectId, req, proxyUri);
	}
}
