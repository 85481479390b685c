/*
 * Text boxes as grid components: add-text-box stores props under the :txt type, the existence
 * check asks c-get for them, and needed-properties reads the box's :text. The two no-argument
 * functions run at load, requiring the components and bacnet namespaces, then recording this
 * namespace as loaded.
 */
package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

final class text_box$loading__6706__auto____31061 extends AFunction {
	/**
	 * Each function below reads its var's root at call time, so these namespaces must load first.
	 */
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.grid.components"),
				Symbol.intern("zalriza.grid.bacnet"));
	}
}

final class text_box$fn__31063 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), text_box__init.nsSymbol);
	}
}

/** exists? for :txt: the grid holds its props. */
final class text_box$fn__31065 extends AFunction {
	static final Var C_GET = RT.var("zalriza.grid.components", "c-get");

	public Object invoke(Object grid, Object id) {
		// Any non-null props count, an empty map included.
		return ((IFn) C_GET.getRawRoot()).invoke(grid, id) != null;
	}
}

final class text_box$add_text_box extends AFunction {
	static final Var C_ADD = RT.var("zalriza.grid.components", "c-add");

	public Object invoke(Object grid, Object props, Object coord) {
		return ((IFn) C_ADD.getRawRoot()).invoke(grid, Keyword.intern("txt"), props, coord);
	}
}

/** The properties named in the box's :text. */
final class text_box$needed_properties extends AFunction {
	static final Var GET_INSIDE = RT.var("zalriza.grid.components", "get-inside");

	public Object invoke(Object grid, Object id) {
		// The :text value reaches neededProps inside a one-element tuple, nil when the box has
		// none.
		return bacnet$refs.neededProps(Tuple.create(((IFn) GET_INSIDE.getRawRoot()).invoke(grid, id, Tuple.create(Keyword.intern("text")))));
	}
}

final class text_box$fn__31073 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Reads the var's root on every call, so a redefined needed-properties takes effect.
		return ((IFn) text_box__init.neededPropertiesVar.getRawRoot()).invoke(grid, id);
	}
}
