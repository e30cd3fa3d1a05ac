/*
 * Static helpers for voucher screens: rendering QR code bitmaps, sending analytics events for
 * clicks and browsing, and small checks on scores and state codes. Most tracking methods return
 * quietly when the view, its analytics object or its page is missing, then call trackEvent with a
 * lambda that fills the event's parameters. trackShopClick copies a shop bean into a
 * ShopInfoEventModel and hands it to trackMerchantClick. createQrCode fixes the encode hints and
 * delegates to encodeQrCode.
 */
package voucher2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.ShopInfoEventModel;
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.VoucherInfoEventModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.BaseVoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.advert.PriceFormatter;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface VoucherTracker {


    /**
     * 画二维码
     */
    @Nullable
    static Bitmap encodeQrCode(String content, int desiredWidth, Map<EncodeHintType, ?> hintsMap, int color) {

        // Any exception thrown while encoding or building the bitmap is logged and turns into a
        // null result, so callers must handle a missing bitmap.
        try {
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    desiredWidth,
                    desiredWidth,
                    hintsMap);
            // The square matrix is copied row by row, so module (x, y) lands at index
            // y*desiredWidth+x; with width 200, module (3, 2) goes to 403.
            int[] pixels = new int[desiredWidth * desiredWidth];
            for (int y = 0; y < desiredWidth; y++) {
                for (int x = 0; x < desiredWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * desiredWidth + x] = color;
                    } else {
                        // Unset modules become opaque white, and set modules take the caller's
                        // color.
                        pixels[y * desiredWidth + x] = 0xFFFFFFFF;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredWidth,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, desiredWidth, 0, 0, desiredWidth, desiredWidth);
            return bitmap;
        } catch (Exception e) {
            ToastUtils.logException(VoucherTracker.class, e);
            return null;
        }
    }

    static void trackMerchantClick(IBaseView<?> view, ShopInfoEventModel model) {
        // No event is sent if the model, the view, its analytics object or its page is null.
        if (model == null || view == null || view.getAnaly() == null || view.getAnaly() == null || view.getPage() == null) {
            return;
        }

        view.getAnaly().trackEvent("vouchers_merchant_click", arg -> {
            arg.put("merchant_id", model.getMerchantId())
                    .put("merchant_name", model.getMerchantName())
                    .put("merchant_score", model.getMerchantScore())
                    .put("merchant_address_scope", model.getMerchantAddressScope())
                    .put("operating_state", model.getOperatingState())
                    .put("per_price", PriceFormatter.format(model.getPerPrice()));
            // The voucher, combo and search-category keys are added only when their values are
            // non-null, so events may omit them.
            if (model.getVoucherOrNot() != null) {
                arg.put("voucher_or_not", model.getVoucherOrNot());
            }

            if (model.getComboOrNot() != null) {
                arg.put("combo_or_not", model.getComboOrNot());
            }

            arg.put("location", model.getLocation())
                    .put("distance", model.getDistance());

            if (model.getSearchCategories() != null) {
                arg.put("search_categories", model.getSearchCategories());
            }
        });
    }

    /**
     * 判断两个字符串是否相等
     */
    static boolean isSame(String a, String b) {
        // a must be non-null or a NullPointerException is thrown; a null b simply gives false.
        return a.equals(b);
    }

    static void trackElementClick(IBaseView<?> view, long merchantId, String elementContent) {
        if (view == null || view.getPage() == null || view.getAnaly() == null) {
            return;
        }

        view.getAnaly().trackEvent("vouchers_element_click", arg -> {
            arg.put("element_content", elementContent)
                    .put("merchant_id", merchantId);
        });
    }

    static void trackShopClick(IBaseView<?> view, VoucherShopInfoBean bean, long merchantId) {
        // Only the bean is checked here; the view checks happen in trackMerchantClick.
        if (bean == null) {
            return;
        }

        //店铺信息
        ShopInfoEventModel mode = new ShopInfoEventModel();
        // Location and the optional voucher, combo and category fields are not set on this model,
        // so trackMerchantClick sends whatever ShopInfoEventModel holds for them.
        mode.setMerchantId(merchantId)
                .setMerchantName(bean.getShopName())
                .setMerchantScore(bean.getScore())
                .setMerchantAddressScope(bean.getAddress())
                .setOperatingState(bean.getBusinessStatusStr())
                .setPerPrice(bean.getPerCapitaConsumption())
                .setDistance(bean.getDistanceStr());
        trackMerchantClick(view, mode);
    }

    static boolean isPlaceholderScore(String score) {
        // 0, 0.0, 10, 10.0, null and empty count as placeholder scores; other spellings such as
        // 10.00 do not.
        return "0".equals(score) || "0.0".equals(score) ||
                "10".equals(score) || "10.0".equals(score) || StringUtilsKt.isEmptyOrNull(score);
    }

    static void trackCouponClick(IBaseView<?> view, @NonNull VoucherInfoEventModel model) {

        // This method has no null checks, so view and view.getAnaly() must be non-null when it is
        // called.
        view.getAnaly().trackEvent("vouchers_coupon_click", arg -> {
            arg.put("merchant_id", model.getMerchantId())
                    .put("merchant_name", model.getMerchantName())
                    .put("coupon_name", model.getCouponName())
                    .put("coupon_price_s", model.getCouponOrgPrice())
                    .put("coupon_price_2", model.getCouponSalePrice())
                    .put("discount", model.getDiscount())
                    .put("location", model.getLocation())
                    .put("coupon_type", model.getCouponType())
                    .put("coupon_discount_id", model.getCouponId());
        });
    }

    static boolean isVoucherType3(int voucherType) {
        return voucherType == 3;
    }

    static void trackCouponBrowse(IBaseView<?> view, BaseVoucherDetailBean voucherDetail, String sourcePage, int location) {
        // Shop info is required as well as the view, its analytics object and its page, because
        // the merchant name is read from it.
        if (voucherDetail == null || voucherDetail.getShopInfo() == null || view == null
                || view.getAnaly() == null || view.getPage() == null) {
            return;
        }

        view.getAnaly().trackEvent("vouchers_coupon_browse", arg -> {
            // The event combines fields from the voucher detail with the caller's sourcePage and
            // location.
            arg.put("source_page", sourcePage)
                    .put("merchant_id", voucherDetail.getShopId())
                    .put("merchant_name", voucherDetail.getShopInfo().getShopName())
                    .put("coupon_discount_id", voucherDetail.getVoucherSn())
                    .put("coupon_name", voucherDetail.getVoucherName())
                    .put("coupon_type", voucherDetail.getVoucherType())
                    .put("location", location)
                    .put("coupon_price_s", voucherDetail.getOriginalPrice())
                    .put("coupon_price_2", voucherDetail.getSalePrice())
                    .put("discount", voucherDetail.getRebateStr());
        });
    }

    static boolean isVoucherUnavailable(int voucherState) {
        // States 1, 2 and 4 count as unavailable; any other value, such as 0 or 3, gives false.
        return voucherState == 1 ||
                voucherState == 2 ||
                voucherState == 4;
    }

    /**
     * 画二维码
     */
    @Nullable
    static Bitmap createQrCode(String content, int desiredWidth, int color) {
        // Hints request UTF-8 text, the highest error correction level H, and a one-module quiet
        // zone around the code.
        Map<EncodeHintType, Object> hintsMap = new HashMap<>();
        hintsMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hintsMap.put(EncodeHintType.MARGIN, 1);
        return encodeQrCode(content, desiredWidth, hintsMap, color);
    }

}
