/*
 * Coordinate helpers for [x y] grid cells: adding and subtracting points, finding neighbour cells
 * through the directions map, grouping cells into connected regions breadth-first, and drawing
 * outlines as segments. The functions call one another through namespace vars whose roots are read
 * on each call, so rebinding a var changes every caller. The conduit outline is built per cell by
 * gen-segments-coord and merged by generate-segments-with-fraction. Neighbouring cells' walls meet
 * at shared edge points, so sort-and-separate-segments* can chain them into paths. Two small
 * functions at the top refer clojure.core and record the namespace as loaded.
 */
package zalriza.grid;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Refers clojure.core into the current namespace, through the refer var's root as it stands at
 * call time.
 */
final class basic$loading__6706__auto____27680 extends AFunction {
	static final Var REFER = RT.var("clojure.core", "refer");

	public Object invoke() {
		return ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}

/**
 * Adds the zalriza.grid.basic symbol to *loaded-libs* with commute, which only works inside a
 * running transaction.
 */
final class basic$fn__27682 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute");
	static final Var CONJ = RT.var("clojure.core", "conj");
	static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), Symbol.intern("zalriza.grid.basic"));
	}
}

final class basic$offset_coords extends AFunction {
	public Object invoke(Object xy, Object dxdy) {
		// Adds per axis with Numbers.add, so long inputs stay exact (and throw on overflow) while
		// a double on either side gives a double; e.g. [2 3] and [-1 4] give [1 7].
		return Tuple.create(Numbers.add(RT.nth(xy, 0), RT.nth(dxdy, 0)), Numbers.add(RT.nth(xy, 1), RT.nth(dxdy, 1)));
	}
}

final class basic$diff_coords extends AFunction {
	public Object invoke(Object a, Object b) {
		// a minus b per axis, the reverse of offset-coords; e.g. [5 2] and [1 4] give [4 -2].
		return Tuple.create(Numbers.minus(RT.nth(a, 0), RT.nth(b, 0)), Numbers.minus(RT.nth(a, 1), RT.nth(b, 1)));
	}
}

final class basic$neighbors extends AFunction {
	static final Var DIRECTIONS = RT.var("zalriza.grid.basic", "directions");
	static final Var OFFSET_COORDS = RT.var("zalriza.grid.basic", "offset-coords");

	public Object invoke(Object origin) {
		ArrayList<Object> cells = new ArrayList<>();
		// One cell per value of the directions map, offset from origin; since addition is
		// one-to-one, distinct direction vectors give distinct cells.
		for (Object d : ((Map) DIRECTIONS.deref()).values())
			cells.add(((IFn) OFFSET_COORDS.getRawRoot()).invoke(origin, d));
		return PersistentHashSet.create(cells);
	}
}

/** The set of cells of coords beside origin (up, down, left or right). */
final class basic$touching_neighbors extends AFunction {
	/**
	 * The side keywords from touching-neighbors-dir are turned back into cells with the same
	 * directions lookup, so each result cell is one that was found in coords.
	 */
	public Object invoke(Object coords, Object origin) {
		ArrayList<Object> cells = new ArrayList<>();
		for (ISeq s = RT.seq(((IFn) basic$touching_neighbors_dir.TOUCHING_NEIGHBORS_DIR.getRawRoot()).invoke(coords, origin)); s != null; s = s.next())
			cells.add(((IFn) basic$neighbors.OFFSET_COORDS.getRawRoot()).invoke(origin, RT.get(basic$neighbors.DIRECTIONS.deref(), s.first())));
		return PersistentHashSet.create(cells);
	}
}

/**
 * The connected region of coords that holds origin, found by flooding through touching neighbours.
 */
final class basic$touching_from extends AFunction {
	static final Var TOUCHING_NEIGHBORS = RT.var("zalriza.grid.basic", "touching-neighbors");

