/*
 * Wraps a list of TransactionsItemEventModel objects. The constructor and the setter store the
 * given list reference and the getter returns that same reference, so a change made through any of
 * them is shared.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

import java.util.List;

public class TransactionsEventInfoModel {

    private List<TransactionsItemEventModel> eventModelList;

    public TransactionsEventInfoModel(List<TransactionsItemEventModel> eventModelList) {
        this.eventModelList = eventModelList;
    }

    public List<TransactionsItemEventModel> getEventModelList() {
        return eventModelList;
    }

    public void setEventModelList(List<TransactionsItemEventModel> eventModelList) {
        this.eventModelList = eventModelList;
    }
}
