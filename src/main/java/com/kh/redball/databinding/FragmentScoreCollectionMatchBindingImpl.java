/*
 * Drives the list and empty-state views of fragment_score_collection_match from a
 * ModelFragmentScopeCollectionMatch. The model's matchType picks the active list: listV2 when it
 * is 0, listBasketball otherwise. executeBindings reads and observes only that list. It gives
 * baseShow a true flag for baseRcList when the list has items, and for the mboundView2 container
 * only when the list is empty and the observed loadOver flag is true. setModel, invalidateAll and
 * the three field-change callbacks record their work as bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits, then derives branch bits in a local copy that gate each later
 * step.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentScoreCollectionMatchBindingImpl extends FragmentScoreCollectionMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the refresh layout and the image view, found by id; slots 0 to 2 are
        // bound views found by their tags.
        sViewsWithIds.put(R.id.base_smRefresh, 3);
        sViewsWithIds.put(R.id.imageView28, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state container whose flag is showEmpty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentScoreCollectionMatchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array matching the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCollectionMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for listBasketball, 1 for loadOver and 2 for listV2, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.baseRcList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies in 0x1f and 0x1d and alone triggers the
                // layout-manager setup.
                mDirtyFlags = 0x10L;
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
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeCollectionMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeCollectionMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks a new model; it lies in 0x1f and 0x1d, so the active list, the list flag
            // and the empty state are all recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits set on change: 0x1 for listBasketball, 0x2 for loadOver, 0x4 for listV2. List
        // listeners also report fieldId 0, so every add, remove or replace passes the checks
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListBasketball((androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelListV2((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListBasketball(androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo> ModelListBasketball, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 is outside 0x1d, so a loadOver change re-evaluates only the empty view and
                // leaves baseRcList alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListV2(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo> ModelListV2, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.kh.redball.views.scope.model.ModelFragmentScopeCollectionMatch model = mModel;
        boolean modelMatchTypeZero = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo> modelListBasketball = null;
        boolean modelListBasketballIsEmpty = false;
        boolean showList = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo> modelListV2 = null;
        boolean modelListV2IsEmpty = false;
        boolean showListV2 = false;
        boolean currentListIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        java.lang.Boolean modelLoadOverGetValue = null;
        boolean showEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                int modelMatchType = 0;

                // A null model reads as matchType 0, which selects the listV2 branch.
                if (model != null) {
                    // read model.matchType
                    modelMatchType = model.getMatchType();
                }


                // read model.matchType == 0
                modelMatchTypeZero = (modelMatchType) == (0);
                // Branch bits for the list flag: 0x40 when matchType is 0 (listV2), 0x20 otherwise
                // (listBasketball); set only when list, model or full-refresh bits are present.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (modelMatchTypeZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Branch bits for the emptiness choice: 0x100 for listV2, 0x80 for listBasketball;
                // together with 0x40 and 0x20 they decide which list is read below.
                if ((dirtyFlags & 0x1fL) != 0) {
                    if (modelMatchTypeZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0xa0 is 0x20 or 0x80, so the basketball list is read and observed only when matchType is
        // not 0.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (model != null) {
                    // read model.listBasketball
                    modelListBasketball = model.getListBasketball();
                }

                updateRegistration(0, modelListBasketball);


                if (modelListBasketball != null) {
                    // read model.listBasketball.isEmpty()
                    modelListBasketballIsEmpty = modelListBasketball.isEmpty();
                }

            if ((dirtyFlags & 0x20L) != 0) {
                // read !model.listBasketball.isEmpty()
                showList = !modelListBasketballIsEmpty;
            }
        }
        // 0x140 is 0x40 or 0x100, so listV2 is read and observed only when matchType is 0.
        if ((dirtyFlags & 0x140L) != 0) {

                if (model != null) {
                    // read model.listV2
                    modelListV2 = model.getListV2();
                }

                updateRegistration(2, modelListV2);


                if (modelListV2 != null) {
                    // read model.listV2.isEmpty()
                    modelListV2IsEmpty = modelListV2.isEmpty();
                }

            if ((dirtyFlags & 0x40L) != 0) {
                // read !model.listV2.isEmpty()
                showListV2 = !modelListV2IsEmpty;
            }
        }
        // With bits from 0x1d set, showList ends up as listV2's non-empty flag for matchType 0, or
        // keeps the basketball result otherwise; without them it is reset, and baseRcList is not
        // rebound in that case.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read model.matchType == 0 ? !model.listV2.isEmpty() : !model.listBasketball.isEmpty()
            if (modelMatchTypeZero) {
                showList = showListV2;
            }
        } else {
            showList = false;
        }
        // Takes the emptiness of the active list and records it as 0x400 when empty or 0x200 when
        // not.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read model.matchType == 0 ? model.listV2.isEmpty() : model.listBasketball.isEmpty()
            currentListIsEmpty = modelMatchTypeZero ? modelListV2IsEmpty : modelListBasketballIsEmpty;
            if (currentListIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // loadOver is read and observed only while the active list is empty; a null field or value
        // unboxes to false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }

                updateRegistration(1, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGetValue = modelLoadOver.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadOver.get())
                showEmpty = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGetValue);
        }
        // the empty view only shows for an empty list once loading is over
        if ((dirtyFlags & 0x1fL) == 0 || !currentListIsEmpty) {
            showEmpty = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-refresh bit 0x10 reaches this call, so the layout manager is applied
            // after construction or invalidateAll, not on ordinary changes.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, showList);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: matchType is 0, listV2 is empty and loadOver turns true, so dirty is 0x2.
            // That adds branch bit 0x100, listV2 is read as empty, 0x400 is set, and showEmpty
            // becomes true, giving mboundView2 true. baseRcList, outside mask 0x1d, is not
            // updated.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, showEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
