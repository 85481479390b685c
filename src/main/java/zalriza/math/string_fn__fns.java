/*
 * Compiles a small formula language into functions of a value map. The operation grammar is
 * assembled as text from allowed-operators. A parse tree goes through instaparse's transform with
 * build-transform-map, which reads numbers and turns other nodes into functions awaiting the map.
 * build-fn then returns a function that evaluates the resulting expressions in order against the
 * map it is given.
 */
package zalriza.math;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Fn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

final class string_fn$loading__6706__auto____32047 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.string"), Symbol.intern("instaparse.core"),
				Symbol.intern("zalriza.helperfn"));
	}
}

final class string_fn$fn__33090 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.math.string-fn"));
	}
}

final class string_fn$if_fn extends AFunction {
	/**
	 * As a function, both cases are evaluated before the test picks one.
	 */
	public Object invoke(Object test, Object case1, Object case2) { return RT.booleanCast(test) ? case1 : case2; }
}

/** The operation rules: a tagged level per precedence over allowed-operators' keys, on the term parts but operation. */
final class string_fn$fn__33093 extends AFunction {
	static final String[] LEVELS = {"comparison", "sum", "product"};

	public Object invoke() {
		StringBuilder[] ops = {new StringBuilder(), new StringBuilder(), new StringBuilder()};
		for (ISeq s = RT.keys(string_fn__init.allowedOperatorsVar.getRawRoot()); s != null; s = s.next()) {
			String op = (String) s.first();
			StringBuilder level = ops["*/".contains(op) ? 2 : "+-".contains(op) ? 1 : 0];
			level.append(level.length() == 0 ? "'" : " | '").append(op).append('\'');
		}
		StringBuilder rules = new StringBuilder("<operation> = comparison | sum | product\n<operand> =");
		for (ISeq s = RT.seq(string_fn__init.termGrammarParts); s != null; s = s.next())
			if (!"operation".equals(s.first())) rules.append(rules.charAt(rules.length() - 1) == '=' ? " " : " | ").append(s.first());
		String higher = "operand";
		// From product down, each level is (own level | higher) op (higher): product = (product |
		// operand) <spaces> ('*') <spaces> (operand). Left recursion makes each level
		// left-associative, and excluding the level on the right makes product bind tighter than
		// sum, and sum tighter than comparison.
		for (int i = 2; i >= 0; i--) {
			rules.append('\n').append(LEVELS[i]).append(" = (").append(LEVELS[i]).append(" | ").append(higher)
					.append(") <spaces> (").append(ops[i]).append(") <spaces> (").append(higher).append(')');
			higher = LEVELS[i] + " | " + higher;
		}
		return rules.toString();
	}
}

final class string_fn$wrap_args extends AFunction {
	/**
	 * Only Clojure fns (Fn) are called with m; numbers, strings and keywords (keywords are IFn but
	 * not Fn) pass through.
	 */
	public Object invoke(Object m, Object a) { return a instanceof Fn ? ((IFn) a).invoke(m) : a; }
}

/** Numbers are read; other nodes become functions of the value map (an assignment, its name-value entry). */
final class string_fn$build_transform_map extends AFunction {
	static final Var PARSE_INTEGER = RT.var("zalriza.helperfn", "parse-integer");
	static final Var PARSE_DOUBLE = RT.var("zalriza.helperfn", "parse-double");
	static final Var POW = RT.var("zalriza.helperfn", "pow");
	static final Var MUL = RT.var("clojure.core", "*");

	/** f of the args, each through wrap-args, once the value map is given. */
	static IFn deferred(Object f, ISeq args) {
		return new AFunction() {
			public Object invoke(Object m) {
				// Args resolve anew on each call, so one tree serves any number of value maps.
				Object[] values = RT.toArray(args);
				for (int i = 0; i < values.length; i++)
					values[i] = ((IFn) string_fn__init.wrapArgsVar.getRawRoot()).invoke(m, values[i]);
				return ((IFn) f).applyTo(RT.seq(values));
			}
		};
	}

