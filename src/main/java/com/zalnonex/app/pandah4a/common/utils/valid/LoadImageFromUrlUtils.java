package com.zalnonex.app.pandah4a.common.utils.valid;

/**
 * 从网址加载图片的工具；邀请新用户页持有一个实例。
 */
public class LoadImageFromUrlUtils {
}
