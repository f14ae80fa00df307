/*
 * Keeps the views of a match-detail layout in step with a ModelFragmentMatchLiveDetailDataDetail.
 * Each of the model's ten observable fields owns one bit of mDirtyFlags, from 0x1 to 0x200. Bit
 * 0x400 marks a new model and bit 0x800 marks a full refresh. When an observed field changes,
 * onFieldChange sets its bit and a later executeBindings pass copies and clears the flags. That
 * pass recomputes only the values whose mask overlaps the copy and writes them to the labels,
 * tabs, names and logos, while clicks on four tabs come back through _internalCallbackOnClick and
 * are handed to the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so that the four click listeners built in the constructor can
 * route every click to _internalCallbackOnClick, each with its own source id.
 */
public class FragmentMatchLiveDetailDataDetailHrefBindingImpl extends FragmentMatchLiveDetailDataDetailHrefBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings resolves no included layouts and no views by
     * plain id.
     */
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
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final com.coorchice.library.SuperTextView sameHomeAwayTab;
    @NonNull
    private final android.widget.TextView bqcsf2View;
    @NonNull
    private final android.widget.TextView bqcsf3View;
    @NonNull
    private final android.widget.TextView allLabelView;
    @NonNull
    private final android.widget.TextView bqcsf5View;
    @NonNull
    private final android.widget.TextView bqcsf6View;
    @NonNull
    private final android.widget.TextView bqcsf7View;
    @NonNull
    private final com.coorchice.library.SuperTextView sameCompetitionTab;
    @NonNull
    private final com.coorchice.library.SuperTextView tab10;
    @NonNull
    private final com.coorchice.library.SuperTextView tab20;
    @NonNull
    private final android.widget.ImageView homeLogoView;
    @NonNull
    private final android.widget.TextView homeNameView;
    @NonNull
    private final android.widget.TextView awayNameView;
    @NonNull
    private final android.widget.ImageView awayLogoView;
    @NonNull
    private final android.widget.TextView bqcsf1View;

    /**
     * There is one listener per clickable tab, and its number is the sourceId that
     * _internalCallbackOnClick switches on: 1 is sameHomeAwayTab, 2 is sameCompetitionTab, 3 is
     * tab10 and 4 is tab20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and returns 17 slots, indexes 0 to 16, which
     * the private constructor casts into typed view fields.
     */
    public FragmentMatchLiveDetailDataDetailHrefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHrefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the count of local observable fields (ids 0 to 9 in onFieldChange). Slot 16, the
        // RecyclerView, is handed to the parent so it is reachable as rcHref.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each mapped view's tag is cleared after lookup, and setRootTag then marks the root view
        // as belonging to this binding.
        this.rootScrollView.setTag(null);
        this.sameHomeAwayTab = (com.coorchice.library.SuperTextView) bindings[1];
        this.sameHomeAwayTab.setTag(null);
        this.bqcsf2View = (android.widget.TextView) bindings[10];
        this.bqcsf2View.setTag(null);
        this.bqcsf3View = (android.widget.TextView) bindings[11];
        this.bqcsf3View.setTag(null);
        this.allLabelView = (android.widget.TextView) bindings[12];
        this.allLabelView.setTag(null);
        this.bqcsf5View = (android.widget.TextView) bindings[13];
        this.bqcsf5View.setTag(null);
        this.bqcsf6View = (android.widget.TextView) bindings[14];
        this.bqcsf6View.setTag(null);
        this.bqcsf7View = (android.widget.TextView) bindings[15];
        this.bqcsf7View.setTag(null);
        this.sameCompetitionTab = (com.coorchice.library.SuperTextView) bindings[2];
        this.sameCompetitionTab.setTag(null);
        this.tab10 = (com.coorchice.library.SuperTextView) bindings[3];
        this.tab10.setTag(null);
        this.tab20 = (com.coorchice.library.SuperTextView) bindings[4];
        this.tab20.setTag(null);
        this.homeLogoView = (android.widget.ImageView) bindings[5];
        this.homeLogoView.setTag(null);
        this.homeNameView = (android.widget.TextView) bindings[6];
        this.homeNameView.setTag(null);
        this.awayNameView = (android.widget.TextView) bindings[7];
        this.awayNameView.setTag(null);
        this.awayLogoView = (android.widget.ImageView) bindings[8];
        this.awayLogoView.setTag(null);
        this.bqcsf1View = (android.widget.TextView) bindings[9];
        this.bqcsf1View.setTag(null);
        // rcHref is the parent's field, filled from bindings[16], so its tag is cleared here like
        // the others.
        this.rcHref.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, so every view gets its initial value even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x800, the full-refresh bit. Every mask tested in executeBindings includes
        // 0x800, so the next pass recomputes every value and also runs the setup block that
        // attaches click listeners and the list layout manager. Plain assignment is enough because
        // 0x800 alone already selects every section.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed: a field change, a new model or the
            // full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the model, the same id setModel reports through notifyPropertyChanged.
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // null model is passed on to setModel.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        // Bit 0x400 is in every mask of executeBindings. A new model, null included, therefore
        // re-reads all ten observable fields and moves the field listeners to the new model's
        // fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding see the model change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id, as given to updateRegistration, to its handler. The order is
        // fixed: 0 bqcsfHomeNum, 1 bqcsfSameCompetition, 2 bqcsfSameHomeAway, 3 detail, 4 bqcsf6,
        // 5 bqcsf2, 6 bqcsf7, 7 bqcsf5, 8 bqcsf3, 9 bqcsf1. Returning true makes the parent
        // schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBqcsfHomeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBqcsfSameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelBqcsfSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 4 :
                return onChangeModelBqcsf6((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelBqcsf2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelBqcsf7((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelBqcsf5((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelBqcsf3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelBqcsf1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableField reports when set; other property ids
     * are ignored. This handler marks bit 0x1, which only the tab10 and tab20 section reads. The
     * nine handlers below share this shape, each with its own bit.
     */
    private boolean onChangeModelBqcsfHomeNum(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsfHomeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only sameCompetitionTab's text color.
     */
    private boolean onChangeModelBqcsfSameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelBqcsfSameCompetition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only sameHomeAwayTab's text color.
     */
    private boolean onChangeModelBqcsfSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelBqcsfSameHomeAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the home and away names and logos together.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only bqcsf6View's text.
     */
    private boolean onChangeModelBqcsf6(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only bqcsf2View's text.
     */
    private boolean onChangeModelBqcsf2(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only bqcsf7View's text.
     */
    private boolean onChangeModelBqcsf7(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only bqcsf5View's text.
     */
    private boolean onChangeModelBqcsf5(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only bqcsf3View's text.
     */
    private boolean onChangeModelBqcsf3(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only bqcsf1View's text.
     */
    private boolean onChangeModelBqcsf1(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tab20Bg = null;
        java.lang.String modelDetailHomeLogo = null;
        java.lang.String tab20Color = null;
        com.kh.redball.data.FootballMatchVo modelDetailGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBqcsfHomeNumGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsfHomeNum = null;
        boolean modelDetailGetValueNotNull = false;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = null;
        java.lang.String tab10Color = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf2Get = null;
        boolean modelIsNum10 = false;
        // The model is read once into a local, and every section of this pass uses that snapshot.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf3Get = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf1Get = null;
        java.lang.String sameCompetitionColor = null;
        java.lang.String tab10Bg = null;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelDetail = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf7Get = null;
        boolean modelIsSameCompetition = false;
        boolean modelIsSameHomeAway = false;
        java.lang.String modelDetailAwayName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBqcsfSameCompetitionGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBqcsfSameHomeAwayGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf6 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf5 = null;
        java.lang.String modelDetailAwayLogo = null;
        boolean modelIsNum20 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBqcsfSameHomeAway = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf5Get = null;
        java.lang.String modelDetailHomeName = null;
        java.lang.String sameHomeAwayColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBqcsfSameCompetition = null;
        java.lang.Integer modelBqcsfHomeNumGet = null;
        java.lang.Boolean modelBqcsfSameCompetitionGet = null;
        java.lang.Boolean modelBqcsfSameHomeAwayGet = null;
        java.lang.Integer modelBqcsf6Get = null;
        java.lang.Integer modelBqcsf2Get = null;
        java.lang.Integer modelBqcsf7Get = null;
        java.lang.Integer modelBqcsf5Get = null;
        java.lang.Integer modelBqcsf3Get = null;
        java.lang.Integer modelBqcsf1Get = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf7 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf1 = null;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; with none of them set, no value is
        // recomputed.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is bit 0x1 plus the new-model and full-refresh bits. For example, a
            // change to bqcsfHomeNum alone gives flags 0x1: 0x1 & 0xc01 is nonzero, so this
            // section runs, while 0x1 & 0xc02 is 0, so the next is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (model != null) {
                        // read model.bqcsfHomeNum
                        modelBqcsfHomeNum = model.getBqcsfHomeNum();
                    }
                    // Re-registers local field 0 on the current observable and drops the listener
                    // on an earlier model's field. With a null model, null is registered and
                    // nothing is observed.
                    updateRegistration(0, modelBqcsfHomeNum);


                    if (modelBqcsfHomeNum != null) {
                        // read model.bqcsfHomeNum.get()
                        modelBqcsfHomeNumGet = modelBqcsfHomeNum.get();
                    }
                    // read model.bqcsfHomeNum.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsfHomeNumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsfHomeNumGet);
                    // read model.bqcsfHomeNum.get()==20
                    modelIsNum20 = (androidxDatabindingViewDataBindingSafeUnboxModelBqcsfHomeNumGetValue) == (20);
                    // read model.bqcsfHomeNum.get()==10
                    modelIsNum10 = (androidxDatabindingViewDataBindingSafeUnboxModelBqcsfHomeNumGetValue) == (10);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(modelIsNum20) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(modelIsNum10) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read model.bqcsfHomeNum.get()==20 ? "#ffffff":"#F4F4F4"
                    tab20Bg = ((modelIsNum20) ? ("#ffffff") : ("#F4F4F4"));
                    // read model.bqcsfHomeNum.get()==20 ? "#FF3333":"#757575"
                    tab20Color = ((modelIsNum20) ? ("#FF3333") : ("#757575"));
                    // read model.bqcsfHomeNum.get()==10 ? "#ffffff":"#F4F4F4"
                    tab10Bg = ((modelIsNum10) ? ("#ffffff") : ("#F4F4F4"));
                    // read model.bqcsfHomeNum.get()==10 ? "#FF3333":"#757575"
                    tab10Color = ((modelIsNum10) ? ("#FF3333") : ("#757575"));
            }
            // Same pattern for bqcsfSameCompetition under local field 1 and bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.bqcsfSameCompetition
                        modelBqcsfSameCompetition = model.getBqcsfSameCompetition();
                    }
                    updateRegistration(1, modelBqcsfSameCompetition);


                    if (modelBqcsfSameCompetition != null) {
                        // read model.bqcsfSameCompetition.get()
                        modelBqcsfSameCompetitionGet = modelBqcsfSameCompetition.get();
                    }
                    // A null Boolean unboxes to false, so the tab falls back to "#757575"; true
                    // gives "#FF3333".
                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsfSameCompetitionGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsfSameCompetitionGet);
                    // read model.bqcsfSameCompetition.get()
                    modelIsSameCompetition = androidxDatabindingViewDataBindingSafeUnboxModelBqcsfSameCompetitionGet;
                if ((dirtyFlags & 0xc02L) != 0) {
                    if(modelIsSameCompetition) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.bqcsfSameCompetition.get()? "#FF3333":"#757575"
                    sameCompetitionColor = ((modelIsSameCompetition) ? ("#FF3333") : ("#757575"));
            }
            // Same pattern for bqcsfSameHomeAway under local field 2 and bit 0x4.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.bqcsfSameHomeAway
                        modelBqcsfSameHomeAway = model.getBqcsfSameHomeAway();
                    }
                    updateRegistration(2, modelBqcsfSameHomeAway);


                    if (modelBqcsfSameHomeAway != null) {
                        // read model.bqcsfSameHomeAway.get()
                        modelBqcsfSameHomeAwayGet = modelBqcsfSameHomeAway.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsfSameHomeAwayGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsfSameHomeAwayGet);
                    // read model.bqcsfSameHomeAway.get()
                    modelIsSameHomeAway = androidxDatabindingViewDataBindingSafeUnboxModelBqcsfSameHomeAwayGet;
                if ((dirtyFlags & 0xc04L) != 0) {
                    if(modelIsSameHomeAway) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read model.bqcsfSameHomeAway.get()? "#FF3333":"#757575"
                    sameHomeAwayColor = ((modelIsSameHomeAway) ? ("#FF3333") : ("#757575"));
            }
            // Only the null test on the team data happens here. The four strings are read later,
            // at the second 0xc08 check, outside the 0xfff block.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.detail
                        modelDetail = model.getDetail();
                    }
                    updateRegistration(3, modelDetail);


                    if (modelDetail != null) {
                        // read model.detail.get()
                        modelDetailGetValue = modelDetail.get();
                    }


                    // read model.detail.get() != null
                    modelDetailGetValueNotNull = (modelDetailGetValue) != (null);
                if ((dirtyFlags & 0xc08L) != 0) {
                    if(modelDetailGetValueNotNull) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Builds the bqcsf6 label. A null value unboxes to 0 and gives "客(0)"; a value of 3
            // gives "客(3)".
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.bqcsf6
                        modelBqcsf6 = model.getBqcsf6();
                    }
                    updateRegistration(4, modelBqcsf6);


                    if (modelBqcsf6 != null) {
                        // read model.bqcsf6.get()
                        modelBqcsf6Get = modelBqcsf6.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf6Get);
                    // read ("客("+model.bqcsf6.get())
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = ("客("+androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
                    // read ("客("+model.bqcsf6.get())+")"
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = ((stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get)+")");
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.bqcsf2
                        modelBqcsf2 = model.getBqcsf2();
                    }
                    updateRegistration(5, modelBqcsf2);


                    if (modelBqcsf2 != null) {
                        // read model.bqcsf2.get()
                        modelBqcsf2Get = modelBqcsf2.get();
                    }


                    // The int local named for bqcsf6 serves as scratch for every label. Each
                    // section writes it before reading it, so values do not leak between sections.
                    // For example, bqcsf2 = 5 gives "客(5)".
                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf2Get);
                    // read ("客("+model.bqcsf2.get())
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf2Get = ("客("+androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
                    // read ("客("+model.bqcsf2.get())+")"
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf2Get = ((stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf2Get)+")");
            }
            // bqcsf7 under local field 6, with the prefix "主(".
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.bqcsf7
                        modelBqcsf7 = model.getBqcsf7();
                    }
                    updateRegistration(6, modelBqcsf7);


                    if (modelBqcsf7 != null) {
                        // read model.bqcsf7.get()
                        modelBqcsf7Get = modelBqcsf7.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf7Get);
                    // read ("主("+model.bqcsf7.get())
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf7Get = ("主("+androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
                    // read ("主("+model.bqcsf7.get())+")"
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf7Get = ((stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf7Get)+")");
            }
            // bqcsf5 under local field 7, with the prefix "总(".
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.bqcsf5
                        modelBqcsf5 = model.getBqcsf5();
                    }
                    updateRegistration(7, modelBqcsf5);


                    if (modelBqcsf5 != null) {
                        // read model.bqcsf5.get()
                        modelBqcsf5Get = modelBqcsf5.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf5Get);
                    // read ("总("+model.bqcsf5.get())
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf5Get = ("总("+androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
                    // read ("总("+model.bqcsf5.get())+")"
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf5Get = ((stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf5Get)+")");
            }
            // Mask 0xd00 is 0x100 | 0x400 | 0x800, bqcsf3's bit plus the shared bits. The label
            // uses the prefix "总(".
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.bqcsf3
                        modelBqcsf3 = model.getBqcsf3();
                    }
                    updateRegistration(8, modelBqcsf3);


                    if (modelBqcsf3 != null) {
                        // read model.bqcsf3.get()
                        modelBqcsf3Get = modelBqcsf3.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf3Get);
                    // read ("总("+model.bqcsf3.get())
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf3Get = ("总("+androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
                    // read ("总("+model.bqcsf3.get())+")"
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf3Get = ((stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf3Get)+")");
            }
            // Mask 0xe00 is 0x200 | 0x400 | 0x800. bqcsf1's label uses the prefix "主(".
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.bqcsf1
                        modelBqcsf1 = model.getBqcsf1();
                    }
                    updateRegistration(9, modelBqcsf1);


                    if (modelBqcsf1 != null) {
                        // read model.bqcsf1.get()
                        modelBqcsf1Get = modelBqcsf1.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf1Get);
                    // read ("主("+model.bqcsf1.get())
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf1Get = ("主("+androidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
                    // read ("主("+model.bqcsf1.get())+")"
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf1Get = ((stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf1Get)+")");
            }
        }
        // Its mask lies inside 0xfff, so modelDetailGetValueNotNull has already been computed. A
        // missing detail gives empty strings to all four views rather than dereferencing null.
        if ((dirtyFlags & 0xc08L) != 0) {
                // read model.detail.get() != null ? model.detail.get().getHomeLogo() : ""
                modelDetailHomeLogo = ((modelDetailGetValueNotNull) ? (modelDetailGetValue.getHomeLogo()) : (""));
                // read model.detail.get() != null ? model.detail.get().getHomeName() : ""
                modelDetailHomeName = ((modelDetailGetValueNotNull) ? (modelDetailGetValue.getHomeName()) : (""));
                // read model.detail.get() != null ? model.detail.get().getAwayName() : ""
                modelDetailAwayName = ((modelDetailGetValueNotNull) ? (modelDetailGetValue.getAwayName()) : (""));
                // read model.detail.get() != null ? model.detail.get().getAwayLogo() : ""
                modelDetailAwayLogo = ((modelDetailGetValueNotNull) ? (modelDetailGetValue.getAwayLogo()) : (""));
        }
        // Only the full-refresh bit runs this block. Listeners, the fixed "全场" label and the list
        // layout manager are therefore set once per invalidateAll, not on field changes or
        // setModel.
        if ((dirtyFlags & 0x800L) != 0) {
            this.sameHomeAwayTab.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allLabelView, "全场");
            this.sameCompetitionTab.setOnClickListener(mCallback2);
            this.tab10.setOnClickListener(mCallback3);
            this.tab20.setOnClickListener(mCallback4);
            // Sets up only the layout manager on the list held by the parent; no adapter is set
            // here.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHref, false);
        }
        // Each write below tests the same mask as the value it reads, so a view is touched only
        // when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc04L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.sameHomeAwayTab, sameHomeAwayColor);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bqcsf2View, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf2Get);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bqcsf3View, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf3Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bqcsf5View, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf5Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bqcsf6View, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf6Get);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bqcsf7View, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf7Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.sameCompetitionTab, sameCompetitionColor);
        }
        // Both count tabs are written together because the single field bqcsfHomeNum decides which
        // of them is highlighted.
        if ((dirtyFlags & 0xc01L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tab10, tab10Color);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tab10, tab10Bg);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tab20, tab20Color);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tab20, tab20Bg);
        }
        // Logos go through baseSrc and names through baseText, using the strings prepared at the
        // second 0xc08 check.
        if ((dirtyFlags & 0xc08L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.homeLogoView, modelDetailHomeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.homeNameView, modelDetailHomeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.awayNameView, modelDetailAwayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.awayLogoView, modelDetailAwayLogo);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bqcsf1View, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxModelBqcsf1Get);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modelBqcsfNum
        java.lang.Integer modelBqcsfNum = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;



        // sourceId is the number given to each listener in the constructor. Every case reads the
        // model snapshot taken above and does nothing when no model is set.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source 2, from sameCompetitionTab.
                    model.toggleBqcsfSameCompetition();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source 1, from sameHomeAwayTab.
                    model.toggleBqcsfSameHomeAway();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                        // Source 4, from tab20, passes 20, the value executeBindings compares
                        // bqcsfHomeNum against for tab20.
                        modelBqcsfNum = 20;

                    model.setBqcsfNum(modelBqcsfNum);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                        // Source 3, from tab10, passes 10, the value compared for tab10.
                        modelBqcsfNum = 10;

                    model.setBqcsfNum(modelBqcsfNum);
                }
                break;
            }
        }
    }
}
