package listener

/** Pull-to-refresh and load-more of a list: SmartRefreshLayout's listener. */
typealias OnRefreshLoadListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
