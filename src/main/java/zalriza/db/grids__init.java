/*
 * Initializes the Clojure namespace zalriza.db.grids when the class is initialized. initConstants
 * interns fifteen vars in that namespace, plus clojure.core/in-ns and clojure.core/atom, and
 * builds a metadata map for each of the fifteen. load then enters the namespace, invokes two
 * function objects and gives every var its metadata and a root value. Fourteen roots are new
 * function instances, while grids-dbs gets an atom holding an empty map. The static block runs
 * initConstants before load because load reads the fields initConstants fills.
 */
package zalriza.db;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Namespace loader for zalriza.db.grids: interns its vars, enters the namespace and binds the
 * grid storage functions, plus one shared atom, in source order.
 */
public class grids__init {
   /**
    * Each Var/AFn pair holds one var and the metadata map load gives it; a field still null when
    * load runs would fail in setMeta or getRawRoot.
    */
   public static Var inNsVar ;
   public static AFn nsName ;
   public static AFn clojureCoreName ;
   public static Var gridsPathVar ;
   public static AFn gridsPathMeta ;
   public static Var gridsDbsVar ;
   public static AFn gridsDbsMeta ;
   /**
    * Holds clojure.core/atom, with no metadata field because load only calls it and never rebinds
    * it.
    */
   public static Var atomVar ;
   public static Var getGridDbVar ;
   public static AFn getGridDbMeta ;
   public static Var filenameVar ;
   public static AFn filenameMeta ;
   public static Var mkdirSpitVar ;
   public static AFn mkdirSpitMeta ;
   public static Var deleteFileVar ;
   public static AFn deleteFileMeta ;
   public static Var addGridVar ;
   public static AFn addGridMeta ;
   public static Var gridMetaVar ;
   public static AFn gridMetaMeta ;
   public static Var gridFileVar ;
   public static AFn gridFileMeta ;
   public static Var getGridVar ;
   public static AFn getGridMeta ;
   public static Var updateMetaVar ;
   public static AFn updateMetaMeta ;
   public static Var updateGridFileVar ;
   public static AFn updateGridFileMeta ;
   public static Var deleteGridFileVar ;
   public static AFn deleteGridFileMeta ;
   public static Var deleteGridVar ;
   public static AFn deleteGridMeta ;
   public static Var projectGridsVar ;
   public static AFn projectGridsMeta ;
   
   static {
      initConstants();
      // Pushes thread bindings, including the current namespace and this class's own loader, so
      // in-ns inside load changes a thread binding rather than a root.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.grids__init").getClassLoader());
      try {
         load();
      } finally {
         // Runs on success and failure alike, so the bindings pushed just above are gone before
         // initialization ends.
         Var.popThreadBindings();
      }
   }
   
   public static void load() {
      // The first call inside the try invokes the root of clojure.core/in-ns with nsName, so every
      // later step runs with zalriza.db.grids as the current namespace.
      try {
        ((IFn)inNsVar.getRawRoot()).invoke(nsName);
        new grids$loading__6706__auto____24304().invoke();
        // nsName and clojureCoreName as set in initConstants are different symbols, so
        // grids$fn__26787 runs inside a LockingTransaction each time load runs.
        if(!((Symbol)nsName).equals(clojureCoreName)) { LockingTransaction.runInTransaction(new grids$fn__26787()); }
        Var var = gridsPathVar ;
        var.setMeta((IPersistentMap)gridsPathMeta);
        // setMeta comes before bindRoot for every var, so by the time a var holds its root it
        // already carries the arglists and position built in initConstants.
        var.bindRoot(new grids$grids_path());
        var = gridsDbsVar ;
        var.setMeta((IPersistentMap)gridsDbsMeta);
        // The atom is created here, not in initConstants, so each call of load binds a fresh atom
        // over an empty map, and callers reading grids-dbs afterwards see an empty map; class
        // initialization calls load once.
        var.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
        var = getGridDbVar ;
        var.setMeta((IPersistentMap)getGridDbMeta);
        var.bindRoot(new grids$get_grid_db());
        var = filenameVar ;
        var.setMeta((IPersistentMap)filenameMeta);
        var.bindRoot(new grids$filename());
        // This namespace binds its own mkdir-spit! var, with separate metadata, rather than
        // reusing the one in zalriza.db.file-atom.
        var = mkdirSpitVar ;
        var.setMeta((IPersistentMap)mkdirSpitMeta);
        var.bindRoot(new grids$mkdir_spit_BANG_());
        var = deleteFileVar ;
        var.setMeta((IPersistentMap)deleteFileMeta);
        var.bindRoot(new grids$delete_file_BANG_());
        var = addGridVar ;
        var.setMeta((IPersistentMap)addGridMeta);
        var.bindRoot(new grids$add_grid_BANG_());
        var = gridMetaVar ;
        var.setMeta((IPersistentMap)gridMetaMeta);
        var.bindRoot(new grids$grid_meta());
        var = gridFileVar ;
        var.setMeta((IPersistentMap)gridFileMeta);
        var.bindRoot(new grids$grid_file());
        var = getGridVar ;
        var.setMeta((IPersistentMap)getGridMeta);
        var.bindRoot(new grids$get_grid());
        var = updateMetaVar ;
        var.setMeta((IPersistentMap)updateMetaMeta);
        var.bindRoot(new grids$update_meta_BANG_());
        var = updateGridFileVar ;
        var.setMeta((IPersistentMap)updateGridFileMeta);
        var.bindRoot(new grids$update_grid_file_BANG_());
        var = deleteGridFileVar ;
        var.setMeta((IPersistentMap)deleteGridFileMeta);
        var.bindRoot(new grids$delete_grid_file_BANG_());
        var = deleteGridVar ;
        var.setMeta((IPersistentMap)deleteGridMeta);
        var.bindRoot(new grids$delete_grid_BANG_());
        var = projectGridsVar ;
        var.setMeta((IPersistentMap)projectGridsMeta);
        var.bindRoot(new grids$project_grids());
      } catch(Throwable e) {
        // sneakyThrow never returns, so this throw only ends the path for the compiler; a checked
        // exception leaves unwrapped, and the JVM turns any non-Error into
        // ExceptionInInitializerError.
        throw sneakyThrow(e);
      }
   }
   
