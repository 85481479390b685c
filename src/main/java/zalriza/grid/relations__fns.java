package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import static zalriza.grid.relations__init.*;
import static zalriza.grid.relations$refs.*;

/**
 * The other namespaces' vars and the keywords this namespace's functions use, and its few shared
 * steps. A relation is {:from id :to id}; a possible relation (one side's half) is {:from id} or
 * {:to id}. A digraph is {node #{successor ...}}, every node a key. An in-out {:in-out :in :id id}
 * stands for one side of a node that serialize-objects-on-conduits split in two.
 */
final class relations$refs {
	static final Var C_ADD = RT.var("zalriza.grid.components", "c-add"), REMOVE = RT.var("zalriza.grid.components", "remove"),
			SET = RT.var("zalriza.grid.components", "set"), AREA = RT.var("zalriza.grid.components", "area"),
			ALL_IDS = RT.var("zalriza.grid.components", "all-ids"), GET_INSIDE = RT.var("zalriza.grid.components", "get-inside"),
			IS_OF_FAMILY = RT.var("zalriza.grid.components", "is-of-family?"),
			STRING_ID = RT.var("zalriza.grid.components", "string-id"), INTO_SET = RT.var("clojure.core", "set"),
			CONCAT = RT.var("clojure.core", "concat"), INTERSECTION = RT.var("clojure.set", "intersection"),
			RENAME_KEYS = RT.var("clojure.set", "rename-keys");
	static final Keyword FROM = Keyword.intern("from"), TO = Keyword.intern("to"), ID = Keyword.intern("id"),
			INTERSECTION_KEY = Keyword.intern("intersection"), RELATIONS = Keyword.intern("relations"),
			COORD = Keyword.intern("coord"), IN = Keyword.intern("in"), OUT = Keyword.intern("out"),
			IN_OUT = Keyword.intern("in-out"), NAME = Keyword.intern("name"), CATEGORY = Keyword.intern("category");

	static Object inv(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	static IPersistentSet succs(Object graph, Object node) {
		// A node that is not a key gives an empty set, so callers can cons onto it directly.
		return (IPersistentSet) RT.get(graph, node, PersistentHashSet.EMPTY);
	}

	/** The graph's nodes whose successors hold node. */
	static IPersistentSet preds(Object graph, Object node) {
		IPersistentSet out = PersistentHashSet.EMPTY;
		// Scans every entry, so the cost grows with the graph's size.
		for (ISeq s = RT.seq(graph); s != null; s = s.next())
			if (((IPersistentSet) ((Map.Entry) s.first()).getValue()).contains(node))
				out = (IPersistentSet) out.cons(((Map.Entry) s.first()).getKey());
		return out;
	}

	/** A node's label from its key prop, read as its props are built (get-inside), else its string-id. */
	static Object label(Object grid, Object node, Keyword key) {
		Object v = inv(GET_INSIDE, grid, node, Tuple.create(key));
		// Only a missing value falls back to string-id; false is shown as "false".
		return v != null ? String.valueOf(v) : inv(STRING_ID, node);
	}

	static IPersistentSet into(IPersistentSet set, Object coll) {
		for (ISeq s = RT.seq(coll); s != null; s = s.next())
			set = (IPersistentSet) set.cons(s.first());
		return set;
	}
}

final class relations$loading__6706__auto____28418 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.set"),
				Symbol.intern("zalriza.grid.components"));
	}
}

final class relations$fn__30329 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), relationsNsSymbol);
	}
}

/** Relations are stored apart from the components: [:relations id & args]. */
final class relations$fn__30331 extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object id, Object args) {
		// For example, id 7 with args (:from) gives [:relations 7 :from].
		return RT.vector(RT.toArray(RT.cons(RELATIONS, RT.cons(id, args))));
	}
}

/** A relation is stored without the :coord that c-add gives every component. */
final class relations$fn__30333 extends AFunction {
	public Object invoke(Object grid, Object id, Object props) {
		return inv(SET, grid, id, RT.dissoc(props, COORD));
	}
}

