// Stand-in for recyclerview-v7's RecyclerView, which no registry here serves.
// No recycling: it creates and binds one ViewHolder per adapter item and keeps every itemView as a child,
// lays them out as a vertical/horizontal list (LinearLayoutManager) or in lines of spanCount cells
// (GridLayoutManager), puts ItemDecoration offsets around each item, and scrolls by dragging.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final State mState = new State();
    private final Rect mTempRect = new Rect();
    private final int mTouchSlop;
    private float mLastTouch;
    private boolean mDragging;
    private int mContentSize; // along the orientation, padding included

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Every holder is created with view type 0, unlike RecyclerView, which passes the
            // adapter's getItemViewType(position).
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private boolean isVertical() {
        // A null or other layout manager counts as a single-span vertical list in this stub,
        // whereas RecyclerView lays out nothing without a layout manager.
        return !(mLayout instanceof LinearLayoutManager)
                || ((LinearLayoutManager) mLayout).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? ((GridLayoutManager) mLayout).getSpanCount() : 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int main = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int cellMode = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spans, cellMode);
        int cross = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect in = lp.mDecorInsets;
            in.set(0, 0, 0, 0);
            for (ItemDecoration decor : mItemDecorations) {
                mTempRect.set(0, 0, 0, 0);
                decor.getItemOffsets(mTempRect, child, this, mState);
                in.left += mTempRect.left;
                in.top += mTempRect.top;
                in.right += mTempRect.right;
                in.bottom += mTempRect.bottom;
            }
            int hUsed = in.left + in.right + lp.leftMargin + lp.rightMargin;
            int vUsed = in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            int crossUsed = vertical ? hUsed : vUsed;
            int crossDim = vertical ? lp.width : lp.height;
            int mainDim = vertical ? lp.height : lp.width;
            int crossChildSpec = spans == 1 ? getChildMeasureSpec(crossSpec, crossPadding + crossUsed, crossDim)
                    : getChildMeasureSpec(cellSpec, crossUsed, crossDim);
            int mainChildSpec = mainDim >= 0 ? MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(crossChildSpec, mainChildSpec);
                line = Math.max(line, child.getMeasuredHeight() + vUsed);
                cross = Math.max(cross, (child.getMeasuredWidth() + hUsed) * spans);
            } else {
                child.measure(mainChildSpec, crossChildSpec);
                line = Math.max(line, child.getMeasuredWidth() + hUsed);
                cross = Math.max(cross, (child.getMeasuredHeight() + vUsed) * spans);
            }
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        cross += crossPadding;
        mContentSize = main;
        if (vertical) {
            setMeasuredDimension(resolveSize(cross, widthSpec), resolveSize(main, heightSpec));
        } else {
            setMeasuredDimension(resolveSize(main, widthSpec), resolveSize(cross, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int cell = (vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()) / spans;
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        for (int first = 0; first < getChildCount(); first += spans) {
            int line = 0;
            for (int i = first; i < Math.min(first + spans, getChildCount()); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect in = lp.mDecorInsets;
                int left = in.left + lp.leftMargin;
                int top = in.top + lp.topMargin;
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int c = crossStart + (i - first) * cell;
                if (vertical) {
                    child.layout(c + left, main + top, c + left + w, main + top + h);
                    line = Math.max(line, top + h + in.bottom + lp.bottomMargin);
                } else {
                    child.layout(main + left, c + top, main + left + w, c + top + h);
                    line = Math.max(line, left + w + in.right + lp.rightMargin);
                }
            }
            main += line;
        }
        scrollClamped(0);
    }

    private void scrollClamped(int delta) {
        boolean vertical = isVertical();
        int max = Math.max(0, mContentSize - (vertical ? getHeight() : getWidth()));
        int pos = Math.max(0, Math.min(max, (vertical ? getScrollY() : getScrollX()) + delta));
        if (vertical) {
            // Scrolling goes through View.scrollTo, so getScrollX and getScrollY hold the offset.
            // RecyclerView instead ignores scrollTo and moves its children.
            scrollTo(0, pos);
        } else {
            scrollTo(pos, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    private boolean drag(MotionEvent e) {
        boolean vertical = isVertical();
        float pos = vertical ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = pos;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(pos - mLastTouch) > mTouchSlop
                        && mContentSize > (vertical ? getHeight() : getWidth())) {
                    mDragging = true;
                    mLastTouch = pos;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    scrollClamped((int) (mLastTouch - pos));
                    mLastTouch = pos;
                }
                break;
            // Lifting the finger simply ends the drag. There is no fling, unlike RecyclerView,
            // which keeps scrolling with the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView; // the observer rebuilt on notifyDataSetChanged()

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                // The views are rebuilt immediately in this stub, whereas RecyclerView marks the
                // data as changed and rebinds on its next layout pass.
                mRecyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }
}
