/*
 * Holds this layout's views and keeps them in step with a ModelFragmentDatabaseFootball2 by means
 * of a bit set of pending changes. The constructor collects seven views, clears their tags and
 * calls invalidateAll, which starts the first binding pass. setModel and onFieldChange OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes those bits under the lock, reads
 * the two observable lists, registers listeners on them and passes their emptiness to baseShow on
 * mboundView1 and mboundView4. The layout managers of the two recycler views are set only in a
 * full pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentDatabaseFootball2BindingImpl extends FragmentDatabaseFootball2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values 5 and 6 are slots in the bindings array that mapBindings fills by view id;
        // the private constructor reads bindings[5] and bindings[6] for the tab layout and the
        // pager.
        sViewsWithIds.put(R.id.tb_layout, 5);
        sViewsWithIds.put(R.id.vp2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentDatabaseFootball2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array; the private constructor reads every slot from 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseFootball2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching localFieldId 0 (hot list) and 1
        // (collection list) in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcCollection.setTag(null);
        this.rcHot.setTag(null);
        setRootTag(root);
        // Without this call no pass would run until a model was set, and the recycler views would
        // never get their layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value; 0x8 falls
                // inside both masks 0xd and 0xe, so a full pass also re-reads both lists.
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
        // Only id 12 is taken, the same id setModel passes to notifyPropertyChanged; any other id
        // returns false to mark the variable as not part of this layout.
        if (12 == variableId) {
            setModel((com.kh.redball.views.database.model.ModelFragmentDatabaseFootball2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.database.model.ModelFragmentDatabaseFootball2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes the next pass read both of its
            // lists again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids follow the slots given to updateRegistration in
                // executeBindings: 0 is the hot list and 1 is the collection list.
                return onChangeModelListHotMathDatabase((androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo>) object, fieldId);
            case 1 :
                return onChangeModelListCollectionMathDatabase((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballCompetitionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListHotMathDatabase(androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo> ModelListHotMathDatabase, int fieldId) {
        // Only fieldId 0 sets the bit; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCollectionMathDatabase(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballCompetitionVo> ModelListCollectionMathDatabase, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so a change that arrives while
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FilterCompetitionVo> modelListHotMathDatabase = null;
        boolean modelListHotMathDatabaseEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballCompetitionVo> modelListCollectionMathDatabase = null;
        com.kh.redball.views.database.model.ModelFragmentDatabaseFootball2 model = mModel;
        boolean modelListCollectionMathDatabaseEmpty = false;
        boolean modelListCollectionMathDatabaseNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the hot list changed, the model was replaced, or all was
            // invalidated. A collection-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.listHotMathDatabase
                    modelListHotMathDatabase = model.getListHotMathDatabase();
                }
                // This runs even when the list is null, so slot 0 always follows the list the
                // current model holds, or none.
                updateRegistration(0, modelListHotMathDatabase);

                if (modelListHotMathDatabase != null) {
                    // read model.listHotMathDatabase.empty
                    modelListHotMathDatabaseEmpty = modelListHotMathDatabase.isEmpty();
                }
            }
            // 0xe is 0x2|0x4|0x8, the collection-side counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.listCollectionMathDatabase
                    modelListCollectionMathDatabase = model.getListCollectionMathDatabase();
                }
                updateRegistration(1, modelListCollectionMathDatabase);

                if (modelListCollectionMathDatabase != null) {
                    // read model.listCollectionMathDatabase.empty
                    modelListCollectionMathDatabaseEmpty = modelListCollectionMathDatabase.isEmpty();
                }

                // read !model.listCollectionMathDatabase.empty
                modelListCollectionMathDatabaseNotEmpty = !modelListCollectionMathDatabaseEmpty;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The two calls take opposite senses: mboundView1 gets "collection not empty" and
            // mboundView4 gets "hot list empty". For example, an empty hot list and a two-item
            // collection pass true to both views.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelListCollectionMathDatabaseNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelListHotMathDatabaseEmpty);
        }
        // Only invalidateAll sets 0x8, so a new model or a list change never resets the layout
        // managers. rcCollection receives the argument true and rcHot receives 3.
        if ((dirtyFlags & 0x8L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcCollection, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseGridLayoutManager(this.rcHot, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.listHotMathDatabase
        flag 1 (0x2L): model.listCollectionMathDatabase
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
