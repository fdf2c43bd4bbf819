/*
 * Implements the testimonial binding. It maps four views from the inflated layout and keeps one
 * dirty-flag word, guarded by synchronizing on the binding itself. setViewModel, setVariable with
 * BR.viewModel and invalidateAll set flag bits and request a rebind. executeBindings reads and
 * clears the bits under the lock, then writes the avatar and both texts when any bit is set.
 * Nothing inside the view model is observed, so its later changes reach the views only after
 * another setViewModel or invalidateAll call.
 */
package com.torrovik.storefront.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.viewmodels.StartScreenTestimonialViewModel;

public class StartScreenTestimonialBindingImpl extends StartScreenTestimonialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is bound, so all reach the bindings array through their binding tags: slot 0
        // root, 1 avatar, 2 comment, 3 author.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public StartScreenTestimonialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[4] that the private constructor unpacks. The count must
        // equal the highest slot index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StartScreenTestimonialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the view model's getters are plain, nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        testimonialAvatar.setTag(null);
        testimonialAuthor.setTag(null);
        testimonialComment.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil.getBinding on
        // the root finds it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings runs even before any view model is
        // set, leaving the image and texts cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 2 alone passes the 3L mask and a pending bit
            // 1 adds nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((StartScreenTestimonialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartScreenTestimonialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: flags 0 become 1, and 1 & 3 = 1, so the next executeBindings rewrites all
            // three views.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding's viewModel property. The views change only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field reports here, and the method always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelAvatar = null;
        String viewModelComment = null;
        String viewModelAuthor = null;
        // mViewModel is read once into a local, so all three getters use the same model even if
        // setViewModel runs during the bind.
        StartScreenTestimonialViewModel viewModel = mViewModel;

        if ((dirtyFlags & 3L) != 0) {
            // With a null view model the avatar and both texts are cleared.
            if (viewModel != null) {
                viewModelAvatar = viewModel.getAvatar();
                viewModelComment = viewModel.getComment();
                viewModelAuthor = viewModel.getAuthor();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null drawable clears the image, so a missing model or avatar leaves the ImageView
            // empty.
            ImageViewBindingAdapter.setImageDrawable(this.testimonialAvatar, viewModelAvatar);
            TextViewBindingAdapter.setText(this.testimonialAuthor, viewModelAuthor);
            TextViewBindingAdapter.setText(this.testimonialComment, viewModelComment);
        }
    }
}
