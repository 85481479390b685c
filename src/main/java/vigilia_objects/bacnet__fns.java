/*
 * Converts the :object-type of object maps between keywords and type numbers using the
 * int-object-map var, whose keys are type numbers as strings. encode-objects-smaps and
 * decode-objects-smaps share convert, which maps every object through clojure.core/update with
 * object-name-to-int or int-to-object-name. is-binary? tests a type number against a fixed set.
 * where builds a predicate that matches maps against a criteria map.
 */
package vigilia_objects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

final class bacnet$loading__6706__auto____28101 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");

	public Object invoke() {
		return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

final class bacnet$fn__28103 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("vigilia-objects.bacnet"));
	}
}

/** Binary objects are the types "3" (binary-input), "4" (binary-output) and "5" (binary-value). */
final class bacnet$is_binary_QMARK_ extends AFunction {
	/**
	 * Holding strings lets one membership test accept 4, 4L or "4", since each is turned into a
	 * string first.
	 */
	static final PersistentHashSet BINARY = PersistentHashSet.create("3", "4", "5");

	public Object invoke(Object objectType) {
		// The type itself is returned as the truthy value, e.g. 4 gives 4 and 8 gives nil.
		return BINARY.contains(String.valueOf(objectType)) ? objectType : null;
	}
}

/** The object type keyword of a type number (or its string). */
final class bacnet$int_to_object_name extends AFunction {
	static final Var INT_OBJECT_MAP = RT.var("vigilia-objects.bacnet", "int-object-map");

	public Object invoke(Object i) {
		// String.valueOf makes 8 and "8" the same key; nil becomes "null", which finds nothing
		// unless the map has that key.
		return RT.get(INT_OBJECT_MAP.deref(), String.valueOf(i));
	}
}

/** The type number of an object type keyword; nil if int-object-map has none. */
final class bacnet$object_name_to_int extends AFunction {
	public Object invoke(Object objName) {
		// A linear scan over every entry; the first entry in the map's seq order whose value
		// equals objName wins, and its string key is parsed into a Long, so a non-decimal key
		// throws NumberFormatException.
		for (ISeq s = RT.seq(bacnet$int_to_object_name.INT_OBJECT_MAP.deref()); s != null; s = s.next())
			if (Util.equiv(((IMapEntry) s.first()).val(), objName))
				return Long.valueOf((String) ((IMapEntry) s.first()).key());
		return null;
	}
}

final class bacnet$where extends AFunction {
	public Object invoke(Object criteria) {
		return new AFunction() {
			public Object invoke(Object m) {
				// Every criteria entry must match: empty criteria accept any map, and a nil
				// criteria value matches only a key that is present with nil, because RT.find
				// tells an absent key from a nil value.
				for (ISeq s = RT.seq(criteria); s != null; s = s.next()) {
					IMapEntry e = (IMapEntry) s.first(), found = (IMapEntry) RT.find(m, e.key());
					if (found == null || !Util.equiv(found.val(), e.val()))
						return Boolean.FALSE;
				}
				return Boolean.TRUE;
			}
		};
	}
}

/** The objects (maps) with their :object-type keyword turned into its type number. */
final class bacnet$encode_objects_smaps extends AFunction {
	static final Var MAPV = RT.var("clojure.core", "mapv");
	static final Var UPDATE = RT.var("clojure.core", "update");
	static final Keyword OBJECT_TYPE = RT.keyword(null, "object-type");
	static final Var OBJECT_NAME_TO_INT = RT.var("vigilia-objects.bacnet", "object-name-to-int");
	static final Var INT_TO_OBJECT_NAME = RT.var("vigilia-objects.bacnet", "int-to-object-name");

	public Object invoke(Object objectsInfo) {
		return convert(objectsInfo, OBJECT_NAME_TO_INT);
	}

	/**
	 * mapv returns a vector, empty for nil input; the var root is read per element, and update
	 * applies it to the current :object-type, so an unknown keyword encodes to nil.
	 */
	static Object convert(Object objects, Var f) {
		return ((IFn) MAPV.getRawRoot()).invoke(new AFunction() {
			public Object invoke(Object o) {
				return ((IFn) UPDATE.getRawRoot()).invoke(o, OBJECT_TYPE, f.getRawRoot());
			}
		}, objects);
	}
}

/** The objects encode-objects-smaps was given: type numbers turned back into keywords. */
final class bacnet$decode_objects_smaps extends AFunction {
	public Object invoke(Object encodedObjectsSmaps) {
		return bacnet$encode_objects_smaps.convert(encodedObjectsSmaps, bacnet$encode_objects_smaps.INT_TO_OBJECT_NAME);
	}
}
