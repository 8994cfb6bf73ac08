/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. One request: its parameters from the query string and from a url-encoded,
 * multipart or JSON body.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Gathers one HTTP request's parameters into a single name-to-value map when it is built: first
 * the raw query string, then the body, read according to Content-Type. Multipart text parts become
 * parameters and file parts are kept only as names, url-encoded bodies are split into pairs, and
 * any other body is parsed as JSON whose object members are copied as text. A later source
 * overwrites an earlier one with the same name, so a body value wins over a query value. Malformed
 * or non-object JSON is ignored and json() stays empty. intParam truncates decimals ("2.7" gives
 * 2) and returns the default on bad text.
 */
public class Request {

    private final String method;
    private final String path;
    private final HttpExchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<String> fileNames = new ArrayList<>();
    private JsonObject json = new JsonObject();

    Request(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = header("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return;
        }
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, boundary(type));
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else {
            parseJson(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String value = params.get(name);
        return value == null ? def : value;
    }

    public int intParam(String name, int def) {
        String value = params.get(name);
        if (value == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The JSON object body, or an empty object. */
    public JsonObject json() {
        return json;
    }

    /** The file names of the multipart file parts (the part's name when it gives no file name). */
    public List<String> fileNames() {
        return Collections.unmodifiableList(fileNames);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseJson(String text) {
        JsonElement root;
        try {
            root = new JsonParser().parse(text);
        } catch (RuntimeException e) {
            return;
        }
        if (root == null || !root.isJsonObject()) {
            return;
        }
        json = root.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            String value = Store.text(entry.getValue());
            if (value != null) {
                params.put(entry.getKey(), value);
            }
        }
    }

    private static String boundary(String type) {
        for (String part : type.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.length() >= 2 && b.startsWith("\"") && b.endsWith("\"")) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                }
            }
            if (fileName != null) {
                fileNames.add(utf8(fileName).isEmpty() ? name : utf8(fileName));
            } else if (name != null) {
                params.put(utf8(name), new String(body, headersEnd + 4, next - headersEnd - 4,
                        StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    /** The quoted value of name="..." in a Content-Disposition line, or null. */
    private static String attribute(String line, String name) {
        for (String part : line.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                String value = p.substring(name.length() + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
