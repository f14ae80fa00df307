/*
 * Keeps a basketball transfers panel in step with its model. The team names and logos come from
 * the model's detail value, and the home and away sections are shown or hidden by whether each
 * transfer list has entries. Setters and change callbacks only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the model parts the bits cover, re-registers the three observables and writes the views
 * through BaseDataBindingExpandKt helpers. Bits 0x1, 0x2 and 0x4 stand for the away list, the
 * detail and the home list, 0x8 for a new model and 0x10 for a full refresh.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.data.PlayerTransferVo;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailDataDetailTurnBasketballBindingImpl extends FragmentMatchLiveDetailDataDetailTurnBasketballBinding  {

    /**
     * Both are null, so there are no included layouts and no views looked up by id alone;
     * mapBindings locates all 13 views by their binding tags.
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
     * Views that executeBindings writes to directly; each suffix is the view's slot in the
     * bindings array built by mapBindings.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchLiveDetailDataDetailTurnBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array; the mboundView suffixes and slots 7 and 12 index
        // into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailTurnBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched, matching local field ids 0 to 2 in
        // onFieldChange; slots 12 and 7 are the two RecyclerViews kept by the parent class.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcTurnAway.setTag(null);
        this.rcTurnHome.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone matches every mask in executeBindings
                // (0x1f, 0x1d, 0x1a, 0x1c, 0x19 and 0x10), so everything is recomputed and the
                // layout managers are set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the model variable, the same id that setModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this layout
        // has no such variable.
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
            // 0x8 falls inside every mask except 0x10, so a new model redoes names, logos and
            // visibility but does not reset the layout managers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the away list, 1 the detail,
        // 2 the home list. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListTransferAway((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo>) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 2 :
                return onChangeModelListTransferHome((androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListTransferAway(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo> ModelListTransferAway, int fieldId) {
        // Only a BR._all notification marks the slot dirty; any other property id returns false.
        // The two methods below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListTransferHome(androidx.databinding.ObservableArrayList<com.kh.redball.data.PlayerTransferVo> ModelListTransferHome, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelFragmentMatchLiveDetailDataBasketball model = mModel;
        ObservableArrayList<PlayerTransferVo> modelListTransferAway = null;
        ObservableField<BasketballMatchVo> modelDetail = null;
        BasketballMatchVo modelDetailGet = null;
        boolean modelDetailGetNotNull = false;
        ObservableArrayList<PlayerTransferVo> modelListTransferHome = null;
        boolean modelListTransferAwayIsEmpty = false;
        boolean modelListTransferAwayNotEmpty = false;
        boolean modelListTransferHomeIsEmpty = false;
        boolean modelListTransferHomeNotEmpty = false;
        boolean showTransfer = false;
        String modelDetailHomeLogo = null;
        String modelDetailHomeName = null;
        String modelDetailAwayLogo = null;
        String modelDetailAwayName = null;
        String modelDetailHomeLogo1 = null;
        String modelDetailHomeName1 = null;
        String modelDetailAwayLogo1 = null;
        String modelDetailAwayName1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers the away list, the home list, the model and a full refresh. The home
            // list is included because showTransfer depends on both lists.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.listTransferAway
                        modelListTransferAway = model.getListTransferAway();
                    }
                // Points observer slot 0 at the current list, so later changes to that list reach
                // onFieldChange.
                updateRegistration(0, modelListTransferAway);


                    // When the model or the list is null, isEmpty stays false, so the list counts
                    // as not empty and its sections are shown.
                    if (modelListTransferAway != null) {
                        // read model.listTransferAway.isEmpty()
                        modelListTransferAwayIsEmpty = modelListTransferAway.isEmpty();
                    }
                if((dirtyFlags & 0x1dL) != 0) {
                    // 0x100 marks an away list with entries and 0x80 an empty one. Only 0x80
                    // triggers the home-list read further down, because showTransfer needs the
                    // home list only when the away list is empty.
                    if(!modelListTransferAwayIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !model.listTransferAway.isEmpty()
                    modelListTransferAwayNotEmpty = !modelListTransferAwayIsEmpty;
            }
            // 0x1a covers the detail, the model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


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
                    modelDetailGetNotNull = modelDetailGet != null;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelDetailGetNotNull) {
                            // 0x5440 is 0x4000 | 0x1000 | 0x400 | 0x40, which requests the reads
                            // below of the away logo, home logo, away name and home name. 0x2a20
                            // sets the bits for the other branch.
                            dirtyFlags |= 0x5440L;
                    }
                    else {
                            dirtyFlags |= 0x2a20L;
                    }
                }
            }
            // 0x1c covers the home list, the model and a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.listTransferHome
                        modelListTransferHome = model.getListTransferHome();
                    }
                updateRegistration(2, modelListTransferHome);


                    if (modelListTransferHome != null) {
                        // read model.listTransferHome.isEmpty()
                        modelListTransferHomeIsEmpty = modelListTransferHome.isEmpty();
                    }


                    // read !model.listTransferHome.isEmpty()
                    modelListTransferHomeNotEmpty = !modelListTransferHomeIsEmpty;
            }

                // 0x1000 is set only when the detail was non-null during this pass, so
                // modelDetailGet has already been read.
                if ((dirtyFlags & 0x1000L) != 0) {

                        if (modelDetailGet != null) {
                            // read model.detail.get().homeLogo
                            modelDetailHomeLogo = modelDetailGet.getHomeLogo();
                        }
                }
                if ((dirtyFlags & 0x40L) != 0) {

                        if (modelDetailGet != null) {
                            // read model.detail.get().homeName
                            modelDetailHomeName = modelDetailGet.getHomeName();
                        }
                }
            // Reads the home list even when the 0x1c block did not run. For example, a change to
            // the away list alone (0x1) that empties it adds 0x80, so the home list is read here
            // to decide showTransfer.
            if((dirtyFlags & 0x80L) != 0) {


                    if (model != null) {
                        // read model.listTransferHome
                        modelListTransferHome = model.getListTransferHome();
                    }
                updateRegistration(2, modelListTransferHome);


                    if (modelListTransferHome != null) {
                        // read model.listTransferHome.isEmpty()
                        modelListTransferHomeIsEmpty = modelListTransferHome.isEmpty();
                    }


                    // read !model.listTransferHome.isEmpty()
                    modelListTransferHomeNotEmpty = !modelListTransferHomeIsEmpty;
            }

                if ((dirtyFlags & 0x4000L) != 0) {

                        if (modelDetailGet != null) {
                            // read model.detail.get().awayLogo
                            modelDetailAwayLogo = modelDetailGet.getAwayLogo();
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                        if (modelDetailGet != null) {
                            // read model.detail.get().awayName
                            modelDetailAwayName = modelDetailGet.getAwayName();
                        }
                }
        }

        // without a loaded detail the names and logos are cleared
            if ((dirtyFlags & 0x1aL) != 0) {

                    if(modelDetailGetNotNull) {
                            modelDetailHomeName1 = modelDetailHomeName;
                    }
                    else {
                            modelDetailHomeName1 = "";
                    }
                    if(modelDetailGetNotNull) {
                            modelDetailAwayName1 = modelDetailAwayName;
                    }
                    else {
                            modelDetailAwayName1 = "";
                    }
                    if(modelDetailGetNotNull) {
                            modelDetailAwayLogo1 = modelDetailAwayLogo;
                    }
                    else {
                            modelDetailAwayLogo1 = "";
                    }
                    if(modelDetailGetNotNull) {
                            modelDetailHomeLogo1 = modelDetailHomeLogo;
                    }
                    else {
                            modelDetailHomeLogo1 = "";
                    }
            }
            // Example: the away list is empty and the home list has two items. Then
            // modelListTransferAwayNotEmpty is false, so the expression takes
            // modelListTransferHomeNotEmpty, which is true.
            if((dirtyFlags & 0x1dL) != 0) {
                    // shown when either team has transfers
                    showTransfer = modelListTransferAwayNotEmpty ? true : modelListTransferHomeNotEmpty;
            }

        if ((dirtyFlags & 0x1dL) != 0) {

            // This runs under 0x1d, the same mask that computed showTransfer, because a change to
            // either list can change it.
            BaseDataBindingExpandKt.baseShow(this.mboundView1, showTransfer);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The home values go to mboundView10 and mboundView9, and the away values go to
            // mboundView4 and mboundView3.
            BaseDataBindingExpandKt.baseText(this.mboundView10, modelDetailHomeName1);
            BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelDetailAwayLogo1);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelDetailAwayName1);
            BaseDataBindingExpandKt.baseSrc(this.mboundView9, modelDetailHomeLogo1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The home-team sections follow only the home list's non-empty state.
            BaseDataBindingExpandKt.baseShow(this.mboundView11, modelListTransferHomeNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView8, modelListTransferHomeNotEmpty);
        }
        // 0x19 covers the away list, the model and a full refresh. A change to the home list alone
        // (0x4) leaves these three views untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView2, modelListTransferAwayNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView5, modelListTransferAwayNotEmpty);
            BaseDataBindingExpandKt.baseShow(this.mboundView6, modelListTransferAwayNotEmpty);
        }
        // The RecyclerViews get their linear layout managers only on a full refresh, so setModel
        // and list changes do not replace them.
        if ((dirtyFlags & 0x10L) != 0) {

            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurnAway, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurnHome, false);
        }
    }
}
