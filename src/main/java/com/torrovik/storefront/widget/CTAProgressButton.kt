/*
 * A ConstraintLayout button that inflates a data-bound layout, creates its own view model and
 * forwards enablement, text and progress calls to it. It finds the host FragmentActivity from its
 * context and uses it as the binding's lifecycle owner and as the alpha LiveData owner. It also
 * registers itself as a lifecycle observer, so ON_STOP resets the view model. Observation is added
 * at construction and on every window attach, and removed on detach.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ProgressButtonBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.viewmodels.CTAProgressButtonViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager

open class CTAProgressButton : ConstraintLayout, LifecycleObserver {

    /**
     * Assigned from the binding in init.
     */
    lateinit var sliceButton: TextView

    private var mCTAProgressButtonViewModel: CTAProgressButtonViewModel? = null

    lateinit var binding: ProgressButtonBinding

    private lateinit var activity: FragmentActivity

    /**
     * Reads sliceButton only when alpha emits, which can first happen at observe time, after
     * sliceButton is set in init.
     */
    private val alphaObserver = Observer<Float> { v -> with(ViewUtils) { sliceButton.animateAlphaTransition50Percent(v) } }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    open fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(inflater, R.layout.progress_button, this, true)

        // A Hilt fragment context wraps the activity, so it is unwrapped first; any other context
        // that is not a FragmentActivity makes the cast throw.
        activity = (if (context is ViewComponentManager.FragmentContextWrapper) {
            context.baseContext
        } else {
            context
        } as FragmentActivity)

        val application = activity.application as StorefrontApplication
        mCTAProgressButtonViewModel = CTAProgressButtonViewModel(application)

        binding.viewModel = mCTAProgressButtonViewModel

        // Assign the lifecycle owner
        binding.lifecycleOwner = activity

        // The style given on the XML tag becomes the text appearance of buttonText; without attrs
        // this step is skipped.
        attrs?.styleAttribute?.let {
            binding.buttonText.setTextAppearance(it)
        }

        sliceButton = binding.sliceButton

        val arr = context.obtainStyledAttributes(attrs, R.styleable.CTAProgressButton)
        if (arr.length() > 0) {
            // Top padding comes from index 1 and bottom padding from index 0 of the styleable. A
            // missing value gives 0 px, which replaces the existing top or bottom padding while
            // left and right are kept.
            val paddingTop = arr.getDimensionPixelSize(1, 0)
            val paddingBottom = arr.getDimensionPixelSize(0, 0)
            binding.root.setPadding(binding.root.paddingLeft, paddingTop, binding.root.paddingRight, paddingBottom)
        }
        // Returns the TypedArray to its pool, so it must come after all reads.
        arr.recycle()

        // LifecycleRegistry ignores an observer that is already added, so the later re-add on
        // attach leaves a single registration.
        activity.lifecycle.addObserver(this)

        // Tied to the activity lifecycle, so alpha updates stop once it is destroyed, or once this
        // view is detached.
        mCTAProgressButtonViewModel?.alpha?.observe(activity, alphaObserver)

        // Pushes the initial isEnabled to the view model so its opacity matches from the start.
        updateOpacityAccordinglyToTheEnabledState()
    }

    /**
     * A view attached again, as a recycled list item is, observes again as it did when built.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activity.lifecycle.addObserver(this)
        // LiveData accepts the same observer again with the same owner, so a first attach after
        // init does not duplicate it.
        mCTAProgressButtonViewModel?.alpha?.observe(activity, alphaObserver)
    }

    /**
     * A button that leaves with its fragment or list item is no longer held by the activity.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity.lifecycle.removeObserver(this)
        mCTAProgressButtonViewModel?.alpha?.removeObserver(alphaObserver)
    }

    private fun updateOpacityAccordinglyToTheEnabledState() {
        mCTAProgressButtonViewModel?.setEnabled(isEnabled)
    }

    fun showProgressSpinner(vararg viewsToDisable: View) {
        mCTAProgressButtonViewModel?.updateProgress(true)
        // The views are copied into an array for the view model, which disables clicks on them
        // while progress shows.
        mCTAProgressButtonViewModel?.disableClicksOnViews(arrayOf(*viewsToDisable))
    }

    fun hideProgressSpinner() {
        mCTAProgressButtonViewModel?.updateProgress(false)
        mCTAProgressButtonViewModel?.enabledClicksOnExistingViews()
    }

    fun setText(text: String) {
        mCTAProgressButtonViewModel?.updateText(text)
    }

    fun setOnClick(onClickSubmit: () -> Unit) {
        // The listener goes on the binding root, not on this layout.
        binding.root.setOnClickListener { onClickSubmit() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner root mirrors the state, and the view model receives the value as resolved by
        // the superclass.
        binding.root.isEnabled = enabled
        mCTAProgressButtonViewModel?.setEnabled(isEnabled)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Makes the same click re-enabling call as hideProgressSpinner, so stopping does not leave
        // those views blocked.
        mCTAProgressButtonViewModel?.onStop()
        mCTAProgressButtonViewModel?.enabledClicksOnExistingViews()
    }
}
