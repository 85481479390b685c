/*
 * Tests the component store of a grid. It covers adding typed components with generated ids,
 * reading and setting their props, type families through the global hierarchy, moving and
 * duplicating, removal with registered hooks and parent links, and position queries driven by the
 * area multimethod. Grids are values, so each call returns a new grid that the next call must use.
 * The hierarchy entries, hooks and area methods set up here are global and stay for later tests.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ComponentsTest {
	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.components"));
	}

	static Object c(String name, Object... args) {
		// Applies the named function to the args in order.
		return Clojure.var("zalriza.grid.components", name).applyTo(RT.seq(args));
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	static Object eval(String form) {
		return Clojure.var("clojure.core", "eval").invoke(r(form));
	}

	/** [grid id] of c-add: grid at 0, id at 1. */
	static Object[] add(Object grid, String type, String props, String coord) {
		// c-add returns a pair of the new grid and the new id. A nil grid starts a new one.
		Object gi = c("c-add", grid, r(type), r(props), r(coord));
		return new Object[] {RT.nth(gi, 0), RT.nth(gi, 1)};
	}

	@Test
	void addTypesAndProps() {
		Object[] a = add(null, ":obj", "{:name \"a\"}", "[1 1]");
		Object[] b = add(a[0], ":txt", "{}", "[2 1]");
		Object g = b[0];
		// Adding the same type and props again still gives a fresh id.
		assertNotEquals(a[1], add(g, ":obj", "{:name \"a\"}", "[1 1]")[1]);
		// An id's first element is the namespaced type key from comp-key, as in
		// [:zalriza.grid.components/obj "kept"].
		assertEquals(c("comp-key", r(":obj")), RT.first(a[1]));
		assertEquals(true, c("is-of-type?", a[1], r(":obj")));
		// A :txt component is not in the :obj family.
		assertEquals(false, c("is-of-family?", b[1], r(":obj")));
		assertEquals(RT.set(a[1], b[1]), c("all-ids", g));
		assertEquals(RT.set(b[1]), c("all-ids-of-type", g, r(":txt")));
		// The stored props hold the coord given at add time.
		assertEquals(r("{:name \"a\" :coord [1 1]}"), c("c-get", g, a[1]));
		g = c("set-in", g, a[1], r("[:name]"), "z");
		assertEquals("z", c("get-inside", g, a[1], r("[:name]")));
		g = c("c-set", g, b[1], r("{:coord [7 7]}"));
		assertEquals(r("[7 7]"), c("c-get-position", g, b[1]));
		// insert-item stores under an id given by the caller instead of a generated one.
		Object id = r("[:zalriza.grid.components/obj \"kept\"]");
		assertEquals(r("{:coord [0 0]}"), c("c-get", c("insert-item", g, id, r("{:coord [0 0]}")), id));
		// string-id joins the type name and the suffix with an underscore.
		assertEquals("obj_kept", c("string-id", id));
	}

	@Test
	void typesFollowTheHierarchy() {
		// The derive goes into the global hierarchy, so a :tube counts as a :vessel in type and
		// family queries.
		Clojure.var("clojure.core", "derive").invoke(c("comp-key", r(":tube")), c("comp-key", r(":vessel")));
		Object[] p = add(null, ":tube", "{}", "[0 0]");
		assertEquals(RT.set(p[1]), c("all-ids-of-type", p[0], r(":vessel")));
		assertEquals(true, c("is-of-family?", p[1], r(":vessel")));
	}

	@Test
	void moveTranslateDuplicate() {
		Object[] a = add(null, ":obj", "{:name \"a\"}", "[1 1]");
		Object g = c("c-move-to", a[0], a[1], r("[4 2]"));
		assertEquals(r("[4 2]"), c("c-get-position", g, a[1]));
		g = c("c-translate", g, a[1], r("[1 -1]"));
		// Translating [4 2] by [1 -1] gives [5 1]. For a component with no area method, center-pos
		// equals its coord.
		assertEquals(r("[5 1]"), c("center-pos", g, a[1]));
		// The copy is placed [0 3] away, at [5 4], while the original stays at [5 1].
		Object gi = c("c-duplicate", g, a[1], r("[0 3]"));
		Object copy = RT.nth(gi, 1);
		assertNotEquals(a[1], copy);
		assertEquals(r("{:name \"a\" :coord [5 4]}"), c("c-get", RT.nth(gi, 0), copy));
		assertEquals(r("[5 1]"), c("c-get-position", RT.nth(gi, 0), a[1]));
	}

	@Test
	void removeRunsEveryHook() {
		Object[] a = add(null, ":obj", "{}", "[1 1]");
		Object[] b = add(a[0], ":obj", "{}", "[2 1]");
		Object[] grp = add(b[0], ":grp", "{}", "[1 1]");
		// add-children links the group to a and b, so the group becomes a's parent.
		Object g = c("add-children", grp[0], grp[1], RT.vector(a[1], b[1]));
		assertEquals(RT.set(grp[1]), c("c-parents", g, a[1]));
		// The hook registered under :test/mark gets the grid and the removed id. Its change to the
		// grid shows in the result of c-remove.
		c("add-remove-hook!", r(":test/mark"), eval("(fn [grid id] (assoc grid :removed id))"));
		g = c("c-remove", g, a[1]);
		assertNull(c("c-get", g, a[1]));
		assertEquals(a[1], RT.get(g, r(":removed")));
		// The removed child is gone from both the group's children and its descendants.
		assertEquals(RT.set(b[1]), c("children", g, grp[1]));
		assertEquals(RT.set(b[1]), c("descendants", g, grp[1]));
	}

	@Test
	void findInsideOrPartlyInside() {
		// Gives :wide a two-cell area, [0 0] and [1 0].
		eval("(defmethod zalriza.grid.components/area :zalriza.grid.components/wide [g id] #{[0 0] [1 0]})");
		Object[] w = add(null, ":wide", "{}", "[0 0]");
		Object[] o = add(w[0], ":obj", "{}", "[3 3]");
		Object g = o[0];
		// The box runs from [1 0] to [3 3]. The third argument excludes ids from the result, and
		// :wide is only partly inside, so nothing is left.
		assertEquals(RT.set(), c("find-all-inside", g, r("[[1 0] [3 3]]"), RT.vector(w[1])));
		assertEquals(RT.set(o[1]), c("find-all-inside", g, r("[[1 0] [3 3]]")));
		// :wide counts as partly inside because its cell [1 0] lies in the box.
		assertEquals(RT.set(w[1], o[1]), c("find-partly-inside", g, r("[[1 0] [3 3]]")));
		assertEquals(RT.set(w[1]), c("find-by-pos", g, r("[1 0]")));
		assertEquals(r("#{[0 0] [1 0] [3 3]}"), c("all-pos", g));
		assertEquals(r("{:min-x 0 :min-y 0 :max-x 3 :max-y 3}"), c("min-max-coords", c("all-pos", g)));
		// From [2 5] to [2 0] the step is the unit direction [0 -1].
		assertEquals(r("[0 -1]"), c("find-dir", r("[2 5]"), r("[2 0]")));
		eval("(defmethod zalriza.grid.components/area :zalriza.grid.components/left [g id] #{[-2 -1] [-1 -1]})");
		// c-id makes an id of a type without a grid. center-pos then uses the :left area, and for
		// those two cells it gives [-2 -1].
		assertEquals(r("[-2 -1]"), c("center-pos", g, c("c-id", r(":left"))));
	}
}
