/*
 * Drives the order evaluation screen. It fetches the order's evaluation info, a default evaluation
 * template and the tag set, compresses and uploads the chosen photos, and submits the finished
 * evaluation. Results reach the screen through LiveData holders that are created lazily, except
 * the tags, which sit in a plain field read by getTagContainer. Photo upload runs as a chain:
 * uploadSelectedImages resets the shared uploadedUrls and selectedImages state, each compressed
 * file goes to uploadImage, and each upload reply goes to addUploadedUrl. Once the reply count
 * reaches the number of selected images, addUploadedUrl publishes one comma-joined string.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.DefaultEvaluationBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalRequestParam;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalResultStatusModel;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.OrderEvaluateInfoBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.api2.UserApi;
import app.order.api.OrderApi;
import image.compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价的的model
 *
 *
 */
public class EvaluateViewModel extends BaseActivityViewModel<EvaluateViewParams> {

    /**
     * 获取默认评论的接口
     */
    private MutableLiveData<DefaultEvaluationBean> defaultEvaluationData;
    /**
     * 标签data
     */
    private EvalTagContainerDataBean tagContainer;
    /**
     * 更新完图片的url集合data
     */
    private MutableLiveData<String> joinedImageData;
    /**
     * 订单信息
     */
    private MutableLiveData<OrderEvaluateInfoBean> orderInfoData;
    /**
     * 已上传的url集合
     */
    private List<String> uploadedUrls;
    /**
     * 选择的图片的集合
     */
    private List<Uri> selectedImages;
    /**
     * 提交评价status
     */
    private MutableLiveData<EvalResultStatusModel> resultStatusData;


    public EvaluateViewModel(@NonNull SavedStateHandle handle) {
        super(handle);
    }

