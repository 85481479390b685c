package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import static zalriza.grid.components__init.*;
import static zalriza.grid.components$refs.*;

/** The other namespaces' vars, this namespace's own and the keywords its functions use. */
final class components$refs {
	static final Var GET_IN = RT.var("clojure.core", "get-in"), ASSOC_IN = RT.var("clojure.core", "assoc-in"),
			INTO = RT.var("clojure.core", "into"), SET = RT.var("clojure.core", "set"), SOME = RT.var("clojure.core", "some"),
			EVERY = RT.var("clojure.core", "every?"), ISA = RT.var("clojure.core", "isa?"),
			R_ID = RT.var("zalriza.helperfn", "r-id"), DISSOC_IN = RT.var("zalriza.helperfn", "dissoc-in"),
			OFFSET_COORDS = RT.var("zalriza.grid.basic", "offset-coords"), ASSOC = RT.var("clojure.core", "assoc"),
			REMOVE_HOOKS = RT.var("zalriza.grid.components", "remove-hooks");
	/**
	 * Keywords of the grid map and of min-max-coords' result.
	 */
	static final Keyword COMPONENTS = Keyword.intern("components"), COORD = Keyword.intern("coord"), CHILDREN = Keyword.intern("children"),
			MIN_X = Keyword.intern("min-x"), MIN_Y = Keyword.intern("min-y"), MAX_X = Keyword.intern("max-x"),
			MAX_Y = Keyword.intern("max-y");
}

final class components$loading__6706__auto____27678 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		// These namespaces are required so that their vars are bound before any function here
		// calls them.
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.helperfn"),
				Symbol.intern("zalriza.grid.basic"));
	}
}

final class components$fn__27823 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), componentsNsSymbol);
	}
}

/** (defonce remove-hooks (atom {})): hook id -> (hk-fn grid id), run by execute-hooks. */
final class components$fn__27825 extends AFunction {
	public Object invoke() {
		// Like defonce: an existing atom and its hooks are kept when the namespace is loaded
		// again.
		if (!REMOVE_HOOKS.hasRoot())
			REMOVE_HOOKS.bindRoot(new Atom(PersistentArrayMap.EMPTY));
		return REMOVE_HOOKS;
	}
}

final class components$add_remove_hook_BANG_ extends AFunction {
	public Object invoke(Object hkId, Object hkFn) {
		// Registering under an existing hook id replaces the earlier function.
		return ((Atom) REMOVE_HOOKS.getRawRoot()).swap((IFn) ASSOC.getRawRoot(), hkId, hkFn);
	}
}

final class components$execute_hooks extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Each hook gets the grid returned by the one before, in the map's order. With no hooks
		// the grid comes back unchanged.
		for (ISeq s = RT.vals(((IDeref) REMOVE_HOOKS.getRawRoot()).deref()); s != null; s = s.next())
			grid = ((IFn) s.first()).invoke(grid, id);
		return grid;
	}
}

/** The type key: (keyword "zalriza.grid.components" (name key)), so types can be derived. */
final class components$comp_key_STAR_ extends AFunction {
	public Object invoke(Object key) {
		// Only the name is kept, so :grp and :x/grp give the same type key. A key that is not
		// Named throws ClassCastException.
		return Keyword.intern("zalriza.grid.components", ((clojure.lang.Named) key).getName());
	}
}

/** An ID is [type-key & more]: its first element. */
final class components$dispatch_id extends AFunction {
	public Object invoke(Object id) {
		// A nil or empty ID dispatches on nil.
		return RT.first(id);
	}
}

/**
 * A defmulti of this namespace: unless its var already holds a MultiFn, binds it to one that
 * dispatches on (dispatch-id id), id being argument `arg`, with :default and the global hierarchy.
 * Dispatch is on the ID's own type (no redirect), so a template's :tpl-sub and :tpl-itm IDs reach
 * their own methods; `dispatch` (the redirect) serves is-of-family?. The signatures (-> grid
 * unless said):
 * (path id & args) -> path in the grid; (get grid id) -> props; (get-inside grid id ks);
 * (set grid id props); (set-in grid id ks v); (area grid id) -> set of cells;
 * (add grid id props) stores a new component's props; (delete grid id) removes it with what it
 * holds; (remove grid id) removes it alone; (move-to grid id new-coord); (translate grid id offset);
 * (get-position grid id) -> coord; (rotate grid id deg); (mirror grid id axis);
 * (duplicate grid id offset) -> [grid new-id]; (parents grid id), (children grid id),
 * (descendants grid id) -> sets of IDs; (add-children grid id ids); (remove-children grid id ids);
 * (select-ids grid id) -> IDs to select for id; (exists? grid id) -> boolean.
 */
