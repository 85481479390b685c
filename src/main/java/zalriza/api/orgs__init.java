/*
 * Binds the zalriza.api.orgs namespace on class initialisation: __init0 resolves Vars and
 * keywords, then load makes the namespace current, binds get-org-info to a one-argument function
 * of org-id, and binds org-info to a resource built by yada.resource/resource. The resource has id
 * :api.orgs and a single GET method with an :org-id path parameter checked as a string. It uses
 * the shared produced and consumed media types with UTF-8 and an allow-origin of "*".
 */
package zalriza.api;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for zalriza.api.orgs, binding get-org-info and then the org-info resource.
 */
public class orgs__init {
public static Var inNs;
public static AFn orgsNsSymbol;
public static AFn clojureCoreSymbol;
public static Var getOrgInfo;
public static AFn getOrgInfoMeta;
public static Var orgInfo;
public static AFn orgInfoMeta;
public static Var resource;
public static Keyword idKey;
public static Keyword apiOrgsId;
public static Keyword producesKey;
public static Keyword mediaTypeKey;
/**
 * Read with getRawRoot when the resource map is built, so the resource keeps whatever value this
 * Var held at load time; rebinding it later does not reach org-info.
 */
public static Var producedTypes;
public static Keyword charsetKey;
public static Keyword consumesKey;
public static Var consumedTypes;
public static Keyword accessControlKey;
public static AFn allowOrigin;
public static Keyword methodsKey;
public static Keyword getKey;
public static Keyword summaryKey;
public static Keyword swaggerTagsKey;
public static AFn orgTags;
public static Keyword parametersKey;
public static Keyword pathKey;
public static Keyword orgIdKey;
public static Var strSchema;
public static Keyword descriptionKey;
/**
 * clojure.core/str, used once at load to join the two parts of the GET description.
 */
public static Var strFn;
public static Keyword responseKey;

static{
	__init0();
    // The loader pushed here is this class's own, and the finally below pops the bindings whether
    // or not load succeeds.
    Compiler.pushNSandLoader(RT.classForName("zalriza.api.orgs__init").getClassLoader());
    try {

	load();

	} finally {
	Var.popThreadBindings();
    }
}

public static void __init0(){
	inNs = ((Var)(RT.var("clojure.core", "in-ns")));
	orgsNsSymbol = ((AFn)(Symbol.intern(null,"zalriza.api.orgs")));
	clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
	getOrgInfo = ((Var)(RT.var("zalriza.api.orgs","get-org-info")));
	// A single arity, [org-id], plus the source location of get-org-info.
	getOrgInfoMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"))}))
	,RT.keyword(null, "line"),16,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/orgs.clj")));
	orgInfo = ((Var)(RT.var("zalriza.api.orgs","org-info")));
	orgInfoMeta = ((AFn)(RT.map(RT.keyword(null, "line"),20,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/orgs.clj")));
	resource = ((Var)(RT.var("yada.resource","resource")));
	idKey = ((Keyword)(RT.keyword(null, "id")));
	apiOrgsId = ((Keyword)(RT.keyword(null, "api.orgs")));
	producesKey = ((Keyword)(RT.keyword(null, "produces")));
	mediaTypeKey = ((Keyword)(RT.keyword(null, "media-type")));
	producedTypes = ((Var)(RT.var("zalriza.api.util","produced-types")));
	charsetKey = ((Keyword)(RT.keyword(null, "charset")));
	consumesKey = ((Keyword)(RT.keyword(null, "consumes")));
	consumedTypes = ((Var)(RT.var("zalriza.api.util","consumed-types")));
	accessControlKey = ((Keyword)(RT.keyword(null, "access-control")));
	allowOrigin = ((AFn)(RT.map(RT.keyword(null, "allow-origin"),"*")));
	methodsKey = ((Keyword)(RT.keyword(null, "methods")));
	getKey = ((Keyword)(RT.keyword(null, "get")));
	summaryKey = ((Keyword)(RT.keyword(null, "summary")));
	swaggerTagsKey = ((Keyword)(RT.keyword("swagger", "tags")));
	orgTags = ((AFn)(Tuple.create("organization")));
	parametersKey = ((Keyword)(RT.keyword(null, "parameters")));
	pathKey = ((Keyword)(RT.keyword(null, "path")));
	orgIdKey = ((Keyword)(RT.keyword(null, "org-id")));
	strSchema = ((Var)(RT.var("schema.core","Str")));
	descriptionKey = ((Keyword)(RT.keyword(null, "description")));
	strFn = ((Var)(RT.var("clojure.core", "str")));
	responseKey = ((Keyword)(RT.keyword(null, "response")));
}
public static void load(){
try{
((IFn)(inNs.getRawRoot())).invoke(orgsNsSymbol);
new orgs$loading__6706__auto____26872().invoke();

if (!((Symbol)(orgsNsSymbol)).equals(clojureCoreSymbol )){
// The symbols always differ, so this transaction runs on every load.
LockingTransaction.runInTransaction((new orgs$fn__26874()));
}

{
	getOrgInfo.setMeta((IPersistentMap) getOrgInfoMeta);
	// Metadata is set first so the arglists are present once the function is bound.
	getOrgInfo.bindRoot(new orgs$get_org_info());
}

{
	// The description is joined by str when the class loads: "Info about this organization.\n"
	// followed by the sentence naming "public" as the default organization, so the text holds one
	// line break. The :path map requires :org-id to match schema.core/Str, and the GET response is
	// a function object created here.
	Object orgInfoResource = ((IFn)(resource.getRawRoot())).invoke(RT.mapUniqueKeys(idKey,apiOrgsId,producesKey,Tuple.create(RT.mapUniqueKeys(mediaTypeKey,producedTypes.getRawRoot(),charsetKey,"UTF-8")),consumesKey,Tuple.create(RT.mapUniqueKeys(mediaTypeKey,consumedTypes.getRawRoot(),charsetKey,"UTF-8")),accessControlKey,allowOrigin,methodsKey,RT.mapUniqueKeys(getKey,RT.mapUniqueKeys(summaryKey,"Org info",swaggerTagsKey,orgTags,parametersKey,RT.mapUniqueKeys(pathKey,RT.mapUniqueKeys(orgIdKey,strSchema.getRawRoot())),descriptionKey,((IFn)(strFn.getRawRoot())).invoke("Info about this organization.\n","The default organization created in Zalriza is \"public\"."),responseKey,new orgs$fn__26877()))));
	orgInfo.setMeta((IPersistentMap) orgInfoMeta);
	orgInfo.bindRoot(orgInfoResource);
}
return;
}
catch(Throwable thrown){throw Util.sneakyThrow(thrown);}
}
}
