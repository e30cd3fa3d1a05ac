package com.zalnonex.app.pandah4a.ui.other.entity;

import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryItemRequestParams;
import java.util.List;

/**
 * The stored message entry click records of one user (kept as JSON in the preferences).
 */
public class SaveStationMsgRecordModel {

    private long userId;
    private List<MessageEntryItemRequestParams> recordModelList;

    public SaveStationMsgRecordModel() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<MessageEntryItemRequestParams> getRecordModelList() {
        return recordModelList;
    }

    public void setRecordModelList(List<MessageEntryItemRequestParams> recordModelList) {
        this.recordModelList = recordModelList;
    }
}
