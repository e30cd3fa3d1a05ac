/*
 * Static, stateless helpers for cells on the Tangram fresh home page. They find the card that
 * really stands for a cell's module, turn that card into a module index through the engine's
 * GroupBasicAdapter, and map card types to tracking module names. getModulePositionByCell chains
 * getModuleActualCard into getModulePositionByCard, so every index lookup starting from a cell
 * first resolves the module card.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram;

import com.ixrotix.panda.android.lib.tool.ToolList;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.card.BannerCard;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;

import org.json.JSONException;
import org.json.JSONObject;

public interface BusinessFreshHome {
    /**
     * 向jsonObject赋值
     */
    static void putData2JsonObject(JSONObject jsonObject, String key, Object value) {
        try {
            // JSONObject.put throws JSONException for a null key or a non-finite number. The
            // exception is only printed, so the key is simply left unset and the caller gets no
            // signal.
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Cell所属的模块实际Card
     */
    static Card getModuleActualCard(BaseCell<?> cell) {
        // For a cell whose parent is a LinearScrollCard or BannerCard, the module card is taken
        // from the parent of that card's first cell. If that card has no cells, or the parent is
        // any other card, the cell's own parent is returned.
        if (cell.parent instanceof LinearScrollCard) {
            BaseCell<?> linearScrollCell = cell.parent.getCells().stream().findFirst().orElse(null);
            if (linearScrollCell != null) {
                return linearScrollCell.parent;
            }
        } else if (cell.parent instanceof BannerCard) {
            if (ToolList.isNotEmpty2(cell.parent.getCells())) {
                return cell.parent.getCells().get(0).parent;
            }
        }
        return cell.parent;
    }

    /**
     * 获取模块在列表中的index
     *
     * @param cell 模块内的cell
     */
    static int getModulePositionByCell(BaseCell<?> cell) {
        return getModulePositionByCard(getModuleActualCard(cell));
    }

    /**
     * 获取模块在列表中的index
     *
     * @param card 模块
     */
    static int getModulePositionByCard(Card card) {
        if (card.serviceManager != null) {
            GroupBasicAdapter adapter = card.serviceManager.getService(GroupBasicAdapter.class);
            if (adapter != null) {
                // The adapter's card index is shifted down by one. For example, an adapter index
                // of 3 gives a module position of 2. Without a service manager or adapter the
                // result is -1.
                return adapter.findCardIdxForCard(card) - 1;
            }
        }
        return -1;
    }

    /**
     * 获取模块的名字，埋点用
     */
    static String getTrackModuleName(BaseCell<?> cell) {
        // Chooses by the parent card's type string. Only new_person also looks at the cell's own
        // type, to split the coupon cell from goods cells. Any unlisted type gives an empty
        // string, so a new card type needs a case here to be tracked by name.
        switch (cell.parent.stringType) {
            case "banner":
                return "轮播图广告";
            case "new_person":
                if ("cell_new_user_coupon".equals(cell.stringType)) {
                    return "新人专区红包";
                } else {
                    return "新人专区商品";
                }
            case "vajra":
            case "key_card_double_row_scrollable_hot_area":
                return "金刚区二行";
            case "vajra_one":
                return "金刚区一行";
            case "container-banner":
            case "magnetices":
                return "磁片区二行";
            case "magnetices_one":
                return "磁片区一行";
            case "girdle":
                return "中通广告";
            case "seckill":
                return "限时秒杀";
            case "newcomer_order_red_packet":
            case "newcomer_order_red_packet_cover":
                return "新人专区红包";
            case "waterfalls_flow":
                return "专题推荐";
            case "newcomer_more_choose_one":
                return "新人专区商品";
            case "waterfalls_flow_ne_image":
                return "专题推荐无图";
            case "container-oneColumn":
                return "通知栏";
            default:
                return "";
        }
    }


}
