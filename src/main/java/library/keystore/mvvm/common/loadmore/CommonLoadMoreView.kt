/*
 * Points the adapter library's load-more footer at this app's layout and at the ids of its
 * loading, failed and finished child views.
 */
package library.keystore.mvvm.common.loadmore

import com.chad.library.adapter.base.loadmore.LoadMoreView

import library.keystore.R

/**
 * 列表底部的加载更多视图
 */
class CommonLoadMoreView : LoadMoreView() {
    override fun getLayoutId() = R.layout.view_load_more

    override fun getLoadingViewId() = R.id.load_more_loading_view

    override fun getLoadFailViewId() = R.id.load_more_load_fail_view

    override fun getLoadEndViewId() = R.id.load_more_load_end_view
}
