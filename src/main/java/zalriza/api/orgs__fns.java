/*
 * Serves organization info: get-org-info reads the org from zalriza.db.organizations and removes
 * :members, and fn__26877 calls it through orgs__init.getOrgInfo with the org-id from c.
 */
package zalriza.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class orgs$loading__6706__auto____26872 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("schema.core"), Symbol.intern("yada.resource"),
				Symbol.intern("zalriza.api.util"), Symbol.intern("zalriza.db.organizations"));
	}
}

final class orgs$fn__26874 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), orgs__init.orgsNsSymbol);
	}
}

/** The org without its members (their emails). */
final class orgs$get_org_info extends AFunction {
	static final Var GET_ORG = RT.var("zalriza.db.organizations", "get-org");
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object orgId) {
		// dissoc on nil yields nil, so an unknown org comes back as nil.
		return ((IFn) DISSOC.getRawRoot()).invoke(((IFn) GET_ORG.getRawRoot()).invoke(orgId), RT.keyword(null, "members"));
	}
}

final class orgs$fn__26877 extends AFunction {
	public Object invoke(Object c) {
		return ((IFn) orgs__init.getOrgInfo.getRawRoot()).invoke(ctx.path(c, "org-id"));
	}
}
