/*
 * Describes a merchant service shown at checkout: a content text with a map of replacement
 * parameters, a description, a name, a rules link and an int for a timeout icon. Getters and
 * setters expose the fields. writeToParcel and the Parcel constructor copy them in matching order,
 * and the map travels through Parcel.writeMap and readMap.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 商家服务实体
 */
public class MerchantServiceBean extends BaseParcelableBean {
	/**
	 * 内容
	 */
	private String content;
	/**
	 * content 的替换参数
	 */
	private Map<String, String> noticeParam;
	/**
	 * 服务描述
	 */
	private String serviceDesc;
	/**
	 * 服务名称
	 */
	private String serviceName;
	/**
	 * 商家服务规则URL
	 */
	private String serviceRules;
	/**
	 * 超时赔付icon
	 */
	private int timeoutIconView;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Map<String, String> getNoticeParam() {
		return noticeParam;
	}

	public void setNoticeParam(Map<String, String> noticeParam) {
		this.noticeParam = noticeParam;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceRules() {
		return serviceRules;
	}

	public void setServiceRules(String serviceRules) {
		this.serviceRules = serviceRules;
	}

	public int getTimeoutIconView() {
		return timeoutIconView;
	}

	public void setTimeoutIconView(int timeoutIconView) {
		this.timeoutIconView = timeoutIconView;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.content);
		// writeMap writes the entry count followed by each key and value, which the constructor
		// reads back into its own map.
		dest.writeMap(this.noticeParam);
		dest.writeString(this.serviceDesc);
		dest.writeString(this.serviceName);
		dest.writeString(this.serviceRules);
		dest.writeInt(this.timeoutIconView);
	}

	public MerchantServiceBean() {
	}

	protected MerchantServiceBean(Parcel in) {
		this.content = in.readString();
		// A fresh HashMap is assigned before readMap fills it. As a result, noticeParam is
		// non-null after unparceling, and it is a HashMap whatever Map type the sender held.
		this.noticeParam = new HashMap<String, String>();
		in.readMap(this.noticeParam, Object.class.getClassLoader());
		this.serviceDesc = in.readString();
		this.serviceName = in.readString();
		this.serviceRules = in.readString();
		// Read last because it was written last. Keeping this order is what lets each preceding
		// readString line up with its writeString.
		this.timeoutIconView = in.readInt();
	}

	public static final Parcelable.Creator<MerchantServiceBean> CREATOR = new Parcelable.Creator<MerchantServiceBean>() {
		@Override
		public MerchantServiceBean createFromParcel(Parcel source) {
			return new MerchantServiceBean(source);
		}

		@Override
		public MerchantServiceBean[] newArray(int size) {
			return new MerchantServiceBean[size];
		}
	};
}
