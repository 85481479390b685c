/*
 * Keeps organizations in one file atom, data/orgs.db, created on first use and held in an atom by
 * get-orgs-db. Writes are swaps on that atom, which saves them to disk, and reads dereference it.
 * org-filepath builds per-org paths and refuses ones with dot steps. delete-org! removes the org's
 * folder, the per-org file atoms cached by other namespaces and the org's entry. The id "public"
 * reads as an org even when none is stored.
 */
package zalriza.db;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.file.Path;
import java.nio.file.Paths;

final class organizations$loading__6706__auto____26616 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");
	static final Var REQUIRE = RT.var("clojure.core", "require");

	public Object invoke() {
		((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
		return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("zalriza.util"), Symbol.intern("zalriza.db.file-atom"));
	}
}

final class organizations$fn__26750 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.db.organizations"));
	}
}

/**
 * data/orgs/ORG-ID followed by args, each a path segment. Each segment stays inside the folder
 * before it: a path with a "." or ".." step is refused.
 */
final class organizations$org_filepath extends RestFn {
	static final Var GET_DATA_PATH = RT.var("zalriza.util", "get-data-path");

	/**
	 * orgId is required; any further arguments are path segments below it.
	 */
	public int getRequiredArity() { return 1; }

	protected Object doInvoke(Object orgId, Object args) {
		// E.g. (org-filepath "o" "x") asks get-data-path for "orgs", "o", "x".
		Object path = ((IFn) GET_DATA_PATH.getRawRoot()).applyTo(RT.listStar("orgs", orgId, (ISeq) args));
		Path p = Paths.get(path.toString());
		// normalize drops "." and folds ".." steps, so any such step changes p: "o/../p"
		// normalizes to "p" and throws IllegalArgumentException.
		if (!p.normalize().equals(p)) throw new IllegalArgumentException("Not a path inside its folder: " + path);
		return path;
	}
}

/** The file atom of data/orgs.db: org-id -> {:org-name .. :members {email {:email .. :roles ..}}}. */
final class organizations$get_orgs_db extends AFunction {
	static final Var GET_DATA_PATH = RT.var("zalriza.util", "get-data-path");

	public Object invoke() {
		IAtom holder = (IAtom) organizations__init.organizationsDbVar.getRawRoot();
		Object db = ((IDeref) holder).deref();
		// Once a db is cached it is returned without touching the disk.
		if (db != null) return db;
		Object path = ((IFn) GET_DATA_PATH.getRawRoot()).invoke("orgs.db");
		// A db that a concurrent first call cached meanwhile stays, so every write goes through one atom.
		holder.compareAndSet(null, ((IFn) file_atom__init.createFileAtomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY, path));
		// The holder's value after compareAndSet: the atom of whichever call stored first, even
		// when this call's own file atom lost.
		return ((IDeref) holder).deref();
	}
}

final class organizations$add_org_BANG_ extends AFunction {
	static final Var R_ID = RT.var("zalriza.util", "r-id");

	public Object invoke(Object orgName, Object adminEmail) {
		// Checks in the form of Clojure's assert; an empty string fails not-empty because its seq
		// is nil, and a nil email fails too.
		if (orgName == null) throw new AssertionError("Assert failed: (not (nil? org-name))");
		if (RT.seq(orgName) == null) throw new AssertionError("Assert failed: (not-empty org-name)");
		if (RT.seq(adminEmail) == null) throw new AssertionError("Assert failed: (not-empty admin-email)");
		// The name and the admin member are written in two separate swaps, each saved to the file;
		// the creator gets roles #{:admin}.
		Object id = ((IFn) R_ID.getRawRoot()).invoke();
		((IFn) organizations__init.assocInOrgVar.getRawRoot()).invoke(id, Tuple.create(Keyword.intern("org-name")), orgName);
		((IFn) organizations__init.addOrgMemberVar.getRawRoot()).invoke(id, adminEmail, PersistentHashSet.create(Keyword.intern("admin")));
		return id;
	}
}

final class organizations$get_org extends AFunction {
	public Object invoke(Object orgId) {
		Object org = RT.get(((IDeref) ((IFn) organizations__init.getOrgsDbVar.getRawRoot()).invoke()).deref(), orgId);
		// "public" exists for reads without a stored entry; a stored "public" org takes
		// precedence.
		return org == null && "public".equals(orgId) ? RT.map(Keyword.intern("org-name"), "public") : org;
	}
}

final class organizations$assoc_in_org_BANG_ extends AFunction {
	static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

