package com.zalnonex.app.pandah4a.ui.account.address.history;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址搜索历史：选中的地点（LocationAddressBean）以 JSON 列表存在 SPUtil 偏好文件中，最近选中的在最前。
 * 同一 placeId 的地点只保留一条，再次选中时移到最前。每次读写都直接访问偏好文件，不做内存缓存。
 */
public class AddressHistory extends SharedPreferenceHelper {

    private static final String KEY_ADDRESS_SEARCH_HISTORY = "key_address_search_history";

    public AddressHistory() {
        super(App.getInstance().getBaseContext(), "SPUtil", Context.MODE_PRIVATE);
    }

    @NonNull
    public List<LocationAddressBean> getHistoryList() {
        String json = getString(KEY_ADDRESS_SEARCH_HISTORY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<LocationAddressBean> list = ToolJson.json2List(json, LocationAddressBean.class);
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public void addHistory(@Nullable LocationAddressBean address) {
        if (address == null) {
            return;
        }
        List<LocationAddressBean> history = getHistoryList();
        for (int i = 0; i < history.size(); i++) {
            if (TextUtils.equals(history.get(i).getPlaceId(), address.getPlaceId())) {
                history.remove(i);
                break;
            }
        }
        history.add(0, address);
        saveHistory(history);
    }

    public void clearHistory() {
        saveHistory(null);
    }

    private void saveHistory(@Nullable List<LocationAddressBean> history) {
        String json = history != null ? ToolJson.list2Json(history) : null;
        setString(KEY_ADDRESS_SEARCH_HISTORY, json != null ? json : "").apply();
    }
}
