package com.ixrotix.panda.android.lib.share.base;

import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;

/**
 * 分享监听
 */
public interface OnShareListener {

    /**
     * 分享结果
     * @param shareResultModel
     */
    void onShareResult(ShareResultModel shareResultModel);

}
