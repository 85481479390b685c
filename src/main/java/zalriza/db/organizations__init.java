/*
 * Sets up the zalriza.db.organizations namespace when the class is initialised. The static block
 * fills every field in __init0, pushes thread bindings, runs load() and then pops those bindings
 * whether or not load() succeeds. load() switches to the namespace and runs its loading step and a
 * transaction. It then gives each of twelve Vars its metadata map and root value: an atom holding
 * nil for the organizations store, and a function object for each of the other eleven. __init0
 * must run before load(), because load() reads every field that __init0 sets.
 */
package zalriza.db;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the zalriza.db.organizations namespace when this class is initialised. It interns each
 * Var, attaches its metadata and binds its root value.
 */
public class organizations__init {
   /**
    * Each namespace Var has a matching map field that holds its metadata. inNsVar and atomVar
    * point at clojure.core functions looked up once in __init0. The two symbols feed the in-ns
    * call and the clojure.core comparison in load().
    */
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var orgFilepathVar;
   public static AFn orgFilepathMeta;
   public static Var organizationsDbVar;
   public static AFn organizationsDbMeta;
   public static Var atomVar;
   public static Var getOrgsDbVar;
   public static AFn getOrgsDbMeta;
   public static Var addOrgVar;
   public static AFn addOrgMeta;
   public static Var getOrgVar;
   public static AFn getOrgMeta;
   public static Var assocInOrgVar;
   public static AFn assocInOrgMeta;
   public static Var addOrgMemberVar;
   public static AFn addOrgMemberMeta;
   public static Var deleteOrgVar;
   public static AFn deleteOrgMeta;
   public static Var getOrgIdByNameVar;
   public static AFn getOrgIdByNameMeta;
   public static Var getOrgMembersVar;
   public static AFn getOrgMembersMeta;
   public static Var isMemberVar;
   public static AFn isMemberMeta;
   public static Var getOrgsForMemberVar;
   public static AFn getOrgsForMemberMeta;

