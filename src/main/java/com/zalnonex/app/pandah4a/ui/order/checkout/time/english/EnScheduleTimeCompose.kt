/*
 * Builds a panel with rounded top corners where the user picks a scheduled day and then a time
 * slot on that day. EnScheduleTimeScreen owns the only state, which is the selected day index and
 * time index. It asks getTimesForDay for the current day's slots and passes lists, selections and
 * click callbacks down to private composables that only draw and report taps. The parts stack top
 * to bottom: close header, title, horizontal date tiles, scrolling time list and the button dock.
 * Confirm hands the chosen day and time models to onConfirm, and both close and cancel call
 * onClose.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time.english

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel
import com.ixrotix.panda.android.lib.tool.DateUtils

import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun EnScheduleTimeScreen(
    dayList: List<PreorderDayModel>,
    getTimesForDay: (Int) -> List<PreorderTimeModel>,
    initialDayIndex: Int,
    initialTimeIndex: Int,
    type: String?,
    subtitle: String?,
    onClose: () -> Unit,
    onConfirm: (PreorderDayModel, PreorderTimeModel) -> Unit
) {
    // remember has no keys, so initialDayIndex and initialTimeIndex are read only on first
    // composition; later changes to those arguments do not reset the selection.
    var selectedDayIndex by remember { mutableStateOf(initialDayIndex) }
    var selectedTimeIndex by remember { mutableStateOf(initialTimeIndex) }

    // Runs on every recomposition with the current day index, so the list follows day taps without
    // any caching here.
    val timeList = getTimesForDay(selectedDayIndex)
    // Only the string "2" picks the pickup title; null or any other value gets the default title.
    val isPickup = type == "2"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(colorResource(id = ResourceIds.c_ffffff))
    ) {
        ScheduleHeader(onClose = onClose)
        SectionHeading(isPickup = isPickup, subtitle = subtitle)
        DateTileRow(
            days = dayList,
            selectedIndex = selectedDayIndex,
            onDaySelected = { index ->
                if (index != selectedDayIndex) {
                    selectedDayIndex = index
                    selectedTimeIndex = 0
                }
            }
        )

        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 8.dp)
        ) {
            items(timeList.size) { index ->
                val item = timeList[index]
                TimeListItem(
                    item = item,
                    selected = index == selectedTimeIndex,
                    showDivider = index < timeList.lastIndex,
                    onClick = { selectedTimeIndex = index }
                )
            }
        }


        // Confirm is disabled when either list is empty, but the indices can still be out of
        // range, for example from the initial values, hence the getOrNull checks below.
        val hasContent = dayList.isNotEmpty() && timeList.isNotEmpty()
        ScheduleButtonDock(
            enabled = hasContent,
            onConfirm = {
                val day = dayList.getOrNull(selectedDayIndex)
                val time = timeList.getOrNull(selectedTimeIndex)
                if (day == null || time == null) return@ScheduleButtonDock
                onConfirm(day, time)
            },
            onCancel = onClose
        )
    }
}

@Composable
private fun ScheduleHeader(onClose: () -> Unit) {
    // The close icon sits in a 48dp circle. Clip and clickable come before the inner 12dp padding,
    // so the whole circle takes taps and shows the ripple while the drawn icon is 24dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_close_theme_font_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClose() }
                .padding(12.dp)
        )
    }
}

@Composable
private fun SectionHeading(isPickup: Boolean, subtitle: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(
                id = if (isPickup) StringIds.en_schedule_time_pickup_title else StringIds.en_schedule_time_title
            ),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = ResourceIds.theme_font),
            lineHeight = 40.sp
        )
        // The spacer is inside the check, so a null or empty subtitle leaves no extra gap under
        // the title.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                fontSize = 14.sp,
                color = colorResource(id = ResourceIds.c_666666),
                lineHeight = 20.sp
            )
        }
    }
}

@Composable
private fun DateTileRow(
    days: List<PreorderDayModel>,
    selectedIndex: Int,
    onDaySelected: (Int) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(days.size) { index ->
            val day = days[index]
            DateTile(
                day = day,
                selected = index == selectedIndex,
                onClick = { onDaySelected(index) }
            )
        }
    }
}

@Composable
private fun DateTile(
    day: PreorderDayModel,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selection is shown only by the border colour; the background stays white either way.
    val borderColor = if (selected) ResourceIds.theme_font else ResourceIds.c_e8e8e8
    val headLabel = resolveDayLabel(day.orgDateStr)
    // A null showDay draws an empty second line, which keeps tile heights equal.
    val rightNumber = day.showDay ?: ""
    // Clickable comes before padding, so the full 144dp tile responds to taps, and clip comes
    // first so the ripple keeps the rounded corners.
    Column(
        modifier = Modifier
            .width(144.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(2.dp, colorResource(id = borderColor), RoundedCornerShape(12.dp))
            .background(colorResource(id = ResourceIds.c_ffffff))
            .clickable { onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = headLabel,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(id = ResourceIds.theme_font),
            lineHeight = 20.sp
        )
        Text(
            text = rightNumber,
            fontSize = 14.sp,
            color = colorResource(id = ResourceIds.theme_font),
            lineHeight = 20.sp
        )
    }
}

// "Today", "Tomorrow", otherwise the short English weekday name; empty when the date can't be parsed
@Composable
private fun resolveDayLabel(dateStr: String?): String {
    if (dateStr.isNullOrEmpty()) return ""
    return when {
        // Today and tomorrow are checked before the weekday fallback, so those dates never show a
        // weekday name.
        DateUtils.isToday(dateStr, "yyyy-MM-dd") -> "Today"
        DateUtils.isTomorrow(dateStr, "yyyy-MM-dd") -> "Tomorrow"
        else -> runCatching {
            // A bad string throws ParseException, and a null result makes the !! throw;
            // runCatching catches both and turns them into the empty label.
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)
            // Locale.ENGLISH keeps the short name in English whatever the device language, so a
            // Monday yields "Mon".
            val weekNameFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
            weekNameFormat.format(parsed!!)
        }.getOrDefault("")
    }
}

@Composable
private fun TimeListItem(
    item: PreorderTimeModel,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole row is clickable, including the indicator area, not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight gives the text all width left of the fixed 64dp indicator box, and a null
            // showTime draws as empty text.
            Text(
                text = item.showTime ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = ResourceIds.theme_font),
                lineHeight = 20.sp
            )
            // The padding leaves a 48 by 28dp area inside the 64 by 52dp box, and the 20dp radio
            // icon is centred in it.
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .height(52.dp)
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(
                        id = if (selected) DrawableIds.ic_en_schedule_selected
                        else DrawableIds.ic_en_schedule_unselected
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }

        // The divider is inset 16dp at the start, lining up with the text padding.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(id = ResourceIds.c_e8e8e8),
                thickness = 1.dp
            )
        }
    }
}

@Composable
private fun ScheduleButtonDock(
    enabled: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = ResourceIds.c_ffffff))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // When disabled, confirm is drawn in the paler colour and clickable(enabled = false)
        // ignores taps.
        DockButton(
            labelRes = StringIds.en_schedule_time_confirm,
            colorRes = if (enabled) ResourceIds.c_ffdb00 else ResourceIds.c_fffae0,
            enabled = enabled,
            onClick = onConfirm
        )
        // Cancel stays enabled even when there are no days or times, so the panel can always be
        // dismissed.
        DockButton(
            labelRes = StringIds.cancel,
            colorRes = ResourceIds.c_f1f1f1,
            enabled = true,
            onClick = onCancel
        )
    }
}

@Composable
private fun DockButton(
    labelRes: Int,
    colorRes: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Clip comes before background and clickable, so both the fill and the ripple follow the 8dp
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = colorRes))
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = labelRes),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(id = ResourceIds.theme_font),
            lineHeight = 24.sp
        )
    }
}
