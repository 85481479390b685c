package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import static zalriza.grid.groups__init.*;
import static zalriza.grid.groups$refs.*;

/**
 * The other namespaces' vars and the keywords this namespace's functions use. A group's props
 * hold :children (a set of IDs) and :coord, its anchor for move-to and translate.
 */
final class groups$refs {
	static final Var GET = RT.var("zalriza.grid.components", "get"), GET_INSIDE = RT.var("zalriza.grid.components", "get-inside"),
			SET = RT.var("zalriza.grid.components", "set"), SET_IN = RT.var("zalriza.grid.components", "set-in"),
			C_ADD = RT.var("zalriza.grid.components", "c-add"), C_ID = RT.var("zalriza.grid.components", "c-id"),
			C_REMOVE = RT.var("zalriza.grid.components", "c-remove"), C_PARENTS = RT.var("zalriza.grid.components", "c-parents"),
			C_TRANSLATE = RT.var("zalriza.grid.components", "c-translate"),
			C_DUPLICATE = RT.var("zalriza.grid.components", "c-duplicate"),
			C_GET_POSITION = RT.var("zalriza.grid.components", "c-get-position"),
			DISPATCH_ID = RT.var("zalriza.grid.components", "dispatch-id"), IS_OF_TYPE = RT.var("zalriza.grid.components", "is-of-type?"),
			ALL_POS = RT.var("zalriza.grid.components", "all-pos"), DESCENDANTS = RT.var("zalriza.grid.components", "descendants"),
			MIN_MAX_COORDS = RT.var("zalriza.grid.components", "min-max-coords"),
			MANUAL_RELATIONS = RT.var("zalriza.grid.relations", "manual-relations"),
			DIFF_COORDS = RT.var("zalriza.grid.basic", "diff-coords"), OFFSET_COORDS = RT.var("zalriza.grid.basic", "offset-coords"),
			DEG_TO_DIR = RT.var("zalriza.helperfn", "deg-to-dir"), GROUP_BY = RT.var("clojure.core", "group-by"),
			INTO_SET = RT.var("clojure.core", "set"), INTO = RT.var("clojure.core", "into");
	static final Keyword CHILDREN = Keyword.intern("children"), COORD = Keyword.intern("coord"), MIN_X = Keyword.intern("min-x"),
			MIN_Y = Keyword.intern("min-y"), MAX_X = Keyword.intern("max-x"), MAX_Y = Keyword.intern("max-y"),
			X = Keyword.intern("x");

	/**
	 * Reads the var's root on every call, so a redefined var is used.
	 */
	static Object inv(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	static long at(Object m, Keyword k) {
		return RT.longCast(RT.get(m, k));
	}

	/** A point given twice its coordinates goes to twice its new ones. */
	interface Doubled {
		/**
		 * Doubled coordinates keep a center halfway between cells an integer. For example, an area
		 * x 0..3 has center 1.5, doubled to 3.
		 */
		long[] to(long x2, long y2);
	}

	/**
	 * Each child of group id is changed by op (its own rotate or mirror, with arg), then moved so
	 * that the top-left of its area is the top-left of its former area's corners moved by t (the
	 * group's turn or flip about its center, half-cells rounded down). The group's :coord is then
	 * the top-left of its new area, as create-group gave it.
	 */
	static Object around(Object grid, Object id, Var op, Object arg, Doubled t) {
		for (ISeq s = RT.seq(inv(componentsChildrenVar, grid, id)); s != null; s = s.next()) {
			Object child = s.first(), m = inv(MIN_MAX_COORDS, inv(componentsAreaVar, grid, child));
			// The child's former corners are doubled and transformed before op changes the child.
			long[] a = t.to(2 * at(m, MIN_X), 2 * at(m, MIN_Y)), b = t.to(2 * at(m, MAX_X), 2 * at(m, MAX_Y));
			// op turns or flips the child in place; its area is read again afterwards.
			grid = inv(op, grid, child, arg);
			Object n = inv(MIN_MAX_COORDS, inv(componentsAreaVar, grid, child));
			// The smaller transformed corner is the new top-left, since a turn or flip can swap
			// the corners. floorDiv rounds half-cells down: -3 gives -2, where / would give -1.
			// For example, with group x 0..3 (center2 3) and an :x flip, child x 0..1 doubles to 0
			// and 2, these go to 6 and 4, and the minimum 4 halves to 2, so the child lands on x
			// 2..3.
			grid = inv(C_TRANSLATE, grid, child, Tuple.create(Math.floorDiv(Math.min(a[0], b[0]), 2) - at(n, MIN_X),
					Math.floorDiv(Math.min(a[1], b[1]), 2) - at(n, MIN_Y)));
		}
		// The group's area is read only after every child has moved.
		Object m = inv(MIN_MAX_COORDS, inv(componentsAreaVar, grid, id));
		return inv(SET_IN, grid, id, Tuple.create(COORD), Tuple.create(RT.get(m, MIN_X), RT.get(m, MIN_Y)));
	}

	/** Twice the center of group id: {:min-x+:max-x, :min-y+:max-y} of its area. */
	static long[] center2(Object grid, Object id) {
		Object m = inv(MIN_MAX_COORDS, inv(componentsAreaVar, grid, id));
		return new long[] {at(m, MIN_X) + at(m, MAX_X), at(m, MIN_Y) + at(m, MAX_Y)};
	}
}

final class groups$loading__6706__auto____30705 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.helperfn"),
				Symbol.intern("zalriza.grid.basic"), Symbol.intern("zalriza.grid.components"), Symbol.intern("zalriza.grid.relations"));
	}
}

