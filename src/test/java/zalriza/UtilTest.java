/*
 * Checks the file helpers: a data path is built under data/, writing creates the missing folders,
 * and a recursive delete removes one subtree while leaving data/ in place.
 */
package zalriza;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import java.io.File;
import org.junit.jupiter.api.Test;

class UtilTest {
	@Test
	void files() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("zalriza.util"));
		// The data path is "data", then the subfolder, then the relative name, joined by slashes.
		String path = (String) Clojure.var("zalriza.util", "get-data-path").invoke("util-test", "a/f.txt");
		assertEquals("data/util-test/a/f.txt", path);
		// mkdir-spit! writes the text after making the parent folders of the path.
		Clojure.var("zalriza.util", "mkdir-spit!").invoke(path, "hi");
		assertEquals("hi", Clojure.var("clojure.core", "slurp").invoke(path));
		Clojure.var("zalriza.util", "delete-recursively!").invoke("data/util-test");
		assertFalse(new File("data/util-test").exists());
		// The shared data folder must survive the delete of its subfolder.
		assertTrue(new File("data").exists());
	}
}