abstract class components$defmulti extends AFunction {
	final String name;
	final int arg;

	components$defmulti(String name, int arg) {
		this.name = name;
		this.arg = arg;
	}

	public Object invoke() {
		Var v = RT.var("zalriza.grid.components", name);
		// An existing MultiFn is kept, so methods added earlier survive when the namespace is
		// loaded again.
		if (!(v.getRawRoot() instanceof MultiFn))
			v.bindRoot(new MultiFn(name, new RestFn() {
				public int getRequiredArity() {
					return 0;
				}

				protected Object doInvoke(Object args) {
					// The dispatch function takes every argument and uses the one at index arg. A
					// call with fewer arguments throws.
					return ((IFn) dispatchIdVar.getRawRoot()).invoke(RT.nth(args, arg));
				}
			}, defaultKeyword, RT.var("clojure.core", "global-hierarchy")));
		return v;
	}
}

/** (dispatch id) -> the type an ID behaves as; template methods redirect their sub-IDs. */
final class components$fn__27838 extends components$defmulti {
	components$fn__27838() {
		// Index 0: dispatch takes only the ID.
		super("dispatch", 0);
	}
}

final class components$fn__27844 extends AFunction {
	public Object invoke(Object id) {
		// The default dispatch method: an ID behaves as its own type.
		return ((IFn) dispatchIdVar.getRawRoot()).invoke(id);
	}
}

/** (is-of-type? id target-type), target-type a plain key (:grp) or a comp-key. */
final class components$fn__27846 extends components$defmulti {
	components$fn__27846() {
		super("is-of-type?", 0);
	}
}

final class components$fn__27852 extends AFunction {
	public Object invoke(Object id, Object targetType) {
		// comp-key lets a plain key match the namespaced type keys. isa? also accepts derived
		// types.
		return ((IFn) ISA.getRawRoot()).invoke(((IFn) dispatchIdVar.getRawRoot()).invoke(id),
				((IFn) compKeyVar.getRawRoot()).invoke(targetType));
	}
}

final class components$is_of_family_QMARK_ extends AFunction {
	public Object invoke(Object id, Object targetType) {
		// This uses dispatch, so IDs that a template method redirects count as the redirected
		// type.
		return ((IFn) ISA.getRawRoot()).invoke(((IFn) dispatchVar.getRawRoot()).invoke(id),
				((IFn) compKeyVar.getRawRoot()).invoke(targetType));
	}
}

/** A keyword gives its name, an ID (nested ones too) its string-id, anything else str. */
final class components$stringify extends AFunction {
	public Object invoke(Object a) {
		if (a instanceof Keyword)
			return ((Keyword) a).getName();
		// Keywords are checked first. Lists, vectors among them, go through string-id, which can
		// recurse.
		return a instanceof java.util.List ? ((IFn) stringIdVar.getRawRoot()).invoke(a) : String.valueOf(a);
	}
}

/** The ID's parts stringified and joined with "_", e.g. "obj_x1Y2z3". */
final class components$string_id extends AFunction {
	public Object invoke(Object objId) {
		StringBuilder sb = new StringBuilder();
		// The type keyword gives only its name, e.g. [:zalriza.grid.components/obj "x1Y2z3"] gives
		// "obj_x1Y2z3".
		for (ISeq s = RT.seq(objId); s != null; s = s.next())
			sb.append(sb.length() > 0 ? "_" : "").append(((IFn) stringifyVar.getRawRoot()).invoke(s.first()));
		return sb.toString();
	}
}

final class components$fn__27858 extends components$defmulti {
	components$fn__27858() {
		// Index 0: path takes the ID without a grid. The methods below take grid first, so the ID
		// is at index 1.
		super("path", 0);
	}
}

final class components$fn__27864 extends components$defmulti {
	components$fn__27864() {
		super("get", 1);
	}
}

final class components$fn__27870 extends components$defmulti {
	components$fn__27870() {
		super("get-inside", 1);
	}
}

