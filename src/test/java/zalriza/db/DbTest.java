/*
 * Tests the file-backed db namespaces by evaluating Clojure text in a scratch namespace where each
 * has a short alias. Each test writes through a namespace's functions, clears its in-memory cache
 * atom, then reads back. The results go into one vector, which is compared with a single expected
 * literal. refused checks that bad input is rejected by an assertion.
 */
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
		// in-ns makes a namespace without clojure.core referred, so refer-clojure must run before
		// require can be called unqualified there.
		eval("(clojure.core/refer-clojure) (require '[zalriza.db.organizations :as o] '[zalriza.db.projects :as p]"
				+ " '[zalriza.db.users :as u] '[zalriza.db.file-atom :as fa] '[zalriza.util :as util]"
				+ " '[zalriza.db.grids :as g] '[zalriza.db.symbols.symbols :as s] '[zalriza.db.symbols.themes :as t])");
	}

	/** Runs the forms in the namespace zalriza.db.db-test, where the db namespaces have their aliases. */
	static Object eval(String forms) {
		// load-string evaluates every form in order and returns the last value. It binds the
		// current namespace, so the in-ns switch does not leak out of the call.
		return Clojure.var("clojure.core", "load-string").invoke("(in-ns 'zalriza.db.db-test) " + forms);
	}

	static void refused(String ns, String fn, Object... args) {
		// Clojure's :pre and assert failures throw AssertionError, which is what refused expects.
		assertThrows(AssertionError.class, () -> Clojure.var("zalriza.db." + ns, fn).applyTo(RT.seq(args)));
	}

	@Test
	void organizations() {
		// The deleted org's cached projects, grids, themes and symbols go: it answers as an unknown org.
		assertEquals(Clojure.read("[true {:email \"b@x\" :roles #{:user}} nil #{{:email \"a@x\" :roles #{:admin}} {:email \"b@x\" :roles #{:user}}}"
				+ " {:org-name \"public\"} nil false nil #{} #{} #{\"default\"}]"), eval("(let [id (o/add-org! \"Acme\" \"a@x\") _ (o/add-org-member! id \"b@x\" #{:user})"
				+ "      _ (reset! o/organizations-db nil) r [(= id (o/get-org-id-by-name \"Acme\")) (o/is-member? id \"b@x\")"
				+ "       (o/is-member? id \"c@x\") (o/get-org-members id) (o/get-org \"public\")] pid (p/add-project! id \"P\")]"
				+ "  (util/mkdir-spit! (o/org-filepath id \"f\") \"x\") (g/add-grid! id pid {}) (t/add-theme! id {:theme-name \"T\"}) (o/delete-org! id)"
				+ "  (conj r (o/get-org id) (.exists (java.io.File. (o/org-filepath id))) (p/org-projects id) (g/project-grids id pid)"
				+ "    (s/org-symbols id) (t/org-themes id)))"));
		// A nil name, an empty name and an empty email are each refused.
		refused("organizations", "add-org!", null, "a@x");
		refused("organizations", "add-org!", "", "a@x");
		refused("organizations", "add-org!", "Acme", "");
	}

	@Test
	void projects() {
		// assoc-in-project! creates the entry when it is missing: o2 only gets {:project-name
		// "Q"}. Deleting the project also drops its grids, so the grid list is empty and the grid
		// read gives nil.
		assertEquals(Clojure.read("[{:project-name \"P\" :site \"s\"} nil {:project-name \"Q\"} #{} nil]"), eval("(let [id (p/add-project! \"o1\" \"P\")] (p/assoc-in-project! id \"o2\" [] nil)"
				+ "  (p/assoc-in-project! \"o1\" id [:site] \"s\") (p/assoc-in-project! \"o2\" id [:project-name] \"Q\")"
				+ "  (reset! p/projects-dbs {}) (let [r (p/get-project \"o1\" id) gid (g/add-grid! \"o1\" id {})] (p/delete-project! \"o1\" id)"
				+ "    [r (p/get-project \"o1\" id) (p/get-project \"o2\" id) (g/project-grids \"o1\" id) (g/get-grid \"o1\" id gid)]))"));
		// Concurrent first writes to an org's projects, each project rewritten 5 times: the file keeps them all.
		assertEquals(true, eval("(every? true? (for [_ (range 20) :let [org (str \"c\" (util/r-id))]] (do (run! deref (doall (for [_ (range 4)]"
				+ "  (future (let [id (p/add-project! org \"P\")] (dotimes [i 5] (p/assoc-in-project! org id [:site] (vec (range (* 1000 i)))))))))) "
				+ "  (reset! p/projects-dbs {}) (= (repeat 4 [\"P\" 4000]) (for [v (vals @(p/get-project-db org))] [(:project-name v) (count (:site v))])))))"));
		refused("projects", "add-project!", "o1", "");
		refused("projects", "add-project!", null, "P");
	}

	@Test
	void users() {
		// After the password change only the new password is valid, and an unknown user is
		// invalid. The stored record, read raw from users.db, does not contain the text "pw2".
		assertEquals(Clojure.read("[true false false true false]"), eval("(let [e (str (util/r-id) \"@x\")]"
				+ "  (u/add-user! {:email e :password \"pw\"}) (u/update-password! e \"pw2\")"
				+ "  (let [stored (get (fa/load-data \"data/users.db\") e)]"
				+ "    [(u/valid-password? e \"pw2\") (u/valid-password? e \"pw\") (u/valid-password? \"nobody@x\" \"pw2\")"
				+ "     (boolean (some #{e} (u/list-users))) (.contains (pr-str stored) \"pw2\")]))"));
		refused("users", "add-user!*", Clojure.read("{:email \"\"}"));
		// nanoTime makes the email new on each run, so the first add succeeds and the second add
		// of the same user is refused.
		Object user = Clojure.read("{:email \"" + System.nanoTime() + "@x\" :password \"a\"}");
		Clojure.var("zalriza.db.users", "add-user!").invoke(user);
		refused("users", "add-user!", user);
	}

	@Test
	void grids() {
		// The grid read back holds :meta with the project id and the name added later, plus :grid
		// with the saved body. The random id is swapped for "ID". The first delete gives true, the
		// second nil, and the file lookup after that is nil.
		assertEquals(Clojure.read("[{:meta {:project-id \"p\" :name \"G\"} :grid {:components {[:k 1] {:coord [1 2]}}}} #{\"ID\"} true nil nil #{}]"),
				eval("(let [id (g/add-grid! \"o\" \"p\" {:components {}})] (g/update-meta! \"o\" \"p\" id {:name \"G\"})"
				+ "  (g/update-grid-file! \"o\" \"p\" id {:components {[:k 1] {:coord [1 2]}}}) (reset! g/grids-dbs {})"
				+ "  [(g/get-grid \"o\" \"p\" id) (set (replace {id \"ID\"} (g/project-grids \"o\" \"p\")))"
				+ "   (g/delete-grid! \"o\" \"p\" id) (g/delete-grid! \"o\" \"p\" id) (g/grid-file \"o\" \"p\" id) (g/project-grids \"o\" \"p\")])"));
	}

	@Test
	void symbols() {
		// set-symbol-info! on the unknown id "none" leaves no symbol, so the read gives nil. After
		// the delete the org lists no symbols and the SVG file is gone.
		assertEquals(Clojure.read("[{:symbol-name \"B\" :tag 1} \"<svg>2</svg>\" nil #{} false]"), eval("(let [id (s/add-symbol! \"o\" {:symbol-name \"A\"} \"<svg/>\")]"
				+ "  (s/set-symbol-info! \"o\" id {:symbol-name \"B\" :tag 1}) (s/set-symbol-info! \"o\" \"none\" {})"
				+ "  (s/update-symbol-file! \"o\" id \"<svg>2</svg>\") (reset! s/symbols-dbs {})"
				+ "  (let [r [(s/symbol-info \"o\" id) (slurp (s/svg-filename \"o\" id)) (s/symbol-info \"o\" \"none\")]]"
				+ "    (s/delete-symbol! \"o\" id) (conj r (s/org-symbols \"o\") (.exists (java.io.File. (s/svg-filename \"o\" id))))))"));
		// The built-in symbols include SVG text.
		assertTrue(eval("(s/get-default-symbols)").toString().contains("<svg"));
	}

	@Test
	void themes() {
		// A random org name per run, defined in the scratch namespace, keeps these themes apart
		// from earlier data.
		String org = "(def org (str \"org\" (util/r-id)))";
		// A new org starts with only the default theme. Its symbols match the defaults, and each
		// file-id points to a stored symbol with the same name and SVG text.
		assertEquals(Clojure.read("[#{\"default\"} true true]"), eval(org + "[(t/org-themes org) (= (t/get-default-symbols) (:symbols (t/get-theme org \"default\")))"
				+ " (= (into {} (for [[k {f :file-id}] (:symbols (t/get-theme org \"default\"))] [k [(:symbol-name (s/symbol-info org f)) (slurp (s/svg-filename org f))]]))"
				+ "    (into {} (for [[k v] (s/get-default-symbols)] [k [(:symbol-name v) (:svg-string v)]])))]"));
		// file-id becomes "F" only if it equals the id that create-and-add-symbol! returned.
		// Deleting the theme also deletes that symbol; the first delete gives true and the second
		// nil.
		assertEquals(Clojure.read("[{:theme-name \"T\" :symbols {\"c1\" {:category-id \"c1\" :file-id \"F\"}}} {:symbol-name \"S\"} true nil nil #{\"default\"}]"),
				eval(org + "(let [id (t/add-theme! org {:theme-name \"t\"}) f (t/create-and-add-symbol! org id \"c1\" {:symbol-name \"S\"} \"<svg/>\")]"
				+ "  (t/update-theme-info! org id [:theme-name] \"T\") (reset! t/themes-dbs {})"
				+ "  [(update-in (t/get-theme org id) [:symbols \"c1\" :file-id] #(when (= f %) \"F\")) (s/symbol-info org f)"
				+ "   (t/delete-theme! org id) (t/delete-theme! org id) (s/symbol-info org f) (t/org-themes org)])"));
		// The default theme refuses new symbols.
		refused("symbols.themes", "create-and-add-symbol!", "o", "default", "c", Clojure.read("{}"), "<svg/>");
	}
}
