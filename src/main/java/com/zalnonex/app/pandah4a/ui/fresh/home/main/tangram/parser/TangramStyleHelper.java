package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.parser;

import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TangramStyleHelper {

    /**
     * Mutates cardData directly and returns nothing. The style object is either the card's
     * existing one or a new empty one, and every path that completes the try block attaches it. A
     * card whose type matches no branch therefore still leaves with a "style" object, which may be
     * empty.
     */
    public void convertPrivateData2Card(JSONObject cardData) {
        // The type is read once here, so the branches below always compare against the incoming
        // type. This holds even after a branch rewrites "type" (the vajra branch does), which
        // keeps a second branch from firing on the rewritten value.
        String cardType = cardData.optString("type");
        JSONObject cardStyle = cardData.optJSONObject("style");

        if (cardStyle == null) {
            cardStyle = new JSONObject();
        }

        try {
            if (ToolText.equalsIgnoreCase("banner", cardType)) {
                cardStyle.put("margin", "[8,0,0,0]");
            }

            if (ToolText.equalsIgnoreCase("new_person", cardType)) {
                convertNewUserCardData(cardData, cardStyle);
                cardStyle.put("margin", "[8,12,0,12]");
            }

            if (ToolText.equalsIgnoreCase("newcomer_more_choose_one", cardType)) {
                convertNewUserSelectGoodsCardData(cardData, cardStyle);
                cardStyle.put("margin", "[8,12,0,12]");
            }

            if (ToolText.equalsIgnoreCase("newcomer_order_red_packet", cardType)) {
                appendCellType(cardData, "cell_new_user_third_coupon");
                cardStyle.put("margin", "[8,12,0,12]");
            }

            if (ToolText.equalsIgnoreCase(
                    "newcomer_order_red_packet_cover", cardType)) {
                appendCellType(cardData, "cell_new_user_third_coupon_progress");
                cardStyle.put("margin", "[8,12,0,12]");
            }

            if (ToolText.equalsIgnoreCase("vajra", cardType)) {
                JSONArray items = cardData.optJSONArray("items");

                // Twelve or more items switch the card to a double-row scrollable layout. Fewer
                // items stay a plain shortcut grid, capped at ten cells below.
                if (items != null && items.length() >= 12) {
                    JSONArray cellItems = new JSONArray();

                    // Deep copy of the whole card, taken before its "items" are replaced, so the
                    // single wrapper cell carries all original items and fields. Because the style
                    // is only written back at the end of the method, the copy holds the card's
                    // incoming style rather than the modified one.
                    JSONObject cell = new JSONObject(cardData.toString());
                    cell.put("type", "key_cell_double_row_scrollable_hot_area");
                    cellItems.put(cell);

                    cardData.put("type", "key_card_double_row_scrollable_hot_area");
                    cardData.put("items", cellItems);

                    addScrollableDoubleRowShortcutStyle(cardStyle);
                } else {
                    // This branch only sees fewer than 12 items, so the condition holds for
                    // exactly 11. Removing index 10 drops the eleventh item: 11 items become 10,
                    // while 10 or fewer are left untouched.
                    if (items != null && items.length() > 10) {
                        items.remove(10);
                    }

                    appendCellType(cardData, "cell_shortcut");
                    addShortcutStyle(cardStyle);
                }
            }

            if (ToolText.equalsIgnoreCase("vajra_one", cardType)) {
                appendCellType(cardData, "cell_shortcut");
                addShortcutScrollableStyle(cardStyle);
            }

            if (ToolText.equalsIgnoreCase("notification_bar", cardType)) {
                cardStyle.put("margin", "[8,12,0,12]");
            }

            if (ToolText.equalsIgnoreCase("girdle", cardType)) {
                appendCellType(cardData, "cell_image");
                addSingleImageStyle(cardStyle);
            }

            if (ToolText.equalsIgnoreCase("seckill", cardType)
                    || ToolText.equalsIgnoreCase("seckill_waterfalls_flow_ne_image", cardType)) {
                convertFlashSaleData(cardData);
                addFlashSaleStyle(cardStyle);
            }

            if (ToolText.equalsIgnoreCase("magnetices", cardType)) {
                appendGridCellType(cardData);
                addTopicStyle(cardStyle);
            }

            if (ToolText.equalsIgnoreCase("magnetices_without_deputy_title", cardType)) {
                appendGridWithoutSubtitleCellType(cardData);
                addTopicWithoutSubtitleStyle(cardData, cardStyle);
            }

            if (ToolText.equalsIgnoreCase("magnetices_one", cardType)) {
                appendCellType(cardData, "cell_topic_scrollable");
                addTopicScrollableStyle(cardStyle);
            }

            if (ToolText.equalsIgnoreCase("waterfalls_flow", cardType)) {
                convertNormalTopicData(cardData);
                cardStyle.put("margin", "[8,12,0,12]");
            }

            if (ToolText.equalsIgnoreCase("waterfalls_flow_ne_image", cardType)) {
                convertNormalWhiteTopicData(cardData);
                cardStyle.put("margin", "[8,12,0,12]");
                cardStyle.put("background-image", R.drawable.bg_rect_ffffff_radius_10);
            }

            // Reattaching is needed when the style object was created above. If any put throws,
            // the catch skips this line, so a new style is lost while item edits already made on
            // cardData remain.
            cardData.put("style", cardStyle);
        } catch (JSONException e) {
            ToolException.printStackTrace("home json parse error", e);
        }
    }

    /**
     * Overwrites "type" on every element of the card's "items" with the given cell type. It does
     * nothing when "items" is absent or is not an array.
     */
    private void appendCellType(JSONObject cardData, String cellTypeShortcut) throws JSONException {
        JSONArray items = cardData.optJSONArray("items");

        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject cell_item = (JSONObject) items.opt(i);
                cell_item.put("type", cellTypeShortcut);
            }
        }
    }

    /**
     * For a grid card, each item becomes either a banner container or a cell whose type is copied
     * from its own "diskAreaType". For example, an item with diskAreaType "abc" gets type "abc",
     * and one with no diskAreaType gets an empty type.
     */
    private void appendGridCellType(JSONObject cardData) throws JSONException {
        JSONArray items = cardData.optJSONArray("items");

        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject cell_item = (JSONObject) items.opt(i);

                if (ToolText.equalsIgnoreCase(
                        "disk_area_banner", cell_item.optString("diskAreaType"))) {
                    cell_item.put("type", "container-banner");
                    // The banner item is itself a container, so its own nested "items" are tagged
                    // as image cells. Its banner style is built from that nested array, not from
                    // the outer grid.
                    appendCellType(cell_item, "cell_image");

                    JSONObject bannerStyle = new JSONObject();
                    addGridBannerStyle(cell_item, bannerStyle);

                    cell_item.put("style", bannerStyle);
                } else {
                    cell_item.put("type", cell_item.optString("diskAreaType"));
                }
            }
        }
    }

    /**
     * Carousel keys (looping, auto-scroll and indicator drawables and spacing) are added only when
     * the banner has at least two items. A banner with one item, or with no "items" array, keeps
     * an empty style object.
     */
    private void addGridBannerStyle(JSONObject cardData, JSONObject bannerStyle)
            throws JSONException {
        JSONArray items = cardData.optJSONArray("items");

        if (items != null) {
            if (items.length() > 1) {
                bannerStyle.put("infinite", "true");
                bannerStyle.put("autoScroll", "4000");

                bannerStyle.put(
                        "indicatorImg2", R.drawable.ic_home_banner_indicator_normal);

                bannerStyle.put("indicatorImg1", R.drawable.ic_home_banner_indicator_focus);
                bannerStyle.put("indicatorGap", 6);
                bannerStyle.put("indicatorMargin", 8);
            }
        }
    }

    private void addBannerStyle(JSONObject cardData, JSONObject bannerStyle) throws JSONException {
        JSONArray items = cardData.optJSONArray("items");

        if (items != null) {
            if (items.length() > 1) {
                bannerStyle.put("infinite", "true");
                bannerStyle.put("autoScroll", "4000");

                bannerStyle.put(
                        "indicatorImg2", R.drawable.ic_home_banner_indicator_normal);

                bannerStyle.put("indicatorImg1", R.drawable.ic_home_banner_indicator_focus);
                bannerStyle.put("indicatorGap", 6);
                bannerStyle.put("indicatorMargin", 8);
            }
        }

        bannerStyle.put("padding", "[8,0,4,0]");
        bannerStyle.put("hGap", 12);
        bannerStyle.put("scrollMarginLeft", 12);
        bannerStyle.put("scrollMarginRight", 12);
        bannerStyle.put("itemRatio", 4.3875d);
    }

    /**
     * Collapses the new-user card to a fresh items list built from its first item only. That list
     * holds an optional title cell plus goods scroller, then an optional coupon cell, in that
     * order. Any items after index 0 are dropped.
     */
    private void convertNewUserCardData(JSONObject cardData, JSONObject cardStyle)
            throws JSONException {
        JSONArray cellItems = new JSONArray();
        String currency = cardData.optString("currency");

        JSONArray items = cardData.optJSONArray("items");

        // isNull(0) is also true when the array is empty, so an empty or missing list still leaves
        // the card with an empty "items" array rather than the original.
        if (items == null || items.isNull(0)) {
            cardData.put("items", cellItems);
            return;
        }

        JSONObject newUserData = items.optJSONObject(0);
        // This must run before createNewUserGoods, which reads "type" from this same object as the
        // footer's "subject". The footer therefore records the card type, for example
        // "new_person".
        newUserData.put("type", cardData.optString("type"));

        cardStyle.put("background-image", R.color.c_00000000);
        cardData.put("adBuriedPoint", newUserData.optString("adBuriedPoint"));

        // Both checks test the string form of the field. The title and goods scroller are added
        // together or not at all, so the goods container is never present without its title.
        if (ToolText.isNotEmpty2(newUserData.optString("indexGoodsList"))) {
            JSONObject topicTitle = new JSONObject();
            topicTitle.put("deepLink", newUserData.optString("deepLink"));
            topicTitle.put("type", "cell_new_user_title");
            topicTitle.put("pic", newUserData.optString("pic"));
            topicTitle.put("id", "cell_new_user_title");

            cellItems.put(topicTitle);
            // Passes the first item, not the card, so "indexGoodsList", "deepLink" and
            // "adBuriedPoint" are read from that item.
            cellItems.put(createNewUserGoods(newUserData, currency));
        }

        if (ToolText.isNotEmpty2(newUserData.optString("redPacketList"))) {
            // Built after the goods, so the copy taken inside createNewUserCoupons already
            // contains the retagged goods list and its appended footer.
            cellItems.put(createNewUserCoupons(newUserData, currency));
        }

        cardData.put("items", cellItems);
    }

    /**
     * Retags each goods entry in place and stamps the ad id from the parsed "adBuriedPoint" onto
     * it when parsing yields an object. It then appends a footer cell and wraps the same array in
     * a horizontal scroll container. When "indexGoodsList" is missing, the container is returned
     * without an "items" key.
     */
    private JSONObject createNewUserGoods(JSONObject cardData, String currency)
            throws JSONException {
        JSONObject newUserGoods = new JSONObject();
        newUserGoods.put("type", "container-scroll");
        newUserGoods.put("style", createNewUserGoodsLinearScrollStyle());
        newUserGoods.put("currency", currency);
        newUserGoods.put("id", "cell_new_user_goods");

        JSONArray newUserGoodsItems = cardData.optJSONArray("indexGoodsList");
        AdTrackEventBean trackEventBean = ToolJson.json2Object(cardData.optString("adBuriedPoint"),
                AdTrackEventBean.class);

        if (newUserGoodsItems != null) {
            for (int j = 0; j < newUserGoodsItems.length(); j++) {
                JSONObject shortcutItem = (JSONObject) newUserGoodsItems.opt(j);
                shortcutItem.put("type", "cell_new_user_goods");

                if (trackEventBean != null) {
                    shortcutItem.put("advertsId", trackEventBean.getAdvertsId());
                }
            }

            // The footer is appended after the loop so that it keeps its own footer type instead
            // of being retagged as a goods cell.
            newUserGoodsItems.put(createMoreGoodsObject(cardData));
            newUserGoods.put("items", newUserGoodsItems);
        }

        return newUserGoods;
    }

    /**
     * Same restructuring as convertNewUserCardData, except that the title and select-goods
     * scroller are always added, whatever "indexGoodsList" holds. No coupon cell is added.
     */
    private void convertNewUserSelectGoodsCardData(JSONObject cardData, JSONObject cardStyle)
            throws JSONException {
        JSONArray cellItems = new JSONArray();
        String currency = cardData.optString("currency");

        JSONArray items = cardData.optJSONArray("items");

        if (items == null || items.isNull(0)) {
            cardData.put("items", cellItems);
            return;
        }

        JSONObject newUserData = items.optJSONObject(0);
        newUserData.put("type", cardData.optString("type"));

        cardStyle.put("background-image", R.color.c_00000000);
        cardData.put("adBuriedPoint", newUserData.optString("adBuriedPoint"));

        JSONObject topicTitle = new JSONObject();
        topicTitle.put("deepLink", newUserData.optString("deepLink"));
        topicTitle.put("type", "cell_new_user_title");
        topicTitle.put("pic", newUserData.optString("pic"));
        topicTitle.put("id", "cell_new_user_title");

        cellItems.put(topicTitle);
        cellItems.put(createNewUserSelectGoods(newUserData, currency));

        cardData.put("items", cellItems);
    }

    /**
     * Differs from createNewUserGoods only in the cell type given to each goods entry.
     */
    private JSONObject createNewUserSelectGoods(JSONObject cardData, String currency)
            throws JSONException {
        JSONObject newUserGoods = new JSONObject();
        newUserGoods.put("type", "container-scroll");
        newUserGoods.put("style", createNewUserGoodsLinearScrollStyle());
        newUserGoods.put("currency", currency);
        newUserGoods.put("id", "cell_new_user_goods");

        JSONArray newUserGoodsItems = cardData.optJSONArray("indexGoodsList");
        AdTrackEventBean trackEventBean = ToolJson.json2Object(cardData.optString("adBuriedPoint"),
                AdTrackEventBean.class);

        if (newUserGoodsItems != null) {
            for (int j = 0; j < newUserGoodsItems.length(); j++) {
                JSONObject shortcutItem = (JSONObject) newUserGoodsItems.opt(j);
                shortcutItem.put("type", "cell_new_user_select_goods");

                if (trackEventBean != null) {
                    shortcutItem.put("advertsId", trackEventBean.getAdvertsId());
                }
            }

            newUserGoodsItems.put(createMoreGoodsObject(cardData));
            newUserGoods.put("items", newUserGoodsItems);
        }

        return newUserGoods;
    }

    /**
     * Returns a new object on every call, so each container gets its own style instance rather
     * than one shared between cards.
     */
    private JSONObject createNewUserGoodsLinearScrollStyle() throws JSONException {
        JSONObject cardStyle = new JSONObject();
        cardStyle.put("pageWidth", ViewGroup.LayoutParams.WRAP_CONTENT);
        cardStyle.put("pageHeight", ViewGroup.LayoutParams.WRAP_CONTENT);
        cardStyle.put("scrollMarginLeft", "8");
        cardStyle.put("hasIndicator", false);

        return cardStyle;
    }

    /**
     * Deep copy of the first item, turned into a single coupon cell with its own fixed margin.
     * Later edits to the copy do not reach the original item.
     */
    private JSONObject createNewUserCoupons(JSONObject cardData, String currency)
            throws JSONException {
        JSONObject newUserCoupons = new JSONObject(cardData.toString());
        newUserCoupons.put("type", "cell_new_user_coupon");
        newUserCoupons.put("id", "cell_new_user_coupon");
        newUserCoupons.put("currency", currency);

        JSONObject cellStyle = new JSONObject();
        cellStyle.put("margin", "[8,0,0,0]");

        newUserCoupons.put("style", cellStyle);

        return newUserCoupons;
    }

    /**
     * Plain shortcut grid: fixed padding and margin over a white rounded background drawable.
     */
    private void addShortcutStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("padding", "[12,12,0,12]");
        gridStyle.put("margin", "[8,12,0,12]");
        gridStyle.put("background-image", R.drawable.bg_rect_ffffff_radius_10);
    }

    /**
     * Used only for the double-row case. The page size is wrap-content in both directions, so the
     * width follows the cell content.
     */
    private void addScrollableDoubleRowShortcutStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("margin", "[8,12,0,12]");
        gridStyle.put("pageWidth", ViewGroup.LayoutParams.WRAP_CONTENT);
        gridStyle.put("pageHeight", ViewGroup.LayoutParams.WRAP_CONTENT);
        gridStyle.put("background-image", R.drawable.bg_rect_ffffff_radius_10);
    }

    /**
     * Style for a single-row horizontally scrolling shortcut strip, with a fixed page width and an
     * indicator bar below it.
     */
    private void addShortcutScrollableStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("pageWidth", "52");
        gridStyle.put("pageHeight", ViewGroup.LayoutParams.WRAP_CONTENT);
        gridStyle.put("scrollMarginLeft", "20");
        gridStyle.put("scrollMarginRight", "20");
        gridStyle.put("hGap", 16);
        gridStyle.put("hasIndicator", true);
        gridStyle.put("indicatorColor", "#FFDB00");
        gridStyle.put("indicatorHeight", 3);
        gridStyle.put("indicatorWidth", 20);
        gridStyle.put("defaultIndicatorColor", "#D1EFBFD");
        gridStyle.put("padding", "[12,0,12,0]");
        gridStyle.put("margin", "[12,12,0,12]");
        gridStyle.put("background-image", R.drawable.bg_rect_ffffff_radius_10);
    }

    /**
     * Only padding, aspect ratio and vertical gap are set, so a girdle card keeps no margin unless
     * its incoming style already had one.
     */
    private void addSingleImageStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("padding", "[8,12,0,12]");
        gridStyle.put("aspectRatio", 4);
        gridStyle.put("vGap", 8);
    }

    /**
     * Turns the card into two cells: a title that is a deep copy of the whole card, followed by a
     * scroll container of goods. The copy is taken before createFlashSaleGoods retags the items,
     * so the title's embedded items keep their original types.
     */
    private void convertFlashSaleData(JSONObject cardData) throws JSONException {
        JSONObject topicTitle = new JSONObject(cardData.toString());
        topicTitle.put("type", "cell_flash_sale_title");

        JSONArray cellItems = new JSONArray();
        cellItems.put(topicTitle);
        cellItems.put(createFlashSaleGoods(cardData));

        // Replacing "items" last is required, because createFlashSaleGoods reads the original
        // "items" array from cardData.
        cardData.put("items", cellItems);
    }

    /**
     * Reads the card's own "items", retags them in place and stamps the ad id on them, then
     * appends a footer whose "subject" is the card's type (for example "seckill"). Unlike the
     * new-user container, it gets no "id".
     */
    private JSONObject createFlashSaleGoods(JSONObject cardData) throws JSONException {
        JSONObject flashSaleGoods = new JSONObject();
        flashSaleGoods.put("type", "container-scroll");
        flashSaleGoods.put("style", createFlashSaleLinearScrollStyle());
        flashSaleGoods.put("currency", cardData.optString("currency"));

        JSONArray flashSaleItems = cardData.optJSONArray("items");

        AdTrackEventBean trackEventBean = ToolJson.json2Object(cardData.optString("adBuriedPoint"),
                AdTrackEventBean.class);

        if (flashSaleItems != null) {
            for (int j = 0; j < flashSaleItems.length(); j++) {
                JSONObject shortcutItem = (JSONObject) flashSaleItems.opt(j);
                shortcutItem.put("type", "cell_flash_sale_goods");

                if (trackEventBean != null) {
                    shortcutItem.put("advertsId", trackEventBean.getAdvertsId());
                }
            }

            flashSaleItems.put(createMoreGoodsObject(cardData));
            flashSaleGoods.put("items", flashSaleItems);
        }

        return flashSaleGoods;
    }

    private void addFlashSaleStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("margin", "[8,12,0,12]");
        gridStyle.put("background-image", R.drawable.bg_home_flash_sale);
    }

    /**
     * Fresh wrap-content page style with equal left and right scroll margins for the flash-sale
     * goods row.
     */
    private JSONObject createFlashSaleLinearScrollStyle() throws JSONException {
        JSONObject gridStyle = new JSONObject();
        gridStyle.put("pageWidth", ViewGroup.LayoutParams.WRAP_CONTENT);
        gridStyle.put("pageHeight", ViewGroup.LayoutParams.WRAP_CONTENT);
        gridStyle.put("scrollMarginLeft", "12");
        gridStyle.put("scrollMarginRight", "12");

        return gridStyle;
    }

    /**
     * Wraps the entire card as one normal-topic cell. That cell holds a deep copy, so it carries
     * the card's original items inside it.
     */
    private void convertNormalTopicData(JSONObject cardData) throws JSONException {
        JSONObject topicStyle = new JSONObject(cardData.toString());
        topicStyle.put("type", "cell_normal_topic");

        JSONArray cellItems = new JSONArray();
        cellItems.put(topicStyle);

        cardData.put("items", cellItems);
    }

    private void convertNormalWhiteTopicData(JSONObject cardData) throws JSONException {
        JSONObject topicTitle = new JSONObject(cardData.toString());
        topicTitle.put("type", "key_cell_normal_title");

        JSONArray cellItems = new JSONArray();
        cellItems.put(topicTitle);
        // Reuses the flash-sale goods builder, so the goods cells here are also typed as
        // flash-sale goods, and the footer subject is "waterfalls_flow_ne_image".
        cellItems.put(createFlashSaleGoods(cardData));

        cardData.put("items", cellItems);
    }

    private void addTopicStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("margin", "[8,12,0,12]");
        // Gaps are written as strings here, while other styles in this helper put numeric values
        // for the same keys.
        gridStyle.put("hGap", "8");
        gridStyle.put("vGap", "8");
    }

    /**
     * Like appendGridCellType, but every non-banner item gets one fixed subtitle-less type instead
     * of its own diskAreaType.
     */
    private void appendGridWithoutSubtitleCellType(JSONObject cardData) throws JSONException {
        JSONArray items = cardData.optJSONArray("items");

        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject cell_item = (JSONObject) items.opt(i);

                if (ToolText.equalsIgnoreCase(
                        "disk_area_banner", cell_item.optString("diskAreaType"))) {
                    cell_item.put("type", "container-banner");
                    appendCellType(cell_item, "cell_image");

                    JSONObject bannerStyle = new JSONObject();
                    addGridBannerStyle(cell_item, bannerStyle);

                    cell_item.put("style", bannerStyle);
                } else {
                    cell_item.put("type", "disk_without_subtitle");
                }
            }
        }
    }

    /**
     * The gap depends on item count, read after retagging, which never changes the count. For
     * example, three items give gaps of "1" and two give "8". Without an items array, no gap keys
     * are set at all.
     */
    private void addTopicWithoutSubtitleStyle(JSONObject cardData, JSONObject gridStyle)
            throws JSONException {
        gridStyle.put("margin", "[8,12,0,12]");

        JSONArray items = cardData.optJSONArray("items");

        if (items != null) {
            gridStyle.put("hGap", items.length() > 2 ? "1" : "8");
            gridStyle.put("vGap", items.length() > 2 ? "1" : "8");
        }
    }

    /**
     * Horizontal topic strip with a fixed page width of 144, wrap-content height and no indicator.
     */
    private void addTopicScrollableStyle(JSONObject gridStyle) throws JSONException {
        gridStyle.put("margin", "[12,0,0,0]");
        gridStyle.put("pageWidth", 144);
        gridStyle.put("pageHeight", ViewGroup.LayoutParams.WRAP_CONTENT);
        gridStyle.put("scrollMarginLeft", "12");
        gridStyle.put("scrollMarginRight", "12");
        gridStyle.put("hGap", 8);
        gridStyle.put("hasIndicator", false);
    }

    /**
     * Trailing "more" cell appended to each goods scroller. Its deep link, subject and tracking
     * data come from whichever object is passed: the first item for new-user cards, the card
     * itself for flash-sale cards.
     */
    private JSONObject createMoreGoodsObject(JSONObject cardData) throws JSONException {
        JSONObject moreGoods = new JSONObject();
        moreGoods.put("type", "key_cell_footer_goods");
        moreGoods.put("deepLink", cardData.optString("deepLink"));
        moreGoods.put("subject", cardData.optString("type"));
        moreGoods.put("adBuriedPoint", cardData.optString("adBuriedPoint"));

        return moreGoods;
    }

}
