/*
 * Runs the search entry screen: a text box, the user's past keywords and a list of hot keywords,
 * each shown as a tappable tag. The view model supplies history and hot words through LiveData
 * observed in bindData. Tapping a tag or pressing the keyboard's search key calls search, which
 * schedules the keyword to be saved and opens the results screen with the keyword and a type
 * label. Every tag shares one view ID, so onViewClick gets the tap and runs the listener stored in
 * the tapped view's tag.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrotix.panda.android.lib.tool.InputMethodHelper;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import app.util3.StatusBarUtil;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchViewParams;
import com.zalnonex.app.pandah4a.ui.sale.search.result.entity.SearchResultViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DisplayUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

@Route(path = "/app/ui/sale/search/main/SearchActivity", extras = 1)
public class SearchActivity extends BaseActivity<SearchViewParams, SearchViewModel> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_search_history)
    FlexboxLayout flSearchHistory;
    @BindView(R.id.tv_search_hot)
    TextView tvSearchHot;
    @BindView(R.id.fl_search_hot)
    FlexboxLayout flSearchHot;

    /**
     * Entry parameters, read in initVariable; their keyword is the preset term shown as the box's
     * hint and used when the box is left empty.
     */
    private SearchViewParams viewParams;

    /**
     * Builds one tag for either list; subStringLength of zero or less disables shortening, and
     * hotLevel 2 marks a top hot word.
     */
    private TextView createTagView(String keyWord, int subStringLength, int hotLevel, String keyWordType) {
        TextView tvLabel = new TextView(this);
        // Every tag gets the same ID, which is how onViewClick recognises a tag tap no matter
        // which list it came from.
        tvLabel.setId(R.id.tv_search_label);
        int mHorizontalPad = DisplayUtils.dp2px(this, 8f), mVerticalPad = DisplayUtils.dp2px(this, 4f);
        tvLabel.setPadding(mHorizontalPad, mVerticalPad, mHorizontalPad, mVerticalPad);
        tvLabel.setTextSize(12);
        // Shortening example: a 25-character keyword with subStringLength 20 shows its first 20
        // characters plus "...", while history passes 20 and hot words pass -1, so hot words are
        // never cut.
        if (subStringLength > 0 && StringUtils.isNotEmpty(keyWord) && keyWord.length() > subStringLength) {
            tvLabel.setText(keyWord.substring(0, subStringLength).concat("..."));
        } else {
            tvLabel.setText(keyWord);
        }
        if (hotLevel == 2) {
            tvLabel.setText(String.format("%s%s%s", "🔥", tvLabel.getText(), "🔥"));
        }
        tvLabel.setTextColor(ContextCompat.getColor(this, R.color.c_9a9d9f));
        tvLabel.setBackgroundResource(R.drawable.bg_rect_f2f3f7_radius_4);
        // The click action lives in the tag rather than as the view's listener; it captures the
        // full, unshortened keyword, so a truncated label still searches the whole term.
        tvLabel.setTag((View.OnClickListener) v -> {
            search(keyWord, keyWordType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Registers the tag with the shared click dispatcher, which forwards to onViewClick.
        getViews().setOnClickListener(tvLabel);
        return tvLabel;
    }

    private void showHotWords(@NonNull SearchHotWordResultBean bean) {
        // With no hot words the method returns before making the hot-words heading visible.
        if (CollectionUtils.isEmpty(bean.getResult())) {
            return;
        }
        getViews().setVisible(true, R.id.tv_search_hot);
        List<SearchHotWordBean> result = bean.getResult();
        for (int i = 0; i < result.size(); i++) {
            // The first three entries (i = 0, 1, 2) get hotLevel 2 and the flame markers; the rest
            // get level 1.
            flSearchHot.addView(createTagView(result.get(i).getKeywords(), -1, i < 3 ? 2 : 1,"hotsearch_terms"));
        }
    }

    /**
     * Called each time the history LiveData changes, so it clears and rebuilds the whole list
     * rather than appending.
     */
    private void showHistory(@NonNull List<String> historyKeywords) {
        boolean isShow = CollectionUtils.isNotEmpty(historyKeywords);
        ViewUtils.setVisible(isShow, getViews().getView(R.id.g_search_history));
        flSearchHistory.removeAllViews();
        for (int i = 0; i < CollectionUtils.size(historyKeywords); i++) {
            // Keywords are trimmed, and ones that are blank after trimming get no tag.
            String keyword = historyKeywords.get(i).trim();
            if (StringUtils.isNotEmpty(keyword)) {
                flSearchHistory.addView(createTagView(keyword, 20, 1, "historical_terms"));
            }
        }
    }


    /**
     * Shared by tag taps and the keyboard's search action; keyWordType is a tracking label carried
     * to the results screen.
     */
    private void search(String keyWord, String keyWordType) {
        // An empty keyword only shows the hint message and neither saves history nor navigates.
        if(StringUtils.isEmpty(keyWord)){
            getMsgBox().showMessage(R.string.search_hint);
            return;
        }
        // Saving is scheduled in the view model with a short delay, so it does not hold up the
        // navigation that follows.
        getViewModel().searchDelayed(keyWord);
        // 进入 搜索结果页面
        SearchResultViewParams viewParams = new SearchResultViewParams(keyWord,keyWordType);
        // A keyword equal to the preset entry keyword is relabelled as the default term, whichever
        // path produced it.
        if(this.viewParams.getKeyWord().equals(keyWord)){
            viewParams.setKeyWordType("defalutsearch_terms");
        }
        getNavi().navigate("/app/ui/sale/search/main/SearchResultActivity", viewParams);
    }

    private void showClearHistoryDialog() {
        // Opens a confirm dialog; history is cleared only when the callback gets result code 102,
        // and any other result code leaves it untouched.
        getNavi().openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                .setContentStrRes(R.string.dialog_content_clear_store_search_history_hint)
                .setNegativeBtnTextRes(R.string.cancel), (requestCode, resultCode, data) -> {
            //点击确定按钮;
            if (resultCode == 102) {
                getViewModel().clearHistory();
            }
        });
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is attached before loadHotWords starts the request, so the reply is
        // delivered to showHotWords.
        getViewModel().getHotWordLiveData().observe(this, this::showHotWords);
        getViewModel().loadHotWords();
        // The first access to the history LiveData loads stored history into it, so this observer
        // receives the saved keywords straight away.
        getViewModel().getHistoryLiveData().observe(this, this::showHistory);
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Without a network the same bindings run; cached history still shows even if the hot-word
        // request fails.
        bindData(savedInstanceState);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListeners(R.id.tv_cancel, R.id.iv_delete);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        viewParams = getViewParams();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        InputMethodHelper.setOnEditorActionListener(
                etSearch, EditorInfo.IME_ACTION_SEARCH, (String text) -> {
                    String keyword = String.valueOf(text);
                    // Pressing search with an empty box falls back to the preset keyword that
                    // showTitleBar placed in the hint.
                    if(StringUtils.isEmpty(keyword) && StringUtils.isNotEmpty(viewParams.getKeyWord())){
                        keyword = viewParams.getKeyWord();
                    }
                    search(keyword, "manualinput_terms");
                }
        );
        InputMethodHelper.showSoftInput(this, etSearch);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {

            processBack();
        } else if (id == R.id.iv_delete) {
            showClearHistoryDialog();
        } else if (id == R.id.tv_search_label) {
            // Tags are built with their click action in the tag, so that listener is run here; any
            // other kind of tag is ignored.
            Object tag = v.getTag();
            if (tag instanceof View.OnClickListener) {
                ((View.OnClickListener) tag).onClick(v);
            }
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, true);
        StatusBarUtil.setActivityStatusBarColor(this, 0, 0);
        // Uses the preset keyword only as a hint, so the box starts empty and typing replaces it.
        if(StringUtils.isNotEmpty(viewParams.getKeyWord())){
            etSearch.setHint(viewParams.getKeyWord());
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search;
    }

    @Override
    public int getViewCode() {
        return 20047;
    }
}