final class groups$fn__30707 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), groupsNsSymbol);
	}
}

/** A group exists while it has children. */
final class groups$fn__30709 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// nil or empty children give false.
		return RT.seq(inv(componentsChildrenVar, grid, id)) != null;
	}
}

/** The cells of its children's areas. */
final class groups$area extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(ALL_POS, grid, inv(componentsChildrenVar, grid, id));
	}
}

/** The group goes, and its children are deleted. */
final class groups$delete extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Children are read before removal, which drops the group's props.
		Object children = inv(componentsChildrenVar, grid, id);
		grid = inv(C_REMOVE, grid, id);
		for (ISeq s = RT.seq(children); s != null; s = s.next())
			grid = inv(componentsDeleteVar, grid, s.first());
		return grid;
	}
}

final class groups$find_all_descendants extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(DESCENDANTS, grid, id);
	}
}

/** {true [groups ...] false [others ...]} */
final class groups$splitted_descendants extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(GROUP_BY, new AFunction() {
			public Object invoke(Object d) {
				return inv(IS_OF_TYPE, d, grpKeyword);
			}
		}, inv(findAllDescendantsVar, grid, id));
	}
}

/** Every child goes by the offset from the group's position to new-coord, its new position. */
final class groups$move_to extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		// The offset is taken from the position before anything moves. For example, position [2 2]
		// and new-coord [5 1] give offset [3 -1].
		Object offset = inv(DIFF_COORDS, newCoord, inv(C_GET_POSITION, grid, id));
		for (ISeq s = RT.seq(inv(componentsChildrenVar, grid, id)); s != null; s = s.next())
			grid = inv(C_TRANSLATE, grid, s.first(), offset);
		return inv(SET_IN, grid, id, Tuple.create(COORD), newCoord);
	}
}

/** The children turn by deg (clockwise on screen, helperfn/deg-to-dir) about the group's center. */
final class groups$rotate extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		// The center is read once, before any child moves and changes the area.
		long[] c = center2(grid, id);
		Object d = inv(DEG_TO_DIR, deg);
		long cos = RT.longCast(RT.nth(d, 0)), sin = RT.longCast(RT.nth(d, 1));
		// The same turn as for a point, on doubled values. With cos 0, sin 1 and center2 [4 2], [0
		// 0] goes to [6 -2].
		return around(grid, id, componentsRotateVar, deg, (x, y) -> new long[] {c[0] + (x - c[0]) * cos - (y - c[1]) * sin,
				c[1] + (x - c[0]) * sin + (y - c[1]) * cos});
	}
}

/** The children flip about the group's center: dir :x flips their x coordinates (left for right), :y their y ones. */
final class groups$mirror extends AFunction {
	public Object invoke(Object grid, Object id, Object dir) {
		long[] c = center2(grid, id);
		boolean fx = X.equals(dir);
		// 2c - x on doubled values: with center2 x 3, doubled x 0 goes to 6.
		return around(grid, id, componentsMirrorVar, dir, (x, y) -> new long[] {fx ? 2 * c[0] - x : x, fx ? y : 2 * c[1] - y});
	}
}

/** -> [grid new-id]: the children duplicated, in a new group of the same type at its position plus offset. */
final class groups$duplicate extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		PersistentVector copies = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(inv(componentsChildrenVar, grid, id)); s != null; s = s.next()) {
			// Each child is copied with the same offset, and the grid from each copy feeds the
			// next.
			Object gi = inv(C_DUPLICATE, grid, s.first(), offset);
			grid = RT.nth(gi, 0);
			copies = copies.cons(RT.nth(gi, 1));
		}
		// The props are read after the children are copied.
		Object props = inv(GET, grid, id), newId = inv(C_ID, inv(DISPATCH_ID, id));
		props = RT.assoc(RT.assoc(props, CHILDREN, inv(INTO_SET, copies)), COORD, inv(OFFSET_COORDS, RT.get(props, COORD), offset));
		return Tuple.create(inv(componentsAddVar, grid, newId, props), newId);
	}
}

