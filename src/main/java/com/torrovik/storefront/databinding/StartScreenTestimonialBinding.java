/*
 * Declares the abstract binding for the start_screen_testimonial layout. It holds final references
 * to the avatar image and the author and comment texts, plus a bindable
 * StartScreenTestimonialViewModel. StartScreenTestimonialBindingImpl extends it: its setViewModel
 * writes mViewModel and requests a rebind, and the rebind copies the model's avatar and texts into
 * these three views. The static inflate and bind overloads that take no component fetch the
 * default component, ignore it and pass null.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.StartScreenTestimonialViewModel;

/**
 * Abstract binding for R.layout.start_screen_testimonial. The concrete subclass maps the avatar
 * and the two text views and implements setViewModel.
 */
@SuppressWarnings("unused")
public abstract class StartScreenTestimonialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView testimonialAvatar;
    @NonNull
    public final TextView testimonialAuthor;
    @NonNull
    public final TextView testimonialComment;
    /**
     * StartScreenTestimonialBindingImpl.setViewModel assigns this field, then raises a property
     * change for BR.viewModel.
     */
    @Bindable
    protected StartScreenTestimonialViewModel mViewModel;

    /**
     * The argument order is avatar, author, comment. The Impl passes bindings slots 1, 3 and 2 in
     * that order.
     */
    protected StartScreenTestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView testimonialAvatar, TextView testimonialAuthor,
                                            TextView testimonialComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testimonialAvatar = testimonialAvatar;
        this.testimonialAuthor = testimonialAuthor;
        this.testimonialComment = testimonialComment;
    }

    public abstract void setViewModel(@Nullable StartScreenTestimonialViewModel viewModel);

    @Nullable
    public StartScreenTestimonialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StartScreenTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static StartScreenTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds and returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.start_screen_testimonial, root, attachToRoot, component);
    }

    @NonNull
    public static StartScreenTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static StartScreenTestimonialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.start_screen_testimonial, null, false, component);
    }

    public static StartScreenTestimonialBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // As in the inflate overloads, the default component is discarded and null is passed on.
        return bind(view, null);
    }

    @Deprecated
    public static StartScreenTestimonialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a start_screen_testimonial layout.
        return (StartScreenTestimonialBinding) bind(component, view, R.layout.start_screen_testimonial);
    }
}
