/*
 * Groups an organization's symbols into themes. Each org's themes.db file atom maps a theme id to
 * {:theme-name .. :symbols {category-id {:category-id .. :file-id ..}}}, where :file-id is a
 * symbol id in the symbols namespace. get-theme-db caches one atom per org in themes-dbs. On an
 * org's first load in a process, if that db is empty, it seeds the org with copies of the default
 * symbols and a theme whose id is "default". Every other function reads or swaps through
 * get-theme-db, so any of them can trigger that seeding. Deleting a theme or a category also
 * deletes the symbols they point at.
 */
package zalriza.db.symbols;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Also loads the symbols namespace, whose default set, symbol db and file functions the seeding
 * and deletions call.
 */
final class themes$loading__6706__auto____27441 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.util"), Symbol.intern("zalriza.db.file-atom"),
				Symbol.intern("zalriza.db.organizations"), Symbol.intern("zalriza.db.symbols.symbols"));
	}
}

/**
 * Adds the namespace symbol to *loaded-libs*, so a later require of it finds it already loaded.
 */
final class themes$fn__27443 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.symbols.themes"));
	}
}

/** The default symbols as a theme holds them: category-id -> {:category-id .. :file-id ..}, each its own category. */
final class themes$get_default_symbols extends AFunction {
	static final Var GET_DEFAULT_SYMBOLS = RT.var("zalriza.db.symbols.symbols", "get-default-symbols");

	public Object invoke() {
		Object symbols = PersistentArrayMap.EMPTY;
		// Each default symbol id k becomes {k {:category-id k :file-id k}}, so the category, key
		// and file id are all the same value.
		for (ISeq s = RT.keys(((IFn) GET_DEFAULT_SYMBOLS.getRawRoot()).invoke()); s != null; s = s.next())
			symbols = RT.assoc(symbols, s.first(), RT.map(Keyword.intern("category-id"), s.first(), Keyword.intern("file-id"), s.first()));
		return symbols;
	}
}

/** The org's folder themes/, followed by args. */
final class themes$themes_path extends RestFn {
	static final Var ORG_FILEPATH = RT.var("zalriza.db.organizations", "org-filepath");

	public int getRequiredArity() { return 1; }

	protected Object doInvoke(Object orgId, Object args) {
		// (themes-path o "themes.db") calls (org-filepath o "themes" "themes.db").
		return ((IFn) ORG_FILEPATH.getRawRoot()).applyTo(RT.listStar(orgId, "themes", (ISeq) args));
	}
}

/** The file atom of the org's themes.db: theme-id -> {:theme-name .. :symbols {category-id ..}}. */
final class themes$get_theme_db extends AFunction {
	static final Var THEMES_DBS = RT.var("zalriza.db.symbols.themes", "themes-dbs");
	static final Var THEMES_PATH = RT.var("zalriza.db.symbols.themes", "themes-path");
	static final Var CREATE_FILE_ATOM = RT.var("zalriza.db.file-atom", "create-file-atom!");
	static final Var GET_DEFAULT_SYMBOLS = RT.var("zalriza.db.symbols.symbols", "get-default-symbols");
	static final Var UPDATE_SYMBOL_FILE = RT.var("zalriza.db.symbols.symbols", "update-symbol-file!");
	static final Var GET_SYMBOL_DB = RT.var("zalriza.db.symbols.symbols", "get-symbol-db");
	/**
	 * This is this namespace's get-default-symbols, the category map. GET_DEFAULT_SYMBOLS is the
	 * symbols namespace's id -> info map.
	 */
	static final Var THEME_DEFAULT_SYMBOLS = RT.var("zalriza.db.symbols.themes", "get-default-symbols");
	static final Var ADD_THEME = RT.var("zalriza.db.symbols.themes", "add-theme!");
	static final Var ASSOC = RT.var("clojure.core", "assoc");
	static final Var PARTIAL = RT.var("clojure.core", "partial");
	static final Var MERGE = RT.var("clojure.core", "merge");

