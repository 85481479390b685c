/*
 * Makes the zalriza.grid.bacnet functions callable in two phases. First, __init0 fills the static
 * fields with vars, symbols and metadata maps. Then, under a pushed namespace and class loader
 * binding, load switches into the namespace, runs its setup steps and gives fifteen vars their
 * metadata and function objects. The const fields are the only state the two phases share, so
 * __init0 must finish before load reads them. A failure during loading is rethrown unchanged and,
 * coming from a static initializer, surfaces as an ExceptionInInitializerError when the class is
 * first initialized.
 */
package zalriza.grid;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the zalriza.grid.bacnet namespace: it fills the shared constants, then binds each public
 * var of the namespace to its function object, in source order.
 */
public class bacnet__init {

/**
 * The in-ns var and the two symbols below it are used only at the start of load.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
/**
 * From here on, each Var field is followed by the AFn field holding its metadata map, and load
 * applies the pair together.
 */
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
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
public static AFn const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;
public static Var const__65;
public static AFn const__68;

static{
// Must run first, because load dereferences the const fields and before __init0 they are all null,
// so the first call would fail with a NullPointerException.
__init0();
// Pushes thread bindings for the current namespace and this class's loader, so the in-ns call
// inside load changes a thread-local binding; the finally block pops them even when load throws,
// keeping push and pop balanced.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.bacnet__init").getClassLoader());
try
{load();}

finally
{Var.popThreadBindings();}
}

public static void load(){
try
{
{
((IFn)const__0.getRawRoot()).invoke(const__1);
// Runs the namespace's loading step right after the switch and before any var below is bound.
new bacnet$loading__6706__auto____27676().invoke();
// Symbols compare by value: zalriza.grid.bacnet against clojure.core is unequal, so the test is
// true and the transaction runs each time load is called.
if (!((Symbol)const__1).equals(const__2)) {
// runInTransaction executes the function inside an STM transaction, retrying it on conflict, so
// any ref changes it makes are applied atomically.
LockingTransaction.runInTransaction(new bacnet$fn__28346());
}
}
{
// Metadata goes on before the root is bound, so once bacnet-path holds its function the var
// already carries its arglists and source position.
const__3.setMeta((IPersistentMap)const__11);
const__3.bindRoot(new bacnet$bacnet_path());
}
{
const__12.setMeta((IPersistentMap)const__15);
const__12.bindRoot(new bacnet$clear_bacnet());
}
{
const__16.setMeta((IPersistentMap)const__20);
const__16.bindRoot(new bacnet$ref_path());
}
{
const__21.setMeta((IPersistentMap)const__24);
const__21.bindRoot(new bacnet$bacnet_ref());
}
{
const__25.setMeta((IPersistentMap)const__28);
const__25.bindRoot(new bacnet$clean_ref());
}
{
const__29.setMeta((IPersistentMap)const__32);
const__29.bindRoot(new bacnet$set_ref());
}
{
const__33.setMeta((IPersistentMap)const__36);
const__33.bindRoot(new bacnet$clear_ref());
}
{
const__37.setMeta((IPersistentMap)const__40);
const__37.bindRoot(new bacnet$find_all_refs());
}
{
const__41.setMeta((IPersistentMap)const__44);
const__41.bindRoot(new bacnet$conf_path());
}
{
const__45.setMeta((IPersistentMap)const__48);
const__45.bindRoot(new bacnet$get_process_map());
}
{
const__49.setMeta((IPersistentMap)const__52);
const__49.bindRoot(new bacnet$process_value());
}
{
const__53.setMeta((IPersistentMap)const__56);
const__53.bindRoot(new bacnet$expand_props());
}
{
// Runs a top-level step between the expand-props and can-bacnet? bindings; at this point the
// twelve vars above are bound but the last three are not.
new bacnet$fn__28403().invoke();
}
{
const__57.setMeta((IPersistentMap)const__60);
// The var name ends in a question mark, which the function class name spells as _QMARK_.
const__57.bindRoot(new bacnet$can_bacnet_QMARK_());
}
{
const__61.setMeta((IPersistentMap)const__64);
const__61.bindRoot(new bacnet$short_id());
}
{
const__65.setMeta((IPersistentMap)const__68);
const__65.bindRoot(new bacnet$read_short_id());
}
}
catch(Throwable throwable) {
// sneakyThrow rethrows the original throwable, checked ones included, without wrapping, so callers
// see the real cause.
throw Util.sneakyThrow(throwable);
}}

public static void __init0(){
// RT.var looks up or interns each var by namespace and name: clojure.core for in-ns,
// zalriza.grid.bacnet for all the rest.
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
// Symbol.intern with a null namespace yields an unqualified symbol, which is what in-ns expects as
// its argument.
const__1 = ((AFn)(Symbol.intern(null, "zalriza.grid.bacnet")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("zalriza.grid.bacnet", "bacnet-path")));
// The arglists entry is a list of argument vectors, one per arity; this one holds a single vector,
// comp-id then & ks, so bacnet-path takes one fixed argument plus any number of keys. The :line
// and :column entries, 9 and 1, locate the definition in bacnet.cljc.
const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "comp-id"), Symbol.intern(null, "&"), Symbol.intern(null, "ks"))})), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__12 = ((Var)(RT.var("zalriza.grid.bacnet", "clear-bacnet")));
const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "comp-id"))})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__16 = ((Var)(RT.var("zalriza.grid.bacnet", "ref-path")));
// Maps with a :doc entry give the var a docstring; bacnet-path, clear-bacnet, bacnet-ref, set-ref,
// clear-ref, conf-path, short-id and read-short-id get none.
const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "comp-id"))})), RT.keyword(null, "doc"), "Return the BAcnet ref path for this component", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__21 = ((Var)(RT.var("zalriza.grid.bacnet", "bacnet-ref")));
const__24 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "id"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__25 = ((Var)(RT.var("zalriza.grid.bacnet", "clean-ref")));
const__28 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "bacnet-ref"))})), RT.keyword(null, "doc"), "Select only the expected keys for BACnet.", RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__29 = ((Var)(RT.var("zalriza.grid.bacnet", "set-ref")));
// set-ref takes three arguments, grid, comp-id and bacnet-ref, the widest single arity in this
// namespace.
const__32 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "comp-id"), Symbol.intern(null, "bacnet-ref"))})), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__33 = ((Var)(RT.var("zalriza.grid.bacnet", "clear-ref")));
const__36 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "comp-id"))})), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__37 = ((Var)(RT.var("zalriza.grid.bacnet", "find-all-refs")));
const__40 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "grid"))})), RT.keyword(null, "doc"), "Return a map of all the IDs with their BACnet ref", RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__41 = ((Var)(RT.var("zalriza.grid.bacnet", "conf-path")));
const__44 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "comp-id"))})), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__45 = ((Var)(RT.var("zalriza.grid.bacnet", "get-process-map")));
const__48 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "grid"), Symbol.intern(null, "comp-id"), Symbol.intern(null, "current-value"))})), RT.keyword(null, "doc"), "Return the map used to process the value. Nil if BACnet ref doesn't\n  exist.", RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__49 = ((Var)(RT.var("zalriza.grid.bacnet", "process-value")));
// The docstring is stored verbatim, embedded newlines and indentation included, so doc output
// shows it as written.
const__52 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "process-map"), Symbol.intern(null, "value-map"))})), RT.keyword(null, "doc"), "Update the value-map fields according to the process-map\n  configurations. If the error field is true, automatically add the\n  fault status-flags. \n  Updated or added fields :\n  :present-value - number\n  :percent - number\n  :active - binary", RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__53 = ((Var)(RT.var("zalriza.grid.bacnet", "expand-props")));
// The example in this docstring shows a property text mapped to a keyword path, stored only as
// text here.
const__56 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "text-a"))})), RT.keyword(null, "doc"), "Return the property keywords from the text.\n  {:prop-text \"@bac.status-flags.in-alarm\"\n   :prop-path [:status-flags :in-alarm]}", RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__57 = ((Var)(RT.var("zalriza.grid.bacnet", "can-bacnet?")));
const__60 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "id"))})), RT.keyword(null, "doc"), "Return true if the given ID can have a BACnet ref.", RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__61 = ((Var)(RT.var("zalriza.grid.bacnet", "short-id")));
const__64 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "bacnet-ref"))})), RT.keyword(null, "line"), 151, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
const__65 = ((Var)(RT.var("zalriza.grid.bacnet", "read-short-id")));
// read-short-id takes a single short-id argument, the name short-id also used by the var bound
// just before it.
const__68 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "short-id"))})), RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/bacnet.cljc")));
}
}
