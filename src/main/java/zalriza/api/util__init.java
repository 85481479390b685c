/*
 * Loads the zalriza.api.util namespace into the Clojure runtime when the class is initialized. The
 * static block first fills every constant through initConstants, then pushes namespace and
 * class-loader thread bindings and runs load. load switches into the namespace and gives each var
 * its metadata and then its root value, in the order they appear. Two vars hold media-type sets,
 * seven hold function objects, and FontConfigs holds a named schema map. zalriza.api.vigilia reads
 * produced-types and consumed-types through their vars, so it sees their values only after this
 * load has bound them.
 */
package zalriza.api;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class util__init {

/**
 * Var for clojure.core/in-ns, invoked first in load to make zalriza.api.util the current
 * namespace.
 */
public static Var IN_NS;

/**
 * Symbol zalriza.api.util, used three ways: passed to in-ns, compared against CORE_SYM, and
 * attached as :ns metadata on FontConfigs.
 */
public static AFn NS_SYM;

public static AFn CORE_SYM;

public static Var PRODUCED_TYPES;

public static AFn PRODUCED_TYPES_META;

/**
 * Persistent hash set of four media-type strings; it records membership and has no order.
 */
public static AFn PRODUCED_TYPES_VALUE;

public static Var CONSUMED_TYPES;

public static AFn CONSUMED_TYPES_META;

/**
 * Holds the produced set without text/html, so it has three types.
 */
public static AFn CONSUMED_TYPES_VALUE;

public static Var REMOVE_MANIFOLD;

/**
 * Each function var's metadata map carries :arglists, :line, :column and :file, and all but
 * add-proxy also carry :doc; setMeta replaces the var's whole metadata with it.
 */
public static AFn REMOVE_MANIFOLD_META;

public static Var GET_HEADER_FIRST;

public static AFn GET_HEADER_FIRST_META;

public static Var GET_PROXY_PATH_PREFIX;

public static AFn GET_PROXY_PATH_PREFIX_META;

public static Var GET_URI_PATH;

public static AFn GET_URI_PATH_META;

public static Var MAKE_LINK;

public static AFn MAKE_LINK_META;

public static Var MAYBE_APPEND;

public static AFn MAYBE_APPEND_META;

public static Var ADD_PROXY;

public static AFn ADD_PROXY_META;

public static Var FONT_CONFIGS;

public static AFn FONT_CONFIGS_META;

/**
 * Vars from clojure.core and schema.core, resolved by name; their roots are invoked inside load,
 * so schema.core must already define them by then or the call throws on an unbound var.
 */
public static Var VARY_META;

public static Var SCHEMA_WITH_NAME;

public static Var OPTIONAL_KEY;

public static Keyword FAMILY;

public static Var ENUM;

public static Keyword STYLE;

public static Keyword SIZE;

/**
 * 12, 16 and 20 as Long values, the only sizes the :size enum accepts.
 */
public static Object SMALL_SIZE;

public static Object MEDIUM_SIZE;

public static Object LARGE_SIZE;

public static Keyword WEIGHT;

public static Keyword COLOR;

/**
 * The String class serves as the schema for :color, so any string passes.
 */
public static Object STRING_CLASS;

public static AFn FONT_CONFIGS_SYM;

public static Var ASSOC;

/**
 * Key under which NS_SYM is added to FontConfigs' metadata.
 */
public static Keyword NS_KEY;

static{
	 // load reads every constant, so they are filled in before it runs.
	 initConstants();
	 // Pushes thread bindings for the current namespace and this class's loader, which in-ns needs
	 // in order to set the namespace.
	 clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.util__init").getClassLoader());
	 try{
			 load();
		 }
	 finally
	 {
			 // Pops what pushNSandLoader pushed, even when load throws, so the caller's bindings
			 // come back.
			 Var.popThreadBindings();
		 }
	 }

public static void load(){
	// Sets the namespace for this thread to zalriza.api.util, creating it if needed, so the vars
	// below belong to it.
	try{((IFn)IN_NS.getRawRoot()).invoke(NS_SYM);
// Runs the namespace's loading function before any var in this namespace is bound.
new util$loading__6706__auto____26808().invoke();
// The transaction is skipped only for clojure.core itself; NS_SYM is a different symbol, so here
// it always runs.
if(!((Symbol)NS_SYM).equals(CORE_SYM))
	LockingTransaction.runInTransaction(new util$fn__26810());
// zalriza/api/util.clj (6:1) 
Var producedTypes = PRODUCED_TYPES;
// Metadata goes on before bindRoot, and every var below repeats the same two steps.
producedTypes.setMeta((IPersistentMap) PRODUCED_TYPES_META);
producedTypes.bindRoot(PRODUCED_TYPES_VALUE);
// zalriza/api/util.clj (14:1) 
Var consumedTypes = CONSUMED_TYPES;
consumedTypes.setMeta((IPersistentMap) CONSUMED_TYPES_META);
consumedTypes.bindRoot(CONSUMED_TYPES_VALUE);
// zalriza/api/util.clj (20:1) 
Var removeManifold = REMOVE_MANIFOLD;
removeManifold.setMeta((IPersistentMap) REMOVE_MANIFOLD_META);
// bindRoot sets the root seen by all threads that have no binding of their own.
removeManifold.bindRoot(new util$remove_manifold());
// zalriza/api/util.clj (28:1) 
Var getHeaderFirst = GET_HEADER_FIRST;
getHeaderFirst.setMeta((IPersistentMap) GET_HEADER_FIRST_META);
getHeaderFirst.bindRoot(new util$get_header_first());
// zalriza/api/util.clj (37:1) 
Var getProxyPathPrefix = GET_PROXY_PATH_PREFIX;
getProxyPathPrefix.setMeta((IPersistentMap) GET_PROXY_PATH_PREFIX_META);
getProxyPathPrefix.bindRoot(new util$get_proxy_path_prefix());
// zalriza/api/util.clj (46:1) 
Var getUriPath = GET_URI_PATH;
getUriPath.setMeta((IPersistentMap) GET_URI_PATH_META);
getUriPath.bindRoot(new util$get_uri_path());
// zalriza/api/util.clj (51:1) 
Var makeLink = MAKE_LINK;
makeLink.setMeta((IPersistentMap) MAKE_LINK_META);
makeLink.bindRoot(new util$make_link());
// zalriza/api/util.clj (68:1) 
Var maybeAppend = MAYBE_APPEND;
maybeAppend.setMeta((IPersistentMap) MAYBE_APPEND_META);
maybeAppend.bindRoot(new util$maybe_append());
// zalriza/api/util.clj (79:1) 
Var addProxy = ADD_PROXY;
addProxy.setMeta((IPersistentMap) ADD_PROXY_META);
addProxy.bindRoot(new util$add_proxy());
// zalriza/api/util.clj (92:1) 
Var fontConfigs = FONT_CONFIGS;
fontConfigs.setMeta((IPersistentMap) FONT_CONFIGS_META);
// Evaluates (vary-meta (schema-with-name {...} 'FontConfigs) assoc :ns 'zalriza.api.util). All
// five keys are optional, so {} validates. {:family "Serif" :size 16} passes. {:size 14} fails
// because 14 is not 12, 16 or 20, and {:weight "Heavy"} fails the four-value enum.
fontConfigs.bindRoot(((IFn)VARY_META.getRawRoot()).invoke(((IFn)SCHEMA_WITH_NAME.getRawRoot()).invoke(RT.map(((IFn)OPTIONAL_KEY.getRawRoot()).invoke(FAMILY), ((IFn)ENUM.getRawRoot()).invoke("Serif","Sans-serif","Monospace"), ((IFn)OPTIONAL_KEY.getRawRoot()).invoke(STYLE), ((IFn)ENUM.getRawRoot()).invoke("Normal","Italic","Oblique"), ((IFn)OPTIONAL_KEY.getRawRoot()).invoke(SIZE), ((IFn)ENUM.getRawRoot()).invoke(SMALL_SIZE,MEDIUM_SIZE,LARGE_SIZE), ((IFn)OPTIONAL_KEY.getRawRoot()).invoke(WEIGHT), ((IFn)ENUM.getRawRoot()).invoke("Normal","Bold","Bolder","Lighter"), ((IFn)OPTIONAL_KEY.getRawRoot()).invoke(COLOR), STRING_CLASS), FONT_CONFIGS_SYM),ASSOC.getRawRoot(),NS_KEY,NS_SYM));
}
catch(Throwable e){
	// rethrow lets the original Throwable, checked or not, leave load unwrapped while the
	// statement still ends in a throw.
	throw rethrow(e);}
}

/**
 * Resolves or interns every var, symbol and keyword that load uses; RT.var creates a var that is
 * missing, so this succeeds before the target namespace defines it.
 */
public static void initConstants(){
	IN_NS = ((Var)RT.var("clojure.core","in-ns"));
	NS_SYM = (Symbol.intern(null,"zalriza.api.util"));
	CORE_SYM = (Symbol.intern(null,"clojure.core"));
	PRODUCED_TYPES = ((Var)RT.var("zalriza.api.util","produced-types"));
	PRODUCED_TYPES_META = ((AFn)RT.map(RT.keyword(null, "line"),6,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	PRODUCED_TYPES_VALUE = ((AFn)PersistentHashSet.create("text/html","application/json","application/transit+json","application/edn"));
	CONSUMED_TYPES = ((Var)RT.var("zalriza.api.util","consumed-types"));
	CONSUMED_TYPES_META = ((AFn)RT.map(RT.keyword(null, "line"),14,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	CONSUMED_TYPES_VALUE = ((AFn)PersistentHashSet.create("application/json","application/transit+json","application/edn"));
	REMOVE_MANIFOLD = ((Var)RT.var("zalriza.api.util","remove-manifold"));
	REMOVE_MANIFOLD_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"body"))})),RT.keyword(null, "doc"),"If the body is a manifold stream, convert it into a byte array.",RT.keyword(null, "line"),20,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	GET_HEADER_FIRST = ((Var)RT.var("zalriza.api.util","get-header-first"));
	GET_HEADER_FIRST_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ctx"),Symbol.intern(null,"header-key"))})),RT.keyword(null, "doc"),"Return the first value found inside the header. (Assuming comma\n  separated values as in the Ring spec.)",RT.keyword(null, "line"),28,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	GET_PROXY_PATH_PREFIX = ((Var)RT.var("zalriza.api.util","get-proxy-path-prefix"));
	GET_PROXY_PATH_PREFIX_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ctx"))})),RT.keyword(null, "doc"),"Return the proxy path prefix, if any.",RT.keyword(null, "line"),37,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	GET_URI_PATH = ((Var)RT.var("zalriza.api.util","get-uri-path"));
	GET_URI_PATH_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ctx"))})),RT.keyword(null, "doc"),"Return the path from the ctx.",RT.keyword(null, "line"),46,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	MAKE_LINK = ((Var)RT.var("zalriza.api.util","make-link"));
	MAKE_LINK_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ctx")),Tuple.create(Symbol.intern(null,"ctx"),Symbol.intern(null,"path"))})),RT.keyword(null, "doc"),"Given a request context, return the full URL (with scheme and host)\n  for the current request, or for a given path. Will automatically\n  replace the scheme, host and any proxy path prefix if any is found.",RT.keyword(null, "line"),51,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	MAYBE_APPEND = ((Var)RT.var("zalriza.api.util","maybe-append"));
	MAYBE_APPEND_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"req"),Symbol.intern(null,"header-key"),Symbol.intern(null,"new-value"))})),RT.keyword(null, "doc"),"Return the request with the updated header.",RT.keyword(null, "line"),68,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	ADD_PROXY = ((Var)RT.var("zalriza.api.util","add-proxy"));
	ADD_PROXY_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"req"))})),RT.keyword(null, "line"),79,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj"));
	FONT_CONFIGS = ((Var)RT.var("zalriza.api.util","FontConfigs"));
	FONT_CONFIGS_META = ((AFn)RT.map(RT.keyword(null, "line"),92,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/util.clj",RT.keyword(null, "doc"),""));
	VARY_META = ((Var)RT.var("clojure.core","vary-meta"));
	SCHEMA_WITH_NAME = ((Var)RT.var("schema.core","schema-with-name"));
	OPTIONAL_KEY = ((Var)RT.var("schema.core","optional-key"));
	FAMILY = RT.keyword(null, "family");
	ENUM = ((Var)RT.var("schema.core","enum"));
	STYLE = RT.keyword(null, "style");
	SIZE = RT.keyword(null, "size");
	SMALL_SIZE = 12L;
	MEDIUM_SIZE = 16L;
	LARGE_SIZE = 20L;
	WEIGHT = RT.keyword(null, "weight");
	COLOR = RT.keyword(null, "color");
	STRING_CLASS = RT.classForName("java.lang.String");
	FONT_CONFIGS_SYM = (Symbol.intern(null,"FontConfigs"));
	ASSOC = ((Var)RT.var("clojure.core","assoc"));
	NS_KEY = RT.keyword(null, "ns");
}

/**
 * Casting to T, which the call site infers as RuntimeException, throws the argument unchanged. The
 * method never returns; its return type only lets callers write throw rethrow(e).
 */
private static <T extends Throwable> RuntimeException rethrow( Throwable thrown) throws T{
	throw (T) thrown;
}

}
