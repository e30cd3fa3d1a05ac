/*
 * Drives an invite-friends screen as one list. A header row built from an InviteModel shows reward
 * amounts and the success count and holds the share, face-to-face QR, back and rule buttons; body
 * rows list invited users. Binding the header stores the share data and rule text in fields that
 * the click handlers and WeChat share helpers read later. setActivity must be called before any
 * header button is tapped, since each handler uses that activity for dialogs, navigation or the
 * WeChat API. setVisibility takes effect only at the next header bind.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.ShareUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.mine.InviteModel;
import com.zalnonex.app.pandah4a.model.mine.InviteUser;
import com.zalnonex.app.pandah4a.model.redpacket.InviteNewUser;
import com.zalnonex.app.pandah4a.ui.dialog.QrCreatDialog;
import com.zalnonex.app.pandah4a.ui.dialog.WxShareDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.white.lib.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class InviteRvAdapter extends BaseHasTopListRvAdapter<InviteModel, InviteUser> {
    /**
     * Holds a raw View visibility constant, 0 for View.VISIBLE or 8 for View.GONE, set by
     * setVisibility and applied to the header's recommend section when the header binds.
     */
    private int isShow = 0;
    /**
     * Activity supplied by setActivity; the dialog handlers cast it to FragmentActivity, so it
     * must be one.
     */
    private Activity inviteact;
    /**
     * Captured during header binding and read when the share and QR buttons are tapped, so taps
     * use the data from the most recent header bind.
     */
    private InviteNewUser inviteNewUser;
    private String rule;

    public InviteRvAdapter(InviteModel topData, List<InviteUser> lsData) {
        super(topData, lsData);
    }

    @Override
    public int getTopItemResId() {
        return R.layout.activity_recommend;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_invite_list;
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, InviteModel data) {
        // isShow is passed straight to setVisibility, which is why it stores the raw constant
        // rather than a boolean.
        holder.get(R.id.recomend).setVisibility(isShow);
        inviteNewUser = data.getInviteNewUser();//分享时需要的数据
        holder.text(R.id.red_recommend_price, data.getInvitePrice());
        holder.text(R.id.red_recommend_myprice, data.getMyprice());
        holder.text(R.id.red_recommend_count, data.getSuccessCount() + "人");
        rule = data.getActivityRule();//规则字段
        //控制微信分享弹出窗
        holder.get(R.id.red_recommend_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new share dialog is built on each tap; each share option runs its share and
                // then dismisses the dialog, and a touch outside also cancels it.
                WxShareDialog shareDialog = new WxShareDialog();
                shareDialog.setCanceledOnTouchOutside(true);
                shareDialog.setWxFriendShareListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareSession();
                        shareDialog.dismiss();
                    }
                });
                shareDialog.setWxFriendCircleShareListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTimeLine();
                        shareDialog.dismiss();
                    }
                });
                shareDialog.setCancelButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareDialog.dismiss();
                    }
                });
                shareDialog.show(((FragmentActivity) inviteact).getSupportFragmentManager());
            }


        });
        //面对面邀请
        holder.get(R.id.face_invite_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QrCreatDialog dialog = new QrCreatDialog();
                dialog.setCanceledOnTouchOutside(true);
                // The QR dialog gets the invite URL from the stored share data, so the header must
                // have been bound with a non-null InviteNewUser before this tap.
                dialog.setStr_data(inviteNewUser.getInviteUrl());
                dialog.show(((FragmentActivity) inviteact).getSupportFragmentManager());
            }
        });
        //返回
        holder.get(R.id.titlebar_iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens the home page with argument 3 through ActivityJumpUtils rather than
                // finishing the activity here.
                ActivityJumpUtils.actHomePager(inviteact,3);
            }
        });
        //分享规则
        holder.get(R.id.red_invite_rule_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes whatever rule text the last header bind stored.
                ActivityJumpUtils.actBaseRuleActivity(inviteact,rule);
            }
        });

    }
    //获取图片
    private byte[] getThumbData() {
        // Builds the share thumbnail: the image resource is decoded at half width and height
        // (inSampleSize 2), then compressed as JPEG and recompressed at falling quality until it
        // fits in 32 KB.
        BitmapFactory.Options options =new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bmp = BitmapFactory.decodeResource(inviteact.getResources(), R.mipmap.new_red_packet_ic, options);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality=100;
        // Trace: the pass at 100 is repeated at 100, then 90, 80 and so on, each reset dropping
        // the earlier bytes. The loop stops once the output is at most 32768 bytes or quality has
        // reached 10, so the lowest quality tried is 20 and the result can still be larger than 32
        // KB.
        while (output.toByteArray().length > 32 * 1024) {
            if (quality == 10) {
                break;
            }
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        // The bitmap is recycled once compression is done; after this only the byte copy is used.
        bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    // 好友
    private void shareSession() {
        // A WeChat API instance is created for each share with the app id from AppContext; if
        // WeChat is not installed, only a toast is shown.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(inviteact, AppContext.getWxAppId(), true);
        if (wxapi.isWXAppInstalled()) {
            ShareUtils.shareWXl(inviteNewUser.getInviteTitle(),inviteNewUser.getInviteContent(),getThumbData(),inviteNewUser.getInviteUrl(),wxapi);
        }else {
            ToastUtil.show("未安装微信");
        }
    }
    // 朋友圈
    private void shareTimeLine() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(inviteact, AppContext.getWxAppId(), true);
        if (wxapi.isWXAppInstalled()) {
            // Same title, content, thumbnail and URL as the friend share; only the ShareUtils
            // helper called differs.
            ShareUtils.shareWX2(inviteNewUser.getInviteTitle(),inviteNewUser.getInviteContent(),getThumbData(),inviteNewUser.getInviteUrl(),wxapi);
        }else {
            ToastUtil.show("未安装微信");
        }
    }


    @Override
    public void bindBodyData(AutoViewHolder holder, int position, InviteUser data) {
        // Rows without a phone have their text cleared and avatar hidden, so a recycled row does
        // not keep the previous user's text and avatar.
        if (data.hasPhone()) {
            // The phone number is masked by StringUtils.hidePhone before it is shown.
            holder.text(R.id.item_sdv_invite_phone, StringUtils.hidePhone(data.getUserPhone()));
            holder.text(R.id.item_sdv_invite_result, data.getOrderSn());
            holder.get(R.id.item_sdv_invite_logo).setVisibility(View.VISIBLE);
            holder.sdvSmall(R.id.item_sdv_invite_logo, data.getHeadImg());
        } else {
            holder.text(R.id.item_sdv_invite_phone, "");
            holder.text(R.id.item_sdv_invite_result, "");
            holder.get(R.id.item_sdv_invite_logo).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both notifyData overrides only delegate to the base class.
     */
    @Override
    public void notifyData(InviteModel data) {
        super.notifyData(data);
    }

    @Override
    public void notifyData(List<InviteUser> persons, boolean isLoadMore) {
        super.notifyData(persons, isLoadMore);
    }
    public void setActivity(Activity activity){
        inviteact = activity;
    }
    /**
     * true stores 0 (View.VISIBLE) and false stores 8 (View.GONE); nothing here requests a
     * refresh, so the header changes only when it is next bound.
     */
    public void setVisibility(boolean ishave){
        if (ishave){
            isShow = 0;
        }else {
            isShow = 8;
        }
    }
}
