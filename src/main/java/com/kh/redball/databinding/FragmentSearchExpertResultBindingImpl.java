/*
 * Keeps the expert search result screen in step with its model. The list gets a true show flag
 * when the model's expertList has items, and mboundView2 gets one only when the list is empty and
 * loadOver holds true. setModel and the two observable callbacks each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then snapshots the bits, reads only the model values those
 * bits need, re-registers listeners on expertList and loadOver, and hands the results to baseShow.
 * The list's linear layout manager is set only on full invalidation.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.data.BeanExpertV2;
import com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchExpertResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentSearchExpertResultBindingImpl extends FragmentSearchExpertResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView28 has an id but no binding expression, so it is found by id and lands in slot
        // 3 of the bindings array.
        sViewsWithIds.put(R.id.imageView28, 3);
    }
    /**
     * Kept private here since only executeBindings uses this layout, and the base class exposes no
     * handle for it.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Bits are 0x1 for an expertList change, 0x2 for a loadOver change, 0x4 for a replaced model
     * and 0x8 for full invalidation; executeBindings adds 0x10 or 0x20 locally for a non-empty or
     * empty list.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchExpertResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchExpertResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for expertList and slot 1 for loadOver, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which the 0xf, 0xd and 0x8 checks all
                // include, so every view binding is recomputed.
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
            setModel((ModelFragmentSearchExpertResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ModelFragmentSearchExpertResult Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marking 0x4 rather than 0x8 reruns the show bindings but not the layout manager
            // call.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 12 changed before the rebind is
        // queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the objects registered in executeBindings; an unknown slot
                // returns false and asks for no rebind.
                return onChangeModelExpertList((ObservableArrayList<BeanExpertV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpertList(ObservableArrayList<BeanExpertV2> ModelExpertList, int fieldId) {
        // Only fieldId 0 marks expertList dirty; returning true lets the base class queue a
        // rebind, while false means nothing follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadOver(ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Same rule as for expertList, setting bit 0x2 instead.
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
        ModelFragmentSearchExpertResult model = mModel;
        boolean modelExpertListEmpty = false;
        java.lang.Boolean modelLoadOverGet = null;
        ObservableArrayList<BeanExpertV2> modelExpertList = null;
        boolean baseShowBaseRcListAndModelExpertListIsNotEmpty = false;
        ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelLoadOverGetUnboxed = false;
        boolean baseShowMboundView2 = false;

        // Any of the four input bits means expertList must be reread; a null model or null list
        // leaves modelExpertListEmpty false, so it counts as non-empty.
        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.expertList
                    modelExpertList = model.getExpertList();
                }
                // Re-registering slot 0 moves the listener onto the current list object, or drops
                // it when the list is null.
                updateRegistration(0, modelExpertList);


                if (modelExpertList != null) {
                    // read model.expertList.isEmpty()
                    modelExpertListEmpty = modelExpertList.isEmpty();
                }
            // Records which way the empty check went, so loadOver below is read only for an empty
            // list.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelExpertListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 0xd leaves out 0x2, so a loadOver change on its own does not recompute the
                // list's show flag.
                if((dirtyFlags & 0xdL) != 0) {

                        // read !model.expertList.isEmpty()
                        baseShowBaseRcListAndModelExpertListIsNotEmpty = !modelExpertListEmpty;
                }
        }

        // When the list has items this block is skipped: loadOver is not read and its listener
        // slot is not updated.
        if ((dirtyFlags & 0x20L) != 0) {



                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(1, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadOver.get())
                modelLoadOverGetUnboxed = ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read model.expertList.isEmpty() ? model.loadOver.get() : false
                baseShowMboundView2 = ((modelExpertListEmpty) ? (modelLoadOverGetUnboxed) : (false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BaseDataBindingExpandKt.baseShow(this.baseRcList, baseShowBaseRcListAndModelExpertListIsNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes false once per full invalidation; model and field changes never repeat this
            // call.
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView2, baseShowMboundView2);
        }
    }
}
