/*
 * Drawable resource ids for the plus, minus and delete icons, with library defaults.
 */
package com.torrovik.components.library.steppers

import com.torrovik.components.library.R

data class StepperIcons (
    val iconPositive: Int = R.drawable.acl_ic_plus,
    val iconNegative: Int = R.drawable.acl_ic_minus,
    val iconDelete: Int = R.drawable.acl_ic_delete
)
