/*
 * A LinearLayout that inflates the single upload-head layout into itself and binds an image, a
 * title and an upload button. Unlike the sibling views it has no accessors, so only code in the
 * same package can reach these fields.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsUploadHeadIconView extends LinearLayout
{

    Context mContext;

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btn_uplode)
    Button btnUplode;

    public AbsUploadHeadIconView(Context context) {
        this(context, null);
    }

    public AbsUploadHeadIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsUploadHeadIconView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_card_upload_head_icon, this);
        // This runs after inflation so that tvTitle, iv_head_icon and btn_uplode can be found
        // among the new children.
        ButterKnife.bind(this);
    }
}