	public Object invoke(Object orgId, Object ks, Object v) {
		// The org id is consed onto ks: ks [:members "e"] writes at [orgId :members "e"].
		return ((IAtom) ((IFn) organizations__init.getOrgsDbVar.getRawRoot()).invoke()).swap((IFn) ASSOC_IN.getRawRoot(), RT.cons(orgId, ks), v);
	}
}

final class organizations$add_org_member_BANG_ extends AFunction {
	public Object invoke(Object orgId, Object email, Object roles) {
		// Replaces the whole member entry, so an email's earlier roles are not kept.
		return ((IFn) organizations__init.assocInOrgVar.getRawRoot()).invoke(orgId, Tuple.create(Keyword.intern("members"), email),
				RT.map(Keyword.intern("email"), email, Keyword.intern("roles"), roles));
	}
}

/**
 * Its folder goes, and with it the file atoms cached for it by the namespaces loaded: keyed by
 * org-id, or by [org-id project-id] in grids-dbs.
 */
final class organizations$delete_org_BANG_ extends AFunction {
	static final Var DELETE_RECURSIVELY = RT.var("zalriza.util", "delete-recursively!");
	static final Var DISSOC = RT.var("clojure.core", "dissoc");
	/**
	 * Namespaces that are not loaded leave these Vars unbound, and the loop below skips those.
	 */
	static final Var[] CACHES = {RT.var("zalriza.db.projects", "projects-dbs"), RT.var("zalriza.db.grids", "grids-dbs"),
			RT.var("zalriza.db.symbols.themes", "themes-dbs"), RT.var("zalriza.db.symbols.symbols", "symbols-dbs")};

	public Object invoke(Object orgId) {
		((IFn) DELETE_RECURSIVELY.getRawRoot()).invoke(((IFn) organizations__init.orgFilepathVar.getRawRoot()).invoke(orgId));
		// The cached atoms are dropped so that a later lookup reloads from disk instead of reusing
		// an atom tied to deleted files.
		for (Var dbs : CACHES)
			if (dbs.isBound())
				((IAtom) dbs.getRawRoot()).swap(new AFunction() {
					public Object invoke(Object cached) {
						// Walks the keys of the map as passed in, so the dissocs do not disturb
						// the walk; for "o", both "o" and ["o" "p"] are removed.
						for (ISeq s = RT.keys(cached); s != null; s = s.next())
							if (Util.equiv(s.first(), orgId) || s.first() instanceof IPersistentVector && Util.equiv(RT.first(s.first()), orgId))
								cached = RT.dissoc(cached, s.first());
						return cached;
					}
				});
		// Returns the orgs map after the removal, as swap does.
		return ((IAtom) ((IFn) organizations__init.getOrgsDbVar.getRawRoot()).invoke()).swap((IFn) DISSOC.getRawRoot(), orgId);
	}
}

final class organizations$get_org_id_by_name extends AFunction {
	public Object invoke(Object orgName) {
		Object db = ((IDeref) ((IFn) organizations__init.getOrgsDbVar.getRawRoot()).invoke()).deref();
		// A linear scan of every org; when names repeat, the first match in the map's iteration
		// order wins.
		for (ISeq s = RT.seq(db); s != null; s = s.next()) {
			if (orgName.equals(RT.get(RT.second(s.first()), Keyword.intern("org-name")))) return RT.first(s.first());
		}
		return null;
	}
}

final class organizations$get_org_members extends AFunction {
	public Object invoke(Object orgId) {
		// The member maps {:email .. :roles ..} as a set; empty for an unknown org or one without
		// members.
		return PersistentHashSet.create(RT.vals(RT.get(((IFn) organizations__init.getOrgVar.getRawRoot()).invoke(orgId), Keyword.intern("members"))));
	}
}

final class organizations$is_member_QMARK_ extends AFunction {
	public Object invoke(Object orgId, Object email) {
		// Returns the member's map, or nil, rather than a boolean.
		return RT.get(RT.get(((IFn) organizations__init.getOrgVar.getRawRoot()).invoke(orgId), Keyword.intern("members")), email);
	}
}

final class organizations$get_orgs_for_member extends AFunction {
	public Object invoke(Object email) {
		Object db = ((IDeref) ((IFn) organizations__init.getOrgsDbVar.getRawRoot()).invoke()).deref();
		IPersistentCollection ids = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(db); s != null; s = s.next()) {
			// Collects each org id whose :members has the email as a key.
			if (RT.get(RT.get(RT.second(s.first()), Keyword.intern("members")), email) != null) ids = RT.conj(ids, RT.first(s.first()));
		}
		return ids;
	}
}
