package com.zalnonex.app.pandah4a.ui.account.red.main.entity.model;

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

/**
 * A red packet that can no longer be used; its own type lets the list bind it with
 * InvalidMyRedPacketBinder.
 */
public class InvalidMyRedPacketItemModel extends NormalMyRedPacketItemModel {

    public InvalidMyRedPacketItemModel(RedItemBean redPacketItem) {
        super(redPacketItem);
    }
}
