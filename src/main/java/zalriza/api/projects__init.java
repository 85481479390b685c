/*
 * Registers the zalriza.api.projects namespace with the Clojure runtime when this class is
 * initialized. __init0 interns into static fields the Vars, keywords, symbols, classes and
 * metadata maps the namespace needs. load then makes the namespace current, runs its setup and
 * gives each Var its metadata and root value. Four Vars get function objects. projects gets a yada
 * resource describing GET and POST handlers, ProjectData gets a named schema, and project-info
 * gets a value computed once at load.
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

/**
 * Loads the zalriza.api.projects namespace. The static block fills the constants first, then
 * runs load(), so every Var is bound by the time the class is initialized.
 */
public class projects__init {
    /**
     * Each const__ field is resolved once in __init0 so load never looks anything up by name; the
     * gaps in the numbering carry no meaning.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__26;
    public static Var const__27;
    public static Keyword const__28;
    public static Keyword const__29;
    public static Keyword const__30;
    public static Keyword const__31;
    public static Var const__32;
    public static Keyword const__33;
    public static Keyword const__34;
    public static Var const__35;
    public static Keyword const__36;
    public static AFn const__38;
    public static Keyword const__39;
    public static Keyword const__40;
    public static Keyword const__41;
    public static Keyword const__42;
    public static AFn const__43;
    public static Keyword const__44;
    public static Object const__47;
    public static AFn const__49;
    public static Keyword const__50;
    public static Keyword const__51;
    public static Keyword const__52;
    public static AFn const__53;
    public static Keyword const__56;
    public static AFn const__58;
    public static Var const__59;
    public static AFn const__62;
    public static Var const__63;
    public static Var const__64;
    public static Var const__65;
    public static Keyword const__66;
    public static Var const__67;
    public static AFn const__68;
    public static Var const__69;
    public static Keyword const__70;
    public static Var const__71;
    public static AFn const__73;

    /**
     * RT.var interns the Var when it does not exist yet, so these lookups succeed before the
     * namespace has defined anything.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "zalriza.api.projects");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("zalriza.api.projects", "clean-project-map");
        // Each function Var has a metadata map like this one, holding its argument list plus the
        // source file and position, which load attaches before binding the root.
        const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "m")) })), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj");
        const__12 = (Var)RT.var("zalriza.api.projects", "get-project");
        const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "p-id")) })), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj");
        const__16 = (Var)RT.var("zalriza.api.projects", "get-project-list");
        const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "org-id")) })), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj");
        const__20 = (Var)RT.var("zalriza.api.projects", "add-project-link");
        const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "project-list"), Symbol.intern(null, "ctx")) })), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj");
        const__24 = (Var)RT.var("zalriza.api.projects", "projects");
        const__26 = (AFn)RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj");
        const__27 = (Var)RT.var("yada.resource", "resource");
        const__28 = RT.keyword(null, "id");
        const__29 = RT.keyword(null, "api.projects");
        const__30 = RT.keyword(null, "produces");
        const__31 = RT.keyword(null, "media-type");
        const__32 = (Var)RT.var("zalriza.api.util", "produced-types");
        const__33 = RT.keyword(null, "charset");
        const__34 = RT.keyword(null, "consumes");
        const__35 = (Var)RT.var("zalriza.api.util", "consumed-types");
        const__36 = RT.keyword(null, "access-control");
        // A CORS allow-origin of "*" lets pages from any origin read this resource's responses.
        const__38 = (AFn)RT.map(RT.keyword(null, "allow-origin"), "*");
        const__39 = RT.keyword(null, "methods");
        const__40 = RT.keyword(null, "get");
        const__41 = RT.keyword(null, "summary");
        // The namespaced keyword swagger/tags is paired below with a one-element tuple, so both
        // GET and POST are tagged "project".
        const__42 = RT.keyword("swagger", "tags");
        const__43 = (AFn)Tuple.create("project");
        const__44 = RT.keyword(null, "parameters");
        // The String class that ProjectData requires for :project-name.
        const__47 = RT.classForName("java.lang.String");
        // GET parameter schema: the org-id path parameter must be a String.
        const__49 = (AFn)RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String")));
        const__50 = RT.keyword(null, "description");
        const__51 = RT.keyword(null, "response");
        const__52 = RT.keyword(null, "post");
        const__53 = (AFn)Tuple.create("project");
        const__56 = RT.keyword(null, "project-name");
        // POST parameter schema: the org-id path parameter plus a request body whose :project-name
        // must be a String.
        const__58 = (AFn)RT.map(RT.keyword(null, "path"), RT.map(RT.keyword(null, "org-id"), RT.classForName("java.lang.String")), RT.keyword(null, "body"), RT.map(RT.keyword(null, "project-name"), RT.classForName("java.lang.String")));
        const__59 = (Var)RT.var("zalriza.api.projects", "ProjectData");
        const__62 = (AFn)RT.map(RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj", RT.keyword(null, "doc"), "");
        const__63 = (Var)RT.var("clojure.core", "vary-meta");
        const__64 = (Var)RT.var("schema.core", "schema-with-name");
        const__65 = (Var)RT.var("schema.core", "optional-key");
        const__66 = RT.keyword(null, "font");
        const__67 = (Var)RT.var("zalriza.api.util", "FontConfigs");
        const__68 = Symbol.intern(null, "ProjectData");
        const__69 = (Var)RT.var("clojure.core", "assoc");
        const__70 = RT.keyword(null, "ns");
        const__71 = (Var)RT.var("zalriza.api.projects", "project-info");
        const__73 = (AFn)RT.map(RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/api/projects.clj");
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Runs the namespace's setup before any binding below; those bindings read the root
            // values of Vars in yada.resource, zalriza.api.util and schema.core, which must
            // already be loaded.
            new projects$loading__6706__auto____26879().invoke();
            // The namespace symbol never equals clojure.core here, so the transaction always runs.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new projects$fn__26881());
            }
            // Metadata is set before the root is bound, and setMeta replaces the Var's whole map
            // rather than merging into it.
            const__3.setMeta((IPersistentMap)const__11);
            const__3.bindRoot(new projects$clean_project_map());
            const__12.setMeta((IPersistentMap)const__15);
            const__12.bindRoot(new projects$get_project());
            const__16.setMeta((IPersistentMap)const__19);
            const__16.bindRoot(new projects$get_project_list());
            const__20.setMeta((IPersistentMap)const__23);
            const__20.bindRoot(new projects$add_project_link());
            const__24.setMeta((IPersistentMap)const__26);
            // The resource map is evaluated once, here: produces and consumes are each a
            // one-element vector pairing a media type from zalriza.api.util with charset UTF-8.
            // Because those roots are read now, redefining produced-types later leaves this
            // resource unchanged. GET carries a description and POST does not; each method's
            // :response is a separate function object.
            const__24.bindRoot(((IFn)const__27.getRawRoot()).invoke(RT.mapUniqueKeys(const__28, const__29, const__30, Tuple.create(RT.mapUniqueKeys(const__31, const__32.getRawRoot(), const__33, "UTF-8")), const__34, Tuple.create(RT.mapUniqueKeys(const__31, const__35.getRawRoot(), const__33, "UTF-8")), const__36, const__38, const__39, RT.mapUniqueKeys(const__40, RT.mapUniqueKeys(const__41, "Project info", const__42, const__43, const__44, const__49, const__50, "Projects list", const__51, new projects$fn__26917()), const__52, RT.mapUniqueKeys(const__41, "Create new project", const__42, const__53, const__44, const__58, const__51, new projects$fn__26920())))));
            const__59.setMeta((IPersistentMap)const__62);
            // Builds {:project-name String, (optional-key :font) FontConfigs}, names it
            // ProjectData with schema-with-name, then adds :ns zalriza.api.projects to its
            // metadata. A map with no :font therefore matches, while one without :project-name
            // does not.
            const__59.bindRoot(((IFn)const__63.getRawRoot()).invoke(((IFn)const__64.getRawRoot()).invoke(RT.map(const__56, const__47, ((IFn)const__65.getRawRoot()).invoke(const__66), const__67.getRawRoot()), const__68), const__69.getRawRoot(), const__70, const__1));
            const__71.setMeta((IPersistentMap)const__73);
            // The function is invoked once, so project-info holds its result rather than the
            // function; an exception thrown there aborts the whole load.
            const__71.bindRoot(new projects$fn__26923().invoke());
        } catch (Throwable undeclared$) {
            // Passes any Throwable, checked ones included, out of the static initializer
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the throwable leaves as is; the
        // RuntimeException return type is never produced and only lets callers write "throw".
        throw (T) thrown;
    }

    static {
        // Must run before load, since load dereferences these fields and would hit null otherwise.
        __init0();
        // Pushes thread bindings for the current namespace and class loader, so in-ns can set the
        // namespace and code loaded during load resolves through this class's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.projects__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Restores the caller's bindings even when load throws.
            Var.popThreadBindings();
        }
    }
}
