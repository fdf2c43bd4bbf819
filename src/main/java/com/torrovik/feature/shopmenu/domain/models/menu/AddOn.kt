/*
 * Domain model of a product add-on with its selections, an optional limit and a kind; kind is the
 * only mutable field.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

data class AddOn(
    val id: Int,
    val name: String,
    val limit: Int?,
    val isRequired: Boolean,
    var kind: AddonKind,
    val selections: List<Selection>
)
