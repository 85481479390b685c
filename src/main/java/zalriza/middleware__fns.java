/*
 * One ring middleware that converts a handler's exceptions into plain-text 500 responses, beside
 * the namespace's loading functions.
 */
package zalriza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class middleware$loading__6706__auto____33138 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");

	/**
	 * Only refers clojure.core; nothing else is required here.
	 */
	public Object invoke() {
		return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

final class middleware$fn__33543 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
	static final Var CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.middleware"));
	}
}

/** The app's ring middleware: an exception of the handler answers 500 with its message. */
final class middleware$wrap_middleware extends AFunction {
	public Object invoke(Object handler) {
		return new AFunction() {
			public Object invoke(Object request) {
				try {
					return ((IFn) handler).invoke(request);
				} catch (Exception e) {
					return RT.map(RT.keyword(null, "status"), 500L, RT.keyword(null, "headers"),
							RT.map("content-type", "text/plain"), RT.keyword(null, "body"), String.valueOf(e.getMessage()));
				}
			}
		};
	}
}
