/*
 * Shows a bottom-sheet modal that asks the user to enable push notifications and reports the
 * choice to a listener set by dialogFactory. The view model is fetched and bound to the layout in
 * onCreateView, and onViewCreated then observes its actions. An enable-all click calls the
 * listener, dismisses the sheet when the action asks for it, and then resets the view model's
 * actions.
 */
package com.torrovik.storefront.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentEnablePushModalBinding
import com.torrovik.storefront.view.general.GeneralBottomSheetDialogFragment
import com.torrovik.storefront.viewmodels.dialog.EnablePushModalViewModel

class EnablePushModalFragment : GeneralBottomSheetDialogFragment<EnablePushModalViewModel>() {

    /**
     * Set only through setListener; when it is null, clicks are still handled but nobody is told.
     */
    private var enablePushModalListener: EnablePushModalListener? = null

    fun setListener(listener: EnablePushModalListener) {
        this.enablePushModalListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // make the dialog window background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Fetched here rather than in onCreate; ViewModelProvider returns the same instance for
        // this fragment across configuration changes, and the result stays null if no storefront
        // application is available.
        viewModel = storefrontApplication?.let {
            ViewModelProvider(
                this,
                EnablePushModalViewModel.viewModelFactory(it)
            ).get(EnablePushModalViewModel::class.java)
        }

        val binding = DataBindingUtil.inflate<FragmentEnablePushModalBinding>(
            inflater,
            R.layout.fragment_enable_push_modal,
            container,
            false
        ).apply {
            this.viewModel = this@EnablePushModalFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Behaviour is set once the dialog is shown and the sheet view exists; skipCollapsed makes
        // a hide from the expanded state skip the collapsed state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
            bottomSheetDialog.behavior.skipCollapsed = true
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Actions are observed against the view lifecycle, so the observer goes away when the view
        // is destroyed.
        viewModel?.let { model ->
            model.actions.observe(
                viewLifecycleOwner,
                { action ->
                    when (action) {
                        EnablePushModalViewModel.Action.None -> {
                            // no-op
                        }
                        is EnablePushModalViewModel.Action.OnClickEnableAllChannels -> {
                            enablePushModalListener?.onClickEnableAllChannels()
                            // dismissAllowingStateLoss lets the dismissal run even after the
                            // fragment's state has been saved.
                            if (action.dismiss) {
                                dismissAllowingStateLoss()
                            }
                            // Runs after the listener and any dismissal, on every enable-all
                            // click.
                            model.resetActions()
                        }
                    }
                }
            )
        }
    }

    interface EnablePushModalListener {
        fun onClickEnableAllChannels()
    }

    companion object {
        /**
         * Builds the fragment and attaches the listener in one step; the listener is held only in
         * this instance's field.
         */
        fun dialogFactory(enablePushModalListener: EnablePushModalListener): EnablePushModalFragment {
            val fragment = EnablePushModalFragment()
            fragment.setListener(enablePushModalListener)
            return fragment
        }
    }
}