final class relations$make_relation extends AFunction {
	public Object invoke(Object fromId, Object toId) {
		return RT.map(FROM, fromId, TO, toId);
	}
}

/** -> [grid rel-id] */
final class relations$add_relation extends AFunction {
	public Object invoke(Object grid, Object fromId, Object toId) {
		// A relation is added with a nil coord.
		return inv(C_ADD, grid, relKeyword, inv(makeRelationVar, fromId, toId), null);
	}
}

final class relations$remove_relation extends AFunction {
	public Object invoke(Object grid, Object relId) {
		return inv(REMOVE, grid, relId);
	}
}

final class relations$find_all_relations_with_id extends AFunction {
	public Object invoke(Object grid, Object id) {
		IPersistentMap out = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(RT.get(grid, RELATIONS)); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// A relation from id to itself matches once.
			if (Util.equiv(RT.get(e.getValue(), FROM), id) || Util.equiv(RT.get(e.getValue(), TO), id))
				out = out.assoc(e.getKey(), e.getValue());
		}
		return out;
	}
}

/** The relations hook: a removed component's relations go with it. */
final class relations$fn__30359 extends AFunction {
	public Object invoke(Object grid, Object id) {
		for (ISeq s = RT.keys(inv(findAllRelationsWithIdVar, grid, id)); s != null; s = s.next())
			grid = inv(removeRelationVar, grid, s.first());
		return grid;
	}
}

/**
 * A defmulti of this namespace: unless its var already holds a MultiFn, binds it to one that
 * dispatches on (dispatch-id id), id being the second argument, as components' do. Signatures:
 * (wrap-manual-relations grid id rels) -> the manual relations of id as its type wants them;
 * (accept-manual-relations? grid id); (possible-relations grid id intersection-coords) -> the
 * halves id offers where it touches another component; (relations grid id areas-table attr) -> the
 * relations of id; (rhiz-label grid node) -> the label of a graph node.
 */
abstract class relations$defmulti extends AFunction {
	final Var v;

	relations$defmulti(Var v) {
		this.v = v;
	}

	public Object invoke() {
		// Binds only when the var holds no MultiFn yet, so methods already added survive a reload.
		if (!(v.getRawRoot() instanceof MultiFn))
			v.bindRoot(new MultiFn(v.sym.getName(), new RestFn() {
				public int getRequiredArity() {
					return 0;
				}

				protected Object doInvoke(Object args) {
					// Dispatches on the second argument, the component id.
					return ((IFn) components__init.dispatchIdVar.getRawRoot()).invoke(RT.second(args));
				}
			}, defaultKeyword, RT.var("clojure.core", "global-hierarchy")));
		return v;
	}
}

final class relations$fn__30361 extends relations$defmulti {
	relations$fn__30361() {
		super(wrapManualRelationsVar);
	}
}

final class relations$fn__30367 extends AFunction {
	public Object invoke(Object grid, Object id, Object rels) {
		return rels;
	}
}

final class relations$manual_relations extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(wrapManualRelationsVar, grid, id, RT.vals(inv(findAllRelationsWithIdVar, grid, id)));
	}
}

final class relations$fn__30392 extends relations$defmulti {
	relations$fn__30392() {
		super(acceptManualRelationsVar);
	}
}

final class relations$fn__30398 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return Boolean.TRUE;
	}
}

/** {id #{cell ...}} */
final class relations$areas_table extends AFunction {
	public Object invoke(Object grid, Object ids) {
		IPersistentMap out = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = out.assoc(s.first(), inv(INTO_SET, inv(AREA, grid, s.first())));
		return out;
	}
}

/** -> [{:id touching-id :intersection #{cell ...}} ...] */
final class relations$find_touching extends AFunction {
	public Object invoke(Object id, Object areasTable) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(areasTable); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// id itself is skipped; a component with no common cell gives count 0 and is left out.
			Object inter = Util.equiv(e.getKey(), id) ? null : inv(INTERSECTION, RT.get(areasTable, id), e.getValue());
			if (RT.count(inter) > 0)
				out = out.cons(RT.map(ID, e.getKey(), INTERSECTION_KEY, inter));
		}
		return out;
	}
}

