/*
 * Builds the Clojure namespace zalriza.grid.relations when this class is initialized. The static
 * block fills the public static fields through __init0 and then __init1, pushes thread bindings
 * for the namespace and class loader, runs load(), and pops those bindings even if load() fails.
 * The fields are the state shared between these steps: load() only reads them, so both init
 * methods must finish first. load() makes the namespace current, runs a loading function and a
 * transaction, then binds function objects with their metadata to vars and registers multimethod
 * cases on vars from this namespace and from zalriza.grid.components. Any throwable raised by
 * load() is rethrown unchanged.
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

/**
 * Loader for the zalriza.grid.relations namespace. Static setup fills the fields below with
 * vars, symbols, keywords and metadata maps, then load() installs function bodies and multimethod
 * cases into those vars.
 */
public class relations__init {
/**
 * Root holds clojure.core/in-ns, which load() calls with relationsNsSymbol to make this namespace
 * current before anything else is defined.
 */
public static Var inNsVar;
/**
 * Unqualified symbol naming this namespace; it is typed AFn but cast to Symbol in load() for the
 * comparison against clojureCoreSymbol.
 */
public static AFn relationsNsSymbol;
/**
 * Compared with relationsNsSymbol in load() to decide whether the transaction step runs.
 */
public static AFn clojureCoreSymbol;
public static Var pathVar;
/**
 * load() calls its root once per path, add and rhiz-label registration to compute a dispatch value
 * from a keyword, and the results are not stored in any field.
 */
public static Var compKeyVar;
public static Keyword relKeyword;
public static Var addVar;
/**
 * Each Var field here is paired with the AFn metadata field of the same prefix; load() calls
 * setMeta on the var with that map and then bindRoot.
 */
public static Var makeRelationVar;
/**
 * Typed AFn because the persistent map returned by RT.map is also a function; load() casts it to
 * IPersistentMap before passing it to setMeta.
 */
public static AFn makeRelationMeta;
public static Var addRelationVar;
public static AFn addRelationMeta;
public static Var removeRelationVar;
public static AFn removeRelationMeta;
public static Var findAllRelationsWithIdVar;
public static AFn findAllRelationsWithIdMeta;
/**
 * load() calls this var's root as a plain IFn, not through MultiFn, passing relationsKeyword and a
 * function object.
 */
public static Var addRemoveHookVar;
/**
 * Namespace-qualified as zalriza.grid.relations/relations, unlike the other keywords, which have
 * no namespace.
 */
public static Keyword relationsKeyword;
/**
 * Has no metadata field: load() never calls setMeta or bindRoot on it and only adds a :default
 * method, so its root must already be a MultiFn at that moment.
 */
public static Var wrapManualRelationsVar;
/**
 * Dispatch value :default. A MultiFn falls back to the method stored under this value when no
 * other dispatch value matches, unless the multimethod was created with a different default value.
 */
public static Keyword defaultKeyword;
public static Var manualRelationsVar;
public static AFn manualRelationsMeta;
public static Var acceptManualRelationsVar;
public static Var areasTableVar;
public static AFn areasTableMeta;
public static Var findTouchingVar;
public static AFn findTouchingMeta;
/**
 * Like wrapManualRelationsVar, it only receives a :default method in load() and has no metadata
 * map.
 */
public static Var possibleRelationsVar;
public static Var mirrorRelationsVar;
public static AFn mirrorRelationsMeta;
public static Var buildRelationsVar;
public static AFn buildRelationsMeta;
public static Var touchingRelationsVar;
public static AFn touchingRelationsMeta;
public static Var netInOutVar;
public static AFn netInOutMeta;
public static Var findRelationsVar;
public static AFn findRelationsMeta;
public static Var relationsVar;
public static Var gridRelationsVar;
public static AFn gridRelationsMeta;
public static Var inOutVar;
public static AFn inOutMeta;
public static Var isInOutVar;
public static AFn isInOutMeta;
public static Var relsToDigraphVar;
public static AFn relsToDigraphMeta;
public static Var nodesVar;
public static AFn nodesMeta;
public static Var successorsVar;
public static AFn successorsMeta;
public static Var replaceNodeVar;
public static AFn replaceNodeMeta;
public static Var extractNodeVar;
public static AFn extractNodeMeta;
public static Var extractNodesVar;
public static AFn extractNodesMeta;
public static Var filterNodesByFamilyVar;
public static AFn filterNodesByFamilyMeta;
public static Var extractCndNodeVar;
public static AFn extractCndNodeMeta;
public static Var serializeObjectsOnConduitsVar;
public static AFn serializeObjectsOnConduitsMeta;
public static Var pruneGraphVar;
public static AFn pruneGraphMeta;
public static Var replaceNodesVar;
public static AFn replaceNodesMeta;
/**
 * Receives five methods in load(), one under :default and four under values computed by comp-key.
 */
public static Var rhizLabelVar;
/**
 * Passed through comp-key in load() to build one of the four non-default rhiz-label dispatch
 * values, as are the three keywords after it.
 */
public static Keyword saebKeyword;
public static Keyword cndKeyword;
public static Keyword objKeyword;
public static Keyword tplItmKeyword;
/**
 * Sets the first group of fields, and __init1 sets the rest. Neither method reads any field, so
 * their only ordering constraint is that both finish before load().
 */
public static void __init0() {
 {
     {
       // RT.var finds or creates the namespace and interns the var, so each lookup here returns a
       // Var even when nothing is bound to it yet. An unbound root only causes a failure later,
       // when load() casts or calls it.
       inNsVar = (Var) RT.var("clojure.core", "in-ns");
       // Symbol.intern with a null namespace gives an unqualified symbol. Symbols with the same
       // name are equal, and the equals check in load() relies on that.
       relationsNsSymbol = Symbol.intern(null, "zalriza.grid.relations");
       clojureCoreSymbol = Symbol.intern(null, "clojure.core");
       // Vars from zalriza.grid.components are resolved by name. Their roots are read in load(),
       // so that namespace must already be loaded with multimethods in path, add and
       // add-remove-hook! bound.
       pathVar = (Var) RT.var("zalriza.grid.components", "path");
       // Its root must be callable when load() runs, because load() calls it with relKeyword and
       // with the four rhiz-label keywords.
       compKeyVar = (Var) RT.var("zalriza.grid.components", "comp-key");
       // Plain :rel keyword. Passed through comp-key, it gives the single dispatch value under
       // which load() registers both the path method and the add method.
       relKeyword = RT.keyword(null, "rel");
       addVar = (Var) RT.var("zalriza.grid.components", "add");
       {
         makeRelationVar = (Var) RT.var("zalriza.grid.relations", "make-relation");
         // RT.map takes alternating keys and values. :arglists is a list holding one vector of
         // argument symbols per arity, here a single two-argument arity, followed by :doc and
         // source-location entries.
         makeRelationMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "from-id"), Symbol.intern(null, "to-id")))), RT.keyword(null, "doc"), "Convert IDs into a simple relation map.", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         addRelationVar = (Var) RT.var("zalriza.grid.relations", "add-relation");
         // Without a :doc entry, this var ends up with no docstring, while its arglists and source
         // location are still recorded.
         addRelationMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "from-id"), Symbol.intern(null, "to-id")))), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         removeRelationVar = (Var) RT.var("zalriza.grid.relations", "remove-relation");
         removeRelationMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "rel-id")))), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         findAllRelationsWithIdVar = (Var) RT.var("zalriza.grid.relations", "find-all-relations-with-id");
         findAllRelationsWithIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "doc"), "Return a map with only the relations containing the provided id.", RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       // Var from zalriza.grid.components whose root load() calls once, with the
       // namespace-qualified relationsKeyword.
       addRemoveHookVar = (Var) RT.var("zalriza.grid.components", "add-remove-hook!");
       relationsKeyword = RT.keyword("zalriza.grid.relations", "relations");
       wrapManualRelationsVar = (Var) RT.var("zalriza.grid.relations", "wrap-manual-relations");
       defaultKeyword = RT.keyword(null, "default");
       {
         manualRelationsVar = (Var) RT.var("zalriza.grid.relations", "manual-relations");
         manualRelationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       // Resolved here with no metadata map; load() adds a :default method to its root right after
       // an invoke call, so that root must be a MultiFn by then.
       acceptManualRelationsVar = (Var) RT.var("zalriza.grid.relations", "accept-manual-relations?");
       {
         areasTableVar = (Var) RT.var("zalriza.grid.relations", "areas-table");
         areasTableMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "ids")))), RT.keyword(null, "doc"), "Generate a table of component ids associated with their area.", RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         findTouchingVar = (Var) RT.var("zalriza.grid.relations", "find-touching");
         findTouchingMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "areas-table")))), RT.keyword(null, "doc"), "Return a collection of map with the ID of the touching component\n  and the intersection area.", RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       possibleRelationsVar = (Var) RT.var("zalriza.grid.relations", "possible-relations");
       {
         mirrorRelationsVar = (Var) RT.var("zalriza.grid.relations", "mirror-relations");
         mirrorRelationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "relations")))), RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         buildRelationsVar = (Var) RT.var("zalriza.grid.relations", "build-relations");
         buildRelationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id1"), Symbol.intern(null, "id2"), Symbol.intern(null, "intersection-coords")))), RT.keyword(null, "doc"), "Check each component to see if some relations are compatible.\n  Return a collection of relations.", RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         touchingRelationsVar = (Var) RT.var("zalriza.grid.relations", "touching-relations");
         touchingRelationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "touching-list")))), RT.keyword(null, "line"), 133, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         netInOutVar = (Var) RT.var("zalriza.grid.relations", "net-in-out");
         // Two vectors in :arglists record two arities: (this-id rels) with two arguments and
         // (this-in-id this-out-id rels) with three.
         netInOutMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this-id"), Symbol.intern(null, "rels")), Tuple.create(Symbol.intern(null, "this-in-id"), Symbol.intern(null, "this-out-id"), Symbol.intern(null, "rels")))), RT.keyword(null, "doc"), "Return a map of the net ins and outs of this ID.", RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         findRelationsVar = (Var) RT.var("zalriza.grid.relations", "find-relations");
         findRelationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "areas-table")))), RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       // Like the other multimethod vars here, it is only resolved, not given metadata; load()
       // adds its :default method.
       relationsVar = (Var) RT.var("zalriza.grid.relations", "relations");
       {
         gridRelationsVar = (Var) RT.var("zalriza.grid.relations", "grid-relations");
         // Records a one-argument arity (grid) and a two-argument arity (grid attr).
         gridRelationsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "attr")))), RT.keyword(null, "doc"), "Return a collection of all the relations for the given grid.", RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         inOutVar = (Var) RT.var("zalriza.grid.relations", "in-out");
         inOutMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "in-out-id")))), RT.keyword(null, "line"), 181, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         isInOutVar = (Var) RT.var("zalriza.grid.relations", "is-in-out?");
         isInOutMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "o")))), RT.keyword(null, "line"), 185, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         relsToDigraphVar = (Var) RT.var("zalriza.grid.relations", "rels->digraph");
         relsToDigraphMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "rels")))), RT.keyword(null, "doc"), "Convert a collection of relations into a digraph.", RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         nodesVar = (Var) RT.var("zalriza.grid.relations", "nodes");
         nodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph")))), RT.keyword(null, "line"), 198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         successorsVar = (Var) RT.var("zalriza.grid.relations", "successors");
         successorsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "node")))), RT.keyword(null, "line"), 201, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         replaceNodeVar = (Var) RT.var("zalriza.grid.relations", "replace-node");
         replaceNodeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "target-node"), Symbol.intern(null, "new-node")))), RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         extractNodeVar = (Var) RT.var("zalriza.grid.relations", "extract-node");
         extractNodeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "node")))), RT.keyword(null, "doc"), "Remove a node from the graph while replacing any of its existing\n  edges with its neighbour as to keep the graph's general paths\n  intact.", RT.keyword(null, "line"), 217, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
     }
 }
}
/**
 * Continues the field setup where __init0 stops. The static block calls it right after __init0,
 * and load() reads fields set by both methods.
 */
