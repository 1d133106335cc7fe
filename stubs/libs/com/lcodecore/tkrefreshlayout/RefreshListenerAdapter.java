// Stand-in for TwinklingRefreshLayout (not served by any registry): the refresh / load-more listener with empty defaults, written from the app's calls.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** The user pulled down past the header: reload, then call finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The user pulled up past the footer: load the next page, then call finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
