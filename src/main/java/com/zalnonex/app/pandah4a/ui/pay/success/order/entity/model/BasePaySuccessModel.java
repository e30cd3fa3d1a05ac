package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * The common type of the pay-success list's rows; each row model parcels its own fields and the
 * adapter picks the binder by the row's class.
 */
public abstract class BasePaySuccessModel extends BaseParcelableModel {
}
