package com.zalnonex.app.pandah4a.ui.account.address.history;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferencesEditor;

/**
 * 地址搜索历史：以 JSON 列表保存在本地，最新选择的地址排在最前，同名地址只保留一条。
 */
public class AddressHistory extends PreferencesEditor {

    private static final String KEY_ADDRESS_HISTORY = "address_history";

    public AddressHistory() {
        super(BaseApplication.getInstance().getBaseContext(), "SPUtil", Context.MODE_PRIVATE);
    }

    /**
     * 添加一条历史，已存在的同名地址移到最前
     */
    public void addHistory(@Nullable LocationAddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        List<LocationAddressBean> list = getHistoryList();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getAddressName(), addressBean.getAddressName())) {
                list.remove(i);
                break;
            }
        }
        list.add(0, addressBean);
        saveHistory(list);
    }

    /**
     * 历史列表，没有历史时为空列表
     */
    @NonNull
    public List<LocationAddressBean> getHistoryList() {
        String json = getString(KEY_ADDRESS_HISTORY, "");
        if (!TextUtils.isEmpty(json)) {
            List<LocationAddressBean> list = JsonUtils.fromJsonList(json, LocationAddressBean.class);
            if (list != null) {
                return new ArrayList<>(list);
            }
        }
        return new ArrayList<>();
    }

    public void clearHistory() {
        saveHistory(null);
    }

    private void saveHistory(@Nullable List<LocationAddressBean> list) {
        String json = list == null ? null : JsonUtils.toJson(list);
        putString(KEY_ADDRESS_HISTORY, json == null ? "" : json).apply();
    }
}
