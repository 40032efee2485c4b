/*
 * Holds the content text of a dialog body inflated from view_dialog_xieyi and bound by
 * ButterKnife. The text view is exposed through getTvContent so callers can fill it.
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

public class AbsXieYiDialogView extends LinearLayout {
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Only the one- and two-argument constructors set this, after their chained call returns. It
     * is therefore still null during inflation, and stays null if the three-argument constructor
     * is called directly.
     */
    public Context mContext;

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public AbsXieYiDialogView(Context context) {
        this(context, null);
        mContext = context;
    }

    public AbsXieYiDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public AbsXieYiDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_dialog_xieyi, this);
        ButterKnife.bind(this);
    }
}
