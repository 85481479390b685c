package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.Numbers;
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

import static zalriza.grid.template__init.*;
import static zalriza.grid.template$refs.*;

/**
 * The other namespaces' vars and the keywords this namespace's functions use, and its shared
 * steps. A template is a group whose components (its subs, kept under their own IDs) are the
 * model of its items: its props hold {:items {[:itm n] {:name "..." :components {sub-id data}}}},
 * data being what an item holds of its own for that sub (its :bacnet). [:tpl-sub tpl-id sub-id]
 * names a sub as part of its template, [:tpl-itm tpl-id sub-id item-id] the instance of a sub in
 * an item; relations reach the items through both.
 */
final class template$refs {
	static final Var C_GET = RT.var("zalriza.grid.components", "c-get"), C_ADD = RT.var("zalriza.grid.components", "c-add"),
			C_REMOVE = RT.var("zalriza.grid.components", "c-remove"), C_PARENTS = RT.var("zalriza.grid.components", "c-parents"),
			SET_IN = RT.var("zalriza.grid.components", "set-in"),
			DISPATCH_ID = RT.var("zalriza.grid.components", "dispatch-id"), INSERT_ITEM = RT.var("zalriza.grid.components", "insert-item"),
			IS_OF_TYPE = RT.var("zalriza.grid.components", "is-of-type?"), STRING_ID = RT.var("zalriza.grid.components", "string-id"),
			GROUP_DELETE = RT.var("zalriza.grid.groups", "delete"),
			GROUP_REMOVE = RT.var("zalriza.grid.groups", "remove-group"), ADD_TO_GROUP = RT.var("zalriza.grid.groups", "add-to-group"),
			RELATIONS_WITH_ID = RT.var("zalriza.grid.relations", "find-all-relations-with-id"),
			MANUAL_RELATIONS = RT.var("zalriza.grid.relations", "manual-relations"), ALL_IDS = RT.var("zalriza.grid.components", "all-ids"),
			AREAS_TABLE = RT.var("zalriza.grid.relations", "areas-table"), NET_IN_OUT = RT.var("zalriza.grid.relations", "net-in-out"),
			CAN_BACNET = RT.var("zalriza.grid.bacnet", "can-bacnet?"), BACNET_REF = RT.var("zalriza.grid.bacnet", "bacnet-ref"),
			SHORT_ID = RT.var("zalriza.grid.bacnet", "short-id"), READ_SHORT_ID = RT.var("zalriza.grid.bacnet", "read-short-id"),
			SET_REF = RT.var("zalriza.grid.bacnet", "set-ref"), CLEAR_REF = RT.var("zalriza.grid.bacnet", "clear-ref"),
			WRITE_TSV = RT.var("zalriza.helperfn", "write-tsv"), READ_TSV = RT.var("zalriza.helperfn", "read-tsv"),
			DEEP_MERGE = RT.var("zalriza.helperfn", "deep-merge"), DISSOC_IN = RT.var("zalriza.helperfn", "dissoc-in"),
			GET_IN = RT.var("clojure.core", "get-in"), SORT = RT.var("clojure.core", "sort"), CONCAT = RT.var("clojure.core", "concat");
	static final Keyword ITEMS = Keyword.intern("items"), COMPONENTS = Keyword.intern("components"), NAME = Keyword.intern("name"),
			COORD = Keyword.intern("coord"), FROM = Keyword.intern("from"), TO = Keyword.intern("to"), IN = Keyword.intern("in"),
			OUT = Keyword.intern("out"), ITM = Keyword.intern("itm"), DEFAULT = Keyword.intern("default");

