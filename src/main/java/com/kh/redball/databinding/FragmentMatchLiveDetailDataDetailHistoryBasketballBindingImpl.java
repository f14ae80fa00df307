/*
 * Binds a basketball head-to-head history panel to a model that exposes five observable fields:
 * the match detail, a history record, lsjfNum, lsjfHalf and lsjfSameHomeAway. Setting the model or
 * changing one of those fields sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits, reads only the changed fields, builds display strings and color
 * codes, and pushes them to the views through helper extension functions. The first pass (bit
 * 0x40) also makes text bold, sets up the list and attaches four click listeners. Clicks come back
 * through _internalCallbackOnClick and call toggles or count setters on the model.
 */
package com.kh.redball.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.base.ExpandsKt;
import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.data.MatchClashHistoryVo;
import com.kh.redball.generated.callback.OnClickListener;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Holds the bound view references and the dirty-bit state for one inflated layout, and is also the
 * target of its own click listeners, so each OnClickListener made in the constructor calls back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentMatchLiveDetailDataDetailHistoryBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailHistoryBasketballBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no views located by id alone.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives the away win count as its left value and the home win count as its right value;
     * both are set together from the history record.
     */
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Four click listeners, each carrying a source id; the field suffix is not the id (mCallback3
     * carries id 2, mCallback4 carries id 1), so trace clicks by the id passed to the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root and fills an array of 21 slots by tag index; each mboundView
     * field takes the slot matching its suffix, and slot 12 holds the RecyclerView.
     */
    public FragmentMatchLiveDetailDataDetailHistoryBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHistoryBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable fields the base class can track, matching the local
        // ids 0 to 4 used with updateRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only so mapBindings could find the views; each one is cleared once
        // its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcLsjf.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns exactly 0x40 rather than OR-ing it. Bit 0x40 lies inside every section mask, so
        // the next pass recomputes every section and also runs the one-time setup block.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the bits; because the constructor calls
        // invalidateAll, a new binding reports pending work until its first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 12, the model; any other id returns false without touching state.
     * An object of another type under id 12 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x20 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // model reruns all five sections and re-registers each observable against that model.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the model variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 detail, 1 history record, 2
        // lsjfNum, 3 lsjfHalf, 4 lsjfSameHomeAway. Unknown ids return false, which causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelBeanLSJF((androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo>) object, fieldId);
            case 2 :
                return onChangeModelLsjfNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelLsjfHalf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLsjfSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends; only that sets bit
        // 0x1 and returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanLSJF(androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo> ModelBeanLSJF, int fieldId) {
        // A whole-value change of the history record sets bit 0x2, which reruns only the text and
        // progress section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfNum(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfNum, int fieldId) {
        // Sets bit 0x4, which recomputes the count label and the colors of the two count buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHalf(androidx.databinding.ObservableField<java.lang.Boolean> ModelLsjfHalf, int fieldId) {
        // Sets bit 0x8, which recomputes only the text color of view 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelLsjfSameHomeAway, int fieldId) {
        // Sets bit 0x10, which recomputes only the text color of view 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x10 mark the five observables, 0x20 the model and 0x40 a full refresh;
        // higher bits are set during this pass to record which branch of a null or value test was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once so the whole pass uses a single model even if setModel runs at the
        // same time.
        ModelFragmentMatchLiveDetailDataBasketball model = mModel;
        BasketballMatchVo modelDetailValue = null;
        boolean modelDetailNotNull = false;
        java.lang.Float modelBeanLSJFHomePointsAvg = null;
        java.lang.Float modelBeanLSJFAwayPointsAvg = null;
        boolean homePointsAvgNotNull = false;
        boolean awayPointsAvgNotNull = false;
        int modelBeanLSJFAwayWonInt = 0;
        int modelBeanLSJFHomeWonInt = 0;
        java.lang.String matchesText = null;
        java.lang.String homeWonText = null;
        java.lang.String homeRecordText = null;
        java.lang.String singleDoubleText = null;
        java.lang.String awayWonText = null;
        java.lang.String singlePercentText = null;
        java.lang.String homeWonPercentText = null;
        java.lang.String lsjfNumText = null;
        java.lang.String lsjfNum10Background = null;
        java.lang.String lsjfNum10TextColor = null;
        java.lang.String lsjfNum20Background = null;
        java.lang.String lsjfNum20TextColor = null;
        java.lang.String lsjfHalfTextColor = null;
        java.lang.String lsjfSameHomeAwayTextColor = null;

        // 0x7f covers every input bit; if none is set, no value is recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is detail, model or full refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<BasketballMatchVo> modelDetail = null;
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Registers a listener on the current observable under id 0, replacing any earlier
                // one; a null observable leaves id 0 with no listener.
                updateRegistration(0, modelDetail);

                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailValue = modelDetail.get();
                }

                // read model.detail.get() != null
                modelDetailNotNull = (modelDetailValue) != (null);
                // With a detail present, bits 0x1000, 0x4000 and 0x10000 are set; these later gate
                // reading the home logo, away logo and home name.
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelDetailNotNull) {
                            dirtyFlags |= 0x15000L;
                    }
                    else {
                            dirtyFlags |= 0xa800L;
                    }
                }
            }
            // 0x62 is history record, model or full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<MatchClashHistoryVo> modelBeanLSJF = null;
                MatchClashHistoryVo modelBeanLSJFValue = null;
                java.lang.Integer doubleMatches = null;
                java.lang.Integer awayWon = null;
                java.lang.Integer singlePercent = null;
                java.lang.Integer homeDraw = null;
                java.lang.Integer homeWonPercent = null;
                java.lang.Integer homeLoss = null;
                java.lang.Integer matches = null;
                java.lang.Integer homeWon = null;
                java.lang.Integer singleMatches = null;

                if (model != null) {
                    // read model.beanLSJF
                    modelBeanLSJF = model.getBeanLSJF();
                }
                updateRegistration(1, modelBeanLSJF);

                if (modelBeanLSJF != null) {
                    // read model.beanLSJF.get()
                    modelBeanLSJFValue = modelBeanLSJF.get();
                }

                // A null record leaves every count null; safeUnbox below turns each one into 0, so
                // the texts show zeros rather than failing.
                if (modelBeanLSJFValue != null) {
                    doubleMatches = modelBeanLSJFValue.getDoubleMatches();
                    awayWon = modelBeanLSJFValue.getAwayWon();
                    singlePercent = modelBeanLSJFValue.getSinglePercent();
                    modelBeanLSJFHomePointsAvg = modelBeanLSJFValue.getHomePointsAvg();
                    homeDraw = modelBeanLSJFValue.getHomeDraw();
                    modelBeanLSJFAwayPointsAvg = modelBeanLSJFValue.getAwayPointsAvg();
                    homeWonPercent = modelBeanLSJFValue.getHomeWonPercent();
                    homeLoss = modelBeanLSJFValue.getHomeLoss();
                    matches = modelBeanLSJFValue.getMatches();
                    homeWon = modelBeanLSJFValue.getHomeWon();
                    singleMatches = modelBeanLSJFValue.getSingleMatches();
                }

                homePointsAvgNotNull = (modelBeanLSJFHomePointsAvg) != (null);
                awayPointsAvgNotNull = (modelBeanLSJFAwayPointsAvg) != (null);
                modelBeanLSJFAwayWonInt = ViewDataBinding.safeUnbox(awayWon);
                modelBeanLSJFHomeWonInt = ViewDataBinding.safeUnbox(homeWon);

                // Bit 0x100000 marks a present home average and bit 0x1000000 a present away
                // average; each gates building that average's text after this block.
                if((dirtyFlags & 0x62L) != 0) {
                    if(homePointsAvgNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(awayPointsAvgNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Example: awayWon 3 gives "3" followed by the win suffix; a null awayWon gives
                // "0" followed by the suffix.
                awayWonText = String.valueOf(modelBeanLSJFAwayWonInt) + "胜";
                singlePercentText = String.valueOf(ViewDataBinding.safeUnbox(singlePercent)) + "%";
                homeWonPercentText = String.valueOf(ViewDataBinding.safeUnbox(homeWonPercent)) + "%";
                // Example: matches 12 gives the prefix, then "12", then the suffix.
                matchesText = "共" + String.valueOf(ViewDataBinding.safeUnbox(matches)) + "场";
                homeWonText = String.valueOf(modelBeanLSJFHomeWonInt) + "胜";
                singleDoubleText = String.valueOf(ViewDataBinding.safeUnbox(singleMatches)) + "单"
                        + String.valueOf(ViewDataBinding.safeUnbox(doubleMatches)) + "双";
                // Starts with homeWonText, so view 10 repeats view 15's text and then adds the
                // other two counts. Example: won 5, draw 1, loss 4 gives "5", "1" and "4", each
                // followed by its own suffix.
                homeRecordText = homeWonText + String.valueOf(ViewDataBinding.safeUnbox(homeDraw)) + "平"
                        + String.valueOf(ViewDataBinding.safeUnbox(homeLoss)) + "负";
            }
            // 0x64 is lsjfNum, model or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.Integer> modelLsjfNum = null;
                java.lang.Integer modelLsjfNumValue = null;

                if (model != null) {
                    // read model.lsjfNum
                    modelLsjfNum = model.getLsjfNum();
                }
                updateRegistration(2, modelLsjfNum);

                if (modelLsjfNum != null) {
                    // read model.lsjfNum.get()
                    modelLsjfNumValue = modelLsjfNum.get();
                }

                // The unboxed value (0 for null) is used only in the comparisons below; the label
                // concatenates the boxed value directly.
                int modelLsjfNumInt = ViewDataBinding.safeUnbox(modelLsjfNumValue);
                // read model.lsjfNum.get() + " 场"
                lsjfNumText = modelLsjfNumValue + " 场";
                // Only 10 and 20 match a button; a count of 15 sets both tests false, so both
                // buttons take their second background and text color.
                boolean lsjfNumIs10 = modelLsjfNumInt == 10;
                boolean lsjfNumIs20 = modelLsjfNumInt == 20;
                if((dirtyFlags & 0x64L) != 0) {
                    if(lsjfNumIs10) {
                            dirtyFlags |= 0x4000400L;
                    }
                    else {
                            dirtyFlags |= 0x2000200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(lsjfNumIs20) {
                            dirtyFlags |= 0x10400000L;
                    }
                    else {
                            dirtyFlags |= 0x8200000L;
                    }
                }

                // Each button gets the first background and text color when its count is the
                // current one and the second pair otherwise.
                lsjfNum10Background = lsjfNumIs10 ? "#ffffff" : "#F4F4F4";
                lsjfNum10TextColor = lsjfNumIs10 ? "#FF3333" : "#757575";
                lsjfNum20Background = lsjfNumIs20 ? "#ffffff" : "#F4F4F4";
                lsjfNum20TextColor = lsjfNumIs20 ? "#FF3333" : "#757575";
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.Boolean> modelLsjfHalf = null;

                if (model != null) {
                    // read model.lsjfHalf
                    modelLsjfHalf = model.getLsjfHalf();
                }
                updateRegistration(3, modelLsjfHalf);

                // safeUnbox turns a missing field or a null value into false, so the second color
                // is used.
                boolean modelLsjfHalfValue = ViewDataBinding.safeUnbox(modelLsjfHalf != null ? modelLsjfHalf.get() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelLsjfHalfValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // True picks the first color and false the second, the same pair as the count
                // buttons.
                lsjfHalfTextColor = modelLsjfHalfValue ? "#FF3333" : "#757575";
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.Boolean> modelLsjfSameHomeAway = null;

                if (model != null) {
                    // read model.lsjfSameHomeAway
                    modelLsjfSameHomeAway = model.getLsjfSameHomeAway();
                }
                updateRegistration(4, modelLsjfSameHomeAway);

                // As with lsjfHalf, null becomes false and picks the second color.
                boolean modelLsjfSameHomeAwayValue = ViewDataBinding.safeUnbox(modelLsjfSameHomeAway != null ? modelLsjfSameHomeAway.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelLsjfSameHomeAwayValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                lsjfSameHomeAwayTextColor = modelLsjfSameHomeAwayValue ? "#FF3333" : "#757575";
            }
        }

        java.lang.String homePointsAvgText = null;
        // Built only when the home average is present. String.valueOf of a float keeps a decimal
        // point: 98.5 gives "98.5" and 100 gives "100.0", each between the prefix and suffix.
        if ((dirtyFlags & 0x100000L) != 0) {
            homePointsAvgText = "场均" + String.valueOf(ViewDataBinding.safeUnbox(modelBeanLSJFHomePointsAvg)) + "分";
        }
        java.lang.String modelDetailHomeLogo = null;
        // Bit 0x1000 is set only when the detail is non-null, so the getter is never called on a
        // missing detail.
        if ((dirtyFlags & 0x1000L) != 0 && modelDetailValue != null) {
            // read model.detail.get().getHomeLogo()
            modelDetailHomeLogo = modelDetailValue.getHomeLogo();
        }
        java.lang.String awayPointsAvgText = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            awayPointsAvgText = "场均" + String.valueOf(ViewDataBinding.safeUnbox(modelBeanLSJFAwayPointsAvg)) + "分";
        }
        java.lang.String modelDetailHomeName = null;
        if ((dirtyFlags & 0x10000L) != 0 && modelDetailValue != null) {
            // read model.detail.get().getHomeName()
            modelDetailHomeName = modelDetailValue.getHomeName();
        }
        java.lang.String modelDetailAwayLogo = null;
        if ((dirtyFlags & 0x4000L) != 0 && modelDetailValue != null) {
            // read model.detail.get().getAwayLogo()
            modelDetailAwayLogo = modelDetailValue.getAwayLogo();
        }
        // When the detail section ran but found no detail, the logo and name become empty strings,
        // so the helpers receive "" instead of null. When it did not run, the values stay null,
        // and the block applying them below is gated by the same 0x61 mask.
        if ((dirtyFlags & 0x61L) != 0) {
            if (!modelDetailNotNull) {
                modelDetailHomeLogo = "";
                modelDetailAwayLogo = "";
                modelDetailHomeName = "";
            }
        }
        else {
            modelDetailHomeLogo = null;
            modelDetailHomeName = null;
            modelDetailAwayLogo = null;
        }
        java.lang.String awayPointsAvgDisplay = null;
        java.lang.String homePointsAvgDisplay = null;
        // A missing average shows as "", so an absent value leaves its view blank instead of
        // showing a zero.
        if ((dirtyFlags & 0x62L) != 0) {
            awayPointsAvgDisplay = awayPointsAvgNotNull ? awayPointsAvgText : "";
            homePointsAvgDisplay = homePointsAvgNotNull ? homePointsAvgText : "";
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView10, homeRecordText);
            BaseDataBindingExpandKt.baseText(this.mboundView11, singleDoubleText);
            BaseDataBindingExpandKt.baseText(this.mboundView14, awayWonText);
            BaseDataBindingExpandKt.baseText(this.mboundView15, homeWonText);
            ExpandsKt.baseLeft1(this.mboundView16, modelBeanLSJFAwayWonInt);
            ExpandsKt.baseRight1(this.mboundView16, modelBeanLSJFHomeWonInt);
            BaseDataBindingExpandKt.baseText(this.mboundView17, awayPointsAvgDisplay);
            BaseDataBindingExpandKt.baseText(this.mboundView18, matchesText);
            BaseDataBindingExpandKt.baseText(this.mboundView19, homePointsAvgDisplay);
            BaseDataBindingExpandKt.baseText(this.mboundView8, homeWonPercentText);
            BaseDataBindingExpandKt.baseText(this.mboundView9, singlePercentText);
        }
        // View 1 and view 20 both receive the home logo, and view 13 the away logo.
        if ((dirtyFlags & 0x61L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelDetailHomeLogo);
            BaseDataBindingExpandKt.baseSrc(this.mboundView13, modelDetailAwayLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelDetailHomeName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView20, modelDetailHomeLogo);
        }
        // Runs only on a full refresh: bold styling, the four click listeners and the list's
        // layout manager, called with false. Model changes alone never repeat this setup.
        if ((dirtyFlags & 0x40L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView14, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView15, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView17, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView18, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView19, true);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            BaseDataBindingExpandKt.baseBlod(this.mboundView8, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView9, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLsjf, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // View 3 is also the view whose click toggles lsjfSameHomeAway, so its color follows
            // that flag.
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, lsjfSameHomeAwayTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // View 4 is clicked to toggle lsjfHalf and is colored from it.
            BaseDataBindingExpandKt.baseTextColor(this.mboundView4, lsjfHalfTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Views 5 and 6 are the buttons for counts 10 and 20; view 7 shows the current count
            // followed by a space and a suffix.
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView5, lsjfNum10Background);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, lsjfNum10TextColor);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView6, lsjfNum20TextColor);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView6, lsjfNum20Background);
            BaseDataBindingExpandKt.baseText(this.mboundView7, lsjfNumText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball model = mModel;

        // Ids map to views: 1 is view 3 (toggleLsjfSameHomeAway), 2 is view 4 (toggleLsjfHalf), 3
        // is view 5 (setLsjfNums 10), 4 is view 6 (setLsjfNums 20).
        switch(sourceId) {
            case 1: {
                // With no model set, the click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.toggleLsjfSameHomeAway();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Toggles the lsjfHalf setting on the model.
                    model.toggleLsjfHalf();
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Asks the model to use a count of 10.
                    model.setLsjfNums(10);
                }
                break;
            }
            case 4: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Asks the model to use a count of 20.
                    model.setLsjfNums(20);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
