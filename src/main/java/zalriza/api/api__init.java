/*
 * Binds the zalriza.api.api namespace when the class is initialised. The static block first
 * resolves every Var, symbol, path pair and metadata map into static fields through __init0, then
 * load makes the namespace current and binds two Vars. basic-org-routes gets a nested route tree
 * whose leaves are the current roots of handler Vars from the orgs, projects, grids, symbols,
 * vigilia and wacnet namespaces. make-api-routes gets a function object. Because load reads those
 * handler roots directly, their namespaces need to have bound them before this class initialises.
 */
package zalriza.api;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the zalriza.api.api namespace. Loading the class runs the static block, which
 * resolves every Var and constant first and then binds the namespace's Vars, so route data is
 * ready once the class is initialised.
 */
public class api__init {
public static Var inNs;
public static AFn apiNsSymbol;
public static AFn clojureCoreSymbol;
public static Var basicOrgRoutes;
public static AFn basicOrgRoutesMeta;
/**
 * The bare "/orgs" path, with nothing after it, maps to the :nil keyword rather than to a handler.
 */
public static AFn orgsPathEntry;
/**
 * Matches the segment after "/" under /orgs and names it :org-id; the project, grid, theme and
 * symbol pairs below work the same way, each one level deeper.
 */
public static AFn orgIdPath;
public static Var orgInfo;
public static Var projects;
public static AFn projectIdPath;
public static Var projectInfo;
public static Var gridList;
public static AFn gridIdPath;
public static Var grid;
public static Var themes;
public static AFn themeIdPath;
public static Var themeInfo;
public static Var symbolsInfo;
public static AFn symbolIdPath;
public static Var symbolInfo;
public static Var symbolFile;
public static Var vigiliaApiRoutes;
public static Var wacnetApiRoutes;
public static Var makeApiRoutes;
public static AFn makeApiRoutesMeta;

static{
	// __init0 must run before load, because load reads every static field it fills.
	__init0();
    // Pushes thread bindings for the current namespace and this class's loader; the finally below
    // pops them even when load throws, so a failed load still leaves the thread's bindings
    // balanced.
    Compiler.pushNSandLoader(RT.classForName("zalriza.api.api__init").getClassLoader());
    try {

	load();

	} finally {
	Var.popThreadBindings();
    }
}

public static void __init0(){
	inNs = ((Var)(RT.var("clojure.core", "in-ns")));
	apiNsSymbol = ((AFn)(Symbol.intern(null,"zalriza.api.api")));
	clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
	basicOrgRoutes = ((Var)(RT.var("zalriza.api.api","basic-org-routes")));
	basicOrgRoutesMeta = ((AFn)(RT.map(RT.keyword(null, "line"),22,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/api.clj")));
	orgsPathEntry = ((AFn)(Tuple.create("",RT.keyword(null, "nil"))));
	orgIdPath = ((AFn)(Tuple.create("/",RT.keyword(null, "org-id"))));
	orgInfo = ((Var)(RT.var("zalriza.api.orgs","org-info")));
	projects = ((Var)(RT.var("zalriza.api.projects","projects")));
	projectIdPath = ((AFn)(Tuple.create("/",RT.keyword(null, "project-id"))));
	projectInfo = ((Var)(RT.var("zalriza.api.projects","project-info")));
	gridList = ((Var)(RT.var("zalriza.api.grids","grid-list")));
	gridIdPath = ((AFn)(Tuple.create("/",RT.keyword(null, "grid-id"))));
	grid = ((Var)(RT.var("zalriza.api.grids","grid")));
	themes = ((Var)(RT.var("zalriza.api.symbols","themes")));
	themeIdPath = ((AFn)(Tuple.create("/",RT.keyword(null, "theme-id"))));
	themeInfo = ((Var)(RT.var("zalriza.api.symbols","theme-info")));
	symbolsInfo = ((Var)(RT.var("zalriza.api.symbols","symbols-info")));
	symbolIdPath = ((AFn)(Tuple.create("/",RT.keyword(null, "symbol-id"))));
	symbolInfo = ((Var)(RT.var("zalriza.api.symbols","symbol-info")));
	symbolFile = ((Var)(RT.var("zalriza.api.symbols","symbol-file")));
	vigiliaApiRoutes = ((Var)(RT.var("zalriza.api.vigilia","vigilia-api-routes")));
	wacnetApiRoutes = ((Var)(RT.var("zalriza.api.wacnet","wacnet-api-routes")));
	makeApiRoutes = ((Var)(RT.var("zalriza.api.api","make-api-routes")));
	// Records two arities, [api-path] and [base-path api-path], as the arglists of
	// make-api-routes, together with its source location.
	makeApiRoutesMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"api-path")),Tuple.create(Symbol.intern(null,"base-path"),Symbol.intern(null,"api-path"))}))
	,RT.keyword(null, "line"),43,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/api.clj")));
}
public static void load(){
try{
((IFn)(inNs.getRawRoot())).invoke(apiNsSymbol);
// Runs after in-ns above has made zalriza.api.api the current namespace, so anything it defines
// lands there.
new api$loading__6706__auto____171().invoke();

// The two symbols always differ here, so the transaction step runs on every load.
if (!((Symbol)(apiNsSymbol)).equals(clojureCoreSymbol )){
LockingTransaction.runInTransaction((new api$fn__27655()));
}

{
	// Route tree for orgs, projects, grids, themes and symbols, plus the mode-specific routes
	// Handler values are taken with getRawRoot at load time, so the tree holds the resources as
	// they are now; rebinding a handler Var later does not change this tree. For example
	// "/orgs/public/projects/p1/grids/g1" reaches grid, and
	// "/orgs/public/themes/t1/symbols/s1/file.svg" reaches symbol-file.
	Object routes = Tuple.create("",Tuple.create(Tuple.create("/orgs",Tuple.create(orgsPathEntry,Tuple.create(orgIdPath,Tuple.create(Tuple.create("",orgInfo.getRawRoot()),Tuple.create("/projects",Tuple.create(Tuple.create("",projects.getRawRoot()),Tuple.create(projectIdPath,Tuple.create(Tuple.create("",projectInfo.getRawRoot()),Tuple.create("/grids",Tuple.create(Tuple.create("",gridList.getRawRoot()),Tuple.create(gridIdPath,grid.getRawRoot()))))))),Tuple.create("/themes",Tuple.create(Tuple.create("",themes.getRawRoot()),Tuple.create(themeIdPath,Tuple.create(Tuple.create("",themeInfo.getRawRoot()),Tuple.create("/symbols",Tuple.create(Tuple.create("",symbolsInfo.getRawRoot()),Tuple.create(symbolIdPath,Tuple.create(Tuple.create("",symbolInfo.getRawRoot()),Tuple.create("/file.svg",symbolFile.getRawRoot()))))))))))))),Tuple.create("/modes",Tuple.create(Tuple.create("/vigilia",Tuple.create(vigiliaApiRoutes.getRawRoot())),Tuple.create("/wacnet",Tuple.create(wacnetApiRoutes.getRawRoot()))))));
	// Metadata is set before bindRoot, so the Var carries its source location as soon as it has a
	// value.
	basicOrgRoutes.setMeta((IPersistentMap) basicOrgRoutesMeta);
	basicOrgRoutes.bindRoot(routes);
}

{
	makeApiRoutes.setMeta((IPersistentMap) makeApiRoutesMeta);
	// make-api-routes is bound last, after basic-org-routes, to a new api$make_api_routes function
	// object carrying the two-arity metadata.
	makeApiRoutes.bindRoot(new api$make_api_routes());
}
return;
}
catch(Throwable thrown){throw Util.sneakyThrow(thrown);}
}
}
