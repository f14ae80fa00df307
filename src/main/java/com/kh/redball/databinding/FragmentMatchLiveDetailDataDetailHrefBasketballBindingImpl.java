/*
 * Binds a basketball match-detail layout of seventeen views to one model object, and turns clicks
 * on four of those views into model calls. Each of the ten observable fields read from the model
 * owns one bit in mDirtyFlags. The model itself and a full refresh own one more bit each. A change
 * sets its bit under the instance lock and asks for a rebind. executeBindings takes and clears all
 * bits at once, recomputes only the texts, colors and images whose bits are set, re-registers the
 * observables it read and pushes the results into the views. Each click callback carries a numeric
 * source id, which _internalCallbackOnClick maps to a model method; while no model is set, a click
 * does nothing.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated callback listener interface, so each OnClickListener built in the
 * constructor routes its click back here with its own source id.
 */
public class FragmentMatchLiveDetailDataDetailHrefBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailHrefBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both are passed as null to mapBindings, so views are found only through their binding
     * indexes 0 to 16.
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
    /**
     * mboundView1 to mboundView4 are the four clickable views. Their text colors, and for
     * mboundView3 and mboundView4 their backgrounds too, follow model state.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * mboundView9, mboundView10, mboundView11, mboundView13, mboundView14 and mboundView15 show a
     * prefix plus a number in parentheses. mboundView12 gets a fixed string once.
     */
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
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * mboundView5 and mboundView8 receive the away and home logos.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Callback source ids: mCallback127 is id 1 on mboundView1, mCallback128 is id 2 on
     * mboundView2, mCallback129 is id 3 on mboundView3 and mCallback130 is id 4 on mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 17 tagged views of the inflated tree, indexes 0 to 16, into the
     * array that the private constructor unpacks.
     */
    public FragmentMatchLiveDetailDataDetailHrefBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHrefBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching onFieldChange cases 0 to 9. Index
        // 16 of the array becomes rcHref in the superclass.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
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
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcHref.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Runs after the four callbacks exist, because the full bind it schedules attaches them to
        // mboundView1 to mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, including their all-ones start value, with the single 0x800
                // bit instead of OR-ing. Every update mask in executeBindings includes 0x800 (for
                // example 0xc01 and 0xe00), so this one bit refreshes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a change and the executeBindings
            // call that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model's variable id. Any other id is left unapplied and reported with false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is part of every update mask. A new model therefore recomputes all derived
            // values and moves the registrations of all ten observables to the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 12, the model, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Routes an observable change by the local id that executeBindings gave it in
     * updateRegistration. Ids 0 to 9 map to dirty bits 0x1 to 0x200, each double the last. For
     * example, id 3, the detail field, sets 0x8. An unknown id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBqcsfHomeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBqcsfSameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelBqcsfSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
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
    private boolean onChangeModelBqcsfHomeNum(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsfHomeNum, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the field
        // dirty. Any other id returns false, and the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsfSameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelBqcsfSameCompetition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x8 drives only the two logos and two names, not the count texts or colors.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf6(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf2(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf7(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf5(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBqcsf3(androidx.databinding.ObservableField<java.lang.Integer> ModelBqcsf3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from the same model even if
        // setModel runs concurrently.
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
        boolean modelDetailNotNull = false;
        com.kh.redball.data.BasketballMatchVo modelDetailGet = null;
        java.lang.String bqcsfHomeNum20Drawable = null;
        java.lang.String bqcsfHomeNum20TextColor = null;
        java.lang.String bqcsfHomeNum10Drawable = null;
        java.lang.String bqcsfHomeNum10TextColor = null;
        java.lang.String bqcsfSameCompetitionTextColor = null;
        java.lang.String bqcsfSameHomeAwayTextColor = null;
        java.lang.String modelBqcsf1Text = null;
        java.lang.String modelBqcsf2Text = null;
        java.lang.String modelBqcsf3Text = null;
        java.lang.String modelBqcsf5Text = null;
        java.lang.String modelBqcsf6Text = null;
        java.lang.String modelBqcsf7Text = null;

        // 0xfff covers the ten field bits, the model bit 0x400 and the refresh bit 0x800. When
        // none is set, no value is recomputed.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each block runs when its own field bit, the model bit or the refresh bit is set;
            // 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsfHomeNum = null;
                if (Model != null) {
                    // read Model.bqcsfHomeNum
                    modelBqcsfHomeNum = Model.getBqcsfHomeNum();
                }
                // Registers the observable under local id 0, so its later changes come back
                // through onFieldChange. A null model registers null, which leaves nothing to
                // listen to.
                updateRegistration(0, modelBqcsfHomeNum);

                // read safeUnbox(Model.bqcsfHomeNum.get())
                int modelBqcsfHomeNumGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsfHomeNum != null ? modelBqcsfHomeNum.get() : null);
                // safeUnbox turns a null model, field or value into 0. With no data, both equality
                // tests fail and both views take the second style.
                boolean bqcsfHomeNumIs20 = modelBqcsfHomeNumGet == 20;
                boolean bqcsfHomeNumIs10 = modelBqcsfHomeNumGet == 10;
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= bqcsfHomeNumIs20 ? 0x88000000L : 0x44000000L;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= bqcsfHomeNumIs10 ? 0x20008000L : 0x10004000L;
                }
                // Example: a value of 10 gives mboundView3 "#ffffff" and "#FF3333" and gives
                // mboundView4 "#F4F4F4" and "#757575". A value of 20 swaps them. Any other value
                // gives both views the second pair.
                bqcsfHomeNum20Drawable = bqcsfHomeNumIs20 ? "#ffffff" : "#F4F4F4";
                bqcsfHomeNum20TextColor = bqcsfHomeNumIs20 ? "#FF3333" : "#757575";
                bqcsfHomeNum10Drawable = bqcsfHomeNumIs10 ? "#ffffff" : "#F4F4F4";
                bqcsfHomeNum10TextColor = bqcsfHomeNumIs10 ? "#FF3333" : "#757575";
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelBqcsfSameCompetition = null;
                if (Model != null) {
                    // read Model.bqcsfSameCompetition
                    modelBqcsfSameCompetition = Model.getBqcsfSameCompetition();
                }
                updateRegistration(1, modelBqcsfSameCompetition);

                // read safeUnbox(Model.bqcsfSameCompetition.get())
                boolean modelBqcsfSameCompetitionGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsfSameCompetition != null ? modelBqcsfSameCompetition.get() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    dirtyFlags |= modelBqcsfSameCompetitionGet ? 0x2000L : 0x1000L;
                }
                // A null model, field or value unboxes to false and selects "#757575".
                bqcsfSameCompetitionTextColor = modelBqcsfSameCompetitionGet ? "#FF3333" : "#757575";
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelBqcsfSameHomeAway = null;
                if (Model != null) {
                    // read Model.bqcsfSameHomeAway
                    modelBqcsfSameHomeAway = Model.getBqcsfSameHomeAway();
                }
                updateRegistration(2, modelBqcsfSameHomeAway);

                // read safeUnbox(Model.bqcsfSameHomeAway.get())
                boolean modelBqcsfSameHomeAwayGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsfSameHomeAway != null ? modelBqcsfSameHomeAway.get() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    dirtyFlags |= modelBqcsfSameHomeAwayGet ? 0x80000L : 0x40000L;
                }
                bqcsfSameHomeAwayTextColor = modelBqcsfSameHomeAwayGet ? "#FF3333" : "#757575";
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> modelDetail = null;
                if (Model != null) {
                    // read Model.detail
                    modelDetail = Model.getDetail();
                }
                updateRegistration(3, modelDetail);

                // A null model or detail field leaves modelDetailGet null, which counts as a
                // missing detail.
                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }
                modelDetailNotNull = modelDetailGet != null;
                if ((dirtyFlags & 0xc08L) != 0) {
                    // 0x2A20000 is exactly the four read bits 0x20000, 0x200000, 0x800000 and
                    // 0x2000000 tested after this block, so a present detail enables every name
                    // and logo read. The null branch sets none of those bits.
                    dirtyFlags |= modelDetailNotNull ? 0x2A20000L : 0x1510000L;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf6 = null;
                if (Model != null) {
                    // read Model.bqcsf6
                    modelBqcsf6 = Model.getBqcsf6();
                }
                // A missing field or value unboxes to 0, so the text becomes the prefix followed
                // by "(0)". A value of 7 gives "客(7)".
                updateRegistration(4, modelBqcsf6);

                // read "客(" + safeUnbox(Model.bqcsf6.get()) + ")"
                modelBqcsf6Text = ("客(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf6 != null ? modelBqcsf6.get() : null))) + ")";
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf2 = null;
                if (Model != null) {
                    // read Model.bqcsf2
                    modelBqcsf2 = Model.getBqcsf2();
                }
                updateRegistration(5, modelBqcsf2);

                // read "客(" + safeUnbox(Model.bqcsf2.get()) + ")"
                modelBqcsf2Text = ("客(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf2 != null ? modelBqcsf2.get() : null))) + ")";
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf7 = null;
                if (Model != null) {
                    // read Model.bqcsf7
                    modelBqcsf7 = Model.getBqcsf7();
                }
                updateRegistration(6, modelBqcsf7);

                // read "主(" + safeUnbox(Model.bqcsf7.get()) + ")"
                modelBqcsf7Text = ("主(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf7 != null ? modelBqcsf7.get() : null))) + ")";
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf5 = null;
                if (Model != null) {
                    // read Model.bqcsf5
                    modelBqcsf5 = Model.getBqcsf5();
                }
                updateRegistration(7, modelBqcsf5);

                // read "总(" + safeUnbox(Model.bqcsf5.get()) + ")"
                modelBqcsf5Text = ("总(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf5 != null ? modelBqcsf5.get() : null))) + ")";
            }
            // 0xd00 is 0x100 | 0x400 | 0x800: the bqcsf3 bit plus the model and refresh bits.
            // 0xe00 below does the same for bqcsf1 with 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf3 = null;
                if (Model != null) {
                    // read Model.bqcsf3
                    modelBqcsf3 = Model.getBqcsf3();
                }
                updateRegistration(8, modelBqcsf3);

                // read "总(" + safeUnbox(Model.bqcsf3.get()) + ")"
                modelBqcsf3Text = ("总(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf3 != null ? modelBqcsf3.get() : null))) + ")";
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBqcsf1 = null;
                if (Model != null) {
                    // read Model.bqcsf1
                    modelBqcsf1 = Model.getBqcsf1();
                }
                updateRegistration(9, modelBqcsf1);

                // read "主(" + safeUnbox(Model.bqcsf1.get()) + ")"
                modelBqcsf1Text = ("主(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelBqcsf1 != null ? modelBqcsf1.get() : null))) + ")";
            }
        }

        // read the detail fields only when the detail is present
        java.lang.String modelDetailHomeLogo = ((dirtyFlags & 0x800000L) != 0 && modelDetailGet != null) ? modelDetailGet.getHomeLogo() : null;
        // Each read is gated on a bit that is set only when the detail was non-null in this pass.
        // When the detail was not recomputed or is missing, these values stay null.
        java.lang.String modelDetailHomeName = ((dirtyFlags & 0x20000L) != 0 && modelDetailGet != null) ? modelDetailGet.getHomeName() : null;
        java.lang.String modelDetailAwayLogo = ((dirtyFlags & 0x2000000L) != 0 && modelDetailGet != null) ? modelDetailGet.getAwayLogo() : null;
        java.lang.String modelDetailAwayName = ((dirtyFlags & 0x200000L) != 0 && modelDetailGet != null) ? modelDetailGet.getAwayName() : null;

        java.lang.String homeLogoOrEmpty = null;
        java.lang.String homeNameOrEmpty = null;
        java.lang.String awayNameOrEmpty = null;
        java.lang.String awayLogoOrEmpty = null;
        // Runs only when the detail, model or refresh bit is set. A missing detail shows empty
        // strings rather than null for both names and both logos.
        if ((dirtyFlags & 0xc08L) != 0) {
            homeLogoOrEmpty = modelDetailNotNull ? modelDetailHomeLogo : "";
            homeNameOrEmpty = modelDetailNotNull ? modelDetailHomeName : "";
            awayNameOrEmpty = modelDetailNotNull ? modelDetailAwayName : "";
            awayLogoOrEmpty = modelDetailNotNull ? modelDetailAwayLogo : "";
        }

        // Only invalidateAll sets 0x800 on its own, so the click listeners, the fixed label on
        // mboundView12 and the layout manager of rcHref are applied on a full refresh, not on
        // model or field changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView1.setOnClickListener(mCallback127);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, "全场");
            this.mboundView2.setOnClickListener(mCallback128);
            this.mboundView3.setOnClickListener(mCallback129);
            this.mboundView4.setOnClickListener(mCallback130);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHref, false);
        }
        // mboundView1 is colored by bqcsfSameHomeAway, the same flag its click toggles through
        // source id 1.
        if ((dirtyFlags & 0xc04L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView1, bqcsfSameHomeAwayTextColor);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelBqcsf2Text);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelBqcsf3Text);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelBqcsf5Text);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelBqcsf6Text);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelBqcsf7Text);
        }
        // mboundView2 is colored by bqcsfSameCompetition, the flag its click toggles through
        // source id 2.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView2, bqcsfSameCompetitionTextColor);
        }
        // mboundView3 shows the state for the value 10 and mboundView4 the state for 20, the same
        // numbers their clicks pass to setBqcsfNum.
        if ((dirtyFlags & 0xc01L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView3, bqcsfHomeNum10TextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView3, bqcsfHomeNum10Drawable);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView4, bqcsfHomeNum20TextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView4, bqcsfHomeNum20Drawable);
        }
        // The away logo and name go to mboundView5 and mboundView6; the home name and logo go to
        // mboundView7 and mboundView8.
        if ((dirtyFlags & 0xc08L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView5, awayLogoOrEmpty);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, awayNameOrEmpty);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, homeNameOrEmpty);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView8, homeLogoOrEmpty);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelBqcsf1Text);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was given in the constructor; any id other than 1 to 4
        // is ignored.
        switch(sourceId) {
            case 1: {
                // Model != null
                boolean ModelJavaLangObjectNull1 = false;
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;



                // mModel is read when the click happens, so a click before setModel, or after a
                // null model was set, does nothing.
                ModelJavaLangObjectNull1 = (Model) != (null);
                if (ModelJavaLangObjectNull1) {



                    // Click on mboundView1.
                    Model.toggleBqcsfSameHomeAway();
                }
                break;
            }
            case 2: {
                // Model != null
                boolean ModelJavaLangObjectNull1 = false;
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;



                ModelJavaLangObjectNull1 = (Model) != (null);
                if (ModelJavaLangObjectNull1) {



                    // Click on mboundView2.
                    Model.toggleBqcsfSameCompetition();
                }
                break;
            }
            case 3: {
                // Model != null
                boolean ModelJavaLangObjectNull1 = false;
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;



                ModelJavaLangObjectNull1 = (Model) != (null);
                if (ModelJavaLangObjectNull1) {






                    // Click on mboundView3, which passes 10, the value that styles that view as
                    // selected.
                    Model.setBqcsfNum(10);
                }
                break;
            }
            case 4: {
                // Model != null
                boolean ModelJavaLangObjectNull1 = false;
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;



                ModelJavaLangObjectNull1 = (Model) != (null);
                if (ModelJavaLangObjectNull1) {






                    // Click on mboundView4, which passes 20, the value that styles that view as
                    // selected.
                    Model.setBqcsfNum(20);
                }
                break;
            }
        }
    }

}
