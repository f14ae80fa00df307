/*
 * Binds a basketball player-data fragment layout to its model by watching the model's loadOver
 * flag and listRight list, and decides what baseShow receives for the list view and for a separate
 * ConstraintLayout panel. setModel and the two observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and recomputes only the values those bits touch. The list gets true when it is non-empty; the
 * panel gets true only when the list is empty and loadOver holds true.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchDetailPlayerDataBasketball4BindingImpl extends FragmentMatchDetailPlayerDataBasketball4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression: the refresh layout goes to slot 3 and
        // the image to slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 3);
        sViewsWithIds.put(R.id.imageView28, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Root LinearLayout from slot 0; it is kept here because the base class exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchDetailPlayerDataBasketball4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 root, 1 list, 2 panel, 3 refresh layout, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailPlayerDataBasketball4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for loadOver and slot 1 for listRight,
        // matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first full binding pass so the views reflect the model before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings (0xe, 0xf) contains 0x8, and the layout-manager step tests 0x8
                // by itself.
                mDirtyFlags = 0x8L;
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
        // 12 is the model variable id; any other id is ignored and returns false. An object of the
        // wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball4 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a replaced model; notifyPropertyChanged(12) informs listeners of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for loadOver, 1 for listRight;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelListRight((androidx.databinding.ObservableArrayList<com.kh.redball.data.SeasonSingleDoubleVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1 and returns true so that a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRight(androidx.databinding.ObservableArrayList<com.kh.redball.data.SeasonSingleDoubleVo> ModelListRight, int fieldId) {
        // Same rule as for loadOver, but it sets bit 0x2 for the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball4 Model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.SeasonSingleDoubleVo> modelListRight = null;
        boolean modelListRightEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelListRightIsEmpty = false;
        java.lang.Boolean modelLoadOverGet = null;
        boolean modelLoadOverGetBoolean = false;
        boolean modelListRightIsEmptyModelLoadOverGetBooleanFalse = false;

        // Any of the bits loadOver, listRight, model or full invalidation re-reads the list. A
        // null model or a null list leaves isEmpty false, so the list is then treated as
        // non-empty.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Model != null) {
                    // read Model.listRight
                    modelListRight = Model.getListRight();
                }
                // Registers the list in slot 1 so its changes come back through onFieldChange.
                updateRegistration(1, modelListRight);


                if (modelListRight != null) {
                    // read Model.listRight.isEmpty()
                    modelListRightIsEmpty = modelListRight.isEmpty();
                }
            // Records which branch of the later ternary is live: 0x20 for an empty list, 0x10
            // otherwise. Only 0x20 leads to reading loadOver.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelListRightIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe leaves out 0x1, because a loadOver change alone cannot alter the list's own
            // visibility value.
            if ((dirtyFlags & 0xeL) != 0) {

                // read !Model.listRight.isEmpty()
                modelListRightEmpty = !modelListRightIsEmpty;
            }
        }
        // loadOver is read and registered only when the list is empty, since otherwise the ternary
        // below yields false whatever it holds.
        if ((dirtyFlags & 0x20L) != 0) {


                if (Model != null) {
                    // read Model.loadOver
                    modelLoadOver = Model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read Model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.loadOver.get())
                modelLoadOverGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read Model.listRight.isEmpty() ? Model.loadOver.get() : false
                modelListRightIsEmptyModelLoadOverGetBooleanFalse = ((modelListRightIsEmpty) ? (modelLoadOverGetBoolean) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // The layout manager is applied only on a full invalidation, not when the model or
                // its fields change.
                BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // True when the list is non-empty or null.
                BaseDataBindingExpandKt.baseShow(this.baseRcList, modelListRightEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Carries the combined value: true only for an empty list once loadOver is true.
                BaseDataBindingExpandKt.baseShow(this.mboundView2, modelListRightIsEmptyModelLoadOverGetBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.listRight
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.listRight is not empty
        flag 5 (0x20L): model.listRight is empty
    flag mapping end*/
}
