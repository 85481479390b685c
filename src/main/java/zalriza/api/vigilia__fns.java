/*
 * Stores per-project settings under the project's :vigilia map and reverse-proxies requests to the
 * URL those settings name. Reads and writes go through the get-project and assoc-in-project! Vars
 * of zalriza.db.projects, and vigilia-url falls back to a fixed default. forward, which the wacnet
 * namespace also calls, copies method, headers, query and body to the target with a blocking
 * HttpClient send and turns the reply, or a failure, into a ring response map. Of the two route
 * functions at the end, one returns the settings and the other writes the body and then answers
 * the same way.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.Map;

final class vigilia$loading__6706__auto____27616 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	/**
	 * Requires the libraries the functions below look up through Vars, the util and projects
	 * namespaces among them.
	 */
	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("yada.resource"),
				Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.db.projects"));
	}
}

final class vigilia$fn__27618 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), vigilia__init.NS_SYM);
	}
}

/** The Vigilia configs kept under the project's :vigilia. */
final class vigilia$vigilia_data extends AFunction {
	static final Var GET_PROJECT = RT.var("zalriza.db.projects", "get-project");
	static final Keyword VIGILIA = RT.keyword(null, "vigilia");

	public Object invoke(Object orgId, Object pId) {
		return RT.get(((IFn) GET_PROJECT.getRawRoot()).invoke(orgId, pId), VIGILIA);
	}
}

final class vigilia$set_vigilia_data_BANG_ extends AFunction {
	static final Var ASSOC_IN_PROJECT = RT.var("zalriza.db.projects", "assoc-in-project!");

	public Object invoke(Object orgId, Object pId, Object newVal) {
		// Replaces the whole :vigilia map in one write; a change to a single key goes through
		// assoc-in-vigilia-data.
		return ((IFn) ASSOC_IN_PROJECT.getRawRoot()).invoke(orgId, pId, RT.vector(vigilia$vigilia_data.VIGILIA), newVal);
	}
}

final class vigilia$assoc_in_vigilia_data extends AFunction {
	static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

	public Object invoke(Object orgId, Object pId, Object ks, Object v) {
		// Read, then write: the assoc-in applies to the value read here, e.g. ks [:vigilia-url] on
		// {} stores {:vigilia-url v}.
		Object data = ((IFn) vigilia__init.VIGILIA_DATA.getRawRoot()).invoke(orgId, pId);
		return ((IFn) vigilia__init.SET_VIGILIA_DATA.getRawRoot()).invoke(orgId, pId, ((IFn) ASSOC_IN.getRawRoot()).invoke(data, ks, v));
	}
}

final class vigilia$vigilia_url extends AFunction {
	static final Keyword VIGILIA_URL = RT.keyword(null, "vigilia-url");

	public Object invoke(Object orgId, Object projectId) {
		Object url = RT.get(((IFn) vigilia__init.VIGILIA_DATA.getRawRoot()).invoke(orgId, projectId), VIGILIA_URL);
		// The default applies only when the key is absent or nil; a stored false comes back as is.
		return url == null ? "https://api-server.example/api" : url;
	}
}

final class vigilia$proxy_vigilia extends AFunction {
	/**
	 * One client serves every forward call across threads; it speaks HTTP/1.1 and gives up
	 * connecting after 10 seconds.
	 */
	static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
			.connectTimeout(Duration.ofSeconds(10)).build();

	public Object invoke(Object orgId, Object projectId, Object req, Object proxyUri) {
		return forward(((IFn) vigilia__init.VIGILIA_URL.getRawRoot()).invoke(orgId, projectId), req, proxyUri);
	}