	static Object inv(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	/**
	 * An ID that is not a List, such as a keyword, never matches.
	 */
	static boolean isType(Object id, Keyword type) {
		return id instanceof java.util.List && Util.equiv(inv(DISPATCH_ID, id), inv(COMP_KEY, type));
	}

	/** The template's components, its children and theirs (descendants' default, without the items). */
	static Object subs(Object grid, Object id) {
		// The :default method is called directly, so the template's own descendants method is not
		// used and no item instances are returned.
		return ((MultiFn) DESCENDANTS.getRawRoot()).getMethod(DEFAULT).invoke(grid, id);
	}

	/** The sub a relation's node stands for: itself, or the conduit a sub-conduit (conj id cell) is of; else null. */
	static Object owner(Object subs, Object node) {
		IPersistentSet s = (IPersistentSet) subs;
		if (s.contains(node))
			return node;
		// Only one cell is popped: [t i c] resolves to [t i], whereas [t i c d] would have to be a
		// sub itself.
		Object cnd = node instanceof IPersistentVector && RT.count(node) > 1 ? ((IPersistentVector) node).pop() : null;
		return s.contains(cnd) ? cnd : null;
	}

	/**
	 * The relations (relations method) of the template's components, in the whole grid: those
	 * between two of them (inner), else those with one end outside, the inside end as its sub ID.
	 */
	static IPersistentSet subRels(Object grid, Object tplId, Object areasTable, Object attr, boolean inner) {
		Object subs = subs(grid, tplId);
		// A set, because a relation between two subs is returned by the relations of each, and the
		// set keeps it once.
		IPersistentSet out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(subs); s != null; s = s.next())
			for (ISeq r = RT.seq(inv(RELATIONS, grid, s.first(), areasTable, attr)); r != null; r = r.next()) {
				Object from = RT.get(r.first(), FROM), to = RT.get(r.first(), TO);
				boolean fromIn = owner(subs, from) != null, toIn = owner(subs, to) != null;
				// Inner: both ends lie inside. Otherwise exactly one end lies inside; relations
				// with both ends outside are dropped.
				if (inner ? fromIn && toIn : fromIn != toIn)
					out = (IPersistentSet) out.cons(inner ? r.first()
							: RT.assoc(r.first(), fromIn ? FROM : TO, inv(WRAP_SUB_ID, tplId, fromIn ? from : to)));
			}
		return out;
	}

	/** Adds to out rel once for each from and to, as :from and :to. */
	static PersistentVector product(PersistentVector out, Object rel, Object froms, Object tos) {
		// Two froms and three tos give six relations; an empty side gives none.
		for (ISeq f = RT.seq(froms); f != null; f = f.next())
			for (ISeq t = RT.seq(tos); t != null; t = t.next())
				out = out.cons(RT.assoc(RT.assoc(rel, FROM, f.first()), TO, t.first()));
		return out;
	}
}

final class template$loading__6706__auto____31162 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.helperfn"),
				Symbol.intern("zalriza.grid.components"), Symbol.intern("zalriza.grid.relations"), Symbol.intern("zalriza.grid.groups"),
				Symbol.intern("zalriza.grid.bacnet"));
	}
}

final class template$fn__31164 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), NS_SYMBOL);
	}
}

/** A template is there while its props are, children or not. */
final class template$fn__31166 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(C_GET, grid, id) != null;
	}
}

/** A sub ID exists while its template holds the component and the component exists. */
final class template$fn__31168 extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object sub = inv(POP_SUB_ID, id);
		// The template is element 1 of [kind tpl sub]. Existence is asked only for a sub the
		// template holds.
		return ((IPersistentSet) subs(grid, RT.nth(id, 1))).contains(sub) && RT.booleanCast(inv(EXISTS_P, grid, sub));
	}
}

final class template$wrap_sub_id extends AFunction {
	public Object invoke(Object tplId, Object id) {
		return Tuple.create(inv(COMP_KEY, KW_TPL_SUB), tplId, id);
	}
}

final class template$pop_sub_id extends AFunction {
	public Object invoke(Object id) {
		return RT.nth(id, 2);
	}
}

final class template$fn__31172 extends AFunction {
	public Object invoke(Object id) {
		return inv(DISPATCH, inv(POP_SUB_ID, id));
	}
}

