/*
 * A fragment that pages through caller-supplied ImageViews in a ViewPager, shows the matching
 * ADInfo's content as a title, and can loop and auto-advance. setData stores the views and the
 * info list, binds each view's click to its info through infoIndex, installs the adapter and
 * selects the first real page. In cycle mode the views carry one padding page at each end;
 * onPageSelected maps a padding page to its real twin, and onPageScrollStateChanged jumps there
 * without animation once scrolling stops. A handler made in onCreateView reposts WHEEL every time
 * ms; setWheel and setTime restart it, and onDestroyView cancels it. setCycle must come before
 * setData, because setData reads isCycle.
 */
package com.seltador.andclient.ui.view.CycleViewPager;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.ADInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播：循环时views首尾各多一张，用于头尾相接
 */
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Message code for the auto-advance tick; every post and removal of the timer uses this value.
     */
    private static final int WHEEL = 100;

    /**
     * These are both the pager pages and the source of the page count, so in cycle mode they hold
     * two more entries than infos.
     */
    private List<ImageView> imageViews = new ArrayList<ImageView>();
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    private ViewPager viewPager;
    private TextView tvTitle;
    private CycleViewPagerHandler handler;
    private ImageCycleViewListener mImageCycleViewListener;
    /**
     * Auto-advance period in milliseconds; the handler reads this field on each repost, so a new
     * value applies from the next tick.
     */
    private int time = 5000;
    /**
     * The selected page after padding pages are mapped to real ones; the handler advances from it
     * and the idle jump returns to it.
     */
    private int currentPosition = 0;
    /**
     * True from the start of a user drag until the pager settles or goes idle, so the timer does
     * not fight the finger.
     */
    private boolean isScrolling = false;
    private boolean isCycle = false;
    private boolean isWheel = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cycle_viewpager_contet, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tvTitle = (TextView) view.findViewById(R.id.tv_cycle_title);
        // Created here, so setWheel and setTime work only after the view exists.
        handler = new CycleViewPagerHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                // An empty page list ends the loop, because no new message is posted.
                if (msg.what == WHEEL && imageViews.size() != 0) {
                    if (!isScrolling) {
                        // Without cycling, 3 pages at position 2 give (2+1)%3 = 0, which animates
                        // back to the first page. With 3 ads and 5 views at position 3, the target
                        // 4 is a padding page that onPageSelected maps to 1.
                        viewPager.setCurrentItem((currentPosition + 1) % imageViews.size(), true);
                    }
                    // Posted even while dragging, so the timer keeps running and retries on the
                    // next tick.
                    sendEmptyMessageDelayed(WHEEL, time);
                }
            }
        };
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending tick so the handler does not drive a pager whose views are gone.
        handler.removeMessages(WHEEL);
        super.onDestroyView();
    }

    /**
     * The views must already include the padding pages when cycling; infos holds only the real
     * ads.
     */
    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews.clear();
        // With no views, an existing adapter is refreshed so it shows zero pages, and nothing else
        // is set up.
        if (views.size() == 0) {
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            // The index is computed once per view and captured, so each click reports the ad that
            // belongs to that page.
            final int index = infoIndex(i);
            ImageView v = views.get(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageCycleViewListener != null) {
                        mImageCycleViewListener.onImageClick(infos.get(index), index, v);
                    }
                }
            });
            imageViews.add(v);
        }
        // The listener is attached before the adapter so later selections reach onPageSelected.
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(new ViewPagerAdapter());
        // Page 1 is the first real ad in cycle mode, because page 0 is the padding copy of the
        // last ad.
        int first = isCycle ? 1 : 0;
        viewPager.setCurrentItem(first, false);
        // Called directly so that currentPosition and the title are set for the starting page.
        onPageSelected(first);
    }

    /**
     * 页码对应的广告下标（循环时首页是最后一条，尾页是第一条）
     */
    private int infoIndex(int position) {
        if (!isCycle) {
            return position;
        }
        // With 3 ads, page 0 gives 2 (the last ad), pages 1 to 3 give 0 to 2, and page 4 or higher
        // gives 0.
        if (position == 0) {
            return infos.size() - 1;
        } else if (position >= infos.size() + 1) {
            return 0;
        }
        return position - 1;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * Always clears the pending tick first, so repeated calls never stack two timers.
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        handler.removeMessages(WHEEL);
        if (isWheel) {
            handler.sendEmptyMessageDelayed(WHEEL, time);
        }
    }

    /**
     * If the wheel is running, the countdown restarts at once with the new period rather than
     * finishing the old one.
     */
    public void setTime(int time) {
        this.time = time;
        if (isWheel) {
            handler.removeMessages(WHEEL);
            handler.sendEmptyMessageDelayed(WHEEL, time);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Returns early, so a drag only sets the flag and causes no jump.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
            return;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // 滑到首尾补的那张后，无动画跳回对应的真实页
            viewPager.setCurrentItem(currentPosition, false);
        }
        // Settling and idle both end the drag, which lets the timer move pages again.
        isScrolling = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // max is the index of the last view; in cycle mode that is the trailing padding page.
        int max = imageViews.size() - 1;
        currentPosition = position;
        // With 5 views, selecting 0 records 3 (the real last ad) and selecting 4 records 1 (the
        // real first ad).
        if (isCycle) {
            if (position == 0) {
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
        }
        // infos must not be empty here, because the title is always read from it.
        tvTitle.setText(infos.get(infoIndex(currentPosition)).getContent());
    }

    /**
     * The adapter serves the ImageView objects themselves as pages, so each view can be in the
     * container only once at a time.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page object is the view itself, which is what isViewFromObject compares by
            // identity.
            View v = imageViews.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }
}
