/*
 * Renders a category picker in Jetpack Compose: a bold "all categories" heading followed by one
 * tappable row per category group. SearchCategoryView walks the given list and passes each bean to
 * CategoryItem, wrapping the caller's callback so that a tap reports that row's bean. It holds no
 * state of its own.
 */
package search.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean

@Composable
fun SearchCategoryView(
    categoryList: List<SupermarketV2CategoryGroupBean>,
    onCategoryClick: (SupermarketV2CategoryGroupBean) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val allCategoryText = stringResource(id = StringIds.category_all_category)
        customSpaceTextString(
            text = allCategoryText,
            modifier = Modifier
                .padding(bottom = 8.dp),
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        // The inner Column holds only the rows, so the heading keeps its own 8dp bottom gap above
        // them.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // An empty list leaves just the heading. Rows keep list order and are not lazy, so
            // every item is composed at once.
            categoryList.forEach { bean ->
                CategoryItem(bean = bean) { onCategoryClick(bean) }
            }
        }
    }
}

@Composable
private fun CategoryItem(
    bean: SupermarketV2CategoryGroupBean,
    onClick: () -> Unit,
) {
    // The row has a fixed 52dp height and is clickable as a whole, so the tap area spans the full
    // width rather than just the image or the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Coil loads groupImage asynchronously and crops it into a 36dp circle. The placeholder
        // drawable stands in while loading, and groupName serves as the accessibility description.
        AsyncImage(
            model = bean.groupImage,
            contentDescription = bean.groupName,
            modifier = Modifier
                .size(36.dp)
                .clip(shape = CircleShape),
            placeholder = painterResource(id = DrawableIds.ic_default_width_height_equal),
            contentScale = ContentScale.Crop,
        )

        customSpaceTextString(
            text = bean.groupName,
            modifier = Modifier.padding(start = 8.dp),
            color = colorResource(id = ResourceIds.c_444444),
            fontSize = 14.sp,
        )
    }
}
