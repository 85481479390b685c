/*
 * Links grid components to BACnet data points and turns read values into display values. A
 * component's BACnet data sits at (components/path id) followed by :bacnet, with :ref holding
 * {:device-id :object-type :object-instance} and :conf holding :min, :max and :inverse-signal.
 * Functions take a grid value and return a new grid or a derived value. The only state is the
 * needed-props multimethod's var. find-all-refs gathers refs, expand-props and neededProps decide
 * which properties to read, and get-process-map plus process-value turn a read into
 * :present-value, :percent and :active.
 */
package zalriza.grid;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static zalriza.grid.bacnet$refs.*;

/** The other namespaces' vars and the keywords this namespace's functions use. */
final class bacnet$refs {
	/**
	 * The vars are resolved once, but callVar reads each root at call time, so a redefined
	 * function takes effect without reloading this class.
	 */
	static final Var GET_IN = RT.var("clojure.core", "get-in"), ASSOC_IN = RT.var("clojure.core", "assoc-in"),
			SELECT_KEYS = RT.var("clojure.core", "select-keys"), INTO = RT.var("clojure.core", "into"),
			ZIPMAP = RT.var("clojure.core", "zipmap"), PATH = RT.var("zalriza.grid.components", "path"),
			ALL_IDS = RT.var("zalriza.grid.components", "all-ids"), DESCENDANTS = RT.var("zalriza.grid.components", "descendants"),
			DISPATCH = RT.var("zalriza.grid.components", "dispatch"), IS_OF_FAMILY = RT.var("zalriza.grid.components", "is-of-family?"),
			DISSOC_IN = RT.var("zalriza.helperfn", "dissoc-in"), SAFE_DIVIDE = RT.var("zalriza.helperfn", "safe-divide"),
			WITHIN = RT.var("zalriza.helperfn", "within"), PARSE_DOUBLE = RT.var("zalriza.helperfn", "parse-double"),
			IS_BINARY = RT.var("vigilia-objects.bacnet", "is-binary?"), BACNET_PATH = RT.var("zalriza.grid.bacnet", "bacnet-path"),
			REF_PATH = RT.var("zalriza.grid.bacnet", "ref-path"), BACNET_REF = RT.var("zalriza.grid.bacnet", "bacnet-ref"),
			CLEAN_REF = RT.var("zalriza.grid.bacnet", "clean-ref"), CONF_PATH = RT.var("zalriza.grid.bacnet", "conf-path"),
			EXPAND_PROPS = RT.var("zalriza.grid.bacnet", "expand-props");
	static final Keyword BACNET = Keyword.intern("bacnet"), REF = Keyword.intern("ref"), CONF = Keyword.intern("conf"),
			OBJECT_TYPE = Keyword.intern("object-type"), CURRENT_VALUE = Keyword.intern("current-value"),
			PRESENT_VALUE = Keyword.intern("present-value"), PERCENT = Keyword.intern("percent"), ACTIVE = Keyword.intern("active"),
			ERROR = Keyword.intern("error"), STATUS_FLAGS = Keyword.intern("status-flags"), FAULT = Keyword.intern("fault"),
			MIN = Keyword.intern("min"), MAX = Keyword.intern("max"), INVERSE_SIGNAL = Keyword.intern("inverse-signal"),
			PROP_TEXT = Keyword.intern("prop-text"), PROP_PATH = Keyword.intern("prop-path");
	/** The keys of a BACnet ref, in the order of its short ID. */
	static final Object REF_KEYS = Tuple.create(Keyword.intern("device-id"), OBJECT_TYPE, Keyword.intern("object-instance"));

	/**
	 * Applies the var's current root to the args, e.g. callVar(REF_PATH, id) calls (ref-path id).
	 */
	static Object callVar(Var v, Object... args) {
		return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
	}

	/** :present-value, :status-flags and the first key of every property the texts name. */
	static Object neededProps(Object texts) {
		// These two are always read, whatever the texts name.
		Object props = PersistentHashSet.create(PRESENT_VALUE, STATUS_FLAGS);
		for (ISeq t = RT.seq(texts); t != null; t = t.next())
			for (ISeq s = RT.seq(callVar(EXPAND_PROPS, t.first())); s != null; s = s.next())
				props = RT.conj((IPersistentCollection) props, RT.first(RT.get(s.first(), PROP_PATH)));
		return props;
	}
}

/**
 * Refers clojure.core, then loads the helper, components and BACnet-object namespaces that the
 * refs point into.
 */
final class bacnet$loading__6706__auto____27676 extends AFunction {
	public Object invoke() {
		((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("zalriza.helperfn"),
				Symbol.intern("zalriza.grid.components"), Symbol.intern("vigilia-objects.bacnet"));
	}
}

/**
 * Adds the namespace symbol to *loaded-libs*, so a later require of it finds it already loaded.
 */
final class bacnet$fn__28346 extends AFunction {
	public Object invoke() {
		return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
				RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("zalriza.grid.bacnet"));
	}
}

