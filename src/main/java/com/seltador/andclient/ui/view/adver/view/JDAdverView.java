/*
 * A vertical LinearLayout that shows two notice rows and slides them up one row every GAP ms.
 * setAdapter puts in rows 0 and 1; start posts mRunnable, which runs performSwitch and reposts
 * itself, and stop removes it. After each slide the top row is removed and the next notice is
 * appended, so the view keeps two children and the notices wrap around.
 */
package com.seltador.andclient.ui.view.adver.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltador.andclient.ui.view.adver.JDViewAdapter;

/**
 * 仿京东快报：竖直滚动，每隔几秒上移一行
 */
public class JDAdverView extends LinearLayout {
    /**
     * Delay between slides in milliseconds; each slide itself lasts ANIM_DURATION.
     */
    private static final int GAP = 3000;
    private static final int ANIM_DURATION = 500;

    private JDViewAdapter mAdapter;
    /**
     * Count of completed slides; the row appended after a slide is (mPosition + 1) modulo the
     * notice count.
     */
    private int mPosition = 0;
    private boolean isStarted = false;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            performSwitch();
            // The next run is scheduled from the end of this call, so the 500 ms animation fits
            // inside the 3000 ms gap.
            postDelayed(this, GAP);
        }
    };

    public JDAdverView(Context context) {
        this(context, null);
    }

    public JDAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(JDViewAdapter adapter) {
        mAdapter = adapter;
        // Old rows are cleared and the counter reset, so a new adapter starts from its first
        // notice.
        removeAllViews();
        mPosition = 0;
        if (mAdapter.getCount() > 0) {
            addView(mAdapter.getView(0, this));
        }
        if (mAdapter.getCount() > 1) {
            addView(mAdapter.getView(1, this));
        }
    }

    public void start() {
        // Two or more notices are needed, which guarantees that performSwitch always finds two
        // children; isStarted prevents a second runnable from being posted.
        if (!isStarted && mAdapter != null && mAdapter.getCount() > 1) {
            isStarted = true;
            postDelayed(mRunnable, GAP);
        }
    }

    public void stop() {
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    /**
     * 两行一起上移一行高，移完后把上面一行换成下一条放到最后
     */
    private void performSwitch() {
        final View first = getChildAt(0);
        final View second = getChildAt(1);
        // Both rows move by the top row's height, so the second row ends where the first one
        // began.
        float height = first.getHeight();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(first, "translationY", -height),
                ObjectAnimator.ofFloat(second, "translationY", -height));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Translations are reset before the layout changes; once the top row is removed,
                // the old second row sits at the top without any offset.
                first.setTranslationY(0);
                second.setTranslationY(0);
                removeView(first);
                mPosition++;
                // With 3 notices, the first slide gives mPosition 1 and appends notice 2; the next
                // slide appends notice 0.
                addView(mAdapter.getView((mPosition + 1) % mAdapter.getCount(), JDAdverView.this));
            }
        });
        set.setDuration(ANIM_DURATION);
        set.start();
    }
}
