/*
 * A PullToRefreshBase backed by a GridView. The grid is built from the container's own XML
 * attributes, and the class reports whether the grid is scrolled fully to its top or bottom, which
 * decides if a pull can trigger a refresh.
 */
package com.seltador.andclient.ui.view.refreshgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 可上拉/下拉刷新的 GridView (布局里的 GridView 属性如 numColumns 作用于内部 GridView)
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // The container's attributes go to the grid, which is why grid attributes such as
        // numColumns written on the container take effect.
        GridView gridView = new GridView(context, attrs);
        // The attributes include the container's android:id, so clearing it here leaves that id
        // only on the container.
        gridView.setId(View.NO_ID);
        return gridView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        GridView gridView = getRefreshableView();
        // At the top means item 0 is visible and its top has not scrolled above the padding; an
        // empty grid also counts as being at the top.
        return gridView.getFirstVisiblePosition() == 0
                && (gridView.getChildCount() == 0 || gridView.getChildAt(0).getTop() >= gridView.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullUp() {
        GridView gridView = getRefreshableView();
        int count = gridView.getCount();
        // An empty adapter, or a grid with no laid-out children yet, counts as being at the
        // bottom, so a pull up can still request loading.
        if (count == 0 || gridView.getChildCount() == 0) {
            return true;
        }
        View lastChild = gridView.getChildAt(gridView.getChildCount() - 1);
        // At the bottom means the last item is visible and its bottom edge lies inside the bottom
        // padding.
        return gridView.getLastVisiblePosition() == count - 1
                && lastChild.getBottom() <= gridView.getHeight() - gridView.getPaddingBottom();
    }
}
