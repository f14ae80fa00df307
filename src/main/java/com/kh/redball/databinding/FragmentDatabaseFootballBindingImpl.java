/*
 * Implements the football database binding by keeping one dirty bit per source of change and
 * recomputing only the views those bits affect. Bits 0x1, 0x2 and 0x4 mark a change in the hot
 * list, the collection list and the match-count field; 0x8 marks a new model and 0x10 a full
 * refresh. setModel and the three onChange handlers set bits under the object lock and request a
 * rebind. executeBindings then takes and clears the bits, rereads the model, re-registers its
 * observables in slots 0 to 2, and passes the results to the baseShow, baseText and layout-manager
 * helpers.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentDatabaseFootballBindingImpl extends FragmentDatabaseFootballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab bar and the row layout are found by id rather than by binding tag, and go into
        // slots 8 and 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 8);
        sViewsWithIds.put(R.id.ll_rc, 9);
    }
    /**
     * Unnamed bound views from slots 1, 4 and 6: the first gets the collection flag, the second
     * the hot-list empty flag, the third the match count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentDatabaseFootballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array, one slot per tagged or
        // id-listed view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: hot list, collection
        // list and match count.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // Clearing the tags that marked views for mapBindings and then tagging the root lets the
        // root view later be matched to this binding object.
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
        // Schedules the first binding pass, so every view gets its initial state even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value. 0x10 alone is enough
                // because it lies in every mask that executeBindings tests.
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
        // 1 is the id of the "model" variable
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabaseFootball) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseFootball Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in all three read masks (0x19, 0x1a, 0x1c), so a new model makes the next
            // pass reread both lists and the match count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so these
        // cases must stay in step with those calls.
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
        // fieldId 0 is the change id reported for a whole-value change. Returning true tells the
        // caller that a rebind is needed.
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
        // Taking the snapshot and clearing it under the lock means a change that arrives while the
        // views update sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.database.model.ModelFragmentDatabaseFootball Model = mModel;
        java.lang.String modelMatchNumGet = null;
        boolean modelListCollectionMathDatabaseNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> modelMatchNum = null;
        boolean modelListCollectionMathDatabaseIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase> modelListCollectionMathDatabase = null;
        boolean modelListHotMathDatabaseIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMatchDataBase> modelListHotMathDatabase = null;

        // 0x1f is the union of all five bits. Each nested mask combines one source bit with the
        // model bit 0x8 and the refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read model.listHotMathDatabase
                        modelListHotMathDatabase = Model.getListHotMathDatabase();
                    }
                    // Ties the current hot list to slot 0, so its changes reach onFieldChange case
                    // 0; a replaced list moves the registration to the new object.
                    updateRegistration(0, modelListHotMathDatabase);


                    // With a null model or a null list the empty flag stays false.
                    if (modelListHotMathDatabase != null) {
                        // read model.listHotMathDatabase.isEmpty()
                        modelListHotMathDatabaseIsEmpty = modelListHotMathDatabase.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read model.listCollectionMathDatabase
                        modelListCollectionMathDatabase = Model.getListCollectionMathDatabase();
                    }
                    updateRegistration(1, modelListCollectionMathDatabase);


                    if (modelListCollectionMathDatabase != null) {
                        // read model.listCollectionMathDatabase.isEmpty()
                        modelListCollectionMathDatabaseIsEmpty = modelListCollectionMathDatabase.isEmpty();
                    }
                    // Because the empty flag stays false for a null model or list, this value is
                    // true in those cases.
                    modelListCollectionMathDatabaseNotEmpty = !modelListCollectionMathDatabaseIsEmpty;
            }
            // Example: only the match count changes, so dirtyFlags is 0x4. 0x19 and 0x1a give
            // zero, so only this block and the baseText call below run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read model.matchNum
                        modelMatchNum = Model.getMatchNum();
                    }
                    updateRegistration(2, modelMatchNum);


                    if (modelMatchNum != null) {
                        // read model.matchNum.get()
                        modelMatchNumGet = modelMatchNum.get();
                    }
            }
        }
        // Each apply step reuses its read mask, so a view is touched only in passes where its
        // source was reread.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelListCollectionMathDatabaseNotEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelListHotMathDatabaseIsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelMatchNumGet);
        }
        // Layout managers depend on nothing in the model, so they are set only on a full refresh.
        // The collection and left lists get baseLinearLayoutManager with true and false; the hot
        // and right lists get a three-column grid.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcCollection, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcHot, 3);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcLeft, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcRight, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
