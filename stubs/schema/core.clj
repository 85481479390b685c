(ns schema.core
  "Stand-in for the schema library (not served here): only the members this project calls,
  and `check`, with which the yada stand-in validates a method's :parameters.")

(def Str String)

(defrecord AnySchema [])
(def Any (->AnySchema))

(defrecord OptionalKey [k])
(defn optional-key [k] (->OptionalKey k))

(defrecord EnumSchema [vs])
(defn enum [& vs] (->EnumSchema (set vs)))

(defn schema-with-name [schema name] (vary-meta schema assoc :name name))

(declare check)

(defn- specific-key [k] (if (instance? OptionalKey k) (:k k) (when (keyword? k) k)))

(defn- check-map [schema x]
  (if-not (map? x)
    (list 'not (list 'map? x))
    (let [specific (into {} (for [[k v] schema :let [sk (specific-key k)] :when sk] [sk [k v]]))
          extra (remove (comp specific-key key) schema)
          errs (concat
                (for [[sk [k v]] specific
                      :let [e (if (contains? x sk)
                                (check v (get x sk))
                                (when-not (instance? OptionalKey k) 'missing-required-key))]
                      :when e]
                  [sk e])
                (for [[k v] x :when (not (contains? specific k))
                      :let [match (some (fn [[ks vs]] (when-not (check ks k) vs)) extra)
                            e (if match (check match v) 'disallowed-key)]
                      :when e]
                  [k e]))]
      (when (seq errs) (into {} errs)))))

(defn check
  "Return nil when x matches schema, else a description of what does not match."
  [schema x]
  (cond
    (instance? AnySchema schema) nil
    (class? schema) (when-not (instance? schema x) (list 'not (list 'instance? schema x)))
    (instance? EnumSchema schema) (when-not (contains? (:vs schema) x) (list 'not (list (:vs schema) x)))
    (map? schema) (check-map schema x)
    :else (when-not (= schema x) (list 'not (list '= schema x)))))
