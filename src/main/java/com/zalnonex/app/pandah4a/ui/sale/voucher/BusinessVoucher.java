/*
 * Static helpers for the voucher screens. They cover two checks that decide whether price and
 * rebate views are hidden, a QR renderer that turns a string into an ARGB bitmap, two order-type
 * classifiers, and analytics event senders. Every sender fills a parameter map inside the view's
 * analytics sendEvent callback. sendGroupStoreClickEvent converts a VoucherShopInfoBean into a
 * ShopInfoEventModel and hands it to clickEvent4Store. Most senders return quietly, without
 * sending, when the view, its analytics object or its page is missing.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.ShopInfoEventModel;
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.VoucherInfoEventModel;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.BaseVoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.Map;

public interface BusinessVoucher {
    /**
     * True only when the two strings are textually equal, so "10" and "10.00" count as different.
     * pprice must be non-null because equals is called on it; a null oprice simply gives false.
     */
    static boolean unShowGoodsPrice(String pprice, String oprice) {
        return  pprice.equals(oprice);
    }
    /**
     * Matches only the literal strings "0", "0.0", "10" and "10.0", or a value
     * ToolText.isEmptyOrNull reports empty. A value such as "10.00" or " 0" is therefore still
     * shown.
     */
    static boolean unShowRebateView(String rebateStr) {
        return "0".equals(rebateStr)
            || "0.0".equals(rebateStr)
            || "10".equals(rebateStr)
            || "10.0".equals(rebateStr)
            || ToolText.isEmptyOrNull(rebateStr);
    }
    /**
     * Default hints: UTF-8 so non-ASCII text encodes, error correction level H (the highest zxing
     * offers) so a partly covered code still scans, and a one-module quiet zone.
     */
    static Bitmap createQRCode(String str, int widthAndHeight, int qrColor) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION
            , ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        return createQRCode(str, widthAndHeight, hints, qrColor);
    }
    /**
     * Any encoding failure, such as empty content or negative dimensions, is logged and null is
     * returned, so callers must handle a null bitmap.
     */
    static Bitmap createQRCode(String str, int widthAndHeight, Map<EncodeHintType, ?> hints, int qrColor) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(str
                , BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
            int width = widthAndHeight;
            int height = widthAndHeight;
            // Row-major buffer where pixel (x, y) sits at y * width + x. For a 200 px code, x = 3,
            // y = 2 is index 403 of 40000.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Dark modules take the caller's colour and all others become opaque white
                    // 0xffffffff, so the bitmap has no transparent pixels.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = qrColor;
                    }else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            ToolException.printStackTrace(BusinessVoucher.class, e);
        }
        return null;
    }
    /**
     * 团购订单和好券购买订单
     */
    static boolean isGroupVoucherOrder(int vOrderType){
        // Types 1, 2 and 4 are group voucher orders, while 3 is reported by isTakeawayVoucher
        // instead. Any other value is false for both.
        return vOrderType == 1
                || vOrderType == 2
                || vOrderType == 4;
    }

    static boolean isTakeawayVoucher(int vOrderType){
        return vOrderType == 3;
    }

    /**
     * Returns without sending when the model, view, analytics object or page is missing. per_price
     * is passed through BusinessPrice.parsePrice; other fields go in as returned.
     */
    static void clickEvent4Store(IBaseView<?> baseView, ShopInfoEventModel shopInfoModel) {
        if (shopInfoModel == null || baseView == null || baseView.getAnaly() == null){
            return;
        }
        if (baseView.getAnaly() == null || baseView.getPage() == null){
            return;
        }

        baseView.getAnaly().sendEvent("vouchers_merchant_click", paramMap -> {
            paramMap.put("merchant_id",shopInfoModel.getMerchantId());
            paramMap.put("merchant_name",shopInfoModel.getMerchantName());
            paramMap.put("merchant_score",shopInfoModel.getMerchantScore());
            paramMap.put("merchant_address_scope",shopInfoModel.getMerchantAddressScope());
            paramMap.put("operating_state",shopInfoModel.getOperatingState());
            paramMap.put("per_price", BusinessPrice.parsePrice(shopInfoModel.getPerPrice()));
            // voucher_or_not, combo_or_not and search_categories are added only when non-null,
            // whereas location and distance are put even when null.
            if (shopInfoModel.getVoucherOrNot() != null) {
                paramMap.put("voucher_or_not",shopInfoModel.getVoucherOrNot());
            }
            if (shopInfoModel.getComboOrNot() != null) {
                paramMap.put("combo_or_not",shopInfoModel.getComboOrNot());
            }
            paramMap.put("location",shopInfoModel.getLocation());
            paramMap.put("distance",shopInfoModel.getDistance());
            if (shopInfoModel.getSearchCategories() != null) {
                paramMap.put("search_categories",shopInfoModel.getSearchCategories());
            }
        });
    }

    /**
     * merchant_id comes from the detail bean but merchant_name comes from its nested shop info,
     * which is why a null shop info aborts the event.
     */
    static void sendGroupBuyDetailVisitEvent(IBaseView<?> baseView,BaseVoucherDetailBean detailDataBean, String sourcePage, int position){
        if (detailDataBean == null || detailDataBean.getShopInfo() == null || baseView == null
                || baseView.getAnaly() == null) {
            return;
        }
        if (baseView.getPage() == null){
            return;
        }
        baseView.getAnaly().sendEvent("vouchers_coupon_browse", paramMap -> {
            paramMap.put("source_page",sourcePage);
            paramMap.put("merchant_id",detailDataBean.getShopId());
            paramMap.put("merchant_name",detailDataBean.getShopInfo().getShopName());
            paramMap.put("coupon_discount_id",detailDataBean.getVoucherSn());
            paramMap.put("coupon_name",detailDataBean.getVoucherName());
            paramMap.put("coupon_type",detailDataBean.getVoucherType());
            // location carries the caller's list position, not a place.
            paramMap.put("location",position);
            paramMap.put("coupon_price_s",detailDataBean.getOriginalPrice());
            paramMap.put("coupon_price_2",detailDataBean.getSalePrice());
            paramMap.put("discount",detailDataBean.getRebateStr());
        });

    }

    /**
     * Copies the shop fields plus the given shopId into a ShopInfoEventModel and reuses
     * clickEvent4Store, which applies the view checks. Location, voucher, combo and search
     * category fields are left unset.
     */
    static void sendGroupStoreClickEvent(IBaseView<?> baseView,VoucherShopInfoBean shopInfo, long shopId){
        if (shopInfo==null){
            return;
        }

        ShopInfoEventModel shopInfoEventModel = new ShopInfoEventModel();
        shopInfoEventModel.setMerchantId(shopId)
                .setMerchantName(shopInfo.getShopName())
                .setMerchantScore(shopInfo.getScore())
                .setMerchantAddressScope(shopInfo.getAddress())
                .setOperatingState(shopInfo.getBusinessStatusStr())
                .setPerPrice(shopInfo.getPerCapitaConsumption())
                .setDistance(shopInfo.getDistanceStr());
        clickEvent4Store(baseView,shopInfoEventModel);
    }

    static void sendGroupVoucherClickEvent(IBaseView<?> baseView, VoucherInfoEventModel eventModel) {
        // No guard here: baseView, its analytics object and eventModel must all be non-null.
        baseView.getAnaly().sendEvent("vouchers_coupon_click",
                 paramMap -> paramMap.put("merchant_id",eventModel.getMerchantId())
                        .put("merchant_name",eventModel.getMerchantName())
                        .put("coupon_name",eventModel.getCouponName())
                        .put("coupon_price_s",eventModel.getCouponOrgPrice())
                        .put("coupon_price_2",eventModel.getCouponSalePrice())
                        .put("discount",eventModel.getDiscount())
                        .put("location",eventModel.getLocation())
                        .put("coupon_type",eventModel.getCouponType())
                        .put("coupon_discount_id",eventModel.getCouponId()));
    }


    /**
     * Sends the clicked element's text with the merchant id, skipped when the view, page or
     * analytics object is absent.
     */
    static void sendGroupBuyElementClickEvent(IBaseView<?> baseView, long shopId, String value){
        if (baseView == null
                || baseView.getPage() == null
                || baseView.getAnaly() == null){
            return;
        }
        baseView.getAnaly().sendEvent("vouchers_element_click",
                paramMap -> paramMap.put("element_content",value)
                 .put("merchant_id",shopId));
    }


}
