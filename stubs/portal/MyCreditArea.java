/*
 * Stand-in for the credit portal's server: my credit, self-review and the appeal of one field.
 * The user's own record is the held person (QueryArea's "persons") whose sfz is the user's idCard, in the
 * person shape, each pool with dataConfirmed "IDS_ENABLED" once the user self-reviewed it (confirm.do).
 * Data (mycredit.json): "confirmed" {username: [poolId]}; "appeals" [{id, username, applyName, appealIDCard,
 * email, phone, description, status, createTime, appealStatus (0 = submitted), detailList, attachments}];
 * "appealFiles" {attachmentPath: {attachmentName, attachmentPath, username, content (bytes)}}.
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class MyCreditArea {

    private MyCreditArea() {
    }

    static void register(final PortalServer s) {
        s.seed("mycredit.json");

        s.route("/credit/app/certification/mycredit.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject record = user == null ? null : record(s, user);
            if (user == null) {
                ex.fail("-1", "请先登录");
            } else if (record == null) {
                ex.fail("1", "未查找到本人信用信息");
            } else {
                JSONArray confirmed = confirmed(s, user);
                for (JSONObject pool : pools(record)) {
                    boolean done = confirmed.contains(pool.getJSONObject("pool").getIntValue("id"));
                    pool.put("dataConfirmed", done ? "IDS_ENABLED" : "IDS_DISABLED");
                }
                ex.ok(record);
            }
        });

        // data = [{modelId, poolId}]: the pools the user reviewed in the record of that model
        s.route("/credit/app/creditCard/confirm.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject record = user == null ? null : record(s, user);
            JSONArray items = ex.form("data") == null ? null : JSON.parseArray(ex.form("data"));
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            if (record == null || items == null || items.isEmpty()) {
                ex.fail("-22", "信息自审失败");
                return;
            }
            JSONArray confirmed = confirmed(s, user);
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                int poolId = item.getIntValue("poolId");
                if (item.getLongValue("modelId") != record.getJSONObject("model").getLongValue("id") || !hasPool(record, poolId)) {
                    ex.fail("-22", "信息自审失败");
                    return;
                }
                if (!confirmed.contains(poolId)) {
                    confirmed.add(poolId);
                }
            }
            ex.ok(null);
        });

        // multipart/form-data, part "file": stored under a new attachmentPath
        s.route("/credit/app/creditCard/appeal/upload.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONObject file = user == null ? null : filePart(ex);
            if (user == null) {
                ex.fail("-1", "请先登录");
            } else if (file == null) {
                ex.fail("1", "未收到文件");
            } else {
                String name = file.getString("attachmentName");
                String path = UUID.randomUUID().toString().replace("-", "")
                        + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
                file.put("attachmentPath", path);
                file.put("username", user.getString("username"));
                s.store.getJSONObject("appealFiles").put(path, file);
                JSONObject reply = new JSONObject(true);
                reply.put("attachmentName", name);
                reply.put("attachmentPath", path);
                JSONArray data = new JSONArray();
                data.add(reply);
                ex.ok(data);
            }
        });

        // data = [{detailList, attachments, email, phone, description, status}]
        s.route("/credit/app/creditCard/appeal/add.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONArray appeals = ex.form("data") == null ? null : JSON.parseArray(ex.form("data"));
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            if (appeals == null || appeals.isEmpty()) {
                ex.fail("1", "异议内容为空");
                return;
            }
            JSONArray stored = s.collection("appeals");
            JSONArray added = new JSONArray();
            for (int i = 0; i < appeals.size(); i++) {
                JSONObject appeal = appeals.getJSONObject(i);
                JSONArray details = appeal.getJSONArray("detailList");
                if (details == null || details.isEmpty()) {
                    ex.fail("1", "异议信息项为空");
                    return;
                }
                // the placeholder {"",""} the app sends without files is no attachment
                JSONArray attachments = new JSONArray();
                JSONArray sent = appeal.getJSONArray("attachments");
                for (int j = 0; sent != null && j < sent.size(); j++) {
                    String path = sent.getJSONObject(j).getString("attachmentPath");
                    JSONObject file = path == null ? null : s.store.getJSONObject("appealFiles").getJSONObject(path);
                    if (path != null && !path.isEmpty() && (file == null || !user.getString("username").equals(file.getString("username")))) {
                        ex.fail("1", "附件不存在");
                        return;
                    }
                    if (file != null) {
                        attachments.add(sent.getJSONObject(j));
                    }
                }
                appeal.put("attachments", attachments);
                appeal.put("id", stored.size() + added.size() + 1L);
                appeal.put("username", user.getString("username"));
                appeal.put("applyName", user.getString("realName"));
                appeal.put("appealIDCard", user.getString("idCard"));
                appeal.put("createTime", System.currentTimeMillis());
                appeal.put("appealStatus", 0);
                added.add(appeal);
            }
            stored.addAll(added);
            ex.envelope("0", "异议申请已提交", null);
        });

        appealHistory(s);
    }

    /** A copy of the user's own credit record: the held person with the user's ID number. */
    static JSONObject record(PortalServer s, JSONObject user) {
        JSONArray persons = s.collection("persons");
        for (int i = 0; i < persons.size(); i++) {
            if (persons.getJSONObject(i).getString("sfz").equals(user.getString("idCard"))) {
                return JSON.parseObject(persons.getJSONObject(i).getJSONObject("detail").toJSONString(), Feature.OrderedField);
            }
        }
        return null;
    }

    static List<JSONObject> pools(JSONObject record) {
        List<JSONObject> pools = new ArrayList<JSONObject>();
        JSONArray groups = record.getJSONArray("groupDataList");
        for (int i = 0; groups != null && i < groups.size(); i++) {
            JSONArray poolData = groups.getJSONObject(i).getJSONArray("poolData");
            for (int j = 0; poolData != null && j < poolData.size(); j++) {
                pools.add(poolData.getJSONObject(j));
            }
        }
        return pools;
    }

    private static boolean hasPool(JSONObject record, int poolId) {
        for (JSONObject pool : pools(record)) {
            if (pool.getJSONObject("pool").getIntValue("id") == poolId) {
                return true;
            }
        }
        return false;
    }

    private static JSONArray confirmed(PortalServer s, JSONObject user) {
        JSONObject all = s.store.getJSONObject("confirmed");
        if (!all.containsKey(user.getString("username"))) {
            all.put(user.getString("username"), new JSONArray());
        }
        return all.getJSONArray(user.getString("username"));
    }

    /** The part named "file" of a multipart/form-data body: {attachmentName, content}, or null. */
    static JSONObject filePart(Exchange ex) throws IOException {
        String type = ex.http.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        // ISO-8859-1 maps each byte to one char, so the content survives the round trip
        String body = new String(PortalServer.readAll(ex.http.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(b + 9).replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            String headers = end < 0 ? "" : part.substring(0, end);
            int f = headers.indexOf("filename=\"");
            if (headers.contains("name=\"file\"") && f >= 0 && part.endsWith("\r\n")) {
                String name = headers.substring(f + 10, headers.indexOf('"', f + 10));
                JSONObject file = new JSONObject(true);
                file.put("attachmentName", new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                file.put("content", part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return file;
            }
        }
        return null;
    }

    // ---- Issue 11: the user's appeals — history (list.do), one appeal (detail.do), an attachment's bytes (download.do) ----

    static void appealHistory(final PortalServer s) {
        // curPage (from 1) and pageSize: a page of the user's appeals, newest first
        s.route("/credit/app/appeal/list.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            List<JSONObject> mine = new ArrayList<JSONObject>();
            JSONArray stored = s.collection("appeals");
            for (int i = stored.size() - 1; i >= 0; i--) {
                if (user.getString("username").equals(stored.getJSONObject(i).getString("username"))) {
                    mine.add(appealView(s, user, stored.getJSONObject(i)));
                }
            }
            ex.page(mine);
        });

        // data = the appeal's id
        s.route("/credit/app/appeal/detail.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            JSONArray stored = s.collection("appeals");
            for (int i = 0; i < stored.size(); i++) {
                JSONObject appeal = stored.getJSONObject(i);
                if (appeal.getString("id").equals(ex.query("data")) && user.getString("username").equals(appeal.getString("username"))) {
                    ex.ok(appealView(s, user, appeal));
                    return;
                }
            }
            ex.fail("1", "异议不存在");
        });

        // attachmentId = the attachmentPath upload.do gave
        s.route("/credit/app/appeal/download.do", ex -> {
            String id = ex.query("attachmentId");
            JSONObject file = id == null ? null : s.store.getJSONObject("appealFiles").getJSONObject(id);
            if (file == null) {
                ex.send(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                ex.send(200, "application/octet-stream", file.getBytes("content"));
            }
        });
    }

    /**
     * A stored appeal in the shape the app reads (AppealDetailData): each detail with the createTime of the appeal and
     * the group of the user's record that holds its pool (dataTypeId); statusList = the timeline, here its submission (1).
     */
    private static JSONObject appealView(PortalServer s, JSONObject user, JSONObject appeal) {
        JSONObject view = JSON.parseObject(appeal.toJSONString(), Feature.OrderedField);
        JSONObject record = record(s, user);
        JSONArray details = view.getJSONArray("detailList");
        for (int i = 0; i < details.size(); i++) {
            JSONObject detail = details.getJSONObject(i);
            detail.put("createTime", appeal.getLongValue("createTime"));
            JSONArray groups = record == null ? new JSONArray() : record.getJSONArray("groupDataList");
            for (int g = 0; g < groups.size(); g++) {
                JSONArray poolData = groups.getJSONObject(g).getJSONArray("poolData");
                for (int p = 0; poolData != null && p < poolData.size(); p++) {
                    if (poolData.getJSONObject(p).getJSONObject("pool").getLongValue("id") == detail.getLongValue("dataTypeId")) {
                        JSONObject group = new JSONObject(true);
                        group.put("id", groups.getJSONObject(g).getJSONObject("group").getIntValue("id"));
                        group.put("groupName", groups.getJSONObject(g).getJSONObject("group").getString("groupTitle"));
                        detail.put("group", group);
                    }
                }
            }
        }
        JSONObject submitted = new JSONObject(true);
        submitted.put("id", appeal.getString("id") + "-1");
        submitted.put("appealStatus", 1);
        submitted.put("handleDate", appeal.getLongValue("createTime"));
        JSONArray statusList = new JSONArray();
        statusList.add(submitted);
        view.put("statusList", statusList);
        return view;
    }
}
