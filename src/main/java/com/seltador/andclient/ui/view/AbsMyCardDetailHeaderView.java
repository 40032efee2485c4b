/*
 * Card header that inflates a round avatar with name, company, job position, phone, email and
 * location texts, plus a container and two images, and binds them with ButterKnife. initData and
 * setName fill the texts and avatar, and each skips any null or empty value, leaving what the view
 * already shows. The avatar is loaded from a URL through ImageLoaderUtil using mContext. Getters
 * expose every child, including container, im1 and im2, which the fill methods never touch.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.util.ImageLoaderUtil;

public class AbsMyCardDetailHeaderView extends LinearLayout {

    @BindView(R.id.iv_header_icon)
    RoundImageView ivHeaderIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.tv_jobPosition)
    TextView tvJobPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.im_1)
    ImageView im1;
    @BindView(R.id.im_2)
    ImageView im2;

    public ImageView getIm1() {
        return im1;
    }

    public void setIm1(ImageView im1) {
        this.im1 = im1;
    }

    public ImageView getIm2() {
        return im2;
    }

    public void setIm2(ImageView im2) {
        this.im2 = im2;
    }

    public RoundImageView getIvHeaderIcon() {
        return ivHeaderIcon;
    }

    public void setIvHeaderIcon(RoundImageView ivHeaderIcon) {
        this.ivHeaderIcon = ivHeaderIcon;
    }

    public TextView getTvCompany() {
        return tvCompany;
    }

    public void setTvCompany(TextView tvCompany) {
        this.tvCompany = tvCompany;
    }

    public TextView getTvJobPosition() {
        return tvJobPosition;
    }

    public void setTvJobPosition(TextView tvJobPosition) {
        this.tvJobPosition = tvJobPosition;
    }

    public TextView getTvPhone() {
        return tvPhone;
    }

    public void setTvPhone(TextView tvPhone) {
        this.tvPhone = tvPhone;
    }

    public TextView getTvEmail() {
        return tvEmail;
    }

    public void setTvEmail(TextView tvEmail) {
        this.tvEmail = tvEmail;
    }

    public TextView getTvLocation() {
        return tvLocation;
    }

    public void setTvLocation(TextView tvLocation) {
        this.tvLocation = tvLocation;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    /**
     * Assigned only by the one- and two-argument constructors, after the chained three-argument
     * constructor has inflated and bound the layout. initData passes it to ImageLoaderUtil.
     */
    public Context mContext;

    public AbsMyCardDetailHeaderView(Context context) {
        this(context, null);
        mContext = context;
    }

    public AbsMyCardDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * Does not set mContext itself. Inflation must precede ButterKnife.bind, since the bound IDs
     * are found among the children added here.
     */
    public AbsMyCardDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_mycard_detail_header2, this);
        ButterKnife.bind(this);
    }

    /**
     * Parameters map in order to company, job position, phone, email, location and avatar URL.
     * Each is applied only when non-null and non-empty, so initData("A", "", null, null, null,
     * null) sets just the company. A later call can overwrite a field but never clears one.
     */
    public void initData(String ssgs, String zw, String dh, String yx, String dz, String imgUrl) {
        if (ssgs != null && !ssgs.isEmpty()) {
            tvCompany.setText(ssgs);
        }
        if (zw != null && !zw.isEmpty()) {
            tvJobPosition.setText(zw);
        }
        if (dh != null && !dh.isEmpty()) {
            tvPhone.setText(dh);
        }
        if (yx != null && !yx.isEmpty()) {
            tvEmail.setText(yx);
        }
        if (dz != null && !dz.isEmpty()) {
            tvLocation.setText(dz);
        }
        if (imgUrl != null && !imgUrl.isEmpty()) {
            // Only a non-empty URL reaches ImageLoaderUtil.setImageView, together with mContext
            // and the round avatar view, so an empty URL keeps the current avatar.
            ImageLoaderUtil.setImageView(mContext, imgUrl, ivHeaderIcon);
        }
    }

    /**
     * Follows the same rule as initData: a null or empty name keeps the current text.
     */
    public void setName(String name) {
        if (name != null && !name.isEmpty()) {
            tvName.setText(name);
        }
    }

}
