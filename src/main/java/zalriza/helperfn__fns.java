/*
 * General helpers: functions taking form and env first that return code as data, random ids,
 * nested-map editing, distinct-by in lazy and transducer forms, arithmetic that tolerates zero
 * divisors and unparsable strings, statistics, angle and grid-direction conversion, and
 * tab-separated text through clojure.data.csv. Helpers that call a sibling look it up through its
 * var at each call, so redefining that var changes them too.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.LazySeq;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Map;

final class helperfn$loading__6706__auto____26620 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.data.csv"));
	}
}

final class helperfn$fn__26622 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.helperfn"));
	}
}

final class helperfn$track extends RestFn {
	public int getRequiredArity() { return 3; }

	/**
	 * Ignores form and env and returns the list (f args...), which evaluates as the plain call: f
	 * foo with args 1 2 gives (foo 1 2).
	 */
	protected Object doInvoke(Object form, Object env, Object f, Object args) {
		return RT.cons(f, args);
	}
}

final class helperfn$look extends AFunction {
	public Object invoke(Object form, Object env, Object x) { return x; }
}

final class helperfn$look_in extends AFunction {
	public Object invoke(Object form, Object env, Object x, Object path) {
		return RT.list(Symbol.intern("clojure.core", "get-in"), x, path);
	}
}

final class helperfn$rand_string extends AFunction {
	static final Var RAND_NTH = RT.var("clojure.core", "rand-nth");
	static final Var CONSTITUENT_CHARS = RT.var("zalriza.helperfn", "constituent-chars");

	public Object invoke(Object n) {
		StringBuilder sb = new StringBuilder();
		// Makes one random pick from constituent-chars per step; n is cast to a long, and zero or
		// less gives the empty string.
		for (long i = RT.longCast(n); i > 0; i--)
			sb.append(((IFn) RAND_NTH.getRawRoot()).invoke(CONSTITUENT_CHARS.getRawRoot()));
		return sb.toString();
	}
}

final class helperfn$r_id extends AFunction {
	static final Var RAND_STRING = RT.var("zalriza.helperfn", "rand-string");

	public Object invoke() { return ((IFn) RAND_STRING.getRawRoot()).invoke(10L); }
}

final class helperfn$mapify extends RestFn {
	public int getRequiredArity() { return 2; }

	protected Object doInvoke(Object form, Object env, Object symbols) {
		Object m = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(symbols); s != null; s = s.next())
			m = RT.assoc(m, RT.keyword(null, ((Symbol) s.first()).getName()), s.first());
		return m;
	}
}

final class helperfn$dissoc_in extends AFunction {
	public Object invoke(Object m, Object keys) {
		Object k = RT.first(keys), ks = RT.next(keys), next = RT.get(m, k);
		// With one key left, dissoc it here. E.g. {:a {:b 1 :c 2}} with [:a :b] gives {:a {:c 2}}.
		if (ks == null) return RT.dissoc(m, k);
		// A missing or nil step on the path returns m unchanged.
		if (next == null) return m;
		Object newmap = invoke(next, ks);
		// An inner map left empty is removed as well: {:a {:b 1}} with [:a :b] gives {}.
		return RT.seq(newmap) != null ? RT.assoc(m, k, newmap) : RT.dissoc(m, k);
	}
}

/** With f alone, a transducer; with coll, a lazy sequence of coll's first element for each (f x), realized one at a time. */
final class helperfn$distinct_by extends AFunction {
	public Object invoke(Object f) {
		return new AFunction() {
			public Object invoke(Object rf) {
				IFn r = (IFn) rf;
				// A one-slot array serves as a mutable cell for the step closure. It is made fresh
				// each time the transducer is applied, so separate reductions don't share keys.
				IPersistentSet[] seen = {PersistentHashSet.EMPTY};
				return new AFunction() {
					public Object invoke() { return r.invoke(); }
					public Object invoke(Object result) { return r.invoke(result); }
					public Object invoke(Object result, Object x) {
						Object k = ((IFn) f).invoke(x);
						// A repeated key drops x by returning result unchanged, so the first
						// element per key wins.
						if (seen[0].contains(k)) return result;
						seen[0] = (IPersistentSet) seen[0].cons(k);
						return r.invoke(result, x);
					}
				};
			}
		};
	}

	public Object invoke(Object f, Object coll) {
		// E.g. f count on ["a" "bb" "c"] gives ("a" "bb"), as "c" repeats count 1.
		return step((IFn) f, coll, PersistentHashSet.EMPTY);
	}

