/*
 * Tests the REST API by handing full Ring request maps to the app handler. It covers
 * organizations, projects, grids, themes, symbols and the format chosen from the Accept header.
 * request builds the map; edn asks for EDN, asserts a 200 and reads the body back. The tests share
 * the stored data, so each one creates its own entities and checks them by id. ModesTest reuses
 * these helpers through a static import.
 */
package zalriza.api;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class ApiTest {
	static {
		// Static initializers run in textual order, so this require must come before APP.
		// Otherwise the var would not yet hold the handler.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.handler"));
	}

	/**
	 * The handler is captured once, at class load, and reused by every request.
	 */
	static final IFn APP = (IFn) RT.var("zalriza.handler", "app").deref();

	/** The app's response to a request with the given body (JSON unless it starts with "{:"), Accept header and other headers. */
	static Object request(String method, String uri, String body, String accept, String... headers) {
		// The uri is split on "?": the path comes first and the query string after. Only those
		// first two parts are used.
		String[] path = uri.split("\\?");
		// A body starting with "{:" is sent as EDN. Any other body, or no body, is labelled JSON.
		// Host and scheme feed the absolute hrefs the API builds.
		Object req = RT.map(RT.keyword(null, "request-method"), RT.keyword(null, method), RT.keyword(null, "uri"), path[0],
				RT.keyword(null, "query-string"), path.length > 1 ? path[1] : null, RT.keyword(null, "remote-addr"), "127.0.0.1",
				RT.keyword(null, "scheme"), RT.keyword(null, "http"), RT.keyword(null, "headers"),
				RT.map("host", "localhost:3000", "content-type", body != null && body.startsWith("{:") ? "application/edn" : "application/json"),
				RT.keyword(null, "body"), body == null ? null : new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
		// Extra headers come as name/value pairs. An odd count throws
		// ArrayIndexOutOfBoundsException at the last name.
		for (int i = 0; i < headers.length; i += 2)
			req = RT.assoc(req, RT.keyword(null, "headers"), RT.assoc(RT.get(req, RT.keyword(null, "headers")), headers[i], headers[i + 1]));
		// Accept is added last, so it overrides any accept given among the extra headers. A null
		// accept leaves the header out.
		return APP.invoke(accept == null ? req : RT.assoc(req, RT.keyword(null, "headers"),
				RT.assoc(RT.get(req, RT.keyword(null, "headers")), "accept", accept)));
	}

	static Object status(Object response) {
		return RT.get(response, RT.keyword(null, "status"));
	}

	/** The response's body read as EDN, asked for as application/edn. */
	static Object edn(String method, String uri, String body) {
		Object response = request(method, uri, body, "application/edn");
		// The message is built only on failure and includes the whole response.
		assertEquals(200L, status(response), () -> method + " " + uri + " " + response);
		// The body is expected to be the EDN text as a String.
		return Clojure.read((String) RT.get(response, RT.keyword(null, "body")));
	}

	static Object get(Object m, String key) {
		return RT.get(m, Clojure.read(key));
	}

	@Test
	void orgInfoOfPublicAndOfANewOrgAndAnUnknownOrgIs404() {
		assertEquals(Clojure.read("{:org-name \"public\"}"), edn("get", "/api/orgs/public", null));
		// add-org! returns the new org's id, which the API uses in the URL.
		Object id = Clojure.var("zalriza.db.organizations", "add-org!").invoke("Api Org", "admin@api.example");
		assertEquals(Clojure.read("{:org-name \"Api Org\"}"), edn("get", "/api/orgs/" + id, null));
		assertEquals(404L, status(request("get", "/api/orgs/nobody", null, null)));
		IFn reset = Clojure.var("clojure.core", "reset!");
		// With a base path set, the API is reached under that prefix.
		reset.invoke(RT.var("zalriza.client-routes", "base-path-atom").deref(), "/base");
		try {
			assertEquals(Clojure.read("{:org-name \"public\"}"), edn("get", "/base/api/orgs/public", null));
		} finally {
			reset.invoke(RT.var("zalriza.client-routes", "base-path-atom").deref(), "");
		}
	}

	@Test
	void projectsAreCreatedListedReadUpdatedAndDeleted() {
		// The POST body is JSON but the reply is EDN, so the id comes back under the keyword
		// :project-id.
		Object id = get(edn("post", "/api/orgs/public/projects", "{\"project-name\": \"Plant\"}"), ":project-id");
		Object list = edn("get", "/api/orgs/public/projects", null);
		// Each list entry carries an absolute href built from the http scheme and the
		// localhost:3000 Host header.
		assertTrue(((java.util.Collection) list).contains(RT.map(Clojure.read(":project-name"), "Plant", Clojure.read(":project-id"), id,
				Clojure.read(":href"), "http://localhost:3000/api/orgs/public/projects/" + id)), list::toString);
		String uri = "/api/orgs/public/projects/" + id;
		assertEquals(Clojure.read("{:project-name \"Plant\"}"), edn("get", uri, null));
		// The PUT body is EDN and includes a nested map, which reads back exactly as sent.
		edn("put", uri, "{:project-name \"Mill\" :font {:size 16}}");
		assertEquals(Clojure.read("{:project-name \"Mill\" :font {:size 16}}"), edn("get", uri, null));
		edn("delete", uri, null);
		// After the delete the same URL answers 404.
		assertEquals(404L, status(request("get", uri, null, null)));
	}

	@Test
	void gridsAreCreatedListedReadUpdatedAndDeletedAndAWrongFontIs400() {
		Object project = get(edn("post", "/api/orgs/public/projects", "{:project-name \"Grids\"}"), ":project-id");
		String grids = "/api/orgs/public/projects/" + project + "/grids";
		Object id = get(edn("post", grids, "{:title \"Hall\" :font {:family \"Serif\" :size 12} :cells [[0 1]]}"), ":grid-id");
		// The list holds only the grid id and project id, not the grid contents.
		assertEquals(RT.vector(RT.map(Clojure.read(":grid-id"), id, Clojure.read(":project-id"), project)), edn("get", grids, null));
		String uri = grids + "/" + id;
		assertEquals(Clojure.read("{:title \"Hall\" :font {:family \"Serif\" :size 12} :cells [[0 1]]}"), get(edn("get", uri, null), ":grid"));
		// The top-level JSON keys become keywords, but the nested key "pump 1" stays a string.
		edn("put", uri, "{\"title\": \"Room\", \"notes\": {\"pump 1\": \"ok\"}}");
		assertEquals(Clojure.read("{:title \"Room\" :notes {\"pump 1\" \"ok\"}}"), get(edn("get", uri, null), ":grid"));
		// An unknown font family is refused with 400, and the body names the value that was
		// rejected.
		Object bad = request("put", uri, "{:font {:family \"Comic\"}}", null);
		assertEquals(400L, status(bad));
		assertTrue(((String) get(bad, ":body")).contains("Comic"));
		edn("delete", uri, null);
		assertEquals(404L, status(request("get", uri, null, null)));
	}

	@Test
	void themesAndTheirSymbolsAndTheSymbolFile() {
		// The public org lists the built-in theme with id "default".
		assertTrue(edn("get", "/api/orgs/public/themes", null).toString().contains(":theme-id \"default\""));
		String theme = "/api/orgs/public/themes/" + get(edn("post", "/api/orgs/public/themes", "{\"theme-name\": \"Mine\"}"), ":theme-id");
		edn("put", theme, "{:theme-name \"Ours\"}");
		assertEquals("Ours", get(edn("get", theme, null), ":theme-name"));
		// The client picks the symbol id, and it then appears in the symbol's URL.
		edn("post", theme + "/symbols", "{\"symbol-name\": \"Boiler\", \"symbol-id\": \"heat.boiler\", \"svg-string\": \"<svg/>\"}");
		String symbol = theme + "/symbols/heat.boiler";
		Object info = RT.map(Clojure.read(":symbol-name"), "Boiler", Clojure.read(":symbol-id"), "heat.boiler");
		assertEquals(RT.vector(RT.assoc(info, Clojure.read(":href"), "http://localhost:3000" + symbol)), edn("get", theme + "/symbols", null));
		// A single symbol also links to its SVG file at file.svg under its own URL.
		assertEquals(RT.assoc(info, Clojure.read(":file"), "http://localhost:3000" + symbol + "/file.svg"), edn("get", symbol, null));
		Object file = request("get", symbol + "/file.svg", null, null);
		assertEquals("image/svg+xml", RT.get(get(file, ":headers"), "content-type"));
		// The body is read with slurp, so any stream or file it accepts works here.
		assertEquals("<svg/>", Clojure.var("clojure.core", "slurp").invoke(get(file, ":body")));
		edn("delete", symbol, null);
		assertEquals(404L, status(request("get", symbol, null, null)));
		edn("delete", theme, null);
		assertEquals(404L, status(request("get", theme, null, null)));
	}

	@Test
	void renderedByTheAcceptHeader() {
		String[][] cases = {{null, "application/json", "{\"org-name\":\"public\"}"}, {"*/*", "application/json", "{\"org-name\":\"public\"}"},
				{"application/edn", "application/edn", "{:org-name \"public\"}"},
				{"application/transit+json", "application/transit+json", "[\"^ \",\"~:org-name\",\"public\"]"},
				{"text/html,*/*;q=0.8", "text/html;charset=utf-8", "<!DOCTYPE html><html><body><table><tr><th>org-name</th><td>public</td></tr></table></body></html>"}};
		for (String[] c : cases) {
			Object response = request("get", "/api/orgs/public", null, c[0]);
			assertEquals(c[1], RT.get(RT.get(response, RT.keyword(null, "headers")), "content-type"));
			assertEquals(c[2], RT.get(response, RT.keyword(null, "body")));
		}
		// An Accept type the API cannot produce gets 406.
		assertEquals(406L, status(request("get", "/api/orgs/public", null, "image/png")));
	}
}
