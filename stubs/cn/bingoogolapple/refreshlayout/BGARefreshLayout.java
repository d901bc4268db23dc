package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for BGARefreshLayout (the library is not available here), handed on to AndroidX's
 * {@link SwipeRefreshLayout}: pulling the content down tells the delegate to refresh. The app's
 * header style turns loading more off, so the delegate is never asked for more.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {

    private BGARefreshLayoutDelegate delegate;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (delegate != null) {
                delegate.onBGARefreshLayoutBeginRefreshing(this);
            }
        });
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The header style; the platform spinner stands for every style here.
     */
    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
    }

    public void setPullDownRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    /** Receives the layout's refresh and load-more requests. */
    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * @return true when loading started, false when there is nothing more
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
