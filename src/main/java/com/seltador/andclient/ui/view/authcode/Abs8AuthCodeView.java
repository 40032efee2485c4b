/*
 * Shows an eight-character authorization code, one character per TextView, in a layout that the
 * constructor inflates and ButterKnife binds. initData spreads a string across the eight views in
 * a fixed order that does not follow their numeric names. getCodeData reads the texts back in that
 * same order, so a string set by initData comes back unchanged. Replacing a view through a setter
 * redirects both methods to the new view.
 */
package com.seltador.andclient.ui.view.authcode;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

/**
 * 授权码控件
 * 使用：1、main.xml定义1个控件   <com.seltador.andclient.ui.view.authcode.Abs8AuthCodeView android:id="@+id/code8"></>
 * 2、oncreat方法赋值 Abs8AuthCodeView code = (Abs8AuthCodeView) findViewById(R.id.code8);
 * 3、调用方法 code.initData("方法传入一个8位数授权码")
 * 4、获取方法 code.getCodeData()，返回8位数授权码数据
 */

public class Abs8AuthCodeView extends LinearLayout {

    /**
     * Declaration order differs from the numeric names; only initData and getCodeData fix which
     * view holds which character.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_code_2)
    TextView tvCode2;

    @BindView(R.id.tv_code_3)
    TextView tvCode3;

    @BindView(R.id.tv_code_1)
    TextView tvCode1;

    @BindView(R.id.tv_code_4)
    TextView tvCode4;

    @BindView(R.id.tv_code_5)
    TextView tvCode5;

    @BindView(R.id.tv_code_6)
    TextView tvCode6;

    @BindView(R.id.tv_code_8)
    TextView tvCode8;

    @BindView(R.id.tv_code_7)
    TextView tvCode7;

    public TextView getTvCode2() {
        return tvCode2;
    }

    /**
     * Only reassigns the field, without adding the view to this layout; initData then writes the
     * first character here and getCodeData reads it first.
     */
    public void setTvCode2(TextView tvCode2) {
        this.tvCode2 = tvCode2;
    }

    public TextView getTvCode3() {
        return tvCode3;
    }

    public void setTvCode3(TextView tvCode3) {
        this.tvCode3 = tvCode3;
    }

    public TextView getTvCode1() {
        return tvCode1;
    }

    public void setTvCode1(TextView tvCode1) {
        this.tvCode1 = tvCode1;
    }

    public TextView getTvCode4() {
        return tvCode4;
    }

    public void setTvCode4(TextView tvCode4) {
        this.tvCode4 = tvCode4;
    }

    public TextView getTvCode5() {
        return tvCode5;
    }

    public void setTvCode5(TextView tvCode5) {
        this.tvCode5 = tvCode5;
    }

    public TextView getTvCode6() {
        return tvCode6;
    }

    public void setTvCode6(TextView tvCode6) {
        this.tvCode6 = tvCode6;
    }

    public TextView getTvCode8() {
        return tvCode8;
    }

    public void setTvCode8(TextView tvCode8) {
        this.tvCode8 = tvCode8;
    }

    public TextView getTvCode7() {
        return tvCode7;
    }

    public void setTvCode7(TextView tvCode7) {
        this.tvCode7 = tvCode7;
    }

    Context mContext;

    public Abs8AuthCodeView(Context context) {
        this(context, null);
    }

    public Abs8AuthCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must precede ButterKnife.bind because the bound views are children of the inflated
     * layout; before bind every character field is null.
     */
    public Abs8AuthCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_8_authcode, this);
        ButterKnife.bind(this);
    }

    /**
     * 初始化数据
     *
     * @param str 8位数授权码
     */
    public void initData(String str) {
        //过滤条件
        if (str == null || str.length() != 8) {
            // For null or any length other than eight, the method only logs; the views keep their
            // previous text, so getCodeData still returns the old code.
            Log.i("xyjs", "授权码格式错误");
            return;
        }
        //赋值
        for (int i = 0; i < str.length(); i++) {

            // Example with "ABCDEFGH": A goes to tvCode2, B to tvCode3, C to tvCode1, D to
            // tvCode4, E to tvCode5, F to tvCode6, G to tvCode8 and H to tvCode7; getCodeData
            // reads in this order to return "ABCDEFGH".
            if (i == 0)
                tvCode2.setText("" + str.substring(i, i + 1));
            if (i == 1)
                tvCode3.setText("" + str.substring(i, i + 1));
            if (i == 2)
                tvCode1.setText("" + str.substring(i, i + 1));
            if (i == 3)
                tvCode4.setText("" + str.substring(i, i + 1));
            if (i == 4)
                tvCode5.setText("" + str.substring(i, i + 1));
            if (i == 5)
                tvCode6.setText("" + str.substring(i, i + 1));
            if (i == 6)
                tvCode8.setText("" + str.substring(i, i + 1));
            if (i == 7)
                tvCode7.setText("" + str.substring(i, i + 1));
        }

    }

    /**
     * 获取数据
     *
     * @return String 返回授权码
     */
    public String getCodeData() {
        // Concatenates the current texts, so the result has eight characters only after a
        // successful initData; otherwise its length follows whatever the views contain.
        return tvCode2.getText().toString() + tvCode3.getText().toString() + tvCode1.getText().toString() +
                tvCode4.getText().toString() + tvCode5.getText().toString() + tvCode6.getText().toString() +
                tvCode8.getText().toString() + tvCode7.getText().toString();
    }
}
