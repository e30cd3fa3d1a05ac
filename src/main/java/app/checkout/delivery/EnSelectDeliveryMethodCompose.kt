/*
 * Renders a stateless Compose screen for choosing how an order is dropped off, writing a short
 * remark and attaching one photo. The top-level screen receives the address, method config,
 * selected id, remark and photo path from its caller and reports every tap or edit back through
 * callbacks, so the caller must pass new values back in before a selection, remark or photo
 * visibly changes. Selection is a single integer id: each top-level method card, and each of its
 * optional sub-options, is compared against that id. Tapping a card picks its first sub-option's
 * id, or the card's own id when it has no sub-options. The hint text below the cards is looked up
 * from the same id, and the bottom button only forwards the save tap.
 */
package app.checkout.delivery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodConfigBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Builds three vertical zones: a fixed header, a scrolling middle with heading, cards, hint and
 * instructions, and a dock pinned to the bottom. Holds no selection, remark or photo state of its
 * own; only the scroll position is remembered here.
 */
@Composable
fun EnSelectDeliveryMethodScreen(
    address: String?,
    bean: DeliveryMethodConfigBean?,
    selectedId: Int,
    remark: String,
    photoPath: String?,
    onBackClick: () -> Unit,
    onMethodSelected: (Int) -> Unit,
    onRemarkChange: (String) -> Unit,
    onAddPhotoClick: () -> Unit,
    onClearPhotoClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // safeDrawingPadding keeps the header and dock clear of system bars, cutouts and the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResourceIds.c_ffffff))
            .safeDrawingPadding(),
    ) {
        PageHeader(
            onBackClick = onBackClick,
        )
        // weight(1f) gives the scrolling column only the height left after the header and dock, so
        // the save button stays on screen however long the content grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            SectionHeading(address = address)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // When bean or its configList is null, no cards are drawn, but the heading,
                // instructions and dock still appear.
                bean?.configList?.forEach { method ->
                    DeliveryMethodCard(
                        bean = method,
                        selectedId = selectedId,
                        onSelect = onMethodSelected,
                    )
                }
            }
            // Receives the whole config rather than one card, because the matching tip may sit in
            // any card's sub-options.
            DisclaimerHint(
                bean = bean,
                selectedId = selectedId,
            )
            DeliveryInstructions(
                remark = remark,
                photoPath = photoPath,
                onRemarkChange = onRemarkChange,
                onAddPhotoClick = onAddPhotoClick,
                onClearPhotoClick = onClearPhotoClick,
            )
        }
        // Placed outside the scrolling column so it never scrolls away.
        BottomDock(
            onSaveClick = onSaveClick,
        )
    }
}

/**
 * A 48dp row holding only the back control. The clip comes before clickable, so the ripple is
 * circular. The 12dp padding comes after clickable, so the icon draws at 48 - 2 × 12 = 24dp while
 * the whole 48dp circle stays tappable.
 */
@Composable
private fun PageHeader(
    onBackClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackClick)
                .padding(12.dp),
            painter = painterResource(DrawableIds.m_base_en_btn_return_back),
            contentDescription = null,
        )
    }
}

@Composable
private fun SectionHeading(address: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = stringResource(StringIds.en_checkout_dropoff_options),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 32.sp,
            lineHeight = 40.sp,
            fontWeight = FontWeight.Bold,
        )
        // A null address is formatted into the hint as an empty string rather than as the text
        // "null".
        Text(
            text = stringResource(StringIds.checkout_delivery_method_address_hint, address.orEmpty()),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Draws one top-level method as a bordered card. The card counts as selected when the id matches
 * the card itself or any of its sub-options, and it expands to list those sub-options only while
 * selected.
 */
@Composable
private fun DeliveryMethodCard(
    bean: DeliveryMethodBean,
    selectedId: Int,
    onSelect: (Int) -> Unit,
) {
    // `== true` turns a null subList into false. Example: a card with id 1 and sub-options 11 and
    // 12, with selectedId 12, is selected through the sub-list. With selectedId 1 it is selected
    // through its own id.
    val selected = bean.subList?.any { it.id == selectedId } == true || bean.id == selectedId
    // A selected card gets the theme font colour as its 2dp border; all other cards get a light
    // grey border.
    val borderColorRes = if (selected) ResourceIds.theme_font else ResourceIds.c_e8e8e8
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = colorResource(borderColorRes),
                shape = RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(ResourceIds.c_ffffff))
            .clickable {
                // A tap on the card body always chooses the first sub-option. With sub-options 11
                // and 12 it sends 11, even when 12 is already selected. An empty or null sub-list
                // falls back to the card's own id. Taps on the sub-option rows are consumed by
                // their own clickable, so they do not reach this handler.
                val id = bean.subList?.firstOrNull()?.id ?: bean.id
                onSelect(id)
            }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = bean.name.orEmpty(),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // Sub-options stay hidden until the card is selected, so tapping a card both selects its
        // first option and reveals the others.
        if (selected && CollectionUtils.isNotEmpty(bean.subList)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                bean.subList?.forEach { subBean ->
                    DeliveryMethodItem(
                        bean = subBean,
                        selectedId = selectedId,
                        onSelect = onSelect,
                    )
                }
            }
        }
    }
}

