/*
 * Loads the zalriza.api.symbols namespace into the Clojure runtime and defines its Vars. These are
 * six handler functions, two schema maps named Theme and Symbol, and five resource maps built by
 * yada.resource/resource: themes, theme info, symbol list, symbol info and symbol file. The static
 * initializer fills the static fields with interned Vars, keywords, symbols and literal maps
 * through __init0 and then __init1, and only then calls load, which reads those fields. load
 * switches to the namespace and gives each Var its metadata before binding its root. It binds each
 * schema before the resource that reads it, and rethrows any failure unchanged.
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

/**
 * Loader class for the zalriza.api.symbols namespace: its fields hold the Vars, keywords,
 * schemas and metadata maps, and loading the class binds each Var's root to a handler function, a
 * schema or a resource definition.
 */
public class symbols__init {
/**
 * Root holds clojure.core/in-ns; load calls it first so that the Vars defined afterwards belong to
 * nsSymbol's namespace.
 */
public static Var inNsVar;

/**
 * Namespace name used three times: by in-ns, in the clojure.core comparison in load, and as the
 * :ns value attached to both schemas.
 */
public static AFn nsSymbol;

public static AFn clojureCoreSymbol;

public static Var getThemeListVar;

public static AFn getThemeListMeta;

public static Var addThemeLinkVar;

public static AFn addThemeLinkMeta;

public static Var themesVar;

public static AFn themesMeta;

/**
 * yada.resource/resource; load calls its root once per resource with a single option map and
 * stores the returned value as that Var's root.
 */
public static Var resourceVar;

public static Keyword idKeyword;

public static Keyword apiThemesId;

public static Keyword producesKeyword;

public static Keyword mediaTypeKeyword;

/**
 * Both media-type Vars from zalriza.api.util are read by root value inside load, so
 * zalriza.api.util must already be loaded by then or the produced and consumed lists would hold an
 * unbound value.
 */
public static Var producedTypesVar;

public static Keyword charsetKeyword;

public static Keyword consumesKeyword;

public static Var consumedTypesVar;

public static Keyword accessControlKeyword;

/**
 * Each resource gets its own copy of this {:allow-origin "*"} map; changing the origin policy
 * means editing every *AccessControl field, not just this one.
 */
public static AFn accessControlMap;

public static Keyword methodsKeyword;

public static Keyword getKeyword;

public static Keyword summaryKeyword;

public static Keyword swaggerTagsKeyword;

public static AFn symbolTags;

public static Keyword parametersKeyword;

public static Keyword pathKeyword;

/**
 * Parameter map for the themes GET: {:path {:org-id String}}, meaning one path parameter org-id
 * typed as java.lang.String.
 */
public static AFn getParams;

public static Keyword responseKeyword;

public static Keyword postKeyword;

public static AFn postTags;

public static Keyword bodyKeyword;

/**
 * POST parameters combine the same org-id path map with a body map {:theme-name String}, so the
 * theme name arrives in the request body rather than the path.
 */
public static AFn postParams;

public static Var getThemeVar;

public static AFn getThemeMeta;

public static Var themeVar;

public static AFn themeMeta;

public static Var varyMetaVar;

public static Var schemaWithNameVar;

/**
 * Plain key-to-type map that becomes the Theme schema once load passes it through
 * schema-with-name.
 */
public static AFn themeNameSchema;

public static AFn themeSymbol;

public static Var assocVar;

public static Keyword nsKeyword;

public static Var themeInfoVar;

public static AFn themeInfoMeta;

public static Keyword apiThemeInfoId;

public static AFn themeInfoAccessControl;

public static AFn themeInfoTags;

public static AFn themeInfoPathParams;

public static Keyword putKeyword;

public static Keyword descriptionKeyword;

public static AFn putTags;

/**
 * Holds the path keys only, without the :path wrapper, because load nests it under :path itself
 * next to the Theme schema as :body.
 */
public static AFn putPathParams;

public static Keyword deleteKeyword;

public static AFn deleteTags;

public static AFn deletePathParams;

public static Var getSymbolsVar;

public static AFn getSymbolsMeta;

public static Var symbolVar;

public static AFn symbolMeta;

/**
 * Symbol body shape: three String fields, symbol-name, symbol-id and svg-string, all required as
 * plain map keys.
 */
public static AFn symbolSchema;

public static AFn symbolSymbol;

public static Var symbolsInfoVar;

public static AFn symbolsInfoMeta;

public static Keyword apiThemeSymbolsId;

public static AFn symbolsInfoAccessControl;

public static AFn symbolsInfoTags;

public static AFn symbolsListParameters;

public static AFn addSymbolTags;

public static AFn addSymbolPathParams;

public static Var getSymbolVar;

public static AFn getSymbolMeta;

public static Var symbolInfoVar;

public static AFn symbolInfoMeta;

public static Keyword apiThemeSymbolInfoId;

public static AFn symbolInfoAccessControl;

public static AFn symbolInfoTags;

public static AFn symbolInfoPathParams;

public static AFn deleteSymbolTags;

public static AFn deleteSymbolPathParams;

public static Var getSymbolFileVar;

public static AFn getSymbolFileMeta;

public static Var symbolFileVar;

public static AFn symbolFileMeta;

public static Keyword apiThemeSymbolFileId;

public static AFn symbolFileAccessControl;

/**
 * Unlike the other resources, which take their produced types from zalriza.api.util, the symbol
 * file resource produces only image/svg+xml in UTF-8.
 */
public static AFn symbolFileProduces;

public static AFn symbolFileTags;

public static AFn symbolFilePathParams;

public static void __init0(){
// Every field is assigned here or in __init1, and both must finish before load runs, since load
// dereferences these fields without null checks.
inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
nsSymbol = ((AFn)(Symbol.intern(null, "zalriza.api.symbols")));
clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
getThemeListVar = ((Var)(RT.var("zalriza.api.symbols", "get-theme-list")));
getThemeListMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] {Tuple.create(Symbol.intern(null, "org-id"))})))))).assoc((RT.keyword(null, "line")), 15).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
addThemeLinkVar = ((Var)(RT.var("zalriza.api.symbols", "add-theme-link")));
addThemeLinkMeta = ((AFn)(((IPersistentMap)(((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] {Tuple.create(Symbol.intern(null, "theme-list"), Symbol.intern(null, "ctx"))})))))).assoc((RT.keyword(null, "line")), 22).assoc((RT.keyword(null, "column")), 1)).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj"))));
themesVar = ((Var)(RT.var("zalriza.api.symbols", "themes")));
themesMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 29))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
resourceVar = ((Var)(RT.var("yada.resource", "resource")));
idKeyword = ((Keyword)(RT.keyword(null, "id")));
apiThemesId = ((Keyword)(RT.keyword(null, "api.themes")));
producesKeyword = ((Keyword)(RT.keyword(null, "produces")));
mediaTypeKeyword = ((Keyword)(RT.keyword(null, "media-type")));
producedTypesVar = ((Var)(RT.var("zalriza.api.util", "produced-types")));
charsetKeyword = ((Keyword)(RT.keyword(null, "charset")));
consumesKeyword = ((Keyword)(RT.keyword(null, "consumes")));
consumedTypesVar = ((Var)(RT.var("zalriza.api.util", "consumed-types")));
accessControlKeyword = ((Keyword)(RT.keyword(null, "access-control")));
// RT.keyword interns keywords, so every :allow-origin key built here is the same instance that
// look-ups elsewhere compare against.
accessControlMap = ((AFn)(RT.map(RT.keyword(null, "allow-origin"), "*")));
methodsKeyword = ((Keyword)(RT.keyword(null, "methods")));
getKeyword = ((Keyword)(RT.keyword(null, "get")));
summaryKeyword = ((Keyword)(RT.keyword(null, "summary")));
swaggerTagsKeyword = ((Keyword)(RT.keyword("swagger", "tags")));
// Tag vector ["symbol"] placed under :swagger/tags; every method of every resource here carries
// this same single tag, each from its own field.
symbolTags = ((AFn)(Tuple.create("symbol")));
parametersKeyword = ((Keyword)(RT.keyword(null, "parameters")));
pathKeyword = ((Keyword)(RT.keyword(null, "path")));
// RT.classForName resolves java.lang.String, so the schema values are the Class object itself
// rather than its name as text.
getParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String")))));
responseKeyword = ((Keyword)(RT.keyword(null, "response")));
postKeyword = ((Keyword)(RT.keyword(null, "post")));
postTags = ((AFn)(Tuple.create("symbol")));
bodyKeyword = ((Keyword)(RT.keyword(null, "body")));
postParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String")), RT.keyword(null, "body"), RT.map(RT.keyword(null, "theme-name"), RT.classForName("java.lang.String")))));
getThemeVar = ((Var)(RT.var("zalriza.api.symbols", "get-theme")));
getThemeMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] {Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"))})))))).assoc((RT.keyword(null, "line")), 58).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
themeVar = ((Var)(RT.var("zalriza.api.symbols", "Theme")));
themeMeta = ((AFn)(((IPersistentMap)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 71))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj"))).assoc((RT.keyword(null, "doc")), "")));
varyMetaVar = ((Var)(RT.var("clojure.core", "vary-meta")));
schemaWithNameVar = ((Var)(RT.var("schema.core", "schema-with-name")));
themeNameSchema = ((AFn)(RT.map(RT.keyword(null, "theme-name"), RT.classForName("java.lang.String"))));
themeSymbol = ((AFn)(Symbol.intern(null, "Theme")));
assocVar = ((Var)(RT.var("clojure.core", "assoc")));
nsKeyword = ((Keyword)(RT.keyword(null, "ns")));
themeInfoVar = ((Var)(RT.var("zalriza.api.symbols", "theme-info")));
themeInfoMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 74))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
apiThemeInfoId = ((Keyword)(RT.keyword(null, "api.theme.info")));
themeInfoAccessControl = ((AFn)(RT.map(RT.keyword(null, "allow-origin"), "*")));
themeInfoTags = ((AFn)(Tuple.create("symbol")));
// Unlike putPathParams, this and the DELETE map already carry the :path wrapper, so load uses them
// as whole :parameters values.
themeInfoPathParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String")))));
putKeyword = ((Keyword)(RT.keyword(null, "put")));
descriptionKeyword = ((Keyword)(RT.keyword(null, "description")));
putTags = ((AFn)(Tuple.create("symbol")));
putPathParams = ((AFn)(RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String"))));
deleteKeyword = ((Keyword)(RT.keyword(null, "delete")));
deleteTags = ((AFn)(Tuple.create("symbol")));
deletePathParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String")))));
getSymbolsVar = ((Var)(RT.var("zalriza.api.symbols", "get-symbols")));
getSymbolsMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] {Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"))})))))).assoc((RT.keyword(null, "line")), 111).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
symbolVar = ((Var)(RT.var("zalriza.api.symbols", "Symbol")));
symbolMeta = ((AFn)(((IPersistentMap)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 119))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj"))).assoc((RT.keyword(null, "doc")), "")));
// Key order here does not matter to the resulting map; RT.map takes alternating key and value
// arguments, so the count must stay even.
symbolSchema = ((AFn)(RT.map(RT.keyword(null, "symbol-name"), RT.classForName("java.lang.String"), RT.keyword(null, "symbol-id"), RT.classForName("java.lang.String"), RT.keyword(null, "svg-string"), RT.classForName("java.lang.String"))));
symbolSymbol = ((AFn)(Symbol.intern(null, "Symbol")));
symbolsInfoVar = ((Var)(RT.var("zalriza.api.symbols", "symbols-info")));
symbolsInfoMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 124))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
apiThemeSymbolsId = ((Keyword)(RT.keyword(null, "api.theme.symbols")));
symbolsInfoAccessControl = ((AFn)(RT.map(RT.keyword(null, "allow-origin"), "*")));
symbolsInfoTags = ((AFn)(Tuple.create("symbol")));
}

