/*
 * Shows a Tangram home-page cell as a Compose card: task name, countdown, rule line and up to
 * three reward steps joined by arrows, with one step enlarged and given an action wing. The
 * ConstraintLayout hosts a ComposeView whose content reads two Compose states. postBindView fills
 * those states from the cell's JSON parameter, so each bind recomposes the card. After the first
 * value, the countdown is driven by the tick listener of the SpecialTaskTimer service looked up in
 * cellInited, so that lookup must happen before binding for ticks to arrive. Binding also stores
 * completed task numbers in app preferences and registers exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.NinePatchImage as ninePatchImage
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardMemberBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache.AppConfig
import widget.customSpaceTextAnnotated
import widget.customSpaceTextString
import exposure.ExposureTracker
import fontres.R as FontR
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import common.jsonToObject
import numeric.floatToInt
import app.qualalix.AppPreferences
import res.R
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.home.cell.SpecialTaskTimer
import app.util3.padTwoDigits

class SpecialTaskNewTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    /**
     * Font family built from a single bold font file registered at ExtraBold weight; only the task
     * name in TitleRow uses it.
     */
    private val ALI_PU_HUI_FAMILY = FontFamily(
        Font(
            FontR.font.ali_pu_hui_bold,
            FontWeight.ExtraBold
        )
    )

    /**
     * Bound task detail; SpecialTaskContent reads it, so every assignment in postBindView
     * recomposes the whole card, and null renders nothing.
     */
    private val taskState = mutableStateOf<OrderTaskDetailDataBean?>(null)
    /**
     * Remaining time in milliseconds: CountDown divides it by 1000 for whole seconds and uses the
     * remainder for tenths; 0 or less hides the countdown.
     */
    private val remainTimeState = mutableLongStateOf(0L)

    /**
     * Countdown service from the cell's service manager; stays null if the cell has no service
     * manager, and then no ticks update remainTimeState.
     */
    private var specialTaskTimeSupport: SpecialTaskTimer? = null

    /**
     * The ComposeView is added here so the view already has its content before Tangram calls
     * cellInited and postBindView.
     */
    init {
        initViews()
    }


    // ===== Compose 辅助组件 =====

    @Composable
    internal fun SpecialTaskContent() {
        // Nothing is drawn until postBindView has stored a detail.
        val detail = taskState.value ?: return
        // At most the first three sub-tasks are shown; an empty or null list leaves the card
        // blank.
        val subTaskList = detail.specialSubTaskList?.take(3).orEmpty()
        if (subTaskList.isEmpty()) return

        // The background image is inset 1.5dp, so the white box background shows as a thin rounded
        // frame around it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(R.color.c_ffffff))
        ) {
            // 背景图
            Image(
                painter = painterResource(id = R.drawable.bg_special_task_new_content),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(1.5.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            // The weighted middle Box below takes whatever height the title and rule lines leave
            // inside the 134dp view.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 6.dp)
            ) {
                // 标题行：任务名 + 倒计时 + 右侧奖励详情入口
                TitleRow(detail)

                // 副标题（任务规则）
                customSpaceTextString(
                    text = detail.taskRule ?: "",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = colorResource(R.color.c_999999),
                    fontSize = 10.sp,
                    lineHeight = 14.sp,
                    maxLines = 1,
                    textOverflow = TextOverflow.Ellipsis
                )

                // 中间阶梯区域：装饰阴影图，其上叠加奖励行
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // Decorative shadow row using the same 1.0 and 0.65 weights as RewardRow, so
                    // the enlarged shadow sits behind the highlighted reward cell.
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(88.dp)
                            .padding(horizontal = 6.dp)
                    ) {
                        // findHighlightIndex is evaluated once per item here, while RewardRow
                        // computes it once; both compare against the same list.
                        subTaskList.forEachIndexed { index, _ ->
                            val isHighlight = index == findHighlightIndex(subTaskList)
                            Image(
                                painter = painterResource(if (isHighlight) R.drawable.ic_home_special_task_new_red_highlight_shadow else R.drawable.ic_home_special_task_new_red_shadow),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .weight(if (isHighlight) 1.0f else 0.65f)
                                    .fillMaxHeight()
                            )
                        }
                    }

                    // 底部奖励行
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                    ) {
                        // Pushes the 66dp reward row 12dp down so it overlaps the lower part of
                        // the 88dp shadow row.
                        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

                        // A null currency becomes an empty prefix for amount awards.
                        RewardRow(detail.currency ?: "", subTaskList)
                    }
                }
            }
        }
    }

    /**
     * Title line: name at its natural width, then the countdown in a weighted row, then the
     * award-detail label and arrow held at the right edge.
     */
    @Composable
    private fun TitleRow(detail: OrderTaskDetailDataBean) {
        // 任务名 + 倒计时 + 右侧入口
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(start = 10.dp, end = 10.dp)
        ) {
            // The name has no weight, so a long name takes space first and squeezes the countdown
            // row, which fills what is left.
            customSpaceTextString(
                text = detail.taskName ?: "",
                color = colorResource(R.color.c_1a1a1a),
                fontSize = 17.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 24.sp,
                textOverflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontFamily = ALI_PU_HUI_FAMILY
            )
            Spacer(Modifier.width(2.dp))
            // weight(1f) lets this row absorb the free width, which pushes the label and arrow to
            // the end even when the countdown is hidden.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .weight(1f)
            ) {
                // Draws nothing when remainTimeState is 0 or less, leaving only the name and the
                // right-hand entry.
                CountDown()
            }

            // 右侧“奖励详情”文案
            customSpaceTextString(
                text = stringResource(id = R.string.home_special_task_award_detail),
                color = colorResource(R.color.c_666666),
                fontSize = 11.sp,
                lineHeight = 15.sp,
                maxLines = 1,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_999999_12),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }

    /**
     * Renders remainTimeState as optional days, then hours, minutes and seconds blocks separated
     * by colons, then a trailing label; below one day the seconds block also shows tenths.
     */
    @Composable
    private fun CountDown() {
        val remain = remainTimeState.longValue
        if (remain <= 0L) return

        // Integer division drops the sub-second part here; it is recovered below from remain %
        // 1000.
        val seconds = remain / 1000
        // The result is read as day, hour, minute, second at indices 0 to 3.
        val timeArr = DateUtils.splitDuration(seconds)
        val day = timeArr[0].toInt()
        // 不足一天时秒数后追加十分之一秒
        val second = if (day > 0) {
            // With days shown, seconds are only padded to two digits.
            padTwoDigits(timeArr[3])
        } else {
            "${padTwoDigits(timeArr[3])}${stringResource(id = R.string.bottom_point)}${NumberUtils.toText(remain % 1000 / 100)}"
        }

        // 天数（仅在 day > 0 时显示）
        if (day > 0) {
            // Only the day number is SemiBold; the unit string that follows keeps the default
            // weight.
            val dayText = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(day.toString()) }
                append(stringResource(id = R.string.day))
            }
            customSpaceTextAnnotated(
                text = dayText,
                color = colorResource(R.color.c_666666),
                fontSize = 11.sp,
                lineHeight = 13.sp,
                maxLines = 1,
            )
            Spacer(Modifier.width(2.dp))
        }

        // 时 : 分 : 秒
        TimeBlock(padTwoDigits(timeArr[1]))
        TimeColon()
        TimeBlock(padTwoDigits(timeArr[2]))
        TimeColon()
        TimeBlock(second)

        // 倒计时后的结束提示文案
        Spacer(Modifier.width(1.dp))
        // Shown after every visible countdown, whether or not days are present.
        customSpaceTextString(
            text = stringResource(id = R.string.home_special_task_time_over_label),
            color = colorResource(R.color.c_666666),
            fontSize = 11.sp,
            lineHeight = 15.sp,
            maxLines = 1,
        )
    }

    /**
     * One red-on-peach pill of fixed 15dp height holding a two-digit time part, or seconds with
     * tenths.
     */
    @Composable
    private fun TimeBlock(text: String) {
        customSpaceTextString(
            text = text,
            color = colorResource(R.color.c_f73b3b),
            fontSize = 10.sp,
            maxLines = 1,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .height(15.dp)
                .background(
                    color = colorResource(R.color.c_ffe6d9),
                    shape = RoundedCornerShape(3.dp),
                )
                .padding(horizontal = 3.dp)
        )
    }

    /**
     * Separator between time blocks, in the same colour and weight as TimeBlock so the countdown
     * reads as one unit.
     */
    @Composable
    private fun TimeColon() {
        customSpaceTextString(
            text = stringResource(id = R.string.colon),
            color = colorResource(R.color.c_f73b3b),
            fontSize = 10.sp,
            lineHeight = 15.sp,
            maxLines = 1,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(horizontal = 2.dp)
        )
    }

    /**
     * Lays out the reward cells in a 66dp row, inserting an ArrowNode before every cell except the
     * first; the highlighted cell gets weight 1.0 and the others 0.65.
     */
    @SuppressLint("UnusedBoxWithConstraintsScope")
    @Composable
    private fun RewardRow(
        currency: String,
        subTaskList: List<OrderSubTaskDetailBean>,
    ) {
        // Computed once and compared against each index, so at most one cell is highlighted.
        val highLightIndex = findHighlightIndex(subTaskList)
        // Example: with three cells and one highlighted, total weight is 2.3, so after the two
        // 10dp arrows the highlighted cell gets about 43% of the rest and each other cell about
        // 28%.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(66.dp).padding(horizontal = 12.dp)) {
            // 奖励格子之间以箭头连接，高亮格子占更大宽度
            Row(modifier = Modifier.fillMaxSize()) {
                subTaskList.forEachIndexed { index, subTask ->
                    if (index > 0) {
                        // The arrow is a fixed 10dp slot, so n cells use (n - 1) × 10dp before the
                        // weights are shared out.
                        ArrowNode()
                    }
                    val isHighlight = index == highLightIndex
                    // fillMaxHeight makes every cell the full 66dp row height, whether highlighted
                    // or not.
                    val cellModifier = Modifier
                        .weight(if (isHighlight) 1.0f else 0.65f)
                        .fillMaxHeight()
                    if (isHighlight) {
                        HighlightRewardCell(currency, subTask, cellModifier)
                    } else {
                        NormalRewardCell(currency, subTask, cellModifier)
                    }
                }
            }
        }
    }

    /**
     * 10dp-wide slot between two cells; zIndex 1 draws it above both neighbours.
     */
    @Composable
    internal fun ArrowNode() {
        Box(
            modifier = Modifier
                .zIndex(1f)
                .width(10.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // requiredSize ignores the 10dp slot width, so the 18dp arrow overflows 4dp into each
            // neighbouring cell.
            Image(
                painter = painterResource(id = R.drawable.ic_home_special_task_new_arrow),
                contentDescription = null,
                modifier = Modifier.requiredSize(18.dp)
            )
        }
    }

    /**
     * Plain reward step: light fill, faint double border, award content and an optional
     * order-count tag, with no action wing.
     */
    @Composable
    internal fun NormalRewardCell(
        currency: String,
        subTask: OrderSubTaskDetailBean,
        modifier: Modifier,
    ) {
        // A sub-task without an award draws no cell, but its weighted slot is left out of the row.
        val taskAward = subTask.taskAward ?: return
        // The AwardContent alpha applies on top of this one, so a used or expired award in a
        // normal cell draws at 0.7 × 0.7 = 0.49 opacity.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(R.color.c_fffbf7))
                .border(
                    width = 0.5.dp,
                    color = colorResource(R.color.c_f10f17).copy(alpha = 0.2f),
                    shape = RoundedCornerShape(12.dp)
                )
                .alpha(if (taskAward.awardStatus != 4 && taskAward.awardStatus != 3) 1f else 0.7f),
            contentAlignment = Alignment.TopStart
        ) {
            // Second border inset 3dp at lower opacity, giving the cell an inner outline.
            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp))
                    .border(
                        0.5.dp,
                        colorResource(R.color.c_f10f17).copy(alpha = 0.08f),
                        RoundedCornerShape(10.dp)
                    )
            )
            // isHighlight = false keeps the end padding at 3dp, since no wing is drawn here.
            AwardContent(
                currency = currency,
                taskAward = taskAward,
                isMember = taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER,
                isHighlight = false,
            )

            // orderNum is passed straight to AwardTag, which hides the tag for 0 or less.
            val tag = subTask.orderNum
            AwardTag(
                tag = tag,
                isHighlight = false,
                isMember = false,
            )

        }
    }

    /**
     * Enlarged reward step: solid red, or amber for member awards, behind a nine-patch panel, with
     * the AwardWing button on the right and the tag on top.
     */
    @Composable
    internal fun HighlightRewardCell(
        currency: String,
        subTask: OrderSubTaskDetailBean,
        modifier: Modifier,
    ) {
        // Same rule as NormalRewardCell: no award, no cell.
        val orderSubTaskDetailBean = subTask.taskAward ?: return
        val isMember = orderSubTaskDetailBean.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER
        // The 2dp padding on the nine-patch below lets this background colour show as a frame
        // around it.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(if (isMember) colorResource(R.color.c_dc8b1a) else colorResource(R.color.c_f54b50)),
            contentAlignment = Alignment.TopStart
        ) {

            // A nine-patch stretches without distorting its corners, so the panel fits whatever
            // width the 1.0 weight gives.
            ninePatchImage(
                resId = R.drawable.bg_special_task_new_highlight_red_content,
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxSize(),
            )

            // isHighlight = true reserves 50dp on the right, where the 56dp AwardWing is aligned
            // at CenterEnd.
            AwardContent(
                currency = currency,
                taskAward = orderSubTaskDetailBean,
                isMember = isMember,
                isHighlight = true,
            )

            // 右侧按钮区域（使用/领取）
            AwardWing(
                status = orderSubTaskDetailBean.awardStatus,
                isMember = isMember,
                modifier = Modifier.align(Alignment.CenterEnd),
            )

            // Declared last in the Box, so the tag draws over the content and the wing at the
            // top-start corner.
            val tag = subTask.orderNum
            AwardTag(
                tag = tag,
                isHighlight = true,
                isMember = isMember,
            )
        }
    }

    /**
     * Right-hand button area of the highlighted cell: status 2 shows the "use" label and every
     * other status shows "receive"; the member flag only picks the background drawable.
     */
    @Composable
    private fun AwardWing(
        status: Int,
        isMember: Boolean,
        modifier: Modifier,
    ) {
        // Statuses 1, 3, 4 and any unknown value all fall into the receive branch.
        val useOrReceiveText = if (status == 2) {
            stringResource(id = R.string.home_special_task_order_use)
        } else {
            stringResource(id = R.string.home_special_task_order_receive)
        }

        Box(
            modifier = modifier
                .fillMaxHeight()
                .width(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // Member awards get a separate wing drawable to match the amber cell background.
            val wingDrawable = if (isMember) {
                R.drawable.bg_special_task_new_highlight_red_right_member
            } else {
                R.drawable.bg_special_task_new_highlight_red_right
            }
            Image(
                painter = painterResource(id = wingDrawable),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )
            // Wide text mode moves the label start from 20dp to 15dp and widens it from 24dp to
            // 34dp; up to three lines allow the narrow column to wrap.
            customSpaceTextString(
                text = useOrReceiveText,
                color = colorResource(R.color.c_ffffff),
                fontSize = 12.sp,
                lineHeight = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 3,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(
                        start = if (AppConfig.isWideTextMode()) 15.dp else 20.dp
                    )
                    .width(if (AppConfig.isWideTextMode()) 34.dp else 24.dp)
            )

        }
    }

    /**
     * Small corner tag with the effective-order text; renders nothing for a count of 0 or less.
     */
    @Composable
    private fun AwardTag(
        tag: Int,
        isHighlight: Boolean,
        isMember: Boolean,
    ) {
        if (tag <= 0) {
            return
        }

        // The count fills the format argument of home_special_task_effective_tip.
        val result = stringResource(
            id = R.string.home_special_task_effective_tip,
            tag,
        )

        // Rounding only the top-start and bottom-end corners fits the tag into the cell's rounded
        // top-left corner.
        customSpaceTextString(
            text = result,
            color = colorResource(id = if (isHighlight) R.color.c_ffffff else R.color.c_f73b3b),
            fontSize = 9.sp,
            lineHeight = 15.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .height(15.dp)
                .background(
                    if (isMember) {
                        // Member is checked first, so a member highlight cell gets amber;
                        // NormalRewardCell always passes isMember = false, so normal tags get the
                        // translucent colour.
                        colorResource(R.color.c_dc8b1a)
                    } else if (isHighlight) {
                        colorResource(R.color.c_f54b50)
                    } else {
                        colorResource(R.color.c_80fdd7d3)
                    },
                    RoundedCornerShape(
                        topStart = 12.dp,
                        bottomEnd = 8.dp,
                    )
                )
                .padding(horizontal = 6.dp)
        )
    }

    /**
     * Stacks the award value at the top centre and the status line at the bottom centre of the
     * cell, dimming both when the award is expired or used.
     */
    @Composable
    private fun AwardContent(
        currency: String,
        taskAward: OrderTaskAwardBean,
        isMember: Boolean,
        isHighlight: Boolean,
    ) {
        // Member awards show a card image rather than text, so they start 3dp lower.
        val topPadding = if (isMember) 17.dp else 14.dp
        // 50dp on highlighted cells keeps the content to the left of the wing; normal cells keep
        // only 3dp.
        val endAwardStatusPadding = if (isHighlight) 50.dp else 3.dp
        // 3：已过期，4：已使用
        val isUsed = taskAward.awardStatus == 4 || taskAward.awardStatus == 3

        // Statuses 3 and 4 draw at 0.7 opacity; all other statuses are fully opaque.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 3.dp, top = topPadding, end = endAwardStatusPadding, bottom = 10.dp)
                .alpha(if (isUsed) 0.7f else 1f)
        ) {
            // TopCenter and BottomCenter let value and status share one box without measuring each
            // other.
            Box(modifier = Modifier.align(Alignment.TopCenter)) {
                AwardValue(
                    currency = currency,
                    taskAward = taskAward,
                    isMember = isMember,
                )
            }
            // AwardStatus may draw nothing, which leaves the bottom of the cell empty.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                AwardStatus(status = taskAward.awardStatus, isHighlight = isHighlight)
            }
        }
    }

    /**
     * Maps the award status to an optional icon and a label; an unknown status yields empty text,
     * and the function returns before drawing anything.
     */
    @Composable
    private fun AwardStatus(
        status: Int,
        isHighlight: Boolean,
    ) {
        // 底部状态：1 未解锁，2 已解锁/待使用，3 已过期，4 已使用
        val statusIcon: Painter? = when (status) {
            // Locked steps show the lock icon on both cell kinds.
            1 -> {
                painterResource(id = R.drawable.ic_home_special_task_lock)
            }

            2 -> {
                // Only the highlighted cell gets the unlock icon for status 2.
                if (isHighlight) painterResource(id = R.drawable.ic_home_special_task_unlock) else null
            }

            else -> null
        }

        val statusText = when (status) {
            1 -> {
                stringResource(id = R.string.home_special_task_locked)
            }

            // Status 2 reads as "unlocked" on the highlighted cell and "to be used" on a normal
            // one.
            2 -> {
                if (isHighlight) {
                    stringResource(id = R.string.home_special_task_unlocked)
                } else {
                    stringResource(id = R.string.coupon_to_be_used)
                }
            }

            3 -> {
                stringResource(id = R.string.coupon_expired)
            }

            4 -> {
                stringResource(id = R.string.coupon_used)
            }

            else -> ""
        }

        // Only the else branch produces "", so this return covers statuses other than 1 to 4.
        if (statusText.isEmpty()) {
            return
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            modifier = Modifier
        ) {
            // Statuses 3 and 4 and non-highlight status 2 have no icon, so only the text appears.
            statusIcon?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )

            }
            customSpaceTextString(
                text = statusText,
                color = colorResource(R.color.c_66521212),
                fontSize = 11.sp,
                lineHeight = 15.sp,
                maxLines = 1,

            )
        }
    }

    /**
     * Draws the middle of a reward cell: a week or month card image for member awards, otherwise a
     * discount or amount line whose font shrinks until it fits.
     */
    @Composable
    private fun AwardValue(
        currency: String,
        taskAward: OrderTaskAwardBean,
        isMember: Boolean,
    ) {
        // 中间主区块：会员展示周卡/月卡图，其余展示金额或折扣
        if (isMember) {
            // 会员展示图：依据周/月选择不同图
            val memberCard = taskAward.memberCard
            // A null memberCard is not a week card and falls through to the month image.
            val isMemberWeek = memberCard?.memberCardType == OrderTaskAwardMemberBean.CARD_TYPE_WEEK
            val memberImageRes = if (isMemberWeek) R.drawable.ic_special_task_new_highlight_red_member_week else R.drawable.ic_special_task_new_highlight_red_member_month
            Image(
                painter = painterResource(id = memberImageRes),
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp),
            )
        } else {
            // 非会员：金额/折扣文案
            val isCoupon = taskAward.redPacketTypeId == 12
            // Remembered per call site, so shrinking persists across the recompositions that the
            // shrinking itself triggers.
            var textSize by remember { mutableStateOf(22.sp) }
            // redPacketTypeId 12 takes the discount path with fixed sizes 22 and 13; any other id
            // is formatted as currency plus amount.
            val value = if (isCoupon) {
                buildAnnotatedString {
                    DiscountTextFormatter.appendPriceText(
                        this,
                        DiscountTextFormatter.formatDiscount(taskAward.discountAward),
                        stringResource(id = R.string.coupon_discount),
                        22,
                        13,
                    )
                }
            } else {
                buildAnnotatedString {
                    // The award is parsed by PriceFormatter before appending; the current
                    // textSize, converted by floatToInt, is passed as the last size.
                    val s = PriceFormatter.parsePrice(taskAward.award)
                    DiscountTextFormatter.appendPriceText(
                        this,
                        currency,
                        s,
                        13,
                        floatToInt(textSize.value),
                    )
                }
            }


            // Coupons keep a fixed 22sp font, so only the amount path follows textSize.
            customSpaceTextAnnotated(
                text = value,
                color = colorResource(R.color.c_f73b3b),
                fontSize = if (isCoupon) 22.sp else textSize,
                lineHeight = 26.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                onTextLayout = remember(isCoupon) {
                    { textLayoutResult: TextLayoutResult ->
                        // 金额溢出时逐步缩小字号，最小 12sp
                        if (!isCoupon && textLayoutResult.hasVisualOverflow && textSize.value > 12f) {
                            // Each overflowing layout cuts 10% and recomposes, so 22 goes to 19.8,
                            // 17.82, 16.04, 14.43, 12.99, then 12 (11.69 clamped); it stops at 12
                            // even if the text still overflows.
                            textSize = (textSize.value * 0.9f).coerceAtLeast(12f).sp
                        }
                    }
                },
            )
        }
    }

    // ===== 视图初始化与埋点 =====
    private fun initViews() {
        // Sets a fixed id and a full-width, 134dp-tall layout for the whole cell.
        id = R.id.cl_home_special_task_new
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dpToPx(134.0f).toInt()
        )

        // The composition is disposed when the view tree's lifecycle owner is destroyed rather
        // than on detach, so a view that Tangram detaches and reattaches keeps its content.
        val compose = ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content reads taskState and remainTimeState, so later state writes update the
            // card without calling setContent again.
            setContent {
                // 主题包裹
                AppComposeTheme { SpecialTaskContent() }
            }
        }
        // The ComposeView fills the parent, so the compose content defines all visible layout.
        addView(
            compose, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Runs when Tangram initialises the cell: clicks on the whole view go to the cell, and the
     * countdown service is taken from the cell's service manager.
     */
    override fun cellInited(cell: TangramCell<*>) {
        setOnClickListener(cell)
        cell.serviceManager?.let {
            // Overwritten on every init, so a recycled view uses the timer of the cell it was last
            // initialised with.
            specialTaskTimeSupport = it.getService(SpecialTaskTimer::class.java)
        }
    }

    /**
     * Parses the task from the cell's key_object_json parameter, then updates the Compose states,
     * the tick listener, the completed-task record and exposure.
     */
    override fun postBindView(cell: TangramCell<*>) {
        // 从 cell 参数中解析任务详情
        val detail = jsonToObject(cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java)

        // If parsing yields null, nothing here runs and the previously shown task stays on screen.
        detail?.let {
            taskState.value = it
            // Status 3 or a non-positive countdown stores 0, which hides CountDown.
            remainTimeState.longValue = if (it.taskTimeCountdown > 0 && it.status != 3) it.taskTimeCountdown else 0L
            if (it.taskTimeCountdown > 0 && it.status != 3) {
                // Each tick overwrites the remaining milliseconds, which recomposes only the parts
                // that read remainTimeState.
                specialTaskTimeSupport?.setTickListener { remain ->
                    remainTimeState.longValue = remain.toLong()
                }
            }
            if (it.status == 3) {
                // Status 3 adds the task number to the stored record of completed tasks.
                recordCompletedTask(it.taskSn)
            }

            // Tracking uses the freshly parsed detail, so it reflects the data just bound.
            sendExposure(cell, it)
        }
    }


    /**
     * Read-modify-write of the JSON task record in app preferences: load or create the model, add
     * taskSn once, then save the whole model back.
     */
    private fun recordCompletedTask(taskSn: String) {
        // A missing or unreadable stored value is handled by the null check below, which starts
        // from an empty model.
        var model: HomeTaskRecordModel? = jsonToObject(AppPreferences.getInstance().homeTaskOperateRecord,
            HomeTaskRecordModel::class.java)
        if (null == model) {
            model = HomeTaskRecordModel()
        }
        var taskSnList: MutableList<String>? = model.completedTaskSnList
        if (null == taskSnList) {
            taskSnList = ArrayList()
        }
        // Duplicates are skipped, so binding the same completed task on every scroll leaves one
        // entry.
        if (!taskSnList.contains(taskSn)) {
            taskSnList.add(taskSn)
        }
        model.completedTaskSnList = taskSnList
        // The whole model is serialised with fastjson, so other fields already in the stored
        // record are written back along with the list.
        AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(model)).apply()
    }

    // 统一曝光埋点
    private fun sendExposure(cell: TangramCell<*>, detail: OrderTaskDetailDataBean) {
        // Uses the full sub-task list, not just the three shown; distinct types are comma-joined,
        // for example types 1, 2, 1 give "1,2".
        val taskType = detail.specialSubTaskList.orEmpty().map {
            it.type
        }.toSet().joinToString(separator = ",")
        // Picks the first sub-task whose award is a member award and has a member card, to report
        // its card type and id.
        val findFirst = detail.specialSubTaskList.orEmpty().firstOrNull {
            it.taskAward?.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER && it.taskAward?.memberCard != null
        }

        // Every tracked event carries the module name, task number, rule and both task-type
        // fields.
        ExposureTracker.track(this, cell.trackInfo) { paramsMap ->
            paramsMap.put("module_name", "首页任务入口")
            paramsMap.put("task_sn", detail.taskSn)
            paramsMap.put("task_rule", detail.taskRule)
            paramsMap.put("task_type_n", detail.userTaskType)
            paramsMap.put("task_type", taskType)
            // The vip fields are added only when such a member award exists; otherwise they are
            // left out of the map.
            findFirst?.let { member ->
                member.taskAward?.let {
                    paramsMap.put("vip_type", it.memberCard?.memberCardType)
                    paramsMap.put("vip_id", it.memberCard?.memberCardId)
                }
            }
        }
    }

}
