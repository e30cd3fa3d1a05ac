/*
 * Maps a Tangram cell to data used for reporting: the card it belongs to, that card's adapter
 * position, and a title chosen from the card's type key. It also offers a JSON put that swallows
 * errors. cellPosition first resolves the card, unwrapping LinearScrollCard and BannerCard parents
 * to the card of their first child cell. It then asks the engine's GroupBasicAdapter service for
 * that card's position.
 */
package app.tangram;

import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.tmall.wireless.tangram.structure.card.BannerCard;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;

import org.json.JSONException;
import org.json.JSONObject;

public interface TangramCellHelper {

    // 解析cell内层数据
    static Card resolveCell(BaseCell<?> cell) {
        Card parserCell = cell.parent;
        if (parserCell instanceof LinearScrollCard) {
            // The first child must be a BaseCell, or the cast throws.
            BaseCell<?> lazyCell = (BaseCell<?>) parserCell.getCells().stream().findFirst().orElse(null);
            if (lazyCell != null) {
                // The scroll card's first child's own card is reported. A scroll card with no
                // cells falls back to the cell's parent.
                return lazyCell.parent;
            }
            return cell.parent;
        } else if (parserCell instanceof BannerCard) {
            // cell.parent is the same card as parserCell here, so this reads that card's first
            // child. An empty banner returns the banner card itself.
            return CollectionUtils.isNotEmpty(parserCell.getCells()) ? ((BaseCell<?>) cell.parent.getCells().get(0)).parent : cell.parent;
        } else {
            return cell.parent;
        }
    }

    static int findAdapterPosition(Card parser) {
        // Returns -1 when the card has no service manager or no GroupBasicAdapter service is
        // registered, matching cellPosition's "not found" value.
        if (parser.serviceManager == null) {
            return -1;
        }
        GroupBasicAdapter adapter = parser.serviceManager.getService(GroupBasicAdapter.class);
        if (adapter != null) {
            // The adapter's value for the card is shifted down by one. For example, 3 is returned
            // as 2.
            return adapter.p(parser) - 1;
        }
        return -1;
    }

    // -1 未找到
    static int cellPosition(BaseCell<?> cell) {
        Card parser = resolveCell(cell);
        return findAdapterPosition(parser);
    }

    static String getCardTitle(BaseCell<?> cell) {
        // The parent card's type key picks the title, and unknown keys return an empty string. For
        // new_person, the cell's own type decides further: a cell_new_user_coupon cell gets the
        // red-packet title, and any other cell gets the goods title.
        switch (cell.parent.stringType) {
            case "waterfalls_flow":
                return "专题推荐";
            case "waterfalls_flow_ne_image":
                return "专题推荐无图";
            case "banner":
                return "轮播图广告";
            case "magnetices":
            case "container-banner":
                return "磁片区二行";
            case "vajra":
            case "key_card_double_row_scrollable_hot_area":
                return "金刚区二行";
            case "seckill":
                return "限时秒杀";
            case "vajra_one":
                return "金刚区一行";
            case "magnetices_one":
                return "磁片区一行";
            case "girdle":
                return "中通广告";
            case "container-oneColumn":
                return "通知栏";
            case "new_person":
                return "cell_new_user_coupon".equals(cell.stringType) ? "新人专区红包" : "新人专区商品";
            case "newcomer_more_choose_one":
                return "新人专区商品";
            case "newcomer_order_red_packet":
                return "新人专区红包";
            case "newcomer_order_red_packet_cover":
                return "新人专区红包";
            case "newcomer_free_shipping":
                return "新人专区红包";
            default:
                return "";
        }
    }

    static void putJsonQuietly(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // On failure the key stays unset and the caller is not told; the exception is only
            // printed.
            e.printStackTrace();
        }
    }
}
