/*
 * Binds a match-detail model to a scrolling view that groups four player-transfer lists into home
 * and away sections and shows each team's name and logo. The model exposes five observables: four
 * ObservableArrayList transfer lists and one ObservableField holding the match detail. Their
 * change callbacks, setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the dirty properties, derives
 * the show flags in a fixed order and passes them to the views through BaseDataBindingExpandKt.
 * Every read or write of mDirtyFlags is done while holding the instance lock.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.data.PlayerTransferVo;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Bit layout of mDirtyFlags: 0x1 transferAwayIn, 0x2 detail, 0x4 transferAwayOut, 0x8
 * transferHomeIn, 0x10 transferHomeOut, 0x20 model replaced, 0x40 full rebind. Higher bits are set
 * only on the local copy inside executeBindings, where they record which branch a derived value
 * took.
 */
public class FragmentMatchLiveDetailDataDetailTurnBindingImpl extends FragmentMatchLiveDetailDataDetailTurnBinding  {

    /**
     * Both tables stay null, so mapBindings receives no include layouts and no id-only views to
     * resolve.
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
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array unpacked in the
     * constructor. Indices 8, 12, 21 and 26 have no field here because those RecyclerViews are
     * handed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings collects the layout's views into a 28-slot array indexed 0 to 27, and the
     * private constructor unpacks that array by index.
     */
    public FragmentMatchLiveDetailDataDetailTurnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailTurnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that updateRegistration and onFieldChange
        // use; the RecyclerViews at indices 21, 26, 8 and 12 are passed to the superclass
        // constructor in that order.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, which frees
        // the tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rcTurnAwayAway.setTag(null);
        this.rcTurnAwayHome.setTag(null);
        this.rcTurnHomeAway.setTag(null);
        this.rcTurnHomeHome.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x40; the
        // first pass is then a full one, and that pass also installs the RecyclerView layout
        // managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own is enough, because every mask executeBindings tests against the
                // change bits contains it, so all properties are read and all views updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model variable id; any other id is ignored and reported back as false so the
        // caller knows it was not accepted.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        // The field is written before the flag is raised, so the pass that handles 0x20 sees the
        // new model and re-registers slots 0 to 4 against its observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change of property id 12 to listeners on this binding, then schedules the
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 transferAwayIn, 1
        // detail, 2 transferAwayOut, 3 transferHomeIn, 4 transferHomeOut. An unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransferAwayIn((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo>) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 2 :
                return onChangeModelTransferAwayOut((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo>) object, fieldId);
            case 3 :
                return onChangeModelTransferHomeIn((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo>) object, fieldId);
            case 4 :
                return onChangeModelTransferHomeOut((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; returning true tells the base class a rebind is needed,
     * and any other fieldId is ignored.
     */
    private boolean onChangeModelTransferAwayIn(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo> ModelTransferAwayIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the transferAwayIn handler, but for the detail field and bit 0x2.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAwayOut(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo> ModelTransferAwayOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferHomeIn(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo> ModelTransferHomeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferHomeOut(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo> ModelTransferHomeOut, int fieldId) {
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
        // Copying and clearing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local variable, so one pass works against a single model
        // even if setModel runs meanwhile.
        ModelFragmentMatchLiveDetailDataDetail model = mModel;
        ObservableArrayList<PlayerTransferVo> modelTransferAwayIn = null;
        // The isEmpty defaults are false, so a null model or a null list leaves the matching
        // has-transfer flag true.
        boolean modelTransferAwayInIsEmpty = false;
        FootballMatchVo modelDetailGet = null;
        int modelDetailIsNotNull = 0;
        ObservableArrayList<PlayerTransferVo> modelTransferAwayOut = null;
        boolean modelTransferAwayOutIsEmpty = false;
        ObservableArrayList<PlayerTransferVo> modelTransferHomeIn = null;
        boolean modelTransferHomeInIsEmpty = false;
        boolean hasTransferHomeOut = false;
        boolean hasTransferHomeIn = false;
        boolean hasTransferAwayOut = false;
        boolean hasTransferAwayIn = false;

        // When none of the seven change bits is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.transferAwayIn
                        modelTransferAwayIn = model.getTransferAwayIn();
                    }
                    // updateRegistration moves slot 0's listener onto the current list, or drops
                    // it when the list is null, so later list edits reach
                    // onChangeModelTransferAwayIn.
                    updateRegistration(0, modelTransferAwayIn);

                    if (modelTransferAwayIn != null) {
                        // read model.transferAwayIn.isEmpty()
                        modelTransferAwayInIsEmpty = modelTransferAwayIn.isEmpty();
                    }
                    hasTransferAwayIn = !modelTransferAwayInIsEmpty;
            }

            // Example: if detail.get() is non-null, bits 0x400, 0x4000, 0x10000 and 0x100000 are
            // set, and they gate the homeName, awayName, homeLogo and awayLogo getter calls below;
            // if it is null, the paired lower bits are set instead and no getter runs.
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableField<FootballMatchVo> modelDetail = null;
                    if (model != null) {
                        // read model.detail
                        modelDetail = model.getDetail();
                    }
                    updateRegistration(1, modelDetail);

                    if (modelDetail != null) {
                        // read model.detail.get()
                        modelDetailGet = modelDetail.get();
                    }

                    // read model.detail.get() != null
                    modelDetailIsNotNull = (modelDetailGet != null) ? 1 : 0;
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelDetailIsNotNull != 0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            // This block also runs on an awayIn change (0x1), because hasAwayTransfer, which is
            // bound under the same mask, needs a fresh hasTransferAwayOut. 0x1000 records a
            // non-empty list, and 0x800 an empty one, which forces awayIn to be read again further
            // down.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (model != null) {
                        // read model.transferAwayOut
                        modelTransferAwayOut = model.getTransferAwayOut();
                    }
                    updateRegistration(2, modelTransferAwayOut);

                    if (modelTransferAwayOut != null) {
                        // read model.transferAwayOut.isEmpty()
                        modelTransferAwayOutIsEmpty = modelTransferAwayOut.isEmpty();
                    }
                    hasTransferAwayOut = !modelTransferAwayOutIsEmpty;
                    if((dirtyFlags & 0x65L) != 0) {
                        if(!modelTransferAwayOutIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }

            // homeIn is read here only when homeIn itself, the model or the full pass is dirty.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.transferHomeIn
                        modelTransferHomeIn = model.getTransferHomeIn();
                    }
                    updateRegistration(3, modelTransferHomeIn);

                    if (modelTransferHomeIn != null) {
                        // read model.transferHomeIn.isEmpty()
                        modelTransferHomeInIsEmpty = modelTransferHomeIn.isEmpty();
                    }
                    hasTransferHomeIn = !modelTransferHomeInIsEmpty;
            }

            // homeOut is read on any list change because hasAnyTransfer depends on all four lists.
            // It records 0x100 when the list has entries and 0x80 when it is empty, and 0x80
            // triggers the homeIn read below.
            if ((dirtyFlags & 0x7dL) != 0) {

                    ObservableArrayList<PlayerTransferVo> modelTransferHomeOut = null;
                    if (model != null) {
                        // read model.transferHomeOut
                        modelTransferHomeOut = model.getTransferHomeOut();
                    }
                    updateRegistration(4, modelTransferHomeOut);

                    boolean modelTransferHomeOutIsEmpty = false;
                    if (modelTransferHomeOut != null) {
                        // read model.transferHomeOut.isEmpty()
                        modelTransferHomeOutIsEmpty = modelTransferHomeOut.isEmpty();
                    }
                    hasTransferHomeOut = !modelTransferHomeOutIsEmpty;
                    if((dirtyFlags & 0x7dL) != 0) {
                        if(!modelTransferHomeOutIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        }

        // read model.detail.get().homeLogo
        String modelDetailHomeLogo = ((dirtyFlags & 0x10000L) != 0 && modelDetailGet != null) ? modelDetailGet.getHomeLogo() : null;
        // read model.detail.get().homeName
        String modelDetailHomeName = ((dirtyFlags & 0x400L) != 0 && modelDetailGet != null) ? modelDetailGet.getHomeName() : null;

        // home-in is only needed when there is no home-out transfer
        if ((dirtyFlags & 0x80L) != 0) {
                // Example: if only transferHomeOut changed (dirty 0x10) and it is now empty, the
                // 0x68 branch did not run and hasTransferHomeIn is still false, so it is read here
                // to make hasHomeTransfer correct.
                if (model != null) {
                    // read model.transferHomeIn
                    modelTransferHomeIn = model.getTransferHomeIn();
                }
                updateRegistration(3, modelTransferHomeIn);
                // The flag computed above is used only when the list is null, so a null list still
                // yields true.
                hasTransferHomeIn = !((modelTransferHomeIn != null) ? modelTransferHomeIn.isEmpty() : modelTransferHomeInIsEmpty);
        }

        // read model.detail.get().awayLogo
        String modelDetailAwayLogo = ((dirtyFlags & 0x100000L) != 0 && modelDetailGet != null) ? modelDetailGet.getAwayLogo() : null;
        // read model.detail.get().awayName
        String modelDetailAwayName = ((dirtyFlags & 0x4000L) != 0 && modelDetailGet != null) ? modelDetailGet.getAwayName() : null;

        boolean hasHomeTransfer = false;
        if ((dirtyFlags & 0x7dL) != 0) {
                // When homeOut has entries, the result is true without consulting homeIn. 0x40000
                // marks true and 0x20000 marks false, and 0x20000 gates the awayOut read that
                // follows.
                hasHomeTransfer = hasTransferHomeOut ? true : hasTransferHomeIn;
                if((dirtyFlags & 0x7dL) != 0) {
                    if(hasHomeTransfer) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }

        String homeNameText = null;
        // When the detail is null, the home name, away name and both logos become empty strings,
        // so the views receive "" rather than values from an earlier match.
        if ((dirtyFlags & 0x62L) != 0) {
                homeNameText = (modelDetailIsNotNull != 0) ? modelDetailHomeName : "";
                if (modelDetailIsNotNull == 0) {
                    modelDetailAwayName = "";
                }
                if (modelDetailIsNotNull == 0) {
                    modelDetailHomeLogo = "";
                }
                if (modelDetailIsNotNull == 0) {
                    modelDetailAwayLogo = "";
                }
        }
        else {
                // These nulls are never applied, because the name and logo view block below uses
                // the same 0x62 mask and is skipped in this case.
                modelDetailAwayLogo = null;
                modelDetailHomeLogo = null;
                modelDetailAwayName = null;
        }

        // away-out is only needed when there is no home transfer
        if ((dirtyFlags & 0x20000L) != 0) {
                if (model != null) {
                    // read model.transferAwayOut
                    modelTransferAwayOut = model.getTransferAwayOut();
                }
                updateRegistration(2, modelTransferAwayOut);
                if (modelTransferAwayOut != null) {
                    // read model.transferAwayOut.isEmpty()
                    modelTransferAwayOutIsEmpty = modelTransferAwayOut.isEmpty();
                }
                hasTransferAwayOut = !modelTransferAwayOutIsEmpty;
                // 0x1000 and 0x800 are set again only when away lists, the model or the full pass
                // are dirty. After a homeOut-only change both stay clear, so the awayIn read below
                // then depends on 0x200000 alone.
                if((dirtyFlags & 0x65L) != 0) {
                    if(!modelTransferAwayOutIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        boolean hasHomeOrAwayOutTransfer = false;
        if ((dirtyFlags & 0x7dL) != 0) {
                // This combines home transfers with awayOut, again short-circuiting. 0x200000
                // (false) means awayIn must be read to settle hasAnyTransfer.
                hasHomeOrAwayOutTransfer = hasHomeTransfer ? true : hasTransferAwayOut;
                if((dirtyFlags & 0x7dL) != 0) {
                    if(hasHomeOrAwayOutTransfer) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }

        // away-in is only needed when no earlier list had a transfer
        if ((dirtyFlags & 0x200800L) != 0) {
                if (model != null) {
                    // read model.transferAwayIn
                    modelTransferAwayIn = model.getTransferAwayIn();
                }
                updateRegistration(0, modelTransferAwayIn);
                // As with homeIn, the earlier flag is used only for a null list, which therefore
                // counts as having transfers.
                hasTransferAwayIn = !((modelTransferAwayIn != null) ? modelTransferAwayIn.isEmpty() : modelTransferAwayInIsEmpty);
        }

        boolean hasAwayTransfer = false;
        if ((dirtyFlags & 0x65L) != 0) {
                // Away transfers exist if either awayOut or awayIn has entries; awayIn is checked
                // only when awayOut does not.
                hasAwayTransfer = hasTransferAwayOut ? true : hasTransferAwayIn;
        }

        boolean hasAnyTransfer = false;
        if ((dirtyFlags & 0x7dL) != 0) {
                // Example: if all four lists are empty, each has-flag is false, hasAnyTransfer is
                // false, and false is passed to mboundView1.
                hasAnyTransfer = hasHomeOrAwayOutTransfer ? true : hasTransferAwayIn;
        }

        // Each view block tests only the change bits its value depends on. For example, a
        // homeIn-only change (0x8) updates mboundView1, mboundView2 and mboundView5 and the homeIn
        // group, but no away views.
        if ((dirtyFlags & 0x7dL) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView1, hasAnyTransfer);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView10, hasTransferHomeOut);
            BaseDataBindingExpandKt.baseShow(this.mboundView11, hasTransferHomeOut);
            BaseDataBindingExpandKt.baseShow(this.mboundView13, hasTransferHomeOut);
            BaseDataBindingExpandKt.baseShow(this.rcTurnHomeHome, hasTransferHomeOut);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView14, hasAwayTransfer);
            BaseDataBindingExpandKt.baseShow(this.mboundView17, hasAwayTransfer);
        }
        // Names and logos go out together whenever the detail or model changes; both names have
        // already become "" if the detail was null.
        if ((dirtyFlags & 0x62L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView15, modelDetailAwayLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView16, modelDetailAwayName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelDetailHomeLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView4, homeNameText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView18, hasTransferAwayIn);
            BaseDataBindingExpandKt.baseShow(this.mboundView19, hasTransferAwayIn);
            BaseDataBindingExpandKt.baseShow(this.mboundView20, hasTransferAwayIn);
            BaseDataBindingExpandKt.baseShow(this.mboundView22, hasTransferAwayIn);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView2, hasHomeTransfer);
            BaseDataBindingExpandKt.baseShow(this.mboundView5, hasHomeTransfer);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView23, hasTransferAwayOut);
            BaseDataBindingExpandKt.baseShow(this.mboundView24, hasTransferAwayOut);
            BaseDataBindingExpandKt.baseShow(this.mboundView25, hasTransferAwayOut);
            BaseDataBindingExpandKt.baseShow(this.mboundView27, hasTransferAwayOut);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView6, hasTransferHomeIn);
            BaseDataBindingExpandKt.baseShow(this.mboundView7, hasTransferHomeIn);
            BaseDataBindingExpandKt.baseShow(this.mboundView9, hasTransferHomeIn);
            BaseDataBindingExpandKt.baseShow(this.rcTurnHomeAway, hasTransferHomeIn);
        }
        // Layout managers are attached only on a full pass (0x40), never on model or list changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurnAwayAway, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurnAwayHome, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurnHomeAway, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurnHomeHome, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
