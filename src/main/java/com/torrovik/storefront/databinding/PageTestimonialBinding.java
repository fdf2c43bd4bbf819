/*
 * Gives typed access to the author and comment text views of the page_testimonial layout, plus a
 * TestimonialViewModel slot. Its inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.page_testimonial.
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
import com.torrovik.storefront.viewmodels.TestimonialViewModel;

public abstract class PageTestimonialBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView author;
    @NonNull
    public final MaterialTextView comment;
    /**
     * Assigned by PageTestimonialBindingImpl.setViewModel, which also flags a rebind; getViewModel
     * reads it back unchanged.
     */
    protected TestimonialViewModel mViewModel;

    /**
     * Author is passed before comment. Both are MaterialTextView, so a swapped call would compile
     * and show each string in the other view.
     */
    protected PageTestimonialBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView author, MaterialTextView comment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.comment = comment;
    }

    public abstract void setViewModel(TestimonialViewModel viewModel);

    public TestimonialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Null component; parent and attach flag are forwarded as given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PageTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PageTestimonialBinding>inflateInternal(inflater, R.layout.page_testimonial, root, attachToRoot, component);
    }

    @NonNull
    public static PageTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Reaches the (inflater, component) overload, so the view is inflated detached from any
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PageTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<PageTestimonialBinding>inflateInternal(inflater, R.layout.page_testimonial, null, false, component);
    }

    public static PageTestimonialBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PageTestimonialBinding bind(@NonNull View view, Object component) {
        // Casts the base ViewDataBinding returned for page_testimonial to this class.
        return (PageTestimonialBinding)bind(component, view, R.layout.page_testimonial);
    }
}
