/*
 * Builds a loading indicator as a LinearLayout that inflates view_loading into itself and binds
 * its text label and progress bar with ButterKnife. The one- and two-argument constructors chain
 * into the three-argument one, so creation from code or from XML inflates and binds the same way.
 */
package com.seltador.andclient.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class LoadingProgress extends LinearLayout {
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.xlistview_header_progressbar)
    ProgressBar xlistviewHeaderProgressbar;

    Context mContext;

    public LoadingProgress(Context context) {
        this(context, null);
    }

    public LoadingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Passing this as the root attaches the inflated children directly to the layout. Binding
        // must follow inflation so that the bound ids exist.
        LayoutInflater.from(mContext).inflate(R.layout.view_loading, this);
        ButterKnife.bind(this);
    }
}
