package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.ui.HomeActivity2;
import com.seltador.andclient.ui.LoginActivity;
import com.seltador.andclient.ui.StartActivity;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;
import com.seltador.andclient.ui.querycredit.AuthorizationQueryActivity;
import com.seltador.andclient.ui.querycredit.PerItemListDetailActivity;
import com.seltador.andclient.ui.querycredit.PerVerificationSearchActivity;
import com.seltador.andclient.ui.querycredit.PerVerificationSearchListActivity;
import com.seltador.andclient.ui.querycredit.PerZDRQSearchActivity;
import com.seltador.andclient.ui.querycredit.PerZDRQSearchDetailActivity;
import com.seltador.andclient.ui.querycredit.PerZDRQSearchListActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.PreferenceUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/**
 * Tests for the newer home screen. Each test starts logged out.
 */
public class Home2Test extends PortalTest {

    @Before
    public void loggedOutWithStorage() {
        // Status -1, an empty name and no login info make up the logged-out state that the tile
        // checks look for.
        App.setUserStatus(-1);
        App.setUserName("");
        App.setUserLoginInfo(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void newerHomeShowsNewsAndGatesTilesOnLoginAndCertification() throws Exception {
        // Home shows news from preferences that the launcher fills, so the test waits for the
        // saved news before opening home.
        Robolectric.buildActivity(StartActivity.class).setup(); // the launcher fetches the news
        await(() -> PreferenceUtil.getString(App.getInstance(), "pref_news_info", "pref_key_news_info") != null);
        ActivityController<HomeActivity2> controller = launch(HomeActivity2.class);
        HomeActivity2 home = controller.get();
        String shown = texts(home);
        assertTrue(shown, shown.contains("全省社会信用体系建设工作推进会召开") && shown.contains("核实个人身份") && shown.contains("异议申请"));

        tap(home, R.id.sy_recycle_view_xysh, 1);
        Intent web = started();
        assertEquals(ShouYeWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("阳光餐饮(常州)", web.getStringExtra("title"));

        tap(home, R.id.sy_recycle_view_self_search, 0); // 我的信用
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        LoginActivity login = next(home, LoginActivity.class);
        JSONObject user = server.collection("users").getJSONObject(0);
        // Changed before logging in so that the session receives code 6.
        user.put("certificatedCode", 6); // not real-name certified yet
        logIn(login, "zhangsan01", "zs123456");
        tap(home, R.id.sy_recycle_view_self_search, 0);
        assertEquals("请实名认证!", ShadowToast.getTextOfLatestToast());
        // With code 6, the same tile toasts and opens certification instead.
        assertEquals(FaHuaMainActivity.class.getName(), started().getComponent().getClassName());

        user.put("certificatedCode", 1); // certified; the session check on return brings it
        // Pause and resume run the session check, which fetches code 1 from the server. The check
        // is asynchronous, hence the wait.
        controller.pause().resume();
        await(() -> App.getUserLoginInfo().getCertificatedCode() == 1);
        tap(home, R.id.sy_recycle_view_invite_search, 1); // 授权查询
        assertEquals(AuthorizationQueryActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void idCheckListsPersonsWithSexAndAgeBand() throws Exception {
        // Born 95 years and one day ago, so the age is 95 on any run day. That falls in the 90~100
        // band.
        LocalDate born = LocalDate.now().minusYears(95).minusDays(1); // a person in their nineties
        JSONObject old = new JSONObject();
        old.put("name", "李秀山");
        // The birth date goes into the ID as yyyyMMdd, and the list derives the age band from it.
        old.put("sfz", "320583" + born.format(DateTimeFormatter.BASIC_ISO_DATE) + "0011");
        old.put("uFieldValue", "P0099");
        old.put("pFieldValue", old.getString("sfz"));
        old.put("addr", "江苏省昆山市周庄镇");
        server.collection("persons").add(old);

        HomeActivity2 home = launch(HomeActivity2.class).get();
        tap(home, R.id.sy_recycle_view_public_search, 1);
        PerVerificationSearchActivity query = next(home, PerVerificationSearchActivity.class);
        PerVerificationSearchListActivity list = next(search(query, "李秀"), PerVerificationSearchListActivity.class);
        // The band is the age rounded down to a decade. For example, age 33 gives 30 and the band
        // 30~40.
        int decade = Period.between(LocalDate.of(1992, 7, 8), LocalDate.now()).getYears() / 10 * 10;
        String shown = texts(list);
        assertTrue(shown, shown.contains("李秀英 | 女 | " + decade + "~" + (decade + 10) + " | 320583199207082327 | 江苏省昆山市玉山镇人民路16号"));
        assertTrue(shown, shown.contains("李秀山 | 男 | 90~100 | " + old.getString("sfz") + " | 江苏省昆山市周庄镇"));
    }

    @Test
    public void keyGroupSearchByLabelFromKeywordToItemList() throws Exception {
        HomeActivity2 home = launch(HomeActivity2.class).get();
        tap(home, R.id.sy_recycle_view_public_search, 2);
        PerZDRQSearchActivity query = next(home, PerZDRQSearchActivity.class);
        // With the first label, this name finds nothing.
        search(query, "李秀英"); // first label: 律师
        await(() -> "未查找到数据!".equals(ShadowToast.getTextOfLatestToast()));

        ((Spinner) query.findViewById(R.id.sp_type)).setSelection(1); // 注册会计师
        // Lets the spinner's selection listener run before the next search.
        shadowOf(Looper.getMainLooper()).idle();
        PerZDRQSearchListActivity list = next(search(query, "李秀英"), PerZDRQSearchListActivity.class);
        assertTrue(texts(list), texts(list).contains("李秀英 | 320583199207082327 | 注册会计师 | 执业会员 | 320500150123"));

        GridView grid = ((PullToRefreshGridView) list.findViewById(R.id.fresh_gridView)).getRefreshableView();
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        PerZDRQSearchDetailActivity detail = next(list, PerZDRQSearchDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("李秀英 | 身份证: | 320583199207082327 | 资质信息 | 1 | 重点职业资格信息"));

        View tile = find(detail.getWindow().getDecorView(), "重点职业资格信息");
        // The label itself has no listener, so the loop climbs to the nearest ancestor that has
        // one.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        PerItemListDetailActivity items = next(detail, PerItemListDetailActivity.class);
        assertTrue(texts(items), texts(items).contains("注册会计师") && texts(items).contains("320500150123"));
    }

    /**
     * Clicks the container of the item at position in the home row with view id row.
     */
    private static void tap(Activity home, int row, int position) {
        ((ViewGroup) home.findViewById(row)).getChildAt(position).findViewById(R.id.container).performClick();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the query screen so the caller can look for the screen it started.
     */
    private static Activity search(Activity query, String keyword) {
        ((EditText) query.findViewById(R.id.name_editText)).setText(keyword);
        // ButterKnife's debouncer clears this flag on a click and sets it again from a posted
        // task. Setting it here makes every search click go through.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        query.findViewById(R.id.query_btn).performClick();
        // Runs the work posted by the search before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return query;
    }
}
