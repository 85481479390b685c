package cyrenix;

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
import java.util.concurrent.Callable;

/**
 * Loads the vigilia-objects.bacnet namespace when this class is initialized and defines seven
 * vars. All of them are bound to functions except int-object-map, which is bound to a map value.
 */
public class bacnet__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__15;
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
     * Switches into the namespace first, so the vars below are interned there. Every step reads
     * the constants that __init0 fills in.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new bacnet$loading__6706__auto____28101())).invoke();
            // The transaction is skipped only for clojure.core itself. These symbols differ, so it
            // always runs.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new bacnet$fn__28103());
            }
            // Metadata is set before each root binding, so arglists, doc and source position are
            // present when the value becomes visible. setMeta replaces earlier metadata.
            Var pvar = const__3;
            pvar.setMeta((IPersistentMap)const__12);
            pvar.bindRoot(new bacnet$is_binary_QMARK_());
            pvar = const__13;
            pvar.setMeta((IPersistentMap)const__15);
            // The root is the constant map itself, not a function. That is why its metadata
            // carries no arglists.
            pvar.bindRoot(const__45);
            pvar = const__46;
            pvar.setMeta((IPersistentMap)const__49);
            pvar.bindRoot(new bacnet$int_to_object_name());
            pvar = const__50;
            pvar.setMeta((IPersistentMap)const__53);
            pvar.bindRoot(new bacnet$object_name_to_int());
            pvar = const__54;
            pvar.setMeta((IPersistentMap)const__57);
            pvar.bindRoot(new bacnet$where());
            pvar = const__58;
            pvar.setMeta((IPersistentMap)const__61);
            pvar.bindRoot(new bacnet$encode_objects_smaps());
            pvar = const__62;
            pvar.setMeta((IPersistentMap)const__65);
            pvar.bindRoot(new bacnet$decode_objects_smaps());
        }
        catch (Throwable e) {
            // Rethrows any failure, checked exceptions included, without declaring them.
            throw Util.sneakyThrow(e);
        }
    }

    static {
        // This must run before load, which reads every const field assigned here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("cyrenix.bacnet__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even when load throws, so the bindings pushed above are always popped.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "vigilia-objects.bacnet");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("vigilia-objects.bacnet", "is-binary?");
        const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "object-type")))), RT.keyword((String)null, "doc"), (Object)"Return true (the object-type) if the object has binary values.", RT.keyword((String)null, "line"), (Object)6, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
        const__13 = (Var)RT.var("vigilia-objects.bacnet", "int-object-map");
        const__15 = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)11, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
        // Keys are the strings "0" through "30" and values are keywords. A lookup with the number
        // 9 instead of the string "9" finds nothing, because a string never equals a number. A
        // lookup for anything outside 0–30 yields nil.
        const__45 = (AFn)RT.map("9", RT.keyword((String)null, "event-enrollment"), "3", RT.keyword((String)null, "binary-input"), "22", RT.keyword((String)null, "life-safety-zone"), "4", RT.keyword((String)null, "binary-output"), "8", RT.keyword((String)null, "device"), "28", RT.keyword((String)null, "load-control"), "14", RT.keyword((String)null, "multi-state-output"), "30", RT.keyword((String)null, "access-door"), "21", RT.keyword((String)null, "life-safety-point"), "20", RT.keyword((String)null, "trend-log"), "19", RT.keyword((String)null, "multi-state-value"), "17", RT.keyword((String)null, "schedule"), "25", RT.keyword((String)null, "event-log"), "26", RT.keyword((String)null, "global-group"), "15", RT.keyword((String)null, "notification-class"), "7", RT.keyword((String)null, "command"), "5", RT.keyword((String)null, "binary-value"), "18", RT.keyword((String)null, "averaging"), "12", RT.keyword((String)null, "loop"), "13", RT.keyword((String)null, "multi-state-input"), "27", RT.keyword((String)null, "trend-log-multiple"), "24", RT.keyword((String)null, "pulse-converter"), "6", RT.keyword((String)null, "calendar"), "1", RT.keyword((String)null, "analog-output"), "0", RT.keyword((String)null, "analog-input"), "11", RT.keyword((String)null, "group"), "2", RT.keyword((String)null, "analog-value"), "16", RT.keyword((String)null, "program"), "10", RT.keyword((String)null, "file"), "23", RT.keyword((String)null, "accumulator"), "29", RT.keyword((String)null, "structured-view"));
        const__46 = (Var)RT.var("vigilia-objects.bacnet", "int-to-object-name");
        const__49 = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "int")))), RT.keyword((String)null, "line"), (Object)47, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
        const__50 = (Var)RT.var("vigilia-objects.bacnet", "object-name-to-int");
        const__53 = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "obj-name")))), RT.keyword((String)null, "line"), (Object)54, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
        const__54 = (Var)RT.var("vigilia-objects.bacnet", "where");
        const__57 = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "criteria")))), RT.keyword((String)null, "doc"), (Object)"Use with `filter'", RT.keyword((String)null, "line"), (Object)100, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
        const__58 = (Var)RT.var("vigilia-objects.bacnet", "encode-objects-smaps");
        const__61 = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "objects-info")))), RT.keyword((String)null, "line"), (Object)106, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
        const__62 = (Var)RT.var("vigilia-objects.bacnet", "decode-objects-smaps");
        const__65 = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "encoded-objects-smaps")))), RT.keyword((String)null, "line"), (Object)118, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"cyrenix/bacnet.cljc");
    }
}
