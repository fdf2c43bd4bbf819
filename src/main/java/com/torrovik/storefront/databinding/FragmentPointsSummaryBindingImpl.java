/*
 * Keeps the points summary views in step with a PointsSummaryViewModel: two text views show the
 * reward message and the points-until-reward string, and the PointsView gets the earned and
 * required point counts. Each of the four LiveData sources owns one observable slot and one dirty
 * bit, so a change to one source re-reads and reapplies only what depends on it. A new view model
 * (0x10) or a full invalidation (0x20) refreshes all four. setViewModel or a source change marks
 * bits and requests a rebind, and executeBindings consumes those bits.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentPointsSummaryBindingImpl extends FragmentPointsSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no bound expression, so it takes the fixed slot 4; slots 0 to
        // 3 hold the root and the three bound views.
        sViewsWithIds.put(R.id.points_summary_vertical_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPointsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three bound views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPointsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 pointsUntilReward, 1 pointsRequiredForReward, 2 earnedPoints, 3
        // pointsUntilRewardText. These numbers must match onFieldChange and the registration
        // calls.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.torrovik.storefront.widget.PointsView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsSummaryMessage.setTag(null);
        this.pointsSummaryPointsUntilReward.setTag(null);
        this.pointsSummaryVisual.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 so the first pass reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each of the four read masks (0x31, 0x32, 0x34, 0x38), so every
                // property is reapplied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewModel; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every read mask, so a new model registers all four slots again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observable's slot to its dirty bit; an unknown slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointsUntilReward((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPointsRequiredForReward((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEarnedPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPointsUntilRewardText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointsUntilReward(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPointsUntilReward, int fieldId) {
        // Only a whole-value change (field 0) marks the source dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPointsRequiredForReward(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointsRequiredForReward, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEarnedPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEarnedPoints, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelPointsUntilRewardText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPointsUntilRewardText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointsUntilRewardTextGetValue = null;
        java.lang.String viewModelPointsUntilRewardGetValue = null;
        com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPointsRequiredForRewardGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPointsUntilReward = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEarnedPointsGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPointsUntilRewardText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointsRequiredForReward = null;
        java.lang.Integer viewModelPointsRequiredForRewardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEarnedPoints = null;
        java.lang.Integer viewModelEarnedPointsGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each source has a mask made of its own bit plus 0x10 and 0x20. Example: an
            // earnedPoints change sets only 0x4, so only the 0x34 block runs below and only
            // setPoints is called.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pointsUntilReward
                    viewModelPointsUntilReward = viewModel.getPointsUntilReward();
                }
                // Points slot 0 at the current LiveData, or releases it when there is no model.
                updateLiveDataRegistration(0, viewModelPointsUntilReward);


                if (viewModelPointsUntilReward != null) {
                    // read viewModel.pointsUntilReward.getValue()
                    viewModelPointsUntilRewardGetValue = viewModelPointsUntilReward.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pointsRequiredForReward
                    viewModelPointsRequiredForReward = viewModel.getPointsRequiredForReward();
                }
                updateLiveDataRegistration(1, viewModelPointsRequiredForReward);


                // A missing model or null value leaves the Integer null, which safeUnbox turns
                // into 0 for the PointsView.
                if (viewModelPointsRequiredForReward != null) {
                    // read viewModel.pointsRequiredForReward.getValue()
                    viewModelPointsRequiredForRewardGetValue = viewModelPointsRequiredForReward.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pointsRequiredForReward.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPointsRequiredForRewardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsRequiredForRewardGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.earnedPoints
                    viewModelEarnedPoints = viewModel.getEarnedPoints();
                }
                updateLiveDataRegistration(2, viewModelEarnedPoints);


                if (viewModelEarnedPoints != null) {
                    // read viewModel.earnedPoints.getValue()
                    viewModelEarnedPointsGetValue = viewModelEarnedPoints.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.earnedPoints.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEarnedPointsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEarnedPointsGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pointsUntilRewardText
                    viewModelPointsUntilRewardText = viewModel.getPointsUntilRewardText();
                }
                updateLiveDataRegistration(3, viewModelPointsUntilRewardText);


                if (viewModelPointsUntilRewardText != null) {
                    // read viewModel.pointsUntilRewardText.getValue()
                    viewModelPointsUntilRewardTextGetValue = viewModelPointsUntilRewardText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The message view shows pointsUntilRewardText, while the other text view shows
            // pointsUntilReward; a null string is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsSummaryMessage, viewModelPointsUntilRewardTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsSummaryPointsUntilReward, viewModelPointsUntilRewardGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // 0 when the model, the LiveData or its value is null.
            this.pointsSummaryVisual.setPoints(androidxDatabindingViewDataBindingSafeUnboxViewModelEarnedPointsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.pointsSummaryVisual.setPointsRequiredForReward(androidxDatabindingViewDataBindingSafeUnboxViewModelPointsRequiredForRewardGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointsUntilReward
        flag 1 (0x2L): viewModel.pointsRequiredForReward
        flag 2 (0x4L): viewModel.earnedPoints
        flag 3 (0x8L): viewModel.pointsUntilRewardText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
