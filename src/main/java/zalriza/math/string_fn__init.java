/*
 * Defines the namespace zalriza.math.string-fn at class load by filling static fields with
 * interned vars, symbols and metadata maps, then binding each var's root value. Binding runs in
 * one fixed order: the operator and function lookup maps, then grammar fragment strings, then an
 * instaparse parser built from those fragments, then the function objects. The first static block
 * fills the fields and the second reads them inside thread bindings pushed for the namespace and
 * class loader. Later bindings read the roots of earlier ones, so the order of steps in load is
 * required.
 */
package zalriza.math;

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

public class string_fn__init {
    /**
     * Most vars come with a matching metadata map that load attaches before binding the var's
     * root; vars from clojure.core, clojure.string, instaparse.core and zalriza.helperfn are only
     * read, never bound here.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var ifFnVar;
    public static AFn ifFnMeta;
    public static Var allowedOperatorsVar;
    public static AFn allowedOperatorsMeta;
    public static Var eqVar;
    public static Var mulVar;
    public static Var lteVar;
    public static Var safeDivideVar;
    public static Var subVar;
    public static Var gteVar;
    public static Var ltVar;
    public static Var notEqVar;
    public static Var addVar;
    public static Var gtVar;
    public static Var allowedFunctionsVar;
    public static AFn allowedFunctionsMeta;
    public static Var sinVar;
    public static Var cosVar;
    public static Var sumVar;
    public static Var avgVar;
    public static Var minVar;
    public static Var maxVar;
    public static Var withinVar;
    public static Var operatorStrVar;
    public static AFn operatorStrMeta;
    public static Var expStrVar;
    public static AFn expStrMeta;
    public static Var listStrVar;
    public static AFn listStrMeta;
    public static Var fnStrVar;
    public static AFn fnStrMeta;
    public static Var factorStrVar;
    public static AFn factorStrMeta;
    public static Var termStrVar;
    public static AFn termStrMeta;
    public static Var strVar;
    public static Var joinVar;
    /**
     * Alternatives for the term rule, joined into term-str during load.
     */
    public static AFn termGrammarParts;
    public static Var parserVar;
    public static AFn parserMeta;
    public static Var instaparseParserVar;
    public static Var wrapArgsVar;
    public static AFn wrapArgsMeta;
    public static Var buildTransformMapVar;
    public static AFn buildTransformMapMeta;
    public static Var buildFnVar;
    public static AFn buildFnMeta;
    
    static {
         // This block sits above the one that calls load, so every field is set before load
         // dereferences it; swapping the two blocks would make load read null fields.
         __init0();
    }
    
