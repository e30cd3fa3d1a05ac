package com.zalnonex.app.pandah4a.ui.sale.store.combo

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.launch
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

private val SmallSpacing = 6.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ComboSpecRemovalDialog(
    comboSelectedItem: ComboSelectedItem,
    shouldDelectSpecIds: List<String>,
    onCloseClick: () -> Unit,
    onSpecIconClick: (String, Int) -> Unit
) {
    // An empty list shows only the header row.
    val count = shouldDelectSpecIds.size
    // skipPartiallyExpanded opens the sheet straight to full height.
    val removeSpecSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Animates the sheet away first, then reports the close.
    fun hideSheet() {
        // invokeOnCompletion also fires if the hide is cancelled, so the close is always reported.
        scope.launch { removeSpecSheetState.hide() }.invokeOnCompletion { onCloseClick() }
    }

    ModalBottomSheet(
        onDismissRequest = onCloseClick,
        sheetState = removeSpecSheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colorResource(ResourceIds.c_ffffff),
        tonalElevation = 0.dp,
        scrimColor = Color.Black.copy(alpha = .65f),
        dragHandle = null
    ) {
        // The sheet's content sits inside a dialog window, so the parent view exposes that window;
        // the safe cast yields null elsewhere and the tweak is skipped.
        val d = LocalView.current.parent as? DialogWindowProvider
        val window = d?.window
        SideEffect {
            // isNavigationBarContrastEnforced exists only from API 29, so older devices must not
            // reach the setter. SideEffect reapplies it after every composition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
                window.isNavigationBarContrastEnforced = false
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringIds.combo_select_spec_to_modify),
                    color = colorResource(ResourceIds.c_1a1a1a),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp
                )

                ComboListIconLeadingButton(
                    iconId = DrawableIds.ic_close_black_24,
                    cd = stringResource(StringIds.close),
                    contentSize = 24.dp,
                    onClick = { hideSheet() }
                )
            }

            // Capped at 510dp; longer lists scroll inside the sheet.
            LazyColumn(
                modifier = Modifier.heightIn(max = 510.dp)
            ) {
                // Keys only need to be unique within this list, and the index guarantees that even
                // when spec ids repeat. Rows therefore keep their identity by position, not by
                // spec id.
                items(
                    count = count,
                    key = { "${comboSelectedItem.comboItemId}:$it" }
                ) { index ->
                    val specId = shouldDelectSpecIds[index]
                    Text(
                        text = specId,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSpecIconClick(specId, index) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = colorResource(ResourceIds.c_1a1a1a)
                    )
                }
            }
        }
    }
}
