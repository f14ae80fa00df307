/*
 * Fills a card's round image and text from one model object. The logo and name come from
 * FilterCompetitionVo when the model is that type, and from BeanMatchDataBase otherwise. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, turns them into bits that name which getters to call, reads those getters and
 * writes the chosen pair into the two views. After construction, every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.BeanMatchDataBase;
import com.kh.redball.data.FilterCompetitionVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class DatabaseMatchHotItemBindingImpl extends DatabaseMatchHotItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DatabaseMatchHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views (card, image, text) into an array indexed 0
        // to 2, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatabaseMatchHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit at construction makes the first executeBindings write both
        // views even if setModel is never called; with no model set, both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed in, which drops any pending bits; bit 0x2
                // on its own still passes the 0x3 test, so a full pass follows.
                mDirtyFlags = 0x2L;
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
        // 12 is the only variable id this binding accepts and routes to setModel; any other id
        // returns false so the caller knows the variable was not set.
        if (12 == variableId) {
            setModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty under the lock; notifyPropertyChanged(12) then informs
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so only setModel
        // or invalidateAll can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and then zeroed under the lock, so a setModel call made during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLogo = null;
        java.lang.String modelName = null;
        java.lang.Object Model = mModel;
        java.lang.String modelCompetitionName = null;
        java.lang.String modelCompetitionLogo = null;
        boolean modelIsCompetition = false;

        // When the model bit or the full-rebind bit is set, the runtime type picks the derived
        // bits. A FilterCompetitionVo adds 0x8 and 0x20; anything else, including null, adds 0x4
        // and 0x10. For example, setModel with a FilterCompetitionVo turns 0x1 into 0x29, so only
        // the 0x28 block reads getters.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model instanceof com.kh.redball.data.FilterCompetitionVo
            modelIsCompetition = Model instanceof FilterCompetitionVo;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsCompetition) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A model that is not a FilterCompetitionVo must be a BeanMatchDataBase, or this cast
            // throws ClassCastException. A null model casts without error and leaves both logo and
            // name null.
            BeanMatchDataBase modelBean = (BeanMatchDataBase) Model;
            if (modelBean != null) {
                if ((dirtyFlags & 0x4L) != 0) {
                    // read model.logo
                    modelLogo = modelBean.getLogo();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // read model.name
                    modelName = modelBean.getName();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // This block runs only after instanceof returned true, so the cast succeeds and the
            // model is non-null.
            FilterCompetitionVo modelCompetition = (FilterCompetitionVo) Model;
            if (modelCompetition != null) {
                if ((dirtyFlags & 0x20L) != 0) {
                    // read model.competitionName
                    modelCompetitionName = modelCompetition.getCompetitionName();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    // read model.competitionLogo
                    modelCompetitionLogo = modelCompetition.getCompetitionLogo();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // is model instanceof com.kh.redball.data.FilterCompetitionVo ? model.competitionName : model.name
                java.lang.String modelCompetitionNameModelName = (modelIsCompetition) ? modelCompetitionName : modelName;
                // is model instanceof com.kh.redball.data.FilterCompetitionVo ? model.competitionLogo : model.logo
                java.lang.String modelCompetitionLogoModelLogo = (modelIsCompetition) ? modelCompetitionLogo : modelLogo;

            // The pair picked by modelIsCompetition is written to the image through baseSrcRound
            // and to the text through baseText; with a null model, both receive null.
            BaseDataBindingExpandKt.baseSrcRound(this.mboundView1, modelCompetitionLogoModelLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelCompetitionNameModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: full rebind
        0x4L: model.logo
        0x8L: model.competitionLogo
        0x10L: model.name
        0x20L: model.competitionName
    */
}
