/*
 * Mirrors the vigilia namespace for the project's :wacnet settings. Reads and writes use the same
 * zalriza.db.projects Vars, and proxying reuses vigilia's forward with the URL from wacnet-url.
 * The functions reach each other by looking Vars up by name, so they work only once those Vars
 * hold functions. The settings write merges the whole body in one store rather than one write per
 * key.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class wacnet$loading__6706__auto____27636 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("yada.resource"),
				Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.api.vigilia"), Symbol.intern("zalriza.db.projects"));
	}
}

final class wacnet$fn__27638 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("zalriza.api.wacnet"));
	}
}

/** The Wacnet configs kept under the project's :wacnet. */
final class wacnet$wacnet_data extends AFunction {
	static final Keyword WACNET = RT.keyword(null, "wacnet");

	public Object invoke(Object orgId, Object pId) {
		// Uses the project-lookup Var held by vigilia$vigilia_data, so both namespaces read the
		// same project record.
		return RT.get(((IFn) vigilia$vigilia_data.GET_PROJECT.getRawRoot()).invoke(orgId, pId), WACNET);
	}
}

final class wacnet$set_wacnet_data_BANG_ extends AFunction {
	public Object invoke(Object orgId, Object pId, Object newVal) {
		return ((IFn) vigilia$set_vigilia_data_BANG_.ASSOC_IN_PROJECT.getRawRoot())
				.invoke(orgId, pId, RT.vector(wacnet$wacnet_data.WACNET), newVal);
	}
}

final class wacnet$wacnet_url extends AFunction {
	static final Var WACNET_DATA = RT.var("zalriza.api.wacnet", "wacnet-data");
	static final Keyword WACNET_URL = RT.keyword(null, "wacnet-url");

	public Object invoke(Object orgId, Object projectId) {
		Object url = RT.get(((IFn) WACNET_DATA.getRawRoot()).invoke(orgId, projectId), WACNET_URL);
		// A nil or absent :wacnet-url falls back to a fixed default.
		return url == null ? "https://service.example/api" : url;
	}
}

final class wacnet$proxy_wacnet extends AFunction {
	static final Var WACNET_URL_VAR = RT.var("zalriza.api.wacnet", "wacnet-url");

	public Object invoke(Object orgId, Object projectId, Object req, Object proxyUri) {
		// forward builds both the request and the response, so a change there affects both
		// proxies.
		return vigilia$proxy_vigilia.forward(((IFn) WACNET_URL_VAR.getRawRoot()).invoke(orgId, projectId), req, proxyUri);
	}
}

final class wacnet$wacnet_prox extends AFunction {
	static final Var PROXY_WACNET = RT.var("zalriza.api.wacnet", "proxy-wacnet");

	public Object invoke(Object req) {
		Object params = RT.get(req, RT.keyword(null, "route-params"));
		// The route must supply :org-id, :project-id and :proxy-uri, as for the other proxy.
		return ((IFn) PROXY_WACNET.getRawRoot()).invoke(RT.get(params, RT.keyword(null, "org-id")),
				RT.get(params, RT.keyword(null, "project-id")), req, RT.get(params, RT.keyword(null, "proxy-uri")));
	}
}

final class wacnet$fn__27649 extends AFunction {
	public Object invoke(Object c) {
		Object org = ctx.path(c, "org-id"), project = ctx.path(c, "project-id");
		// The stored map with :wacnet-url always present, filled with the effective URL.
		return RT.assoc(((IFn) wacnet$wacnet_url.WACNET_DATA.getRawRoot()).invoke(org, project), wacnet$wacnet_url.WACNET_URL,
				((IFn) wacnet$proxy_wacnet.WACNET_URL_VAR.getRawRoot()).invoke(org, project));
	}
}

/** Merges the body into the configs; the configs as GET gives them. */
final class wacnet$fn__27652 extends AFunction {
	static final Var MERGE = RT.var("clojure.core", "merge");
	static final Var SET_WACNET_DATA = RT.var("zalriza.api.wacnet", "set-wacnet-data!");

	public Object invoke(Object c) {
		// (merge stored body): body keys win and the others stay; with nothing stored yet the body
		// alone is saved, and a nil body leaves the stored map as it is.
		Object org = ctx.path(c, "org-id"), project = ctx.path(c, "project-id");
		((IFn) SET_WACNET_DATA.getRawRoot()).invoke(org, project,
				((IFn) MERGE.getRawRoot()).invoke(((IFn) wacnet$wacnet_url.WACNET_DATA.getRawRoot()).invoke(org, project), ctx.body(c)));
		// Answers with the map the read function builds.
		return new wacnet$fn__27649().invoke(c);
	}
}
