/*
 * Renders one card for a recently ordered item: a cropped image with the title, price and add
 * button over a dark gradient, then a bordered bottom section with a one-line subtitle and a
 * four-line selections text that can embed small half or whole icons. RecentOrderedItem is the
 * entry point, and it passes its RecentOrderedItemUI into the private pieces. The card's shape is
 * made once and shared with the bottom section so that section's border follows the card's lower
 * corners. When the item can't be ordered, a scrim covers the image area and the bottom section's
 * text is faded.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.R as coreR
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.housefavorites.AddButton

/**
 * Each line count is used as both minLines and maxLines, so every card reserves exactly one
 * subtitle line and four selection lines whatever the text length, and cards in a row line up.
 */
private const val SELECTION_LINES = 4
private const val SUBTITLE_LINES = 1
/**
 * Alpha for the bottom section's content when canBeOrdered is false; the image area is covered by
 * the scrim instead.
 */
private const val UNAVAILABLE_CONTENT_ALPHA = 0.19999999f
private const val UNAVAILABLE_SCRIM_ALPHA = 0.8f
/**
 * Passed as the image request size to SliceImage, together with crop scaling.
 */
private val imageItemWidth = 202.dp
private val imageItemHeight = 127.dp

@Composable
fun RecentOrderedItem(
    item: RecentOrderedItemUI,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape clips the whole card and also gives the bottom border its rounded lower corners.
    val shape = SliceBorders.loyaltyCardBorderShape()
    // IntrinsicSize.Min sizes the column to its children's minimum intrinsic width, so the bottom
    // section's fillMaxWidth matches the card's width instead of stretching to the parent's.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .clip(shape)
            .background(SliceTheme.colors.surfaceWhite)
            .noRippleClickable(onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box children draw in order: image first, then the gradient with the text above it, then
        // the optional scrim on top of both.
        Box {
            ImageComponent(item.imageUrl)
            // matchParentSize makes the gradient exactly cover the image, and it darkens toward
            // the bottom where the white title and price sit.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.65f),
                            ),
                        ),
                    ),
            ) {
                ItemContent(
                    title = item.title,
                    price = item.price.toFloat(),
                    modifier = Modifier.align(Alignment.BottomStart),
                )
            }
            // The scrim is added last, so it also covers the add button in the overlay.
            if (!item.canBeOrdered) {
                UnavailableScrim(modifier = Modifier.matchParentSize())
            }
        }
        // The bottom section takes the same item and shape.
        RecentOrderedItemBottomSection(item, shape)
    }
}

/**
 * Lays out the text column and the add button in one bottom-aligned row along the lower edge of
 * the image.
 */
@Composable
private fun ItemContent(
    title: String,
    price: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(
            horizontal = SliceTheme.dimens.spacing12,
            vertical = SliceTheme.dimens.spacing8,
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        // weight(1f) gives the text column all the row width that AddButton doesn't take.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weighted box takes the column's leftover height and pins the title to its
            // bottom, so the title sits right above the price.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart),
                    text = title,
                    color = SliceTheme.colors.contentWhite,
                    style = SliceTheme.typography.itemLabel13,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The price Float is passed as the format argument of the shared price string
            // resource.
            Text(
                text = stringResource(
                    id = coreR.string.acl_food_list_item_price,
                    price,
                ),
                color = SliceTheme.colors.contentWhite,
                style = SliceTheme.typography.price12,
            )
        }
        AddButton()
    }
}

/**
 * Fills its given bounds with a mostly opaque white layer and centers the upper-cased unavailable
 * label.
 */
@Composable
private fun UnavailableScrim(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(
            SliceTheme.colors.contentWhite.copy(alpha = UNAVAILABLE_SCRIM_ALPHA),
        ),
    ) {
        Text(
            text = stringResource(id = R.string.recent_ordered_item_unavailable).uppercase(),
            modifier = Modifier.align(Alignment.Center),
            color = SliceTheme.colors.contentBlack,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline12,
        )
    }
}

