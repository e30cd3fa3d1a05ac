/*
 * Parcelable row model for the country code picker. The same class serves real countries (names,
 * ISO-style code, phone code, time zone, emoji) and title rows, which set only `firstLetter` and
 * `isTitleRow`. `firstLetter` is filled in by the picker after loading, not from the name fields.
 * `writeToParcel` and the Parcel constructor must stay in the same field order.
 */
package com.zalnonex.app.pandah4a.ui.other.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 表示手机区域号码的类，有国家名称，国家代码，电话代码和排序的属性
 */
public class CountryModel extends BaseParcelableModel {

	/**
	 * A prefix constant exposed for callers; nothing in this class adds it to `phoneCode`.
	 */
	public static final String AREA_PHONE_CODE_PREFIX = "+";

	/**
	 * 国家英文名称
	 */
	private String englishName;

	/**
	 * 国家中文名称
	 */
	private String chineseName;
	/**
	 * 国家日文名称
	 */
	private String japanName;
	/**
	 * 国家韩文名称
	 */
	private String koreanName;

	/**
	 * 国家缩写
	 */
	private String countryCode;

	/**
	 * 电话区号
	 */
	private String phoneCode;


	/**
	 * 时区
	 */
	private int timeZone;

    /**
     * 是否为Top几个
     */
    private boolean isTop;

    /**
     * 名称首字母
     */
    private String firstLetter;

    /**
     * 国旗表情
     */
    private String textEmoji;

    /**
     * 是否标题行
     */
    private boolean isTitleRow;

	/**
	 * 中文首字母
	 */
	private String zhFirstLetter;

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

    public String getJapanName() {
        return japanName;
    }

    public void setJapanName(String japanName) {
        this.japanName = japanName;
    }

    public String getKoreanName() {
        return koreanName;
    }

    public void setKoreanName(String koreanName) {
        this.koreanName = koreanName;
    }

    public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPhoneCode() {
		return phoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}

	public int getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * Because of the getter/setter pair `isTop`/`setTop`, bean-based mapping such as fastjson's
	 * sees this property as "top". Top entries receive the fixed marker letter and are grouped
	 * without letter ordering.
	 */
	public boolean isTop() {
		return isTop;
	}

	public void setTop(boolean top) {
		isTop = top;
	}

	public String getFirstLetter() {
		return firstLetter;
	}

	/**
	 * Set after loading; top entries get a shared marker and title rows get their group's letter.
	 */
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

	public String getTextEmoji() {
		return textEmoji;
	}

	public void setTextEmoji(String textEmoji) {
		this.textEmoji = textEmoji;
	}

	public boolean isTitleRow() {
		return isTitleRow;
	}

	public void setTitleRow(boolean titleRow) {
		isTitleRow = titleRow;
	}

	public String getZhFirstLetter() {
		return zhFirstLetter;
	}

	/**
	 * When the app language is Chinese, the picker prefers this value over a letter derived from
	 * the Chinese name.
	 */
	public void setZhFirstLetter(String zhFirstLetter) {
		this.zhFirstLetter = zhFirstLetter;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in declaration order; the Parcel constructor reads them back in
		// exactly this sequence.
		dest.writeString(this.englishName);
		dest.writeString(this.chineseName);
		dest.writeString(this.japanName);
		dest.writeString(this.koreanName);
		dest.writeString(this.countryCode);
		dest.writeString(this.phoneCode);
		dest.writeInt(this.timeZone);
		// Booleans are stored as one byte, 1 or 0, and read back as true for any non-zero byte.
		dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
		dest.writeString(this.firstLetter);
		dest.writeString(this.textEmoji);
		dest.writeByte(this.isTitleRow ? (byte) 1 : (byte) 0);
		dest.writeString(this.zhFirstLetter);
	}

	public CountryModel() {
	}

	/**
	 * Must mirror `writeToParcel` one-for-one; adding a field means adding it at the same position
	 * in both.
	 */
	protected CountryModel(Parcel in) {
		this.englishName = in.readString();
		this.chineseName = in.readString();
		this.japanName = in.readString();
		this.koreanName = in.readString();
		this.countryCode = in.readString();
		this.phoneCode = in.readString();
		this.timeZone = in.readInt();
		this.isTop = in.readByte() != 0;
		this.firstLetter = in.readString();
		this.textEmoji = in.readString();
		this.isTitleRow = in.readByte() != 0;
		this.zhFirstLetter = in.readString();
	}

	/**
	 * Static creator that Android's Parcel machinery uses to rebuild instances and arrays of this
	 * type.
	 */
	public static final Parcelable.Creator<CountryModel> CREATOR = new Parcelable.Creator<CountryModel>() {
		@Override
		public CountryModel createFromParcel(Parcel source) {
			return new CountryModel(source);
		}

		@Override
		public CountryModel[] newArray(int size) {
			return new CountryModel[size];
		}
	};
}
