/*
 * Stand-in for the credit portal's server: the endpoints the app calls at start —
 * the app version record (StartActivity's version check), the news lists of a channel
 * (694 = home carousel, 555 = ticker; raw JSON array, not the envelope) and the download of stored files.
 */
package portal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class StartArea {

    private StartArea() {
    }

    static void register(final PortalServer s) {
        s.route("/credit/appPublish/and/version.do", ex -> {
            JSONObject version = (JSONObject) s.collection("version").getJSONObject(0).clone();
            version.put("URL", s.abs(version.getString("URL")));
            JSONArray data = new JSONArray();
            data.add(version);
            ex.ok(data);
        });

        s.route("/api/content/list.jspx", ex -> {
            JSONArray items = new JSONArray();
            String channel = ex.query("channelIds");
            JSONArray stored = channel == null ? null : s.store.getJSONObject("news").getJSONArray(channel);
            if (stored != null) {
                for (int i = 0; i < stored.size(); i++) {
                    JSONObject item = (JSONObject) stored.getJSONObject(i).clone();
                    item.put("url", s.abs(item.getString("url")));
                    if (item.containsKey("typeImg")) {
                        item.put("typeImg", s.abs(item.getString("typeImg")));
                    }
                    items.add(item);
                }
            }
            ex.json(items.toJSONString());
        });

        s.route("/download/", ex -> {
            byte[] file = s.files.get(ex.path());
            if (file == null) {
                ex.send(404, "text/plain; charset=UTF-8", "not found".getBytes("UTF-8"));
            } else {
                ex.send(200, "application/vnd.android.package-archive", file);
            }
        });
    }
}
