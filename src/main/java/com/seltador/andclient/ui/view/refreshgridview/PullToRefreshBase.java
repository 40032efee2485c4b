/*
 * An abstract vertical container that wraps one scrollable child made by a subclass and turns a
 * pull past 60 dp into a refresh request. dispatchTouchEvent records where the finger went down
 * and, on lift, checks the travel and whether the subclass says the child is at its top or bottom.
 * setRefreshing then calls the listener once for the enabled mode and sets isRefreshing. The flag
 * stays set until onRefreshComplete, which blocks any further trigger. getCurrentMode tells the
 * listener's owner which direction fired.
 */
package com.seltador.andclient.ui.view.refreshgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 上拉/下拉刷新的容器: 列表在顶部时下拉触发 onRefresh(1), 在底部时上拉触发 onRefresh(2)
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * The modes are bit flags: MODE_BOTH is 1 | 2, and setRefreshing tests a requested mode
     * against the enabled ones with &.
     */
    public static final int MODE_PULL_DOWN_TO_REFRESH = 0x1;
    public static final int MODE_PULL_UP_TO_REFRESH = 0x2;
    public static final int MODE_BOTH = 0x3;

    //触发刷新的最小拖动距离(dp)
    private static final int PULL_DISTANCE = 60;

    /**
     * Package-visible field holding the child that subclasses create and query.
     */
    T refreshableView;
    private int mode = MODE_PULL_DOWN_TO_REFRESH;
    /**
     * Set only when a refresh fires, so it keeps the last direction after onRefreshComplete.
     */
    private int currentMode;
    private boolean isRefreshing = false;
    private float downY;
    private OnRefreshListener onRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This is called from the base constructor before subclass field initialisers run, so
        // implementations must not rely on their own fields.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    //列表已在顶部
    protected abstract boolean isReadyForPullDown();

    //列表已在底部
    protected abstract boolean isReadyForPullUp();

    /**
     * @param mode 1 下拉刷新, 2 上拉加载, 3 两者
     */
    public void init(int mode) {
        this.mode = mode;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * @return 1 下拉刷新, 2 上拉加载
     */
    public final int getCurrentMode() {
        return currentMode;
    }

    public final boolean isRefreshing() {
        return isRefreshing;
    }

    public final void onRefreshComplete() {
        isRefreshing = false;
    }

    /**
     * 触发刷新(mode 须在 init 时开启)
     */
    public final void setRefreshing(int mode) {
        // With init(1), a pull up gives 1 & 2 = 0 and is ignored; with init(3), 3 & 2 = 2 and it
        // fires. Without a listener, nothing happens and isRefreshing stays false.
        if ((this.mode & mode) != 0 && !isRefreshing && onRefreshListener != null) {
            currentMode = mode;
            isRefreshing = true;
            onRefreshListener.onRefresh(mode);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down and up events are inspected; moves in between are passed on
                // without being tracked.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float distance = ev.getY() - downY;
                // At density 2.0 the threshold is 120 px: down at y=100 and up at y=250 gives 150,
                // which counts as a pull down if the child is at its top.
                float minDistance = PULL_DISTANCE * getResources().getDisplayMetrics().density;
                if (distance > minDistance && isReadyForPullDown()) {
                    setRefreshing(MODE_PULL_DOWN_TO_REFRESH);
                } else if (-distance > minDistance && isReadyForPullUp()) {
                    setRefreshing(MODE_PULL_UP_TO_REFRESH);
                }
                break;
        }
        // The event always goes on to the children, so scrolling and clicks in the wrapped view
        // still work.
        return super.dispatchTouchEvent(ev);
    }

    public interface OnRefreshListener {
        void onRefresh(int mode);
    }
}