/**
 * Renders the subtitle and the selections under the image, inside a border that has only the
 * bottom corners rounded.
 */
@Composable
private fun RecentOrderedItemBottomSection(
    models: RecentOrderedItemUI,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
) {
    // alpha comes after border in the chain, so only the padded text is faded and the divider
    // border keeps full opacity.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = SliceTheme.dimens.divider,
                color = SliceTheme.colors.divider,
                shape = shape.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize),
            )
            .padding(all = SliceTheme.dimens.spacing12)
            .alpha(if (!models.canBeOrdered) UNAVAILABLE_CONTENT_ALPHA else 1f),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = models.subtitle,
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.itemLabel12,
            overflow = TextOverflow.Ellipsis,
            maxLines = SUBTITLE_LINES,
            minLines = SUBTITLE_LINES,
        )
        // Inline content ids in the selections text are looked up in the remembered map; an id
        // that isn't one of its keys gets no icon.
        Text(
            text = models.selections,
            color = SliceTheme.colors.contentSubtle,
            overflow = TextOverflow.Ellipsis,
            maxLines = SELECTION_LINES,
            minLines = SELECTION_LINES,
            inlineContent = rememberSelectionInlineContentMap(),
            style = SliceTheme.typography.body12,
        )
    }
}

/**
 * A null url is passed to SliceImage as is; the shop placeholder drawable is given for the loading
 * state.
 */
@Composable
private fun ImageComponent(url: String?, modifier: Modifier = Modifier) {
    SliceImage(
        option = SliceImageOption.AnyData(
            data = url,
            params = SliceImagePainterProviderParams(
                imageParams = SliceImageParams(
                    contentScale = ContentScale.Crop,
                    size = DpSize(imageItemWidth, imageItemHeight),
                ),
                placeholderDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
            ),
        ),
        modifier = modifier,
    )
}

/**
 * Builds the id-to-icon map for the three selection icons, sized from the body12 font size.
 */
@Composable
private fun rememberSelectionInlineContentMap(): Map<String, InlineTextContent> {
    val fontSize = SliceTheme.typography.body12.fontSize
    // Keyed on fontSize, so the map is rebuilt only when the theme's body12 size changes, not on
    // every recomposition.
    return remember(fontSize) {
        mapOf(
            "LEFT_SELECTION_ICON_ID" to selectionInlineContent(
                drawableRes = coreR.drawable.acl_ic_pizza_left_16,
                fontSize = fontSize,
            ),
            "RIGHT_SELECTION_ICON_ID" to selectionInlineContent(
                drawableRes = coreR.drawable.acl_ic_pizza_right_16,
                fontSize = fontSize,
            ),
            "WHOLE_SELECTION_ICON_ID" to selectionInlineContent(
                drawableRes = coreR.drawable.acl_ic_pizza_whole_16,
                fontSize = fontSize,
            ),
        )
    }
}

/**
 * Makes a square placeholder one font size wide and high, centered on the text line, that draws
 * the given drawable as an icon.
 */
private fun selectionInlineContent(
    @DrawableRes drawableRes: Int,
    fontSize: TextUnit,
): InlineTextContent {
    return InlineTextContent(
        placeholder = Placeholder(
            width = fontSize,
            height = fontSize,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
        ),
    ) {
        // The placeholder is given in sp, so the icon converts the same fontSize to dp with the
        // current density; the icon and its reserved space end up the same size.
        val density = LocalDensity.current
        Icon(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier.size(size = with(density) { fontSize.toDp() }),
        )
    }
}

/**
 * Renders one card for each item from RecentOrderedItemUIPreviewProvider on a padded white
 * background inside the app theme.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(RecentOrderedItemUIPreviewProvider::class) item: RecentOrderedItemUI) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(SliceTheme.dimens.spacing24),
        ) {
            RecentOrderedItem(item = item, onClick = {})
        }
    }
}
