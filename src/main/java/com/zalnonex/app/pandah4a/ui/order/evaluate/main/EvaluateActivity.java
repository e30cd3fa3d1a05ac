/*
 * Runs the order evaluation screen: the user gives star ratings, writes a remark, attaches up to
 * five pictures and, when the delivery section is shown, marks the delivery as satisfying or not
 * and picks tags. EvaluateViewModel loads the order, tag lists and default replies, and each
 * result arrives through a LiveData observer. The picture list keeps a placeholder entry that acts
 * as the add button. Submitting either sends the request at once when no picture is attached, or
 * first uploads the pictures and builds the request when the joined upload result is observed. A
 * successful result opens the finish screen.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.RewardHelper;
import com.zalnonex.app.pandah4a.ui.order.evaluate.finish.entity.EvaluateFinishViewParams;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.adapter.AddPicAdapter;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.DefaultEvaluationBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalRequestParam;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalResultStatusModel;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.OrderEvaluateInfoBean;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import res.R;

import app.ui.photo.ImagePicker;
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst;

import watcher.SimpleTextWatcher;

import evaluate.EvaluateTextHelper;

@Route(path = "/app/ui/order/evaluate/main/EvaluateActivity")
public class EvaluateActivity extends BaseAnalyticsActivity<EvaluateViewParams, EvaluateViewModel> {

    public static final String PATH = "/app/ui/order/evaluate/main/EvaluateActivity";
    /**
     * Overall rating bar; its value feeds both the composite score and the rating-based hint for
     * the remark.
     */
    private StarBarView starBar;
    private EditText descInput;
    private AppCompatCheckBox anonymousCheckBox;
    /**
     * List shared with addPicAdapter: the picture URIs in order, followed by placeholderUri while
     * fewer than five pictures are present.
     */
    private List<Uri> imageUris;
    private AddPicAdapter addPicAdapter;
    private EvaluateTextHelper levelHelper;
    /**
     * -1 until a choice is made, then 1 for satisfied or 0 for dissatisfied; sent as the driver
     * evaluation.
     */
    private int satisfaction = -1;
    /**
     * Sentinel entry that marks the add-picture cell in imageUris, compared with equals and
     * contains.
     */
    public static final Uri placeholderUri = Uri.parse("");
    private List<String> goodEvaList;
    private List<String> badEvaList;
    /**
     * Target file for a camera capture, kept between the chooser call and the activity result.
     */
    private File photoFile;
    private long shopId;
    private AppCompatEditText otherTagInput;
    private InputFilter[] inputFilters;
    /**
     * Remark captured in submit() and read later in submitEvaluation(), which may run only after
     * the asynchronous image upload.
     */
    private String remark;
    private RewardHelper rewardHelper;

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // loadOrderInfo is called before its observer is attached, so the order info is shown as
        // soon as the observer is attached, whether it arrived earlier or later.
        getViewModel().loadOrderInfo(getViewParams().getOrderSn());
        getViewModel().getOrderInfoData().observe(this, this::showOrderInfo);
        // The joined upload result feeds straight into submitEvaluation, which completes the
        // second step of a submit with pictures.
        getViewModel().getJoinedImageData().observe(this, this::submitEvaluation);
        getViewModel().getResultStatusData().observe(this, this::onEvaluateResult);
        getViewModel().loadTagContainer();
        getViewModel().getDefaultEvaluationData().observe(this, this::applyDefaultEvaluation);
        getViewModel().loadDefaultEvaluation();
        // rewardHelper must already exist here, since initVariable creates it; the observed flag
        // switches the submit button label.
        rewardHelper.getTipLiveData().observe(this, this::updateSubmitLabel);
    }

    @Override
    protected Class<EvaluateViewModel> getViewModelClass() {
        return EvaluateViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClick(R.id.tv_submit,
                R.id.tv_evaluate_anonymous, R.id.v_eval_displeasure, R.id.v_eval_satisfaction);
        // Each edit refreshes the remaining-character counter and possibly the rating-based hint.
        descInput.addTextChangedListener(descWatcher);
        // Item clicks open the picture chooser only on the placeholder cell. Child clicks on the
        // delete icon remove that picture.
        addPicAdapter.setOnItemClickListener((adapter, view, position) ->
                onAddPicClick(adapter, view, position));
        addPicAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onDeletePicClick(adapter, view, position));
        starBar.setOnStarChangeListener(this::onStarChanged);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        levelHelper = new EvaluateTextHelper();
        // The capacity matches the five-picture limit. The list starts with only the placeholder,
        // so the grid first shows just the add cell.
        imageUris = new ArrayList<>(5);
        imageUris.add(placeholderUri);
        // The emoji filter runs before the 200-character length limit, so rejected input never
        // counts toward the limit.
        inputFilters = new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)};
        rewardHelper = new RewardHelper(this, 2);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {

        starBar = getViews().findView(R.id.star_evaluate_all);
        descInput = getViews().findView(R.id.et_evaluate_desc);
        anonymousCheckBox = getViews().findView(R.id.cbx_evaluate_anonymous);
        otherTagInput = getViews().findView(R.id.et_other_tag_content);
        descInput.setFilters(inputFilters);
        // The "other" tag input gets its own filter array with the same rules as the remark.
        otherTagInput.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});

        getViews().setText(R.id.tv_evaluate_state, getString(R.string.evaluate_level_great));
        setupPicList();
        // Anonymous posting is on by default, and the anonymous label toggles it in onViewClick.
        anonymousCheckBox.setChecked(true);

        // Submit stays disabled until a satisfaction choice is made, or until showDeliveryInfo
        // sees delivery type 2.
        setSubmitEnabled(false);
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel result) {
        // 1005: photo taken with the camera, 1006: picture picked from the gallery
        if (result.getRequestCode() == RequestCodeConst.CAMERA_IMAGE) {
            if (result.getResultCode() == RESULT_OK) {
                // The camera wrote into the file from ensurePhotoFile. Clearing photoFile
                // afterwards makes the next capture use a new file instead of overwriting this
                // one.
                Uri uri = ImagePicker.getFileUri(this, ensurePhotoFile());
                addImage(uri);
                photoFile = null;
            }
        } else if (result.isRequestCode(RequestCodeConst.SYSTEM_IMAGE)) {
            if (result.getResultCode() == RESULT_OK && result.getResultIntent() != null) {
                Uri uri = ImagePicker.getResultUri(result.getResultIntent());
                addImage(uri);
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        if (v.getId() == R.id.tv_submit) {
            submit();
        } else if (v.getId() == R.id.v_eval_displeasure) {
            selectSatisfaction(false);
        } else if (v.getId() == R.id.v_eval_satisfaction) {
            selectSatisfaction(true);
        } else if (v.getId() == R.id.tv_item) {
            toggleTag(v);

        } else if (v.getId() == R.id.tv_evaluate_anonymous) {
            anonymousCheckBox.setChecked(!anonymousCheckBox.isChecked());
        }
    }

    private void showOrderInfo(@NonNull OrderEvaluateInfoBean info) {
        shopId = (info.getShopId());
        getViews().setText(R.id.tv_evaluate_store_name, info.getShopName());

        showDeliveryInfo(info);
    }

    private void showDeliveryInfo(@NonNull OrderEvaluateInfoBean info) {
        // Types 0 and 1 show the delivery section, with the delivery name or the merchant-delivery
        // text. Type 2 hides it and enables submit at once, because no satisfaction choice can be
        // made. Any other value leaves the layout and the submit state unchanged.
        switch (info.getDeliveryType()) {
            case 1:
                getViews().setVisible(true, R.id.cl_delivery);
                getViews().setText(R.id.tv_delivery_name, info.getDeliveryName());
                break;
            case 0:
                getViews().setVisible(true, R.id.cl_delivery);
                getViews().setText(R.id.tv_delivery_name, getString(R.string.merchant_delivery));
                break;
            case 2:
                getViews().setVisible(false, R.id.cl_delivery);
                setSubmitEnabled(true);
                break;
            default:

                break;
        }
    }

    private void applyDefaultEvaluation(DefaultEvaluationBean bean) {
        // Both lists are later passed to levelHelper.selectReply. Until this runs they stay null.
        badEvaList = bean.getBadEvaList();
        goodEvaList = bean.getGoodEvaList();
        if (CollectionUtils.isNotEmpty(goodEvaList)) {
            // The first good reply becomes the initial remark hint, and submit() uses that hint as
            // the remark when the user leaves the field empty.
            descInput.setHint(goodEvaList.get(0));
        }
    }

    private void selectSatisfaction(boolean isSatisfied) {

        // Choosing the option that is already active does nothing, which avoids rebuilding the
        // tags and wiping tag selections.
        if ((satisfaction == 1 && isSatisfied) ||
                (satisfaction == 0 && !isSatisfied)) {
            return;
        }

        View discontentBtn = getViews().findView(R.id.v_eval_displeasure);
        TextView discontent = ((TextView) getViews().findView(R.id.tv_eval_displeasure));
        View satisfactionBtn = getViews().findView(R.id.v_eval_satisfaction);
        // This local TextView hides the int field of the same name, which is why the field is
        // written through this.satisfaction below.
        TextView satisfaction = ((TextView) getViews().findView(R.id.tv_eval_satisfaction));
        discontentBtn.setBackgroundResource(isSatisfied
                ? R.drawable.bg_border_e8e8e8_radius_24 : R.drawable.bg_displeasure_sel);
        satisfactionBtn.setBackgroundResource(isSatisfied
                ? R.drawable.bg_displeasure_sel : R.drawable.bg_border_e8e8e8_radius_24);
        discontent.setTextColor(ContextCompat.getColor(this, isSatisfied
                ? R.color.c_666666 : R.color.theme_font));
        satisfaction.setTextColor(ContextCompat.getColor(this, isSatisfied
                ? R.color.theme_font : R.color.c_666666));
        // The "other" input is hidden on every switch because the tag views it depends on are
        // rebuilt by loadTags.
        getViews().setVisible(false, R.id.et_other_tag_content);
        loadTags(isSatisfied);
        this.satisfaction = isSatisfied ? 1 : 0;
        setSubmitEnabled(true);

        updateComposeView(isSatisfied);
        if (isSatisfied) {
            NestedScrollView scrollView = getViews().findView(R.id.sv_content);
            if (scrollView != null) {
                // Posting the scroll waits for the layout pass after the reward view may have been
                // added, so the scroll reaches the new bottom.
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            }
        }
    }

    private void loadTags(boolean isSatisfied) {
        EvalTagContainerDataBean tagContainerBean = getViewModel().getTagContainer();
        // Tags may not have loaded yet. In that case the container keeps its previous state and no
        // tags are shown for this choice.
        if (tagContainerBean == null) {
            return;
        }
        List<EvalTagBean> tags = isSatisfied ? tagContainerBean.getDriverSatisfyList()
                : tagContainerBean.getDriverDissatisfyList();
        FlexboxLayout container = getViews().findView(R.id.fbl_eval_tags);
        // An empty or missing list hides the container, and fillDriverParams then sends no tag
        // ids.
        ViewUtils.setVisible(CollectionUtils.isNotEmpty(tags), container);

        if (CollectionUtils.isNotEmpty(tags)) {
            container.removeAllViews();
            // A single LayoutParams instance, 24dp tall with 12dp top and right margins, is passed
            // to every tag view.
            FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtilsKt.dpToPx(24));
            param.topMargin = DimenUtilsKt.dpToPx(12);
            param.rightMargin = DimenUtilsKt.dpToPx(12);
            tags.stream().forEach(bean -> addTagView(container, param, bean));
        }

    }

    private void addTagView(FlexboxLayout container, FlexboxLayout.LayoutParams param, EvalTagBean bean) {
        TextView tag = createTagView(bean);
        container.addView(tag, param);
    }

    private TextView createTagView(EvalTagBean bean) {
        CustomSpaceTextView tv = new CustomSpaceTextView(this);
        tv.setText(bean.getTagName());
        // The bean is stored on the view so that toggleTag and fillDriverParams can read its
        // remark status and id from the view alone.
        tv.setTag(R.id.v_tag_object, bean);
        tv.setId(R.id.tv_item);
        tv.setBackgroundResource(R.drawable.bg_rect_f1f1f1_radius_14);
        tv.setTextColor(ContextCompat.getColor(this, R.color.c_666666));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // Style value passed to the custom text view as is.
        tv.setCustomStyle(2);
        tv.setPadding(DimenUtilsKt.dpToPx(8), 0, DimenUtilsKt.dpToPx(8), 0);
        tv.setTextSize(12);
        tv.setOnClickListener(this);
        return tv;
    }

    private void setupPicList() {

        RecyclerView imageList = getViews().findView(R.id.rv_add_pic);
        // A span count of 5 matches the five-picture limit, so a full set fits in one row. The
        // decoration is given the same column count.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        imageList.setLayoutManager(manager);

        addPicAdapter = new AddPicAdapter();
        addPicAdapter.setNewInstance(imageUris);
        addPicAdapter.addChildClickViewIds(R.id.iv_item_delete);
        imageList.addItemDecoration(new GridSpacingItemDecoration(5, DimenUtilsKt.dpToPx(0), DimenUtilsKt.dpToPx(4)));
        imageList.setAdapter(addPicAdapter);

    }

    private void updateDescHint(float rating) {
        // A rating-based hint is set only while the remark is empty, so typed text is never
        // affected. It also means the hint that submit() may use follows the latest rating.
        if (StringUtilsKt.isEmptyOrNull(descInput.getText().toString())) {
            descInput.setHint(levelHelper.selectReply(rating, goodEvaList, badEvaList));
        }
    }

    private TextWatcher descWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // s.length() fills the counter string. The length filter caps it at 200.
            getViews().setText(R.id.tv_evaluate_desc_remain,
                    getString(R.string.eval_msg_can_input_count, s.length()));
            updateDescHint(starBar.getStarRating());
        }
    };

    private void addImage(Uri uri) {
        insertImage(uri);
        addPicAdapter.setList(imageUris);
    }

    private void removeImage(Uri uri) {
        if (null != imageUris) {
            imageUris.remove(uri);
            // If five pictures were present the placeholder was absent. Removing one restores the
            // add cell at the end.
            if (!imageUris.contains(placeholderUri)) {
                imageUris.add(imageUris.size(), placeholderUri);
            }
            addPicAdapter.setList(imageUris);
        }
    }

    private void insertImage(Uri uri) {
        // The placeholder is moved to stay last. For example, with [a, b, c, d, P], adding e gives
        // [a, b, c, d, e, P], which has 6 entries, so the placeholder is dropped and the grid
        // shows five pictures with no add cell.
        imageUris.remove(placeholderUri);
        imageUris.add(uri);
        imageUris.add(imageUris.size(), placeholderUri);
        if (imageUris.size() == 6) {
            imageUris.remove(placeholderUri);
        }
    }

    private void submit() {
        remark = descInput.getText().toString();
        // An empty remark falls back to the hint currently shown, either the default reply or the
        // rating-based one.
        if (StringUtilsKt.isEmptyOrNull(remark) && descInput.getHint() != null) {
            remark = descInput.getHint().toString();
        }
        // A single placeholder entry means no pictures, so the request goes out at once with an
        // empty image list. Otherwise the upload result triggers submitEvaluation through the
        // observer in bindData.
        if (CollectionUtils.size(imageUris) == 1 && imageUris.contains(placeholderUri)) {
            submitEvaluation("");
        } else {
            getViewModel().uploadSelectedImages(imageUris);
        }
    }

    private void submitEvaluation(String evalImgList) {
        EvalRequestParam param = new EvalRequestParam();
        fillScoreParams(param);
        fillDriverParams(param);
        param.setOrderSn(getViewParams().getOrderSn());
        param.setRemark(remark);
        param.setEvaImgList(evalImgList);
        param.setAnonymousFlag(anonymousCheckBox.isChecked());
        getViewModel().submitEvaluation(param);
    }

    private void fillDriverParams(EvalRequestParam param) {
        // Driver fields are sent only when the delivery section is visible. With delivery type 2
        // none of them are set.
        if (getViews().findView(R.id.cl_delivery).getVisibility() == View.VISIBLE) {
            param.setDriverEvaluate(satisfaction);
            // The driver remark is taken only from a visible, non-empty "other" input, so text
            // left in a hidden input is ignored.
            if (otherTagInput.getVisibility() == View.VISIBLE
                    && otherTagInput.getText() != null
                    && StringUtilsKt.hasContent(otherTagInput.getText().toString())) {
                param.setDriverRemark(otherTagInput.getText().toString());
            }
            FlexboxLayout tagContainer = getViews().findView(R.id.fbl_eval_tags);
            // Selection is read from each tag view's selected state, in layout order. The id comes
            // from the bean stored on the view.
            if (tagContainer.getVisibility() == View.VISIBLE) {
                List<String> selectedIdList = new ArrayList<>();
                int childCount = tagContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = tagContainer.getChildAt(i);
                    if (child.isSelected()) {
                        selectedIdList.add(((EvalTagBean) child.getTag(R.id.v_tag_object)).getTagId());
                    }
                }
                param.setDriverTagIdList(selectedIdList);
            }
        }
    }

    private void fillScoreParams(EvalRequestParam param) {
        StarBarView packageBar = getViews().findView(R.id.star_evaluate_package);
        StarBarView tasteBar = getViews().findView(R.id.star_evaluate_taste);

        // Star ratings are scaled by 20 to a 0–100 score. For example, 4.5 stars × 20 = 90, and 3
        // stars gives 60.
        int composite = NumberUtils.toInt(starBar.getStarRating() * 20);
        // The package bar's value is sent as the manner score.
        int manner = NumberUtils.toInt(packageBar.getStarRating() * 20);
        int taste = NumberUtils.toInt(tasteBar.getStarRating() * 20);
        param.setManner(manner);
        param.setTaste(taste);
        param.setComposite(composite);

    }

    private void toggleTag(View view) {
        if (view instanceof TextView) {
            TextView tab = (TextView) view;
            // The selection state is kept on the view itself, and applyTagStyle mirrors it in
            // background and text color.
            tab.setSelected(!tab.isSelected());
            applyTagStyle(tab, tab.isSelected());
        }

        FlexboxLayout container = getViews().findView(R.id.fbl_eval_tags);
        int childCount = container.getChildCount();
        // Only tags with remark status 1 control the "other" input, which is shown while such a
        // tag is selected. When several such tags exist, the last one in layout order decides.
        for (int j = 0; j < childCount; j++) {
            View child = container.getChildAt(j);
            EvalTagBean value = (EvalTagBean) child.getTag(R.id.v_tag_object);
            if (value.getTagRemarkStatus() == 1) {
                getViews().setVisible(child.isSelected(), R.id.et_other_tag_content);
            }
        }
    }

    private void applyTagStyle(TextView tab, boolean isSelected) {
        tab.setBackgroundResource(isSelected
                ? R.drawable.bg_rect_theme_button_radius_14
                : R.drawable.bg_rect_f1f1f1_radius_14);

        tab.setTextColor(ContextCompat.getColor(this, isSelected
                ? R.color.theme_font : R.color.c_666666));

    }

    private void onEvaluateResult(EvalResultStatusModel resultStatus) {
        if (resultStatus.isSuccess()) {
            EvaluateFinishViewParams model = new EvaluateFinishViewParams(shopId, resultStatus.isShowAppEvaluateDialog());
            model.setOrderSn(getViewParams().getOrderSn());
            // A reward amount is passed on only when the reward view exists and is visible, which
            // happens on the satisfied path, and the amount is above zero.
            if (rewardHelper.getSelectedAmount() > 0 &&
                    getViews().findView(R.id.compose_normal) != null &&
                    getViews().findView(R.id.compose_normal).getVisibility() == View.VISIBLE) {
                model.setRewardMoney(rewardHelper.getSelectedAmount());
            }
            getNavi().navigate("/app/ui/order/evaluate/finish/EvaluateFinishActivity", model);
        }
    }

    @Nullable
    private File ensurePhotoFile() {
        // An existing file is reused. A new one is created when none is held or the file is gone.
        // The result may be null, in which case onAddPicClick does not open the chooser.
        if (photoFile == null || !photoFile.exists()) {
            this.photoFile = ImagePicker.createImageFile(this);
        }
        return photoFile;
    }

    private void onAddPicClick(BaseQuickAdapter adapter, View view, int position) {
        Uri data = addPicAdapter.getData().get(position);
        // Clicking a real picture does nothing. Only the placeholder cell starts the chooser.
        if ( data.equals(placeholderUri)) {

            File file =ensurePhotoFile();
            if (file != null){
                // The lambda hands the chooser the prepared file as the camera target, and the
                // result comes back in onActivityResultInner.
                ImagePicker.chooseImageSourceMvvm(this,imagePickerConfig -> file);
            }
        }
    }

    private void onDeletePicClick(BaseQuickAdapter adapter, View view, int position) {
        removeImage( addPicAdapter.getData().get(position));
    }

    private void onStarChanged(int newStar) {
        getViews().setText(R.id.tv_evaluate_state, levelHelper.getEvaluateLevelText(this, newStar));
        // The hint uses the same rating that is shown in the level text.
        updateDescHint(newStar);
    }

    private final InputFilter emojiFilter = (charSequence, start, end, spanned, i, i2) -> {
        for (int j = start; j < end; j++) {
            int type = Character.getType(charSequence.charAt(j));
            // A surrogate char, half of a pair that encodes a code point above U+FFFF, or any
            // OTHER_SYMBOL char rejects the input.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                getMsgBox().showToast(R.string.order_cancle_dont_input_emoji);
                // Returning an empty string drops the whole inserted chunk, not just the offending
                // char. Returning null keeps the input unchanged.
                return "";
            }
        }
        return null;
    };

    private void updateSubmitLabel(boolean show) {
        (((TextView) getViews().findView(R.id.tv_submit)))
                .setText(show ? R.string.eval_submit_and_reward : R.string.btn_msg_commit);
    }

    private void updateComposeView(boolean isSatisfied) {
        ConstraintLayout cl_content = getViews().findView(R.id.cl_content);
        // R.id.compose_normal is the id given to the reward view once it has been added, so its
        // presence shows whether it was already created.
        View composeLayout =
                cl_content.findViewById(R.id.compose_normal);
        if (composeLayout != null) {
            ViewUtils.setVisible(isSatisfied,
                    cl_content.findViewById(R.id.compose_normal));
            // After the view exists, the label shows the reward text only on the satisfied side
            // with an amount above zero.
            updateSubmitLabel(isSatisfied && rewardHelper.getSelectedAmount() > 0);
        } else {
            if (isSatisfied) {
                if (getViewModel().getOrderInfoData().getValue() != null) {
                    // The tip data from the order info must be set before createRewardInfoViews
                    // builds the views.
                    rewardHelper.setTipsClass(getViewModel().getOrderInfoData().getValue().getTip());
                }
                View compose = rewardHelper.createRewardInfoViews();
                if (compose != null) {
                    compose.setId(R.id.compose_normal);
                    ConstraintLayout.LayoutParams params =
                            new ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

                    // The reward view is attached below the delivery section and to the bottom of
                    // cl_content, with 8dp vertical margins.
                    params.topToBottom = R.id.cl_delivery;
                    params.bottomToBottom =R.id.cl_content;
                    params.setMargins(0,DimenUtilsKt.dpToPx(8),0,DimenUtilsKt.dpToPx(8));
                    cl_content.addView(compose,params);
                }
            }
        }
    }

    private void setSubmitEnabled(boolean isEnable) {
        TextView submit = getViews().findView(R.id.tv_submit);
        // The disabled state also changes the look, using the border background and grey text, so
        // the button does not appear tappable.
        submit.setBackgroundResource(isEnable
                ? R.drawable.bg_rect_theme_button_radius_24
                : R.drawable.bg_border_e8e8e8_radius_24);
        submit.setTextColor(ContextCompat.getColor(this, isEnable ? R.color.theme_font : R.color.c_cccccc));
        submit.setEnabled(isEnable);
    }

    @Override
    protected void onDestroyFirstCall() {
        // Clears this activity's reference to the remark watcher during teardown.
        descWatcher = null;
    }

    @Override
    public String getScreenName() {
        return "订单评价";
    }

    @Override
    public int getViewCode() {
        return 20012;
    }


}