	public Object invoke(Object coords, Object origin) {
		Object cells = ((IFn) basic$touching_neighbors_dir.SET.getRawRoot()).invoke(coords);
		// origin is in region from the start even if it is absent from coords; marking cells when
		// they are queued, not when popped, queues each cell once, so the loop ends.
		IPersistentSet region = PersistentHashSet.create(origin);
		ArrayDeque<Object> todo = new ArrayDeque<>();
		todo.add(origin);
		// pop takes from the head and add appends, so the walk is breadth-first; it stops when no
		// region cell has an unseen touching neighbour.
		while (!todo.isEmpty())
			for (Object c : (Collection) ((IFn) TOUCHING_NEIGHBORS.getRawRoot()).invoke(cells, todo.pop()))
				if (!region.contains(c)) {
					region = (IPersistentSet) region.cons(c);
					todo.add(c);
				}
		return region;
	}
}

final class basic$touching_neighbors_dir extends AFunction {
	static final Var TOUCHING_NEIGHBORS_DIR = RT.var("zalriza.grid.basic", "touching-neighbors-dir");
	static final Var SET = RT.var("clojure.core", "set");
	/**
	 * Fixed check order of up, right, down and left; gen-segments-coord walks the same array.
	 */
	static final Object[] SIDES = {RT.keyword(null, "u"), RT.keyword(null, "r"), RT.keyword(null, "d"), RT.keyword(null, "l")};

	/**
	 * coords goes through set on each call, so any collection of cells works.
	 */
	public Object invoke(Object coords, Object origin) {
		IPersistentSet cells = (IPersistentSet) ((IFn) SET.getRawRoot()).invoke(coords);
		ArrayList<Object> sides = new ArrayList<>();
		for (Object side : SIDES)
			if (cells.contains(((IFn) basic$neighbors.OFFSET_COORDS.getRawRoot()).invoke(origin, RT.get(basic$neighbors.DIRECTIONS.deref(), side))))
				sides.add(side);
		return PersistentHashSet.create(sides);
	}
}

/** A map from 0, 1, ... to each region (a set of cells) of coords whose cells touch. */
final class basic$touching_regions extends AFunction {
	static final Var TOUCHING_FROM = RT.var("zalriza.grid.basic", "touching-from");

	public Object invoke(Object coords) {
		IPersistentSet left = (IPersistentSet) ((IFn) basic$touching_neighbors_dir.SET.getRawRoot()).invoke(coords);
		Object regions = PersistentArrayMap.EMPTY;
		// Each pass floods from an arbitrary remaining cell and removes that region; the region
		// holds at least its start cell, so left shrinks every pass and the loop ends. Numbering
		// follows set order, so which region gets 0 is not fixed; empty coords give an empty map.
		for (long n = 0; left.count() > 0; n++) {
			Object region = ((IFn) TOUCHING_FROM.getRawRoot()).invoke(left, RT.first(left));
			regions = RT.assoc(regions, n, region);
			for (ISeq s = RT.seq(region); s != null; s = s.next())
				left = left.disjoin(s.first());
		}
		return regions;
	}
}

/** The segments [current-coord cell] to each touching cell of coords. */
final class basic$generate_segments_coords extends AFunction {
	static final Var GENERATE_SEGMENTS_COORDS = RT.var("zalriza.grid.basic", "generate-segments-coords");

	public Object invoke(Object coords, Object current) {
		ArrayList<Object> segments = new ArrayList<>();
		for (Object c : (Collection) ((IFn) basic$touching_from.TOUCHING_NEIGHBORS.getRawRoot()).invoke(coords, current))
			segments.add(Tuple.create(current, c));
		return PersistentHashSet.create(segments);
	}
}

/** The set of segments joining the touching cells of coords, each pair once. */
final class basic$generate_segments extends AFunction {
	public Object invoke(Object coords) {
		Object cells = ((IFn) basic$touching_neighbors_dir.SET.getRawRoot()).invoke(coords);
		IPersistentSet segments = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(cells); s != null; s = s.next())
			for (Object seg : (Collection) ((IFn) basic$generate_segments_coords.GENERATE_SEGMENTS_COORDS.getRawRoot()).invoke(cells, s.first()))
				if (!segments.contains(Tuple.create(RT.nth(seg, 1), RT.nth(seg, 0))))
					segments = (IPersistentSet) segments.cons(seg);
		return segments;
	}
}