public static void __init1() {
 {
     {
       {
         extractNodesVar = (Var) RT.var("zalriza.grid.relations", "extract-nodes");
         extractNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "nodes")))), RT.keyword(null, "line"), 231, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         filterNodesByFamilyVar = (Var) RT.var("zalriza.grid.relations", "filter-nodes-by-family");
         filterNodesByFamilyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "c-type"), Symbol.intern(null, "nodes")))), RT.keyword(null, "line"), 235, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         extractCndNodeVar = (Var) RT.var("zalriza.grid.relations", "extract-cnd-node");
         // Uses the same :doc text as extractNodeMeta, but the two maps are separate values, so
         // editing one docstring leaves the other unchanged.
         extractCndNodeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "node")))), RT.keyword(null, "doc"), "Remove a node from the graph while replacing any of its existing\n  edges with its neighbour as to keep the graph's general paths\n  intact.", RT.keyword(null, "line"), 242, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       {
         serializeObjectsOnConduitsVar = (Var) RT.var("zalriza.grid.relations", "serialize-objects-on-conduits");
         serializeObjectsOnConduitsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "digraph")))), RT.keyword(null, "doc"), "Given a graph, will transform the parallel relations of\n  conduits/objects into a serial one, in order to obtain the following\n  form: \n  cnd -> obj -> cnd\n  WARNING: Does not support more than one object at a given coord.", RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       pruneGraphVar = (Var) RT.var("zalriza.grid.relations", "prune-graph");
       pruneGraphMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "pred")))), RT.keyword(null, "doc"), "Extract nodes from the graph when the result of (pred node) is true.", RT.keyword(null, "line"), 293, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       {
         replaceNodesVar = (Var) RT.var("zalriza.grid.relations", "replace-nodes");
         replaceNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "target-nodes"), Symbol.intern(null, "new-node")))), RT.keyword(null, "doc"), "Replace multiple nodes by a single node. Useful to merge clusters\n  into a single node while keeping the in/out relations.", RT.keyword(null, "line"), 302, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/relations.cljc");
       }
       // Only a Var, with no metadata map; all of its methods are added at the end of load().
       rhizLabelVar = (Var) RT.var("zalriza.grid.relations", "rhiz-label");
       saebKeyword = RT.keyword(null, "saeb");
       cndKeyword = RT.keyword(null, "cnd");
       objKeyword = RT.keyword(null, "obj");
       // Last field set. load() reads every field filled by the two init methods, so both must
       // complete before it runs.
       tplItmKeyword = RT.keyword(null, "tpl-itm");
     }
 }
}
/**
 * Expects *ns* to be thread-bound already, which the static block does before calling it. The
 * order inside matters: the namespace is made current first, and each metadata map is attached
 * before its var's root is bound.
 */
