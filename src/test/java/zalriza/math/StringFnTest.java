/*
 * Tests the string-fn equation compiler by building a function from each equation string and
 * applying it to an EDN map of variable names to values. The results helper collects the outputs
 * in order into a vector, so a single equality check covers many equations. The cases cover
 * precedence, implicit multiplication, comparisons, built-in functions, multi-line assignments and
 * parse-error locations.
 */
package zalriza.math;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StringFnTest {
	@BeforeAll
	static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.math.string-fn")); }

	/** Each equation's function applied to the value map. */
	static PersistentVector results(String values, String... equations) {
		PersistentVector out = PersistentVector.EMPTY;
		for (String e : equations)
			out = out.cons(((IFn) Clojure.var("zalriza.math.string-fn", "build-fn").invoke(e)).invoke(Clojure.read(values)));
		return out;
	}

	@Test
	void docExample() { assertEquals(15L, results("{\"my-var\" 10}", "2 + 3 + my-var").nth(0)); }

	@Test
	void precedenceAndGrouping() {
		// "2x" and "3x" are implicit products, and ^ returns a double, so 2^3 gives 8.0.
		assertEquals(Clojure.read("[14 20 3 8.0 6 4 11 -3.0]"), results("{\"x\" 3}",
				"2 + 3 * 4", "(2 + 3) * 4", "8 - 3 - 2", "2^3", "2x", "x+1", "2 + 3x", "-1.5 * 2"));
	}

	@Test
	void operators() {
		// Division by zero returns 0 instead of throwing.
		assertEquals(Clojure.read("[false true false true false true 9 3 18 2 0]"), results("{}",
				"6 = 3", "6 <> 3", "6 < 3", "6 > 3", "6 <= 3", "6 >= 3", "6 + 3", "6 - 3", "6 * 3", "6 / 3", "6 / 0"));
	}

	@Test
	void functions() {
		// Arguments may be separated by commas or spaces. within(15 0 10) clamps 15 down to 10.
		assertEquals(Clojure.read("[0.0 1.0 6 3 1 3 10 10 20]"), results("{\"x\" 2}", "sin(0)", "cos(0)", "sum(1, 2, 3)",
				"avg(2 4)", "min(3, 1, 2)", "max(3 1 2)", "within(15 0 10)", "if(x > 1, 10, 20)", "if(x > 2, 10, 20)"));
	}

	@Test
	void lines() {
		// Earlier lines assign names, comment and blank lines are skipped, and the last line's
		// value is the result. The instaparse check shows that <' '?> hides the optional space.
		assertEquals(Clojure.read("[7 10]"), results("{}", "a = 2 * 3\na + 1", "// comment\nb = 2\n\nb * 5"));
		assertEquals(Clojure.read("[:S [:A \"12\"] [:A \"3\"]]"),
				((IFn) Clojure.var("instaparse.core", "parser").invoke("S = A+\nA = #'[0-9]+' <' '?>")).invoke("12 3"));
	}

	@Test
	void parseFailureSaysWhere() {
		ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> results("{}", "1\n2 ++ 3"));
		assertEquals("Parse error at line 2, column 4", e.getMessage());
		assertEquals(5L, RT.get(e.getData(), Clojure.read(":index")));
	}
}
