package com.ixrotix.panda.android.lib.share.base.consts;

/**
 * 分享类型定义
 */
public interface ShareTypeConst {

    /**
     * 分享文本
     */
    int SHARE_TEXT = 101;

    /**
     * 分享图片
     */
    int SHARE_IMAGE = 102;

    /**
     * 分享音乐
     */
    int SHARE_MUSIC = 103;

    /**
     * 分享视频
     */
    int SHARE_VIDEO = 104;

    /**
     * 分享网页
     */
    int SHARE_WEBPAGE = 105;

    /**
     * 分享小程序
     */
    int SHARE_MINI_PROGRAM = 106;
}
