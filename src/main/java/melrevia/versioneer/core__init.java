/*
 * Loads the Clojure namespace melrevia.versioneer.core during class initialization. The static
 * block calls __init0 to fill every constant field, pushes namespace and class-loader thread
 * bindings, runs load, and pops those bindings in a finally block. load switches into the
 * namespace and runs its loading function and transaction body. It then gives each of four vars
 * metadata followed by a root function object. The vars read a properties file into a map, build a
 * properties filename from group and artifact, and resolve a version and a revision with optional
 * defaults.
 */
package melrevia.versioneer;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the melrevia.versioneer.core namespace when this class is initialized and defines four
 * vars in it.
 */
public class core__init {
    /**
     * Holds the clojure.core/in-ns var, which load calls with const__1 so later definitions land
     * in the target namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Vars are interned by __init0 and only get a root value in load, so calling one before load
     * finishes hits an unbound var.
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;

    /**
     * Order matters: the namespace switch and loading function run before any var is bound. For
     * each var, setMeta comes before bindRoot.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Runs the namespace's loading function object before any var in it is defined.
            new core$loading__6706__auto____31998().invoke();
            // Both symbols are set in __init0 to different names, so this comparison is always
            // unequal here and the transaction always runs.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new core$fn__32000());
            }
            // Metadata is attached before the root is bound, so the var carries its arglists and
            // source position once it holds a value.
            const__3.setMeta((IPersistentMap)const__11);
            const__3.bindRoot(new core$map_from_property_filepath());
            const__12.setMeta((IPersistentMap)const__15);
            const__12.bindRoot(new core$get_properties_filename());
            const__16.setMeta((IPersistentMap)const__20);
            const__16.bindRoot(new core$get_version());
            const__21.setMeta((IPersistentMap)const__24);
            const__21.bindRoot(new core$get_revision());
        }
        catch (Throwable e) {
            // load declares no checked exceptions, and sneakyThrow rethrows any Throwable as it is
            // rather than wrapping it.
            throw Util.sneakyThrow(e);
        }
    }

    static {
        // Must run before load, which reads every const field and would hit null references
        // otherwise.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("melrevia.versioneer.core__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even when load throws, so the bindings pushed above are always popped and the
            // thread's binding stack stays balanced.
            Var.popThreadBindings();
        }
    }

    /**
     * RT.var interns each var in its namespace if absent and returns it. The maps built here
     * become the vars' metadata.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "melrevia.versioneer.core");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("melrevia.versioneer.core", "map-from-property-filepath");
        // One arity with a single parameter, file.
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "file")))), RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "melrevia/versioneer/core.clj");
        const__12 = (Var)RT.var("melrevia.versioneer.core", "get-properties-filename");
        const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "group"), Symbol.intern(null, "artifact")))), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "melrevia/versioneer/core.clj");
        const__16 = (Var)RT.var("melrevia.versioneer.core", "get-version");
        // Two arities: [group artifact] and [group artifact default-version]. The doc string is
        // exposed through the var's metadata.
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "group"), Symbol.intern(null, "artifact")), Tuple.create(Symbol.intern(null, "group"), Symbol.intern(null, "artifact"), Symbol.intern(null, "default-version")))), RT.keyword(null, "doc"), "Attempts to get the project version from system properties (set when running\n  Leiningen), or a properties file based on the group and artifact ids (in jars\n  built by Leiningen), or a default version passed in.  Falls back to an empty\n  string when no default is present.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "melrevia/versioneer/core.clj");
        const__21 = (Var)RT.var("melrevia.versioneer.core", "get-revision");
        // Same two-arity shape as get-version, with default-revision as the optional third
        // parameter.
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "group"), Symbol.intern(null, "artifact")), Tuple.create(Symbol.intern(null, "group"), Symbol.intern(null, "artifact"), Symbol.intern(null, "default-revision")))), RT.keyword(null, "doc"), "Attempts to get the project source control revision from a properties file\n  based on the group and artifact ids (in jars built by Leiningen), or a default\n  revision passed in.  Falls back to an empty string when no default is\n  present.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "melrevia/versioneer/core.clj");
    }
}
