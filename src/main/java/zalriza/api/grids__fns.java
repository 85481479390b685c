/*
 * Grid handlers for a project. Each handler reads org-id, project-id and grid-id from c with
 * ctx.path, and the body with ctx.body, and calls zalriza.db.grids through vars. get-grids
 * combines project-grids with grid-meta into the listing. The create handler wraps the new ID
 * under :grid-id, and the update handler writes the body and then rereads the grid with get-grid.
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
import clojure.lang.Var;

final class grids$loading__6706__auto____24302 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("yada.resource"),
				Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.db.grids"));
	}
}

final class grids$fn__26825 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), grids__init.gridsNsSymbol);
	}
}

/** The metadata of each grid of the project, with its :grid-id. */
final class grids$get_grids extends AFunction {
	static final Var PROJECT_GRIDS = RT.var("zalriza.db.grids", "project-grids");
	static final Var GRID_META = RT.var("zalriza.db.grids", "grid-meta");
	static final Keyword GRID_ID = RT.keyword(null, "grid-id");

	public Object invoke(Object orgId, Object projectId) {
		IPersistentCollection list = PersistentVector.EMPTY;
		// One grid-meta call per grid ID, collected into a vector in project-grids order; no grids
		// gives [].
		for (ISeq s = RT.seq(((IFn) PROJECT_GRIDS.getRawRoot()).invoke(orgId, projectId)); s != null; s = s.next())
			list = RT.conj(list, RT.assoc(((IFn) GRID_META.getRawRoot()).invoke(orgId, projectId, s.first()), GRID_ID, s.first()));
		return list;
	}
}

final class grids$fn__26842 extends AFunction {
	public Object invoke(Object c) {
		// Calls through the getGrids var of grids__init, so the current definition of get-grids is
		// used.
		return ((IFn) grids__init.getGrids.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"));
	}
}

final class grids$fn__26859 extends AFunction {
	static final Var ADD_GRID = RT.var("zalriza.db.grids", "add-grid!");

	public Object invoke(Object c) {
		// Answers {:grid-id <value returned by add-grid!>}.
		return RT.map(grids$get_grids.GRID_ID, ((IFn) ADD_GRID.getRawRoot())
				.invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"), ctx.body(c)));
	}
}

final class grids$fn__26863 extends AFunction {
	static final Var GET_GRID = RT.var("zalriza.db.grids", "get-grid");

	public Object invoke(Object c) {
		return ((IFn) GET_GRID.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"), ctx.path(c, "grid-id"));
	}
}

final class grids$fn__26866 extends AFunction {
	static final Var DELETE_GRID = RT.var("zalriza.db.grids", "delete-grid!");

	public Object invoke(Object c) {
		// Returns whatever delete-grid! returns.
		return ((IFn) DELETE_GRID.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"), ctx.path(c, "grid-id"));
	}
}

/** Replaces the grid's data by the body; the grid as GET gives it, nil for an unknown grid. */
final class grids$fn__26869 extends AFunction {
	static final Var UPDATE_GRID_FILE = RT.var("zalriza.db.grids", "update-grid-file!");

	public Object invoke(Object c) {
		Object org = ctx.path(c, "org-id"), project = ctx.path(c, "project-id"), grid = ctx.path(c, "grid-id");
		// get-grid runs only when update-grid-file! returned non-nil; a nil from it is passed on
		// without the reread.
		return ((IFn) UPDATE_GRID_FILE.getRawRoot()).invoke(org, project, grid, ctx.body(c)) == null ? null
				: ((IFn) grids$fn__26863.GET_GRID.getRawRoot()).invoke(org, project, grid);
	}
}
