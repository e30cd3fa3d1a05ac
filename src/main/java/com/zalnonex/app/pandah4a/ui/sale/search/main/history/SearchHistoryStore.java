package com.zalnonex.app.pandah4a.ui.sale.search.main.history;

import search2.SearchHistory;

/**
 * The shop search keyword history: the same "search_history" store the search page shows
 * (SearchViewModel), reloaded on every read.
 */
public class SearchHistoryStore extends SearchHistory {

    public SearchHistoryStore() {
        super("search_history", true);
    }
}
