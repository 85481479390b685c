/*
 * Loads the Clojure namespace zalriza.db.symbols.symbols when the class is initialized. The static
 * block first runs __init0, which looks up or creates every var and builds its metadata map. It
 * then pushes thread bindings and runs load, which enters the namespace and binds each var's root
 * in turn. The public static fields carry state from the first phase to the second, so load only
 * works after __init0 has filled them. Two vars, default-symbols and symbols-dbs, get atoms over
 * empty maps; every other var gets a new function object for the namespace's per-organization
 * symbol operations.
 */
package zalriza.db.symbols;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the zalriza.db.symbols.symbols namespace. Its shape matches the users loader:
 * intern the vars, then bind roots in source order inside pushed thread bindings.
 */
public class symbols__init {
    /**
     * Resolved once in __init0; load calls its root with nsSymbol to make this namespace current
     * before any var is touched.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    /**
     * Used only in load's equality test against nsSymbol, never bound or called.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each namespace var from here down is paired with the metadata map that load attaches to it
     * just before binding its root.
     */
    public static Var defaultSymbolsVar;
    public static AFn defaultSymbolsMeta;
    /**
     * clojure.core/atom has no metadata field of its own because this loader only calls it; load
     * invokes its root twice, once for each atom-valued var.
     */
    public static Var atomVar;
    public static Var initDefaultSymbolsBangVar;
    public static AFn initDefaultSymbolsBangMeta;
    public static Var getDefaultSymbolsVar;
    public static AFn getDefaultSymbolsMeta;
    public static Var symbolsDbsVar;
    public static AFn symbolsDbsMeta;
    public static Var symbolsPathVar;
    public static AFn symbolsPathMeta;
    public static Var getSymbolDbVar;
    public static AFn getSymbolDbMeta;
    public static Var svgFilenameVar;
    public static AFn svgFilenameMeta;
    public static Var addSymbolBangVar;
    public static AFn addSymbolBangMeta;
    public static Var symbolInfoVar;
    public static AFn symbolInfoMeta;
    public static Var setSymbolInfoBangVar;
    public static AFn setSymbolInfoBangMeta;
    public static Var updateSymbolFileBangVar;
    public static AFn updateSymbolFileBangMeta;
    /**
     * The matching metadata map marks this var :private, so it can be resolved from inside this
     * namespace but not referred to by name from others.
     */
    public static Var deleteSymbolFileBangVar;
    public static AFn deleteSymbolFileBangMeta;
    public static Var deleteSymbolBangVar;
    public static AFn deleteSymbolBangMeta;
    public static Var orgSymbolsVar;
    public static AFn orgSymbolsMeta;
    public static Var deleteOrgSymbolsBangVar;
    public static AFn deleteOrgSymbolsBangMeta;

    static {
        // Must come first: load reads every static field filled here, and would hit nulls
        // otherwise.
        __init0();
        // Pushes thread bindings, among them the current namespace, so that the in-ns call in load
        // can set! the namespace. Without a thread-local binding, that set! on the root would
        // throw.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.symbols.symbols__init").getClassLoader());
        try {
           // Any failure here leaves the class uninitialized, and later uses of the class fail as
           // well.
           load();
        }
        finally {
            // Runs even when load throws, restoring the caller's current namespace and class
            // loader.
            Var.popThreadBindings();
        }
    }

