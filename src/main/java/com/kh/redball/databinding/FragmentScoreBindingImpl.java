/*
 * Backs the score layout's two text views with the model's selectionIndex: the text for index 0 or
 * 1 gets one color string, and the other gets a second. Clicks on those texts set selectionIndex
 * to 0 or 1. Bits in mDirtyFlags record what changed (0x1 the index, 0x2 the model, 0x4
 * everything). setModel, onFieldChange and invalidateAll set those bits and ask for a rebind.
 * executeBindings later takes the bits, clears them, and applies colors and listeners. Because
 * updateRegistration observes the model's selectionIndex field, a change to it sets bit 0x1, and
 * both colors are recomputed.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentScoreBindingImpl extends FragmentScoreBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are not
        // listed here and are read below as the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.tb_top, 5);
        sViewsWithIds.put(R.id.ta_1, 6);
        sViewsWithIds.put(R.id.ta_2, 7);
        sViewsWithIds.put(R.id.ta_3, 8);
        sViewsWithIds.put(R.id.ta_4, 9);
        sViewsWithIds.put(R.id.ta_5, 10);
        sViewsWithIds.put(R.id.vp_scope, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public FragmentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11, matching slot 11 as the highest
        // one in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only model.selectionIndex, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and both text views once they are held in fields.
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        secondClickListener = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings both computes colors and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits rather than adding to them; 0x4 alone passes both the 0x7 test
                // and the 0x4 test in executeBindings, so everything is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for model, the same id setModel passes to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScore Model) {
        // The field is written outside the lock, while the dirty bit 0x2 is set under it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // Only schedules executeBindings; colors do not change within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id reports no change and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectionIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndex, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports; returning true after setting bit 0x1 tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during binding sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelectionIndexInt0JavaLangStringFF2B2BJavaLangString343434 = null;
        com.kh.redball.views.scope.model.ModelFragmentScore model = mModel;
        boolean modelSelectionIndexInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndex = 0;
        java.lang.Integer modelSelectionIndex = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSelectionIndex1 = null;
        boolean modelSelectionIndexInt1 = false;
        java.lang.String modelSelectionIndexInt1JavaLangStringFF2B2BJavaLangString343434 = null;

        // 0x7 covers a changed index, a changed model or full invalidation; any one of them
        // recomputes both colors.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.selectionIndex
                    modelSelectionIndex1 = model.getSelectionIndex();
                }
                // Re-registers local field 0 on the current ObservableField, or on null when there
                // is no model, so swapping the model moves the change listener to the new field.
                updateRegistration(0, modelSelectionIndex1);


                // With a null model or a null index value, modelSelectionIndex stays null and
                // safeUnbox yields 0, so the first text takes the "#FF2B2B" string.
                if (modelSelectionIndex1 != null) {
                    // read model.selectionIndex.get()
                    modelSelectionIndex = modelSelectionIndex1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selectionIndex.get())
                androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndex = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectionIndex);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selectionIndex.get()) == 0
                modelSelectionIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndex) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.selectionIndex.get()) == 1
                modelSelectionIndexInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelSelectionIndex) == (1);
            // Records in the local copy which branch of each comparison was taken, using bits 0x8
            // to 0x40 from the flag map at the end.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectionIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= modelSelectionIndexInt1 ? 0x40L : 0x20L;
            }
                // read model.selectionIndex.get() == 0 ? "#FF2B2B" : "#343434"
                modelSelectionIndexInt0JavaLangStringFF2B2BJavaLangString343434 = (modelSelectionIndexInt0) ? "#FF2B2B" : "#343434";
                // read model.selectionIndex.get() == 1 ? "#FF2B2B" : "#343434"
                modelSelectionIndexInt1JavaLangStringFF2B2BJavaLangString343434 = (modelSelectionIndexInt1) ? "#FF2B2B" : "#343434";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an index of 1 gives firstText "#343434" and secondText "#FF2B2B"; an index
            // of 2 gives both texts "#343434".
            BaseDataBindingExpandKt.baseTextColor(this.firstText, modelSelectionIndexInt0JavaLangStringFF2B2BJavaLangString343434);
            BaseDataBindingExpandKt.baseTextColor(this.secondText, modelSelectionIndexInt1JavaLangStringFF2B2BJavaLangString343434);
        }
        // Only full invalidation reattaches the listeners; a new model alone does not, since the
        // listeners read mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstText.setOnClickListener(firstClickListener);
            this.secondText.setOnClickListener(secondClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.kh.redball.views.scope.model.ModelFragmentScore model = mModel;



        // The model is read when the click happens; with no model set, clicks do nothing, and
        // otherwise the model's own setSelectionIndex receives 0 or 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            if(sourceId == 1) {
                // model.setSelectionIndex(0)
                model.setSelectionIndex(0);
            }
            else if(sourceId == 2) {
                // model.setSelectionIndex(1)
                model.setSelectionIndex(1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectionIndex
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.selectionIndex.get() == 0 is false
        flag 4 (0x10L): model.selectionIndex.get() == 0 is true
        flag 5 (0x20L): model.selectionIndex.get() == 1 is false
        flag 6 (0x40L): model.selectionIndex.get() == 1 is true
    */
}
