/*
 * Declares an empty model that extends BaseModel and adds no fields or methods.
 */
package com.zalnonex.app.pandah4a.model.order;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class OrderProgress extends BaseModel {

}
