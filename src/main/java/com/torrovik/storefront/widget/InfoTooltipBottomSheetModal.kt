/*
 * Shows a bottom sheet with a title, a message and one button, with the text taken from fragment
 * arguments and the behaviour from InfoTooltipBottomSheetModalViewModel. newInstance packs the
 * three strings into the arguments bundle. onCreateView creates the view model, binds the layout
 * to it, copies each argument into it and opens the sheet fully expanded. onActivityCreated then
 * watches the view model's actions and closes the sheet when a dismiss action arrives, so the view
 * model must exist before that point for any action to be handled.
 */
package com.torrovik.storefront.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.InfoTooltipBottomSheetModalBinding
import com.torrovik.storefront.view.general.GeneralBottomSheetDialogFragment
import com.torrovik.storefront.viewmodels.InfoTooltipBottomSheetModalViewModel

//An InfoTooltipBottomSheetModal is composed of three simple elements - its title,
//its message, and a call to action label on a button.
class InfoTooltipBottomSheetModal : GeneralBottomSheetDialogFragment<InfoTooltipBottomSheetModalViewModel>() {

    companion object {
        const val TAG = "InfoTooltipBottomSheetModal"
        /**
         * These keys are shared by newInstance, which writes the strings, and onCreateView, which
         * reads them back, so both sides must use the same constant.
         */
        const val BOTTOM_SHEET_MODAL_TITLE = "title"
        const val BOTTOM_SHEET_MODAL_MESSAGE = "message"
        const val BOTTOM_SHEET_MODAL_BUTTON_LABEL = "buttonLabel"

        //Allows us to specify custom content for the bottom sheet modal, including a title,
        //message, and label for our action button.
        fun newInstance(title: String, message: String, buttonLabel: String): InfoTooltipBottomSheetModal {
            // Content goes through arguments rather than constructor parameters because the
            // framework re-creates fragments with the no-argument constructor and restores only
            // the arguments bundle.
            val infoTooltipBottomSheetModal = InfoTooltipBottomSheetModal()
            val args = Bundle().apply {
                putString(BOTTOM_SHEET_MODAL_TITLE, title)
                putString(BOTTOM_SHEET_MODAL_MESSAGE, message)
                putString(BOTTOM_SHEET_MODAL_BUTTON_LABEL, buttonLabel)
            }
            infoTooltipBottomSheetModal.arguments = args
            return infoTooltipBottomSheetModal
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val storefrontApplication = storefrontApplication
        // The view model is created only when the application object is available. Otherwise
        // viewModel keeps whatever value it already had, and the null-safe calls below skip
        // setting the texts.
        if (storefrontApplication != null) {

            val factory = InfoTooltipBottomSheetModalViewModel.viewModelFactory(storefrontApplication)

            viewModel = ViewModelProvider(this, factory).get(InfoTooltipBottomSheetModalViewModel::class.java)
        }
        val viewDataBinding: InfoTooltipBottomSheetModalBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.info_tooltip_bottom_sheet_modal,
            container,
            false)
        viewDataBinding.viewModel = viewModel
        // Binding to the view lifecycle owner stops the layout's LiveData observation once the
        // view is destroyed, even if the fragment itself lives on.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner

        // A missing argument leaves the matching view model field unchanged instead of clearing
        // it.
        arguments?.getString(BOTTOM_SHEET_MODAL_TITLE)?.let { viewModel?.setTitle(it) }

        arguments?.getString(BOTTOM_SHEET_MODAL_MESSAGE)?.let { viewModel?.setMessage(it) }

        arguments?.getString(BOTTOM_SHEET_MODAL_BUTTON_LABEL)?.let { viewModel?.setButtonLabel(it) }

        // The dialog already exists here because a DialogFragment creates its dialog before
        // inflating the view. The cast throws if the dialog is not a BottomSheetDialog.
        val layoutParams = (dialog as BottomSheetDialog).behavior
        layoutParams.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // Automatic peek height combined with the expanded state opens the sheet at its full
        // content height rather than partly collapsed.
        layoutParams.state = BottomSheetBehavior.STATE_EXPANDED

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Actions are delivered only while the view lifecycle is active. DismissBottomSheetModal
        // closes the sheet, and None does nothing.
        viewModel?.actions?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InfoTooltipBottomSheetModalViewModel.Action.DismissBottomSheetModal -> dismiss()
                is InfoTooltipBottomSheetModalViewModel.Action.None -> {}

            }
        })
    }
}
