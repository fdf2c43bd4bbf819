/*
 * Builds a multi-line product description from a descriptor. The first line joins the type and
 * standard selection names with commas. Topping lines follow: one line of whole selections, or,
 * when half selections exist, up to three lines of left, right and whole names, each with a
 * localized prefix. All lines collect in one mutable list that is joined with newlines.
 */
package com.torrovik.core.usecases

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.domain.models.product.ProductDescriptor

class GetProductDescriptionUseCase(private val resources : Resources) {

    operator fun invoke(descriptor: ProductDescriptor): String {
        val productDescription = mutableListOf<String>()
        // Add type name: Do not add it if it is equals to the product name to avoid duplicated information.
        val typeName = if (descriptor.isNamesEquals) emptyList() else listOf(descriptor.typeName)
        // Add standard descriptions: type name and standard selections
        val descriptions = typeName + descriptor.standardSelectionNames
        // Empty names are dropped, but this line is always added, so a descriptor with no names
        // yields an empty first line.
        productDescription.add(descriptions.filter { it.isNotEmpty() }.joinToString())
        // Add toppings description
        if (descriptor.hasHalfSelections) {
            addHalfSelectionsDescription(
                toppingsDescription = productDescription,
                leftToppingsDescription = descriptor.leftSelectionNames.joinToString(),
                rightToppingsDescription = descriptor.rightSelectionNames.joinToString(),
                wholeToppingsDescription = descriptor.wholeSelectionNames.joinToString(),
            )
        } else {
            // With no prefix, whole toppings are added as bare comma-joined names.
            addToppingDescription(toppingsDescription = productDescription, description = descriptor.wholeSelectionNames.joinToString())
        }

        // For example, lines "Cheese, Thin" and prefix+"Ham" become "Cheese, Thin\n" + prefix +
        // "Ham".
        return productDescription.joinToString(separator = "\n")
    }

    private fun addHalfSelectionsDescription(
        toppingsDescription: MutableList<String>,
        leftToppingsDescription: String,
        rightToppingsDescription: String,
        wholeToppingsDescription: String
    ): MutableList<String> {
        // The order left, right, whole fixes the order of the lines in the output.
        addToppingDescription(toppingsDescription = toppingsDescription, prefix = resources.getString(R.string.topping_left_half), description = leftToppingsDescription)
        addToppingDescription(toppingsDescription = toppingsDescription, prefix = resources.getString(R.string.topping_right_half), description = rightToppingsDescription)
        addToppingDescription(toppingsDescription = toppingsDescription, prefix = resources.getString(R.string.topping_whole), description = wholeToppingsDescription)
        return toppingsDescription
    }

    /**
     * Puts the prefix directly before the description with no separator, and skips blank
     * descriptions so that an empty half adds no line.
     */
    private fun addToppingDescription(toppingsDescription: MutableList<String>, prefix: String = "", description: String) {
        if (description.isNotBlank()) {
            toppingsDescription.add(prefix + description)
        }
    }
}