/** Turn segments drawn facing :r to face dir (:u :d :l :r). */
final class basic$rotate_segments extends AFunction {
	public Object invoke(Object segments, Object dir) {
		Object d = RT.get(basic$neighbors.DIRECTIONS.deref(), dir);
		return mapPoints(segments, new AFn() {
			public Object invoke(Object p) {
				Object x = RT.nth(p, 0), y = RT.nth(p, 1), dx = RT.nth(d, 0), dy = RT.nth(d, 1);
				// Multiplies the point, taken as x+iy, by d taken as dx+i·dy; e.g. a d of [0 1]
				// sends [2 3] to [-3 2], a quarter turn, while [1 0] leaves points unchanged.
				return Tuple.create(Numbers.minus(Numbers.multiply(x, dx), Numbers.multiply(y, dy)), Numbers.add(Numbers.multiply(x, dy), Numbers.multiply(y, dx)));
			}
		});
	}

	static Object mapPoints(Object segments, IFn f) {
		// empty() keeps the kind of collection passed in: a set stays a set, and segments that map
		// onto each other merge. Each segment needs its two points at index 0 and 1.
		IPersistentCollection out = ((IPersistentCollection) segments).empty();
		for (ISeq s = RT.seq(segments); s != null; s = s.next())
			out = out.cons(Tuple.create(f.invoke(RT.nth(s.first(), 0)), f.invoke(RT.nth(s.first(), 1))));
		return out;
	}
}

/**
 * Moves both ends of every segment by offset through offset-coords, keeping the collection kind as
 * mapPoints does.
 */
final class basic$translate_segments extends AFunction {
	public Object invoke(Object segments, Object offset) {
		return basic$rotate_segments.mapPoints(segments, new AFn() {
			public Object invoke(Object p) {
				return ((IFn) basic$neighbors.OFFSET_COORDS.getRawRoot()).invoke(p, offset);
			}
		});
	}
}

/**
 * The outline of the conduit within current-coord: a square of side conduit-width-fraction
 * (of a cell) around the cell's centre, open toward each touching cell by an arm that reaches
 * the cell's edge, where the neighbour's arm goes on.
 */
final class basic$gen_segments_coord extends AFunction {
	static final Var GEN_SEGMENTS_COORD = RT.var("zalriza.grid.basic", "gen-segments-coord");

	public Object invoke(Object coords, Object current, Object fraction) {
		IPersistentSet open = (IPersistentSet) ((IFn) basic$touching_neighbors_dir.TOUCHING_NEIGHBORS_DIR.getRawRoot()).invoke(coords, current);
		// h is half the conduit width; with the default 0.5 the square reaches 0.25 either side of
		// the centre. The results are doubles even when cells hold longs.
		double x = RT.doubleCast(RT.nth(current, 0)), y = RT.doubleCast(RT.nth(current, 1)), h = RT.doubleCast(fraction) / 2;
		ArrayList<Object> segments = new ArrayList<>();
		for (Object side : basic$touching_neighbors_dir.SIDES) {
			Object d = RT.get(basic$neighbors.DIRECTIONS.deref(), side);
			double dx = RT.doubleCast(RT.nth(d, 0)), dy = RT.doubleCast(RT.nth(d, 1));
			// With perpendicular p = [dy -dx], a closed side gets one wall from centre+h·d+h·p to
			// centre+h·d−h·p, and an open side gets two walls parallel to d, from the square out
			// to centre+d/2. E.g. cell [0 0], fraction 0.5, d [1 0]: closed gives [0.25
			// -0.25]–[0.25 0.25]; open gives [0.25 -0.25]–[0.5 -0.25] and [0.25 0.25]–[0.5 0.25].
			if (!open.contains(side))
				segments.add(Tuple.create(Tuple.create(x + h * dx + h * dy, y + h * dy - h * dx), Tuple.create(x + h * dx - h * dy, y + h * dy + h * dx)));
			else for (int s = -1; s <= 1; s += 2)
				segments.add(Tuple.create(Tuple.create(x + h * dx - s * h * dy, y + h * dy + s * h * dx), Tuple.create(x + dx / 2 - s * h * dy, y + dy / 2 + s * h * dx)));
		}
		// When d is a unit step, an arm's end at centre+d/2 equals the neighbour's centre minus
		// d/2, so the two cells' walls meet end to end; closed walls end at the same square
		// corners the arms start from.
		return PersistentHashSet.create(segments);
	}
}

