/*
 * Binds the team match list screen to a ModelFragmentTeamMatch: two observable fields, dataType
 * and nowYear, drive the colors of two selector texts and the visibility and text of
 * stvChooseMatch, and clicks on the selectors write "home" or "away" back through setDataTypes.
 * State lives in mDirtyFlags: 0x1 means dataType changed, 0x2 nowYear changed, 0x4 a new model and
 * 0x8 a full invalidate. executeBindings tests masks 0xd and 0xe, so each field's views refresh
 * only on their own change, a new model or an invalidate. Listeners on the fields are registered
 * inside executeBindings, so a field change reaches onFieldChange only after one pass has run for
 * the current model.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.generated.callback.OnClickListener;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentTeamMatchMasketballListBindingImpl extends FragmentTeamMatchMasketballListBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views without binding expressions take indices 13 and 14, after the bound ones.
        sViewsWithIds.put(R.id.ll_match, 13);
        sViewsWithIds.put(R.id.tab, 14);
    }
    /**
     * The mboundView fields hold bound views that callers cannot reach by name; each number is
     * that view's index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built in the constructor with ids 1 and 2, the same numbers _internalCallbackOnClick
     * switches on, and attached to the two selectors on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentTeamMatchMasketballListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fifteen slots, indices 0 to 14, cover the bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMatchMasketballListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one registration slot each, 0 for dataType and 1 for
        // nowYear.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcIntegral.setTag(null);
        this.stvChooseMatch.setTag(null);
        setRootTag(root);
        // The callbacks are assigned before invalidateAll, whose pass attaches them to mboundView1
        // and mboundView2.
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0x8, 0xd and 0xe checks, so this rebinds everything,
                // the one-time setup included.
                mDirtyFlags = 0x8L;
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
        // Only variable id 12 maps to the model; any other id returns false with no change.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model re-reads both observable fields and
            // moves both registrations to that model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for dataType and 1 for nowYear;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNowYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataType(androidx.databinding.ObservableField<java.lang.String> ModelDataType, int fieldId) {
        // Only fieldId 0 marks the binding dirty, setting 0x1 so just the color pass under 0xd
        // runs again; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNowYear(androidx.databinding.ObservableField<java.lang.String> ModelNowYear, int fieldId) {
        // Same pattern with bit 0x2, which reruns only the stvChooseMatch pass under mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a field change during this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelDataTypeAway = false;
        boolean modelDataTypeHome = false;
        java.lang.String modelDataType = null;
        java.lang.String modelDataTypeAwayColor = null;
        java.lang.String modelDataTypeHomeColor = null;
        boolean modelNowYearNotNull = false;
        boolean stvChooseMatchShow = false;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelDataTypeAttrChanged = null;
        java.lang.String modelNowYear = null;
        androidx.databinding.ObservableField<java.lang.String> modelNowYearAttrChanged = null;

        // 0xd covers a dataType change, a new model and a full invalidate, but not a change to
        // nowYear alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.dataType
                    modelDataTypeAttrChanged = model.getDataType();
                }
                // Called even when the field is null, so the slot drops any listener left on an
                // earlier model's field.
                updateRegistration(0, modelDataTypeAttrChanged);


                if (modelDataTypeAttrChanged != null) {
                    // read model.dataType.get()
                    modelDataType = modelDataTypeAttrChanged.get();
                }


                // A null dataType leaves both flags false and both selectors get "#757575"; "home"
                // gives mboundView1 "#FF3333" and "away" gives mboundView2 "#FF3333". The match is
                // exact and case-sensitive, so "Home" counts as neither.
                if (modelDataType != null) {
                    // read model.dataType.get().equals("away")
                    modelDataTypeAway = (modelDataType).equals("away");
                    // read model.dataType.get().equals("home")
                    modelDataTypeHome = (modelDataType).equals("home");
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelDataTypeAway) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelDataTypeHome) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.dataType.get().equals("away") ? "#FF3333" : "#757575"
                modelDataTypeAwayColor = ((modelDataTypeAway) ? ("#FF3333") : ("#757575"));
                // read model.dataType.get().equals("home") ? "#FF3333" : "#757575"
                modelDataTypeHomeColor = ((modelDataTypeHome) ? ("#FF3333") : ("#757575"));
        }
        // 0xe covers a nowYear change, a new model and a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.nowYear
                    modelNowYearAttrChanged = model.getNowYear();
                }
                updateRegistration(1, modelNowYearAttrChanged);


                // A null field or a null value leaves modelNowYear null, and the null test below
                // then short-circuits so equals is never called on null.
                if (modelNowYearAttrChanged != null) {
                    // read model.nowYear.get()
                    modelNowYear = modelNowYearAttrChanged.get();
                }


                // read model.nowYear.get() != null
                modelNowYearNotNull = (modelNowYear) != (null);
            // stvChooseMatch is shown only for a non-null, non-empty nowYear: null gives false, ""
            // gives false, "X" gives true.
            if((dirtyFlags & 0xeL) != 0) {
                if(modelNowYearNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.nowYear.get() != null ? !model.nowYear.get().equals("") : false
                stvChooseMatchShow = ((modelNowYearNotNull) ? (!modelNowYear.equals("")) : (false));
        }

        // Bit 0x8 comes only from invalidateAll, so listeners, blank texts, bold styling and the
        // list's layout manager are set on the first pass and any later invalidate, not on model
        // or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            BaseDataBindingExpandKt.baseText(this.mboundView10, "");
            BaseDataBindingExpandKt.baseText(this.mboundView11, "");
            this.mboundView2.setOnClickListener(mCallback12);
            BaseDataBindingExpandKt.baseText(this.mboundView4, "");
            BaseDataBindingExpandKt.baseBlod(this.mboundView4, true);
            BaseDataBindingExpandKt.baseText(this.mboundView5, "");
            BaseDataBindingExpandKt.baseBlod(this.mboundView5, true);
            BaseDataBindingExpandKt.baseText(this.mboundView6, "");
            BaseDataBindingExpandKt.baseBlod(this.mboundView6, true);
            BaseDataBindingExpandKt.baseText(this.mboundView7, "");
            BaseDataBindingExpandKt.baseBlod(this.mboundView7, true);
            BaseDataBindingExpandKt.baseText(this.mboundView8, "");
            BaseDataBindingExpandKt.baseText(this.mboundView9, "");
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcIntegral, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When 0x8 is set, these colors are applied in the same pass right after the one-time
            // setup above.
            BaseDataBindingExpandKt.baseTextColor(this.mboundView1, modelDataTypeHomeColor);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView2, modelDataTypeAwayColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and text come from the same nowYear read, so a null value hides the view
            // and also passes null as its text.
            BaseDataBindingExpandKt.baseShow(this.stvChooseMatch, stvChooseMatchShow);
            BaseDataBindingExpandKt.baseText(this.stvChooseMatch, modelNowYear);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 2 belongs to mCallback12 on mboundView2 and selects "away".
            case 2: {

                com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch modelSetDataTypes = mModel;
                boolean modelNotNull = false;
                // model != null
                modelNotNull = (modelSetDataTypes) != (null);
                if (modelNotNull) {

                    modelSetDataTypes.setDataTypes("away");
                }
                break;
            }
            // Case 1 belongs to mCallback11 on mboundView1 and selects "home".
            case 1: {

                com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch modelSetDataTypes = mModel;
                boolean modelNotNull = false;
                // model != null
                modelNotNull = (modelSetDataTypes) != (null);
                if (modelNotNull) {

                    modelSetDataTypes.setDataTypes("home");
                }
                break;
            }
        } 
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
