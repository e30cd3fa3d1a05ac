/*
 * Shows a questionnaire screen built with Jetpack Compose: a title bar, an optional status header,
 * a card of single-choice options and a pinned bottom button. bindData asks the view model to load
 * the questionnaire, and createContentView renders whatever its questionnaire LiveData holds.
 * Tapping an option posts it to the view model's option LiveData, which every option row and the
 * bottom button observe, so one shared selection drives all radio icons. The free-text field
 * writes straight into the selected option's otherContent, and the bottom button passes that same
 * option object to viewModel.onOptionSelected.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireDataBean
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireOptionBean
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.DrawableIds as BaseDrawableIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 问卷页
 */
@Route(path = QuestionnaireActivity.PATH, extras = 1)
class QuestionnaireActivity : BaseAnalyticsActivity<QuestionnaireViewParams, QuestionnaireViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/questionnaire/QuestionnaireActivity"
    }

    override fun fitSystemBarToWindow() {
        // Edge-to-edge lets content draw under the system bars, which is why the title bar adds
        // statusBarsPadding and the root column adds navigationBarsPadding.
        enableEdgeToEdge()
    }

    override fun createContentView(): View {
        return ComposeView(this).also {
            it.setContent {
                AppComposeTheme {
                    // navigationBarsPadding keeps the bottom button above the navigation bar,
                    // since the window is edge-to-edge.
                    Column(
                        modifier = Modifier.navigationBarsPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // observeAsState starts as null and recomposes this block on every new
                        // questionnaire value, so the title and body refresh together.
                        val questionnaireData = viewModel.getQuestionnaireLiveData().observeAsState()
                        // Before data arrives the title text is empty, but the bar with its back
                        // arrow is still drawn.
                        PagerTitle(questionnaireData.value?.name ?: "")
                        QuestionnaireScreen(questionnaireData.value)
                    }

                }
            }
        }
    }

    /**
     * Lays out a scrollable body over a fixed bottom button; draws nothing while the bean is null.
     */
    @Composable
    private fun QuestionnaireScreen(bean: QuestionnaireDataBean?) {
        if (null == bean) {
            return
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1F) gives the scroll area all height left after BottomButton, which keeps the
            // button pinned at the bottom; imePadding lifts the content above the keyboard when
            // the text field is focused.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OrderStatusCard(bean)
                QuestionnaireCard(bean)
            }
            BottomButton(bean)
        }
    }

    @Composable
    private fun PagerTitle(title: String) {
        // Title bar 44dp tall under the status bar, with the back arrow on the left and the title
        // centred.
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .statusBarsPadding()
                .height(44.dp)
        ) {
            val (back, titleRef) = createRefs()
            // Tapping the arrow calls navi.back(); the horizontal padding after clickable is part
            // of the tap area.
            Image(
                painterResource(BaseDrawableIds.m_base_btn_back_black),
                null,
                modifier = Modifier
                    .constrainAs(back) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .clickable { navi.back() }
                    .padding(horizontal = 12.dp)
                    .fillMaxHeight()
            )

            // The title is constrained to both parent edges so it stays centred, and its 80dp
            // horizontal padding keeps long text clear of the back arrow before it ellipsizes on
            // one line.
            Text(
                title,
                fontSize = 17.sp,
                color = colorResource(ResourceIds.theme_font),
                maxLines = 1,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 80.dp)
            )
        }
    }

    @Composable
    private fun OrderStatusCard(bean: QuestionnaireDataBean) {
        // Only type 2 gets a header, a centred 48dp checked icon above a bold result line; every
        // other type renders nothing here.
        when (bean.type) {
            // 取消原因展示
            2 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painterResource(DrawableIds.ic_radio_checked_18),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.FillBounds,
                    )
                    Text(
                        stringResource(StringIds.questionnaire_order_cancel_result),
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 20.sp,
                        color = colorResource(ResourceIds.theme_font),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            else -> {
            }
        }
    }

    @Composable
    private fun QuestionnaireCard(bean: QuestionnaireDataBean) {
        // padding comes before background, so the white rounded card sits 16dp inside the screen
        // edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White, shape = RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                bean.title ?: "",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                fontSize = 16.sp,
                color = colorResource(ResourceIds.theme_font),
                fontWeight = FontWeight.Bold,
            )

            Text(
                bean.subTitle ?: "",
                modifier = Modifier.padding(
                    start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp
                ),
                fontSize = 12.sp,
                color = colorResource(ResourceIds.theme_font),
            )

            // A full-width divider separates the header texts from the options.
            Divider(
                color = colorResource(ResourceIds.c_e8e8e8),
                thickness = 0.5.dp,
            )

            // A null optionsList shows no option rows. Rows after the first get a divider inset
            // 16dp on each side, so with three options two inner dividers are drawn.
            bean.optionsList?.forEachIndexed { index, option ->
                if (index > 0) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(ResourceIds.c_e8e8e8),
                        thickness = 0.5.dp,
                    )
                }
                QuestionOptionItem(option)
            }
        }
    }

    @Composable
    private fun QuestionOptionItem(option: QuestionnaireOptionBean) {
        // Every row observes the same option LiveData, so selecting one row recomposes all rows
        // and moves the checked icon.
        val selectedOption = viewModel.getOptionLiveData().observeAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // postValue delivers the selection on the main thread's next message rather
                    // than immediately.
                    viewModel.getOptionLiveData().postValue(option)
                }
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    option.content ?: "",
                    modifier = Modifier
                        .weight(1F)
                        .wrapContentHeight()
                        .padding(horizontal = 8.dp),
                    fontSize = 14.sp,
                    color = colorResource(ResourceIds.theme_font),
                )
                // Selection is decided by == between this option and the observed value, so it
                // follows the option bean's equals.
                Image(
                    painterResource(if (option == selectedOption.value) DrawableIds.ic_radio_checked_18 else DrawableIds.ic_radio_default_18),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp)
                )
            }
            // The text field appears only under the selected option and only when its contentType
            // is 2.
            if (option == selectedOption.value && option.contentType == 2) {
                val focusManager = LocalFocusManager.current
                // The field starts from option.otherContent, so text typed earlier comes back when
                // the option is selected again after this state was dropped.
                var value by remember { mutableStateOf(option.otherContent ?: "") }
                val textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
                // onValueChange caps the text at 100 characters: pasting 130 characters keeps the
                // first 100, stores them in otherContent and shows the length tip, because the
                // check uses the raw input length.
                TextField(
                    value = value,
                    onValueChange = {
                        value = it.take(100)
                        option.otherContent = value
                        if (it.length > 100) {
                            // This tip also fires when the field already holds 100 characters and
                            // one more is typed, since the raw input is then 101 long.
                            msgBox.showMessageRes(StringIds.order_detail_remark_length_tip)
                        }
                    },
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(166.dp),
                    textStyle = textStyle,
                    placeholder = {
                        Text(stringResource(StringIds.questionnaire_other_reason_hint), style = textStyle)
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(ResourceIds.theme_font),
                        backgroundColor = colorResource(ResourceIds.c_f7f7f7),
                        cursorColor = colorResource(ResourceIds.theme_font),
                        focusedIndicatorColor = colorResource(ResourceIds.c_00000000),
                        unfocusedIndicatorColor = colorResource(ResourceIds.c_00000000),
                    )
                )
            }
        }
    }

    /**
     * Full-width 64dp bar holding a rounded yellow button whose label comes from
     * bean.buttonContent.
     */
    @Composable
    private fun BottomButton(bean: QuestionnaireDataBean) {
        val selectedOption = viewModel.getOptionLiveData().observeAsState()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(colorResource(id = ResourceIds.c_ffffff))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // clip comes before background and clickable, so both the yellow fill and the 24dp
            // bounded ripple keep the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(id = ResourceIds.c_ffdb00))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            radius = 24.dp,
                            color = colorResource(id = ResourceIds.c_dddddd)
                        )
                    ) {
                        // The selection is read when the button is tapped, so the latest observed
                        // option is sent, including any otherContent typed into it.
                        onBottomButtonClick(bean, selectedOption.value)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = bean.buttonContent ?: "",
                    color = colorResource(id = ResourceIds.theme_font),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                )
            }
        }
    }

    private fun onBottomButtonClick(
        bean: QuestionnaireDataBean,
        option: QuestionnaireOptionBean?
    ) {
        // With no option chosen the bean's unselectedToast is shown instead of submitting; a null
        // toast text becomes an empty string.
        if (option == null) {
            msgBox.showToast(bean.unselectedToast ?: "")
        } else {
            // The option passed here is the same instance held in optionsList, so text written to
            // its otherContent reaches the view model.
            viewModel.onOptionSelected(option)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Starts the load that fills the questionnaire LiveData observed in createContentView.
        viewModel.loadQuestionnaire()
    }

    override fun getViewCode(): Int {
        // Fixed view code returned to the analytics base class for this screen.
        return 20175
    }

    override fun getScreenName(): String {
        // Fixed screen name returned to the analytics base class.
        return "原因收集页面"
    }

    override fun getViewModelClass(): Class<QuestionnaireViewModel> {
        // Tells the base activity which view model class backs the viewModel property used
        // throughout this screen.
        return QuestionnaireViewModel::class.java
    }

}