   public static void initConstants() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsName = Symbol.intern(null, "zalriza.db.grids");
      clojureCoreName = Symbol.intern(null, "clojure.core");
      gridsPathVar = (Var)RT.var("zalriza.db.grids", "grids-path");
      // The metadata declares the vector [org-id project-id & args]: two required ids and any
      // number of further arguments, so a call with three values would list the third in args.
      gridsPathMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))  })), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      gridsDbsVar = (Var)RT.var("zalriza.db.grids", "grids-dbs");
      gridsDbsMeta = (AFn)RT.map(RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      atomVar = (Var)RT.var("clojure.core", "atom");
      getGridDbVar = (Var)RT.var("zalriza.db.grids", "get-grid-db");
      // From here on, every arglist except those of mkdir-spit! and delete-file! starts with
      // org-id and project-id; the ones naming a grid list grid-id third.
      getGridDbMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"))  })), RT.keyword(null, "doc"), "Return the grids DB for this organization. Load it in memory if it\n  isn't already.", RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      filenameVar = (Var)RT.var("zalriza.db.grids", "filename");
      filenameMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"))  })), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      mkdirSpitVar = (Var)RT.var("zalriza.db.grids", "mkdir-spit!");
      mkdirSpitMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "content"))  })), RT.keyword(null, "doc"), "Try to make the directories leading to the file if they don't\n  already exists.", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      deleteFileVar = (Var)RT.var("zalriza.db.grids", "delete-file!");
      // delete-file! takes only filename and mkdir-spit! takes f and content; neither takes an
      // org-id or project-id.
      deleteFileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "filename"))  })), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      addGridVar = (Var)RT.var("zalriza.db.grids", "add-grid!");
      // Unlike update-grid-file!, add-grid! takes grid-data with no grid-id; per its :doc the ID
      // comes back as the result instead.
      addGridMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-data"))  })), RT.keyword(null, "doc"), "Create a new grid. Return its ID.", RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      gridMetaVar = (Var)RT.var("zalriza.db.grids", "grid-meta");
      gridMetaMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"))  })), RT.keyword(null, "doc"), "Return the grid 'metadata'. (Ex.: the project associated with\n  this grid.)", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      gridFileVar = (Var)RT.var("zalriza.db.grids", "grid-file");
      gridFileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"))  })), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      getGridVar = (Var)RT.var("zalriza.db.grids", "get-grid");
      // get-grid, grid-meta, grid-file, delete-grid! and delete-grid-file! all share the arglist
      // [org-id project-id grid-id].
      getGridMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"))  })), RT.keyword(null, "doc"), "Return the grid and its metadata.", RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      updateMetaVar = (Var)RT.var("zalriza.db.grids", "update-meta!");
      // update-meta! and update-grid-file! both take four arguments, the fourth being the new meta
      // or grid-data.
      updateMetaMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"), Symbol.intern(null, "meta"))  })), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      updateGridFileVar = (Var)RT.var("zalriza.db.grids", "update-grid-file!");
      updateGridFileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"), Symbol.intern(null, "grid-data"))  })), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      deleteGridFileVar = (Var)RT.var("zalriza.db.grids", "delete-grid-file!");
      deleteGridFileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"))  })), RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      deleteGridVar = (Var)RT.var("zalriza.db.grids", "delete-grid!");
      deleteGridMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "grid-id"))  })), RT.keyword(null, "doc"), "Remove the grid file and its associated metadata. True if\n  sucessful, nil otherwise.", RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
      projectGridsVar = (Var)RT.var("zalriza.db.grids", "project-grids");
      // Every var in this namespace is interned under "zalriza.db.grids"; renaming the namespace
      // means changing each string here together with nsName.
      projectGridsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"))  })), RT.keyword(null, "doc"), "Return a theme of grid-IDs associated with this project.", RT.keyword(null, "line"), 125, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/grids.clj");
   }
   
   // Rethrows any throwable without having to declare it.
   private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
      throw (T)t;
   }
}