/** The outline segments of the conduit over coords; conduit-width-fraction defaults to half a cell. */
final class basic$generate_segments_with_fraction extends AFunction {
	public Object invoke(Object coords) {
		// Default width of half a cell, passed on as a Double.
		return invoke(coords, 0.5);
	}

	public Object invoke(Object coords, Object fraction) {
		Object cells = ((IFn) basic$touching_neighbors_dir.SET.getRawRoot()).invoke(coords);
		ArrayList<Object> segments = new ArrayList<>();
		// Each cell's outline is worked out against the whole cell set; segments equal point for
		// point fold together in the result set.
		for (ISeq s = RT.seq(cells); s != null; s = s.next())
			segments.addAll((Collection) ((IFn) basic$gen_segments_coord.GEN_SEGMENTS_COORD.getRawRoot()).invoke(cells, s.first(), fraction));
		return PersistentHashSet.create(segments);
	}
}

/** Each path is a vector of segments, each turned so that it starts where the one before ends. */
final class basic$sort_and_separate_segments_STAR_ extends AFunction {
	static final Var SORT_AND_SEPARATE_SEGMENTS = RT.var("zalriza.grid.basic", "sort-and-separate-segments");

	public Object invoke(Object segments) {
		ISeq s = RT.seq(segments);
		// No segments gives an empty set, which is also the base that each path is conj'ed onto.
		if (s == null)
			return PersistentHashSet.EMPTY;
		ArrayList<Object> left = new ArrayList<>();
		for (ISeq r = s.next(); r != null; r = r.next())
			left.add(r.first());
		ArrayDeque<Object> path = new ArrayDeque<>();
		path.add(s.first());
		for (boolean grown = true; grown; ) {
			// Growth from the last end is tried first, and a segment ending at the first start is
			// sought only when that fails. A closed loop stops when its last end reaches its first
			// start, because that first segment is no longer in left.
			Object next = take(left, RT.nth(path.getLast(), 1), false), previous = next == null ? take(left, RT.nth(path.getFirst(), 0), true) : null;
			if (next != null)
				path.addLast(next);
			if (previous != null)
				path.addFirst(previous);
			grown = next != null || previous != null;
		}
		// The leftover segments go, as a vector, to the sort-and-separate-segments var, and this
		// path is conj'ed as a vector onto what it returns.
		return RT.conj((IPersistentCollection) ((IFn) SORT_AND_SEPARATE_SEGMENTS.getRawRoot()).invoke(PersistentVector.create(left)), PersistentVector.create(path));
	}

	/** Removes from left a segment with an end at point, turned to start there (or to end there if ending). */
	static Object take(ArrayList<Object> left, Object point, boolean ending) {
		for (int i = 0; i < left.size(); i++) {
			Object seg = left.get(i), a = RT.nth(seg, 0), b = RT.nth(seg, 1);
			// Scans left in order and takes the first segment touching point, so each call is
			// linear and building all paths is quadratic in the number of segments; a segment with
			// both ends at point comes back as [point point].
			if (Util.equiv(a, point) || Util.equiv(b, point)) {
				left.remove(i);
				Object other = Util.equiv(a, point) ? b : a;
				// E.g. [[1 0] [0 0]] taken at [0 0] becomes [[0 0] [1 0]] when ending is false and
				// stays [[1 0] [0 0]] when ending is true.
				return ending ? Tuple.create(other, point) : Tuple.create(point, other);
			}
		}
		return null;
	}
}
