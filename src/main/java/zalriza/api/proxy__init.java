/*
 * Registers the zalriza.api.proxy namespace with the Clojure runtime when this class is
 * initialized. __init0 interns four function Vars and their metadata maps. load then makes the
 * namespace current, runs its setup, and binds each Var to a new function object after attaching
 * its metadata.
 */
package zalriza.api;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the zalriza.api.proxy namespace. The static initializer resolves the constants and then
 * binds the four function Vars.
 */
public class proxy__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "zalriza.api.proxy");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("zalriza.api.proxy", "get-vigilia-url");
        // Metadata for get-vigilia-url: it takes org-id and project-id and carries a doc string,
        // which clojure.repl/doc will show.
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id")) })), RT.keyword(null, "doc"), "Get the Vigilia server API url for a given project. If not found,\n  default to 'https://api-server.example/api'", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/proxy.clj");
        const__13 = (Var)RT.var("zalriza.api.proxy", "maybe-append");
        // maybe-append takes a request, a header key and a new value.
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "req"), Symbol.intern(null, "header-key"), Symbol.intern(null, "new-value")) })), RT.keyword(null, "doc"), "Return the request with the updated header.", RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/proxy.clj");
        const__17 = (Var)RT.var("zalriza.api.proxy", "add-proxy");
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "req")) })), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/proxy.clj");
        const__21 = (Var)RT.var("zalriza.api.proxy", "proxy-vigilia");
        // proxy-vigilia takes org-id, project-id, the request and the URI to forward to.
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "req"), Symbol.intern(null, "proxy-uri")) })), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/proxy.clj");
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            new proxy$loading__6706__auto____27658().invoke();
            // Always true for this namespace symbol, so the transaction always runs.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new proxy$fn__27660());
            }
            // The metadata map replaces any metadata the Var already had.
            const__3.setMeta((IPersistentMap)const__12);
            const__3.bindRoot(new proxy$get_vigilia_url());
            const__13.setMeta((IPersistentMap)const__16);
            const__13.bindRoot(new proxy$maybe_append());
            const__17.setMeta((IPersistentMap)const__20);
            const__17.bindRoot(new proxy$add_proxy());
            const__21.setMeta((IPersistentMap)const__24);
            const__21.bindRoot(new proxy$proxy_vigilia());
        } catch (Throwable undeclared$) {
            // Any Throwable propagates out of class initialization unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        __init0();
        // This thread binding is what lets in-ns inside load switch namespaces.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.proxy__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops the bindings in finally so the caller's namespace comes back even when load
            // fails.
            Var.popThreadBindings();
        }
    }
}
