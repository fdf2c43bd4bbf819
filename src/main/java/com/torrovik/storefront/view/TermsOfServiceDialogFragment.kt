/*
 * Shows the terms-of-service screen as an untitled dialog that the user cannot cancel, and closes
 * it only after a handshake animation finishes. onCreate applies the dialog style, and
 * onCreateView sets up the window, inflates the data-bound layout, attaches the view model and
 * calls its init. onViewCreated then listens for view model actions. A DismissDialog action starts
 * the animation, and the dialog is dismissed only from the animation's end callback.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentTermsOfServiceBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel
import com.torrovik.storefront.widget.DefaultAnimationListener

class TermsOfServiceDialogFragment : Hilt_TermsOfServiceDialogFragment() {

    /**
     * Nullable because it is assigned in onCreateView, so code that runs before that point sees
     * null and uses safe calls.
     */
    private var binding: FragmentTermsOfServiceBinding? = null

    private val viewModel: TermsOfServiceDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run here, before the dialog is created, or the no-title style and theme
        // are not applied.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let {
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.setCanceledOnTouchOutside(false)
        }
        // Together with setCanceledOnTouchOutside(false), this blocks both the back key and
        // outside taps, so the view model's dismiss action is the only way to close the dialog.
        isCancelable = false

        val localBinding = DataBindingUtil.inflate<FragmentTermsOfServiceBinding>(
            inflater,
            R.layout.fragment_terms_of_service,
            container,
            false
        )
        binding = localBinding
        localBinding.viewModel = viewModel
        // Binding to the view lifecycle stops layout expressions from updating the views after
        // they are destroyed.
        localBinding.lifecycleOwner = viewLifecycleOwner

        // The view model outlives view recreation, so init runs again each time the view is
        // rebuilt.
        viewModel.init()

        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actions.clearAndObserve(this) { action ->
            when (action) {
                is TermsOfServiceDialogViewModel.Action.DismissDialog -> binding?.imageHandshake?.let { handshake ->
                    val handshakeAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.handshake_down_up).apply {
                            this.setAnimationListener(object : DefaultAnimationListener() {
                                override fun onAnimationEnd(animation: Animation) {
                                    super.onAnimationEnd(animation)

                                    // Dismissal waits for onAnimationEnd, so the handshake
                                    // animation plays fully before the dialog closes.
                                    dismiss()
                                }
                            })
                        }

                    handshake.startAnimation(handshakeAnimation)
                }
                TermsOfServiceDialogViewModel.Action.None -> { /* No-Op */ }
            }
        }
    }

    companion object {

        const val TAG = "terms_of_service_dialog"

        fun newInstance(): TermsOfServiceDialogFragment = TermsOfServiceDialogFragment()
    }
}
