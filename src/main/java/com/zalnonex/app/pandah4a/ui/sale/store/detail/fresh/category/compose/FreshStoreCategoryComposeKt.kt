/*
 * Draws a two-row category bar for a fresh store page. The top row holds circular image tabs for
 * first-level items, and the row below holds pill tabs for the selected item's second-level
 * entries. The caller owns the first-level selection and hears about every click through
 * callbacks. The second-level selection is kept here and is reset to 0 on each first-level click.
 * Each row scrolls its selected tab toward the middle whenever that selection changes, and each
 * has a 36dp floating button pinned at its right end over a shadow image.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SecondTabBean

/**
 * Entry point; both list and selectedIndex come from the caller, which must pass a new
 * selectedIndex back (usually from onFirstLevelTabClick) for the highlight to move.
 */
@Composable
fun FreshStoreCategoryCompose(list: List<CategoryTabItemModel> = emptyList(),
                              selectedIndex: Int = 0,
                              onFirstLevelTabClick: (Int) -> Unit = {},
                              onFirstLevelItemClick: (CategoryTabItemModel) -> Unit = { },
                              onSecondLevelTabClick: (CategoryTabItemModel, SecondTabBean) -> Unit = { _, _ -> },
                              onAllCategoryClick: () -> Unit = {},
                              onSortClick: () -> Unit = {})
{
    // Remembered without a key, so it survives changes to list or selectedIndex from outside; only
    // a first-level click in this composable sets it back to 0.
    var secondTabSelectedIndex by remember { mutableIntStateOf(0) }
    // getOrNull keeps an empty list or an out-of-range selectedIndex from throwing; in that case
    // no tile is highlighted and the second row is empty.
    val selectedCategoryTabItem = list.getOrNull(selectedIndex)

    Column(modifier = Modifier.fillMaxWidth(),
           verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The second index is reset before the callbacks run, so the newly chosen item starts
            // with its first pill highlighted; the index callback fires before the item callback.
            FirstLevelCategory(tabItems = list, selectedIndex = selectedIndex, onTabClick = { index, item ->

                secondTabSelectedIndex = 0
                onFirstLevelTabClick(index)

                onFirstLevelItemClick(item)
            })

            // Overlays the right end of the scrolling row inside the same Box; IntrinsicSize.Max
            // gives the Row the tallest child's height so the shadow and the button can fill it.
            Row(modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically)
            {
                // Shifted 6dp right so the button, drawn after it, covers part of the shadow and
                // the two join without a gap.
                Image(painter = painterResource(id = DrawableIds.ic_fresh_store_category_all_shadow),
                      modifier = Modifier
                          .fillMaxHeight()
                          .offset(x = 6.dp),
                      contentDescription = null)
                AllCategoryFloatingButton(onClick = onAllCategoryClick)
            }
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

            // With no selected first-level item this is an empty list, so the second row shows
            // nothing.
            val secondTabs = selectedCategoryTabItem?.secondTabs ?: emptyList()
            SecondLevelCategory(secondTabs = secondTabs,
                                selectedSecondIndex = secondTabSelectedIndex,
                                onTabClick = { index, tab ->
                                    secondTabSelectedIndex = index
                                    selectedCategoryTabItem?.let {
                                        onSecondLevelTabClick(it, tab)
                                    }
                                })

            Row(modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically)
            {
                Image(painter = painterResource(id = DrawableIds.ic_fresh_store_category_sort_shadow),
                      modifier = Modifier
                          .fillMaxHeight()
                          .offset(x = 6.dp),
                      contentDescription = null)
                SortFloatingButton(onClick = onSortClick)
            }
        }
    }
}

@Composable
internal fun FirstLevelEntryItem(
    model: CategoryTabItemModel,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Tapping a tile gives no ripple because indication is null; each tile remembers its own
    // interaction source.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colorResource(id = ResourceIds.c_f7f7f7)),
            contentAlignment = Alignment.Center
        ) {
            // Marketing tiles show a bundled icon chosen by menu type, while the others load the
            // group image from its URL.
            if (model.isMarketing) {

                val nicker = model.marketingTab?.menuType?.let { menuTypeIcon(it) }

                // When marketingTab or menuType is null, or the type has no icon, the grey 40dp
                // circle is drawn empty.
                nicker?.let {
                    Image(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        painter = painterResource(id = it),
                        contentDescription = model.name
                    )
                }
            } else {
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    model = model.categoryGroup?.groupImage,
                    contentDescription = model.name
                )
            }
        }

        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        val color = if (selected) ResourceIds.c_f0840a else ResourceIds.theme_font

        Text(
            text = model.name,
            color = colorResource(id = color),
            fontSize = 14.sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun FirstLevelCategory(tabItems: List<CategoryTabItemModel> = emptyList(),
                               selectedIndex: Int = 0,
                               onTabClick: (Int, CategoryTabItemModel) -> Unit = { _, _ ->
                               })
{
    val listState = rememberLazyListState()

    // Keyed on selectedIndex only, so it runs on first composition and on each selection change,
    // but not when only the list changes.
    LaunchedEffect(selectedIndex) {

        // With no tabs there is nothing to scroll to.
        if (tabItems.isEmpty()) return@LaunchedEffect
        val int = listState.layoutInfo.viewportSize.width
        // A negative offset of half the viewport puts the selected item's start edge at the middle
        // of the row; for example, with a 1000px viewport the item's left edge lands 500px from
        // the start.
        listState.animateScrollToItem(selectedIndex, -int / 2)
    }

    // The 38dp end padding shrinks the viewport so tabs stop short of the 36dp floating button and
    // are never drawn under it.
    LazyRow(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 4.dp, end = 38.dp, bottom = 8.dp),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(0.dp))
    {
        itemsIndexed(tabItems) { index, item ->

            FirstLevelEntryItem(model = item,
                                selected = index == selectedIndex,
                                onClick = { onTabClick(index, item) })
        }
    }
}

