/*
 * Gson model for an addon group with a name, an optional selection limit, a required flag, the ids
 * of its selections, and an integer kind code.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuAddon(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("required") val isRequired: Boolean = false,
    @SerializedName("selectionIds") val selectionIds: List<Int> = emptyList(),
    @SerializedName("kind") val kind: Int = KIND_STANDARD,
) {
    /**
     * These are the codes for kind. An addon whose JSON leaves out kind gets KIND_STANDARD.
     */
    companion object {
        const val KIND_STANDARD = 1
        const val KIND_PIZZA_TOPPING = 2
    }
}