public static void __init1(){
// Same path shape as theme info: org-id and theme-id, both Strings, used by the symbol list GET.
symbolsListParameters = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String")))));
addSymbolTags = ((AFn)(Tuple.create("symbol")));
// Path keys without the :path wrapper, paired in load with the Symbol schema as the POST body.
addSymbolPathParams = ((AFn)(RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String"))));
getSymbolVar = ((Var)(RT.var("zalriza.api.symbols", "get-symbol")));
getSymbolMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] {Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"), Symbol.intern(null, "symbol-id"))})))))).assoc((RT.keyword(null, "line")), 153).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
symbolInfoVar = ((Var)(RT.var("zalriza.api.symbols", "symbol-info")));
symbolInfoMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 159))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
apiThemeSymbolInfoId = ((Keyword)(RT.keyword(null, "api.theme.symbol.info")));
symbolInfoAccessControl = ((AFn)(RT.map(RT.keyword(null, "allow-origin"), "*")));
symbolInfoTags = ((AFn)(Tuple.create("symbol")));
// Three path keys, org-id, theme-id and symbol-id, identify one symbol; the symbol info DELETE and
// the symbol file GET reuse the same shape.
symbolInfoPathParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String"), RT.keyword(null, "symbol-id"), RT.classForName("java.lang.String")))));
deleteSymbolTags = ((AFn)(Tuple.create("symbol")));
deleteSymbolPathParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String"), RT.keyword(null, "symbol-id"), RT.classForName("java.lang.String")))));
getSymbolFileVar = ((Var)(RT.var("zalriza.api.symbols", "get-symbol-file")));
// Only metadata map here carrying a non-empty :doc string, which ends up on the get-symbol-file
// Var.
getSymbolFileMeta = ((AFn)(((IPersistentMap)(((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] {Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"), Symbol.intern(null, "symbol-id"))})))))).assoc((RT.keyword(null, "doc")), "Return the java.io.File associated with the symbol-id")).assoc((RT.keyword(null, "line")), 187).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj"))));
symbolFileVar = ((Var)(RT.var("zalriza.api.symbols", "symbol-file")));
symbolFileMeta = ((AFn)(((IPersistentMap)(RT.map(RT.keyword(null, "line"), 199))).assoc((RT.keyword(null, "column")), 1).assoc((RT.keyword(null, "file")), "zalriza/api/symbols.clj")));
apiThemeSymbolFileId = ((Keyword)(RT.keyword(null, "api.theme.symbol.file")));
symbolFileAccessControl = ((AFn)(RT.map(RT.keyword(null, "allow-origin"), "*")));
// Wraps a single map in a one-element vector; :media-type holds a set so more types could be
// listed beside image/svg+xml.
symbolFileProduces = ((AFn)(Tuple.create(RT.map(RT.keyword(null, "media-type"), PersistentHashSet.create("image/svg+xml"), RT.keyword(null, "charset"), "UTF-8"))));
symbolFileTags = ((AFn)(Tuple.create("symbol")));
symbolFilePathParams = ((AFn)(RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String"), RT.keyword(null, "theme-id"), RT.classForName("java.lang.String"), RT.keyword(null, "symbol-id"), RT.classForName("java.lang.String")))));
}

public static void load(){
try{
((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
new symbols$loading__6706__auto____26948().invoke();
// The transaction body runs only when the namespace being loaded is not clojure.core, and it runs
// inside a ref transaction via runInTransaction.
if((!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol))))LockingTransaction.runInTransaction((new symbols$fn__27514()));
// Metadata is set before bindRoot in every pair below, so a reader that sees the new root also
// sees its arglists and source position.
Var getThemeListVarLocal = getThemeListVar; ((Var)(getThemeListVarLocal)).setMeta(((IPersistentMap)(getThemeListMeta)));
 getThemeListVarLocal.bindRoot((new symbols$get_theme_list()));
Var addThemeLinkVarLocal = addThemeLinkVar; ((Var)(addThemeLinkVarLocal)).setMeta(((IPersistentMap)(addThemeLinkMeta)));
 addThemeLinkVarLocal.bindRoot((new symbols$add_theme_link()));
Var themesVarLocal = themesVar; ((Var)(themesVarLocal)).setMeta(((IPersistentMap)(themesMeta)));
 // Builds the themes resource: id :api.themes, one produces and one consumes entry in UTF-8, open
 // CORS, and GET and POST methods each with its summary, tag, parameters and response function.
 themesVarLocal.bindRoot(((((IFn)(resourceVar.getRawRoot())).invoke(RT.mapUniqueKeys(idKeyword, apiThemesId, producesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, producedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), consumesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, consumedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), accessControlKeyword, accessControlMap, methodsKeyword, RT.mapUniqueKeys(getKeyword, RT.mapUniqueKeys(summaryKeyword, "Themes list", swaggerTagsKeyword, symbolTags, parametersKeyword, getParams, responseKeyword, (new symbols$fn__27548())), postKeyword, RT.mapUniqueKeys(summaryKeyword, "Create new theme", swaggerTagsKeyword, postTags, parametersKeyword, postParams, responseKeyword, (new symbols$fn__27551()))))))));
Var getThemeVarLocal = getThemeVar; ((Var)(getThemeVarLocal)).setMeta(((IPersistentMap)(getThemeMeta)));
 getThemeVarLocal.bindRoot((new symbols$get_theme()));
Var themeVarLocal = themeVar; ((Var)(themeVarLocal)).setMeta(((IPersistentMap)(themeMeta)));
 // Theme schema: schema-with-name names {:theme-name String} as Theme, then vary-meta calls assoc
 // on its metadata to add :ns zalriza.api.symbols.
 themeVarLocal.bindRoot(((((IFn)(varyMetaVar.getRawRoot())).invoke(((IFn)(schemaWithNameVar.getRawRoot())).invoke(themeNameSchema, themeSymbol), assocVar.getRawRoot(), nsKeyword, ((AFn)(nsSymbol))))));
Var themeInfoVarLocal = themeInfoVar; ((Var)(themeInfoVarLocal)).setMeta(((IPersistentMap)(themeInfoMeta)));
 // Reads themeVar's root for the PUT body, so the Theme schema must be bound on the line above
 // first; moving this earlier would embed an unbound value instead of the schema.
 themeInfoVarLocal.bindRoot(((((IFn)(resourceVar.getRawRoot())).invoke(RT.mapUniqueKeys(idKeyword, apiThemeInfoId, producesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, producedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), consumesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, consumedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), accessControlKeyword, themeInfoAccessControl, methodsKeyword, RT.mapUniqueKeys(getKeyword, RT.mapUniqueKeys(summaryKeyword, "Themes list", swaggerTagsKeyword, themeInfoTags, parametersKeyword, themeInfoPathParams, responseKeyword, (new symbols$fn__27555())), putKeyword, RT.mapUniqueKeys(summaryKeyword, "Update theme info", descriptionKeyword, "Update theme info (only name for now).", swaggerTagsKeyword, putTags, parametersKeyword, RT.mapUniqueKeys(pathKeyword, putPathParams, bodyKeyword, themeVar.getRawRoot()), responseKeyword, (new symbols$fn__27558())), deleteKeyword, RT.mapUniqueKeys(summaryKeyword, "Delete theme", descriptionKeyword, "Delete the theme and all its associated symbols.", swaggerTagsKeyword, deleteTags, parametersKeyword, deletePathParams, responseKeyword, (new symbols$fn__27573()))))))));
Var getSymbolsVarLocal = getSymbolsVar; ((Var)(getSymbolsVarLocal)).setMeta(((IPersistentMap)(getSymbolsMeta)));
 getSymbolsVarLocal.bindRoot((new symbols$get_symbols()));
Var symbolVarLocal = symbolVar; ((Var)(symbolVarLocal)).setMeta(((IPersistentMap)(symbolMeta)));
 // Builds the Symbol schema the same way as Theme, naming symbolSchema Symbol and tagging its
 // metadata with the namespace symbol.
 symbolVarLocal.bindRoot(((((IFn)(varyMetaVar.getRawRoot())).invoke(((IFn)(schemaWithNameVar.getRawRoot())).invoke(symbolSchema, symbolSymbol), assocVar.getRawRoot(), nsKeyword, ((AFn)(nsSymbol))))));
Var symbolsInfoVarLocal = symbolsInfoVar; ((Var)(symbolsInfoVarLocal)).setMeta(((IPersistentMap)(symbolsInfoMeta)));
 // POST body is symbolVar's root, so this line depends on the Symbol schema having been bound just
 // before it.
 symbolsInfoVarLocal.bindRoot(((((IFn)(resourceVar.getRawRoot())).invoke(RT.mapUniqueKeys(idKeyword, apiThemeSymbolsId, producesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, producedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), consumesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, consumedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), accessControlKeyword, symbolsInfoAccessControl, methodsKeyword, RT.mapUniqueKeys(getKeyword, RT.mapUniqueKeys(summaryKeyword, "Symbols list", swaggerTagsKeyword, symbolsInfoTags, parametersKeyword, symbolsListParameters, responseKeyword, (new symbols$fn__27597())), postKeyword, RT.mapUniqueKeys(summaryKeyword, "Add symbol", descriptionKeyword, "Add a symbol under the hierachical ID given by the \"symbol-id\" field.", swaggerTagsKeyword, addSymbolTags, parametersKeyword, RT.mapUniqueKeys(pathKeyword, addSymbolPathParams, bodyKeyword, symbolVar.getRawRoot()), responseKeyword, (new symbols$fn__27600()))))))));
