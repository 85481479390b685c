/*
 * Loads a Clojure namespace when this class is initialized, creating its vars and binding each
 * one's root to a function object or a computed value. The static initializer first runs __init0
 * and __init1, which fill the public static fields with vars, symbols, keywords and metadata maps.
 * It then pushes thread bindings and runs load, which reads those fields, and pops the bindings
 * afterwards. load makes the namespace current and runs its setup steps. It then gives each var
 * its metadata and its root in source order. All but two vars receive a new instance of a nested
 * function class; categories receives the value its function returns, and cat-parents is computed
 * from categories and build-cat-parents.
 */
package zalriza.grid.sponsored.hydro_quebec;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the zalriza.grid.sponsored.hydro-quebec.saeb namespace:
 * binds each var of the namespace to its function or value, with its metadata.
 */
public class saeb__init {
   /**
    * The clojure.core/in-ns var; load calls its root with const__1 to make this namespace current
    * before anything else runs.
    */
   public static Var const__0;
   /**
    * Symbol naming this namespace; it is passed to in-ns and compared with const__2 to decide
    * whether the registration transaction runs.
    */
   public static AFn const__1;
   /**
    * The symbol clojure.core, the one namespace name for which load skips the registration
    * transaction.
    */
   public static AFn const__2;
   /**
    * The clojure.core/derive var, called once in load with two arguments and so acting on the
    * global hierarchy.
    */
   public static Var const__3;
   /**
    * The comp-key var from another namespace; its results for const__5 and const__6 become the
    * child and parent arguments to derive.
    */
   public static Var const__4;
   /**
    * Keyword passed through comp-key to form the child tag given to derive.
    */
   public static Keyword const__5;
   /**
    * Keyword passed through comp-key to form the parent tag given to derive.
    */
   public static Keyword const__6;
   /**
    * The find-all-descendants var; most Var fields from here on are followed by an AFn field
    * holding the metadata map that load sets on that var before binding its root.
    */
   public static Var const__7;
   /**
    * Metadata for find-all-descendants: arglist [grid id] plus its source line, column and file.
    */
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;
   public static Var const__20;
   public static AFn const__23;
   public static Var const__24;
   public static AFn const__27;
   /**
    * The categories var; unlike its neighbours its root is a value produced at load time, not a
    * function object.
    */
   public static Var const__28;
   /**
    * Metadata for categories, with no arglists because the var holds a value.
    */
   public static AFn const__30;
   public static Var const__31;
   public static AFn const__34;
   public static Var const__35;
   public static AFn const__38;
   /**
    * The find-top-group-ids var, whose metadata lists two arities.
    */
   public static Var const__39;
   public static AFn const__42;
   /**
    * The build-cat-parents var; its function is applied once during load to compute cat-parents.
    */
   public static Var const__43;
   public static AFn const__47;
   /**
    * The cat-parents var, whose root is computed during load from other vars rather than being a
    * function object.
    */
   public static Var const__48;
   public static AFn const__50;
   /**
    * The clojure.core/dissoc var, used only to compute cat-parents.
    */
   public static Var const__51;
   /**
    * Keyword key removed from the build-cat-parents result when computing cat-parents.
    */
   public static Keyword const__52;
   public static Var const__53;
   public static AFn const__56;
   public static Var const__57;
   public static AFn const__60;
   public static Var const__61;
   public static AFn const__64;
   public static Var const__65;
   public static AFn const__68;
   public static Var const__69;
   public static AFn const__72;
   public static Var const__73;
   public static AFn const__76;
   public static Var const__77;
   public static AFn const__80;
   public static Var const__81;
   public static AFn const__84;
   public static Var const__85;
   public static AFn const__88;
   public static Var const__89;
   public static AFn const__92;
   public static Var const__93;
   public static AFn const__96;
   public static Var const__97;
   public static AFn const__100;
   public static Var const__101;
   public static AFn const__104;
   public static Var const__105;
   public static AFn const__108;
   public static Var const__109;
   public static AFn const__112;

