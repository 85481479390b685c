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

import static zalriza.grid.conduits__init.*;
import static zalriza.grid.conduits$refs.*;

/**
 * The other namespaces' vars and the keywords this namespace's functions use. A conduit's props:
 * {:n1 {:coord [x y] :color c} :n2 {...} :dir :r}; it runs from node :n1 to node :n2, first along
 * the axis of :dir (the direction it leaves :n1, see get-direction), then along the other. In
 * relations a conduit stands as its sub-conduits: its ID with a cell of it conj'ed, (conj id [x y]),
 * one at each cell where something relates to it, chained from :n1's end to :n2's.
 */
final class conduits$refs {
	static final Var C_ADD = RT.var("zalriza.grid.components", "c-add"), C_ID = RT.var("zalriza.grid.components", "c-id"),
			C_GET = RT.var("zalriza.grid.components", "c-get"), SET = RT.var("zalriza.grid.components", "set"),
			SET_IN = RT.var("zalriza.grid.components", "set-in"), GET_INSIDE = RT.var("zalriza.grid.components", "get-inside"),
			PATH = RT.var("zalriza.grid.components", "path"), DISPATCH = RT.var("zalriza.grid.components", "dispatch"),
			DISPATCH_ID = RT.var("zalriza.grid.components", "dispatch-id"),
			CENTER_POS = RT.var("zalriza.grid.components", "center-pos"), ALL_IDS = RT.var("zalriza.grid.components", "all-ids"),
			DIRECTIONS = RT.var("zalriza.grid.basic", "directions"), OFFSET_COORDS = RT.var("zalriza.grid.basic", "offset-coords"),
			DIFF_COORDS = RT.var("zalriza.grid.basic", "diff-coords"),
			MAKE_RELATION = RT.var("zalriza.grid.relations", "make-relation"),
			AREAS_TABLE = RT.var("zalriza.grid.relations", "areas-table"),
			FIND_TOUCHING = RT.var("zalriza.grid.relations", "find-touching"),
			TOUCHING_RELATIONS = RT.var("zalriza.grid.relations", "touching-relations"),
			ASSOC_IN = RT.var("clojure.core", "assoc-in"), ISA = RT.var("clojure.core", "isa?");
	static final Keyword N1 = Keyword.intern("n1"), N2 = Keyword.intern("n2"), COORD = Keyword.intern("coord"),
			COLOR = Keyword.intern("color"), DIR = Keyword.intern("dir"), FROM = Keyword.intern("from"), TO = Keyword.intern("to"),
			U = Keyword.intern("u"), D = Keyword.intern("d"), L = Keyword.intern("l"), R = Keyword.intern("r"),
			X = Keyword.intern("x"), Y = Keyword.intern("y");

	static Object callVar(Var v, Object... args) {
		// Calls the var's root binding, so thread-local bindings of these vars are ignored.
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	static Object cndKey() {
		return callVar(compKeyVar, cndKeyword);
	}

	/** The coord of the node :n1 or :n2. */
	static Object pos(Object grid, Object id, Keyword node) {
		return callVar(GET_INSIDE, grid, id, Tuple.create(node, COORD));
	}

	static long x(Object coord) {
		return RT.longCast(RT.nth(coord, 0));
	}

	static long y(Object coord) {
		return RT.longCast(RT.nth(coord, 1));
	}

	/** The key of basic/directions whose step is [dx dy]. */
	static Object dirKey(long dx, long dy) {
		// The first entry whose step equals [dx dy] wins. This returns null when none does.
		for (ISeq s = RT.seq(DIRECTIONS.deref()); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			if (x(e.getValue()) == dx && y(e.getValue()) == dy)
				return e.getKey();
		}
		return null;
	}

	/** Each node moved to (coords its-coord), then :dir set when one is given. */
	static Object place(Object grid, Object id, IFn coords, Object dir) {
		for (Keyword n : new Keyword[] {N1, N2})
			grid = callVar(SET_IN, grid, id, Tuple.create(n, COORD), coords.invoke(pos(grid, id, n)));
		// With a null dir, :dir stays untouched or absent, and get-direction goes on deriving it
		// from the nodes.
		return dir == null ? grid : callVar(SET_IN, grid, id, Tuple.create(DIR), dir);
	}
}

final class conduits$loading__6706__auto____28416 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.grid.basic"),
				Symbol.intern("zalriza.grid.components"), Symbol.intern("zalriza.grid.relations"));
	}
}

final class conduits$fn__30840 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), nsSymbol);
	}
}

/** A conduit is there when both its nodes are. */
final class conduits$fn__30842 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return pos(grid, id, N1) != null && pos(grid, id, N2) != null;
	}
}