    /**
     * Binds the namespace vars in source order. It is public and can be called again; each call
     * rebinds both atom vars to new empty atoms and drops whatever they held.
     */
    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
            // Invoked with no arguments and its result discarded, right after the namespace is
            // entered and before any var is bound.
            new symbols$loading__6706__auto____26950().invoke();
            // namespace setup, skipped when the namespace is clojure.core itself
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // Runs the function inside an STM transaction, which may retry it. With the values
                // __init0 sets, the two symbols differ, so this step runs.
                LockingTransaction.runInTransaction(new symbols$fn__27407());
            }
            // A local copy of the static field so the next two calls read it once.
            Var defaultSymbolsVar = symbols__init.defaultSymbolsVar;
            // Metadata is attached before bindRoot, so the var already carries its doc and
            // arglists when its value becomes visible.
            defaultSymbolsVar.setMeta((IPersistentMap)(defaultSymbolsMeta));
            // Calls clojure.core/atom with the empty map, giving default-symbols an atom whose
            // initial value is {}.
            defaultSymbolsVar.bindRoot(((IFn)(atomVar.getRawRoot())).invoke(PersistentArrayMap.EMPTY));
            Var initDefaultSymbolsBangVar = symbols__init.initDefaultSymbolsBangVar;
            initDefaultSymbolsBangVar.setMeta((IPersistentMap)(initDefaultSymbolsBangMeta));
            // Function-valued vars get a new instance of the matching function class each time
            // load runs.
            initDefaultSymbolsBangVar.bindRoot(new symbols$init_default_symbols_BANG_());
            Var getDefaultSymbolsVar = symbols__init.getDefaultSymbolsVar;
            getDefaultSymbolsVar.setMeta((IPersistentMap)(getDefaultSymbolsMeta));
            getDefaultSymbolsVar.bindRoot(new symbols$get_default_symbols());
            Var symbolsDbsVar = symbols__init.symbolsDbsVar;
            symbolsDbsVar.setMeta((IPersistentMap)(symbolsDbsMeta));
            // A separate atom call, so symbols-dbs and default-symbols never share one atom and
            // changes to one do not show in the other.
            symbolsDbsVar.bindRoot(((IFn)(atomVar.getRawRoot())).invoke(PersistentArrayMap.EMPTY));
            Var symbolsPathVar = symbols__init.symbolsPathVar;
            symbolsPathVar.setMeta((IPersistentMap)(symbolsPathMeta));
            // Bound to a variadic function; its arglist, built in __init0, is [org-id & args].
            symbolsPathVar.bindRoot(new symbols$symbols_path());
            Var getSymbolDbVar = symbols__init.getSymbolDbVar;
            getSymbolDbVar.setMeta((IPersistentMap)(getSymbolDbMeta));
            getSymbolDbVar.bindRoot(new symbols$get_symbol_db());
            Var svgFilenameVar = symbols__init.svgFilenameVar;
            svgFilenameVar.setMeta((IPersistentMap)(svgFilenameMeta));
            svgFilenameVar.bindRoot(new symbols$svg_filename());
            Var addSymbolBangVar = symbols__init.addSymbolBangVar;
            addSymbolBangVar.setMeta((IPersistentMap)(addSymbolBangMeta));
            addSymbolBangVar.bindRoot(new symbols$add_symbol_BANG_());
            Var symbolInfoVar = symbols__init.symbolInfoVar;
            symbolInfoVar.setMeta((IPersistentMap)(symbolInfoMeta));
            symbolInfoVar.bindRoot(new symbols$symbol_info());
            Var setSymbolInfoBangVar = symbols__init.setSymbolInfoBangVar;
            setSymbolInfoBangVar.setMeta((IPersistentMap)(setSymbolInfoBangMeta));
            setSymbolInfoBangVar.bindRoot(new symbols$set_symbol_info_BANG_());
            Var updateSymbolFileBangVar = symbols__init.updateSymbolFileBangVar;
            updateSymbolFileBangVar.setMeta((IPersistentMap)(updateSymbolFileBangMeta));
            updateSymbolFileBangVar.bindRoot(new symbols$update_symbol_file_BANG_());
            Var deleteSymbolFileBangVar = symbols__init.deleteSymbolFileBangVar;
            deleteSymbolFileBangVar.setMeta((IPersistentMap)(deleteSymbolFileBangMeta));
            // Bound the same way as the public functions; only its metadata map makes it private.
            deleteSymbolFileBangVar.bindRoot(new symbols$delete_symbol_file_BANG_());
            Var deleteSymbolBangVar = symbols__init.deleteSymbolBangVar;
            deleteSymbolBangVar.setMeta((IPersistentMap)(deleteSymbolBangMeta));
            deleteSymbolBangVar.bindRoot(new symbols$delete_symbol_BANG_());
            Var orgSymbolsVar = symbols__init.orgSymbolsVar;
            orgSymbolsVar.setMeta((IPersistentMap)(orgSymbolsMeta));
            orgSymbolsVar.bindRoot(new symbols$org_symbols());
            Var deleteOrgSymbolsBangVar = symbols__init.deleteOrgSymbolsBangVar;
            deleteOrgSymbolsBangVar.setMeta((IPersistentMap)(deleteOrgSymbolsBangMeta));
            // Last binding; once it succeeds, every var interned in __init0 has a root and
            // metadata.
            deleteOrgSymbolsBangVar.bindRoot(new symbols$delete_org_symbols_BANG_());
        } catch(Throwable e) {throw rethrow(e);}
    }

    /**
     * Only performs lookups and builds constants, without binding anything. RT.var returns the
     * existing var when one is already interned, so a repeated call keeps the same Var objects.
     */
    public static void __init0() {
        inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
        nsSymbol = (AFn)(Symbol.intern(null, "zalriza.db.symbols.symbols"));
        clojureCoreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
        defaultSymbolsVar = (Var)(RT.var("zalriza.db.symbols.symbols", "default-symbols"));
        // The metadata holds only source position and file, because this var holds a value rather
        // than a function.
        defaultSymbolsMeta = (AFn)(RT.map(RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        atomVar = (Var)(RT.var("clojure.core", "atom"));
        initDefaultSymbolsBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "init-default-symbols!"));
        // The arglists value is a list holding one empty vector, which records that the function
        // takes no arguments.
        initDefaultSymbolsBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create())}))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        getDefaultSymbolsVar = (Var)(RT.var("zalriza.db.symbols.symbols", "get-default-symbols"));
        getDefaultSymbolsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create())}))), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        symbolsDbsVar = (Var)(RT.var("zalriza.db.symbols.symbols", "symbols-dbs"));
        symbolsDbsMeta = (AFn)(RT.map(RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        symbolsPathVar = (Var)(RT.var("zalriza.db.symbols.symbols", "symbols-path"));
        // The single arglist [org-id & args] records one required argument followed by any number
        // of extra ones.
        symbolsPathMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args")))}))), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        getSymbolDbVar = (Var)(RT.var("zalriza.db.symbols.symbols", "get-symbol-db"));
        // The doc string is stored exactly as written, including its embedded newline and leading
        // spaces.
        getSymbolDbMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id")))}))), RT.keyword(null, "doc"), "Return the symbol DB for this organization. Load it in memory if it\n  isn't already.", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        svgFilenameVar = (Var)(RT.var("zalriza.db.symbols.symbols", "svg-filename"));
        svgFilenameMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "symbol-id")))}))), RT.keyword(null, "doc"), "Return the complete filename (including the path) for the requested\n  symbol.", RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        addSymbolBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "add-symbol!"));
        addSymbolBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "symbol-meta"), Symbol.intern(null, "svg-string")))}))), RT.keyword(null, "doc"), "Create a new symbol. Return its ID.", RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        symbolInfoVar = (Var)(RT.var("zalriza.db.symbols.symbols", "symbol-info"));
        symbolInfoMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "file-id")))}))), RT.keyword(null, "doc"), "Return the symbol 'info'. (Ex.: the tags associated with this\n  symbol.)", RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        setSymbolInfoBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "set-symbol-info!"));
        setSymbolInfoBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "file-id"), Symbol.intern(null, "info-map")))}))), RT.keyword(null, "doc"), "If the symbol exists, sets its info.", RT.keyword(null, "line"), 89, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        updateSymbolFileBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "update-symbol-file!"));
        updateSymbolFileBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "file-id"), Symbol.intern(null, "svg-string")))}))), RT.keyword(null, "line"), 96, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        deleteSymbolFileBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "delete-symbol-file!"));
        // Unlike the others, this map begins with :private true, which is what hides
        // delete-symbol-file! outside the namespace.
        deleteSymbolFileBangMeta = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "file-id")))}))), RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        deleteSymbolBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "delete-symbol!"));
        deleteSymbolBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "file-id")))}))), RT.keyword(null, "doc"), "Remove the symbol file and its associated metadata.", RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        orgSymbolsVar = (Var)(RT.var("zalriza.db.symbols.symbols", "org-symbols"));
        orgSymbolsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id")))}))), RT.keyword(null, "doc"), "Return a theme of symbol-IDs associated with this organization.", RT.keyword(null, "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
        deleteOrgSymbolsBangVar = (Var)(RT.var("zalriza.db.symbols.symbols", "delete-org-symbols!"));
        // Last metadata map; its doc string marks this as the operation that clears all of an
        // organization's symbols.
        deleteOrgSymbolsBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "org-id")))}))), RT.keyword(null, "doc"), "Delete all the org symbols, including its symbols-db.", RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/symbols.clj"));
    }

    /**
     * Lets load rethrow any Throwable, checked or not, without declaring or wrapping it. The
     * declared return type only lets callers write throw rethrow(e); the method never returns.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		// The cast to T is unchecked and erased at runtime, so the original exception object
		// propagates unchanged.
		throw (T)x;
	}

}
