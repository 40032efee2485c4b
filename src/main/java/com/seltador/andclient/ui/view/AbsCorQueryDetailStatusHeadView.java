/*
 * Header that inflates a title, sfz, name and status layout, binds the four TextViews with
 * ButterKnife and fills them through three initView overloads. Getters expose each child, and the
 * setters swap only the field reference.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsCorQueryDetailStatusHeadView extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSFZ)
    TextView tvSFZ;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    public AbsCorQueryDetailStatusHeadView(Context context) {
        this(context,null);
    }

    public AbsCorQueryDetailStatusHeadView(Context context, AttributeSet attrs) {
       this(context,attrs,0);
    }

    public AbsCorQueryDetailStatusHeadView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_head_cor_query_status_detail,this);
        // Binding must follow inflation, since ButterKnife finds each bound ID among the children
        // just added.
        ButterKnife.bind(this);
    }

    public void initView(String sfz, String name){
        tvSFZ.setText(sfz);
        tvName.setText(name);
    }

    public void initView(String sfz, String name,String title){
        tvSFZ.setText(sfz);
        tvName.setText(name);
        tvTitle.setText(title);
    }

    /**
     * Name and status are always set. Title and sfz are shown together only when title is non-null
     * and non-empty; otherwise both are hidden and sfz is ignored. For example, title "" with sfz
     * "x" hides both views, leaving only name and status.
     */
    public void initView(String sfz, String name,String title,String status){
        tvName.setText(name);
        if(title!=null&&!title.isEmpty()){
            tvTitle.setText(title);
            tvSFZ.setText(sfz);
        }else{
            // These views are never set back to VISIBLE, so a later call with a title sets their
            // text but they stay hidden.
            tvTitle.setVisibility(View.GONE);
            tvSFZ.setVisibility(View.GONE);
        }
        tvStatus.setText(status);
    }

    public TextView getTvStatus() {
        return tvStatus;
    }

    public void setTvStatus(TextView tvStatus) {
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the same view as getTvSFZ, and getTvTtile likewise returns the same view as
     * getTvTitle.
     */
    public TextView getLineSFZ() {
        return tvSFZ;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvTtile() {
        return tvTitle;
    }


    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvSFZ() {
        return tvSFZ;
    }

    public void setTvSFZ(TextView tvSFZ) {
        this.tvSFZ = tvSFZ;
    }
}
