/*
 * Keeps the lineup screen's views in step with a lineup model. The constructor picks 29 views out
 * of the array from mapBindings. setModel and the six observable callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the model values whose
 * bits are set, and passes them to BaseDataBindingExpandKt helpers. Bits 0x1 to 0x20 stand for the
 * six watched model fields, 0x40 for a new model and 0x80 for a full refresh, while 0x100 to
 * 0x2000 are set only inside executeBindings to record which branch of a conditional was taken.
 * Every read and write of mDirtyFlags is done under the object's lock.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailLineUpBindingImpl extends FragmentMatchLiveDetailLineUpBinding  {

    /**
     * Neither table is used here, so both stay null and are passed to mapBindings as null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundView field takes its number from its index in the bindings array, e.g.
     * mboundView10 is bindings[10]; these are the views the binding writes to without exposing
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Nullable because bindings[28] may be empty; it is wrapped with NoDataBinding.bind only when
     * that view exists.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView27NoData;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns a 29-slot array, indices 0 to 28, which the private
     * constructor reads by position.
     */
    public FragmentMatchLiveDetailLineUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailLineUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches slots 0 to 5 used by onFieldChange
        // and updateRegistration; the six views passed here become the parent's public fields.
        super(bindingComponent, root, 6
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.AbsoluteLayout) bindings[2]
            );
        // Each located view has its tag reset to null before use.
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        // Slot 28 is turned into its own NoDataBinding instead of being kept as a plain view; a
        // null slot leaves the field null.
        this.mboundView27NoData = bindings[28] != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[28]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcFirst.setTag(null);
        this.rcSecond.setTag(null);
        this.rcStqkAway.setTag(null);
        this.rcStqkHome.setTag(null);
        this.rlPeoples.setTag(null);
        // setRootTag ties this binding to root, then invalidateAll marks 0x80 so the first pass
        // runs every block, including the one-time setup for the lists.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in; this loses nothing, because 0x80 is
     * part of every mask executeBindings tests, so one pass re-evaluates all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change notice or setModel until executeBindings takes its snapshot and clears
     * the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12, the model, is accepted; any other id returns false and changes nothing.
     * A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x40. 0x40 is in every model-dependent mask, so all of those
     * values are re-read. It is not in the 0x80-only setup block, so the baseBlod and
     * layout-manager calls are not repeated.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners of this binding hear about property 12 before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Maps an observable slot to its handler. The slots match the updateRegistration calls: 0
     * hasLineUp, 1 beanStqkAway, 2 loadOver, 3 detail, 4 beanLineUp, 5 beanStqkHome. True means a
     * bit was set and a rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasLineUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBeanStqkAway((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo>) object, fieldId);
            case 2 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 4 :
                return onChangeModelBeanLineUp((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchLineupDetailVo>) object, fieldId);
            case 5 :
                return onChangeModelBeanStqkHome((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole object, by ORing its own bit
     * (0x1 here); any other property id leaves the flags alone and returns false.
     */
    private boolean onChangeModelHasLineUp(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasLineUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both mboundView22 and the combined home-or-away flag, which is why mask 0xe2
     * includes it.
     */
    private boolean onChangeModelBeanStqkAway(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> ModelBeanStqkAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested through mask 0xd4, together with the lineup bit 0x10.
     */
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only the twelve team name and logo views.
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
     * Bit 0x10 shares mask 0xd4 with loadOver because beanLineUp is read only after loadOver is
     * found true.
     */
    private boolean onChangeModelBeanLineUp(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchLineupDetailVo> ModelBeanLineUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested through masks 0xe2 and 0xe0.
     */
    private boolean onChangeModelBeanStqkHome(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> ModelBeanStqkHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is a field bit ORed with 0x40 and 0x80, e.g. 0xc8 = 0x80 | 0x40 | 0x8 for detail,
     * so a new model or a full refresh re-reads that value and a change to one field re-reads only
     * its own values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a notice arriving during the pass sets a new bit for
        // the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if setModel runs
        // meanwhile.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailLineUp model = mModel;
        boolean ModelHasLineUpGet = false;
        boolean modelLoadOverGet = false;
        java.lang.String modelDetailHomeName = null;
        java.lang.String modelDetailAwayLogoFormattedAwayLogo = null;
        java.lang.String modelDetailHomeLogoFormattedHomeLogo = null;
        java.lang.String modelDetailAwayName = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> ModelBeanStqkAway = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> ModelBeanStqkHome = null;
        boolean modelBeanLineUpGetIsNull = false;
        com.kh.redball.data.FootballMatchLineupDetailVo modelBeanLineUpGet = null;
        boolean modelBeanLineUpGetIsNotNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasLineUp = null;
        boolean boolModelBeanStqkAwayIsEmpty = false;
        boolean boolModelBeanStqkHomeIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver = null;
        boolean modelBeanStqkHomeBoolModelBeanStqkHomeIsEmpty = false;
        com.kh.redball.data.FootballMatchVo modelDetail = null;
        boolean modelLoadOverGetModelBeanLineUpGetIsNull = false;
        boolean modelLoadOverGetModelBeanLineUpGetIsNotNull = false;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail = null;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchLineupDetailVo> ModelBeanLineUp = null;
        boolean modelBeanStqkAwayBoolModelBeanStqkAwayIsEmpty = false;
        boolean modelBeanStqkHomeOrAwayNotEmpty = false;

        // 0xff covers every stored bit; with an empty snapshot nothing is read, and the later
        // blocks skip too because their masks fall within it.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.hasLineUp
                        ModelHasLineUp = model.getHasLineUp();
                    }
                    // Points slot 0 at whatever hasLineUp object is current, so onFieldChange case
                    // 0 follows the present model's field; safeUnbox turns a null Boolean into
                    // false.
                    updateRegistration(0, ModelHasLineUp);


                    // read model.hasLineUp.get()
                    ModelHasLineUpGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelHasLineUp != null ? ModelHasLineUp.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.beanStqkAway
                        ModelBeanStqkAway = model.getBeanStqkAway();
                    }
                    updateRegistration(1, ModelBeanStqkAway);


                    // If the list is null, its empty flag stays false, so the negation below comes
                    // out true.
                    if (ModelBeanStqkAway != null) {
                        // read model.beanStqkAway.isEmpty()
                        boolModelBeanStqkAwayIsEmpty = ModelBeanStqkAway.isEmpty();
                    }


                    // read !model.beanStqkAway.isEmpty()
                    modelBeanStqkAwayBoolModelBeanStqkAwayIsEmpty = !boolModelBeanStqkAwayIsEmpty;
            }
            // 0xd4 = 0x80 | 0x40 | 0x10 | 0x4, so a change to beanLineUp also brings loadOver back
            // in, since the lineup read depends on it.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (model != null) {
                        // read model.loadOver
                        ModelLoadOver = model.getLoadOver();
                    }
                    updateRegistration(2, ModelLoadOver);


                    // read model.loadOver.get()
                    modelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelLoadOver != null ? ModelLoadOver.get() : null);
                // Records the branch the loadOver conditionals will take: true adds 0x2000 and
                // 0x800, which enable the lineup null and not-null tests; false adds 0x1400
                // instead, so the lineup is never read.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(modelLoadOverGet) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.detail
                        ModelDetail = model.getDetail();
                    }
                    updateRegistration(3, ModelDetail);


                    if (ModelDetail != null) {
                        // read model.detail.get()
                        modelDetail = ModelDetail.get();
                    }


                    // With no detail object, all four strings stay null and are handed to the
                    // views as null.
                    if (modelDetail != null) {
                        // read model.detail.get().homeName
                        modelDetailHomeName = modelDetail.getHomeName();
                        // read model.detail.get().formattedAwayLogo
                        modelDetailAwayLogoFormattedAwayLogo = modelDetail.getFormattedAwayLogo();
                        // read model.detail.get().awayName
                        modelDetailAwayName = modelDetail.getAwayName();
                        // read model.detail.get().formattedHomeLogo
                        modelDetailHomeLogoFormattedHomeLogo = modelDetail.getFormattedHomeLogo();
                    }
            }
            // 0xe2 adds the away bit 0x2 because the combined home-or-away flag also depends on
            // the away list.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (model != null) {
                        // read model.beanStqkHome
                        ModelBeanStqkHome = model.getBeanStqkHome();
                    }
                    updateRegistration(5, ModelBeanStqkHome);


                    // A null home list also counts as not empty after the negation below.
                    if (ModelBeanStqkHome != null) {
                        // read model.beanStqkHome.isEmpty()
                        boolModelBeanStqkHomeIsEmpty = ModelBeanStqkHome.isEmpty();
                    }

                    // read !model.beanStqkHome.isEmpty()
                    modelBeanStqkHomeBoolModelBeanStqkHomeIsEmpty = !boolModelBeanStqkHomeIsEmpty;
                // Picks the branch of the combined flag: a non-empty home list adds 0x200 and
                // needs nothing more, while an empty one adds 0x100 so the away list is read
                // below.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(modelBeanStqkHomeBoolModelBeanStqkHomeIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Needed because only the home bit 0x20 may be dirty, in which case the 0xc2 block above
        // was skipped. Example: an empty home list and an away list of two players give home
        // not-empty false, then 0x100, then away not-empty true.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.beanStqkAway
                    ModelBeanStqkAway = model.getBeanStqkAway();
                }
            updateRegistration(1, ModelBeanStqkAway);
            if (ModelBeanStqkAway != null) {
                // read model.beanStqkAway.isEmpty()
                boolModelBeanStqkAwayIsEmpty = ModelBeanStqkAway.isEmpty();
            }


                // read !model.beanStqkAway.isEmpty()
                modelBeanStqkAwayBoolModelBeanStqkAwayIsEmpty = !boolModelBeanStqkAwayIsEmpty;
        }
        // Both 0x2000 and 0x800 come from the same 0x2800, so either both tests below run or, when
        // loadOver is false, both stay false.
        if ((dirtyFlags & 0x2800L) != 0) {

                    if (model != null) {
                        // read model.beanLineUp
                        ModelBeanLineUp = model.getBeanLineUp();
                    }
                    updateRegistration(4, ModelBeanLineUp);


                    if (ModelBeanLineUp != null) {
                        // read model.beanLineUp.get()
                        modelBeanLineUpGet = ModelBeanLineUp.get();
                    }


                // read model.beanLineUp.get() == null
                modelBeanLineUpGetIsNull = (dirtyFlags & 0x2000L) != 0 && modelBeanLineUpGet == null;
                // read model.beanLineUp.get() != null
                modelBeanLineUpGetIsNotNull = (dirtyFlags & 0x800L) != 0 && modelBeanLineUpGet != null;
        }
        // Short-circuit OR: with a non-empty home list the away value is ignored; otherwise the
        // result is the away list's not-empty flag.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read !model.beanStqkHome.isEmpty() ? true : !model.beanStqkAway.isEmpty()
                modelBeanStqkHomeOrAwayNotEmpty = modelBeanStqkHomeBoolModelBeanStqkHomeIsEmpty ? true : modelBeanStqkAwayBoolModelBeanStqkAwayIsEmpty;
        }
        if ((dirtyFlags & 0xd4L) != 0) {

                // the lineup and the no-data view are only shown once loading is over
                modelLoadOverGetModelBeanLineUpGetIsNotNull = modelLoadOverGet ? modelBeanLineUpGetIsNotNull : false;
                // Example: loadOver true and beanLineUp holding null give not-null false and null
                // true.
                modelLoadOverGetModelBeanLineUpGetIsNull = modelLoadOverGet ? modelBeanLineUpGetIsNull : false;
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Both views receive false until loadOver is true; after that exactly one is true,
            // chosen by whether beanLineUp holds a value.
            BaseDataBindingExpandKt.baseShow(this.mboundView1, modelLoadOverGetModelBeanLineUpGetIsNotNull);
            BaseDataBindingExpandKt.baseShow(this.mboundView27, modelLoadOverGetModelBeanLineUpGetIsNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The same home logo, home name, away name and away logo go to three groups of four
            // views: 10 to 13, 19/20/23/24, and 4 to 7.
            BaseDataBindingExpandKt.baseSrc(this.mboundView10, modelDetailHomeLogoFormattedHomeLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView11, modelDetailHomeName);
            BaseDataBindingExpandKt.baseText(this.mboundView12, modelDetailAwayName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView13, modelDetailAwayLogoFormattedAwayLogo);
            BaseDataBindingExpandKt.baseSrc(this.mboundView19, modelDetailHomeLogoFormattedHomeLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView20, modelDetailHomeName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView23, modelDetailAwayLogoFormattedAwayLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView24, modelDetailAwayName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView4, modelDetailHomeLogoFormattedHomeLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView5, modelDetailHomeName);
            BaseDataBindingExpandKt.baseText(this.mboundView6, modelDetailAwayName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView7, modelDetailAwayLogoFormattedAwayLogo);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            // These three views share the combined flag: true when either injury list has entries,
            // or when a list is null.
            BaseDataBindingExpandKt.baseShow(this.mboundView15, modelBeanStqkHomeOrAwayNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView17, modelBeanStqkHomeOrAwayNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView26, modelBeanStqkHomeOrAwayNotEmpty);
        }
        // Runs only on a full refresh (0x80), never on setModel or field changes, and every call
        // here uses constant arguments.
        if ((dirtyFlags & 0x80L) != 0) {

            BaseDataBindingExpandKt.baseBlod(this.mboundView16, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView3, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView9, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcFirst, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcSecond, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcStqkAway, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcStqkHome, false);
        }
        // mboundView18 follows the home list alone, hence mask 0xe0 without the away bit.
        if ((dirtyFlags & 0xe0L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView18, modelBeanStqkHomeBoolModelBeanStqkHomeIsEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView22 follows the away list alone.
            BaseDataBindingExpandKt.baseShow(this.mboundView22, modelBeanStqkAwayBoolModelBeanStqkAwayIsEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // rlPeoples gets hasLineUp, with a null value counted as false.
            BaseDataBindingExpandKt.baseShow(this.rlPeoples, ModelHasLineUpGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
