/*
 * Keeps the grid's single selection and finds the ids to put in it. Selection functions read the
 * selection id from selectIdVar's root and hand it to the components functions, so the selection
 * is handled like any group. Adding ids, removing ids, duplicating and every select-* function end
 * in set-selection, which stores the ids as a children set or drops the selection when there are
 * none. Finders turn a rectangle, a click, the whole grid or a touching cluster into ids and
 * filter them, by default to components with no parent. They then reduce the ids to top-level ones
 * with a dependency map of children sets built by dependencies.
 */
package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import static zalriza.grid.selection__init.*;
import static zalriza.grid.selection$refs.*;

/**
 * The other namespaces' vars and the keywords this namespace's functions use. The selection is a
 * group stored under [:selection] (its props hold :children and :coord, the top-left cell of its
 * children's areas); the group methods move, turn, copy and delete it.
 */
final class selection$refs {
	/**
	 * Vars are resolved once when the class loads, but inv reads each root on every call, so a var
	 * redefined in its namespace is still used.
	 */
	static final Var SET = RT.var("zalriza.grid.components", "set"),
			CHILDREN = RT.var("zalriza.grid.components", "children"), AREA = RT.var("zalriza.grid.components", "area"),
			REMOVE = RT.var("zalriza.grid.components", "remove"), C_REMOVE = RT.var("zalriza.grid.components", "c-remove"),
			DELETE = RT.var("zalriza.grid.components", "delete"), MOVE_TO = RT.var("zalriza.grid.components", "move-to"),
			TRANSLATE = RT.var("zalriza.grid.components", "translate"), ROTATE = RT.var("zalriza.grid.components", "rotate"),
			MIRROR = RT.var("zalriza.grid.components", "mirror"), DUPLICATE = RT.var("zalriza.grid.components", "duplicate"),
			PARENTS = RT.var("zalriza.grid.components", "parents"), SELECT_IDS = RT.var("zalriza.grid.components", "select-ids"),
			ALL_IDS = RT.var("zalriza.grid.components", "all-ids"), ALL_POS = RT.var("zalriza.grid.components", "all-pos"),
			MIN_MAX_COORDS = RT.var("zalriza.grid.components", "min-max-coords"),
			FIND_ALL_INSIDE = RT.var("zalriza.grid.components", "find-all-inside"),
			FIND_BY_POS = RT.var("zalriza.grid.components", "find-by-pos"),
			AREAS_TABLE = RT.var("zalriza.grid.relations", "areas-table"),
			FIND_TOUCHING = RT.var("zalriza.grid.relations", "find-touching"), INTO_SET = RT.var("clojure.core", "set"),
			INTO = RT.var("clojure.core", "into");
	static final Keyword SELECTION = Keyword.intern("selection"), CHILDREN_KEY = Keyword.intern("children"),
			COORD = Keyword.intern("coord"), MIN_X = Keyword.intern("min-x"), MIN_Y = Keyword.intern("min-y"),
			MAX_X = Keyword.intern("max-x"), MAX_Y = Keyword.intern("max-y"), ID = Keyword.intern("id");

	/**
	 * With no args, RT.seq of the empty array is null and applyTo calls the function with no
	 * arguments.
	 */
	static Object inv(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	static Object sel() {
		// The id the selection is stored under; the selection functions below pass it to the
		// components functions in place of a component id.
		return selectIdVar.getRawRoot();
	}

	/** The set of ids for which (filter-fn grid id) holds. */
	static Object kept(Object grid, Object ids, Object filterFn) {
		// filter-fn gets the grid first and then the id; because the result is a set, an id
		// repeated in ids is kept once and order is lost.
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			if (RT.booleanCast(((IFn) filterFn).invoke(grid, s.first())))
				out = RT.conj((IPersistentCollection) out, s.first());
		return out;
	}

	/** The dependency map of every id of ids. */
	static Object dMap(Object grid, Object ids) {
		// The three-argument dependencies merges each id's tree into the same map, and ids without
		// children add nothing. For example, ids [g a] where g holds a give {g #{a}}.
		Object m = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			m = inv(dependenciesVar, grid, m, s.first());
		return m;
	}

	/** The ids no other of them holds. */
	static Object top(Object grid, Object ids) {
		// With that map, ids [g a] give [g], because a sits in g's set.
		return inv(findTopLevelComponentsVar, ids, dMap(grid, ids));
	}
}

final class selection$loading__6706__auto____31075 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		// Loads the namespaces whose vars the refs class points to.
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.grid.components"),
				Symbol.intern("zalriza.grid.relations"), Symbol.intern("zalriza.grid.groups"));
	}
}

