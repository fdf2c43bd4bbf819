package com.torrovik.feature.reordering.domain.model

/**
 * Sealed, so a when over it must cover both NoModule and ReorderCard.
 */
sealed interface ReorderModuleVersion {
    /**
     * No Reorder Module has been explicitly defined.
     */
    data object NoModule : ReorderModuleVersion

    /**
     * Full Reorder Card experience.
     */
    data object ReorderCard : ReorderModuleVersion
}
