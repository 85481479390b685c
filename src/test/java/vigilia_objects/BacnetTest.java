/*
 * Tests a Clojure namespace through the Java interop API. The namespace is required once before
 * any test, and each function is then looked up by name. The tests check that object-type lookups
 * work both ways and that lists of object maps encode and decode.
 */
package vigilia_objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BacnetTest {
	@BeforeAll
	static void load() {
		// The namespace must be loaded before the vars looked up in the tests resolve to
		// functions.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("vigilia-objects.bacnet"));
	}

	static IFn fn(String name) {
		return Clojure.var("vigilia-objects.bacnet", name);
	}

	@Test
	void objectTypes() {
		// The number 26 maps to the plain keyword :global-group.
		assertEquals(RT.keyword(null, "global-group"), fn("int-to-object-name").invoke(26L));
		// The keys of int-object-map are strings, cast here and parsed with Long.valueOf. Turning
		// each key into a name and back must give that parsed number.
		for (ISeq s = RT.seq(RT.keys(((clojure.lang.Var) fn("int-object-map")).deref())); s != null; s = s.next())
			assertEquals(Long.valueOf((String) s.first()), fn("object-name-to-int").invoke(fn("int-to-object-name").invoke(s.first())));
		// is-binary? returns its argument for a binary value ("5") and nil for a non-binary one
		// ("2").
		assertEquals("5", fn("is-binary?").invoke("5"));
		assertNull(fn("is-binary?").invoke("2"));
	}

	@Test
	void encoding() {
		// where builds a predicate that keeps maps holding every entry of the given map. Maps with
		// other extra keys still pass, but maps without :a, or with a different :a, do not.
		assertEquals(Clojure.read("({:a 1 :b 2} {:a 1})"), Clojure.var("clojure.core", "filter").invoke(fn("where").invoke(Clojure.read("{:a 1}")), Clojure.read("[{:a 1 :b 2} {:a 2} {:b 1} {:a 1}]")));
		Object objects = Clojure.read("[{:object-type :binary-input :object-instance 3} {:object-type :device :object-instance 1}]");
		Object encoded = fn("encode-objects-smaps").invoke(objects);
		// Encoding replaces the object-type keywords with numbers: :binary-input becomes 3 and
		// :device becomes 8.
		assertEquals(Clojure.read("[3 8]"), Clojure.var("clojure.core", "mapv").invoke(RT.keyword(null, "object-type"), encoded));
		assertEquals(objects, fn("decode-objects-smaps").invoke(encoded));
	}
}
