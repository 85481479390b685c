/*
 * Classifies SAEB groups by category and builds a nested export of them. Category tests read
 * depths from the cat-parents var, a flattening of the fixed categories tree. Ancestor, descendant
 * and closest-category searches walk the grid's parent and child links. For export, each SAEB
 * group replaces its descendants' nodes in the relations digraph, and the graph is then pruned to
 * chosen groups. export-saeb finds the top groups and their innermost SAEB groups and builds one
 * graph between those innermost groups. export-saeb-item turns each top group, and recursively its
 * SAEB children, into maps of id, category, objects, relations and children.
 */
package zalriza.grid.sponsored.hydro_quebec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

import static zalriza.grid.sponsored.hydro_quebec.saeb$refs.*;

/**
 * The other namespaces' vars, this namespace's own and the keywords its functions use. A SAEB
 * group is a group (:saeb derives from :grp) whose props hold its :category, a key of the
 * categories tree. A relation graph is relations' digraph, {node #{successor ...}}.
 */
final class saeb$refs {
	/**
	 * Names both this namespace's vars and the symbol recorded in *loaded-libs*.
	 */
	static final String NS = "zalriza.grid.sponsored.hydro-quebec.saeb";
	static final Var C_GET = RT.var("zalriza.grid.components", "c-get"), CHILDREN = RT.var("zalriza.grid.components", "children"),
			PARENTS = RT.var("zalriza.grid.components", "parents"), IS_OF_TYPE = RT.var("zalriza.grid.components", "is-of-type?"),
			ALL_IDS_OF_TYPE = RT.var("zalriza.grid.components", "all-ids-of-type"),
			STRING_ID = RT.var("zalriza.grid.components", "string-id"),
			GRP_DESCENDANTS = RT.var("zalriza.grid.groups", "find-all-descendants"),
			GRID_RELATIONS = RT.var("zalriza.grid.relations", "grid-relations"),
			RELS_DIGRAPH = RT.var("zalriza.grid.relations", "rels->digraph"), NODES = RT.var("zalriza.grid.relations", "nodes"),
			SUCCESSORS = RT.var("zalriza.grid.relations", "successors"),
			REPLACE_NODES = RT.var("zalriza.grid.relations", "replace-nodes"), PRUNE_GRAPH = RT.var("zalriza.grid.relations", "prune-graph"),
			BACNET_REF = RT.var("zalriza.grid.bacnet", "bacnet-ref"), INTO = RT.var("clojure.core", "into"),
			FIND_ALL_DESCENDANTS = RT.var(NS, "find-all-descendants"), FIND_DEPENDENCIES = RT.var(NS, "find-dependencies"),
			FIND_GROUP_IDS = RT.var(NS, "find-group-ids"),
			CAT_PARENTS = RT.var(NS, "cat-parents"), IS_SYSTEM = RT.var(NS, "is-system?"), IS_SUBSYSTEM = RT.var(NS, "is-subsystem?"),
			IS_PART = RT.var(NS, "is-part?"), IS_GROUP = RT.var(NS, "is-group?"), ISA_SAEB = RT.var(NS, "isa-saeb?"),
			SUBSTITUTE_SAEB = RT.var(NS, "substitute-saeb"), SAEB_RELATION_GRAPH = RT.var(NS, "saeb-relation-graph"),
			FIND_SAEB_DESCENDANTS = RT.var(NS, "find-saeb-descendants"),
			FIND_SAEB_LAST_DESCENDANTS = RT.var(NS, "find-saeb-last-descendants"), EXPORT_OBJECTS = RT.var(NS, "export-objects"),
			EXPORT_SAEB_ITEM = RT.var(NS, "export-saeb-item"), FIND_TOP_GROUP_IDS = RT.var(NS, "find-top-group-ids");
	static final Keyword CATEGORY = Keyword.intern("category"), SAEB = Keyword.intern("saeb"), OBJ = Keyword.intern("obj"),
			GROUP = Keyword.intern("group"), ID = Keyword.intern("id"), NAME = Keyword.intern("name"),
			BACNET_REF_KEY = Keyword.intern("bacnet-ref"), OBJECTS = Keyword.intern("objects"),
			RELATIONS = Keyword.intern("relations"), CHILDREN_KEY = Keyword.intern("children");

