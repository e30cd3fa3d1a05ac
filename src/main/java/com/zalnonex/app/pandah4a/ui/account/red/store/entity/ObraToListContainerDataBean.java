package com.zalnonex.app.pandah4a.ui.account.red.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

/**
 * 红包可用店铺列表（一页）：店铺与该红包
 */
public class ObraToListContainerDataBean extends BaseDataBean {
	private List<RecommendStoreBean> list;
	private RedInfoBean redPacketShopVO;

	public ObraToListContainerDataBean() {
	}

	public List<RecommendStoreBean> getList() {
		return list;
	}

	public void setList(List<RecommendStoreBean> list) {
		this.list = list;
	}

	public RedInfoBean getRedPacketShopVO() {
		return redPacketShopVO;
	}

	public void setRedPacketShopVO(RedInfoBean redPacketShopVO) {
		this.redPacketShopVO = redPacketShopVO;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.list);
		dest.writeParcelable(this.redPacketShopVO, flags);
	}

	protected ObraToListContainerDataBean(Parcel in) {
		super(in);
		this.list = in.createTypedArrayList(RecommendStoreBean.CREATOR);
		this.redPacketShopVO = in.readParcelable(RedInfoBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<ObraToListContainerDataBean> CREATOR = new Parcelable.Creator<ObraToListContainerDataBean>() {
		@Override
		public ObraToListContainerDataBean createFromParcel(Parcel source) {
			return new ObraToListContainerDataBean(source);
		}

		@Override
		public ObraToListContainerDataBean[] newArray(int size) {
			return new ObraToListContainerDataBean[size];
		}
	};
}
