/*
 * Deprecated sealed snackbar variants, each holding a message, left icon, optional description and
 * optional callback; the custom-action variant converts to the plain one.
 */
package com.torrovik.core.domain.models.snackbar

@Deprecated("Deprecated")
sealed class SnackbarType(
    open val message: String
) {
    data class TextWithLeftIcon(
        override val message: String,
        val leftIcon: Int,
        val contentDescription: String? = null,
        val action: (() -> Unit)? = null,
    ) : SnackbarType(message)

    data class TextWithLeftIconAndCustomAction(
        override val message: String,
        val leftIcon: Int,
        val contentDescription: String? = null,
        val action: (() -> Unit)? = null,
    ) : SnackbarType(message) {
        /**
         * Copies all four fields across unchanged, so only the type differs.
         */
        fun transform() = TextWithLeftIcon(message, leftIcon, contentDescription, action)
    }
}
