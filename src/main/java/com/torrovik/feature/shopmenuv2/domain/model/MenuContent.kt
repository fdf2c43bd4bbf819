/*
 * Bundles a shop's menus, modifier groups and milestones, and lazily maps items to their Remove
 * modifier group.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class MenuContent(
    val shopUuid: ShopUuid,
    val menus: List<Menu>,
    val modifierGroups: List<ModifierGroup>,
    val milestones: List<Milestone>,
) {

    /**
     * Items lacking a Remove group get no entry; computed once on first read.
     */
    val removeModifierGroupIdByItemId: Map<ItemId, ModifierGroupId> by lazy {
        val removeModifierGroupIds = modifierGroups
            .filter { group -> group.name.equals("Remove", ignoreCase = true) }
            .map(ModifierGroup::id)
            .toSet()

        menus
            .flatMap(Menu::categories)
            .flatMap(Category::items)
            .mapNotNull { item ->
                val removeModifierGroupId = item.modifierGroups.firstOrNull { modifierGroupId ->
                    modifierGroupId in removeModifierGroupIds
                }
                // Only an item's first matching group is kept; duplicate item ids keep the last.
                removeModifierGroupId?.let { item.id to it }
            }
            .toMap()
    }
}
