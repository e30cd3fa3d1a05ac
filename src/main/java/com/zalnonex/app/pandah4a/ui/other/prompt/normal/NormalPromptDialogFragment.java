/*
 * Builds a prompt dialog's body in code. initContentView adds a content TextView to the base
 * class's content container and, when the description resolves to non-empty text, adds a
 * description TextView below it, placing both with ConstraintLayout parameters. Each text comes
 * from a string resource id when that id is non-zero, and otherwise from the raw string in the
 * view params. hasDescription is checked both when adding the second view and when building the
 * first view's constraints, so the two choices agree.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.normal;

import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.other.prompt.base.BasePromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Dialog with one content line (centred unless the view params say otherwise) plus, only when the
 * description resolves to non-empty text, a second line below it.
 */
@Route(path = NormalPromptDialogFragment.PATH)
public class NormalPromptDialogFragment extends BasePromptDialogFragment<PromptDialogViewParams, PromptDialogViewModel> {

    /**
     * Route key under which the router finds this fragment; the class's Route annotation reads its
     * path from this constant.
     */
    public static final String PATH = "/app/ui/other/prompt/normal/NormalPromptDialogFragment";

    @Override
    protected Class<PromptDialogViewModel> getViewModelClass() {
        return PromptDialogViewModel.class;
    }

    @Override
    public void initContentView() {
        // The content view is added first because the description's constraints point at it by its
        // view id.
        getContentContainer().addView(createDialogContentView(), createContentLayoutParams());
        if (hasDescription()) {
            getContentContainer().addView(createDescriptionView(), createDescriptionLayoutParams());
        }
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        super.setDialogLayoutParams(params);
        // Set after the base settings, so this 295dp width replaces any width the base applied.
        params.width = DimenUtilsKt.dpToPx(295F);
    }

    private ConstraintLayout.LayoutParams createContentLayoutParams() {
        // Width 0 lets the start and end constraints decide the width, so the text fills the
        // container less 20dp on each side.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = getContentContainer().getId();
        layoutParams.startToStart = getContentContainer().getId();
        layoutParams.endToEnd = getContentContainer().getId();
        layoutParams.leftMargin = DimenUtilsKt.dpToPx(20F);
        layoutParams.rightMargin = DimenUtilsKt.dpToPx(20F);
        layoutParams.topMargin = DimenUtilsKt.dpToPx(20F);
        // Without a description, the content view is also pinned to the container bottom with a
        // 20dp gap; with one, the description's bottom padding gives that gap instead.
        if (!hasDescription()) {
            layoutParams.bottomToBottom = getContentContainer().getId();
            layoutParams.bottomMargin = DimenUtilsKt.dpToPx(20F);
        }
        return layoutParams;
    }

    private ConstraintLayout.LayoutParams createDescriptionLayoutParams() {
        // The description is aligned to both edges of the content view, so it is exactly as wide
        // as the content text and sits 13dp below it.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToBottom = ViewIds.tv_dialog_prompt_content;
        layoutParams.startToStart = ViewIds.tv_dialog_prompt_content;
        layoutParams.endToEnd = ViewIds.tv_dialog_prompt_content;
        layoutParams.topMargin = DimenUtilsKt.dpToPx(13F);
        return layoutParams;
    }

    private TextView createDialogContentView() {
        TextView contentView = new TextView(getActivityCtx());
        contentView.setTextSize(16);
        contentView.setText(getContentValue());
        contentView.setTextColor(ContextCompat.getColor(getActivityCtx(), ResourceIds.theme_font));
        contentView.setId(ViewIds.tv_dialog_prompt_content);
        contentView.setGravity(getViewParams().getContentGravity());
        return contentView;
    }

    private TextView createDescriptionView() {
        TextView descriptionView = new TextView(getActivityCtx());
        descriptionView.setTextSize(14);
        descriptionView.setText(getDescriptionValue());
        // Padding stands in for a bottom margin, since this view is not constrained to the
        // container bottom.
        descriptionView.setPadding(0, 0, 0, DimenUtilsKt.dpToPx(20F));
        descriptionView.setTextColor(ContextCompat.getColor(getActivityCtx(), ResourceIds.theme_text_subtitle));
        descriptionView.setId(ViewIds.tv_dialog_prompt_description);
        descriptionView.setGravity(getViewParams().getDescriptionGravity());
        return descriptionView;
    }

    @Nullable
    private String getContentValue() {
        // A non-zero resource id wins, and 0 means no resource was given; in that case the raw
        // string, which may be null, is used.
        if (getViewParams().getContentStrRes() != 0) {
            return getString(getViewParams().getContentStrRes());
        }
        return getViewParams().getContent();
    }

    @Nullable
    private String getDescriptionValue() {
        if (getViewParams().getDescriptionStrRes() != 0) {
            return getString(getViewParams().getDescriptionStrRes());
        }
        return getViewParams().getDescription();
    }

    /**
     * Resolves the text again on each call, so empty text from either source leaves only the
     * content line.
     */
    private boolean hasDescription() {
        return StringUtilsKt.isNotEmpty(getDescriptionValue());
    }
}
