/*
 * Keeps user accounts in the users atom, keyed by email, each value being the user's data map.
 * add-user! replaces the plain password with a salted PBKDF2 string and passes the map to
 * add-user!*, which rejects empty or already-used emails. update-password! rehashes in the same
 * format, and valid-password? recomputes the hash with the stored salt and compares. The remaining
 * functions get, assoc-in or dissoc entries by email.
 */
package zalriza.db;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Loads the file-atom namespace before the functions below run.
 */
final class users$loading__6706__auto____26952 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.db.file-atom"));
	}
}

/**
 * Adds the namespace symbol to *loaded-libs*, so a later require of it finds it already loaded.
 */
final class users$fn__27349 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.users"));
	}
}

final class users$get_user extends AFunction {
	public Object invoke(Object email) {
		// Returns nil for an unknown email.
		return RT.get(((IDeref) users__init.usersVar.getRawRoot()).deref(), email);
	}
}

final class users$add_user_BANG__STAR_ extends AFunction {
	static final Var ASSOC = RT.var("clojure.core", "assoc");

	public Object invoke(Object data) {
		Object email = RT.get(data, Keyword.intern("email"));
		// nil or "" fails here with AssertionError.
		if (RT.seq(email) == null) throw new AssertionError("Assert failed: (not-empty email)");
		// A second account under an email already present is refused rather than overwriting it.
		if (((IFn) users__init.getUserVar.getRawRoot()).invoke(email) != null) throw new AssertionError("Assert failed: (not (get-user email))");
		// Returns the whole new users map.
		return ((IAtom) users__init.usersVar.getRawRoot()).swap((IFn) ASSOC.getRawRoot(), email, data);
	}
}

/** Stores the password as "salt$hash" (PBKDF2 with HMAC-SHA256, both in base64). */
final class users$add_user_BANG_ extends AFunction {
	public Object invoke(Object data) {
		// Only :password is changed before storing; all other keys of data go in as given.
		return ((IFn) users__init.addUserBangStarVar.getRawRoot()).invoke(RT.assoc(data, Keyword.intern("password"), hash(RT.get(data, Keyword.intern("password")))));
	}

	static String hash(Object password) {
		// A fresh 16-byte salt per call, so hashing the same password twice gives different
		// strings.
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		return hash(password, salt);
	}

	static String hash(Object password, byte[] salt) {
		try {
			// 10000 iterations and a 256-bit key, so 32 hash bytes.
			PBEKeySpec spec = new PBEKeySpec(password.toString().toCharArray(), salt, 10000, 256);
			byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
			// Base64 of 16 salt bytes is 24 chars and of 32 hash bytes is 44 chars, so the result
			// is 69 chars. '$' is not in the Base64 alphabet, so splitting on it is unambiguous.
			return Base64.getEncoder().encodeToString(salt) + "$" + Base64.getEncoder().encodeToString(h);
		} catch (Exception e) {
			// Rethrows checked exceptions from the JCA lookups unchanged without declaring them.
			throw Util.sneakyThrow(e);
		}
	}
}

final class users$delete_user_BANG_ extends AFunction {
	static final Var DISSOC = RT.var("clojure.core", "dissoc");

	public Object invoke(Object email) {
		// An unknown email leaves the map unchanged. Returns the new users map.
		return ((IAtom) users__init.usersVar.getRawRoot()).swap((IFn) DISSOC.getRawRoot(), email);
	}
}

final class users$get_in_user extends AFunction {
	static final Var GET_IN = RT.var("clojure.core", "get-in");

	public Object invoke(Object email, Object ks) {
		// (get-in-user e [:password]) reads [e :password].
		return ((IFn) GET_IN.getRawRoot()).invoke(((IDeref) users__init.usersVar.getRawRoot()).deref(), RT.cons(email, ks));
	}
}

final class users$assoc_in_user_BANG_ extends AFunction {
	static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

	public Object invoke(Object email, Object ks, Object v) {
		// The email is put in front of ks; missing levels are created, and the call returns the
		// new users map.
		return ((IAtom) users__init.usersVar.getRawRoot()).swap((IFn) ASSOC_IN.getRawRoot(), RT.cons(email, ks), v);
	}
}

final class users$update_password_BANG_ extends AFunction {
	public Object invoke(Object email, Object newPassword) {
		// A new salt is drawn, so the stored string changes even when the password does not.
		return ((IFn) users__init.assocInUserBangVar.getRawRoot()).invoke(email, Tuple.create(Keyword.intern("password")),
				users$add_user_BANG_.hash(newPassword));
	}
}

final class users$valid_password_QMARK_ extends AFunction {
	public Object invoke(Object email, Object password) {
		Object stored = ((IFn) users__init.getInUserVar.getRawRoot()).invoke(email, Tuple.create(Keyword.intern("password")));
		// An unknown user, or one with no :password, is simply not valid.
		if (stored == null) return false;
		// The salt is the Base64 text before "$".
		byte[] salt = Base64.getDecoder().decode(stored.toString().split("\\$")[0]);
		// Hashing with the stored salt reproduces the stored string exactly for the right
		// password. MessageDigest.isEqual compares the whole arrays instead of stopping at the
		// first differing byte.
		return MessageDigest.isEqual(stored.toString().getBytes(), users$add_user_BANG_.hash(password, salt).getBytes());
	}
}

final class users$list_users extends AFunction {
	public Object invoke() {
		// Returns a seq of emails, or nil when there are none.
		return RT.keys(((IDeref) users__init.usersVar.getRawRoot()).deref());
	}
}
