/*
 * Binds a news list screen's model to its views: a pull-to-refresh container, a recycler list and
 * an empty-state layout. setModel, or a change in either observed value (the model's list and its
 * loadOver field), sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The recycler
 * gets its layout manager only on a full invalidation, while its visibility and the empty layout
 * follow the list's emptiness.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentExpertNewsBindingImpl extends FragmentExpertNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no binding tag, so mapBindings finds it by id and stores it at slot 3 of
        // the four-slot array, which the constructor passes on as the superclass's image view.
        sViewsWithIds.put(R.id.imageView28, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public FragmentExpertNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpertNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the model's list and slot 1 its
        // loadOver field, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x8, so the first pass runs every binding, including the layout
        // manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12, the id setModel notifies, is accepted; any other id changes nothing
        // and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.expert.model.ModelFragmentExpertNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.expert.model.ModelFragmentExpertNews Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 means the model itself was replaced; it falls inside both the 0xf and 0xd
            // masks, so the recycler and the empty layout are both recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertNews>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertNews> ModelList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the list bit 0x1; returning true makes the base class schedule
            // a rebind, and false leaves it idle.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanExpertNews> modelList = null;
        boolean modelListIsEmpty = false;
        com.kh.redball.views.expert.model.ModelFragmentExpertNews model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelLoadOverGet = false;

        boolean modelListNot;
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.list
                    modelList = model.getList();
                }
                // Moves the slot 0 listener to the current list, so a later add or remove on it
                // reaches onFieldChange; a null list only drops the old listener.
                updateRegistration(0, modelList);


                if (modelList != null) {
                    // read model.list.empty
                    modelListIsEmpty = modelList.isEmpty();
                }
            // Bits 0x20 and 0x10 exist only in this local copy and record the branch taken: 0x20
            // means the list is empty and loadOver must be read below, and 0x10 means it is not
            // empty.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !model.list.empty
                modelListNot = !modelListIsEmpty;
        }
        else {
            modelListNot = false;
        }

        // loadOver is read and observed only for an empty list; with a non-empty list
        // modelLoadOverGet stays false.
        if ((dirtyFlags & 0x20L) != 0) {



                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(1, modelLoadOver);


                // safeUnbox turns a null Boolean into false, so an unset loadOver keeps the empty
                // layout hidden.
                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = ViewDataBinding.safeUnbox(modelLoadOver.get());
                }
        }
        // the empty view shows only when the list is empty and loading is over
        boolean modelListIsEmptyModelLoadOverGet = (dirtyFlags & 0xfL) != 0 && modelListIsEmpty && modelLoadOverGet;
        // Mask 0xd leaves out the loadOver bit 0x2. Flags of 0x2 alone give 0x2 & 0xd = 0, so only
        // the empty layout is updated. Flags of 0x1 with an empty list become 0x21, which passes
        // this test and passes false to baseShow for the recycler.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseDataBindingExpandKt.baseShow(this.baseRcList, modelListNot);
        }
        // Bit 0x8 is set only by invalidateAll, so the layout manager is applied once per full
        // invalidation and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BaseDataBindingExpandKt.baseShow(this.containerLayout, modelListIsEmptyModelLoadOverGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
