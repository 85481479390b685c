/*
 * Loads the zalriza.client-routes namespace when this class is initialized and gives its three
 * vars their root values. __init0 interns the vars and builds their metadata and the constant
 * route tree. load enters the namespace, runs its loading function and its transaction step, then
 * binds base-path-atom, routes and get-routes in that order. The static block pops the namespace
 * and loader bindings even when load throws.
 */
package zalriza;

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
 * Loads zalriza.client-routes and binds the base-path atom, the route tree and get-routes in
 * that order.
 */
public class client_routes__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var basePathAtomVar;
public static AFn basePathAtomMeta;
public static Var atomVar;
public static Var routesVar;
public static AFn routesMeta;
public static AFn routesValue;
public static Var getRoutesVar;
public static AFn getRoutesMeta;
static{
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.client_routes__init").getClassLoader());
	try{
		load();}
	finally
		{Var.popThreadBindings();
	}}
/**
 * Each var gets its metadata before its root. base-path-atom's root is a new atom holding the
 * empty string, made by calling the root of clojure.core/atom, so every reader of the var shares
 * that one atom. routes takes the prebuilt tree unchanged. get-routes takes a new function object
 * whose metadata lists a single empty argument vector.
 */
public static void load(){try{((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);new client_routes$loading__6706__auto____27671().invoke();if(!((Symbol)nsSymbol).equals(coreSymbol))
{LockingTransaction.runInTransaction(new client_routes$fn__27673());}
{Var currentVar = client_routes__init.basePathAtomVar;currentVar.setMeta((IPersistentMap)basePathAtomMeta);currentVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(""));}
{Var currentVar = client_routes__init.routesVar;currentVar.setMeta((IPersistentMap)routesMeta);currentVar.bindRoot(routesValue);}
{Var currentVar = client_routes__init.getRoutesVar;currentVar.setMeta((IPersistentMap)getRoutesMeta);currentVar.bindRoot(new client_routes$get_routes());}
	}
	catch(Throwable t){throw rethrow(t);
	}}
/**
 * The route tree is nested pairs of a pattern and a target. A target is a keyword or a vector of
 * further pairs, and a pattern is a string or a vector of a string and a keyword. Joining patterns
 * down one branch, '' + '/' + 'o' reaches ::select-org. Continuing with ['/' :org-id], ['/p/'
 * :project-id], '/', ['g/' :grid-id] and ['/o/' :obj-id] reaches ::object.
 */
public static void __init0(){inNsVar = (Var)RT.var("clojure.core","in-ns");nsSymbol = Symbol.intern(null,"zalriza.client-routes");coreSymbol = Symbol.intern(null,"clojure.core");basePathAtomVar = (Var)RT.var("zalriza.client-routes","base-path-atom");basePathAtomMeta = (AFn)RT.map(RT.keyword(null,"line"),3,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/client_routes.cljc");atomVar = (Var)RT.var("clojure.core","atom");routesVar = (Var)RT.var("zalriza.client-routes","routes");routesMeta = (AFn)RT.map(RT.keyword(null,"line"),7,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/client_routes.cljc");routesValue = (AFn) Tuple.create("",Tuple.create(Tuple.create("",RT.keyword("zalriza.client-routes","home")),Tuple.create("/",Tuple.create(Tuple.create("",RT.keyword("zalriza.client-routes","home")),Tuple.create("o",Tuple.create(Tuple.create("",RT.keyword("zalriza.client-routes","select-org")),Tuple.create(Tuple.create("/",RT.keyword(null,"org-id")),Tuple.create(Tuple.create("",RT.keyword("zalriza.client-routes","select-project")),Tuple.create(Tuple.create("/p/",RT.keyword(null,"project-id")),Tuple.create(Tuple.create("",RT.keyword("zalriza.client-routes","project-home")),Tuple.create("/",Tuple.create(Tuple.create(Tuple.create("g/",RT.keyword(null,"grid-id")),Tuple.create(Tuple.create("",RT.keyword("zalriza.client-routes","grid")),Tuple.create(Tuple.create("/o/",RT.keyword(null,"obj-id")),RT.keyword("zalriza.client-routes","object")))))))))))))))
);getRoutesVar = (Var)RT.var("zalriza.client-routes","get-routes");getRoutesMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})),RT.keyword(null,"line"),17,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/client_routes.cljc");}
	// Rethrows any throwable without declaring it as checked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown;}
	}
