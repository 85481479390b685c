/*
 * Loads every grid namespace from one namespace. The loading function refers clojure.core, then
 * passes the fourteen zalriza.grid symbols built from the names array to a single require call.
 * The other function records zalriza.grid.require in *loaded-libs*.
 */
package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** Every grid namespace, so that one require registers every type's methods. */
final class require$loading__6706__auto____31059 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		String[] names = {"basic", "components", "bacnet", "objects", "text-box", "link", "conduits", "enclosure", "groups",
				"relations", "relations2", "selection", "template", "sponsored.hydro-quebec.saeb"};
		Object[] syms = new Object[names.length];
		// Each short name gets the zalriza.grid. prefix, so "text-box" becomes
		// zalriza.grid.text-box; applyTo then spreads the array as separate require arguments.
		for (int i = 0; i < names.length; i++)
			syms[i] = Symbol.intern("zalriza.grid." + names[i]);
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).applyTo(RT.seq(syms));
	}
}

final class require$fn__31682 extends AFunction {
	public Object invoke() {
		// Conj-ing the symbol into the *loaded-libs* ref marks the namespace as loaded, so a later
		// require of it does not load it again.
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("zalriza.grid.require"));
	}
}
