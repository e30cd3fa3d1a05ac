package com.zalnonex.app.pandah4a.base.common.arouter.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.callback.IDialogCallback;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.ixrotix.panda.android.lib.tool.other.lambda.Consumer2;

import java.util.Stack;

/**
 * @Description: 导航器
 */
public interface INavigator {

    /**
     * show Dialog时候的默认RequestCode
     */
    int DIALOG_DEFAULT_REQUEST_CODE = 1;

    /**
     * ARouter的build路由
     *
     * @param viewPath 路由路径
     * @return Postcard
     */
    Postcard buildTarget(String viewPath);

    /*
     * Activity--------------------------------------------------------------------------------
     */

    /**
     * 打开Activity
     *
     * @param activityPath    路由路径
     */
    void go(String activityPath);

    /**
     * 打开Activity
     *
     * @param activityPath       路由路径
     * @param customViewParams   参数
     */
    void go(String activityPath,
            BaseViewParams customViewParams
    );

    /**
     * 打开Activity
     *
     * @param activityPath        路由路径
     * @param customViewParams    参数
     * @param postcardConsumer    获取路由
     */
    void go(String activityPath,
            BaseViewParams customViewParams,
            Consumer2<Postcard> postcardConsumer
    );

    /**
     * Activity回退
     */
    void goBackWithResult();

    /**
     * Activity回退
     * @param resultCode    resultCode
     */
    void goBackWithResult(int resultCode);

    /**
     * Activity回退
     * @param resultCode    resultCode
     * @param intent        Intent
     */
    void goBackWithResult(int resultCode, Intent intent);

    /**
     * Activity回退
     * @param trigger    AbsViewTrigger
     */
    void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger);

    /**
     * Activity回退
     * @param trigger    AbsViewTrigger
     * @param resultCode resultCode
     */
    void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger, int resultCode);

    /**
     * Activity回退
     * @param trigger    AbsViewTrigger
     * @param intent     Intent
     */
    void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger, Intent intent);

    /**
     * Activity回退
     * @param trigger     AbsViewTrigger
     * @param resultCode  resultCode
     * @param intent      Intent
     */
    void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger, int resultCode, Intent intent);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     * @param trigger              AbsViewTrigger
     */
    void goBackMoreWithTrigger(String targetActivityPath, AbsViewTrigger<? extends Parcelable> trigger);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     * @param trigger              AbsViewTrigger
     * @param resultCode           resultCode
     */
    void goBackMoreWithTrigger(String targetActivityPath, AbsViewTrigger<? extends Parcelable> trigger, int resultCode);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     * @param trigger              AbsViewTrigger
     * @param intent               Intent
     */
    void goBackMoreWithTrigger(String targetActivityPath, AbsViewTrigger<? extends Parcelable> trigger, Intent intent);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     * @param trigger              AbsViewTrigger
     * @param resultCode           resultCode
     * @param intent               Intent
     */
    void goBackMoreWithTrigger(String targetActivityPath, AbsViewTrigger<? extends Parcelable> trigger, int resultCode, Intent intent);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     */
    void goBackMoreWithResult(String targetActivityPath);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     * @param resultCode           resultCode
     */
    void goBackMoreWithResult(String targetActivityPath, int resultCode);

    /**
     * Activity多级回退
     * @param targetActivityPath   目标父activity
     * @param resultCode           resultCode
     * @param intent               Intent
     */
    void goBackMoreWithResult(String targetActivityPath, int resultCode, Intent intent);

    /**
     * Activity多级回退
     * @param popActivitySupplier   需要pop的activity栈，栈顶为最先被pop的activity
     * @param resultCode  resultCode
     * @param intent      Intent
     */
    void goBackMoreWithResult(Supplier<Stack<Activity>> popActivitySupplier, int resultCode, Intent intent);


    /*
     * Fragment--------------------------------------------------------------------------------
     */

    /**
     * 创建Fragment
     *
     * @param fragmentPath     路由路径
     * @return Fragment
     */
    Fragment buildFragment(String fragmentPath);

    /**
     * 创建Fragment
     *
     * @param fragmentPath        路由路径
     * @param customViewParams    参数
     * @return Fragment
     */
    Fragment buildFragment(String fragmentPath,
            BaseViewParams customViewParams
    );

    /**
     * 创建Fragment
     *
     * @param fragmentPath             路由路径
     * @param customViewParams         参数
     * @param fragmentConsumer         获取Fragment路由
     * @return Fragment
     */
    Fragment buildFragment(String fragmentPath,
            BaseViewParams customViewParams,
            Consumer2<Fragment> fragmentConsumer
    );

    /*
     * Dialog------------------------------------------------------------------------------------
     */

    /**
     * 展示弹框
     *
     * @param fragmentPath   路由路径
     */
    void showDialog(String fragmentPath);

    /**
     * 展示弹框
     * 该方法会显式show dialog，无其他逻辑
     *
     * @param fragmentPath           路由路径
     * @param customViewParams       参数
     */
    void showDialog(String fragmentPath,
            BaseViewParams customViewParams
    );

    /**
     * 展示弹框
     *
     * @param fragmentPath             路由路径
     * @param dialogDismissCallback  回调 {@link IDialogCallback}
     */
    void showDialog(String fragmentPath,
            IDialogCallback dialogDismissCallback
    );

    /**
     * 展示弹框
     *
     * @param fragmentPath             路由路径
     * @param customViewParams         参数
     * @param dialogDismissCallback  回调
     */
    void showDialog(String fragmentPath,
            BaseViewParams customViewParams,
            IDialogCallback dialogDismissCallback
    );

    /**
     * 展示弹框
     *
     * @param fragmentPath    路由路径
     * @param requestCode     请求码
     */
    void showDialog(String fragmentPath,
                    int requestCode
    );

    /**
     * 展示弹框
     *
     * @param fragmentPath    路由路径
     * @param requestCode     请求码
     * @param dialogDismissCallback  对话框移除时候的回调
     */
    void showDialog(String fragmentPath,
                    int requestCode,
                    IDialogCallback dialogDismissCallback
    );

    /**
     * 展示弹框
     *
     * @param fragmentPath             路由路径
     * @param customViewParams         参数
     * @param dialogConsumer           获取弹框
     * @param dialogDismissCallback    对话框移除时候的回调 {@link IDialogCallback}
     */
    void showDialog(
            String fragmentPath,
            BaseViewParams customViewParams,
            Consumer<BaseDialogFragment> dialogConsumer,
            IDialogCallback dialogDismissCallback
    );

    /**
     * 展示弹框
     *
     * @param fragmentPath             路由路径
     * @param customViewParams         参数
     * @param dialogConsumer           获取弹框
     * @param requestCode              请求码
     * @param dialogDismissCallback    对话框移除时候的回调 {@link IDialogCallback}
     */
    void showDialog(
            String fragmentPath,
            BaseViewParams customViewParams,
            Consumer<BaseDialogFragment> dialogConsumer,
            int requestCode,
            IDialogCallback dialogDismissCallback
    );

}
