/*
 * Gson model of one addon group, with its selections listed by integer id, an optional limit and a
 * kind code.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuAddon(

    @SerializedName("id")

    val id: Int = 0,

    @SerializedName("name")

    val name: String = "",

    @SerializedName("limit")

    val limit: Int? = null,

    @SerializedName("required")

    val isRequired: Boolean = false,

    @SerializedName("selectionIds")

    val selectionIds: MutableList<Int> = mutableListOf(),

    @SerializedName("kind")
    var kind: Int = KIND_STANDARD,
) {
    /**
     * These are the accepted values for kind, and an addon whose JSON omits kind stays
     * KIND_STANDARD.
     */
    companion object {
        const val KIND_STANDARD: Int = 1
        const val KIND_PIZZA_TOPPING: Int = 2
    }
}