	static Object inv(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	/** The :category of the nearest IDs reached through step (children or parents), level by level. */
	static Object closestCat(Object grid, Object id, Var step) {
		// Breadth-first, so a category one step away wins over a deeper one; within a level, the
		// first hit in seq order wins. The start id's own category is never read, and running out
		// of levels gives nil.
		for (Object level = inv(step, grid, id); RT.seq(level) != null;) {
			Object next = PersistentHashSet.EMPTY;
			for (ISeq s = RT.seq(level); s != null; s = s.next()) {
				Object cat = RT.get(inv(C_GET, grid, s.first()), CATEGORY);
				if (cat != null)
					return cat;
				next = inv(INTO, next, inv(step, grid, s.first()));
			}
			level = next;
		}
		return null;
	}

	/** The number of parents of cat in cat-parents, -1 when cat is not there. */
	static int depth(Object cat) {
		// A path of [:primary :production] gives 2, and an empty path gives 0, as for a key at the
		// top of the tree.
		Object path = RT.get(CAT_PARENTS.getRawRoot(), cat);
		return path == null ? -1 : RT.count(path);
	}

	/** Whether node, or an ID it extends (a sub-conduit [type id coord] extends [type id]), is in ids. */
	static boolean within(Object node, IPersistentSet ids) {
		// Drops the last element each round: [type id coord] is tried, then [type id], then
		// [type]. The search stops at a non-vector or at a vector shorter than two.
		for (; ; node = ((IPersistentVector) node).pop()) {
			if (ids.contains(node))
				return true;
			if (!(node instanceof IPersistentVector) || RT.count(node) < 2)
				return false;
		}
	}

	static Object relGraph(Object grid) {
		// Built fresh from the grid's relations on each call; export-saeb builds it once and
		// passes it down.
		return inv(RELS_DIGRAPH, inv(GRID_RELATIONS, grid));
	}

	static Object stringIds(Object ids) {
		// Returns a set, so ids with the same string id appear once.
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = RT.conj((IPersistentCollection) out, inv(STRING_ID, s.first()));
		return out;
	}
}

final class saeb$loading__6706__auto____31584 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.grid.components"),
				Symbol.intern("zalriza.grid.groups"), Symbol.intern("zalriza.grid.relations"), Symbol.intern("zalriza.grid.bacnet"));
	}
}

final class saeb$fn__31586 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern(NS));
	}
}

final class saeb$find_all_descendants extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Delegates to the groups namespace; the functions here reach it through this namespace's
		// own var.
		return inv(GRP_DESCENDANTS, grid, id);
	}
}

final class saeb$find_closest_descendant_cat extends AFunction {
	public Object invoke(Object grid, Object id) {
		return closestCat(grid, id, CHILDREN);
	}
}

final class saeb$find_all_ancestors extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object out = PersistentHashSet.EMPTY;
		// Adds each parent and, recursively, all of its ancestors. An ancestor reached by two
		// paths is walked twice but appears once.
		for (ISeq s = RT.seq(inv(PARENTS, grid, id)); s != null; s = s.next())
			out = inv(INTO, RT.conj((IPersistentCollection) out, s.first()), invoke(grid, s.first()));
		return out;
	}
}

final class saeb$find_closest_ancestor_cat extends AFunction {
	public Object invoke(Object grid, Object id) {
		return closestCat(grid, id, PARENTS);
	}
}

/** categories: systems holding subsystems holding parts, and :group, a category of its own. */
final class saeb$fn__31604 extends AFunction {
	public Object invoke() {
		// Read from text on every call. Branches are maps and the innermost values are sets of
		// part keys, which is how build-cat-parents tells branches from leaves.
		return RT.readString("{:primary {:production #{:boiler :chiller} :distribution #{:primary-pump}}"
				+ " :secondary {:supply #{:supply-pump} :return #{:return-valve} :mixing #{:mixing-valve}} :group {}}");
	}
}

/** The SAEB groups of the grid. */
final class saeb$find_group_ids extends AFunction {
	public Object invoke(Object grid) {
		return inv(ALL_IDS_OF_TYPE, grid, SAEB);
	}
}

/** Every descendant of the ids. */
final class saeb$find_dependencies extends AFunction {
	public Object invoke(Object grid, Object ids) {
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = inv(INTO, out, inv(FIND_ALL_DESCENDANTS, grid, s.first()));
		return out;
	}
}

/** The ids (default: the SAEB groups) that are no descendant of another of them. */
final class saeb$find_top_group_ids extends AFunction {
	public Object invoke(Object grid) {
		return invoke(grid, inv(FIND_GROUP_IDS, grid));
	}

	public Object invoke(Object grid, Object ids) {
		// Collects all descendants of all ids in one set; an id is top when no id's descendants
		// include it. For example, A holding B puts B in deps, so only A stays.
		IPersistentSet deps = (IPersistentSet) inv(FIND_DEPENDENCIES, grid, ids);
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			if (!deps.contains(s.first()))
				out = RT.conj((IPersistentCollection) out, s.first());
		return out;
	}
}