	public Object invoke(Object orgId) {
		IAtom dbs = (IAtom) THEMES_DBS.getRawRoot();
		Object db = RT.get(((IDeref) dbs).deref(), orgId);
		if (db != null) return db;
		// The atom starts from an empty map and lives at the org's themes/themes.db.
		db = ((IFn) CREATE_FILE_ATOM.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn) THEMES_PATH.getRawRoot()).invoke(orgId, "themes.db"));
		// A db that a concurrent first call cached meanwhile stays, so every write goes through one atom.
		db = RT.get(dbs.swap((IFn) ((IFn) PARTIAL.getRawRoot()).invoke(MERGE.getRawRoot(), RT.map(orgId, db))), orgId);
		// Seeding happens only on a call that found no cached atom and then found the db empty.
		// add-theme! calls get-theme-db again, but the atom is cached by then, so that call
		// returns early without seeding a second time. The theme is stored under id "default" with
		// name "default".
		if (RT.count(((IDeref) db).deref()) == 0) {
			// Each default symbol is copied into the org's symbols under its own id, the :file-id that
			// get-default-symbols gives it, so its info and file answer as any other.
			for (ISeq s = RT.seq(((IFn) GET_DEFAULT_SYMBOLS.getRawRoot()).invoke()); s != null; s = s.next()) {
				// Each entry is [id {:symbol-name .. :svg-string ..}]. Only :symbol-name goes into
				// the org's symbol db; the SVG text goes to the id's file.
				Object id = RT.first(s.first()), symbol = RT.second(s.first());
				((IFn) UPDATE_SYMBOL_FILE.getRawRoot()).invoke(orgId, id, RT.get(symbol, Keyword.intern("svg-string")));
				((IAtom) ((IFn) GET_SYMBOL_DB.getRawRoot()).invoke(orgId)).swap((IFn) ASSOC.getRawRoot(), id,
						RT.map(Keyword.intern("symbol-name"), RT.get(symbol, Keyword.intern("symbol-name"))));
			}
			((IFn) ADD_THEME.getRawRoot()).invoke(orgId, RT.map(Keyword.intern("theme-name"), "default", Keyword.intern("symbols"),
					((IFn) THEME_DEFAULT_SYMBOLS.getRawRoot()).invoke()), "default");
		}
		return db;
	}
}

final class themes$add_theme_BANG_ extends AFunction {
	static final Var R_ID = RT.var("zalriza.util", "r-id");
	static final Var GET_THEME_DB = RT.var("zalriza.db.symbols.themes", "get-theme-db");
	static final Var ASSOC = RT.var("clojure.core", "assoc");

	/**
	 * With only an org id, the theme's data is an empty map.
	 */
	public Object invoke(Object orgId) { return invoke(orgId, PersistentArrayMap.EMPTY); }

	/**
	 * With no id given, a fresh r-id is drawn.
	 */
	public Object invoke(Object orgId, Object themeData) { return invoke(orgId, themeData, ((IFn) R_ID.getRawRoot()).invoke()); }

	/**
	 * assoc replaces any theme already stored under the id. The id is returned, not the db.
	 */
	public Object invoke(Object orgId, Object themeData, Object id) {
		((IAtom) ((IFn) GET_THEME_DB.getRawRoot()).invoke(orgId)).swap((IFn) ASSOC.getRawRoot(), id, themeData);
		return id;
	}
}

final class themes$delete_theme_BANG_ extends AFunction {
	static final Var GET_THEME = RT.var("zalriza.db.symbols.themes", "get-theme");
	static final Var GET_THEME_DB = RT.var("zalriza.db.symbols.themes", "get-theme-db");
	static final Var DELETE_SYMBOL = RT.var("zalriza.db.symbols.symbols", "delete-symbol!");
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object orgId, Object themeId) {
		Object theme = ((IFn) GET_THEME.getRawRoot()).invoke(orgId, themeId);
		// Returns nil for an unknown theme, and true once it is deleted.
		if (theme == null) return null;
		// Every category's symbol is deleted through the symbols namespace, file and entry, before
		// the theme entry is removed.
		for (ISeq s = RT.vals(RT.get(theme, Keyword.intern("symbols"))); s != null; s = s.next())
			((IFn) DELETE_SYMBOL.getRawRoot()).invoke(orgId, RT.get(s.first(), Keyword.intern("file-id")));
		((IAtom) ((IFn) GET_THEME_DB.getRawRoot()).invoke(orgId)).swap((IFn) DISSOC.getRawRoot(), themeId);
		return true;
	}
}

final class themes$update_theme_info_BANG_ extends AFunction {
	static final Var GET_THEME_DB = RT.var("zalriza.db.symbols.themes", "get-theme-db");
	static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

