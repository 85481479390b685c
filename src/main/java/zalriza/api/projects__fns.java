/*
 * Project handlers over zalriza.db.projects. get-project reads one project and drops the mode keys
 * with clean-project-map. get-project-list adds :project-id to each, and add-project-link adds an
 * :href from the request path. fn__26923 builds the project-info resource from shared constants,
 * and method assembles each HTTP method's summary, tag, parameters and response. Most calls go
 * through vars, so the current definitions are used on each call.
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

final class projects$loading__6706__auto____26879 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("yada.resource"),
				Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.db.projects"));
	}
}

final class projects$fn__26881 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern("zalriza.api.projects"));
	}
}

/** The project data without the modes' configs, which have their own resources. */
final class projects$clean_project_map extends AFunction {
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object m) {
		// dissoc on nil yields nil, so a missing project stays nil.
		return ((IFn) DISSOC.getRawRoot()).invoke(m, RT.keyword(null, "vigilia"), RT.keyword(null, "wacnet"));
	}
}

final class projects$get_project extends AFunction {
	static final Var DB_GET_PROJECT = RT.var("zalriza.db.projects", "get-project");
	static final Var CLEAN_PROJECT_MAP = RT.var("zalriza.api.projects", "clean-project-map");

	public Object invoke(Object orgId, Object pId) {
		return ((IFn) CLEAN_PROJECT_MAP.getRawRoot()).invoke(((IFn) DB_GET_PROJECT.getRawRoot()).invoke(orgId, pId));
	}
}

final class projects$get_project_list extends AFunction {
	static final Var ORG_PROJECTS = RT.var("zalriza.db.projects", "org-projects");
	static final Var GET_PROJECT = RT.var("zalriza.api.projects", "get-project");
	static final Keyword PROJECT_ID = RT.keyword(null, "project-id");

	public Object invoke(Object orgId) {
		IPersistentCollection list = PersistentVector.EMPTY;
		// One get-project call per ID, kept in org-projects order; an org with no projects gives
		// [].
		for (ISeq s = RT.seq(((IFn) ORG_PROJECTS.getRawRoot()).invoke(orgId)); s != null; s = s.next())
			list = RT.conj(list, RT.assoc(((IFn) GET_PROJECT.getRawRoot()).invoke(orgId, s.first()), PROJECT_ID, s.first()));
		return list;
	}
}

/** Each project with its :href, the current path followed by its ID. */
final class projects$add_project_link extends AFunction {
	static final Keyword HREF = RT.keyword(null, "href");

	public Object invoke(Object projectList, Object ctx) {
		IPersistentCollection list = PersistentVector.EMPTY;
		// The path is computed once for the whole list; path "/api/orgs/o1/projects" and ID "p7"
		// give make-link of "/api/orgs/o1/projects/p7".
		Object path = ((IFn) util__init.GET_URI_PATH.getRawRoot()).invoke(ctx);
		for (ISeq s = RT.seq(projectList); s != null; s = s.next())
			list = RT.conj(list, RT.assoc(s.first(), HREF, ((IFn) util__init.MAKE_LINK.getRawRoot())
					.invoke(ctx, path + "/" + RT.get(s.first(), projects$get_project_list.PROJECT_ID))));
		return list;
	}
}

final class projects$fn__26917 extends AFunction {
	static final Var GET_PROJECT_LIST = RT.var("zalriza.api.projects", "get-project-list");
	static final Var ADD_PROJECT_LINK = RT.var("zalriza.api.projects", "add-project-link");

	public Object invoke(Object c) {
		return ((IFn) ADD_PROJECT_LINK.getRawRoot())
				.invoke(((IFn) GET_PROJECT_LIST.getRawRoot()).invoke(ctx.path(c, "org-id")), c);
	}
}

final class projects$fn__26920 extends AFunction {
	static final Var ADD_PROJECT = RT.var("zalriza.db.projects", "add-project!");
	static final Keyword PROJECT_NAME = RT.keyword(null, "project-name");

	public Object invoke(Object c) {
		// Only :project-name of the body reaches add-project!; the reply is {:project-id <value
		// returned by add-project!>}.
		return RT.map(projects$get_project_list.PROJECT_ID, ((IFn) ADD_PROJECT.getRawRoot())
				.invoke(ctx.path(c, "org-id"), RT.get(ctx.body(c), PROJECT_NAME)));
	}
}

