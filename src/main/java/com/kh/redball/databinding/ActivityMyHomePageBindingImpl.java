/*
 * Binds a home-page model to its views. Setting the model, or a change in either of its two
 * observable fields, sets bits in a dirty mask and requests a rebind. executeBindings then takes
 * and clears that mask under the lock and pushes only the affected values into the views:
 * nickname, user id, medal description and the medal/empty visibility pair. Bit 0x1 tracks the
 * member-detail field, 0x2 the medal-wall field, 0x4 the model reference and 0x8 a full
 * invalidation, which also attaches the click listener. A click on the bound SuperTextView goes
 * through _internalCallbackOnClick, which calls exitLogin on the current model when one is set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Also acts as the click callback target, so the listener built in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityMyHomePageBindingImpl extends ActivityMyHomePageBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are listed here with their slot in the array
        // built by mapBindings; they take slots 8 to 15, above the slots the constructor reads for
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.ivAvatar, 9);
        sViewsWithIds.put(R.id.layoutIdAndIp, 10);
        sViewsWithIds.put(R.id.tvIpRegion, 11);
        sViewsWithIds.put(R.id.tvEditProfile, 12);
        sViewsWithIds.put(R.id.ivInfoWallIcon, 13);
        sViewsWithIds.put(R.id.layoutFanClubs, 14);
        sViewsWithIds.put(R.id.tvViewAllFanClub, 15);
    }
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * everything dirty; invalidateAll then narrows the mask to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback84;

    public ActivityMyHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers every index from 0 to 15 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        this.layoutMedals.setTag(null);
        // Slot 7 holds an included title layout; its nested binding is created only when that view
        // exists, otherwise mboundView0 stays null.
        this.mboundView0 = (bindings[7] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMedalsEmpty.setTag(null);
        this.tvNickName.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it is enough because 0x8 lies inside every mask
                // executeBindings tests (0xd, 0xe and 0xc), so a full invalidation refreshes every
                // view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityMyHomePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityMyHomePage Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside 0xd, 0xe and 0xc, so replacing the model re-reads every derived
            // value and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 for the
        // member-detail field, 1 for the medal-wall field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBeanMemberDetailV2((androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2>) object, fieldId);
            case 1 :
                return onChangeModelBeanMemberMedalWallV2((androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberMedalWallV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBeanMemberDetailV2(androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> ModelBeanMemberDetailV2, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanMemberMedalWallV2(androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberMedalWallV2> ModelBeanMemberMedalWallV2, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBeanMemberDetailV2NickName = null;
        int modelHasMedalsViewVISIBLEViewGONE = 0;
        java.lang.String ModelBeanMemberMedalWallV2PackageDesc = null;
        com.kh.redball.views.mine.model.ModelActivityMyHomePage model = mModel;
        java.lang.String modelDisplayUserId = null;
        int modelHasMedalsViewGONEViewVISIBLE = 0;
        boolean modelHasMedals = false;
        boolean modelBeanMemberDetailV2NickNameJavaLangObjectNull = false;
        com.kh.redball.data.BeanMemberDetailV2 modelBeanMemberDetailV2GetValue = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> modelBeanMemberDetailV2 = null;
        boolean ModelBeanMemberMedalWallV2PackageDescJavaLangObjectNull = false;
        java.lang.String modelBeanMemberDetailV2NickNameText = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberMedalWallV2> ModelBeanMemberMedalWallV2 = null;
        com.kh.redball.data.BeanMemberMedalWallV2 ModelBeanMemberMedalWallV2GetValue = null;
        boolean modelDisplayUserIdJavaLangObjectNull = false;
        java.lang.String userId = null;
        java.lang.String ModelBeanMemberMedalWallV2PackageDescText = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Runs for the member-detail bit, the model bit or a full invalidation; for
                // example a medal-wall change alone gives 0x2, and 0x2 & 0xd is 0, so the nickname
                // is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.beanMemberDetailV2
                            modelBeanMemberDetailV2 = model.getBeanMemberDetailV2();
                        }
                        // Moves the listener for local field 0 to the field now held by the model;
                        // with no model it is passed null.
                        updateRegistration(0, modelBeanMemberDetailV2);


                        if (modelBeanMemberDetailV2 != null) {
                            // read model.beanMemberDetailV2.get()
                            modelBeanMemberDetailV2GetValue = modelBeanMemberDetailV2.get();
                        }


                        if (modelBeanMemberDetailV2GetValue != null) {
                            // read model.beanMemberDetailV2.get().nickName
                            modelBeanMemberDetailV2NickName = modelBeanMemberDetailV2GetValue.getNickName();
                        }


                        // read (model.beanMemberDetailV2.get().nickName) == (null)
                        modelBeanMemberDetailV2NickNameJavaLangObjectNull = (modelBeanMemberDetailV2NickName) == (null);
                    // Bits 0x80 (nickname null) and 0x40 (not null) go only into the local copy,
                    // not into mDirtyFlags; a null nickname at any step of the chain becomes an
                    // empty string for tvNickName.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelBeanMemberDetailV2NickNameJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (model.beanMemberDetailV2.get().nickName) == (null) ? ("") : (model.beanMemberDetailV2.get().nickName)
                        modelBeanMemberDetailV2NickNameText = ((modelBeanMemberDetailV2NickNameJavaLangObjectNull) ? ("") : (modelBeanMemberDetailV2NickName));
                }

                // Runs for the medal-wall bit, the model bit or a full invalidation, mirroring the
                // nickname block with local field 1 and bits 0x20/0x10.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.beanMemberMedalWallV2
                            ModelBeanMemberMedalWallV2 = model.getBeanMemberMedalWallV2();
                        }
                        updateRegistration(1, ModelBeanMemberMedalWallV2);


                        if (ModelBeanMemberMedalWallV2 != null) {
                            // read model.beanMemberMedalWallV2.get()
                            ModelBeanMemberMedalWallV2GetValue = ModelBeanMemberMedalWallV2.get();
                        }


                        if (ModelBeanMemberMedalWallV2GetValue != null) {
                            // read model.beanMemberMedalWallV2.get().packageDesc
                            ModelBeanMemberMedalWallV2PackageDesc = ModelBeanMemberMedalWallV2GetValue.getPackageDesc();
                        }


                        // read (model.beanMemberMedalWallV2.get().packageDesc) == (null)
                        ModelBeanMemberMedalWallV2PackageDescJavaLangObjectNull = (ModelBeanMemberMedalWallV2PackageDesc) == (null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(ModelBeanMemberMedalWallV2PackageDescJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (model.beanMemberMedalWallV2.get().packageDesc) == (null) ? ("") : (model.beanMemberMedalWallV2.get().packageDesc)
                        ModelBeanMemberMedalWallV2PackageDescText = ((ModelBeanMemberMedalWallV2PackageDescJavaLangObjectNull) ? ("") : (ModelBeanMemberMedalWallV2PackageDesc));
                }
                // hasMedals and displayUserId are read through plain getters with no registration,
                // so a change to them inside the model reaches the views only after setModel or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (model != null) {
                            // read model.hasMedals
                            modelHasMedals = model.getHasMedals();
                            // read model.displayUserId
                            modelDisplayUserId = model.getDisplayUserId();
                        }
                    // A true hasMedals sets local bits 0x200 and 0x800, a false one 0x100 and
                    // 0x400.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(modelHasMedals) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read model.hasMedals ? View.VISIBLE : View.GONE
                        modelHasMedalsViewVISIBLEViewGONE = ((modelHasMedals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.hasMedals ? View.GONE : View.VISIBLE
                        modelHasMedalsViewGONEViewVISIBLE = ((modelHasMedals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.displayUserId == null
                        modelDisplayUserIdJavaLangObjectNull = (modelDisplayUserId) == (null);
                    // For example displayUserId "123" gives "ID: 123", while a null id gives "ID:
                    // " with nothing after the prefix.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(modelDisplayUserIdJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read "ID: " + (model.displayUserId == null ? "" : model.displayUserId)
                        userId = "ID: " + (((modelDisplayUserIdJavaLangObjectNull) ? ("") : (modelDisplayUserId)));
                }
        }

        // Each view is touched only when its inputs are dirty: medal text on 0xe, the click
        // listener on 0x8 alone, visibility and user id on 0xc, nickname on 0xd.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelBeanMemberMedalWallV2PackageDescText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // layoutMedals and tvMedalsEmpty always get opposite values, so exactly one of them is
            // visible and the other is GONE.
            this.layoutMedals.setVisibility(modelHasMedalsViewVISIBLEViewGONE);
            this.tvMedalsEmpty.setVisibility(modelHasMedalsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, userId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelBeanMemberDetailV2NickNameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.mine.model.ModelActivityMyHomePage model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The flag is true when a model is present; with no model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.exitLogin();
        }
    }
}