/** The component's path (components/path) followed by :bacnet and ks. */
final class bacnet$bacnet_path extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object compId, Object ks) {
		// conj appends at the end for the vector components/path returns. Each of ks follows, so
		// (bacnet-path id :ref) ends in [.. :bacnet :ref].
		Object path = RT.conj((IPersistentCollection) callVar(PATH, compId), BACNET);
		for (ISeq s = RT.seq(ks); s != null; s = s.next())
			path = RT.conj((IPersistentCollection) path, s.first());
		return path;
	}
}

/** Removes the component's ref and configuration. */
final class bacnet$clear_bacnet extends AFunction {
	public Object invoke(Object grid, Object compId) {
		// Removes the whole :bacnet map, both :ref and :conf.
		return callVar(DISSOC_IN, grid, callVar(BACNET_PATH, compId));
	}
}

final class bacnet$ref_path extends AFunction {
	public Object invoke(Object compId) {
		return callVar(BACNET_PATH, compId, REF);
	}
}

final class bacnet$bacnet_ref extends AFunction {
	public Object invoke(Object grid, Object id) {
		// Returns nil when the component has no ref.
		return callVar(GET_IN, grid, callVar(REF_PATH, id));
	}
}

/** The :device-id, :object-type and :object-instance of the ref. */
final class bacnet$clean_ref extends AFunction {
	public Object invoke(Object bacnetRef) {
		// Other keys such as an object name are dropped. A key the ref lacks is left out rather
		// than set to nil.
		return callVar(SELECT_KEYS, bacnetRef, REF_KEYS);
	}
}

final class bacnet$set_ref extends AFunction {
	public Object invoke(Object grid, Object compId, Object bacnetRef) {
		// Only the cleaned three-key ref is stored, replacing any earlier one.
		return callVar(ASSOC_IN, grid, callVar(REF_PATH, compId), callVar(CLEAN_REF, bacnetRef));
	}
}

final class bacnet$clear_ref extends AFunction {
	public Object invoke(Object grid, Object compId) {
		// Unlike clear-bacnet, this leaves :conf in place.
		return callVar(DISSOC_IN, grid, callVar(REF_PATH, compId));
	}
}

/** Looks at every component and its descendants (a template's items hold refs of their own). */
final class bacnet$find_all_refs extends AFunction {
	public Object invoke(Object grid) {
		Object ids = PersistentHashSet.EMPTY, refs = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(callVar(ALL_IDS, grid)); s != null; s = s.next())
			ids = RT.conj((IPersistentCollection) callVar(INTO, ids, callVar(DESCENDANTS, grid, s.first())), s.first());
		for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
			// Components without a ref are skipped. The result maps id -> ref and is an empty map
			// when no component has one.
			Object ref = callVar(BACNET_REF, grid, s.first());
			if (ref != null)
				refs = RT.assoc(refs, s.first(), ref);
		}
		return refs;
	}
}

/** Where the component's value processing is configured (:min, :max, :inverse-signal). */
final class bacnet$conf_path extends AFunction {
	public Object invoke(Object compId) {
		return callVar(BACNET_PATH, compId, CONF);
	}
}

/** The configuration with the ref's :object-type and the :current-value, kept when a read gives none. */
final class bacnet$get_process_map extends AFunction {
	public Object invoke(Object grid, Object compId, Object currentValue) {
		Object ref = callVar(BACNET_REF, grid, compId);
		// Without a ref there is nothing to process; any :conf is ignored.
		if (ref == null)
			return null;
		Object conf = callVar(GET_IN, grid, callVar(CONF_PATH, compId));
		// conf may be nil, and assoc on nil starts a new map, so this always yields at least
		// :object-type and :current-value.
		return RT.assoc(RT.assoc(conf, OBJECT_TYPE, RT.get(ref, OBJECT_TYPE)), CURRENT_VALUE, currentValue);
	}
}

/**
 * :present-value as a number (true/false as 1/0, text parsed); :percent of it between :min (0) and
 * :max (1 for binary objects, else 100); :active when above :min, the other way round with
 * :inverse-signal.
 */
