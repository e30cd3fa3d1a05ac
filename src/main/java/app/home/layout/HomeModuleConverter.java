/*
 * Rewrites one server home-layout module JSONObject in place into the nested card and cell shape
 * the home page renders. processModule reads the module type once and runs the matching branch.
 * That branch retypes the items, wraps them into a title plus scroll-container structure, or
 * collapses them into a single cell, and it fills a style object with margins, gaps, indicators
 * and backgrounds. The builder helpers create new objects for containers, footers and styles, but
 * they fill those containers with the module's own goods arrays, mutated in place rather than
 * copied. A deep copy made through toString is taken before any mutation wherever a cell must keep
 * the module's original content, and the style is attached to the module only as the last step.
 */
package app.home.layout;

import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.resources3.DrawableIds;
import app.resources3.ResourceIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts server-side home layout JSON into the card/cell structure
 * used by the home page layout.
 * <p>
 * All mutations are in-place on the source {@link JSONObject}.
 */
public class HomeModuleConverter {

    // ── Flash Sale ───────────────────────────────────────────────────────

    private void applyFlashSaleStyle(JSONObject style) throws JSONException {
        // Margins throughout the class are JSON-array text with four values, stored as strings and
        // passed through unchanged; this style runs after wrapFlashSaleTitle for both flash-sale
        // module types.
        style.put("margin", "[8,12,0,12]");
        style.put("background-image", DrawableIds.bg_home_flash_sale);
    }

    // ── Banner ───────────────────────────────────────────────────────────

    private void applyBannerIndicatorStyle(JSONObject module, JSONObject style) throws JSONException {
        // Looping, auto-scroll and indicator images are set only for two or more banners; with one
        // item or none, the style stays as passed in, for example the empty object built in
        // convertMagneticItems.
        JSONArray items = module.optJSONArray("items");
        if (items != null && items.length() > 1) {
            style.put("infinite", "true");
            // infinite and autoScroll are stored as strings, while the gap and margin values below
            // are numbers; each keeps the type given here.
            style.put("autoScroll", "4000");
            style.put("indicatorImg2", DrawableIds.ic_home_banner_indicator_normal);
            style.put("indicatorImg1", DrawableIds.ic_home_banner_indicator_focus);
            style.put("indicatorGap", 6);
            style.put("indicatorMargin", 8);
        }
    }

    // ── Vajra ────────────────────────────────────────────────────────────

    private void applyVajraLargeStyle(JSONObject style) throws JSONException {
        // Used only when a vajra module has 12 or more items and has been collapsed into the
        // single hot-area cell.
        style.put("margin", "[8,12,0,12]");
        style.put("pageWidth", -2);
        style.put("pageHeight", -2);
        style.put("background-image", DrawableIds.bg_rect_ffffff_radius_10);
    }

    private void applyVajraOneStyle(JSONObject style) throws JSONException {
        // pageWidth is the string "52" while pageHeight is the number -2; both are stored exactly
        // as written.
        style.put("pageWidth", "52");
        style.put("pageHeight", -2);
        style.put("scrollMarginLeft", "20");
        style.put("scrollMarginRight", "20");
        style.put("hGap", 16);
        style.put("hasIndicator", true);
        style.put("indicatorColor", "#FFDB00");
        style.put("indicatorHeight", 3);
        style.put("indicatorWidth", 20);
        style.put("defaultIndicatorColor", "#D1EFBFD");
        style.put("padding", "[12,0,12,0]");
        style.put("margin", "[12,12,0,12]");
        style.put("background-image", DrawableIds.bg_rect_ffffff_radius_10);
    }

    private void applyVajraStyle(JSONObject style) throws JSONException {
        style.put("padding", "[12,12,0,12]");
        style.put("margin", "[8,12,0,12]");
        style.put("background-image", DrawableIds.bg_rect_ffffff_radius_10);
    }

    // ── Girdle ───────────────────────────────────────────────────────────

