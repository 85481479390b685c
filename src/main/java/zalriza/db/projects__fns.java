/*
 * Keeps each organization's projects in a file atom (projects.db in the org's projects folder)
 * that maps a project id to the project's map. get-project-db creates that atom on first use per
 * org and caches it in projects-dbs. Every later read or write reaches the data through it:
 * adding, listing, reading, assoc-in and deleting. Deleting a project also removes its folder and
 * drops the grid db cached for it.
 */
package zalriza.db;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Refers clojure.core, then loads the namespaces whose vars the functions below call through.
 */
final class projects$loading__6706__auto____26614 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.util"), Symbol.intern("zalriza.db.file-atom"),
				Symbol.intern("zalriza.db.organizations"));
	}
}

/**
 * Adds the namespace symbol to *loaded-libs*, so a later require of it finds it already loaded.
 */
final class projects$fn__26775 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.projects"));
	}
}

/** The org's folder projects/, followed by args. */
final class projects$projects_path extends RestFn {
	public int getRequiredArity() { return 1; }

	protected Object doInvoke(Object orgId, Object args) {
		// Splices the optional args after "projects": (projects-path o "p1" "x") calls
		// (org-filepath o "projects" "p1" "x"). With no extra args, args is nil and only the
		// projects folder is named.
		return ((IFn) organizations__init.orgFilepathVar.getRawRoot()).applyTo(RT.listStar(orgId, "projects", (ISeq) args));
	}
}

/** The file atom of the org's projects.db: project-id -> {:project-name ..}. */
final class projects$get_project_db extends AFunction {
	static final Var PARTIAL = RT.var("clojure.core", "partial");
	static final Var MERGE = RT.var("clojure.core", "merge");

	public Object invoke(Object orgId) {
		// Holds org-id -> file atom, one per org seen since the namespace loaded.
		IAtom dbs = (IAtom) projects__init.projectsDbsVar.getRawRoot();
		Object db = RT.get(((IDeref) dbs).deref(), orgId);
		// A cached atom is returned as is, so its file is set up only on an org's first call.
		if (db != null) return db;
		Object path = ((IFn) projects__init.projectsPathVar.getRawRoot()).invoke(orgId, "projects.db");
		// The new file atom starts from an empty map and lives at the org's projects/projects.db.
		db = ((IFn) file_atom__init.createFileAtomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY, path);
		// A db that a concurrent first call cached meanwhile stays, so every write goes through one atom.
		return RT.get(dbs.swap((IFn) ((IFn) PARTIAL.getRawRoot()).invoke(MERGE.getRawRoot(), RT.map(orgId, db))), orgId);
	}
}

final class projects$add_project_BANG_ extends AFunction {
	static final Var R_ID = RT.var("zalriza.util", "r-id");

	public Object invoke(Object orgId, Object projectName) {
		// The name is checked before the org id. RT.seq is nil for both nil and "", so either one
		// raises AssertionError before an id is drawn.
		if (RT.seq(projectName) == null) throw new AssertionError("Assert failed: (not-empty project-name)");
		if (RT.seq(orgId) == null) throw new AssertionError("Assert failed: (not-empty org-id)");
		// Each project gets a fresh r-id. Storing [id :project-name] through assoc-in creates the
		// project's map in the db.
		Object id = ((IFn) R_ID.getRawRoot()).invoke();
		((IFn) projects__init.assocInProjectVar.getRawRoot()).invoke(orgId, id, Tuple.create(Keyword.intern("project-name")), projectName);
		return id;
	}
}

final class projects$get_project extends AFunction {
	public Object invoke(Object orgId, Object projectId) {
		// Returns nil for an unknown project id.
		return RT.get(((IDeref) ((IFn) projects__init.getProjectDbVar.getRawRoot()).invoke(orgId)).deref(), projectId);
	}
}

final class projects$org_projects extends AFunction {
	public Object invoke(Object orgId) {
		// Returns a seq of project ids, or nil when the org has none.
		return RT.keys(((IDeref) ((IFn) projects__init.getProjectDbVar.getRawRoot()).invoke(orgId)).deref());
	}
}

final class projects$assoc_in_project_BANG_ extends AFunction {
	static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

	public Object invoke(Object orgId, Object projectId, Object ks, Object v) {
		// The project id is put in front of ks: ks [:project-name] sets [project-id
		// :project-name]. Missing levels are created, and the call returns the whole new db map.
		return ((IAtom) ((IFn) projects__init.getProjectDbVar.getRawRoot()).invoke(orgId)).swap((IFn) ASSOC_IN.getRawRoot(), RT.cons(projectId, ks), v);
	}
}

/** Its folder goes, and with it the grid db that zalriza.db.grids caches for it (when that is loaded). */
final class projects$delete_project_BANG_ extends AFunction {
	static final Var DELETE_RECURSIVELY = RT.var("zalriza.util", "delete-recursively!");
	static final Var DISSOC = RT.var("clojure.core", "dissoc");
	static final Var GRIDS_DBS = RT.var("zalriza.db.grids", "grids-dbs");

	public Object invoke(Object orgId, Object projectId) {
		((IFn) DELETE_RECURSIVELY.getRawRoot()).invoke(((IFn) projects__init.projectsPathVar.getRawRoot()).invoke(orgId, projectId));
		// The grids namespace may never have been loaded, so its cache is touched only when the
		// var has a root. Its key is the pair [org-id project-id].
		if (GRIDS_DBS.isBound())
			((IAtom) GRIDS_DBS.getRawRoot()).swap((IFn) DISSOC.getRawRoot(), Tuple.create(orgId, projectId));
		// Runs after the folder and grid cache are gone. Returns the org's db map without the
		// project; an unknown id leaves it unchanged.
		return ((IAtom) ((IFn) projects__init.getProjectDbVar.getRawRoot()).invoke(orgId)).swap((IFn) DISSOC.getRawRoot(), projectId);
	}
}
