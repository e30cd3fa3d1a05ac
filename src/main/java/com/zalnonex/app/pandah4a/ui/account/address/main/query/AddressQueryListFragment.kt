/*
 * Shows the parent activity's address list in Compose, lets the user pick one row and confirms the
 * pick with a save button. createContentView hosts AddressQueryListContent, which observes three
 * LiveData on the activity-scoped AddressMainViewModel: the address list, the selected address and
 * the loading flag. From these it chooses a skeleton, an empty placeholder or the list, and finds
 * the highlighted row by matching latitude, longitude and building name. A tap posts a new
 * SelectedAddressModel back to that shared LiveData, and recomposition then finds the highlighted
 * row again. Save calls onConfirmAddress, which publishes the selection to the parent and logs its
 * position; all shared state lives in the parent view model.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.query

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider

import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainActivity
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainViewModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.zalnonex.app.pandah4a.ui.account.address.main.query.entity.AddressQueryListViewParams
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.CollectionUtils

import com.alibaba.android.arouter.facade.annotation.Route

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Registers the fragment with ARouter under PATH, so callers can create it from that path string.
 */
@Route(path = AddressQueryListFragment.PATH)
class AddressQueryListFragment : BaseMvvmFragment<AddressQueryListViewParams, AddressQueryListViewModel>() {

    companion object {
        /**
         * Route key used by the annotation above; callers that navigate by path must use this
         * exact string.
         */
        const val PATH = "/app/ui/account/address/main/query/AddressQueryListFragment"
    }

    /**
     * Scoped to the host activity, so this fragment shares one instance with everything else that
     * uses AddressMainViewModel there. The cast runs on first access, during composition, and
     * throws if the host is not an AddressMainActivity.
     */
    private val parentViewModel: AddressMainViewModel by lazy {
        ViewModelProvider(activity as AddressMainActivity)[AddressMainViewModel::class.java]
    }

    // =====================================================================
    // Address list
    // =====================================================================

