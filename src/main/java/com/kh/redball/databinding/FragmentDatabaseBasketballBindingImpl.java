/*
 * Keeps the basketball database fragment's views in step with its ModelFragmentDatabaseBasketball.
 * Two ObservableArrayLists (hot and collection) and the matchNum ObservableField are watched under
 * local ids 0 to 2. Their changes, setModel and invalidateAll set bits in mDirtyFlags, and
 * executeBindings reads the snapshot to decide which texts and show flags to refresh. Layout
 * managers for the four RecyclerViews are applied only on full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentDatabaseBasketballBindingImpl extends FragmentDatabaseBasketballBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here so mapBindings stores
        // them at fixed slots: tb_layout at 8 and ll_rc at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 8);
        sViewsWithIds.put(R.id.ll_rc, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bits: 0x1 hot list, 0x2 collection list, 0x4 matchNum, 0x8 model replaced, 0x10 full
     * invalidation; the -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentDatabaseBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 come from binding tags and 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, one per watched observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // Clears the marker tags mapBindings used, but only on views with binding expressions;
        // tbLayout and llRc were found by id and keep their tags.
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcCollection.setTag(null);
        this.rcHot.setTag(null);
        this.rcLeft.setTag(null);
        this.rcRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which falls inside every mask in executeBindings, so all values
                // are re-read and the layout managers are set.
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
        // Only variable id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model re-reads both lists and
            // matchNum.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local id 0 to the hot list (0x1), 1 to the collection list (0x2) and 2 to matchNum
        // (0x4); unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListHotMathDatabase((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase>) object, fieldId);
            case 1 :
                return onChangeModelListCollectionMathDatabase((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase>) object, fieldId);
            case 2 :
                return onChangeModelMatchNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListHotMathDatabase(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase> ModelListHotMathDatabase, int fieldId) {
        // Field id 0 is what the list and field listeners report for a change, so adding to or
        // removing from the hot list marks 0x1. The other two handlers work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCollectionMathDatabase(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase> ModelListCollectionMathDatabase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchNum(androidx.databinding.ObservableField<java.lang.String> ModelMatchNum, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that lands during binding sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball model = mModel;
        // model.matchNum
        androidx.databinding.ObservableField<java.lang.String> modelMatchNum = null;
        // model.listHotMathDatabase.isEmpty()
        boolean modelListHotMathDatabaseListIsEmpty = false;
        // model.listCollectionMathDatabase
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase> modelListCollectionMathDatabase = null;
        // model.listHotMathDatabase
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase> modelListHotMathDatabase = null;
        // model.listCollectionMathDatabase.isEmpty()
        boolean modelListCollectionMathDatabaseListIsEmpty = false;
        // !model.listCollectionMathDatabase.isEmpty()
        boolean modelListCollectionMathDatabaseListIsEmptyNot = false;
        // model.matchNum.get()
        java.lang.String modelMatchNumGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: adding an item to the collection list sets 0x2; 0x2 & 0x19 and 0x2 & 0x1c
            // are zero and only 0x1a matches, so only mboundView1's show flag is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (model != null) {
                        // read model.listHotMathDatabase
                        modelListHotMathDatabase = model.getListHotMathDatabase();
                    }
                    // Re-registers the change listener on the current list, or detaches it when
                    // null is passed because the model is missing.
                    updateRegistration(0, modelListHotMathDatabase);


                    // With a null model or list this stays false, so mboundView4 is passed false
                    // rather than the value for an empty list.
                    if (modelListHotMathDatabase != null) {
                        // read model.listHotMathDatabase.isEmpty()
                        modelListHotMathDatabaseListIsEmpty = modelListHotMathDatabase.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.listCollectionMathDatabase
                        modelListCollectionMathDatabase = model.getListCollectionMathDatabase();
                    }
                    updateRegistration(1, modelListCollectionMathDatabase);


                    // With a null model or list, isEmpty stays false and its negation below
                    // becomes true, so mboundView1 is passed true exactly as for a non-empty list.
                    if (modelListCollectionMathDatabase != null) {
                        // read model.listCollectionMathDatabase.isEmpty()
                        modelListCollectionMathDatabaseListIsEmpty = modelListCollectionMathDatabase.isEmpty();
                    }


                    // read !model.listCollectionMathDatabase.isEmpty()
                    modelListCollectionMathDatabaseListIsEmptyNot = !modelListCollectionMathDatabaseListIsEmpty;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.matchNum
                        modelMatchNum = model.getMatchNum();
                    }
                    // Keeps the listener on the current matchNum field, so later set calls mark
                    // bit 0x4.
                    updateRegistration(2, modelMatchNum);


                    if (modelMatchNum != null) {
                        // read model.matchNum.get()
                        modelMatchNumGet = modelMatchNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives true when the collection list has items (or is missing, as traced above)
            // and false when it is empty.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelListCollectionMathDatabaseListIsEmptyNot);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the hot list's own isEmpty, not its negation, the reverse of mboundView1's
            // input.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelListHotMathDatabaseListIsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or field passes a null string to baseText.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelMatchNumGet);
        }
        // Only a full invalidation reaches here, so layout managers are set once after
        // construction or invalidateAll, not each time data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // rcCollection and rcLeft get the linear helper with true and false respectively;
            // rcHot and rcRight both get the grid helper with 3.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcCollection, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcHot, 3);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcRight, 3);
        }
    }
}
