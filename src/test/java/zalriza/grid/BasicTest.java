/*
 * Tests grid geometry on sets of [x y] cells: the direction table, which cells touch, grouping
 * cells into regions, building outline segments and joining them into paths, and rotating and
 * shifting segments. L is a four-cell L shape used by several checks.
 */
package zalriza.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.ArraySeq;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BasicTest {
	/**
	 * A column at x 0 from y 0 to 2, plus one cell to the right of its bottom end.
	 */
	static final Object L = Clojure.read("#{[0 0] [0 1] [0 2] [1 2]}");

	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.basic"));
	}

	static Object call(String name, Object... args) {
		// The args are applied positionally as the function's arguments.
		return Clojure.var("zalriza.grid.basic", name).applyTo(ArraySeq.create(args));
	}

	static Object paths(Object segments) {
		// Sorts loose segments into connected paths and returns a collection of them.
		return call("sort-and-separate-segments", segments);
	}

	@Test
	void regions() {
		Object directions = ((clojure.lang.Var) Clojure.var("zalriza.grid.basic", "directions")).deref();
		assertEquals(Clojure.read("[[-1 -1] [1 1]]"), RT.vector(RT.get(directions, RT.keyword(null, "lu")), RT.get(directions, RT.keyword(null, "rd"))));
		// [0 2] touches [0 1] at y-1, shown as :u, and [1 2] at x+1, shown as :r.
		assertEquals(Clojure.read("#{:u :r}"), call("touching-neighbors-dir", L, Clojure.read("[0 2]")));
		// [2 3] only meets [1 2] at a corner, so it is not reached: touching counts the four sides
		// only.
		assertEquals(L, call("touching-from", Clojure.read("#{[0 0] [0 1] [0 2] [1 2] [2 3]}"), Clojure.read("[1 2]")));
		// touching-regions returns a map whose values are the regions. Their keys are ignored and
		// the values put in a set.
		assertEquals(Clojure.read("#{#{[0 0] [0 1] [0 2] [1 2]} #{[5 5]} #{[6 6]}}"), RT.set(RT.toArray(RT.vals(call("touching-regions", Clojure.read("[[0 0] [0 1] [0 2] [1 2] [5 5] [6 6]]"))))));
	}

	@Test
	void segments() {
		// The centers of the L's cells join into one path of three segments.
		assertEquals(Clojure.read("#{[[[0 0] [0 1]] [[0 1] [0 2]] [[0 2] [1 2]]]}"), paths(call("generate-segments", L)));
		// Two pairs of cells that do not touch give two separate paths.
		assertEquals(2, RT.count(paths(call("generate-segments", Clojure.read("[[0 0] [0 1] [3 3] [4 3]]")))));
		Object outline = RT.first(paths(call("generate-segments-with-fraction", L)));
		// The outline with the default fraction is one closed path of 22 segments: the last
		// segment ends where the first begins.
		assertEquals(22, RT.count(outline));
		assertEquals(RT.first(RT.first(outline)), RT.second(RT.nth(outline, 21)));
		Object ring = Clojure.read("[[0 0] [1 0] [2 0] [0 1] [2 1] [0 2] [1 2] [2 2]]");
		// A ring of eight cells around an empty middle has two outlines, inner and outer, with
		// fraction 0.25.
		assertEquals(2, RT.count(paths(call("generate-segments-with-fraction", ring, 0.25))));
		Object turned = call("rotate-segments", Clojure.read("#{[[0 0] [1 0]] [[1 0] [1 1]]}"), RT.keyword(null, "u"));
		// Rotating by :u turns [1 0] into [0 -1], and translating by [2 3] then gives [2 3] to [2
		// 2] and [2 2] to [3 2].
		assertEquals(Clojure.read("#{[[2 3] [2 2]] [[2 2] [3 2]]}"), call("translate-segments", turned, Clojure.read("[2 3]")));
	}
}
