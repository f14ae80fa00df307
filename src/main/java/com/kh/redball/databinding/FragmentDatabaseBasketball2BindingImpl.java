/*
 * Binds a ModelFragmentDatabaseBasketball2 to the basketball database screen. Whether the hot list
 * and the collection list are empty decides the values passed to baseShow for two views, and two
 * RecyclerViews get layout managers. Besides handling setModel, the binding registers listeners on
 * both ObservableArrayLists, so adding or removing items sets a dirty bit and requests a rebind
 * without another setModel call. executeBindings then uses masks to redo only what a bit touches:
 * 0xd covers the hot list, 0xe the collection list, and 0x8 the layout manager setup. All bits
 * live in mDirtyFlags and are swapped under the instance lock.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kh.redball.R;
import com.kh.redball.data.BasketballCompetitionVo;
import com.kh.redball.data.FilterCompetitionVo;
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentDatabaseBasketball2BindingImpl extends FragmentDatabaseBasketball2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 5);
        // tb_layout and vp2 have ids but no expressions, so they take slots 5 and 6 after the five
        // tagged views, which is why 7 slots are requested below.
        sViewsWithIds.put(R.id.vp2, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;

    public FragmentDatabaseBasketball2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseBasketball2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 and 1 for the hot and collection lists. Slot 0 of the
        // mapped views is the root SmartRefreshLayout.
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[6]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcCollection.setTag(null);
        this.rcHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that triggers the layout manager setup. Because 0xd and 0xe
                // both contain it, a full invalidate also recomputes both list results.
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
        if (12 == variableId) {
            setModel((ModelFragmentDatabaseBasketball2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ModelFragmentDatabaseBasketball2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model rereads both lists and moves both
            // list listeners, but it does not reapply the layout managers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered list reports a change. The index is the slot passed to
        // updateRegistration, and returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListHotMathDatabase((ObservableArrayList<FilterCompetitionVo>) object, fieldId);
            case 1 :
                return onChangeModelListCollectionMathDatabase((ObservableArrayList<BasketballCompetitionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListHotMathDatabase(ObservableArrayList<FilterCompetitionVo> ModelListHotMathDatabase, int fieldId) {
        // List listeners report changes with field id 0; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCollectionMathDatabase(ObservableArrayList<BasketballCompetitionVo> ModelListCollectionMathDatabase, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListHotMathDatabaseIsEmpty = false;
        boolean modelListCollectionMathDatabaseIsEmptyModelListCollectionMathDatabaseIsEmpty = false;
        boolean modelListCollectionMathDatabaseIsEmpty = false;
        ObservableArrayList<BasketballCompetitionVo> modelListCollectionMathDatabase = null;
        ModelFragmentDatabaseBasketball2 model = mModel;
        ObservableArrayList<FilterCompetitionVo> modelListHotMathDatabase = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.listHotMathDatabase
                        modelListHotMathDatabase = model.getListHotMathDatabase();
                    }
                    // Moves the slot-0 listener onto the current hot list and drops it from any
                    // list the previous model returned; a null list leaves the slot without a
                    // listener.
                    updateRegistration(0, modelListHotMathDatabase);


                    // A null model or a null list leaves the value false, the same result as a
                    // non-empty list, so view 4 gets true only when the list exists and is empty.
                    if (modelListHotMathDatabase != null) {
                        // read model.listHotMathDatabase.isEmpty()
                        modelListHotMathDatabaseIsEmpty = modelListHotMathDatabase.isEmpty();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.listCollectionMathDatabase
                        modelListCollectionMathDatabase = model.getListCollectionMathDatabase();
                    }
                    updateRegistration(1, modelListCollectionMathDatabase);


                    // The collection result is negated before use: a list with 3 items gives
                    // isEmpty false, so view 1 receives true. An empty list gives false, and a
                    // null model or list gives true, because isEmpty stays false.
                    if (modelListCollectionMathDatabase != null) {
                        // read model.listCollectionMathDatabase.isEmpty()
                        modelListCollectionMathDatabaseIsEmpty = modelListCollectionMathDatabase.isEmpty();
                    }


                        // read !model.listCollectionMathDatabase.isEmpty()
                        modelListCollectionMathDatabaseIsEmptyModelListCollectionMathDatabaseIsEmpty = !modelListCollectionMathDatabaseIsEmpty;
            }
        }

        // Example: adding one item to the collection list sets only 0x2. Masks 0xf and 0xe match
        // but 0xd and 0x8 do not, so only view 1 is updated and the hot list is not read again.
        if ((dirtyFlags & 0xeL) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView1, modelListCollectionMathDatabaseIsEmptyModelListCollectionMathDatabaseIsEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseDataBindingExpandKt.baseShow(this.mboundView4, modelListHotMathDatabaseIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is, after invalidateAll: rcCollection gets
            // baseLinearLayoutManager with true and rcHot gets baseGridLayoutManager with 3. Model
            // or list changes never reapply them.
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcCollection, true);
            BaseDataBindingExpandKt.baseGridLayoutManager(this.rcHot, 3);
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
