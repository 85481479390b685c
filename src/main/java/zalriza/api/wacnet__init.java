/*
 * Defines the zalriza.api.wacnet Clojure namespace when the class is loaded. The static
 * initializer first runs __init0, which resolves every var, keyword, symbol and metadata map into
 * static fields. It then runs load with namespace and loader thread bindings pushed, and pops them
 * afterwards. load switches into the namespace and binds function objects to five vars. It then
 * builds the wacnet-configs schema, a yada resource whose PUT body uses that schema, and a route
 * tree that points at the resource and at wacnet-prox. Order matters throughout: fields before
 * load, and each var bound before a later definition reads its root.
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

/**
 * Has no instances, only static state; every field is written once by __init0 and then read by
 * load.
 */
public class wacnet__init {
    /**
     * Fields typed Var hold interned namespace vars; AFn fields hold prebuilt maps or tuples used
     * as metadata or as literal data.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__31;
    public static Var const__32;
    public static Var const__33;
    public static Var const__34;
    public static Keyword const__35;
    public static Var const__36;
    public static AFn const__37;
    public static Var const__38;
    public static Keyword const__39;
    public static Var const__40;
    public static AFn const__42;
    public static Var const__43;
    public static Keyword const__44;
    public static Keyword const__45;
    public static Keyword const__46;
    public static Keyword const__47;
    public static Var const__48;
    public static Keyword const__49;
    public static Keyword const__50;
    public static Var const__51;
    public static Keyword const__52;
    public static AFn const__54;
    public static Keyword const__55;
    public static Keyword const__56;
    public static Keyword const__57;
    public static Keyword const__58;
    public static Keyword const__59;
    public static AFn const__64;
    public static Keyword const__65;
    public static AFn const__66;
    public static Keyword const__67;
    public static Keyword const__68;
    public static AFn const__69;
    public static Keyword const__70;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__74;
    public static AFn const__75;
    public static AFn const__76;
    public static AFn const__80;

    static {
        // Must come first: load dereferences these fields, so running it with them still null
        // would throw NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and class loader around load; the
        // finally below pops them even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.wacnet__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new wacnet$loading__6706__auto____27636().invoke();
            // The two constant symbols always differ, so this branch always runs and the function
            // object runs inside a STM transaction, which may retry it on conflict.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new wacnet$fn__27638());
            }
            // Each of the five function vars follows the same step: attach arglists and
            // source-position metadata, then bind a fresh function instance as the root. Arities
            // are (org-id p-id), (org-id p-id new-val), (org-id project-id), (org-id project-id
            // req proxy-uri) and (req).
            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new wacnet$wacnet_data());
            const__12.setMeta((IPersistentMap) const__15);
            const__12.bindRoot(new wacnet$set_wacnet_data_BANG_());
            const__16.setMeta((IPersistentMap) const__20);
            const__16.bindRoot(new wacnet$wacnet_url());
            const__21.setMeta((IPersistentMap) const__24);
            const__21.bindRoot(new wacnet$proxy_wacnet());
            const__25.setMeta((IPersistentMap) const__28);
            const__25.bindRoot(new wacnet$wacnet_prox());
            // wacnet-configs: named schema {(optional-key :wacnet-url) Str} tagged with this namespace
            const__29.setMeta((IPersistentMap) const__31);
            // Evaluates as (vary-meta (schema-with-name {(optional-key :wacnet-url) Str}
            // 'wacnet-configs) assoc :ns 'zalriza.api.wacnet), so a map without :wacnet-url still
            // conforms.
            const__29.bindRoot(((IFn) const__32.getRawRoot())
                    .invoke(((IFn) const__33.getRawRoot())
                    .invoke(RT.mapUniqueKeys(((IFn) const__34.getRawRoot()).invoke(const__35), const__36.getRawRoot()),
                    const__37), const__38.getRawRoot(), const__39, const__1));
            const__40.setMeta((IPersistentMap) const__42);
            // Builds the resource map with id :api.modes.wacnet, produce and consume entries each
            // holding one UTF-8 media-type map, and a wildcard allow-origin. GET takes String
            // org-id and project-id path parameters. PUT takes the same path map plus a body
            // checked against wacnet-configs. Roots of produced-types, consumed-types and
            // wacnet-configs are read now, so later rebinding of those vars does not reach this
            // resource.
            const__40.bindRoot(((IFn) const__43.getRawRoot())
                    .invoke(RT.mapUniqueKeys(const__44, const__45, const__46,
                    Tuple.create(RT.mapUniqueKeys(const__47, const__48.getRawRoot(), const__49, "UTF-8")), const__50,
                    Tuple.create(RT.mapUniqueKeys(const__47, const__51.getRawRoot(), const__49, "UTF-8")), const__52,
                    const__54, const__55,
                    RT.mapUniqueKeys(const__56,
                    RT.mapUniqueKeys(const__57, "Wacnet configs", const__58, const__64, const__65, const__66, const__67,
                    new wacnet$fn__27649()), const__68,
                    RT.mapUniqueKeys(const__57, "Update Wacnet configs", const__58,
                    RT.mapUniqueKeys(const__59, const__69, const__70, wacnet__init.const__29.getRawRoot()), const__65,
                    const__71, const__67, new wacnet$fn__27652())))));
            const__72.setMeta((IPersistentMap) const__74);
            // Nested tuples spell out "/orgs", "/" :org-id, "/projects", "/" :project-id, then two
            // leaves. The "" leaf maps to wacnet-resource, and "/proxy" plus a .* capture named
            // :proxy-uri maps to wacnet-prox. For example, /orgs/o1/projects/p1/proxy/a/b pairs
            // with wacnet-prox, and a/b is matched by the .* pattern. Both leaf vars are already
            // bound above, which is required because their roots are copied here.
            const__72.bindRoot(Tuple.create("",
                    Tuple.create(Tuple.create("/orgs",
                    Tuple.create(Tuple.create(const__75,
                    Tuple.create(Tuple.create("/projects",
                    Tuple.create(Tuple.create(const__76,
                    Tuple.create(Tuple.create("", wacnet__init.const__40.getRawRoot()),
                    Tuple.create(const__80, wacnet__init.const__25.getRawRoot()))))))))))));
        } catch (Throwable undeclared$) {
            // Any Throwable, including checked ones, leaves unchanged and unwrapped, although load
            // declares no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only interns vars, keywords and symbols and builds constant data; no namespace function is
     * called, so this step does not depend on load order.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "zalriza.api.wacnet");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("zalriza.api.wacnet", "wacnet-data");
        // Each metadata map records arglists plus line, column and file so tooling can report
        // where the var is defined.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"),
                Symbol.intern(null, "p-id"))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "zalriza/api/wacnet.clj");
        const__12 = (Var) RT.var("zalriza.api.wacnet", "set-wacnet-data!");
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"),
                Symbol.intern(null, "p-id"), Symbol.intern(null, "new-val"))})), RT.keyword(null, "line"), 19,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/wacnet.clj");
        const__16 = (Var) RT.var("zalriza.api.wacnet", "wacnet-url");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"),
                Symbol.intern(null, "project-id"))})), RT.keyword(null, "doc"),
                "Get the Vigilia server API url for a given project. If not found,\n  default to 'https://service.example/api'",
                RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "zalriza/api/wacnet.clj");
        const__21 = (Var) RT.var("zalriza.api.wacnet", "proxy-wacnet");
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "org-id"),
                Symbol.intern(null, "project-id"), Symbol.intern(null, "req"), Symbol.intern(null, "proxy-uri"))})),
                RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "zalriza/api/wacnet.clj");
        const__25 = (Var) RT.var("zalriza.api.wacnet", "wacnet-prox");
        const__28 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "req"))})),
                RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "zalriza/api/wacnet.clj");
        const__29 = (Var) RT.var("zalriza.api.wacnet", "wacnet-configs");
        // wacnet-configs carries an empty doc string and no arglists, since its root is a schema
        // value rather than a function.
        const__31 = (AFn) RT.map(RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "zalriza/api/wacnet.clj", RT.keyword(null, "doc"), "");
        const__32 = (Var) RT.var("clojure.core", "vary-meta");
        const__33 = (Var) RT.var("schema.core", "schema-with-name");
        const__34 = (Var) RT.var("schema.core", "optional-key");
        const__35 = RT.keyword(null, "wacnet-url");
        const__36 = (Var) RT.var("schema.core", "Str");
        const__37 = Symbol.intern(null, "wacnet-configs");
        const__38 = (Var) RT.var("clojure.core", "assoc");
        const__39 = RT.keyword(null, "ns");
        const__40 = (Var) RT.var("zalriza.api.wacnet", "wacnet-resource");
        const__42 = (AFn) RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "zalriza/api/wacnet.clj");
        const__43 = (Var) RT.var("yada.resource", "resource");
        const__44 = RT.keyword(null, "id");
        const__45 = RT.keyword(null, "api.modes.wacnet");
        const__46 = RT.keyword(null, "produces");
        const__47 = RT.keyword(null, "media-type");
        const__48 = (Var) RT.var("zalriza.api.util", "produced-types");
        const__49 = RT.keyword(null, "charset");
        const__50 = RT.keyword(null, "consumes");
        const__51 = (Var) RT.var("zalriza.api.util", "consumed-types");
        const__52 = RT.keyword(null, "access-control");
        const__54 = (AFn) RT.map(RT.keyword(null, "allow-origin"), "*");
        const__55 = RT.keyword(null, "methods");
        const__56 = RT.keyword(null, "get");
        const__57 = RT.keyword(null, "summary");
        const__58 = RT.keyword(null, "parameters");
        const__59 = RT.keyword(null, "path");
        // Wraps the String-typed org-id and project-id map under :path for GET; const__69 is the
        // same map unwrapped, which load places under :path beside :body for PUT.
        const__64 = (AFn) RT.map(RT.keyword(null, "path"),
                RT.map(RT.keyword(null, "project-id"), RT.classForName("java.lang.String"), RT.keyword(null, "org-id"),
                RT.classForName("java.lang.String")));
        const__65 = RT.keyword("swagger", "tags");
        // GET and PUT each get their own equal one-tag vector; const__71 is the PUT copy.
        const__66 = (AFn) Tuple.create("Mode - Live (Wacnet)");
        const__67 = RT.keyword(null, "response");
        const__68 = RT.keyword(null, "put");
        const__69 = (AFn) RT.map(RT.keyword(null, "project-id"), RT.classForName("java.lang.String"),
                RT.keyword(null, "org-id"), RT.classForName("java.lang.String"));
        const__70 = RT.keyword(null, "body");
        const__71 = (AFn) Tuple.create("Mode - Live (Wacnet)");
        const__72 = (Var) RT.var("zalriza.api.wacnet", "wacnet-api-routes");
        const__74 = (AFn) RT.map(RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "zalriza/api/wacnet.clj");
        const__75 = (AFn) Tuple.create("/", RT.keyword(null, "org-id"));
        const__76 = (AFn) Tuple.create("/", RT.keyword(null, "project-id"));
        // The .* pattern matches any remainder, including an empty one, and stores it under
        // :proxy-uri.
        const__80 = (AFn) Tuple.create("/proxy", Tuple.create(Pattern.compile(".*"), RT.keyword(null, "proxy-uri")));
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions pass through
     * without a throws clause. The return type lets callers write throw, and the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