/** The props are stored without :coord; given one, the conduit is moved for its :n1 to be there. */
final class conduits$fn__30844 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		Object coord = RT.get(props, COORD);
		// The props are stored first, so the move reads :n1 from them. Without :coord they stay
		// where they are.
		grid = callVar(SET, grid, id, RT.dissoc(props, COORD));
		return coord == null ? grid : callVar(moveToVar, grid, id, coord);
	}
}

/** -> [grid new-id]; c-type is :duct or :pipe. */
final class conduits$add_conduit extends AFunction {
	public Object invoke(Object grid, Object cType, Object posN1, Object posN2) {
		return callVar(C_ADD, grid, cType, RT.map(N1, RT.map(COORD, posN1), N2, RT.map(COORD, posN2)), posN1);
	}
}

/** -> [grid new-id], the copy offset by offset. */
final class conduits$duplicate extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		Object newId = callVar(C_ID, callVar(DISPATCH_ID, id));
		Object coord = callVar(OFFSET_COORDS, pos(grid, id, N1), offset);
		return Tuple.create(callVar(componentAddVar, grid, newId, RT.assoc(callVar(C_GET, grid, id), COORD, coord)), newId);
	}
}

/** Node :n1 goes to new-coord, :n2 with it. */
final class conduits$move_to extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		final Object offset = callVar(DIFF_COORDS, newCoord, pos(grid, id, N1));
		return place(grid, id, new AFunction() {
			public Object invoke(Object p) {
				return callVar(OFFSET_COORDS, p, offset);
			}
		}, null);
	}
}

/**
 * Mirrored on its own cells: dir :x flips its x coordinates (left for right) about the doubled
 * center n1 + n2 (its area's min + max), :y its y ones.
 */
final class conduits$mirror extends AFunction {
	public Object invoke(Object grid, Object id, Object dir) {
		final Object a = pos(grid, id, N1), b = pos(grid, id, N2);
		final boolean fx = Util.equiv(dir, X);
		// The step of the current direction, negated below on the mirrored axis only.
		Object d = RT.get(DIRECTIONS.deref(), callVar(getDirectionVar, grid, id));
		return place(grid, id, new AFunction() {
			public Object invoke(Object p) {
				// Each coordinate is reflected about the sum of the two nodes. For x(n1) = 2 and
				// x(n2) = 5, 2 maps to 5, 5 to 2 and 3 to 4, so the area maps onto itself.
				return fx ? Tuple.create(x(a) + x(b) - x(p), y(p)) : Tuple.create(x(p), y(a) + y(b) - y(p));
			}
		}, fx ? dirKey(-x(d), y(d)) : dirKey(x(d), -y(d)));
	}
}

/**
 * Turned by deg (a multiple of 90), clockwise as drawn (y grows downward): a half turn is both
 * mirrors, on its own cells; a quarter turn goes about center-pos.
 */
final class conduits$rotate extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		// Normalises to 0..3 quarter turns. Java's % keeps the sign, hence the +4: -90 gives -1 %
		// 4 = -1, then (-1 + 4) % 4 = 3 turns. The division truncates, so 135 counts as one turn.
		final int turns = (int) ((RT.longCast(deg) / 90 % 4 + 4) % 4);
		// A half turn is done as both mirrors, so the conduit stays on its own cells rather than
		// going about center-pos.
		if (turns == 2)
			return callVar(mirrorVar, callVar(mirrorVar, grid, id, X), id, Y);
		final Object c = callVar(CENTER_POS, grid, id);
		final IFn turn = new AFunction() {
			public Object invoke(Object p) {
				long dx = x(p), dy = y(p);
				// Each step maps (dx, dy) to (-dy, dx). With y growing downward, that is a
				// clockwise quarter turn as drawn: (1, 0), a step right, becomes (0, 1), a step
				// down.
				for (int i = 0; i < turns; i++) {
					long t = dx;
					dx = -dy;
					dy = t;
				}
				return Tuple.create(dx, dy);
			}
		};
		// The direction's step turns with the cells, so :dir still tells which axis is run first.
		// If dirKey finds no key, place leaves :dir as it was.
		Object d = turn.invoke(RT.get(DIRECTIONS.deref(), callVar(getDirectionVar, grid, id)));
		return place(grid, id, new AFunction() {
			public Object invoke(Object p) {
				return callVar(OFFSET_COORDS, c, turn.invoke(callVar(DIFF_COORDS, p, c)));
			}
		}, dirKey(x(d), y(d)));
	}
}

final class conduits$fn__30876 extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		return callVar(duplicateVar, grid, id, offset);
	}
}

