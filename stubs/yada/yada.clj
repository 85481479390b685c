(ns yada.yada
  "Stand-in for yada's yada.yada (yada is not served here): resources, a ring handler over
  bidi-style route vectors, and a listener serving a ring handler with the JDK's HttpServer."
  (:require [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [cognitect.transit :as transit]
            [schema.core :as s]
            [yada.body :as body]
            [yada.json-html]
            [yada.resource :as res])
  (:import [com.sun.net.httpserver HttpExchange HttpHandler HttpServer]
           [java.io File InputStream]
           [java.net InetSocketAddress]
           [java.nio.file Files]
           [java.util.concurrent Executors]
           [java.util.regex Pattern]
           [yada.resource Resource Response]))

(def resource res/resource)

(defn- match-segment
  "Matches one path pattern (a string, a :param, [#\"regex\" :param] or a vector of those) at the
  start of path; gives [rest-of-path params] or nil."
  [pattern path params]
  (cond
    (string? pattern) (when (str/starts-with? path pattern) [(subs path (count pattern)) params])
    (keyword? pattern) (match-segment [#"[^/]+" pattern] path params)
    (instance? Pattern (first pattern))
    (let [m (re-matcher (first pattern) path)]
      (when (and (.lookingAt m) (pos? (.end m)))
        [(subs path (.end m)) (assoc params (second pattern) (.group m))]))
    :else (reduce (fn [[p ps] segment] (or (match-segment segment p ps) (reduced nil)))
                  [path params] pattern)))

(defn match-route
  "Finds the target of path in a route [pattern matched]: {:handler :route-params :path-info}."
  ([route path] (match-route route path {}))
  ([[pattern matched] path params]
   (when-let [[rest-path params] (match-segment pattern path params)]
     (cond
       (vector? matched) (some #(match-route % rest-path params) matched)
       (= "" rest-path) {:handler matched :route-params params}
       (:path-info? matched) {:handler matched :route-params params :path-info rest-path}))))

(defn- media-types [produces]
  (mapcat #(let [t (or (:media-type %) %)] (if (string? t) [t] t))
          (if (or (string? produces) (map? produces)) [produces] produces)))

(defn- negotiate
  "The produced media type that the Accept header asks for first; JSON for */* where produced."
  [produced accept]
  (some (fn [a]
          (let [a (str/trim (first (str/split a #";")))]
            (cond (= a "*/*") (or (some #{"application/json"} produced) (first produced))
                  (str/ends-with? a "/*") (first (filter #(str/starts-with? % (subs a 0 (dec (count a)))) produced))
                  :else (some #{a} produced))))
        (str/split (or accept "*/*") #",")))

(defn- read-body
  "The request body parsed in its content type, or a Response 415 or 400."
  [request consumed]
  (let [type (str/trim (first (str/split (get-in request [:headers "content-type"] "application/json") #";")))]
    (if-not (some #{type} consumed)
      (res/->Response 415 {"content-type" "text/plain"} (str "Unsupported media type: " type))
      (try
        (case type
          "application/json" (json/read (io/reader (:body request) :encoding "UTF-8") ; a key that would not read back as a keyword stays a string
                                      :key-fn #(let [k (keyword %)] (if (= k (try (edn/read-string (str k)) (catch Exception _))) k %)))
          "application/edn" (edn/read-string (slurp (:body request) :encoding "UTF-8"))
          "application/transit+json" (transit/read (transit/reader (:body request) :json)))
        (catch Exception e
          (res/->Response 400 {"content-type" "text/plain"} (str "Malformed body: " (.getMessage e))))))))

(defn- content-type [media-type]
  (cond-> media-type (str/starts-with? media-type "text/") (str ";charset=utf-8")))

(defn- render [body media-type]
  (if (or (nil? body) (string? body) (bytes? body) (instance? File body) (instance? InputStream body))
    body
    (body/render-map body {:media-type {:name media-type}})))

(defn- respond
  "Answers a request for a resource through its method's :response, after reading the body in
  its content type, checking the :parameters and choosing the media type by the Accept header."
  [resource request params]
  (let [method (get-in resource [:methods (:request-method request)])
        schema (:parameters method)
        produced (media-types (:produces resource))
        media-type (when (seq produced) (negotiate produced (get-in request [:headers "accept"])))
        acceptable (or media-type (empty? produced))
        body (when (and method acceptable (:body schema)) (read-body request (media-types (:consumes resource))))
        errors (when (and method acceptable (not (instance? Response body)))
                 (or (s/check (assoc (:path schema {}) s/Any s/Any) params)
                     (when (:body schema) (s/check (:body schema) body))))]
    (cond
      (not method)
      {:status 405 :headers {"Allow" (str/join ", " (map (comp str/upper-case name) (keys (:methods resource))))}}
      (not acceptable) {:status 406 :headers {"content-type" "text/plain"} :body "Not Acceptable"}
      (instance? Response body) body
      errors {:status 400 :headers {"content-type" "text/plain"} :body (str "Bad request: " (pr-str errors))}
      :else
      (let [ctx {:request request :body body :parameters (cond-> {:path params} (:body schema) (assoc :body body))
                 :response (res/->Response 200 {} nil)}
            f (:response method)
            result (if (fn? f) (f ctx) f)
            response (if (instance? Response result) result (assoc (:response ctx) :body result))]
        (if (and (nil? (:body response)) (= :get (:request-method request)) (= 200 (:status response)))
          {:status 404 :headers {} :body "Not Found"}
          {:status (:status response)
           :headers (cond-> (:headers response)
                      (and media-type (not (get (:headers response) "content-type")))
                      (assoc "content-type" (content-type media-type))
                      (:x-frame-options resource) (assoc "x-frame-options" (:x-frame-options resource))
                      (get-in resource [:access-control :allow-origin])
                      (assoc "access-control-allow-origin" (get-in resource [:access-control :allow-origin])))
           :body (render (:body response) media-type)})))))

(defn handler
  "A ring handler over a bidi-style route vector; a target is a resource or a ring fn (which gets
  the params as :route-params). Answers 404 where no route matches."
  [routes]
  (fn [request]
    (let [{target :handler params :route-params path-info :path-info} (match-route routes (:uri request))
          request (cond-> (assoc request :route-params params) path-info (assoc :path-info path-info))]
      (cond
        (instance? Resource target)
        (try (respond target request params)
             (catch Throwable e {:status 500 :headers {"content-type" "text/plain"} :body (str (.getMessage e))}))
        (fn? target) (target request)
        :else {:status 404 :headers {"content-type" "text/plain"} :body "Not Found"}))))

(defn- body-bytes ^bytes [body]
  (cond (nil? body) nil
        (string? body) (.getBytes ^String body "UTF-8")
        (bytes? body) body
        (instance? File body) (Files/readAllBytes (.toPath ^File body))
        (instance? InputStream body) (with-open [^InputStream in body] (.readAllBytes in))
        :else (.getBytes (str body) "UTF-8")))

(defn- serve [handler ^HttpExchange exchange]
  (try
    (let [uri (.getRequestURI exchange)
          {:keys [status headers body]}
          (handler {:request-method (keyword (str/lower-case (.getRequestMethod exchange)))
                    :uri (.getRawPath uri)
                    :query-string (.getRawQuery uri)
                    :headers (into {} (for [[k vs] (.getRequestHeaders exchange)] [(str/lower-case k) (str/join "," vs)]))
                    :body (.getRequestBody exchange)
                    :scheme :http
                    :server-name (.getHostString (.getLocalAddress exchange))
                    :server-port (.getPort (.getLocalAddress exchange))
                    :remote-addr (.getHostString (.getRemoteAddress exchange))})
          bytes (body-bytes body)]
      (doseq [[k vs] headers v (if (sequential? vs) vs [vs])] (.add (.getResponseHeaders exchange) (name k) (str v)))
      (.sendResponseHeaders exchange (int status) (if (seq bytes) (alength bytes) -1))
      (when (seq bytes) (.write (.getResponseBody exchange) bytes)))
    (finally (.close exchange))))

(defn listener
  "Serves the ring handler on (:port options); gives {:port :server :close}."
  [handler {:keys [port]}]
  (let [server (HttpServer/create (InetSocketAddress. (int port)) 0)]
    (.createContext server "/" (reify HttpHandler (handle [_ exchange] (serve handler exchange))))
    (.setExecutor server (Executors/newCachedThreadPool))
    (.start server)
    {:port (.getPort (.getAddress server)) :server server :close #(.stop server 0)}))
