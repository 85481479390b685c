/*
 * Sets up the namespace zalriza.grid.basic when this class is loaded. The static block first runs
 * __init0, which interns every Var and builds the constant symbols, tuples and metadata maps. It
 * then calls load while the namespace and class loader are pushed as thread bindings. load
 * switches to the namespace with in-ns, runs the loading function and a transaction, and then, for
 * each Var, sets its metadata before binding its root to the directions map or to a new function
 * object. load reads only static fields that __init0 fills, so the order in the static block is
 * required.
 */
package zalriza.grid;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class basic__init {

/**
 * Holds clojure.core/in-ns, which load calls with const__1 so the namespace becomes current before
 * any root is bound.
 */
public static Var const__0;
/**
 * Symbol for this namespace; it is both the argument to in-ns and one side of the comparison in
 * load.
 */
public static AFn const__1;
public static AFn const__2;
/**
 * Each Var field is paired with the AFn field after it, which load casts to IPersistentMap and
 * sets as that Var's metadata.
 */
public static Var const__3;
public static AFn const__9;
/**
 * The directions map itself, bound as the root of const__3 rather than wrapped in a function.
 */
public static AFn const__29;
public static Var const__30;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
public static Var const__48;
public static AFn const__51;
public static Var const__52;
public static AFn const__55;
public static Var const__56;
public static AFn const__59;
public static Var const__60;
public static AFn const__63;
public static Var const__64;
public static AFn const__67;
public static Var const__68;
public static AFn const__71;
public static Var const__72;
public static AFn const__75;
public static Var const__76;
public static AFn const__79;
public static Var const__80;
public static AFn const__83;
public static Var const__84;
public static AFn const__87;
public static Var const__88;
public static AFn const__91;
public static AFn const__93;

static {
	// Must come first: load dereferences every const field, and all of them are null until __init0
	// assigns them.
	__init0();
	// Pushes thread bindings for the current namespace and the class loader of this class, so code
	// run by load resolves against them.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("zalriza.grid.basic__init").getClassLoader());
	  try {
		  load();
	  } finally {
		  // Pops in finally, so the bindings pushed above are removed even when load throws.
		  Var.popThreadBindings();
	  }
	}

	/**
	 * Each step reads a field set by __init0, so calling load before __init0 would fail with a
	 * NullPointerException.
	 */
	public static void load(){
		try {
			((IFn)const__0.getRawRoot()).invoke(const__1);
			new basic$loading__6706__auto____27680().invoke();
			// const__1 is zalriza.grid.basic and const__2 is clojure.core, so the symbols differ
			// and this branch runs on every load.
			if(!const__1.equals(const__2)) {
				// runInTransaction runs the function inside an STM transaction, which may retry it
				// if a ref conflict occurs.
				LockingTransaction.runInTransaction(new basic$fn__27682());
			}
			// Metadata is set before each bindRoot, so a Var already carries its :line and :file
			// entries when it gets its value.
			const__3.setMeta((IPersistentMap)const__9);

			// Binds directions to a map of eight unit offsets, one per key, from :l as (-1, 0) to
			// :rd as (1, 1).
			const__3.bindRoot(const__29);
			const__30.setMeta((IPersistentMap)const__35);

			// Roots are bound in the order of their metadata :line values (14, 20, 25, and so on).
			// Each function object is created once here and held as the Var's root.
			const__30.bindRoot(new basic$offset_coords());
			const__36.setMeta((IPersistentMap)const__39);

			const__36.bindRoot(new basic$diff_coords());
			const__40.setMeta((IPersistentMap)const__43);

			const__40.bindRoot(new basic$neighbors());
			const__44.setMeta((IPersistentMap)const__47);

			const__44.bindRoot(new basic$touching_neighbors());
			const__48.setMeta((IPersistentMap)const__51);

			const__48.bindRoot(new basic$touching_from());
			const__52.setMeta((IPersistentMap)const__55);

			const__52.bindRoot(new basic$touching_neighbors_dir());
			const__56.setMeta((IPersistentMap)const__59);

			const__56.bindRoot(new basic$touching_regions());
			const__60.setMeta((IPersistentMap)const__63);

			const__60.bindRoot(new basic$generate_segments_coords());
			const__64.setMeta((IPersistentMap)const__67);

			const__64.bindRoot(new basic$generate_segments());
			const__68.setMeta((IPersistentMap)const__71);

			const__68.bindRoot(new basic$rotate_segments());
			const__72.setMeta((IPersistentMap)const__75);

			const__72.bindRoot(new basic$translate_segments());
			const__76.setMeta((IPersistentMap)const__79);

			const__76.bindRoot(new basic$gen_segments_coord());
			const__80.setMeta((IPersistentMap)const__83);

			const__80.bindRoot(new basic$generate_segments_with_fraction());
			// sort-and-separate-segments is declared first, then aliased to the starred implementation
			const__84.setMeta((IPersistentMap)const__87);

			// The starred Var receives its arglists and doc entry before its function is bound.
			const__88.setMeta((IPersistentMap)const__91);

			const__88.bindRoot(new basic$sort_and_separate_segments_STAR_());
			const__84.setMeta((IPersistentMap)const__93);

			// Copies the function object held by const__88 at this moment. If const__88 were
			// rebound later, const__84 would keep the old object.
			const__84.bindRoot(const__88.getRawRoot());
		} catch(Throwable exception) {
			// The throwable comes out unchanged, not wrapped; the throw keyword only satisfies the
			// compiler, since rethrow never returns.
			throw basic__init.<RuntimeException>rethrow(exception);
		}
	}

	/**
	 * RT.var finds or creates the namespace and interns each Var, so the Vars exist before load
	 * gives them metadata or roots.
	 */
	public static void __init0() {
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = ((AFn)(Symbol.intern("zalriza.grid.basic")));
		const__2 = ((AFn)(Symbol.intern("clojure.core")));
		const__3 = ((Var)(RT.var("zalriza.grid.basic", "directions")));
		// The map has no arglists or doc entry because directions holds a value, not a function.
		const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		// Each direction maps to a two element tuple (dx, dy); :u is (0, -1) and :d is (0, 1), so
		// y grows downward.
		const__29 = ((AFn)RT.map(RT.keyword(null, "l"), Tuple.create(Long.valueOf(-1), Long.valueOf(0)), RT.keyword(null, "r"), Tuple.create(Long.valueOf(1), Long.valueOf(0)), RT.keyword(null, "u"), Tuple.create(Long.valueOf(0), Long.valueOf(-1)), RT.keyword(null, "d"), Tuple.create(Long.valueOf(0), Long.valueOf(1)), RT.keyword(null, "lu"), Tuple.create(Long.valueOf(-1), Long.valueOf(-1)), RT.keyword(null, "ld"), Tuple.create(Long.valueOf(-1), Long.valueOf(1)), RT.keyword(null, "ru"), Tuple.create(Long.valueOf(1), Long.valueOf(-1)), RT.keyword(null, "rd"), Tuple.create(Long.valueOf(1), Long.valueOf(1))));
		const__30 = ((Var)(RT.var("zalriza.grid.basic", "offset-coords")));
		// One arity, whose arglist destructures two pairs: [x y] and [dx dy].
		const__35 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern("x"), Symbol.intern("y")), Tuple.create(Symbol.intern("dx"), Symbol.intern("dy")))})), RT.keyword(null, "doc"), "Offset the starting coordinate by the given amount, returning the\n  result coordinate.", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__36 = ((Var)(RT.var("zalriza.grid.basic", "diff-coords")));
		// One arity, whose arglist destructures the pairs [row col] and [row2 col2].
		const__39 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern("row"), Symbol.intern("col")), Tuple.create(Symbol.intern("row2"), Symbol.intern("col2")))})), RT.keyword(null, "doc"), "Vector difference between the 2 sets of coordinates.", RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__40 = ((Var)(RT.var("zalriza.grid.basic", "neighbors")));
		const__43 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("origin"))})), RT.keyword(null, "doc"), "Return the coordinates of all neighboring squares of the given\n  coord.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__44 = ((Var)(RT.var("zalriza.grid.basic", "touching-neighbors")));
		// touching-neighbors lists arglists [coords origin] but, unlike touching-from at 149, has
		// no :doc entry.
		const__47 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"), Symbol.intern("origin"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__48 = ((Var)(RT.var("zalriza.grid.basic", "touching-from")));
		const__51 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"), Symbol.intern("origin"))})), RT.keyword(null, "doc"), "Return all coordinates touching from the given coord (including\n  itself).", RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__52 = ((Var)(RT.var("zalriza.grid.basic", "touching-neighbors-dir")));
		const__55 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"), Symbol.intern("origin"))})), RT.keyword(null, "doc"), "Return a set of directions (:u :d :l :r) of the touching\n  neighbors.", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__56 = ((Var)(RT.var("zalriza.grid.basic", "touching-regions")));
		const__59 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"))})), RT.keyword(null, "doc"), "Return a map with all the touching regions.", RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__60 = ((Var)(RT.var("zalriza.grid.basic", "generate-segments-coords")));
		const__63 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"), Symbol.intern("current-coord"))})), RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__64 = ((Var)(RT.var("zalriza.grid.basic", "generate-segments")));
		const__67 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"))})), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__68 = ((Var)(RT.var("zalriza.grid.basic", "rotate-segments")));
		const__71 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("segments"), Symbol.intern("dir"))})), RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__72 = ((Var)(RT.var("zalriza.grid.basic", "translate-segments")));
		const__75 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("segments"), Symbol.intern("offset-coord"))})), RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__76 = ((Var)(RT.var("zalriza.grid.basic", "gen-segments-coord")));
		// The only arity takes three arguments, the last named conduit-width-fraction.
		const__79 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords"), Symbol.intern("current-coord"), Symbol.intern("conduit-width-fraction"))})), RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__80 = ((Var)(RT.var("zalriza.grid.basic", "generate-segments-with-fraction")));
		// Two arities are listed: [coords] and [coords conduit-width-fraction].
		const__83 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("coords")), Tuple.create(Symbol.intern("coords"), Symbol.intern("conduit-width-fraction"))})), RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__84 = ((Var)(RT.var("zalriza.grid.basic", "sort-and-separate-segments")));
		// :declared true marks a Var that has been declared but not yet given a root. load
		// replaces this metadata later.
		const__87 = ((AFn)(RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		const__88 = ((Var)(RT.var("zalriza.grid.basic", "sort-and-separate-segments*")));
		const__91 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern("segments"))})), RT.keyword(null, "doc"), "Sort the segment such as making it possible to draw them with an\n  SVG path. Return a theme of continuous paths.", RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
		// Used only as the second metadata map for const__84, set just before its root is aliased.
		const__93 = ((AFn)(RT.map(RT.keyword(null, "line"), 200, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zalriza/grid/basic.cljc")));
	}

	/**
	 * T is erased, so the cast on the next line is unchecked and lets a checked exception pass out
	 * without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T)x;
	}
}