final class conduits$fn__30878 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return pos(grid, id, N1);
	}
}

final class conduits$fn__30880 extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		return callVar(moveToVar, grid, id, newCoord);
	}
}

final class conduits$fn__30882 extends AFunction {
	public Object invoke(Object grid, Object id, Object dir) {
		return callVar(mirrorVar, grid, id, dir);
	}
}

final class conduits$fn__30884 extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		return callVar(rotateVar, grid, id, deg);
	}
}

/**
 * The cells from start to end, in that order: first along the axis of dir (a key of
 * basic/directions; without one, the x axis), then along the other.
 */
final class conduits$conduit_area extends AFunction {
	public Object invoke(Object start, Object end) {
		return invoke(start, end, null);
	}

	public Object invoke(Object start, Object end, Object dir) {
		long[] p = {x(start), y(start)}, e = {x(end), y(end)};
		// The y axis (index 1) comes first only when dir's step has no x part, such as :u or :d.
		int first = dir != null && x(RT.get(DIRECTIONS.deref(), dir)) == 0 ? 1 : 0;
		// Both ends are included. From [0 0] to [2 1] without dir this gives [0 0] [1 0] [2 0] [2
		// 1], so there is one cell more than the length. When start equals end, the result is
		// [start] alone.
		PersistentVector out = PersistentVector.EMPTY.cons(Tuple.create(p[0], p[1]));
		for (int a : new int[] {first, 1 - first})
			while (p[a] != e[a]) {
				// Moves one cell toward end, so the loop stops exactly on e[a].
				p[a] += Long.signum(e[a] - p[a]);
				out = out.cons(Tuple.create(p[0], p[1]));
			}
		return out;
	}
}

/** The steps from start to end along the conduit. */
final class conduits$conduit_length extends AFunction {
	public Object invoke(Object start, Object end) {
		// Manhattan distance, the same path as conduit-area. From [0 0] to [2 1] it is 3, against
		// 4 cells in the area.
		return Math.abs(x(end) - x(start)) + Math.abs(y(end) - y(start));
	}
}

final class conduits$fn__30897 extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object cells = callVar(conduitAreaVar, pos(grid, id, N1), pos(grid, id, N2), callVar(getDirectionVar, grid, id));
		// As a set, the cells lose the order from :n1 to :n2.
		return PersistentHashSet.create(RT.seq(cells));
	}
}

/** The type of the ID (or of the ID a template sub-ID wraps) when it is a kind of :cnd. */
final class conduits$conduit_type extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object t = callVar(DISPATCH, id);
		// :cnd itself is left out. The result keeps only the keyword's name, dropping any
		// namespace. An ID whose type is not below :cnd counts as a duct.
		if (!Util.equiv(t, cndKey()) && RT.booleanCast(callVar(ISA, t, cndKey())))
			return Keyword.intern(((Keyword) t).getName());
		return ductKeyword;
	}
}

final class conduits$node_path extends RestFn {
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object conduitId, Object nodeId, Object args) {
		return ((IFn) PATH.getRawRoot()).applyTo(RT.cons(conduitId, RT.cons(nodeId, args)));
	}
}

final class conduits$set_node_color extends AFunction {
	public Object invoke(Object grid, Object id, Object nodeId, Object color) {
		return callVar(ASSOC_IN, grid, callVar(nodePathVar, id, nodeId, COLOR), color);
	}
}

/** The conduit's color is that of both its nodes. */
final class conduits$set_conduit_color extends AFunction {
	public Object invoke(Object grid, Object id, Object color) {
		return callVar(setNodeColorVar, callVar(setNodeColorVar, grid, id, N1, color), id, N2, color);
	}
}

/** Its :dir, else the way it leaves :n1 going along x first: :l or :r, or :u or :d when straight up or down. */
final class conduits$get_direction extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object dir = callVar(GET_INSIDE, grid, id, Tuple.create(DIR));
		if (dir != null)
			return dir;
		Object a = pos(grid, id, N1), b = pos(grid, id, N2);
		long dx = x(b) - x(a);
		// When both nodes share a cell, dx and dy are both 0 and this yields :d.
		return dx != 0 ? (dx > 0 ? R : L) : (y(b) < y(a) ? U : D);
	}
}

/** A conduit's relations come from what touches it. */
final class conduits$fn__30907 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return Boolean.FALSE;
	}
}

final class conduits$fn__30909 extends AFunction {
	public Object invoke(Object grid, Object id, Object rels) {
		return PersistentVector.EMPTY;
	}
}

