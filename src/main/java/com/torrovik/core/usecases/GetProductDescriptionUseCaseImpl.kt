/*
 * Builds a multi-line product description: a comma-separated header of the type name and standard
 * selections, then topping lines, then a removal line. Products with half selections get separate
 * left, right and whole lines, each with a localized label. Other products get one unlabelled line
 * of whole selections. A line whose text is blank is dropped by addToppingDescription.
 */
package com.torrovik.core.usecases

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.domain.models.product.ProductDescriptor
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase

class GetProductDescriptionUseCaseImpl(
    private val resources: Resources,
) : GetProductDescriptionUseCase {

    override fun invoke(descriptor: ProductDescriptor): String {
        val deviderSimbol = ", "
        // The type name is left out when isNamesEquals is set. Empty names are filtered out so the
        // join leaves no stray separators, e.g. ["Pizza", "", "Large"] becomes "Pizza, Large".
        val headerList: List<String> = (
            (if (descriptor.isNamesEquals) emptyList() else listOf(descriptor.typeName)) +
                descriptor.standardSelectionNames
            ).filter { it.isNotEmpty() }
        val header = headerList.joinToString(deviderSimbol)

        // The header is added even when it is empty, so a product with only toppings yields text
        // that starts with a newline.
        val list = mutableListOf(header)
        if (descriptor.hasHalfSelections) {
            this.addHalfSelectionsDescription(
                list = list,
                leftToppingsDescription = descriptor.leftSelectionNames.joinToString(deviderSimbol),
                rightToppingsDescription = descriptor.rightSelectionNames.joinToString(deviderSimbol),
                wholeToppingsDescription = descriptor.wholeSelectionNames.joinToString(deviderSimbol),
            )
        } else {
            this.addToppingDescription(
                list = list,
                description = descriptor.wholeSelectionNames.joinToString(deviderSimbol),
            )
        }

        if (descriptor.removableSelectionNames.isNotEmpty()) {
            this.addToppingDescription(
                list = list,
                prefix = resources.getString(R.string.addon_remove),
                description = descriptor.removableSelectionNames.joinToString(deviderSimbol),
            )
        }

        return list.joinToString("\n")
    }

    private fun addHalfSelectionsDescription(
        list: MutableList<String>,
        leftToppingsDescription: String,
        rightToppingsDescription: String,
        wholeToppingsDescription: String,
    ): MutableList<String> {
        this.addToppingDescription(
            list = list,
            prefix = resources.getString(R.string.topping_left_half),
            description = leftToppingsDescription,
        )
        this.addToppingDescription(
            list = list,
            prefix = resources.getString(R.string.topping_right_half),
            description = rightToppingsDescription,
        )
        this.addToppingDescription(
            list = list,
            prefix = resources.getString(R.string.topping_whole),
            description = wholeToppingsDescription,
        )
        return list
    }

    /**
     * The prefix defaults to empty. A blank description adds nothing, so an empty selection group
     * never produces a bare label.
     */
    private fun addToppingDescription(list: MutableList<String>, prefix: String = "", description: String) {
        if (description.isNotBlank()) {
            list.add(prefix + description)
        }
    }

}