final class components$fn__27876 extends components$defmulti {
	components$fn__27876() {
		super("set", 1);
	}
}

final class components$fn__27882 extends components$defmulti {
	components$fn__27882() {
		super("set-in", 1);
	}
}

final class components$fn__27888 extends components$defmulti {
	components$fn__27888() {
		super("area", 1);
	}
}

final class components$fn__27894 extends components$defmulti {
	components$fn__27894() {
		super("add", 1);
	}
}

final class components$fn__27900 extends components$defmulti {
	components$fn__27900() {
		super("delete", 1);
	}
}

final class components$fn__27906 extends components$defmulti {
	components$fn__27906() {
		super("remove", 1);
	}
}

final class components$fn__27912 extends components$defmulti {
	components$fn__27912() {
		super("move-to", 1);
	}
}

final class components$fn__27918 extends components$defmulti {
	components$fn__27918() {
		super("translate", 1);
	}
}

final class components$fn__27924 extends components$defmulti {
	components$fn__27924() {
		super("get-position", 1);
	}
}

final class components$fn__27930 extends components$defmulti {
	components$fn__27930() {
		super("rotate", 1);
	}
}

final class components$fn__27936 extends components$defmulti {
	components$fn__27936() {
		super("mirror", 1);
	}
}

final class components$fn__27942 extends components$defmulti {
	components$fn__27942() {
		super("duplicate", 1);
	}
}

final class components$fn__27948 extends components$defmulti {
	components$fn__27948() {
		super("parents", 1);
	}
}

final class components$fn__27954 extends components$defmulti {
	components$fn__27954() {
		super("children", 1);
	}
}

final class components$fn__27960 extends components$defmulti {
	components$fn__27960() {
		super("add-children", 1);
	}
}

final class components$fn__27966 extends components$defmulti {
	components$fn__27966() {
		super("remove-children", 1);
	}
}

final class components$fn__27972 extends components$defmulti {
	components$fn__27972() {
		super("descendants", 1);
	}
}

final class components$fn__27978 extends components$defmulti {
	components$fn__27978() {
		super("select-ids", 1);
	}
}

final class components$fn__27984 extends components$defmulti {
	components$fn__27984() {
		super("exists?", 1);
	}
}

/** The unit step from start towards end, e.g. [0 1] (down) from [2 0] to [2 5]. */
final class components$find_dir extends AFunction {
	public Object invoke(Object start, Object end) {
		// Each axis is reduced to its sign: [0 0] to [3 3] gives [1 1], and equal points give [0
		// 0].
		return Tuple.create((long) Long.signum(RT.longCast(Numbers.minus(RT.nth(end, 0), RT.nth(start, 0)))),
				(long) Long.signum(RT.longCast(Numbers.minus(RT.nth(end, 1), RT.nth(start, 1)))));
	}
}

final class components$c_id extends AFunction {
	public Object invoke(Object cType) {
		// The type is turned into a comp-key, so a plain key like :obj may be passed. The rest
		// comes from r-id.
		return Tuple.create(((IFn) compKeyVar.getRawRoot()).invoke(cType),
				((IFn) R_ID.getRawRoot()).invoke());
	}
}

/** [:components id & args] */
final class components$c_path extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object id, Object args) {
		// E.g. (c-path id :coord) gives [:components id :coord].
		return RT.vector(RT.toArray(RT.cons(COMPONENTS, RT.cons(id, args))));
	}
}

final class components$c_get extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((IFn) getVar.getRawRoot()).invoke(grid, id);
	}
}

final class components$c_set extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		return ((IFn) setVar.getRawRoot()).invoke(grid, id, props);
	}
}

final class components$c_add extends AFunction {
	public Object invoke(Object grid, Object cType, Object props, Object coord) {
		Object id = ((IFn) cIdVar.getRawRoot()).invoke(cType);
		// Returns [grid id], since the caller has no other way to learn the new ID. coord replaces
		// any :coord in props.
		return Tuple.create(((IFn) addVar.getRawRoot()).invoke(grid, id, RT.assoc(props, COORD, coord)), id);
	}
}

/** The remove-from-children hook: a removed component leaves the children of its parents. */
final class components$fn__28008 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// id is taken out of the :children of every parent that holds it.
		for (ISeq s = RT.seq(((IFn) parentsVar.getRawRoot()).invoke(grid, id)); s != null; s = s.next())
			grid = ((IFn) removeChildrenVar.getRawRoot()).invoke(grid, s.first(), Tuple.create(id));
		return grid;
	}
}

