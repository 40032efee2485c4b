/*
 * Shows a warning block from view_warning_dishonest. ButterKnife binds an icon, warning text, a
 * container and a count line, and initView writes the record count.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsWarningDishonestView extends LinearLayout {

    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_count)
    TextView tvCount;
    Context mContext;

    public AbsWarningDishonestView(Context context) {
        this(context, null);
    }

    public AbsWarningDishonestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsWarningDishonestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_warning_dishonest, this);
        ButterKnife.bind(this);
    }

    /**
     * Concatenates count into the message with no formatting. A count of 3 shows as 共有3条失信记录！, and
     * a negative number is printed as given.
     */
    public void initView(int count) {
        tvCount.setText("共有" + count + "条失信记录！");
    }

}
