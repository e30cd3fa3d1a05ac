package com.zalnonex.app.pandah4a.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.ui.dialog.adapter.SKUDialogRvAdapter;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.ui.store.model.SpecValues;
import com.zalnonex.app.pandah4a.ui.store.model.TagValues;
import com.zalnonex.app.pandah4a.ui.store.model.ValidCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择弹窗 of the older store pages: the product's spec groups (one value each) and tag groups
 * (any number of values), the price of the chosen combination, and a commit button. Commit hands
 * the product, the chosen sku and the chosen values' names to the listener, then closes; it does
 * nothing until every spec group has a value that leads to one sku.
 */
public class SKUDialog extends DialogFragment implements View.OnClickListener {

    private Product mProduct;
    private SKUModel mModel;
    private String mCurrency;
    private RecyclerView mRecyclerView;
    private OnDialogClickListener onDialogClickListener;

    private TextView mTvName;
    private TextView mTvPrice;
    private View mBtnCommit;

    /**
     * The spec and tag values last reported by the adapter, and the sku they lead to (null while
     * the choice is incomplete).
     */
    private SparseArray<SpecValues> mSelectedValue;
    private SparseArray<TagValues> mSelectedTagValue;
    private ValidCombination mSkusInfo;

    public static SKUDialog getInstance(Product product, SKUModel model, String currency) {
        SKUDialog dialog = new SKUDialog();
        dialog.mProduct = product;
        dialog.mModel = model;
        dialog.mCurrency = currency;
        return dialog;
    }

    /**
     * Another product or spec model for the reused dialog; the choice starts again from the
     * model's default sku.
     */
    public void updateParam(Product product, SKUModel model, String currency) {
        mProduct = product;
        mModel = model;
        mCurrency = currency;
        if (mRecyclerView != null) {
            bindData();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_sku_select, container, false);
        mTvName = v.findViewById(R.id.sku_tv_name);
        mTvPrice = v.findViewById(R.id.sku_tv_price);
        mBtnCommit = v.findViewById(R.id.sku_btn_commit);
        mBtnCommit.setOnClickListener(this);
        v.findViewById(R.id.sku_iv_close).setOnClickListener(this);
        mRecyclerView = v.findViewById(R.id.sku_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        bindData();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A bottom sheet across the screen's width.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private void bindData() {
        mSelectedValue = null;
        mSelectedTagValue = null;
        mSkusInfo = null;
        mTvName.setText(mProduct == null ? "" : mProduct.getProductName());
        if (mModel == null) {
            mRecyclerView.setAdapter(null);
            bindPrice();
            return;
        }
        SKUDialogRvAdapter adapter = new SKUDialogRvAdapter(mModel.getSku(), mModel.getTagModels(), mModel);
        adapter.setOnRbCheckedChangedListener((selectedData, commonSku, skusInfo, tagValues) -> {
            mSelectedValue = selectedData;
            mSelectedTagValue = tagValues;
            mSkusInfo = skusInfo;
            bindPrice();
        });
        mRecyclerView.setAdapter(adapter);
        bindPrice();
        if (mModel.getDefaultSkuId() != null) {
            adapter.setDefaultSku(mModel.getDefaultSkuId());
        }
    }

    private void bindPrice() {
        if (mSkusInfo != null) {
            mTvPrice.setText((mCurrency == null ? "" : mCurrency) + mSkusInfo.getSkuPrice());
        } else {
            mTvPrice.setText(mProduct == null ? "" : mProduct.getProductPriceStr());
        }
        mBtnCommit.setEnabled(isSkuChosen());
    }

    /**
     * A model without spec groups needs no choice; otherwise every group needs its value.
     */
    private boolean isSkuChosen() {
        return mModel == null || mModel.getSku() == null || mModel.getSku().isEmpty() || mSkusInfo != null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sku_btn_commit) {
            if (!isSkuChosen()) {
                return;
            }
            if (onDialogClickListener != null) {
                onDialogClickListener.onClickCommit(mProduct, getChosenSku(), getChosenName());
            }
            dismiss();
        } else if (v.getId() == R.id.sku_iv_close) {
            dismiss();
        }
    }

    /**
     * The chosen sku as the cart keeps it: its id and price, and the chosen tags' ids.
     */
    private SkusInfo getChosenSku() {
        if (mSkusInfo == null) {
            return null;
        }
        SkusInfo info = new SkusInfo();
        info.setSkuId(mSkusInfo.getProductSkuId());
        info.setPrice(mSkusInfo.getSkuPrice());
        info.setPriceInt(mSkusInfo.getPrice());
        List<Long> tagIds = new ArrayList<>();
        if (mSelectedTagValue != null) {
            for (int i = 0; i < mSelectedTagValue.size(); i++) {
                tagIds.add((long) mSelectedTagValue.keyAt(i));
            }
        }
        info.setTaglist(tagIds);
        return info;
    }

    /**
     * The chosen spec values' names, then the chosen tags' names, joined by ",".
     */
    private String getChosenName() {
        List<String> names = new ArrayList<>();
        if (mSelectedValue != null) {
            for (int i = 0; i < mSelectedValue.size(); i++) {
                names.add(mSelectedValue.valueAt(i).getSpecValueName());
            }
        }
        if (mSelectedTagValue != null) {
            for (int i = 0; i < mSelectedTagValue.size(); i++) {
                names.add(mSelectedTagValue.valueAt(i).getProductTagName());
            }
        }
        return TextUtils.join(",", names);
    }

    public interface OnDialogClickListener {
        void onClickCommit(Product product, SkusInfo skusInfo, String skuName);
    }
}
