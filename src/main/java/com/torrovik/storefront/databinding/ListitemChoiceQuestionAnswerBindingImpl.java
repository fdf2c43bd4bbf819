/*
 * Binds one choice-question answer row, made of a card, a relative layout and a subtitle text
 * view, to a ChoiceQuestionAnswerViewModel. The view model's textStyleResId and answer LiveData
 * objects are observed in registration slots 0 and 1. A change in either of them, a new view model
 * or a full invalidation sets bits in the shared dirtyFlags field and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the values
 * the set bits call for, and updates the background, check icon, text and style. The tag variable
 * is only stored and is never read when binding.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrovik.storefront.R;

public class ListitemChoiceQuestionAnswerBindingImpl extends ListitemChoiceQuestionAnswerBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No view is looked up by id here; each bound view is found through its binding tag index.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1 of the binding array; its background switches between the selected and unselected
     * drawables.
     */
    private final android.widget.RelativeLayout mboundView1;
    // Dirty Flags Group
    private long dirtyFlags = -1L;


    // Constructors
    public ListitemChoiceQuestionAnswerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots by tag: 0 is the root
        // card, 1 is the relative layout and 2 is questionSubtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ListitemChoiceQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the registration slots 0
        // (textStyleResId) and 1 (answer) used by executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , ((android.widget.TextView) bindings[2])
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings read, so the views'
        // tags are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.questionSubtitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The field starts at -1, with every bit set; invalidateAll replaces that with 0x10 and
        // schedules the first full pass.
        invalidateAll();
    }

    // Methods
    @Override
    public void invalidateAll() {
        // 0x10 is the full-invalidation bit and lies in every mask executeBindings tests (0x1b,
        // 0x19 and 0x1a), so the next pass recomputes everything. Assigning instead of OR-ing
        // drops narrower bits, which 0x10 already covers.
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits set by field changes that are not yet
        // bound; the read is taken under the same lock the writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 17 goes to setTag and 24 to setViewModel, with a cast,
     * so a value of the wrong type throws ClassCastException. Any other id returns false, which
     * tells the caller that this layout lacks that variable.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17: tag
        if (17 == variableId) {
            setTag((java.lang.String) variable);
        }
        // 24: viewModel
        else if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the string: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setTag(@androidx.annotation.Nullable java.lang.String Tag) {
        this.mTag = Tag;
    }
    public void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the style mask 0x19 and the answer mask 0x1a, so both LiveData
            // objects of the new view model are read and registered again.
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 24 and then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is
        // textStyleResId and 1 is answer. Returning true tells the library that a rebind is
        // needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextStyleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.surveys.QuestionAnswer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextStyleResId, int fieldId) {
        // Only a fieldId of 0 marks the style dirty with 0x1; a change reported under any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.surveys.QuestionAnswer> ViewModelAnswer, int fieldId) {
        // Bit 0x2 is in mask 0x1a but not in 0x19, so an answer change redraws the background,
        // icon and text and leaves the style alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a change that arrives while the
            // views are being updated sets fresh bits and requests another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for a missing view model or value: style id 0, null text and not
        // selected.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId = 0;
        androidx.lifecycle.LiveData<com.torrovik.remote.models.surveys.QuestionAnswer> viewModelAnswer = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextStyleResId = null;
        com.torrovik.remote.models.surveys.QuestionAnswer viewModelAnswerGetValue = null;
        com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTextStyleResIdGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedAnswerBackgroundViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerSelectedViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerUnselected = null;
        android.graphics.drawable.Drawable viewModelSelectedViewQuestionSubtitleAndroidDrawableIcRoundedCheckViewQuestionSubtitleNull = null;
        boolean viewModelAnswerGetValueIsSelected = false;
        java.lang.String viewModelAnswerGetValueText = null;

            // 0x1b is the union of the two branch masks below; when only other bits are set,
            // nothing is read and the view setters below are skipped too.
            if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textStyleResId
                        viewModelTextStyleResId = viewModel.getTextStyleResId();
                    }
                    // Points slot 0 at the current LiveData so its later changes come back through
                    // onFieldChange; with a null view model the value is null, which drops any
                    // earlier observer.
                    updateLiveDataRegistration(0, viewModelTextStyleResId);


                    // safeUnbox below turns a null Integer into 0, so a missing view model or an
                    // empty LiveData passes style id 0.
                    if (viewModelTextStyleResId != null) {
                        // read androidx.lifecycle.LiveData<java.lang.Integer>.getValue()
                        viewModelTextStyleResIdGetValue = viewModelTextStyleResId.getValue();
                    }


                    // read safeUnbox(ViewModel.textStyleResId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextStyleResIdGetValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
                    // Registers the answer LiveData in slot 1, replacing whichever object was
                    // observed there before.
                    updateLiveDataRegistration(1, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read androidx.lifecycle.LiveData<com.torrovik.remote.models.surveys.QuestionAnswer>.getValue()
                        viewModelAnswerGetValue = viewModelAnswer.getValue();
                    }


                    // A null answer leaves the text null and isSelected false, so the row shows
                    // the unselected background and no check icon.
                    if (viewModelAnswerGetValue != null) {
                        // read ViewModel.answer.text
                        viewModelAnswerGetValueText = viewModelAnswerGetValue.getText();
                        // read ViewModel.answer.isSelected()
                        viewModelAnswerGetValueIsSelected = viewModelAnswerGetValue.isSelected();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelAnswerGetValueIsSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read ViewModel.answer.isSelected() ? @drawable/bg_single_choice_answer_selected : @drawable/bg_single_choice_answer_unselected
                    viewModelSelectedAnswerBackgroundViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerSelectedViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerUnselected = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelAnswerGetValueIsSelected ? R.drawable.bg_single_choice_answer_selected : R.drawable.bg_single_choice_answer_unselected);
                    // read ViewModel.answer.isSelected() ? @drawable/ic_rounded_check : null
                    viewModelSelectedViewQuestionSubtitleAndroidDrawableIcRoundedCheckViewQuestionSubtitleNull = ((viewModelAnswerGetValueIsSelected) ? (AppCompatResources.getDrawable(questionSubtitle.getContext(), R.drawable.ic_rounded_check)) : (null));
                }
            }
        // Example: an answer change alone gives flags 0x2; 0x2 & 0x1a is nonzero, so these three
        // setters run, while 0x2 & 0x19 is 0 and the style setter is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectedAnswerBackgroundViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerSelectedViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerUnselected);
            // A null drawable clears any end icon left from an earlier selected state, so a reused
            // row does not keep the check mark.
            TextViewBindingAdapter.setDrawableEnd(this.questionSubtitle, viewModelSelectedViewQuestionSubtitleAndroidDrawableIcRoundedCheckViewQuestionSubtitleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionSubtitle, viewModelAnswerGetValueText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the unboxed style id, which is 0 when absent, to the project's setStyle
            // adapter.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.questionSubtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId);
        }
    }

}
