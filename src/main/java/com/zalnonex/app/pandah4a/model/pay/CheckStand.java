/*
 * Model type that declares no fields or methods of its own beyond BaseModel.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class CheckStand extends BaseModel {
}
