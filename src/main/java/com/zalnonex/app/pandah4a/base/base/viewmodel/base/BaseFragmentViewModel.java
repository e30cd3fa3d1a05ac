package com.zalnonex.app.pandah4a.base.base.viewmodel.base;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * Fragment（含 DialogFragment）的 ViewModel 基类：参数由 Fragment 的 arguments 注入，保存在基类字段中。
 */
public class BaseFragmentViewModel<TParams extends BaseViewParams> extends BaseViewModel<TParams> {
}
