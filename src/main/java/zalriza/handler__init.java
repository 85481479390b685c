/*
 * Loads the zalriza.handler namespace when this class is initialized and binds its vars in a fixed
 * order. __init0 only interns the vars, looks up in-ns and yada.yada/resource, and builds the
 * metadata maps and keywords; no var gets a root there. load enters the namespace and runs its
 * loading function. It then binds the page functions, two values returned by yada.yada/resource,
 * the route and handler builders, handler and app. Later bindings read earlier roots, so
 * reordering the steps in load can leave a var unbound when it is used.
 */
package zalriza;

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
 * Loads zalriza.handler. It defines the page functions, the yada resources, the route and
 * handler builders, and finally app.
 */
public class handler__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var mountTargetVar;
public static AFn mountTargetMeta;
public static Var withBaseVar;
public static AFn withBaseMeta;
public static Var loaderVar;
public static AFn loaderMeta;
public static Var loadingPageVar;
public static AFn loadingPageMeta;
public static Var loadingPageResourceVar;
public static AFn loadingPageResourceMeta;
/**
 * Called through its root while load runs, so this var must already hold a function by then. Its
 * result becomes the root of each of the two resource vars.
 */
public static Var resourceVar;
/**
 * These four keywords shape the map handed to resource: {:produces "text/html", :methods {:get
 * {:response f}}}, where f is a separate function object for each resource.
 */
public static Keyword producesKeyword;
public static Keyword methodsKeyword;
public static Keyword getKeyword;
public static Keyword responseKeyword;
public static Var iframeLoadingPageResourceVar;
public static AFn iframeLoadingPageResourceMeta;
/**
 * Only the iframe resource map carries this key, with the value ALLOWALL; the plain loading page
 * resource leaves it out.
 */
public static Keyword xFrameOptionsKeyword;
public static Var replaceClientHandlersVar;
public static AFn replaceClientHandlersMeta;
public static Var routesVar;
public static AFn routesMeta;
/**
 * Bound before handler, because load calls its root with no arguments to produce handler's root.
 */
public static Var createHandlerVar;
public static AFn createHandlerMeta;
/**
 * Root is the value create-handler returned once during load. It is fixed at class initialization
 * rather than rebuilt on each use, and rebinding create-handler later does not change it.
 */
public static Var handlerVar;
public static AFn handlerMeta;
/**
 * Applied once to handler's root value during load; it receives that value, not the handler var.
 */
public static Var wrapDerefVar;
public static AFn wrapDerefMeta;
/**
 * Root is the result of wrap-deref applied to handler's root, so wrap-deref and handler must both
 * be bound before app.
 */
public static Var appVar;
public static AFn appMeta;
static{
	__init0();
	// Pushes namespace and class loader bindings for the duration of load. The finally pops them
	// whether load completes or throws, and any throwable from load is rethrown unchanged, without
	// being wrapped.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.handler__init").getClassLoader());
	try{
		load();}
	finally
		{Var.popThreadBindings();
	}}
/**
 * in-ns and the loading function run before any var is bound. The transaction step is skipped only
 * when the namespace symbol equals clojure.core, which it never does here. Each var gets its
 * metadata before its root, so readers of the root see the metadata already in place.
 */
