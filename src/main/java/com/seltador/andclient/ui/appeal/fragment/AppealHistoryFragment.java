/*
 * Shows appeal history in a pull-to-refresh grid. onCreateView binds the views, builds the adapter
 * on recycleLists, enables both pull directions and loads page 1. Pulling down reloads page 1;
 * pulling up asks for curPage + 1 unless the last reply marked the last page. Only loadPage's
 * callback writes the list, curPage and lastPage.
 */
package com.seltador.andclient.ui.appeal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.appeal.HomeAppealDetailActivity;
import com.seltador.andclient.ui.appeal.bean.AppealDetailData;
import com.seltador.andclient.ui.appeal.bean.AppealPage;
import com.seltador.andclient.ui.fragment.BaseFragment;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewAppealHistoryItemAdapter;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用异议历史记录：分页加载 /credit/app/appeal/list.do，下拉刷新，上拉加载下一页
 */
public class AppealHistoryFragment extends BaseFragment {
    // 由 AppealHistoryFragment_ViewBinding 赋值
    PullToRefreshGridView freshGridView;

    private Unbinder unbinder;
    private GridViewAppealHistoryItemAdapter adapter;
    /**
     * The adapter is built on this list and is notified after each change to it.
     */
    private List<AppealDetailData> recycleLists = new ArrayList<>();
    /**
     * Highest page merged into the list so far; it moves only after a successful reply.
     */
    private int curPage = 1;
    private int pageSize = 10;
    private boolean lastPage = false;

    public AppealHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appeal_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new GridViewAppealHistoryItemAdapter(getActivity(), recycleLists);
        adapter.setOnDKClickListener(new GridViewAppealHistoryItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, AppealDetailData info, int position) {
                Bundle b = new Bundle();
                b.putLong("id", info.getId());
                ContextUtil.startActivity(getActivity(), HomeAppealDetailActivity.class, b);
            }
        });
        freshGridView.init(PullToRefreshBase.MODE_BOTH);
        freshGridView.getRefreshableView().setAdapter(adapter);
        freshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(int mode) {
                if (mode == PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH) {
                    loadPage(1);
                } else if (lastPage) {
                    freshGridView.onRefreshComplete();
                } else {
                    loadPage(curPage + 1);
                }
            }
        });
        loadPage(1);
        return view;
    }

    private void loadPage(final int page) {
        XYJSHttpClient.shareInstance.geAppealhisoryAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object data) {
                // ButterKnife's unbind in onDestroyView nulls the bound grid, so a reply that
                // arrives after the view is gone is dropped.
                if (freshGridView == null) {
                    return;
                }
                // Stopped before the code check, so the spinner also ends on an error reply.
                freshGridView.onRefreshComplete();
                if ("0".equals(code)) {
                    AppealPage res = new Gson().fromJson((String) data, AppealPage.class);
                    // Page 1 replaces the list and later pages append. After pages 1 and 2,
                    // curPage is 2 and a pull-up requests 3; a pull-down clears the list and
                    // reloads from 1.
                    if (page == 1) {
                        recycleLists.clear();
                    }
                    if (res.getList() != null) {
                        recycleLists.addAll(res.getList());
                    }
                    curPage = page;
                    lastPage = res.getLastPage();
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure curPage and lastPage keep their values, so the next pull-up asks
                    // for the same page again.
                    App.showShortToast(msg);
                }
            }
        }, page, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
