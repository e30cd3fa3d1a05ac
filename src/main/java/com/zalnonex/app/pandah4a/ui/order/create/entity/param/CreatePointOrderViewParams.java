/*
 * Holds the view parameters for creating a point order: a product JSON string, the
 * CreatePointOrderBean order data, the chosen point and time-slot ids, and an int isTomorrow
 * value. The getOrderVirtual and setOrderVirtual overrides let code that works with the base
 * CreateOrderViewParams type read and replace the CreatePointOrderBean held here. The Parcel
 * constructor and writeToParcel handle the parent's fields first, then proJson, virtual,
 * fixPointId, fixPointTimeId and isTomorrow, in that order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreatePointOrderBean;

public class CreatePointOrderViewParams extends CreateOrderViewParams {

    /**
     * Creates instances from a Parcel through the protected constructor, which mirrors the order
     * used by writeToParcel.
     */
    public static final Parcelable.Creator<CreatePointOrderViewParams> CREATOR = new Parcelable.Creator<CreatePointOrderViewParams>() {
        @Override
        public CreatePointOrderViewParams createFromParcel(Parcel source) {
            return new CreatePointOrderViewParams(source);
        }

        @Override
        public CreatePointOrderViewParams[] newArray(int size) {
            return new CreatePointOrderViewParams[size];
        }
    };

    private String                   proJson;
    /**
     * Declared as the narrower CreatePointOrderBean type so that getOrderVirtual can return it
     * without a cast.
     */
    private CreatePointOrderBean virtual;
    private String                   fixPointId;
    private String                   fixPointTimeId;
    private int                      isTomorrow;

    public CreatePointOrderViewParams() {
        super();
    }

    /**
     * The nested bean is read with CreatePointOrderBean's class loader so that its CREATOR can be
     * resolved. Every read follows the parent's block in the same order writeToParcel uses.
     */
    protected CreatePointOrderViewParams(Parcel in) {
        super(in);
        this.proJson = in.readString();
        this.virtual = in.readParcelable(CreatePointOrderBean.class.getClassLoader());
        this.fixPointId = in.readString();
        this.fixPointTimeId = in.readString();
        this.isTomorrow = in.readInt();
    }

    /**
     * Sets only the five fields declared in this class. Initialising the parent's fields is left
     * to its no-argument constructor, which runs implicitly.
     */
    public CreatePointOrderViewParams(String proJson, CreatePointOrderBean virtual, String fixPointId, String fixPointTimeId,int isTomorrow) {
        this.proJson = proJson;
        this.virtual = virtual;
        this.fixPointId = fixPointId;
        this.fixPointTimeId = fixPointTimeId;
        this.isTomorrow = isTomorrow;
    }


    public String getFixPointId() {
        return fixPointId;
    }
    public String getFixPointTimeId() {
        return fixPointTimeId;
    }
    public int getIsTomorrow() {
        return isTomorrow;
    }
    public String getProJson() {
        return proJson;
    }

    /**
     * Covariant override: the return type narrows to CreatePointOrderBean, so callers holding this
     * class get the point bean directly.
     */
    @Override
    public CreatePointOrderBean getOrderVirtual() {
        return virtual;
    }



    /**
     * Reads the five fields declared here in the same sequence as the Parcel constructor.
     */
    @Override
    public void readFromParcel(Parcel in) {
        this.proJson = in.readString();
        this.virtual = in.readParcelable(CreatePointOrderBean.class.getClassLoader());
        this.fixPointId = in.readString();
        this.fixPointTimeId = in.readString();
        this.isTomorrow = in.readInt();
    }

    public void setFixPointId(String fixPointId) {
        this.fixPointId = fixPointId;
    }
    public void setFixPointTimeId(String fixPointTimeId) {
        this.fixPointTimeId = fixPointTimeId;
    }
    public void setIsTomorrow(int isTomorrow) {
        this.isTomorrow = isTomorrow;
    }

    public void setProJson(String proJson) {
        this.proJson = proJson;
    }

    /**
     * Casts its argument, so passing any CreateOrderBean that is not a CreatePointOrderBean throws
     * ClassCastException. A null argument is stored as null.
     */
    @Override
    public void setOrderVirtual(CreateOrderBean createOrderBean) {
        this.virtual = (CreatePointOrderBean) createOrderBean;
    }

    /**
     * The parent writes its fields first, and the five fields follow in the order both readers
     * expect. The flags value is passed on to the nested bean's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.proJson);
        dest.writeParcelable(this.virtual, flags);
        dest.writeString(this.fixPointId);
        dest.writeString(this.fixPointTimeId);
        dest.writeInt(this.isTomorrow);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
