/*
 * Binds a live-match statistics layout to a ModelFragmentMatchLiveDetailLive. The layout shows two
 * team headers (logo plus name_zh text), counts from eight fixed keys of a string-keyed stats map,
 * and a recommendation list. setModel and changes to the model's observable bean set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the values into the views. The bean is observed through local field 0, so
 * setting a new value on it re-runs the data block without another setModel call.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive;

/**
 * Implements the model variable and the dirty-flag protocol that ViewDataBinding drives. The views
 * are captured once from the layout's bindings array and never reassigned; only mModel and
 * mDirtyFlags change after construction.
 */
public class FragmentMatchLiveDetailLiveBindingImpl extends FragmentMatchLiveDetailLiveBinding {

    /**
     * Both of these stay null: the layout has no included layouts and no views that are looked up
     * by id alone. mapBindings therefore collects only the bound views.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * This circle bar is fed key "25": the home count goes through baseLeft and the away count
     * through baseRight. mboundView6 follows the same pattern for key "23", and mboundView9 for
     * key "24".
     */
    @NonNull
    private final com.kh.redball.views.custom.CircleProgressBar mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * This horizontal bar shows key "21" through baseLeft1 and baseRight1. mboundView21 does the
     * same for key "22".
     */
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.kh.redball.views.custom.CircleProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.kh.redball.views.custom.CircleProgressBar mboundView9;

