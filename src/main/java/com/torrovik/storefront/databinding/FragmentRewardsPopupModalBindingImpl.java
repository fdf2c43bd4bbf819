/*
 * Keeps a rewards popup's views in step with a RewardsPopupDialogViewModel by observing eight of
 * its LiveData fields and writing their values to an icon, three text views, two buttons and a
 * Lottie animation view. Changes arrive as bits in mDirtyFlags, set under a lock by setViewModel,
 * invalidateAll and the per-field change handlers, and each of these leads to a rebind request.
 * executeBindings then snapshots and clears the bits and redoes only the groups they select. Two
 * click listeners send button taps through _internalCallbackOnClick to whatever model is bound at
 * that moment. The constructor ends in invalidateAll, so the first pass binds everything.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

public class FragmentRewardsPopupModalBindingImpl extends FragmentRewardsPopupModalBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag:
     * rewards_popup_content lands in slot 8, just past the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewards_popup_content, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These bound views have no public field in the base class and come from the tagged slot of
     * the same number: 0 is the root, 1 the icon, 3 to 5 the headline, sub-headline and body text,
     * and 6 and 7 the top and bottom buttons.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView6;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The listeners are created in the constructor with source ids 2 (mCallback37, bottom button)
     * and 1 (mCallback36, top button). Both call back into _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills nine slots, numbered 0 to 8.
     */
    public FragmentRewardsPopupModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 8 is one per observed LiveData (slots 0 to 7 in onFieldChange). The
     * Lottie view from slot 2 and the content layout from slot 8 become the base class's public
     * fields.
     */
    private FragmentRewardsPopupModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torrovik.storefront.widget.SliceButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torrovik.storefront.widget.SliceButton) bindings[7];
        this.mboundView7.setTag(null);
        this.rewardsPopupAnimationContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the pass it schedules attaches
        // them to the buttons.
        mCallback36 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which every group mask in executeBindings includes, so the next pass
     * rereads every field and also reattaches the click listeners. Because the value is assigned
     * rather than or-ed in, any bits set earlier are replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change notification until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by id: 17 goes to setView and 18 to setViewModel. Any other id
     * returns false, so the caller learns that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setView((android.view.View) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. Unlike setViewModel, it sets no dirty bit and requests no rebind, and
     * executeBindings never reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Stores the model and sets bit 0x200, which every field group tests, then notifies listeners
     * of variable id 18 and schedules a rebind. Null is accepted: the next pass reads nothing from
     * it and unregisters all eight LiveData observers.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot it was registered under in
     * executeBindings, 0 to 7, matching dirty bits 0x1 to 0x80 in the same order. A true return
     * makes the base class schedule a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadline((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubHeadline((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBottomButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIconDrawableResource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLottieFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change a LiveData reports. It ors its
     * own bit into mDirtyFlags under the lock so it cannot interleave with the snapshot in
     * executeBindings.
     */
    private boolean onChangeViewModelAnimationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnimationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeadline(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconDrawableResource(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconDrawableResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLottieFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLottieFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x80 are the eight LiveData fields, 0x200 is a new model and 0x400 is a full
     * rebind. Each group below tests its own field bit plus 0x600; for example, 0x601 reruns the
     * animation group when the visibility LiveData, the model or everything changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnimationVisible = null;
        java.lang.Boolean ViewModelAnimationVisibleGetValue = null;
        boolean ViewModelAnimationVisibleSafeUnbox = false;
        int ViewModelAnimationVisibleVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadline = null;
        java.lang.String ViewModelHeadlineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeadline = null;
        java.lang.String ViewModelSubHeadlineGetValue = null;
        boolean ViewModelSubHeadlineGetValueNotNull = false;
        int ViewModelSubHeadlineVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTopButtonText = null;
        java.lang.String ViewModelTopButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomButtonText = null;
        java.lang.String ViewModelBottomButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBody = null;
        java.lang.String ViewModelBodyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconDrawableResource = null;
        java.lang.Integer ViewModelIconDrawableResourceGetValue = null;
        int ViewModelIconDrawableResourceSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLottieFileName = null;
        java.lang.String ViewModelLottieFileNameGetValue = null;
        boolean ViewModelLottieFileNameGetValueNull = false;

        // 0x6ff covers every bit that the reads and writes below test, so a pass with none of them
        // set writes nothing.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.animationVisible
                        ViewModelAnimationVisible = ViewModel.getAnimationVisible();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when there is
                    // no model, so later value changes reach onChangeViewModelAnimationVisible.
                    updateLiveDataRegistration(0, ViewModelAnimationVisible);


                    if (ViewModelAnimationVisible != null) {
                        // read ViewModel.animationVisible.getValue()
                        ViewModelAnimationVisibleGetValue = ViewModelAnimationVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.animationVisible.getValue())
                    ViewModelAnimationVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAnimationVisibleGetValue);
                // safeUnbox turns a missing model, LiveData or value into false. A null Boolean
                // therefore hides the animation container (GONE) instead of throwing on unboxing.
                if((dirtyFlags & 0x601L) != 0) {
                    if(ViewModelAnimationVisibleSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(ViewModel.animationVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelAnimationVisibleVisibility = ((ViewModelAnimationVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.headline
                        ViewModelHeadline = ViewModel.getHeadline();
                    }
                    updateLiveDataRegistration(1, ViewModelHeadline);


                    if (ViewModelHeadline != null) {
                        // read ViewModel.headline.getValue()
                        ViewModelHeadlineGetValue = ViewModelHeadline.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subHeadline
                        ViewModelSubHeadline = ViewModel.getSubHeadline();
                    }
                    updateLiveDataRegistration(2, ViewModelSubHeadline);


                    if (ViewModelSubHeadline != null) {
                        // read ViewModel.subHeadline.getValue()
                        ViewModelSubHeadlineGetValue = ViewModelSubHeadline.getValue();
                    }


                    // read (ViewModel.subHeadline.getValue()) != (null)
                    ViewModelSubHeadlineGetValueNotNull = (ViewModelSubHeadlineGetValue) != (null);
                // The sub-headline is shown only for a non-null value: null makes it GONE, while
                // an empty string still counts as present and leaves it VISIBLE.
                if((dirtyFlags & 0x604L) != 0) {
                    if(ViewModelSubHeadlineGetValueNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ((ViewModel.subHeadline.getValue()) != (null)) ? View.VISIBLE : View.GONE
                    ViewModelSubHeadlineVisibility = ((ViewModelSubHeadlineGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.topButtonText
                        ViewModelTopButtonText = ViewModel.getTopButtonText();
                    }
                    updateLiveDataRegistration(3, ViewModelTopButtonText);


                    if (ViewModelTopButtonText != null) {
                        // read ViewModel.topButtonText.getValue()
                        ViewModelTopButtonTextGetValue = ViewModelTopButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bottomButtonText
                        ViewModelBottomButtonText = ViewModel.getBottomButtonText();
                    }
                    updateLiveDataRegistration(4, ViewModelBottomButtonText);


                    if (ViewModelBottomButtonText != null) {
                        // read ViewModel.bottomButtonText.getValue()
                        ViewModelBottomButtonTextGetValue = ViewModelBottomButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.body
                        ViewModelBody = ViewModel.getBody();
                    }
                    updateLiveDataRegistration(5, ViewModelBody);


                    if (ViewModelBody != null) {
                        // read ViewModel.body.getValue()
                        ViewModelBodyGetValue = ViewModelBody.getValue();
                    }
            }
            // A missing icon value unboxes to 0, and that 0 is what
            // DataBindingAdapters.setImageDrawable receives.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.iconDrawableResource
                        ViewModelIconDrawableResource = ViewModel.getIconDrawableResource();
                    }
                    updateLiveDataRegistration(6, ViewModelIconDrawableResource);


                    if (ViewModelIconDrawableResource != null) {
                        // read ViewModel.iconDrawableResource.getValue()
                        ViewModelIconDrawableResourceGetValue = ViewModelIconDrawableResource.getValue();
                    }


                    // read safeUnbox(ViewModel.iconDrawableResource.getValue())
                    ViewModelIconDrawableResourceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconDrawableResourceGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.lottieFileName
                        ViewModelLottieFileName = ViewModel.getLottieFileName();
                    }
                    updateLiveDataRegistration(7, ViewModelLottieFileName);


                    if (ViewModelLottieFileName != null) {
                        // read ViewModel.lottieFileName.getValue()
                        ViewModelLottieFileNameGetValue = ViewModelLottieFileName.getValue();
                    }


                    // read (ViewModel.lottieFileName.getValue()) == (null)
                    ViewModelLottieFileNameGetValueNull = (ViewModelLottieFileNameGetValue) == (null);
                // A null file name falls back to the bundled default path, so whenever this group
                // runs the animation view gets a non-null asset name. With no model bound, for
                // example, animations/multiple-stars-pop.json is loaded.
                if((dirtyFlags & 0x680L) != 0) {
                    if(ViewModelLottieFileNameGetValueNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ((ViewModel.lottieFileName.getValue()) == (null)) ? "animations/multiple-stars-pop.json" : ViewModel.lottieFileName.getValue()
                    ViewModelLottieFileNameGetValue = ((ViewModelLottieFileNameGetValueNull) ? ("animations/multiple-stars-pop.json") : (ViewModelLottieFileNameGetValue));
            }
        }
        // Every write runs after all reads, and each is guarded by the same mask as its read
        // group, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x640L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.mboundView1, ViewModelIconDrawableResourceSafeUnbox);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelHeadlineGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelSubHeadlineGetValue);
            this.mboundView4.setVisibility(ViewModelSubHeadlineVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelBodyGetValue);
        }
        // Listeners are attached only on a full rebind (0x400), not when the model alone changes.
        // Because the callback reads mViewModel at click time, taps still reach a newly set model.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback36);
            this.mboundView7.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelTopButtonTextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelBottomButtonTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Visibility and file name both target the Lottie view from slot 2. They sit in
            // separate groups, so a file-name change leaves visibility alone and vice versa.
            this.rewardsPopupAnimationContainer.setVisibility(ViewModelAnimationVisibleVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.loadLottieAnimation(this.rewardsPopupAnimationContainer, ViewModelLottieFileNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel ViewModel = mViewModel;



        // Source id 2 (bottom button) calls onBottomButtonClick and id 1 (top button) calls
        // onTopButtonClick. With no model bound the tap is ignored, and an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onBottomButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onTopButtonClick();
                }
                break;
            }
        }
    }
}
