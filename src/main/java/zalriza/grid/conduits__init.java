/*
 * Loads a Clojure namespace of conduit functions into the JVM and wires it into the shared
 * component and relation multimethods. The static initializer first fills the public static fields
 * through initConstants, then pushes thread bindings, runs load, and pops the bindings again. load
 * reads those fields to switch into the namespace, run its loading function, register it, derive
 * :duct and :pipe under :cnd, add :cnd methods to multimethods owned by other namespaces, and bind
 * each conduit function's var root together with its metadata. The fields are the only state
 * shared between the two methods, so initConstants must complete before load runs.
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
 * This class loads the zalriza.grid.conduits namespace. The static initializer runs once per
 * class loader, on first use of the class.
 */
public class conduits__init {
    /**
     * These public static fields are assigned once by initConstants and then only read by load;
     * each var or metadata map is built one time and reused, not looked up again on each use.
     */
    public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   /**
    * Vars owned by zalriza.grid.components are looked up here but receive their roots elsewhere;
    * this class only adds methods to them or calls them.
    */
   public static Var componentExistsVar;
   public static Var compKeyVar;
   /**
    * RT.keyword interns keywords, so repeated lookups of the same name return one shared instance
    * that compares by identity.
    */
   public static Keyword cndKeyword;
   public static Var deriveVar;
   public static Keyword ductKeyword;
   public static Keyword pipeKeyword;
   public static Var componentAddVar;
   public static Var addConduitVar;
   /**
    * Metadata maps are stored typed as AFn and cast to IPersistentMap where they are passed to
    * setMeta.
    */
   public static AFn addConduitMeta;
   public static Var duplicateVar;
   public static AFn duplicateMeta;
   public static Var moveToVar;
   public static AFn moveToMeta;
   public static Var mirrorVar;
   public static AFn mirrorMeta;
   public static Var rotateVar;
   public static AFn rotateMeta;
   public static Var componentDuplicateVar;
   public static Var componentGetPositionVar;
   public static Var componentMoveToVar;
   public static Var componentMirrorVar;
   public static Var componentRotateVar;
   public static Var conduitAreaVar;
   public static AFn conduitAreaMeta;
   public static Var conduitLengthVar;
   public static AFn conduitLengthMeta;
   public static Var componentAreaVar;
   public static Var conduitTypeVar;
   public static AFn conduitTypeMeta;
   public static Var nodePathVar;
   public static AFn nodePathMeta;
   public static Var setNodeColorVar;
   public static AFn setNodeColorMeta;
   public static Var setConduitColorVar;
   public static AFn setConduitColorMeta;
   public static Var getDirectionVar;
   public static AFn getDirectionMeta;
   public static Var acceptManualRelationsVar;
   public static Var wrapManualRelationsVar;
   public static Var nodeRelationVar;
   public static AFn nodeRelationMeta;
   public static Var possibleRelationsVar;
   public static Var subCndCoordsVar;
   public static AFn subCndCoordsMeta;
   public static Var subCndRelationsVar;
   public static AFn subCndRelationsMeta;
   public static Var cndRelationsVar;
   public static AFn cndRelationsMeta;
   public static Var relationsVar;





    static{
      // initConstants has to finish before load starts, because load dereferences these fields; a
      // field that is still null would fail with a NullPointerException inside load.
      initConstants();
      // pushNSandLoader establishes a thread-local binding frame for the current namespace and the
      // class loader, so the in-ns call inside load changes only this thread's binding and not the
      // caller's global namespace.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.conduits__init").getClassLoader());
      try {
         load();
      } finally {
         // Popping in finally removes the frame even when load throws, so a failed load does not
         // leave the caller's thread with this namespace still current.
         Var.popThreadBindings();
      }

   }