final class saeb$build_cat_parents extends AFunction {
	public Object invoke(Object clasM) {
		return invoke(clasM, PersistentVector.EMPTY);
	}

	public Object invoke(Object clasM, Object parents) {
		Object out = PersistentArrayMap.EMPTY;
		// Map entries recurse into their value with the key added to parents, while set elements
		// are leaves. For example, {:primary {:production #{:boiler}}} gives {:primary [],
		// :production [:primary], :boiler [:primary :production]}.
		for (ISeq s = RT.seq(clasM); s != null; s = s.next()) {
			boolean branch = s.first() instanceof Map.Entry;
			Object cat = branch ? ((Map.Entry) s.first()).getKey() : s.first();
			out = RT.assoc(out, cat, parents);
			if (branch)
				out = inv(INTO, out, invoke(((Map.Entry) s.first()).getValue(), RT.conj((IPersistentCollection) parents, cat)));
		}
		return out;
	}
}

final class saeb$is_system_QMARK_ extends AFunction {
	public Object invoke(Object cat) {
		return depth(cat) == 0;
	}
}

final class saeb$is_subsystem_QMARK_ extends AFunction {
	public Object invoke(Object cat) {
		return depth(cat) == 1;
	}
}

final class saeb$is_part_QMARK_ extends AFunction {
	public Object invoke(Object cat) {
		return depth(cat) == 2;
	}
}

final class saeb$is_group_QMARK_ extends AFunction {
	public Object invoke(Object cat) {
		return GROUP.equals(cat);
	}
}

final class saeb$cat_type extends AFunction {
	static final Object[][] TYPES = {{IS_SYSTEM, Keyword.intern("system")}, {IS_SUBSYSTEM, Keyword.intern("subsystem")},
			{IS_PART, Keyword.intern("part")}, {IS_GROUP, GROUP}};

	public Object invoke(Object cat) {
		// Tests run in this order and the first true one wins, so a category passing two tests
		// gets the earlier type; an unknown category gets nil.
		for (Object[] t : TYPES)
			if (RT.booleanCast(inv((Var) t[0], cat)))
				return t[1];
		return null;
	}
}

/** Only the branch along path is kept, whole below its end: [:secondary :mixing] -> {:secondary {:mixing #{...}}}. */
final class saeb$trim_categories_by_path extends AFunction {
	public Object invoke(Object categoriesMap, Object path) {
		ISeq p = RT.seq(path);
		// An empty path returns what is below whole. A first key that is missing gives an empty
		// map or set of the same kind. In a set the key ends the path, so #{:boiler :chiller} with
		// [:boiler] gives #{:boiler}.
		if (p == null || categoriesMap == null)
			return categoriesMap;
		Object k = p.first();
		if (!RT.booleanCast(RT.contains(categoriesMap, k)))
			return ((IPersistentCollection) categoriesMap).empty();
		if (categoriesMap instanceof IPersistentSet)
			return PersistentHashSet.create(k);
		return RT.map(k, invoke(RT.get(categoriesMap, k), p.next()));
	}
}

final class saeb$isa_saeb_QMARK_ extends AFunction {
	public Object invoke(Object id) {
		return inv(IS_OF_TYPE, id, SAEB);
	}
}

/** Each SAEB group takes the place of the nodes of its descendants (sub-conduits included). */
final class saeb$substitute_saeb extends AFunction {
	public Object invoke(Object relGraph, Object grid, Object saebIds) {
		// Groups are applied in seq order, each on the graph the previous ones left. Node ids are
		// matched by prefix through within, so sub-conduit nodes of a descendant are replaced too.
		for (ISeq s = RT.seq(saebIds); s != null; s = s.next()) {
			IPersistentSet ds = (IPersistentSet) inv(FIND_ALL_DESCENDANTS, grid, s.first());
			PersistentVector targets = PersistentVector.EMPTY;
			for (ISeq n = RT.seq(inv(NODES, relGraph)); n != null; n = n.next())
				if (within(n.first(), ds))
					targets = targets.cons(n.first());
			relGraph = inv(REPLACE_NODES, relGraph, targets, s.first());
		}
		return relGraph;
	}
}

/** The graph between the saeb-ids alone: the others' nodes are taken out, their paths kept. */
final class saeb$saeb_relation_graph extends AFunction {
	public Object invoke(Object grid, Object relGraph, Object saebIds) {
		// The predicate captures this set and answers true for every node outside saeb-ids.
		IPersistentSet ids = PersistentHashSet.create(RT.seq(saebIds));
		return inv(PRUNE_GRAPH, inv(SUBSTITUTE_SAEB, relGraph, grid, saebIds), new AFunction() {
			public Object invoke(Object node) {
				return !ids.contains(node);
			}
		});
	}
}

