(ns yada.body
  "Stand-in for yada's yada.body (yada is not served here): rendering data as a media type."
  (:require [clojure.data.json :as json]
            [cognitect.transit :as transit])
  (:import [java.io ByteArrayOutputStream]))

(defmulti render-map
  "Renders the data m as text in the representation's media type, named by
  (get-in representation [:media-type :name])."
  (fn [m representation] (get-in representation [:media-type :name])))

(defmethod render-map "application/json" [m _] (json/write-str m :escape-slash false))

(defmethod render-map "application/edn" [m _] (pr-str m))

(defmethod render-map "application/transit+json" [m _]
  (let [out (ByteArrayOutputStream.)]
    (transit/write (transit/writer out :json) m)
    (.toString out "UTF-8")))