/** {id sub-id} */
final class template$sub_ids_map extends AFunction {
	public Object invoke(Object tplId, Object ids) {
		IPersistentMap out = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = out.assoc(s.first(), inv(WRAP_SUB_ID, tplId, s.first()));
		return out;
	}
}

/** {sub-id id} of sub IDs. */
final class template$reverse_sub_ids_map extends AFunction {
	public Object invoke(Object ids) {
		IPersistentMap out = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			out = out.assoc(s.first(), inv(POP_SUB_ID, s.first()));
		return out;
	}
}

/** -> [grid id]; props as a group's (:children, :coord). */
final class template$create_template extends AFunction {
	public Object invoke(Object grid, Object props) {
		return inv(C_ADD, grid, KW_TPL, props, RT.get(props, COORD));
	}
}

/** -> [grid id]: a template with the group's props takes its place, in its parents and its manual relations, then the group goes. */
final class template$add_template extends AFunction {
	public Object invoke(Object grid, Object grpId) {
		// The template is given the group's props, and with them its :children.
		Object props = inv(C_GET, grid, grpId), gi = inv(CREATE_TEMPLATE, grid, props), id = RT.nth(gi, 1);
		grid = RT.nth(gi, 0);
		for (ISeq s = RT.seq(inv(C_PARENTS, grid, grpId)); s != null; s = s.next())
			grid = inv(ADD_CHILDREN, grid, s.first(), Tuple.create(id));
		// Only ends equal to the group are rewritten; a relation from the group to itself gets
		// both ends rewritten.
		for (ISeq s = RT.seq(inv(RELATIONS_WITH_ID, grid, grpId)); s != null; s = s.next())
			for (Keyword k : new Keyword[] {FROM, TO})
				if (Util.equiv(RT.get(((Map.Entry) s.first()).getValue(), k), grpId))
					grid = inv(SET_IN, grid, ((Map.Entry) s.first()).getKey(), Tuple.create(k), id);
		// The group is removed last, so the parent and relation lookups above still find it.
		return Tuple.create(inv(C_REMOVE, grid, grpId), id);
	}
}

/** The template goes with its items, its components stay, in its place in its parents (as a group's remove-group). */
final class template$remove_template extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(GROUP_REMOVE, grid, id);
	}
}

/** The template alone, as any component: its items go with its props. */
final class template$fn__31210 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return ((MultiFn) REMOVE.getRawRoot()).getMethod(DEFAULT).invoke(grid, id);
	}
}

final class template$fn__31212 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(GROUP_DELETE, grid, id);
	}
}

final class template$add_to_template extends AFunction {
	public Object invoke(Object grid, Object id, Object newIds) {
		return inv(ADD_TO_GROUP, grid, id, newIds);
	}
}

final class template$fn__31219 extends AFunction {
	public Object invoke(Object grid, Object id, Object ids) {
		return inv(ADD_TO_TEMPLATE, grid, id, ids);
	}
}

/** A grid of the template's components and the manual relations between them. */
final class template$template_subgrid extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object subs = subs(grid, id), out = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(subs); s != null; s = s.next()) {
			out = inv(INSERT_ITEM, out, s.first(), inv(C_GET, grid, s.first()));
			for (ISeq r = RT.seq(inv(RELATIONS_WITH_ID, grid, s.first())); r != null; r = r.next()) {
				Map.Entry e = (Map.Entry) r.first();
				if (owner(subs, RT.get(e.getValue(), FROM)) != null && owner(subs, RT.get(e.getValue(), TO)) != null)
					out = inv(INSERT_ITEM, out, e.getKey(), e.getValue());
			}
		}
		return out;
	}
}

final class template$tpl_item_id extends AFunction {
	public Object invoke(Object tplId, Object compId, Object itemId) {
		return Tuple.create(inv(COMP_KEY, KW_TPL_ITM), tplId, compId, itemId);
	}
}