final class groups$add_to_group extends AFunction {
	public Object invoke(Object grid, Object id, Object newIds) {
		// Duplicate IDs collapse in the set.
		Object children = inv(INTO_SET, inv(componentsChildrenVar, grid, id));
		return inv(SET_IN, grid, id, Tuple.create(CHILDREN), inv(INTO, children, newIds));
	}
}

final class groups$remove_from_group extends AFunction {
	public Object invoke(Object grid, Object id, Object removeIds) {
		IPersistentSet children = (IPersistentSet) inv(INTO_SET, inv(componentsChildrenVar, grid, id));
		for (ISeq s = RT.seq(removeIds); s != null; s = s.next())
			children = children.disjoin(s.first());
		grid = inv(SET_IN, grid, id, Tuple.create(CHILDREN), children);
		// The last child removed takes the group with it, by remove, not delete, so nothing else
		// goes.
		return children.count() == 0 ? inv(C_REMOVE, grid, id) : grid;
	}
}

/** The group goes, its children stay, in its place in its parents. */
final class groups$remove_group extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Each parent gets the group's children. The group stays until the last line, so its
		// children can be read on every pass.
		for (ISeq s = RT.seq(inv(C_PARENTS, grid, id)); s != null; s = s.next())
			grid = inv(componentsAddChildrenVar, grid, s.first(), inv(componentsChildrenVar, grid, id));
		return inv(C_REMOVE, grid, id);
	}
}

final class groups$children extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(GET_INSIDE, grid, id, Tuple.create(CHILDREN));
	}
}

/** A group's :children are stored as a set. */
final class groups$fn__30813 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		// A sequence of IDs is stored as a set; duplicates collapse.
		return inv(SET, grid, id, RT.assoc(props, CHILDREN, inv(INTO_SET, RT.get(props, CHILDREN))));
	}
}

final class groups$fn__30815 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(areaVar, grid, id);
	}
}

/** The group alone, as any component: its children hold no link to it. */
final class groups$fn__30817 extends AFunction {
	public Object invoke(Object grid, Object id) {
		MultiFn remove = (MultiFn) componentsRemoveVar.getRawRoot();
		// Calls the default method directly; dispatching through the multimethod would come back
		// here.
		return remove.getMethod(remove.defaultDispatchVal).invoke(grid, id);
	}
}

final class groups$fn__30819 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(deleteVar, grid, id);
	}
}

final class groups$fn__30821 extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		return inv(moveToVar, grid, id, newCoord);
	}
}

final class groups$fn__30823 extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		return inv(rotateVar, grid, id, deg);
	}
}

final class groups$fn__30825 extends AFunction {
	public Object invoke(Object grid, Object id, Object dir) {
		return inv(mirrorVar, grid, id, dir);
	}
}

final class groups$fn__30827 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(childrenVar, grid, id);
	}
}

final class groups$fn__30829 extends AFunction {
	public Object invoke(Object grid, Object id, Object ids) {
		return inv(addToGroupVar, grid, id, ids);
	}
}

/** A group left without children goes too. */
final class groups$fn__30831 extends AFunction {
	public Object invoke(Object grid, Object id, Object ids) {
		return inv(removeFromGroupVar, grid, id, ids);
	}
}

final class groups$fn__30833 extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		return inv(duplicateVar, grid, id, offset);
	}
}

/** -> [grid id]; the group's :coord is the top-left of its children's cells. */
final class groups$create_group extends AFunction {
	public Object invoke(Object grid, Object childrenIds) {
		return invoke(grid, childrenIds, PersistentHashMap.EMPTY);
	}

	public Object invoke(Object grid, Object childrenIds, Object props) {
		// The top-left of the children's cells becomes the group's coord.
		Object m = inv(MIN_MAX_COORDS, inv(ALL_POS, grid, childrenIds));
		return inv(C_ADD, grid, grpKeyword, RT.assoc(props, CHILDREN, inv(INTO_SET, childrenIds)),
				Tuple.create(RT.get(m, MIN_X), RT.get(m, MIN_Y)));
	}
}

/** A group takes no relation from what touches its area. */
final class groups$fn__30836 extends AFunction {
	public Object invoke(Object grid, Object id, Object intersectionCoords) {
		// nil: the group offers no halves.
		return null;
	}
}

/** A group's relations are its manual ones. */
final class groups$fn__30838 extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		return inv(MANUAL_RELATIONS, grid, id);
	}
}
