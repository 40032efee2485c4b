/*
 * Lists the people returned by the verification search in a paged grid and adds a sex label and an
 * age range to each. The intent's data string is parsed once into a JSON array. initData turns the
 * next slice of up to ten entries into PerVerifieldQuery objects and appends them to the list the
 * adapter shares, and each pull-up loads the following slice. Tapping a row does nothing.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.verifield.PerVerifieldQuery;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewVerifieldQueryListItemAdapter;
import com.seltador.andclient.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人核实查询列表
 */
public class PerVerificationSearchListActivity extends BackableTitleBarActivity {

    private GridView mGridView;
    private String data;
    private JSONArray JS = new JSONArray();
    private List<PerVerifieldQuery> recycleLists = new ArrayList<>();
    @BindView(R.id.fresh_gridView)
    PullToRefreshGridView freshGridView;
    int page = 0;
    int start = 0;

    GridViewVerifieldQueryListItemAdapter adapter;
    protected CreditInfoDao infoDao = null;

    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(int mode) {
            // Pull-down only shows a message; pull-up appends the next slice and redraws.
            if (PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH == freshGridView.getCurrentMode()) {
                App.showShortToast("下拉刷新");
                freshGridView.onRefreshComplete();

            } else if (mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH) {
                App.showShortToast("加载更多完成");
                initData();
                adapter.notifyDataSetChanged();
                freshGridView.onRefreshComplete();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_query_list);
        ButterKnife.bind(this);
        getTitleBar().setTitle("查询详情");
        data = (String) getIntent().getExtras().get("data");
        try {
            JS = new JSONArray(data);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Fills the first slice before the adapter receives the list, so the grid opens with up to
        // ten rows.
        initData();
        adapter = new GridViewVerifieldQueryListItemAdapter(PerVerificationSearchListActivity.this, recycleLists);
        freshGridView.init(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);
        mGridView = freshGridView.getRefreshableView();
        freshGridView.setOnRefreshListener(refreshListener);

        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            }


            });
        }

    @Override
    public void onResume() {
        super.onResume();
    }

    void initData() {
        // Same slicing as the credit result list: ten per call while more than ten remain, then
        // the remainder, and nothing once page reaches the array length. For 12 entries the slices
        // are 0–10, then 10–12.
        if (JS.length() - page > 10) {//数据够多
            start = page;
            page += 10;
        } else {

            start = page;
            page = start + JS.length() - page;


        }
        for (int i = start; i < page; i++) {
            PerVerifieldQuery user = new PerVerifieldQuery();

            try {
                JSONObject obj = (JSONObject) JS.get(i);
                user.setXm((String) obj.get("name"));
                String sfz = (String) obj.get("sfz");
                user.setZjhm(sfz);
                // Reads the second-to-last character of sfz: even gives 女, odd gives 男. For a
                // value ending in 34 the digit is 3, so 男. A value shorter than two characters, or
                // a non-digit in that place, throws and skips this entry's remaining fields.
                if ((Integer.parseInt(sfz.substring(sfz.length() - 2, sfz.length() - 1))) % 2 == 0) {
                    user.setSex("女");
                } else {
                    user.setSex("男");
                }
                user.setuFieldValue((String) obj.get("uFieldValue"));
                user.setpFieldValue((String) obj.get("pFieldValue"));


                String realSFZ = ((String) obj.get("pFieldValue"));
                // Only an 18-character pFieldValue gives an age; its characters 6 to 13 are parsed
                // as yyyyMMdd.
                if (realSFZ != null && realSFZ.length() == 18) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    int age = StringUtil.getAge(sdf.parse(realSFZ.substring(6, 14)));
                    // Groups the age by decade: 37 gives 30~40, and 40 gives 40~50.
                    user.setAge((age / 10 * 10) + "~" + ((age + 10) / 10 * 10));
                } else {
                    user.setAge("");
                }
                // If the addr key is absent, get throws and addr is left unset, but the entry is
                // still added.
                String addr = (String) obj.get("addr");
                if (addr != null) {
                    user.setAddr(addr);
                } else {
                    user.setAddr("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Added even after a caught exception, so an entry may show only the fields set before
            // the failure.
            recycleLists.add(user);
        }
    }
}