    private void applyGirdleStyle(JSONObject style) throws JSONException {
        style.put("padding", "[8,12,0,12]");
        style.put("aspectRatio", 4);
        style.put("vGap", 8);
    }

    // ── Magnetic ─────────────────────────────────────────────────────────

    private void applyMagneticOneStyle(JSONObject style) throws JSONException {
        // Applied to magnetices_one modules, whose items become cell_topic_scrollable; the
        // indicator is switched off explicitly.
        style.put("margin", "[12,0,0,0]");
        style.put("pageWidth", 144);
        style.put("pageHeight", -2);
        style.put("scrollMarginLeft", "12");
        style.put("scrollMarginRight", "12");
        style.put("hGap", 8);
        style.put("hasIndicator", false);
    }

    private void applyMagneticStyle(JSONObject style) throws JSONException {
        style.put("margin", "[8,12,0,12]");
        style.put("hGap", "8");
        style.put("vGap", "8");
    }

    private void applyMagneticNoTitleStyle(JSONObject module, JSONObject style) throws JSONException {
        style.put("margin", "[8,12,0,12]");
        JSONArray items = module.optJSONArray("items");
        if (items != null) {
            // Three or more items get gap "1" in both directions, two or fewer get "8"; for
            // example, 3 items give "1"/"1" and 2 give "8"/"8". With no items array only the
            // margin is set.
            style.put("hGap", items.length() > 2 ? "1" : "8");
            style.put("vGap", items.length() > 2 ? "1" : "8");
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────

    /** Overwrites every child's "type" field. */
    private void setItemsType(JSONObject module, String type) throws JSONException {
        // Each entry must be a JSONObject: the unchecked cast raises ClassCastException for any
        // other value, and processModule catches only JSONException. The method is used both on
        // modules and on nested banner items.
        JSONArray items = module.optJSONArray("items");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                ((JSONObject) items.opt(i)).put("type", type);
            }
        }
    }

    // ── Magnetic item conversion ─────────────────────────────────────────

    private void convertMagneticItems(JSONObject module) throws JSONException {
        // Returns early with the module untouched when it has no items array.
        JSONArray items = module.optJSONArray("items");
        if (items == null) return;

        for (int i = 0; i < items.length(); i++) {
            JSONObject item = (JSONObject) items.opt(i);
            // Banner disk areas become nested banner containers whose children are retyped to
            // cell_image; their style is replaced by a fresh object, so any style the server sent
            // on that item is dropped.
            if (StringUtils.isEqual("disk_area_banner", item.optString("diskAreaType"))) {
                item.put("type", "container-banner");
                setItemsType(item, "cell_image");
                JSONObject bannerStyle = new JSONObject();
                applyBannerIndicatorStyle(item, bannerStyle);
                item.put("style", bannerStyle);
            } else {
                // Non-banner items use their own diskAreaType as the layout type; when
                // diskAreaType is missing, optString gives an empty string and that becomes the
                // type.
                item.put("type", item.optString("diskAreaType"));
            }
        }
    }

    private void convertMagneticItemsNoSubtitle(JSONObject module) throws JSONException {
        JSONArray items = module.optJSONArray("items");
        if (items == null) return;

        for (int i = 0; i < items.length(); i++) {
            JSONObject item = (JSONObject) items.opt(i);
            if (StringUtils.isEqual("disk_area_banner", item.optString("diskAreaType"))) {
                item.put("type", "container-banner");
                setItemsType(item, "cell_image");
                JSONObject bannerStyle = new JSONObject();
                applyBannerIndicatorStyle(item, bannerStyle);
                item.put("style", bannerStyle);
            } else {
                // This is the only difference from convertMagneticItems: every non-banner item
                // gets the same fixed type whatever its diskAreaType.
                item.put("type", "disk_without_subtitle");
            }
        }
    }

    // ── Flash Sale module conversion ─────────────────────────────────────