    @Composable
    private fun AddressListView(
        list: List<AddressBean>,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit
    ) {
        // Only the rows that are visible get composed, so long lists do not build every
        // AddressListItem up front.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Rows are addressed by position, so the index passed to onItemSelected is the row's
            // position in the list as given, not an address id.
            items(list.size) { index ->
                val bean = list[index]
                AddressListItem(
                    bean = bean,
                    isSelected = index == selectedIndex,
                    onClick = { onItemSelected(index) }
                )
                // Draws dividers only between rows: with 3 items, dividers follow indexes 0 and 1
                // and none follows the last row.
                if (index < list.size - 1) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(ResourceIds.c_e8e8e8),
                        thickness = 0.5.dp
                    )
                }
            }
        }
    }

    /**
     * Draws one address row: an icon, the building name and address stacked in the middle, and the
     * distance on the right. isSelected switches both the icon and the name color. A null field is
     * shown as an empty string.
     */
    @Composable
    internal fun AddressListItem(
        bean: AddressBean,
        isSelected: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // clickable comes before padding, so the tap target includes the 16dp padding and not just
        // the inner content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Left icon, vertically centered
                Icon(
                    painter = painterResource(
                        if (isSelected) DrawableIds.ic_location_address_select
                        else DrawableIds.ic_location_address_normal
                    ),
                    contentDescription = if (isSelected) "Selected" else "Normal",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Center text content (takes all remaining space)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The building name stays on one line and is cut with an ellipsis, so long
                    // names cannot push the distance text off the row.
                    Text(
                        text = bean.buildingName ?: "",
                        color = colorResource(
                            if (isSelected) ResourceIds.c_f0840a
                            else ResourceIds.theme_font
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = bean.address ?: "",
                        color = colorResource(ResourceIds.c_999999),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The middle column has weight(1f), so the distance text keeps its natural width
                // and the column shrinks to fit around it.
                Spacer(modifier = Modifier.width(8.dp))

                // Right: distance text
                Text(
                    text = bean.distance ?: "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Right
                )
            }
        }
    }

    // =====================================================================
    // Empty placeholder
    // =====================================================================

    @Composable
    private fun EmptyPlaceholder() {
        // Shown only when loading is false and the list is null or empty; the top padding of 80dp
        // places it below the sheet's rounded edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_empty_address),
                contentDescription = "Empty",
                modifier = Modifier.size(190.dp)
            )
            Text(
                text = stringResource(StringIds.address_search_no_result),
                color = colorResource(ResourceIds.c_666666),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // =====================================================================
    // Skeleton loading
    // =====================================================================

    @Composable
    private fun LoadingSkeleton() {
        // Stands in for the list while loading is true, laying out rows like AddressListView so
        // the content does not jump when the data arrives.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A fixed count of five placeholder rows. Dividers follow indexes 0 to 3, which
            // matches the between-rows rule of the real list.
            repeat(5) { index ->
                SkeletonItem()
                if (index < 4) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(ResourceIds.c_e8e8e8),
                        thickness = 0.5.dp
                    )
                }
            }
        }
    }

    /**
     * Follows AddressListItem's geometry: a 20dp box with a 10dp corner radius (which makes a
     * circle), 8dp gaps, title and address bars at 60% and 80% of the column width, and a 40dp bar
     * for the distance.
     */
    @Composable
    private fun SkeletonItem() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Skeleton circle
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = colorResource(ResourceIds.c_f1f1f1),
                        shape = RoundedCornerShape(10.dp)
                    )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Skeleton title
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .height(16.dp)
                        .background(
                            color = colorResource(ResourceIds.c_f1f1f1),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                // Skeleton address
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(14.dp)
                        .background(
                            color = colorResource(ResourceIds.c_f1f1f1),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Skeleton distance
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(14.dp)
                    .background(
                        color = colorResource(ResourceIds.c_f1f1f1),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
    }

    // =====================================================================
    // Save button
    // =====================================================================

    @Composable
    private fun ConfirmButton(
        enabled: Boolean,
        onConfirm: () -> Unit
    ) {
        // The outer white band with padding holds the pill-shaped button, so the button sits inset
        // from the screen edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ResourceIds.c_ffffff))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // clickable(enabled = enabled) ignores taps while disabled. The background and text
            // colors switch on the same flag, so the look matches the state.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(
                            if (enabled) ResourceIds.c_ffdb00
                            else ResourceIds.c_f1f1f1
                        ),
                        shape = RoundedCornerShape(32.dp)
                    )
                    .clickable(
                        enabled = enabled,
                        onClick = onConfirm
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringIds.address_add_save),
                    color = colorResource(
                        if (enabled) ResourceIds.theme_font
                        else ResourceIds.c_cccccc
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // =====================================================================
    // Main content
    // =====================================================================

    @Composable
    internal fun AddressQueryListContent() {
        // The list and the selection are null until their LiveData first emit. Code below reaches
        // them through safe calls.
        val addressListModel by parentViewModel.addressListLiveData.observeAsState()
        val selectedAddressModel by parentViewModel.selectedAddressLiveData.observeAsState()
        val selectedAddress = selectedAddressModel?.addressBean
        // initial = false means the empty or list branch shows before loading has emitted
        // anything.
        val loading by parentViewModel.loadingLiveData.observeAsState(initial = false)

        // A plain local recomputed on every recomposition and not remembered. Assigning it in
        // onItemSelected does not redraw anything; the highlight moves only after
        // selectedAddressLiveData emits and this block runs again.
        var selectedIndex = -1

        // Position of the selected address in the current list
        selectedAddress?.let { addr ->
            addressListModel?.addressListBean?.dataList?.let { list ->
                val index = list.indexOfFirst {
                    // Rows are matched by all three fields being equal. If two entries share
                    // latitude, longitude and building name, the first one wins. If none match,
                    // the result is -1, so no row is highlighted and the save button stays
                    // disabled.
                    addr.latitude == it.latitude &&
                    addr.longitude == it.longitude &&
                    addr.buildingName == it.buildingName
                }
                // Stays -1 when there is no selection or no list, because this assignment is
                // skipped.
                selectedIndex = index
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content area (list/loading/empty)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(ResourceIds.c_ffffff),
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters: loading wins even if a list is already present, so a
                // reload shows the skeleton rather than stale rows.
                when {
                    loading -> LoadingSkeleton()
                    addressListModel?.addressListBean?.dataList.isNullOrEmpty() -> {
                        EmptyPlaceholder()
                    }
                    else -> {
                        val dataList = addressListModel?.addressListBean?.dataList ?: emptyList()
                        // The tap handler reads the list again at tap time. getOrNull yields null
                        // for an index out of range, which would post SelectedAddressModel(null).
                        // postValue delivers later on the main thread, so the highlight updates on
                        // a later recomposition.
                        AddressListView(
                            list = dataList,
                            selectedIndex = selectedIndex,
                            onItemSelected = { index ->
                                selectedIndex = index
                                val bean = addressListModel?.addressListBean?.dataList?.getOrNull(index)
                                parentViewModel.selectedAddressLiveData.postValue(
                                    SelectedAddressModel(bean)
                                )
                            }
                        )
                    }
                }
            }

            // Save button
            val dataList = addressListModel?.addressListBean?.dataList
            // The button is removed entirely, not just disabled, when the list is null or empty.
            // This includes a load that has not produced any rows.
            val hasData = !dataList.isNullOrEmpty()
            if (hasData) {
                // Worked case: with 3 rows and selectedIndex 2, the button is enabled. With
                // selectedIndex -1, or while loading, it is disabled.
                val enabled = !loading && selectedIndex >= 0 && dataList != null &&
                    selectedIndex < CollectionUtils.size(dataList)
                ConfirmButton(
                    enabled = enabled,
                    onConfirm = { onConfirmAddress() }
                )
            }
        }
    }

    /**
     * Does nothing unless a selection exists. It turns on pick mode, marks the result valid and
     * hands the selected model to currentAddressLiveData. The two postValue calls are delivered
     * later, not at once.
     */
    private fun onConfirmAddress() {
        parentViewModel.selectedAddressLiveData.value?.let { selectedModel ->
            parentViewModel.setPickMode(true)
            parentViewModel.validLiveData.postValue(true)
            parentViewModel.currentAddressLiveData.postValue(selectedModel)

            val selectedBean = selectedModel.addressBean
            val addressListModel = parentViewModel.addressListLiveData.value
            // Same three-field rule as the highlight. If selectedBean is null, a row matches only
            // when its latitude, longitude and building name are all null. The value falls back to
            // -1 when the list is null or nothing matches.
            val index = addressListModel?.addressListBean?.dataList?.indexOfFirst {
                selectedBean?.latitude == it.latitude &&
                selectedBean?.longitude == it.longitude &&
                selectedBean?.buildingName == it.buildingName
            } ?: -1
            // Reports the confirmed row's position under this event name; -1 means the pick was
            // not found in the current list.
            LogReporter.getInstance().infoWithParams(
                "pd_address_save_position",
                mutableMapOf<String, Any>("position" to index)
            )
        }
    }

    // =====================================================================
    // Entry point
    // =====================================================================

    override fun createContentView(): View {
        val context = getActivityCtx()
        // The whole screen is one ComposeView, so none of this UI is inflated from an XML layout.
        return ComposeView(context).apply {
            setContent {
                // AppComposeTheme wraps the content so theme values apply to every composable
                // below it.
                AppComposeTheme {
                    AddressQueryListContent()
                }
            }
        }
    }

    // =====================================================================
    // Boilerplate overrides
    // =====================================================================

    override fun getViewModelClass(): Class<AddressQueryListViewModel> =
        AddressQueryListViewModel::class.java

    override fun getScreenName(): String = "地址查询列表"

    override fun getViewCode(): Int = 20262
}
