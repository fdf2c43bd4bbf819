/*
 * An identified feed header whose title, subtitle and label each default to null.
 */
package com.torrovik.feature.mssfeed.presentation.models

data class FeedHeaderModel(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val label: String? = null
)
