(ns yada.body
  "Stand-in for yada's yada.body (yada is not served here): rendering data as a media type.")

(defmulti render-map
  "Renders the data m as text in the representation's media type, named by
  (get-in representation [:media-type :name])."
  (fn [m representation] (get-in representation [:media-type :name])))
