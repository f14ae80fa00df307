/*
 * Shows a ModelFragmentData on a scrolling screen of text views, two tab-like SuperTextViews and
 * six RecyclerViews. It refreshes only the parts whose source changed. setModel and the
 * observable-field callbacks set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings then takes a copy of the bits and clears them, re-reads only the dirty model
 * fields, and re-registers listeners on the ObservableFields it read. After that it writes text,
 * colors and backgrounds to the views. Clicks on the two tab views return through
 * _internalCallbackOnClick, which calls model.setSfcTypes with 1 or 2.
 */
package com.kh.redball.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentDataBindingImpl extends FragmentDataBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the tab view a fixed slot, 17, so mapBindings puts the TabLayout at bindings[17]
        // even though no expression binds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 17);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;

    public FragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills an 18-slot array, indices 0 to 17. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of observable model fields tracked through updateRegistration slots
        // 0 to 7, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again.
        this.llMatch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcBqcsf.setTag(null);
        this.rcDanshuang.setTag(null);
        this.rcQdzl.setTag(null);
        this.rcRfzs.setTag(null);
        this.rcSfc.setTag(null);
        this.rcZf.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback86 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Must come after every view and listener field is assigned, because the first pass it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, the one-time setup bit. Every section mask in executeBindings
                // (0x301, 0x302 and so on) also contains 0x200, so a full invalidation re-reads
                // all fields too. For example, 0x200 & 0x301 = 0x200, which is nonzero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by a field change after the
            // last pass took its copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the model variable. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 is flag 8. Every section mask contains it, so a new model re-reads all eight
            // fields and moves the listeners to the new model's ObservableFields. The flag-9 setup
            // of click listeners and layout managers is not repeated.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 12 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, and each case marks its own bit 1
        // << id, from 0x1 to 0x80. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFc1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFc3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNowSeason((androidx.databinding.ObservableField<com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData.DataSeason>) object, fieldId);
            case 3 :
                return onChangeModelBqcsf2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSfcType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelFc2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBqcsf3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelBqcsf1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFc1(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the bit. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFc3(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNowSeason(androidx.databinding.ObservableField<com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData.DataSeason> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf2(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfcType(androidx.databinding.ObservableField<java.lang.Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFc2(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf3(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf1(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFc1String = null;
        java.lang.String modelFc2String = null;
        java.lang.String modelFc3String = null;
        java.lang.String modelBqcsf1String = null;
        java.lang.String modelBqcsf2String = null;
        java.lang.String modelBqcsf3String = null;
        java.lang.String modelNowSeasonYear = null;
        java.lang.String modelSfcTypeInt1TextColor = null;
        java.lang.String modelSfcTypeInt1Drawable = null;
        java.lang.String modelSfcTypeInt2TextColor = null;
        java.lang.String modelSfcTypeInt2Drawable = null;
        androidx.databinding.ObservableField<java.lang.String> modelFc1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelFc2 = null;
        androidx.databinding.ObservableField<java.lang.String> modelFc3 = null;
        androidx.databinding.ObservableField<java.lang.String> modelBqcsf1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelBqcsf2 = null;
        androidx.databinding.ObservableField<java.lang.String> modelBqcsf3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSfcType = null;
        androidx.databinding.ObservableField<com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData.DataSeason> modelNowSeason1 = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData.DataSeason modelNowSeason = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData model = mModel;

        // 0x3ff covers flags 0 to 9, which are the only bits ever set on mDirtyFlags. Bits 10 to
        // 17 are set only on the local copy inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked example: a change to fc1 sets 0x1, and 0x1 & 0x301 = 0x1. Only this section
            // runs, and the later write to mboundView9 is the only view update.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.fc1
                        modelFc1 = model.getFc1();
                    }
                    // Moves slot 0's listener onto the current fc1 field. When the model is null
                    // this passes null, which drops the registration.
                    updateRegistration(0, modelFc1);


                    // When fc1 or its value is null, the concatenation below still runs, and Java
                    // renders the missing value as the text null between the brackets.
                    if (modelFc1 != null) {
                        // read model.fc1.get()
                        modelFc1String = modelFc1.get();
                    }


                    // read ("主(") + (model.fc1.get())
                    modelFc1String = ("主(") + (modelFc1String);
                    // read (("主(") + (model.fc1.get())) + (")")
                    modelFc1String = (modelFc1String) + (")");
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.fc3
                        modelFc3 = model.getFc3();
                    }
                    updateRegistration(1, modelFc3);


                    if (modelFc3 != null) {
                        // read model.fc3.get()
                        modelFc3String = modelFc3.get();
                    }


                    // read ("总(") + (model.fc3.get())
                    modelFc3String = ("总(") + (modelFc3String);
                    // read (("总(") + (model.fc3.get())) + (")")
                    modelFc3String = (modelFc3String) + (")");
            }
            // The year stays null if the model, nowSeason, or its value is null. That null is then
            // handed to baseText for llMatch.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.nowSeason
                        modelNowSeason1 = model.getNowSeason();
                    }
                    updateRegistration(2, modelNowSeason1);


                    if (modelNowSeason1 != null) {
                        // read model.nowSeason.get()
                        modelNowSeason = modelNowSeason1.get();
                    }


                    if (modelNowSeason != null) {
                        // read model.nowSeason.get().year
                        modelNowSeasonYear = modelNowSeason.getYear();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.bqcsf2
                        modelBqcsf2 = model.getBqcsf2();
                    }
                    updateRegistration(3, modelBqcsf2);


                    if (modelBqcsf2 != null) {
                        // read model.bqcsf2.get()
                        modelBqcsf2String = modelBqcsf2.get();
                    }


                    // read ("客(") + (model.bqcsf2.get())
                    modelBqcsf2String = ("客(") + (modelBqcsf2String);
                    // read (("客(") + (model.bqcsf2.get())) + (")")
                    modelBqcsf2String = (modelBqcsf2String) + (")");
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // safeUnbox turns a null Integer into 0. A missing sfcType therefore equals
                    // neither 1 nor 2, and both tabs get the unselected colors.
                    java.lang.Integer modelSfcTypeGet = null;
                    int androidxDatabindingViewDataBindingSafeUnboxModelSfcTypeGet = 0;
                    boolean modelSfcTypeInt2 = false;
                    boolean modelSfcTypeInt1 = false;

                    if (model != null) {
                        // read model.sfcType
                        modelSfcType = model.getSfcType();
                    }
                    updateRegistration(4, modelSfcType);


                    if (modelSfcType != null) {
                        // read model.sfcType.get()
                        modelSfcTypeGet = modelSfcType.get();
                    }


                    // read safeUnbox(model.sfcType.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelSfcTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSfcTypeGet);
                    // read safeUnbox(model.sfcType.get()) == 2
                    modelSfcTypeInt2 = androidxDatabindingViewDataBindingSafeUnboxModelSfcTypeGet == 2;
                    // read safeUnbox(model.sfcType.get()) == 1
                    modelSfcTypeInt1 = androidxDatabindingViewDataBindingSafeUnboxModelSfcTypeGet == 1;
                    // These bits record on the local copy which branch each comparison took,
                    // following flags 10 to 17 of the mapping. None of the view writes below tests
                    // them.
                    if((dirtyFlags & 0x310L) != 0) {
                        if(modelSfcTypeInt2) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Worked example: sfcType 2 gives Int2 true and Int1 false. mboundView8 then
                    // gets #ffffff and #FF3333, while mboundView7 gets #F4F4F4 and #757575.
                    if((dirtyFlags & 0x310L) != 0) {
                        if(modelSfcTypeInt1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read safeUnbox(model.sfcType.get()) == 2 ? "#ffffff" : "#F4F4F4"
                    modelSfcTypeInt2Drawable = ((modelSfcTypeInt2) ? ("#ffffff") : ("#F4F4F4"));
                    // read safeUnbox(model.sfcType.get()) == 2 ? "#FF3333" : "#757575"
                    modelSfcTypeInt2TextColor = ((modelSfcTypeInt2) ? ("#FF3333") : ("#757575"));
                    // read safeUnbox(model.sfcType.get()) == 1 ? "#ffffff" : "#F4F4F4"
                    modelSfcTypeInt1Drawable = ((modelSfcTypeInt1) ? ("#ffffff") : ("#F4F4F4"));
                    // read safeUnbox(model.sfcType.get()) == 1 ? "#FF3333" : "#757575"
                    modelSfcTypeInt1TextColor = ((modelSfcTypeInt1) ? ("#FF3333") : ("#757575"));
            }
            // Same pattern for fc2 in slot 5: it prefixes and closes the value the same way bqcsf2
            // is wrapped.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.fc2
                        modelFc2 = model.getFc2();
                    }
                    updateRegistration(5, modelFc2);


                    if (modelFc2 != null) {
                        // read model.fc2.get()
                        modelFc2String = modelFc2.get();
                    }


                    // read ("客(") + (model.fc2.get())
                    modelFc2String = ("客(") + (modelFc2String);
                    // read (("客(") + (model.fc2.get())) + (")")
                    modelFc2String = (modelFc2String) + (")");
            }
            // Slot 6 for bqcsf3. Its text is bracketed with the same prefix used for fc3.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.bqcsf3
                        modelBqcsf3 = model.getBqcsf3();
                    }
                    updateRegistration(6, modelBqcsf3);


                    if (modelBqcsf3 != null) {
                        // read model.bqcsf3.get()
                        modelBqcsf3String = modelBqcsf3.get();
                    }


                    // read ("总(") + (model.bqcsf3.get())
                    modelBqcsf3String = ("总(") + (modelBqcsf3String);
                    // read (("总(") + (model.bqcsf3.get())) + (")")
                    modelBqcsf3String = (modelBqcsf3String) + (")");
            }
            // Slot 7 for bqcsf1, formatted with the same prefix as fc1.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.bqcsf1
                        modelBqcsf1 = model.getBqcsf1();
                    }
                    updateRegistration(7, modelBqcsf1);


                    if (modelBqcsf1 != null) {
                        // read model.bqcsf1.get()
                        modelBqcsf1String = modelBqcsf1.get();
                    }


                    // read ("主(") + (model.bqcsf1.get())
                    modelBqcsf1String = ("主(") + (modelBqcsf1String);
                    // read (("主(") + (model.bqcsf1.get())) + (")")
                    modelBqcsf1String = (modelBqcsf1String) + (")");
            }
        }
        // All view writes come after all reads. Each view is updated only when its own field bit,
        // flag 8 or flag 9 is in the copy.
        if ((dirtyFlags & 0x304L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.llMatch, modelNowSeasonYear);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelFc2String);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelFc3String);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelBqcsf1String);
            // The same bqcsf1 text feeds two views, mboundView13 and mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBqcsf1String);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelBqcsf2String);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelBqcsf3String);
        }
        // Flag 9 is set only by invalidateAll, so listeners and layout managers are attached on a
        // full invalidation, not on each model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView7.setOnClickListener(mCallback85);
            this.mboundView8.setOnClickListener(mCallback86);
            // Each of the six lists gets a layout manager from the same helper, always called with
            // false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcBqcsf, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcDanshuang, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcQdzl, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRfzs, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcSfc, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcZf, false);
        }
        // Applies the color strings chosen above. Text color and background drawable for each tab
        // always change together.
        if ((dirtyFlags & 0x310L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView7, modelSfcTypeInt1TextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView7, modelSfcTypeInt1Drawable);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView8, modelSfcTypeInt2TextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView8, modelSfcTypeInt2Drawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // fc1's bracketed text goes to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelFc1String);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor. An id other than 1 or
        // 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData model = mModel;

                // With no model set, the click is ignored.
                if (model != null) {
                    // read model.setSfcTypes(2)
                    model.setSfcTypes(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentData model = mModel;

                if (model != null) {
                    // read model.setSfcTypes(1)
                    model.setSfcTypes(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fc1
        flag 1 (0x2L): model.fc3
        flag 2 (0x4L): model.nowSeason
        flag 3 (0x8L): model.bqcsf2
        flag 4 (0x10L): model.sfcType
        flag 5 (0x20L): model.fc2
        flag 6 (0x40L): model.bqcsf3
        flag 7 (0x80L): model.bqcsf1
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): model.sfcType.get() != 2
        flag 11 (0x800L): model.sfcType.get() == 2
        flag 12 (0x1000L): model.sfcType.get() != 1
        flag 13 (0x2000L): model.sfcType.get() == 1
        flag 14 (0x4000L): model.sfcType.get() != 1
        flag 15 (0x8000L): model.sfcType.get() == 1
        flag 16 (0x10000L): model.sfcType.get() != 2
        flag 17 (0x20000L): model.sfcType.get() == 2
    flag mapping end*/
    //end
}
