/*
 * Namespace setup plus get-routes, which pairs the current base path with the client route table.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

final class client_routes$loading__6706__auto____27671 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");

	public Object invoke() {
		return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

final class client_routes$fn__27673 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.client-routes"));
	}
}

/** The client routes under the current base path. */
final class client_routes$get_routes extends AFunction {
	public Object invoke() {
		// The result is [base-path [routes]]. The base-path atom and the routes Var root are both
		// read on every call, so a change to either shows in the next result.
		return Tuple.create(((IDeref) client_routes__init.basePathAtomVar.getRawRoot()).deref(),
				Tuple.create(client_routes__init.routesVar.getRawRoot()));
	}
}
