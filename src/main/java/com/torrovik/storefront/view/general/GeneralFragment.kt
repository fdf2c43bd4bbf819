/*
 * Base fragment that forwards its lifecycle to an optional view model and owns a set of Rx
 * subscriptions. onAttach requires the host to be a StorefrontActivity and stores it. onCreate and
 * onViewCreated push the intent extras and fragment arguments into the view model, then call its
 * matching hook. onStart refreshes the arguments again. The view model receives the onCreate call
 * only if a subclass assigns it before super.onCreate runs.
 */
package com.torrovik.storefront.view.general

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.InvalidClassException

abstract class GeneralFragment<V : BaseFragmentViewModel?> : Fragment() {
    var storefrontActivity: StorefrontActivity? = null

    protected var viewModel: V? = null

    val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Null before attach, or when the application context is not a StorefrontApplication.
     */
    val storefrontApplication: StorefrontApplication? get() {
        val context = context
        return if (context != null) context.applicationContext as? StorefrontApplication else null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity !is StorefrontActivity) {
            throw InvalidClassException(
                "Parent activity must be instance of " + StorefrontActivity::class.java.simpleName
            )
        }

        storefrontActivity = activity as StorefrontActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataAtViewModel()
        viewModel?.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDataAtViewModel()
        viewModel?.onViewCreated(savedInstanceState)
    }

    /**
     * Called from both onCreate and onViewCreated, so a view model assigned in onCreateView still
     * receives the extras and arguments.
     */
    private fun setDataAtViewModel() {
        storefrontActivity?.intent?.extras?.let {
            viewModel?.setIntentExtras(it)
        }
        viewModel?.arguments = arguments
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel?.arguments = arguments
        viewModel?.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }

    /**
     * clear() drops subscriptions but leaves the container usable for a later view; dispose() in
     * onDestroy ends it for good.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.onDestroy()
        disposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.onSaveInstanceState(outState)
    }
}
