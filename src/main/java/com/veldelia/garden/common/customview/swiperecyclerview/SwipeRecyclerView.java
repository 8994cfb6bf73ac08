/*
 * Stacks a hint header, the RecyclerView and a hint footer in a vertical layout. A downward drag
 * at the top of the list is taken over from the RecyclerView, the header shows pull progress, and
 * lifting past the threshold calls onRefresh; scrolling down to the bottom calls onLoadMore and
 * shows the footer. The loading flag blocks a second request of either kind until the owner calls
 * complete.
 */
package com.veldelia.garden.common.customview.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with pull-to-refresh (drag down at the top) and load-more (scroll to the end).
 * The owner answers each request with complete(), or with onNoMore(text) and
 * completeWithNoLoadMore() when the last page has come; a refresh makes loading more possible
 * again.
 */
public class SwipeRecyclerView extends LinearLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final RecyclerView recyclerView;
    private final TextView footer;
    private OnLoadListener onLoadListener;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    /* a refresh or load-more request is running */
    private boolean loading;
    /* the last page has come */
    private boolean noMore;
    private float downY;
    /**
     * 60 dp in pixels: at density 2 that is 120 px to trigger a refresh, and a quarter of it, 30
     * px, to take over the gesture.
     */
    private final int pullDistance;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = hint(context);
        recyclerView = new RecyclerView(context);
        footer = hint(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the list fill the space the two hints leave.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // dy > 0 with no room left below means a downward scroll has just hit the end;
                // setting loading at once keeps later scroll events from firing onLoadMore again.
                if (dy > 0 && !view.canScrollVertically(1) && loadMoreEnable && !noMore && !loading
                        && onLoadListener != null) {
                    loading = true;
                    footer.setText("正在加载...");
                    footer.setVisibility(VISIBLE);
                    onLoadListener.onLoadMore();
                }
            }
        });
    }

    private static TextView hint(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setVisibility(GONE);
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Once intercepted, the rest of the gesture goes to onTouchEvent instead of the list;
            // smaller moves and upward moves stay with the list.
            return canRefresh() && ev.getY() - downY > pullDistance / 4f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // downY comes from the ACTION_DOWN seen in onInterceptTouchEvent.
        float pulled = ev.getY() - downY;
        if (ev.getAction() == MotionEvent.ACTION_MOVE && canRefresh()) {
            header.setText(pulled >= pullDistance ? "释放立即刷新" : "下拉刷新");
            header.setVisibility(VISIBLE);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only a real lift past the threshold refreshes; a cancelled gesture just hides the
            // header. Clearing noMore lets loading more work again after the refresh.
            if (pulled >= pullDistance && ev.getAction() == MotionEvent.ACTION_UP && canRefresh()) {
                loading = true;
                noMore = false;
                header.setText("正在刷新...");
                footer.setVisibility(GONE);
                // canRefresh has just checked that onLoadListener is set.
                onLoadListener.onRefresh();
            } else if (!loading) {
                header.setVisibility(GONE);
            }
        }
        // Returning true keeps the remaining events of the gesture coming here.
        return true;
    }

    private boolean canRefresh() {
        // canScrollVertically(-1) is false when the list cannot move further up, as at its top or
        // when its content does not fill it.
        return refreshEnable && !loading && onLoadListener != null && !recyclerView.canScrollVertically(-1);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    /**
     * Ends a refresh or load-more; more pages may follow.
     */
    public void complete() {
        loading = false;
        header.setVisibility(GONE);
        // With noMore set the footer stays, so the end text from onNoMore remains shown.
        if (!noMore) {
            footer.setVisibility(GONE);
        }
    }

    /**
     * Ends a refresh or load-more after the last page; no load-more until the next refresh.
     */
    public void completeWithNoLoadMore() {
        // noMore is set before complete, so complete leaves the footer as it is.
        noMore = true;
        complete();
    }

    /**
     * Shows the text for "no more data" (nothing when it is empty).
     */
    public void onNoMore(String text) {
        // Does not clear loading, so the owner still calls complete afterwards.
        noMore = true;
        footer.setText(text);
        footer.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Back to the state where loading more is possible, before a new query.
     */
    public void onLoadingMore() {
        // Clears noMore so the next scroll to the end can load again.
        noMore = false;
        footer.setVisibility(GONE);
    }
}
