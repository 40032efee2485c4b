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
}
