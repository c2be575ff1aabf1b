package constant

/** The state of a refreshing list: SmartRefreshLayout's RefreshState. */
typealias RefreshStatus = com.scwang.smart.refresh.layout.constant.RefreshState