   static {
      // Both init methods must finish before load runs, since load dereferences the fields they
      // set; a field left null would make load fail with a NullPointerException.
      __init0();
      __init1();
      // Pushes thread bindings that include the current namespace and the class loader, using the
      // loader that loaded this class, so the in-ns call in load changes a thread-local binding
      // instead of a global root.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.sponsored.hydro_quebec.saeb__init")
                                              .getClassLoader());
      // The try/finally keeps the thread binding stack balanced: the bindings are popped even when
      // load throws, so a failed load does not leave this thread's current namespace changed.
      try {
         // Any exception from load escapes the static initializer; the JVM reports it as an
         // ExceptionInInitializerError (errors pass through unchanged), and later uses of this
         // class then fail with NoClassDefFoundError.
         load();
      } finally {
         Var.popThreadBindings();
      }
   }

   /**
    * Runs the namespace's top-level steps in source order; each step may rely on vars bound by
    * earlier steps, so reordering the bindings can break the computed values further down.
    */
   public static void load() {
      // Order of steps: switch to the namespace with in-ns, run the loading function, register the
      // namespace, record the derive link, then bind every var.
      try {
         ((IFn) const__0.getRawRoot()).invoke(const__1);
         // Runs after in-ns so it executes with this namespace current, and before any var is
         // bound so that whatever it sets up is in place for the later steps.
         new saeb$loading__6706__auto____31584().invoke();
         // Register the namespace unless it is clojure.core itself
         if (!((Symbol) const__1).equals(const__2)) {
            // const__1 and const__2 are fixed and differ, so this branch is always taken here;
            // runInTransaction runs the function inside an STM transaction, which may be retried
            // on conflict.
            LockingTransaction.runInTransaction(new saeb$fn__31586());
         }
         ((IFn) const__3.getRawRoot()).invoke(((IFn) const__4.getRawRoot()).invoke(const__5),
                                              ((IFn) const__4.getRawRoot()).invoke(const__6));
         // The derive call above records in the global hierarchy that the comp-key of :saeb is a
         // child of the comp-key of :grp, before any var is bound. From here on each var gets
         // setMeta before bindRoot, so the var already carries its arglists and source position
         // when its value becomes visible.
         const__7.setMeta((IPersistentMap) const__15);
         // The root is a new function object; code that calls through the var picks up any later
         // rebinding of this root.
         const__7.bindRoot(new saeb$find_all_descendants());
         const__16.setMeta((IPersistentMap) const__19);
         const__16.bindRoot(new saeb$find_closest_descendant_cat());
         const__20.setMeta((IPersistentMap) const__23);
         // Same pattern: metadata first, then a new function object as the root.
         const__20.bindRoot(new saeb$find_all_ancestors());
         const__24.setMeta((IPersistentMap) const__27);
         const__24.bindRoot(new saeb$find_closest_ancestor_cat());
         const__28.setMeta((IPersistentMap) const__30);
         // The root is the result of invoking the function once, now, so categories holds a value
         // computed at load time; later reads get that same value until the root is rebound.
         const__28.bindRoot(new saeb$fn__31604().invoke());
         const__31.setMeta((IPersistentMap) const__34);
         const__31.bindRoot(new saeb$find_group_ids());
         const__35.setMeta((IPersistentMap) const__38);
         const__35.bindRoot(new saeb$find_dependencies());
         const__39.setMeta((IPersistentMap) const__42);
         // Metadata bound here lists two arities, ([grid] [grid ids]), for find-top-group-ids.
         const__39.bindRoot(new saeb$find_top_group_ids());
         const__43.setMeta((IPersistentMap) const__47);
         // build-cat-parents must be bound before the cat-parents computation two steps below,
         // which calls it through its var root.
         const__43.bindRoot(new saeb$build_cat_parents());
         const__48.setMeta((IPersistentMap) const__50);
         const__48.bindRoot(((IFn) const__51.getRawRoot()).invoke(((IFn) const__43.getRawRoot()).invoke(const__28.getRawRoot()),
                                                                  const__52));
         const__53.setMeta((IPersistentMap) const__56);
         // Binds the first of four predicate vars, each taking a single cat argument per its
         // metadata.
         const__53.bindRoot(new saeb$is_system_QMARK_());
         const__57.setMeta((IPersistentMap) const__60);
         const__57.bindRoot(new saeb$is_subsystem_QMARK_());
         const__61.setMeta((IPersistentMap) const__64);
         const__61.bindRoot(new saeb$is_part_QMARK_());
         const__65.setMeta((IPersistentMap) const__68);
         const__65.bindRoot(new saeb$is_group_QMARK_());
         const__69.setMeta((IPersistentMap) const__72);
         // cat-type is bound after the four predicates, keeping source order; its metadata doc
         // string describes its keyword result.
         const__69.bindRoot(new saeb$cat_type());
         const__73.setMeta((IPersistentMap) const__76);
         // trim-categories-by-path takes a categories map and a path such as [:secondary :mixing],
         // per its metadata.
         const__73.bindRoot(new saeb$trim_categories_by_path());
         const__77.setMeta((IPersistentMap) const__80);
         const__77.bindRoot(new saeb$isa_saeb_QMARK_());
         const__81.setMeta((IPersistentMap) const__84);
         const__81.bindRoot(new saeb$substitute_saeb());
         const__85.setMeta((IPersistentMap) const__88);
         // saeb-relation-graph takes grid, rel-graph and saeb-ids per its metadata.
         const__85.bindRoot(new saeb$saeb_relation_graph());
         const__89.setMeta((IPersistentMap) const__92);
         const__89.bindRoot(new saeb$find_saeb_descendants());
         const__93.setMeta((IPersistentMap) const__96);
         const__93.bindRoot(new saeb$find_saeb_last_descendants());
         const__97.setMeta((IPersistentMap) const__100);
         const__97.bindRoot(new saeb$children_relation_graph());
         const__101.setMeta((IPersistentMap) const__104);
         const__101.bindRoot(new saeb$export_objects());
         const__105.setMeta((IPersistentMap) const__108);
         // export-saeb-item takes five arguments, per its metadata.
         const__105.bindRoot(new saeb$export_saeb_item());
         const__109.setMeta((IPersistentMap) const__112);
         // Last binding in load; every var created in the init methods has its root set once load
         // reaches here without throwing.
         const__109.bindRoot(new saeb$export_saeb());
      } catch (Throwable undeclared) {
         // rethrow never returns; it throws the caught Throwable itself, checked or not, with its
         // own type and stack trace, and the throw keyword here only satisfies Java's rule that
         // this path must end.
         throw rethrow(undeclared);
      }
   }

   /**
    * Each RT.var call finds or creates the named namespace and interns the var in it, so these var
    * objects exist, still unbound, before load gives them roots.
    */
   public static void __init0() {
      // Resolved here, but its root is read only when load runs.
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null,
                                     "zalriza.grid.sponsored.hydro-quebec.saeb");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("clojure.core", "derive");
      // A var in another namespace; its root is read only inside load, so it must be bound by the
      // time load reaches the derive step.
      const__4 = RT.var("zalriza.grid.components", "comp-key");
      // RT.keyword interns the keyword, so this is the same instance as any other :saeb keyword
      // and compares by identity.
      const__5 = RT.keyword(null, "saeb");
      const__6 = RT.keyword(null, "grp");
      const__7 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                        "find-all-descendants");
      // RT.map builds a map from alternating keys and values; :arglists is a list of vectors made
      // with Tuple.create, here ([grid id]), and :line, :column and :file give the source
      // position.
      const__15 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(15),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__16 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-closest-descendant-cat");
      // Metadata for find-closest-descendant-cat with arglist [grid id].
      const__19 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(20),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__20 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-all-ancestors");
      // Metadata for find-all-ancestors with arglist [grid id].
      const__23 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(25),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__24 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-closest-ancestor-cat");
      // Metadata for find-closest-ancestor-cat with arglist [grid id].
      const__27 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(30),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      // The categories var, whose root load sets to a computed value.
      const__28 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "categories");
      // Metadata holding only the source position, since categories is a value with no arglists.
      const__30 =
      (AFn) RT.map(RT.keyword(null, "line"),
                   Integer.valueOf(39),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__31 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-group-ids");
      // Metadata for find-group-ids, with the single arglist [grid].
      const__34 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(74),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__35 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-dependencies");
      // Metadata for find-dependencies with arglist [grid ids].
      const__38 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "ids"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(79),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__39 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-top-group-ids");
      // Two vectors in the arglists list record two arities: ([grid] [grid ids]).
      const__42 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid")),
                                                                    Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "ids"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(82),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__43 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "build-cat-parents");
      // Carries two arglists, ([clas-m] [clas-m parents]), and a doc string with an example result
      // map from category to path.
      const__47 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "clas-m")),
                                                                    Tuple.create(Symbol.intern(null,
                                                                                               "clas-m"),
                                                                                 Symbol.intern(null,
                                                                                               "parents"))})),
                   RT.keyword(null, "doc"),
                   "Given a category map, return a map containing the path to\n  each category.\n  --> {:part [:secondary :return]\n       ...}",
                   RT.keyword(null,
                              "line"),
                   Integer.valueOf(89),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      // The cat-parents var; load binds it to a value derived from categories.
      const__48 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "cat-parents");
      // Metadata holding only the source position, as with categories.
      const__50 =
      (AFn) RT.map(RT.keyword(null, "line"),
                   Integer.valueOf(105),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      // Resolved so load can remove a key from the build-cat-parents result.
      const__51 = RT.var("clojure.core", "dissoc");
      // The key removed by dissoc when cat-parents is computed.
      const__52 = RT.keyword(null, "group");
      const__53 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "is-system?");
      // Metadata for is-system? with arglist [cat].
      const__56 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "cat"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(107),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__57 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "is-subsystem?");
      const__60 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "cat"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(111),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__61 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "is-part?");
      const__64 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "cat"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(116),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__65 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "is-group?");
      const__68 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "cat"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(119),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__69 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "cat-type");
      // Metadata for cat-type with arglist [cat] and a doc string naming its four possible keyword
      // results.
      const__72 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "cat"))})),
                   RT.keyword(null, "doc"),
                   "Return the category type as a keyword (:system, :subsystem, :part, :group).",
                   RT.keyword(null,
                              "line"),
                   Integer.valueOf(122),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__73 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "trim-categories-by-path");
      // Metadata for trim-categories-by-path with arglist [categories-map path] and a doc string
      // giving a two-keyword path example.
      const__76 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "categories-map"),
                                                                                 Symbol.intern(null,
                                                                                               "path"))})),
                   RT.keyword(null, "doc"),
                   "Given a path (ie [:secondary :mixing]), will trim the categories\n  map.",
                   RT.keyword(null,
                              "line"),
                   Integer.valueOf(134),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__77 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "isa-saeb?");
      // Metadata for isa-saeb? with the single arglist [id].
      const__80 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(151),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__81 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "substitute-saeb");
      // Metadata for substitute-saeb with arglist [rel-graph grid saeb-ids] and a doc string.
      const__84 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "rel-graph"),
                                                                                 Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "saeb-ids"))})),
                   RT.keyword(null, "doc"),
                   "In a relations graph, substitute the children of SAEB groups for the groups themselves.",
                   RT.keyword(null,
                              "line"),
                   Integer.valueOf(157),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__85 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "saeb-relation-graph");
      // Metadata for saeb-relation-graph; its arglist orders grid before rel-graph, unlike
      // substitute-saeb.
      const__88 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "rel-graph"),
                                                                                 Symbol.intern(null,
                                                                                               "saeb-ids"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(169),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__89 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-saeb-descendants");
      // Metadata for find-saeb-descendants with arglist [grid id] and a doc string.
      const__92 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "doc"),
                   "Recursively search the children until a SEAB group is found.",
                   RT.keyword(null,
                              "line"),
                   Integer.valueOf(180),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__93 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "find-saeb-last-descendants");
      // Metadata for find-saeb-last-descendants with arglist [grid id].
      const__96 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(193),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      // This var is created in __init0 but its metadata map is built in __init1, so both methods
      // must have run before load pairs them.
      const__97 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                         "children-relation-graph");
   }

   /**
    * Continues filling the static fields from where __init0 stops; it only assigns fields and
    * reads none, so it depends on no state from __init0.
    */
   public static void __init1() {
      // Metadata for children-relation-graph with arglist [grid saeb-id].
      const__100 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "saeb-id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(200),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__101 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                          "export-objects");
      // Metadata for export-objects with arglist [grid obj-id].
      const__104 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "obj-id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(206),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__105 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                          "export-saeb-item");
      // A single arglist of five parameters: grid, rel-graph, bottom-saeb-rel-graph, inner-ids and
      // saeb-id.
      const__108 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"),
                                                                                 Symbol.intern(null,
                                                                                               "rel-graph"),
                                                                                 Symbol.intern(null,
                                                                                               "bottom-saeb-rel-graph"),
                                                                                 Symbol.intern(null,
                                                                                               "inner-ids"),
                                                                                 Symbol.intern(null,
                                                                                               "saeb-id"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(214),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
      const__109 = RT.var("zalriza.grid.sponsored.hydro-quebec.saeb",
                          "export-saeb");
      // Metadata for export-saeb, taking only grid.
      const__112 =
      (AFn) RT.map(RT.keyword(null, "arglists"),
                   PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                                                                                               "grid"))})),
                   RT.keyword(null, "line"),
                   Integer.valueOf(231),
                   RT.keyword(null,
                              "column"),
                   Integer.valueOf(1),
                   RT.keyword(null,
                              "file"),
                   "zalriza/grid/sponsored/hydro_quebec/saeb.cljc");
   }

   /**
    * Because T is inferred as RuntimeException at the call site, no checked exception has to be
    * declared, yet any Throwable can be thrown; the RuntimeException return type lets callers
    * write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
   {
      // The cast to T is unchecked and erased, so it never throws ClassCastException; the original
      // object is thrown unchanged.
      throw (T) thrown;
   }
}