final class selection$fn__31077 extends AFunction {
	public Object invoke() {
		// Records this namespace's symbol in *loaded-libs*, so a later require of it does not
		// reload it.
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), nsSymbol);
	}
}

/** There is one selection, whatever its id: [:selection & args]. */
final class selection$fn__31079 extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	/**
	 * id is ignored: any id with :a :b gives [:selection :a :b], so every selection id leads to
	 * the same stored place.
	 */
	protected Object doInvoke(Object id, Object args) {
		return RT.vector(RT.toArray(RT.cons(SELECTION, args)));
	}
}

/** Stores the props with :coord, the top-left cell of the children's areas. */
final class selection$fn__31081 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		// For example, children at cells [3 5] and [1 7] give min-x 1 and min-y 5, so :coord is [1
		// 5], a corner that neither child need cover.
		Object m = inv(MIN_MAX_COORDS, inv(ALL_POS, grid, RT.get(props, CHILDREN_KEY)));
		return inv(SET, grid, id, RT.assoc(props, COORD, Tuple.create(RT.get(m, MIN_X), RT.get(m, MIN_Y))));
	}
}

final class selection$path extends RestFn {
	public int getRequiredArity() {
		return 0;
	}

	protected Object doInvoke(Object args) {
		// Puts the selection id in front of the arguments, so (path :a) calls the path function on
		// the selection id and :a.
		return ((IFn) pathMultiFnVar.getRawRoot()).applyTo(RT.cons(sel(), args));
	}
}

/** No ids: no selection. */
final class selection$set_selection extends AFunction {
	public Object invoke(Object grid, Object selectedIds) {
		// An empty or nil id list takes the selection entry out instead of storing an empty
		// children set.
		if (RT.seq(selectedIds) == null)
			return inv(REMOVE, grid, sel());
		// Children are stored as a set, so the order and repeats of selected-ids are dropped.
		return inv(addVar, grid, sel(), RT.map(CHILDREN_KEY, inv(INTO_SET, selectedIds)));
	}
}

final class selection$get_selection extends AFunction {
	public Object invoke(Object grid) {
		return inv(CHILDREN, grid, sel());
	}
}

final class selection$selection_area extends AFunction {
	public Object invoke(Object grid) {
		return inv(AREA, grid, sel());
	}
}

final class selection$add_to_selection extends AFunction {
	public Object invoke(Object grid, Object newIds) {
		// into adds the new ids to the current children; ids already selected change nothing, and
		// set-selection turns the result into a set.
		return inv(setSelectionVar, grid, inv(INTO, inv(getSelectionVar, grid), newIds));
	}
}

final class selection$remove_from_selection extends AFunction {
	public Object invoke(Object grid, Object ids) {
		// The kept ids stay in the selection's order. When every id is dropped, left is empty and
		// set-selection takes the whole selection out.
		Object drop = inv(INTO_SET, ids), left = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(inv(getSelectionVar, grid)); s != null; s = s.next())
			if (!RT.booleanCast(RT.contains(drop, s.first())))
				left = RT.conj((PersistentVector) left, s.first());
		return inv(setSelectionVar, grid, left);
	}
}

/** The remove hook: a removed component leaves the selection. */
final class selection$fn__31094 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// An unselected id leaves the grid as it is. A selected one goes through
		// remove-from-selection, which drops the selection altogether when that id was its last
		// child.
		if (!RT.booleanCast(RT.contains(inv(getSelectionVar, grid), id)))
			return grid;
		return inv(removeFromSelectionVar, grid, Tuple.create(id));
	}
}

/** The selection goes alone, as a group's remove: its components stay (delete-selection deletes them). */
final class selection$remove_selection extends AFunction {
	public Object invoke(Object grid) {
		return inv(C_REMOVE, grid, sel());
	}
}

final class selection$delete_selection extends AFunction {
	public Object invoke(Object grid) {
		return inv(DELETE, grid, sel());
	}
}

final class selection$move_selection extends AFunction {
	public Object invoke(Object grid, Object newCoord) {
		return inv(MOVE_TO, grid, sel(), newCoord);
	}
}

