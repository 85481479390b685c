/*
 * Renders a value as a minimal HTML page. fn__20935 wraps the output of html in a document body,
 * and html recurses: maps become two-column tables, other collections bullet lists, and anything
 * else escaped text.
 */
package yada;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Map;

final class json_html$loading__6706__auto____20819 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("yada.body"));
	}
}

final class json_html$fn__20933 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("yada.json-html"));
	}
}

final class json_html$fn__20935 extends AFunction {
	public Object invoke(Object m, Object representation) {
		return "<!DOCTYPE html><html><body>" + html(m) + "</body></html>";
	}

	static String html(Object x) {
		// A keyword prints through its sym, so :org-id shows as org-id; "&" is replaced first so
		// the entities added for "<" and ">" are not escaped again.
		if (!(x instanceof Map || x instanceof Collection))
			return (x instanceof Keyword ? ((Keyword) x).sym : String.valueOf(x)).toString()
					.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		StringBuilder out = new StringBuilder(x instanceof Map ? "<table>" : "<ul>");
		// Each map element is a Map.Entry; e.g. {:a [1 2]} renders as
		// <table><tr><th>a</th><td><ul><li>1</li><li>2</li></ul></td></tr></table>.
		for (Object o : (Iterable) x)
			out.append(x instanceof Map ? "<tr><th>" + html(((Map.Entry) o).getKey()) + "</th><td>"
					+ html(((Map.Entry) o).getValue()) + "</td></tr>" : "<li>" + html(o) + "</li>");
		return out.append(x instanceof Map ? "</table>" : "</ul>").toString();
	}
}