public static void load(){try{((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);new handler$loading__6706__auto____31687().invoke();if(!((Symbol)nsSymbol).equals(coreSymbol))
{LockingTransaction.runInTransaction(new handler$fn__32016());}
{Var currentVar = handler__init.mountTargetVar;currentVar.setMeta((IPersistentMap)mountTargetMeta);currentVar.bindRoot(new handler$mount_target());}
{Var currentVar = handler__init.withBaseVar;currentVar.setMeta((IPersistentMap)withBaseMeta);currentVar.bindRoot(new handler$with_base());}
{Var currentVar = handler__init.loaderVar;currentVar.setMeta((IPersistentMap)loaderMeta);currentVar.bindRoot(new handler$loader());}
{Var currentVar = handler__init.loadingPageVar;currentVar.setMeta((IPersistentMap)loadingPageMeta);currentVar.bindRoot(new handler$loading_page());}
{Var currentVar = handler__init.loadingPageResourceVar;currentVar.setMeta((IPersistentMap)loadingPageResourceMeta);currentVar.bindRoot(((IFn)resourceVar.getRawRoot()).invoke(RT.mapUniqueKeys(producesKeyword ,"text/html",
	methodsKeyword      ,RT.mapUniqueKeys(getKeyword          ,RT.mapUniqueKeys(responseKeyword     ,new handler$fn__32026())))));}
{Var currentVar = handler__init.iframeLoadingPageResourceVar;currentVar.setMeta((IPersistentMap)iframeLoadingPageResourceMeta);currentVar.bindRoot(((IFn)resourceVar.getRawRoot()).invoke(RT.mapUniqueKeys(producesKeyword ,"text/html",
	xFrameOptionsKeyword,"ALLOWALL",
	methodsKeyword      ,RT.mapUniqueKeys(getKeyword          ,RT.mapUniqueKeys(responseKeyword     ,new handler$fn__32028())))));}
{Var currentVar = handler__init.replaceClientHandlersVar;currentVar.setMeta((IPersistentMap)replaceClientHandlersMeta);currentVar.bindRoot(new handler$replace_client_handlers());}
{Var currentVar = handler__init.routesVar;currentVar.setMeta((IPersistentMap)routesMeta);currentVar.bindRoot(new handler$routes());}
{Var currentVar = handler__init.createHandlerVar;currentVar.setMeta((IPersistentMap)createHandlerMeta);currentVar.bindRoot(new handler$create_handler());}
{Var currentVar = handler__init.handlerVar;currentVar.setMeta((IPersistentMap)handlerMeta);currentVar.bindRoot(((IFn)handler__init.createHandlerVar.getRawRoot()).invoke());}
{Var currentVar = handler__init.wrapDerefVar;currentVar.setMeta((IPersistentMap)wrapDerefMeta);currentVar.bindRoot(new handler$wrap_deref());}
{Var currentVar = handler__init.appVar;currentVar.setMeta((IPersistentMap)appMeta);currentVar.bindRoot(((IFn)handler__init.wrapDerefVar.getRawRoot()).invoke(handler__init.handlerVar.getRawRoot()));}
	}
	catch(Throwable t){throw rethrow(t);
	}}
/**
 * Metadata maps record line, column and file, and for function vars an :arglists list. For
 * example, loading-page lists both [] and [content], and with-base lists [url]. The RT.var lookups
 * intern each var in its namespace.
 */
public static void __init0(){inNsVar = (Var)RT.var("clojure.core","in-ns");nsSymbol = Symbol.intern(null,"zalriza.handler");coreSymbol = Symbol.intern(null,"clojure.core");mountTargetVar = (Var)RT.var("zalriza.handler","mount-target");mountTargetMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})),RT.keyword(null,"line"),18,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");withBaseVar = (Var)RT.var("zalriza.handler","with-base");withBaseMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"url"))})),RT.keyword(null,"line"),23,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");loaderVar = (Var)RT.var("zalriza.handler","loader");loaderMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})),RT.keyword(null,"line"),26,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");loadingPageVar = (Var)RT.var("zalriza.handler","loading-page");loadingPageMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create(),Tuple.create(Symbol.intern(null,"content"))})),RT.keyword(null,"line"),58,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");loadingPageResourceVar = (Var)RT.var("zalriza.handler","loading-page-resource");loadingPageResourceMeta = (AFn)RT.map(RT.keyword(null,"line"),105,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");resourceVar = (Var)RT.var("yada.yada","resource");producesKeyword = RT.keyword(null,"produces");methodsKeyword = RT.keyword(null,"methods");getKeyword = RT.keyword(null,"get");responseKeyword = RT.keyword(null,"response");iframeLoadingPageResourceVar = (Var)RT.var("zalriza.handler","iframe-loading-page-resource");iframeLoadingPageResourceMeta = (AFn)RT.map(RT.keyword(null,"line"),114,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");xFrameOptionsKeyword = RT.keyword(null,"x-frame-options");replaceClientHandlersVar = (Var)RT.var("zalriza.handler","replace-client-handlers");replaceClientHandlersMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"routes"),Symbol.intern(null,"new-handler"))})),RT.keyword(null,"doc"),"Given bidi routes, replace all the handlers by the provided one",RT.keyword(null,"line"),133,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");routesVar = (Var)RT.var("zalriza.handler","routes");routesMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})),RT.keyword(null,"line"),146,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");createHandlerVar = (Var)RT.var("zalriza.handler","create-handler");createHandlerMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create()})),RT.keyword(null,"line"),157,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");handlerVar = (Var)RT.var("zalriza.handler","handler");handlerMeta = (AFn)RT.map(RT.keyword(null,"line"),161,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");wrapDerefVar = (Var)RT.var("zalriza.handler","wrap-deref");wrapDerefMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"h"))})),RT.keyword(null,"line"),166,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");appVar = (Var)RT.var("zalriza.handler","app");appMeta = (AFn)RT.map(RT.keyword(null,"line"),173,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"zalriza/handler.clj");}
	// Rethrows any throwable without declaring it as checked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown;}
	}
