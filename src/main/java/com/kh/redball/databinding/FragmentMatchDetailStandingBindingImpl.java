/*
 * Binds a standings view tree to a ModelFragmentMatchDetailStandings. setModel, or a change in one
 * of the model's five observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits. It re-reads only the model values the bits
 * cover and pushes them to the views through BaseDataBindingExpandKt helpers. The show flags for
 * the season-rule row, the bracket tab, mboundView1 and mboundView2 come from the integral list,
 * the bracket list, loadOver, bracketDataLoaded and the season rule.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchDetailStandingBindingImpl extends FragmentMatchDetailStandingBinding {

    /**
     * sIncludes is null because nothing is included here. sViewsWithIds puts the ll_taotai and
     * ll_stage_tags views into slots 8 and 9 of the bindings array, which the private constructor
     * passes to the superclass.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_taotai, 8);
        sViewsWithIds.put(R.id.ll_stage_tags, 9);
    }
    /**
     * These views are reached only through their slots in the bindings array (0, 1, 2, 5, 6 and
     * 7); executeBindings writes to each of them except the root.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentMatchDetailStandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, and the slot numbers are the indices
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailStandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // setTag(null) clears the marker tag mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcIntegral.setTag(null);
        this.tabBracket.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets bit 0x40 so
        // that the first executeBindings pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x40 alone makes every guarded block in
                // executeBindings run, because each mask tested there (0x7f, 0x62, 0x77, 0x75,
                // 0x66, 0x68, 0x70, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means a pass is still owed. The branch bits 0x80 to
            // 0x1000 are only set on executeBindings' local copy, so they never show up here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is the model. Any other id leaves the binding untouched and returns
        // false, so the caller can tell this layout does not take that variable.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings Model) {
        // mModel is written outside the lock and read once per pass in executeBindings. Bit 0x20
        // is in every mask except the 0x40-only block, so a new model makes all derived values be
        // re-read and all five observables be re-registered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loadOver, 1 seasonRule, 2
        // integralList, 3 bracketList, 4 bracketDataLoaded. A true result tells the base class the
        // binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSeasonRule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIntegralList((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo>) object, fieldId);
            case 3 :
                return onChangeModelBracketList((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonBracketVo>) object, fieldId);
            case 4 :
                return onChangeModelBracketDataLoaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Each of the five handlers reacts only to fieldId 0 and sets its single bit (0x1 to
        // 0x10). Any other fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeasonRule(androidx.databinding.ObservableField<java.lang.String> ModelSeasonRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIntegralList(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo> ModelIntegralList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBracketList(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonBracketVo> ModelBracketList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBracketDataLoaded(androidx.databinding.ObservableField<java.lang.Boolean> ModelBracketDataLoaded, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean JavaUtilObservableArrayListIsEmptyModelBracketListJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = false;
        boolean modelBracketDataHideModelBracketDataLoaded = false;
        boolean modelSeasonRuleGetNotNull = false;
        com.kh.redball.views.matchDetail.football.model.ModelFragmentMatchDetailStandings model = mModel;
        boolean javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralList = false;
        java.lang.String modelSeasonRuleGet = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonBracketVo> modelBracketList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBracketDataLoadedGet = false;
        java.lang.Boolean modelBracketDataLoadedGet = null;
        boolean javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralListJavaLangObjectNull = false;
        boolean modelLoadOverHideModelLoadOverGet = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballSeasonTableVo> modelIntegralList = null;
        androidx.databinding.ObservableField<java.lang.String> modelSeasonRule = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBracketDataLoadedGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOverGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 covers invalidateAll, a new model or a seasonRule change. The rule text read
            // here feeds baseText on mboundView7.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.seasonRule
                        modelSeasonRule = model.getSeasonRule();
                    }
                    // updateRegistration moves slot 1's listener to the current seasonRule field,
                    // so a replaced model's old field stops dirtying this binding. With a null
                    // field, the listener is dropped.
                    updateRegistration(1, modelSeasonRule);


                    if (modelSeasonRule != null) {
                        // read model.seasonRule.get()
                        modelSeasonRuleGet = modelSeasonRule.get();
                    }
            }
            // 0x77 is 0x75 | 0x66, because the list's emptiness feeds both the mboundView1
            // decision and the season-rule decision.
            if ((dirtyFlags & 0x77L) != 0) {


                    if (model != null) {
                        // read model.integralList
                        modelIntegralList = model.getIntegralList();
                    }
                    updateRegistration(2, modelIntegralList);


                    // read model.integralList.isEmpty()
                    javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralList = (modelIntegralList != null ? modelIntegralList.isEmpty() : false);
                    // read !(model.integralList.isEmpty())
                    javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralListJavaLangObjectNull = !(modelIntegralList != null ? modelIntegralList.isEmpty() : false);
                // A null integralList gives isEmpty false, so it takes the non-empty branches,
                // 0x200 here and 0x100 below. Bit 0x400 later makes loadOver get read, and bit
                // 0x100 makes the rule get read for its null check.
                if((dirtyFlags & 0x75L) != 0) {
                    if(javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralList) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x66L) != 0) {
                    if(javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralListJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Only the bracket list, a new model or invalidateAll reach tabBracket. A null list
            // counts as not empty, so the tab then gets true.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (model != null) {
                        // read model.bracketList
                        modelBracketList = model.getBracketList();
                    }
                    updateRegistration(3, modelBracketList);


                    // read !(model.bracketList.isEmpty())
                    JavaUtilObservableArrayListIsEmptyModelBracketListJavaLangObjectNull = !(modelBracketList != null ? modelBracketList.isEmpty() : false);
            }
            // safeUnbox turns a null Boolean into false, so with no bracketDataLoaded field
            // mboundView2 gets false.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (model != null) {
                        // read model.bracketDataLoaded
                        modelBracketDataLoadedGet1 = model.getBracketDataLoaded();
                    }
                    updateRegistration(4, modelBracketDataLoadedGet1);


                    if (modelBracketDataLoadedGet1 != null) {
                        // read model.bracketDataLoaded.get()
                        modelBracketDataLoadedGet = modelBracketDataLoadedGet1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.bracketDataLoaded.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelBracketDataLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBracketDataLoadedGet);
            }
        }
        // loadOver is read and registered only while integralList is empty. With a non-empty list,
        // slot 0 is not updated on this pass and the unboxed value stays false.
        if ((dirtyFlags & 0x400L) != 0) {


                if (model != null) {
                    // read model.loadOver
                    modelLoadOverGet = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOverGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadOver.get())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet != null ? modelLoadOverGet.get() : null);
        }
        // Bit 0x100 means the list is not empty. The rule is fetched again here because an
        // integralList-only change (0x4) skips the 0x62 block, yet the null check still needs the
        // text.
        if ((dirtyFlags & 0x100L) != 0) {


                if (model != null) {
                    // read model.seasonRule
                    modelSeasonRule = model.getSeasonRule();
                }
                updateRegistration(1, modelSeasonRule);


                if (modelSeasonRule != null) {
                    // read model.seasonRule.get()
                    modelSeasonRuleGet = modelSeasonRule.get();
                }


                // read model.seasonRule.get() != null
                modelSeasonRuleGetNotNull = (modelSeasonRuleGet) != (null);
        }
        // the season rule is only shown next to a non-empty table
        if ((dirtyFlags & 0x66L) == 0 || !javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralListJavaLangObjectNull) {
                modelSeasonRuleGetNotNull = false;
        }
        // loadOver only counts when the list is empty. Bits 0x1000 and 0x800 record the result, so
        // bracketDataLoaded is negated only when it matters.
        if ((dirtyFlags & 0x75L) != 0) {

                // read model.integralList.isEmpty() ? safeUnbox(model.loadOver.get()) : false
                modelLoadOverHideModelLoadOverGet = (javaUtilObservableCollectionModelIntegralListIsEmptyModelIntegralList ? androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet : false);
            if(modelLoadOverHideModelLoadOverGet) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Example: an empty list with loadOver true sets 0x1000. With bracketDataLoaded false or
        // null, mboundView1 then gets true; if any of those three conditions differs, it gets
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (model != null) {
                    // read model.bracketDataLoaded
                    modelBracketDataLoadedGet1 = model.getBracketDataLoaded();
                }
                updateRegistration(4, modelBracketDataLoadedGet1);


                if (modelBracketDataLoadedGet1 != null) {
                    // read model.bracketDataLoaded.get()
                    modelBracketDataLoadedGet = modelBracketDataLoadedGet1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.bracketDataLoaded.get())
                androidxDatabindingViewDataBindingSafeUnboxModelBracketDataLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBracketDataLoadedGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.bracketDataLoaded.get())
                modelBracketDataHideModelBracketDataLoaded = !androidxDatabindingViewDataBindingSafeUnboxModelBracketDataLoadedGet;
        }
        // This resets the value whenever the 0x1000 block did not run, so a stale true cannot
        // reach mboundView1.
        if ((dirtyFlags & 0x75L) == 0 || !modelLoadOverHideModelLoadOverGet) {
                modelBracketDataHideModelBracketDataLoaded = false;
        }
        if ((dirtyFlags & 0x75L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView1, modelBracketDataHideModelBracketDataLoaded);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // When both views are written in one pass, mboundView1 and mboundView2 never both get
            // true, because mboundView1 needs bracketDataLoaded false.
            BaseDataBindingExpandKt.baseShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelBracketDataLoadedGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The two views share one flag: it is true only when integralList is non-empty and
            // seasonRule holds a non-null string.
            BaseDataBindingExpandKt.baseShow(this.mboundView5, modelSeasonRuleGetNotNull);
            BaseDataBindingExpandKt.baseShow(this.mboundView7, modelSeasonRuleGetNotNull);
        }
        // Bit 0x40 comes only from invalidateAll, so baseBlod and baseLinearLayoutManager run on
        // the first pass and after each invalidateAll, never on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView6, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcIntegral, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The text is set even when the rule is null and its row receives false.
            BaseDataBindingExpandKt.baseText(this.mboundView7, modelSeasonRuleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.tabBracket, JavaUtilObservableArrayListIsEmptyModelBracketListJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.seasonRule
        flag 2 (0x4L): model.integralList
        flag 3 (0x8L): model.bracketList
        flag 4 (0x10L): model.bracketDataLoaded
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): !(model.integralList.isEmpty()) is false
        flag 8 (0x100L): !(model.integralList.isEmpty()) is true
        flag 9 (0x200L): model.integralList.isEmpty() is false
        flag 10 (0x400L): model.integralList.isEmpty() is true
        flag 11 (0x800L): model.integralList.isEmpty() ? safeUnbox(model.loadOver.get()) : false is false
        flag 12 (0x1000L): model.integralList.isEmpty() ? safeUnbox(model.loadOver.get()) : false is true
    flag mapping end*/
}