    /**
     * Sends the evaluation and, on success, posts a status built with true. The app-evaluation
     * dialog flag is set only when the composite is exactly 100 and either the remark's length2
     * exceeds 10 or StringUtils.hasContent accepts the image list value. Example: composite 100
     * with a remark of length 4 and no images gives a success status without the dialog flag.
     */
    public void submitEvaluation(EvalRequestParam requestParam) {
        api().request(OrderApi.submitEvaluation(requestParam))
                .subscribe(new LoadingObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean bean) {

                        EvalResultStatusModel statusModel = new EvalResultStatusModel(true);
                        if (requestParam.getComposite() == 100 && (StringUtils.length2(requestParam.getRemark()) > 10 || StringUtils.hasContent(requestParam.getEvaImgList()))) {
                            statusModel.setShowAppEvaluateDialog(true);
                        }


                        getResultStatusData().setValue(statusModel);
                    }
                });
    }

    /**
     * Each LiveData getter creates its holder on first call, so observers and later setValue calls
     * share one instance however early they ask for it.
     */
    @NonNull
    public MutableLiveData<EvalResultStatusModel> getResultStatusData() {
        if (this.resultStatusData == null) {
            this.resultStatusData = new MutableLiveData<>();
        }
        return resultStatusData;
    }

    @NonNull
    public MutableLiveData<DefaultEvaluationBean> getDefaultEvaluationData() {
        if (defaultEvaluationData == null) {
            defaultEvaluationData = new MutableLiveData<>();
        }
        return defaultEvaluationData;
    }

    /**
     * Returns null until loadTagContainer's request succeeds, because the tags are stored directly
     * rather than posted through LiveData, so callers get no notice when they arrive.
     */
    public EvalTagContainerDataBean getTagContainer() {
        return this.tagContainer;
    }

    @NonNull
    public MutableLiveData<String> getJoinedImageData() {
        if (this.joinedImageData == null) {
            this.joinedImageData = new MutableLiveData<>();
        }
        return this.joinedImageData;
    }

    @NonNull
    public MutableLiveData<OrderEvaluateInfoBean> getOrderInfoData() {
        if (this.orderInfoData == null) {
            this.orderInfoData = new MutableLiveData<>();
        }
        return this.orderInfoData;
    }

    /**
     * Failure messages are turned off for this request, so a failed fetch leaves
     * defaultEvaluationData untouched and shows no error.
     */
    public void loadDefaultEvaluation() {
        api().request(OrderApi.fetchDefaultEvaluationTemplate())
                .subscribe(new LoadingObserver<DefaultEvaluationBean>(this) {
                    @Override
                    protected boolean isShowFailureMsg(@NonNull DefaultEvaluationBean data) {
                        return false;
                    }

                    @Override
                    protected void onSuccess(@NonNull DefaultEvaluationBean bean) {
                        getDefaultEvaluationData().setValue(bean);
                    }
                });
    }

    /**
     * Uses sendRequest with a SimpleObserver, unlike the LoadingObserver requests, and overwrites
     * tagContainer only on success.
     */
    public void loadTagContainer() {
        sendRequest(OrderApi.fetchEvaluateTags()).subscribe(new SimpleObserver<EvalTagContainerDataBean>(){

            @Override
            protected void onSuccess(@NonNull EvalTagContainerDataBean data) {
                tagContainer = data;
            }
        });
    }

    public void loadOrderInfo(String orderSn) {
        api().request(OrderApi.fetchOrderEvaluateInfo(orderSn))
                .subscribe(new LoadingObserver<OrderEvaluateInfoBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull OrderEvaluateInfoBean bean) {
                        getOrderInfoData().setValue(bean);
                    }
                });
    }

    /**
     * Starts an upload round: resets the collected URLs, drops the add-picture placeholder,
     * compresses each image and uploads each compressed file.
     */
    public void uploadSelectedImages(List<Uri> selectedImages) {
        if (this.uploadedUrls == null) {
            this.uploadedUrls = new ArrayList<>();
        } else {
            // Clearing keeps the same list but removes entries from an earlier round, so they do
            // not count toward this round's total.
            this.uploadedUrls.clear();
        }
        if (selectedImages != null) {
            // This changes the caller's own list as well. Without it, the placeholder would raise
            // the count that addUploadedUrl waits for by one and would be handed to the
            // compressor.
            selectedImages.remove(EvaluateActivity.placeholderUri);
        }
        this.selectedImages = selectedImages;

        ImageCompressor.newInstance()
                .setListener(new ImageCompressor.SimpleListener() {
                    @Override
                    public void onSuccess(LubanResultData data) {
                        // Each compressed file goes out as its own request, so replies can arrive
                        // in any order.
                        uploadImage(data.getAfterFile());
                    }
                })
                .startWithList(selectedImages);
    }

    /**
     * Records one reply and publishes the joined string when the reply count reaches the selected
     * count. Example: three images with replies "u1", "" and "u3" publish "u1,u3" on the third
     * reply.
     */
    private void addUploadedUrl(String url) {
        this.uploadedUrls.add(url);
        if (CollectionUtils.size(this.selectedImages) <= this.uploadedUrls.size()) {
            String joinImageUrls = joinUrls(this.uploadedUrls);
            getJoinedImageData().setValue(joinImageUrls);
        }
    }

    private void uploadImage(File file) {
        api().upload(UserApi.uploadImage(file))
                .subscribe(new LoadingObserver<StringRemoteBean>(this) {

                    // A failed upload still adds an empty entry so the reply count can reach its
                    // target; joinUrls later drops the entry.
                    @Override
                    protected void onFailure(@NonNull StringRemoteBean bean) {
                        addUploadedUrl("");
                    }

                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean bean) {
                        addUploadedUrl(bean.getResult());
                    }
                });
    }

    /**
     * Joins the non-empty URLs with commas, adding a separator only once the builder already holds
     * text, so skipped entries leave no stray commas. Example: "", "a", "", "b" gives "a,b", and a
     * list of only empty entries gives an empty string.
     */
    private String joinUrls(List<String> urlList) {
        StringBuilder imageUrls = new StringBuilder();

        int num = CollectionUtils.size(urlList);

        for (int i = 0; i < num; i++) {
            boolean empty = TextUtils.isEmpty(urlList.get(i));
            if (!empty) {
                if (imageUrls.length() > 0) {
                    imageUrls.append(",");
                }
                imageUrls.append(urlList.get(i));
            }
        }
        return imageUrls.toString();
    }
}
