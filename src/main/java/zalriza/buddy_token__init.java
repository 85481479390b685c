/*
 * Loads the zalriza.buddy-token namespace as soon as this class is initialized. __init0 must fill
 * the static fields before load reads them. The static block wraps load in pushed namespace and
 * class loader bindings, and finally pops them even when load throws. load enters the namespace,
 * replaces its metadata and runs its loading function. Unless the namespace symbol equals
 * clojure.core, it then runs one more function inside a transaction.
 */
package zalriza;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


/**
 * Loads the zalriza.buddy-token namespace when the class is initialized, with its doc string
 * held both on the namespace symbol and as namespace metadata.
 */
public class buddy_token__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn nsMeta;
public static AFn coreSymbol;
static{
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.buddy_token__init").getClassLoader());
	try{
		load();}
	finally
		{Var.popThreadBindings();
	}}
public static void load(){try{((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);new buddy_token$loading__6706__auto____27667().invoke();if(!((Symbol)nsSymbol).equals(coreSymbol))
{LockingTransaction.runInTransaction(new buddy_token$fn__27669());}
	}
	catch(Throwable t){throw rethrow(t);
	}}
/**
 * The doc map is built twice. One copy is metadata on the symbol passed to in-ns; the other is
 * nsMeta, which resetMeta makes the namespace's whole metadata.
 */
public static void __init0(){inNsVar = (Var)RT.var("clojure.core","in-ns");nsSymbol = (AFn)((IObj)Symbol.intern(null,"zalriza.buddy-token")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),"The token based authentication and authorization backends."));nsMeta = (AFn)RT.map(RT.keyword(null,"doc"),"The token based authentication and authorization backends.");coreSymbol = Symbol.intern(null,"clojure.core");}
	// Rethrows any throwable without declaring it as checked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown;}
	}
