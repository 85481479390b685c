/*
 * Handlers for an org's symbol themes and their symbols, over zalriza.db.symbols.themes and
 * zalriza.db.symbols.symbols. A theme's :symbols is a map from symbol ID to a record holding
 * :file-id. Listings drop :symbols and add :theme-id; get-theme replaces :symbols with a link,
 * while get-symbols and get-symbol merge symbol-info with :symbol-id and a link. All links come
 * from link, which appends a suffix to the current URI path. Handlers reach the getters through
 * vars in symbols__init.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.io.File;

final class symbols$loading__6706__auto____26948 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("yada.resource"),
				Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.db.symbols.symbols"), Symbol.intern("zalriza.db.symbols.themes"));
	}
}

final class symbols$fn__27514 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), symbols__init.nsSymbol);
	}
}

/** Each theme of the org, without its symbols, with its :theme-id. */
final class symbols$get_theme_list extends AFunction {
	static final Var ORG_THEMES = RT.var("zalriza.db.symbols.themes", "org-themes");
	static final Var DB_GET_THEME = RT.var("zalriza.db.symbols.themes", "get-theme");
	static final Keyword THEME_ID = RT.keyword(null, "theme-id");
	static final Keyword SYMBOLS = RT.keyword(null, "symbols");

	public Object invoke(Object orgId) {
		IPersistentCollection list = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(((IFn) ORG_THEMES.getRawRoot()).invoke(orgId)); s != null; s = s.next())
			list = RT.conj(list, RT.assoc(RT.dissoc(((IFn) DB_GET_THEME.getRawRoot()).invoke(orgId, s.first()), SYMBOLS), THEME_ID, s.first()));
		return list;
	}
}

/** Each theme with its :href, the current path followed by its ID. */
final class symbols$add_theme_link extends AFunction {
	public Object invoke(Object themeList, Object ctx) {
		IPersistentCollection list = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(themeList); s != null; s = s.next())
			list = RT.conj(list, RT.assoc(s.first(), symbols$get_symbols.HREF,
					symbols$get_symbols.link(ctx, "/" + RT.get(s.first(), symbols$get_theme_list.THEME_ID))));
		return list;
	}
}

final class symbols$fn__27548 extends AFunction {
	public Object invoke(Object c) {
		return ((IFn) symbols__init.addThemeLinkVar.getRawRoot())
				.invoke(((IFn) symbols__init.getThemeListVar.getRawRoot()).invoke(ctx.path(c, "org-id")), c);
	}
}

final class symbols$fn__27551 extends AFunction {
	static final Var ADD_THEME = RT.var("zalriza.db.symbols.themes", "add-theme!");

	public Object invoke(Object c) {
		// Answers {:theme-id <value returned by add-theme!>}.
		return RT.map(symbols$get_theme_list.THEME_ID, ((IFn) ADD_THEME.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.body(c)));
	}
}

/** The theme without its symbols, with its :theme-id and the link of its symbols; nil when unknown. */
final class symbols$get_theme extends AFunction {
	public Object invoke(Object ctx, Object orgId, Object themeId) {
		Object theme = ((IFn) symbols$get_theme_list.DB_GET_THEME.getRawRoot()).invoke(orgId, themeId);
		// The :symbols link is the current path plus "/symbols", e.g. ".../themes/t3/symbols".
		return theme == null ? null : RT.assoc(RT.assoc(RT.dissoc(theme, symbols$get_theme_list.SYMBOLS),
				symbols$get_theme_list.THEME_ID, themeId), symbols$get_theme_list.SYMBOLS, symbols$get_symbols.link(ctx, "/symbols"));
	}
}

final class symbols$fn__27555 extends AFunction {
	public Object invoke(Object c) {
		return ((IFn) symbols__init.getThemeVar.getRawRoot()).invoke(c, ctx.path(c, "org-id"), ctx.path(c, "theme-id"));
	}
}

final class symbols$fn__27558 extends AFunction {
	static final Var UPDATE_THEME_INFO = RT.var("zalriza.db.symbols.themes", "update-theme-info!");
	static final Keyword THEME_NAME = RT.keyword(null, "theme-name");

	public Object invoke(Object c) {
		((IFn) UPDATE_THEME_INFO.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "theme-id"), Tuple.create(THEME_NAME),
				RT.get(ctx.body(c), THEME_NAME));
		// Rereads through a fresh GET handler, so the reply matches what GET gives.
		return new symbols$fn__27555().invoke(c);
	}
}

final class symbols$fn__27573 extends AFunction {
	static final Var DELETE_THEME = RT.var("zalriza.db.symbols.themes", "delete-theme!");

	public Object invoke(Object c) {
		// Returns whatever delete-theme! returns.
		return ((IFn) DELETE_THEME.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "theme-id"));
	}
}

/** The theme's symbols, each with its info, :symbol-id and :href; nil for an unknown theme. */
final class symbols$get_symbols extends AFunction {
	static final Var SYMBOL_INFO = RT.var("zalriza.db.symbols.symbols", "symbol-info");
	static final Keyword SYMBOL_ID = RT.keyword(null, "symbol-id");
	static final Keyword FILE_ID = RT.keyword(null, "file-id");
	static final Keyword HREF = RT.keyword(null, "href");

