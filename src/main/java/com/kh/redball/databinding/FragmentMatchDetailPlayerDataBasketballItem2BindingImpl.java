/*
 * Keeps the nine views of one handicap row and redraws them from the current model. setModel
 * stores the model and sets one dirty bit, invalidateAll sets the other, and both schedule a
 * rebind. executeBindings later takes and clears the bits under the object's lock and, when either
 * is set and a model is present, writes every cell. The dirty flags are the only state the setters
 * share with the binding pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills one row of the handicap (让分) page from a BeanBasketballData2: rank, logo, name, matches
 * played and the rfstats wins and losses with their rates. All views are found by binding tags.
 */
public class FragmentMatchDetailPlayerDataBasketballItem2BindingImpl extends FragmentMatchDetailPlayerDataBasketballItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentMatchDetailPlayerDataBasketballItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: slot 0 is the LinearLayout root and slots 1 to 8 are the
        // cells, in the order the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerDataBasketballItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once found; a cast fails with ClassCastException if the
        // layout holds a different view type in that slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit and schedules the first
        // pass, which changes nothing while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending model bit, which is harmless because the 0x3
                // mask in executeBindings treats either bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags, and again after each
        // setModel or invalidateAll.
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
        // Only id 12 is accepted; any other id returns false. A non-null object of another type
        // fails the cast with ClassCastException, while null passes and clears the model.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanBasketballData2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanBasketballData2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setModel that lands while the
        // cells are being written sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanBasketballData2 model = mModel;
        // A null model leaves the views as they are; missing rfstats leave the four cells empty.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            com.kh.redball.data.Rfstats modelRfstats = model.getRfstats();
            // Numeric fields go through String.valueOf, so a position of 3 shows as "3".
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, java.lang.String.valueOf(model.getPosition()));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView2, model.getLogo());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, model.getName_zh());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, java.lang.String.valueOf(model.getTotalMatchs()));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelRfstats != null ? java.lang.String.valueOf(modelRfstats.getWin()) : null);
            // Rates are joined to a percent sign by string concatenation, so a win rate of 62.5
            // shows as "62.5%".
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelRfstats != null ? (modelRfstats.getWinRate()) + ("%") : null);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, modelRfstats != null ? java.lang.String.valueOf(modelRfstats.getLose()) : null);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelRfstats != null ? (modelRfstats.getLoseRate()) + ("%") : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
