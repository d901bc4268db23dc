package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Stand-in for BGARefreshLayout's header style (the library is not available here). The
 * stand-in layout shows the platform's spinner whatever the style, and the app turns loading more
 * off, so the style carries nothing.
 */
public class BGARefreshViewHolder {

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
    }
}