final class relations$fn__30436 extends relations$defmulti {
	relations$fn__30436() {
		super(possibleRelationsVar);
	}
}

/** A component can both send to and receive from what touches it. */
final class relations$fn__30442 extends AFunction {
	public Object invoke(Object grid, Object id, Object intersectionCoords) {
		return Tuple.create(RT.map(FROM, id), RT.map(TO, id));
	}
}

/** Each relation (or half) with :from and :to swapped. */
final class relations$mirror_relations extends AFunction {
	public Object invoke(Object relations) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(relations); s != null; s = s.next())
			out = out.cons(inv(RENAME_KEYS, s.first(), RT.map(FROM, TO, TO, FROM)));
		return out;
	}
}

/** Halves of id1 and id2 are compatible when they are on opposite sides: {:from a} and {:to b} give a -> b. */
final class relations$build_relations extends AFunction {
	public Object invoke(Object grid, Object id1, Object id2, Object intersectionCoords) {
		Object own = inv(possibleRelationsVar, grid, id1, intersectionCoords);
		Object other = inv(mirrorRelationsVar, inv(possibleRelationsVar, grid, id2, intersectionCoords));
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(own); s != null; s = s.next())
			for (ISeq o = RT.seq(other); o != null; o = o.next()) {
				Object a = s.first(), b = o.first();
				// After mirroring, id2's {:to b} reads {:from b}. Own {:from a} with it gives a ->
				// b, and own {:to a} with id2's mirrored {:to b} gives b -> a. For example, both
				// sides offering both halves give 1 -> 2 and 2 -> 1.
				if (RT.get(a, FROM) != null && RT.get(b, FROM) != null)
					out = out.cons(inv(makeRelationVar, RT.get(a, FROM), RT.get(b, FROM)));
				else if (RT.get(a, TO) != null && RT.get(b, TO) != null)
					out = out.cons(inv(makeRelationVar, RT.get(b, TO), RT.get(a, TO)));
			}
		return out;
	}
}

final class relations$touching_relations extends AFunction {
	public Object invoke(Object grid, Object id, Object touchingList) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(touchingList); s != null; s = s.next())
			for (ISeq r = RT.seq(inv(buildRelationsVar, grid, id, RT.get(s.first(), ID), RT.get(s.first(), INTERSECTION_KEY))); r != null; r = r.next())
				out = out.cons(r.first());
		return out;
	}
}

/** {:in #{...} :out #{...}}: what relates to this-in-id and what this-out-id relates to, themselves left out. */
final class relations$net_in_out extends AFunction {
	public Object invoke(Object thisId, Object rels) {
		return invoke(thisId, thisId, rels);
	}

	public Object invoke(Object thisInId, Object thisOutId, Object rels) {
		IPersistentSet in = PersistentHashSet.EMPTY, out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(rels); s != null; s = s.next()) {
			Object from = RT.get(s.first(), FROM), to = RT.get(s.first(), TO);
			if (Util.equiv(to, thisInId))
				in = (IPersistentSet) in.cons(from);
			if (Util.equiv(from, thisOutId))
				out = (IPersistentSet) out.cons(to);
		}
		// Both IDs are removed from both sets. For example, with id 1, relations 1->2, 2->1 and
		// 1->1 give in #{2} and out #{2}.
		return RT.map(IN, in.disjoin(thisInId).disjoin(thisOutId), OUT, out.disjoin(thisInId).disjoin(thisOutId));
	}
}

/** The relations with the touching components, then the manual ones. */
final class relations$find_relations extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable) {
		return inv(CONCAT, inv(touchingRelationsVar, grid, id, inv(findTouchingVar, id, areasTable)), inv(manualRelationsVar, grid, id));
	}
}

final class relations$fn__30485 extends relations$defmulti {
	relations$fn__30485() {
		super(relationsVar);
	}
}

final class relations$fn__30491 extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		return inv(findRelationsVar, grid, id, areasTable);
	}
}

/** -> #{relation ...}; attr goes to every relations method. */
final class relations$grid_relations extends AFunction {
	public Object invoke(Object grid) {
		return invoke(grid, null);
	}