Var getSymbolVarLocal = getSymbolVar; ((Var)(getSymbolVarLocal)).setMeta(((IPersistentMap)(getSymbolMeta)));
 getSymbolVarLocal.bindRoot((new symbols$get_symbol()));
Var symbolInfoVarLocal = symbolInfoVar; ((Var)(symbolInfoVarLocal)).setMeta(((IPersistentMap)(symbolInfoMeta)));
 // Symbol info has only GET and DELETE; both take the three-part path of org-id, theme-id and
 // symbol-id.
 symbolInfoVarLocal.bindRoot(((((IFn)(resourceVar.getRawRoot())).invoke(RT.mapUniqueKeys(idKeyword, apiThemeSymbolInfoId, producesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, producedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), consumesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, consumedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), accessControlKeyword, symbolInfoAccessControl, methodsKeyword, RT.mapUniqueKeys(getKeyword, RT.mapUniqueKeys(summaryKeyword, "Symbol info", swaggerTagsKeyword, symbolInfoTags, parametersKeyword, symbolInfoPathParams, responseKeyword, (new symbols$fn__27605())), deleteKeyword, RT.mapUniqueKeys(summaryKeyword, "Delete symbol", swaggerTagsKeyword, deleteSymbolTags, parametersKeyword, deleteSymbolPathParams, responseKeyword, (new symbols$fn__27608()))))))));
