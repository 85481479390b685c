package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import static zalriza.grid.enclosure$refs.*;

/**
 * The other namespaces' vars, this namespace's own and the keywords its functions use. An enclosure's
 * props, as a conduit's: {:n1 {:coord [x y]} :n2 {...}}, two opposite corners of the rectangle
 * of cells it encloses.
 */
final class enclosure$refs {
	static final Var C_ADD = RT.var("zalriza.grid.components", "c-add"), C_ID = RT.var("zalriza.grid.components", "c-id"),
			C_GET = RT.var("zalriza.grid.components", "c-get"), SET = RT.var("zalriza.grid.components", "set"),
			SET_IN = RT.var("zalriza.grid.components", "set-in"), GET_INSIDE = RT.var("zalriza.grid.components", "get-inside"),
			PATH = RT.var("zalriza.grid.components", "path"), DISPATCH_ID = RT.var("zalriza.grid.components", "dispatch-id"),
			MIN_MAX_COORDS = RT.var("zalriza.grid.components", "min-max-coords"),
			CENTER_POS = RT.var("zalriza.grid.components", "center-pos"),
			OFFSET_COORDS = RT.var("zalriza.grid.basic", "offset-coords"), DIFF_COORDS = RT.var("zalriza.grid.basic", "diff-coords"),
			ADD = RT.var("zalriza.grid.components", "add"), MOVE_TO = RT.var("zalriza.grid.components", "move-to"),
			MIRROR = RT.var("zalriza.grid.components", "mirror"),
			MAKE_RELATION = RT.var("zalriza.grid.relations", "make-relation"), DEG_TO_DIR = RT.var("zalriza.helperfn", "deg-to-dir"),
			ENC_MIN_MAX_COORDS = RT.var("zalriza.grid.enclosure", "min-max-coords"),
			ENCLOSURE_AREA = RT.var("zalriza.grid.enclosure", "enclosure-area"),
			DUPLICATE = RT.var("zalriza.grid.enclosure", "duplicate"), ENC_RELATIONS = RT.var("zalriza.grid.enclosure", "enc-relations");
	static final Keyword N1 = Keyword.intern("n1"), N2 = Keyword.intern("n2"), COORD = Keyword.intern("coord"),
			MIN_X = Keyword.intern("min-x"), MIN_Y = Keyword.intern("min-y"), MAX_X = Keyword.intern("max-x"),
			MAX_Y = Keyword.intern("max-y"), X = Keyword.intern("x"), Y = Keyword.intern("y"),
			ENC = Keyword.intern("enc");

	/**
	 * Reads the var's root on every call, so a redefined var is used, and spreads args as the
	 * function's arguments.
	 */
	static Object inv(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	/** The coord of the node :n1 or :n2. */
	static Object pos(Object grid, Object id, Keyword node) {
		return inv(GET_INSIDE, grid, id, Tuple.create(node, COORD));
	}

	/**
	 * Coordinates and min/max values are read as longs.
	 */
	static long at(Object m, Keyword k) {
		return RT.longCast(RT.get(m, k));
	}

	static long at(Object coord, int i) {
		return RT.longCast(RT.nth(coord, i));
	}

	interface Move {
		Object to(long x, long y);
	}

	/** Both nodes at their new coords. */
	static Object place(Object grid, Object id, Move m) {
		// Each node's coord is read just before it is set, so :n1 moving first never changes what
		// :n2 is given.
		for (Keyword n : new Keyword[] {N1, N2}) {
			Object p = pos(grid, id, n);
			grid = inv(SET_IN, grid, id, Tuple.create(n, COORD), m.to(at(p, 0), at(p, 1)));
		}
		return grid;
	}
}

final class enclosure$loading__6706__auto____30961 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.helperfn"),
				Symbol.intern("zalriza.grid.basic"), Symbol.intern("zalriza.grid.components"), Symbol.intern("zalriza.grid.relations"));
	}
}

final class enclosure$fn__30963 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("zalriza.grid.enclosure"));
	}
}

/** An enclosure is there when both its nodes are. */
final class enclosure$fn__30965 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Both nodes must hold a coord.
		return pos(grid, id, N1) != null && pos(grid, id, N2) != null;
	}
}

/** Of its two nodes. */
final class enclosure$min_max_coords extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(MIN_MAX_COORDS, Tuple.create(pos(grid, id, N1), pos(grid, id, N2)));
	}
}

/** Every cell of the rectangle between its nodes, as a set. */
final class enclosure$enclosure_area extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object m = inv(ENC_MIN_MAX_COORDS, grid, id);
		IPersistentCollection out = PersistentHashSet.EMPTY;
		// Both bounds are inclusive. For example, min-x 1, max-x 2, min-y 2 and max-y 3 give the
		// four cells [1 2] [1 3] [2 2] [2 3].
		for (long x = at(m, MIN_X); x <= at(m, MAX_X); x++)
			for (long y = at(m, MIN_Y); y <= at(m, MAX_Y); y++)
				out = out.cons(Tuple.create(x, y));
		return out;
	}
}

/** The props are stored without :coord; given one, the enclosure is moved for its :n1 to be there. */
final class enclosure$fn__30995 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		Object coord = RT.get(props, COORD);
		// :coord is dropped before storing, so move-to reads the stored :n1 and moves from there.
		grid = inv(SET, grid, id, RT.dissoc(props, COORD));
		return coord == null ? grid : inv(MOVE_TO, grid, id, coord);
	}
}

