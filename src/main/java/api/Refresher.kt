package api

/** The refreshing list a refresh listener is called by: SmartRefreshLayout's RefreshLayout. */
typealias Refresher = com.scwang.smart.refresh.layout.api.RefreshLayout
