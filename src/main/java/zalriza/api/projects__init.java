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
import java.util.concurrent.Callable;

/**
 * Loads the zalriza.api.projects namespace. The static block fills the constants first, then
 * runs load(), so every Var is bound by the time the class is initialized.
 */
public class projects__init {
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
     * Resolves every Var, symbol, keyword and metadata map once, so load() only reads fields. It
     * has to run before load(), because load() dereferences these fields directly.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "zalriza.api.projects");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("zalriza.api.projects", "clean-project-map");
        const__11 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "m")) })), (Object)RT.keyword((String)null, "line"), (Object)8, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj");
        const__12 = (Var)RT.var("zalriza.api.projects", "get-project");
        const__15 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "org-id"), Symbol.intern((String)null, "p-id")) })), (Object)RT.keyword((String)null, "line"), (Object)11, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj");
        const__16 = (Var)RT.var("zalriza.api.projects", "get-project-list");
        const__19 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "org-id")) })), (Object)RT.keyword((String)null, "line"), (Object)14, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj");
        const__20 = (Var)RT.var("zalriza.api.projects", "add-project-link");
        const__23 = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "project-list"), Symbol.intern((String)null, "ctx")) })), (Object)RT.keyword((String)null, "line"), (Object)19, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj");
        const__24 = (Var)RT.var("zalriza.api.projects", "projects");
        const__26 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)25, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj");
        const__27 = (Var)RT.var("yada.resource", "resource");
        const__28 = (Keyword)RT.keyword((String)null, "id");
        const__29 = (Keyword)RT.keyword((String)null, "api.projects");
        const__30 = (Keyword)RT.keyword((String)null, "produces");
        const__31 = (Keyword)RT.keyword((String)null, "media-type");
        const__32 = (Var)RT.var("zalriza.api.util", "produced-types");
        const__33 = (Keyword)RT.keyword((String)null, "charset");
        const__34 = (Keyword)RT.keyword((String)null, "consumes");
        const__35 = (Var)RT.var("zalriza.api.util", "consumed-types");
        const__36 = (Keyword)RT.keyword((String)null, "access-control");
        const__38 = (AFn)RT.map((Object)RT.keyword((String)null, "allow-origin"), (Object)"*");
        const__39 = (Keyword)RT.keyword((String)null, "methods");
        const__40 = (Keyword)RT.keyword((String)null, "get");
        const__41 = (Keyword)RT.keyword((String)null, "summary");
        const__42 = (Keyword)RT.keyword("swagger", "tags");
        const__43 = (AFn)Tuple.create((Object)"project");
        const__44 = (Keyword)RT.keyword((String)null, "parameters");
        const__47 = RT.classForName("java.lang.String");
        const__49 = (AFn)RT.map((Object)RT.keyword((String)null, "path"), (Object)RT.map((Object)RT.keyword((String)null, "org-id"), (Object)RT.classForName("java.lang.String")));
        const__50 = (Keyword)RT.keyword((String)null, "description");
        const__51 = (Keyword)RT.keyword((String)null, "response");
        const__52 = (Keyword)RT.keyword((String)null, "post");
        const__53 = (AFn)Tuple.create((Object)"project");
        const__56 = (Keyword)RT.keyword((String)null, "project-name");
        const__58 = (AFn)RT.map((Object)RT.keyword((String)null, "path"), (Object)RT.map((Object)RT.keyword((String)null, "org-id"), (Object)RT.classForName("java.lang.String")), (Object)RT.keyword((String)null, "body"), (Object)RT.map((Object)RT.keyword((String)null, "project-name"), (Object)RT.classForName("java.lang.String")));
        const__59 = (Var)RT.var("zalriza.api.projects", "ProjectData");
        const__62 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)55, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj", (Object)RT.keyword((String)null, "doc"), (Object)"");
        const__63 = (Var)RT.var("clojure.core", "vary-meta");
        const__64 = (Var)RT.var("schema.core", "schema-with-name");
        const__65 = (Var)RT.var("schema.core", "optional-key");
        const__66 = (Keyword)RT.keyword((String)null, "font");
        const__67 = (Var)RT.var("zalriza.api.util", "FontConfigs");
        const__68 = (AFn)Symbol.intern((String)null, "ProjectData");
        const__69 = (Var)RT.var("clojure.core", "assoc");
        const__70 = (Keyword)RT.keyword((String)null, "ns");
        const__71 = (Var)RT.var("zalriza.api.projects", "project-info");
        const__73 = (AFn)RT.map((Object)RT.keyword((String)null, "line"), (Object)59, (Object)RT.keyword((String)null, "column"), (Object)1, (Object)RT.keyword((String)null, "file"), (Object)"zalriza/api/projects.clj");
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke((Object)const__1);
            ((IFn)new projects$loading__6706__auto____26879()).invoke();
            // The namespace setup only runs when the namespace being loaded is not clojure.core.
            // This guard keeps clojure.core from being set up against itself.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new projects$fn__26881());
            }
            // Each Var gets its metadata before its root is bound. Metadata such as arglists, line
            // and file is therefore in place when the value first appears.
            const__3.setMeta((IPersistentMap)const__11);
            const__3.bindRoot((Object)new projects$clean_project_map());
            const__12.setMeta((IPersistentMap)const__15);
            const__12.bindRoot((Object)new projects$get_project());
            const__16.setMeta((IPersistentMap)const__19);
            const__16.bindRoot((Object)new projects$get_project_list());
            const__20.setMeta((IPersistentMap)const__23);
            const__20.bindRoot((Object)new projects$add_project_link());
            const__24.setMeta((IPersistentMap)const__26);
            // Builds the yada resource from a plain map. Produces and consumes each hold one entry
            // with UTF-8 charset, and their media types come from the roots of produced-types and
            // consumed-types. The GET and POST handlers read org-id from the path, and POST also
            // reads project-name from the body.
            const__24.bindRoot(((IFn)const__27.getRawRoot()).invoke(RT.mapUniqueKeys((Object)const__28, (Object)const__29, (Object)const__30, (Object)Tuple.create(RT.mapUniqueKeys((Object)const__31, (Object)const__32.getRawRoot(), (Object)const__33, (Object)"UTF-8")), (Object)const__34, (Object)Tuple.create(RT.mapUniqueKeys((Object)const__31, (Object)const__35.getRawRoot(), (Object)const__33, (Object)"UTF-8")), (Object)const__36, (Object)const__38, (Object)const__39, (Object)RT.mapUniqueKeys((Object)const__40, (Object)RT.mapUniqueKeys((Object)const__41, (Object)"Project info", (Object)const__42, (Object)const__43, (Object)const__44, (Object)const__49, (Object)const__50, (Object)"Projects list", (Object)const__51, (Object)new projects$fn__26917()), (Object)const__52, (Object)RT.mapUniqueKeys((Object)const__41, (Object)"Create new project", (Object)const__42, (Object)const__53, (Object)const__44, (Object)const__58, (Object)const__51, (Object)new projects$fn__26920())))));
            const__59.setMeta((IPersistentMap)const__62);
            // Builds a named schema in which project-name is a String and font is an optional key
            // checked against the current FontConfigs root. vary-meta then adds the namespace
            // symbol under :ns.
            const__59.bindRoot(((IFn)const__63.getRawRoot()).invoke(((IFn)const__64.getRawRoot()).invoke(RT.map((Object)const__56, (Object)const__47, (Object)((IFn)const__65.getRawRoot()).invoke(const__66), (Object)const__67.getRawRoot()), (Object)const__68), (Object)const__69.getRawRoot(), (Object)const__70, (Object)const__1));
            const__71.setMeta((IPersistentMap)const__73);
            // Binds project-info to the result of calling the function, not to the function. The
            // call runs once, here, at namespace load time.
            const__71.bindRoot(((IFn)new projects$fn__26923()).invoke());
        } catch (Throwable undeclared$) {
            // Rethrows the original Throwable unchanged, including checked ones, so callers see
            // the real cause and not a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
        // return type only allows a "throw" at the call site, and this method never returns
        // normally.
        throw (T) thrown;
    }

    static {
        __init0();
        // Pushes the namespace and class loader as thread bindings so the code run by load()
        // resolves classes through this loader. The matching pop sits in the finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.api.projects__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops the thread bindings even when load() throws, so a failed load does not leave
            // stale bindings on the initializing thread.
            Var.popThreadBindings();
        }
    }
}
