/*
 * Keeps the current shop's order options in memory: prepareOrderOptions loads them, the getters
 * and the setter read and toggle their flags, and clearValues forgets them.
 */
package com.torrovik.repositories.order

import com.torrovik.core.domain.models.order.OrderOptionType
import com.torrovik.remote.models.shop.Shop

class OrderOptionsRepositoryImpl : OrderOptionsRepository {
    private var currentShopId: Int? = null
    private val options = mutableMapOf<String, OrderOptionType>()
    private val defaultValue = false

    override fun prepareOrderOptions(shop: Shop) {
        val shopId = shop.shopId
        // Options are rebuilt only when the shop changes
        if (currentShopId == null || shopId != currentShopId) {
            currentShopId = shop.shopId
            options.clear()
            // Options missing a name or id are skipped, and a repeated name keeps the later id.
            shop.orderOptionTypes.forEach { orderOption ->
                orderOption.name?.let { name ->
                    orderOption.id?.let { id ->
                        setOrderOptionType(name, id)
                    }
                }
            }
        }
    }

    override fun getOrderOptionsValues(): List<OrderOptionType> {
        return options.values.toList()
    }

    override fun getOrderOptionValue(name: String): Boolean {
        return options[name]?.enabled == true
    }

    override fun hasOrderOption(name: String): Boolean {
        // Entries made here always carry a flag, so this is true whenever the shop offers the
        // option, enabled or not.
        return options[name]?.enabled != null
    }

    private fun setOrderOptionType(name: String, id: Int) {
        options[name] = OrderOptionType(id, defaultValue)
    }

    override fun setOrderOptionValue(name: String, value: Boolean) {
        // Unknown names are ignored rather than added.
        options[name]?.let { orderOption ->
            options[name] = orderOption.copy(enabled = value)
        }
    }

    override fun clearValues() {
        // Resetting the id makes the next prepare call rebuild even for the same shop.
        currentShopId = null
        options.clear()
    }
}
