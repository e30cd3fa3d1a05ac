/*
 * Pairs a special-area bean with a brand-alliance venue bean so both can be passed as one
 * Parcelable. Both can be supplied through the two-argument constructor, or each can be assigned
 * later by its setter after using the empty constructor. Serialization writes the special-area
 * bean before the venue bean, and the Parcel constructor restores them in that same order. CREATOR
 * exposes that constructor and an array factory to the Parcelable machinery.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean;

/**
 * 首页 特色专区 和 豪华联盟
 *
 */
public class ProductAreaAndLeagueModel extends BaseParcelableModel {
	private HomeProductSpecialAreaBean specialThemeBroadCastVO;

	private HomeBrandAllianceBroadcastBean venueVO;

	public ProductAreaAndLeagueModel(HomeProductSpecialAreaBean specialThemeBroadCastVO,
									 HomeBrandAllianceBroadcastBean venueVO) {
		this.specialThemeBroadCastVO = specialThemeBroadCastVO;
		this.venueVO = venueVO;
	}

	public ProductAreaAndLeagueModel() {
	}

	public HomeProductSpecialAreaBean getSpecialThemeBroadCastVO() {
		return specialThemeBroadCastVO;
	}

	public HomeBrandAllianceBroadcastBean getVenueVO() {
		return venueVO;
	}

	public void setSpecialThemeBroadCastVO(HomeProductSpecialAreaBean specialThemeBroadCastVO) {
		this.specialThemeBroadCastVO = specialThemeBroadCastVO;
	}

	public void setVenueVO(HomeBrandAllianceBroadcastBean venueVO) {
		this.venueVO = venueVO;
	}

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Swapping these two writes without swapping the reads
        // below would hand each bean's bytes to the other type's reader.
        dest.writeParcelable(this.specialThemeBroadCastVO, flags);
        dest.writeParcelable(this.venueVO, flags);
    }

    protected ProductAreaAndLeagueModel(Parcel in) {
        // Each read uses the class loader of the expected bean type; a null field written above
        // comes back as null here.
        this.specialThemeBroadCastVO = in.readParcelable(HomeProductSpecialAreaBean.class.getClassLoader());
        this.venueVO = in.readParcelable(HomeBrandAllianceBroadcastBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductAreaAndLeagueModel> CREATOR = new Parcelable.Creator<ProductAreaAndLeagueModel>() {
        @Override
        public ProductAreaAndLeagueModel createFromParcel(Parcel source) {
            return new ProductAreaAndLeagueModel(source);
        }

        @Override
        public ProductAreaAndLeagueModel[] newArray(int size) {
            return new ProductAreaAndLeagueModel[size];
        }
    };
}
