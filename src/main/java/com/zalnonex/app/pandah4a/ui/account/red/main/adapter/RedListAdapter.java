/*
 * Shows a list of RedItemOperateModel entries with two row providers, choosing each row's layout
 * from the red packet type id of the item's bean. The views listed as child click ids send their
 * taps to the adapter's child-click listener.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemOperateModel;
import com.hungrypanda.waimai.R;

import java.util.List;

public class RedListAdapter extends BaseProviderMultiAdapter<RedItemOperateModel> {

    public RedListAdapter() {

        addItemProvider(new RedUseItemProvider());
        addItemProvider(new RedDescItemProvider());

        // Only taps on these ids reach the child-click listener; taps on other views inside a row
        // do not.
        addChildClickViewIds( R.id.tv_item_red_list_use, R.id.iv_item_red_list_desc_toggle, R.id.tv_item_red_list_describe, R.id.tv_item_red_list_delete, R.id.cl_item_red_list_container);
    }

    @Override
    protected int getItemType(List<? extends RedItemOperateModel> list, int position) {
        // Each returned number picks the registered provider that reports that item type; a null
        // item bean would throw here.
        RedItemBean bean = list.get(position).getItemBean();
        // red packet types 4, 7, 10 and 12 use view type 2, all others view type 1
        switch (bean.getRedPacketTypeId()) {
            case 4:
            case 7:
            case 10:
            case 12:
                return 2;
            default:
                return 1;
        }
    }
}
