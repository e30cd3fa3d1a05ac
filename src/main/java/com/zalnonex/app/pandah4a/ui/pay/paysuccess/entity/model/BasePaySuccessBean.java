/*
 * Abstract base for pay-success beans; adds nothing to its Parcelable parent.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public abstract class BasePaySuccessBean extends BaseParcelableBean {
}
