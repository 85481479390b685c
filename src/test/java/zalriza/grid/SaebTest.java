/*
 * Tests the saeb namespace after loading the single namespace that requires every grid namespace.
 * GRID is a literal grid read fresh by grid() for each call. In it, a pump flows through two pipes
 * to a valve and a coil, inside saeb groups nested through one plain group. The cases cover the
 * category tree and its parent paths, closest categories across plain groups, and relation graphs
 * with groups in place of their members. The last case covers the nested export.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.ISeq;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** zalriza.grid.sponsored.hydro-quebec.saeb, loaded through zalriza.grid.require. */
class SaebTest {
	/** Pump a (in SAEB s1, in plain group g) -> pipe d -> valve b and pipe e (both in s2) -> coil x (in s3). */
	static final String GRID = "{:components {[C/obj \"a\"] {:name \"pump\" :coord [1 0] :bacnet {:ref {:device-id \"1\"}}}"
			+ " [C/obj \"b\"] {:name \"valve\" :coord [3 0]} [C/obj \"x\"] {:name \"coil\" :coord [6 0]}"
			+ " [C/pipe \"d\"] {:n1 {:coord [1 0]} :n2 {:coord [3 0]}} [C/pipe \"e\"] {:n1 {:coord [3 0]} :n2 {:coord [6 0]}}"
			+ " [C/grp \"g\"] {:children #{[C/saeb \"s1\"]}} [C/saeb \"s1\"] {:children #{[C/obj \"a\"]} :category :supply}"
			+ " [C/saeb \"s2\"] {:children #{[C/obj \"b\"] [C/pipe \"e\"]} :category :mixing}"
			+ " [C/saeb \"s3\"] {:children #{[C/obj \"x\"]} :category :return}"
			+ " [C/saeb \"top\"] {:children #{[C/grp \"g\"] [C/saeb \"s2\"]} :category :secondary}}}";

	@BeforeAll
	static void load() {
		// This one require must bring in every grid namespace, which the first test checks.
		Clojure.var("clojure.core", "require").invoke(r("zalriza.grid.require"));
	}

	static Object s(String name, Object... args) {
		return Clojure.var("zalriza.grid.sponsored.hydro-quebec.saeb", name).applyTo(RT.seq(args));
	}

	static Object v(String name) {
		// Returns a var's value directly, for defs that hold data rather than functions.
		return ((IDeref) Clojure.var("zalriza.grid.sponsored.hydro-quebec.saeb", name)).deref();
	}

	static Object r(String edn) {
		// Each "C/" becomes the components namespace prefix, so [C/obj "a"] reads as a namespaced
		// type keyword with key "a".
		return Clojure.read(edn.replace("C/", ":zalriza.grid.components/"));
	}

	static Object grid() {
		return r(GRID);
	}

	@Test
	void requireLoadsEveryGridNamespace() {
		Object libs = Clojure.var("clojure.core", "loaded-libs").invoke();
		// Lib names are symbols, so r yields symbols; the name is passed as the failure message.
		for (String ns : new String[] {"objects", "text-box", "link", "conduits", "enclosure", "selection", "template", "relations2"})
			assertTrue(RT.booleanCast(RT.contains(libs, r("zalriza.grid." + ns))), ns);
	}

	@Nested
	class Categories {
		@Test
		void parentsTypesAndTrim() {
			Object parents = v("cat-parents");
			// Parents run from the root down: :mixing-valve sits under :mixing under :secondary.
			// :group has no entry.
			assertEquals(r("[:secondary :mixing]"), RT.get(parents, r(":mixing-valve")));
			assertFalse(RT.booleanCast(RT.contains(parents, r(":group"))));
			// Each key maps to the given prefix plus the keys above it, so :c gets [:x :a :b].
			assertEquals(r("{:a [:x] :b [:x :a] :c [:x :a :b]}"), s("build-cat-parents", r("{:a {:b #{:c}}}"), r("[:x]")));
			String[][] types = {{":secondary", ":system"}, {":mixing", ":subsystem"}, {":mixing-valve", ":part"}, {":group", ":group"}};
			// Depth gives the type: top level is :system, next :subsystem, leaf :part, and :group
			// maps to itself. An unknown category gives nil.
			for (String[] t : types)
				assertEquals(r(t[1]), s("cat-type", r(t[0])), t[0]);
			assertNull(s("cat-type", r(":nope")));
			Object cats = v("categories");
			// Trimming keeps only the branch along the path. An unknown step leaves an empty
			// branch, and an empty path keeps everything.
			assertEquals(r("{:secondary {:mixing #{:mixing-valve}}}"), s("trim-categories-by-path", cats, r("[:secondary :mixing]")));
			assertEquals(r("{:secondary {:mixing #{:mixing-valve}}}"),
					s("trim-categories-by-path", cats, r("[:secondary :mixing :mixing-valve]")));
			assertEquals(r("{:secondary {}}"), s("trim-categories-by-path", cats, r("[:secondary :nope]")));
			assertEquals(cats, s("trim-categories-by-path", cats, r("[]")));
		}