final class selection$translate_selection extends AFunction {
	public Object invoke(Object grid, Object offset) {
		return inv(TRANSLATE, grid, sel(), offset);
	}
}

final class selection$rotate_selection extends AFunction {
	public Object invoke(Object grid, Object deg) {
		return inv(ROTATE, grid, sel(), deg);
	}
}

final class selection$mirror_selection extends AFunction {
	public Object invoke(Object grid, Object dir) {
		return inv(MIRROR, grid, sel(), dir);
	}
}

/** The selected components copied by offset; the copies are the new selection. */
final class selection$duplicate_selection extends AFunction {
	public Object invoke(Object grid, Object offset) {
		// duplicate returns a pair, the new grid first and the copy's id second. The children
		// listed under that copy in the new grid become the selection.
		Object gridId = inv(DUPLICATE, grid, sel(), offset), newGrid = RT.nth(gridId, 0);
		return inv(setSelectionVar, newGrid, inv(CHILDREN, newGrid, RT.nth(gridId, 1)));
	}
}

/** Only components inside no group. */
final class selection$default_filter extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Returns a Boolean; parents giving nil or an empty collection both mean top-level.
		return RT.seq(inv(PARENTS, grid, id)) == null;
	}
}

/** {id #{child ...}, child #{...}} down to the components without children. */
final class selection$dependencies extends AFunction {
	public Object invoke(Object grid, Object id) {
		return invoke(grid, PersistentArrayMap.EMPTY, id);
	}

	public Object invoke(Object grid, Object dependencyMap, Object id) {
		// An id without children adds no key, so the map holds only ids that have children. For
		// example, g holding a and h, with h holding b, gives {g #{a h}, h #{b}}.
		Object children = inv(CHILDREN, grid, id);
		if (RT.seq(children) == null)
			return dependencyMap;
		dependencyMap = RT.assoc(dependencyMap, id, inv(INTO_SET, children));
		// There is no visited set, so a cycle in the children links would recurse without end; an
		// id reached by two paths is walked twice with the same result.
		for (ISeq s = RT.seq(children); s != null; s = s.next())
			dependencyMap = invoke(grid, dependencyMap, s.first());
		return dependencyMap;
	}
}

final class selection$is_dependency_QMARK_ extends AFunction {
	public Object invoke(Object grid, Object id1, Object id2) {
		// True when id2 lies anywhere under id1, since the sets of id1's map together hold every
		// descendant. id1 itself matches only if one of its descendants holds it.
		for (ISeq s = RT.seq(RT.vals(inv(dependenciesVar, grid, id1))); s != null; s = s.next())
			if (RT.booleanCast(RT.contains(s.first(), id2)))
				return true;
		return false;
	}
}

/** -> the ids, in their order, that no set of d-map holds. */
final class selection$find_top_level_components extends AFunction {
	public Object invoke(Object ids, Object dMap) {
		PersistentVector out = PersistentVector.EMPTY;
		// Ids keep their order, and an id is skipped at the first set that holds it. For example,
		// ids [a g] with {g #{a}} give [g]; ids absent from every set stay.
		outer: for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
			for (ISeq d = RT.seq(RT.vals(dMap)); d != null; d = d.next())
				if (RT.booleanCast(RT.contains(d.first(), s.first())))
					continue outer;
			out = out.cons(s.first());
		}
		return out;
	}
}

/** -> a vector: the top-level ids of those left, again and again. */
final class selection$order_by_dependencies extends AFunction {
	public Object invoke(Object grid, Object ids) {
		PersistentVector out = PersistentVector.EMPTY;
		// Each round takes off the current top-level ids, so parents come before children. For
		// example, g holding h and h holding b, with ids [b h g], give rounds [g], [h], [b] and
		// the result [g h b].
		for (Object left = ids; RT.seq(left) != null;) {
			Object top = top(grid, left), topSet = inv(INTO_SET, top), rest = PersistentVector.EMPTY;
			for (ISeq s = RT.seq(left); s != null; s = s.next())
				if (!RT.booleanCast(RT.contains(topSet, s.first())))
					rest = RT.conj((PersistentVector) rest, s.first());
			for (ISeq s = RT.seq(top); s != null; s = s.next())
				out = out.cons(s.first());
			left = rest;
		}
		return out;
	}
}

