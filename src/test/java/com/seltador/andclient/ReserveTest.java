package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.ui.HomeActivity2;
import com.seltador.andclient.ui.reservereport.ReserveReportPrintCreditActivity;
import com.seltador.andclient.ui.reservereport.ReserveReportPrintDetailActivity;
import com.seltador.andclient.ui.reservereport.view.AbsMailInfoView;
import com.seltador.andclient.ui.reservereport.view.AbsReserveInfoView;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReserveTest extends PortalTest {

    @Before
    public void storageGranted() {
        // Granted before every test, ahead of login and the reserve screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void selfPickupOnAWorkingDayIsStoredAndShownInHistoryAndDetail() throws Exception {
        ReserveReportPrintCreditActivity reserve = reserveScreen();
        // Self pickup refuses today or earlier, so the first working day after today is used.
        LocalDate day = workingDayAfter(LocalDate.now());
        // Unpadded year-month-day, as the picker writes it: the 5th of March is written -3-5.
        submit(reserve, day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth()); // as the picker writes it
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = server.collection("reservations").getJSONObject(0);
        assertEquals("zhangsan01", stored.getString("username"));
        // The stored date is local midnight of that day in the default time zone, in epoch
        // milliseconds.
        assertEquals(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), stored.getLongValue("printDate"));

        reserve.findViewById(R.id.btn_dszx).performClick();
        // History shows the date in ISO form with padding, although it was entered without.
        String row = "1 | 江苏省公共信用信息服务大厅 | 自取 | " + day + " | 已提交";
        await(() -> texts(reserve).contains(row));
        GridView grid = ((PullToRefreshGridView) reserve.findViewById(R.id.fresh_gridView)).getRefreshableView();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ReserveReportPrintDetailActivity detail = next(reserve, ReserveReportPrintDetailActivity.class);
        // The detail loads from the server after the screen opens, so its texts are awaited.
        await(() -> texts(detail).contains("已提交"));
        assertTrue(texts(detail), texts(detail).contains("打印地点 | 江苏省公共信用信息服务大厅 | 领取方式 | 自取 | 打印日期 | " + day
                + " | 状态 | 已提交 | 预约时间 | " + LocalDate.now()));
        // Mail fields are hidden for self pickup.
        assertEquals(View.GONE, detail.findViewById(R.id.mail_info).getVisibility());
    }

    @Test
    public void mailedReservationKeepsItsAddress() throws Exception {
        ReserveReportPrintCreditActivity reserve = reserveScreen();
        AbsReserveInfoView form = reserve.findViewById(R.id.msg_content);
        // No print date is set; the mailed reservation is submitted with name, phone and address
        // only.
        form.getRbMail().performClick();
        AbsMailInfoView mail = reserve.findViewById(R.id.mail_content);
        mail.getEtEditName().setText("李秀英");
        mail.getEtEditPhone().setText("13812345678");
        mail.getEtEditAddr().setText("江苏省昆山市玉山镇人民路16号");
        reserve.findViewById(R.id.query_btn).performClick();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject stored = server.collection("reservations").getJSONObject(0);
        // 2 is the type stored for a mailed reservation.
        assertEquals(2, stored.getIntValue("reserveType"));
        Intent open = new Intent(reserve, ReserveReportPrintDetailActivity.class).putExtra("id", stored.getLong("id"));
        ReserveReportPrintDetailActivity detail = Robolectric.buildActivity(ReserveReportPrintDetailActivity.class, open).setup().get();
        await(() -> texts(detail).contains("邮寄"));
        assertTrue(texts(detail), texts(detail).contains("收件人 | 李秀英 | 收件人电话 | 13812345678 | 收件地址 | 江苏省昆山市玉山镇人民路16号"));
    }

    @Test
    public void pastDateWeekendAndHolidayAreRefused() throws Exception {
        ReserveReportPrintCreditActivity reserve = reserveScreen();
        submit(reserve, LocalDate.now().minusDays(1).toString());
        // The past date is refused without waiting, before any server call.
        assertEquals("自取预约报告打印日期不能小于或等于今天!", ShadowToast.getTextOfLatestToast());

        // The next Saturday strictly after today.
        LocalDate saturday = LocalDate.now().plusDays(1);
        while (saturday.getDayOfWeek() != DayOfWeek.SATURDAY) {
            saturday = saturday.plusDays(1);
        }
        // Taken out of the holidays so the refusal comes from the weekend rule alone.
        server.collection("holidays").remove(saturday.format(DateTimeFormatter.BASIC_ISO_DATE));
        submit(reserve, saturday.toString());
        await(() -> "自取预约报告日期不能是休息日!".equals(ShadowToast.getTextOfLatestToast()));

        LocalDate holiday = workingDayAfter(LocalDate.now());
        // A weekday made a holiday, so the refusal comes from the holiday check.
        server.collection("holidays").add(holiday.format(DateTimeFormatter.BASIC_ISO_DATE));
        submit(reserve, holiday.toString());
        await(() -> "自取预约报告日期不能是节假日!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.collection("reservations").isEmpty());
    }

    @Test
    public void leavingTheFormBeforeTheServerAnswersKeepsTheAppRunning() throws Exception {
        ReserveReportPrintCreditActivity reserve = reserveScreen();
        // The holiday check stays unanswered until the latch opens, while the user switches to
        // history.
        CountDownLatch left = hold("/Tools/holiday", "{\"code\":10000,\"data\":0}");
        // Registered before the submit so the request cannot finish unseen.
        AtomicBoolean checked = answered("/Tools/holiday");
        submit(reserve, workingDayAfter(LocalDate.now()).toString());
        reserve.findViewById(R.id.btn_dszx).performClick(); // 历史记录
        shadowOf(Looper.getMainLooper()).idle();
        left.countDown();
        await(checked::get);

        // Back to the form, then the same is done for the submit request itself.
        reserve.findViewById(R.id.btn_bmdt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        left = hold("/credit/app/reportReservePrint/add.do", "{\"code\":\"0\",\"msg\":\"预约已提交\",\"data\":null}");
        ((AbsReserveInfoView) reserve.findViewById(R.id.msg_content)).getRbMail().performClick();
        AbsMailInfoView mail = reserve.findViewById(R.id.mail_content);
        mail.getEtEditName().setText("李秀英");
        mail.getEtEditPhone().setText("13812345678");
        mail.getEtEditAddr().setText("江苏省昆山市玉山镇人民路16号");
        reserve.findViewById(R.id.query_btn).performClick();
        reserve.findViewById(R.id.btn_dszx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        left.countDown();
        // The success toast must still appear after the form was left mid-request.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The server keeps this path's answer until the latch opens. */
    private CountDownLatch hold(String path, String answer) {
        CountDownLatch open = new CountDownLatch(1);
        server.route(path, ex -> {
            try {
                // Blocks the server's handler thread, not the test.
                open.await();
            } catch (InterruptedException e) {
                // The route handler may throw IOException, so an interrupt is passed on as one.
                throw new IOException(e);
            }
            ex.json(answer);
        });
        return open;
    }

    /** Becomes true once the app has handled the answer to its request for this path. */
    private static AtomicBoolean answered(String path) {
        AtomicBoolean done = new AtomicBoolean();
        // Read by reflection; the listener sees every request of that client and is never removed.
        RequestQueue queue = ReflectionHelpers.getField(XYJSHttpClient.shareInstance, "mQueue");
        // Once true it stays true: finishes A (other path), B (this path), C (other path) give
        // false, true, true.
        queue.addRequestFinishedListener(request -> done.compareAndSet(false, request.getUrl().contains(path)));
        return done;
    }

    /** Logs in as zhangsan01 through the app, then taps 预约信用报告 on the home screen. */
    private ReserveReportPrintCreditActivity reserveScreen() throws Exception {
        logIn("zhangsan01", "zs123456");
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.sy_recycle_view_self_search)).getChildAt(2).findViewById(R.id.container).performClick();
        return next(home, ReserveReportPrintCreditActivity.class);
    }

    /** The first weekday after the day that the holiday service does not hold as a holiday. */
    private LocalDate workingDayAfter(LocalDate day) {
        do {
            // Always strictly after the given day. Days 6 and 7 are Saturday and Sunday, and
            // holidays are keyed as yyyyMMdd.
            day = day.plusDays(1);
        } while (day.getDayOfWeek().getValue() > 5 || server.collection("holidays").contains(day.format(DateTimeFormatter.BASIC_ISO_DATE)));
        return day;
    }

    private static void submit(ReserveReportPrintCreditActivity reserve, String printDate) {
        ((AbsReserveInfoView) reserve.findViewById(R.id.msg_content)).getEtEditPrintDate().setText(printDate);
        reserve.findViewById(R.id.query_btn).performClick();
        // A single idle runs only the local checks; server answers still need await.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
