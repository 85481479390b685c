/*
 * Tests rectangular enclosures built from two opposite corners, here [3 1] and [0 0] in that
 * order. Each grid edit is a pure function of the grid and id, so every case starts from the same
 * freshly added room. The cases cover bounds, cells, moves, copies, turns and flips. The last one
 * checks which :in relations an enclosure yields.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EnclosureTest {
	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.enclosure"));
	}

	static Object c(String name, Object... args) {
		// Calls a zalriza.grid.components var; the loaded enclosure code is reached through those
		// shared functions.
		return Clojure.var("zalriza.grid.components", name).applyTo(RT.seq(args));
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	/** [grid id] of a room from [3 1] to [0 0]. */
	static Object room(Object grid) {
		return Clojure.var("zalriza.grid.enclosure", "add-enclosure").invoke(grid, r("{:name \"room\"}"), r("[3 1]"), r("[0 0]"));
	}

	@Test
	void addFromTwoCorners() {
		Object gi = room(null), g = RT.nth(gi, 0), id = RT.nth(gi, 1);
		assertEquals(c("comp-key", r(":enc")), RT.first(id));
		// The bounds come out normalised whatever order the corners were given in.
		assertEquals(r("{:min-x 0 :min-y 0 :max-x 3 :max-y 1}"), Clojure.var("zalriza.grid.enclosure", "min-max-coords").invoke(g, id));
		// The room spans 4 by 2 cells, ends included, so eight cells.
		assertEquals(r("#{[0 0] [1 0] [2 0] [3 0] [0 1] [1 1] [2 1] [3 1]}"), c("area", g, id));
		// The position is the first corner given, [3 1], not the minimum corner.
		assertEquals(r("[3 1]"), c("c-get-position", g, id));
	}

	@Test
	void moveDuplicateTurnFlip() {
		Object gi = room(null), g = RT.nth(gi, 0), id = RT.nth(gi, 1);
		// :n1 moves to [10 10], and :n2 keeps the [-3 -1] offset, ending at [7 9].
		assertEquals(r("{:name \"room\" :n1 {:coord [10 10]} :n2 {:coord [7 9]}}"), c("c-get", c("c-move-to", g, id, r("[10 10]")), id));
		Object dup = c("c-duplicate", g, id, r("[0 5]"));
		// Here both corners shift by [0 5]: [3 1] becomes [3 6] and [0 0] becomes [0 5].
		assertEquals(r("{:name \"room\" :n1 {:coord [3 6]} :n2 {:coord [0 5]}}"), c("c-get", RT.nth(dup, 0), RT.nth(dup, 1)));
		assertEquals(2, RT.count(c("all-ids", RT.nth(dup, 0))));
		assertEquals(r("#{[0 -1] [0 0] [0 1] [0 2] [1 -1] [1 0] [1 1] [1 2]}"), c("area", c("rotate", g, id, 90L), id));
		Object flipped = c("mirror", g, id, r(":x"));
		assertEquals(r("{:name \"room\" :n1 {:coord [0 1]} :n2 {:coord [3 0]}}"), c("c-get", flipped, id));
		// The mirror swaps the corners' x values but covers the same eight cells.
		assertEquals(c("area", g, id), c("area", flipped, id));
		Object half = c("rotate", g, id, 180L);
		assertEquals(r("{:name \"room\" :n1 {:coord [0 0]} :n2 {:coord [3 1]}}"), c("c-get", half, id));
		assertEquals(c("c-get", g, id), c("c-get", c("rotate", half, id, 180L), id));
	}

	@Test
	void relatesToWhatItEnclosesWhole() {
		Object gi = room(null), id = RT.nth(gi, 1);
		Object in = c("c-add", RT.nth(gi, 0), r(":obj"), r("{}"), r("[1 1]"));
		// This enclosure shares only the cell [3 0] with the room. The single :in relation
		// expected is the room to the object at [1 1].
		Object out = Clojure.var("zalriza.grid.enclosure", "add-enclosure").invoke(RT.nth(in, 0), r("{}"), r("[3 0]"), r("[5 0]"));
		Object rels = Clojure.var("zalriza.grid.relations", "grid-relations").invoke(RT.nth(out, 0), r("{:kind :in}"));
		assertEquals(RT.set(RT.map(r(":from"), id, r(":to"), RT.nth(in, 1), r(":kind"), r(":in"))), rels);
	}
}
