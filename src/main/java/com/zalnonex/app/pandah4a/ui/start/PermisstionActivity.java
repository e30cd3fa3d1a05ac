/*
 * Runs the launch screen. It fetches an ad description from the server, downloads the ad file,
 * asks for location permission and drives a once-per-second countdown through a Handler that
 * decides when to leave. initView starts the request, schedules the permission request 100 ms
 * later and posts the first tick. Each tick calls countNum, which at tick showStartTime either
 * leaves or switches to the ad with a skip countdown of the server's skip time. The tick and skip
 * paths leave through goNext and then finish; goNext opens the guide, the start screen or a
 * notification target, and clearing continueCount stops further ticks.
 */
package com.zalnonex.app.pandah4a.ui.start;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.CustomerServiceUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.ixrotix.panda.android.lib.tool.ToolNet;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.common.utils.helper.Phoenix;
import com.zalnonex.app.pandah4a.common.utils.helper.listener.IDownloadResult;
import com.zalnonex.app.pandah4a.model.common.Page;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.SPUtil;
import com.white.lib.utils.permisstion.PermissionCheckCallBack;
import com.white.lib.utils.permisstion.PermissionRequestSuccessCallBack;
import com.white.lib.utils.permisstion.PermissionUtil;

import java.io.File;

public class PermisstionActivity extends BaseActivity {
    private SimpleDraweeView mSdv;
    private TextView mTv;
    private String mData;
    /**
     * Tick at which the ad decision is made: about ten seconds after the first tick, unless the ad
     * response moves timeCount forward.
     */
    private final int showStartTime = 10;
    private int resultCode;
    private ImageView iv;
    private Bitmap bitmap;
    private long CurrentTime;
    private long nowTime;
    /**
     * Ticks elapsed so far; the ad response can raise it to 9 so that the next tick is the
     * decision tick.
     */
    int timeCount = 0;
    /**
     * Cleared when the screen leaves or is destroyed; the handler posts the next tick only while
     * it is true.
     */
    boolean continueCount = true;
    /**
     * Tick count at which the screen leaves; it is replaced by showStartTime plus the skip time
     * once an ad is shown.
     */
    private int initTimeCount = 13;


    /**
     * Seconds shown on the skip button; decremented every tick and reset to the skip time when the
     * ad appears.
     */
    private int Num = 6;
    /*
    * 是否能显示广告
    * */
    private boolean isCanAD = false;


    @Override
    public void findView() {
        mSdv = getView(R.id.start_sdv);
        mTv = getView(R.id.start_tv_time);
        iv = getView(R.id.img_gif);
    }

    @Override
    public void getIntentParam(Bundle bundle) {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_start;
    }