/** Builds project-info: GET, PUT of a ProjectData body and DELETE of one project. */
final class projects$fn__26923 extends AFunction {
	static final Var RESOURCE = RT.var("yada.resource", "resource");
	static final Var PROJECT_DATA = RT.var("zalriza.api.projects", "ProjectData");
	static final Keyword ID = RT.keyword(null, "id");
	static final Keyword PRODUCES = RT.keyword(null, "produces");
	static final Keyword CONSUMES = RT.keyword(null, "consumes");
	static final Keyword MEDIA_TYPE = RT.keyword(null, "media-type");
	static final Keyword CHARSET = RT.keyword(null, "charset");
	static final Keyword ACCESS_CONTROL = RT.keyword(null, "access-control");
	/**
	 * Lets any origin call the resource.
	 */
	static final Object ALLOW_ANY_ORIGIN = RT.map(RT.keyword(null, "allow-origin"), "*");
	static final Keyword METHODS = RT.keyword(null, "methods");
	static final Keyword SUMMARY = RT.keyword(null, "summary");
	static final Keyword SWAGGER_TAGS = RT.keyword("swagger", "tags");
	static final Object PROJECT_TAGS = Tuple.create("project");
	static final Keyword RESPONSE = RT.keyword(null, "response");
	/**
	 * Built once when the class loads; both path parameters are declared as String, and the PUT
	 * entry extends a copy of this map.
	 */
	static final Object PATH_PARAMS = RT.map(ctx.PATH, RT.map(RT.keyword(null, "org-id"), String.class,
			projects$get_project_list.PROJECT_ID, String.class));

	public Object invoke() {
		// produces and consumes are rebuilt on each call from the util__init vars, so a changed
		// media-type list takes effect for resources built later.
		Object produces = Tuple.create(RT.mapUniqueKeys(MEDIA_TYPE, util__init.PRODUCED_TYPES.getRawRoot(),
				CHARSET, "UTF-8"));
		Object consumes = Tuple.create(RT.mapUniqueKeys(MEDIA_TYPE, util__init.CONSUMED_TYPES.getRawRoot(),
				CHARSET, "UTF-8"));
		return ((IFn) RESOURCE.getRawRoot()).invoke(RT.mapUniqueKeys(
				ID, RT.keyword(null, "api.project.info"),
				PRODUCES, produces, CONSUMES, consumes,
				ACCESS_CONTROL, ALLOW_ANY_ORIGIN,
				METHODS, RT.mapUniqueKeys(
						RT.keyword(null, "get"), method("Project info", PATH_PARAMS, new projects$fn__26923$fn__26924()),
						RT.keyword(null, "put"), method("Update project info",
								RT.assoc(PATH_PARAMS, ctx.BODY, PROJECT_DATA.getRawRoot()),
								new projects$fn__26923$fn__26927()),
						RT.keyword(null, "delete"), method("Delete project", PATH_PARAMS, new projects$fn__26923$fn__26930()))));
	}

	static Object method(String summary, Object parameters, Object response) {
		// Every method gets the same swagger tag, "project".
		return RT.mapUniqueKeys(SUMMARY, summary, SWAGGER_TAGS, PROJECT_TAGS,
				ctx.PARAMETERS, parameters, RESPONSE, response);
	}
}

final class projects$fn__26923$fn__26924 extends AFunction {
	public Object invoke(Object c) {
		// GET returns the cleaned project without :project-id, unlike the list entries.
		return ((IFn) projects$get_project_list.GET_PROJECT.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"));
	}
}

/** Sets each key of the ProjectData body in the project, keeping its other data. */
final class projects$fn__26923$fn__26927 extends AFunction {
	static final Var ASSOC_IN_PROJECT = RT.var("zalriza.db.projects", "assoc-in-project!");

	public Object invoke(Object c) {
		// One assoc-in-project! call per body entry, in the body's order, each with a one-key path
		// such as [:project-name]; an empty body writes nothing.
		for (ISeq s = RT.seq(ctx.body(c)); s != null; s = s.next())
			((IFn) ASSOC_IN_PROJECT.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"),
					Tuple.create(RT.first(s.first())), RT.second(s.first()));
		// The reply is the project as read after all writes.
		return ((IFn) projects$get_project_list.GET_PROJECT.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"));
	}
}

final class projects$fn__26923$fn__26930 extends AFunction {
	static final Var DELETE_PROJECT = RT.var("zalriza.db.projects", "delete-project!");

	public Object invoke(Object c) {
		((IFn) DELETE_PROJECT.getRawRoot()).invoke(ctx.path(c, "org-id"), ctx.path(c, "project-id"));
		// DELETE answers nil whatever delete-project! returns.
		return null;
	}
}
