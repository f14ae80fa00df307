/*
 * Binds the basketball score-filter screen's layout to a ModelActivityScopeFilterBasketball and
 * shows the size of its filterBeans list as text in mboundView1. The constructor maps the inflated
 * views into an eight-slot array, hands five of them to the superclass and keeps three, then
 * invalidates so a first pass runs. setModel and list changes set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock, re-registers on
 * the current list and rewrites the count. For example, a model holding three beans gives the text
 * "3", and a null model or null list gives "0".
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityScoreFilterBasketballBindingImpl extends ActivityScoreFilterBasketballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression get fixed slots 3 to 7 in the bindings array, and
        // slots 0 to 2 are filled from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_top, 3);
        sViewsWithIds.put(R.id.ta_1, 4);
        sViewsWithIds.put(R.id.ta_2, 5);
        sViewsWithIds.put(R.id.vp_scope, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    // included common title bar
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityScoreFilterBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one more than slot 7, which tv_sure uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScoreFilterBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0, the filterBeans list, is
        // ever registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The included title is bound only when its view was found in slot 2; otherwise the field
        // stays null.
        this.mboundView2 = bindings[2] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x4 rather than OR-ed, and 0x4 & 0x7 is non-zero, so
                // the next executeBindings writes the count even before any model is set, which
                // gives "0".
                mDirtyFlags = 0x4L;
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
        // Variable id 12 is the only one accepted, the same id that setModel notifies. Any other
        // id returns false so the caller knows the value was not taken, and a value of the wrong
        // type makes the cast throw.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelActivityScopeFilterBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelActivityScopeFilterBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records that the model reference changed; notifying 12 tells callbacks on
            // this binding before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration executeBindings makes for the current filterBeans
                // list, so that list's changes arrive here.
                return onChangeModelFilterBeans((androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilterBeans(androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo> ModelFilterBeans, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFilterBeansSizeJavaLangString = null;
        com.kh.redball.views.scope.model.ModelActivityScopeFilterBasketball model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo> modelFilterBeans = null;
        int modelFilterBeansSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.filterBeans
                    modelFilterBeans = model.getFilterBeans();
                }
                // Registering a null list drops the listener on the previous one, so a replaced
                // model's old list stops triggering rebinds.
                updateRegistration(0, modelFilterBeans);


                if (modelFilterBeans != null) {
                    // read model.filterBeans.size()
                    modelFilterBeansSize = modelFilterBeans.size();
                }


                // read String.valueOf(model.filterBeans.size())
                modelFilterBeansSizeJavaLangString = java.lang.String.valueOf(modelFilterBeansSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BaseDataBindingExpandKt.baseText(this.mboundView1, modelFilterBeansSizeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.filterBeans
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
