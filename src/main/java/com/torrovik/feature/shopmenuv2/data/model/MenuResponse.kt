/*
 * Serializable model of one menu: its id, name, description and categories.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuResponse(
    val categories: List<CategoryResponse>,
    val description: String,
    val id: Int,
    val name: String
)
