package com.zalnonex.app.pandah4a.base.base.viewmodel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;

/**
 * 功能：通用 Fragment ViewModel，不具体创建 XXXFragmentViewModel 的子类情况下，实现数据传递的处理
 */
public class FragmentViewModel extends BaseFragmentViewModel<BaseViewParams> {
}
