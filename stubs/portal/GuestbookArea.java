/*
 * Stand-in for the credit portal's server: the message board. A message (form field data = a JSON array
 * of {title, content, phone, qq, email, ctgId, siteId}) is stored in the "guestbook" collection.
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class GuestbookArea {

    private static final String[] FIELDS = {"title", "content", "phone", "qq", "email", "ctgId", "siteId"};

    private GuestbookArea() {
    }

    static void register(final PortalServer s) {
        s.seed("guestbook.json");

        s.route("/credit/guestbook/submit.do", ex -> {
            String data = ex.form("data");
            JSONArray messages = data == null ? null : JSON.parseArray(data);
            if (messages == null || messages.isEmpty()) {
                ex.fail("1", "留言内容为空");
                return;
            }
            for (int i = 0; i < messages.size(); i++) {
                JSONObject message = messages.getJSONObject(i);
                for (String field : FIELDS) {
                    if (!message.containsKey(field)) {
                        ex.fail("1", "留言缺少" + field);
                        return;
                    }
                }
            }
            s.collection("guestbook").addAll(messages);
            ex.ok(null);
        });
    }
}
