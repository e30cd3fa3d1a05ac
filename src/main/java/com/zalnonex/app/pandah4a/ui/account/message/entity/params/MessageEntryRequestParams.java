package com.zalnonex.app.pandah4a.ui.account.message.entity.params;

import java.util.List;

/**
 * Query of the message center entries: the current user's last-open times per entry type, if any are stored.
 */
public class MessageEntryRequestParams {

    private List<MessageEntryItemRequestParams> userMessageEntryDetails;

    public MessageEntryRequestParams() {
    }

    public List<MessageEntryItemRequestParams> getUserMessageEntryDetails() {
        return userMessageEntryDetails;
    }

    public void setUserMessageEntryDetails(List<MessageEntryItemRequestParams> userMessageEntryDetails) {
        this.userMessageEntryDetails = userMessageEntryDetails;
    }
}
