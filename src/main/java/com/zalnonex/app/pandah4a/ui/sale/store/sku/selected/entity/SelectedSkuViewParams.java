/*
 * Carries the SKU groups, tags and combination-check result chosen on a selection screen, handed
 * between screens as Parcelable params. writeToParcel writes the two lists and then the bean in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads the fields back in that same
 * order, so both sides must change together.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.selected.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;

import java.util.List;

public class SelectedSkuViewParams extends BaseViewParams {

    /**
     * 选中的sku列表
     */
    private List<SkuGroupModel> selectedSkuList;
    /**
     * 选中的tag列表
     */
    private List<TagItemModel> selectedTagList;
    /**
     * 已选sku组合校验信息
     */
    private SkuValidCombinationBean skuValidCombinationBean;



    public List<SkuGroupModel> getSelectedSkuList() {
        return selectedSkuList;
    }

    public void setSelectedSkuList(List<SkuGroupModel> selectedSkuList) {
        this.selectedSkuList = selectedSkuList;
    }

    public List<TagItemModel> getSelectedTagList() {
        return selectedTagList;
    }

    public void setSelectedTagList(List<TagItemModel> selectedTagList) {
        this.selectedTagList = selectedTagList;
    }

    public SkuValidCombinationBean getSkuValidCombinationBean() {
        return skuValidCombinationBean;
    }

    public void setSkuValidCombinationBean(SkuValidCombinationBean skuValidCombinationBean) {
        this.skuValidCombinationBean = skuValidCombinationBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each list is written as a typed list, so reading it back needs the element type's
        // CREATOR, as the Parcel constructor does. A null list is written as a marker and comes
        // back as null.
        dest.writeTypedList(this.selectedSkuList);
        dest.writeTypedList(this.selectedTagList);
        // writeParcelable stores the bean's class name along with its data, which is why the read
        // side passes a class loader.
        dest.writeParcelable(this.skuValidCombinationBean, flags);
    }

    public SelectedSkuViewParams() {
    }

    protected SelectedSkuViewParams(Parcel in) {
        // Reads follow the write order: SKU list, tag list, then the combination bean. Swapping
        // two lines would feed one list's bytes to the other type's CREATOR.
        this.selectedSkuList = in.createTypedArrayList(SkuGroupModel.CREATOR);
        this.selectedTagList = in.createTypedArrayList(TagItemModel.CREATOR);
        this.skuValidCombinationBean = in.readParcelable(SkuValidCombinationBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild the params from a Parcel. It only forwards
     * to the protected constructor or allocates an empty array.
     */
    public static final Parcelable.Creator<SelectedSkuViewParams> CREATOR = new Parcelable.Creator<SelectedSkuViewParams>() {
        @Override
        public SelectedSkuViewParams createFromParcel(Parcel source) {
            return new SelectedSkuViewParams(source);
        }

        @Override
        public SelectedSkuViewParams[] newArray(int size) {
            return new SelectedSkuViewParams[size];
        }
    };
}