/**
 * Draws one sub-option row. The row is highlighted with a grey background when its id equals
 * selectedId and is transparent otherwise, and the whole row reports its own id on tap.
 */
@Composable
private fun DeliveryMethodItem(
    bean: DeliveryMethodBean,
    selectedId: Int,
    onSelect: (Int) -> Unit,
) {
    val selected = bean.id == selectedId
    val backgroundColorRes = if (selected) ResourceIds.c_f1f1f1 else ResourceIds.c_00000000
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(backgroundColorRes))
            .clickable { onSelect(bean.id) }
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = bean.name.orEmpty(),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // onClick = null makes the radio purely visual, so taps go to the row's clickable. Its
            // 20dp size sits centred in a 48dp box.
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier.size(20.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(ResourceIds.theme_font),
                    unselectedColor = colorResource(ResourceIds.c_999999),
                ),
            )
        }
    }
}

/**
 * Shows the delivery tip of the selected sub-option, if one exists. It searches only sub-options,
 * so a card that has no sub-options and is selected by its own id never shows a tip here.
 */
@Composable
private fun DisclaimerHint(
    bean: DeliveryMethodConfigBean?,
    selectedId: Int,
) {
    // Flattens every card's sub-list and takes the first entry whose id matches. No config, no
    // match or a null deliveryTips value all yield "".
    val selectedTips = bean?.configList
        ?.flatMap { it.subList.orEmpty() }
        ?.firstOrNull { it.id == selectedId }
        ?.deliveryTips
        ?: ""

    // Returning early emits nothing, so an empty tip leaves no padded blank gap.
    if (selectedTips.isEmpty()) return

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = selectedTips,
        color = colorResource(ResourceIds.c_666666),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal,
    )
}

/**
 * Groups the instructions label, the remark field and the photo control. The remark and photo are
 * both owned by the caller and changed only through the callbacks.
 */
@Composable
private fun DeliveryInstructions(
    remark: String,
    photoPath: String?,
    onRemarkChange: (String) -> Unit,
    onAddPhotoClick: () -> Unit,
    onClearPhotoClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(StringIds.en_checkout_delivery_instructions),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Medium,
        )
        val textStyle = TextStyle(
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Normal,
        )
        // Input is cut to its first 100 characters before it is reported. For example, pasting 150
        // characters sends only the first 100, so the caller never receives a longer remark.
        TextField(
            value = remark,
            onValueChange = { value ->
                onRemarkChange(value.take(100))
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp),
            textStyle = textStyle,
            placeholder = {
                Text(
                    text = stringResource(StringIds.en_checkout_delivery_instructions_hint),
                    color = colorResource(ResourceIds.c_666666),
                    style = textStyle,
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(ResourceIds.theme_font),
                backgroundColor = colorResource(ResourceIds.c_f1f1f1),
                cursorColor = colorResource(ResourceIds.theme_font),
                focusedIndicatorColor = colorResource(ResourceIds.c_00000000),
                unfocusedIndicatorColor = colorResource(ResourceIds.c_00000000),
            ),
            shape = RoundedCornerShape(8.dp),
        )
        // Shows either the photo preview or the add button, never both. Clearing the photo is what
        // brings the add button back.
        if (StringUtils.isNotEmpty(photoPath)) {
            UploadedPhoto(
                photoPath = photoPath,
                onClearPhotoClick = onClearPhotoClick,
            )
        } else {
            AddPhotoButton(
                onClick = onAddPhotoClick,
            )
        }
    }
}

/**
 * The percent = 50 corner radius turns the 36dp-high row into a pill shape whatever its width.
 */
@Composable
private fun AddPhotoButton(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(36.dp)
            .clip(RoundedCornerShape(percent = 50))
            .background(colorResource(ResourceIds.c_f1f1f1))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(DrawableIds.ic_en_checkout_add_photos),
            contentDescription = null,
        )
        Text(
            text = stringResource(StringIds.en_checkout_add_photos),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 14.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * In the 78dp box, the 64dp image is padded 14dp from the top and end (14 + 64 = 78), leaving room
 * for the clear icon anchored at the top end to overlap the image's corner.
 */
@Composable
private fun UploadedPhoto(
    photoPath: String?,
    onClearPhotoClick: () -> Unit,
) {
    Box(
        modifier = Modifier.size(78.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same default drawable is shown while loading and on failure, so a broken path still
        // shows a tile in place of an empty gap.
        AsyncImage(
            model = photoPath,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 14.dp, end = 14.dp)
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(DrawableIds.ic_default_width_height_equal),
            error = painterResource(DrawableIds.ic_default_width_height_equal),
        )
        // The 10dp padding after clickable enlarges the tap area around the small clear icon.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .clickable(onClick = onClearPhotoClick)
                .padding(10.dp),
            painter = painterResource(DrawableIds.ic_clear_upload_picture),
            contentDescription = null,
        )
    }
}

/**
 * A 1dp divider above a full-width 56dp button that only forwards the save tap; its label comes
 * from the balance_edit string resource.
 */
@Composable
private fun BottomDock(onSaveClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(
            color = colorResource(ResourceIds.c_e8e8e8),
            thickness = 1.dp,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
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
                    text = stringResource(StringIds.balance_edit),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