    /**
     * Wraps server goods list inside a title + scroll-container structure.
     * <p>
     * Before: {@code { type, items: [goods...] }}
     * After:  {@code { type, items: [
     *            { type: "cell_flash_sale_title" },
     *            { type: "container-scroll", items: [goods..., footer] }
     *         ] }}
     */
    private void wrapFlashSaleTitle(JSONObject module) throws JSONException {
        // The toString round-trip makes a deep copy before buildFlashSaleContainer retypes the
        // goods and appends the footer, so the title cell keeps the untouched original items
        // alongside its new type.
        JSONObject titleCell = new JSONObject(module.toString());
        titleCell.put("type", "cell_flash_sale_title");

        JSONArray wrappedItems = new JSONArray();
        wrappedItems.put(titleCell);
        // The container holds the module's own items array, so the goods are mutated in place
        // rather than copied.
        wrappedItems.put(buildFlashSaleContainer(module));

        // After this the goods are reachable only through the scroll container, which is the
        // second entry.
        module.put("items", wrappedItems);
    }

    /**
     * Builds a {@code container-scroll} sub-module for flash-sale goods.
     * Appends a footer goods cell at the end.
     */
    private JSONObject buildFlashSaleContainer(JSONObject module) throws JSONException {
        JSONObject container = new JSONObject();
        container.put("type", "container-scroll");
        container.put("style", buildFlashSaleScrollStyle());
        // optString returns an empty string when currency is missing, so the container always has
        // a currency key.
        container.put("currency", module.optString("currency"));

        JSONArray items = module.optJSONArray("items");
        // adBuriedPoint is a JSON string parsed into a bean; when parsing yields null, no goods
        // get an advertsId.
        AdTrackEventBean track = JsonUtils.parseObject(module.optString("adBuriedPoint"), AdTrackEventBean.class);

        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject goods = (JSONObject) items.opt(i);
                goods.put("type", "cell_flash_sale_goods");
                if (track != null) {
                    goods.put("advertsId", track.getAdvertsId());
                }
            }
            // The footer is appended after the loop so its own type is not overwritten; when items
            // is null, neither the footer nor an items key is added.
            items.put(buildFooterGoodsCell(module));
            container.put("items", items);
        }
        return container;
    }

    private JSONObject buildFlashSaleScrollStyle() throws JSONException {
        JSONObject style = new JSONObject();
        style.put("pageWidth", -2);
        style.put("pageHeight", -2);
        style.put("scrollMarginLeft", "12");
        style.put("scrollMarginRight", "12");
        return style;
    }

    private JSONObject buildFooterGoodsCell(JSONObject module) throws JSONException {
        JSONObject footer = new JSONObject();
        footer.put("type", "key_cell_footer_goods");
        footer.put("deepLink", module.optString("deepLink"));
        // subject carries the caller's type: "seckill" or "waterfalls_flow_ne_image" for module
        // callers, and for new-user sources the module type copied onto the first item.
        footer.put("subject", module.optString("type"));
        footer.put("adBuriedPoint", module.optString("adBuriedPoint"));
        return footer;
    }

    // ── New-person module conversion ─────────────────────────────────────

    /**
     * Converts a new-person module into multiple sub-items:
     * optional title cell + goods container, then optional coupon cell.
     */
    private void buildNewPersonItems(JSONObject module, JSONObject style) throws JSONException {
        JSONArray flatItems = new JSONArray();
        String currency = module.optString("currency");
        JSONArray originalItems = module.optJSONArray("items");

        // isNull(0) is also true for an empty array. A missing or empty items array therefore
        // leaves the background untouched and ends with an empty items array.
        if (originalItems != null && !originalItems.isNull(0)) {
            // Only the first item is used; the rest are discarded when items is replaced at the
            // end.
            JSONObject source = originalItems.optJSONObject(0);
            // Setting the module type on the source makes footers built from it report the module
            // type as their subject.
            source.put("type", module.optString("type"));
            style.put("background-image", ResourceIds.c_00000000);
            // Copies the first item's tracking string onto the module, overwriting any value the
            // module had.
            module.put("adBuriedPoint", source.optString("adBuriedPoint"));

            // Goods section
            if (StringUtils.isNotEmpty(source.optString("indexGoodsList"))) {
                // Title cell
                JSONObject titleCell = new JSONObject();
                // The title is added only together with the goods container; both depend on
                // indexGoodsList's string form being non-empty.
                titleCell.put("deepLink", source.optString("deepLink"));
                titleCell.put("type", "cell_new_user_title");
                titleCell.put("pic", source.optString("pic"));
                titleCell.put("id", "cell_new_user_title");
                flatItems.put(titleCell);

                // Building the container retypes the source's indexGoodsList in place and appends
                // a footer to it, and this happens before the coupon copy below.
                flatItems.put(buildNewUserGoodsContainer(source, currency));
            }

            // Coupon section
            if (StringUtils.isNotEmpty(source.optString("redPacketList"))) {
                // The coupon cell is copied from the source after the goods were mutated, so it
                // carries the retyped goods list including its footer.
                flatItems.put(buildNewUserCouponCell(source, currency));
            }
        }

        // items becomes zero to three cells in fixed order: title, goods container, coupon.
        module.put("items", flatItems);
    }

    /**
     * Converts a newcomer-guide module — picks first item, builds title + goods.
     */
    private void buildNewcomerChooseItems(JSONObject module, JSONObject style) throws JSONException {
        JSONArray flatItems = new JSONArray();
        String currency = module.optString("currency");
        JSONArray originalItems = module.optJSONArray("items");

        if (originalItems != null && !originalItems.isNull(0)) {
            JSONObject source = originalItems.optJSONObject(0);
            source.put("type", module.optString("type"));
            style.put("background-image", ResourceIds.c_00000000);
            module.put("adBuriedPoint", source.optString("adBuriedPoint"));

            // Unlike new_person, the title and container are added whenever a first item exists;
            // the container then lacks items if indexGoodsList is absent.
            JSONObject titleCell = new JSONObject();
            titleCell.put("deepLink", source.optString("deepLink"));
            titleCell.put("type", "cell_new_user_title");
            titleCell.put("pic", source.optString("pic"));
            titleCell.put("id", "cell_new_user_title");
            flatItems.put(titleCell);

            flatItems.put(buildNewUserSelectContainer(source, currency));
        }
        module.put("items", flatItems);
    }

    /**
     * Simple topic wrapper for waterfalls_flow.
     */
    private void wrapTopicItems(JSONObject module) throws JSONException {
        // The whole module, including its original items, is copied into one topic cell, so the
        // module ends up with a single item that carries all the original data.
        JSONObject topicCell = new JSONObject(module.toString());
        topicCell.put("type", "cell_normal_topic");

        JSONArray wrapped = new JSONArray();
        wrapped.put(topicCell);
        module.put("items", wrapped);
    }

    /**
     * Wraps title + goods-scroll for waterfalls_flow_ne_image modules.
     */
    private void wrapTitleWithGoods(JSONObject module) throws JSONException {
        JSONObject titleCell = new JSONObject(module.toString());
        titleCell.put("type", "key_cell_normal_title");

        JSONArray wrappedItems = new JSONArray();
        wrappedItems.put(titleCell);
        // Reuses the flash-sale container, so these goods are also typed cell_flash_sale_goods and
        // get a footer; only the title cell type differs from seckill.
        wrappedItems.put(buildFlashSaleContainer(module));
        module.put("items", wrappedItems);
    }

    // ── New-user sub-builders ────────────────────────────────────────────

    private JSONObject buildNewUserGoodsContainer(JSONObject source, String currency) throws JSONException {
        JSONObject container = new JSONObject();
        container.put("type", "container-scroll");
        container.put("style", buildNewUserGoodsStyle());
        container.put("currency", currency);
        // This fixed id is shared with buildNewUserSelectContainer.
        container.put("id", "cell_new_user_goods");

        JSONArray goodsArray = source.optJSONArray("indexGoodsList");
        AdTrackEventBean track = JsonUtils.parseObject(source.optString("adBuriedPoint"), AdTrackEventBean.class);

        if (goodsArray != null) {
            for (int i = 0; i < goodsArray.length(); i++) {
                JSONObject item = (JSONObject) goodsArray.opt(i);
                item.put("type", "cell_new_user_goods");
                if (track != null) {
                    item.put("advertsId", track.getAdvertsId());
                }
            }
            // The footer is built from the first item, so its deepLink and adBuriedPoint come from
            // that item rather than the module.
            goodsArray.put(buildFooterGoodsCell(source));
            container.put("items", goodsArray);
        }
        return container;
    }

    private JSONObject buildNewUserGoodsStyle() throws JSONException {
        JSONObject style = new JSONObject();
        style.put("pageWidth", -2);
        style.put("pageHeight", -2);
        style.put("scrollMarginLeft", "8");
        style.put("hasIndicator", false);
        return style;
    }

    private JSONObject buildNewUserCouponCell(JSONObject source, String currency) throws JSONException {
        // Deep copy of the source as it stands at call time, including any mutations already made
        // to it.
        JSONObject cell = new JSONObject(source.toString());
        cell.put("type", "cell_new_user_coupon");
        cell.put("id", "cell_new_user_coupon");
        cell.put("currency", currency);

        JSONObject style = new JSONObject();
        style.put("margin", "[8,0,0,0]");
        cell.put("style", style);
        return cell;
    }

    /**
     * Identical to buildNewUserGoodsContainer except for the goods cell type set in the loop.
     */
    private JSONObject buildNewUserSelectContainer(JSONObject source, String currency) throws JSONException {
        JSONObject container = new JSONObject();
        container.put("type", "container-scroll");
        container.put("style", buildNewUserGoodsStyle());
        container.put("currency", currency);
        container.put("id", "cell_new_user_goods");

        JSONArray goodsArray = source.optJSONArray("indexGoodsList");
        AdTrackEventBean track = JsonUtils.parseObject(source.optString("adBuriedPoint"), AdTrackEventBean.class);

        if (goodsArray != null) {
            for (int i = 0; i < goodsArray.length(); i++) {
                JSONObject item = (JSONObject) goodsArray.opt(i);
                item.put("type", "cell_new_user_select_goods");
                if (track != null) {
                    item.put("advertsId", track.getAdvertsId());
                }
            }
            goodsArray.put(buildFooterGoodsCell(source));
            container.put("items", goodsArray);
        }
        return container;
    }

    // ── Main entry point ─────────────────────────────────────────────────

    /**
     * Converts a raw server module JSON object into the card/cell structure
     * used by the home page layout.
     *
     * @param module the module JSON to mutate in-place (must not be null)
     */
    public void processModule(JSONObject module) {
        // type is read once. The vajra branch later rewrites the module's "type", but this local
        // keeps the original value, and since every branch compares a different literal, at most
        // one branch runs.
        final String type = module.optString("type");
        // An existing style is mutated in place; a new one is attached only by the final put.
        JSONObject style = module.optJSONObject("style");
        if (style == null) {
            style = new JSONObject();
        }

        // A JSONException skips the rest of the work: changes already made stay on the module, and
        // a newly created style is never attached.
        try {
            // ── Banner ───────────────────────────────────────────────
            if (StringUtils.isEqual("banner", type)) {
                style.put("margin", "[8,0,0,0]");
            }

            // ── New-person ───────────────────────────────────────────
            if (StringUtils.isEqual("new_person", type)) {
                buildNewPersonItems(module, style);
                style.put("margin", "[8,12,0,12]");
            }

            // ── Newcomer guide ───────────────────────────────────────
            if (StringUtils.isEqual("newcomer_more_choose_one", type)) {
                buildNewcomerChooseItems(module, style);
                style.put("margin", "[8,12,0,12]");
            }
            if (StringUtils.isEqual("newcomer_order_red_packet", type)) {
                setItemsType(module, "cell_new_user_third_coupon");
                style.put("margin", "[8,12,0,12]");
            }
            if (StringUtils.isEqual("newcomer_order_red_packet_cover", type)) {
                setItemsType(module, "cell_new_user_third_coupon_progress");
                style.put("margin", "[8,12,0,12]");
            }
            if (StringUtils.isEqual("newcomer_free_shipping", type)) {
                setItemsType(module, "cell_new_user_third_coupon");
                style.put("margin", "[8,12,0,12]");
            }

            // ── Notification bar ─────────────────────────────────────
            if (StringUtils.isEqual("notification_bar", type)) {
                style.put("margin", "[8,12,0,12]");
            }

            // ── Magnetic ─────────────────────────────────────────────
            if (StringUtils.isEqual("magnetices", type)) {
                convertMagneticItems(module);
                applyMagneticStyle(style);
            }
            if (StringUtils.isEqual("magnetices_without_deputy_title", type)) {
                convertMagneticItemsNoSubtitle(module);
                applyMagneticNoTitleStyle(module, style);
            }
            if (StringUtils.isEqual("magnetices_one", type)) {
                setItemsType(module, "cell_topic_scrollable");
                applyMagneticOneStyle(style);
            }

            // ── Waterfalls ───────────────────────────────────────────
            if (StringUtils.isEqual("waterfalls_flow", type)) {
                wrapTopicItems(module);
                style.put("margin", "[8,12,0,12]");
            }
            if (StringUtils.isEqual("waterfalls_flow_ne_image", type)) {
                wrapTitleWithGoods(module);
                style.put("margin", "[8,12,0,12]");
                style.put("background-image", DrawableIds.bg_rect_ffffff_radius_10);
            }

            // ── Vajra ────────────────────────────────────────────────
            if (StringUtils.isEqual("vajra", type)) {
                JSONArray itemArray = module.optJSONArray("items");
                // For example, 12 or more items collapse into the hot-area card; exactly 11 drop
                // the entry at index 10, leaving 10; 10 or fewer stay as they are.
                if (itemArray != null && itemArray.length() >= 12) {
                    JSONArray replacement = new JSONArray();
                    // The copy is taken before the module's type and items are replaced, so the
                    // single hot-area cell holds every original item while the module becomes the
                    // card.
                    JSONObject hotArea = new JSONObject(module.toString());
                    hotArea.put("type", "key_cell_double_row_scrollable_hot_area");
                    replacement.put(hotArea);
                    module.put("type", "key_card_double_row_scrollable_hot_area");
                    module.put("items", replacement);
                    applyVajraLargeStyle(style);
                } else {
                    if (itemArray != null && itemArray.length() > 10) {
                        // A single removal is enough, because this branch sees at most 11 items.
                        itemArray.remove(10);
                    }
                    setItemsType(module, "cell_shortcut");
                    applyVajraStyle(style);
                }
            }
            if (StringUtils.isEqual("vajra_one", type)) {
                setItemsType(module, "cell_shortcut");
                applyVajraOneStyle(style);
            }

            // ── Girdle ───────────────────────────────────────────────
            if (StringUtils.isEqual("girdle", type)) {
                setItemsType(module, "cell_image");
                applyGirdleStyle(style);
            }

            // ── Flash sale ───────────────────────────────────────────
            if (StringUtils.isEqual("seckill", type)
                    || StringUtils.isEqual("seckill_waterfalls_flow_ne_image", type)) {
                // Both flash-sale types follow the same wrapping and style path.
                wrapFlashSaleTitle(module);
                applyFlashSaleStyle(style);
            }

            // This write-back is needed when the style was newly created; for an existing style it
            // re-puts the same object.
            module.put("style", style);
        } catch (JSONException e) {
            // Errors are reported through a toast rather than rethrown, so the caller may receive
            // a partly converted module.
            ToastUtils.error("home json parse error", e);
        }
    }
}
