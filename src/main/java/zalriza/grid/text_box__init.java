/*
 * Loads the Clojure namespace zalriza.grid.text-box from Java when the class is initialised.
 * initConstants first interns every var, symbol and keyword the load step uses, and the static
 * block then runs load inside thread bindings that it pops afterwards. load switches to the
 * namespace, then registers :txt methods on the components exists? multimethod and the bacnet
 * needed-props multimethod. It also binds add-text-box and needed-properties with their arglist
 * and doc metadata.
 */
package zalriza.grid;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class text_box__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var existsVar;
    public static Var compKeyVar;
    public static Keyword txtKeyword;
    public static Var addTextBoxVar;
    public static AFn addTextBoxMeta;
    public static Var neededPropertiesVar;
    public static AFn neededPropertiesMeta;
    public static Var neededPropsVar;
    
    static {
        initConstants();
        // Pushes thread bindings for the current namespace and class loader so that in-ns inside
        // load changes only this thread's binding; the pop in the finally block must pair with
        // this push.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.text_box__init").getClassLoader());
        try {
            load();
            
        } finally {
            // Runs even when load throws, so the bindings pushed above are not left on the thread.
            Var.popThreadBindings();
        }
    }


    /**
     * The unchecked cast lets a checked Throwable escape without being declared, and the
     * RuntimeException return type lets callers write throw rethrow(t) so their branch visibly
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void load() {
        
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // namespace loading body
            new text_box$loading__6706__auto____31061().invoke();
            // record the namespace as loaded unless it is clojure.core
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new text_box$fn__31063());
            }
            // exists? method for the :txt component key
            ((MultiFn) existsVar.getRawRoot()).addMethod(((IFn) compKeyVar.getRawRoot()).invoke(txtKeyword), (IFn) new text_box$fn__31065());
            // (defn add-text-box [grid props coord] ...)
            Var addTextBoxVar = text_box__init.addTextBoxVar;
            // Sets the var's metadata map, which holds the arglists and doc built in
            // initConstants, before the function is bound as the var's root.
            addTextBoxVar.setMeta((IPersistentMap) addTextBoxMeta);
            addTextBoxVar.bindRoot(new text_box$add_text_box());
            // (defn needed-properties [grid id] ...)
            Var neededPropertiesVar = text_box__init.neededPropertiesVar;
            neededPropertiesVar.setMeta((IPersistentMap) neededPropertiesMeta);
            neededPropertiesVar.bindRoot(new text_box$needed_properties());
            // bacnet/needed-props method for the :txt component key
            ((MultiFn) neededPropsVar.getRawRoot()).addMethod(((IFn) compKeyVar.getRawRoot()).invoke(txtKeyword), (IFn) new text_box$fn__31073());
            
            
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged instead of wrapping it.
            throw rethrow(t);
        }
    }

    public static void initConstants() {
        
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "zalriza.grid.text-box");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        // RT.var interns the var even if zalriza.grid.components is not yet loaded; getRawRoot
        // in load() needs it bound by then.
        existsVar = (Var)RT.var("zalriza.grid.components", "exists?");
        compKeyVar = (Var)RT.var("zalriza.grid.components", "comp-key");
        // Passed through comp-key to produce the dispatch value that both multimethod
        // registrations in load share.
        txtKeyword = RT.keyword(null, "txt");
        addTextBoxVar = (Var)RT.var("zalriza.grid.text-box", "add-text-box");
        // Holds one arity, [grid props coord], plus the doc string and the source line, column and
        // file.
        addTextBoxMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "props"), Symbol.intern(null, "coord"))
                })), 
                 RT.keyword(null, "doc"), "Add a text box to the grid. Return [grid new-id].", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/text_box.cljc");
        neededPropertiesVar = (Var)RT.var("zalriza.grid.text-box", "needed-properties");
        neededPropertiesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
                Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))
                })),
                RT.keyword(null, "doc"), "Find out which properties are needed. We check the properties\n  required in object texts (such as @object-name).\n  \n  :present-value and :status-flags are always included.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/text_box.cljc");
        // Like exists?, this var must already hold a MultiFn when load runs, or the cast there
        // fails.
        neededPropsVar = (Var)RT.var("zalriza.grid.bacnet", "needed-props");
        
    }
}
