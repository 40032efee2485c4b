/*
 * Builds a header row from the view_head_query_detail layout, which is inflated into this
 * LinearLayout and then bound by ButterKnife to three TextViews. Callers fill it through one of
 * the initView overloads, or reach the text views directly through the getters.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsPerQueryDetailHeadView extends LinearLayout {

    @BindView(R.id.tvSFZ)
    TextView tvSFZ;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTitle)
    TextView tvTtile;


    Context mContext;

    /**
     * Chains to the three-argument constructor with no attributes and style 0, so inflation and
     * binding happen only there.
     */
    public AbsPerQueryDetailHeadView(Context context) {
        this(context,null);
    }

    public AbsPerQueryDetailHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbsPerQueryDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_head_query_detail,this);
        ButterKnife.bind(this);
    }

    public void initView(String SFZ, String name) {
        tvSFZ.setText(SFZ);
        tvName.setText(name);
    }

    public void initView(String SFZ, String name, String title) {
        tvSFZ.setText(SFZ);
        tvName.setText(name);
        tvTtile.setText(title);
    }

    /**
     * Hides the SFZ and title rows with GONE. The other overloads only set text, so calling them
     * later leaves those rows hidden.
     */
    public void initView(String name) {
        tvSFZ.setVisibility(GONE);
        tvTtile.setVisibility(GONE);
        tvName.setText(name);
    }

    public TextView getLineSFZ() {
        return tvSFZ;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvTtile() {
        return tvTtile;
    }
}
