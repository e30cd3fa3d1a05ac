package com.zalnonex.app.pandah4a.widget.refresh.content.constant;

/**
 * The states a refresh layout goes through while the header is pulled down and released: pulled
 * (not yet far enough), released to refresh or to open the second floor, refreshing, finished,
 * or pulled back (cancelled). The states the home screen reacts to are listed here.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    ReleaseToRefresh,
    ReleaseToTwoLevel,
    RefreshReleased,
    TwoLevelReleased,
    Refreshing,
    TwoLevel,
    RefreshFinish,
    TwoLevelFinish
}
