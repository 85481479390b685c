/*
 * Sets up the zalriza.grid.link namespace in two steps from its static initializer. First, __init0
 * fills the static fields with the in-ns var, the namespace symbols, and the add-link var and its
 * metadata. Then load makes the namespace current, runs its loading and transaction steps, and
 * binds add-link with that metadata.
 */
package zalriza.grid;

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
 * Loads the zalriza.grid.link namespace when the class is initialized and binds add-link.
 */
public class link__init {
    public static Var inNsVar;
    public static AFn linkNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var addLinkVar;
    public static AFn addLinkMeta;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to the inferred type T lets checked throwables pass unwrapped; the method never
        // returns.
        throw (T) e;
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.link__init").getClassLoader());

        try {
            load();
        } finally {
            // Pops even on failure, keeping the thread's binding stack balanced; a failed load
            // still surfaces as ExceptionInInitializerError.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(linkNsSymbol);
            new link$loading__6706__auto____31022().invoke();

            // Both symbols are fixed and differ, so the transaction runs on every load.
            if (!((Symbol) linkNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new link$fn__31024());
            }

            Var var = addLinkVar;
            // Metadata is attached before the root is bound, the same order the groups loader
            // uses.
            var.setMeta((IPersistentMap) addLinkMeta);
            var.bindRoot(new link$add_link());

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");

        linkNsSymbol = Symbol.intern(null, "zalriza.grid.link");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");

        addLinkVar = (Var) RT.var("zalriza.grid.link", "add-link");
        // Metadata with one arglist [grid props coord], a doc string, and the source position in
        // zalriza/grid/link.cljc.
        addLinkMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(
                        new Object[]{Tuple.create(
                                Symbol.intern(null, "grid"),
                                Symbol.intern(null, "props"),
                                Symbol.intern(null, "coord"))})),
                RT.keyword(null, "doc"),
                "Add a text box to the grid. Return [grid new-id].",
                RT.keyword(null, "line"), (Integer) 5,
                RT.keyword(null, "column"), (Integer) 1,
                RT.keyword(null, "file"), "zalriza/grid/link.cljc");
    }
}
