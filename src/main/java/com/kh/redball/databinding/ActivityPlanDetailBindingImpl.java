/*
 * Fills a plan detail screen from a ModelActivityPlanDetail held in mModel: the plan's text and
 * counts, the expert's name, avatar and follow state, purchase status panels, day/hour/minute text
 * and three click actions that call follow, cancelFollow and pay. The constructor maps the
 * inflated view tree into fields, creates the click callbacks and then calls invalidateAll, so the
 * first binding pass can attach them. setModel and onFieldChange only OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose bits are set and pushes them to the views.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.BR;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered here, so mapBindings gets null and maps the title layout
     * through its tagged view slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 30 to 49 in the array that
     * mapBindings fills; the super constructor reads views such as the card, checkbox and ad
     * frames from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kh.redball.R.id.stv_fans_group, 30);
        sViewsWithIds.put(com.kh.redball.R.id.fl_follow, 31);
        sViewsWithIds.put(com.kh.redball.R.id.cardView, 32);
        sViewsWithIds.put(com.kh.redball.R.id.flexboxLayout, 33);
        sViewsWithIds.put(com.kh.redball.R.id.fm_member, 34);
        sViewsWithIds.put(com.kh.redball.R.id.imageView22, 35);
        sViewsWithIds.put(com.kh.redball.R.id.linearLayout8, 36);
        sViewsWithIds.put(com.kh.redball.R.id.ck_agree, 37);
        sViewsWithIds.put(com.kh.redball.R.id.imageView23, 38);
        sViewsWithIds.put(com.kh.redball.R.id.textView53, 39);
        sViewsWithIds.put(com.kh.redball.R.id.fl_ad_top, 40);
        sViewsWithIds.put(com.kh.redball.R.id.wv_view, 41);
        sViewsWithIds.put(com.kh.redball.R.id.iv_reward, 42);
        sViewsWithIds.put(com.kh.redball.R.id.fl_ad_container, 43);
        sViewsWithIds.put(com.kh.redball.R.id.fab, 44);
        sViewsWithIds.put(com.kh.redball.R.id.cl_content, 45);
        sViewsWithIds.put(com.kh.redball.R.id.layout_pay_bar, 46);
        sViewsWithIds.put(com.kh.redball.R.id.nestedScrollView, 47);
        sViewsWithIds.put(com.kh.redball.R.id.sm_refresh_recommend, 48);
        sViewsWithIds.put(com.kh.redball.R.id.tv_solution_content_load_more, 49);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    /**
     * Root LinearLayout of the screen, taken from slot 0 of the mapped views; the remaining
     * mboundView fields are containers and labels that only this class updates.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView14;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView15;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Each of the three click listeners forwards to _internalCallbackOnClick with its own source
     * id: 1 for follow, 2 for cancel follow, 3 for pay.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback81;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 50 slots, one per mapped view; slots 0 to 29 come from tagged views in
        // the layout and slots 30 to 49 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves the observable local field ids 0 to 5 that onFieldChange switches
        // on; each view cast below must match the view type at that slot, or the cast throws at
        // construction.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (bindings[29] != null) ? CommonTitleBinding.bind((android.view.View) bindings[29]) : null
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[48]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (com.kh.redball.views.custom.MyHtmlTextView) bindings[41]
            , (com.kh.redball.views.custom.MyHtmlTextView) bindings[22]
            );
        // The included title binding is built by the super call from slot 29, which is null when
        // that view is absent; this field just aliases that binding.
        this.mboundView0 = this.layoutCommonTitle;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each mapped view's tag removes the marker used to find it, so the tag is free
        // for other uses; views that the super constructor keeps as fields are cleared further
        // down.
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.coorchice.library.SuperTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.coorchice.library.SuperTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.coorchice.library.SuperTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.coorchice.library.SuperTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcGames.setTag(null);
        this.rcRecommend.setTag(null);
        this.stvCancelFollow.setTag(null);
        this.stvFollow.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView52.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.wvView2.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance and does not bind again.
        setRootTag(root);
        // listeners
        mCallback82 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // The id passed to each callback must match a case in _internalCallbackOnClick; if these
        // numbers change, a click reaches the wrong model method.
        mCallback83 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Runs last because the first pass under bit 0x80 attaches the callbacks created just
        // above; calling it earlier would bind null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; this is harmless
                // because every section mask in executeBindings contains 0x80, so a full pass
                // recomputes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including derived ones left from a pass that was cut short, counts as
            // pending; the check reads the flags under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is accepted and routed to setModel; any other id returns false and
        // leaves mModel and the flags unchanged, so the caller can tell that the layout has no
        // such variable.
        boolean variableSet = true;
        // model
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.model.ModelActivityPlanDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.model.ModelActivityPlanDetail Model) {
        // Stores the model before marking bit 0x40; every section mask includes 0x40, so a new
        // model recomputes all values and re-registers all six observables against it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding about property id 1, and then schedules
        // executeBindings on the next frame instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 recommend
        // list, 1 hour, 2 plan, 3 min, 4 buy status, 5 day; an unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecommendPlanList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan>) object, fieldId);
            case 1 :
                return onChangeModelHour((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelBeanPlan((androidx.databinding.ObservableField<com.kh.redball.data.BeanPlan>) object, fieldId);
            case 3 :
                return onChangeModelMin((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelBuyStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelDay((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecommendPlanList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> ModelRecommendPlanList, int fieldId) {
        // Only a whole-object change notification marks bit 0x1; a notification for any other
        // property id returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHour(androidx.databinding.ObservableField<String> ModelHour, int fieldId) {
        // Sets bit 0x2, which only the hour section (mask 0xc2) and the mboundView15 update test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanPlan(androidx.databinding.ObservableField<com.kh.redball.data.BeanPlan> ModelBeanPlan, int fieldId) {
        // Sets bit 0x4, which drives both the plan detail block (mask 0xc4) and the VIP expiry
        // logic (mask 0xd4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMin(androidx.databinding.ObservableField<String> ModelMin, int fieldId) {
        // Sets bit 0x8, which only the minute section and the mboundView16 update test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBuyStatus(androidx.databinding.ObservableField<java.lang.Integer> ModelBuyStatus, int fieldId) {
        // Sets bit 0x10; the buy status also feeds the VIP expiry text through mask 0xd4, so a
        // status change can change mboundView4 as well as the status panels.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDay(androidx.databinding.ObservableField<String> ModelDay, int fieldId) {
        // Sets bit 0x20, read only by the day section and the mboundView14 update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // object even if setModel runs meanwhile.
        com.kh.redball.views.home.model.ModelActivityPlanDetail model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelBuyStatus = null;
        java.lang.Integer modelBuyStatusGet = null;
        com.kh.redball.data.BeanPlan modelBeanPlanGet = null;
        com.kh.redball.data.BeanExpert modelBeanPlanExpert = null;
        java.lang.String modelBeanPlanIntro = null;
        java.lang.String modelBeanPlanName = null;
        java.lang.String modelBeanPlanDeadlineStr = null;
        java.lang.String modelBeanPlanPriceString = null;
        java.lang.String modelBeanPlanPriceTostring = null;
        java.lang.String modelBeanPlanVisitCountTostring = null;
        java.lang.String modelBeanPlanDurationText = null;
        java.lang.String modelBeanPlanExpertName = null;
        java.lang.String modelBeanPlanExpertAvatar = null;
        java.lang.String modelHourGet = null;
        java.lang.String modelMinGet = null;
        java.lang.String modelDayGet = null;
        boolean modelBeanPlanExpertIsFollow = false;
        boolean modelBeanPlanExpertNotFollow = false;
        boolean modelBeanPlanHasResult = false;
        boolean modelBeanPlanDurationIsZero = false;
        boolean modelBeanPlanDurationPositive = false;
        boolean modelBeanPlanIsNull = false;
        boolean modelBeanPlanIsVip = false;
        boolean modelHasRecommendPlans = false;
        boolean modelBuyStatusIsOne = false;
        boolean modelBuyStatusIsTwo = false;
        boolean modelBuyStatusIsThree = false;

        // 0xff covers the eight base bits: six observables, 0x40 for a new model and 0x80 for full
        // invalidation; higher bits are only added later in this method.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each base section tests its own bit plus 0x40 and 0x80, so it runs when its
            // observable changed, when the model was replaced, or on a full invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanPlan> modelRecommendPlanList = null;
                if (model != null) {
                    // read model.recommendPlanList
                    modelRecommendPlanList = model.getRecommendPlanList();
                }
                // Re-registers slot 0 on the current list, so later list changes call
                // onFieldChange; passing null when the model is null drops the listener on the
                // previous list.
                updateRegistration(0, modelRecommendPlanList);

                // read model.recommendPlanList.size > 0
                modelHasRecommendPlans = ((modelRecommendPlanList != null) ? (modelRecommendPlanList.size()) : (0)) > 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelHour = null;
                if (model != null) {
                    // read model.hour
                    modelHour = model.getHour();
                }
                updateRegistration(1, modelHour);

                if (modelHour != null) {
                    // read model.hour.get()
                    modelHourGet = modelHour.get();
                }
            }
            // Mask 0xd4 also includes the buy status bit, because the VIP expiry text depends on
            // both the plan and the buy status; the inner 0xc4 test limits the plain plan fields
            // to plan changes.
            if ((dirtyFlags & 0xd4L) != 0) {
                androidx.databinding.ObservableField<com.kh.redball.data.BeanPlan> modelBeanPlan = null;
                if (model != null) {
                    // read model.beanPlan
                    modelBeanPlan = model.getBeanPlan();
                }
                updateRegistration(2, modelBeanPlan);

                if (modelBeanPlan != null) {
                    // read model.beanPlan.get()
                    modelBeanPlanGet = modelBeanPlan.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    com.kh.redball.data.BeanPlanResult modelBeanPlanResult = null;
                    java.lang.String modelBeanPlanPrice = null;
                    int modelBeanPlanDuration = 0;
                    int modelBeanPlanVisitCount = 0;

                    // With a null plan every local keeps its default: null strings, and zero
                    // duration and visit count, so duration 0 sets the zero-duration flag and the
                    // visit count text becomes "0".
                    if (modelBeanPlanGet != null) {
                        modelBeanPlanExpert = modelBeanPlanGet.getExpert();
                        modelBeanPlanResult = modelBeanPlanGet.getResult();
                        modelBeanPlanIntro = modelBeanPlanGet.getIntro();
                        modelBeanPlanName = modelBeanPlanGet.getName();
                        modelBeanPlanPrice = modelBeanPlanGet.getPrice();
                        modelBeanPlanDuration = modelBeanPlanGet.getDuration();
                        modelBeanPlanDeadlineStr = modelBeanPlanGet.getDeadlineStr();
                        modelBeanPlanPriceString = modelBeanPlanGet.getPriceString();
                        modelBeanPlanVisitCount = modelBeanPlanGet.getVisitCount();
                    }

                    // read model.beanPlan == null
                    modelBeanPlanIsNull = (modelBeanPlanGet) == (null);
                    // a missing plan skips the fan and solution counts
                    if (modelBeanPlanIsNull) {
                            // These derived bits exist only in the local flags: 0x4000 and 0x10000
                            // turn on the fan and solution count reads further down, while the
                            // null branch sets 0x8000 and 0x20000, which nothing reads, so those
                            // reads are skipped.
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                    // A plan without an expert leaves name and avatar null and the follow flag
                    // false, so the follow button is passed true and the cancel-follow button
                    // false.
                    if (modelBeanPlanExpert != null) {
                        // read model.beanPlan.expert.getName()
                        modelBeanPlanExpertName = modelBeanPlanExpert.getName();
                        // read model.beanPlan.expert.getAvatar()
                        modelBeanPlanExpertAvatar = modelBeanPlanExpert.getAvatar();
                        // read model.beanPlan.expert.isFollow()
                        modelBeanPlanExpertIsFollow = modelBeanPlanExpert.isFollow();
                    }

                    // read model.beanPlan.result != null
                    modelBeanPlanHasResult = (modelBeanPlanResult) != (null);
                    // read String.valueOf(model.beanPlan.price)
                    modelBeanPlanPriceTostring = java.lang.String.valueOf(modelBeanPlanPrice);
                    // read model.beanPlan.duration == 0
                    modelBeanPlanDurationIsZero = (modelBeanPlanDuration) == (0);
                    // read model.beanPlan.duration > 0
                    modelBeanPlanDurationPositive = (modelBeanPlanDuration) > (0);
                    // read String.valueOf(model.beanPlan.visitCount)
                    modelBeanPlanVisitCountTostring = java.lang.String.valueOf(modelBeanPlanVisitCount);
                    // read !model.beanPlan.expert.isFollow()
                    modelBeanPlanExpertNotFollow = !modelBeanPlanExpertIsFollow;
                    // read ("包时" + (String.valueOf(model.beanPlan.duration))) + "天"
                    modelBeanPlanDurationText = (("包时") + (java.lang.String.valueOf(modelBeanPlanDuration))) + ("天");
                }
                java.lang.String modelBeanPlanType = null;
                if (modelBeanPlanGet != null) {
                    // read model.beanPlan.type
                    modelBeanPlanType = modelBeanPlanGet.getType();
                }

                // A null type counts as non-VIP; the match is case-sensitive and exact, so "VIP"
                // does not select the VIP path.
                if (modelBeanPlanType != null) {
                    // read model.beanPlan.type.equals("vip")
                    modelBeanPlanIsVip = modelBeanPlanType.equals("vip");
                }
                // Bit 0x2000 marks a VIP plan and triggers the buy status re-read below; 0x1000,
                // set for non-VIP plans, is not read by any later step.
                if (modelBeanPlanIsVip) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelMin = null;
                if (model != null) {
                    // read model.min
                    modelMin = model.getMin();
                }
                updateRegistration(3, modelMin);

                if (modelMin != null) {
                    // read model.min.get()
                    modelMinGet = modelMin.get();
                }
            }
            // Runs on buy status, new model or full invalidate, but not when only the plan
            // changed; that case is covered by the 0x2000 re-read further down.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (model != null) {
                    // read model.buyStatus
                    modelBuyStatus = model.getBuyStatus();
                }
                updateRegistration(4, modelBuyStatus);

                if (modelBuyStatus != null) {
                    // read model.buyStatus.get()
                    modelBuyStatusGet = modelBuyStatus.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing status makes all three flags
                // false and hides every status panel.
                int modelBuyStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBuyStatusGet);

                // read model.buyStatus.get() == 3
                modelBuyStatusIsThree = (modelBuyStatusGetValue) == (3);
                // read model.buyStatus.get() == 2
                modelBuyStatusIsTwo = (modelBuyStatusGetValue) == (2);
                // read model.buyStatus.get() == 1
                modelBuyStatusIsOne = (modelBuyStatusGetValue) == (1);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelDay = null;
                if (model != null) {
                    // read model.day
                    modelDay = model.getDay();
                }
                updateRegistration(5, modelDay);

                if (modelDay != null) {
                    // read model.day.get()
                    modelDayGet = modelDay.get();
                }
            }
        }
        java.lang.String modelBeanPlanFansCountTostring = null;
        if ((dirtyFlags & 0x4000L) != 0) {
                // read String.valueOf(model.beanPlan.expert.fansCount)
                modelBeanPlanFansCountTostring = java.lang.String.valueOf(modelBeanPlanExpert != null ? modelBeanPlanExpert.getFansCount() : null);
        }
        // When only the plan changed to a VIP plan, the status section did not run and the "status
        // is 2" flag is still false. For example, dirty bits 0x4 with a VIP plan set 0x2000, so
        // this reads status 2 and sets the flag to true; it also re-registers slot 4 so later
        // status changes are observed.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (model != null) {
                    // read model.buyStatus
                    modelBuyStatus = model.getBuyStatus();
                }
            updateRegistration(4, modelBuyStatus);

                // read model.buyStatus.get() == 2
                modelBuyStatusIsTwo = androidx.databinding.ViewDataBinding.safeUnbox(modelBuyStatus != null ? modelBuyStatus.get() : modelBuyStatusGet) == 2;
        }
        java.lang.String modelBeanPlanSolutionCountTostring = null;
        if ((dirtyFlags & 0x10000L) != 0) {
                // read String.valueOf(model.beanPlan.expert.solutionCount)
                modelBeanPlanSolutionCountTostring = java.lang.String.valueOf(modelBeanPlanExpert != null ? modelBeanPlanExpert.getSolutionCount() : null);
        }
        boolean modelIsVipAndBuyStatusTwo = false;
        if ((dirtyFlags & 0xd4L) != 0) {
                // read model.beanPlan.type.equals("vip") && model.buyStatus.get() == 2
                modelIsVipAndBuyStatusTwo = (modelBeanPlanIsVip) ? (modelBuyStatusIsTwo) : (false);
                if (modelIsVipAndBuyStatusTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        java.lang.String modelExpertInfo = null;
        if ((dirtyFlags & 0xc4L) != 0) {
                // When the plan is null both counts show "0"; otherwise the text taken from the
                // expert's counts is used.
                java.lang.String modelSolutionCountText = (modelBeanPlanIsNull) ? ("0") : (modelBeanPlanSolutionCountTostring);
                // read "粉丝量：" + (model.beanPlan == null ? "0" : String.valueOf(model.beanPlan.expert.fansCount))
                java.lang.String modelFansCountText = ("粉丝量：") + ((modelBeanPlanIsNull) ? ("0") : (modelBeanPlanFansCountTostring));
                // read (... + " | 方案：") + (model.beanPlan == null ? "0" : String.valueOf(model.beanPlan.expert.solutionCount))
                modelExpertInfo = ((modelFansCountText) + (" | 方案：")) + (modelSolutionCountText);
        }
        java.lang.String modelBeanPlanSolutionExpiredTime = null;
        boolean modelHasSolutionExpiredTime = false;
        // Bit 0x800 is only set for a VIP plan whose status is 2, and a VIP plan means the plan is
        // non-null, so the expiry time is read only in that case.
        if ((dirtyFlags & 0x800L) != 0) {
            if ((modelBeanPlanGet) != (null)) {
                // read model.beanPlan.solutionExpiredTime
                modelBeanPlanSolutionExpiredTime = modelBeanPlanGet.getSolutionExpiredTime();
            }
                // read !model.beanPlan.solutionExpiredTime.equals("")
                modelHasSolutionExpiredTime = !((modelBeanPlanSolutionExpiredTime != null) ? modelBeanPlanSolutionExpiredTime.equals("") : false);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
                // read (vip && buyStatus == 2) && (!model.beanPlan.solutionExpiredTime.equals(""))
                if (!modelIsVipAndBuyStatusTwo) {
                    modelHasSolutionExpiredTime = false;
                }
                if (modelHasSolutionExpiredTime) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        else {
                // With mask 0xd4 clear, the expiry text is not recomputed at all, and the false
                // here is never used because expiredDirtyFlags is zero too.
                modelHasSolutionExpiredTime = false;
        }
        java.lang.String modelSolutionExpiredLabel = null;
        // The label is built only when the combined VIP, status and expiry condition holds
        // (0x200); the plan is non-null on this path, so the getter branch is the one used.
        if ((dirtyFlags & 0x200L) != 0) {
                // read "到期时间：" + (model.beanPlan.solutionExpiredTime)
                modelSolutionExpiredLabel = ("到期时间：") + ((modelBeanPlanGet != null) ? modelBeanPlanGet.getSolutionExpiredTime() : modelBeanPlanSolutionExpiredTime);
        }
        // Held in a local so that computing the text here and writing mboundView4 at the end of
        // the method test the same condition.
        long expiredDirtyFlags = dirtyFlags & 0xd4L;
        java.lang.String modelSolutionExpiredText = null;
        if (expiredDirtyFlags != 0) {
                // Any case that fails the condition gives an empty string, so mboundView4 is
                // cleared rather than keeping an old expiry label.
                modelSolutionExpiredText = (modelHasSolutionExpiredTime) ? (modelSolutionExpiredLabel) : ("");
        }
        // Runs only on plan, model or full changes; buy status changes alone do not reach these
        // views, and a null plan passes null and false values, so each view gets its reset value.
        if ((dirtyFlags & 0xc4L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, modelBeanPlanVisitCountTostring);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView12, modelBeanPlanDurationPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelBeanPlanDurationText);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView13, modelBeanPlanDurationIsZero);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView19, modelBeanPlanDeadlineStr);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView21, modelBeanPlanHasResult);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView27, modelBeanPlanPriceTostring);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelBeanPlanExpertAvatar);
            // The follow and cancel-follow buttons get opposite flags from the same isFollow
            // value, so exactly one of the two gets true.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.stvCancelFollow, modelBeanPlanExpertIsFollow);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.stvFollow, modelBeanPlanExpertNotFollow);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView10, modelBeanPlanName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView11, modelBeanPlanIntro);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView52, modelBeanPlanPriceString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView8, modelBeanPlanExpertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelExpertInfo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.wvView2, modelBeanPlanHasResult);
        }
        // Status 1 drives three containers, status 2 one container and status 3 one; any other
        // value, including a null status read as 0, passes false to all five.
        if ((dirtyFlags & 0xd0L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView11, modelBuyStatusIsOne);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView17, modelBuyStatusIsOne);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView18, modelBuyStatusIsThree);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView20, modelBuyStatusIsTwo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView26, modelBuyStatusIsOne);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView14, modelDayGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView15, modelHourGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView16, modelMinGet);
        }
        // A null or empty recommend list passes false for mboundView24; a list with one or more
        // items passes true.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView24, modelHasRecommendPlans);
        }
        // Bit 0x80 is set only by invalidateAll, so click listeners, layout managers and the bold
        // settings are applied once, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView28.setOnClickListener(mCallback83);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcGames, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRecommend, false);
            this.stvCancelFollow.setOnClickListener(mCallback82);
            this.stvFollow.setOnClickListener(mCallback81);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView10, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView8, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView9, true);
        }
        // Writes the expiry text computed earlier; it also runs when only the buy status changed,
        // because mask 0xd4 includes the status bit.
        if (expiredDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSolutionExpiredText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 3 comes from the
        // mboundView28 click, 2 from stvCancelFollow and 1 from stvFollow.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.home.model.ModelActivityPlanDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The model is copied to a local before the null check, so a concurrent setModel
                // cannot clear it between the check and the call; with no model set, the click
                // does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.pay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.home.model.ModelActivityPlanDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Same local copy and null check as the pay case; a click before setModel has run
                // leaves the follow state unchanged.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.cancelFollow();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.home.model.ModelActivityPlanDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Same local copy and null check; with a model present, follow is called on every
                // click, so repeated taps call it again each time.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.follow();
                }
                break;
            }
        }
    }

}
