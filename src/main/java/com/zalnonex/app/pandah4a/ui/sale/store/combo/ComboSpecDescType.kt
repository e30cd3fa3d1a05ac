package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.annotation.StringRes
import app.resources3.StringIds
import app.util3.AppEnvUtil

/**
 * 套餐单品层规格描述文案类型
 * - DEFAULT 默认文案
 * - SELECTED 已选规格文案
 */
enum class ComboSpecDescType(@StringRes val labelRes: Int) {
    /**
     * labelRes must take exactly one string argument, because format passes the spec text as its
     * only argument; blank text skips the lookup.
     */
    DEFAULT(StringIds.combo_spec_desc_default),
    SELECTED(StringIds.combo_spec_desc_selected);

    /**
     * 用 [labelRes] 对应的文案格式化规格描述
     *
     * @param specValue 该单品已选规格的合并文案
     * @return 描述文案；specValue 为空白时返回空串
     */
    fun format(specValue: String): String =
        specValue.takeIf { it.isNotBlank() }
            ?.let { AppEnvUtil.getAppContext().getString(labelRes, it) }
            .orEmpty()
}
