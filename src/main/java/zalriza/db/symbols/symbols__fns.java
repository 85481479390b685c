/*
 * Stores each organization's symbols: metadata in a per-org file atom (symbols.db) and each SVG
 * body in its own "<id>.svg" file in the org's symbols folder. A default set read from classpath
 * resources is cached in default-symbols and is reloaded while that cache is empty. get-symbol-db
 * creates and caches one file atom per org in symbols-dbs, and every metadata read or write goes
 * through it. Adding writes the SVG file before the metadata entry; deleting removes the file
 * before the entry. Deleting an org's symbols removes the whole folder and forgets the cached
 * atom.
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
import clojure.lang.Var;

import java.io.File;

/**
 * Also loads clojure.edn and clojure.java.io, which reading the default set from resources needs.
 */
final class symbols$loading__6706__auto____26950 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.edn"), Symbol.intern("clojure.java.io"),
				Symbol.intern("zalriza.util"), Symbol.intern("zalriza.db.file-atom"), Symbol.intern("zalriza.db.organizations"));
	}
}

/**
 * Adds the namespace symbol to *loaded-libs*, so a later require of it finds it already loaded.
 */
final class symbols$fn__27407 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.symbols.symbols"));
	}
}

/**
 * Reads the default set shipped in zalriza/db/symbols/default/ (names.edn: file name -> symbol
 * name, and one SVG file each) into default-symbols: id -> {:symbol-name .. :svg-string ..}.
 */
final class symbols$init_default_symbols_BANG_ extends AFunction {
	/**
	 * Classpath prefix ending in "/", because read appends bare file names to it.
	 */
	static final String DIR = "zalriza/db/symbols/default/";
	static final Var RESOURCE = RT.var("clojure.java.io", "resource");
	static final Var SLURP = RT.var("clojure.core", "slurp");
	static final Var READ_STRING = RT.var("clojure.edn", "read-string");

	public Object invoke() {
		// names.edn is parsed as EDN and walked as map entries: the key names the file and the
		// value is the symbol name.
		Object names = ((IFn) READ_STRING.getRawRoot()).invoke(read("names.edn"));
		Object symbols = PersistentArrayMap.EMPTY;
		// For an entry [k n], k + ".svg" is read, so each key must have a matching SVG resource
		// next to names.edn.
		for (ISeq s = RT.seq(names); s != null; s = s.next()) {
			Object id = RT.first(s.first());
			symbols = RT.assoc(symbols, id, RT.map(Keyword.intern("symbol-name"), RT.second(s.first()), Keyword.intern("svg-string"), read(id + ".svg")));
		}
		// Replaces the whole cache at once and returns the new map, which get-default-symbols
		// hands back.
		return ((IAtom) symbols__init.defaultSymbolsVar.getRawRoot()).reset(symbols);
	}

	static Object read(String name) {
		// Looks the name up on the classpath under DIR and slurps the resource's whole text.
		return ((IFn) SLURP.getRawRoot()).invoke(((IFn) RESOURCE.getRawRoot()).invoke(DIR + name));
	}
}

final class symbols$get_default_symbols extends AFunction {
	public Object invoke() {
		Object symbols = ((IDeref) symbols__init.defaultSymbolsVar.getRawRoot()).deref();
		// An empty cache counts as not loaded. Every call reloads from resources until names.edn
		// yields at least one entry.
		return RT.count(symbols) > 0 ? symbols : ((IFn) symbols__init.initDefaultSymbolsBangVar.getRawRoot()).invoke();
	}
}

/** The org's folder symbols/, followed by args. */
final class symbols$symbols_path extends RestFn {
	static final Var ORG_FILEPATH = RT.var("zalriza.db.organizations", "org-filepath");

	public int getRequiredArity() { return 1; }

	protected Object doInvoke(Object orgId, Object args) {
		// (symbols-path o "a.svg") calls (org-filepath o "symbols" "a.svg"); with no extra args it
		// names the folder itself.
		return ((IFn) ORG_FILEPATH.getRawRoot()).applyTo(RT.listStar(orgId, "symbols", (ISeq) args));
	}
}

/** The file atom of the org's symbols.db: symbol-id -> info. */
final class symbols$get_symbol_db extends AFunction {
	static final Var CREATE_FILE_ATOM = RT.var("zalriza.db.file-atom", "create-file-atom!");
	static final Var PARTIAL = RT.var("clojure.core", "partial");
	static final Var MERGE = RT.var("clojure.core", "merge");

	public Object invoke(Object orgId) {
		// Holds org-id -> file atom, filled by the first call for each org.
		IAtom dbs = (IAtom) symbols__init.symbolsDbsVar.getRawRoot();
		Object db = RT.get(((IDeref) dbs).deref(), orgId);
		if (db != null) return db;
		Object path = ((IFn) symbols__init.symbolsPathVar.getRawRoot()).invoke(orgId, "symbols.db");
		// The atom starts from an empty map and lives at the org's symbols/symbols.db.
		db = ((IFn) CREATE_FILE_ATOM.getRawRoot()).invoke(PersistentArrayMap.EMPTY, path);
		// A db that a concurrent first call cached meanwhile stays, so every write goes through one atom.
		return RT.get(dbs.swap((IFn) ((IFn) PARTIAL.getRawRoot()).invoke(MERGE.getRawRoot(), RT.map(orgId, db))), orgId);
	}
}