    /**
     * 获取广告
     */
    private void requestAd() {
        App.getService().getHayaService()
                .advertisement(new DefaultServiceListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(int resultCode, JsonElement data, JsonElement currentGMTTime) {
                        super.onSuccess(resultCode, data, currentGMTTime);
                        if (data != null) {
                            Page page = JsonUtils.fromJson(data, Page.class);
                            if (page == null) {
                                return;
                            } else {
                                App.setPage(page);
                                String url = page.getUrl();
                                // Server time from the response, compared with the page's close
                                // time at the decision tick.
                                nowTime = JsonUtils.getNowTime(currentGMTTime);
                                // The download target is the external files dir plus the URL's
                                // last path segment; for example, a URL ending in /a/b.gif is
                                // saved there as b.gif.
                                String fileName = url.split("/")[url.split("/").length - 1];
                                PermisstionActivity.this.resultCode = resultCode;
                                Log.d("", "文件的保存地址为："
                                        + getApplicationContext().getExternalFilesDir(null) + File.separator + fileName);
                                String apppath = getApplicationContext().getExternalFilesDir(null) + File.separator + fileName;
                                // If the stored ad path names a different file, it is cleared so
                                // countNum cannot show the old file; it is set again only when the
                                // download reports its path.
                                if (!apppath.equals(App.getADfilePath())) {
                                    App.setADPath("");
                                }

                                Phoenix.with(getApplicationContext()).
                                        setUrl(url).setResult(new IDownloadResult(apppath) {
                                    @Override
                                    public void onResult(String path) {
                                        Log.i("", "filePath = " + path);
                                        App.setADPath(path);
                                    }
                                }).download();
                                // A response that arrives before tick 9 moves the count to 9, so
                                // the very next tick runs the decision instead of waiting out ten
                                // ticks. A later response leaves the count alone.
                                if (timeCount < 9) {
                                    timeCount = 9;
                                }


                            }
                        }
                    }
                });
    }


    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        /*
        * 发送广告请求
        * */

       requestAd();


        CurrentTime = System.currentTimeMillis();
        // Requests fine and coarse location with request code 105 after a 100 ms delay; the answer
        // arrives in onRequestPermissionsResult.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                PermissionUtil.checkAndRequestMorePermissions(getActivity(), pers, 105
                        , new PermissionRequestSuccessCallBack() {
                            @Override
                            public void onHasPermission() {
                            }
                        });

            }
        }, 100);

        StatusBarUtil.immersive(this);
        // Posts the first tick (what = -1) one second from now; the handler chains every later
        // tick itself.
        handler.sendMessageDelayed(handler.obtainMessage(-1), 1000);

    }

    @Override
    public void setListener() {
        setClickListener(R.id.start_tv_time);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_tv_time:
                // For skip, the chain is stopped and the pending tick removed before leaving;
                // otherwise a queued tick could still run countNum after finish.
                continueCount = false;
                handler.removeMessages(-1);
                goNext();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks after destruction; the views are nulled, and setRemainTime checks mTv for
        // null before touching it.
        continueCount = false;
        handler.removeMessages(-1);
        mSdv = null;
        mTv = null;
    }

    /**
     * 设置剩余跳过时间
     *
     * @param time 剩余时间
     */
    private void setRemainTime(int time) {
        if (mTv != null) {
            String second = StringUtils.stringFormat(R.string.split_start, time + "");
            mTv.setText(second);
        }
    }


    /**
     * 执行计时操作
     *
     * @return 返回计时值
     */
    private int countNum() {
        // Worked example with a skip time of 5: at tick 10 initTimeCount becomes 15 and Num
        // becomes 5, so the button shows 5, 4, 3 and 2 on ticks 10 to 13, and tick 14 leaves
        // because 14 + 1 equals 15.
        timeCount++;
        Num--;
        if (timeCount == showStartTime) {
            // At the decision tick the screen leaves if there is no ad page, no network, or a
            // close time before the server time; otherwise the ad and the skip button are shown.
            if (App.getPage() == null || !ToolNet.isConnected(this) || App.getPage().getCloseTime() < nowTime) {
                continueCount = false;
                goNext();//终止停留，开始跳转
                finish();
            } else {
                initTimeCount = showStartTime + App.getPage().getSkipTime();
                Num = App.getPage().getSkipTime();
                //gif在加载请求之后，才显示在启动页上设置完广告时间之后
                if (App.getADfilePath() != null && !"".equals(App.getADfilePath())) {
                    Uri uri = Uri.parse("file://" + App.getADfilePath());
                    Glide.with(this).load(uri).into(iv);
                }
                setViewVisibility(R.id.img_gif, true);
                setViewVisibility(R.id.start_tv_time, true);
            }

        }
        // This leaving check runs on every tick, including the tick that has just set up the ad.
        if (timeCount + 1 == initTimeCount) {
            continueCount = false;
            goNext();
            finish();
        }
        setRemainTime(Num);
        return timeCount;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick schedules the next one only while continueCount is true, so any leaving
            // path ends the chain.
            super.handleMessage(msg);
            countNum();
            if (continueCount) {
                handler.sendMessageDelayed(handler.obtainMessage(-1), 1000);
            }

        }
    };

    private final String[] pers = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission
            , @NonNull int[] grantResult) {
        // On a denial, a dialog with request code 105 asks again. On a denial with "don't ask
        // again", a dialog's left button finishes this screen and its right button opens the app
        // settings.
        PermissionUtil.onRequestMorePermissionsResult(getActivity(), permission, new PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                NormalDialogFactory.getPermissDialogTwoBtn(PermisstionActivity.this, permission, 105, true, R.string.请允许获取位置信息,
                        R.string.应用正常所需权限被拒绝);

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.当前已禁止定位权限申请).setRightBtnText(R.string.前往).setLeftBtnText(R.string.退出)
                        .setCanceledOnTouchOutside(false).setLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermisstionActivity.this.finish();
                    }

                }).setRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.toAppSetting(PermisstionActivity.this.getActivity());

                    }
                }).show(PermisstionActivity.this.getSupportFragmentManager());
            }
        });
    }

    private void goNext() {
        // When notificationEntrance returns true it has already handled navigation, so neither the
        // guide nor the start screen is opened; the caller still finishes this activity.
        if (CustomerServiceUtils.notificationEntrance(getActivity())) {
            LogUtils.logFormat(this, "switchActJump", "other");
            return;
        }

        if (isFirstGuide()) {
            LogUtils.logFormat(this, "switchActJump", "go to GuideActivity");
            ActivityJumpUtils.actGuideNORMAL(getActivity());
        } else {
            LogUtils.logFormat(this, "switchActJump", "go to StartActivity");
            ActivityJumpUtils.actStart(getActivity());
            finish();
        }
    }


    /**
     * True when the app's versionCode is above the one stored under "versionCode" (0 if none), and
     * the new code is stored at once. For example, after an update from 7 to 8 the first call
     * returns true and later calls return false.
     */
    private boolean isFirstGuide() {
        SPUtil sp = SPUtil.getInstance(this);
        int versionCode = AppContext.versionCode();
        if (versionCode > sp.getInt("versionCode", 0)) {
            sp.putInt("versionCode", versionCode);
            return true;
        }
        return false;
    }
}
