package zalriza.db;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each round trip drops the namespace's cached db, so the read goes back to the file. */
class DbTest {
	@BeforeAll
	static void load() {
		eval("(clojure.core/refer-clojure) (require '[zalriza.db.organizations :as o] '[zalriza.db.projects :as p]"
				+ " '[zalriza.db.users :as u] '[zalriza.db.file-atom :as fa] '[zalriza.util :as util])");
	}

	/** Runs the forms in the namespace zalriza.db.db-test, where the db namespaces have their aliases. */
	static Object eval(String forms) {
		return Clojure.var("clojure.core", "load-string").invoke("(in-ns 'zalriza.db.db-test) " + forms);
	}

	static void refused(String ns, String fn, Object... args) {
		assertThrows(AssertionError.class, () -> Clojure.var("zalriza.db." + ns, fn).applyTo(RT.seq(args)));
	}

	@Test
	void organizations() {
		assertEquals(Clojure.read("[true {:email \"b@x\" :roles #{:user}} nil #{{:email \"a@x\" :roles #{:admin}} {:email \"b@x\" :roles #{:user}}}"
				+ " {:org-name \"public\"} nil false]"), eval("(let [id (o/add-org! \"Acme\" \"a@x\") _ (o/add-org-member! id \"b@x\" #{:user})"
				+ "      _ (reset! o/organizations-db nil) r [(= id (o/get-org-id-by-name \"Acme\")) (o/is-member? id \"b@x\")"
				+ "       (o/is-member? id \"c@x\") (o/get-org-members id) (o/get-org \"public\")]]"
				+ "  (util/mkdir-spit! (o/org-filepath id \"f\") \"x\") (o/delete-org! id)"
				+ "  (conj r (o/get-org id) (.exists (java.io.File. (o/org-filepath id)))))"));
		refused("organizations", "add-org!", null, "a@x");
		refused("organizations", "add-org!", "", "a@x");
		refused("organizations", "add-org!", "Acme", "");
	}

	@Test
	void projects() {
		assertEquals(Clojure.read("[{:project-name \"P\" :site \"s\"} nil {:project-name \"Q\"}]"), eval("(let [id (p/add-project! \"o1\" \"P\")] (p/assoc-in-project! id \"o2\" [] nil)"
				+ "  (p/assoc-in-project! \"o1\" id [:site] \"s\") (p/assoc-in-project! \"o2\" id [:project-name] \"Q\")"
				+ "  (reset! p/projects-dbs {}) (let [r (p/get-project \"o1\" id)] (p/delete-project! \"o1\" id)"
				+ "    [r (p/get-project \"o1\" id) (p/get-project \"o2\" id)]))"));
		refused("projects", "add-project!", "o1", "");
		refused("projects", "add-project!", null, "P");
	}

	@Test
	void users() {
		assertEquals(Clojure.read("[true false false true false]"), eval("(let [e (str (util/r-id) \"@x\")]"
				+ "  (u/add-user! {:email e :password \"pw\"}) (u/update-password! e \"pw2\")"
				+ "  (let [stored (get (fa/load-data \"data/users.db\") e)]"
				+ "    [(u/valid-password? e \"pw2\") (u/valid-password? e \"pw\") (u/valid-password? \"nobody@x\" \"pw2\")"
				+ "     (boolean (some #{e} (u/list-users))) (.contains (pr-str stored) \"pw2\")]))"));
		refused("users", "add-user!*", Clojure.read("{:email \"\"}"));
		Object user = Clojure.read("{:email \"" + System.nanoTime() + "@x\" :password \"a\"}");
		Clojure.var("zalriza.db.users", "add-user!").invoke(user);
		refused("users", "add-user!", user);
	}
}