	public Object invoke(Object grid, Object attr) {
		// The areas table is built once for every id. The set keeps a relation found from both
		// ends only once.
		Object ids = inv(ALL_IDS, grid), table = inv(areasTableVar, grid, ids);
		IPersistentSet out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = into(out, inv(relationsVar, grid, s.first(), table, attr));
		return out;
	}
}

final class relations$in_out extends AFunction {
	public Object invoke(Object type, Object inOutId) {
		return RT.map(IN_OUT, type, ID, inOutId);
	}
}

final class relations$is_in_out_QMARK_ extends AFunction {
	public Object invoke(Object o) {
		// Any Java Map holding :in-out counts.
		return o instanceof Map && ((Map) o).containsKey(IN_OUT);
	}
}

final class relations$rels__GT_digraph extends AFunction {
	public Object invoke(Object rels) {
		Object g = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(rels); s != null; s = s.next()) {
			Object from = RT.get(s.first(), FROM), to = RT.get(s.first(), TO);
			g = RT.assoc(g, from, succs(g, from).cons(to));
			// to becomes a key too, keeping its successors, so every node is a key. For example,
			// [{:from 1 :to 2}] gives {1 #{2} 2 #{}}.
			g = RT.assoc(g, to, succs(g, to));
		}
		return g;
	}
}

final class relations$nodes extends AFunction {
	public Object invoke(Object graph) {
		return RT.keys(graph);
	}
}

final class relations$successors extends AFunction {
	public Object invoke(Object graph, Object node) {
		return RT.get(graph, node);
	}
}

/** new-node takes target-node's place, its edges to and from it; no edge from new-node to itself. */
final class relations$replace_node extends AFunction {
	public Object invoke(Object graph, Object targetNode, Object newNode) {
		Object g = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(graph); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			IPersistentSet n = (IPersistentSet) e.getValue();
			// target-node's own entry is dropped, and edges to it point to new-node.
			if (!Util.equiv(e.getKey(), targetNode))
				g = RT.assoc(g, e.getKey(), n.contains(targetNode) ? n.disjoin(targetNode).cons(newNode) : n);
		}
		// new-node keeps its own successors and gains target-node's, without loops to itself or to
		// target-node.
		IPersistentSet n = into(succs(g, newNode), succs(graph, targetNode));
		return RT.assoc(g, newNode, n.disjoin(targetNode).disjoin(newNode));
	}
}

final class relations$extract_node extends AFunction {
	public Object invoke(Object graph, Object node) {
		// node's predecessors get its successors, bypassing it. For example, {1 #{2} 2 #{3}}
		// without 2 gives {1 #{3}}.
		IPersistentSet next = succs(graph, node).disjoin(node);
		Object g = RT.dissoc(graph, node);
		for (ISeq s = RT.seq(preds(g, node)); s != null; s = s.next())
			g = RT.assoc(g, s.first(), into(succs(g, s.first()).disjoin(node), next.disjoin(s.first())));
		return g;
	}
}

final class relations$extract_nodes extends AFunction {
	public Object invoke(Object graph, Object nodes) {
		for (ISeq s = RT.seq(nodes); s != null; s = s.next())
			graph = inv(extractNodeVar, graph, s.first());
		return graph;
	}
}

/** The nodes of the c-type family; an in-out counts as the node it is a side of. */
final class relations$filter_nodes_by_family extends AFunction {
	public Object invoke(Object cType, Object nodes) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
			Object id = RT.booleanCast(inv(isInOutVar, s.first())) ? RT.get(s.first(), ID) : s.first();
			if (RT.booleanCast(inv(IS_OF_FAMILY, id, cType)))
				out = out.cons(s.first());
		}
		return out;
	}
}

/** A conduit node goes with its in and out sides, if serialize-objects-on-conduits split it. */
final class relations$extract_cnd_node extends AFunction {
	public Object invoke(Object graph, Object node) {
		return inv(extractNodesVar, graph, Tuple.create(node, inv(inOutVar, IN, node), inv(inOutVar, OUT, node)));
	}
}

