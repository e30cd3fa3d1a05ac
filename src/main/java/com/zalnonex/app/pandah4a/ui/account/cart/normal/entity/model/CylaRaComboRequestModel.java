/*
 * Describes one combo sub-item selection (group, combo item, product, SKU and tag ids) and
 * provides helpers for lists of them. Static factories build lists from CylaRaComboItemBean or
 * ComboItemInputBean sources, and deepCopy duplicates a list. equalComboItems compares two lists
 * through sorted string keys, and equalComboItem compares a single pair; neither looks at
 * productId. Parceling writes the five fields in a fixed order, which the Parcel constructor reads
 * back.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaComboItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboItemInputBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CylaRaComboRequestModel extends BaseParcelableModel {

    private String groupId;
    private String comboItemId;
    private Long productId;
    private String skuId;
    private List<String> tagId;

    public CylaRaComboRequestModel() {}

    // Sorted keys, so that comparing two lists ignores item and tag order.
    private static List<String> buildCompareKeys(@Nullable List<CylaRaComboRequestModel> items) {
        // A null list and an empty list both give an empty key list, so equalComboItems treats
        // them as equal.
        if (items == null || items.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> keys = new ArrayList<>(items.size());
        for (CylaRaComboRequestModel model : items) {
            if (model == null) {
                // A null element becomes an empty key, which still counts toward the list size.
                keys.add("");
                continue;
            }
            List<String> tags = new ArrayList<>();
            if (model.tagId != null) {
                for (String t : model.tagId) {
                    // Null tags become empty strings so that sorting never compares a null.
                    tags.add(t == null ? "" : t);
                }
            }
            Collections.sort(tags);
            // For example, groupId g1, comboItemId c2, skuId s3 and tags [b, a] give the key
            // g1|c2|s3|[a, b]. A null id prints as null, productId is left out, and duplicate tags
            // are kept, so [a, a] and [a] give different keys.
            keys.add(model.groupId + "|" + model.comboItemId + "|" + model.skuId + "|" + tags);
        }
        Collections.sort(keys);
        return keys;
    }

    /**
     * Deep copy of the given list.
     */
    @Nullable
    public static List<CylaRaComboRequestModel> deepCopy(@Nullable List<CylaRaComboRequestModel> src) {
        if (src == null) {
            return null;
        }
        List<CylaRaComboRequestModel> result = new ArrayList<>(src.size());
        for (CylaRaComboRequestModel item : src) {
            // Null entries stay null; other entries go through the copy constructor, which gives
            // each copy its own tag list.
            result.add(item == null ? null : new CylaRaComboRequestModel(item));
        }
        return result;
    }

    /**
     * Lists match when their sorted keys are equal, so item and tag order do not matter but counts
     * do: two identical items do not equal one.
     */
    public static boolean equalComboItems(@Nullable List<CylaRaComboRequestModel> a, @Nullable List<CylaRaComboRequestModel> b) {
        List<String> aKeys = buildCompareKeys(a);
        List<String> bKeys = buildCompareKeys(b);
        return aKeys.equals(bKeys);
    }

    @Nullable
    public static List<CylaRaComboRequestModel> from(@Nullable List<CylaRaComboItemBean> comboItems) {
        // A null input gives null, not an empty list.
        if (comboItems == null) {
            return null;
        }
        List<CylaRaComboRequestModel> items = new ArrayList<>(comboItems.size());
        for (CylaRaComboItemBean comboItem : comboItems) {
            // Unlike fromOrderSnapshot, null elements are not kept; a null element reaches the
            // bean constructor, which dereferences it and throws NullPointerException.
            items.add(new CylaRaComboRequestModel(comboItem));
        }
        return items;
    }

    @Nullable
    public static List<CylaRaComboRequestModel> fromOrderSnapshot(@Nullable List<ComboItemInputBean> comboItems) {
        if (comboItems == null) {
            return null;
        }

        List<CylaRaComboRequestModel> result = new ArrayList<>(comboItems.size());
        for (ComboItemInputBean item : comboItems) {
            if (item == null) {
                result.add(null);
                continue;
            }
            CylaRaComboRequestModel model = new CylaRaComboRequestModel();
            // productId is not taken from the snapshot and stays null, which neither comparison
            // notices.
            model.groupId = item.getGroupId();
            model.comboItemId = item.getComboItemId();
            model.skuId = item.getSkuId();
            // The snapshot's tag list is assigned as returned, with no copy made here.
            model.tagId = item.getTagId();
            result.add(model);
        }
        return result;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getComboItemId() {
        return comboItemId;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public List<String> getTagId() {
        return tagId;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    public boolean equalComboItem(@Nullable CylaRaComboRequestModel other) {
        if (other == null) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal.
        if (!TextUtils.equals(this.groupId, other.groupId)) {
            return false;
        }
        if (!TextUtils.equals(this.comboItemId, other.comboItemId)) {
            return false;
        }
        if (!TextUtils.equals(this.skuId, other.skuId)) {
            return false;
        }
        // Tags compare as sets, so order and duplicates are ignored: [a, a] equals [a] here, while
        // equalComboItems would see different keys for them. A null tag list equals an empty one.
        Set<String> aTags = this.tagId == null ? Collections.<String>emptySet() : new HashSet<>(this.tagId);
        Set<String> bTags = other.tagId == null ? Collections.<String>emptySet() : new HashSet<>(other.tagId);
        return aTags.equals(bTags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.comboItemId);
        // productId is a boxed Long that may be null, so writeValue is used instead of writeLong;
        // readValue in the Parcel constructor restores it, null included.
        dest.writeValue(this.productId);
        dest.writeString(this.skuId);
        dest.writeStringList(this.tagId);
    }

    public CylaRaComboRequestModel(CylaRaComboItemBean comboItem) {
        this.groupId = comboItem.getGroupId();
        this.comboItemId = comboItem.getComboItemId();
        this.productId = comboItem.getProductId();
        this.skuId = comboItem.getSkuId();
        // Stores the bean's tag list reference as returned; deepCopy and the copy constructor
        // later give copies their own list.
        this.tagId = comboItem.getTagIds();
    }

    public CylaRaComboRequestModel(CylaRaComboRequestModel other) {
        this.groupId = other.groupId;
        this.comboItemId = other.comboItemId;
        this.productId = other.productId;
        this.skuId = other.skuId;
        // Only the tag list is duplicated; the other fields hold String and Long values, which
        // cannot be changed in place, so sharing them is enough.
        this.tagId = other.tagId == null ? null : new ArrayList<>(other.tagId);
    }

    protected CylaRaComboRequestModel(Parcel in) {
        this.groupId = in.readString();
        this.comboItemId = in.readString();
        this.productId = (Long) in.readValue(Long.class.getClassLoader());
        this.skuId = in.readString();
        this.tagId = in.createStringArrayList();
    }

    /**
     * CardListItem4RequestModel's Parcel constructor passes this CREATOR to createTypedArrayList
     * to rebuild its combo items.
     */
    public static final Creator<CylaRaComboRequestModel> CREATOR = new Creator<CylaRaComboRequestModel>() {
        @Override
        public CylaRaComboRequestModel createFromParcel(Parcel source) {
            return new CylaRaComboRequestModel(source);
        }

        @Override
        public CylaRaComboRequestModel[] newArray(int size) {
            return new CylaRaComboRequestModel[size];
        }
    };
}
