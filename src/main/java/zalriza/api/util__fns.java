/*
 * Helpers for ring-style request maps that pass through reverse proxies. get-header-first reads
 * the first value of a header and feeds get-proxy-path-prefix and make-link, which rebuilds the
 * URL a client sees from the X-Forwarded-* headers. maybe-append feeds add-proxy, which stamps
 * those headers on a request before it is forwarded. The functions call each other through Var
 * roots held by util__init, so a new root takes effect at the next call. ctx reads the coerced
 * :parameters of a context map.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.InputStream;

final class util$loading__6706__auto____26808 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	/**
	 * Refers clojure.core into the namespace, then requires schema.core and returns the require's
	 * result.
	 */
	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"));
	}
}

final class util$fn__26810 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	/**
	 * Records the namespace as loaded by conj-ing its symbol onto *loaded-libs* through commute.
	 */
	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), util__init.NS_SYM);
	}
}

final class util$remove_manifold extends AFunction {
	public Object invoke(Object body) {
		try {
			// A stream body is read to its end so it can be sent as bytes; any other body, nil
			// included, comes back unchanged. An IOException is rethrown unchecked because invoke
			// declares none.
			return body instanceof InputStream ? ((InputStream) body).readAllBytes() : body;
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}

final class util$get_header_first extends AFunction {
	static final Keyword REQUEST = RT.keyword(null, "request");
	static final Keyword HEADERS = RT.keyword(null, "headers");

	public Object invoke(Object ctx, Object headerKey) {
		Object value = RT.get(RT.get(RT.get(ctx, REQUEST), HEADERS), headerKey);
		// A header that passed several proxies holds a comma-separated list, and maybe-append puts
		// the earliest hop first: "https, http" gives "https"; a missing header at any level gives
		// nil.
		return value == null ? null : ((String) value).split(",")[0].trim();
	}
}

final class util$get_proxy_path_prefix extends AFunction {
	public Object invoke(Object ctx) {
		// nil when no proxy set x-forwarded-prefix; make-link and add-proxy then use an empty
		// prefix.
		return ((IFn) util__init.GET_HEADER_FIRST.getRawRoot()).invoke(ctx, "x-forwarded-prefix");
	}
}

final class util$get_uri_path extends AFunction {
	public Object invoke(Object ctx) {
		return RT.get(RT.get(ctx, util$get_header_first.REQUEST), RT.keyword(null, "uri"));
	}
}

final class util$make_link extends AFunction {
	public Object invoke(Object ctx) {
		return invoke(ctx, ((IFn) util__init.GET_URI_PATH.getRawRoot()).invoke(ctx));
	}

	public Object invoke(Object ctx, Object path) {
		IFn headerFirst = (IFn) util__init.GET_HEADER_FIRST.getRawRoot();
		Object request = RT.get(ctx, util$get_header_first.REQUEST);
		Object scheme = headerFirst.invoke(ctx, "x-forwarded-proto");
		Object host = headerFirst.invoke(ctx, "x-forwarded-host");
		Object prefix = ((IFn) util__init.GET_PROXY_PATH_PREFIX.getRawRoot()).invoke(ctx);
		// Without a proxy-reported scheme, the request's own :scheme keyword is used, e.g. :https
		// gives "https".
		if (scheme == null)
			scheme = ((Keyword) RT.get(request, RT.keyword(null, "scheme"))).getName();
		if (host == null)
			host = headerFirst.invoke(ctx, "host");
		return scheme + "://" + host + (prefix == null ? "" : prefix) + path;
	}
}

final class util$maybe_append extends AFunction {
	public Object invoke(Object req, Object headerKey, Object newValue) {
		Object headers = RT.get(req, util$get_header_first.HEADERS);
		Object old = RT.get(headers, headerKey);
		// Appends rather than replaces, so each hop adds itself: an old value "a" and a new value
		// "b" give "a, b".
		return RT.assoc(req, util$get_header_first.HEADERS,
				RT.assoc(headers, headerKey, old == null ? newValue : old + ", " + newValue));
	}
}

/** Adds the X-Forwarded-* headers, the prefix being the path before the :proxy-uri route param. */
final class util$add_proxy extends AFunction {
	public Object invoke(Object req) {
		IFn append = (IFn) util__init.MAYBE_APPEND.getRawRoot();
		String uri = (String) RT.get(req, RT.keyword(null, "uri"));
		Object proxyUri = RT.get(RT.get(req, RT.keyword(null, "route-params")), RT.keyword(null, "proxy-uri"));
		// The prefix an earlier proxy reported, read by wrapping req as {:request req} for
		// get-proxy-path-prefix.
		Object outer = ((IFn) util__init.GET_PROXY_PATH_PREFIX.getRawRoot())
				.invoke(RT.map(util$get_header_first.REQUEST, req));
		// for, host and proto are appended, so values from earlier proxies stay ahead of this
		// hop's.
		Object r = append.invoke(req, "x-forwarded-for", RT.get(req, RT.keyword(null, "remote-addr")));
		r = append.invoke(r, "x-forwarded-host", RT.get(RT.get(req, util$get_header_first.HEADERS), "host"));
		r = append.invoke(r, "x-forwarded-proto", ((Keyword) RT.get(req, RT.keyword(null, "scheme"))).getName());
		// The prefix is replaced, not appended: the incoming prefix plus uri with the :proxy-uri
		// tail cut off. E.g. incoming "/app", uri "/o/v/a/b" and proxy-uri "a/b" give "/app/o/v/".
		// This needs :proxy-uri to be a suffix of uri.
		return RT.assoc(r, util$get_header_first.HEADERS, RT.assoc(RT.get(r, util$get_header_first.HEADERS),
				"x-forwarded-prefix", (outer == null ? "" : outer)
						+ uri.substring(0, uri.length() - ((String) proxyUri).length())));
	}
}

/** Reads the parsed parameters of a request context; shared by the API's :response fns. */
final class ctx {
	static final Keyword PARAMETERS = RT.keyword(null, "parameters");
	static final Keyword PATH = RT.keyword(null, "path");
	static final Keyword BODY = RT.keyword(null, "body");

	/**
	 * Looks up [:parameters :path name] with name as an unqualified keyword, e.g. "org-id" becomes
	 * :org-id; nil when any level is absent.
	 */
	static Object path(Object ctx, String name) {
		return RT.get(RT.get(RT.get(ctx, PARAMETERS), PATH), RT.keyword(null, name));
	}

	static Object body(Object ctx) {
		return RT.get(RT.get(ctx, PARAMETERS), BODY);
	}
}
