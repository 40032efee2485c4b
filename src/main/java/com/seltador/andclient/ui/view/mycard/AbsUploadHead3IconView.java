/*
 * A LinearLayout that inflates the three-icon upload layout into itself, binds its single image
 * view, and carries an image name string alongside it. Callers read the ImageView through its
 * getter and read or set the name through the plain accessors.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsUploadHead3IconView extends LinearLayout
{

    Context mContext;

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;

    /**
     * The accessors below only store and return this value. Nothing here displays it or ties it to
     * the image.
     */
    String imgName;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public ImageView getIvHeadIcon() {
        return ivHeadIcon;
    }

    public void setIvHeadIcon(ImageView ivHeadIcon) {
        this.ivHeadIcon = ivHeadIcon;
    }

    public AbsUploadHead3IconView(Context context) {
        this(context, null);
    }

    public AbsUploadHead3IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsUploadHead3IconView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_card_upload_head3_icon, this);
        ButterKnife.bind(this);
    }
}
