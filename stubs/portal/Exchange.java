/*
 * Stand-in for the credit portal's server: one request to PortalServer, with helpers to read it
 * (query and form-urlencoded parameters, the appToken header) and to answer it (the app's envelope
 * {"code","msg","data"}, a raw JSON body, or bytes).
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Exchange {

    public final PortalServer server;
    public final HttpExchange http;
    private Map<String, String> query;
    private Map<String, String> form;

    Exchange(PortalServer server, HttpExchange http) {
        this.server = server;
        this.http = http;
    }

    public String method() {
        return http.getRequestMethod();
    }

    public String path() {
        return http.getRequestURI().getPath();
    }

    public String query(String name) {
        if (query == null) {
            query = parse(http.getRequestURI().getRawQuery());
        }
        return query.get(name);
    }

    /** A parameter of a form-urlencoded POST body. */
    public String form(String name) throws IOException {
        if (form == null) {
            String type = http.getRequestHeaders().getFirst("Content-Type");
            boolean urlencoded = type != null && type.startsWith("application/x-www-form-urlencoded");
            form = urlencoded
                    ? parse(new String(PortalServer.readAll(http.getRequestBody()), StandardCharsets.UTF_8))
                    : new HashMap<String, String>();
        }
        return form.get(name);
    }

    public String token() {
        return http.getRequestHeaders().getFirst("appToken");
    }

    public void ok(Object data) throws IOException {
        envelope("0", "success", data);
    }

    public void fail(String code, String msg) throws IOException {
        envelope(code, msg, null);
    }

    public void envelope(String code, String msg, Object data) throws IOException {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        json(JSON.toJSONString(body));
    }

    /** Answers one page (curPage from 1, pageSize) of the items, in the portal's page shape. */
    public void page(List<?> items) throws IOException {
        int pageNo = Math.max(1, number(query("curPage"), 1));
        int pageSize = Math.max(1, number(query("pageSize"), 10));
        int totalPage = Math.max(1, (items.size() + pageSize - 1) / pageSize);
        int first = (pageNo - 1) * pageSize;
        JSONObject page = new JSONObject(true);
        page.put("firstPage", pageNo == 1);
        page.put("lastPage", pageNo >= totalPage);
        page.put("firstResult", first);
        page.put("nextPage", Math.min(pageNo + 1, totalPage));
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("prePage", Math.max(pageNo - 1, 1));
        page.put("totalCount", items.size());
        page.put("totalPage", totalPage);
        page.put("list", first >= items.size() ? new ArrayList<Object>() : items.subList(first, Math.min(first + pageSize, items.size())));
        ok(page);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A JSON body as is (not in the envelope). */
    public void json(String body) throws IOException {
        send(200, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    public void send(int status, String contentType, byte[] body) throws IOException {
        http.getResponseHeaders().set("Content-Type", contentType);
        http.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = http.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> map = new HashMap<String, String>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        try {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(key, value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
