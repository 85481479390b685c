/*
 * Loads the Clojure namespace vigilia-objects.bacnet during class initialization, following the
 * same sequence of __init0, binding push, load and binding pop in a finally block. load defines
 * seven vars in order. Six get freshly built function objects as roots. int-object-map instead
 * gets the constant map const__45, built once in __init0. Each var gets its metadata map just
 * before its root is bound. The functions cover a binary-value check on an object type,
 * conversions between integers and object names, a filter predicate built from criteria, and
 * encoding and decoding of objects-info maps.
 */
package vigilia_objects;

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
 * All state lives in public static fields that __init0 fills and load consumes, and class
 * initialization runs both exactly once.
 */
public class bacnet__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__15;
    /**
     * The constant map that becomes the root of int-object-map, rather than a function object.
     */
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;

    /**
     * The namespace switch, loading function and transaction run first. After that, each var is
     * bound in the same order its metadata is set.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            new bacnet$loading__6706__auto____28101().invoke();
            // const__1 names vigilia-objects.bacnet, which is never equal to clojure.core, so this
            // branch always runs here.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction(new bacnet$fn__28103());
            }
            const__3.setMeta((IPersistentMap)const__12);
            const__3.bindRoot(new bacnet$is_binary_QMARK_());
            const__13.setMeta((IPersistentMap)const__15);
            // The root is the map itself. Because a Clojure map is callable, callers can either
            // deref the var or invoke it with a string key to look up a keyword.
            const__13.bindRoot(const__45);
            const__46.setMeta((IPersistentMap)const__49);
            // From here on every root is a new instance of a function class, bound only once its
            // metadata is in place.
            const__46.bindRoot(new bacnet$int_to_object_name());
            const__50.setMeta((IPersistentMap)const__53);
            const__50.bindRoot(new bacnet$object_name_to_int());
            const__54.setMeta((IPersistentMap)const__57);
            const__54.bindRoot(new bacnet$where());
            const__58.setMeta((IPersistentMap)const__61);
            const__58.bindRoot(new bacnet$encode_objects_smaps());
            const__62.setMeta((IPersistentMap)const__65);
            const__62.bindRoot(new bacnet$decode_objects_smaps());
        }
        catch (Throwable e) {
            // Any failure during load is rethrown as it is, so a broken definition fails class
            // initialization instead of being swallowed.
            throw Util.sneakyThrow(e);
        }
    }

    static {
        __init0();
        // Resolves this class by name to get the class loader, then pushes the namespace and
        // loader bindings that load runs under.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("vigilia_objects.bacnet__init").getClassLoader());
        try {
            load();
        }
        finally {
            // The finally guarantees the bindings pushed above are popped even if load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Fills every field that load reads. Each RT.var call interns the var in
     * vigilia-objects.bacnet if it does not exist yet.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "vigilia-objects.bacnet");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("vigilia-objects.bacnet", "is-binary?");
        // A single parameter, object-type. The doc string says the true result is the object-type
        // value itself.
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "object-type")))), RT.keyword(null, "doc"), "Return true (the object-type) if the object has binary values.", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
        const__13 = (Var)RT.var("vigilia-objects.bacnet", "int-object-map");
        // This metadata has no arglists or doc, matching a var that holds data rather than a
        // function.
        const__15 = (AFn)RT.map(RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
        // Keys are the strings "0" through "30" and values are keywords. A lookup with the number
        // 9 instead of the string "9" finds nothing, because a string never equals a number. A
        // lookup for anything outside 0–30 yields nil.
        const__45 = (AFn)RT.map("9", RT.keyword(null, "event-enrollment"), "3", RT.keyword(null, "binary-input"), "22", RT.keyword(null, "life-safety-zone"), "4", RT.keyword(null, "binary-output"), "8", RT.keyword(null, "device"), "28", RT.keyword(null, "load-control"), "14", RT.keyword(null, "multi-state-output"), "30", RT.keyword(null, "access-door"), "21", RT.keyword(null, "life-safety-point"), "20", RT.keyword(null, "trend-log"), "19", RT.keyword(null, "multi-state-value"), "17", RT.keyword(null, "schedule"), "25", RT.keyword(null, "event-log"), "26", RT.keyword(null, "global-group"), "15", RT.keyword(null, "notification-class"), "7", RT.keyword(null, "command"), "5", RT.keyword(null, "binary-value"), "18", RT.keyword(null, "averaging"), "12", RT.keyword(null, "loop"), "13", RT.keyword(null, "multi-state-input"), "27", RT.keyword(null, "trend-log-multiple"), "24", RT.keyword(null, "pulse-converter"), "6", RT.keyword(null, "calendar"), "1", RT.keyword(null, "analog-output"), "0", RT.keyword(null, "analog-input"), "11", RT.keyword(null, "group"), "2", RT.keyword(null, "analog-value"), "16", RT.keyword(null, "program"), "10", RT.keyword(null, "file"), "23", RT.keyword(null, "accumulator"), "29", RT.keyword(null, "structured-view"));
        const__46 = (Var)RT.var("vigilia-objects.bacnet", "int-to-object-name");
        // int-to-object-name and object-name-to-int each take one argument, int and obj-name.
        const__49 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "int")))), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
        const__50 = (Var)RT.var("vigilia-objects.bacnet", "object-name-to-int");
        const__53 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "obj-name")))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
        const__54 = (Var)RT.var("vigilia-objects.bacnet", "where");
        // The single parameter is criteria, and the doc string points callers to filter.
        const__57 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "criteria")))), RT.keyword(null, "doc"), "Use with `filter'", RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
        const__58 = (Var)RT.var("vigilia-objects.bacnet", "encode-objects-smaps");
        // encode-objects-smaps takes objects-info. decode-objects-smaps below takes
        // encoded-objects-smaps. Both have one arity.
        const__61 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "objects-info")))), RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
        const__62 = (Var)RT.var("vigilia-objects.bacnet", "decode-objects-smaps");
        const__65 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "encoded-objects-smaps")))), RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vigilia_objects/bacnet.cljc");
    }
}
