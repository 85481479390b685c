/*
 * Tests each project's settings for the vigilia and wacnet modes and the proxies those settings
 * point to, using ApiTest's helpers. The proxy test starts a JDK HttpServer on a free port. It
 * records each request it gets as one line and answers 201 with two cookies and the body "pong".
 * Each forwarded request is then checked for method, path, query, body and the x-forwarded-host
 * and x-forwarded-prefix headers.
 */
package zalriza.api;

import static org.junit.jupiter.api.Assertions.*;
import static zalriza.api.ApiTest.*;

import clojure.java.api.Clojure;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModesTest {
	static String project(String name) {
		// The name is pasted into EDN text, and the new project id is returned.
		return (String) get(edn("post", "/api/orgs/public/projects", "{:project-name \"" + name + "\"}"), ":project-id");
	}

	@Test
	void configsOfEachModeHaveDefaultsAndAreKeptInTheProject() {
		String p = project("Modes"), v = "/api/modes/vigilia/orgs/public/projects/" + p, w = "/api/modes/wacnet/orgs/public/projects/" + p;
		// Before any PUT, each mode answers with its default URL.
		assertEquals(Clojure.read("{:vigilia-url \"https://api-server.example/api\"}"), edn("get", v, null));
		assertEquals(Clojure.read("{:wacnet-url \"https://service.example/api\"}"), edn("get", w, null));
		edn("put", v, "{\"vigilia-project-id\": \"v1\"}");
		// A later PUT of only the URL keeps the project id set by the earlier PUT, as the read
		// below shows.
		edn("put", v, "{:vigilia-url \"http://localhost:9/api\"}");
		assertEquals(Clojure.read("{:vigilia-url \"http://localhost:9/api\" :vigilia-project-id \"v1\"}"), edn("get", v, null));
		edn("put", w, "{:wacnet-url \"http://localhost:9/w\"}");
		assertEquals(Clojure.read("{:wacnet-url \"http://localhost:9/w\"}"), edn("get", w, null));
		// The mode settings do not show up in the project info served by the project endpoint.
		assertEquals(Clojure.read("{:project-name \"Modes\"}"), edn("get", "/api/orgs/public/projects/" + p, null));
	}

	@Test
	void proxiesForwardToTheConfiguredServerAndAnswer502WhenNothingListens() throws Exception {
		List<String> seen = new ArrayList<>();
		// Port 0 lets the system pick a free port. A backlog of 0 uses the default.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// Each request becomes one line: method, URI with query, body, then the two forwarded
			// headers.
			seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes())
					+ " " + exchange.getRequestHeaders().getFirst("x-forwarded-host") + " " + exchange.getRequestHeaders().getFirst("x-forwarded-prefix"));
			exchange.getResponseHeaders().add("set-cookie", "a=1");
			exchange.getResponseHeaders().add("set-cookie", "b=2");
			// The content length 4 matches the byte count of "pong".
			exchange.sendResponseHeaders(201, 4);
			exchange.getResponseBody().write("pong".getBytes());
			exchange.close();
		});
		server.start();
		String p = project("Proxied"), url = "http://localhost:" + server.getAddress().getPort();
		try {
			// The URLs end in /v and /w. The path after /proxy is added to them, so /some/path
			// arrives as /v/some/path.
			edn("put", "/api/modes/vigilia/orgs/public/projects/" + p, "{:vigilia-url \"" + url + "/v\"}");
			edn("put", "/api/modes/wacnet/orgs/public/projects/" + p, "{:wacnet-url \"" + url + "/w\"}");
			for (String mode : new String[] {"vigilia", "wacnet"}) {
				String prefix = "/api/modes/" + mode + "/orgs/public/projects/" + p + "/proxy";
				Object response = request("post", prefix + "/some/path?x=1", "ping", null);
				assertEquals(201L, status(response));
				assertEquals("pong", new String((byte[]) get(response, ":body")));
				// The repeated set-cookie headers come back as a vector, and both values are kept.
				assertEquals(Clojure.read("[\"a=1\" \"b=2\"]"), clojure.lang.RT.get(get(response, ":headers"), "set-cookie"));
				// remove(0) takes the oldest line. The forwarded host is the Host header, and the
				// forwarded prefix is the proxy path up to /proxy.
				assertEquals("POST /" + mode.charAt(0) + "/some/path?x=1 ping localhost:3000 " + prefix, seen.remove(0));
			}
			String w = "/api/modes/wacnet/orgs/public/projects/" + p + "/proxy";
			// A client header claiming chunked encoding still lets the body "chunk" reach the
			// server unchanged.
			assertEquals(201L, status(request("put", w + "/up", "chunk", null, "transfer-encoding", "chunked")));
			assertEquals("PUT /w/up chunk localhost:3000 " + w, seen.remove(0));
		} finally {
			server.stop(0);
		}
		// Once the server is stopped nothing listens at the URL, and the proxy answers 502.
		assertEquals(502L, status(request("get", "/api/modes/vigilia/orgs/public/projects/" + p + "/proxy/x", null, null)));
	}
}
