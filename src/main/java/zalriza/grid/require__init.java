/*
 * Registers the Clojure namespace zalriza.grid.require on first class initialisation. __init0
 * fills three constants, then a binding frame for namespace and loader is pushed. load switches
 * into the namespace with in-ns, runs its loading step, and runs a fn inside an STM transaction.
 * This class binds no vars itself, and the finally block pops the frame even if load fails.
 */
package zalriza.grid;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class require__init {
    
    /**
     * in-ns
     */
    public static Var const__0;
    
    /**
     * zalriza.grid.require
     */
    public static AFn const__1;
    
    /**
     * clojure.core
     */
    public static AFn const__2;
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.require__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            new require$loading__6706__auto____31059().invoke();
            // The two interned symbols have different names, so this test is true and the
            // transaction always runs.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new require$fn__31682());
            }
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = Symbol.intern(null, "zalriza.grid.require");
        const__2 = Symbol.intern(null, "clojure.core");
    }
}
