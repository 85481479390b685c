package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import static zalriza.grid.objects$refs.*;

/**
 * The other namespaces' vars, this namespace's own and the keywords its functions use. An object's props
 * hold :rotation (degrees, clockwise on screen as y grows downward) and :mirror (true when its
 * symbol is flipped left-right before being rotated); its :texts are the texts shown with it.
 */
final class objects$refs {
	static final Var GET_IN = RT.var("clojure.core", "get-in"), ASSOC_IN = RT.var("clojure.core", "assoc-in"),
			C_GET = RT.var("zalriza.grid.components", "c-get"), C_SET = RT.var("zalriza.grid.components", "c-set"),
			C_ADD = RT.var("zalriza.grid.components", "c-add"), GET_INSIDE = RT.var("zalriza.grid.components", "get-inside"),
			CONF_PATH = RT.var("zalriza.grid.bacnet", "conf-path"), MOD = RT.var("clojure.core", "mod"),
			REDUCE_DEG = RT.var("zalriza.grid.objects", "reduce-deg"), ROTATE = RT.var("zalriza.grid.objects", "rotate"),
			MIRROR = RT.var("zalriza.grid.objects", "mirror"), NEEDED_PROPERTIES = RT.var("zalriza.grid.objects", "needed-properties");
	static final Keyword ROTATION = Keyword.intern("rotation"), MIRROR_KEY = Keyword.intern("mirror"), X = Keyword.intern("x"),
			TEXTS = Keyword.intern("texts"), INVERSE_SIGNAL = Keyword.intern("inverse-signal");

	static Object callVar(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}
}

final class objects$loading__6706__auto____31027 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.grid.components"),
				Symbol.intern("zalriza.grid.bacnet"));
	}
}

final class objects$fn__31029 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("zalriza.grid.objects"));
	}
}

/** exists? for :obj: the grid holds its props. */
final class objects$fn__31031 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return callVar(C_GET, grid, id) != null;
	}
}

final class objects$reduce_deg extends AFunction {
	public Object invoke(Object deg) {
		// mod gives 0..359 for any sign of deg: -90 gives 270.
		return callVar(MOD, deg, 360L);
	}
}

/** Turns the object's symbol: its :rotation grows by deg (reduced). */
final class objects$rotate extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		Object props = callVar(C_GET, grid, id);
		// A missing :rotation counts as 0. For example, 270 + 180 gives 90.
		return callVar(C_SET, grid, id, RT.assoc(props, ROTATION, callVar(REDUCE_DEG, Numbers.add(RT.get(props, ROTATION, 0L), deg))));
	}
}

/**
 * Flips the object's symbol: axis :x flips the x coordinates (left-right), :y the y coordinates
 * (up-down, the same as left-right then a half turn). Toggles :mirror and turns :rotation r into
 * -r (:x) or 180 - r (:y).
 */
final class objects$mirror extends AFunction {
	public Object invoke(Object grid, Object id, Object axis) {
		// :x turns r into -r (90 gives 270); any other axis gives 180 - r (90 stays 90).
		Object props = callVar(C_GET, grid, id), deg = Numbers.minus(X.equals(axis) ? 0L : 180L, RT.get(props, ROTATION, 0L));
		// A missing :mirror counts as false, so the first flip sets it true.
		return callVar(C_SET, grid, id, RT.assoc(RT.assoc(props, ROTATION, callVar(REDUCE_DEG, deg)), MIRROR_KEY, !RT.booleanCast(RT.get(props, MIRROR_KEY))));
	}
}

final class objects$fn__31044 extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		return callVar(ROTATE, grid, id, deg);
	}
}

final class objects$fn__31046 extends AFunction {
	public Object invoke(Object grid, Object id, Object axis) {
		return callVar(MIRROR, grid, id, axis);
	}
}

final class objects$add_object extends AFunction {
	public Object invoke(Object grid, Object props, Object coord) {
		// Added with type :obj.
		return callVar(C_ADD, grid, Keyword.intern("obj"), props, coord);
	}
}

/** The marker is the :inverse-signal of the object's BACnet configuration (bacnet/conf-path). */
final class objects$inverse_signal extends AFunction {
	public Object invoke(Object grid, Object id) {
		// conj appends only if conf-path gives a vector.
		Object path = RT.conj((IPersistentCollection) callVar(CONF_PATH, id), INVERSE_SIGNAL);
		// A missing flag counts as false; assoc-in creates any missing maps on the path.
		return callVar(ASSOC_IN, grid, path, !RT.booleanCast(callVar(GET_IN, grid, path)));
	}
}

/** The properties named in the object's :texts. */
final class objects$needed_properties extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Reads :texts as the props are built.
		return bacnet$refs.neededProps(callVar(GET_INSIDE, grid, id, Tuple.create(TEXTS)));
	}
}

final class objects$fn__31055 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return callVar(NEEDED_PROPERTIES, grid, id);
	}
}
