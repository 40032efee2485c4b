/*
 * Shows reserved credit-report print records in a pull-to-refresh grid, ten per page. onCreateView
 * binds the views, builds the adapter on recycleLists, wires item taps and both pull directions,
 * then loads page 1. Pulling down reloads from page 1, and pulling up requests the page after
 * curPage until a reply says it was the last. The loadPage callback is the only place that changes
 * the list, curPage and lastPage.
 */
package com.seltador.andclient.ui.reservereport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.reserveReport.ReserveReportBean;
import com.seltador.andclient.bean.reserveReport.ResereReportHistoryResponse;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.fragment.BaseFragment;
import com.seltador.andclient.ui.reservereport.ReserveReportPrintDetailActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewReserveHistoryItemAdapter;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约信用报告历史记录：分页加载 /credit/app/reportReservePrint/list.do，下拉刷新，上拉加载下一页
 */
public class ReportHistoryFragment extends BaseFragment {
    // 由 ReportHistoryFragment_ViewBinding 赋值
    PullToRefreshGridView freshGridView;

    private Unbinder unbinder;
    private GridViewReserveHistoryItemAdapter adapter;
    /**
     * The adapter is created on this list and is notified after every change to it.
     */
    private List<ReserveReportBean> recycleLists = new ArrayList<>();
    /**
     * Last page successfully merged, starting at 1; a failed request never moves it.
     */
    private int curPage = 1;
    private int pageSize = 10;
    private boolean lastPage = false;

    public ReportHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new GridViewReserveHistoryItemAdapter(getActivity(), recycleLists);
        freshGridView.init(PullToRefreshBase.MODE_BOTH);
        freshGridView.getRefreshableView().setAdapter(adapter);
        freshGridView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b = new Bundle();
                // The tapped position indexes recycleLists, and that record's id goes to the print
                // detail screen under the key id.
                b.putLong("id", recycleLists.get(position).getId());
                ContextUtil.startActivity(getActivity(), ReserveReportPrintDetailActivity.class, b);
            }
        });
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
        XYJSHttpClient.shareInstance.getReserveReporthisoryAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object data) {
                // After onDestroyView, ButterKnife's unbind has nulled the grid, so a late reply
                // is ignored instead of touching a dead view.
                if (freshGridView == null) {
                    return;
                }
                // Called before the code check so that an error reply also ends the refresh
                // animation.
                freshGridView.onRefreshComplete();
                if ("0".equals(code)) {
                    ResereReportHistoryResponse res = new Gson().fromJson((String) data, ResereReportHistoryResponse.class);
                    // A reply for page 1 replaces the list, any other page appends. With pages 1
                    // to 3 loaded, a pull-up asks for page 4, while a pull-down clears everything
                    // and starts again from 1.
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
                    // curPage and lastPage stay unchanged here, so the next pull-up repeats the
                    // request for the same page.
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