	public Object invoke(Object ctx, Object orgId, Object themeId) {
		Object theme = ((IFn) symbols$get_theme_list.DB_GET_THEME.getRawRoot()).invoke(orgId, themeId);
		if (theme == null) return null;
		IPersistentCollection list = PersistentVector.EMPTY;
		// Iterates the record values of the :symbols map; a theme with no symbols gives [], not
		// nil.
		for (ISeq s = RT.vals(RT.get(theme, symbols$get_theme_list.SYMBOLS)); s != null; s = s.next()) {
			// :symbol-id and the href use each record's :category-id, not its key in the :symbols
			// map.
			Object id = RT.get(s.first(), RT.keyword(null, "category-id"));
			// symbol-info is called once per symbol with the org and the record's :file-id.
			list = RT.conj(list, RT.assoc(RT.assoc(((IFn) SYMBOL_INFO.getRawRoot()).invoke(orgId, RT.get(s.first(), FILE_ID)),
					SYMBOL_ID, id), HREF, link(ctx, "/" + id)));
		}
		return list;
	}

	/** The link of the current path followed by suffix. */
	static Object link(Object ctx, String suffix) {
		// The URI path is read anew on each call; suffixes start with "/".
		return ((IFn) util__init.MAKE_LINK.getRawRoot()).invoke(ctx, ((IFn) util__init.GET_URI_PATH.getRawRoot()).invoke(ctx) + suffix);
	}
}

final class symbols$fn__27597 extends AFunction {
	public Object invoke(Object c) {
		return ((IFn) symbols__init.getSymbolsVar.getRawRoot()).invoke(c, ctx.path(c, "org-id"), ctx.path(c, "theme-id"));
	}
}

/** Adds the body's symbol to the theme under its symbol-id; answers that ID. */
final class symbols$fn__27600 extends AFunction {
	static final Var CREATE_AND_ADD_SYMBOL = RT.var("zalriza.db.symbols.themes", "create-and-add-symbol!");
	static final Keyword SYMBOL_NAME = RT.keyword(null, "symbol-name");

	public Object invoke(Object c) {
		// The symbol ID comes from the body rather than from the store, and only :symbol-name and
		// :svg-string of the body are passed on.
		Object body = ctx.body(c), id = RT.get(body, symbols$get_symbols.SYMBOL_ID);
		((IFn) CREATE_AND_ADD_SYMBOL.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "theme-id"), id,
				RT.map(SYMBOL_NAME, RT.get(body, SYMBOL_NAME)), RT.get(body, RT.keyword(null, "svg-string")));
		// Answers the ID as sent, whatever create-and-add-symbol! returns.
		return RT.map(symbols$get_symbols.SYMBOL_ID, id);
	}
}

/** The symbol's info with its :symbol-id and the link of its file; nil when the theme has none. */
final class symbols$get_symbol extends AFunction {
	public Object invoke(Object ctx, Object orgId, Object themeId, Object symbolId) {
		// RT.get is nil-safe at every step, so an unknown theme and an unknown symbol both end in
		// nil.
		Object symbol = RT.get(RT.get(((IFn) symbols$get_theme_list.DB_GET_THEME.getRawRoot()).invoke(orgId, themeId),
				symbols$get_theme_list.SYMBOLS), symbolId);
		// The :file link is the current path plus "/file.svg".
		return symbol == null ? null : RT.assoc(RT.assoc(((IFn) symbols$get_symbols.SYMBOL_INFO.getRawRoot())
				.invoke(orgId, RT.get(symbol, symbols$get_symbols.FILE_ID)), symbols$get_symbols.SYMBOL_ID, symbolId),
				RT.keyword(null, "file"), symbols$get_symbols.link(ctx, "/file.svg"));
	}
}

final class symbols$fn__27605 extends AFunction {
	public Object invoke(Object c) {
		return ((IFn) symbols__init.getSymbolVar.getRawRoot())
				.invoke(c, ctx.path(c, "org-id"), ctx.path(c, "theme-id"), ctx.path(c, "symbol-id"));
	}
}

final class symbols$fn__27608 extends AFunction {
	static final Var DELETE_SYMBOL = RT.var("zalriza.db.symbols.themes", "delete-symbol!");

	public Object invoke(Object c) {
		((IFn) DELETE_SYMBOL.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "theme-id"), ctx.path(c, "symbol-id"));
		// DELETE answers nil whatever delete-symbol! returns.
		return null;
	}
}

/** Nil when the theme has no such symbol or its file is missing. */
final class symbols$get_symbol_file extends AFunction {
	static final Var SVG_FILENAME = RT.var("zalriza.db.symbols.symbols", "svg-filename");

	public Object invoke(Object orgId, Object themeId, Object symbolId) {
		// The lookups chain nil through, so a missing theme, symbol or :file-id all skip the File.
		Object fileId = RT.get(RT.get(RT.get(((IFn) symbols$get_theme_list.DB_GET_THEME.getRawRoot()).invoke(orgId, themeId),
				symbols$get_theme_list.SYMBOLS), symbolId), symbols$get_symbols.FILE_ID);
		File file = fileId == null ? null : new File((String) ((IFn) SVG_FILENAME.getRawRoot()).invoke(orgId, fileId));
		// isFile is false for missing paths and directories; a relative name from svg-filename
		// resolves against the working directory.
		return file != null && file.isFile() ? file : null;
	}
}

final class symbols$fn__27613 extends AFunction {
	public Object invoke(Object c) {
		return ((IFn) symbols__init.getSymbolFileVar.getRawRoot())
				.invoke(ctx.path(c, "org-id"), ctx.path(c, "theme-id"), ctx.path(c, "symbol-id"));
	}
}
