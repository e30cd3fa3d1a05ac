/*
 * Renders a country picker sheet as Compose UI: a title bar with a close button, a search field, a
 * scrolling country list and a save button stacked in one column. Only the search text is held
 * here; the country data, the selected phone code and every action come from the caller. Tapping a
 * row just reports its model, so the tick moves only after the caller passes a new
 * selectedPhoneCode. The trimmed search text decides whether the list shows the grouped view
 * (recommended countries, then the rest) or one flat filtered result.
 */
package com.zalnonex.app.pandah4a.ui.other.select.english

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Shared width of the emoji column and the tick column on each row, and the start inset of the row
 * divider, so the divider lines up with the country name.
 */
private val FlagWidth = 64.dp

@Composable
fun EnCountrySelectScreen(
    countries: List<CountryModel>,
    selectedPhoneCode: String?,
    onClose: () -> Unit,
    onCountryClick: (CountryModel) -> Unit,
    onSaveClick: () -> Unit,
) {
    // 搜索框内容直接维护在 Compose 内部。
    var searchText by remember { mutableStateOf("") }
    // Top corners are clipped to 12dp before the white background is drawn, so the background
    // follows the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(colorResource(ResourceIds.c_ffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DialogHeader(onClose = onClose)
        // The field keeps the raw text so it shows exactly what was typed. Only the list receives
        // the trimmed value, so a query of spaces alone trims to empty and brings back the grouped
        // view.
        SearchField(query = searchText, onQueryChange = { searchText = it })
        CountryList(
            list = countries,
            query = searchText.trim(),
            selectedPhoneCode = selectedPhoneCode,
            onCountryClick = onCountryClick,
        )
        // Placed after the weighted list, so it stays pinned at the bottom while the list takes
        // the remaining height.
        ButtonDock(onSaveClick = onSaveClick)
    }
}

@Composable
private fun DialogHeader(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.en_country_select_title),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Medium,
        )
        // Modifier order matters here. The 48dp size sets the touch target, the circle clip shapes
        // the ripple from clickable, and the trailing 12dp padding shrinks the drawn icon to 24dp
        // inside that target.
        Image(
            painter = painterResource(DrawableIds.ic_close_1a1a1a_20),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .size(48.dp)
                .clip(CircleShape)
                .clickable(onClick = onClose)
                .padding(12.dp),
        )
    }
}

@Composable
private fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, which turns the 48dp-high field into a
    // pill. The outer padding is applied before the background and the inner 8dp after it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(50))
            .background(colorResource(ResourceIds.c_f1f1f1))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_search_1a1a1a_20),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(20.dp),
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The hint is composed in the same Box, beneath the text field, and disappears as soon
            // as the query holds any character.
            if (query.isEmpty()) {
                Text(
                    text = stringResource(StringIds.en_country_select_search_hint),
                    color = colorResource(ResourceIds.c_666666),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                ),
                singleLine = true,
                // 光标颜色使用主题字体色。
                cursorBrush = SolidColor(colorResource(ResourceIds.theme_font)),
            )
        }
    }
}

/**
 * The function needs ColumnScope so it can take weight(1f) and fill the height left between the
 * search field and the save button.
 */
@Composable
private fun ColumnScope.CountryList(
    list: List<CountryModel>,
    query: String,
    selectedPhoneCode: String?,
    onCountryClick: (CountryModel) -> Unit,
) {
    // Title rows are dropped up front, so neither view ever shows them.
    val visibleList = list.filter { model -> !model.isTitleRow }
    if (query.isEmpty()) {
        val hotList = visibleList.filter { model -> model.isTop }
        val hotCountryCodeList = hotList.map { model -> model.countryCode }
        // Rows are excluded by country code, not by isTop, so any entry that shares a code with a
        // recommended entry is left out of the second group too.
        val normalList = visibleList.filter { model -> model.countryCode !in hotCountryCodeList }
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            // Both group headers are emitted even when a group is empty.
            item {
                GroupHeader(text = stringResource(StringIds.en_selected_for_you))
            }
            items(hotList.size) { index ->
                hotList[index].CountryItem(
                    selectedPhoneCode = selectedPhoneCode,
                    onCountryClick = onCountryClick,
                )
            }
            item {
                GroupHeader(text = stringResource(StringIds.en_all_countries))
            }
            items(normalList.size) { index ->
                normalList[index].CountryItem(
                    selectedPhoneCode = selectedPhoneCode,
                    onCountryClick = onCountryClick,
                )
            }
        }
        // Returning here keeps the grouped view and the search view mutually exclusive.
        return
    }
    // English names are matched case-insensitively anywhere in the string, so the query "an"
    // matches both "Japan" and "France". When several matches share a country code, distinctBy
    // keeps only the first one.
    val searchList = visibleList.filter { model ->
        model.englishName.contains(other = query, ignoreCase = true)
    }.distinctBy { model -> model.countryCode }
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        // Search mode shows no header, and an empty result leaves the list blank.
        items(searchList.size) { index ->
            searchList[index].CountryItem(
                selectedPhoneCode = selectedPhoneCode,
                onCountryClick = onCountryClick,
            )
        }
    }
}

@Composable
private fun GroupHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = colorResource(ResourceIds.c_666666),
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** A section header of the country list (the "selected for you" / "all countries" labels). */
@Composable
internal fun ShowGroupHeader(text: String) {
    GroupHeader(text)
}

@Composable
private fun CountryModel.CountryItem(
    selectedPhoneCode: String?,
    onCountryClick: (CountryModel) -> Unit,
) {
    // The tick follows the phone code, not the country code, so every row whose phoneCode equals
    // the selected one is marked. A null selection marks none.
    val selected = selectedPhoneCode != null && selectedPhoneCode == phoneCode
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCountryClick(this@CountryItem) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier.width(FlagWidth),
                contentAlignment = Alignment.Center,
            ) {
                // A null emoji renders as an empty string, which keeps the fixed-width cell so the
                // names still align.
                Text(
                    text = textEmoji.orEmpty(),
                    fontSize = 24.sp,
                    lineHeight = 28.sp,
                )
            }
            // Shows the name and the dialling prefix, so "Japan" with phoneCode 81 reads "Japan
            // +81", cut to one line.
            Text(
                text = "$englishName +$phoneCode",
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            // The right cell keeps its width even when unselected, so the name's width does not
            // change when the tick appears.
            Box(
                modifier = Modifier.width(FlagWidth),
                contentAlignment = Alignment.Center,
            ) {
                if (selected) {
                    Image(
                        painter = painterResource(DrawableIds.ic_en_country_selected),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        }
        Divider(
            modifier = Modifier.padding(start = FlagWidth),
            color = colorResource(ResourceIds.c_e8e8e8),
            thickness = 1.dp,
        )
    }
}

/**
 * The save callback carries no argument, so the caller must already know the chosen country from
 * onCountryClick.
 */
@Composable
private fun ButtonDock(onSaveClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(ResourceIds.c_ffffff))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clip comes before clickable so the ripple stays inside the 8dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(ResourceIds.c_ffdb00))
                .clickable(onClick = onSaveClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringIds.pay_save_card_save),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 18.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
