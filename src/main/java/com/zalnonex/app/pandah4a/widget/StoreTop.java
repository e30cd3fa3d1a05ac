package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Store;

/**
 * The older store page's header: background, store logo, name and notice. StoreTopBehavior moves
 * its parts as the app bar collapses and fades the background and logo through setCusAlpha.
 */
public class StoreTop extends FrameLayout {

    public StoreTop(Context context) {
        this(context, null);
    }

    public StoreTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_store_top, this, true);
    }

    public void setData(Store shop) {
        if (shop == null) {
            return;
        }
        ((TextView) findViewById(R.id.store_top_tv_name)).setText(shop.getShopName());
        ((TextView) findViewById(R.id.store_top_tv_notice)).setText(shop.getShopNotice());
        FrescoUtils.sdvSmall((SimpleDraweeView) findViewById(R.id.cus_sdv_logo), shop.getShopLogo());
    }

    /**
     * The background's and logo's alpha, kept within 0 (gone) to 1 (shown); the name and notice
     * stay shown.
     */
    public void setCusAlpha(float alpha) {
        float value = Math.max(0f, Math.min(1f, alpha));
        findViewById(R.id.cus_iv_bg).setAlpha(value);
        findViewById(R.id.cus_layout_logo).setAlpha(value);
    }
}
