/*
 * Stand-in for the credit portal's server: credit report reservations and the holiday service.
 * Reservations (reserve.json "reservations") are the logged-in user's: add.do stores what the app sent with
 * the reservation's own status (reserveStatus 0 = submitted), createTime and id, and printDate, sent as a
 * "yyyy-M-d" text, as ms; list.do pages them (newest first), detail.do gives one.
 * It also stands in for the third-party holiday service (HttpUrls.HOLIDAY_URL): /Tools/holiday?date=yyyyMMdd
 * answers in that service's own reply {"code":10000,"data":0|1|2} (0 working day, 1 rest day (weekend),
 * 2 holiday: the dates in reserve.json "holidays"), not in the portal's envelope.
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class ReserveArea {

    private ReserveArea() {
    }

    static void register(final PortalServer s) {
        s.seed("reserve.json");

        s.route("/Tools/holiday", ex -> {
            Date date = parse("yyyyMMdd", ex.query("date"));
            if (date == null) {
                ex.json("{\"code\":10001,\"data\":null}");
                return;
            }
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            int kind = s.collection("holidays").contains(ex.query("date")) ? 2
                    : weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY ? 1 : 0;
            ex.json("{\"code\":10000,\"data\":" + kind + "}");
        });

        // data = [{printDate "yyyy-M-d", printLocation, reserveStatus, reserveType, sendeeAddress, sendeeName, sendeePhone, status}]
        s.route("/credit/app/reportReservePrint/add.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            JSONArray sent = ex.form("data") == null ? null : JSON.parseArray(ex.form("data"));
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            if (sent == null || sent.isEmpty()) {
                ex.fail("1", "预约内容为空");
                return;
            }
            JSONArray stored = s.collection("reservations");
            JSONArray added = new JSONArray();
            for (int i = 0; i < sent.size(); i++) {
                JSONObject reservation = sent.getJSONObject(i);
                Date printDate = parse("yyyy-M-d", reservation.getString("printDate"));
                if (printDate == null) {
                    ex.fail("1", "打印日期有误");
                    return;
                }
                reservation.put("printDate", printDate.getTime());
                reservation.put("id", stored.size() + added.size() + 1L);
                reservation.put("username", user.getString("username"));
                reservation.put("reserveStatus", 0);
                reservation.put("createTime", System.currentTimeMillis());
                added.add(reservation);
            }
            stored.addAll(added);
            ex.envelope("0", "预约已提交", null);
        });

        s.route("/credit/app/reportReservePrint/list.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            JSONArray mine = new JSONArray();
            JSONArray stored = s.collection("reservations");
            for (int i = stored.size() - 1; i >= 0; i--) {
                if (user.getString("username").equals(stored.getJSONObject(i).getString("username"))) {
                    mine.add(stored.getJSONObject(i));
                }
            }
            ex.page(mine);
        });

        s.route("/credit/app/reportReservePrint/detail.do", ex -> {
            JSONObject user = UserArea.user(s, ex);
            if (user == null) {
                ex.fail("-1", "请先登录");
                return;
            }
            JSONArray stored = s.collection("reservations");
            for (int i = 0; i < stored.size(); i++) {
                JSONObject reservation = stored.getJSONObject(i);
                if (String.valueOf(reservation.getLongValue("id")).equals(ex.query("data"))
                        && user.getString("username").equals(reservation.getString("username"))) {
                    ex.ok(reservation);
                    return;
                }
            }
            ex.fail("1", "预约记录不存在");
        });
    }

    /** The date the text gives in the pattern, or null. */
    private static Date parse(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return text == null ? null : format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