/**
 * A conduit node C with objects both before and after it becomes its in side, then the objects,
 * then its out side: the nodes before C -> (in C) -> objects -> (out C) -> C's other successors.
 */
final class relations$serialize_objects_on_conduits extends AFunction {
	public Object invoke(Object digraph) {
		Object g = digraph;
		// Conduits come from the original digraph; g holds every rewrite so far.
		for (ISeq s = RT.seq(inv(filterNodesByFamilyVar, cndKeyword, inv(nodesVar, digraph))); s != null; s = s.next()) {
			Object cnd = s.first();
			IPersistentSet next = succs(g, cnd), objs = PersistentHashSet.EMPTY;
			// Only objects with an edge back to the conduit count.
			for (ISeq o = RT.seq(inv(filterNodesByFamilyVar, objKeyword, next)); o != null; o = o.next())
				if (succs(g, o.first()).contains(cnd))
					objs = (IPersistentSet) objs.cons(o.first());
			// A conduit with no such object is left as it is.
			if (RT.count(objs) == 0)
				continue;
			Object in = inv(inOutVar, IN, cnd), out = inv(inOutVar, OUT, cnd);
			// in takes cnd's place, its edges in and its successors.
			g = inv(replaceNodeVar, g, cnd, in);
			for (ISeq o = RT.seq(objs); o != null; o = o.next())
				g = RT.assoc(g, o.first(), succs(g, o.first()).disjoin(in).cons(out));
			// in's successors are exactly the objects, and out becomes a key.
			g = RT.assoc(RT.assoc(g, in, objs), out, succs(g, out));
			// next was read before the rewrite. For example, A->C, C->O, O->C and C->B give A->in,
			// in->O, O->out and out->B.
			for (ISeq o = RT.seq(next); o != null; o = o.next())
				if (!objs.contains(o.first()))
					g = RT.assoc(g, out, succs(g, out).cons(o.first()));
		}
		return g;
	}
}

final class relations$prune_graph extends AFunction {
	public Object invoke(Object graph, Object pred) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq s = RT.seq(inv(nodesVar, graph)); s != null; s = s.next())
			if (RT.booleanCast(((IFn) pred).invoke(s.first())))
				out = out.cons(s.first());
		// Nodes that pred accepts are extracted, and their neighbours are joined.
		return inv(extractNodesVar, graph, out);
	}
}

final class relations$replace_nodes extends AFunction {
	public Object invoke(Object graph, Object targetNodes, Object newNode) {
		for (ISeq s = RT.seq(targetNodes); s != null; s = s.next())
			graph = inv(replaceNodeVar, graph, s.first(), newNode);
		return graph;
	}
}

final class relations$fn__30683 extends relations$defmulti {
	relations$fn__30683() {
		super(rhizLabelVar);
	}
}

/** The node's string-id; an in-out: the label of the node it is a side of, then in or out. */
final class relations$fn__30689 extends AFunction {
	public Object invoke(Object grid, Object node) {
		if (RT.booleanCast(inv(isInOutVar, node)))
			return inv(rhizLabelVar, grid, RT.get(node, ID)) + " " + ((Keyword) RT.get(node, IN_OUT)).getName();
		return inv(STRING_ID, node);
	}
}

/** A SAEB group: its category. */
final class relations$fn__30691 extends AFunction {
	public Object invoke(Object grid, Object node) {
		return label(grid, node, CATEGORY);
	}
}

/** A conduit: its type (duct, pipe). */
final class relations$fn__30694 extends AFunction {
	public Object invoke(Object grid, Object node) {
		// The node's first element is its type keyword; a node starting with :duct gives "duct".
		return ((Keyword) RT.first(node)).getName();
	}
}

/** An object: its name. */
final class relations$fn__30697 extends AFunction {
	public Object invoke(Object grid, Object node) {
		return label(grid, node, NAME);
	}
}

/** A template item: its name. */
final class relations$fn__30701 extends AFunction {
	public Object invoke(Object grid, Object node) {
		return label(grid, node, NAME);
	}
}
