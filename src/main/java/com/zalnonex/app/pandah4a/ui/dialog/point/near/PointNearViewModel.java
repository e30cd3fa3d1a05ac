/*
 * View model typed to PointNearViewParams; it adds no members to its base class.
 */
package com.zalnonex.app.pandah4a.ui.dialog.point.near;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.dialog.point.near.entity.PointNearViewParams;

public class PointNearViewModel extends BaseFragmentViewModel<PointNearViewParams> {

}