	/** Sends req, with the X-Forwarded-* headers, to url followed by proxyUri; its answer, or 502. */
	static Object forward(Object url, Object req, Object proxyUri) {
		Object query = RT.get(req, RT.keyword(null, "query-string"));
		// E.g. url "U", proxyUri "/a" and query "x=1" give "U/a?x=1"; nothing is inserted between
		// url and proxyUri, so proxyUri must bring its own separator.
		HttpRequest.Builder out = HttpRequest.newBuilder(URI.create(url + "" + proxyUri + (query == null ? "" : "?" + query)));
		// The headers come from add-proxy, so the target sees the client's address, host, scheme
		// and the path prefix to build links with.
		for (ISeq s = RT.seq(RT.get(((IFn) util__init.ADD_PROXY.getRawRoot()).invoke(req), RT.keyword(null, "headers"))); s != null; s = s.next()) {
			try { // transfer-encoding stays behind: the body goes whole, with its length
				if (!"transfer-encoding".equals(RT.first(s.first())))
					out.header((String) RT.first(s.first()), (String) RT.second(s.first()));
			} catch (IllegalArgumentException restricted) { // host, content-length, connection...: the client sets them
			}
		}
		// remove-manifold turns a stream body into bytes; the cast needs the body to be a stream,
		// a byte array or nil.
		byte[] body = (byte[]) ((IFn) util__init.REMOVE_MANIFOLD.getRawRoot()).invoke(RT.get(req, RT.keyword(null, "body")));
		// The ring method keyword becomes the HTTP verb, e.g. :post gives "POST"; a nil or empty
		// body is sent as no body at all.
		out.method(((Keyword) RT.get(req, RT.keyword(null, "request-method"))).getName().toUpperCase(),
				body == null || body.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
		try {
			HttpResponse<byte[]> answer = CLIENT.send(out.build(), HttpResponse.BodyHandlers.ofByteArray());
			IPersistentMap headers = PersistentHashMap.EMPTY;
			// Names are lower-cased, as ring headers are. The length and hop headers are dropped
			// because the body is passed on whole and the server in front sets its own.
			for (Map.Entry<String, List<String>> h : answer.headers().map().entrySet())
				if (!List.of("content-length", "transfer-encoding", "connection").contains(h.getKey().toLowerCase()))
					headers = headers.assoc(h.getKey().toLowerCase(), h.getValue().size() == 1 ? h.getValue().get(0) // several, as set-cookie: each its own
							: PersistentVector.create(h.getValue()));
			// The status is turned into a long.
			return RT.map(RT.keyword(null, "status"), (long) answer.statusCode(), RT.keyword(null, "headers"), headers,
					RT.keyword(null, "body"), answer.body());
		} catch (java.io.IOException | InterruptedException e) {
			// Connection failures and interruptions become a 502 whose text body carries the
			// exception's toString.
			return RT.map(RT.keyword(null, "status"), 502L, RT.keyword(null, "headers"), RT.map("content-type", "text/plain"),
					RT.keyword(null, "body"), "Proxy error: " + e);
		}
	}
}

final class vigilia$vigilia_prox extends AFunction {
	public Object invoke(Object req) {
		Object params = RT.get(req, RT.keyword(null, "route-params"));
		// The route must supply :org-id, :project-id and :proxy-uri; the whole request goes along
		// for its headers, method and body.
		return ((IFn) vigilia__init.PROXY_VIGILIA.getRawRoot()).invoke(RT.get(params, RT.keyword(null, "org-id")),
				RT.get(params, RT.keyword(null, "project-id")), req, RT.get(params, RT.keyword(null, "proxy-uri")));
	}
}

final class vigilia$fn__27630 extends AFunction {
	public Object invoke(Object c) {
		Object org = ctx.path(c, "org-id"), project = ctx.path(c, "project-id");
		// The stored map with :vigilia-url always present, the default filled in when none is
		// stored, so clients see which URL is in use.
		return RT.assoc(((IFn) vigilia__init.VIGILIA_DATA.getRawRoot()).invoke(org, project), vigilia$vigilia_url.VIGILIA_URL,
				((IFn) vigilia__init.VIGILIA_URL.getRawRoot()).invoke(org, project));
	}
}

/** Sets each config of the body, keeping the others; the configs as GET gives them. */
final class vigilia$fn__27633 extends AFunction {
	public Object invoke(Object c) {
		// Each body entry is one read-then-write of one top-level key; keys the body leaves out
		// keep their values.
		for (ISeq s = RT.seq(ctx.body(c)); s != null; s = s.next())
			((IFn) vigilia__init.ASSOC_IN_VIGILIA_DATA.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"),
					RT.vector(RT.first(s.first())), RT.second(s.first()));
		// Answers with the map the read function builds.
		return new vigilia$fn__27630().invoke(c);
	}
}
