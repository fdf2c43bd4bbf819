/*
 * Shows a full-screen, title-less popup that neither outside taps nor the back button can close.
 * Its view model is scoped to this fragment, keyed by the fragment tag, and bound into the
 * inflated layout. The view model's actions LiveData is observed once the view exists. Each action
 * becomes a call on the optional listener, and the dismiss action also closes the dialog.
 */
package com.torrovik.storefront.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.core.modals.DialogData
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentRewardsPopupModalBinding
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel

class RewardsPopupDialogFragment : GeneralDialogFragment<RewardsPopupDialogViewModel> {

    var onFullScreenDialogActionsListener: OnFullScreenDialogActionsListener? = null

    var binding: FragmentRewardsPopupModalBinding? = null

    constructor() : super()

    /**
     * The dialog data goes into the arguments bundle, but the listener is held only in the field.
     * An instance made by the no-arg constructor therefore has no listener, and the ?. calls below
     * then do nothing.
     */
    constructor(
        dialogData: DialogData,
        onFullScreenDialogActionsListener: OnFullScreenDialogActionsListener?
    ) {
        val args = Bundle()
        args.putParcelable("dialog_data_key", dialogData)
        arguments = args

        this.onFullScreenDialogActionsListener = onFullScreenDialogActionsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the style and no-title flag
        // to apply to it.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let {
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.setCanceledOnTouchOutside(false)
        }
        // With both flags off, DismissDialog from the view model is the only way the popup closes.
        isCancelable = false

        // If storefrontApplication is null, the view model stays null, the layout binds to null
        // and onViewCreated observes nothing. The key joins the fragment tag with the class name,
        // so the same tag maps to the same stored instance.
        viewModel = storefrontApplication?.let { application ->
            val viewModelFactory = RewardsPopupDialogViewModel.viewModelFactory(application)
            ViewModelProvider(this, viewModelFactory).get("${tag}_${RewardsPopupDialogViewModel::class.java}",
                RewardsPopupDialogViewModel::class.java)
        }

        val binding = DataBindingUtil.inflate<FragmentRewardsPopupModalBinding>(inflater, R.layout.fragment_rewards_popup_modal, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.actions?.observe(viewLifecycleOwner) { action ->
            when (action) {
                is RewardsPopupDialogViewModel.Action.InvokeOnTopButtonClickedAtListener -> {
                    onFullScreenDialogActionsListener?.onTopButtonClick()
                }
                is RewardsPopupDialogViewModel.Action.InvokeOnBottomButtonClickedAtListener -> {
                    onFullScreenDialogActionsListener?.onBottomButtonClick()
                }
                is RewardsPopupDialogViewModel.Action.DismissDialog -> {
                    // The listener is told before the dialog closes. dismissAllowingStateLoss lets
                    // the close go through even after the fragment state has been saved.
                    onFullScreenDialogActionsListener?.onDismissed()
                    dismissAllowingStateLoss()
                }
                RewardsPopupDialogViewModel.Action.None -> Unit
            }
        }
    }

    interface OnFullScreenDialogActionsListener {
        fun onTopButtonClick()
        fun onBottomButtonClick()
        fun onDismissed()
    }

    companion object {
        const val TAG: String = "full_screen_modal_tag"

        fun newInstance(): RewardsPopupDialogFragment {
            return RewardsPopupDialogFragment()
        }
    }
}
