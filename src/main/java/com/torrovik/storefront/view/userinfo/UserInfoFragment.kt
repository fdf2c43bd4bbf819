/*
 * Base for the user-info step fragments. A subclass supplies the layout and builds the view model,
 * and this class passes lifecycle, state and activity-result events on to that view model.
 * onCreateView fixes the order: inflate, create the view model, re-run onAttach, restore saved
 * state, execute pending bindings, then call afterBindingsExecuted.
 */
package com.torrovik.storefront.view.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torrovik.storefront.viewmodels.userinfo.UserInfoFragmentViewModel

abstract class UserInfoFragment : Fragment() {
    /**
     * Null until onCreateView runs, so lifecycle events before then reach no view model.
     */
    protected var viewModel: UserInfoFragmentViewModel? = null

    protected abstract fun getLayoutId(): Int
    /**
     * restoringFromState is true exactly when onCreateView received a non-null saved-state bundle.
     */
    protected abstract fun createViewModel(binding: ViewDataBinding, restoringFromState: Boolean): UserInfoFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        viewModel = createViewModel(binding, savedInstanceState != null)

        // Re-run the fragment's onAttach so the freshly created view model gets the context
        activity?.let { onAttach(it as Context) }
        // State is restored after the view model has received its context from the onAttach call
        // above.
        if (savedInstanceState != null) {
            viewModel?.restoreState(savedInstanceState)
        }

        // Flushes the bindings right away, so afterBindingsExecuted sees views that already hold
        // bound values.
        binding.executePendingBindings()

        viewModel?.afterBindingsExecuted()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel?.onAttach(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
    }
}