/** The component an item ID is an instance of. */
final class template$strip_tpl_item_id extends AFunction {
	public Object invoke(Object tplIId) {
		return RT.nth(tplIId, 2);
	}
}

final class template$get_all_item_ids extends AFunction {
	public Object invoke(Object grid, Object id) {
		// The keys of :items, as [:itm n] IDs.
		return PersistentHashSet.create(RT.keys(inv(GET_INSIDE, grid, id, Tuple.create(ITEMS))));
	}
}

/** Its components and, for each item, the instance of each. */
final class template$fn__31230 extends AFunction {
	public Object invoke(Object grid, Object id) {
		// With m components and n items, the result holds m + n*m IDs.
		Object subs = subs(grid, id), out = subs;
		for (ISeq i = RT.seq(inv(GET_ALL_ITEM_IDS, grid, id)); i != null; i = i.next())
			for (ISeq s = RT.seq(subs); s != null; s = s.next())
				out = RT.conj((IPersistentCollection) out, inv(TPL_ITEM_ID, id, s.first(), i.first()));
		return out;
	}
}

/** The sub IDs of what the wrapped component holds. */
final class template$fn__31274 extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object held = inv(DESCENDANTS, grid, inv(POP_SUB_ID, id));
		return PersistentHashSet.create(RT.vals(inv(SUB_IDS_MAP, RT.nth(id, 1), held)));
	}
}

final class template$fn__31282 extends AFunction {
	public Object invoke(Object id) {
		return inv(DISPATCH, inv(STRIP_TPL_ITEM_ID, id));
	}
}

final class template$subgrid_bacnet_ids extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(subs(grid, id)); s != null; s = s.next())
			if (RT.booleanCast(inv(CAN_BACNET, s.first())))
				out = RT.conj((IPersistentCollection) out, s.first());
		return out;
	}
}

/** [:itm n], n one more than the highest of the template's items (1 for the first). */
final class template$gen_item_id extends AFunction {
	public Object invoke(Object grid, Object tplId) {
		// Items [:itm 1] and [:itm 4] give [:itm 5], and the first item gives [:itm 1]. Once the
		// highest item is removed, its number can be given again.
		Object n = 0L;
		for (ISeq s = RT.seq(inv(GET_ALL_ITEM_IDS, grid, tplId)); s != null; s = s.next())
			n = Numbers.max(n, RT.second(s.first()));
		return Tuple.create(ITM, Numbers.inc(n));
	}
}

final class template$add_item extends AFunction {
	public Object invoke(Object grid, Object id, Object itemProps) {
		Object itemId = inv(GEN_ITEM_ID, grid, id);
		return Tuple.create(inv(SET_IN, grid, id, Tuple.create(ITEMS, itemId), itemProps), itemId);
	}
}

final class template$remove_item extends AFunction {
	public Object invoke(Object grid, Object id, Object itmId) {
		return inv(DISSOC_IN, grid, inv(PATH, id, ITEMS, itmId));
	}
}

/** The component's props with what the item holds of its own for it (its :bacnet) merged over them. */
final class template$construct_item_props extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object props = inv(C_GET, grid, inv(STRIP_TPL_ITEM_ID, id)), own = inv(C_GET, grid, id);
		// The item's own data is deep-merged over the component's props; with none, the
		// component's props are returned unchanged.
		return own == null ? props : inv(DEEP_MERGE, props, own);
	}
}

final class template$fn__31292 extends AFunction {
	public Object invoke(Object grid, Object id, Object ks) {
		return inv(GET_IN, inv(CONSTRUCT_ITEM_PROPS, grid, id), ks);
	}
}

/** In the template's props: [:items item-id :components comp-id & args]. */
final class template$fn__31294 extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object id, Object args) {
		// [k T c [:itm 2]] with :bacnet yields the path [T :items [:itm 2] :components c :bacnet].
		return ((IFn) PATH.getRawRoot()).applyTo(RT.listStar(RT.nth(id, 1), ITEMS, RT.nth(id, 3), COMPONENTS,
				RT.cons(RT.nth(id, 2), RT.seq(args))));
	}
}