final class symbols$svg_filename extends AFunction {
	public Object invoke(Object orgId, Object symbolId) {
		// String concatenation: symbol id "abc" gives the org's symbols/abc.svg.
		return ((IFn) symbols__init.symbolsPathVar.getRawRoot()).invoke(orgId, symbolId + ".svg");
	}
}

final class symbols$add_symbol_BANG_ extends AFunction {
	static final Var R_ID = RT.var("zalriza.util", "r-id");
	static final Var ASSOC = RT.var("clojure.core", "assoc");

	public Object invoke(Object orgId, Object symbolMeta, Object svgString) {
		// The SVG file is written before the metadata is recorded under the new id. The id is
		// returned so callers such as themes can refer to the symbol.
		Object id = ((IFn) R_ID.getRawRoot()).invoke();
		((IFn) symbols__init.updateSymbolFileBangVar.getRawRoot()).invoke(orgId, id, svgString);
		((IAtom) ((IFn) symbols__init.getSymbolDbVar.getRawRoot()).invoke(orgId)).swap((IFn) ASSOC.getRawRoot(), id, symbolMeta);
		return id;
	}
}

final class symbols$symbol_info extends AFunction {
	public Object invoke(Object orgId, Object fileId) {
		// Returns the stored info map, or nil for an unknown id.
		return RT.get(((IDeref) ((IFn) symbols__init.getSymbolDbVar.getRawRoot()).invoke(orgId)).deref(), fileId);
	}
}

/** Returns the new info, or nil (and no change) for an unknown symbol. */
final class symbols$set_symbol_info_BANG_ extends AFunction {
	static final Var ASSOC = RT.var("clojure.core", "assoc");

	public Object invoke(Object orgId, Object fileId, Object infoMap) {
		// The existence check is a separate read before the swap. assoc then replaces the whole
		// info map rather than merging into it.
		if (((IFn) symbols__init.symbolInfoVar.getRawRoot()).invoke(orgId, fileId) == null) return null;
		((IAtom) ((IFn) symbols__init.getSymbolDbVar.getRawRoot()).invoke(orgId)).swap((IFn) ASSOC.getRawRoot(), fileId, infoMap);
		return infoMap;
	}
}

final class symbols$update_symbol_file_BANG_ extends AFunction {
	static final Var MKDIR_SPIT = RT.var("zalriza.util", "mkdir-spit!");

	public Object invoke(Object orgId, Object fileId, Object svgString) {
		// Hands the symbol's file path and SVG text to mkdir-spit!. Both adding a symbol and
		// seeding a theme write files this way.
		return ((IFn) MKDIR_SPIT.getRawRoot()).invoke(((IFn) symbols__init.svgFilenameVar.getRawRoot()).invoke(orgId, fileId), svgString);
	}
}

final class symbols$delete_symbol_file_BANG_ extends AFunction {
	public Object invoke(Object orgId, Object fileId) {
		// File.delete returns false instead of throwing when the file is absent, so a missing SVG
		// does not stop the deletion.
		return new File(((IFn) symbols__init.svgFilenameVar.getRawRoot()).invoke(orgId, fileId).toString()).delete();
	}
}

final class symbols$delete_symbol_BANG_ extends AFunction {
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object orgId, Object fileId) {
		((IFn) symbols__init.deleteSymbolFileBangVar.getRawRoot()).invoke(orgId, fileId);
		return ((IAtom) ((IFn) symbols__init.getSymbolDbVar.getRawRoot()).invoke(orgId)).swap((IFn) DISSOC.getRawRoot(), fileId);
	}
}

final class symbols$org_symbols extends AFunction {
	public Object invoke(Object orgId) {
		// Returns an empty set, not nil, for an org with no symbols, because an empty key seq
		// reaches PersistentHashSet.create as nil.
		return PersistentHashSet.create(RT.keys(((IDeref) ((IFn) symbols__init.getSymbolDbVar.getRawRoot()).invoke(orgId)).deref()));
	}
}

final class symbols$delete_org_symbols_BANG_ extends AFunction {
	static final Var DELETE_RECURSIVELY = RT.var("zalriza.util", "delete-recursively!");
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object orgId) {
		((IFn) DELETE_RECURSIVELY.getRawRoot()).invoke(((IFn) symbols__init.symbolsPathVar.getRawRoot()).invoke(orgId));
		// Dropping the cached atom makes the next get-symbol-db for the org build a fresh one.
		return ((IAtom) symbols__init.symbolsDbsVar.getRawRoot()).swap((IFn) DISSOC.getRawRoot(), orgId);
	}
}
