/*
 * Abstract Parcelable base whose describeContents always returns 0, with fastjson told to skip any
 * "stability" property.
 */
package com.zalnonex.app.pandah4a.base.base.entity.bean;

import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONType;

@JSONType(ignores = {"stability"})
public abstract class BaseParcelableBean implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
