package com.zalnonex.app.pandah4a.base.logic.entity;

import java.util.List;

/**
 * One recorded page load (type 0) or view action (type 1): its name, the page it belongs to, when
 * it started (at creation) and ended (0 while still open), and its timing spans.
 */
public class TransactionsItemEventModel {

    private String name;
    private int type;
    private String pageName;
    private long startTime;
    private long endTime;
    private List<TransactionsItemSpanModel> spans;

    public TransactionsItemEventModel(String name, int type) {
        this.name = name;
        this.type = type;
        this.startTime = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<TransactionsItemSpanModel> getSpans() {
        return spans;
    }

    public void setSpans(List<TransactionsItemSpanModel> spans) {
        this.spans = spans;
    }
}
