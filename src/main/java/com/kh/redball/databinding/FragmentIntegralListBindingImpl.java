/*
 * Binds an integral-list model to a scrolling layout that holds a year selector, a points table, a
 * season-rule text and two included no-data layouts. setModel and five observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, reads
 * only the inputs those bits touch, re-registers listeners on them, and passes values to baseShow,
 * baseText, baseBlod and baseLinearLayoutManager. Bits 0x1 to 0x40 mark inputs; executeBindings
 * adds 0x80 to 0x4000 from loadOver, table emptiness and nowYear, so a change to one input also
 * re-reads what its dependent views need.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentIntegralListBindingImpl extends FragmentIntegralListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts listed, slots 9 and 10 read below hold plain views that are
        // wrapped with NoDataBinding.bind here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two LinearLayouts that have ids but take no bound value get slots 11 and 12.
        sViewsWithIds.put(R.id.ll_match, 11);
        sViewsWithIds.put(R.id.ll_tables, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView81;

    public FragmentIntegralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches observable slots 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        Object childViewDataBinding = bindings[9];
        // Wraps the included view in slot 9 only when mapBindings found one; otherwise the field
        // is null.
        this.mboundView41 = childViewDataBinding != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) childViewDataBinding) : null;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        Object childViewDataBinding1 = bindings[10];
        // Same handling for slot 10, which gives the second included NoDataBinding.
        this.mboundView81 = childViewDataBinding1 != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) childViewDataBinding1) : null;
        this.rcIntegral.setTag(null);
        this.stvChooseMatch.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit 0x40 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in each input mask tested in executeBindings (0x61, 0x63, 0x64,
                // 0x65, 0x68, 0x6a, 0x6b and 0x70), so a full pass reads every input.
                mDirtyFlags = 0x40L;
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
        // 12 is the same id that setModel announces. Other ids report false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentIntegralList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentIntegralList Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in the same input masks as 0x40, so a new model re-reads all five
            // observables and re-registers their slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 teamScoreList, 1 loadOver, 2 seasonRule, 3
        // yearList, 4 nowYear. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTeamScoreList((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSeasonRule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelYearList((androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamTableYearVo>) object, fieldId);
            case 4 :
                return onChangeModelNowYear((androidx.databinding.ObservableField<com.kh.redball.data.TeamTableYearVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTeamScoreList(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo> ModelTeamScoreList, int fieldId) {
        // Only field id 0, the whole-object change, marks the table dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in masks 0x6b, 0x63 and 0x6a, so a loadOver change rebinds both no-data views.
     */
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in masks 0x65 and 0x64, which drive the season-rule text and its visibility.
     */
    private boolean onChangeModelSeasonRule(androidx.databinding.ObservableField<java.lang.String> ModelSeasonRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in masks 0x6b, 0x6a and 0x68, which drive the year container and its no-data
     * view.
     */
    private boolean onChangeModelYearList(androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamTableYearVo> ModelYearList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in 0x70, which drives the stvChooseMatch text.
     */
    private boolean onChangeModelNowYear(androidx.databinding.ObservableField<com.kh.redball.data.TeamTableYearVo> ModelNowYear, int fieldId) {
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
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps changes that arrive during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.kh.redball.data.TeamTableYearVo> modelNowYear = null;
        java.lang.String modelNowYearGetYear = null;
        java.lang.String modelSeasonRuleGet = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentIntegralList model = mModel;
        boolean androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelYearListIsEmpty = false;
        boolean notModelYearListIsEmpty = false;
        boolean modelSeasonRuleGetNotNull = false;
        boolean androidBaseTextModelNowYearAndModelNowYearGetYear = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.TeamTableYearVo> modelYearList = null;
        androidx.databinding.ObservableField<java.lang.String> modelSeasonRule = null;
        com.kh.redball.data.TeamTableYearVo modelNowYearGet = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo> modelTeamScoreList = null;
        boolean modelTeamScoreListIsEmpty = false;
        boolean notModelTeamScoreListIsEmpty = false;

        // 0x65 covers model, seasonRule, table and invalidation. seasonRule is included because
        // its visibility also needs the table's emptiness.
        if ((dirtyFlags & 0x65L) != 0) {


                if (model != null) {
                    // read model.teamScoreList
                    modelTeamScoreList = model.getTeamScoreList();
                }
                // With a null model this registers null, and the table counts as non-empty.
                updateRegistration(0, modelTeamScoreList);


                if (modelTeamScoreList != null) {
                    // read model.teamScoreList.isEmpty()
                    modelTeamScoreListIsEmpty = modelTeamScoreList.isEmpty();
                }
            // 0x200 or 0x400 is set only in the local copy. 0x400 gates the second seasonRule read
            // below.
            if((dirtyFlags & 0x65L) != 0) {
                if(modelTeamScoreListIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0x65L) != 0) {

                        // read !model.teamScoreList.isEmpty()
                        notModelTeamScoreListIsEmpty = !modelTeamScoreListIsEmpty;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6bL) != 0) {

            // Read under 0x6b, the union of the two no-data masks, so one read serves both views.
            if (model != null) {
                // read model.loadOver
                modelLoadOver = model.getLoadOver();
            }
            updateRegistration(1, modelLoadOver);


            if (modelLoadOver != null) {
                // read model.loadOver.get()
                java.lang.Boolean modelLoadOverGet = modelLoadOver.get();
                if (modelLoadOverGet != null) {
                    // read androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet
                    androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet = modelLoadOverGet.booleanValue();
                }
            }
            // The table's no-data view uses this pair. 0x100, meaning loadOver is true, triggers
            // the table re-read below.
            if((dirtyFlags & 0x63L) != 0) {
                if(androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The year no-data view uses its own pair. 0x4000, meaning loadOver is true, triggers
            // the yearList re-read below.
            if((dirtyFlags & 0x6aL) != 0) {
                if(androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x64L) != 0) {

            // This read feeds the rule text. The visibility path reads the rule again under 0x400.
            if (model != null) {
                // read model.seasonRule
                modelSeasonRule = model.getSeasonRule();
            }
            updateRegistration(2, modelSeasonRule);


            if (modelSeasonRule != null) {
                // read model.seasonRule.get()
                modelSeasonRuleGet = modelSeasonRule.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {

            if (model != null) {
                // read model.yearList
                modelYearList = model.getYearList();
            }
            updateRegistration(3, modelYearList);


            // A null yearList counts as non-empty, so mboundView1 is passed true.
            if (modelYearList != null) {
                // read model.yearList.isEmpty()
                modelYearListIsEmpty = modelYearList.isEmpty();
            }

            // read !model.yearList.isEmpty()
            notModelYearListIsEmpty = !modelYearListIsEmpty;
        }
        // batch finished

        if ((dirtyFlags & 0x70L) != 0) {

            if (model != null) {
                // read model.nowYear
                modelNowYear = model.getNowYear();
            }
            updateRegistration(4, modelNowYear);


            if (modelNowYear != null) {
                // read model.nowYear.get()
                modelNowYearGet = modelNowYear.get();
            }


            // read model.nowYear.get() != null
            androidBaseTextModelNowYearAndModelNowYearGetYear = (modelNowYearGet) != (null);
            // 0x1000 marks a non-null selected year and enables the year read below.
            if((dirtyFlags & 0x70L) != 0) {
                if(androidBaseTextModelNowYearAndModelNowYearGetYear) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // A loadOver-only change skips the first block, so table emptiness would otherwise
            // stay false. Example: dirty 0x2 with loadOver true sets 0x100 and 0x4000. An empty
            // table is read here as true, and mboundView4 is then passed true.
            if (model != null) {
                // read model.teamScoreList
                modelTeamScoreList = model.getTeamScoreList();
            }
            updateRegistration(0, modelTeamScoreList);


            if (modelTeamScoreList != null) {
                // read model.teamScoreList.isEmpty()
                modelTeamScoreListIsEmpty = modelTeamScoreList.isEmpty();
            }
        }
        // Reached when the table is non-empty. The first seasonRule read needs mask 0x64, which a
        // table-only change (0x1) does not match.
        if ((dirtyFlags & 0x400L) != 0) {

            if (model != null) {
                // read model.seasonRule
                modelSeasonRule = model.getSeasonRule();
            }
            updateRegistration(2, modelSeasonRule);


            if (modelSeasonRule != null) {
                // read model.seasonRule.get()
                modelSeasonRuleGet = modelSeasonRule.get();
            }


            // read model.seasonRule.get() != null
            modelSeasonRuleGetNotNull = (modelSeasonRuleGet) != (null);
        }
        // Mirrors the 0x100 case for yearList, because mask 0x68 does not cover a loadOver-only
        // change.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (model != null) {
                // read model.yearList
                modelYearList = model.getYearList();
            }
            updateRegistration(3, modelYearList);


            if (modelYearList != null) {
                // read model.yearList.isEmpty()
                modelYearListIsEmpty = modelYearList.isEmpty();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (modelNowYearGet != null) {
                    // read model.nowYear.get().year
                    modelNowYearGetYear = modelNowYearGet.getYear();
                }
        }
        // no-data views need the load to be over, the season rule needs a non-empty table
        if ((dirtyFlags & 0x63L) == 0 || !androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet) {
            // mboundView4 ends up with loadOver AND table empty. For example, a table change with
            // loadOver false forces it to false.
            modelTeamScoreListIsEmpty = false;
        }
        // mboundView5 and mboundView7 get table non-empty AND rule non-null. For example, three
        // rows with a null rule give false.
        if ((dirtyFlags & 0x65L) == 0 || !notModelTeamScoreListIsEmpty) {
            modelSeasonRuleGetNotNull = false;
        }
        // mboundView8 gets loadOver AND yearList empty.
        if ((dirtyFlags & 0x6aL) == 0 || !androidBaseLinearLayoutManagerSafeUnboxModelLoadOverGet) {
            modelYearListIsEmpty = false;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // A non-empty or absent year list passes true.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, notModelYearListIsEmpty);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelTeamScoreListIsEmpty);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The same flag goes to both views, so the rule row and its text are shown or hidden
            // together.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, modelSeasonRuleGetNotNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView7, modelSeasonRuleGetNotNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Bound only when the invalidation bit is set, together with rcIntegral's layout
            // manager.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView6, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcIntegral, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The text updates on a seasonRule or model change even when its visibility does not
            // change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, modelSeasonRuleGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView8, modelYearListIsEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // 0x61 omits 0x4, so a seasonRule change leaves rcIntegral alone.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcIntegral, notModelTeamScoreListIsEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes null when nowYear.get() is null instead of reading a year from it.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.stvChooseMatch, androidBaseTextModelNowYearAndModelNowYearGetYear ? modelNowYearGetYear : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.teamScoreList
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model.seasonRule
        flag 3 (0x8L): model.yearList
        flag 4 (0x10L): model.nowYear
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.loadOver.get() is false (table no-data view)
        flag 8 (0x100L): model.loadOver.get() is true (table no-data view)
        flag 9 (0x200L): model.teamScoreList.isEmpty() is true
        flag 10 (0x400L): model.teamScoreList.isEmpty() is false
        flag 11 (0x800L): model.nowYear.get() is null
        flag 12 (0x1000L): model.nowYear.get() is not null
        flag 13 (0x2000L): model.loadOver.get() is false (year no-data view)
        flag 14 (0x4000L): model.loadOver.get() is true (year no-data view)
    flag mapping end*/
}
