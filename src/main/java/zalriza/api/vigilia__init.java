/*
 * Loads the zalriza.api.vigilia namespace. After the same constant setup and namespace switch, it
 * binds six function vars, a vigilia-configs schema, a resource map built by
 * yada.resource/resource, and a nested route table. Binding order matters because later roots are
 * read with getRawRoot at the moment of binding. vigilia-resource embeds the current roots of
 * vigilia-configs and of zalriza.api.util's produced-types and consumed-types. vigilia-api-routes
 * embeds the roots of vigilia-resource and vigilia-prox, and any of these still unbound when read
 * is stored as the unbound placeholder.
 */
package zalriza.api;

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
import java.util.regex.Pattern;

public class vigilia__init {

public static Var IN_NS;

public static AFn NS_SYM;

public static AFn CORE_SYM;

/**
 * Function vars and their metadata; each *_META map holds :arglists, :line, :column and :file, and
 * only vigilia-url's also has a :doc.
 */
public static Var VIGILIA_DATA;

public static AFn VIGILIA_DATA_META;

public static Var SET_VIGILIA_DATA;

public static AFn SET_VIGILIA_DATA_META;

public static Var ASSOC_IN_VIGILIA_DATA;

public static AFn ASSOC_IN_VIGILIA_DATA_META;

public static Var VIGILIA_URL;

public static AFn VIGILIA_URL_META;

public static Var PROXY_VIGILIA;

public static AFn PROXY_VIGILIA_META;

public static Var VIGILIA_PROX;

public static AFn VIGILIA_PROX_META;

public static Var VIGILIA_CONFIGS;

public static AFn VIGILIA_CONFIGS_META;

public static Var VARY_META;

public static Var SCHEMA_WITH_NAME;

public static Var OPTIONAL_KEY;

public static Keyword VIGILIA_URL_KEY;

/**
 * schema.core/Str, used for both optional config keys, so each value must be a string when
 * present.
 */
public static Var STR;

public static Keyword VIGILIA_PROJECT_ID_KEY;

public static AFn VIGILIA_CONFIGS_SYM;

public static Var ASSOC;

public static Keyword NS_KEY;

public static Var VIGILIA_RESOURCE;

public static AFn VIGILIA_RESOURCE_META;

/**
 * yada.resource/resource, called once in load with the full resource description map.
 */
public static Var YADA_RESOURCE;

public static Keyword ID_KEY;

/**
 * Value stored under :id in the resource map.
 */
public static Keyword VIGILIA_MODE_ID;

public static Keyword PRODUCES;

public static Keyword MEDIA_TYPE;

/**
 * Var owned by zalriza.api.util; its root is read once, while vigilia-resource is built, and is
 * not looked up again.
 */
public static Var PRODUCED_TYPES;

public static Keyword CHARSET;

public static Keyword CONSUMES;

public static Var CONSUMED_TYPES;

public static Keyword ACCESS_CONTROL;

/**
 * {:allow-origin "*"}, placed under :access-control in the resource.
 */
public static AFn ACCESS_CONTROL_VALUE;

public static Keyword METHODS;

public static Keyword GET;

public static Keyword SUMMARY;

public static Keyword PARAMETERS;

public static Keyword PATH;

/**
 * Wrapped as {:path {...}} for GET. PUT_PARAMS is the bare inner map and gets its :path key when
 * the PUT parameters are assembled in load.
 */
public static AFn PATH_PARAMS;

public static Keyword SWAGGER_TAGS;

/**
 * Single-tag vector; HISTORICAL_TAGS_PUT is an equal but separate vector used for PUT.
 */
public static AFn HISTORICAL_TAGS;

public static Keyword RESPONSE;

public static Keyword PUT;

public static AFn PUT_PARAMS;

public static Keyword BODY;

public static AFn HISTORICAL_TAGS_PUT;

public static Var VIGILIA_API_ROUTES;

public static AFn VIGILIA_API_ROUTES_META;

/**
 * ORG_ROUTE and PROJECT_ROUTE are ["/" :org-id] and ["/" :project-id], so each captures one path
 * segment under that keyword.
 */
public static AFn ORG_ROUTE;

public static AFn PROJECT_ROUTE;

public static AFn PROXY_ROUTE;

static{
	 initConstants();
	 // Pushes thread bindings for the current namespace and this class's loader, which in-ns
	 // needs; the finally below pops them even if load fails.
	 clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.vigilia__init").getClassLoader());
	 try{
			 load();
		 }
	 finally
	 {
			 Var.popThreadBindings();
		 }
	 }

public static void load(){
	// Switches this thread's namespace to zalriza.api.vigilia before any var is bound.
	try{((IFn)IN_NS.getRawRoot()).invoke(NS_SYM);
new vigilia$loading__6706__auto____27616().invoke();
// NS_SYM differs from clojure.core, so the transaction step always runs here.
if(!((Symbol)NS_SYM).equals(CORE_SYM))
	LockingTransaction.runInTransaction(new vigilia$fn__27618());
// zalriza/api/vigilia.clj (16:1) 
Var vigiliaData = VIGILIA_DATA;
vigiliaData.setMeta((IPersistentMap) VIGILIA_DATA_META);
// Every function var gets a new function instance as its root, after its metadata.
vigiliaData.bindRoot(new vigilia$vigilia_data());
// zalriza/api/vigilia.clj (20:1) 
Var setVigiliaData = SET_VIGILIA_DATA;
setVigiliaData.setMeta((IPersistentMap) SET_VIGILIA_DATA_META);
setVigiliaData.bindRoot(new vigilia$set_vigilia_data_BANG_());
// zalriza/api/vigilia.clj (23:1) 
Var assocInVigiliaData = ASSOC_IN_VIGILIA_DATA;
assocInVigiliaData.setMeta((IPersistentMap) ASSOC_IN_VIGILIA_DATA_META);
assocInVigiliaData.bindRoot(new vigilia$assoc_in_vigilia_data());
// zalriza/api/vigilia.clj (27:1) 
Var vigiliaUrl = VIGILIA_URL;
vigiliaUrl.setMeta((IPersistentMap) VIGILIA_URL_META);
vigiliaUrl.bindRoot(new vigilia$vigilia_url());
// zalriza/api/vigilia.clj (38:1) 
Var proxyVigilia = PROXY_VIGILIA;
proxyVigilia.setMeta((IPersistentMap) PROXY_VIGILIA_META);
proxyVigilia.bindRoot(new vigilia$proxy_vigilia());
// zalriza/api/vigilia.clj (54:1) 
Var vigiliaProx = VIGILIA_PROX;
vigiliaProx.setMeta((IPersistentMap) VIGILIA_PROX_META);
vigiliaProx.bindRoot(new vigilia$vigilia_prox());
// zalriza/api/vigilia.clj (63:1) 
Var vigiliaConfigs = VIGILIA_CONFIGS;
vigiliaConfigs.setMeta((IPersistentMap) VIGILIA_CONFIGS_META);
// Binds the schema {(optional-key :vigilia-url) Str, (optional-key :vigilia-project-id) Str},
// named vigilia-configs and tagged with :ns. {} and {:vigilia-url "x"} pass, and
// {:vigilia-project-id 7} fails.
vigiliaConfigs.bindRoot(((IFn)VARY_META.getRawRoot()).invoke(((IFn)SCHEMA_WITH_NAME.getRawRoot()).invoke(RT.map(((IFn)OPTIONAL_KEY.getRawRoot()).invoke(VIGILIA_URL_KEY), STR.getRawRoot(), ((IFn)OPTIONAL_KEY.getRawRoot()).invoke(VIGILIA_PROJECT_ID_KEY), STR.getRawRoot()), VIGILIA_CONFIGS_SYM),ASSOC.getRawRoot(),NS_KEY,NS_SYM));
// zalriza/api/vigilia.clj (67:1) 
Var vigiliaResource = VIGILIA_RESOURCE;
vigiliaResource.setMeta((IPersistentMap) VIGILIA_RESOURCE_META);
// GET and PUT each carry a summary, parameters, swagger tags and a response function. PUT's body
// schema is the vigilia-configs root bound just above, and both media-type entries use the util
// sets with charset UTF-8. Moving this ahead of the vigilia-configs binding would embed an unbound
// placeholder.
vigiliaResource.bindRoot(((IFn)YADA_RESOURCE.getRawRoot()).invoke(RT.mapUniqueKeys(ID_KEY,VIGILIA_MODE_ID,PRODUCES,Tuple.create(RT.mapUniqueKeys(MEDIA_TYPE,PRODUCED_TYPES.getRawRoot(),CHARSET,"UTF-8")),CONSUMES,Tuple.create(RT.mapUniqueKeys(MEDIA_TYPE,CONSUMED_TYPES.getRawRoot(),CHARSET,"UTF-8")),ACCESS_CONTROL,ACCESS_CONTROL_VALUE,METHODS,RT.mapUniqueKeys(GET,RT.mapUniqueKeys(SUMMARY,"Vigilia configs",PARAMETERS,PATH_PARAMS,SWAGGER_TAGS,HISTORICAL_TAGS,RESPONSE,new vigilia$fn__27630()),PUT,RT.mapUniqueKeys(SUMMARY,"Update Vigilia configs",PARAMETERS,RT.mapUniqueKeys(PATH,PUT_PARAMS,BODY,VIGILIA_CONFIGS.getRawRoot()),SWAGGER_TAGS,HISTORICAL_TAGS_PUT,RESPONSE,new vigilia$fn__27633())))));
// zalriza/api/vigilia.clj (94:1) 
Var vigiliaApiRoutes = VIGILIA_API_ROUTES;
vigiliaApiRoutes.setMeta((IPersistentMap) VIGILIA_API_ROUTES_META);
// Read as nested [segment children] pairs, /orgs/o1/projects/p1 leads to vigilia-resource with
// :org-id "o1" and :project-id "p1". /orgs/o1/projects/p1/proxy/a/b leads to vigilia-prox, with
// the text after /proxy taken as :proxy-uri. Both roots are read here, so this binding must stay
// last.
vigiliaApiRoutes.bindRoot(Tuple.create("",Tuple.create(Tuple.create("/orgs",Tuple.create(Tuple.create(ORG_ROUTE,Tuple.create(Tuple.create("/projects",Tuple.create(Tuple.create(PROJECT_ROUTE,Tuple.create(Tuple.create("", VIGILIA_RESOURCE.getRawRoot()),Tuple.create(PROXY_ROUTE,VIGILIA_PROX.getRawRoot()))))))))))));
}
catch(Throwable e){
	// Lets the original Throwable propagate unwrapped.
	throw rethrow(e);}
}

/**
 * Fills every constant load reads; RT.var creates a missing var, including those in
 * zalriza.api.util and yada.resource, without loading them.
 */
public static void initConstants(){
	IN_NS = ((Var)RT.var("clojure.core","in-ns"));
	NS_SYM = (Symbol.intern(null,"zalriza.api.vigilia"));
	CORE_SYM = (Symbol.intern(null,"clojure.core"));
	VIGILIA_DATA = ((Var)RT.var("zalriza.api.vigilia","vigilia-data"));
	VIGILIA_DATA_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"),Symbol.intern(null,"p-id"))})),RT.keyword(null, "line"),16,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	SET_VIGILIA_DATA = ((Var)RT.var("zalriza.api.vigilia","set-vigilia-data!"));
	SET_VIGILIA_DATA_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"),Symbol.intern(null,"p-id"),Symbol.intern(null,"new-val"))})),RT.keyword(null, "line"),20,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	ASSOC_IN_VIGILIA_DATA = ((Var)RT.var("zalriza.api.vigilia","assoc-in-vigilia-data"));
	ASSOC_IN_VIGILIA_DATA_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"),Symbol.intern(null,"p-id"),Symbol.intern(null,"ks"),Symbol.intern(null,"v"))})),RT.keyword(null, "line"),23,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	VIGILIA_URL = ((Var)RT.var("zalriza.api.vigilia","vigilia-url"));
	VIGILIA_URL_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"),Symbol.intern(null,"project-id"))})),RT.keyword(null, "doc"),"Get the Vigilia server API url for a given project. If not found,\n  default to 'https://api-server.example/api'",RT.keyword(null, "line"),27,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	PROXY_VIGILIA = ((Var)RT.var("zalriza.api.vigilia","proxy-vigilia"));
	PROXY_VIGILIA_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"),Symbol.intern(null,"project-id"),Symbol.intern(null,"req"),Symbol.intern(null,"proxy-uri"))})),RT.keyword(null, "line"),38,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	VIGILIA_PROX = ((Var)RT.var("zalriza.api.vigilia","vigilia-prox"));
	VIGILIA_PROX_META = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"req"))})),RT.keyword(null, "line"),54,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	VIGILIA_CONFIGS = ((Var)RT.var("zalriza.api.vigilia","vigilia-configs"));
	VIGILIA_CONFIGS_META = ((AFn)RT.map(RT.keyword(null, "line"),63,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj",RT.keyword(null, "doc"),""));
	VARY_META = ((Var)RT.var("clojure.core","vary-meta"));
	SCHEMA_WITH_NAME = ((Var)RT.var("schema.core","schema-with-name"));
	OPTIONAL_KEY = ((Var)RT.var("schema.core","optional-key"));
	VIGILIA_URL_KEY = RT.keyword(null, "vigilia-url");
	STR = ((Var)RT.var("schema.core","Str"));
	VIGILIA_PROJECT_ID_KEY = RT.keyword(null, "vigilia-project-id");
	VIGILIA_CONFIGS_SYM = (Symbol.intern(null,"vigilia-configs"));
	ASSOC = ((Var)RT.var("clojure.core","assoc"));
	NS_KEY = RT.keyword(null, "ns");
	VIGILIA_RESOURCE = ((Var)RT.var("zalriza.api.vigilia","vigilia-resource"));
	VIGILIA_RESOURCE_META = ((AFn)RT.map(RT.keyword(null, "line"),67,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	YADA_RESOURCE = ((Var)RT.var("yada.resource","resource"));
	ID_KEY = RT.keyword(null, "id");
	VIGILIA_MODE_ID = RT.keyword(null, "api.modes.vigilia");
	PRODUCES = RT.keyword(null, "produces");
	MEDIA_TYPE = RT.keyword(null, "media-type");
	PRODUCED_TYPES = ((Var)RT.var("zalriza.api.util","produced-types"));
	CHARSET = RT.keyword(null, "charset");
	CONSUMES = RT.keyword(null, "consumes");
	CONSUMED_TYPES = ((Var)RT.var("zalriza.api.util","consumed-types"));
	ACCESS_CONTROL = RT.keyword(null, "access-control");
	// Allows any origin for cross-origin requests to the resource.
	ACCESS_CONTROL_VALUE = ((AFn)RT.map(RT.keyword(null, "allow-origin"),"*"));
	METHODS = RT.keyword(null, "methods");
	GET = RT.keyword(null, "get");
	SUMMARY = RT.keyword(null, "summary");
	PARAMETERS = RT.keyword(null, "parameters");
	PATH = RT.keyword(null, "path");
	// Both path parameters are typed as String.
	PATH_PARAMS = ((AFn)RT.map(RT.keyword(null, "path"),RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String"))));
	SWAGGER_TAGS = RT.keyword("swagger", "tags");
	HISTORICAL_TAGS = ((AFn)Tuple.create("Mode - Historical (Vigilia)"));
	RESPONSE = RT.keyword(null, "response");
	PUT = RT.keyword(null, "put");
	PUT_PARAMS = ((AFn)RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String")));
	BODY = RT.keyword(null, "body");
	HISTORICAL_TAGS_PUT = ((AFn)Tuple.create("Mode - Historical (Vigilia)"));
	VIGILIA_API_ROUTES = ((Var)RT.var("zalriza.api.vigilia","vigilia-api-routes"));
	VIGILIA_API_ROUTES_META = ((AFn)RT.map(RT.keyword(null, "line"),94,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/vigilia.clj"));
	ORG_ROUTE = ((AFn)Tuple.create("/",RT.keyword(null, "org-id")));
	PROJECT_ROUTE = ((AFn)Tuple.create("/",RT.keyword(null, "project-id")));
	// The pattern .* accepts any text after /proxy, including an empty string, and binds it as
	// :proxy-uri.
	PROXY_ROUTE = ((AFn)Tuple.create("/proxy",Tuple.create(Pattern.compile(".*"),RT.keyword(null, "proxy-uri"))));
}

/**
 * Casting to the inferred T throws the argument unchanged; the method never returns, so its return
 * type only lets callers write throw rethrow(e).
 */
private static <T extends Throwable> RuntimeException rethrow( Throwable thrown) throws T{
	throw (T) thrown;
}

}
