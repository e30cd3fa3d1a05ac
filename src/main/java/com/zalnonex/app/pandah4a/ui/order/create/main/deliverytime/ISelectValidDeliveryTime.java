package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;

/**
 * 选择有效交付时间的回调: receives the day and time picked for a later delivery, both null when
 * the choice is cleared.
 */
public interface ISelectValidDeliveryTime {

	void selectValidDeliveryDayAndTime(PreorderDayModel dayModel, PreorderTimeModel timeModel);
}
