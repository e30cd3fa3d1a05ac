package com.zalnonex.app.pandah4a.ui.other.start.bean

// 根据语言切换的相关底部图标参数
data class LoadingResParams(val bottomRes: Int) {

}
