/*
 * Builds a yada resource that serves classpath files under a root prefix. new-resources-resource
 * gives the GET response to a serve-file instance that holds the root. serve-file joins the root
 * with the normalized path-info and looks the name up with the base class loader. It answers nil
 * for a missing resource or a file-system directory, and otherwise the response with a content
 * type and an open stream as the body.
 */
package yada.resources;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

final class resources_resource$loading__6706__auto____23280 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("yada.resource"));
	}
}

final class resources_resource$fn__23282 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("yada.resources.resources-resource"));
	}
}

final class resources_resource$new_resources_resource extends AFunction {
	static final Var RESOURCE = RT.var("yada.resource", "resource");

	public Object invoke(Object rootPath) {
		// A new serve-file is made per call, so each resource stays bound to its own root path.
		return ((IFn) RESOURCE.getRawRoot()).invoke(RT.map(RT.keyword(null, "path-info?"), true,
				RT.keyword(null, "methods"), RT.map(RT.keyword(null, "get"),
						RT.map(RT.keyword(null, "response"), new resources_resource$serve_file(rootPath)))));
	}
}

/** The classpath file at the path-info, with its media type. */
final class resources_resource$serve_file extends AFunction {
	final Object rootPath;

	resources_resource$serve_file(Object rootPath) {
		this.rootPath = rootPath;
	}

	public Object invoke(Object ctx) {
		// Root and path are joined with no separator: root "public" and path-info "/css/../app.js"
		// normalize to "/app.js", giving "public/app.js"; a missing path-info is "".
		String name = rootPath + "" + Path.of((String) RT.get(RT.get(ctx, RT.keyword(null, "request")), RT.keyword(null, "path-info"), "")).normalize();
		URL url = RT.baseLoader().getResource(name);
		// Directories can only be detected for file: URLs; && binds tighter than ||, so a null URL
		// never reaches getProtocol.
		if (url == null || url.getProtocol().equals("file") && new java.io.File(url.getPath()).isDirectory())
			return null;
		try {
			// The content type is guessed from the name alone; null means unknown and becomes
			// application/octet-stream.
			String type = Files.probeContentType(Path.of(name));
			// The headers map replaces any headers the response already had, and the opened stream
			// is handed over as the body without being closed here.
			return RT.assoc(RT.assoc(RT.get(ctx, RT.keyword(null, "response")), RT.keyword(null, "headers"),
					RT.map("content-type", type == null ? "application/octet-stream" : type)), RT.keyword(null, "body"), url.openStream());
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
