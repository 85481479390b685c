/*
 * Keeps a project's grids on disk. One file atom, grids.db, maps each grid id to its metadata, and
 * each grid's data lives in its own grid-id.edn file in the project's grids folder. get-grid-db
 * caches that atom per [org-id project-id] in the grids-dbs atom, which delete-org! in
 * organizations clears. The readers and writers check grids.db first, so a grid exists only while
 * it has an entry there; its data file is written before that entry is added and deleted before it
 * is removed.
 */
package zalriza.db;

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

import java.io.File;

final class grids$loading__6706__auto____24304 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.util"), Symbol.intern("zalriza.db.file-atom"),
				Symbol.intern("zalriza.db.projects"));
	}
}

final class grids$fn__26787 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.grids"));
	}
}

/** The project's folder grids/, followed by args. */
final class grids$grids_path extends RestFn {
	/**
	 * Two arguments are required; any further ones reach doInvoke as a seq, nil when there are
	 * none.
	 */
	public int getRequiredArity() { return 2; }

	protected Object doInvoke(Object orgId, Object projectId, Object args) {
		// E.g. (grids-path o p "grids.db") applies projects-path to o, p, "grids" and "grids.db".
		return ((IFn) projects__init.projectsPathVar.getRawRoot()).applyTo(RT.listStar(orgId, projectId, "grids", (ISeq) args));
	}
}

/** The file atom of the project's grids.db: grid-id -> metadata. */
final class grids$get_grid_db extends AFunction {
	static final Var PARTIAL = RT.var("clojure.core", "partial");
	static final Var MERGE = RT.var("clojure.core", "merge");

	public Object invoke(Object orgId, Object projectId) {
		IAtom dbs = (IAtom) grids__init.gridsDbsVar.getRawRoot();
		Object key = Tuple.create(orgId, projectId);
		Object db = RT.get(((IDeref) dbs).deref(), key);
		// A cached atom is returned without touching the disk.
		if (db != null) return db;
		Object path = ((IFn) grids__init.gridsPathVar.getRawRoot()).invoke(orgId, projectId, "grids.db");
		// Loads grids.db if the file exists, else starts from {}; the atom saves itself on every
		// change.
		db = ((IFn) file_atom__init.createFileAtomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY, path);
		// A db that a concurrent first call cached meanwhile stays, so every write goes through one atom.
		return RT.get(dbs.swap((IFn) ((IFn) PARTIAL.getRawRoot()).invoke(MERGE.getRawRoot(), RT.map(key, db))), key);
	}
}

final class grids$filename extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object gridId) {
		// E.g. grid id "g1" gives grids/g1.edn under the project folder; the id is joined by
		// string concatenation.
		return ((IFn) grids__init.gridsPathVar.getRawRoot()).invoke(orgId, projectId, gridId + ".edn");
	}
}

final class grids$mkdir_spit_BANG_ extends AFunction {
	static final Var UTIL_MKDIR_SPIT = RT.var("zalriza.util", "mkdir-spit!");

	public Object invoke(Object f, Object content) {
		return ((IFn) UTIL_MKDIR_SPIT.getRawRoot()).invoke(f, content);
	}
}

final class grids$delete_file_BANG_ extends AFunction {
	public Object invoke(Object filename) {
		// true only when a file was removed; a missing file gives false rather than an exception.
		return new File(filename.toString()).delete();
	}
}

/** The metadata, {:project-id ..}, goes in the grid db; grid-data in its own file. */
final class grids$add_grid_BANG_ extends AFunction {
	static final Var R_ID = RT.var("zalriza.util", "r-id");
	static final Var ASSOC = RT.var("clojure.core", "assoc");

	public Object invoke(Object orgId, Object projectId, Object gridData) {
		// A fresh id from r-id. The data file is written first and the grids.db entry second, so
		// the grid becomes visible only once its file exists; the entry holds only {:project-id
		// projectId}.
		Object id = ((IFn) R_ID.getRawRoot()).invoke();
		((IFn) file_atom__init.saveDataVar.getRawRoot()).invoke(((IFn) grids__init.filenameVar.getRawRoot()).invoke(orgId, projectId, id), gridData);
		((IAtom) ((IFn) grids__init.getGridDbVar.getRawRoot()).invoke(orgId, projectId)).swap((IFn) ASSOC.getRawRoot(), id, RT.map(Keyword.intern("project-id"), projectId));
		// The id is what callers use to address the grid later.
		return id;
	}
}

