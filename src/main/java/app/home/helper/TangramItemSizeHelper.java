/*
 * Computes pixel sizes for three kinds of image items from the screen width. A two-column margin
 * item and a three-column grid item are built eagerly in the constructor, and a full-width padding
 * item is built on first request. All three share the content width, which is the screen width
 * minus a 12dp margin on each side.
 */
package app.home.helper;

import android.content.Context;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;

public class TangramItemSizeHelper {
    private final int screenWidth;
    private TangramItemSizeModel marginItemSize;
    private TangramItemSizeModel gridItemSize;
    private TangramItemSizeModel paddingItemSize;

    public TangramItemSizeHelper(Context context) {
        // screenWidth has to be assigned before the compute calls below, because both read it
        // through computeContentWidth.
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        computeMarginItemSize();
        computeGridItemSize();
    }

    private int computeContentWidth() {
        return screenWidth - getMarginValue() - getMarginValue();
    }

    private void computeMarginItemSize() {
        // 图片宽高比约为2.49
        int imgHeight;
        int marginGapValue = getMarginGapValue();
        // Two columns split the content width around an 8dp gap; at 1080px and 3px per dp the
        // content is 1008, so the width is (1008-24)/2=492 and the height is 492/2.4861112,
        // truncated to 197.
        int imgWidth = (computeContentWidth() - marginGapValue) / 2;
        imgHeight = (int) (imgWidth / 2.4861112f);
        marginItemSize = new TangramItemSizeModel.Builder()
                .setImageHeight(imgHeight)
                .setImageWidth(imgWidth)
                .setMarginValue("[8,12,0,12]")
                .setHorizontalGap(8)
                .builder();
    }

    private void computePaddingItemSize() {
        // 图片宽高比约为3.99
        int imgHeight;
        int imgWidth = computeContentWidth();
        // With the same numbers the width is 1008 and the height is 1008/3.9886363, truncated to
        // 252.
        imgHeight = (int) (imgWidth / 3.9886363f);
        paddingItemSize = new TangramItemSizeModel.Builder()
                .setImageHeight(imgHeight)
                .setImageWidth(imgWidth)
                .setPaddingValue("[4,12,0,12]")
                .builder();
    }

    private void computeGridItemSize() {
        // 计算GRID的宽高
        int imgWidth;
        int imgHeight;
        int horizontalGap = getGridGapValue();
        // Three columns with two 9dp gaps give (1008-54)/3=318 at 3px per dp, and the height is
        // fixed at 162px.
        imgWidth = (computeContentWidth() - 2 * horizontalGap) / 3;
        // 设置高度为固定的54dp
        imgHeight = DimenUtilsKt.dpToPx(54f);
        gridItemSize = new TangramItemSizeModel.Builder()
                .setImageHeight(imgHeight)
                .setImageWidth(imgWidth)
                .setMarginValue("[8,12,0,12]")
                .setHorizontalGap(9)
                .builder();
    }

    private int getMarginValue() {
        return DimenUtilsKt.dpToPx(12f);
    }

    private int getMarginGapValue() {
        return DimenUtilsKt.dpToPx(8f);
    }

    private int getGridGapValue() {
        return DimenUtilsKt.dpToPx(9f);
    }

    public TangramItemSizeModel getMarginItemSize() {
        return marginItemSize;
    }

    public TangramItemSizeModel getPaddingItemSize() {
        // Lazily built on the first call and then cached for later calls.
        if (paddingItemSize == null) {
            computePaddingItemSize();
        }
        return paddingItemSize;
    }

    public TangramItemSizeModel getGridItemSize() {
        return gridItemSize;
    }
}
