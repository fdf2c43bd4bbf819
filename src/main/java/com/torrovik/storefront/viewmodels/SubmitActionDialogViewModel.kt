/*
 * Holds a dialog's title, text and submit-button visibility. Every read of message returns the
 * text as is, or passes it through convertToHtml when isMessageInHTML is set.
 */
package com.torrovik.storefront.viewmodels

class SubmitActionDialogViewModel(
        val title: String = "",
        var text: String = "",
        var submitVisible: Boolean,
        var isMessageInHTML: Boolean = false,
        val convertToHtml: (String) -> CharSequence
) {

        val message: CharSequence
                get() {
                        return if (isMessageInHTML) convertToHtml(text) else text
                }

        interface OnActionSubmittedListener {
                fun onClickSubmit()
                fun onClickClose()
        }
}
