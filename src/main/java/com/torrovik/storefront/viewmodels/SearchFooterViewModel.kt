/*
 * Links a search footer's two click targets and two labels to lambdas supplied by its creator, so
 * the owner decides both the actions and the text. Each method only calls its lambda, and the
 * click methods ignore their View.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class SearchFooterViewModel(
    application: StorefrontApplication,
    private val onClickFooterSwitchShippingType: () -> Unit,
    private val onClickFooterRequestAPizzeria: () -> Unit,
    private val getDontSeePizzeriaText: () -> String,
    private val getSwitchShippingTypeText: () -> String,
) : BaseViewModel(application) {
    fun onClickSwitchShippingType(view: View) {
        onClickFooterSwitchShippingType.invoke()
    }

    fun onClickRequestAPizzeria(view: View) {
        onClickFooterRequestAPizzeria.invoke()
    }

    /**
     * The text is fetched on every call rather than stored, so each reread picks up the current
     * value.
     */
    fun getDontSeePizzeriaText(): String {
        return getDontSeePizzeriaText.invoke()
    }

    fun getSwitchShippingTypeText(): String {
        return getSwitchShippingTypeText.invoke()
    }
}
