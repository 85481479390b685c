/*
 * Initializes the Clojure namespace zalriza.db.file-atom when the class is initialized.
 * initConstants interns four vars and builds a metadata map for each. load then enters the
 * namespace, invokes two function objects and gives each var its metadata and a new function
 * instance as root. load reads only fields that initConstants fills, so the static block runs
 * initConstants first.
 */
package zalriza.db;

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
 * Namespace loader for zalriza.db.file-atom: loading the class runs the static block, which
 * interns the vars, switches into the namespace and binds each public function with its arglists
 * and source-position metadata.
 */
public class file_atom__init {
   public static Var inNsVar ;
   public static AFn nsName ;
   public static AFn clojureCoreName ;
   public static Var saveDataVar ;
   public static AFn saveDataMeta ;
   public static Var loadDataVar ;
   public static AFn loadDataMeta ;
   public static Var mkdirSpitVar ;
   public static AFn mkdirSpitMeta ;
   public static Var createFileAtomVar ;
   public static AFn createFileAtomMeta ;
   
   static {
      initConstants();
      // Pushes thread bindings, including the current namespace and the loader of this same class,
      // so that in-ns inside load changes a thread binding.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.file_atom__init").getClassLoader());
      try {
         load();
      } finally {
         // Runs whether or not load throws, so the bindings pushed above never outlive class
         // initialization on this thread.
         Var.popThreadBindings();
      }
   }
   
   public static void load() {
      // The first call inside the try reads the root of clojure.core/in-ns, ignoring thread
      // bindings, and calls it with the namespace symbol, so everything after it runs in
      // zalriza.db.file-atom.
      try {
        ((IFn)inNsVar.getRawRoot()).invoke(nsName);
        new file_atom$loading__6706__auto____24306().invoke();
        // With the symbols set in initConstants the two names differ, so file_atom$fn__26605 runs
        // inside a LockingTransaction.
        if(!((Symbol)nsName).equals(clojureCoreName)) { LockingTransaction.runInTransaction(new file_atom$fn__26605()); }
        Var var = saveDataVar ;
        var.setMeta((IPersistentMap)saveDataMeta);
        var.bindRoot(new file_atom$save_data_BANG_());
        var = loadDataVar ;
        var.setMeta((IPersistentMap)loadDataMeta);
        var.bindRoot(new file_atom$load_data());
        var = mkdirSpitVar ;
        var.setMeta((IPersistentMap)mkdirSpitMeta);
        var.bindRoot(new file_atom$mkdir_spit_BANG_());
        var = createFileAtomVar ;
        var.setMeta((IPersistentMap)createFileAtomMeta);
        var.bindRoot(new file_atom$create_file_atom_BANG_());
      } catch(Throwable e) {
        // sneakyThrow never returns, so this throw only ends the path for the compiler; a checked
        // exception leaves unwrapped, and the JVM turns any non-Error into
        // ExceptionInInitializerError.
        throw sneakyThrow(e);
      }
   }
   
   public static void initConstants() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsName = Symbol.intern(null, "zalriza.db.file-atom");
      clojureCoreName = Symbol.intern(null, "clojure.core");
      saveDataVar = (Var)RT.var("zalriza.db.file-atom", "save-data!");
      saveDataMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-path"), Symbol.intern(null, "data"))  })), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/file_atom.clj");
      loadDataVar = (Var)RT.var("zalriza.db.file-atom", "load-data");
      loadDataMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file-path"))  })), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/file_atom.clj");
      mkdirSpitVar = (Var)RT.var("zalriza.db.file-atom", "mkdir-spit!");
      mkdirSpitMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "content"))  })), RT.keyword(null, "doc"), "Try to make the directories leading to the file if they don't\n  already exists.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/file_atom.clj");
      createFileAtomVar = (Var)RT.var("zalriza.db.file-atom", "create-file-atom!");
      // The arglist puts data first and file-path second, the reverse of save-data!.
      createFileAtomMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "file-path"))  })), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/file_atom.clj");
   }
   
   // Rethrows any throwable without having to declare it.
   private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
      throw (T)t;
   }
}