	public Object invoke(Object orgId, Object themeId, Object ks, Object newVal) {
		// The theme id is put in front of ks, so [:theme-name] sets [theme-id :theme-name].
		// Missing levels are created, and the call returns the whole new db map.
		return ((IAtom) ((IFn) GET_THEME_DB.getRawRoot()).invoke(orgId)).swap((IFn) ASSOC_IN.getRawRoot(), RT.cons(themeId, ks), newVal);
	}
}

final class themes$add_existing_symbol_BANG_ extends AFunction {
	static final Var UPDATE_THEME_INFO = RT.var("zalriza.db.symbols.themes", "update-theme-info!");

	public Object invoke(Object orgId, Object themeId, Object categoryId, Object fileId) {
		// Sets [theme-id :symbols category-id] to {:category-id c :file-id f}. This replaces any
		// symbol already in that category without deleting it, and creates the theme entry if the
		// id is unknown.
		return ((IFn) UPDATE_THEME_INFO.getRawRoot()).invoke(orgId, themeId, Tuple.create(Keyword.intern("symbols"), categoryId),
				RT.map(Keyword.intern("category-id"), categoryId, Keyword.intern("file-id"), fileId));
	}
}

final class themes$get_theme extends AFunction {
	static final Var GET_THEME_DB = RT.var("zalriza.db.symbols.themes", "get-theme-db");

	public Object invoke(Object orgId, Object themeId) {
		// Returns nil for an unknown theme id.
		return RT.get(((IDeref) ((IFn) GET_THEME_DB.getRawRoot()).invoke(orgId)).deref(), themeId);
	}
}

final class themes$org_themes extends AFunction {
	static final Var GET_THEME_DB = RT.var("zalriza.db.symbols.themes", "get-theme-db");

	public Object invoke(Object orgId) {
		// Returns an empty set when the org has no themes.
		return PersistentHashSet.create(RT.keys(((IDeref) ((IFn) GET_THEME_DB.getRawRoot()).invoke(orgId)).deref()));
	}
}

/** Removes the category's symbol from the theme and deletes it; no change when the theme has none. */
final class themes$delete_symbol_BANG_ extends AFunction {
	static final Var GET_THEME = RT.var("zalriza.db.symbols.themes", "get-theme");
	static final Var GET_THEME_DB = RT.var("zalriza.db.symbols.themes", "get-theme-db");
	static final Var DELETE_SYMBOL = RT.var("zalriza.db.symbols.symbols", "delete-symbol!");
	static final Var UPDATE_IN = RT.var("clojure.core", "update-in");
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object orgId, Object themeId, Object categoryId) {
		// RT.get on nil gives nil, so an unknown theme and an unknown category both end in nil
		// here.
		Object symbol = RT.get(RT.get(((IFn) GET_THEME.getRawRoot()).invoke(orgId, themeId), Keyword.intern("symbols")), categoryId);
		if (symbol == null) return null;
		((IFn) DELETE_SYMBOL.getRawRoot()).invoke(orgId, RT.get(symbol, Keyword.intern("file-id")));
		// update-in applies (dissoc symbols category-id) to [theme-id :symbols]. The call returns
		// the whole new db map.
		return ((IAtom) ((IFn) GET_THEME_DB.getRawRoot()).invoke(orgId)).swap((IFn) UPDATE_IN.getRawRoot(),
				Tuple.create(themeId, Keyword.intern("symbols")), DISSOC.getRawRoot(), RT.list(categoryId));
	}
}

/** Returns the new symbol's ID. */
final class themes$create_and_add_symbol_BANG_ extends AFunction {
	static final Var ADD_SYMBOL = RT.var("zalriza.db.symbols.symbols", "add-symbol!");
	static final Var ADD_EXISTING_SYMBOL = RT.var("zalriza.db.symbols.themes", "add-existing-symbol!");

	public Object invoke(Object orgId, Object themeId, Object categoryId, Object symbolMeta, Object svgString) {
		// The name is required before anything is written, so a failed check leaves no file or
		// entry behind.
		if (!RT.booleanCast(RT.get(symbolMeta, Keyword.intern("symbol-name")))) throw new AssertionError("Assert failed: (:symbol-name symbol-meta)");
		// add-symbol! writes the SVG and metadata and returns the new id. That id is then placed
		// in the category.
		Object fileId = ((IFn) ADD_SYMBOL.getRawRoot()).invoke(orgId, symbolMeta, svgString);
		((IFn) ADD_EXISTING_SYMBOL.getRawRoot()).invoke(orgId, themeId, categoryId, fileId);
		return fileId;
	}
}
