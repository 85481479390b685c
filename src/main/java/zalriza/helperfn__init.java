/*
 * Sets up the zalriza.helperfn namespace when this class is initialised. The static block first
 * fills the const__ fields with interned vars, symbols and metadata maps, running __init0 and then
 * __init1. It then pushes namespace and class-loader bindings and calls load(). load() switches to
 * the namespace and runs two setup fns. It then gives each var its prepared metadata and a root (a
 * fn object or a value), and marks some vars as macros. The fields are the only shared state, and
 * load() reads them, so both init methods must finish first.
 */
package zalriza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
   Loader for the zalriza.helperfn namespace: interns its vars, attaches their metadata and binds their roots.
 */
public class helperfn__init {

/**
 * Holds clojure.core/in-ns, which load() invokes first with const__1 as its argument.
 */
public static Var const__0;
/**
 * Unqualified symbol naming this namespace; it is passed to in-ns and compared with const__2 in
 * load().
 */
public static AFn const__1;
public static AFn const__2;
/**
 * Var track. From here on, each Var field is paired with the AFn map that follows it, which load()
 * installs as that var's metadata.
 */
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
/**
 * clojure.core/map and identity are read only when computing the root of constituent-chars.
 */
public static Var const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;
public static Var const__35;
public static AFn const__38;
public static Var const__39;
public static AFn const__42;
public static Var const__43;
public static AFn const__46;
public static Var const__47;
public static AFn const__50;
public static Var const__51;
public static AFn const__54;
public static Var const__55;
public static AFn const__58;
public static Var const__59;
public static AFn const__62;
public static Var const__63;
public static AFn const__66;
public static Var const__67;
public static AFn const__70;
public static Var const__71;
public static AFn const__74;
public static Var const__75;
public static AFn const__78;
public static Var const__79;
public static AFn const__82;
public static Var const__83;
public static AFn const__86;
public static Var const__87;
public static AFn const__90;
public static Var const__91;
public static AFn const__94;
public static Var const__95;
public static AFn const__98;
public static Var const__99;
public static AFn const__102;
public static Var const__103;
/**
 * Metadata for PI, holding only source position keys because PI is bound to a number rather than a
 * fn.
 */
public static AFn const__105;
public static Var const__106;
public static AFn const__109;
public static Var const__110;
public static AFn const__113;
public static Var const__114;
public static AFn const__117;
public static Var const__118;
public static AFn const__121;
public static Var const__122;
public static AFn const__125;
public static Var const__126;
public static AFn const__129;
public static Var const__130;
public static AFn const__133;
public static Var const__134;
public static AFn const__137;
public static Var const__138;
public static AFn const__141;
public static Var const__142;
public static AFn const__145;
public static Var const__146;
public static AFn const__149;

static {
// Both init methods must finish before load(), because load() reads every const__ field; an unset
// field is null and would fail on its first cast or call.
__init0();
__init1();
// Gets the loader that defined this class by looking the class up by name, so that it can be
// handed to pushNSandLoader.
final ClassLoader loader = RT.classForName("zalriza.helperfn__init").getClassLoader();
// Pushes thread bindings for the current namespace and the compiler's class loader. in-ns inside
// load() sets the namespace with set!-style assignment, which only works when a thread binding
// already exists.
clojure.lang.Compiler.pushNSandLoader(loader);
try{
load();
}
finally {
// Popped in finally so the bindings pushed above are removed even when load() throws; otherwise
// the thread would keep this namespace as its current one.
Var.popThreadBindings();
}
}

/**
 * Runs the namespace setup strictly in sequence. If any step throws, the vars set up before it
 * keep their new metadata and roots, while the later ones keep whatever root they had before.
 */
static public void load()
{
   try {
   ((IFn)(const__0.getRawRoot())).invoke(const__1);
   // Builds a fresh fn object and invokes it once, after the namespace switch and before the
   // transaction step.
   new helperfn$loading__6706__auto____26620().invoke();

   // The fn run inside a transaction is skipped only when the namespace symbol equals
   // clojure.core; for zalriza.helperfn it always runs, once, before any var below is bound.
   if(!((Symbol)(const__1)).equals(const__2))
   {
   // runInTransaction executes the fn inside an STM transaction, so any ref updates it makes
   // commit together or are retried as a unit.
   LockingTransaction.runInTransaction(new helperfn$fn__26622());

   }

   // This is the pattern for each var below: setMeta replaces the var's whole metadata map with
   // the prepared one, then bindRoot sets its global value, visible on threads with no binding of
   // their own.
   final Var trackVar = helperfn__init.const__3;
   (trackVar).setMeta((IPersistentMap)(const__12));
   (trackVar).bindRoot(new helperfn$track());
   ((Var)(helperfn__init.const__3)).setMacro();
   final Var lookVar = helperfn__init.const__13;
   (lookVar).setMeta((IPersistentMap)(const__16));
   (lookVar).bindRoot(new helperfn$look());
   ((Var)(helperfn__init.const__13)).setMacro();
   final Var lookInVar = helperfn__init.const__17;
   (lookInVar).setMeta((IPersistentMap)(const__20));
   (lookInVar).bindRoot(new helperfn$look_in());
   ((Var)(helperfn__init.const__17)).setMacro();
   // constituent-chars gets a value, not a fn. Mapping identity over the string yields a lazy seq
   // of its 62 Characters (26 uppercase, 26 lowercase, 10 digits), so the first element is \A and
   // the last is \9.
   final Var constituentCharsVar = helperfn__init.const__21;
   (constituentCharsVar).setMeta((IPersistentMap)(const__24));
   (constituentCharsVar).bindRoot(((IFn)(const__25.getRawRoot())).invoke((const__26.getRawRoot()), "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"));
   // rand-string and r-id get fn roots with no setMacro call, so callers invoke them at run time
   // like ordinary functions.
   final Var randStringVar = helperfn__init.const__27;
   (randStringVar).setMeta((IPersistentMap)(const__30));
   (randStringVar).bindRoot(new helperfn$rand_string());
   final Var rIdVar = helperfn__init.const__31;
   (rIdVar).setMeta((IPersistentMap)(const__34));
   (rIdVar).bindRoot(new helperfn$r_id());
   // mapify is bound and then marked as a macro, again with setMeta coming before setMacro so the
   // flag survives.
   final Var mapifyVar = helperfn__init.const__35;
   (mapifyVar).setMeta((IPersistentMap)(const__38));
   (mapifyVar).bindRoot(new helperfn$mapify());
   ((Var)(helperfn__init.const__35)).setMacro();
   // Every var from dissoc-in through read-tsv is a plain function var; none of them is passed to
   // setMacro.
   final Var dissocInVar = helperfn__init.const__39;
   (dissocInVar).setMeta((IPersistentMap)(const__42));
   (dissocInVar).bindRoot(new helperfn$dissoc_in());
   final Var distinctByVar = helperfn__init.const__43;
   (distinctByVar).setMeta((IPersistentMap)(const__46));
   (distinctByVar).bindRoot(new helperfn$distinct_by());
   // remove-nils and deep-merge each get a single fn object shared by all callers through the var
   // root.
   final Var removeNilsVar = helperfn__init.const__47;
   (removeNilsVar).setMeta((IPersistentMap)(const__50));
   (removeNilsVar).bindRoot(new helperfn$remove_nils());
   final Var deepMergeVar = helperfn__init.const__51;
   (deepMergeVar).setMeta((IPersistentMap)(const__54));
   (deepMergeVar).bindRoot(new helperfn$deep_merge());
   // safe-divide, parse-integer and parse-double carry metadata with arglists and position but no
   // :doc key.
   final Var safeDivideVar = helperfn__init.const__55;
   (safeDivideVar).setMeta((IPersistentMap)(const__58));
   (safeDivideVar).bindRoot(new helperfn$safe_divide());
   final Var parseIntegerVar = helperfn__init.const__59;
   (parseIntegerVar).setMeta((IPersistentMap)(const__62));
   (parseIntegerVar).bindRoot(new helperfn$parse_integer());
   final Var parseDoubleVar = helperfn__init.const__63;
   (parseDoubleVar).setMeta((IPersistentMap)(const__66));
   (parseDoubleVar).bindRoot(new helperfn$parse_double());
   // sum, avg and median share the same variadic arglist shape recorded in their metadata maps.
   final Var sumVar = helperfn__init.const__67;
   (sumVar).setMeta((IPersistentMap)(const__70));
   (sumVar).bindRoot(new helperfn$sum());
   final Var avgVar = helperfn__init.const__71;
   (avgVar).setMeta((IPersistentMap)(const__74));
   (avgVar).bindRoot(new helperfn$avg());
   final Var medianVar = helperfn__init.const__75;
   (medianVar).setMeta((IPersistentMap)(const__78));
   (medianVar).bindRoot(new helperfn$median());
   final Var withinVar = helperfn__init.const__79;
   (withinVar).setMeta((IPersistentMap)(const__82));
   (withinVar).bindRoot(new helperfn$within());
   // round, floor and abs each declare one parameter n in their metadata.
   final Var roundVar = helperfn__init.const__83;
   (roundVar).setMeta((IPersistentMap)(const__86));
   (roundVar).bindRoot(new helperfn$round());
   final Var floorVar = helperfn__init.const__87;
   (floorVar).setMeta((IPersistentMap)(const__90));
   (floorVar).bindRoot(new helperfn$floor());
   final Var absVar = helperfn__init.const__91;
   (absVar).setMeta((IPersistentMap)(const__94));
   (absVar).bindRoot(new helperfn$abs());
   final Var powVar = helperfn__init.const__95;
   (powVar).setMeta((IPersistentMap)(const__98));
   (powVar).bindRoot(new helperfn$pow());
   final Var sqrtVar = helperfn__init.const__99;
   (sqrtVar).setMeta((IPersistentMap)(const__102));
   (sqrtVar).bindRoot(new helperfn$sqrt());
   // PI is bound straight to Math.PI, boxed as a Double, so code reads it as a value instead of
   // calling it.
   final Var piVar = helperfn__init.const__103;
   (piVar).setMeta((IPersistentMap)(const__105));
   (piVar).bindRoot(Math.PI);
   // cos, sin and atan2 are fn roots whose metadata names their inputs rad or x and y.
   final Var cosVar = helperfn__init.const__106;
   (cosVar).setMeta((IPersistentMap)(const__109));
   (cosVar).bindRoot(new helperfn$cos());
   final Var sinVar = helperfn__init.const__110;
   (sinVar).setMeta((IPersistentMap)(const__113));
   (sinVar).bindRoot(new helperfn$sin());
   final Var atan2Var = helperfn__init.const__114;
   (atan2Var).setMeta((IPersistentMap)(const__117));
   (atan2Var).bindRoot(new helperfn$atan2());
   // decimal-round declares two parameters, number and decimal, in const__121.
   final Var decimalRoundVar = helperfn__init.const__118;
   (decimalRoundVar).setMeta((IPersistentMap)(const__121));
   (decimalRoundVar).bindRoot(new helperfn$decimal_round());
   final Var degreesCosVar = helperfn__init.const__122;
   (degreesCosVar).setMeta((IPersistentMap)(const__125));
   (degreesCosVar).bindRoot(new helperfn$degrees_cos());
   final Var degreesSinVar = helperfn__init.const__126;
   (degreesSinVar).setMeta((IPersistentMap)(const__129));
   (degreesSinVar).bindRoot(new helperfn$degrees_sin());
   // deg-to-dir and dir-to-deg are set up one after the other; their arglists are recorded in
   // const__133 and const__137.
   final Var degToDirVar = helperfn__init.const__130;
   (degToDirVar).setMeta((IPersistentMap)(const__133));
   (degToDirVar).bindRoot(new helperfn$deg_to_dir());
   final Var dirToDegVar = helperfn__init.const__134;
   (dirToDegVar).setMeta((IPersistentMap)(const__137));
   (dirToDegVar).bindRoot(new helperfn$dir_to_deg());
   final Var hypotenuseVar = helperfn__init.const__138;
   (hypotenuseVar).setMeta((IPersistentMap)(const__141));
   (hypotenuseVar).bindRoot(new helperfn$hypotenuse());
   // write-tsv takes a single data argument according to its metadata.
   final Var writeTsvVar = helperfn__init.const__142;
   (writeTsvVar).setMeta((IPersistentMap)(const__145));
   (writeTsvVar).bindRoot(new helperfn$write_tsv());
   // read-tsv is the last var bound; its metadata declares a data argument followed by optional
   // options.
   final Var readTsvVar = helperfn__init.const__146;
   (readTsvVar).setMeta((IPersistentMap)(const__149));
   (readTsvVar).bindRoot(new helperfn$read_tsv());
   } catch (Throwable thrown) {
   // rethrow throws the original throwable itself, so it leaves load() as the same object; the
   // throw keyword here only ends this branch for the type checker.
   throw rethrow(thrown);
   }

}

/**
 * Fills the first group of const__ fields. RT.var finds or creates the namespace and interns each
 * var, so the zalriza.helperfn vars exist before load() binds them.
 */
static public void __init0()
{
// The in-ns var is invoked with const__1 at the start of load(), switching the current namespace
// to zalriza.helperfn before any var is set up.
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
// Both symbols are unqualified (null namespace), so the equality test in load() compares plain
// names.
const__1 = ((AFn)(Symbol.intern(null, "zalriza.helperfn")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("zalriza.helperfn", "track")));
// Each metadata map is built from alternating key/value pairs: :arglists holds a list of argument
// vectors, one per arity, plus :doc where present and the :line, :column and :file position keys.
const__12 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "doc"), "Act as reagent.core/track if in cljs, simply apply the function otherwise.", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__13 = ((Var)(RT.var("zalriza.helperfn", "look")));
const__16 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "doc"), "Deref if in cljs, return the value otherwise.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__17 = ((Var)(RT.var("zalriza.helperfn", "look-in")));
const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "path"))})), RT.keyword(null, "doc"), "Deref with a cursor if in cljs, get-in otherwise.", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__21 = ((Var)(RT.var("zalriza.helperfn", "constituent-chars")));
// constituent-chars gets :private true and no :arglists, matching a root that is a value rather
// than a fn.
const__24 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
// map and identity are interned here so that load() can read their roots when computing
// constituent-chars.
const__25 = ((Var)(RT.var("clojure.core", "map")));
const__26 = ((Var)(RT.var("clojure.core", "identity")));
const__27 = ((Var)(RT.var("zalriza.helperfn", "rand-string")));
const__30 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "n"))})), RT.keyword(null, "doc"), "Generate a random string of [A-z0-9] of length n.", RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__31 = ((Var)(RT.var("zalriza.helperfn", "r-id")));
// Tuple.create() with no arguments gives an empty vector, recording a single zero-argument arity
// for r-id.
const__34 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "Create a random ID of 10 characters.", RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__35 = ((Var)(RT.var("zalriza.helperfn", "mapify")));
const__38 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "symbols"))})), RT.keyword(null, "doc"), "Given some symbols, construct a map with the symbols as keys, and\n  the value of the symbols as the map values. For example:\n  (Let [aa 12]\n     (mapify aa))\n  => {:aa 12}", RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__39 = ((Var)(RT.var("zalriza.helperfn", "dissoc-in")));
// The nested Tuple records a destructured second parameter: a vector of k, & ks and :as keys, that
// is, one required key followed by any number more.
const__42 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"), Tuple.create(Symbol.intern(null, "k"), Symbol.intern(null, "&"), Symbol.intern(null, "ks"), RT.keyword(null, "as"), Symbol.intern(null, "keys")))})), RT.keyword(null, "doc"), "Dissociates an entry from a nested associative structure returning a new\n  nested structure. keys is a sequence of keys. Any empty maps that result\n  will not be present in the new structure.", RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__43 = ((Var)(RT.var("zalriza.helperfn", "distinct-by")));
// Two argument vectors, [f] and [f coll], record two arities for distinct-by.
const__46 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f")), Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "coll"))})), RT.keyword(null, "doc"), "Returns a lazy sequence of the elements of coll, removing any elements that\n  return duplicate values when passed to a function f.", RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__47 = ((Var)(RT.var("zalriza.helperfn", "remove-nils")));
const__50 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "doc"), "Remove nil entries in map.", RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__51 = ((Var)(RT.var("zalriza.helperfn", "deep-merge")));
// deep-merge is variadic: a lone & followed by vals.
const__54 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "vals"))})), RT.keyword(null, "doc"), "Recursively merges maps. If vals are not maps, the last value wins.", RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__55 = ((Var)(RT.var("zalriza.helperfn", "safe-divide")));
const__58 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))})), RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__59 = ((Var)(RT.var("zalriza.helperfn", "parse-integer")));
const__62 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__63 = ((Var)(RT.var("zalriza.helperfn", "parse-double")));
const__66 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__67 = ((Var)(RT.var("zalriza.helperfn", "sum")));
// sum, avg and median each record one variadic arity [& args].
const__70 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__71 = ((Var)(RT.var("zalriza.helperfn", "avg")));
const__74 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__75 = ((Var)(RT.var("zalriza.helperfn", "median")));
const__78 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__79 = ((Var)(RT.var("zalriza.helperfn", "within")));
// within records three positional parameters: val, min-limit and max-limit.
const__82 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "val"), Symbol.intern(null, "min-limit"), Symbol.intern(null, "max-limit"))})), RT.keyword(null, "doc"), "Return a value within the given range", RT.keyword(null, "line"), 176, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__83 = ((Var)(RT.var("zalriza.helperfn", "round")));
const__86 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "n"))})), RT.keyword(null, "line"), 183, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__87 = ((Var)(RT.var("zalriza.helperfn", "floor")));
const__90 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "n"))})), RT.keyword(null, "line"), 188, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__91 = ((Var)(RT.var("zalriza.helperfn", "abs")));
const__94 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "n"))})), RT.keyword(null, "line"), 193, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__95 = ((Var)(RT.var("zalriza.helperfn", "pow")));
// pow records number and exp as its two parameters.
const__98 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "number"), Symbol.intern(null, "exp"))})), RT.keyword(null, "line"), 198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
// The sqrt var is interned here, but its metadata map is set in __init1, so load() depends on both
// methods having run.
const__99 = ((Var)(RT.var("zalriza.helperfn", "sqrt")));
}

