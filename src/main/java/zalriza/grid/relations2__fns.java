/*
 * Loading only refers clojure.core and requires no other namespace; the second function then adds
 * zalriza.grid.relations2 to clojure.core's *loaded-libs* so that a later require finds it loaded.
 */
package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

final class relations2$loading__6706__auto____31057 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

final class relations2$fn__31684 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("zalriza.grid.relations2"));
	}
}