final class grids$grid_meta extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object gridId) {
		// nil for an id that grids.db does not hold; this lookup gates the get, update and delete
		// functions below.
		return RT.get(((IDeref) ((IFn) grids__init.getGridDbVar.getRawRoot()).invoke(orgId, projectId)).deref(), gridId);
	}
}

/** The grid data read from its file. */
final class grids$grid_file extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object gridId) {
		// load-data gives nil when the file is missing.
		return ((IFn) file_atom__init.loadDataVar.getRawRoot()).invoke(((IFn) grids__init.filenameVar.getRawRoot()).invoke(orgId, projectId, gridId));
	}
}

/** {:meta .. :grid ..}, nil for an unknown grid. */
final class grids$get_grid extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object gridId) {
		Object meta = ((IFn) grids__init.gridMetaVar.getRawRoot()).invoke(orgId, projectId, gridId);
		if (meta == null) return null;
		return RT.map(Keyword.intern("meta"), meta, Keyword.intern("grid"), ((IFn) grids__init.gridFileVar.getRawRoot()).invoke(orgId, projectId, gridId));
	}
}

/** Merges meta into the grid's metadata and returns it; nil for an unknown grid. */
final class grids$update_meta_BANG_ extends AFunction {
	static final Var UPDATE = RT.var("clojure.core", "update");
	static final Var MERGE = RT.var("clojure.core", "merge");

	public Object invoke(Object orgId, Object projectId, Object gridId, Object meta) {
		// An unknown grid is refused here, so the update below never creates an entry.
		if (((IFn) grids__init.gridMetaVar.getRawRoot()).invoke(orgId, projectId, gridId) == null) return null;
		IAtom db = (IAtom) ((IFn) grids__init.getGridDbVar.getRawRoot()).invoke(orgId, projectId);
		// (update db gridId merge meta): meta's keys win and the others stay; the merged map is
		// read from the new db value.
		return RT.get(db.swap((IFn) UPDATE.getRawRoot(), gridId, MERGE.getRawRoot(), RT.list(meta)), gridId);
	}
}

/** Replaces the grid's data; true, or nil for an unknown grid. */
final class grids$update_grid_file_BANG_ extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object gridId, Object gridData) {
		// Overwrites the whole data file; the metadata stays as it was.
		if (((IFn) grids__init.gridMetaVar.getRawRoot()).invoke(orgId, projectId, gridId) == null) return null;
		((IFn) file_atom__init.saveDataVar.getRawRoot()).invoke(((IFn) grids__init.filenameVar.getRawRoot()).invoke(orgId, projectId, gridId), gridData);
		return true;
	}
}

final class grids$delete_grid_file_BANG_ extends AFunction {
	public Object invoke(Object orgId, Object projectId, Object gridId) {
		// Deletes only the data file and returns File.delete's boolean.
		return ((IFn) grids__init.deleteFileVar.getRawRoot()).invoke(((IFn) grids__init.filenameVar.getRawRoot()).invoke(orgId, projectId, gridId));
	}
}

final class grids$delete_grid_BANG_ extends AFunction {
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object orgId, Object projectId, Object gridId) {
		// The data file goes first, then the grids.db entry, the reverse of add-grid!; true when
		// the grid existed, nil otherwise.
		if (((IFn) grids__init.gridMetaVar.getRawRoot()).invoke(orgId, projectId, gridId) == null) return null;
		((IFn) grids__init.deleteGridFileVar.getRawRoot()).invoke(orgId, projectId, gridId);
		((IAtom) ((IFn) grids__init.getGridDbVar.getRawRoot()).invoke(orgId, projectId)).swap((IFn) DISSOC.getRawRoot(), gridId);
		return true;
	}
}

final class grids$project_grids extends AFunction {
	public Object invoke(Object orgId, Object projectId) {
		// The set of grid ids in grids.db; empty for a project without grids.
		return PersistentHashSet.create(RT.keys(((IDeref) ((IFn) grids__init.getGridDbVar.getRawRoot()).invoke(orgId, projectId)).deref()));
	}
}