final class template$fn__31299 extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(inv(DESCENDANTS, grid, inv(STRIP_TPL_ITEM_ID, id))); s != null; s = s.next())
			out = RT.conj((IPersistentCollection) out, inv(TPL_ITEM_ID, RT.nth(id, 1), s.first(), RT.nth(id, 3)));
		return out;
	}
}

/** Rows: "name" and the string-id of each component taking a ref, then each item's name and refs' short IDs ("" for none). */
final class template$bacnet_table extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object ids = inv(SORT, inv(SUBGRID_BACNET_IDS, grid, id));
		PersistentVector head = PersistentVector.EMPTY.cons("name");
		for (ISeq s = RT.seq(ids); s != null; s = s.next())
			head = head.cons(inv(STRING_ID, s.first()));
		PersistentVector rows = PersistentVector.EMPTY.cons(head);
		for (ISeq i = RT.seq(inv(SORT, inv(GET_ALL_ITEM_IDS, grid, id))); i != null; i = i.next()) {
			Object name = inv(GET_INSIDE, grid, id, Tuple.create(ITEMS, i.first(), NAME));
			// A missing name is written as "", and update-from-bacnet-table-tsv skips rows with
			// that name, so an unnamed item's refs are not read back.
			PersistentVector row = PersistentVector.EMPTY.cons(name == null ? "" : name);
			for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
				Object ref = inv(BACNET_REF, grid, inv(TPL_ITEM_ID, id, s.first(), i.first()));
				row = row.cons(ref == null ? "" : inv(SHORT_ID, ref));
			}
			rows = rows.cons(row);
		}
		return rows;
	}
}

final class template$bacnet_table_tsv extends AFunction {
	public Object invoke(Object grid, Object id) {
		return inv(WRITE_TSV, inv(BACNET_TABLE, grid, id));
	}
}

/**
 * Columns are matched to the components by their string-id, rows to the items by name (an unknown
 * name adds an item); a short ID sets the item's ref, an empty cell clears it.
 */
final class template$update_from_bacnet_table_tsv extends AFunction {
	public Object invoke(Object grid, Object id, Object tableString) {
		ISeq rows = RT.seq(inv(READ_TSV, tableString));
		IPersistentMap byString = PersistentArrayMap.EMPTY, byName = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(inv(SUBGRID_BACNET_IDS, grid, id)); s != null; s = s.next())
			byString = byString.assoc(inv(STRING_ID, s.first()), s.first());
		for (ISeq i = RT.seq(inv(GET_ALL_ITEM_IDS, grid, id)); i != null; i = i.next())
			byName = byName.assoc(inv(GET_INSIDE, grid, id, Tuple.create(ITEMS, i.first(), NAME)), i.first());
		// The first row is the header and is read only for the column names.
		for (ISeq r = rows == null ? null : rows.next(); r != null; r = r.next()) {
			// Items with the same name map to the last one seen.
			Object row = r.first(), name = RT.first(row), itemId = byName.valAt(name);
			if (name == null || "".equals(name))
				continue;
			if (itemId == null) {
				Object gi = inv(ADD_ITEM, grid, id, RT.map(NAME, name));
				grid = RT.nth(gi, 0);
				itemId = RT.nth(gi, 1);
			}
			// Column 0 holds the name. Cells past the header are ignored, and a short row leaves
			// the refs of its missing columns unchanged.
			for (int j = 1; j < RT.count(row) && j < RT.count(rows.first()); j++) {
				Object sub = byString.valAt(RT.nth(rows.first(), j)), cell = RT.nth(row, j);
				// A header that matches no component has its column skipped.
				if (sub == null)
					continue;
				Object tplItemId = inv(TPL_ITEM_ID, id, sub, itemId);
				// Any non-empty cell is read as a short ID.
				grid = "".equals(cell) ? inv(CLEAR_REF, grid, tplItemId) : inv(SET_REF, grid, tplItemId, inv(READ_SHORT_ID, cell));
			}
		}
		return grid;
	}
}

