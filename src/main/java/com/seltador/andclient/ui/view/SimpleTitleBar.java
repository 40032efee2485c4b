/*
 * A title bar of four TextViews inflated from a layout: a back button, a title and two right-hand
 * buttons. The setters fill in the title and attach click listeners. Setting the back listener
 * also shows the back button, and each right button is shown when setImageButton gives it an image
 * and a caption.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltador.andclient.R;

public class SimpleTitleBar extends RelativeLayout {

    private TextView mBackBtn;
    private TextView mTitleText;
    private TextView mRightBtn;
    private TextView mRightSecondBtn;

    public SimpleTitleBar(Context context) {
        this(context, null);
    }

    public SimpleTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this bar as the root attaches the layout's children directly, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_simple_title_bar, this);
        mBackBtn = (TextView) findViewById(R.id.title_bar_back);
        mTitleText = (TextView) findViewById(R.id.title_bar_title);
        mRightBtn = (TextView) findViewById(R.id.title_bar_right_btn);
        mRightSecondBtn = (TextView) findViewById(R.id.title_bar_right_second_btn);
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    public void setTitle(int resId) {
        mTitleText.setText(resId);
    }

    /**
     * Showing the button here means a screen gets a back button just by handing over a listener.
     */
    public void setOnBackButtonClickListener(View.OnClickListener listener) {
        mBackBtn.setVisibility(View.VISIBLE);
        mBackBtn.setOnClickListener(listener);
    }

    /**
     * @param resId   image of the button
     * @param bgResId background of the button, none if not positive
     */
    public void setRightImageButton(int resId, int bgResId) {
        setImageButton(mRightBtn, resId, bgResId);
    }

    /**
     * Visibility is left unchanged; the button is shown only by setRightImageButton.
     */
    public void setOnRightButtonClickListener(View.OnClickListener listener) {
        mRightBtn.setOnClickListener(listener);
    }

    public void setRightSecondImageButton(int resId, int bgResId) {
        setImageButton(mRightSecondBtn, resId, bgResId);
    }

    public void setOnRightSecondButtonClickListener(View.OnClickListener listener) {
        mRightSecondBtn.setOnClickListener(listener);
    }

    /** The image over the word that strings.xml gives under the image's name (the stand-in images are plain shapes). */
    private void setImageButton(TextView button, int resId, int bgResId) {
        // The image goes on top of the text at its own size, and passing 0 for the other sides
        // removes any image there.
        button.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
        // The caption is looked up by the image's resource entry name as a string in this package,
        // so a drawable named ic_search needs a string named ic_search. If none exists,
        // getIdentifier returns 0 and setText throws Resources.NotFoundException.
        button.setText(getResources().getIdentifier(getResources().getResourceEntryName(resId), "string", getContext().getPackageName()));
        // Zero or a negative value keeps whatever background the button already has.
        if (bgResId > 0) {
            button.setBackgroundResource(bgResId);
        }
        button.setVisibility(View.VISIBLE);
    }
}
