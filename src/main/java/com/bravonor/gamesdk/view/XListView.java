package com.bravonor.gamesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that loads more at its end: while load-more is on, a footer shows and reaching the
 * last row asks the listener for more, once until stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private OnLoadListener listener;
    private TextView footer;
    private boolean pullLoadEnable;
    private boolean pullRefreshEnable;
    private boolean loadingMore;

    public interface OnLoadListener {
        void onLoadMore();

        void onRefresh();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setText("加载更多");
        footer.setVisibility(GONE);
        // isSelectable is false, so the footer cannot be picked. Hiding it with GONE keeps it in
        // the list, so getFooterViewsCount stays 1.
        addFooterView(footer, null, false);
        // The view listens to its own scrolling. Another setOnScrollListener would replace it and
        // stop load-more.
        setOnScrollListener(this);
    }

    public void setXListViewListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void stopLoadMore() {
        // This must run after each load ends, or onLoadMore never fires again.
        loadingMore = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer counts as a row, so the end is reached when it comes into view.
        if (pullLoadEnable && !loadingMore && listener != null && getAdapter() != null
                && getAdapter().getCount() > getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // The flag is set before the call, so scrolling while the listener runs cannot fire it
            // again.
            loadingMore = true;
            listener.onLoadMore();
        }
    }
}
