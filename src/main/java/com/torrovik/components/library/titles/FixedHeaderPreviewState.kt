/*
 * Lists the header setups shown in previews: each constant pairs a left icon resource with a right
 * icon or right button text, and leaves unused right-side options null.
 */
package com.torrovik.components.library.titles

import androidx.annotation.DrawableRes
import com.torrovik.components.library.R

enum class FixedHeaderPreviewState(
    @DrawableRes val leftIconRes: Int,
    @DrawableRes val rightIconRes: Int?,
    val rightButtonText: String?,
) {
    OnlyLeftAction(
        leftIconRes = R.drawable.acl_ic_close_24,
        rightIconRes = null,
        rightButtonText = null,
    ),
    RightAction(
        leftIconRes = R.drawable.acl_ic_close_24,
        rightIconRes = R.drawable.acl_ic_gps_24,
        rightButtonText = null,
    ),
    /**
     * The right side shows text only, so rightIconRes stays null.
     */
    RightTextAction(
        leftIconRes = R.drawable.acl_ic_close_24,
        rightIconRes = null,
        rightButtonText = "Title"
    ),
    /**
     * The only setup that uses arrows instead of the close icon, with one on each side.
     */
    OtherIcons(
        leftIconRes = R.drawable.acl_ic_arrow_left_24,
        rightIconRes = R.drawable.acl_ic_arrow_right_24,
        rightButtonText = null,
    )
}