   static {
      // This must come first, because load() reads every field __init0 assigns; if the order were
      // swapped, those fields would still be null when load() uses them.
      __init0();
      // Pushes thread bindings that include *ns* and this class's own class loader. in-ns inside
      // load() changes *ns* with set!, which works only while *ns* has a thread binding like this
      // one.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.organizations__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above even when load() throws, which keeps the thread's
         // binding stack balanced. The exception then leaves the static initialiser, and
         // initialising the class fails.
         Var.popThreadBindings();
      }

   }

   /**
    * Binds the namespace's Vars in a fixed order: first in-ns, then the loading step and the
    * transaction, and only after those the metadata and roots of each Var.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         // Runs the namespace's loading step only after in-ns has made zalriza.db.organizations
         // the current namespace.
         new organizations$loading__6706__auto____26616().invoke();
         // The transaction step is skipped only when the namespace symbol is clojure.core. For
         // this class the symbol is always zalriza.db.organizations, so the step always runs.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new organizations$fn__26750());
         }

         // Each Var gets its metadata before its root value, and every metadata map comes from
         // __init0; the local variable is reused for all twelve Vars.
         Var var = orgFilepathVar;
         var.setMeta((IPersistentMap)orgFilepathMeta);
         var.bindRoot(new organizations$org_filepath());
         var = organizationsDbVar;
         var.setMeta((IPersistentMap)organizationsDbMeta);
         // The organizations store starts as an atom holding nil rather than a map, and stays nil
         // until something replaces it. get-orgs-db's doc says the store is loaded into memory on
         // demand.
         var.bindRoot(((IFn)atomVar.getRawRoot()).invoke(null));
         var = getOrgsDbVar;
         var.setMeta((IPersistentMap)getOrgsDbMeta);
         var.bindRoot(new organizations$get_orgs_db());
         var = addOrgVar;
         var.setMeta((IPersistentMap)addOrgMeta);
         // add-org! carries :pre forms only as arglist metadata built in __init0: org-name is not
         // nil and not empty, and admin-email is not empty. Tools that show the arglists display
         // them.
         var.bindRoot(new organizations$add_org_BANG_());
         var = getOrgVar;
         var.setMeta((IPersistentMap)getOrgMeta);
         var.bindRoot(new organizations$get_org());
         var = assocInOrgVar;
         var.setMeta((IPersistentMap)assocInOrgMeta);
         var.bindRoot(new organizations$assoc_in_org_BANG_());
         var = addOrgMemberVar;
         var.setMeta((IPersistentMap)addOrgMemberMeta);
         var.bindRoot(new organizations$add_org_member_BANG_());
         var = deleteOrgVar;
         var.setMeta((IPersistentMap)deleteOrgMeta);
         var.bindRoot(new organizations$delete_org_BANG_());
         var = getOrgIdByNameVar;
         var.setMeta((IPersistentMap)getOrgIdByNameMeta);
         var.bindRoot(new organizations$get_org_id_by_name());
         var = getOrgMembersVar;
         var.setMeta((IPersistentMap)getOrgMembersMeta);
         var.bindRoot(new organizations$get_org_members());
         var = isMemberVar;
         var.setMeta((IPersistentMap)isMemberMeta);
         var.bindRoot(new organizations$is_member_QMARK_());
         var = getOrgsForMemberVar;
         var.setMeta((IPersistentMap)getOrgsForMemberMeta);
         var.bindRoot(new organizations$get_orgs_for_member());
      } catch (Throwable thrown) {
         // Any Throwable, checked or unchecked, leaves unwrapped and unchanged. The throw keyword
         // only lets Java see that the block ends here, since rethrow$ itself always throws.
         throw rethrow$(thrown);
      }
   }

   /**
    * Builds the Var references, namespace symbols and metadata maps. The :line, :column and :file
    * entries point into zalriza/db/organizations.clj, so reordering or editing these maps
    * changes what source locations and docs tools report.
    */
   public static void __init0() {
      // RT.var finds or creates both the namespace and the Var, so these lookups succeed before
      // any of the namespace's functions exist; load() binds the roots later.
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "zalriza.db.organizations");
      clojureCoreSymbol = Symbol.intern(null, "clojure.core");
      orgFilepathVar = (Var)RT.var("zalriza.db.organizations", "org-filepath");
      // The :arglists value is a list holding one vector, [org-id & args], which shows
      // org-filepath taking any number of arguments after org-id.
      orgFilepathMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "doc"), "Return the filepath for this organization.\n  ie : (org-filepath \"acme\" \"symbols\") --> \"data/symbols", RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      organizationsDbVar = (Var)RT.var("zalriza.db.organizations", "organizations-db");
      // organizations-db holds only source-location metadata, with no :doc or :arglists entry.
      organizationsDbMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      atomVar = (Var)RT.var("clojure.core", "atom");
      getOrgsDbVar = (Var)RT.var("zalriza.db.organizations", "get-orgs-db");
      getOrgsDbMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "Return the db containing all known organizations. Load it in memory\n  if it isn\'t already.", RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      addOrgVar = (Var)RT.var("zalriza.db.organizations", "add-org!");
      // The add-org! arglist vector carries its own metadata map. Its :pre entry lists three
      // forms: (not (nil? org-name)), (not-empty org-name) and (not-empty admin-email). Each form
      // has its own :line and :column, and the outer map adds the :doc text and the location of
      // the definition.
      addOrgMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "org-name"), Symbol.intern(null, "admin-email"))).withMeta(RT.map(new Object[]{RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not"), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "nil?"), Symbol.intern(null, "org-name")}))).withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(15)}))}))).withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(10)})), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not-empty"), Symbol.intern(null, "org-name")}))).withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), Integer.valueOf(10)})), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not-empty"), Symbol.intern(null, "admin-email")}))).withMeta(RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(10)})))}))})), RT.keyword(null, "doc"), "Create a new \'org\'. Automatically assign it a member with the\n  \'admin\' role.\n  \n  Return the org ID.", RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      getOrgVar = (Var)RT.var("zalriza.db.organizations", "get-org");
      getOrgMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "doc"), "Get the organization info if it exsits. The org-id \"public\" will\n  always return something.", RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      assocInOrgVar = (Var)RT.var("zalriza.db.organizations", "assoc-in-org!");
      // assoc-in-org! has :arglists but no :doc entry, so documentation lookups show only [org-id
      // ks v].
      assocInOrgMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "ks"), Symbol.intern(null, "v"))})), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      addOrgMemberVar = (Var)RT.var("zalriza.db.organizations", "add-org-member!");
      addOrgMemberMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "email"), Symbol.intern(null, "roles"))})), RT.keyword(null, "doc"), "Add (or update) a member to the organization", RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      deleteOrgVar = (Var)RT.var("zalriza.db.organizations", "delete-org!");
      deleteOrgMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "doc"), "Delete all data from org and dissociate it from the org atom.", RT.keyword(null, "line"), Integer.valueOf(70), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      getOrgIdByNameVar = (Var)RT.var("zalriza.db.organizations", "get-org-id-by-name");
      getOrgIdByNameMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-name"))})), RT.keyword(null, "doc"), "Given an org name, return an org-id (if the organization exists).", RT.keyword(null, "line"), Integer.valueOf(76), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      getOrgMembersVar = (Var)RT.var("zalriza.db.organizations", "get-org-members");
      getOrgMembersMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "doc"), "Return a theme of the organization\'s members. \n   Members are of the form {:email ... :roles ...}", RT.keyword(null, "line"), Integer.valueOf(83), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      isMemberVar = (Var)RT.var("zalriza.db.organizations", "is-member?");
      isMemberMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "email"))})), RT.keyword(null, "doc"), "Return the member map (:roles, :email) if the email provided is a\n  member of org.", RT.keyword(null, "line"), Integer.valueOf(90), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
      getOrgsForMemberVar = (Var)RT.var("zalriza.db.organizations", "get-orgs-for-member");
      getOrgsForMemberMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "email"))})), RT.keyword(null, "doc"), "Return a theme of organization keys for which \'email\' is a\n   member.", RT.keyword(null, "line"), Integer.valueOf(100), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/db/organizations.clj"});
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Because T is erased, this cast is unchecked and does no check at run time, so the original
      // throwable is thrown as it is. No RuntimeException is ever returned.
      throw (T)thrown;
   }
}