/**
 * selection-coords are two opposite corners; the components wholly inside their rectangle, or,
 * when both are one cell (a click), those covering it.
 */
final class selection$find_by_selection_coords extends AFunction {
	public Object invoke(Object grid, Object selectionCoords, Object filterFn) {
		Object m = inv(MIN_MAX_COORDS, selectionCoords);
		// Corner order does not matter once the bounds are read: [5 2] and [3 4] span x 3..5 and y
		// 2..4.
		long x0 = RT.longCast(RT.get(m, MIN_X)), x1 = RT.longCast(RT.get(m, MAX_X)), y0 = RT.longCast(RT.get(m, MIN_Y)),
				y1 = RT.longCast(RT.get(m, MAX_Y));
		PersistentVector cells = PersistentVector.EMPTY;
		// Lists every cell of the rectangle column by column, so the list grows as width times
		// height.
		for (long x = x0; x <= x1; x++)
			for (long y = y0; y <= y1; y++)
				cells = cells.cons(Tuple.create(x, y));
		// Equal corners such as [2 2] and [2 2] give one cell and the find-by-pos path. [2 2] and
		// [2 3] already give two cells and need components inside them.
		Object found = cells.count() == 1 ? inv(FIND_BY_POS, grid, cells.nth(0)) : inv(FIND_ALL_INSIDE, grid, cells);
		return kept(grid, found, filterFn);
	}
}

/** The found components' select-ids, without those another of them holds, as a set. */
final class selection$find_selected_components extends AFunction {
	public Object invoke(Object grid, Object selectionCoords) {
		return invoke(grid, selectionCoords, defaultFilterVar.getRawRoot());
	}

	public Object invoke(Object grid, Object selectionCoords, Object filterFn) {
		Object ids = PersistentHashSet.EMPTY;
		// Each found component is widened to its select-ids before the reduction, so top keeps
		// only the ids no other collected id holds.
		for (ISeq s = RT.seq(inv(findBySelectionCoordsVar, grid, selectionCoords, filterFn)); s != null; s = s.next())
			ids = inv(INTO, ids, inv(SELECT_IDS, grid, s.first()));
		return inv(INTO_SET, top(grid, ids));
	}
}

final class selection$select_all extends AFunction {
	public Object invoke(Object grid) {
		return invoke(grid, defaultFilterVar.getRawRoot());
	}

	public Object invoke(Object grid, Object filterFn) {
		// Unlike find-selected-components, nothing is widened to select-ids: all ids are filtered
		// and reduced to top-level ids directly.
		return inv(setSelectionVar, grid, top(grid, kept(grid, inv(ALL_IDS, grid), filterFn)));
	}
}

/** The set of comp-id and what touches it, through the components filter-fn keeps. */
final class selection$find_all_touching extends AFunction {
	public Object invoke(Object grid, Object compId) {
		return invoke(grid, compId, defaultFilterVar.getRawRoot());
	}

	public Object invoke(Object grid, Object compId, Object filterFn) {
		// comp-id is added to the table's ids even when filter-fn rejects it, so the search always
		// starts from an entry of the areas table.
		Object table = inv(AREAS_TABLE, grid, RT.conj((IPersistentCollection) kept(grid, inv(ALL_IDS, grid), filterFn), compId));
		Object found = PersistentHashSet.create(compId);
		for (ISeq todo = RT.list(compId); todo != null;) {
			Object id = todo.first();
			todo = todo.next();
			for (ISeq s = RT.seq(inv(FIND_TOUCHING, id, table)); s != null; s = s.next()) {
				// find-touching gives entries of the areas table; only their :id is used.
				Object t = RT.get(s.first(), ID);
				if (!RT.booleanCast(RT.contains(found, t))) {
					found = RT.conj((IPersistentCollection) found, t);
					todo = RT.cons(t, todo);
				}
			}
		}
		return found;
	}
}

final class selection$select_all_touching extends AFunction {
	public Object invoke(Object grid, Object compId) {
		return invoke(grid, compId, defaultFilterVar.getRawRoot());
	}

	public Object invoke(Object grid, Object compId, Object filterFn) {
		// The touching set is reduced to top-level ids before it becomes the selection.
		return inv(setSelectionVar, grid, top(grid, inv(findAllTouchingVar, grid, compId, filterFn)));
	}
}