@Composable
private fun SecondLevelCategory(secondTabs: List<SecondTabBean> = emptyList(),
                                selectedSecondIndex: Int = 0,
                                onTabClick: (Int, SecondTabBean) -> Unit = { _, _ ->
                                })
{
    val listState = rememberLazyListState()

    // Keyed only on the local index, so switching first-level items while the index is already 0
    // does not rerun it, and the row keeps its current scroll position.
    LaunchedEffect(selectedSecondIndex) {

        if (secondTabs.isEmpty()) return@LaunchedEffect
        val int = listState.layoutInfo.viewportSize.width
        listState.animateScrollToItem(selectedSecondIndex, -int / 2)
    }

    // Same right-side reserve as the first row, plus a 12dp start inset and 8dp gaps between
    // pills.
    LazyRow(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 8.dp, end = 38.dp, bottom = 8.dp),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(8.dp))
    {
        itemsIndexed(secondTabs) { index, item ->

            SecondLevelTabItem(bean = item,
                               selected = index == selectedSecondIndex,
                               onClick = { onTabClick(index, item) })
        }
    }
}

@Composable
internal fun SecondLevelTabItem(
    bean: SecondTabBean,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Selection changes three things together: the background, the text colour and the font
    // weight.
    val bgColor = if (selected) ResourceIds.c_ffdb00 else ResourceIds.c_f7f7f7
    val textColor = if (selected) ResourceIds.theme_font else ResourceIds.c_444444
    val fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal

    // Because clip comes before clickable, the click ripple is clipped to the 12dp rounded shape;
    // with a fixed 24dp height, the 12dp radius makes the ends fully round.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(id = bgColor))
            .clickable {
                // Unlike the first-level tiles, this uses the default clickable, so the tap shows
                // a ripple.
                onClick()
            }
            .height(24.dp)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        customSpaceTextString(
            text = bean.name,
            color = colorResource(id = textColor),
            fontSize = 13.sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SortFloatingButton(onClick: () -> Unit = {}) {
    // fillMaxHeight takes the height set by the parent Row's intrinsic sizing; the white fill sits
    // over the row's right end.
    Box(modifier = Modifier
        .width(36.dp)
        .fillMaxHeight()
        .background(Color.White)
        .clickable {
            onClick()
        }, contentAlignment = Alignment.Center) {

        Image(painter = painterResource(id = DrawableIds.ic_fresh_store_category_sort),
              contentDescription = "排序")
    }
}

@Composable
private fun AllCategoryFloatingButton(onClick: () -> Unit = {}) {
    Box(modifier = Modifier
        .width(36.dp)
        .fillMaxHeight()
        .background(Color.White)
        .clickable {
            onClick()
        }, contentAlignment = Alignment.Center) {

        // The icon and the text label are stacked and centred as one group inside the fixed 36dp
        // width.
        Column(verticalArrangement = Arrangement.Center,
               horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(id = DrawableIds.ic_fresh_store_category_all),
                  contentDescription = "全部")

            Spacer(Modifier.height(4.dp))

            Text(text = "全部",
                 color = Color(0xFF1A1A1A),
                 fontSize = 10.sp,
                 fontWeight = FontWeight.Normal,
                 textAlign = TextAlign.Center)
        }
    }
}

// Maps a marketing tab's menu type to its icon; null when the type has no icon.
private fun menuTypeIcon(menuType: Int): Int? {
    // Only four codes have icons; any other value, for example 2, returns null and the marketing
    // tile shows no image.
    return when (menuType) {
        1 -> {
            DrawableIds.ic_fresh_store_category_tab_discount
        }

        16 -> {
            DrawableIds.ic_fresh_store_category_tab_recommend
        }

        21 -> {
            DrawableIds.ic_fresh_store_category_tab_hot_sell
        }

        22 -> {
            DrawableIds.ic_fresh_store_category_tab_flash_sale
        }

        else -> null
    }
}
