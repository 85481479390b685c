(ns instaparse.core
  "Stand-in for instaparse (not served here): `parser` of an EBNF grammar string, parsing with an
  Earley chart (any context-free grammar, left recursion included) over the whole input, with
  `transform` and `failure?`. An ambiguous input gives its parse with the fewest tagged nodes;
  on ties, the alternative written first, then the longer first part.")

(defrecord Failure [index line column])

(defn failure? [x] (instance? Failure x))

;; The grammar as rules: a rule's key (a keyword for a named rule, a gensym for a group) maps to
;; {:alts [[symbol ...] ...] :mode :tag|:splice|:drop}; a terminal is {:str s} or {:re pattern}.

(defn- token-head? [ts]
  (or (= "=" (second ts)) (and (= "<" (first ts)) (= ">" (nth ts 2 nil)) (= "=" (nth ts 3 nil)))))

(defn- unquote-token [t] (.replace ^String (subs t 1 (dec (count t))) "\\'" "'"))

(declare read-alts)

(defn- anon! [rules alts mode] (let [k (gensym)] (swap! rules assoc k {:alts alts :mode mode}) k))

(defn- read-factor
  "One element and its + * ? suffix; returns [symbol remaining-tokens]."
  [rules [t & more :as ts]]
  (let [[sym ts] (cond (= t "(") (let [[alts ts] (read-alts rules more)] [(anon! rules alts :splice) (rest ts)])
                       (= t "<") (let [[alts ts] (read-alts rules more)] [(anon! rules alts :drop) (rest ts)])
                       (.startsWith ^String t "#'") [{:re (re-pattern (unquote-token (subs t 1)))} more]
                       (.startsWith ^String t "'") [{:str (unquote-token t)} more]
                       :else [(keyword t) more])
        rep! (fn [base] (let [k (gensym)] (swap! rules assoc k {:alts [base [k sym]] :mode :splice}) k))]
    (case (first ts)
      "+" [(rep! [sym]) (rest ts)]
      "*" [(rep! []) (rest ts)]
      "?" [(anon! rules [[] [sym]] :splice) (rest ts)]
      [sym ts])))

(defn- read-alts
  "Alternatives up to a closing ) or >, or the next rule's head; returns [alts remaining-tokens]."
  [rules ts]
  (loop [alts [] seq-syms [] ts ts]
    (let [t (first ts)]
      (cond (or (nil? t) (#{")" ">"} t) (token-head? ts)) [(conj alts seq-syms) ts]
            (= t "|") (recur (conj alts seq-syms) [] (rest ts))
            :else (let [[sym ts] (read-factor rules ts)] (recur alts (conj seq-syms sym) ts))))))

(defn- read-grammar
  "Returns [rules start-key]."
  [text]
  (let [rules (atom {})]
    (loop [ts (re-seq #"#?'(?:[^'\\]|\\.)*'|[A-Za-z][\w-]*|\S" text) start nil]
      (if-not ts
        [@rules start]
        (let [hidden (= "<" (first ts))
              ts (if hidden (next ts) ts)
              k (keyword (first ts))
              [alts ts] (read-alts rules (drop (if hidden 3 2) ts))]
          (swap! rules assoc k {:alts alts :mode (if hidden :splice :tag)})
          (recur (seq ts) (or start k)))))))

;; Earley recognition: done maps [rule-key start] to the set of ends where that rule completes.

(defn- match-end [{s :str re :re} ^String text i]
  (if s
    (when (.startsWith text s i) (+ i (count s)))
    (let [m (doto (re-matcher re text) (.region i (count text)))] (when (.lookingAt m) (long (.end m))))))

(defn- chart [rules start ^String text]
  (let [n (count text)
        sets (vec (repeatedly (inc n) #(java.util.ArrayList.)))
        seen (java.util.HashSet.)
        waiting (java.util.HashMap.)
        done (java.util.HashMap.)
        push! (fn [^java.util.Map m k v] (.add ^java.util.Collection (.computeIfAbsent m k (fn [_] (java.util.HashSet.))) v))
        add! (fn [i item] (when (.add seen [i item]) (.add ^java.util.ArrayList (sets i) item)))
        predict! (fn [k i] (dotimes [a (count (get-in rules [k :alts]))] (add! i [k a 0 i])))]
    (predict! start 0)
    (dotimes [i (inc n)]
      (loop [j 0]
        (when (< j (.size ^java.util.ArrayList (sets i)))
          (let [[k a d o :as item] (.get ^java.util.ArrayList (sets i) j)
                syms (get-in rules [k :alts a])]
            (if (= d (count syms))
              (do (push! done [k o] i)
                  (doseq [[k2 a2 d2 o2] (vec (.getOrDefault waiting [o k] #{}))] (add! i [k2 a2 (inc d2) o2])))
              (let [s (syms d)]
                (if (map? s)
                  (when-let [e (match-end s text i)] (add! e [k a (inc d) o]))
                  (do (push! waiting [i s] item)
                      (predict! s i)
                      (when (contains? (.get done [s i]) i) (add! i [k a (inc d) o])))))))
          (recur (inc j)))))
    {:done done :furthest (last (filter #(seq (sets %)) (range (inc n))))}))

;; The chosen tree: for a symbol over [i j), [cost output-items] where the items splice into the
;; parent; cost counts tagged nodes. A sequence's rest is matched before its first symbol, so
;; that a left-recursive rule only meets itself over the same span where a derivation cycles.

(defn- best-tree [rules ^java.util.Map done ^String text]
  (let [memo (java.util.HashMap.)
        ends (fn [s i] (if (map? s) (some-> (match-end s text i) list) (sort > (.getOrDefault done [s i] #{}))))
        better (fn [a b] (if (and b (or (nil? a) (< (first b) (first a)))) b a))]
    (letfn [(memoized [mk f] (if (.containsKey memo mk) (.get memo mk) (do (.put memo mk nil) (doto (f) (->> (.put memo mk))))))
            (tree [k i j]
              (memoized [k i j]
                #(let [{:keys [alts mode]} (rules k)
                       [c items :as r] (reduce better nil (map (fn [a] (part k a 0 i j)) (range (count alts))))]
                   (when r (case mode :tag [(inc c) [(into [k] items)]] :drop [c []] r)))))
            (part [k a d i j]
              (memoized [k a d i j]
                #(let [syms (get-in rules [k :alts a])]
                   (if (= d (count syms))
                     (when (= i j) [0 []])
                     (let [s (syms d)]
                       (reduce better nil
                               (for [e (ends s i) :when (<= e j)
                                     :let [y (part k a (inc d) e j)
                                           x (when y (if (map? s) [0 [(subs text i e)]] (tree s i e)))]
                                     :when x]
                                 [(+ (first x) (first y)) (into (second x) (second y))])))))))]
      tree)))

(defn parser [grammar]
  (let [[rules start] (read-grammar grammar)]
    (fn [^String text]
      (let [{:keys [done furthest]} (chart rules start text)
            n (long (count text))]
        (if (contains? (.get ^java.util.Map done [start 0]) n)
          (let [items (second ((best-tree rules done text) start 0 n))]
            (if (= :tag (:mode (rules start))) (first items) (seq items)))
          (let [before (subs text 0 furthest)]
            (->Failure furthest (inc (count (re-seq #"\n" before)))
                       (- furthest (.lastIndexOf before "\n")))))))))

(defn transform [transform-map tree]
  (cond (failure? tree) tree
        (and (vector? tree) (keyword? (first tree)))
        (let [kids (map #(transform transform-map %) (rest tree))]
          (if-let [f (transform-map (first tree))] (apply f kids) (into [(first tree)] kids)))
        (seq? tree) (map #(transform transform-map %) tree)
        :else tree))
