package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

/**
 * 一条搜索历史：搜索词和搜索时间（毫秒），以 JSON 列表保存
 */
public class SearchHistoryItemModel {

    private String keyword;

    private long timestamp;

    public SearchHistoryItemModel() {
    }

    public SearchHistoryItemModel(String keyword, long timestamp) {
        this.keyword = keyword;
        this.timestamp = timestamp;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