	static LazySeq step(IFn f, Object coll, IPersistentSet seen) {
		return new LazySeq(new AFunction() {
			public Object invoke() {
				// Skips seen keys, then conses the first new element onto a lazy tail carrying the
				// grown set; f runs once per element examined.
				for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
					Object k = f.invoke(s.first());
					if (!seen.contains(k))
						return RT.cons(s.first(), step(f, s.more(), (IPersistentSet) seen.cons(k)));
				}
				return null;
			}
		});
	}
}

final class helperfn$remove_nils extends AFunction {
	public Object invoke(Object m) {
		for (ISeq s = RT.seq(m); s != null; s = s.next())
			if (((Map.Entry) s.first()).getValue() == null) m = RT.dissoc(m, ((Map.Entry) s.first()).getKey());
		return m;
	}
}

final class helperfn$deep_merge extends RestFn {
	static final Var APPLY = RT.var("clojure.core", "apply");
	static final Var MERGE_WITH = RT.var("clojure.core", "merge-with");

	public int getRequiredArity() { return 0; }

	protected Object doInvoke(Object vals) {
		Object last = null;
		boolean maps = true;
		for (ISeq s = RT.seq(vals); s != null; s = s.next()) maps &= (last = s.first()) instanceof IPersistentMap;
		// merge-with recurses with this function on clashing keys, so nested maps merge and a
		// clash with a non-map keeps the rightmost value: {:a {:x 1}} and {:a {:y 2}} give {:a {:x
		// 1 :y 2}}. No args give nil.
		return maps ? ((IFn) APPLY.getRawRoot()).invoke(MERGE_WITH.getRawRoot(), this, vals) : last;
	}
}

/** a / b, or 0 when b is zero. */
final class helperfn$safe_divide extends AFunction {
	public Object invoke(Object a, Object b) {
		// Two longs divide to a ratio: 1 and 2 give 1/2.
		return Numbers.isZero(b) ? 0L : Numbers.divide(a, b);
	}
}

final class helperfn$parse_integer extends AFunction {
	public Object invoke(Object s) {
		// Any failure, such as a non-String, null or "12.5", gives nil instead of throwing.
		try { return Long.parseLong((String) s); } catch (RuntimeException e) { return null; }
	}
}

final class helperfn$parse_double extends AFunction {
	public Object invoke(Object s) {
		try { return Double.parseDouble((String) s); } catch (RuntimeException e) { return null; }
	}
}

final class helperfn$sum extends RestFn {
	public int getRequiredArity() { return 0; }

	protected Object doInvoke(Object args) {
		Object total = 0L;
		for (ISeq s = RT.seq(args); s != null; s = s.next()) total = Numbers.add(total, s.first());
		return total;
	}
}

final class helperfn$avg extends RestFn {
	static final Var APPLY = RT.var("clojure.core", "apply");
	static final Var SUM = RT.var("zalriza.helperfn", "sum");
	static final Var SAFE_DIVIDE = RT.var("zalriza.helperfn", "safe-divide");

	public int getRequiredArity() { return 0; }

	protected Object doInvoke(Object args) {
		// With no args the count is 0 and safe-divide returns 0. For 1, 2, 4 the sum is 7 over a
		// count of 3, giving 7/3.
		return ((IFn) SAFE_DIVIDE.getRawRoot()).invoke(((IFn) APPLY.getRawRoot()).invoke(SUM.getRawRoot(), args), (long) RT.count(args));
	}
}

final class helperfn$median extends RestFn {
	static final Var AVG = RT.var("zalriza.helperfn", "avg");

	public int getRequiredArity() { return 0; }

	protected Object doInvoke(Object args) {
		Object[] sorted = RT.toArray(args);
		Arrays.sort(sorted, (x, y) -> Numbers.compare((Number) x, (Number) y));
		int half = sorted.length / 2;
		// After a numeric sort, an odd count takes the middle and an even count averages the two
		// middles: 4 1 3 2 sorts to [1 2 3 4], half is 2, and the avg of 2 and 3 is 5/2.
		return sorted.length % 2 == 1 ? sorted[half] : ((IFn) AVG.getRawRoot()).invoke(sorted[half - 1], sorted[half]);
	}
}

final class helperfn$within extends AFunction {
	public Object invoke(Object val, Object minLimit, Object maxLimit) {
		// Clamps val into the limits: 15 with 0 and 10 gives 10. If minLimit exceeds maxLimit,
		// minLimit wins.
		return Numbers.max(minLimit, Numbers.min(val, maxLimit));
	}
}

final class helperfn$round extends AFunction {
	/**
	 * Returns a long, rounding halves up: 2.5 gives 3, -2.5 gives -2.
	 */
	public Object invoke(Object n) { return Math.round(RT.doubleCast(n)); }
}

final class helperfn$floor extends AFunction {
	public Object invoke(Object n) { return (long) Math.floor(RT.doubleCast(n)); }
}