public static void load() {
   // in-ns sets *ns* to this namespace, which only works inside the thread binding pushed by the
   // static block; it runs first so that later steps act in this namespace.
   try {
     ((IFn)(inNsVar.getRawRoot())).invoke(relationsNsSymbol);
     // Runs the namespace's loading function before any var in this class is bound or given
     // methods.
     new relations$loading__6706__auto____28418().invoke();
     // Symbol.equals compares namespace and name. These two symbols have different names, so the
     // transaction below always runs when load() executes.
     if(!(((Symbol)(relationsNsSymbol)).equals(clojureCoreSymbol)))
       {
         // runInTransaction runs the function inside an STM transaction and may retry it on
         // conflict, so the function body can run more than once.
         LockingTransaction.runInTransaction(new relations$fn__30329());
       }
     ((MultiFn)(pathVar.getRawRoot())).addMethod(((IFn)(compKeyVar.getRawRoot())).invoke(relKeyword), new relations$fn__30331());
     ((MultiFn)(addVar.getRawRoot())).addMethod(((IFn)(compKeyVar.getRawRoot())).invoke(relKeyword), new relations$fn__30333());
   
   {
     {
       // Every binding block follows the same order: take the var, replace its metadata with the
       // prepared map (setMeta also adds the var's :name and :ns), then install a new function
       // object as the root.
       Var v = makeRelationVar;
       v.setMeta((IPersistentMap) makeRelationMeta);
      // Calling load() again would bind a fresh function object here, replacing the previous root.
      v.bindRoot(new relations$make_relation());
     }
   
   }
     
   {
     {
       Var v = addRelationVar;
       v.setMeta((IPersistentMap) addRelationMeta);
      v.bindRoot(new relations$add_relation());
     }
   
   }
     
   {
     {
       Var v = removeRelationVar;
       v.setMeta((IPersistentMap) removeRelationMeta);
      v.bindRoot(new relations$remove_relation());
     }
   
   }
     
   {
     {
       Var v = findAllRelationsWithIdVar;
       v.setMeta((IPersistentMap) findAllRelationsWithIdMeta);
      v.bindRoot(new relations$find_all_relations_with_id());
     }
   
   }
     ((IFn)(addRemoveHookVar.getRawRoot())).invoke(relationsKeyword, new relations$fn__30359());
     // Runs for its effect just before the root of wrapManualRelationsVar is cast to MultiFn. If
     // that root is not a MultiFn by then, the cast throws ClassCastException and load() stops.
     new relations$fn__30361().invoke();
     ((MultiFn)(wrapManualRelationsVar.getRawRoot())).addMethod(defaultKeyword, new relations$fn__30367());
   
   {
     {
       Var v = manualRelationsVar;
       v.setMeta((IPersistentMap) manualRelationsMeta);
      v.bindRoot(new relations$manual_relations());
     }
   
   }
     // Invoked just before acceptManualRelationsVar's root is used as a MultiFn; the :default
     // method added next depends on that root already being one.
     new relations$fn__30392().invoke();
     ((MultiFn)(acceptManualRelationsVar.getRawRoot())).addMethod(defaultKeyword, new relations$fn__30398());
   
   {
     {
       // areas-table and find-touching are bound back to back as plain functions, with no
       // multimethod step between them.
       Var v = areasTableVar;
       v.setMeta((IPersistentMap) areasTableMeta);
      v.bindRoot(new relations$areas_table());
     }
   
   }
   
   {
     {
       Var v = findTouchingVar;
       v.setMeta((IPersistentMap) findTouchingMeta);
      v.bindRoot(new relations$find_touching());
     }
   
   }
     // Same pattern for possible-relations: this call runs first, and only then is a :default
     // method added to possibleRelationsVar's root.
     new relations$fn__30436().invoke();
     ((MultiFn)(possibleRelationsVar.getRawRoot())).addMethod(defaultKeyword, new relations$fn__30442());
   
   {
     {
       Var v = mirrorRelationsVar;
       v.setMeta((IPersistentMap) mirrorRelationsMeta);
      v.bindRoot(new relations$mirror_relations());
     }
   
   }
   
   {
     {
       Var v = buildRelationsVar;
       v.setMeta((IPersistentMap) buildRelationsMeta);
      v.bindRoot(new relations$build_relations());
     }
   
   }
   
   {
     {
       Var v = touchingRelationsVar;
       v.setMeta((IPersistentMap) touchingRelationsMeta);
      v.bindRoot(new relations$touching_relations());
     }
   
   }
   
   {
     {
       Var v = netInOutVar;
       v.setMeta((IPersistentMap) netInOutMeta);
      v.bindRoot(new relations$net_in_out());
     }
   
   }
   
   {
     {
       Var v = findRelationsVar;
       v.setMeta((IPersistentMap) findRelationsMeta);
      v.bindRoot(new relations$find_relations());
     }
   
   }
     // Runs before relationsVar's root is cast to MultiFn for its :default method, in the same
     // invoke-then-addMethod order as the earlier pairs.
     new relations$fn__30485().invoke();
     ((MultiFn)(relationsVar.getRawRoot())).addMethod(defaultKeyword, new relations$fn__30491());
   
   {
     {
       Var v = gridRelationsVar;
       v.setMeta((IPersistentMap) gridRelationsMeta);
      v.bindRoot(new relations$grid_relations());
     }
   
   }
   
   {
     {
       Var v = inOutVar;
       v.setMeta((IPersistentMap) inOutMeta);
      v.bindRoot(new relations$in_out());
     }
   
   }
   
   {
     {
       Var v = isInOutVar;
       v.setMeta((IPersistentMap) isInOutMeta);
      v.bindRoot(new relations$is_in_out_QMARK_());
     }
   
   }
   
   {
     {
       Var v = relsToDigraphVar;
       v.setMeta((IPersistentMap) relsToDigraphMeta);
      v.bindRoot(new relations$rels__GT_digraph());
     }
   
   }
   
   {
     {
       Var v = nodesVar;
       v.setMeta((IPersistentMap) nodesMeta);
      v.bindRoot(new relations$nodes());
     }
   
   }
   
   {
     {
       Var v = successorsVar;
       v.setMeta((IPersistentMap) successorsMeta);
      v.bindRoot(new relations$successors());
     }
   
   }
   
   {
     {
       Var v = replaceNodeVar;
       v.setMeta((IPersistentMap) replaceNodeMeta);
      v.bindRoot(new relations$replace_node());
     }
   
   }
   
   {
     {
       Var v = extractNodeVar;
       v.setMeta((IPersistentMap) extractNodeMeta);
      v.bindRoot(new relations$extract_node());
     }
   
   }
   
   {
     {
       Var v = extractNodesVar;
       v.setMeta((IPersistentMap) extractNodesMeta);
      v.bindRoot(new relations$extract_nodes());
     }
   
   }
   
   {
     {
       Var v = filterNodesByFamilyVar;
       v.setMeta((IPersistentMap) filterNodesByFamilyMeta);
      v.bindRoot(new relations$filter_nodes_by_family());
     }
   
   }
   
   {
     {
       Var v = extractCndNodeVar;
       v.setMeta((IPersistentMap) extractCndNodeMeta);
      v.bindRoot(new relations$extract_cnd_node());
     }
   
   }
   
   {
     {
       Var v = serializeObjectsOnConduitsVar;
       v.setMeta((IPersistentMap) serializeObjectsOnConduitsMeta);
      v.bindRoot(new relations$serialize_objects_on_conduits());
     }
   
   }
   
   {
     {
       Var v = pruneGraphVar;
       v.setMeta((IPersistentMap) pruneGraphMeta);
      v.bindRoot(new relations$prune_graph());
     }
   
   }
   
   {
     {
       Var v = replaceNodesVar;
       v.setMeta((IPersistentMap) replaceNodesMeta);
      v.bindRoot(new relations$replace_nodes());
     }
   
   }
     // Comes before the five rhiz-label registrations: :default, then comp-key values for :saeb,
     // :cnd, :obj and :tpl-itm. addMethod replaces any method already held under an equal dispatch
     // value, so if comp-key maps two of these keywords to the same value, only the later method
     // remains.
     new relations$fn__30683().invoke();
     ((MultiFn)(rhizLabelVar.getRawRoot())).addMethod(defaultKeyword, new relations$fn__30689());
     ((MultiFn)(rhizLabelVar.getRawRoot())).addMethod(((IFn)(compKeyVar.getRawRoot())).invoke(saebKeyword), new relations$fn__30691());
     ((MultiFn)(rhizLabelVar.getRawRoot())).addMethod(((IFn)(compKeyVar.getRawRoot())).invoke(cndKeyword), new relations$fn__30694());
     ((MultiFn)(rhizLabelVar.getRawRoot())).addMethod(((IFn)(compKeyVar.getRawRoot())).invoke(objKeyword), new relations$fn__30697());
     ((MultiFn)(rhizLabelVar.getRawRoot())).addMethod(((IFn)(compKeyVar.getRawRoot())).invoke(tplItmKeyword), new relations$fn__30701());
   }
   catch (Throwable undeclared) {
     // rethrow throws the caught object unchanged, checked or not, without wrapping it. When
     // load() runs from the static block, the JVM wraps any non-Error in
     // ExceptionInInitializerError.
     throw rethrow(undeclared);
   }
}
static {
 {
   // load() reads the fields, so both init methods run first, in this order.
   __init0();
   __init1();
   // Looks this class up by name to obtain its class loader, then pushes thread bindings that
   // include *ns*, so that in-ns inside load() can set it.
   clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.relations__init").getClassLoader());
   try {
     load();
   }
   finally {
     // Pops the bindings pushed above whether load() returns or throws, restoring the thread's
     // previous *ns*.
     Var.popThreadBindings();
   }
 }
}
// Rethrows any throwable, checked or not, without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
   // Because of erasure, the cast to T is unchecked and cannot fail, so the original throwable
   // propagates as is. The RuntimeException return type lets callers write throw rethrow(e) so
   // Java's flow checks treat that path as ending, though no value is ever returned.
   throw (T) thrown;
}
}