Var getSymbolFileVarLocal = getSymbolFileVar; ((Var)(getSymbolFileVarLocal)).setMeta(((IPersistentMap)(getSymbolFileMeta)));
 getSymbolFileVarLocal.bindRoot((new symbols$get_symbol_file()));
Var symbolFileVarLocal = symbolFileVar; ((Var)(symbolFileVarLocal)).setMeta(((IPersistentMap)(symbolFileMeta)));
 // Symbol file resource declares only a GET method and takes its produces list from
 // symbolFileProduces instead of producedTypesVar.
 symbolFileVarLocal.bindRoot(((((IFn)(resourceVar.getRawRoot())).invoke(RT.mapUniqueKeys(idKeyword, apiThemeSymbolFileId, accessControlKeyword, symbolFileAccessControl, consumesKeyword, Tuple.create(RT.mapUniqueKeys(mediaTypeKeyword, consumedTypesVar.getRawRoot(), charsetKeyword, "UTF-8")), producesKeyword, symbolFileProduces, methodsKeyword, RT.mapUniqueKeys(getKeyword, RT.mapUniqueKeys(summaryKeyword, "Symbol file", swaggerTagsKeyword, symbolFileTags, parametersKeyword, symbolFilePathParams, responseKeyword, (new symbols$fn__27613()))))))));
}
catch(Throwable t){
// Rethrows the original Throwable, checked or not, without wrapping, so callers see the exact
// failure from loading.
throw sneakyThrow(t);
}
}

/**
 * Type parameter T is inferred by the caller as an unchecked type, which lets the cast rethrow any
 * Throwable without a throws clause; the method never returns, and its return type only lets
 * callers write throw sneakyThrow(t).
 */
private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
throw (T)t;
}

// Builds the constants, then loads the namespace with this class's loader bound.
static{
// Constant setup must finish before the namespace and loader bindings are pushed and load runs.
__init0();
__init1();
// Pushes thread bindings for the current namespace and for this class's class loader, so code run
// during load resolves classes through the loader that found this class.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.symbols__init").getClassLoader());
try{
load();
}
finally{
 // Runs even when load throws, popping the bindings pushed above so they do not remain on the
 // initializing thread.
 clojure.lang.Var.popThreadBindings();
}
}
}
