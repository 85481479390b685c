/*
 * File helpers for the data directory: building paths below data-path, writing a file after
 * creating its parent directories, and deleting a file or a whole directory tree.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.File;

final class util$loading__6706__auto____26618 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.java.io"), Symbol.intern("clojure.string"),
				Symbol.intern("zalriza.helperfn"));
	}
}

final class util$fn__26737 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.util"));
	}
}

/** The path of the args joined with "/" under data-path: (get-data-path "a" "b") is "data/a/b". */
final class util$get_data_path extends RestFn {
	static final Var JOIN = RT.var("clojure.string", "join");
	static final Var DATA_PATH = RT.var("zalriza.util", "data-path");

	public int getRequiredArity() { return 0; }

	protected Object doInvoke(Object args) {
		// Reads data-path with get, so a thread binding of the var takes effect if one exists;
		// with no args the result is data-path alone.
		return ((IFn) JOIN.getRawRoot()).invoke("/", RT.cons(DATA_PATH.get(), args));
	}
}

final class util$mkdir_spit_BANG_ extends AFunction {
	static final Var MAKE_PARENTS = RT.var("clojure.java.io", "make-parents");
	static final Var SPIT = RT.var("clojure.core", "spit");

	/**
	 * make-parents creates any missing parent directories first, then spit overwrites f.
	 */
	public Object invoke(Object f, Object content) {
		((IFn) MAKE_PARENTS.getRawRoot()).invoke(f);
		return ((IFn) SPIT.getRawRoot()).invoke(f, content);
	}
}

final class util$delete_recursively_BANG_ extends AFunction {
	public Object invoke(Object filePath) {
		delete(new File(filePath.toString()));
		return null;
	}

	static void delete(File f) {
		File[] children = f.listFiles();
		// Children are deleted first because a directory must be empty to delete. listFiles is
		// null for plain or missing files, which are then deleted directly, and a failed delete is
		// not reported.
		if (children != null) for (File child : children) delete(child);
		f.delete();
	}
}
