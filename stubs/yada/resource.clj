(ns yada.resource
  "Stand-in for yada's yada.resource (yada is not served here): a resource is a record holding
  the model map that the project builds, and a response is a record the :response fn may return.")

(defrecord Resource [])

(defrecord Response [status headers body])

(defn resource
  "A resource from its model map (:id, :produces, :consumes, :access-control, :methods ...)."
  [model]
  (map->Resource model))
