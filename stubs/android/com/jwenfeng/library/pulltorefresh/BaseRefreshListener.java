/*
 * Stand-in for com.jwenfeng.library.pulltorefresh.BaseRefreshListener (library
 * com.jwenfeng.pulltorefresh:library, not served).
 */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    /**
     * Called when the content is pulled down past the threshold and released.
     */
    void refresh();

    /**
     * Called when the content is pulled up past the threshold and released.
     */
    void loadMore();
}
