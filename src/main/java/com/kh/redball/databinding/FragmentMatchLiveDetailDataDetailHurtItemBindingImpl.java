/*
 * Binds one player-injury record to a row of six views: a logo image and five text fields for
 * name, position, start time, reason and missed-match count. setModel stores the record and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings later
 * takes and clears the dirty mask under the lock, reads each getter once and writes the results
 * into the cached views. A missing start time, and a missing or zero missed-match count, are shown
 * as "-".
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps direct references to the seven views that mapBindings returns at indices 0 to 6, so a
 * rebind never searches the view tree.
 */
public class FragmentMatchLiveDetailDataDetailHurtItemBindingImpl extends FragmentMatchLiveDetailDataDetailHurtItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMatchLiveDetailDataDetailHurtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 7 tagged views; the array order must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHurtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because the injury record is a plain object, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after mapping keeps the tag from being read as a binding
        // marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; every value is computed under mask 0x3, so it
                // covers everything that a model change (0x1) would.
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
            // 12 is the variable id of the model; any other id returns false so the caller knows
            // this binding ignored it.
            if (12 == variableId) {
                setModel((com.kh.redball.data.PlayerInjuryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.PlayerInjuryVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // The dirty bit is set before the rebind request so the scheduled executeBindings sees
            // the change.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setModel call that lands during
            // binding re-marks it for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetPlayerName = null;
        boolean ShowMissedMatchesValue = false;
        java.lang.Integer modelGetMissedMatches = null;
        com.kh.redball.data.PlayerInjuryVo model = mModel;
        java.lang.String modelGetPlayerLogo = null;
        boolean ShowMissedStartTimeValue = false;
        java.lang.String modelGetReason = null;
        java.lang.String modelGetStartTime = null;
        java.lang.String modelGetPlayerPosition = null;
        boolean ShowMissedMatchesValueInt0 = false;
        java.lang.String modelStartTimeMissedMatchesToStringValueDash = null;
        java.lang.String modelMissedMatchesToString = null;
        java.lang.String modelMissedMatchesToStringValueDash = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter value stays null, so the start time and count
                // fall through to the dash below.
                if (model != null) {
                    // read model.playerPosition
                    modelGetPlayerPosition = model.getPlayerPosition();
                    // read model.playerLogo
                    modelGetPlayerLogo = model.getPlayerLogo();
                    // read model.playerName
                    modelGetPlayerName = model.getPlayerName();
                    // read model.startTime
                    modelGetStartTime = model.getStartTime();
                    // read model.reason
                    modelGetReason = model.getReason();
                    // read model.missedMatches
                    modelGetMissedMatches = model.getMissedMatches();
                }


                // read model.startTime != null
                ShowMissedStartTimeValue = (modelGetStartTime) != (null);
                // read model.missedMatches == null
                ShowMissedMatchesValue = (modelGetMissedMatches) == (null);
            // Bits 0x20 and 0x10 record which branch of the start-time ternary is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(ShowMissedStartTimeValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 means the count is non-null, and only then is it unboxed and compared to
                // zero.
                if(ShowMissedMatchesValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null start time shows "-"; a start time of "2-1" would be shown as it is.
            modelStartTimeMissedMatchesToStringValueDash = ((ShowMissedStartTimeValue) ? (modelGetStartTime) : ("-"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read model.missedMatches == 0
                ShowMissedMatchesValueInt0 = ViewDataBinding.safeUnbox(modelGetMissedMatches) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing count is shown as a dash as well
            if (ShowMissedMatchesValue) {
                // Folding null into the zero case lets a single flag pick the dash for both.
                ShowMissedMatchesValueInt0 = true;
            }
            if(ShowMissedMatchesValueInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // Bit 0x40 is set only for a non-null, non-zero count, so the string is built only when it
        // is displayed.
        if ((dirtyFlags & 0x40L) != 0) {

                // read model.missedMatches.toString()
                modelMissedMatchesToString = String.valueOf(ViewDataBinding.safeUnbox(modelGetMissedMatches));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.missedMatches == null || model.missedMatches == 0 ? '-' : model.missedMatches.toString()
                modelMissedMatchesToStringValueDash = ((ShowMissedMatchesValueInt0) ? ("-") : (modelMissedMatchesToString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and most texts go through the base library helpers, while the start time uses
            // the standard TextViewBindingAdapter.setText.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelGetPlayerLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelGetPlayerName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelGetPlayerPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelStartTimeMissedMatchesToStringValueDash);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelGetReason);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelMissedMatchesToStringValueDash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