/**
 * {:in #{...} :out #{...}}: the nodes of the template's inner relations (and its components in
 * none) that nothing inside relates to, and those that relate to nothing inside.
 */
final class template$subgrid_net_in_out extends AFunction {
	public Object invoke(Object grid, Object id) {
		Object rels = inv(TEMPLATE_INNER_RELATIONS, grid, id), subs = subs(grid, id);
		IPersistentSet nodes = PersistentHashSet.EMPTY, owners = PersistentHashSet.EMPTY, in = nodes, out = nodes;
		for (ISeq r = RT.seq(rels); r != null; r = r.next())
			for (Object n : new Object[] {RT.get(r.first(), FROM), RT.get(r.first(), TO)}) {
				// owners records the sub of each end, so a sub related only through one of its
				// sub-conduits is not added again below.
				nodes = (IPersistentSet) nodes.cons(n);
				owners = (IPersistentSet) owners.cons(owner(subs, n));
			}
		// A group among the components is never added on its own.
		for (ISeq s = RT.seq(subs); s != null; s = s.next())
			if (!owners.contains(s.first()) && !RT.booleanCast(inv(IS_OF_TYPE, s.first(), KW_GRP)))
				nodes = (IPersistentSet) nodes.cons(s.first());
		for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
			Object io = inv(NET_IN_OUT, s.first(), rels);
			in = RT.count(RT.get(io, IN)) == 0 ? (IPersistentSet) in.cons(s.first()) : in;
			out = RT.count(RT.get(io, OUT)) == 0 ? (IPersistentSet) out.cons(s.first()) : out;
		}
		return RT.map(IN, in, OUT, out);
	}
}

/** The relations between the template's components, as they are in the grid. */
final class template$template_inner_relations extends AFunction {
	public Object invoke(Object grid, Object id) {
		// The areas table is built over every ID in the grid, with no attr.
		return subRels(grid, id, inv(AREAS_TABLE, grid, inv(ALL_IDS, grid)), null, true);
	}
}

/** A relation to a template goes to the sub IDs of its net ins, one from a template comes from those of its net outs. */
final class template$redirect_trans_rels extends AFunction {
	public Object invoke(Object grid, Object innerRels) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq r = RT.seq(innerRels); r != null; r = r.next()) {
			Object[] ends = {RT.get(r.first(), FROM), RT.get(r.first(), TO)};
			Object[] sides = {Tuple.create(ends[0]), Tuple.create(ends[1])};
			// A template on the :from side is replaced by its net outs, and on the :to side by its
			// net ins. A template with none of them drops the relation.
			for (int k = 0; k < 2; k++)
				if (isType(ends[k], KW_TPL))
					sides[k] = RT.vals(inv(SUB_IDS_MAP, ends[k], RT.get(inv(SUBGRID_NET_IN_OUT, grid, ends[k]), k == 0 ? OUT : IN)));
			// When both ends are templates, every out is paired with every in.
			out = product(out, r.first(), sides[0], sides[1]);
		}
		return out;
	}
}

/** A relation with a sub ID stands for one with that component's instance in each item of its template. */
final class template$build_trans_rels extends AFunction {
	public Object invoke(Object grid, Object innerRels) {
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq r = RT.seq(innerRels); r != null; r = r.next()) {
			Object[] sides = new Object[2];
			for (int k = 0; k < 2; k++) {
				Object end = RT.get(r.first(), k == 0 ? FROM : TO);
				sides[k] = Tuple.create(end);
				// A sub ID turns into its instance in every item of its template. A template with
				// no items yields no relations.
				if (isType(end, KW_TPL_SUB)) {
					PersistentVector items = PersistentVector.EMPTY;
					for (ISeq i = RT.seq(inv(GET_ALL_ITEM_IDS, grid, RT.nth(end, 1))); i != null; i = i.next())
						items = items.cons(inv(TPL_ITEM_ID, RT.nth(end, 1), inv(POP_SUB_ID, end), i.first()));
					sides[k] = items;
				}
			}
			out = product(out, r.first(), sides[0], sides[1]);
		}
		return out;
	}
}

