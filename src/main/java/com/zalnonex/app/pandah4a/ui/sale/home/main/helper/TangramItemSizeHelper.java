/*
 * Computes pixel sizes for home-page image tiles from the screen width: a full-width banner, a
 * two-column row and a three-column row, each packed into a TangramItemSizeModel with its spacing.
 * The constructor reads the screen width once and builds the two- and three-column models right
 * away. The banner model is built on first request and then cached. All widths start from the
 * content width, which is the screen width less 12 dp on each side.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper;

import android.content.Context;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel;
import com.ixrotix.panda.android.lib.tool.ToolScreen;
import com.ixrotix.panda.android.lib.tool.ToolSize;

public class TangramItemSizeHelper {

    /**
     * Read once in the constructor, so the models are not recomputed if the screen width later
     * changes.
     */
    private final int screenWidth;
    private TangramItemSizeModel topActivityBannerSizeModel;
    private TangramItemSizeModel bisectionSizeModelTest;
    private TangramItemSizeModel trisectionSizeModelTest;


    public TangramItemSizeHelper(Context context) {
        screenWidth = ToolScreen.getScreenWidth(context);

        initBisectionSizeTest();
        initTrisectionSizeTest();
    }


    /**
     * The first call builds and caches the model, and later calls return the same instance.
     */
    public TangramItemSizeModel getTopActivityBannerSizeModel() {
        if (topActivityBannerSizeModel == null) {
            initTopActivityBannerSize();
        }
        return topActivityBannerSizeModel;
    }

    public TangramItemSizeModel getBisectionSizeModelTest() {
        return bisectionSizeModelTest;
    }

    public TangramItemSizeModel getTrisectionSizeModelTest() {
        return trisectionSizeModelTest;
    }


    private void initTopActivityBannerSize() {
        float imgRatio = 3.9886363f;
        // Example at a density where 12 dp is 36 px: a 1080 px screen gives a content width of
        // 1008, and 1008 / 3.9886363 truncates to a height of 252.
        int imgHeight = (int) (getContentWidth() / imgRatio);

        topActivityBannerSizeModel = new TangramItemSizeModel.Builder()
                .setImageHeight(imgHeight)
                .setImageWidth(getContentWidth())
                .setPaddingValue("[4,12,0,12]")
                .builder();
    }

    private void initBisectionSizeTest() {
        float imgRatio = 2.4861112f;

        // Two columns share one 8 dp gap. With 8 dp = 24 px and a content width of 1008, this
        // gives (1008 - 24) / 2 = 492, and a height of 492 / 2.4861112 truncated to 197.
        int imgWidth = (getContentWidth() - ToolSize.dp2px(8)) / 2;
        int imgHeight = (int) (imgWidth  / imgRatio);

        bisectionSizeModelTest = new TangramItemSizeModel.Builder()
                .setImageHeight(imgHeight)
                .setImageWidth(imgWidth)
                .setMarginValue("[8,12,0,12]")
                .setHorizontalGap(8)
                .builder();
    }

    private void initTrisectionSizeTest() {
        // Three columns have two 9 dp gaps. With 9 dp = 27 px, (1008 - 54) / 3 = 318. The height
        // is fixed at 54 dp rather than derived from the width.
        int imgWidth = (getContentWidth() - ToolSize.dp2px(9) * 2) / 3;
        int imgHeight = ToolSize.dp2px(54);
        trisectionSizeModelTest = new TangramItemSizeModel.Builder()
                .setImageHeight(imgHeight)
                .setImageWidth(imgWidth)
                .setMarginValue("[8,12,0,12]")
                .setHorizontalGap(9)
                .builder();
    }

    /**
     * Works in integer pixels, and the divisions in the init methods truncate, so remainder pixels
     * are dropped.
     */
    private int getContentWidth() {
        int paddingStart = ToolSize.dp2px(12);
        return screenWidth - paddingStart - paddingStart;
    }
}
