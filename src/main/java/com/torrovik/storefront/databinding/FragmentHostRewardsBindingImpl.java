/*
 * Shows or hides three sections of the rewards host screen from three Boolean LiveData on a
 * RewardsHostViewModel: isUserEligible drives mboundView1, isUserEarning drives mboundView2 and
 * isUserRedeemable drives mboundView3. Changes to those values, a new view model or invalidateAll
 * set bits in mDirtyFlags. executeBindings then reads only the values whose bits are set,
 * re-registers their observers and applies VISIBLE or GONE. The binding locates the three fragment
 * containers but never changes them.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentHostRewardsBindingImpl extends FragmentHostRewardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three fragment containers are found by their ids rather than by binding markers and land
    // at slots 4, 5 and 6 of the binding array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guest_rewards_fragment, 4);
    sViewsWithIds.put(R.id.in_progress_rewards_fragment, 5);
    sViewsWithIds.put(R.id.redeemable_rewards_fragment, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes in observed fields 0 to 2, 0x8 marks a new view model and
   * 0x10 a full rebind. The constructor's invalidateAll overwrites the initial -1 with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentHostRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 for the root FrameLayout, 1 to 3 for the sections, and 4 to 6 for the
    // containers found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHostRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed view-model values, matching local field ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the four views tracked by binding markers have their tags cleared; the containers found
    // by id keep theirs.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass with every expression dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10, which every view-model mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f)
        // contains, so one bit selects everything.
        mDirtyFlags = 0x10L;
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
    // 18 is the only variable id accepted. Any other id returns false, and a value of the wrong
    // type fails the cast.
    if (18 == variableId) {
      setViewModel((com.torrovik.storefront.viewmodels.RewardsHostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RewardsHostViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized(this) {
        // Bit 0x8 makes the next pass re-read all three LiveData from the new model and move their
        // observers to them.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 match the registration slots used in executeBindings. Unknown ids return
    // false and cause no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsUserEligible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelIsUserRedeemable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelIsUserEarning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsUserEligible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserEligible, int fieldId) {
    // fieldId 0 is the whole-value change that LiveData observers report. Setting bit 0x1 and
    // returning true leads the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUserRedeemable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserRedeemable, int fieldId) {
    // Bit 0x2 for isUserRedeemable, which controls mboundView3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUserEarning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserEarning, int fieldId) {
    // Bit 0x4 for isUserEarning, which controls mboundView2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a change arriving mid-pass set new bits
    // and schedule another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.torrovik.storefront.viewmodels.RewardsHostViewModel viewModel = mViewModel;
    int mboundView3AndroidVisibilityViewModelIsUserRedeemableValueIntegerGONEViewVISIBLE5 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserRedeemable = null;
    int mboundView1AndroidVisibilityViewModelIsUserEligibleValueIntegerGONEViewVISIBLE3 = 0;
    int mboundView2AndroidVisibilityViewModelIsUserEarningValueIntegerGONEViewVISIBLE4 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserEarning = null;
    java.lang.Boolean viewModelIsUserRedeemableGetValue = null;
    boolean viewModelIsUserRedeemableValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserEligible = null;
    java.lang.Boolean viewModelIsUserEarningGetValue = null;
    boolean viewModelIsUserEarningValue = false;
    java.lang.Boolean viewModelIsUserEligibleGetValue = null;
    boolean viewModelIsUserEligibleValue = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is a new view model, a full rebind or an isUserEligible change. Example: a model
        // whose isUserEligible holds null unboxes to false, so mboundView1 becomes GONE.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUserEligible
                    viewModelIsUserEligible = viewModel.isUserEligible();
                }
            // Moves observation slot 0 to the model's current LiveData, or drops it when there is
            // none, so later changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelIsUserEligible);


                if (viewModelIsUserEligible != null) {
                    // read viewModel.isUserEligible.getValue()
                    viewModelIsUserEligibleGetValue = viewModelIsUserEligible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserEligible.getValue())
                viewModelIsUserEligibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserEligibleGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsUserEligibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserEligible.getValue()) ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityViewModelIsUserEligibleValueIntegerGONEViewVISIBLE3 = ((viewModelIsUserEligibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0x1a is the same gate for isUserRedeemable: a model change, a full rebind or bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUserRedeemable
                    viewModelIsUserRedeemable = viewModel.isUserRedeemable();
                }
            // Observation slot 1 follows the current isUserRedeemable LiveData.
            updateLiveDataRegistration(1, viewModelIsUserRedeemable);


                if (viewModelIsUserRedeemable != null) {
                    // read viewModel.isUserRedeemable.getValue()
                    viewModelIsUserRedeemableGetValue = viewModelIsUserRedeemable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserRedeemable.getValue())
                viewModelIsUserRedeemableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserRedeemableGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsUserRedeemableValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserRedeemable.getValue()) ? View.VISIBLE : View.GONE
                mboundView3AndroidVisibilityViewModelIsUserRedeemableValueIntegerGONEViewVISIBLE5 = ((viewModelIsUserRedeemableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0x1c gates isUserEarning on a model change, a full rebind or bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUserEarning
                    viewModelIsUserEarning = viewModel.isUserEarning();
                }
            // Observation slot 2 follows the current isUserEarning LiveData.
            updateLiveDataRegistration(2, viewModelIsUserEarning);


                if (viewModelIsUserEarning != null) {
                    // read viewModel.isUserEarning.getValue()
                    viewModelIsUserEarningGetValue = viewModelIsUserEarning.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserEarning.getValue())
                viewModelIsUserEarningValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserEarningGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsUserEarningValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserEarning.getValue()) ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityViewModelIsUserEarningValueIntegerGONEViewVISIBLE4 = ((viewModelIsUserEarningValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

        // Applied under the same 0x19 mask that computed the value, so a section is touched only
        // when its own input may have changed.
        this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewModelIsUserEligibleValueIntegerGONEViewVISIBLE3);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The earning section shows only while isUserEarning is true; null or false hides it.
        this.mboundView2.setVisibility(mboundView2AndroidVisibilityViewModelIsUserEarningValueIntegerGONEViewVISIBLE4);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The redeemable section shows only while isUserRedeemable is true; null or false hides
        // it.
        this.mboundView3.setVisibility(mboundView3AndroidVisibilityViewModelIsUserRedeemableValueIntegerGONEViewVISIBLE5);
    }
  }
}
