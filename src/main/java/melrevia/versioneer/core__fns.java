/*
 * Reads an artifact's version or revision. get-version first checks the JVM system property named
 * after the artifact. Both it and get-revision then fall back to fromProperties, which builds the
 * Maven pom.properties path with get-properties-filename, loads it from the classpath into a
 * persistent map with map-from-property-filepath, and takes the key, else the caller's default,
 * else "". fromProperties reaches both helpers through their vars on every call, so altering
 * either var root changes what it reads.
 */
package melrevia.versioneer;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

final class core$loading__6706__auto____31998 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");

	public Object invoke() {
		// Refers clojure.core into the namespace current at call time, so core functions resolve
		// unqualified there.
		return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

final class core$fn__32000 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		// Adds this namespace's symbol to the *loaded-libs* ref with commute and conj; require
		// consults that set to skip namespaces already loaded.
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("melrevia.versioneer.core"));
	}
}

/** The properties of the classpath file as a map of strings, nil when there is no such file. */
final class core$map_from_property_filepath extends AFunction {
	public Object invoke(Object file) {
		// ClassLoader resource names have no leading slash, so the path is relative to the
		// classpath root; a missing resource yields nil, not an exception.
		URL url = RT.baseLoader().getResource((String) file);
		if (url == null)
			return null;
		Properties properties = new Properties();
		// try-with-resources closes the stream even when load fails; the IOException is rethrown
		// unchecked because invoke declares no checked exceptions.
		try (InputStream in = url.openStream()) {
			properties.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// The keys stay strings, so a later RT.get with "version" or "revision" matches them
		// directly.
		return PersistentHashMap.create(properties);
	}
}

final class core$get_properties_filename extends AFunction {
	public Object invoke(Object group, Object artifact) {
		// For group g.x and artifact lib this gives META-INF/maven/g.x/lib/pom.properties, the
		// path Maven's jar packaging uses for that file.
		return "META-INF/maven/" + group + "/" + artifact + "/pom.properties";
	}
}

final class core$get_version extends AFunction {
	public Object invoke(Object group, Object artifact) {
		// The nil default makes a missing value come back as "".
		return invoke(group, artifact, null);
	}

	public Object invoke(Object group, Object artifact, Object defaultVersion) {
		// Only the artifact names the property, so -Dlib.version=X overrides the jar's value for
		// lib under every group.
		String property = System.getProperty(artifact + ".version");
		if (property != null)
			return property;
		return core$get_revision.fromProperties(group, artifact, "version", defaultVersion);
	}
}

final class core$get_revision extends AFunction {
	static final Var GET_PROPERTIES_FILENAME = RT.var("melrevia.versioneer.core", "get-properties-filename");
	static final Var MAP_FROM_PROPERTY_FILEPATH = RT.var("melrevia.versioneer.core", "map-from-property-filepath");

	public Object invoke(Object group, Object artifact) {
		return invoke(group, artifact, null);
	}

	public Object invoke(Object group, Object artifact, Object defaultRevision) {
		// Unlike get-version, a revision has no system-property override.
		return fromProperties(group, artifact, "revision", defaultRevision);
	}

	/** The key's value in the pom.properties of group and artifact, else the default, else "". */
	static Object fromProperties(Object group, Object artifact, String key, Object defaultValue) {
		Object filename = ((IFn) GET_PROPERTIES_FILENAME.getRawRoot()).invoke(group, artifact);
		// RT.get on a nil map gives nil, so a missing pom.properties falls through to the default
		// exactly like a missing key.
		Object value = RT.get(((IFn) MAP_FROM_PROPERTY_FILEPATH.getRawRoot()).invoke(filename), key);
		return value != null ? value : defaultValue != null ? defaultValue : "";
	}
}
