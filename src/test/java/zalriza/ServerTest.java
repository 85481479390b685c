/*
 * Tests the web server by calling its Ring handler directly with request maps, with no socket
 * involved. It also tests command-line option validation and the version lookup. The base path
 * lives in a global atom, so any test that changes it puts back "" in a finally block.
 */
package zalriza;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

class ServerTest {
	static final IFn REQUIRE = Clojure.var("clojure.core", "require");
	static {
		// Runs once at class load, before any test, so the handler and the version functions exist
		// by the time they are looked up.
		REQUIRE.invoke(Clojure.read("zalriza.server"));
		REQUIRE.invoke(Clojure.read("melrevia.versioneer.core"));
	}

	static Object get(String uri) {
		// The handler var is dereferenced on each call. The uri is pasted into EDN text, so a
		// double quote in it would break the read.
		return ((IFn) RT.var("zalriza.handler", "app").deref()).invoke(Clojure.read("{:request-method :get :uri \"" + uri + "\"}"));
	}

	static Object field(Object response, String key) {
		// The key is read as EDN, so callers pass keywords written as ":status".
		return RT.get(response, Clojure.read(key));
	}

	static Object validate(String... args) {
		// The strings are passed as a seq, like command-line arguments. With no arguments RT.seq
		// gives null.
		return Clojure.var("zalriza.server", "validate-args").invoke(RT.seq(args));
	}

	@Test
	void optionsAreParsedAndValidated() {
		assertEquals(Clojure.read("{:port 4000 :base-path \"/base\"}"), field(validate("-p", "4000", "-b", "/base"), ":options"));
		// With no arguments the defaults apply: port 3000 and an empty base path.
		assertEquals(Clojure.read("{:port 3000 :base-path \"\"}"), field(validate(), ":options"));
		Object help = validate("-h");
		// -h counts as success, and its exit message lists the options, including --base-path.
		assertEquals(true, field(help, ":ok?"));
		assertTrue(((String) field(help, ":exit-message")).contains("--base-path"));
		// A port out of range, a non-numeric port and an unknown flag each fail: :ok? is absent
		// and the message opens with the error heading.
		for (String[] args : new String[][] {{"-p", "70000"}, {"-p", "abc"}, {"--unknown"}}) {
			Object result = validate(args);
			assertNull(field(result, ":ok?"));
			assertTrue(((String) field(result, ":exit-message")).startsWith("The following errors occurred"));
		}
	}

	@Test
	void clientPagesAnswerTheLoadingPage() {
		// Every client-side route, including the nested and iframe ones, is answered with the same
		// loading page.
		for (String uri : new String[] {"/", "/o", "/o/acme", "/o/acme/p/p1", "/o/acme/p/p1/g/g1", "/o/acme/p/p1/g/g1/o/o1", "/iframe/o/acme"}) {
			Object response = get(uri);
			assertEquals(200L, ((Number) field(response, ":status")).longValue(), uri);
			assertTrue(((String) field(response, ":body")).contains("<div id=\"app\"><div class=\"loader\">"), uri);
		}
		// Only the iframe route allows framing by other pages.
		assertEquals("ALLOWALL", RT.get(field(get("/iframe/o/acme"), ":headers"), "x-frame-options"));
		assertNull(RT.get(field(get("/o/acme"), ":headers"), "x-frame-options"));
		assertEquals("text/css", RT.get(field(get("/css/site.css"), ":headers"), "content-type"));
		assertEquals(404L, ((Number) field(get("/o/acme/unknown"), ":status")).longValue());
		// A path that tries to climb out of the served folder gets a 404.
		assertEquals(404L, ((Number) field(get("/../yada/yada.clj"), ":status")).longValue());
	}

	@Test
	void aResourceThatFailsAnswers500() {
		// A POST that creates a project with an empty name is sent as EDN; the handler answers it
		// with 500.
		Object request = Clojure.read("{:request-method :post :uri \"/api/orgs/public/projects\" :headers {\"content-type\" \"application/edn\"}}");
		// The Ring body is an InputStream of the EDN bytes.
		Object body = new java.io.ByteArrayInputStream("{:project-name \"\"}".getBytes());
		Object response = ((IFn) RT.var("zalriza.handler", "app").deref()).invoke(RT.assoc(request, Clojure.read(":body"), body));
		assertEquals(500L, ((Number) field(response, ":status")).longValue());
	}

	@Test
	void pagesFollowTheBasePathSetAtStart() {
		// The atom is shared with every other test, so the finally block must put back "".
		Object atom = RT.var("zalriza.client-routes", "base-path-atom").deref();
		IFn reset = Clojure.var("clojure.core", "reset!");
		reset.invoke(atom, "/base");
		try {
			assertTrue(((String) field(get("/base/o/acme/p/p1"), ":body")).contains("href=\"/base/css/site.css\""));
			assertEquals(200L, ((Number) field(get("/base/iframe/o/acme"), ":status")).longValue());
			assertEquals("text/css", RT.get(field(get("/base/css/site.css"), ":headers"), "content-type"));
			// Once a base path is set, the route without the prefix no longer matches.
			assertEquals(404L, ((Number) field(get("/o/acme"), ":status")).longValue());
		} finally {
			reset.invoke(atom, "");
		}
	}

	@Test
	void versionComesFromPropertyThenPomPropertiesThenDefault() {
		IFn getVersion = Clojure.var("melrevia.versioneer.core", "get-version");
		// For a real dependency the lookup finds a version, here equal to the running Clojure
		// version.
		assertEquals(RT.var("clojure.core", "clojure-version").invoke(), getVersion.invoke("org.clojure", "clojure"));
		assertEquals("1.0", getVersion.invoke("nobody", "nothing", "1.0"));
		// With no default given, an unknown artifact gives the empty string.
		assertEquals("", getVersion.invoke("nobody", "nothing"));
		// A system property named after the artifact plus ".version" overrides the default. It is
		// cleared in finally so other lookups are not affected.
		System.setProperty("nothing.version", "2.0");
		try {
			assertEquals("2.0", getVersion.invoke("nobody", "nothing", "1.0"));
		} finally {
			System.clearProperty("nothing.version");
		}
		// get-revision falls back to its third argument for an unknown artifact.
		assertEquals("abc", Clojure.var("melrevia.versioneer.core", "get-revision").invoke("nobody", "nothing", "abc"));
	}
}
