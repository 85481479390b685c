/*
 * Loads the yada.json-html namespace when this class is initialized. Constants are resolved first;
 * load then switches into the namespace, runs its loading function and adds a text/html method to
 * the yada.body render-map multimethod.
 */
package yada;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;


public class json_html__init {
public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

static {
  // Must run before load, which dereferences these constants.
  __init0();
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("yada.json_html__init").getClassLoader());
  try
   {load();} finally{
  
    Var.popThreadBindings();
  }
}

public static void load() {
  // Any failure is rethrown unchanged through rethrow, not wrapped.
  try
   {((IFn) const__0.getRawRoot()).invoke(const__1);
  
    new json_html$loading__6706__auto____20819().invoke();
  
     // register the namespace unless it is clojure.core itself
     if(!((Symbol) const__1).equals(const__2))
     LockingTransaction.runInTransaction(new json_html$fn__20933());
  
    ((MultiFn) const__3.getRawRoot()).addMethod("text/html", new json_html$fn__20935());}
   catch(Throwable t)
   {throw rethrow(t);}

}

public static void __init0() {
  const__0 = ((Var) RT.var("clojure.core", "in-ns"));

  const__1 = Symbol.intern(null, "yada.json-html");

  const__2 = Symbol.intern(null, "clojure.core");

  const__3 = ((Var) RT.var("yada.body", "render-map"));
}

/**
 * The unchecked generic cast lets checked throwables escape without being declared or wrapped.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
  throw (T)t;
}
}
