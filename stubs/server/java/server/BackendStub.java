/*
 * Stand-in for the app's backend servers (not rebuilt): a small HTTP server that answers each
 * request to /<host>/<path> from the JSON file stubs/server/<host>/<path>.json, logs the path and
 * form values of every request, and answers 404 where no file is. A request whose form "page" is
 * past 1 gets the same answer with each of its lists empty, as a server answers a page past the last
 * (all the app's paged requests start at page 1). The app reaches it when the system property
 * "server" is set (see com.android.frame.http.HttpUtils).
 * Run on its own: java stubs/server/java/server/BackendStub.java [port] [data folder]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {

    /** One request as it reached the stand-in: its path (/host/path) and its form values. */
    public static class Request {
        public final String path;
        public final Map<String, String> form;

        Request(String path, Map<String, String> form) {
            this.path = path;
            this.form = form;
        }

        @Override
        public String toString() {
            return path + " " + form;
        }
    }

    private final File root;
    private final HttpServer http;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public BackendStub(int port, File root) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public BackendStub start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app as the "server" system property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request whose path ends with the given suffix, or null. */
    public Request last(String pathSuffix) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(pathSuffix)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Answers the path (/host/path) with this body instead of its file, until cleared. */
    public void answer(String path, String body) {
        answers.put(path, body);
    }

    public void clear() {
        answers.clear();
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> form = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseUrlEncoded(query, form);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
        Request request = new Request(path, form);
        requests.add(request);
        System.out.println("[backend] " + request);

        String answer = answers.get(path);
        File file = new File(root, path + ".json");
        byte[] reply;
        int status = 200;
        if (answer != null) {
            reply = answer.getBytes(StandardCharsets.UTF_8);
        } else if (!path.contains("..") && file.isFile()) {
            reply = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            reply = ("no answer for " + path).getBytes(StandardCharsets.UTF_8);
        }
        String page = form.get("page");
        if (status == 200 && page != null && page.matches("\\d+") && Integer.parseInt(page) > 1) {
            reply = emptyLists(new String(reply, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The JSON text with each of its outermost lists emptied. */
    private static String emptyLists(String json) {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            boolean keep = depth == 0;
            if (quoted) {
                if (c == '\\') {
                    if (keep) {
                        out.append(c);
                    }
                    c = json.charAt(++i);
                } else {
                    quoted = c != '"';
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == '[') {
                depth++;
            } else if (c == ']') {
                keep = --depth == 0;
            }
            if (keep) {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> form) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Form fields keep their text; a file part is logged as its file name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = attribute(headers, "filename");
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            value = fileName != null ? fileName
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String key = name;
            for (int i = 1; form.containsKey(key); i++) {
                key = name + "#" + i;
            }
            form.put(key, value);
        }
    }

    private static String attribute(String headers, String attribute) {
        String marker = " " + attribute + "=\"";
        int start = headers.indexOf(marker);
        if (start < 0) {
            marker = ";" + attribute + "=\"";
            start = headers.indexOf(marker);
        }
        if (start < 0) {
            return null;
        }
        start += marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File root = new File(args.length > 1 ? args[1] : "stubs/server");
        BackendStub stub = new BackendStub(port, root).start();
        System.out.println("backend stand-in at " + stub.url() + ", answers from " + root.getAbsolutePath());
    }
}
