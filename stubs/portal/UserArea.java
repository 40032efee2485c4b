/*
 * Stand-in for the credit portal's server: registration, SMS codes, login and the session check.
 * Users live in the "users" collection ({username, password, mobile, idCard, realName, userCategory,
 * certificatedCode (1 = real-name certified, 6 = not yet), token}); the SMS codes it issued, by phone,
 * in "sms". Other areas find the logged-in user of a request with user(s, ex).
 */
package portal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

final class UserArea {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserArea() {
    }

    static void register(final PortalServer s) {
        s.seed("user.json");

        s.route("/credit/user/getsms.do", ex -> {
            String phone = ex.query("phone");
            if (phone == null || phone.isEmpty()) {
                ex.fail("-1", "手机号不能为空");
            } else if (find(s, "mobile", phone) != null) {
                ex.fail("-3", "该手机号已经注册");
            } else {
                String code = String.format("%04d", RANDOM.nextInt(10000));
                s.store.getJSONObject("sms").put(phone, code);
                ex.envelope("10", "验证码已发送", null);
            }
        });

        s.route("/credit/user/appRegister.do", ex -> {
            String name = ex.form("username");
            String phone = ex.form("userphone");
            String idCard = ex.form("useridcard");
            String code = phone == null ? null : s.store.getJSONObject("sms").getString(phone);
            if (code == null || !code.equals(ex.form("smscode"))) {
                ex.fail("-2", "短信验证码或手机号错误");
            } else if (find(s, "idCard", idCard) != null) {
                ex.fail("-4", "身份证已注册");
            } else if (find(s, "username", name) != null) {
                ex.fail("-6", "用户名已存在");
            } else {
                s.store.getJSONObject("sms").remove(phone);
                JSONObject user = new JSONObject(true);
                user.put("username", name);
                user.put("password", ex.form("userpassword"));
                user.put("mobile", phone);
                user.put("idCard", idCard);
                user.put("realName", null);
                user.put("userCategory", "NUC_PERSONAL");
                user.put("certificatedCode", 6);
                s.collection("users").add(user);
                ex.ok(null);
            }
        });

        s.route("/login_app.jspx", ex -> {
            JSONObject user = find(s, "username", ex.form("username"));
            if (user == null) {
                ex.fail("2", "用户不存在");
            } else if (!user.getString("password").equals(ex.form("password"))) {
                ex.fail("3", "密码错误");
            } else {
                user.put("token", UUID.randomUUID().toString());
                JSONObject body = reply(user);
                body.put("token", user.getString("token"));
                body.put("dataArgs", body.remove("data"));
                ex.json(body.toJSONString());
            }
        });

        // No token in this reply, so the app hands its handler `data`: the same array login sends as dataArgs
        s.route("/sessionChecker.jspx", ex -> {
            JSONObject user = user(s, ex);
            if (user == null) {
                ex.fail("0", "登录已失效，请重新登录");
            } else {
                JSONObject body = reply(user);
                body.put("dataArgs", body.get("data"));
                ex.json(body.toJSONString());
            }
        });
    }

    /** The user whose token the request carries (header appToken), or null. */
    static JSONObject user(PortalServer s, Exchange ex) {
        String token = ex.token();
        return token == null ? null : find(s, "token", token);
    }

    private static JSONObject find(PortalServer s, String field, String value) {
        JSONArray users = s.collection("users");
        for (int i = 0; value != null && i < users.size(); i++) {
            if (value.equals(users.getJSONObject(i).getString(field))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** {code: "1" certified / "6" not yet, msg, data: [NptAppLoginBeanData]}. */
    private static JSONObject reply(JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.put("userCategory", user.getString("userCategory"));
        info.put("certificatedCode", user.getIntValue("certificatedCode"));
        info.put("realName", user.getString("realName"));
        info.put("idCard", user.getString("idCard"));
        info.put("mobile", user.getString("mobile"));
        JSONArray data = new JSONArray();
        data.add(info);
        JSONObject body = new JSONObject(true);
        body.put("code", String.valueOf(user.getIntValue("certificatedCode")));
        body.put("msg", "success");
        body.put("data", data);
        return body;
    }
}