    /**
     * root must be the root of the inflated layout. mapBindings walks it into an array of 28 slots
     * (indices 0 to 27), and the private constructor indexes that array directly. The count must
     * therefore stay one above the highest index used.
     */
    public FragmentMatchLiveDetailLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the refresh layout and slot 27 the recycler; slots 1 to 26 become mboundView1
        // to mboundView26. The 1 is the number of observed local fields, which matches the single
        // registration under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            );
        // Each view's tag is cleared right after the view is captured. Code that reads these tags
        // later sees null.
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.kh.redball.views.custom.CircleProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.kh.redball.views.custom.CircleProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.kh.redball.views.custom.CircleProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.rcRecommend.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root can
        // return it.
        setRootTag(root);
        // Sets the static-only bit, so the first executeBindings applies every binding. With
        // mModel still null at that point, every count shows "0" and the team name and logo are
        // passed as null.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x4 rather than OR-ing it in. Because the data block tests the mask 0x7,
     * this one bit still re-applies every model binding as well as the static ones. Dropping any
     * earlier pending bit therefore loses nothing.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only the dirty flags are consulted, since this layout has no included bindings. Any bit
     * still set before executeBindings clears the flags gives true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, the same id that setModel reports. For any other id nothing
     * changes, and false tells the caller this layout has no such variable. An object of another
     * type passed with id 12 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((ModelFragmentMatchLiveDetailLive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mModel is written outside the lock, and then 0x2 is OR-ed in so that bits already pending
     * survive. Null is allowed: executeBindings then drops the bean observer and shows zeros.
     * notifyPropertyChanged runs before the rebind is requested, so listeners on this binding hear
     * of the change first.
     */
    public void setModel(@Nullable ModelFragmentMatchLiveDetailLive Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the model's bean, is the only one ever registered. Any other id returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBean((androidx.databinding.ObservableField<com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.BeanWrapper>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports with field id 0, so a new bean value sets bit 0x1. Returning
     * true lets the caller schedule a rebind; any other id returns false and changes nothing.
     */
    private boolean onChangeModelBean(androidx.databinding.ObservableField<com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.BeanWrapper> ModelBean, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being wiped. Example: after only
        // setModel, dirtyFlags is 0x2. That passes the 0x7 test below but not the 0x4 test.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.BeanWrapper> modelBean = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.BeanWrapper modelBeanGet = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.TeamWrapper modelBeanHomeTeam = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.TeamWrapper modelBeanAwayTeam = null;
        java.util.Map<java.lang.String, com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper> modelBeanStatsDict = null;
        java.lang.String modelBeanHomeTeamName_zh = null;
        java.lang.String modelBeanHomeTeamLogo = null;
        java.lang.String modelBeanAwayTeamName_zh = null;
        java.lang.String modelBeanAwayTeamLogo = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict3 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict2 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict22 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict23 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict24 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict25 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict21 = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLive.StatWrapper modelStatsDict4 = null;
        int modelStatsDict3HomeInt = 0;
        int modelStatsDict3AwayInt = 0;
        int modelStatsDict2HomeInt = 0;
        int modelStatsDict2AwayInt = 0;
        int modelStatsDict22HomeInt = 0;
        int modelStatsDict22AwayInt = 0;
        int modelStatsDict23HomeInt = 0;
        int modelStatsDict23AwayInt = 0;
        int modelStatsDict24HomeInt = 0;
        int modelStatsDict24AwayInt = 0;
        int modelStatsDict25HomeInt = 0;
        int modelStatsDict25AwayInt = 0;
        int modelStatsDict21HomeInt = 0;
        int modelStatsDict21AwayInt = 0;
        int modelStatsDict4HomeInt = 0;
        int modelStatsDict4AwayInt = 0;
        java.lang.String modelStatsDict3HomeJavaLangString = null;
        java.lang.String modelStatsDict3AwayJavaLangString = null;
        java.lang.String modelStatsDict2HomeJavaLangString = null;
        java.lang.String modelStatsDict2AwayJavaLangString = null;
        java.lang.String modelStatsDict22HomeJavaLangString = null;
        java.lang.String modelStatsDict22AwayJavaLangString = null;
        java.lang.String modelStatsDict23HomeJavaLangString = null;
        java.lang.String modelStatsDict23AwayJavaLangString = null;
        java.lang.String modelStatsDict24HomeJavaLangString = null;
        java.lang.String modelStatsDict24AwayJavaLangString = null;
        java.lang.String modelStatsDict25HomeJavaLangString = null;
        java.lang.String modelStatsDict25AwayJavaLangString = null;
        java.lang.String modelStatsDict21HomeJavaLangString = null;
        java.lang.String modelStatsDict21AwayJavaLangString = null;
        java.lang.String modelStatsDict4HomeJavaLangString = null;
        java.lang.String modelStatsDict4AwayJavaLangString = null;

        // Any of the three bits (bean, model, static) re-reads the full chain. There is no finer
        // split, so even a bean-only change re-sets every data view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.bean
                    modelBean = model.getBean();
                }
                // This runs even when modelBean is null: registering null on slot 0 drops the
                // observer of any previous bean. After that, an old model's bean can no longer
                // mark this binding dirty.
                updateRegistration(0, modelBean);


                // Each step of model.bean.get() is null-checked. A missing model, bean or bean
                // value leaves the later locals at their null or zero defaults instead of
                // throwing.
                if (modelBean != null) {
                    // read model.bean.get()
                    modelBeanGet = modelBean.get();
                }


                if (modelBeanGet != null) {
                    // read model.bean.get().homeTeam
                    modelBeanHomeTeam = modelBeanGet.getHomeTeam();
                    // read model.bean.get().awayTeam
                    modelBeanAwayTeam = modelBeanGet.getAwayTeam();
                    // read model.bean.get().statsDict
                    modelBeanStatsDict = modelBeanGet.getStatsDict();
                }


                // A missing team leaves its name and logo null. Those nulls are still passed to
                // baseText and baseSrc below.
                if (modelBeanHomeTeam != null) {
                    // read model.bean.get().homeTeam.name_zh
                    modelBeanHomeTeamName_zh = modelBeanHomeTeam.getName_zh();
                    // read model.bean.get().homeTeam.logo
                    modelBeanHomeTeamLogo = modelBeanHomeTeam.getLogo();
                }
                if (modelBeanAwayTeam != null) {
                    // read model.bean.get().awayTeam.logo
                    modelBeanAwayTeamLogo = modelBeanAwayTeam.getLogo();
                    // read model.bean.get().awayTeam.name_zh
                    modelBeanAwayTeamName_zh = modelBeanAwayTeam.getName_zh();
                }
                // Eight fixed string keys are looked up. A key absent from the map gives null, and
                // that key's two counts stay 0.
                if (modelBeanStatsDict != null) {
                    // read model.bean.get().statsDict.get("3")
                    modelStatsDict3 = modelBeanStatsDict.get("3");
                    // read model.bean.get().statsDict.get("2")
                    modelStatsDict2 = modelBeanStatsDict.get("2");
                    // read model.bean.get().statsDict.get("22")
                    modelStatsDict22 = modelBeanStatsDict.get("22");
                    // read model.bean.get().statsDict.get("23")
                    modelStatsDict23 = modelBeanStatsDict.get("23");
                    // read model.bean.get().statsDict.get("24")
                    modelStatsDict24 = modelBeanStatsDict.get("24");
                    // read model.bean.get().statsDict.get("25")
                    modelStatsDict25 = modelBeanStatsDict.get("25");
                    // read model.bean.get().statsDict.get("21")
                    modelStatsDict21 = modelBeanStatsDict.get("21");
                    // read model.bean.get().statsDict.get("4")
                    modelStatsDict4 = modelBeanStatsDict.get("4");
                }


                // getHome and getAway are read as ints, so a missing entry and a real zero look
                // the same once shown as text.
                if (modelStatsDict3 != null) {
                    // read model.bean.get().statsDict.get("3").home
                    modelStatsDict3HomeInt = modelStatsDict3.getHome();
                    // read model.bean.get().statsDict.get("3").away
                    modelStatsDict3AwayInt = modelStatsDict3.getAway();
                }
                if (modelStatsDict2 != null) {
                    // read model.bean.get().statsDict.get("2").home
                    modelStatsDict2HomeInt = modelStatsDict2.getHome();
                    // read model.bean.get().statsDict.get("2").away
                    modelStatsDict2AwayInt = modelStatsDict2.getAway();
                }
                if (modelStatsDict22 != null) {
                    // read model.bean.get().statsDict.get("22").home
                    modelStatsDict22HomeInt = modelStatsDict22.getHome();
                    // read model.bean.get().statsDict.get("22").away
                    modelStatsDict22AwayInt = modelStatsDict22.getAway();
                }
                if (modelStatsDict23 != null) {
                    // read model.bean.get().statsDict.get("23").away
                    modelStatsDict23AwayInt = modelStatsDict23.getAway();
                    // read model.bean.get().statsDict.get("23").home
                    modelStatsDict23HomeInt = modelStatsDict23.getHome();
                }
                if (modelStatsDict24 != null) {
                    // read model.bean.get().statsDict.get("24").home
                    modelStatsDict24HomeInt = modelStatsDict24.getHome();
                    // read model.bean.get().statsDict.get("24").away
                    modelStatsDict24AwayInt = modelStatsDict24.getAway();
                }
                if (modelStatsDict25 != null) {
                    // read model.bean.get().statsDict.get("25").away
                    modelStatsDict25AwayInt = modelStatsDict25.getAway();
                    // read model.bean.get().statsDict.get("25").home
                    modelStatsDict25HomeInt = modelStatsDict25.getHome();
                }
                if (modelStatsDict21 != null) {
                    // read model.bean.get().statsDict.get("21").away
                    modelStatsDict21AwayInt = modelStatsDict21.getAway();
                    // read model.bean.get().statsDict.get("21").home
                    modelStatsDict21HomeInt = modelStatsDict21.getHome();
                }
                if (modelStatsDict4 != null) {
                    // read model.bean.get().statsDict.get("4").home
                    modelStatsDict4HomeInt = modelStatsDict4.getHome();
                    // read model.bean.get().statsDict.get("4").away
                    modelStatsDict4AwayInt = modelStatsDict4.getAway();
                }


                // read String.valueOf(model.bean.get().statsDict.get("3").home)
                modelStatsDict3HomeJavaLangString = java.lang.String.valueOf(modelStatsDict3HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("3").away)
                modelStatsDict3AwayJavaLangString = java.lang.String.valueOf(modelStatsDict3AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("2").home)
                modelStatsDict2HomeJavaLangString = java.lang.String.valueOf(modelStatsDict2HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("2").away)
                modelStatsDict2AwayJavaLangString = java.lang.String.valueOf(modelStatsDict2AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("22").home)
                modelStatsDict22HomeJavaLangString = java.lang.String.valueOf(modelStatsDict22HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("22").away)
                modelStatsDict22AwayJavaLangString = java.lang.String.valueOf(modelStatsDict22AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("23").away)
                modelStatsDict23AwayJavaLangString = java.lang.String.valueOf(modelStatsDict23AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("23").home)
                modelStatsDict23HomeJavaLangString = java.lang.String.valueOf(modelStatsDict23HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("24").home)
                modelStatsDict24HomeJavaLangString = java.lang.String.valueOf(modelStatsDict24HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("24").away)
                modelStatsDict24AwayJavaLangString = java.lang.String.valueOf(modelStatsDict24AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("25").away)
                modelStatsDict25AwayJavaLangString = java.lang.String.valueOf(modelStatsDict25AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("25").home)
                modelStatsDict25HomeJavaLangString = java.lang.String.valueOf(modelStatsDict25HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("21").away)
                modelStatsDict21AwayJavaLangString = java.lang.String.valueOf(modelStatsDict21AwayInt);
                // read String.valueOf(model.bean.get().statsDict.get("21").home)
                modelStatsDict21HomeJavaLangString = java.lang.String.valueOf(modelStatsDict21HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("4").home)
                modelStatsDict4HomeJavaLangString = java.lang.String.valueOf(modelStatsDict4HomeInt);
                // read String.valueOf(model.bean.get().statsDict.get("4").away)
                modelStatsDict4AwayJavaLangString = java.lang.String.valueOf(modelStatsDict4AwayInt);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every setter in this block runs whenever any of the three bits is set. Key "23"
            // feeds mboundView5, 6 and 7; key "24" feeds 8, 9 and 10; key "25" feeds 11, 12 and
            // 13; key "21" feeds 14, 15 and 16; key "22" feeds 20, 21 and 22. Keys "2", "4" and
            // "3" set only the text pairs 17/25, 18/24 and 19/23.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelBeanHomeTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelStatsDict24AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelStatsDict25HomeJavaLangString);
            // The bars receive the raw ints, not the strings. If key "25" holds home 3 and away 1,
            // baseLeft gets 3 and baseRight gets 1, while mboundView11 shows "3" and mboundView13
            // shows "1".
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView12, modelStatsDict25HomeInt);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView12, modelStatsDict25AwayInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelStatsDict25AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelStatsDict21HomeJavaLangString);
            // The horizontal bars use baseLeft1 and baseRight1, where the circle bars use baseLeft
            // and baseRight.
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView15, modelStatsDict21HomeInt);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView15, modelStatsDict21AwayInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelStatsDict21AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelStatsDict2HomeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelStatsDict4HomeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelStatsDict3HomeJavaLangString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelBeanHomeTeamName_zh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelStatsDict22HomeJavaLangString);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView21, modelStatsDict22HomeInt);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView21, modelStatsDict22AwayInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelStatsDict22AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelStatsDict3AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, modelStatsDict4AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, modelStatsDict2AwayJavaLangString);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelBeanAwayTeamName_zh);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView4, modelBeanAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelStatsDict23HomeJavaLangString);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView6, modelStatsDict23HomeInt);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView6, modelStatsDict23AwayInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelStatsDict23AwayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelStatsDict24HomeJavaLangString);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView9, modelStatsDict24HomeInt);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView9, modelStatsDict24AwayInt);
        }
        // Only the static bit reaches this block. So it runs on the first pass and after
        // invalidateAll, but never after setModel or a bean change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // Neither of these calls depends on the model: mboundView26 gets baseBlod with true,
            // and rcRecommend gets baseLinearLayoutManager with false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView26, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRecommend, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
