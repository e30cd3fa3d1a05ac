package app.loading.params

import androidx.annotation.DrawableRes

/**
 * 加载中相关资源参数
 *
 */
data class LoadingResParams constructor(
    @param:DrawableRes @field:DrawableRes val bottomRes: Int
)
