/*
 * Dialog for choosing a tip: no tip, one of the preset percentage amounts, or a custom amount.
 * newInstance puts the current amount, the custom flag and a feature flag manager into plain
 * fields; onSaveInstanceState writes the amount and flag to the bundle and onCreateView reads them
 * back. The cart manager comes from the host, which must implement TipSelectorDialogListener.
 * onCreateView turns the amount and flags into one ObservableBoolean per option for
 * TipSelectorDialogViewModel, then calls onAttach again so the new view model gets the host
 * context.
 */
package com.torrovik.storefront.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.order.DefaultTipAmount
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentTipSelectorDialogBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel
import com.torrovik.storefront.viewmodels.TipSelectorDialogViewModel.TipSelectorDialogListener
import java.math.BigDecimal

class TipSelectorDialogFragment : DialogFragment() {

    private var cartManager: CartManager? = null

    private var featureFlagManager: FeatureFlagManager? = null
    private var viewModel: TipSelectorDialogViewModel? = null

    /**
     * Zero and not custom until newInstance sets them or a saved bundle restores them.
     */
    private var currentTipAmount: BigDecimal = BigDecimal.ZERO
    private var currentTipIsCustom: Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val instanceState = Bundle().apply {
            // Stored as a string so BigDecimal(String) restores the same scale; that matters
            // because the == checks below are scale-sensitive, e.g. 10.0 does not equal 10.00.
            putString(
                CURRENT_TIP_AMOUNT_KEY,
                currentTipAmount.toString()
            )
            putBoolean(
                CURRENT_TIP_IS_CUSTOM_KEY,
                currentTipIsCustom
            )
        }

        outState.putAll(instanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the listener fails here, rethrown with a message naming
        // the context.
        try {
            cartManager = (context as TipSelectorDialogListener).cartManager
            // On the framework's first attach the view model is still null, because it is built
            // only in onCreateView, so this call reaches it only through the explicit onAttach
            // there.
            viewModel?.onAttach(context)
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement TipSelectorDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Touching outside does not dismiss the dialog, and the transparent window background
            // leaves only the layout's own background visible.
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentTipSelectorDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tip_selector_dialog,
            container,
            false
        )

        // Restores only when both keys are present, and then overrides the values set by
        // newInstance.
        savedInstanceState?.let { instanceState ->
            if (instanceState.containsKey(CURRENT_TIP_AMOUNT_KEY) &&
                instanceState.containsKey(CURRENT_TIP_IS_CUSTOM_KEY)
            ) {
                currentTipIsCustom = instanceState.getBoolean(CURRENT_TIP_IS_CUSTOM_KEY)
                currentTipAmount = BigDecimal(
                    instanceState.getString(
                        CURRENT_TIP_AMOUNT_KEY
                    )
                )
            }
        }

        // A missing cart manager or cart counts as not "no tip".
        val isNoTip = cartManager?.cart?.isTipNone ?: false

        // Worked cases: amount 0, no-tip cart, not custom sets only the first flag; amount 0
        // without no-tip sets the second; an amount equal to a preset and not custom sets that
        // preset's flag; custom sets the last. Because == on BigDecimal checks scale, a restored
        // 0.00 does not equal BigDecimal.ZERO.
        viewModel = TipSelectorDialogViewModel(
            this,
            cartManager,
            featureFlagManager,
            ObservableBoolean(currentTipAmount == BigDecimal.ZERO && isNoTip && !currentTipIsCustom),
            ObservableBoolean(currentTipAmount == BigDecimal.ZERO && !isNoTip),
            ObservableBoolean(currentTipAmount == DefaultTipAmount.TEN_PERCENT.amount && !currentTipIsCustom),
            ObservableBoolean(currentTipAmount == DefaultTipAmount.FIFTEEN_PERCENT.amount && !currentTipIsCustom),
            ObservableBoolean(currentTipAmount == DefaultTipAmount.TWENTY_PERCENT.amount && !currentTipIsCustom),
            ObservableBoolean(currentTipAmount == DefaultTipAmount.TWENTY_FIVE_PERCENT.amount && !currentTipIsCustom),
            ObservableBoolean(currentTipIsCustom)
        )
        binding.viewModel = viewModel

        // Re-runs onAttach with the host so the just-built view model gets its onAttach call; this
        // also reassigns cartManager.
        activity?.let { onAttach(it) }

        // Applies bindings right away so the first drawn frame already shows the initial
        // selection.
        binding.executePendingBindings()

        return binding.root
    }

    companion object {
        const val TAG = "tip_selector_dialog"

        private const val CURRENT_TIP_AMOUNT_KEY = "current_tip_amount"
        private const val CURRENT_TIP_IS_CUSTOM_KEY = "current_tip_is_custom"

        fun newInstance(
            currentTipAmount: BigDecimal,
            currentTipIsCustom: Boolean,
            featureFlagManager: FeatureFlagManager
        ): TipSelectorDialogFragment {
            // Fields are set directly rather than through an arguments bundle, so after recreation
            // only the amount and custom flag come back, via onSaveInstanceState.
            return TipSelectorDialogFragment().apply {
                this.currentTipAmount = currentTipAmount
                this.currentTipIsCustom = currentTipIsCustom
                this.featureFlagManager = featureFlagManager
            }
        }
    }

}
