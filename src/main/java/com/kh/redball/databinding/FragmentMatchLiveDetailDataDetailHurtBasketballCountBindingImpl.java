/*
 * Drives the injury-count layout from a ModelFragmentMatchLiveDetailCountBasketball model. It
 * passes home and away not-empty flags to baseShow and the team names and logos to baseText and
 * baseSrc. setModel and the observers on the detail field and the two injury lists record what
 * changed as bits in mDirtyFlags. executeBindings later consumes those bits in one locked snapshot
 * and recomputes only the affected values. Observers are re-registered on every pass in slots 0
 * (detail), 1 (home injuries) and 2 (away injuries), and onFieldChange dispatches on those same
 * slots.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchLiveDetailDataDetailHurtBasketballCountBindingImpl extends FragmentMatchLiveDetailDataDetailHurtBasketballCountBinding  {

    /**
     * Null tables mean mapBindings has no included layouts and no views to collect by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings returns 12 views by binding slot. Slots 6 and 11 are the away and home
     * RecyclerViews passed to the abstract parent's constructor.
     */
    public FragmentMatchLiveDetailDataDetailHurtBasketballCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHurtBasketballCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are registered: detail, home injuries and away injuries.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcStqkAway.setTag(null);
        this.rcStqkHome.setTag(null);
        // Every captured view has had its tag cleared, and setRootTag then ties root to this
        // binding before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every earlier bit with 0x10, which every mask in executeBindings
                // contains, so the next pass recomputes and pushes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as long as any dirty bit waits for executeBindings.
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
        // Variable id 12 is the only one handled. Others return false with no side effect.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball Model) {
        // Bit 0x8 is in every read mask, so the detail field and both injury lists are re-read and
        // re-registered against the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding about property 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is detail, 1 is home injuries and 2 is away
        // injuries. A true return causes a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelV2HomeInjury((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo>) object, fieldId);
            case 2 :
                return onChangeModelV2AwayInjury((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        // Field id 0 sets bit 0x1, which feeds the 0x19 mask for names and logos. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelV2HomeInjury(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> ModelV2HomeInjury, int fieldId) {
        // Bit 0x2 is in 0x1e (outer container) and 0x1a (home views).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelV2AwayInjury(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> ModelV2AwayInjury, int fieldId) {
        // Bit 0x4 is in 0x1e and 0x1c, and also reaches the home block because the outer flag
        // needs both lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Blocks run only for set mask bits. Derived bits such as 0x40 or 0x2000 live only in the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that land during the pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel keeps every block in this pass on the same model.
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailCountBasketball Model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> modelDetail = null;
        com.kh.redball.data.BasketballMatchVo modelDetailGet = null;
        boolean modelDetailNotNull = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> modelV2HomeInjury = null;
        boolean modelV2HomeInjuryIsEmpty = false;
        boolean modelV2HomeInjuryIsEmptyNot = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerInjuryVo> modelV2AwayInjury = null;
        boolean modelV2AwayInjuryIsEmpty = false;
        boolean modelV2AwayInjuryIsEmptyNot = false;
        boolean modelV2HomeOrAwayInjuryIsEmptyNot = false;
        java.lang.String modelDetailHomeLogo = null;
        java.lang.String modelDetailHomeName = null;
        java.lang.String modelDetailAwayLogo = null;
        java.lang.String modelDetailAwayName = null;
        java.lang.String modelDetailNotNullHomeLogo = null;
        java.lang.String modelDetailNotNullHomeName = null;
        java.lang.String modelDetailNotNullAwayLogo = null;
        java.lang.String modelDetailNotNullAwayName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means all, model or detail.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Model != null) {
                        // read Model.detail
                        modelDetail = Model.getDetail();
                    }
                // Re-registering slot 0 follows the model's current detail field, so replacing
                // that field still routes changes here.
                updateRegistration(0, modelDetail);

                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }
                // A non-null detail adds 0x1540 (0x1000 away logo, 0x400 home logo, 0x100 away
                // name, 0x40 home name). A null one adds 0xaa0, which enables no getter, so all
                // four strings become "".
                modelDetailNotNull = modelDetailGet != null;
                if(modelDetailNotNull) {
                        dirtyFlags |= 0x1540L;
                }
                else {
                        dirtyFlags |= 0xaa0L;
                }
            }

            // 0x1e includes the away bit 0x4, because a change to the away list can flip the outer
            // flag, which is derived from the home flag first.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (Model != null) {
                        // read Model.v2HomeInjury
                        modelV2HomeInjury = Model.getV2HomeInjury();
                    }
                updateRegistration(1, modelV2HomeInjury);


                // With a null Model or null list, isEmpty stays false, so the home not-empty flag
                // is true.
                if(modelV2HomeInjury != null) {
                    // read ModelV2HomeInjury.isEmpty()
                    modelV2HomeInjuryIsEmpty = modelV2HomeInjury.isEmpty();
                }


                // read !ModelV2HomeInjury.isEmpty()
                modelV2HomeInjuryIsEmptyNot = !modelV2HomeInjuryIsEmpty;
                // A non-empty home list adds 0x4000 and settles the outer flag. An empty one adds
                // 0x2000, which forces an away read further down.
                if(modelV2HomeInjuryIsEmptyNot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x1c means all, model or away list. A home-only change skips this read, and the
            // 0x2000 block covers it when needed.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (Model != null) {
                        // read Model.v2AwayInjury
                        modelV2AwayInjury = Model.getV2AwayInjury();
                    }
                updateRegistration(2, modelV2AwayInjury);


                if(modelV2AwayInjury != null) {
                    // read ModelV2AwayInjury.isEmpty()
                    modelV2AwayInjuryIsEmpty = modelV2AwayInjury.isEmpty();
                }


                // read !ModelV2AwayInjury.isEmpty()
                modelV2AwayInjuryIsEmptyNot = !modelV2AwayInjuryIsEmpty;
            }
        }

        // Each getter runs only if the non-null branch added its bit, and the null check covers
        // passes that did not re-read detail.
        if ((dirtyFlags & 0x400L) != 0 && modelDetailGet != null) {
            // read Model.detail.getHomeLogo()
            modelDetailHomeLogo = modelDetailGet.getHomeLogo();
        }
        if ((dirtyFlags & 0x40L) != 0 && modelDetailGet != null) {
            // read Model.detail.getHomeName()
            modelDetailHomeName = modelDetailGet.getHomeName();
        }
        if ((dirtyFlags & 0x1000L) != 0 && modelDetailGet != null) {
            // read Model.detail.getAwayLogo()
            modelDetailAwayLogo = modelDetailGet.getAwayLogo();
        }
        // the away list only matters for the outer container when the home list is empty
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached when the home list is empty. Example: with home at 0 and away at 4, the
                // away flag becomes true and the outer container gets true.
                if (Model != null) {
                    // read Model.v2AwayInjury
                    modelV2AwayInjury = Model.getV2AwayInjury();
                }
            // If the list is null, the prior isEmpty value (false by default) is reused, giving
            // true.
            updateRegistration(2, modelV2AwayInjury);


            // read !ModelV2AwayInjury.isEmpty()
            modelV2AwayInjuryIsEmptyNot = !(modelV2AwayInjury != null ? modelV2AwayInjury.isEmpty() : modelV2AwayInjuryIsEmpty);
        }
        if ((dirtyFlags & 0x100L) != 0 && modelDetailGet != null) {
            // read Model.detail.getAwayName()
            modelDetailAwayName = modelDetailGet.getAwayName();
        }
        // A null detail turns all four values into "", so the views never receive null text or
        // logo strings.
        if ((dirtyFlags & 0x19L) != 0) {
            modelDetailNotNullHomeName = modelDetailNotNull ? modelDetailHomeName : "";
            modelDetailNotNullAwayName = modelDetailNotNull ? modelDetailAwayName : "";
            modelDetailNotNullAwayLogo = modelDetailNotNull ? modelDetailAwayLogo : "";
            modelDetailNotNullHomeLogo = modelDetailNotNull ? modelDetailHomeLogo : "";
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // If the home list is non-empty, the outer flag is true. Otherwise it falls back to
            // the away flag, so both empty gives false.
            modelV2HomeOrAwayInjuryIsEmptyNot = modelV2HomeInjuryIsEmptyNot ? true : modelV2AwayInjuryIsEmptyNot;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelV2HomeOrAwayInjuryIsEmptyNot);
        }
        // 0x1a means all, model or home list, so a change to the away list alone leaves the home
        // views as they are.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView10, modelV2HomeInjuryIsEmptyNot);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView7, modelV2HomeInjuryIsEmptyNot);
        }
        // 0x1c matches the away read mask, so these views update only when the away flag was
        // recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelV2AwayInjuryIsEmptyNot);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, modelV2AwayInjuryIsEmptyNot);
        }
        // mboundView3 and mboundView4 receive the away team's logo and name, and mboundView8 and
        // mboundView9 receive the home team's.
        if ((dirtyFlags & 0x19L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelDetailNotNullAwayLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelDetailNotNullAwayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView8, modelDetailNotNullHomeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView9, modelDetailNotNullHomeName);
        }
        // Only the 0x10 bit from invalidateAll leads here, so layout managers are set once per
        // full invalidation and not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcStqkAway, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcStqkHome, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Model.detail
        0x2L: Model.v2HomeInjury
        0x4L: Model.v2AwayInjury
        0x8L: model
        0x10L: all
        0x40L / 0x100L / 0x400L / 0x1000L: Model.detail.get() != null (home name, away name, home logo, away logo)
        0x20L / 0x80L / 0x200L / 0x800L: Model.detail.get() == null
        0x2000L: Model.v2HomeInjury.isEmpty()
        0x4000L: !Model.v2HomeInjury.isEmpty()
    flag mapping end*/
}
