package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category.entity.FreshStoreCategorySelectDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = FreshStoreCategorySelectDialogFragment.PATH)
class FreshStoreCategorySelectDialogFragment :
    BaseMvvmBottomSheetDialogFragment<FreshStoreCategorySelectDialogViewParams, FreshStoreCategorySelectDialogViewModel>() {

    companion object {
        const val PATH =
            "/app/ui/sale/store/detail/fresh/category/dialog/category/FreshStoreCategorySelectDialogFragment"
    }

    /**
     * Compose state for the highlighted row. Because it is snapshot state, any change makes each
     * row re-read it and update its highlight. Only initView assigns it; tapping a row never
     * changes it, it only closes the dialog.
     */
    internal var selectedIndex by mutableIntStateOf(0)
        private set

    /**
     * Re-read from viewParams on every access. A null list becomes empty, so the sheet then shows
     * just the title bar.
     */
    internal val tabItems: List<CategoryTabItemModel>
        get() = viewParams.tabItems.orEmpty()

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<FreshStoreCategorySelectDialogViewModel> {
        return FreshStoreCategorySelectDialogViewModel::class.java
    }

    /**
     * Copies the caller's chosen index into Compose state before the content view is composed. No
     * range check is done: an index outside the list simply highlights no row.
     */
    override fun initView(argsBundle: Bundle) {
        selectedIndex = viewParams.selectedIndex
    }

    /**
     * Hosts the Compose UI inside a plain View so the bottom-sheet base class can treat it like
     * any other content view.
     */
    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    CategorySelectContent()
                }
            }
        }
    }

    /**
     * Title bar above a scrolling list, with one row per tab item. Each row's click is routed back
     * through onTabClick with its list position.
     */
    @Composable
    internal fun CategorySelectContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleBar()
            // The list is capped at 500dp. With 52dp rows, about nine rows (500 / 52 ≈ 9.6) show
            // before the list scrolls; shorter lists wrap their content.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 500.dp)
                    .padding(horizontal = 12.dp),
            ) {
                // The position from itemsIndexed is the same index used for the highlight check,
                // the tabItems lookup and the result extra, so all three stay consistent.
                itemsIndexed(tabItems) { index, model ->
                    CategorySelectRow(model = model, selected = index == selectedIndex) {
                        onTabClick(index)
                    }
                }
            }
        }
    }

    @Composable
    private fun TitleBar() {
        // The title is centred across the full width while the close icon sits at the end, so the
        // title stays centred regardless of the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = stringResource(id = StringIds.category_all_category),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // Tapping the close icon dismisses the sheet without calling dismissForResult, so no
            // index extra is sent back.
            Image(
                painter = painterResource(id = DrawableIds.ic_close_black_24),
                contentDescription = stringResource(id = StringIds.close),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 5.dp)
                    .size(24.dp)
                    .clickable { dismiss() },
            )
        }
    }

    /**
     * One 52dp row: a 36dp round icon, the name taking the remaining width, and a check icon only
     * when selected.
     */
    @Composable
    internal fun CategorySelectRow(
        model: CategoryTabItemModel,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The grey circle background stays visible even when no icon is drawn inside it.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = ResourceIds.c_f1f1f1)),
                contentAlignment = Alignment.Center,
            ) {
                // Marketing items use a bundled icon chosen by menu type; other items load the
                // category group's image by URL through Coil.
                if (model.isMarketing()) {
                    // A missing marketingTab or menuType falls back to 0. No case in
                    // getMarketingIconRes matches 0, so it returns null and nothing is drawn
                    // inside the grey circle.
                    getMarketingIconRes(model.marketingTab?.menuType ?: 0)?.let { iconRes ->
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = model.name,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                } else {
                    AsyncImage(
                        model = model.categoryGroup?.groupImage,
                        contentDescription = model.name,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The selected row's name is drawn bold in the theme font colour; other rows use a
            // grey colour at normal weight.
            Text(
                text = model.name,
                modifier = Modifier.weight(1f),
                color = if (selected) {
                    colorResource(id = ResourceIds.theme_font)
                } else {
                    colorResource(id = ResourceIds.c_666666)
                },
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
            if (selected) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_fresh_store_category_item_sel),
                    contentDescription = stringResource(id = StringIds.fresh_store_category_selected),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }

    // Maps a marketing menu type to its tab icon; other types have no icon.
    private fun getMarketingIconRes(type: Int): Int? {
        // Any type not listed here, including the 0 fallback, yields null, which the caller treats
        // as "no icon".
        return when (type) {
            16 -> DrawableIds.ic_fresh_store_category_tab_recommend
            21 -> DrawableIds.ic_fresh_store_category_tab_hot_sell
            22 -> DrawableIds.ic_fresh_store_category_tab_flash_sale
            1 -> DrawableIds.ic_fresh_store_category_tab_discount
            else -> null
        }
    }

    /**
     * Handles a row tap. Tapping the row that is already selected just closes the sheet, so
     * nothing is logged and no result is sent back.
     */
    private fun onTabClick(index: Int) {
        if (index == selectedIndex) {
            dismiss()
            return
        }

        // The index comes from itemsIndexed, so it is within bounds for the list that was
        // displayed.
        val model = tabItems[index]
        // The id logged depends on the item kind: marketing items log their menu type (for example
        // 16 becomes "16"), and other items log the category group id. If the needed object is
        // missing, the id is an empty string.
        val categoryId = if (model.isMarketing()) {
            model.marketingTab?.let { it.menuType.toString() }.orEmpty()
        } else {
            model.categoryGroup?.let { it.groupId.toString() }.orEmpty()
        }
        val categoryName = model.name.orEmpty()
        // Records a click event under the name category_nav_click, with the store id, a fixed
        // source tag, and the category id and name worked out above.
        analy.e("category_nav_click") {
            it.put("shop_id", viewParams.storeId.toString())
            it.put("source", "category_page_dialog")
            it.put("category_id", categoryId)
            it.put("category_name", categoryName)
        }
        // The caller receives the tapped position under "key_pos", not a category id, so it must
        // index into the same tab list it supplied.
        val intent = Intent()
        intent.putExtra("key_pos", index)
        // Closes the sheet, passing the intent along with the request code 2052.
        dismissForResult(
            2052,
            intent,
        )
    }
}
