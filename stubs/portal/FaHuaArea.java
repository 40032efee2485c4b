/*
 * Stand-in for the credit portal's server: the real-name face check (FaHua). realName_fahua.do checks the
 * ID number and name against the persons QueryArea holds and that the photo (base64) decodes as a picture;
 * on success the logged-in user becomes certified (certificatedCode 1, realName = the checked name).
 * Otherwise `data` carries the result string the app reads: character 0 the ID check ('0' ID and name
 * match, '1' not), character 1 the face check ('X' not run, '9' no photo, 'E' not a picture).
 */
package portal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

final class FaHuaArea {

    private FaHuaArea() {
    }

    static void register(final PortalServer s) {
        s.route("/credit/fahua/realName_fahua.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            if (user == null) {
                ex.fail("1", "请重新登录");
                return;
            }
            String name = ex.form("name");
            boolean idMatch = false;
            JSONArray persons = s.collection("persons");
            for (int i = 0; i < persons.size(); i++) {
                JSONObject p = persons.getJSONObject(i);
                idMatch |= p.getString("sfz").equals(ex.form("idcard")) && p.getString("name").equals(name);
            }
            char face = !idMatch ? 'X' : isPicture(ex.form("photo"));
            if (face == '0') {
                user.put("certificatedCode", 1);
                user.put("realName", name);
                ex.ok(null);
            } else {
                ex.envelope("-1", "实名认证未通过", (idMatch ? "0" : "1") + face);
            }
        });
    }

    /** '0' when the base64 photo decodes as a picture, '9' when there is none, 'E' otherwise. */
    private static char isPicture(String photo) {
        if (photo == null || photo.isEmpty()) {
            return '9';
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(photo))) != null ? '0' : 'E';
        } catch (Exception e) {
            return 'E';
        }
    }
}
