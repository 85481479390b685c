package zalriza.db;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.File;

/**
 * Loads the namespace: refers clojure.core and requires clojure.edn and zalriza.util.
 */
final class file_atom$loading__6706__auto____24306 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.edn"), Symbol.intern("zalriza.util"));
	}
}

/**
 * Adds this namespace to *loaded-libs*, so a later require of it does not load it again.
 */
final class file_atom$fn__26605 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.file-atom"));
	}
}

final class file_atom$save_data_BANG_ extends AFunction {
	static final Var PR_STR = RT.var("clojure.core", "pr-str");

	public Object invoke(Object filePath, Object data) {
		// Written as pr-str text so that load-data can read it back with edn read-string. A value
		// without an EDN printed form will not read back.
		return ((IFn) file_atom__init.mkdirSpitVar.getRawRoot()).invoke(filePath, ((IFn) PR_STR.getRawRoot()).invoke(data));
	}
}

/** The EDN data of the file, nil when there is no such file. */
final class file_atom$load_data extends AFunction {
	static final Var READ_STRING = RT.var("clojure.edn", "read-string");
	static final Var SLURP = RT.var("clojure.core", "slurp");

	public Object invoke(Object filePath) {
		// Only existence is checked. A file that cannot be read or parsed raises from slurp or
		// read-string.
		if (!new File(filePath.toString()).exists()) return null;
		return ((IFn) READ_STRING.getRawRoot()).invoke(((IFn) SLURP.getRawRoot()).invoke(filePath));
	}
}

final class file_atom$mkdir_spit_BANG_ extends AFunction {
	static final Var UTIL_MKDIR_SPIT = RT.var("zalriza.util", "mkdir-spit!");

	public Object invoke(Object f, Object content) {
		return ((IFn) UTIL_MKDIR_SPIT.getRawRoot()).invoke(f, content);
	}
}

/** An atom holding the file's data (or data when there is no file) that saves every change to the file. */
final class file_atom$create_file_atom_BANG_ extends AFunction {
	public Object invoke(Object data, Object filePath) {
		Object stored = ((IFn) file_atom__init.loadDataVar.getRawRoot()).invoke(filePath);
		// Stored data takes precedence over data. A file holding nil falls back to data.
		Atom a = new Atom(stored != null ? stored : data);
		// Watches fire only on change, so an atom with no file is not saved until its first
		// change. Adding a watch with the same key replaces this one.
		a.addWatch(RT.keyword(null, "file-atom"), new AFunction() {
			// One save at a time, of the value the atom holds then: concurrent swaps leave the last one in the file.
			public Object invoke(Object key, Object ref, Object old, Object now) {
				synchronized (ref) {
					return ((IFn) file_atom__init.saveDataVar.getRawRoot()).invoke(filePath, ((IDeref) ref).deref());
				}
			}
		});
		return a;
	}
}