	public Object invoke() {
		IFn operation = new AFunction() {
			public Object invoke(Object a, Object op, Object b) {
				// The operator string picks its function from allowed-operators; a and b may
				// themselves be deferred.
				return deferred(RT.get(string_fn__init.allowedOperatorsVar.getRawRoot(), op), RT.list(a, b));
			}
		};
		IFn powers = new RestFn() {
			public int getRequiredArity() { return 0; }

			protected Object doInvoke(Object args) {
				Object[] values = RT.toArray(args);
				// Right-associative: 2, 3, 2 gives pow(3, 2) = 9.0, then pow(2, 9.0) = 512.0; a
				// single value is returned unchanged.
				Object result = values[values.length - 1];
				for (int i = values.length - 2; i >= 0; i--) result = ((IFn) POW.getRawRoot()).invoke(values[i], result);
				return result;
			}
		};
		return RT.map(RT.keyword(null, "integer"), PARSE_INTEGER.getRawRoot(), RT.keyword(null, "double"), PARSE_DOUBLE.getRawRoot(),
				RT.keyword(null, "get-var"), new AFunction() {
					public Object invoke(Object name) {
						return new AFunction() {
							// A name absent from m reads as nil.
							public Object invoke(Object m) { return RT.get(m, name); }
						};
					}
				},
				RT.keyword(null, "comparison"), operation, RT.keyword(null, "sum"), operation, RT.keyword(null, "product"), operation,
				RT.keyword(null, "exp"), new RestFn() {
					public int getRequiredArity() { return 0; }

					protected Object doInvoke(Object args) { return deferred(powers, (ISeq) args); }
				},
				RT.keyword(null, "factor"), new AFunction() {
					public Object invoke(Object a, Object b) { return deferred(MUL.getRawRoot(), RT.list(a, b)); }
				},
				RT.keyword(null, "fn-with-arg"), new RestFn() {
					public int getRequiredArity() { return 1; }

					protected Object doInvoke(Object id, Object args) {
						return deferred(RT.get(string_fn__init.allowedFunctionsVar.getRawRoot(), id), (ISeq) args);
					}
				},
				RT.keyword(null, "assignment"), new AFunction() {
					// The entry's value may still be deferred; build-fn evaluates it and binds the
					// name.
					public Object invoke(Object name, Object value) { return MapEntry.create(name, value); }
				},
				RT.keyword(null, "comment"), new AFunction() {
					public Object invoke(Object text) { return null; }
				});
	}
}

/** A parse failure is thrown, saying where; the function runs the lines in order, assignments feeding later ones. */
final class string_fn$build_fn extends AFunction {
	static final Var FAILURE_P = RT.var("instaparse.core", "failure?");
	static final Var TRANSFORM = RT.var("instaparse.core", "transform");

	public Object invoke(Object string) {
		Object tree = ((IFn) string_fn__init.parserVar.getRawRoot()).invoke(string);
		// The failure record is kept as the exception's data.
		if (RT.booleanCast(((IFn) FAILURE_P.getRawRoot()).invoke(tree)))
			throw new ExceptionInfo("Parse error at line " + RT.get(tree, RT.keyword(null, "line")) + ", column "
					+ RT.get(tree, RT.keyword(null, "column")), (IPersistentMap) tree);
		Object exprs = ((IFn) TRANSFORM.getRawRoot()).invoke(((IFn) string_fn__init.buildTransformMapVar.getRawRoot()).invoke(), tree);
		return new AFunction() {
			public Object invoke(Object m) {
				Object value = null;
				for (ISeq s = RT.seq(exprs); s != null; s = s.next()) {
					Object e = s.first();
					if (e instanceof Map.Entry) {
						// The value is evaluated against m as it stands, then bound in this call's
						// copy of m, so later lines see it and the caller's map is untouched.
						value = ((IFn) string_fn__init.wrapArgsVar.getRawRoot()).invoke(m, ((Map.Entry) e).getValue());
						m = RT.assoc(m, ((Map.Entry) e).getKey(), value);
					} else if (e != null) value = ((IFn) string_fn__init.wrapArgsVar.getRawRoot()).invoke(m, e);
				}
				// Returns the value of the last non-nil expression, or nil if there is none;
				// comment lines give nil and are skipped.
				return value;
			}
		};
	}
}