    public static void __init0() {
        {
            inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
            nsSymbol = Symbol.intern(null, "zalriza.math.string-fn");
            coreSymbol = Symbol.intern(null, "clojure.core");
            ifFnVar = ((Var)RT.var("zalriza.math.string-fn", "if-fn"));
            // Metadata maps hold keyword keys such as arglists, doc, line, column and file, and
            // are attached with setMeta in load.
            ifFnMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "test"), Symbol.intern(null, "case1"), Symbol.intern(null, "case2")) })), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            allowedOperatorsVar = ((Var)RT.var("zalriza.math.string-fn", "allowed-operators"));
            allowedOperatorsMeta = ((AFn)RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            eqVar = ((Var)RT.var("clojure.core", "=="));
            mulVar = ((Var)RT.var("clojure.core", "*"));
            lteVar = ((Var)RT.var("clojure.core", "<="));
            safeDivideVar = ((Var)RT.var("zalriza.helperfn", "safe-divide"));
            subVar = ((Var)RT.var("clojure.core", "-"));
            gteVar = ((Var)RT.var("clojure.core", ">="));
            ltVar = ((Var)RT.var("clojure.core", "<"));
            notEqVar = ((Var)RT.var("clojure.core", "not="));
            addVar = ((Var)RT.var("clojure.core", "+"));
            gtVar = ((Var)RT.var("clojure.core", ">"));
            allowedFunctionsVar = ((Var)RT.var("zalriza.math.string-fn", "allowed-functions"));
            allowedFunctionsMeta = ((AFn)RT.map(RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            sinVar = ((Var)RT.var("zalriza.helperfn", "sin"));
            cosVar = ((Var)RT.var("zalriza.helperfn", "cos"));
            sumVar = ((Var)RT.var("zalriza.helperfn", "sum"));
            avgVar = ((Var)RT.var("zalriza.helperfn", "avg"));
            minVar = ((Var)RT.var("clojure.core", "min"));
            maxVar = ((Var)RT.var("clojure.core", "max"));
            withinVar = ((Var)RT.var("zalriza.helperfn", "within"));
            operatorStrVar = ((Var)RT.var("zalriza.math.string-fn", "operator-str"));
            operatorStrMeta = ((AFn)RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            expStrVar = ((Var)RT.var("zalriza.math.string-fn", "exp-str"));
            expStrMeta = ((AFn)RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            listStrVar = ((Var)RT.var("zalriza.math.string-fn", "list-str"));
            listStrMeta = ((AFn)RT.map(RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            fnStrVar = ((Var)RT.var("zalriza.math.string-fn", "fn-str"));
            fnStrMeta = ((AFn)RT.map(RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            factorStrVar = ((Var)RT.var("zalriza.math.string-fn", "factor-str"));
            factorStrMeta = ((AFn)RT.map(RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            termStrVar = ((Var)RT.var("zalriza.math.string-fn", "term-str"));
            termStrMeta = ((AFn)RT.map(RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            strVar = ((Var)RT.var("clojure.core", "str"));
            joinVar = ((Var)RT.var("clojure.string", "join"));
            // The last entry is a parenthesized term with optional spaces, which lets a term nest
            // inside parentheses to any depth.
            termGrammarParts = ((AFn)RT.vector(new Object[] { "fn-with-arg", "number", "get-var", "operation", "exp", "factor", "<'('> <spaces> term <spaces> <')'>" }));
            parserVar = ((Var)RT.var("zalriza.math.string-fn", "parser"));
            parserMeta = ((AFn)RT.map(RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            instaparseParserVar = ((Var)RT.var("instaparse.core", "parser"));
            wrapArgsVar = ((Var)RT.var("zalriza.math.string-fn", "wrap-args"));
            wrapArgsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "a")) })), RT.keyword(null, "doc"), "If an argument is a function, call it with the value-map as and argument.\n  Otherwise, return the argument.", RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            buildTransformMapVar = ((Var)RT.var("zalriza.math.string-fn", "build-transform-map"));
            buildTransformMapMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
            buildFnVar = ((Var)RT.var("zalriza.math.string-fn", "build-fn"));
            buildFnMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "string")) })), RT.keyword(null, "doc"), "Given a string equation, build the equivalent function.\n  The function will expect a map of provided values for variables that\n  were in the string equation.\n  Ex: \"2 + 3 + my-var\" will expect the map {\"my-var\" 10}.", RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/math/string_fn.cljc"));
        }
    }
    
    /**
     * Runs once from the static block; any failure escapes as the raw throwable and aborts class
     * initialization.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            new string_fn$loading__6706__auto____32047().invoke();
            // nsSymbol is always zalriza.math.string-fn here, so the transaction branch is always
            // taken.
            if (((Symbol)nsSymbol).equals(coreSymbol)) {}
            else {
                LockingTransaction.runInTransaction(new string_fn$fn__33090());
            }
            final Var ifFn = ifFnVar;
            ifFn.setMeta((IPersistentMap)ifFnMeta);
            ifFn.bindRoot(new string_fn$if_fn());
            final Var allowedOperators = allowedOperatorsVar;
            allowedOperators.setMeta((IPersistentMap)allowedOperatorsMeta);
            // getRawRoot copies the function values present at this moment, so the map keeps those
            // values even if the source vars are rebound later. The key "=" maps to numeric ==,
            // "<>" maps to not= and "/" maps to safe-divide rather than the core division
            // function.
            allowedOperators.bindRoot(RT.mapUniqueKeys("=", eqVar.getRawRoot(), "*", mulVar.getRawRoot(), "<=", lteVar.getRawRoot(), "/", safeDivideVar.getRawRoot(), "-", subVar.getRawRoot(), ">=", gteVar.getRawRoot(), "<", ltVar.getRawRoot(), "<>", notEqVar.getRawRoot(), "+", addVar.getRawRoot(), ">", gtVar.getRawRoot()));
            final Var allowedFunctions = allowedFunctionsVar;
            allowedFunctions.setMeta((IPersistentMap)allowedFunctionsMeta);
            // Reads the root of if-fn, so if-fn must be bound above this line; otherwise "if"
            // would map to an unbound root rather than the function.
            allowedFunctions.bindRoot(RT.mapUniqueKeys("sin", sinVar.getRawRoot(), "cos", cosVar.getRawRoot(), "sum", sumVar.getRawRoot(), "avg", avgVar.getRawRoot(), "min", minVar.getRawRoot(), "max", maxVar.getRawRoot(), "within", withinVar.getRawRoot(), "if", string_fn__init.ifFnVar.getRawRoot()));
            final Var operatorStr = operatorStrVar;
            operatorStr.setMeta((IPersistentMap)operatorStrMeta);
            // The value returned by this call becomes operator-str, which the parser grammar
            // splices in alongside the other fragments.
            operatorStr.bindRoot(new string_fn$fn__33093().invoke());
            final Var expStr = expStrVar;
            expStr.setMeta((IPersistentMap)expStrMeta);
            // Angle brackets hide a rule's node in the instaparse parse tree, so only exp nodes
            // stay visible; "2^3^4" yields one exp node with three children because the trailing
            // group repeats.
            expStr.bindRoot("<power-expr> = number | get-var | exp | fn-with-arg\n  <power> = power-expr | <'('> operation <')'>\n  <base> = power\n  exp = base (<'^'> power)+");
            final Var listStr = listStrVar;
            listStr.setMeta((IPersistentMap)listStrMeta);
            // Every term inside the parentheses must be followed by spaces, which may be empty and
            // may contain commas, so "(1, 2, 3)" matches as three terms.
            listStr.bindRoot("<list> = <'('> (term <spaces>)+ <')'>");
            final Var fnStr = fnStrVar;
            fnStr.setMeta((IPersistentMap)fnStrMeta);
            // fn-id accepts letters and then letters or digits but no hyphen, unlike varname;
            // "max(1, 2)" parses as fn-with-arg with the identifier and a two-term list.
            fnStr.bindRoot("<fn-id> = #'[A-Za-z]+[A-Za-z0-9]*'\n  fn-with-arg = fn-id list");
            final Var factorStr = factorStrVar;
            factorStr.setMeta((IPersistentMap)factorStrMeta);
            // A factor is a term followed directly by a number, variable, function call, exponent
            // or parenthesized operation, so "2x" matches as the term 2 followed by get-var x.
            factorStr.bindRoot("factor = term (number | get-var | fn-with-arg | exp | <'('> operation <')'>)");
            final Var termStr = termStrVar;
            termStr.setMeta((IPersistentMap)termStrMeta);
            // Joining the parts with " | " produces "<term> = fn-with-arg | number | get-var |
            // operation | exp | factor | <'('> <spaces> term <spaces> <')'>".
            termStr.bindRoot(((IFn)strVar.getRawRoot()).invoke("<term> = ", ((IFn)joinVar.getRawRoot()).invoke(" | ", termGrammarParts)));
            final Var parser = parserVar;
            parser.setMeta((IPersistentMap)parserMeta);
            // Every fragment var is read by its root here, so exp-str, list-str, fn-str,
            // operator-str, factor-str and term-str must all be bound above this line. The base
            // grammar splits a program into expressions on runs of newlines; spaces matches zero
            // or more spaces or commas; double needs digits on both sides of the dot, so "1.5" is
            // a double while "15" is an integer; varname allows hyphens, as in "my-var".
            parser.bindRoot(((IFn)instaparseParserVar.getRawRoot()).invoke(((IFn)joinVar.getRawRoot()).invoke("\n", RT.vector("<prog> = expr (<#'[\\n]+'> expr?)*\n<expr> = <spaces> (term | assignment | comment) <spaces>\n<spaces> = <#'[ ,]*'>\ndouble = #'[+-]?[0-9]+[.][0-9]+'\ninteger = #'[+-]?[0-9]+'\n<number> = double | integer\n<varname> = #'[A-Za-z][\\w-]*'\nget-var = varname\nassignment = varname <spaces> <'='> expr\ncomment = #'//.*'", string_fn__init.expStrVar.getRawRoot(), string_fn__init.listStrVar.getRawRoot(), string_fn__init.fnStrVar.getRawRoot(), string_fn__init.operatorStrVar.getRawRoot(), string_fn__init.factorStrVar.getRawRoot(), string_fn__init.termStrVar.getRawRoot()))));
            final Var wrapArgs = wrapArgsVar;
            wrapArgs.setMeta((IPersistentMap)wrapArgsMeta);
            // Bound after the parser because nothing above needs it, and it is bound before
            // build-fn.
            wrapArgs.bindRoot(new string_fn$wrap_args());
            final Var buildTransformMap = buildTransformMapVar;
            buildTransformMap.setMeta((IPersistentMap)buildTransformMapMeta);
            buildTransformMap.bindRoot(new string_fn$build_transform_map());
            final Var buildFn = buildFnVar;
            buildFn.setMeta((IPersistentMap)buildFnMeta);
            // Bound last, after the parser and every helper var it shares the namespace with.
            buildFn.bindRoot(new string_fn$build_fn());
        }
        catch (Throwable undeclared$) {
            // rethrow$ always throws; the throw here only marks that this path does not complete
            // normally.
            throw rethrow$(undeclared$);
        }
    }
    
    static {
        // Pushes thread bindings for the current namespace and the class loader of this class so
        // load runs against them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.math.string_fn__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even when load throws, pairing the earlier push so the bindings never outlive
            // initialization.
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave load without being declared, because T
        // is inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
