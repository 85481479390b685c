/*
 * Sets up the zalriza.db.projects namespace in the same sequence as the organizations loader, but
 * binds eight Vars instead of twelve. The projects store starts as an atom holding an empty map,
 * while the organizations store starts at nil. __init0 must fill the fields before load() reads
 * them, and the pushed bindings are popped whatever load() does.
 */
package zalriza.db;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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
 * Loads the zalriza.db.projects namespace when this class is initialised. It follows the same
 * order as the organizations loader: intern Vars, push bindings, load, pop bindings.
 */
public class projects__init {
   /**
    * Each namespace Var is paired with a map field holding its metadata. inNsVar and atomVar refer
    * to clojure.core functions, and the two symbols are used only inside load().
    */
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var projectsPathVar;
   public static AFn projectsPathMeta;
   public static Var projectsDbsVar;
   public static AFn projectsDbsMeta;
   public static Var atomVar;
   public static Var getProjectDbVar;
   public static AFn getProjectDbMeta;
   public static Var addProjectVar;
   public static AFn addProjectMeta;
   public static Var getProjectVar;
   public static AFn getProjectMeta;
   public static Var orgProjectsVar;
   public static AFn orgProjectsMeta;
   public static Var assocInProjectVar;
   public static AFn assocInProjectMeta;
   public static Var deleteProjectVar;
   public static AFn deleteProjectMeta;

   static {
      // Must precede load(), which dereferences every field that __init0 sets.
      __init0();
      // Gives *ns* and the loader a thread binding, so that in-ns within load() can set! *ns*.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.projects__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs even when load() throws, so each push is matched by exactly one pop.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         // Runs only after in-ns has made zalriza.db.projects the current namespace.
         new projects$loading__6706__auto____26614().invoke();
         // The namespace is always zalriza.db.projects, so the transaction always runs.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new projects$fn__26775());
         }

         // As in the organizations loader, each Var gets its metadata first and its root second.
         Var var = projectsPathVar;
         var.setMeta((IPersistentMap)projectsPathMeta);
         var.bindRoot(new projects$projects_path());
         var = projectsDbsVar;
         var.setMeta((IPersistentMap)projectsDbsMeta);
         // projects-dbs starts as an atom holding an empty array map, unlike organizations-db,
         // which starts at nil. get-project-db takes an org-id, and its doc says each
         // organization's projects DB is loaded into memory on demand.
         var.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
         var = getProjectDbVar;
         var.setMeta((IPersistentMap)getProjectDbMeta);
         var.bindRoot(new projects$get_project_db());
         var = addProjectVar;
         var.setMeta((IPersistentMap)addProjectMeta);
         var.bindRoot(new projects$add_project_BANG_());
         var = getProjectVar;
         var.setMeta((IPersistentMap)getProjectMeta);
         var.bindRoot(new projects$get_project());
         var = orgProjectsVar;
         var.setMeta((IPersistentMap)orgProjectsMeta);
         var.bindRoot(new projects$org_projects());
         var = assocInProjectVar;
         var.setMeta((IPersistentMap)assocInProjectMeta);
         var.bindRoot(new projects$assoc_in_project_BANG_());
         var = deleteProjectVar;
         var.setMeta((IPersistentMap)deleteProjectMeta);
         var.bindRoot(new projects$delete_project_BANG_());
      } catch (Throwable thrown) {
         // Passes the throwable on unchanged, so a failure keeps its original type when class
         // initialisation fails.
         throw rethrow$(thrown);
      }
   }

   /**
    * Creates the Var references and metadata maps used by load(). The :line, :column and :file
    * entries point into zalriza/db/projects.clj.
    */
   public static void __init0() {
      // RT.var creates the namespace and Var when they are missing, so these lookups do not depend
      // on load() having run.
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "zalriza.db.projects");
      clojureCoreSymbol = Symbol.intern(null, "clojure.core");
      projectsPathVar = (Var)RT.var("zalriza.db.projects", "projects-path");
      // projects-path takes [org-id & args], the same shape as org-filepath in the organizations
      // loader, but carries no :doc.
      projectsPathMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      projectsDbsVar = (Var)RT.var("zalriza.db.projects", "projects-dbs");
      // projects-dbs holds only :line, :column and :file, with no :doc or :arglists entry.
      projectsDbsMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      atomVar = (Var)RT.var("clojure.core", "atom");
      getProjectDbVar = (Var)RT.var("zalriza.db.projects", "get-project-db");
      getProjectDbMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "doc"), "Return the projects DB for this organization. Load it in memory if it\n  isn\'t already.", RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      addProjectVar = (Var)RT.var("zalriza.db.projects", "add-project!");
      // add-project! records two :pre forms, (not-empty project-name) and (not-empty org-id).
      // Unlike add-org!, it has no separate nil? form, because not-empty of nil already returns
      // nil. For example, org-id nil or "" both give a falsy result.
      addProjectMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-name"))).withMeta(RT.map(new Object[]{RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not-empty"), Symbol.intern(null, "project-name")}))).withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"), Integer.valueOf(10)})), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not-empty"), Symbol.intern(null, "org-id")}))).withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(10)})))}))})), RT.keyword(null, "doc"), "Create a new \'project\' and return its ID.", RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      getProjectVar = (Var)RT.var("zalriza.db.projects", "get-project");
      // get-project, assoc-in-project! and delete-project! have arglists and source locations but
      // no :doc entry.
      getProjectMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"))})), RT.keyword(null, "line"), Integer.valueOf(38), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      orgProjectsVar = (Var)RT.var("zalriza.db.projects", "org-projects");
      orgProjectsMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "doc"), "Return a colleciton of project-IDs associated with this organization.", RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      assocInProjectVar = (Var)RT.var("zalriza.db.projects", "assoc-in-project!");
      assocInProjectMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "ks"), Symbol.intern(null, "v"))})), RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
      deleteProjectVar = (Var)RT.var("zalriza.db.projects", "delete-project!");
      deleteProjectMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "project-id"))})), RT.keyword(null, "line"), Integer.valueOf(57), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/projects.clj"});
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to the erased T does nothing at run time, so the throwable propagates as is and
      // no RuntimeException is returned.
      throw (T)thrown;
   }
}