final class bacnet$process_value extends AFunction {
	public Object invoke(Object processMap, Object valueMap) {
		// The fallback applies only when the :present-value key is absent. A key present with nil
		// keeps nil and becomes 0 below, not the last value.
		Object pv = RT.get(valueMap, PRESENT_VALUE, RT.get(processMap, CURRENT_VALUE));
		if (pv instanceof Boolean)
			pv = (Boolean) pv ? 1L : 0L;
		else if (pv instanceof String)
			pv = callVar(PARSE_DOUBLE, pv);
		// With no value in either map, 0 is used.
		pv = pv == null ? 0L : pv;
		boolean binary = RT.booleanCast(callVar(IS_BINARY, RT.get(processMap, OBJECT_TYPE)));
		// Binary object types default to a 0..1 range, so true maps to the full range.
		Object min = RT.get(processMap, MIN, 0L), max = RT.get(processMap, MAX, binary ? 1L : 100L);
		// With :min 20, :max 60 and a value of 30, safe-divide gets 10 and 40. The product with
		// 100 then goes through within with bounds 0.0 and 100.0.
		Object percent = callVar(WITHIN, Numbers.multiply(100.0, callVar(SAFE_DIVIDE, Numbers.minus(pv, min), Numbers.minus(max, min))), 0.0, 100.0);
		// Active means percent above 0, and :inverse-signal flips it: percent 0 with
		// :inverse-signal gives true.
		boolean active = Numbers.gt(percent, 0L) != RT.booleanCast(RT.get(processMap, INVERSE_SIGNAL));
		// All other keys of valueMap are kept; :present-value is replaced by the converted number.
		Object out = RT.assoc(RT.assoc(RT.assoc(valueMap, PRESENT_VALUE, pv), PERCENT, percent), ACTIVE, active);
		// A truthy :error sets [:status-flags :fault] to true, keeping the other status flags.
		if (RT.booleanCast(RT.get(valueMap, ERROR)))
			out = callVar(ASSOC_IN, out, Tuple.create(STATUS_FLAGS, FAULT), Boolean.TRUE);
		return out;
	}
}

/**
 * One {:prop-text :prop-path} for each "@" reference in the text: "@object-name" or, with the
 * BACnet prefix, "@bac.status-flags.in-alarm" ([:status-flags :in-alarm]).
 */
final class bacnet$expand_props extends AFunction {
	static final Pattern PROP = Pattern.compile("@(?:bac\\.)?([\\w-]+(?:\\.[\\w-]+)*)");

	public Object invoke(Object textA) {
		PersistentVector out = PersistentVector.EMPTY;
		// nil text yields an empty vector.
		for (Matcher m = PROP.matcher(textA == null ? "" : textA.toString()); m.find();) {
			PersistentVector path = PersistentVector.EMPTY;
			for (String k : m.group(1).split("\\."))
				path = path.cons(Keyword.intern(k));
			// :prop-text is the whole match, "@" and any "bac." included, so callers can find the
			// exact text to replace.
			out = out.cons(RT.map(PROP_TEXT, m.group(), PROP_PATH, path));
		}
		return out;
	}
}

/** (defmulti needed-props [grid id]): the BACnet properties a component shows, by its type. */
final class bacnet$fn__28403 extends AFunction {
	public Object invoke() {
		Var v = RT.var("zalriza.grid.bacnet", "needed-props");
		// Binding only when the root is not yet a MultiFn keeps the methods already added when the
		// namespace is loaded again.
		if (!(v.getRawRoot() instanceof MultiFn))
			v.bindRoot(new MultiFn("needed-props", new AFunction() {
				public Object invoke(Object grid, Object id) {
					// Dispatch uses only the component id; the grid is passed to the methods but
					// does not pick one.
					return callVar(DISPATCH, id);
				}
			}, Keyword.intern("default"), RT.var("clojure.core", "global-hierarchy")));
		return v;
	}
}

/** Objects and text boxes (templates' copies of them too). */
final class bacnet$can_bacnet_QMARK_ extends AFunction {
	public Object invoke(Object id) {
		// Families are checked through components/is-of-family?; anything outside :obj and :txt
		// cannot hold a ref.
		return RT.booleanCast(callVar(IS_OF_FAMILY, id, Keyword.intern("obj"))) || RT.booleanCast(callVar(IS_OF_FAMILY, id, Keyword.intern("txt")));
	}
}

/** "device-id.object-type.object-instance", e.g. "1234.0.3". */
final class bacnet$short_id extends AFunction {
	public Object invoke(Object bacnetRef) {
		StringBuilder sb = new StringBuilder();
		for (ISeq s = RT.seq(REF_KEYS); s != null; s = s.next())
			sb.append(sb.length() > 0 ? "." : "").append(RT.get(bacnetRef, s.first()));
		return sb.toString();
	}
}

/** The ref of a short ID, its parts as strings. */
final class bacnet$read_short_id extends AFunction {
	public Object invoke(Object shortId) {
		// The parts come back as strings, so "1234.0.3" gives :device-id "1234" and will not equal
		// a ref that holds numbers. Extra parts are ignored, and fewer parts leave the trailing
		// keys out.
		return callVar(ZIPMAP, REF_KEYS, RT.seq(((String) shortId).split("\\.")));
	}
}
