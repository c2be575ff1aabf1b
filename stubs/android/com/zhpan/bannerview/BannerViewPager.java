/* Stand-in for zhpan's BannerViewPager (com.github.zhpanvip:bannerviewpager, not served by any registry): a paging banner. */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A horizontal banner that pages one item at a time: neighbours may show at the sides ([setRevealWidth]) at a
 * smaller scale ([setPageStyle]), a row of indicators under the pages marks the current one, and a tap on a page
 * tells the page-click listener.
 */
public class BannerViewPager<T> extends FrameLayout {

    /** Told the tapped page's view and position. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final RecyclerView pager;
    private final Snap snap = new Snap();
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int scrollDuration = 500;
    private float pageScale = 1f;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        pager.setClipToPadding(false);
        snap.attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onPagesMoved();
            }
        });
        pager.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onPagesMoved());
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (16 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
    }

    /** How long, in ms, a page takes to settle after a swipe. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        scrollDuration = duration;
        return this;
    }

    /** How much of the previous and next page shows at the left and right, in px. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        pager.setPadding(left, 0, right, 0);
        return this;
    }

    /** With any style but 0 the pages beside the current one are drawn at [pageScale] of their height. */
    public BannerViewPager<T> setPageStyle(int style, float pageScale) {
        this.pageScale = style == 0 ? 1f : pageScale;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** 0 draws the indicators as dots, any other style as short rounded bars. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.style = style;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Shows [data], one page each, starting at the first. */
    public void create(List<T> data) {
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
    }

    private int currentPage() {
        View view = snap.findSnapView(pager.getLayoutManager());
        return view == null ? 0 : pager.getChildAdapterPosition(view);
    }

    private void onPagesMoved() {
        float center = (pager.getPaddingLeft() + pager.getWidth() - pager.getPaddingRight()) / 2f;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() == 0) continue;
            float offset = Math.min(1f, Math.abs((page.getLeft() + page.getRight()) / 2f - center) / page.getWidth());
            page.setScaleY(1f - (1f - pageScale) * offset);
        }
        indicator.invalidate();
    }

    private class Snap extends PagerSnapHelper {
        @Override
        protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    if (distance != null) action.update(distance[0], distance[1], scrollDuration, new DecelerateInterpolator());
                }
            };
        }
    }

    private class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int style;

        Indicator(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = adapter == null ? 0 : adapter.getItemCount();
            float size = getHeight() / 2f;
            float width = style == 0 ? size : size * 2;
            float start = (getWidth() - count * (width + size) + size) / 2f;
            int current = currentPage();
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
                float left = start + i * (width + size);
                canvas.drawRoundRect(left, size / 2, left + width, size * 1.5f, size / 2, size / 2, paint);
            }
        }
    }
}