		@Test
		void closestCategoriesThroughPlainGroups() {
			// The search climbs through the plain group g to top.
			assertEquals(r("#{[C/saeb \"s1\"] [C/grp \"g\"] [C/saeb \"top\"]}"), s("find-all-ancestors", grid(), r("[C/obj \"a\"]")));
			assertEquals(r(":supply"), s("find-closest-ancestor-cat", grid(), r("[C/obj \"a\"]")));
			// s1's nearest categorized ancestor skips g and reaches top's :secondary.
			assertEquals(r(":secondary"), s("find-closest-ancestor-cat", grid(), r("[C/saeb \"s1\"]")));
			assertEquals(r(":supply"), s("find-closest-descendant-cat", grid(), r("[C/grp \"g\"]")));
			// s1 holds only an object, so there is no descendant category.
			assertNull(s("find-closest-descendant-cat", grid(), r("[C/saeb \"s1\"]")));
		}
	}

	@Nested
	class RelationGraph {
		@Test
		void saebTree() {
			Object top = r("[C/saeb \"top\"]");
			assertEquals(r("#{[C/saeb \"s1\"] [C/saeb \"s2\"]}"), s("find-saeb-descendants", grid(), top));
			// Neither s1 nor s2 holds another saeb, so both are last descendants. s3, with none,
			// yields itself.
			assertEquals(r("#{[C/saeb \"s1\"] [C/saeb \"s2\"]}"), s("find-saeb-last-descendants", grid(), top));
			assertEquals(r("#{[C/saeb \"s3\"]}"), s("find-saeb-last-descendants", grid(), r("[C/saeb \"s3\"]")));
			// Top groups are those not inside another: top and s3. s1 lies in g, which lies in
			// top.
			assertEquals(r("#{[C/saeb \"top\"] [C/saeb \"s3\"]}"), s("find-top-group-ids", grid()));
		}

		@Test
		void groupsTakeTheirComponentsPlaces() {
			Object g = grid(), rg = Clojure.var("zalriza.grid.relations", "rels->digraph")
					.invoke(Clojure.var("zalriza.grid.relations", "grid-relations").invoke(g));
			// s2 takes the place of its members, the valve and pipe e, so its edge goes to the
			// coil.
			Object sub = s("substitute-saeb", rg, g, r("[[C/saeb \"s2\"]]"));
			assertEquals(r("#{[C/obj \"x\"]}"), RT.get(sub, r("[C/saeb \"s2\"]")));
			// Pipe d's segment at [3 0] now feeds s2, and pipe e's segments disappear with it.
			assertEquals(r("#{[C/saeb \"s2\"]}"), RT.get(sub, r("[C/pipe \"d\" [3 0]]")));
			assertFalse(RT.booleanCast(RT.contains(sub, r("[C/pipe \"e\" [6 0]]"))));
			assertEquals(r("{[C/saeb \"s1\"] #{[C/saeb \"s2\"]} [C/saeb \"s2\"] #{[C/saeb \"s3\"]} [C/saeb \"s3\"] #{}}"),
					s("saeb-relation-graph", g, rg, r("[[C/saeb \"s1\"] [C/saeb \"s2\"] [C/saeb \"s3\"]]")));
			// Within top only s1 -> s2 remains, because s3 lies outside top.
			assertEquals(r("{[C/saeb \"s1\"] #{[C/saeb \"s2\"]} [C/saeb \"s2\"] #{}}"), s("children-relation-graph", g, r("[C/saeb \"top\"]")));
		}
	}

	static Object item(Object items, String id) {
		// A linear search on :id that yields null when no item matches.
		for (ISeq i = RT.seq(items); i != null; i = i.next())
			if (id.equals(RT.get(i.first(), r(":id"))))
				return i.first();
		return null;
	}

	@Test
	void exportGivesEachItemWithItsObjectsAndRelations() {
		Object out = s("export-saeb", grid()), top = item(out, "saeb_top"), children = RT.get(top, r(":children"));
		// Two items: the top groups top and s3, with ids prefixed "saeb_" and objects "obj_".
		assertEquals(2, RT.count(out));
		// Each :relations set names items at its own level, so the flow out to s3 shows on top,
		// not on s2.
		assertEquals(r("#{\"saeb_s3\"}"), RT.get(top, r(":relations")));
		assertEquals(2, RT.count(RT.get(top, r(":objects"))));
		assertEquals(r("{:id \"saeb_s1\" :category :supply :objects [{:id \"obj_a\" :name \"pump\" :bacnet-ref {:device-id \"1\"}}]"
				+ " :relations #{\"saeb_s2\"} :children []}"), item(children, "saeb_s1"));
		// The valve has no :bacnet entry, so its reference is nil.
		assertEquals(r("[{:id \"obj_b\" :name \"valve\" :bacnet-ref nil}]"), RT.get(item(children, "saeb_s2"), r(":objects")));
		assertEquals(r("#{}"), RT.get(item(children, "saeb_s2"), r(":relations")));
		assertEquals(r("#{}"), RT.get(item(out, "saeb_s3"), r(":relations")));
	}
}
