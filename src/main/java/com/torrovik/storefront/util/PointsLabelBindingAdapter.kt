/*
 * Binding adapter that shows a ComposeView with a themed PointsLabel when both points text and
 * brand colour are bound, and otherwise hides the view and drops its composition.
 */
package com.torrovik.storefront.util

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.feature.shoployalty.presentation.components.points.PointsLabel

object PointsLabelBindingAdapter {

    /**
     * With requireAll, this runs only for layouts that set both attributes, though either value
     * can still be null at runtime.
     */
    @BindingAdapter("pointsLabelText", "pointsLabelColor", requireAll = true)
    @JvmStatic
    fun setPointsLabel(composeView: ComposeView, pointsText: String?, pointsColor: BrandColor?) {
        composeView.isVisible = pointsText != null && pointsColor != null

        if (pointsText != null && pointsColor != null) {

            // Releases the composition when the view detaches or its pooled holder is recycled, as
            // in a RecyclerView.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
            )

            composeView.setContent {

                SliceAppTheme {
                    PointsLabel(
                        color = ColorMapper.getColor(pointsColor),
                        pointsText = pointsText,
                    )
                }
            }
        } else {
            // Frees content left from an earlier binding once either value becomes null.
            composeView.disposeComposition()
        }
    }
}
