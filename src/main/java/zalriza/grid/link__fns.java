/*
 * Loads the text-box namespace and records this one in clojure.core's *loaded-libs*; add-link then
 * makes a link by passing grid, props and coord unchanged to text-box's add-text-box and returning
 * its result.
 */
package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class link$loading__6706__auto____31022 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.grid.text-box"));
	}
}

final class link$fn__31024 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), link__init.linkNsSymbol);
	}
}

/** A link is a text box (its doc says so); its props name what it links to. */
final class link$add_link extends AFunction {
	/**
	 * The var is resolved once, but its root is read at each call, so a redefined add-text-box
	 * takes effect without reloading this class.
	 */
	static final Var ADD_TEXT_BOX = RT.var("zalriza.grid.text-box", "add-text-box");

	public Object invoke(Object grid, Object props, Object coord) {
		return ((IFn) ADD_TEXT_BOX.getRawRoot()).invoke(grid, props, coord);
	}
}
