/*
 * Shows a bottom sheet in which the user picks one of three sort orders, or none, and sends the
 * choice back. initView copies the starting row index from viewParams into selectedIndex.
 * createContentView hosts a Compose tree whose DialogContent keeps its own saveable selection,
 * seeded from that index. The close icon dismisses with no result. The confirm button maps the
 * chosen row to a sort code and passes it to dismissForResult inside an Intent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort.entity.FreshStoreCategorySortDialogViewParams
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = FreshStoreCategorySortDialogFragment.PATH)
class FreshStoreCategorySortDialogFragment :
    BaseMvvmBottomSheetDialogFragment<FreshStoreCategorySortDialogViewParams, FreshStoreCategorySortDialogViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/fresh/category/dialog/sort/FreshStoreCategorySortDialogFragment"
    }

    /**
     * Pairs a displayed label with the sort code sent on confirm; the code is not the row index.
     */
    private data class SortItem(val label: String, val sort: Int)

    /**
     * Row index the dialog opens with, read from viewParams; DialogContent uses it only to seed
     * its local state, so later writes here do not move an already shown selection.
     */
    internal var selectedIndex by mutableIntStateOf(0)
        private set

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<FreshStoreCategorySortDialogViewModel> {
        return FreshStoreCategorySortDialogViewModel::class.java
    }

    /**
     * Takes the starting index as given: -1 or any negative means nothing selected, and 0 to 2
     * pick a row; a value of 3 or more would make confirm index past sortItems.
     */
    override fun initView(argsBundle: Bundle) {
        selectedIndex = viewParams.selectedIndex
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    // Close ends the dialog without a result, while confirm ends it through
                    // dismissForResult with code 2052.
                    DialogContent(
                        selected = selectedIndex,
                        onClose = { dismiss() },
                        onConfirm = { sort ->
                            val result = Intent().apply {
                                // The extra holds the sort code (0 to 3), not the row index,
                                // despite its key.
                                putExtra("key_pos", sort)
                            }
                            dismissForResult(2052, result)
                        },
                    )
                }
            }
        }
    }

    @Composable
    internal fun DialogContent(
        selected: Int,
        onClose: () -> Unit,
        onConfirm: (sort: Int) -> Unit,
    ) {
        // Built on each composition so the labels follow the current string resources; the codes
        // 1, 2 and 3 fix what each row returns.
        val sortItems = listOf(
            SortItem(stringResource(StringIds.fresh_store_sort_sales), 1),
            SortItem(stringResource(StringIds.fresh_store_sort_price_asc), 2),
            SortItem(stringResource(StringIds.fresh_store_sort_price_desc), 3),
        )

        // Index into sortItems, -1 when nothing is selected
        var localSelected by rememberSaveable {
            // rememberSaveable reads selected only the first time and keeps the value across
            // recreation, so a later change to selected is ignored while this state exists.
            mutableIntStateOf(selected)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title bar
            TitleBar(onClose = onClose)

            // Sort items
            sortItems.forEachIndexed { index, item ->
                SortItemRow(
                    label = item.label,
                    selected = localSelected == index,
                    onClick = {
                        // Tapping the selected item again clears the selection
                        localSelected = if (localSelected == index) -1 else index
                    },
                )
            }

            // Confirm button
            ConfirmButton(onConfirm = {
                val selectedSort = if (localSelected < 0) 0 else sortItems[localSelected].sort
                onConfirm(selectedSort)
            })
        }
    }

    @Composable
    private fun TitleBar(onClose: () -> Unit) {
        // The title is centred in the full width and the close icon is pinned to the end, so the
        // title stays centred whatever the icon's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringIds.fresh_store_sort_title),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            Image(
                painter = painterResource(DrawableIds.ic_close_black_24),
                contentDescription = stringResource(StringIds.close),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 5.dp)
                    .size(24.dp)
                    .clickable(onClick = onClose),
            )
        }
    }

    @Composable
    private fun SortItemRow(label: String, selected: Boolean, onClick: () -> Unit) {
        // Remembered so each row keeps the same interaction source across recompositions; with
        // indication null, a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A selected row is shown in the theme colour and in bold, and an unselected one in
            // the grey colour at normal weight.
            Text(
                text = label,
                color = colorResource(if (selected) ResourceIds.theme_font else ResourceIds.c_444444),
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
            // Takes the remaining width so the check mark sits at the row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            if (selected) {
                Image(
                    painter = painterResource(DrawableIds.ic_fresh_store_category_item_sel),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }

    @Composable
    private fun ConfirmButton(onConfirm: () -> Unit) {
        // The padding comes before height, so the pill is 48dp tall inside 8dp margins. The clip
        // comes before background and clickable, so both the fill and the touch area follow the
        // rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(colorResource(ResourceIds.c_ffdb00))
                .clickable(onClick = onConfirm),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringIds.confirm),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
