/*
 * Exercises the conduit namespace from Java through Clojure's public API. Each add call returns a
 * [grid id] vector, and the helpers split it so later calls receive the grid and then the id.
 * Grids are values: every edit returns a new grid, so each assertion in a test starts again from
 * the grid the conduit was added to. The tests cover cell geometry, end-node colours, moves,
 * rotations and mirrors. They also cover how objects lying on a duct split it into relation
 * segments.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConduitsTest {
	@BeforeAll
	static void load() {
		// The namespace must be required before its vars hold functions; Clojure.var alone only
		// names them.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.conduits"));
	}

	static Object f(String ns, String name, Object... args) {
		// A namespace containing a dot is used as given, so "clojure.core" works. Any other name
		// is prefixed, so "components" becomes zalriza.grid.components. RT.seq of an empty array
		// is null, which applyTo treats as a call with no arguments.
		return Clojure.var(ns.contains(".") ? ns : "zalriza.grid." + ns, name).applyTo(RT.seq(args));
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	static Object props(Object gi) {
		// Takes a [grid id] pair and returns that component's stored property map.
		return f("components", "c-get", RT.nth(gi, 0), RT.nth(gi, 1));
	}

	/** [grid id] of the conduit added, then (f ns name grid id args...) on it. */
	static Object on(Object gi, String ns, String name, Object... args) {
		// Grid and id take the first two slots because every function called through this helper
		// takes them before its own arguments.
		Object[] all = new Object[args.length + 2];
		all[0] = RT.nth(gi, 0);
		all[1] = RT.nth(gi, 1);
		System.arraycopy(args, 0, all, 2, args.length);
		return f(ns, name, all);
	}

	@Test
	void geometry() {
		// A null grid is accepted as the starting grid. The pipe from [0 0] to [4 0] covers five
		// cells, both ends included, while its length counts four steps.
		Object p = f("conduits", "add-conduit", null, r(":pipe"), r("[0 0]"), r("[4 0]"));
		assertEquals(r("#{[0 0] [1 0] [2 0] [3 0] [4 0]}"), on(p, "components", "area"));
		assertEquals(4L, f("conduits", "conduit-length", r("[0 0]"), r("[4 0]")));
		assertEquals(r(":pipe"), on(p, "conduits", "conduit-type"));
		assertEquals(r(":r"), on(p, "conduits", "get-direction"));
		assertEquals(true, on(p, "components", "exists?"));
		// By default the path runs along x first: [1 0], then down to [1 2]. Passing :d runs along
		// y first: [0 1], [0 2], then [1 2].
		assertEquals(r("[[0 0] [1 0] [1 1] [1 2]]"), f("conduits", "conduit-area", r("[0 0]"), r("[1 2]")));
		assertEquals(r("[[0 0] [0 1] [0 2] [1 2]]"), f("conduits", "conduit-area", r("[0 0]"), r("[1 2]"), r(":d")));
		// Going from y 3 to y 1 is reported as :u, so a falling y means up.
		Object d = f("conduits", "add-conduit", null, r(":duct"), r("[3 3]"), r("[3 1]"));
		assertEquals(r(":u"), on(d, "conduits", "get-direction"));
		assertEquals(r(":duct"), on(d, "conduits", "conduit-type"));
		Object g = on(p, "conduits", "set-conduit-color", "blue");
		// The conduit colour is set on both end nodes, and set-node-color then overrides only :n2.
		g = f("conduits", "set-node-color", g, RT.nth(p, 1), r(":n2"), "red");
		assertEquals("blue", f("clojure.core", "get-in", g, f("conduits", "node-path", RT.nth(p, 1), r(":n1"), r(":color"))));
		assertEquals(r("{:n1 {:coord [0 0] :color \"blue\"} :n2 {:coord [4 0] :color \"red\"}}"), props(RT.vector(g, RT.nth(p, 1))));
	}

	@Test
	void edits() {
		Object l = f("conduits", "add-conduit", null, r(":duct"), r("[0 0]"), r("[2 3]"));
		Object id = RT.nth(l, 1);
		// Moving to [5 5] places :n1 there, and :n2 keeps the [2 3] offset, ending at [7 8].
		assertEquals(r("{:n1 {:coord [5 5]} :n2 {:coord [7 8]}}"), props(RT.vector(on(l, "components", "c-move-to", r("[5 5]")), id)));
		// The reported position is that of :n1, so translating by [1 1] from [0 0] gives [1 1].
		assertEquals(r("[1 1]"), f("components", "c-get-position", on(l, "components", "c-translate", r("[1 1]")), id));
		// The copy gets a new id, and its ends keep the same offset from [0 2]: [0 2] and [2 5].
		Object dup = on(l, "components", "c-duplicate", r("[0 2]"));
		assertNotEquals(id, RT.nth(dup, 1));
		assertEquals(r("{:n1 {:coord [0 2]} :n2 {:coord [2 5]}}"), props(dup));
		// Right 2 then down 3, turned a quarter clockwise about [1 1]: down 2 then left 3.
		Object g = on(l, "components", "rotate", 90L);
		assertEquals(r("{:n1 {:coord [2 0]} :n2 {:coord [-1 2]} :dir :d}"), props(RT.vector(g, id)));
		// With :dir :d the cells run along y first, [2 0] to [2 2], and then along x to [-1 2]:
		// six cells in all.
		assertEquals(r("#{[2 0] [2 1] [2 2] [1 2] [0 2] [-1 2]}"), f("components", "area", g, id));
		// Mirroring on :x maps x to 2 - x inside the 0..2 span and stores :dir :l. Mirroring on :y
		// maps y to 3 - y and stores :dir :r.
		assertEquals(r("{:n1 {:coord [2 0]} :n2 {:coord [0 3]} :dir :l}"), props(RT.vector(on(l, "components", "mirror", r(":x")), id)));
		assertEquals(r("{:n1 {:coord [0 3]} :n2 {:coord [2 0]} :dir :r}"), props(RT.vector(on(l, "components", "mirror", r(":y")), id)));
		// A mirror and a half turn keep it on its own cells (x 0..3, y 2..4); twice gives it back.
		Object p = f("conduits", "add-conduit", null, r(":pipe"), r("[0 2]"), r("[3 4]"));
		Object half = on(p, "components", "rotate", 180L);
		assertEquals(r("{:n1 {:coord [3 4]} :n2 {:coord [0 2]} :dir :l}"), props(RT.vector(half, RT.nth(p, 1))));
		// Two mirrors restore both ends but leave :dir :r stored, so the result is not the bare
		// original map.
		Object flip = f("components", "mirror", on(p, "components", "mirror", r(":x")), RT.nth(p, 1), r(":x"));
		assertEquals(r("{:n1 {:coord [0 2]} :n2 {:coord [3 4]} :dir :r}"), props(RT.vector(flip, RT.nth(p, 1))));
	}

	@Test
	void relationsRunFromOneEndToTheOther() {
		Object gi = f("conduits", "add-conduit", null, r(":duct"), r("[0 0]"), r("[4 0]"));
		Object cnd = RT.nth(gi, 1), g = RT.nth(gi, 0);
		Object[] objs = new Object[3];
		for (int i = 0; i < 3; i++) {
			// Builds the cells [0 0], [2 0] and [4 0]: both conduit ends and its midpoint.
			gi = f("components", "c-add", g, r(":obj"), r("{}"), r("[" + 2 * i + " 0]"));
			g = RT.nth(gi, 0);
			objs[i] = RT.nth(gi, 1);
		}
		assertEquals(r("[[0 0] [2 0] [4 0]]"), f("conduits", "sub-cnd-coords", g, cnd));
		Object a = objs[0], m = objs[1], b = objs[2];
		// A segment id is the conduit id's elements with a cell appended, so each object's cell
		// names one split point.
		Object s0 = RT.conj(RT.vector(RT.toArray(cnd)), r("[0 0]")), s2 = RT.conj(RT.vector(RT.toArray(cnd)), r("[2 0]")),
				s4 = RT.conj(RT.vector(RT.toArray(cnd)), r("[4 0]"));
		// Flow runs from the end object a through the segments to b. The middle object m relates
		// both ways with the segment at its cell.
		Object expected = RT.set(rel(a, s0), rel(s0, s2), rel(s2, s4), rel(s4, b), rel(m, s2), rel(s2, m));
		assertEquals(expected, f("relations", "grid-relations", g));
		// Without the middle object: one run from end to end, attr merged into it.
		Object table = f("relations", "areas-table", g, RT.list(cnd, a, b));
		Object run = RT.assoc(rel(s0, s4), r(":k"), 1L);
		// The result is wrapped in a set because its order is not asserted.
		assertEquals(RT.set(rel(a, s0), run, rel(s4, b)), f("clojure.core", "set", f("conduits", "cnd-relations", g, cnd, table, r("{:k 1}"))));
		Object graph = f("relations", "serialize-objects-on-conduits", f("relations", "rels->digraph", expected));
		// Conduit nodes are found by family and extracted, which leaves the objects chained as a
		// -> m -> b.
		Object cnds = f("relations", "filter-nodes-by-family", r(":cnd"), f("relations", "nodes", graph));
		assertEquals(RT.map(a, RT.set(m), m, RT.set(b), b, RT.set()), f("relations", "extract-nodes", graph, cnds));
		assertEquals(false, f("relations", "accept-manual-relations?", g, cnd));
	}

	static Object rel(Object from, Object to) {
		return RT.map(r(":from"), from, r(":to"), to);
	}
}
