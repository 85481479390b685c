/*
 * Loads the Clojure namespace zalriza.db.users when the class is initialized. __init0 resolves
 * every var and builds its metadata, then load enters the namespace and binds the roots in source
 * order. All of this runs inside thread bindings that the static block pushes and pops. The users
 * var becomes the result of calling zalriza.db.file-atom/create-file-atom! with an empty map and a
 * file path; every other var is bound to a new function object.
 */
package zalriza.db;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the zalriza.db.users namespace: interns every var in __init0, then binds their
 * roots in load. Loading the class once runs the whole sequence.
 */
public class users__init {
    /**
     * clojure.core/in-ns, called at the start of load with nsSymbol to make zalriza.db.users the
     * current namespace.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var usersVar;
    public static AFn usersMeta;
    /**
     * Belongs to zalriza.db.file-atom, not this namespace. Its root must already be bound when
     * load runs, since invoking an unbound var root throws.
     */
    public static Var createFileAtomVar;
    public static Var getUserVar;
    public static AFn getUserMeta;
    /**
     * The starred variant's metadata marks it private, and its arglist carries pre-condition
     * forms.
     */
    public static Var addUserBangStarVar;
    public static AFn addUserBangStarMeta;
    public static Var addUserBangVar;
    public static AFn addUserBangMeta;
    public static Var deleteUserBangVar;
    public static AFn deleteUserBangMeta;
    public static Var getInUserVar;
    public static AFn getInUserMeta;
    public static Var assocInUserBangVar;
    public static AFn assocInUserBangMeta;
    public static Var updatePasswordBangVar;
    public static AFn updatePasswordBangMeta;
    public static Var validPasswordQVar;
    public static AFn validPasswordMeta;
    public static Var listUsersVar;
    public static AFn listUsersMeta;

    static {
        // Fills the static fields that load dereferences, so it must run first.
        __init0();
        // Gives the current namespace a thread-local binding, which the set! inside in-ns needs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.db.users__init").getClassLoader());
        try {
           load();
        }
        finally {
            // Pops the bindings pushed above whether or not load succeeded.
            Var.popThreadBindings();
        }
    }

