/*
 * Shows a dialog for turning on marketing push notifications and passes the user's answer to an
 * EnablePushV2DialogListener. The view model is fetched and bound to the layout in onCreateView,
 * and onViewCreated then observes its actions. An enable click forwards the action's enabled flag
 * and a decline calls onClickNoThanks. In both cases the dialog is dismissed only when the action
 * says so.
 */
package com.torrovik.storefront.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentEnablePushV2DialogBinding
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.dialog.EnablePushV2DialogViewModel

class EnablePushV2DialogFragment :
    GeneralDialogFragment<EnablePushV2DialogViewModel>() {

    /**
     * Public so that dialogFactory or a caller can assign it; when it is null, clicks still
     * dismiss as asked but nothing is reported.
     */
    var enablePushDialogListener: EnablePushV2DialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // make the dialog window background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // ViewModelProvider returns the same instance for this fragment across configuration
        // changes; the result stays null without a storefront application, so no actions are
        // observed.
        viewModel = storefrontApplication?.let {
            ViewModelProvider(
                this,
                EnablePushV2DialogViewModel.viewModelFactory(it)
            ).get(EnablePushV2DialogViewModel::class.java)
        }

        val binding = DataBindingUtil.inflate<FragmentEnablePushV2DialogBinding>(
            inflater,
            R.layout.fragment_enable_push_v2_dialog,
            container,
            false
        ).apply {
            this.viewModel = this@EnablePushV2DialogFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the bottom-sheet modal, nothing resets the actions after they are handled here.
        viewModel?.actions?.observe(
            viewLifecycleOwner,
            { action ->
                when (action) {
                    EnablePushV2DialogViewModel.Action.None -> {
                        // no-op
                    }
                    is EnablePushV2DialogViewModel.Action.OnClickMarketingPushEnable -> {
                        // Passes the action's enabled value straight through to the listener.
                        enablePushDialogListener?.onClickPushEnable(
                            action.enabled
                        )
                        if (action.dismiss) {
                            dismissAllowingStateLoss()
                        }
                    }
                    is EnablePushV2DialogViewModel.Action.OnClickNoThanks -> {
                        enablePushDialogListener?.onClickNoThanks()
                        if (action.dismiss) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        )
    }

    /**
     * Implemented by the caller to receive the user's choice; onClickPushEnable carries the
     * enabled flag from the action.
     */
    interface EnablePushV2DialogListener {
        fun onClickPushEnable(enabled: Boolean)
        fun onClickNoThanks()
    }

    companion object {
        /**
         * Creates the dialog with its listener already assigned.
         */
        fun dialogFactory(enablePushV2DialogListener: EnablePushV2DialogListener): EnablePushV2DialogFragment {
            val fragment = EnablePushV2DialogFragment()
            fragment.enablePushDialogListener = enablePushV2DialogListener
            return fragment
        }
    }
}
