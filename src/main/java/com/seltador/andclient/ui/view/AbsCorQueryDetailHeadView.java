/*
 * Header block that inflates a title, sfz and name plus three label/value pairs (CorNo, Type,
 * Hangye), binds them with ButterKnife and fills them through one of three initView overloads. The
 * shorter overloads set only sfz and name, optionally with the title. The six-argument one also
 * decides for each pair whether to show or hide it. Getters expose every child, while the setters
 * only swap field references.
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

public class AbsCorQueryDetailHeadView extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSFZ)
    TextView tvSFZ;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCorNo)
    TextView tvCorNo;
    @BindView(R.id.tvCorNoValue)
    TextView tvCorNoValue;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTypeValue)
    TextView tvTypeValue;
    @BindView(R.id.tvHangye)
    TextView tvHangye;
    @BindView(R.id.tvHangyeValue)
    TextView tvHangyeValue;

    public AbsCorQueryDetailHeadView(Context context) {
        this(context,null);
    }

    public AbsCorQueryDetailHeadView(Context context, AttributeSet attrs) {
       this(context,attrs,0);
    }

    /**
     * Inflation precedes binding because ButterKnife searches the added children for each ID.
     */
    public AbsCorQueryDetailHeadView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_head_cor_query_detail,this);
        ButterKnife.bind(this);
    }

    /**
     * Leaves the title and the three label/value pairs as the layout defines them.
     */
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
     * Argument order differs from display order: hangye comes before zuzhiNo and corType. Each of
     * the three values is checked only for null, so an empty string shows as empty text, while
     * null hides both the value and its label. For example, hangye null, zuzhiNo "123" and corType
     * null leave only the CorNo pair visible, showing 123.
     */
    public void initView(String sfz, String name,String title,String hangye,String zuzhiNo,String corType){
        tvSFZ.setText(sfz);
        tvName.setText(name);
        tvTitle.setText(title);
        if(zuzhiNo!=null){
            tvCorNoValue.setText(zuzhiNo);
        }else{
            // Nothing here sets these views visible again, so once hidden they stay GONE even if a
            // later call passes a non-null zuzhiNo. The same holds for the other two pairs.
            tvCorNoValue.setVisibility(GONE);
            tvCorNo.setVisibility(GONE);
        }
        if(corType!=null){
            tvTypeValue.setText(corType);
        }
        else{
            tvTypeValue.setVisibility(GONE);
            tvType.setVisibility(GONE);
        }
        if(hangye!=null){
            tvHangyeValue.setText(hangye);
        }
        else{
            tvHangyeValue.setVisibility(GONE);
            tvHangye.setVisibility(GONE);
        }
    }

    /**
     * Returns the same view as getTvSFZ, and getTvTtile below likewise returns the same view as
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


    /**
     * Setters change only the field. The view in the inflated layout stays in place.
     */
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

    public TextView getTvCorNo() {
        return tvCorNo;
    }

    public void setTvCorNo(TextView tvCorNo) {
        this.tvCorNo = tvCorNo;
    }

    public TextView getTvCorNoValue() {
        return tvCorNoValue;
    }

    public void setTvCorNoValue(TextView tvCorNoValue) {
        this.tvCorNoValue = tvCorNoValue;
    }

    public TextView getTvType() {
        return tvType;
    }

    public void setTvType(TextView tvType) {
        this.tvType = tvType;
    }

    public TextView getTvTypeValue() {
        return tvTypeValue;
    }

    public void setTvTypeValue(TextView tvTypeValue) {
        this.tvTypeValue = tvTypeValue;
    }

    public TextView getTvHangye() {
        return tvHangye;
    }

    public void setTvHangye(TextView tvHangye) {
        this.tvHangye = tvHangye;
    }

    public TextView getTvHangyeValue() {
        return tvHangyeValue;
    }

    public void setTvHangyeValue(TextView tvHangyeValue) {
        this.tvHangyeValue = tvHangyeValue;
    }
}
