/*
 * Tests the general helpers in zalriza.helperfn: random ids, map and sequence utilities, number
 * parsing and arithmetic, angles and directions, and TSV text. Plain functions are called by var
 * name with positional arguments. Forms that need local bindings or nested calls go through eval
 * of read text instead.
 */
package zalriza;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HelperfnTest {
	@BeforeAll
	static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.util")); }

	/**
	 * The Java varargs become a seq applied to the var, so numbers must be passed as Long literals
	 * to match Clojure's integer type.
	 */
	static Object call(String name, Object... args) { return Clojure.var("zalriza.helperfn", name).applyTo(RT.seq(args)); }

	/**
	 * Reads one form from text and evaluates it, so fully qualified names are needed inside the
	 * text.
	 */
	static Object eval(String form) { return Clojure.var("clojure.core", "eval").invoke(Clojure.read(form)); }

	@Test
	void ids() {
		assertTrue(((String) call("rand-string", 40L)).matches("[A-Za-z0-9]{40}"));
		assertEquals(10, ((String) call("r-id")).length());
		assertNotEquals(call("r-id"), call("r-id"));
		// assertSame checks that util's r-id is the very same function object as helperfn's r-id,
		// not just an equal one.
		assertSame(eval("zalriza.helperfn/r-id"), eval("zalriza.util/r-id"));
	}

	@Test
	void mapsAndSeqs() {
		assertEquals(Clojure.read("{:aa 12 :bb 3}"), eval("(let [aa 12 bb 3] (zalriza.helperfn/mapify aa bb))"));
		assertEquals(Clojure.read("[3 5 {:b 1}]"), eval("[(zalriza.helperfn/track + 1 2) (zalriza.helperfn/look 5)"
				+ " (zalriza.helperfn/look-in {:a {:b 1}} [:a])]"));
		// dissoc-in also drops parents left empty: removing :c leaves {:b {}}, which is pruned,
		// then {:a {}} is pruned, ending at {}.
		assertEquals(Clojure.read("{}"), call("dissoc-in", Clojure.read("{:a {:b {:c 1}}}"), Clojure.read("[:a :b :c]")));
		// A parent that still holds another key (:d) is kept.
		assertEquals(Clojure.read("{:a {:d 2}}"), call("dissoc-in", Clojure.read("{:a {:b 1 :d 2}}"), Clojure.read("[:a :b]")));
		// distinct-by keeps the first element for each key: "c" has count 1, the same as "a", so
		// it is dropped.
		assertEquals(Clojure.read("(\"a\" \"bb\")"), call("distinct-by", Clojure.var("clojure.core", "count"), Clojure.read("[\"a\" \"bb\" \"c\"]")));
		// The first part shows distinct-by is lazy over the infinite (range). The counter shows
		// that taking the first element calls the key function only once.
		assertEquals(Clojure.read("[(0 1 2) 1]"), eval("(let [n (atom 0)] [(take 3 (zalriza.helperfn/distinct-by (fn [x] (mod x 5)) (range)))"
				+ " (do (first (zalriza.helperfn/distinct-by (fn [x] (swap! n inc) x) (range 1000))) (deref n))])"));
		// Called with only a key function, distinct-by returns a transducer for into. The second
		// map shares :k 1 with the first, so it is dropped.
		assertEquals(Clojure.read("[{:k 1 :v 1}]"), Clojure.var("clojure.core", "into").invoke(Clojure.read("[]"),
				call("distinct-by", Clojure.read(":k")), Clojure.read("[{:k 1 :v 1} {:k 1 :v 2}]")));
		// Only nil values are removed; false is kept.
		assertEquals(Clojure.read("{:b 1 :c false}"), call("remove-nils", Clojure.read("{:a nil :b 1 :c false}")));
		// Nested maps merge recursively, and the right-hand value wins on a clash (:c becomes 3).
		assertEquals(Clojure.read("{:a {:b 1 :c 3} :d 4}"), call("deep-merge", Clojure.read("{:a {:b 1 :c 2}}"), Clojure.read("{:a {:c 3} :d 4}")));
	}

	@Test
	void numbers() {
		// Dividing by zero gives 0, and 3 by 2 stays an exact ratio. Input that cannot be parsed
		// gives nil instead of throwing.
		assertEquals(Clojure.read("[0 3/2 12 nil 1.5 nil]"), RT.vector(call("safe-divide", 1L, 0L), call("safe-divide", 3L, 2L),
				call("parse-integer", "12"), call("parse-integer", "1x"), call("parse-double", "1.5"), call("parse-double", "x")));
		// median of an even count averages the two middle values: 1 2 3 4 gives (2+3)/2 = 5/2.
		// within clamps to the range, so 5 in [0,3] gives 3 and -1 gives 0.
		assertEquals(Clojure.read("[6 5/2 2 5/2 3 0]"), RT.vector(call("sum", 1L, 2L, 3L), call("avg", 1L, 2L, 3L, 4L),
				call("median", 3L, 1L, 2L), call("median", 4L, 1L, 3L, 2L), call("within", 5L, 0L, 3L), call("within", -1L, 0L, 3L)));
		// 2.5 rounds up to 3 and -1.5 floors to -2. pow returns a double, 1024.0. decimal-round
		// keeps two places, giving 3.14, and hypotenuse of 3 and 4 is 5.0.
		assertEquals(Clojure.read("[3 -2 3 1024.0 4.0 3.14 5.0]"), RT.vector(call("round", 2.5), call("floor", -1.5), call("abs", -3L),
				call("pow", 2L, 10L), call("sqrt", 16L), call("decimal-round", 3.14159, 2L), call("hypotenuse", 3L, 4L)));
		assertEquals(0.5, (double) call("degrees-cos", 60L), 1e-9);
		assertEquals(0.5, (double) call("degrees-sin", 30L), 1e-9);
		// The arguments (0, 1) give a quarter turn, PI/2, and the doubles are compared exactly.
		assertEquals((double) eval("zalriza.helperfn/PI") / 2, call("atan2", 0L, 1L));
		// deg-to-dir and dir-to-deg undo each other at 0, 90, 180 and 270 degrees.
		for (long deg = 0; deg < 360; deg += 90) assertEquals(deg, call("dir-to-deg", call("deg-to-dir", deg)));
		// 0 degrees points along +x, [1 0], and 270 degrees points to [0 -1].
		assertEquals(Clojure.read("[[1 0] [0 -1]]"), RT.vector(call("deg-to-dir", 0L), call("deg-to-dir", 270L)));
	}

	@Test
	void tsv() {
		// The second data cell holds a tab, the field separator. The round trip only passes if
		// writing escapes or quotes it.
		Object rows = Clojure.read("[[\"a\" \"b c\"] [\"1\" \"x\\ty\"]]");
		String text = (String) call("write-tsv", rows);
		// The header row is written as a, tab, "b c", newline, so a space inside a cell is left
		// unquoted.
		assertEquals("a\tb c\n", text.substring(0, 6));
		assertEquals(rows, call("read-tsv", text));
		// read-tsv takes a :separator keyword option with a char value.
		assertEquals(Clojure.read("[[\"a\" \"b\"]]"), call("read-tsv", "a;b", Clojure.read(":separator"), ';'));
	}
}
