/*
 * Tests component relations in three layers. Manual relations are stored in the grid. Others are
 * derived from components whose areas touch. Plain digraph maps are built from relation lists and
 * rewritten. Some cases install defmethods or hierarchy entries through eval, so new component
 * types take part without extra namespaces. Those global changes stay in the Clojure runtime after
 * the test that makes them.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RelationsTest {
	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(r("zalriza.grid.relations"));
	}

	static Object rel(String name, Object... args) {
		return Clojure.var("zalriza.grid.relations", name).applyTo(RT.seq(args));
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	static Object eval(String form) {
		// Reads one form and evaluates it, used here to add defmethods and hierarchy entries.
		return Clojure.var("clojure.core", "eval").invoke(r(form));
	}

	/** [grid id] of c-add or add-relation: grid at 0, id at 1. */
	static Object[] pair(Object gi) {
		return new Object[] {RT.nth(gi, 0), RT.nth(gi, 1)};
	}

	static Object[] add(Object grid, String type, String coord) {
		// Every component gets the name "n" and the given type and cell.
		return pair(Clojure.var("zalriza.grid.components", "c-add").invoke(grid, r(type), r("{:name \"n\"}"), r(coord)));
	}

	@Test
	void storedRelations() {
		Object[] a = add(null, ":obj", "[0 0]"), b = add(a[0], ":obj", "[5 5]"), c = add(b[0], ":obj", "[9 9]");
		// add-relation returns the new grid and the relation's id, like c-add.
		Object[] ab = pair(rel("add-relation", c[0], a[1], b[1])), bc = pair(rel("add-relation", ab[0], b[1], c[1]));
		Object g = bc[0], relAB = rel("make-relation", a[1], b[1]);
		// Relations are keyed by relation id, and each equals what make-relation builds for the
		// same ends.
		assertEquals(RT.map(ab[1], relAB), rel("find-all-relations-with-id", g, a[1]));
		assertEquals(RT.list(relAB), rel("manual-relations", g, a[1]));
		assertEquals(RT.map(bc[1], rel("make-relation", b[1], c[1])),
				rel("find-all-relations-with-id", rel("remove-relation", g, ab[1]), b[1]));
		// Removing b also drops every relation that names it, so a and c are left with none.
		g = Clojure.var("zalriza.grid.components", "c-remove").invoke(g, b[1]);
		assertEquals(RT.map(), rel("find-all-relations-with-id", g, a[1]));
		assertEquals(RT.map(), rel("find-all-relations-with-id", g, c[1]));
	}

	@Test
	void relationsOfTouchingComponents() {
		// The ::wide type always covers [0 0] and [1 0], whatever its coord. A ::sink only accepts
		// relations pointing into it.
		eval("(defmethod zalriza.grid.components/area :zalriza.grid.components/wide [g id] #{[0 0] [1 0]})");
		eval("(defmethod zalriza.grid.relations/possible-relations :zalriza.grid.components/sink [g id c] [{:to id}])");
		Object[] w = add(null, ":wide", "[0 0]"), o = add(w[0], ":obj", "[1 0]"), s = add(o[0], ":sink", "[0 0]");
		// The far object touches nothing and is linked only by the manual relation.
		Object[] far = add(s[0], ":obj", "[7 7]");
		Object g = RT.nth(rel("add-relation", far[0], far[1], w[1]), 0);
		Object table = rel("areas-table", g, Clojure.var("zalriza.grid.components", "all-ids").invoke(g));
		// Each touching component comes with the cells it shares; the result is compared as a set
		// because its order is not asserted.
		assertEquals(RT.set(RT.map(r(":id"), o[1], r(":intersection"), r("#{[1 0]}")),
				RT.map(r(":id"), s[1], r(":intersection"), r("#{[0 0]}"))), RT.set(RT.toArray(rel("find-touching", w[1], table))));
		// wide and obj both ways, wide into the sink only, and the manual far -> wide.
		assertEquals(RT.set(rel("make-relation", w[1], o[1]), rel("make-relation", o[1], w[1]),
				rel("make-relation", w[1], s[1]), rel("make-relation", far[1], w[1])), rel("grid-relations", g));
	}

	@Test
	void graphOperations() {
		Object g = rel("rels->digraph", r("[{:from :a :to :b} {:from :b :to :c} {:from :b :to :d} {:from :d :to :b}]"));
		// A node that only appears as a target, :c, still gets an empty successor set.
		assertEquals(r("{:a #{:b} :b #{:c :d} :c #{} :d #{:b}}"), g);
		assertEquals(r("#{:a :b :c :d}"), RT.set(RT.toArray(rel("nodes", g))));
		assertEquals(r("#{:c :d}"), rel("successors", g, r(":b")));
		// Removing :b links its predecessors to its successors. The loop :d -> :b -> :d is not
		// kept as a self edge, leaving :d -> :c.
		assertEquals(r("{:a #{:c :d} :c #{} :d #{:c}}"), rel("extract-node", g, r(":b")));
		// :b and :d merge into :x. The edges between them vanish, and :x keeps the edges from
		// outside.
		assertEquals(r("{:a #{:x} :x #{:c} :c #{}}"), rel("replace-nodes", g, r("[:b :d]"), r(":x")));
		// :a reached :d only through :b, so after pruning :a -> :d remains.
		assertEquals(r("{:a #{:d} :d #{}}"), rel("prune-graph", g, r("#{:b :c}")));
		Object rels = r("[{:from :a :to :i} {:from :o :to :c} {:from :o :to :i} {:from :i :to :i}]");
		assertEquals(r("{:in #{:a :o} :out #{}}"), rel("net-in-out", r(":i"), rels));
		// With :i alone, its self edge is ignored. Treating :i and :o as one unit ignores the
		// edges between them, leaving :a in and :c out.
		assertEquals(r("{:in #{:a} :out #{:c}}"), rel("net-in-out", r(":i"), r(":o"), rels));
	}

	@Test
	void serializeObjectsOnConduits() {
		// Making duct a child of cnd lets the serializer treat the duct as a conduit; the derive
		// is global.
		eval("(derive :zalriza.grid.components/duct :zalriza.grid.components/cnd)");
		Object g = rel("rels->digraph", r("[{:from [:zalriza.grid.components/obj 1] :to [:zalriza.grid.components/duct 9]}"
				+ " {:from [:zalriza.grid.components/duct 9] :to [:zalriza.grid.components/obj 2]}"
				+ " {:from [:zalriza.grid.components/duct 9] :to [:zalriza.grid.components/obj 3]}"
				+ " {:from [:zalriza.grid.components/obj 3] :to [:zalriza.grid.components/duct 9]}]"));
		// The duct becomes separate in and out nodes. Object 3 both feeds and reads the duct, so
		// it sits between them.
		Object s = rel("serialize-objects-on-conduits", g);
		Object in = rel("in-out", r(":in"), r("[:zalriza.grid.components/duct 9]"));
		Object out = rel("in-out", r(":out"), r("[:zalriza.grid.components/duct 9]"));
		assertEquals(RT.set(r("[:zalriza.grid.components/obj 3]")), rel("successors", s, in));
		assertEquals(RT.set(out), rel("successors", s, r("[:zalriza.grid.components/obj 3]")));
		// Extracting the duct chains the objects as 1 -> 3 -> 2.
		assertEquals(r("{[:zalriza.grid.components/obj 1] #{[:zalriza.grid.components/obj 3]}"
				+ " [:zalriza.grid.components/obj 3] #{[:zalriza.grid.components/obj 2]} [:zalriza.grid.components/obj 2] #{}}"),
				rel("extract-cnd-node", s, r("[:zalriza.grid.components/duct 9]")));
		// An in/out node is labelled from its type and side without a grid, while a component is
		// labelled by its :name.
		assertEquals("duct out", rel("rhiz-label", null, out));
		assertEquals("n", rel("rhiz-label", r("{:components {[:zalriza.grid.components/obj 3] {:name \"n\"}}}"),
				r("[:zalriza.grid.components/obj 3]")));
	}
}
