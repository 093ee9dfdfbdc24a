// Replacement for the app's backend: request/response plumbing of the local test server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small HTTP helpers: a parsed request, a reply, an error carrying a reply, a JSON map builder. */
final class Http {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** Builds an ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, List<String>> parseParams(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A parsed request. Path variables are filled by the router. */
    static final class Req {
        final String method;
        final String path;          // without the /KPI2/ prefix for API calls
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final byte[] body;
        final HttpExchange ex;
        Store.User user;            // set by the router from X-Kono-Token when valid

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.query = parseParams(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
            String type = header("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseParams(new String(body, StandardCharsets.UTF_8)) : Collections.emptyMap();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String var(String name) {
            return vars.get(name);
        }

        /** A query or form value, query first. */
        String p(String name) {
            List<String> l = all(name);
            return l.isEmpty() ? null : l.get(0);
        }

        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            out.addAll(query.getOrDefault(name, Collections.emptyList()));
            out.addAll(form.getOrDefault(name, Collections.emptyList()));
            return out;
        }

        int pi(String name, int def) {
            String v = p(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, obj("error", "bad number: " + name));
            }
        }

        /** Required parameter, else 400. */
        String need(String name) {
            String v = p(name);
            if (v == null || v.isEmpty()) throw new Fail(400, obj("error", "missing " + name));
            return v;
        }

        /** The bytes of a multipart part by form name, or null. */
        byte[] part(String name) {
            String type = header("Content-Type");
            if (type == null || !type.startsWith("multipart/")) return null;
            int b = type.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = type.substring(b + 9).replace("\"", "");
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String s = new String(sep, StandardCharsets.ISO_8859_1);
            int pos = all.indexOf(s);
            while (pos >= 0) {
                int next = all.indexOf(s, pos + s.length());
                if (next < 0) break;
                String chunk = all.substring(pos + s.length(), next);
                int headEnd = chunk.indexOf("\r\n\r\n");
                if (headEnd >= 0 && chunk.substring(0, headEnd).contains("name=\"" + name + "\"")) {
                    String data = chunk.substring(headEnd + 4);
                    if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                    return data.getBytes(StandardCharsets.ISO_8859_1);
                }
                pos = next;
            }
            return null;
        }
    }

    /** A reply. */
    static final class Res {
        final int status;
        final String type;
        final byte[] data;

        Res(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }

        static Res json(Object o) {
            return json(200, o);
        }

        static Res json(int status, Object o) {
            return new Res(status, "application/json; charset=utf-8",
                    GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Res bytes(String type, byte[] data) {
            return new Res(200, type, data);
        }

        static Res text(int status, String type, String s) {
            return new Res(status, type, s.getBytes(StandardCharsets.UTF_8));
        }

        static Res empty(int status) {
            return new Res(status, null, null);
        }

        void send(HttpExchange ex) throws IOException {
            if (type != null) ex.getResponseHeaders().set("Content-Type", type);
            // The queue client resends on a kept-alive connection the server has dropped only after
            // its socket timeout, so each queue answer closes its connection.
            if (ex.getRequestURI().getPath().startsWith("/sqs/")) ex.getResponseHeaders().set("Connection", "close");
            if (data == null || data.length == 0 || status == 204) {
                ex.sendResponseHeaders(status, -1);
            } else {
                ex.sendResponseHeaders(status, data.length);
                ex.getResponseBody().write(data);
            }
            ex.close();
        }
    }

    /** Thrown by handlers to answer with an error status and JSON body. */
    static final class Fail extends RuntimeException {
        final Res res;

        Fail(int status, Object body) {
            super("HTTP " + status, null, false, false);
            this.res = Res.json(status, body);
        }
    }
}
