/*
 * Lists sample menu header configurations for first and non-first categories, each as a plain
 * title, a title with a subtitle, or a long title.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

/**
 * Subtitle defaults to null, so only the two WithSubtitle entries carry one.
 */
enum class MenuHeaderState(
    val title: String,
    val subtitle: String? = null,
    val isFirstCategory: Boolean,
) {
    FirstCategory(
        title = "Award Winning Pizza",
        isFirstCategory = true,
    ),
    FirstCategoryWithSubtitle(
        title = "Award Winning Pizza",
        subtitle = "Available from 12:00pm - 3:00pm",
        isFirstCategory = true,
    ),
    /**
     * Both LongName entries share this single long title and have no subtitle.
     */
    FirstCategoryLongName(
        title = "Lunch Time Offers Just For You Today And Only Today",
        isFirstCategory = true,
    ),
    NonFirstCategory(
        title = "Award Winning Pizza",
        isFirstCategory = false,
    ),
    NonFirstCategoryWithSubtitle(
        title = "Award Winning Pizza",
        subtitle = "Only available on Sunday",
        isFirstCategory = false,
    ),
    NonFirstCategoryLongName(
        title = "Lunch Time Offers Just For You Today And Only Today",
        isFirstCategory = false,
    ),
}
