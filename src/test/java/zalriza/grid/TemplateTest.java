/*
 * Drives the Clojure grid-template functions from JUnit by resolving vars through a namespace
 * suffix and a name. Each test starts from template(), which threads an immutable grid value
 * through adding an object, a duct, a group and a template. The current grid stays in s[0] and is
 * replaced after every call that returns a new one, so call order matters. Ids built by the
 * template functions are then checked against the components, relations and bacnet functions.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TemplateTest {
	@BeforeAll
	static void load() {
		// Requires each listed namespace once before any test, so that later Clojure.var lookups
		// resolve.
		for (String ns : new String[] {"zalriza.grid.template", "zalriza.grid.objects", "zalriza.grid.conduits"})
			Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
	}

	/**
	 * Applies zalriza.grid.<ns>/<name> to the varargs as a seq, so a null argument reaches Clojure
	 * as nil.
	 */
	static Object v(String ns, String name, Object... args) {
		return Clojure.var("zalriza.grid." + ns, name).applyTo(RT.seq(args));
	}

	static Object t(String name, Object... args) {
		return v("template", name, args);
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	/** {grid, obj, duct, tpl}: an object at [2 2] and a duct [2 2]-[5 2], grouped, made a template. */
	static Object[] template() {
		// Each add call returns a pair of the new grid and the new id, and the next call takes
		// element 0 as its grid.
		Object o = v("objects", "add-object", null, r("{:name \"Fan\"}"), r("[2 2]"));
		Object d = v("conduits", "add-conduit", RT.nth(o, 0), r(":duct"), r("[2 2]"), r("[5 2]"));
		Object g = v("groups", "create-group", RT.nth(d, 0), RT.vector(RT.nth(o, 1), RT.nth(d, 1)));
		Object tp = t("add-template", RT.nth(g, 0), RT.nth(g, 1));
		// After add-template the group id no longer exists, which shows the template has replaced
		// the group.
		assertEquals(false, v("components", "exists?", RT.nth(tp, 0), RT.nth(g, 1)));
		// Slot 0 is the only slot later rewritten, because item() stores each updated grid there.
		return new Object[] {RT.nth(tp, 0), RT.nth(o, 1), RT.nth(d, 1), RT.nth(tp, 1)};
	}

	static Object item(Object[] s, String name) {
		// add-item returns a grid and item-id pair. Writing the grid back lets items be chained,
		// and the ids come out as [:itm 1] and then [:itm 2].
		Object gi = t("add-item", s[0], s[3], RT.map(r(":name"), name));
		s[0] = RT.nth(gi, 0);
		return RT.nth(gi, 1);
	}

	@Test
	void templateAndItems() {
		Object[] s = template();
		assertEquals(v("components", "comp-key", r(":tpl")), RT.first(s[3]));
		assertEquals(r("[:itm 1]"), item(s, "A"));
		assertEquals(r("[:itm 2]"), item(s, "B"));
		s[0] = t("remove-item", s[0], s[3], r("[:itm 1]"));
		assertEquals(RT.set(r("[:itm 2]")), t("get-all-item-ids", s[0], s[3]));
		// The freed id [:itm 1] is not handed out again. The next id is [:itm 3].
		assertEquals(r("[:itm 3]"), t("gen-item-id", s[0], s[3]));
		// tpl-item-id combines the template, an inner component id and an item id into that
		// component's instance in the item. The instance is a template descendant in the :obj
		// family, and it reads the source object's :name.
		Object inst = t("tpl-item-id", s[3], s[1], r("[:itm 2]"));
		assertTrue(((java.util.Set) v("components", "descendants", s[0], s[3])).contains(inst));
		assertEquals(true, v("components", "is-of-family?", inst, r(":obj")));
		assertEquals("Fan", v("components", "get-inside", s[0], inst, r("[:name]")));
		assertEquals(true, v("components", "exists?", s[0], t("wrap-sub-id", s[3], s[2])));
		Object n = v("objects", "add-object", s[0], r("{}"), r("[3 3]"));
		// add-to-template takes a vector of ids, so several components can join in one call.
		s[0] = t("add-to-template", RT.nth(n, 0), s[3], RT.vector(RT.nth(n, 1)));
		Object sub = t("template-subgrid", s[0], s[3]);
		assertEquals(RT.set(s[1], s[2], RT.nth(n, 1)), v("components", "all-ids", sub));
		s[0] = t("remove-template", s[0], s[3]);
		assertEquals(false, v("components", "exists?", s[0], s[3]));
		// Removing the template puts every inner component back into the grid.
		assertEquals(RT.set(s[1], s[2], RT.nth(n, 1)), v("components", "all-ids", s[0]));
		// A template takes its group's place in the parent group and in its manual relations.
		Object o = v("objects", "add-object", null, r("{}"), r("[0 0]"));
		Object g = v("groups", "create-group", RT.nth(o, 0), RT.vector(RT.nth(o, 1)));
		Object p = v("groups", "create-group", RT.nth(g, 0), RT.vector(RT.nth(g, 1)));
		Object rl = v("relations", "add-relation", RT.nth(p, 0), RT.nth(o, 1), RT.nth(g, 1));
		Object tp = t("add-template", RT.nth(rl, 0), RT.nth(g, 1));
		assertEquals(RT.set(RT.nth(tp, 1)), v("components", "children", RT.nth(tp, 0), RT.nth(p, 1)));
		assertEquals(RT.map(RT.nth(rl, 1), v("relations", "make-relation", RT.nth(o, 1), RT.nth(tp, 1))),
				v("relations", "find-all-relations-with-id", RT.nth(tp, 0), RT.nth(o, 1)));
		// Removed, it leaves its components in its place.
		assertEquals(RT.set(RT.nth(o, 1)), v("components", "children", t("remove-template", RT.nth(tp, 0), RT.nth(tp, 1)), RT.nth(p, 1)));
	}

	@Test
	void bacnetTableRoundTrip() {
		Object[] s = template();
		item(s, "AHU-1");
		item(s, "AHU-2");
		// Apart from name, there is one column per inner object, headed obj_ followed by the
		// second element of its id.
		String col = "name\tobj_" + RT.second(s[1]) + "\n";
		assertEquals(col + "AHU-1\t\nAHU-2\t\n", t("bacnet-table-tsv", s[0], s[3]));
		// Row one sets a reference, row two stays blank, and a third row creates a new item, which
		// is why three items are counted later.
		String edited = col + "AHU-1\t1234.0.3\nAHU-2\t\nAHU-3\t7.3.1\n";
		s[0] = t("update-from-bacnet-table-tsv", s[0], s[3], edited);
		assertEquals(edited, t("bacnet-table-tsv", s[0], s[3]));
		Object inst = t("tpl-item-id", s[3], s[1], r("[:itm 1]"));
		assertEquals("1234.0.3", v("bacnet", "short-id", v("bacnet", "bacnet-ref", s[0], inst)));
		// A blank cell clears the reference. Rows missing from the table remove no items.
		s[0] = t("update-from-bacnet-table-tsv", s[0], s[3], col + "AHU-1\t\n");
		assertNull(v("bacnet", "bacnet-ref", s[0], inst));
		assertEquals(3, RT.count(t("get-all-item-ids", s[0], s[3])));
	}

	/**
	 * Appends a cell coordinate to a conduit id, which below names the duct's end at that point.
	 */
	static Object cell(Object id, String cell) {
		return RT.conj((clojure.lang.IPersistentCollection) id, r(cell));
	}

	/** Inner relations in each item, the duct's end to an outside duct, a manual relation to the template at its net in. */
	@Test
	void relationsInsideAndAcross() {
		Object[] s = template();
		Object x = v("conduits", "add-conduit", s[0], r(":duct"), r("[5 2]"), r("[9 2]"));
		Object y = v("objects", "add-object", RT.nth(x, 0), r("{}"), r("[20 20]"));
		s[0] = RT.nth(v("relations", "add-relation", RT.nth(y, 0), RT.nth(y, 1), s[3]), 0);
		Object d2 = cell(s[2], "[2 2]"), d5 = cell(s[2], "[5 2]");
		// The object is the subgrid's net in, and the duct end at [5 2], which touches outside
		// duct x, is its net out.
		assertEquals(RT.map(r(":in"), RT.set(s[1]), r(":out"), RT.set(d5)), t("subgrid-net-in-out", s[0], s[3]));
		// This snapshot proves that each of the four relations below appears only once an item is
		// added.
		java.util.Set before = (java.util.Set) v("relations", "grid-relations", s[0]);
		Object i = item(s, "A");
		java.util.Set rels = (java.util.Set) v("relations", "grid-relations", s[0]);
		Object io = t("tpl-item-id", s[3], s[1], i), i2 = t("tpl-item-id", s[3], d2, i), i5 = t("tpl-item-id", s[3], d5, i);
		for (Object[] e : new Object[][] {{io, i2}, {i2, i5}, {i5, cell(RT.nth(x, 1), "[5 2]")}, {RT.nth(y, 1), io}}) {
			Object rel = v("relations", "make-relation", e[0], e[1]);
			assertTrue(rels.contains(rel), rel.toString());
			assertFalse(before.contains(rel));
		}
		assertEquals("Fan", v("relations", "rhiz-label", s[0], io));
		// An instance whose source has no name is labelled with its string id.
		assertEquals(v("components", "string-id", i2), v("relations", "rhiz-label", s[0], i2));
	}
}