    /**
     * Public and re-runnable; calling it again rebinds users to a new file atom and replaces each
     * function var's root.
     */
    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
            // Called with no arguments right after the namespace is entered, and its result is
            // discarded.
            new users$loading__6706__auto____26952().invoke();
            // namespace setup, skipped when the namespace is clojure.core itself
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // The function runs in an STM transaction, which may retry it. It is only skipped
                // if nsSymbol equals clojure.core.
                LockingTransaction.runInTransaction(new users$fn__27349());
            }
            Var usersVar = users__init.usersVar;
            usersVar.setMeta((IPersistentMap)(usersMeta));
            // Calls create-file-atom! with two arguments, the empty map and the path string
            // "data/users.db", and binds the result as the users root.
            usersVar.bindRoot(((IFn)(createFileAtomVar.getRawRoot())).invoke(PersistentArrayMap.EMPTY, "data/users.db"));
            Var getUserVar = users__init.getUserVar;
            getUserVar.setMeta((IPersistentMap)(getUserMeta));
            // Bound after users, so the function vars are installed once the store var has a
            // value.
            getUserVar.bindRoot(new users$get_user());
            Var addUserBangStarVar = users__init.addUserBangStarVar;
            addUserBangStarVar.setMeta((IPersistentMap)(addUserBangStarMeta));
            // Private helper, bound before add-user! like every var here, in source order.
            addUserBangStarVar.bindRoot(new users$add_user_BANG__STAR_());
            Var addUserBangVar = users__init.addUserBangVar;
            addUserBangVar.setMeta((IPersistentMap)(addUserBangMeta));
            addUserBangVar.bindRoot(new users$add_user_BANG_());
            Var deleteUserBangVar = users__init.deleteUserBangVar;
            deleteUserBangVar.setMeta((IPersistentMap)(deleteUserBangMeta));
            deleteUserBangVar.bindRoot(new users$delete_user_BANG_());
            Var getInUserVar = users__init.getInUserVar;
            getInUserVar.setMeta((IPersistentMap)(getInUserMeta));
            getInUserVar.bindRoot(new users$get_in_user());
            Var assocInUserBangVar = users__init.assocInUserBangVar;
            assocInUserBangVar.setMeta((IPersistentMap)(assocInUserBangMeta));
            assocInUserBangVar.bindRoot(new users$assoc_in_user_BANG_());
            Var updatePasswordBangVar = users__init.updatePasswordBangVar;
            updatePasswordBangVar.setMeta((IPersistentMap)(updatePasswordBangMeta));
            updatePasswordBangVar.bindRoot(new users$update_password_BANG_());
            Var validPasswordQVar = users__init.validPasswordQVar;
            validPasswordQVar.setMeta((IPersistentMap)(validPasswordMeta));
            // The var is held in validPasswordQVar but receives its metadata from
            // validPasswordMeta.
            validPasswordQVar.bindRoot(new users$valid_password_QMARK_());
            Var listUsersVar = users__init.listUsersVar;
            listUsersVar.setMeta((IPersistentMap)(listUsersMeta));
            // Last binding; after it, every var interned by __init0 has a root.
            listUsersVar.bindRoot(new users$list_users());
        } catch(Throwable e) {throw rethrow(e);}
    }

    /**
     * Creates or finds each var and builds its metadata, but does not bind any roots.
     */
    public static void __init0() {
        inNsVar = (Var)(RT.var("clojure.core", "in-ns"));
        nsSymbol = (AFn)(Symbol.intern(null, "zalriza.db.users"));
        clojureCoreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
        usersVar = (Var)(RT.var("zalriza.db.users", "users"));
        usersMeta = (AFn)(RT.map(RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        // RT.var interns this var in zalriza.db.file-atom if it does not exist yet. That gives the
        // field a Var object even before that namespace has bound it.
        createFileAtomVar = (Var)(RT.var("zalriza.db.file-atom", "create-file-atom!"));
        getUserVar = (Var)(RT.var("zalriza.db.users", "get-user"));
        getUserMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "email")))}))), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        addUserBangStarVar = (Var)(RT.var("zalriza.db.users", "add-user!*"));
        // The arglist destructures a map into email and roles, keeping the whole map as data. Its
        // :pre metadata records two forms: email must be non-empty, and get-user on that email
        // must return a falsy value. For example, an empty email string fails the first form.
        addUserBangStarMeta = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{((IObj)(Tuple.create((RT.map(RT.keyword(null, "keys"), (Tuple.create(Symbol.intern(null, "email"), Symbol.intern(null, "roles"))), RT.keyword(null, "as"), Symbol.intern(null, "data")))))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "pre"), (Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not-empty"), Symbol.intern(null, "email")})))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(10)))), ((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not"), ((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "get-user"), Symbol.intern(null, "email")})))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(15))))})))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(10)))))))))}))), RT.keyword(null, "doc"), "Add a new user in the database. Can't be empty, nil, or already\n  exist. This version DOES NOT ENCRYPT the password", RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        addUserBangVar = (Var)(RT.var("zalriza.db.users", "add-user!"));
        // The arglist destructures email and password out of a single map argument, with the whole
        // map also bound as data.
        addUserBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((RT.map(RT.keyword(null, "keys"), (Tuple.create(Symbol.intern(null, "email"), Symbol.intern(null, "password"))), RT.keyword(null, "as"), Symbol.intern(null, "data")))))}))), RT.keyword(null, "doc"), "Add a new user in the database. Can't be empty, nil, or already\n  exist.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        deleteUserBangVar = (Var)(RT.var("zalriza.db.users", "delete-user!"));
        deleteUserBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "email")))}))), RT.keyword(null, "doc"), "Remove the user", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        getInUserVar = (Var)(RT.var("zalriza.db.users", "get-in-user"));
        getInUserMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "email"), Symbol.intern(null, "ks")))}))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        assocInUserBangVar = (Var)(RT.var("zalriza.db.users", "assoc-in-user!"));
        assocInUserBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "email"), Symbol.intern(null, "ks"), Symbol.intern(null, "v")))}))), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        updatePasswordBangVar = (Var)(RT.var("zalriza.db.users", "update-password!"));
        updatePasswordBangMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "email"), Symbol.intern(null, "new-password")))}))), RT.keyword(null, "doc"), "Change the user's password (hash).", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        validPasswordQVar = (Var)(RT.var("zalriza.db.users", "valid-password?"));
        // Two positional arguments, email and password; there is no doc string.
        validPasswordMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null, "email"), Symbol.intern(null, "password")))}))), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
        listUsersVar = (Var)(RT.var("zalriza.db.users", "list-users"));
        // The arglists value holds one empty vector, so list-users takes no arguments.
        listUsersMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create())}))), RT.keyword(null, "doc"), "Return a list of all the emails", RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/db/users.clj"));
    }

    /**
     * Rethrows any Throwable from load without wrapping it or declaring it. It never returns
     * normally; the return type only exists so callers can write throw.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T)x;
	}

}
