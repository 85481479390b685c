/*
 * Covers four item namespaces: bacnet references and value processing, objects, text boxes and
 * links. Each nested class builds its own grid from nil. The add helper turns the [grid id] result
 * into a Java array so tests can index grid and id directly. The bacnet functions take the grid
 * and an id, or plain maps, and return new grids or derived maps.
 */
package zalriza.grid;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** zalriza.grid.bacnet, .objects, .text-box and .link, one group each. */
class ItemsTest {
	@BeforeAll
	static void load() {
		// Only objects and link are required here; the other namespaces the tests call are not
		// required by name.
		Clojure.var("clojure.core", "require").invoke(r("zalriza.grid.objects"), r("zalriza.grid.link"));
	}

	static Object f(String ns, String name, Object... args) {
		// Unlike the conduit tests' helper, every name is prefixed, so core functions are called
		// through Clojure.var directly.
		return Clojure.var("zalriza.grid." + ns, name).applyTo(RT.seq(args));
	}

	static Object r(String edn) {
		return Clojure.read(edn);
	}

	/** [grid id] of an add function: the id is at 1. */
	static Object[] add(String ns, String fn, Object grid, String props, String coord) {
		Object gi = f(ns, fn, grid, r(props), r(coord));
		return new Object[] {RT.nth(gi, 0), RT.nth(gi, 1)};
	}

	@Nested
	class Bacnet {
		@Test
		void refsSetReadClearAndShortIds() {
			Object[] o = add("objects", "add-object", null, "{}", "[1 1]");
			Object[] t = add("text-box", "add-text-box", o[0], "{}", "[2 1]");
			Object ref = r("{:device-id \"12\" :object-type \"0\" :object-instance \"3\"}");
			// The extra :x key is not kept, since bacnet-ref gives back only the three reference
			// keys.
			Object g = f("bacnet", "set-ref", t[0], o[1], RT.assoc(ref, r(":x"), 1));
			assertEquals(ref, f("bacnet", "bacnet-ref", g, o[1]));
			assertEquals(RT.map(o[1], ref), f("bacnet", "find-all-refs", g));
			assertNull(f("bacnet", "bacnet-ref", f("bacnet", "clear-ref", g, o[1]), o[1]));
			// Clearing the only reference yields a grid equal to the one before set-ref.
			assertEquals(t[0], f("bacnet", "clear-bacnet", g, o[1]));
			// The short id joins device id, object type and instance with dots, and read-short-id
			// parses it back into the map.
			assertEquals("12.0.3", f("bacnet", "short-id", ref));
			assertEquals(ref, f("bacnet", "read-short-id", "12.0.3"));
			assertEquals(true, f("bacnet", "can-bacnet?", t[1]));
			// Takes an id, not a grid: the text box id qualifies, while an id built for a group
			// type does not.
			assertEquals(false, f("bacnet", "can-bacnet?", f("components", "c-id", r(":grp"))));
		}

		@Test
		void processValue() {
			Object[] o = add("objects", "add-object", null, "{}", "[1 1]");
			// Without a reference there is no process map.
			assertNull(f("bacnet", "get-process-map", o[0], o[1], 0L));
			Object g = f("bacnet", "set-ref", o[0], o[1], r("{:object-type \"3\"}"));
			// The signal is inverted before the map is read.
			Object pm = f("bacnet", "get-process-map", f("objects", "inverse-signal", g, o[1]), o[1], 1L);
			assertEquals(r("{:present-value 1 :percent 100.0 :active false}"), f("bacnet", "process-value", pm, r("{}")));
			// The string "0" is read as 0.0, and :error adds a :status-flags fault. With the
			// inverted signal, 0 shows as active.
			assertEquals(r("{:present-value 0.0 :percent 0.0 :active true :error true :status-flags {:fault true}}"),
					f("bacnet", "process-value", pm, r("{:present-value \"0\" :error true}")));
			// Plain maps work too: 40 lies above :max 30 and yields 100.0 percent.
			assertEquals(r("{:present-value 40 :percent 100.0 :active true}"),
					f("bacnet", "process-value", r("{:object-type \"0\" :min 10 :max 30}"), r("{:present-value 40}")));
		}

		@Test
		void propsNamedInTexts() {
			// Text after "@bac." becomes a keyword path, one key per dotted part.
			assertEquals(r("[{:prop-text \"@bac.status-flags.in-alarm\" :prop-path [:status-flags :in-alarm]}]"),
					f("bacnet", "expand-props", "@bac.status-flags.in-alarm"));
			Object[] o = add("objects", "add-object", null, "{:texts [\"@object-name.\" \"@bac.units\"]}", "[1 1]");
			// Besides the props named in :texts, :present-value and :status-flags appear here and
			// in the link test below.
			assertEquals(r("#{:object-name :units :present-value :status-flags}"), f("bacnet", "needed-props", o[0], o[1]));
		}
	}

	@Nested
	class Objects {
		@Test
		void addRotateMirrorInverse() {
			Object[] o = add("objects", "add-object", null, "{}", "[4 5]");
			assertEquals(r("[4 5]"), f("components", "c-get-position", o[0], o[1]));
			assertEquals(270L, f("objects", "reduce-deg", -90L));
			// -90 becomes 270 and 450 becomes 90.
			assertEquals(90L, f("objects", "reduce-deg", 450L));
			Object g = o[0];
			for (long deg : new long[] {90, 180, 270})
				assertEquals(deg, f("components", "get-inside", f("components", "rotate", o[0], o[1], deg), o[1], r("[:rotation]")));
			g = f("components", "rotate", g, o[1], 90L);
			// After a 90 turn, an :x mirror stores 270 with :mirror true, while a :y mirror keeps
			// 90.
			assertEquals(r("{:coord [4 5] :rotation 270 :mirror true}"), f("components", "c-get", f("components", "mirror", g, o[1], r(":x")), o[1]));
			assertEquals(r("{:coord [4 5] :rotation 90 :mirror true}"), f("components", "c-get", f("components", "mirror", g, o[1], r(":y")), o[1]));
			// The cast is needed because RT.conj takes an IPersistentCollection; the path then
			// ends in :inverse-signal.
			Object path = RT.conj((clojure.lang.IPersistentCollection) f("bacnet", "conf-path", o[1]), r(":inverse-signal"));
			g = f("objects", "inverse-signal", g, o[1]);
			assertEquals(true, Clojure.var("clojure.core", "get-in").invoke(g, path));
			// A second call toggles the flag back to false.
			assertEquals(false, Clojure.var("clojure.core", "get-in").invoke(f("objects", "inverse-signal", g, o[1]), path));
		}
	}

	@Nested
	class TextBoxAndLink {
		@Test
		void addAndNeededProps() {
			Object[] t = add("text-box", "add-text-box", null, "{:text \"T @object-name\"}", "[2 3]");
			Object[] l = add("link", "add-link", t[0], "{:text \"to\"}", "[3 3]");
			assertEquals(r("[3 3]"), f("components", "c-get-position", l[0], l[1]));
			// Adding the link leaves the text box in the grid.
			assertEquals(true, f("components", "exists?", l[0], t[1]));
			assertEquals(r("#{:object-name :present-value :status-flags}"), f("bacnet", "needed-props", l[0], t[1]));
		}
	}
}
