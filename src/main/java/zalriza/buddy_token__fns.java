/*
 * Namespace setup only: one function refers clojure.core and the other adds the namespace symbol
 * to *loaded-libs*; no other functions are shown here.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class buddy_token$loading__6706__auto____27667 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");

	public Object invoke() {
		return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

final class buddy_token$fn__27669 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		// Reads *loaded-libs* through get, which gives a thread binding when there is one and
		// otherwise the root.
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.buddy-token"));
	}
}
