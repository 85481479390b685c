/*
 * Tests groups of components through the components and groups namespaces. The three() fixture
 * builds one grid with two objects, a room and a group over all three. It returns them in a Java
 * array indexed grid, a, b, room, group. Because grid edits return new grids, each assertion
 * applies one edit to the fixture grid t[0]. The tests check that group edits carry every member
 * along, and cover membership changes and nesting.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GroupsTest {
	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.groups"));
		// Enclosure is required as well because the fixture adds a room.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.grid.enclosure"));
	}

	static Object c(String name, Object... args) {
		return Clojure.var("zalriza.grid.components", name).applyTo(RT.seq(args));
	}

	static Object gr(String name, Object... args) {
		return Clojure.var("zalriza.grid.groups", name).applyTo(RT.seq(args));
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	/** {grid, a, b, room, group}: objects a at [0 0] and b at [4 0], a room over [0 2]-[1 3], grouped. */
	static Object[] three() {
		Object a = c("c-add", null, r(":obj"), r("{}"), r("[0 0]"));
		Object b = c("c-add", RT.nth(a, 0), r(":obj"), r("{}"), r("[4 0]"));
		Object e = Clojure.var("zalriza.grid.enclosure", "add-enclosure").invoke(RT.nth(b, 0), r("{}"), r("[0 2]"), r("[1 3]"));
		// The third argument gives the group's properties; the two-argument form used later
		// creates a group without them.
		Object g = gr("create-group", RT.nth(e, 0), RT.vector(RT.nth(a, 1), RT.nth(b, 1), RT.nth(e, 1)), r("{:name \"g\"}"));
		return new Object[] {RT.nth(g, 0), RT.nth(a, 1), RT.nth(b, 1), RT.nth(e, 1), RT.nth(g, 1)};
	}

	static Object positions(Object grid, Object[] t) {
		// Returns the positions of a, b and the room, in that order.
		return RT.vector(c("c-get-position", grid, t[1]), c("c-get-position", grid, t[2]), c("c-get-position", grid, t[3]));
	}

	@Test
	void createGroupOfThree() {
		Object[] t = three();
		assertEquals(c("comp-key", r(":grp")), RT.first(t[4]));
		// :children is dropped so only the name and the group's stored :coord, [0 0] here, are
		// compared.
		assertEquals(r("{:name \"g\" :coord [0 0]}"), RT.dissoc(c("c-get", t[0], t[4]), r(":children")));
		// The group's area is the union of its members: two object cells plus the room's four
		// cells.
		assertEquals(r("#{[0 0] [4 0] [0 2] [1 2] [0 3] [1 3]}"), c("area", t[0], t[4]));
		Object two = gr("create-group", t[0], RT.vector(t[1], t[2]));
		assertEquals(RT.set(t[1], t[2]), c("children", RT.nth(two, 0), RT.nth(two, 1)));
	}

	@Test
	void editsMoveEveryMember() {
		Object[] t = three();
		Object g = t[0];
		// The group sits at [0 0], so moving it to [10 10] shifts every member by [10 10]. The
		// room's position [0 2] therefore becomes [10 12].
		assertEquals(r("[[10 10] [14 10] [10 12]]"), positions(c("c-move-to", g, t[4], r("[10 10]")), t));
		assertEquals(r("[[1 1] [5 1] [1 3]]"), positions(c("c-translate", g, t[4], r("[1 1]")), t));
		Object turned = c("rotate", g, t[4], 90L);
		assertEquals(r("#{[3 -1] [3 3] [0 -1] [1 -1] [0 0] [1 0]}"), c("area", turned, t[4]));
		assertEquals(r("[0 -1]"), c("c-get-position", turned, t[4]));
		// Mirroring on :x maps x to 4 - x across the group's span, and :y maps y to 3 - y. The
		// room's position [0 2] becomes [4 2] and [0 1].
		assertEquals(r("[[4 0] [0 0] [4 2]]"), positions(c("mirror", g, t[4], r(":x")), t));
		assertEquals(r("[[0 3] [4 3] [0 1]]"), positions(c("mirror", g, t[4], r(":y")), t));
		Object dup = c("c-duplicate", g, t[4], r("[0 10]"));
		assertEquals(r("#{[0 10] [4 10] [0 12] [1 12] [0 13] [1 13]}"), c("area", RT.nth(dup, 0), RT.nth(dup, 1)));
		// Eight ids: the group and its three members, plus a copy of each.
		assertEquals(8, RT.count(c("all-ids", RT.nth(dup, 0))));
	}

	@Test
	void membersComeAndGo() {
		Object[] t = three();
		Object o = c("c-add", t[0], r(":obj"), r("{}"), r("[8 8]"));
		Object g = gr("add-to-group", RT.nth(o, 0), t[4], RT.vector(RT.nth(o, 1)));
		assertEquals(RT.set(t[1], t[2], t[3], RT.nth(o, 1)), c("children", g, t[4]));
		// This starts from the fixture grid again, not from the grid with the fourth member.
		g = gr("remove-from-group", t[0], t[4], RT.vector(t[1], t[2]));
		assertEquals(RT.set(t[3]), c("children", g, t[4]));
		g = gr("remove-from-group", g, t[4], RT.vector(t[3]));
		// Removing the last child removes the group too, while its former members stay in the
		// grid.
		assertEquals(false, c("exists?", g, t[4]));
		assertEquals(RT.set(t[1], t[2], t[3]), c("all-ids", g));
		assertEquals(RT.set(t[1], t[2], t[3]), c("all-ids", gr("remove-group", t[0], t[4])));
		// Inside an outer group, the removed group's children take its place there.
		Object outer = gr("create-group", t[0], RT.vector(t[4]), r("{:name \"outer\"}"));
		assertEquals(RT.set(t[1], t[2], t[3]), c("children", gr("remove-group", RT.nth(outer, 0), t[4]), RT.nth(outer, 1)));
		// Deleting a group deletes its members as well, leaving an empty grid.
		assertEquals(RT.set(), c("all-ids", c("delete", t[0], t[4])));
	}

	@Test
	void groupWithinAGroup() {
		Object[] t = three();
		Object outer = gr("create-group", t[0], RT.vector(t[4]));
		Object g = RT.nth(outer, 0), id = RT.nth(outer, 1);
		assertEquals(RT.set(t[1], t[2], t[3], t[4]), gr("find-all-descendants", g, id));
		Object split = gr("splitted-descendants", g, id);
		// Descendants are split by a boolean key: true holds the inner group, and false holds the
		// plain members, compared as a set since their order is not asserted.
		assertEquals(RT.vector(t[4]), RT.get(split, true));
		assertEquals(RT.set(t[1], t[2], t[3]), RT.set(RT.toArray(RT.get(split, false))));
		// Translating the outer group also moves the members of the group nested inside it.
		assertEquals(r("[[0 1] [4 1] [0 3]]"), positions(c("c-translate", g, id, r("[0 1]")), t));
		assertEquals(RT.set(), c("all-ids", c("delete", g, id)));
	}
}
