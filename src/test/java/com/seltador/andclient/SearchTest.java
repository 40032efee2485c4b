package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;
import com.seltador.andclient.ui.HomeActivity;
import com.seltador.andclient.ui.querycredit.CorItemListDetailActivity;
import com.seltador.andclient.ui.querycredit.CorQueryCreditActivity;
import com.seltador.andclient.ui.querycredit.CorQueryCreditDetailActivity;
import com.seltador.andclient.ui.querycredit.CorQueryCreditListActivity;
import com.seltador.andclient.ui.querycredit.PerItemListDetailActivity;
import com.seltador.andclient.ui.querycredit.PerQueryCreditActivity;
import com.seltador.andclient.ui.querycredit.PerQueryCreditDetailActivity;
import com.seltador.andclient.ui.querycredit.PerQueryCreditListActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

public class SearchTest extends PortalTest {

    @Test
    public void companySearchFromKeywordToItemList() throws Exception {
        // Home tile 0 opens company search and tile 1 person search.
        CorQueryCreditActivity query = next(homeTap(0), CorQueryCreditActivity.class);
        CorQueryCreditListActivity list = next(search(query, "恒信"), CorQueryCreditListActivity.class);
        assertTrue(texts(list), texts(list).contains("江苏恒信科技有限公司 | 统一信用代码: | 91320102MA1N4R7K2X"));

        CorQueryCreditDetailActivity detail = next(tapRow(list, 0), CorQueryCreditDetailActivity.class);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("江苏恒信科技有限公司") && shown.contains("存续"));
        assertTrue(shown, shown.contains("股权结构信息") && shown.contains("行政处罚公示信息")
                && shown.contains("著名商标信息") && shown.contains("行政许可公示信息") && shown.contains("企业分类管理等级评定信息"));

        CorItemListDetailActivity items = next(click(detail, "股权结构信息"), CorItemListDetailActivity.class);
        shown = texts(items);
        assertTrue(shown, shown.contains("周明") && shown.contains("60%") && shown.contains("南京恒达投资有限公司") && shown.contains("40%"));
    }

    @Test
    public void companyWhoseGroupComesWithoutPoolsShowsItsOtherGroups() throws Exception {
        JSONArray groups = server.collection("companies").getJSONObject(1).getJSONObject("detail").getJSONArray("groupDataList");
        // poolData is removed, not emptied, so the group comes without the key at all.
        groups.getJSONObject(1).remove("poolData"); // 法人失信信息: no pools at all
        CorQueryCreditActivity query = next(homeTap(0), CorQueryCreditActivity.class);
        CorQueryCreditListActivity list = next(search(query, "长江"), CorQueryCreditListActivity.class);
        CorQueryCreditDetailActivity detail = next(tapRow(list, 0), CorQueryCreditDetailActivity.class);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("南京长江建设集团有限公司") && shown.contains("法人基本信息"));
    }

    @Test
    public void personSearchFromIdNumberToItemList() throws Exception {
        PerQueryCreditActivity query = next(homeTap(1), PerQueryCreditActivity.class);
        PerQueryCreditListActivity list = next(search(query, "320102198503150019"), PerQueryCreditListActivity.class);
        // The name is followed by its ID number on the same row.
        assertTrue(texts(list), texts(list).contains("王建国 | 身份证件： | 320102198503150019"));

        PerQueryCreditDetailActivity detail = next(tapRow(list, 0), PerQueryCreditDetailActivity.class);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("王建国") && shown.contains("自然人基本信息") && shown.contains("失信被执行人信息"));

        PerItemListDetailActivity items = next(click(detail, "失信被执行人信息"), PerItemListDetailActivity.class);
        shown = texts(items);
        assertTrue(shown, shown.contains("(2016)苏0102执1234号") && shown.contains("全部未履行"));
        // For a searched person the edit entry stays GONE, unlike on the user's own items in
        // MyCreditTest.
        assertEquals(View.GONE, items.findViewById(R.id.editView).getVisibility());
    }

    @Test
    public void keywordWithoutMatchShowsNoData() throws Exception {
        // Opened directly, without login.
        CorQueryCreditActivity query = Robolectric.buildActivity(CorQueryCreditActivity.class).setup().get();
        search(query, "不存在的公司");
        await(() -> "未查找到数据!".equals(ShadowToast.getTextOfLatestToast()));
        // No match only gives a toast; no list screen starts.
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void searchAnsweredWithoutResultsOpensAnEmptyList() throws Exception {
        // An answer without data still opens the list, only with an adapter count of 0.
        server.route("/credit/appPubSearch/query/cor.do", ex -> ex.ok(null));
        CorQueryCreditActivity query = Robolectric.buildActivity(CorQueryCreditActivity.class).setup().get();
        CorQueryCreditListActivity list = next(search(query, "恒信"), CorQueryCreditListActivity.class);
        assertEquals(0, ((PullToRefreshGridView) list.findViewById(R.id.fresh_gridView)).getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void invalidIdNumberOrNameIsRefusedBeforeAnyCall() throws Exception {
        final AtomicInteger calls = new AtomicInteger();
        server.route("/credit/appPubSearch/query/per.do", ex -> {
            calls.incrementAndGet();
            ex.fail("1", "");
        });
        PerQueryCreditActivity query = Robolectric.buildActivity(PerQueryCreditActivity.class).setup().get();
        // The first number differs from the valid one above only in its last, check digit. Each
        // input must be refused with the same toast.
        for (String input : new String[] {"320102198503150018", "Wang", "王"}) {
            // Reset so each input's toast is checked on its own, not one left from the previous
            // input.
            ShadowToast.reset();
            search(query, input);
            assertEquals(input, "请正确填写姓名或身份证", ShadowToast.getTextOfLatestToast());
        }
        // Gives a request sent from another thread time to reach the server before the count is
        // read.
        Thread.sleep(300);
        assertEquals(0, calls.get());
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    private static HomeActivity homeTap(int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.center_tab);
        // A new unattached view from the adapter is clicked, so the grid need not be laid out.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return home;
    }

    private static Activity search(Activity query, String keyword) {
        ((EditText) query.findViewById(R.id.name_editText)).setText(keyword);
        // ButterKnife ignores clicks until a posted runnable re-enables them (a static flag another test may leave off)
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        query.findViewById(R.id.query_btn).performClick();
        // Runs the local check and posted work only; a server answer needs next or await.
        shadowOf(Looper.getMainLooper()).idle();
        return query;
    }

    private static Activity tapRow(Activity list, int position) {
        GridView grid = ((PullToRefreshGridView) list.findViewById(R.id.fresh_gridView)).getRefreshableView();
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return list;
    }

    /** Clicks the clickable view that holds the text (a tile). */

}
