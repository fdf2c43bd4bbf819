/*
 * Drives the tip selection dialog. At construction it fills the four percentage labels with dollar
 * amounts computed from the cart subtotal, and decides whether the none and cash options show. The
 * checked-state booleans come from the caller and are only read here, on confirm, to choose which
 * listener callback runs. The listener comes from the context passed to onAttach, which must run
 * before confirm for any callback to be delivered. Both buttons dismiss the fragment.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.torrovik.core.util.extensions.subtotalWithBundle
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.order.DefaultTipAmount
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.view.TipSelectorDialogFragment
import com.torrovik.storefront.viewmodels.util.Converters

import java.math.BigDecimal
import java.math.RoundingMode

class TipSelectorDialogViewModel(
    private val fragment: TipSelectorDialogFragment,
    private val cartManager: CartManager?,
    featureFlagManager: FeatureFlagManager?,
    val tipNoneChecked: ObservableBoolean,
    val tipCashChecked: ObservableBoolean,
    val tip10Checked: ObservableBoolean,
    val tip15Checked: ObservableBoolean,
    val tip20Checked: ObservableBoolean,
    val tip25Checked: ObservableBoolean,
    val tipCustomChecked: ObservableBoolean,
    val tip10Text: ObservableField<String> = ObservableField(fragment.getString(R.string.tip_10_format)),
    val tip15Text: ObservableField<String> = ObservableField(fragment.getString(R.string.tip_15_format)),
    val tip20Text: ObservableField<String> = ObservableField(fragment.getString(R.string.tip_20_format)),
    val tip25Text: ObservableField<String> = ObservableField(fragment.getString(R.string.tip_25_format)),
) : BaseObservable() {
    private var listener: TipSelectorDialogListener? = null

    val showNoneForTip = ObservableField(false)
    val showCashForTip = ObservableField(false)

    val tipSelectedStyleResId = R.style.Slice_TextAppearance_Body2
    val tipUnselectedStyleResId = R.style.Slice_TextAppearance_Body1

    init {
        setCommonTipAmountsText()
        // True for any non-delivery shipping type, and also when cartManager is null, since null
        // differs from DELIVERY.
        showNoneForTip.set(cartManager?.shippingType != ShippingType.DELIVERY)
        // With no featureFlagManager the safe call stores null instead of false.
        showCashForTip.set(featureFlagManager?.isFeatureFlagEnabled(FeatureFlag.CashTip))
    }

    private fun calculateTipString(
        amount: DefaultTipAmount,
        subtotal: BigDecimal,
    ): String {
        // Rounds half up to cents: an amount of 0.15 on a subtotal of 23.50 gives 3.5250, which
        // becomes 3.53.
        val tip = amount.amount.multiply(subtotal).setScale(2, RoundingMode.HALF_UP)
        return Converters.toDollarString(tip)
    }

    private fun setCommonTipAmountsText() {
        val cart = cartManager?.cart
        val subtotal = cart?.subtotalWithBundle

        // With no cart or no subtotal, the labels keep their constructor defaults, which are the
        // format strings fetched without arguments.
        if (subtotal != null) {
            tip10Text.set(fragment.getString(R.string.tip_10_format, calculateTipString(DefaultTipAmount.TEN_PERCENT, subtotal)))
            // Only the 15% label uses the recommended format, filled with its own value string and
            // the computed amount.
            tip15Text.set(
                fragment.getString(
                    R.string.tip_recommended_format,
                    fragment.getString(R.string.tip_15_value),
                    calculateTipString(DefaultTipAmount.FIFTEEN_PERCENT, subtotal),
                ),
            )
            tip20Text.set(fragment.getString(R.string.tip_20_format, calculateTipString(DefaultTipAmount.TWENTY_PERCENT, subtotal)))
            tip25Text.set(
                fragment.getString(
                    R.string.tip_25_format,
                    calculateTipString(DefaultTipAmount.TWENTY_FIVE_PERCENT, subtotal),
                ),
            )
        }
    }

    fun onAttach(context: Context) {
        // A non-null context that doesn't implement the listener interface makes this cast throw.
        listener = context as TipSelectorDialogListener?
    }

    /**
     * Dismisses without calling the listener, so no selection is reported.
     */
    fun onClickClose(view: View) {
        fragment.dismiss()
    }

    fun onClickConfirm(view: View) {
        fragment.dismiss()
        // The first checked flag in this order wins; if none is checked, or no listener is
        // attached, dismissing is the only effect.
        when {
            tipCustomChecked.get() -> listener?.onClickConfirmCustomTipSelection()
            tipNoneChecked.get() -> listener?.onClickConfirmNoneSelection()
            tipCashChecked.get() -> listener?.onClickConfirmCashSelection()
            // Percentage options pass the DefaultTipAmount's amount value, not the computed dollar
            // figure.
            tip10Checked.get() -> listener?.onClickConfirmTipSelection(DefaultTipAmount.TEN_PERCENT.amount)
            tip15Checked.get() -> listener?.onClickConfirmTipSelection(DefaultTipAmount.FIFTEEN_PERCENT.amount)
            tip20Checked.get() -> listener?.onClickConfirmTipSelection(DefaultTipAmount.TWENTY_PERCENT.amount)
            tip25Checked.get() -> listener?.onClickConfirmTipSelection(DefaultTipAmount.TWENTY_FIVE_PERCENT.amount)
        }
    }

    interface TipSelectorDialogListener {
        /**
         * Implementers must expose a CartManager alongside the confirm callbacks.
         */
        val cartManager: CartManager
        fun onClickConfirmTipSelection(tipPercentage: BigDecimal)

        fun onClickConfirmNoneSelection()

        fun onClickConfirmCustomTipSelection()

        fun onClickConfirmCashSelection()
    }
}
