/*
 * Sets up the Clojure namespace zalriza.db.symbols.themes from Java. A static initializer first
 * fills the const fields with interned Vars, symbols and metadata maps, then pushes namespace and
 * class-loader bindings and runs load. load switches into the namespace and runs its loading
 * steps. It then gives each Var its metadata (argument lists, docstrings, source position) and
 * binds its root to a function object, or, for themes-dbs, to a new atom over an empty map.
 */
package zalriza.db.symbols;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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
 * Holds no instance state; all work goes through static fields and the static initializer.
 */
public class themes__init {
/**
 * These Var and metadata fields stay null until __init0 assigns them, and load reads them, so load
 * must not run before __init0.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__14;
public static Var const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
public static Var const__48;
public static AFn const__51;
public static Var const__52;
public static AFn const__55;
public static Var const__56;
public static AFn const__59;
/**
 * Binds the Vars in the namespace's definition order. A failure partway leaves earlier Vars bound
 * and later ones unbound, and the Throwable is rethrown unchanged through rethrow$.
 */
public static void load()
 {
try
{((IFn)const__0.getRawRoot()).invoke(const__1);
new themes$loading__6706__auto____27441().invoke();
// const__1 is always the themes symbol and never clojure.core, so this branch runs on every load
// and executes the function object inside a LockingTransaction.
if(!const__2.equals((Symbol)const__1))
{LockingTransaction.runInTransaction(new themes$fn__27443());
}
// The arglists hold one empty vector, so get-default-symbols takes no arguments.
const__3.setMeta((IPersistentMap)const__11);
// Callers go through the Var, so a later rebinding of this root changes what they call.
const__3.bindRoot((new themes$get_default_symbols()));
const__12.setMeta((IPersistentMap)const__14);
// Binds a fresh atom holding an empty map. Calling load again replaces the atom, so anything
// stored in the old one is no longer reachable through the Var.
const__12.bindRoot(((IFn)const__15.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
const__16.setMeta((IPersistentMap)const__19);
const__16.bindRoot((new themes$themes_path()));
// add-theme! first gets metadata marked :declared, before get-theme-db is bound. The Var therefore
// already exists with metadata when get-theme-db's function is set, and its full metadata and
// function follow after that binding.
const__20.setMeta((IPersistentMap)const__23);
const__24.setMeta((IPersistentMap)const__28);
const__24.bindRoot((new themes$get_theme_db()));
// Replaces the :declared metadata with the full map, which lists three arities: org-id; org-id and
// theme-data; org-id, theme-data and id.
const__20.setMeta((IPersistentMap)const__31);
const__20.bindRoot((new themes$add_theme_BANG_()));
const__32.setMeta((IPersistentMap)const__35);
const__32.bindRoot((new themes$delete_theme_BANG_()));
const__36.setMeta((IPersistentMap)const__39);
const__36.bindRoot((new themes$update_theme_info_BANG_()));
const__40.setMeta((IPersistentMap)const__43);
const__40.bindRoot((new themes$add_existing_symbol_BANG_()));
const__44.setMeta((IPersistentMap)const__47);
const__44.bindRoot((new themes$get_theme()));
const__48.setMeta((IPersistentMap)const__51);
const__48.bindRoot((new themes$org_themes()));
const__52.setMeta((IPersistentMap)const__55);
const__52.bindRoot((new themes$delete_symbol_BANG_()));
const__56.setMeta((IPersistentMap)const__59);
const__56.bindRoot((new themes$create_and_add_symbol_BANG_()));
}
catch(Throwable undeclared$)
{throw rethrow$(undeclared$);
}
}
/**
 * Must run before load, because it interns all Vars and builds their metadata maps, leaving load
 * only to attach and bind them.
 */
public static void __init0()
 {
// RT.var looks up a Var by namespace and name and interns it unbound if it is absent, so load can
// bind it afterwards.
const__0 = (Var) RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "zalriza.db.symbols.themes");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = (Var) RT.var("zalriza.db.symbols.themes", "get-default-symbols");
// Each metadata map pairs :arglists with :file, :line and :column. The line and column values are
// positions in themes.clj, not argument counts.
const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create()}))
,RT.keyword(null, "line"), 9
,RT.keyword(null, "column"), 1
,RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__12 = (Var) RT.var("zalriza.db.symbols.themes", "themes-dbs");
const__14 = (AFn)RT.map(RT.keyword(null, "line"), 16
,RT.keyword(null, "column"), 1
,RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__15 = (Var) RT.var("clojure.core", "atom");
const__16 = (Var) RT.var("zalriza.db.symbols.themes", "themes-path");
// The arglist org-id & args makes themes-path variadic: one required argument, then any number
// more.
const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))}))
,RT.keyword(null, "line"), 18
,RT.keyword(null, "column"), 1
,RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__20 = (Var) RT.var("zalriza.db.symbols.themes", "add-theme!");
// :declared true marks add-theme! as forward-declared; const__31 carries the metadata that
// replaces it.
const__23 = (AFn)RT.map(RT.keyword(null, "declared"), Boolean.TRUE
,RT.keyword(null, "line"), 22
,RT.keyword(null, "column"), 1
,RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__24 = (Var) RT.var("zalriza.db.symbols.themes", "get-theme-db");
const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "doc"), "Return the symbol DB for this organization. Load it in memory if it\n  isn't already. All theme DB will start with a 'default' theme.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__31 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{
Tuple.create(Symbol.intern(null, "org-id")),
Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-data")),
Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-data"), Symbol.intern(null, "id"))})), RT.keyword(null, "doc"), "Create a new theme. Return its ID.", RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__32 = (Var) RT.var("zalriza.db.symbols.themes", "delete-theme!");
const__35 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"))})), RT.keyword(null, "doc"), "Delete a theme and all its associated symbols. Return true if\n  successful, nil otherwise.", RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__36 = (Var) RT.var("zalriza.db.symbols.themes", "update-theme-info!");
const__39 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"), Symbol.intern(null, "ks"), Symbol.intern(null, "new-val"))})), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__40 = (Var) RT.var("zalriza.db.symbols.themes", "add-existing-symbol!");
const__43 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"), Symbol.intern(null, "category-id"), Symbol.intern(null, "file-id"))})), RT.keyword(null, "doc"), "Add an existing symbol to a theme. The symbols are stored by\n  their :category-id. This means that :category-id must be\n  unique in a theme.", RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__44 = (Var) RT.var("zalriza.db.symbols.themes", "get-theme");
const__47 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"))})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__48 = (Var) RT.var("zalriza.db.symbols.themes", "org-themes");
const__51 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"))})), RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__52 = (Var) RT.var("zalriza.db.symbols.themes", "delete-symbol!");
const__55 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"), Symbol.intern(null, "category-id"))})), RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
const__56 = (Var) RT.var("zalriza.db.symbols.themes", "create-and-add-symbol!");
// The single arglist carries its own metadata. Its :pre entry holds the form (:symbol-name
// symbol-meta), recording a precondition that symbol-meta has a truthy :symbol-name, and the
// nested :line and :column locate that form.
const__59 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( new Object[]{((IObj)(Tuple.create(Symbol.intern(null, "org-id"), Symbol.intern(null, "theme-id"), Symbol.intern(null, "category-id"), Symbol.intern(null, "symbol-meta"), Symbol.intern(null, "svg-string")))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"), ((IObj)(PersistentList.create(Arrays.asList( new Object[]{RT.keyword(null, "symbol-name"), Symbol.intern(null, "symbol-meta")})))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 9))))})), RT.keyword(null, "doc"), "Add (and create) a new symbol to a theme. The symbols are\n  stored by their :category-id. This means that :category-id must be\n  unique in a theme.", RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/symbols/themes.clj");
}
static
{__init0();
// Pushes thread bindings for the namespace and this class's loader, so in-ns inside load changes
// only this thread's binding of the current namespace.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.symbols.themes__init").getClassLoader());
// The finally pops those bindings even when load throws, which restores the initializing thread's
// namespace binding.
try
{load();
}
finally
{Var.popThreadBindings();
}
}
// Rethrows any throwable unchecked, without wrapping it.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
 {
// The cast to T is unchecked and erased at runtime, so no cast actually happens and a checked
// exception escapes without a throws clause or a wrapper.
throw (T) thrown;
}
}