/** Runs every remove hook, then the remove method. */
final class components$c_remove extends AFunction {
	public Object invoke(Object grid, Object id) {
		// The hooks run before the remove method, while the component is still in the grid (its
		// parents can still be found).
		return ((IFn) removeVar.getRawRoot()).invoke(((IFn) executeHooksVar.getRawRoot()).invoke(grid, id), id);
	}
}

final class components$c_move_to extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		return ((IFn) moveToVar.getRawRoot()).invoke(grid, id, newCoord);
	}
}

final class components$c_translate extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		return ((IFn) translateVar.getRawRoot()).invoke(grid, id, offset);
	}
}

final class components$c_duplicate extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		return ((IFn) duplicateVar.getRawRoot()).invoke(grid, id, offset);
	}
}

/** {:min-x :min-y :max-x :max-y} of a collection of [x y]. */
final class components$min_max_coords extends AFunction {
	public Object invoke(Object coords) {
		// The slots hold min-x, min-y, max-x, max-y, in the order of the result map. Empty coords
		// leave all four nil.
		Object[] m = new Object[4];
		for (ISeq s = RT.seq(coords); s != null; s = s.next())
			for (int i = 0; i < 2; i++) {
				Object v = RT.nth(s.first(), i);
				m[i] = m[i] == null ? v : Numbers.min(m[i], v);
				m[i + 2] = m[i + 2] == null ? v : Numbers.max(m[i + 2], v);
			}
		return RT.map(MIN_X, m[0], MIN_Y, m[1], MAX_X, m[2], MAX_Y, m[3]);
	}
}

/** The middle cell of the component's area (each axis' min plus max, halved and rounded down). */
final class components$center_pos extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object m = ((IFn) minMaxCoordsVar.getRawRoot()).invoke(((IFn) areaVar.getRawRoot()).invoke(grid, id));
		// floorDiv rounds toward minus infinity: min -3 and max 0 give -2, not -1.
		return Tuple.create(Math.floorDiv(RT.longCast(Numbers.add(RT.get(m, MIN_X), RT.get(m, MAX_X))), 2L),
				Math.floorDiv(RT.longCast(Numbers.add(RT.get(m, MIN_Y), RT.get(m, MAX_Y))), 2L));
	}
}

final class components$c_get_position extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((IFn) getPositionVar.getRawRoot()).invoke(grid, id);
	}
}

final class components$c_parents extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((IFn) parentsVar.getRawRoot()).invoke(grid, id);
	}
}

final class components$fn__28025 extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object id, Object args) {
		// The default path method is c-path: [:components id & args].
		return ((IFn) cPathVar.getRawRoot()).applyTo(RT.cons(id, args));
	}
}

final class components$fn__28027 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((IFn) GET_IN.getRawRoot()).invoke(grid, ((IFn) pathVar.getRawRoot()).invoke(id));
	}
}

final class components$fn__28029 extends AFunction {
	public Object invoke(Object grid, Object id, Object ks) {
		// ks are looked up within the props that get returns.
		return ((IFn) GET_IN.getRawRoot()).invoke(((IFn) getVar.getRawRoot()).invoke(grid, id), ks);
	}
}

final class components$fn__28031 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		return ((IFn) ASSOC_IN.getRawRoot()).invoke(grid, ((IFn) pathVar.getRawRoot()).invoke(id), props);
	}
}

final class components$fn__28033 extends AFunction {
	public Object invoke(Object grid, Object id, Object ks, Object v) {
		// This reads through get and writes through set, so a type's own get and set methods
		// apply.
		Object props = ((IFn) ASSOC_IN.getRawRoot()).invoke(((IFn) getVar.getRawRoot()).invoke(grid, id), ks, v);
		return ((IFn) setVar.getRawRoot()).invoke(grid, id, props);
	}
}

/** A single-cell component covers its position. */
final class components$fn__28035 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return PersistentHashSet.create(((IFn) getPositionVar.getRawRoot()).invoke(grid, id));
	}
}

final class components$fn__28037 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		// By default adding is storing the props.
		return ((IFn) setVar.getRawRoot()).invoke(grid, id, props);
	}
}

