/*
 * A LinearLayout that inflates the two-icon upload layout into itself and hands out its image and
 * button for callers to fill and wire up. ButterKnife.bind fills its fields through
 * AbsUploadHead2IconView_ViewBinding, which looks up iv_head_icon and btn_uplode under this view.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsUploadHead2IconView extends LinearLayout {

    Context mContext;

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;

    @BindView(R.id.btn_uplode)
    Button btnUplode;

    public ImageView getIvHeadIcon() {
        return ivHeadIcon;
    }

    public void setIvHeadIcon(ImageView ivHeadIcon) {
        this.ivHeadIcon = ivHeadIcon;
    }

    public Button getBtnUplode() {
        return btnUplode;
    }

    public void setBtnUplode(Button btnUplode) {
        this.btnUplode = btnUplode;
    }

    /**
     * Construction from code passes null attributes, and the two-argument form passes defStyle 0.
     * Both therefore end in the same constructor.
     */
    public AbsUploadHead2IconView(Context context) {
        this(context, null);
    }

    public AbsUploadHead2IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsUploadHead2IconView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_card_upload_head2_icon, this);
        ButterKnife.bind(this);
    }
}