    /**
     * The order here matters. in-ns must run first so the following definitions land in
     * zalriza.grid.conduits rather than the caller's namespace. The loading function runs next,
     * ahead of any lookup of another namespace's vars.
     */
    public static void load(){
        // Every Throwable raised here, checked or not, is passed to rethrow, which throws it again
        // unchanged instead of wrapping it.
        try{
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            new conduits$loading__6706__auto____28416().invoke();

   // Register the namespace unless it is clojure.core itself
   if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
      // runInTransaction runs the function inside a ref transaction, which may retry it on
      // conflict, so its body may run more than once.
      LockingTransaction.runInTransaction(new conduits$fn__30840());
   }

   ((MultiFn)componentExistsVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30842());

   // :duct and :pipe are both kinds of :cnd
   ((IFn)deriveVar.getRawRoot()).invoke(((IFn)compKeyVar.getRawRoot()).invoke(ductKeyword), ((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword));

   ((IFn)deriveVar.getRawRoot()).invoke(((IFn)compKeyVar.getRawRoot()).invoke(pipeKeyword), ((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword));

   ((MultiFn)componentAddVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30844());

    // Each public function is installed in two steps: setMeta attaches the prepared map with
    // arglists, optional doc, and source position, then bindRoot sets a fresh function instance as
    // the root value seen by every thread that has no binding of its own.
    Var addConduit = addConduitVar;
      addConduit.setMeta((IPersistentMap)addConduitMeta);
      addConduit.bindRoot(new conduits$add_conduit());

      Var duplicate = duplicateVar;
      duplicate.setMeta((IPersistentMap)duplicateMeta);
      duplicate.bindRoot(new conduits$duplicate());

      Var moveTo = moveToVar;
      moveTo.setMeta((IPersistentMap)moveToMeta);
      moveTo.bindRoot(new conduits$move_to());

      Var mirror = mirrorVar;
      mirror.setMeta((IPersistentMap)mirrorMeta);
      mirror.bindRoot(new conduits$mirror());

      Var rotate = rotateVar;
      rotate.setMeta((IPersistentMap)rotateMeta);
      rotate.bindRoot(new conduits$rotate());

      ((MultiFn)componentDuplicateVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30876());

      ((MultiFn)componentGetPositionVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30878());

      ((MultiFn)componentMoveToVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30880());

      ((MultiFn)componentMirrorVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30882());

      ((MultiFn)componentRotateVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30884());

      // conduit-area is bound here with a two-arity signature, (start end) and (start end dir), so
      // the optional direction argument can be omitted.
      Var conduitArea = conduitAreaVar;
      conduitArea.setMeta((IPersistentMap)conduitAreaMeta);
      conduitArea.bindRoot(new conduits$conduit_area());

      Var conduitLength = conduitLengthVar;
      conduitLength.setMeta((IPersistentMap)conduitLengthMeta);
      conduitLength.bindRoot(new conduits$conduit_length());

      ((MultiFn)componentAreaVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30897());

      // The doc attached to conduit-type states that :duct is returned when no type is found; that
      // behaviour lives in the bound function, not in this loader.
      Var conduitType = conduitTypeVar;
      conduitType.setMeta((IPersistentMap)conduitTypeMeta);
      conduitType.bindRoot(new conduits$conduit_type());

      Var nodePath = nodePathVar;
      nodePath.setMeta((IPersistentMap)nodePathMeta);
      nodePath.bindRoot(new conduits$node_path());

      Var setNodeColor = setNodeColorVar;
      setNodeColor.setMeta((IPersistentMap)setNodeColorMeta);
      setNodeColor.bindRoot(new conduits$set_node_color());

      Var setConduitColor = setConduitColorVar;
      setConduitColor.setMeta((IPersistentMap)setConduitColorMeta);
      setConduitColor.bindRoot(new conduits$set_conduit_color());

      Var getDirection = getDirectionVar;
      getDirection.setMeta((IPersistentMap)getDirectionMeta);
      getDirection.bindRoot(new conduits$get_direction());

      ((MultiFn)acceptManualRelationsVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30907());

      ((MultiFn)wrapManualRelationsVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30909());

      // node-relation takes intersection coordinates in addition to grid and id.
      Var nodeRelation = nodeRelationVar;
      nodeRelation.setMeta((IPersistentMap)nodeRelationMeta);
      nodeRelation.bindRoot(new conduits$node_relation());

      ((MultiFn)possibleRelationsVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30913());

      // sub-cnd-coords carries three arities, with grid and id always required and areas-table and
      // touching-list added one at a time.
      Var subCndCoords = subCndCoordsVar;
      subCndCoords.setMeta((IPersistentMap)subCndCoordsMeta);
      subCndCoords.bindRoot(new conduits$sub_cnd_coords());

      Var subCndRelations = subCndRelationsVar;
      subCndRelations.setMeta((IPersistentMap)subCndRelationsMeta);
      subCndRelations.bindRoot(new conduits$sub_cnd_relations());

      Var cndRelations = cndRelationsVar;
      cndRelations.setMeta((IPersistentMap)cndRelationsMeta);
      cndRelations.bindRoot(new conduits$cnd_relations());

      ((MultiFn)relationsVar.getRawRoot()).addMethod(((IFn)compKeyVar.getRawRoot()).invoke(cndKeyword), new conduits$fn__30959());

        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword exists only so this catch block is
            // seen to end abruptly and load needs no return path after it.
            throw rethrow(thrown);
        }
    }


    /**
     * Every var lookup and constant built here is independent of the others, but all of them must
     * exist before load reads the fields.
     */
    public static void initConstants(){
        // RT.var finds or creates both the namespace and the var, so this lookup succeeds even
        // before those namespaces are loaded. Vars from zalriza.grid.components and
        // zalriza.grid.relations must still have roots bound before load reaches them. An
        // unbound root would fail the IFn or MultiFn casts there.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // nsSymbol is held as an AFn, and load casts it back to Symbol for the equality test
        // against clojureCoreSymbol.
        nsSymbol = Symbol.intern(null, "zalriza.grid.conduits");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        componentExistsVar = (Var)RT.var("zalriza.grid.components", "exists?");
        // comp-key is invoked for every dispatch value in load, each time through getRawRoot, so
        // its root must already be a function when load runs; the key passed to addMethod is
        // whatever comp-key returns for :cnd, not the bare keyword.
        compKeyVar = (Var)RT.var("zalriza.grid.components", "comp-key");
        cndKeyword = RT.keyword(null, "cnd");
        // derive with two arguments records the parent relation in Clojure's global hierarchy.
        deriveVar = (Var)RT.var("clojure.core", "derive");
        ductKeyword = RT.keyword(null, "duct");
        pipeKeyword = RT.keyword(null, "pipe");
        componentAddVar = (Var)RT.var("zalriza.grid.components", "add");
        addConduitVar = (Var)RT.var("zalriza.grid.conduits", "add-conduit");
        // RT.map takes alternating keys and values, and each Tuple.create builds one arglist
        // vector, so this map lists the single signature [grid c-type pos-n1 pos-n2] with a doc
        // string and the source file position.
        addConduitMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "c-type"), Symbol.intern(null, "pos-n1"), Symbol.intern(null, "pos-n2")))), RT.keyword(null, "doc"), "Add a conduit. Expects coordinates", RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        duplicateVar = (Var)RT.var("zalriza.grid.conduits", "duplicate");
        duplicateMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "offset")))), RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        moveToVar = (Var)RT.var("zalriza.grid.conduits", "move-to");
        moveToMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "new-coord")))), RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        mirrorVar = (Var)RT.var("zalriza.grid.conduits", "mirror");
        mirrorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "dir")))), RT.keyword(null, "line"), Integer.valueOf(50), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        rotateVar = (Var)RT.var("zalriza.grid.conduits", "rotate");
        rotateMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "deg")))), RT.keyword(null, "line"), Integer.valueOf(64), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        componentDuplicateVar = (Var)RT.var("zalriza.grid.components", "duplicate");
        componentGetPositionVar = (Var)RT.var("zalriza.grid.components", "get-position");
        componentMoveToVar = (Var)RT.var("zalriza.grid.components", "move-to");
        componentMirrorVar = (Var)RT.var("zalriza.grid.components", "mirror");
        componentRotateVar = (Var)RT.var("zalriza.grid.components", "rotate");
        conduitAreaVar = (Var)RT.var("zalriza.grid.conduits", "conduit-area");
        // The arglists list holds two vectors here, one per arity, which is how tools see that dir
        // is optional.
        conduitAreaMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end")), Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end"), Symbol.intern(null, "dir")))), RT.keyword(null, "doc"), "Give all the coordinates that be considered convered by the\n  conduit.", RT.keyword(null, "line"), Integer.valueOf(99), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        conduitLengthVar = (Var)RT.var("zalriza.grid.conduits", "conduit-length");
        conduitLengthMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end")))), RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        componentAreaVar = (Var)RT.var("zalriza.grid.components", "area");
        conduitTypeVar = (Var)RT.var("zalriza.grid.conduits", "conduit-type");
        conduitTypeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "doc"), "Return the type of conduits (:duct, :pipe, ...).\n  Default to :duct if nothing is found.", RT.keyword(null, "line"), Integer.valueOf(126), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        nodePathVar = (Var)RT.var("zalriza.grid.conduits", "node-path");
        // The & symbol in this arglist marks node-path as variadic: conduit-id and node-id are
        // required and any further arguments arrive together as args.
        nodePathMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conduit-id"), Symbol.intern(null, "node-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), Integer.valueOf(133), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        setNodeColorVar = (Var)RT.var("zalriza.grid.conduits", "set-node-color");
        setNodeColorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "node-id"), Symbol.intern(null, "color")))), RT.keyword(null, "line"), Integer.valueOf(136), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        setConduitColorVar = (Var)RT.var("zalriza.grid.conduits", "set-conduit-color");
        setConduitColorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "color")))), RT.keyword(null, "line"), Integer.valueOf(142), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        getDirectionVar = (Var)RT.var("zalriza.grid.conduits", "get-direction");
        getDirectionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), Integer.valueOf(147), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        // These three vars come from zalriza.grid.relations, not components, so that namespace
        // must also be loaded before load runs.
        acceptManualRelationsVar = (Var)RT.var("zalriza.grid.relations", "accept-manual-relations?");
        // wrap-manual-relations and accept-manual-relations? receive :cnd methods in load, so both
        // must already be multimethods when that happens.
        wrapManualRelationsVar = (Var)RT.var("zalriza.grid.relations", "wrap-manual-relations");
        nodeRelationVar = (Var)RT.var("zalriza.grid.conduits", "node-relation");
        nodeRelationMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "intersection-coords")))), RT.keyword(null, "line"), Integer.valueOf(168), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        // possible-relations is cast to MultiFn in load, so zalriza.grid.relations must have
        // defined it as a multimethod before load reaches it.
        possibleRelationsVar = (Var)RT.var("zalriza.grid.relations", "possible-relations");
        subCndCoordsVar = (Var)RT.var("zalriza.grid.conduits", "sub-cnd-coords");
        // Three arglist vectors are listed, matching the arities of sub-cnd-coords: (grid id),
        // (grid id areas-table) and (grid id areas-table touching-list).
        subCndCoordsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "areas-table")), Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "areas-table"), Symbol.intern(null, "touching-list")))), RT.keyword(null, "doc"), "Find out which subconduit coords have relations with other\n  components.", RT.keyword(null, "line"), Integer.valueOf(197), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        subCndRelationsVar = (Var)RT.var("zalriza.grid.conduits", "sub-cnd-relations");
        // sub-cnd-relations takes the coordinates already found by sub-cnd-coords, the existing
        // relations, and an attr value.
        subCndRelationsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "sub-cnd-coords"), Symbol.intern(null, "existing-rels"), Symbol.intern(null, "attr")))), RT.keyword(null, "doc"), "Build all the relations going from 1 end of the conduit to the\n  other end.", RT.keyword(null, "line"), Integer.valueOf(213), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        cndRelationsVar = (Var)RT.var("zalriza.grid.conduits", "cnd-relations");
        // cnd-relations takes an areas-table and attr in addition to grid and id.
        cndRelationsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"), Symbol.intern(null, "areas-table"), Symbol.intern(null, "attr")))), RT.keyword(null, "line"), Integer.valueOf(243), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zalriza/grid/conduits.cljc");
        // relations is the last var looked up, matching its place as the final multimethod
        // registration in load.
        relationsVar = (Var)RT.var("zalriza.grid.relations", "relations");
    }


        // Rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
            // The cast to T is unchecked and is removed after type erasure, so the original
            // throwable, checked or not, propagates unchanged; at the call site Java's type
            // inference picks RuntimeException for T, so no throws clause is needed.
            throw (T)x;
        }
}
