/*
 * Holds a map location passed from a web page protocol call. Longitude and latitude are kept as
 * strings, not parsed numbers. writeToParcel writes the three strings, and the Parcel constructor
 * reads them back in the same sequence: longitude, latitude, locationName.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

public class OpenThirdMapH5ParamsModel extends BaseProtocolParamsModel {

  /**
   * longitude : 经度 latitude : 纬度 locationName : 地址
   */

  private String longitude;
  private String latitude;
  private String locationName;

  public String getLatitude() {
    return latitude;
  }

  public String getLocationName() {
    return locationName;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these writes is the wire format; adding a field means appending it here and
    // reading it in the same position in the Parcel constructor.
    dest.writeString(this.longitude);
    dest.writeString(this.latitude);
    dest.writeString(this.locationName);
  }

  public OpenThirdMapH5ParamsModel() {
  }

  /**
   * All three values are strings, so a wrong read order raises no error. For example, swapping the
   * first two reads would quietly put the latitude into longitude.
   */
  protected OpenThirdMapH5ParamsModel(Parcel in) {
    this.longitude = in.readString();
    this.latitude = in.readString();
    this.locationName = in.readString();
  }

  /**
   * createFromParcel hands the Parcel to the protected constructor; newArray returns an array of
   * nulls of the requested size.
   */
  public static final Parcelable.Creator<OpenThirdMapH5ParamsModel> CREATOR =
      new Parcelable.Creator<OpenThirdMapH5ParamsModel>() {
    @Override
    public OpenThirdMapH5ParamsModel createFromParcel(Parcel source) {
      return new OpenThirdMapH5ParamsModel(source);
    }

    @Override
    public OpenThirdMapH5ParamsModel[] newArray(int size) {
      return new OpenThirdMapH5ParamsModel[size];
    }
  };
}