final class components$fn__28039 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// By default delete is c-remove, remove hooks included.
		return ((IFn) cRemoveVar.getRawRoot()).invoke(grid, id);
	}
}

final class components$fn__28041 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Removes only this component's entry.
		return ((IFn) DISSOC_IN.getRawRoot()).invoke(grid, ((IFn) pathVar.getRawRoot()).invoke(id));
	}
}

final class components$fn__28043 extends AFunction {
	public Object invoke(Object grid, Object id, Object newCoord) {
		// Moving only rewrites :coord.
		return ((IFn) setInVar.getRawRoot()).invoke(grid, id, Tuple.create(COORD), newCoord);
	}
}

final class components$fn__28045 extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		Object pos = ((IFn) getPositionVar.getRawRoot()).invoke(grid, id);
		// The new coord is the current position plus offset.
		return ((IFn) moveToVar.getRawRoot()).invoke(grid, id, ((IFn) OFFSET_COORDS.getRawRoot()).invoke(pos, offset));
	}
}

final class components$fn__28047 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((IFn) getInsideVar.getRawRoot()).invoke(grid, id, Tuple.create(COORD));
	}
}

/** A single-cell component looks the same rotated. */
final class components$fn__28049 extends AFunction {
	public Object invoke(Object grid, Object id, Object deg) {
		// Rotating leaves the grid unchanged.
		return grid;
	}
}

final class components$fn__28051 extends AFunction {
	public Object invoke(Object grid, Object id, Object axis) {
		// Mirroring likewise leaves the grid unchanged.
		return grid;
	}
}

/** A copy of the props under a new ID of the same type, added, then translated by offset. */
final class components$fn__28053 extends AFunction {
	public Object invoke(Object grid, Object id, Object offset) {
		// dispatch-id already gives a comp-key, and c-id keeps its name, so the copy has the same
		// type. It is added at the old coord, then translated.
		Object newId = ((IFn) cIdVar.getRawRoot()).invoke(((IFn) dispatchIdVar.getRawRoot()).invoke(id));
		grid = ((IFn) addVar.getRawRoot()).invoke(grid, newId, ((IFn) getVar.getRawRoot()).invoke(grid, id));
		return Tuple.create(((IFn) translateVar.getRawRoot()).invoke(grid, newId, offset), newId);
	}
}

/** First parents default, replaced by the one after descendants: no parents. */
final class components$fn__28055 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return null;
	}
}

/** The IDs in the :children prop (a group's). */
final class components$fn__28057 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((IFn) getInsideVar.getRawRoot()).invoke(grid, id, Tuple.create(CHILDREN));
	}
}

final class components$fn__28059 extends AFunction {
	public Object invoke(Object grid, Object id, Object ids) {
		// :children becomes a set: duplicates merge and any order is lost.
		Object children = ((IFn) INTO.getRawRoot()).invoke(((IFn) SET.getRawRoot()).invoke(((IFn) childrenVar.getRawRoot()).invoke(grid, id)), ids);
		return ((IFn) setInVar.getRawRoot()).invoke(grid, id, Tuple.create(CHILDREN), children);
	}
}

final class components$fn__28061 extends AFunction {
	public Object invoke(Object grid, Object id, Object ids) {
		IPersistentSet children = (IPersistentSet) ((IFn) SET.getRawRoot()).invoke(((IFn) childrenVar.getRawRoot()).invoke(grid, id));
		// Removing an ID that is not a child changes nothing.
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			children = children.disjoin(s.first());
		return ((IFn) setInVar.getRawRoot()).invoke(grid, id, Tuple.create(CHILDREN), children);
	}
}

/** The children, their children, and so on. */
final class components$fn__28063 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// The children must not form a cycle, or this recursion never ends.
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(((IFn) childrenVar.getRawRoot()).invoke(grid, id)); s != null; s = s.next())
			out = ((IFn) INTO.getRawRoot()).invoke(RT.conj((IPersistentCollection) out, s.first()),
					((IFn) descendantsVar.getRawRoot()).invoke(grid, s.first()));
		return out;
	}
}

/** The IDs whose children hold id. */
final class components$fn__28065 extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(((IFn) allIdsVar.getRawRoot()).invoke(grid)); s != null; s = s.next()) {
			Object children = ((IFn) childrenVar.getRawRoot()).invoke(grid, s.first());
			// A one-element set used as a predicate makes some true when children holds id. Every
			// component is checked.
			if (RT.booleanCast(((IFn) SOME.getRawRoot()).invoke(PersistentHashSet.create(id), children)))
				out = RT.conj((IPersistentCollection) out, s.first());
		}
		return out;
	}
}

