/*
 * Parcelable holder for wallet redirect data: four strings (applinkUrl, normalUrl, schemeUrl,
 * appIdentifier) and a nested RedirectActionForm. The accessors only get and set fields. The
 * Parcel layout is positional: writeToParcel writes in field order, and the protected constructor,
 * reached through CREATOR, reads back in that same order.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.RedirectActionForm;

public class AliPayDataBean implements Parcelable {

    private String applinkUrl;
    private String normalUrl;
    private String schemeUrl;
    private String appIdentifier;
    private RedirectActionForm redirectActionForm;
    
    public String getApplinkUrl() {
        return applinkUrl;
    }
    
    public void setApplinkUrl(String applinkUrl) {
        this.applinkUrl = applinkUrl;
    }
    
    public String getNormalUrl() {
        return normalUrl;
    }
    
    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }
    
    public String getSchemeUrl() {
        return schemeUrl;
    }
    
    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }
    
    public String getAppIdentifier() {
        return appIdentifier;
    }
    
    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }
    
    public RedirectActionForm getRedirectActionForm() {
        return redirectActionForm;
    }
    
    public void setRedirectActionForm(RedirectActionForm redirectActionForm) {
        this.redirectActionForm = redirectActionForm;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, only sequence. Swapping two of these writeString calls
        // would compile and run, but the reader would put applinkUrl's value into normalUrl.
        dest.writeString(this.applinkUrl);
        dest.writeString(this.normalUrl);
        dest.writeString(this.schemeUrl);
        dest.writeString(this.appIdentifier);
        // The nested form is written last, with its class name. A null form is allowed and reads
        // back as null.
        dest.writeParcelable(this.redirectActionForm, flags);
    }
    
    public AliPayDataBean() {
    }
    
    protected AliPayDataBean(Parcel in) {
        // Reads must mirror the writes one-for-one. For example, if a string were added to the
        // writes between schemeUrl and appIdentifier but not here, appIdentifier would receive
        // that string and the form read would start at the wrong position.
        this.applinkUrl = in.readString();
        this.normalUrl = in.readString();
        this.schemeUrl = in.readString();
        this.appIdentifier = in.readString();
        // RedirectActionForm's class loader lets the Parcel resolve the nested type, which matters
        // when unparcelling in another process.
        this.redirectActionForm = in.readParcelable(RedirectActionForm.class.getClassLoader());
    }
    
    /**
     * Found by the framework through the CREATOR name. It delegates to the protected constructor,
     * and newArray returns null-filled slots.
     */
    public static final Parcelable.Creator<AliPayDataBean> CREATOR = new Parcelable.Creator<AliPayDataBean>() {
        @Override
        public AliPayDataBean createFromParcel(Parcel source) {return new AliPayDataBean(source);}
        
        @Override
        public AliPayDataBean[] newArray(int size) {return new AliPayDataBean[size];}
    };
}