final class saeb$find_saeb_descendants extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object out = PersistentHashSet.EMPTY;
		// Non-SAEB children are looked through, while a SAEB child is kept without going further
		// down, so each branch stops at its first SAEB group.
		for (ISeq s = RT.seq(inv(CHILDREN, grid, id)); s != null; s = s.next())
			out = RT.booleanCast(inv(ISA_SAEB, s.first())) ? RT.conj((IPersistentCollection) out, s.first())
					: inv(INTO, out, invoke(grid, s.first()));
		return out;
	}
}

/** The SAEB groups under id holding no other; id itself when it holds none. */
final class saeb$find_saeb_last_descendants extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object ds = inv(FIND_SAEB_DESCENDANTS, grid, id), out = PersistentHashSet.EMPTY;
		// A group with no SAEB group below returns itself. For example, A holding B and C, with B
		// holding D, gives #{D C}.
		if (RT.seq(ds) == null)
			return PersistentHashSet.create(id);
		for (ISeq s = RT.seq(ds); s != null; s = s.next())
			out = inv(INTO, out, invoke(grid, s.first()));
		return out;
	}
}

/** The relation graph between the SAEB groups found under saeb-id. */
final class saeb$children_relation_graph extends AFunction {
	public Object invoke(Object grid, Object saebId) {
		// Builds a fresh relations graph and relates only the first SAEB groups met under saeb-id.
		return inv(SAEB_RELATION_GRAPH, grid, relGraph(grid), inv(FIND_SAEB_DESCENDANTS, grid, saebId));
	}
}

/** The objects under obj-id: [{:id string-id :name .. :bacnet-ref ..} ...]. */
final class saeb$export_objects extends AFunction {
	public Object invoke(Object grid, Object objId) {
		PersistentVector out = PersistentVector.EMPTY;
		// Only descendants of type :obj are exported, in the order the descendants come; :name is
		// read from the stored props and is nil when absent.
		for (ISeq s = RT.seq(inv(FIND_ALL_DESCENDANTS, grid, objId)); s != null; s = s.next())
			if (RT.booleanCast(inv(IS_OF_TYPE, s.first(), OBJ)))
				out = out.cons(RT.map(ID, inv(STRING_ID, s.first()), NAME, RT.get(inv(C_GET, grid, s.first()), NAME),
						BACNET_REF_KEY, inv(BACNET_REF, grid, s.first())));
		return out;
	}
}

/**
 * {:id :category :objects :relations :children}: its relations are to the other inner-ids (the
 * items beside it), read from the graph between the bottom SAEB items; its children are the SAEB
 * items under it, exported the same way among themselves.
 */
final class saeb$export_saeb_item extends AFunction {
	public Object invoke(Object grid, Object relGraph, Object bottomSaebRelGraph, Object innerIds, Object saebId) {
		// Inner ids are substituted for the bottom groups under them and then pruned to inner-ids,
		// so relations link saeb-id only to items of the same level.
		Object graph = inv(SAEB_RELATION_GRAPH, grid, bottomSaebRelGraph, innerIds);
		Object children = inv(FIND_SAEB_DESCENDANTS, grid, saebId);
		PersistentVector items = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(children); s != null; s = s.next())
			items = items.cons(invoke(grid, relGraph, bottomSaebRelGraph, children, s.first()));
		return RT.map(ID, inv(STRING_ID, saebId), CATEGORY, RT.get(inv(C_GET, grid, saebId), CATEGORY), OBJECTS,
				inv(EXPORT_OBJECTS, grid, saebId), RELATIONS, stringIds(inv(SUCCESSORS, graph, saebId)), CHILDREN_KEY, items);
	}
}

/** Every top SAEB item, exported with the items inside it. */
final class saeb$export_saeb extends AFunction {
	public Object invoke(Object grid) {
		// tops serve both as the items exported and as their inner-ids, so the top items relate to
		// one another.
		Object relGraph = relGraph(grid), tops = inv(FIND_TOP_GROUP_IDS, grid), bottoms = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(tops); s != null; s = s.next())
			bottoms = inv(INTO, bottoms, inv(FIND_SAEB_LAST_DESCENDANTS, grid, s.first()));
		// One graph between the innermost groups is shared by every item, and each level derives
		// its own graph from it.
		Object bottomGraph = inv(SAEB_RELATION_GRAPH, grid, relGraph, bottoms);
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(tops); s != null; s = s.next())
			out = out.cons(inv(EXPORT_SAEB_ITEM, grid, relGraph, bottomGraph, tops, s.first()));
		return out;
	}
}