/** -> [grid new-id], the copy offset by offset. */
final class enclosure$duplicate extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		Object newId = inv(C_ID, inv(DISPATCH_ID, id));
		// The copy's :coord is the original's :n1 plus offset.
		Object coord = inv(OFFSET_COORDS, pos(grid, id, N1), offset);
		return Tuple.create(inv(ADD, grid, newId, RT.assoc(inv(C_GET, grid, id), COORD, coord)), newId);
	}
}

/** -> [grid new-id]: an enclosure with its corners at pos-n1 and pos-n2. */
final class enclosure$add_enclosure extends AFunction {
	public Object invoke(Object grid, Object props, Object posN1, Object posN2) {
		// pos-n1 is also the coord the component is added at.
		return inv(C_ADD, grid, ENC, RT.assoc(RT.assoc(props, N1, RT.map(COORD, posN1)), N2, RT.map(COORD, posN2)), posN1);
	}
}

final class enclosure$node_path extends RestFn {
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object enclosureId, Object nodeId, Object args) {
		return ((IFn) PATH.getRawRoot()).applyTo(RT.cons(enclosureId, RT.cons(nodeId, args)));
	}
}

final class enclosure$fn__31000 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(ENCLOSURE_AREA, grid, id);
	}
}

final class enclosure$fn__31002 extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		return inv(DUPLICATE, grid, id, offset);
	}
}

final class enclosure$fn__31004 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return pos(grid, id, N1);
	}
}

/** Node :n1 goes to new-coord, :n2 with it. */
final class enclosure$fn__31006 extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		// d is new minus old :n1, and both nodes go by d. For example, :n1 [1 1], :n2 [3 2] and
		// new-coord [4 0] give d [3 -1], so :n2 goes to [6 1].
		Object d = inv(DIFF_COORDS, newCoord, pos(grid, id, N1));
		return place(grid, id, (x, y) -> Tuple.create(x + at(d, 0), y + at(d, 1)));
	}
}

/** Its corners swap sides, the cells it encloses stay: dir :x flips their x coordinates, :y their y ones. */
final class enclosure$fn__31008 extends AFunction {
	public Object invoke(Object grid, Object id, Object dir) {
		// The bounds are read before any node moves; reading them after :n1 moved would mix old
		// and new corners.
		Object m = inv(ENC_MIN_MAX_COORDS, grid, id);
		boolean fx = Util.equiv(dir, X);
		// The new x is min + max - x. With min-x 1 and max-x 4, x 1 becomes 4 and x 4 becomes 1,
		// so the corners swap and the same cells stay covered.
		return place(grid, id, (x, y) -> fx ? Tuple.create(at(m, MIN_X) + at(m, MAX_X) - x, y)
				: Tuple.create(x, at(m, MIN_Y) + at(m, MAX_Y) - y));
	}
}

/**
 * Turned by deg (a multiple of 90), clockwise as drawn (helperfn/deg-to-dir): a half turn is both
 * mirrors, on its own cells; a quarter turn goes about center-pos.
 */
final class enclosure$fn__31010 extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		Object d = inv(DEG_TO_DIR, deg);
		long cos = at(d, 0), sin = at(d, 1);
		// cos -1 is the half turn, done as both mirrors so the enclosure keeps its own cells.
		if (cos == -1)
			return inv(MIRROR, inv(MIRROR, grid, id, X), id, Y);
		Object c = inv(CENTER_POS, grid, id);
		long cx = at(c, 0), cy = at(c, 1);
		// A quarter turn about c. With cos 0, sin 1 and c [0 0], [2 1] goes to [-1 2], clockwise
		// when y grows downward. At 0 degrees (cos 1, sin 0) nothing moves.
		return place(grid, id, (x, y) -> Tuple.create(cx + (x - cx) * cos - (y - cy) * sin, cy + (x - cx) * sin + (y - cy) * cos));
	}
}

/** Its relations are those with what it encloses. */
final class enclosure$fn__31012 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return Boolean.FALSE;
	}
}

/** Nothing relates to an enclosure by touching it. */
final class enclosure$fn__31014 extends AFunction {
	public Object invoke(Object grid, Object id, Object intersectionCoords) {
		return PersistentVector.EMPTY;
	}
}

/** A relation from the enclosure to each component of areas-table inside it, attr (a map of more keys) merged in. */
final class enclosure$enc_relations extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		// The enclosure's own cells; the areas table must hold a set for it.
		IPersistentSet inside = (IPersistentSet) RT.get(areasTable, id);
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(areasTable); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// The enclosure itself is skipped, and so is a component with no cells, which would
			// otherwise count as inside.
			boolean in = !Util.equiv(e.getKey(), id) && RT.count(e.getValue()) > 0;
			// Every cell must be inside; the loop stops at the first cell outside.
			for (ISeq c = RT.seq(e.getValue()); in && c != null; c = c.next())
				in = inside.contains(c.first());
			if (in)
				out = out.cons(RT.conj((IPersistentCollection) inv(MAKE_RELATION, id, e.getKey()), attr));
		}
		return out;
	}
}

final class enclosure$fn__31020 extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		return inv(ENC_RELATIONS, grid, id, areasTable, attr);
	}
}
