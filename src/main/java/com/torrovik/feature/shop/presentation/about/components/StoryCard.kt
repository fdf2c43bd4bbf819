/*
 * Renders a shop's "our story" card in Compose from a StoryCardUIModel. StoryCard puts a shadowed
 * rounded card around a column. The column holds a centered uppercase title from resources, a
 * divider, an image drawn by OurStoryImage and the description text. When the model's accepts
 * field holds a string resource id, it also adds a line formatted with the shop name.
 * OurStoryImage measures the width it is given and asks the image loader for an image of exactly
 * that width. The preview draws the card twice, once with and once without the accepts line.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.feature.shop.presentation.R

/**
 * Everything shown comes from the model, string resources and SliceTheme; the card keeps no state
 * of its own.
 */
@Composable
internal fun StoryCard(model: StoryCardUIModel) {
    // Padding comes before shadow, so the 16 dp spacing stays outside the card and the shadow,
    // with the loyalty card corner radius, is drawn only around the inset area; swapping the two
    // would wrap the shadow around the spacing as well.
    Card(
        modifier = Modifier
            .padding(SliceTheme.dimens.spacing16)
            .shadow(
                elevation = SliceTheme.elevations.shadowLevel4,
                shape = RoundedCornerShape(SliceBorders.BorderRadius.LOYALTY_CARD.value.dp)
            ),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Kotlin's uppercase() uses locale-invariant rules, so the title is upper-cased
                // the same way whatever the device language is.
                val title = stringResource(id = R.string.our_story).uppercase()
                Text(
                    text = title,
                    style = SliceTheme.typography.headline22,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SliceTheme.dimens.spacing16),
                    textAlign = TextAlign.Center
                )

                Divider()
                // Sits between the divider and the description; a null imageUrl is handed to the
                // image loader unchanged.
                OurStoryImage(model.imageUrl)

                // Only horizontal padding here: the 16 dp gap at the bottom comes from the accepts
                // line, so without that line the description ends flush with the bottom of the
                // column.
                Text(
                    text = model.description,
                    style = SliceTheme.typography.body13,
                    modifier = Modifier
                        .padding(horizontal = SliceTheme.dimens.spacing16)
                )

                // Optional line naming what the shop accepts, formatted with the shop name
                model.accepts?.let { acceptsStringId ->
                    Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))

                    // shopName fills the resource's format argument; a resource with no
                    // placeholder shows its plain text, because surplus format arguments are
                    // ignored.
                    Text(
                        text = stringResource(id = acceptsStringId, model.shopName),
                        style = SliceTheme.typography.body13,
                        modifier = Modifier
                            .padding(horizontal = SliceTheme.dimens.spacing16)
                            .padding(bottom = SliceTheme.dimens.spacing16)
                    )
                }
            }
        }
    )
}

@Composable
private fun OurStoryImage(imageUrl: String?) {
    // Padding is applied before fillMaxWidth, so maxWidth inside is the incoming width less 32 dp;
    // for example, a 328 dp column gives 296 dp.
    BoxWithConstraints(
        modifier = Modifier
            .padding(SliceTheme.dimens.spacing16)
            .fillMaxWidth()
    ) {
        // Width is fixed to maxWidth and height is left unspecified for the loader to settle under
        // FillWidth. The same drawable is passed as placeholder, error and fallback, so loading,
        // failed and missing images all show our_story_img.
        SliceImage(
            SliceImageOption.AnyData(
                data = imageUrl,
                params = SliceImagePainterProviderParams(
                    imageParams = SliceImageParams(
                        contentScale = ContentScale.FillWidth,
                        size = DpSize(maxWidth, Dp.Unspecified)
                    ),
                    placeholderDrawableRes = R.drawable.our_story_img,
                    errorDrawableRes = R.drawable.our_story_img,
                    fallbackDrawableRes = R.drawable.our_story_img,
                )
            )
        )
    }
}

/**
 * Shows both branches of the optional accepts line in one preview.
 */
@Preview
@Composable
private fun StoryCardPreview() {
    SliceAppTheme {
        StoryCard(
            model = StoryCardUIModel(
                shopName = "Sample Pizzeria",
                description = "Remember when pagers were a thing? If so, you're old. That’s right. We’ve been at this a long time. Our mission is to put the fun back in dining out. We’re passionate about the communities we serve and want everyone to have the help they need to feel welcomed, safe, and confident no matter where (or when) they may want a delicious pizza pie.That’s why we back our favorite independent local pizzerias with the tools, expertise, and the support they need to thrive in an evolving industry. ",
                imageUrl = "https://cdn.example/media/shops/22/shop_image.jpg",
                accepts = com.torrovik.feature.shops.library.R.string.story_desc,
            )
        )

        // accepts is null, so this card ends at the description with no spacer or trailing line.
        StoryCard(
            model = StoryCardUIModel(
                shopName = "Sample Pizzeria",
                description = "Remember when pagers were a thing? If so, you're old. That’s right. We’ve been at this a long time. Our mission is to put the fun back in dining out. We’re passionate about the communities we serve and want everyone to have the help they need to feel welcomed, safe, and confident no matter where (or when) they may want a delicious pizza pie.That’s why we back our favorite independent local pizzerias with the tools, expertise, and the support they need to thrive in an evolving industry. ",
                imageUrl = "https://cdn.example/media/shops/22/shop_image.jpg",
                accepts = null
            )
        )
    }
}