final class components$fn__28067 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// By default, selecting a component selects only itself.
		return Tuple.create(id);
	}
}

final class components$fn__28069 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// A component exists when get returns non-nil props.
		return ((IFn) getVar.getRawRoot()).invoke(grid, id) != null;
	}
}

final class components$all_ids extends AFunction {
	public Object invoke(Object grid) {
		// The keys of :components. A grid without components gives an empty set.
		return PersistentHashSet.create(RT.keys(RT.get(grid, COMPONENTS)));
	}
}

/** The cells covered by the areas of ids (default: all the components). */
final class components$all_pos extends AFunction {
	public Object invoke(Object grid) {
		return invoke(grid, ((IFn) allIdsVar.getRawRoot()).invoke(grid));
	}

	public Object invoke(Object grid, Object ids) {
		Object out = PersistentHashSet.EMPTY;
		// The union of the areas. Overlapping cells appear once.
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = ((IFn) INTO.getRawRoot()).invoke(out, ((IFn) areaVar.getRawRoot()).invoke(grid, s.first()));
		return out;
	}
}

final class components$all_ids_of_type extends AFunction {
	public Object invoke(Object grid, Object cType) {
		Object out = PersistentHashSet.EMPTY;
		// is-of-type? uses isa?, so IDs of derived types are included.
		for (ISeq s = RT.seq(((IFn) allIdsVar.getRawRoot()).invoke(grid)); s != null; s = s.next())
			if (RT.booleanCast(((IFn) isOfTypeVar.getRawRoot()).invoke(s.first(), cType)))
				out = RT.conj((IPersistentCollection) out, s.first());
		return out;
	}
}

/** Without a grid: a new grid holding only that item. */
final class components$insert_item extends AFunction {
	public Object invoke(Object id, Object props) {
		return invoke(null, id, props);
	}

	public Object invoke(Object grid, Object id, Object props) {
		return ((IFn) addVar.getRawRoot()).invoke(grid, id, props);
	}
}

/** The pot-ids for which (every-or-some-fn cells-set area) holds. */
final class components$find_by_area extends AFunction {
	public Object invoke(Object grid, Object coords, Object potIds, Object everyOrSomeFn) {
		Object cells = ((IFn) SET.getRawRoot()).invoke(coords), out = PersistentHashSet.EMPTY;
		// The set is used as a predicate on area. With every?, an empty area counts as inside;
		// with some, it never counts as partly inside.
		for (ISeq s = RT.seq(potIds); s != null; s = s.next())
			if (RT.booleanCast(((IFn) everyOrSomeFn).invoke(cells, ((IFn) areaVar.getRawRoot()).invoke(grid, s.first()))))
				out = RT.conj((IPersistentCollection) out, s.first());
		return out;
	}
}

final class components$find_all_inside extends AFunction {
	public Object invoke(Object grid, Object coords) {
		return invoke(grid, coords, ((IFn) allIdsVar.getRawRoot()).invoke(grid));
	}

	public Object invoke(Object grid, Object coords, Object potentialIds) {
		return ((IFn) findByAreaVar.getRawRoot()).invoke(grid, coords, potentialIds, EVERY.getRawRoot());
	}
}

final class components$find_partly_inside extends AFunction {
	public Object invoke(Object grid, Object coords) {
		return invoke(grid, coords, ((IFn) allIdsVar.getRawRoot()).invoke(grid));
	}

	public Object invoke(Object grid, Object coords, Object potentialIds) {
		return ((IFn) findByAreaVar.getRawRoot()).invoke(grid, coords, potentialIds, SOME.getRawRoot());
	}
}

final class components$find_by_pos extends AFunction {
	public Object invoke(Object grid, Object pos) {
		return invoke(grid, pos, ((IFn) allIdsVar.getRawRoot()).invoke(grid));
	}

	public Object invoke(Object grid, Object pos, Object potentialIds) {
		// pos is wrapped as one-cell coords, so this finds the components whose area holds pos.
		return ((IFn) findPartlyInsideVar.getRawRoot()).invoke(grid, Tuple.create(pos), potentialIds);
	}
}
