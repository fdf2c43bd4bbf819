/*
 * Holds the two text views of the progress_button layout and a CTAProgressButtonViewModel slot. It
 * provides factories that inflate that layout or bind existing views. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.progress_button and casts
 * the result to this type.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CTAProgressButtonViewModel;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView buttonText;
    @NonNull
    public final MaterialTextView sliceButton;
    /**
     * Stored by ProgressButtonBindingImpl.setViewModel, which also marks the whole model as dirty;
     * getViewModel returns it unchanged.
     */
    protected CTAProgressButtonViewModel mViewModel;

    /**
     * buttonText comes before sliceButton. Both are MaterialTextView, so a swapped call would
     * compile but put the label, alpha and enabled state on the wrong views.
     */
    protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView buttonText, MaterialTextView sliceButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.sliceButton = sliceButton;
    }

    public abstract void setViewModel(CTAProgressButtonViewModel viewModel);

    public CTAProgressButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Null component; the parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes to the (inflater, component) overload, inflating without a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, null, false, component);
    }

    public static ProgressButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ProgressButtonBinding bind(@NonNull View view, Object component) {
        // Casts the base binding for progress_button to this class.
        return (ProgressButtonBinding)bind(component, view, R.layout.progress_button);
    }
}