/**
 * Fills the remaining const__ fields. It reads none of the fields set by __init0, so it only has
 * to run before load().
 */
static public void __init1()
{
const__102 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "number"))})), RT.keyword(null, "line"), 202, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__103 = ((Var)(RT.var("zalriza.helperfn", "PI")));
// The PI map has no :arglists, consistent with PI being bound to a number.
const__105 = ((AFn)(RT.map(RT.keyword(null, "line"), 206, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__106 = ((Var)(RT.var("zalriza.helperfn", "cos")));
// cos and sin each record one parameter named rad.
const__109 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rad"))})), RT.keyword(null, "line"), 209, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__110 = ((Var)(RT.var("zalriza.helperfn", "sin")));
const__113 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rad"))})), RT.keyword(null, "line"), 214, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__114 = ((Var)(RT.var("zalriza.helperfn", "atan2")));
// atan2 records x before y in its argument vector.
const__117 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "y"))})), RT.keyword(null, "line"), 219, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__118 = ((Var)(RT.var("zalriza.helperfn", "decimal-round")));
const__121 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "number"), Symbol.intern(null, "decimal"))})), RT.keyword(null, "line"), 224, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__122 = ((Var)(RT.var("zalriza.helperfn", "degrees-cos")));
// degrees-cos and degrees-sin each take one parameter, deg.
const__125 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "deg"))})), RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__126 = ((Var)(RT.var("zalriza.helperfn", "degrees-sin")));
const__129 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "deg"))})), RT.keyword(null, "line"), 237, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__130 = ((Var)(RT.var("zalriza.helperfn", "deg-to-dir")));
const__133 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "deg"))})), RT.keyword(null, "doc"), "Degree to direction vector", RT.keyword(null, "line"), 245, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__134 = ((Var)(RT.var("zalriza.helperfn", "dir-to-deg")));
// The arglist records one destructured parameter [x y], so dir-to-deg takes a single two-element
// argument rather than two numbers.
const__137 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "y")))})), RT.keyword(null, "line"), 250, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__138 = ((Var)(RT.var("zalriza.helperfn", "hypotenuse")));
// hypotenuse, unlike dir-to-deg, records x and y as two separate arguments.
const__141 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"), Symbol.intern(null, "y"))})), RT.keyword(null, "line"), 255, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__142 = ((Var)(RT.var("zalriza.helperfn", "write-tsv")));
const__145 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 283, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
const__146 = ((Var)(RT.var("zalriza.helperfn", "read-tsv")));
// read-tsv records data plus variadic options; its map is the last field that load() reads.
const__149 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "&"), Symbol.intern(null, "options"))})), RT.keyword(null, "doc"), "Reads data from String in TSV-format.", RT.keyword(null, "line"), 289, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/helperfn.cljc")));
}

// Rethrows any throwable unchecked, so load() needs no throws clause.
static private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
   // The cast to T is erased at run time, so this throws the given Throwable, checked or not,
   // without wrapping it; the declared RuntimeException is never actually returned.
   throw (T) thrown;
}

}
