/*
 * Connects the survey-complete layout to its view model by installing two click listeners and
 * forwarding their clicks to the model. The back button's listener calls onBackClicked and the
 * contact-support button's listener calls onSupportButtonClick. Dirty state lives in mDirtyFlags
 * and is guarded by synchronized(this): invalidateAll sets bit 0x2, setViewModel sets bit 0x1, and
 * executeBindings takes and clears both. Only bit 0x2 causes work, so listeners are attached on
 * the bind that follows invalidateAll. The current view model is read only when a click happens.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel;
import com.torrovik.storefront.widget.SliceButton;

public class FragmentSurveyCompleteBindingImpl extends FragmentSurveyCompleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 3 to 9 are found by id, while slots 0, 1
     * and 2 are not listed and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.survey_complete_positive_icon, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.survey_complete_positive_title, 5);
        sViewsWithIds.put(R.id.survey_complete_negative_title, 6);
        sViewsWithIds.put(R.id.survey_complete_negative_description, 7);
        sViewsWithIds.put(R.id.survey_complete_positive_group, 8);
        sViewsWithIds.put(R.id.survey_complete_negative_group, 9);
    }

    /**
     * Listener for source id 1 (back button), created once in the constructor and reused on every
     * bind, as is mCallback156 for source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback155;
    @Nullable
    private final View.OnClickListener mCallback156;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSurveyCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 10 slots, one per indexed view, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSurveyCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (SliceButton) bindings[2]
                , (TextView) bindings[7]
                , (Group) bindings[9]
                , (TextView) bindings[6]
                , (Group) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tags on the views that were located by tag rather than by id, so those layout
        // tag values do not remain on the live views.
        this.btnBack.setTag(null);
        this.surveyCompleteContactSupport.setTag(null);
        this.surveyCompleteRoot.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        mCallback156 = new OnClickListener(this, 2);
        // Marks everything dirty and requests the first rebind, which is the pass that installs
        // the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 from setViewModel is dropped;
            // executeBindings never acts on 0x1, so no work is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which executeBindings ignores, until
            // the next executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; a non-null object of another type fails the cast, while
        // null passes and clears the view model.
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
            @Nullable com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel ViewModel) {
        // Written outside the lock; click handlers read this field at click time, so a new model
        // takes effect on the next click without a rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property id 24, the same id setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable slots are registered (the local field count is 0), so no change callback
        // can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means changes arriving during the bind set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction dirtyFlags is 2, and 2 & 2 is non-zero, so the listeners are
        // attached. After a later setViewModel alone it is 1, and 1 & 2 is 0, so nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback155);
            this.surveyCompleteContactSupport.setOnClickListener(mCallback156);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        // viewModel != null
        switch(sourceId) {
            // sourceId matches the id given to each OnClickListener in the constructor: 1 for the
            // back button, 2 for contact support.
            case 1:
                // viewModel
                com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel viewModel = mViewModel;

                // The model is read into a local once, so the null check and the call use the same
                // reference; a click before setViewModel, or after it was set to null, does
                // nothing.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onBackClicked();
                }
                break;
            case 2:
                // viewModel
                viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onSupportButtonClick();
                }
                break;
        }
    }
}