/** The halves at the nodes among intersection-coords: :n1 receives, :n2 sends, each as its sub-conduit. */
final class conduits$node_relation extends AFunction {
	public Object invoke(Object grid, Object id, Object intersectionCoords) {
		IPersistentSet cells = PersistentHashSet.create(RT.seq(intersectionCoords));
		PersistentVector out = PersistentVector.EMPTY;
		Object a = pos(grid, id, N1), b = pos(grid, id, N2);
		// A relation is added only for a node inside intersection-coords. When both nodes touch,
		// both relations come back, :n1's first.
		if (cells.contains(a))
			out = out.cons(RT.map(TO, RT.conj((IPersistentCollection) id, a)));
		if (cells.contains(b))
			out = out.cons(RT.map(FROM, RT.conj((IPersistentCollection) id, b)));
		return out;
	}
}

/** At a node, its half; elsewhere both, at the sub-conduit of the first cell (from :n1) it touches. */
final class conduits$fn__30913 extends AFunction {
	public Object invoke(Object grid, Object id, Object intersectionCoords) {
		Object halves = callVar(nodeRelationVar, grid, id, intersectionCoords);
		if (RT.count(halves) > 0)
			return halves;
		IPersistentSet cells = PersistentHashSet.create(RT.seq(intersectionCoords));
		Object area = callVar(conduitAreaVar, pos(grid, id, N1), pos(grid, id, N2), callVar(getDirectionVar, grid, id));
		// The area runs from :n1, so the first match is the touching cell nearest :n1.
		for (ISeq s = RT.seq(area); s != null; s = s.next())
			if (cells.contains(s.first())) {
				Object sub = RT.conj((IPersistentCollection) id, s.first());
				// Both halves name the same sub-conduit, the cell where the touch happens.
				return Tuple.create(RT.map(FROM, sub), RT.map(TO, sub));
			}
		return PersistentVector.EMPTY;
	}
}

/** -> the cells (from :n1 to :n2) of the sub-conduits the relations with touching-list name. */
final class conduits$sub_cnd_coords extends AFunction {
	public Object invoke(Object grid, Object id) {
		return invoke(grid, id, callVar(AREAS_TABLE, grid, callVar(ALL_IDS, grid)));
	}

	public Object invoke(Object grid, Object id, Object areasTable) {
		return invoke(grid, id, areasTable, callVar(FIND_TOUCHING, id, areasTable));
	}

	public Object invoke(Object grid, Object id, Object areasTable, Object touchingList) {
		IPersistentSet ends = PersistentHashSet.EMPTY;
		// Collects both ends of every touching relation. The set drops repeats.
		for (ISeq s = RT.seq(callVar(TOUCHING_RELATIONS, grid, id, touchingList)); s != null; s = s.next())
			ends = (IPersistentSet) ends.cons(RT.get(s.first(), FROM)).cons(RT.get(s.first(), TO));
		PersistentVector out = PersistentVector.EMPTY;
		Object area = callVar(conduitAreaVar, pos(grid, id, N1), pos(grid, id, N2), callVar(getDirectionVar, grid, id));
		// Walking the area keeps the result in order from :n1 to :n2. Only cells that some
		// relation names as a sub-conduit of this ID are kept.
		for (ISeq s = RT.seq(area); s != null; s = s.next())
			if (ends.contains(RT.conj((IPersistentCollection) id, s.first())))
				out = out.cons(s.first());
		return out;
	}
}

/** existing-rels, then each sub-conduit to the next, attr (a map of more keys) merged into those. */
final class conduits$sub_cnd_relations extends AFunction {
	public Object invoke(Object grid, Object id, Object subCndCoords, Object existingRels, Object attr) {
		PersistentVector out = PersistentVector.create(RT.seq(existingRels));
		// Each pair of consecutive coords makes one link, so 3 coords give 2 relations. With fewer
		// than 2 coords, only existing-rels are returned.
		for (ISeq s = RT.seq(subCndCoords); s != null && s.next() != null; s = s.next()) {
			Object rel = callVar(MAKE_RELATION, RT.conj((IPersistentCollection) id, s.first()), RT.conj((IPersistentCollection) id, RT.second(s)));
			// conj of a map merges attr's entries into the relation.
			out = out.cons(RT.conj((IPersistentCollection) rel, attr));
		}
		return out;
	}
}

final class conduits$cnd_relations extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		Object touching = callVar(FIND_TOUCHING, id, areasTable);
		Object coords = callVar(subCndCoordsVar, grid, id, areasTable, touching);
		return callVar(subCndRelationsVar, grid, id, coords, callVar(TOUCHING_RELATIONS, grid, id, touching), attr);
	}
}

final class conduits$fn__30959 extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		return callVar(cndRelationsVar, grid, id, areasTable, attr);
	}
}
