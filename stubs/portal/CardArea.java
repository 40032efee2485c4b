/*
 * Stand-in for the credit portal's server: credit cards, the logged-in user's cards over the user's own credit record
 * (MyCreditArea.record: the held person with the user's idCard).
 * Data (card.json): "cards" [{id, username, idCard, cardTitle, status (1 = valid, 0 = stopped), imgPath, validDays,
 * attrJson, scopeJson ({"<poolId>": [fieldId, ...]}), createTime, lastModifyTime}];
 * "cardFiles" {imgName: {attachmentName, username, content (bytes)}}: the pictures upload.do stored.
 * A card as getAlls.do hands it out adds attr (attrJson parsed), invokeUrl (its public page cardView.do) and
 * scopeTree {groupTrees: [{group, pools}]} with the group and pool titles of the user's record.
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

final class CardArea {

    private static final String[] KEPT = {"cardTitle", "status", "imgPath", "validDays", "attrJson", "scopeJson", "createTime", "lastModifyTime"};

    private CardArea() {
    }

    static void register(final PortalServer s) {
        s.seed("card.json");

        s.route("/credit/app/creditCard/getAlls.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            JSONObject record = MyCreditArea.record(s, user);
            JSONArray mine = new JSONArray();
            for (JSONObject card : cards(s, user)) {
                JSONObject out = JSON.parseObject(card.toJSONString(), Feature.OrderedField);
                out.remove("username");
                out.put("attr", JSON.parseObject(card.getString("attrJson")));
                out.put("invokeUrl", s.abs("/credit/cs/card/cardView.do?_CARD_ID=" + card.getLongValue("id")));
                out.put("scopeTree", scopeTree(record, JSON.parseObject(card.getString("scopeJson"))));
                mine.add(out);
            }
            ex.ok(mine);
        });

        // data = [EditCardInfo]
        s.route("/credit/app/creditCard/createCard.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONArray sent = ex.form("data") == null ? null : JSON.parseArray(ex.form("data"));
            String refused = user == null ? "请先登录" : sent == null || sent.isEmpty() ? "名片内容为空" : refused(s, user, sent.getJSONObject(0));
            if (refused != null) {
                ex.fail("1", refused);
                return;
            }
            JSONObject card = new JSONObject(true);
            long id = 1;
            for (int i = 0; i < s.collection("cards").size(); i++) {
                id = Math.max(id, s.collection("cards").getJSONObject(i).getLongValue("id") + 1);
            }
            card.put("id", id);
            card.put("username", user.getString("username"));
            card.put("idCard", user.getString("idCard"));
            for (String key : KEPT) {
                card.put(key, sent.getJSONObject(0).get(key));
            }
            s.collection("cards").add(card);
            ex.ok(null);
        });

        // _CARD_ID, data = [MyCard]: title, valid days, attributes and scope as the user changed them
        s.route("/credit/app/creditCard/editCard.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject card = user == null ? null : card(s, user, ex.form("_CARD_ID"));
            JSONArray sent = ex.form("data") == null ? null : JSON.parseArray(ex.form("data"));
            String refused = card == null ? "名片不存在" : sent == null || sent.isEmpty() ? "名片内容为空" : refused(s, user, sent.getJSONObject(0));
            if (refused != null) {
                ex.fail("1", refused);
                return;
            }
            for (String key : new String[]{"cardTitle", "validDays", "attrJson", "scopeJson"}) {
                card.put(key, sent.getJSONObject(0).get(key));
            }
            card.put("lastModifyTime", System.currentTimeMillis());
            ex.ok(null);
        });

        s.route("/credit/app/creditCard/enable.do", ex -> status(s, ex, 1));
        s.route("/credit/app/creditCard/disable.do", ex -> status(s, ex, 0));

        s.route("/credit/app/creditCard/delete.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject card = user == null ? null : card(s, user, ex.form("_CARD_ID"));
            if (card == null) {
                ex.fail("1", "名片不存在");
            } else {
                s.collection("cards").remove(card);
                ex.ok(null);
            }
        });

        // multipart/form-data, part "file": stored under a new name, which is the reply's data
        s.route("/credit/app/creditCard/upload.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject file = user == null ? null : MyCreditArea.filePart(ex);
            if (file == null) {
                ex.fail("1", user == null ? "请先登录" : "未收到文件");
                return;
            }
            String name = file.getString("attachmentName");
            String img = UUID.randomUUID().toString().replace("-", "") + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
            file.put("username", user.getString("username"));
            s.store.getJSONObject("cardFiles").put(img, file);
            ex.ok(img);
        });

        s.route("/credit/app/creditCard/download.do", ex -> {
            JSONObject file = ex.query("img") == null ? null : s.store.getJSONObject("cardFiles").getJSONObject(ex.query("img"));
            if (file == null) {
                ex.send(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                ex.send(200, "application/octet-stream", file.getBytes("content"));
            }
        });

        // the fields of one pool of the user's record: PoolScopDetail [{id, alias, fieldName, displayOrder, status}]
        s.route("/credit/app/creditCard/loadCardScopeDetail.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject pool = user == null ? null : pool(MyCreditArea.record(s, user), ex.query("_POOL_ID"));
            if (pool == null) {
                ex.fail("1", user == null ? "请先登录" : "无此信息项");
                return;
            }
            JSONArray details = new JSONArray();
            JSONArray values = pool.getJSONArray("titleValues");
            for (int i = 0; i < values.size(); i++) {
                JSONArray fields = values.getJSONObject(i).getJSONArray("dataArray");
                for (int j = 0; j < fields.size(); j++) {
                    JSONObject detail = new JSONObject(true);
                    detail.put("id", fields.getJSONObject(j).getIntValue("fieldId"));
                    detail.put("alias", fields.getJSONObject(j).getString("title"));
                    detail.put("fieldName", fields.getJSONObject(j).getString("title"));
                    detail.put("displayOrder", j + 1);
                    detail.put("status", 1);
                    if (!details.stream().anyMatch(d -> ((JSONObject) d).get("id").equals(detail.get("id")))) {
                        details.add(detail);
                    }
                }
            }
            ex.ok(details);
        });

        // the card's public page (its QR code names it): title, attributes and the fields in its scope
        s.route("/credit/cs/card/cardView.do", ex -> {
            JSONObject card = null;
            for (int i = 0; i < s.collection("cards").size(); i++) {
                if (s.collection("cards").getJSONObject(i).getString("id").equals(ex.query("_CARD_ID"))) {
                    card = s.collection("cards").getJSONObject(i);
                }
            }
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>信用名片</title></head><body>");
            if (card == null || card.getIntValue("status") != 1) {
                html.append("<p>名片不存在或已失效</p>");
            } else {
                html.append("<h1>").append(esc(card.getString("cardTitle"))).append("</h1>");
                JSONObject attr = JSON.parseObject(card.getString("attrJson"), Feature.OrderedField);
                for (String key : attr == null ? new HashSet<String>() : attr.keySet()) {
                    html.append("<p>").append(esc(attr.getString(key))).append("</p>");
                }
                JSONObject record = MyCreditArea.record(s, card);
                JSONObject scope = JSON.parseObject(card.getString("scopeJson"));
                for (String poolId : scope.keySet()) {
                    JSONObject pool = pool(record, poolId);
                    html.append("<h2>").append(esc(pool.getJSONObject("pool").getString("poolTitle"))).append("</h2>");
                    JSONArray values = pool.getJSONArray("titleValues");
                    for (int i = 0; i < values.size(); i++) {
                        JSONArray fields = values.getJSONObject(i).getJSONArray("dataArray");
                        for (int j = 0; j < fields.size(); j++) {
                            if (scope.getJSONArray(poolId).contains(fields.getJSONObject(j).getIntValue("fieldId"))) {
                                html.append("<p>").append(esc(fields.getJSONObject(j).getString("title"))).append("：")
                                        .append(esc(fields.getJSONObject(j).getString("value"))).append("</p>");
                            }
                        }
                    }
                }
            }
            ex.send(200, "text/html; charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    private static List<JSONObject> cards(PortalServer s, JSONObject user) {
        List<JSONObject> mine = new ArrayList<JSONObject>();
        for (int i = 0; i < s.collection("cards").size(); i++) {
            if (user.getString("username").equals(s.collection("cards").getJSONObject(i).getString("username"))) {
                mine.add(s.collection("cards").getJSONObject(i));
            }
        }
        return mine;
    }

    private static JSONObject card(PortalServer s, JSONObject user, String id) {
        for (JSONObject card : cards(s, user)) {
            if (card.getString("id").equals(id)) {
                return card;
            }
        }
        return null;
    }

    private static void status(PortalServer s, Exchange ex, int status) throws IOException {
        JSONObject user = UserArea.user(s, ex);
        JSONObject card = user == null ? null : card(s, user, ex.form("_CARD_ID"));
        if (card == null) {
            ex.fail("1", "名片不存在");
        } else {
            card.put("status", status);
            card.put("lastModifyTime", System.currentTimeMillis());
            ex.ok(null);
        }
    }

    /** Why a card the user sent can't be stored (no title, a scope pool not in the user's record), or null. */
    private static String refused(PortalServer s, JSONObject user, JSONObject card) {
        if (card.getString("cardTitle") == null || card.getString("cardTitle").isEmpty()) {
            return "名片名称为空";
        }
        JSONObject record = MyCreditArea.record(s, user);
        JSONObject scope = JSON.parseObject(card.getString("scopeJson"));
        for (String poolId : scope == null ? new HashSet<String>() : scope.keySet()) {
            if (pool(record, poolId) == null) {
                return "名片范围有误";
            }
        }
        return null;
    }

    private static JSONObject pool(JSONObject record, String poolId) {
        for (JSONObject pool : record == null ? new ArrayList<JSONObject>() : MyCreditArea.pools(record)) {
            if (pool.getJSONObject("pool").getString("id").equals(poolId)) {
                return pool;
            }
        }
        return null;
    }

    /** {groupTrees: [{group: {groupTitle, id}, pools: [{poolTitle, id, groupId}]}]}: the record's groups holding a scope pool. */
    private static JSONObject scopeTree(JSONObject record, JSONObject scope) {
        JSONArray trees = new JSONArray();
        JSONArray groups = record == null || scope == null ? new JSONArray() : record.getJSONArray("groupDataList");
        for (int i = 0; i < groups.size(); i++) {
            JSONObject group = groups.getJSONObject(i).getJSONObject("group");
            JSONArray pools = new JSONArray();
            JSONArray poolData = groups.getJSONObject(i).getJSONArray("poolData");
            for (int j = 0; j < poolData.size(); j++) {
                JSONObject pool = poolData.getJSONObject(j).getJSONObject("pool");
                if (scope.containsKey(pool.getString("id"))) {
                    JSONObject p = new JSONObject(true);
                    p.put("poolTitle", pool.getString("poolTitle"));
                    p.put("id", pool.getIntValue("id"));
                    p.put("groupId", group.getIntValue("id"));
                    pools.add(p);
                }
            }
            if (!pools.isEmpty()) {
                JSONObject tree = new JSONObject(true);
                tree.put("group", JSON.parseObject(group.toJSONString(), Feature.OrderedField)); // a copy: fastjson writes a repeated object as a $ref
                tree.put("pools", pools);
                trees.add(tree);
            }
        }
        JSONObject tree = new JSONObject(true);
        tree.put("groupTrees", trees);
        return tree;
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
