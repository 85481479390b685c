/*
 * Tests selecting components and editing the selection. The fixture is a literal grid: objects 1
 * and 2 in group G, object 4 on object 2's cell, and object 3 apart. Selection functions take and
 * return whole grids. The selection is stored with the grid, so edits and removals are checked by
 * reading it back. A filter function passed as an extra argument limits choices to objects instead
 * of top-level components.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SelectionTest {
	/** Objects 1 [1 1] and 2 [2 1] in group G, 3 at [8 8], 4 on 2's cell. */
	static final Object GRID = r("{:components {[:obj 1] {:coord [1 1]} [:obj 2] {:coord [2 1]} [:obj 3] {:coord [8 8]}"
			+ " [:obj 4] {:coord [2 1]} [:grp G] {:coord [1 1] :children #{[:obj 1] [:obj 2]}}}}");
	/**
	 * Built in load, after the require, because the form names a components var that must exist
	 * when eval compiles it.
	 */
	static Object OBJS;

	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.selection"));
		OBJS = r("(fn [grid id] (zalriza.grid.components/is-of-type? id :obj))");
	}

	/** EDN with :obj and :grp as the components' type keys; a (fn ...) is evaluated. */
	static Object r(String edn) {
		// Only "[:obj" and "[:grp" get the namespace. The bare :obj inside the filter form stays
		// unqualified, as is-of-type? expects.
		Object form = Clojure.read(edn.replace("[:obj", "[:zalriza.grid.components/obj").replace("[:grp", "[:zalriza.grid.components/grp"));
		// Only forms starting with (fn are evaluated, into functions; everything else stays data.
		return edn.startsWith("(fn") ? Clojure.var("clojure.core", "eval").invoke(form) : form;
	}

	static Object s(String name, Object... args) {
		return Clojure.var("zalriza.grid.selection", name).applyTo(RT.seq(args));
	}

	static Object c(String name, Object... args) {
		return Clojure.var("zalriza.grid.components", name).applyTo(RT.seq(args));
	}

	static Object pos(Object grid, String id) {
		return c("c-get-position", grid, r(id));
	}

	@Test
	void selecting() {
		// Corners may come in either order. Without a filter, G stands for its members 1 and 2,
		// and object 3 at [8 8] lies outside.
		assertEquals(r("#{[:grp G] [:obj 4]}"), s("find-selected-components", GRID, r("[[3 2] [0 0]]")));
		assertEquals(r("#{[:obj 1] [:obj 2] [:obj 4]}"), s("find-selected-components", GRID, r("[[0 0] [3 2]]"), OBJS));
		assertEquals(r("#{[:grp G]}"), s("find-selected-components", GRID, r("[[1 1] [1 1]]")));
		// The one-cell box at [1 1] yields G, while [1 1]-[1 2] yields nothing, although object 1
		// sits at [1 1].
		assertEquals(r("#{}"), s("find-selected-components", GRID, r("[[1 1] [1 2]]")));
		Object g = s("set-selection", GRID, r("[[:obj 3] [:obj 4]]"));
		assertEquals(r("#{[:obj 3] [:obj 4]}"), s("get-selection", g));
		assertEquals(r("#{[8 8] [2 1]}"), s("selection-area", g));
		assertEquals(r("#{[:obj 3] [:obj 4] [:obj 1]}"), s("get-selection", s("add-to-selection", g, r("[[:obj 1]]"))));
		assertEquals(r("#{[:obj 4]}"), s("get-selection", s("remove-from-selection", g, r("[[:obj 3]]"))));
		// Deselecting every id gives back a grid equal to the fixture, so no empty selection is
		// left behind.
		assertEquals(GRID, s("remove-from-selection", g, r("[[:obj 3] [:obj 4]]")));
		Object removed = c("c-remove", g, r("[:obj 3]"));
		// Removing a component also drops it from the selection.
		assertEquals(r("#{[:obj 4]}"), s("get-selection", removed));
		assertNull(c("c-get", removed, r("[:obj 3]")));
		assertEquals(r("#{[:grp G] [:obj 3] [:obj 4]}"), s("get-selection", s("select-all", GRID)));
		assertEquals(r("#{[:obj 1] [:obj 2] [:obj 3] [:obj 4]}"), s("get-selection", s("select-all", GRID, OBJS)));
		// Object 4 touches object 2, so G comes in unless the filter picks single objects.
		assertEquals(r("#{[:grp G] [:obj 4]}"), s("get-selection", s("select-all-touching", GRID, r("[:obj 4]"))));
		assertEquals(r("#{[:obj 2] [:obj 4]}"), s("get-selection", s("select-all-touching", GRID, r("[:obj 4]"), OBJS)));
	}

	@Test
	void editingTheSelection() {
		Object g = s("set-selection", GRID, r("[[:obj 1] [:obj 3]]"));
		Object moved = s("move-selection", g, r("[0 0]"));
		// Object 1 moves from [1 1] to [0 0], and object 3 shifts by the same [-1 -1]. Unselected
		// object 2 stays.
		assertEquals(r("[[0 0] [7 7] [2 1]]"), RT.vector(pos(moved, "[:obj 1]"), pos(moved, "[:obj 3]"), pos(moved, "[:obj 2]")));
		Object shifted = s("translate-selection", moved, r("[1 2]"));
		assertEquals(r("[[1 2] [8 9] [2 1]]"), RT.vector(pos(shifted, "[:obj 1]"), pos(shifted, "[:obj 3]"), pos(shifted, "[:obj 2]")));
		Object turned = s("rotate-selection", g, 180L);
		// A half turn over the selection's span swaps objects 1 and 3 between [1 1] and [8 8].
		assertEquals(r("[[8 8] [1 1] [2 1]]"), RT.vector(pos(turned, "[:obj 1]"), pos(turned, "[:obj 3]"), pos(turned, "[:obj 4]")));
		Object flipped = s("mirror-selection", g, r(":x"));
		// Mirroring on :x maps x to 9 - x across the span 1..8.
		assertEquals(r("[[8 1] [1 8] [2 1]]"), RT.vector(pos(flipped, "[:obj 1]"), pos(flipped, "[:obj 3]"), pos(flipped, "[:obj 4]")));
		Object copied = s("duplicate-selection", g, r("[0 10]"));
		// Five components plus two copies. The selection moves to the copies, while the original
		// object 1 stays at [1 1].
		assertEquals(7, RT.count(c("all-ids", copied)));
		assertEquals(r("#{[1 11] [8 18]}"), c("all-pos", copied, s("get-selection", copied)));
		assertEquals(r("[1 1]"), pos(copied, "[:obj 1]"));
		Object both = s("set-selection", GRID, r("[[:grp G] [:obj 3]]"));
		assertEquals(GRID, s("remove-selection", both));
		// remove-selection only clears the selection, while delete-selection deletes G with its
		// members and object 3.
		assertNull(s("get-selection", s("remove-selection", both)));
		assertEquals(r("#{[:obj 4]}"), c("all-ids", s("delete-selection", both)));
	}

	@Test
	void dependencies() {
		// H is added holding G and object 3, giving two levels of nesting.
		Object nested = RT.assoc(GRID, r(":components"), RT.assoc(RT.get(GRID, r(":components")), r("[:grp H]"),
				r("{:coord [1 1] :children #{[:grp G] [:obj 3]}}")));
		assertEquals(r("{[:grp G] #{[:obj 1] [:obj 2]}}"), s("dependencies", GRID, r("[:grp G]")));
		assertEquals(true, s("is-dependency?", nested, r("[:grp H]"), r("[:obj 1]")));
		// Dependency follows nesting downward only: H reaches object 1 through G.
		assertEquals(false, s("is-dependency?", nested, r("[:obj 1]"), r("[:grp H]")));
		assertEquals(r("[[:obj 4] [:grp G]]"),
				s("find-top-level-components", r("[[:obj 1] [:obj 4] [:grp G]]"), s("dependencies", GRID, r("[:grp G]"))));
		assertEquals(r("[[:obj 4] [:grp H] [:grp G] [:obj 3] [:obj 1]]"),
				s("order-by-dependencies", nested, r("[[:obj 1] [:obj 4] [:grp G] [:obj 3] [:grp H]]")));
		// Containers come before what they hold, even when G, which links them, is not in the
		// list.
		assertEquals(r("[[:grp H] [:obj 1]]"), s("order-by-dependencies", nested, r("[[:obj 1] [:grp H]]")));
	}
}