final class template$fn__31528 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return Boolean.TRUE;
	}
}

/** A manual relation with the template is one with its net ins or outs, in each item. */
final class template$fn__31530 extends AFunction {
	public Object invoke(Object grid, Object id, Object rels) {
		// Templates are redirected first, and the sub IDs that this produces are then expanded
		// into item instances.
		return inv(BUILD_TRANS_RELS, grid, inv(REDIRECT_TRANS_RELS, grid, rels));
	}
}

/** The template itself touches nothing: its components do, and gen-relations takes that to the items. */
final class template$fn__31532 extends AFunction {
	public Object invoke(Object grid, Object id, Object intersectionCoords) {
		return null;
	}
}

/** Manual relations go to the template, not to the sub IDs. */
final class template$fn__31534 extends AFunction {
	public Object invoke(Object grid, Object id) {
		return Boolean.FALSE;
	}
}

final class template$fn__31536 extends AFunction {
	public Object invoke(Object grid, Object id, Object rels) {
		return PersistentVector.EMPTY;
	}
}

/** The inner relations, attrs merged into each, in every item. */
final class template$subgrid_relations extends AFunction {
	public Object invoke(Object grid, Object id, Object innerRels, Object attrs) {
		// attrs are conj'ed into each relation, so their keys override the relation's own; nil
		// leaves the relation as it is.
		PersistentVector rels = PersistentVector.EMPTY;
		for (ISeq r = RT.seq(innerRels); r != null; r = r.next())
			rels = rels.cons(RT.conj((IPersistentCollection) r.first(), attrs));
		return inv(DUPLICATE_SUB_RELATIONS, id, inv(GET_ALL_ITEM_IDS, grid, id), rels);
	}
}

/** Each relation between the template's components, once per item between their instances. */
final class template$duplicate_sub_relations extends AFunction {
	public Object invoke(Object tplId, Object itemIds, Object rels) {
		// n items and m relations give n*m relations, grouped by item. The ends are wrapped as
		// they stand, sub-conduits included.
		PersistentVector out = PersistentVector.EMPTY;
		for (ISeq i = RT.seq(itemIds); i != null; i = i.next())
			for (ISeq r = RT.seq(rels); r != null; r = r.next())
				out = out.cons(RT.assoc(RT.assoc(r.first(), FROM, inv(TPL_ITEM_ID, tplId, RT.get(r.first(), FROM), i.first())),
						TO, inv(TPL_ITEM_ID, tplId, RT.get(r.first(), TO), i.first())));
		return out;
	}
}

/**
 * The template's relations: its inner ones in every item; those of its components with what is
 * outside (their own relations methods), the inside end made the instance in each item; its
 * manual ones.
 */
final class template$gen_relations extends AFunction {
	public Object invoke(Object grid, Object tplId, Object areasTable, Object attr) {
		// Relations between a component and the outside, with the inside end made a sub ID, so
		// build-trans-rels can spread it over the items.
		Object trans = subRels(grid, tplId, areasTable, attr, false);
		Object inner = inv(SUBGRID_RELATIONS, grid, tplId, inv(TEMPLATE_INNER_RELATIONS, grid, tplId), attr);
		// The manual relations are appended as they are, without attr.
		return inv(CONCAT, inner, inv(BUILD_TRANS_RELS, grid, trans), inv(MANUAL_RELATIONS, grid, tplId));
	}
}

final class template$fn__31582 extends AFunction {
	public Object invoke(Object grid, Object id, Object areasTable, Object attr) {
		return inv(GEN_RELATIONS, grid, id, areasTable, attr);
	}
}
