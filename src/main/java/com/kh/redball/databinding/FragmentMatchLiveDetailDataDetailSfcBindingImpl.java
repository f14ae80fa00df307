/*
 * Keeps a match-detail layout in step with a basketball data model: a root LinearLayout, fourteen
 * child views and a RecyclerView held by the parent binding. Nine ObservableFields of the model
 * are each watched under a local id 0–8, and a change to one sets one bit in mDirtyFlags; setModel
 * sets 0x200 and invalidateAll sets 0x400. After requestRebind the library calls executeBindings,
 * which takes and clears the flags under the lock, recomputes only the values whose bits are set,
 * re-registers the fields it read and pushes the results into the views. Three click listeners
 * route back through _internalCallbackOnClick to model setters.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.generated.callback.OnClickListener;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Bit layout of mDirtyFlags: 0x1 sfcType2, 0x2 detail, 0x4 sfc5, 0x8 sfc3, 0x10 sfc7, 0x20 sfc1,
 * 0x40 sfcType, 0x80 sfc2, 0x100 sfc6, 0x200 model replaced, 0x400 full rebind; higher bits are
 * set only inside executeBindings to record which branch a condition took.
 */
public class FragmentMatchLiveDetailDataDetailSfcBindingImpl extends FragmentMatchLiveDetailDataDetailSfcBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are located
     * only by id; mapBindings finds every view through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * mapBindings fills an array of 16 slots: indices 0–14 are the bound views and index 15 is the
     * RecyclerView passed to the parent as rcHref.
     */
    public FragmentMatchLiveDetailDataDetailSfcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailSfcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observable slots, matching the local ids 0–8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag was used by mapBindings to find it; clearing it afterwards leaves the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcHref.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback138 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback139 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // Forces the first pass of executeBindings to set every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any pending bits with 0x400; every recompute
                // mask in executeBindings includes 0x400, so all values are rebuilt anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the all-ones starting value of
            // mDirtyFlags also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the model, is accepted; any other id returns false so the caller
        // knows it was not consumed here.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is part of every recompute mask, so all nine fields are read again from the
            // new model and re-registered on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings;
        // returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSfcType2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 2 :
                return onChangeModelSfc5((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelSfc3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelSfc7((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelSfc1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelSfcType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelSfc2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelSfc6((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSfcType2(androidx.databinding.ObservableField<java.lang.Integer> ModelSfcType2, int fieldId) {
        // fieldId 0 means the whole value of the observable changed, which is the only
        // notification an ObservableField sends for set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfc5(androidx.databinding.ObservableField<java.lang.Integer> ModelSfc5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfc3(androidx.databinding.ObservableField<java.lang.Integer> ModelSfc3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfc7(androidx.databinding.ObservableField<java.lang.Integer> ModelSfc7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfc1(androidx.databinding.ObservableField<java.lang.Integer> ModelSfc1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfcType(androidx.databinding.ObservableField<java.lang.Integer> ModelSfcType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfc2(androidx.databinding.ObservableField<java.lang.Integer> ModelSfc2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSfc6(androidx.databinding.ObservableField<java.lang.Integer> ModelSfc6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are being set raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfcType2 = null;
        boolean modelSfcType2IsOne = false;
        java.lang.String modelSfcType2TextColor = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail = null;
        com.kh.redball.data.BasketballMatchVo Detail = null;
        boolean ModelDetailNullCheck = false;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfc5 = null;
        java.lang.String sfc5Text = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfc3 = null;
        java.lang.String sfc3Text = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfc7 = null;
        java.lang.String sfc7Text = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfc1 = null;
        java.lang.String sfc1Text = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfcType = null;
        int modelSfcTypeValue = 0;
        boolean modelSfcTypeIsOne = false;
        boolean modelSfcTypeIsTwo = false;
        java.lang.String sfcTypeTwoBg = null;
        java.lang.String sfcTypeTwoTextColor = null;
        java.lang.String sfcTypeOneBg = null;
        java.lang.String sfcTypeOneTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfc2 = null;
        java.lang.String sfc2Text = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelSfc6 = null;
        java.lang.String sfc6Text = null;

        // 0x7ff is the union of bits 0x1 through 0x400; when none of them is set, every read below
        // is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is the field bit 0x1 plus 0x200 (new model) and 0x400 (full rebind); each
            // block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (model != null) {
                        // read model.sfcType2
                        ModelSfcType2 = model.getSfcType2();
                    }
                    // Points listener slot 0 at the field just read, so later changes to it arrive
                    // in onChangeModelSfcType2 with bit 0x1.
                    updateRegistration(0, ModelSfcType2);


                    // read safeUnbox(model.sfcType2 != null ? model.sfcType2.get() : null) == 1
                    modelSfcType2IsOne = androidx.databinding.ViewDataBinding.safeUnbox(ModelSfcType2 != null ? ModelSfcType2.get() : null) == 1;
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelSfcType2IsOne) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // View 1's text is #FF3333 only when sfcType2 holds 1, and #757575 for any
                    // other value, including null.
                    modelSfcType2TextColor = ((modelSfcType2IsOne) ? ("#FF3333") : ("#757575"));
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (model != null) {
                        // read model.detail
                        ModelDetail = model.getDetail();
                    }
                    updateRegistration(1, ModelDetail);

                    if (ModelDetail != null) {
                        // read model.detail.get()
                        Detail = ModelDetail.get();
                    }


                    // read model.detail.get() != null
                    ModelDetailNullCheck = (Detail) != (null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(ModelDetailNullCheck) {
                            // 0x1504000 sets 0x1000000, 0x400000, 0x100000 and 0x4000, the four
                            // gates tested below for away logo, home logo, away name and home
                            // name; 0xa82000 marks the other branch.
                            dirtyFlags |= 0x1504000L;
                    }
                    else {
                            dirtyFlags |= 0xa82000L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (model != null) {
                        ModelSfc5 = model.getSfc5();
                    }
                    updateRegistration(2, ModelSfc5);

                    // A prefix, the count and a closing bracket; e.g. 12 gives 总(12), while a null
                    // model or value gives 总(0) through safeUnbox.
                    sfc5Text = ("总(") + (androidx.databinding.ViewDataBinding.safeUnbox(ModelSfc5 != null ? ModelSfc5.get() : null)) + (")");
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (model != null) {
                        ModelSfc3 = model.getSfc3();
                    }
                    updateRegistration(3, ModelSfc3);

                    sfc3Text = ("总(") + (androidx.databinding.ViewDataBinding.safeUnbox(ModelSfc3 != null ? ModelSfc3.get() : null)) + (")");
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (model != null) {
                        ModelSfc7 = model.getSfc7();
                    }
                    updateRegistration(4, ModelSfc7);

                    sfc7Text = ("主(") + (androidx.databinding.ViewDataBinding.safeUnbox(ModelSfc7 != null ? ModelSfc7.get() : null)) + (")");
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (model != null) {
                        ModelSfc1 = model.getSfc1();
                    }
                    updateRegistration(5, ModelSfc1);

                    sfc1Text = ("主(") + (androidx.databinding.ViewDataBinding.safeUnbox(ModelSfc1 != null ? ModelSfc1.get() : null)) + (")");
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (model != null) {
                        ModelSfcType = model.getSfcType();
                    }
                    updateRegistration(6, ModelSfcType);


                    // read safeUnbox(model.sfcType != null ? model.sfcType.get() : null)
                    modelSfcTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelSfcType != null ? ModelSfcType.get() : null);


                    // Value 1 selects view 2 and value 2 selects view 3; any other value selects
                    // neither, so at most one is highlighted.
                    modelSfcTypeIsOne = ((modelSfcTypeValue) == (1));

                    modelSfcTypeIsTwo = ((modelSfcTypeValue) == (2));
                if((dirtyFlags & 0x640L) != 0) {
                    if(modelSfcTypeIsTwo) {
                            dirtyFlags |= 0x10001000L;
                    }
                    else {
                            dirtyFlags |= 0x8000800L;
                    }
                }
                if((dirtyFlags & 0x640L) != 0) {
                    if(modelSfcTypeIsOne) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }


                    // Selected means a #ffffff background with #FF3333 text, unselected means
                    // #F4F4F4 with #757575; with value 2 view 3 gets the first pair and view 2 the
                    // second.
                    sfcTypeTwoBg = ((modelSfcTypeIsTwo) ? ("#ffffff") : ("#F4F4F4"));


                    sfcTypeTwoTextColor = ((modelSfcTypeIsTwo) ? ("#FF3333") : ("#757575"));


                    sfcTypeOneBg = ((modelSfcTypeIsOne) ? ("#ffffff") : ("#F4F4F4"));


                    sfcTypeOneTextColor = ((modelSfcTypeIsOne) ? ("#FF3333") : ("#757575"));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (model != null) {
                        ModelSfc2 = model.getSfc2();
                    }
                    updateRegistration(7, ModelSfc2);

                    sfc2Text = ("客(") + (androidx.databinding.ViewDataBinding.safeUnbox(ModelSfc2 != null ? ModelSfc2.get() : null)) + (")");
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (model != null) {
                        ModelSfc6 = model.getSfc6();
                    }
                    updateRegistration(8, ModelSfc6);

                    sfc6Text = ("客(") + (androidx.databinding.ViewDataBinding.safeUnbox(ModelSfc6 != null ? ModelSfc6.get() : null)) + (")");
            }
        }
        java.lang.String homeLogoDetail = null;
        java.lang.String homeNameDetail = null;
        java.lang.String awayLogoDetail = null;
        java.lang.String awayNameDetail = null;
        // The four strings are computed only when detail, model or full-rebind bits are set;
        // otherwise they stay null and the block at the end that uses them is skipped too.
        if ((dirtyFlags & 0x602L) != 0) {

            if(ModelDetailNullCheck) {
                // This gate and the three below are the bits set by 0x1504000 when the detail is
                // present, so all four getters run on that path.
                if ((dirtyFlags & 0x400000L) != 0) {

                    if (Detail != null) {
                        // read Detail.getHomeLogo()
                        homeLogoDetail = Detail.getHomeLogo();
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {

                    if (Detail != null) {
                        // read Detail.getHomeName()
                        homeNameDetail = Detail.getHomeName();
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {

                    if (Detail != null) {
                        // read Detail.getAwayLogo()
                        awayLogoDetail = Detail.getAwayLogo();
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {

                    if (Detail != null) {
                        // read Detail.getAwayName()
                        awayNameDetail = Detail.getAwayName();
                    }
                }
            }
            else {
                // no match detail yet: clear logos and names
                homeLogoDetail = "";
                homeNameDetail = "";
                awayLogoDetail = "";
                awayNameDetail = "";
            }
        }
        // 0x400 is set only by invalidateAll, so the click listeners, the fixed label and the
        // RecyclerView layout manager are applied once and are not redone when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback138);
            TextViewBindingAdapter.setText(this.mboundView11, "全场");
            this.mboundView2.setOnClickListener(mCallback139);
            this.mboundView3.setOnClickListener(mCallback140);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHref, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // View 1 only changes text color; unlike views 2 and 3 it gets no background from
            // sfcType2.
            BaseDataBindingExpandKt.baseTextColor(this.mboundView1, modelSfcType2TextColor);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Label views are filled in this order: 8 sfc1, 9 sfc2, 10 sfc3, 12 sfc5, 13 sfc6, 14
            // sfc7; view 11 holds the fixed text set above.
            TextViewBindingAdapter.setText(this.mboundView10, sfc3Text);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, sfc5Text);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, sfc6Text);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, sfc7Text);
        }
        // Views 2 and 3 always change together, because both take their styles from the same
        // sfcType value.
        if ((dirtyFlags & 0x640L) != 0) {

            BaseDataBindingExpandKt.baseTextColor(this.mboundView2, sfcTypeOneTextColor);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView2, sfcTypeOneBg);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, sfcTypeTwoTextColor);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView3, sfcTypeTwoBg);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Away logo and name go to views 4 and 5, home name and logo to views 6 and 7; when no
            // detail is present all four get empty strings.
            BaseDataBindingExpandKt.baseSrc(this.mboundView4, awayLogoDetail);
            BaseDataBindingExpandKt.baseText(this.mboundView5, awayNameDetail);
            BaseDataBindingExpandKt.baseText(this.mboundView6, homeNameDetail);
            BaseDataBindingExpandKt.baseSrc(this.mboundView7, homeLogoDetail);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, sfc1Text);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, sfc2Text);
        }
    }
    /**
     * sourceId is the id given to each listener wrapper in the constructor: 1 for view 1, 2 for
     * view 2, 3 for view 3.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // With no model bound the click is ignored.
                if (modelJavaLangObjectNull) {




                    // View 1 always passes 1, the same value executeBindings tests to color view 1
                    // as selected.
                    model.setSfcType2Data(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Passing 1 matches the sfcType test that highlights view 2.
                    model.setSfcType(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Passing 2 matches the sfcType test that highlights view 3 and clears view 2.
                    model.setSfcType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
