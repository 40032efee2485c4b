/*
 * Stand-in for the credit portal's server: company and person credit search and details.
 *
 * Data (query.json), two collections:
 *   "companies": [{name, sfz (unified credit code), uFieldValue (record key), pFieldValue (= sfz), detail}]
 *   "persons":   [{name, sfz (valid 18-digit ID number), uFieldValue (record key), pFieldValue (= sfz), addr, detail}]
 *   detail = the credit record as the app parses it (SelfInfoUtil for persons, test/JSonUtil for companies):
 *     {title, model:{id}, groupDataList:[{group:{groupTitle,id},
 *       poolData:[{pool:{poolTitle,id}, dataConfirmed, titleValues:[{dataArray:[{title,value,fieldId}]}]}]}]}
 *     (one titleValues entry = one record; group and pool titles are the ones the app matches on;
 *      a person's 自然人基本信息 record starts with 姓名, 证件号码).
 * Other areas may look persons up by sfz (ID number) or uFieldValue and hand on their detail.
 */
package portal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

final class QueryArea {

    private QueryArea() {
    }

    static void register(final PortalServer s) {
        s.seed("query.json");

        s.route("/credit/appPubSearch/query/cor.do", ex -> search(ex, s.collection("companies")));
        s.route("/credit/appPubSearch/query/per.do", ex -> search(ex, s.collection("persons")));
        s.route("/credit/appPubSearch/query/cor/details.do", ex -> details(ex, s.collection("companies")));
        s.route("/credit/appPubSearch/query/per/details.do", ex -> details(ex, s.collection("persons")));
        registerIdCheckAndKeyCrowd(s);
    }

    /** The items whose name or code contains the keyword, without their detail. */
    private static void search(Exchange ex, JSONArray items) throws IOException {
        String keyword = ex.query("keyword");
        JSONArray found = new JSONArray();
        for (int i = 0; keyword != null && !keyword.trim().isEmpty() && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("name").contains(keyword.trim()) || item.getString("sfz").contains(keyword.trim())) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[] {"name", "sfz", "uFieldValue", "pFieldValue"}) {
                    row.put(key, item.getString(key));
                }
                found.add(row);
            }
        }
        if (found.isEmpty()) {
            ex.fail("1", "未查找到相关信息");
        } else {
            ex.ok(found);
        }
    }

    private static void details(Exchange ex, JSONArray items) throws IOException {
        String ukValue = ex.query("ukValue");
        for (int i = 0; i < items.size(); i++) {
            if (items.getJSONObject(i).getString("uFieldValue").equals(ukValue)) {
                ex.ok(items.getJSONObject(i).getJSONObject("detail"));
                return;
            }
        }
        ex.fail("1", "未查找到相关信息");
    }

    /*
     * 核实个人身份 (ID check) over the persons, and 重点人群查询 (key-group search) over "keyCrowd":
     *   [{sfz (a held person's ID number), kcType (the label the app's spinner sends), zgmc, zgdj, zsbh}]
     * (qualification name, grade, certificate number); a key-group detail is the person's record.
     */
    private static void registerIdCheckAndKeyCrowd(final PortalServer s) {
        s.route("/credit/appPubSearch/query/per/verificationSearch.do", ex -> {
            JSONArray found = new JSONArray();
            for (int i = 0; i < s.collection("persons").size(); i++) {
                JSONObject person = s.collection("persons").getJSONObject(i);
                if (matches(person, ex.query("keyword"))) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[] {"name", "sfz", "uFieldValue", "pFieldValue", "addr"}) {
                        row.put(key, person.getString(key));
                    }
                    found.add(row);
                }
            }
            answer(ex, found);
        });
        s.route("/credit/appPubSearch/query/keyCrowd.do", ex -> {
            JSONArray found = new JSONArray();
            for (int i = 0; i < s.collection("keyCrowd").size(); i++) {
                JSONObject record = s.collection("keyCrowd").getJSONObject(i);
                JSONObject person = null;
                for (int j = 0; j < s.collection("persons").size(); j++) {
                    if (s.collection("persons").getJSONObject(j).getString("sfz").equals(record.getString("sfz"))) {
                        person = s.collection("persons").getJSONObject(j);
                    }
                }
                if (person != null && record.getString("kcType").equals(ex.query("kcType")) && matches(person, ex.query("keyword"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("xm", person.getString("name"));
                    row.put("zjhm", person.getString("sfz"));
                    for (String key : new String[] {"zgmc", "zgdj", "zsbh"}) {
                        row.put(key, record.getString(key));
                    }
                    row.put("uFieldValue", person.getString("uFieldValue"));
                    row.put("pFieldValue", person.getString("pFieldValue"));
                    found.add(row);
                }
            }
            answer(ex, found);
        });
        s.route("/credit/appPubSearch/query/keyCrowd/detail.do", ex -> details(ex, s.collection("persons")));
    }

    /** Whether the person's name or ID number contains the keyword. */
    private static boolean matches(JSONObject person, String keyword) {
        return keyword != null && !keyword.trim().isEmpty()
                && (person.getString("name").contains(keyword.trim()) || person.getString("sfz").contains(keyword.trim()));
    }

    private static void answer(Exchange ex, JSONArray found) throws IOException {
        if (found.isEmpty()) {
            ex.fail("1", "未查找到相关信息");
        } else {
            ex.ok(found);
        }
    }
}
