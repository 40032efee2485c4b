/*
 * Stand-in for the credit portal's server: auth codes: the user's own and the auth-code query.
 *
 * Codes live in the "licenseKeys" collection (licensekey.json), one per code:
 *   {id, key (8 letters/digits), inService, validMinutes, createTime (ms), status (1 = started, 0 = stopped),
 *    userId (the owner's place in "users", from 1), firstVisitDate (ms of the first query, 0 = none), lastModifyTime}.
 * A code is in service while it is started and createTime + validMinutes has not passed. Any logged-in user
 * may query a code in service; its details are the owner's credit record (QueryArea's persons or companies,
 * by the owner's idCard).
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

final class LicenseKeyArea {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private LicenseKeyArea() {
    }

    static void register(final PortalServer s) {
        s.seed("licensekey.json");

        s.route("/credit/app/licenseKey/getAlls.do", ex -> {
            int userId = userId(s, ex);
            JSONArray own = new JSONArray();
            for (Object o : s.collection("licenseKeys")) {
                JSONObject code = (JSONObject) o;
                if (code.getIntValue("userId") == userId) {
                    code.put("inService", inService(code));
                    own.add(code);
                }
            }
            if (userId == 0) {
                ex.fail("-1", "请先登录");
            } else {
                ex.ok(own);
            }
        });

        s.route("/credit/app/licenseKey/preLoad.do", ex -> {
            int userId = userId(s, ex);
            if (userId > 0) {
                String key;
                do {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < 8; i++) {
                        sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
                    }
                    key = sb.toString();
                } while (find(s, key) != null);
                JSONObject proposal = new JSONObject(true);
                proposal.put("key", key);
                proposal.put("validMinutes", 60);
                proposal.put("inService", true);
                proposal.put("status", 1);
                proposal.put("userId", userId);
                proposal.put("createTime", System.currentTimeMillis());
                proposal.put("lastModifyTime", System.currentTimeMillis());
                JSONArray data = new JSONArray();
                data.add(proposal);
                ex.ok(data);
            } else {
                ex.fail("-1", "请先登录");
            }
        });

        s.route("/credit/app/licenseKey/create.do", ex -> {
            int userId = userId(s, ex);
            JSONObject asked = JSON.parseArray(ex.form("data")).getJSONObject(0);
            String key = asked.getString("key");
            if (userId <= 0) {
                ex.fail("-1", "请先登录");
            } else if (key == null || !key.matches("^[A-Za-z0-9]{8}$") || find(s, key) != null) {
                ex.fail("-1", "授权码不可用");
            } else {
                int id = 1;
                for (Object o : s.collection("licenseKeys")) {
                    id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
                }
                JSONObject code = new JSONObject(true);
                code.put("id", id);
                code.put("key", key);
                code.put("validMinutes", asked.getIntValue("validMinutes"));
                code.put("createTime", System.currentTimeMillis());
                code.put("status", 1);
                code.put("userId", userId);
                code.put("firstVisitDate", 0);
                code.put("lastModifyTime", System.currentTimeMillis());
                code.put("inService", inService(code));
                s.collection("licenseKeys").add(code);
                ex.ok(null);
            }
        });

        s.route("/credit/app/licenseKey/edit.do", ex -> {
            JSONObject asked = JSON.parseArray(ex.form("data")).getJSONObject(0);
            JSONObject code = own(s, ex, asked.getString("id"));
            if (code == null) {
                ex.fail("-1", "授权码不存在");
            } else {
                code.put("validMinutes", asked.getIntValue("validMinutes"));
                code.put("status", asked.getIntValue("status"));
                code.put("lastModifyTime", System.currentTimeMillis());
                code.put("inService", inService(code));
                ex.ok(null);
            }
        });

        s.route("/credit/app/licenseKey/delete.do", ex -> {
            JSONObject code = own(s, ex, ex.form("data"));
            if (code == null) {
                ex.fail("-1", "授权码不存在");
            } else {
                s.collection("licenseKeys").remove(code);
                ex.ok(null);
            }
        });

        s.route("/credit/app/licenseKey/query.do", ex -> {
            JSONObject code = usable(s, ex, "-11");
            if (code != null) {
                if (code.getLongValue("firstVisitDate") == 0) {
                    code.put("firstVisitDate", System.currentTimeMillis());
                }
                JSONObject owner = s.collection("users").getJSONObject(code.getIntValue("userId") - 1);
                JSONObject row = new JSONObject(true);
                row.put("authorityName", owner.getString("realName"));
                row.put("authorityCode", code.getString("key"));
                row.put("authorityValidTime", code.getString("validMinutes"));
                row.put("authorityFirtQueryTime",
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(code.getLongValue("firstVisitDate"))));
                row.put("status", "1");
                row.put("userType", owner.getString("userCategory"));
                JSONArray data = new JSONArray();
                data.add(row);
                ex.ok(data);
            }
        });

        s.route("/credit/app/licenseKey/query/details.do", ex -> {
            JSONObject code = usable(s, ex, "-13");
            if (code != null) {
                JSONObject owner = s.collection("users").getJSONObject(code.getIntValue("userId") - 1);
                JSONArray items = s.collection("NUC_PERSONAL".equals(owner.getString("userCategory")) ? "persons" : "companies");
                for (int i = 0; i < items.size(); i++) {
                    if (items.getJSONObject(i).getString("sfz").equals(owner.getString("idCard"))) {
                        ex.ok(items.getJSONObject(i).getJSONObject("detail"));
                        return;
                    }
                }
                ex.fail("-13", "未查找到相关信息");
            }
        });
    }

    /** The logged-in user's place in "users" (from 1), or 0. */
    private static int userId(PortalServer s, Exchange ex) {
        return s.collection("users").indexOf(UserArea.user(s, ex)) + 1;
    }

    private static boolean inService(JSONObject code) {
        return code.getIntValue("status") == 1
                && code.getLongValue("createTime") + code.getLongValue("validMinutes") * 60000L > System.currentTimeMillis();
    }

    private static JSONObject find(PortalServer s, String key) {
        for (Object o : s.collection("licenseKeys")) {
            if (((JSONObject) o).getString("key").equalsIgnoreCase(key)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The logged-in user's code with that id, or null. */
    private static JSONObject own(PortalServer s, Exchange ex, String id) {
        int userId = userId(s, ex);
        for (Object o : s.collection("licenseKeys")) {
            JSONObject code = (JSONObject) o;
            if (userId > 0 && code.getIntValue("userId") == userId && code.getString("id").equals(id)) {
                return code;
            }
        }
        return null;
    }

    /** The code _LICENSE_KEY names if a logged-in user may query it; else answers the refusal and gives null. */
    private static JSONObject usable(PortalServer s, Exchange ex, String refusal) throws IOException {
        JSONObject code = find(s, ex.form("_LICENSE_KEY"));
        if (UserArea.user(s, ex) == null) {
            ex.fail(refusal, "请先登录");
        } else if (code == null) {
            ex.fail(refusal, "授权码不存在");
        } else if (code.getIntValue("status") != 1) {
            ex.fail(refusal, "授权码已停用");
        } else if (!inService(code)) {
            ex.fail(refusal, "授权码已过期");
        } else {
            return code;
        }
        return null;
    }
}