final class helperfn$abs extends AFunction {
	public Object invoke(Object n) { return Numbers.abs(n); }
}

final class helperfn$pow extends AFunction {
	public Object invoke(Object number, Object exp) { return Math.pow(RT.doubleCast(number), RT.doubleCast(exp)); }
}

final class helperfn$sqrt extends AFunction {
	public Object invoke(Object number) { return Math.sqrt(RT.doubleCast(number)); }
}

final class helperfn$cos extends AFunction {
	public Object invoke(Object rad) { return Math.cos(RT.doubleCast(rad)); }
}

final class helperfn$sin extends AFunction {
	public Object invoke(Object rad) { return Math.sin(RT.doubleCast(rad)); }
}

/** The angle in radians of the point (x, y). */
final class helperfn$atan2 extends AFunction {
	/**
	 * Takes x first, the reverse of Math.atan2, so x 0 and y 1 give pi/2.
	 */
	public Object invoke(Object x, Object y) { return Math.atan2(RT.doubleCast(y), RT.doubleCast(x)); }
}

final class helperfn$decimal_round extends AFunction {
	public Object invoke(Object number, Object decimal) {
		// 3.14159 to 2 places: factor is 100, round(314.159) is 314, and 314 / 100 gives the
		// double 3.14.
		double factor = Math.pow(10, RT.doubleCast(decimal));
		return Math.round(RT.doubleCast(number) * factor) / factor;
	}
}

final class helperfn$degrees_cos extends AFunction {
	static final Var COS = RT.var("zalriza.helperfn", "cos");

	public Object invoke(Object deg) { return ((IFn) COS.getRawRoot()).invoke(Math.toRadians(RT.doubleCast(deg))); }
}

final class helperfn$degrees_sin extends AFunction {
	static final Var SIN = RT.var("zalriza.helperfn", "sin");

	public Object invoke(Object deg) { return ((IFn) SIN.getRawRoot()).invoke(Math.toRadians(RT.doubleCast(deg))); }
}

/** The cell step [x y] (longs) for an angle in degrees: 0 is [1 0], 90 is [0 1]. */
final class helperfn$deg_to_dir extends AFunction {
	static final Var ROUND = RT.var("zalriza.helperfn", "round");
	static final Var DEGREES_COS = RT.var("zalriza.helperfn", "degrees-cos");
	static final Var DEGREES_SIN = RT.var("zalriza.helperfn", "degrees-sin");

	public Object invoke(Object deg) {
		IFn round = (IFn) ROUND.getRawRoot();
		// Rounding snaps to the nearest step: 45 gives [1 1], and 180 gives [-1 0] because its
		// tiny nonzero sine rounds to 0.
		return Tuple.create(round.invoke(((IFn) DEGREES_COS.getRawRoot()).invoke(deg)),
				round.invoke(((IFn) DEGREES_SIN.getRawRoot()).invoke(deg)));
	}
}

/** The angle in whole degrees, from 0 to 359, of a direction vector. */
final class helperfn$dir_to_deg extends AFunction {
	static final Var ATAN2 = RT.var("zalriza.helperfn", "atan2");

	public Object invoke(Object dir) {
		double rad = RT.doubleCast(((IFn) ATAN2.getRawRoot()).invoke(RT.nth(dir, 0), RT.nth(dir, 1)));
		// floorMod lifts atan2's negative angles into range: [0 -1] gives -90, which becomes 270.
		return Math.floorMod(Math.round(Math.toDegrees(rad)), 360L);
	}
}

final class helperfn$hypotenuse extends AFunction {
	public Object invoke(Object x, Object y) { return Math.hypot(RT.doubleCast(x), RT.doubleCast(y)); }
}

/** The rows of data as a String in TSV format. */
final class helperfn$write_tsv extends AFunction {
	static final Var WRITE_CSV = RT.var("clojure.data.csv", "write-csv");

	public Object invoke(Object data) {
		StringWriter out = new StringWriter();
		((IFn) WRITE_CSV.getRawRoot()).invoke(out, data, RT.keyword(null, "separator"), '\t');
		return out.toString();
	}
}

/** Options are clojure.data.csv/read-csv's (:separator, :quote). */
final class helperfn$read_tsv extends RestFn {
	static final Var APPLY = RT.var("clojure.core", "apply");
	static final Var READ_CSV = RT.var("clojure.data.csv", "read-csv");

	public int getRequiredArity() { return 1; }

	protected Object doInvoke(Object data, Object options) {
		// apply spreads the options seq after the tab separator, passing them as further keyword
		// arguments to read-csv.
		return ((IFn) APPLY.getRawRoot()).invoke(READ_CSV.getRawRoot(), data, RT.keyword(null, "separator"), '\t', options);
	}
}
