/*
 * Lists the opt-in UI kinds, each with the string sent as opt_in_ui_type.
 */
package com.torrovik.core.managers.analytic.event.notifications

enum class OptInUiType(val value: String) {
    CTA("cta"),
    TOGGLE("toggle"),
    PROMPT_TAKEOVER("prompt_takeover"),
    PROMPT_BOTTOM_SHEET("prompt_bottom_sheet"),
}
