/*
 * Binds the zalriza.api.grids namespace on class initialisation: __init0 resolves Vars, keywords
 * and parameter maps, then load binds four Vars in a fixed order. get-grids becomes a function of
 * org-id and project-id, Grid becomes a named schema, and grid-list and grid become resources
 * built by yada.resource/resource from description maps. The order matters because both resources
 * read Grid's root as the request body schema for POST and PUT, so Grid has to be bound before
 * either is built. Both resources share the same produced and consumed media types, a UTF-8
 * charset and an allow-origin of "*".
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
 * Loader for zalriza.api.grids, binding get-grids, the Grid schema and the two grid resources in
 * source order.
 */
public class grids__init {
public static Var inNs;
public static AFn gridsNsSymbol;
public static AFn clojureCoreSymbol;
public static Var getGrids;
public static AFn getGridsMeta;
public static Var gridSchema;
public static AFn gridSchemaMeta;
public static Var varyMeta;
public static Var schemaWithName;
public static Var optionalKey;
public static Keyword titleKey;
public static Var strSchema;
public static Keyword descriptionKey;
public static Keyword fontKey;
public static Var fontConfigs;
public static Var anySchema;
public static AFn gridSymbol;
public static Var assoc;
public static Keyword nsKey;
public static Var gridListVar;
public static AFn gridListResourceMeta;
public static Var resource;
public static Keyword idKey;
public static Keyword gridListId;
public static Keyword producesKey;
public static Keyword mediaTypeKey;
public static Var producedTypes;
public static Keyword charsetKey;
public static Keyword consumesKey;
public static Var consumedTypes;
public static Keyword accessControlKey;
/**
 * An allow-origin of "*" admits cross-origin requests from any origin.
 */
public static AFn allowOrigin;
public static Keyword methodsKey;
public static Keyword getKey;
public static Keyword summaryKey;
public static Keyword parametersKey;
public static Keyword pathKey;
/**
 * Full parameters map for the list GET, {:path {...}}, whereas postPathParams below is only the
 * inner path map, because the POST puts it under :path next to :body.
 */
public static AFn listPathParams;
public static Keyword swaggerTagsKey;
public static AFn gridTags;
public static Keyword responseKey;
public static Keyword postKey;
public static AFn gridTagsPost;
public static AFn postPathParams;
public static Keyword bodyKey;
public static Var gridVar;
public static AFn gridMeta;
public static Keyword apiGridId;
public static AFn allowOriginItem;
/**
 * Adds :grid-id to the org and project ids, since the single-grid resource sits one path segment
 * deeper.
 */
public static AFn gridPathParams;
public static AFn gridTagsGet;
public static Keyword deleteKey;
public static AFn deletePathParams;
public static AFn gridTagsDelete;
public static Keyword putKey;
public static AFn putPathParams;
public static AFn gridTagsPut;

static{
	__init0();
    Compiler.pushNSandLoader(RT.classForName("zalriza.api.grids__init").getClassLoader());
    try {

	load();

	} finally {
	Var.popThreadBindings();
    }
}

public static void __init0(){
	inNs = ((Var)(RT.var("clojure.core", "in-ns")));
	gridsNsSymbol = ((AFn)(Symbol.intern(null,"zalriza.api.grids")));
	clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
	getGrids = ((Var)(RT.var("zalriza.api.grids","get-grids")));
	// A single arity, [org-id project-id], plus the source location of get-grids.
	getGridsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"org-id"),Symbol.intern(null,"project-id"))}))
	,RT.keyword(null, "line"),10,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/grids.clj")));
	gridSchema = ((Var)(RT.var("zalriza.api.grids","Grid")));
	gridSchemaMeta = ((AFn)(RT.map(RT.keyword(null, "line"),23,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/grids.clj",RT.keyword(null, "doc"),"")));
	varyMeta = ((Var)(RT.var("clojure.core", "vary-meta")));
	schemaWithName = ((Var)(RT.var("schema.core","schema-with-name")));
	optionalKey = ((Var)(RT.var("schema.core","optional-key")));
	titleKey = ((Keyword)(RT.keyword(null, "title")));
	strSchema = ((Var)(RT.var("schema.core","Str")));
	descriptionKey = ((Keyword)(RT.keyword(null, "description")));
	fontKey = ((Keyword)(RT.keyword(null, "font")));
	fontConfigs = ((Var)(RT.var("zalriza.api.util","FontConfigs")));
	anySchema = ((Var)(RT.var("schema.core","Any")));
	gridSymbol = ((AFn)(Symbol.intern(null,"Grid")));
	assoc = ((Var)(RT.var("clojure.core", "assoc")));
	nsKey = ((Keyword)(RT.keyword(null, "ns")));
	gridListVar = ((Var)(RT.var("zalriza.api.grids","grid-list")));
	gridListResourceMeta = ((AFn)(RT.map(RT.keyword(null, "line"),31,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/grids.clj")));
	resource = ((Var)(RT.var("yada.resource","resource")));
	idKey = ((Keyword)(RT.keyword(null, "id")));
	gridListId = ((Keyword)(RT.keyword(null, "api.grid.list")));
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
	parametersKey = ((Keyword)(RT.keyword(null, "parameters")));
	pathKey = ((Keyword)(RT.keyword(null, "path")));
	// Declares both path parameters as java.lang.String.
	listPathParams = ((AFn)(RT.map(RT.keyword(null, "path"),RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String")))));
	swaggerTagsKey = ((Keyword)(RT.keyword("swagger", "tags")));
	gridTags = ((AFn)(Tuple.create("grid")));
	responseKey = ((Keyword)(RT.keyword(null, "response")));
	postKey = ((Keyword)(RT.keyword(null, "post")));
	gridTagsPost = ((AFn)(Tuple.create("grid")));
	postPathParams = ((AFn)(RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String"))));
	bodyKey = ((Keyword)(RT.keyword(null, "body")));
	gridVar = ((Var)(RT.var("zalriza.api.grids","grid")));
	gridMeta = ((AFn)(RT.map(RT.keyword(null, "line"),67,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"zalriza/api/grids.clj")));
	apiGridId = ((Keyword)(RT.keyword(null, "api.grid")));
	allowOriginItem = ((AFn)(RT.map(RT.keyword(null, "allow-origin"),"*")));
	gridPathParams = ((AFn)(RT.map(RT.keyword(null, "path"),RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String"),RT.keyword(null, "grid-id"),RT.classForName("java.lang.String")))));
	gridTagsGet = ((AFn)(Tuple.create("grid")));
	deleteKey = ((Keyword)(RT.keyword(null, "delete")));
	deletePathParams = ((AFn)(RT.map(RT.keyword(null, "path"),RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String"),RT.keyword(null, "grid-id"),RT.classForName("java.lang.String")))));
	gridTagsDelete = ((AFn)(Tuple.create("grid")));
	putKey = ((Keyword)(RT.keyword(null, "put")));
	putPathParams = ((AFn)(RT.map(RT.keyword(null, "project-id"),RT.classForName("java.lang.String"),RT.keyword(null, "org-id"),RT.classForName("java.lang.String"),RT.keyword(null, "grid-id"),RT.classForName("java.lang.String"))));
	gridTagsPut = ((AFn)(Tuple.create("grid")));
}
public static void load(){
try{
((IFn)(inNs.getRawRoot())).invoke(gridsNsSymbol);
new grids$loading__6706__auto____24302().invoke();

if (!((Symbol)(gridsNsSymbol)).equals(clojureCoreSymbol )){
// The symbols always differ, so this transaction runs on every load.
LockingTransaction.runInTransaction((new grids$fn__26825()));
}

{
	getGrids.setMeta((IPersistentMap) getGridsMeta);
	// Metadata goes on first so the arglists are present as soon as get-grids is callable.
	getGrids.bindRoot(new grids$get_grids());
}

{
	// Builds the Grid schema: :title and :description are optional strings, :font is optional and
	// checked against FontConfigs, and the Any-to-Any entry accepts any further key.
	// schema-with-name tags it with the symbol Grid, and vary-meta with assoc adds :ns set to
	// zalriza.api.grids. For example {:title "A" :rows 3} passes, since :rows falls under Any,
	// while {:title 3} fails on :title.
	Object gridSchemaValue = ((IFn)(varyMeta.getRawRoot())).invoke(((IFn)(schemaWithName.getRawRoot())).invoke(RT.map(((IFn)(optionalKey.getRawRoot())).invoke(titleKey),strSchema.getRawRoot(),((IFn)(optionalKey.getRawRoot())).invoke(descriptionKey),strSchema.getRawRoot(),((IFn)(optionalKey.getRawRoot())).invoke(fontKey),fontConfigs.getRawRoot(),anySchema.getRawRoot(),anySchema.getRawRoot())
	,gridSymbol),assoc.getRawRoot(),nsKey,gridsNsSymbol);
	gridSchema.setMeta((IPersistentMap) gridSchemaMeta);
	// Must be bound before the two resources below, which read its root as the :body schema; built
	// earlier, they would capture the unbound placeholder instead of the schema.
	gridSchema.bindRoot(gridSchemaValue);
}

{
	// Describes the collection resource with id :api.grid.list. GET declares the org-id and
	// project-id path parameters, and POST declares the same ids plus a body checked against Grid.
	// Each method's response is a separate function object created here, and :swagger/tags groups
	// both under "grid".
	Object gridListResource = ((IFn)(resource.getRawRoot())).invoke(RT.mapUniqueKeys(idKey,gridListId,producesKey,Tuple.create(RT.mapUniqueKeys(mediaTypeKey,producedTypes.getRawRoot(),charsetKey,"UTF-8")),consumesKey,Tuple.create(RT.mapUniqueKeys(mediaTypeKey,consumedTypes.getRawRoot(),charsetKey,"UTF-8")),accessControlKey,allowOrigin,methodsKey,RT.mapUniqueKeys(getKey,RT.mapUniqueKeys(summaryKey,"Grids list",parametersKey,listPathParams,descriptionKey,"Info about this project",swaggerTagsKey,gridTags,responseKey,new grids$fn__26842()),postKey,RT.mapUniqueKeys(summaryKey,"Create a grid",descriptionKey,"Create a grid and return its info.",swaggerTagsKey,gridTagsPost,parametersKey,RT.mapUniqueKeys(pathKey,postPathParams,bodyKey,gridSchema.getRawRoot()),responseKey,new grids$fn__26859()))));
	gridListVar.setMeta((IPersistentMap) gridListResourceMeta);
	gridListVar.bindRoot(gridListResource);
}

{
	// Describes a single grid with id :api.grid. GET, DELETE and PUT each declare all three ids,
	// and only PUT adds a body checked against Grid, so a body like {:title 3} fails the schema on
	// PUT just as it does on POST.
	Object gridResource = ((IFn)(resource.getRawRoot())).invoke(RT.mapUniqueKeys(idKey,apiGridId,producesKey,Tuple.create(RT.mapUniqueKeys(mediaTypeKey,producedTypes.getRawRoot(),charsetKey,"UTF-8")),consumesKey,Tuple.create(RT.mapUniqueKeys(mediaTypeKey,consumedTypes.getRawRoot(),charsetKey,"UTF-8")),accessControlKey,allowOriginItem,methodsKey,RT.mapUniqueKeys(getKey,RT.mapUniqueKeys(summaryKey,"Grid file and its metadata",parametersKey,gridPathParams,descriptionKey,"Info about this project",swaggerTagsKey,gridTagsGet,responseKey,new grids$fn__26863()),deleteKey,RT.mapUniqueKeys(summaryKey,"Delete grid",parametersKey,deletePathParams,swaggerTagsKey,gridTagsDelete,responseKey,new grids$fn__26866()),putKey,RT.mapUniqueKeys(summaryKey,"Update a grid",parametersKey,RT.mapUniqueKeys(pathKey,putPathParams,bodyKey,gridSchema.getRawRoot()),swaggerTagsKey,gridTagsPut,responseKey,new grids$fn__26869()))));
	gridVar.setMeta((IPersistentMap) gridMeta);
	gridVar.bindRoot(gridResource);
}
return;
}
catch(Throwable thrown){throw Util.sneakyThrow(thrown);}
}
}
