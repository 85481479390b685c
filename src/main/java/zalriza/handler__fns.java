/*
 * Serves the client app and its API through yada. The pages are HTML strings: the loader sits
 * inside the app div, and the stylesheet and script links go through with-base, which reads the
 * base-path atom at call time. routes builds the route tree with every client handler swapped for
 * a loading-page resource. create-handler compiles that tree with middleware, memoized per base
 * path behind a deref, and wrap-deref turns the deref into a ring function resolved on each
 * request.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

final class handler$loading__6706__auto____31687 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("yada.yada"), Symbol.intern("yada.resources.resources-resource"),
				Symbol.intern("zalriza.client-routes"), Symbol.intern("zalriza.middleware"), Symbol.intern("zalriza.api.api"));
	}
}

final class handler$fn__32016 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	/**
	 * commute needs a running transaction, so this is called within dosync; it adds
	 * zalriza.handler to *loaded-libs*.
	 */
	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.handler"));
	}
}

/** The element the client app mounts on, showing the loader until it does. */
final class handler$mount_target extends AFunction {
	public Object invoke() {
		return "<div id=\"app\">" + ((IFn) handler__init.loaderVar.getRawRoot()).invoke() + "</div>";
	}
}

/** The url under the base path the server was started with. */
final class handler$with_base extends AFunction {
	static final Var BASE_PATH_ATOM = RT.var("zalriza.client-routes", "base-path-atom");

	public Object invoke(Object url) {
		// This is plain concatenation: base "/app" and "/css/site.css" give "/app/css/site.css",
		// and a base ending in a slash would give a double slash.
		return "" + ((IDeref) BASE_PATH_ATOM.getRawRoot()).deref() + url;
	}
}

final class handler$loader extends AFunction {
	public Object invoke() {
		return "<div class=\"loader\"><div class=\"spinner\"></div><p>Loading...</p></div>";
	}
}

final class handler$loading_page extends AFunction {
	public Object invoke() {
		return invoke(((IFn) handler__init.mountTargetVar.getRawRoot()).invoke());
	}

	public Object invoke(Object content) {
		// content goes in as-is and must already be HTML.
		IFn withBase = (IFn) handler__init.withBaseVar.getRawRoot();
		return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
				+ "<link href=\"" + withBase.invoke("/css/site.css") + "\" rel=\"stylesheet\" type=\"text/css\"></head>"
				+ "<body>" + content + "<script src=\"" + withBase.invoke("/js/app.js") + "\" type=\"text/javascript\"></script>"
				+ "</body></html>";
	}
}

final class handler$fn__32026 extends AFunction {
	/**
	 * Ignores its argument and renders a fresh default loading page on each call, as does the next
	 * function.
	 */
	public Object invoke(Object ctx) {
		return ((IFn) handler__init.loadingPageVar.getRawRoot()).invoke();
	}
}

final class handler$fn__32028 extends AFunction {
	public Object invoke(Object ctx) {
		return ((IFn) handler__init.loadingPageVar.getRawRoot()).invoke();
	}
}

final class handler$replace_client_handlers extends AFunction {
	public Object invoke(Object routes, Object newHandler) {
		// A route is a [pattern target] pair. A vector target holds child routes, which are
		// rewritten by recursion; any other target is a leaf and is replaced by newHandler. E.g.
		// ["/" [["a" x] ["b" [["c" y]]]]] with h gives ["/" [["a" h] ["b" [["c" h]]]]].
		Object matched = RT.second(routes);
		if (!(matched instanceof IPersistentVector))
			return Tuple.create(RT.first(routes), newHandler);
		IPersistentVector replaced = Tuple.create();
		// cons appends to a vector, so the children keep their order.
		for (Object route : (Iterable) matched)
			replaced = replaced.cons(invoke(route, newHandler));
		return Tuple.create(RT.first(routes), replaced);
	}
}

/** The client routes, under the base path and under /iframe, the API under /api, and the files under public/. */
final class handler$routes extends AFunction {
	static final Var GET_ROUTES = RT.var("zalriza.client-routes", "get-routes");
	static final Var CLIENT_ROUTES = RT.var("zalriza.client-routes", "routes");
	static final Var NEW_RESOURCES_RESOURCE = RT.var("yada.resources.resources-resource", "new-resources-resource");
	static final Var MAKE_API_ROUTES = RT.var("zalriza.api.api", "make-api-routes");

	public Object invoke() {
		// get-routes is called on each invocation, while the iframe branch takes
		// client-routes/routes as it stands.
		IFn replace = (IFn) handler__init.replaceClientHandlersVar.getRawRoot();
		IFn withBase = (IFn) handler__init.withBaseVar.getRawRoot();
		return Tuple.create("", Tuple.create(
				replace.invoke(((IFn) GET_ROUTES.getRawRoot()).invoke(), handler__init.loadingPageResourceVar.getRawRoot()),
				Tuple.create(withBase.invoke("/iframe"),
						Tuple.create(replace.invoke(CLIENT_ROUTES.getRawRoot(), handler__init.iframeLoadingPageResourceVar.getRawRoot()))),
				((IFn) MAKE_API_ROUTES.getRawRoot()).invoke(withBase.invoke(""), "/api"),
				Tuple.create(withBase.invoke(""), ((IFn) NEW_RESOURCES_RESOURCE.getRawRoot()).invoke("public"))));
	}
}

/** A derefable ring handler over the routes of the base path in force, built once per base path. */
final class handler$create_handler extends AFunction {
	static final Var MEMOIZE = RT.var("clojure.core", "memoize");
	static final Var HANDLER = RT.var("yada.yada", "handler");
	static final Var WRAP_MIDDLEWARE = RT.var("zalriza.middleware", "wrap-middleware");
	static final Var BASE_PATH_ATOM = RT.var("zalriza.client-routes", "base-path-atom");

	public Object invoke() {
		// The built function ignores basePath, since routes reads the atom itself; the argument
		// only keys the cache.
		IFn build = (IFn) ((IFn) MEMOIZE.getRawRoot()).invoke(new AFunction() {
			public Object invoke(Object basePath) {
				Object routes = ((IFn) handler__init.routesVar.getRawRoot()).invoke();
				return ((IFn) WRAP_MIDDLEWARE.getRawRoot()).invoke(((IFn) HANDLER.getRawRoot()).invoke(routes));
			}
		});
		// Each deref reads the atom again, so a new base path builds a new handler on the next
		// deref while earlier ones stay cached.
		return (IDeref) () -> build.invoke(((IDeref) BASE_PATH_ATOM.getRawRoot()).deref());
	}
}

final class handler$wrap_deref extends AFunction {
	public Object invoke(Object h) {
		return new AFunction() {
			public Object invoke(Object request) {
				// Derefs h on each request, so every request gets the handler that is current at
				// that moment.
				return ((IFn) ((IDeref) h).deref()).invoke(request);
			}
		};
	}
}
