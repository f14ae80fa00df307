/*
 * Controls the notification screen's list and empty state from a model's message list and its
 * loadOver flag, both observed for changes. On each rebind the list is shown while it has items or
 * loading is not over, and the empty view only when the list is empty and loading is over. Dirty
 * bit 0x1 tracks the list, 0x2 loadOver, 0x4 the model and 0x8 a full invalidation. Only a full
 * invalidation also calls baseLinearLayoutManager on the RecyclerView.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityNotifyBindingImpl extends ActivityNotifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are read for bound views and the included title, 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable registrations: local id 0 for the message list and 1 for loadOver.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 3 holds the included title layout; its nested binding is built only when that view
        // exists.
        this.mboundView0 = (bindings[3] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so a full invalidation re-evaluates both
                // visibilities and also runs the layout-manager setup.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityNotify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityNotify Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A mutation of the observed list arrives here with fieldId 0 and sets bit 0x1.
                return onChangeModelList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMessageV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMessageV2> ModelList, int fieldId) {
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
        boolean modelListEmpty = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMessageV2> ModelList = null;
        com.kh.redball.views.mine.model.ModelActivityNotify model = mModel;
        boolean modelNotLoadOver = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver = null;
        java.lang.Boolean modelLoadOverGetValue = null;
        boolean modelLoadOver = false;
        boolean modelListNotEmpty = false;
        boolean showEmptyView = false;
        boolean showList = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Uses the whole 0xf mask, so even a loadOver change alone re-reads list
                // emptiness, which both final expressions depend on.
                if ((dirtyFlags & 0xfL) != 0) {

                        if (model != null) {
                            // read model.list
                            ModelList = model.getList();
                        }
                        updateRegistration(0, ModelList);


                        if (ModelList != null) {
                            // read model.list.empty
                            modelListEmpty = ModelList.isEmpty();
                        }
                    // Local bits: 0x80 for an empty list, 0x40 for a non-empty one; then 0x10 for
                    // empty and 0x20 for non-empty.
                    if((dirtyFlags & 0xfL) != 0) {
                        if(modelListEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !model.list.empty
                        modelListNotEmpty = !modelListEmpty;
                    if((dirtyFlags & 0xfL) != 0) {
                        if(modelListNotEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }

                // loadOver is read and registered only when the list is empty (0x80 or 0x10 set);
                // for example with three items only 0x40 and 0x20 are set, loadOver stays false
                // and its registration is left unchanged in this pass.
                if ((dirtyFlags & 0x90L) != 0) {

                        if (model != null) {
                            // read model.loadOver
                            ModelLoadOver = model.getLoadOver();
                        }
                        updateRegistration(1, ModelLoadOver);


                        if (ModelLoadOver != null) {
                            // read model.loadOver.get()
                            modelLoadOverGetValue = ModelLoadOver.get();
                        }


                        // read safeUnbox(model.loadOver.get())
                        modelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGetValue);
                    // safeUnbox turns a null Boolean into false; the negation is needed only when
                    // the list is empty (0x10).
                    if((dirtyFlags & 0x10L) != 0) {
                        // read !model.loadOver.get()
                        modelNotLoadOver = !modelLoadOver;
                    }
                }
        }

        // Examples: empty list with loadOver true gives showList false and showEmptyView true;
        // empty list with loadOver false gives list shown and empty view hidden; a non-empty list
        // is shown and the empty view hidden whatever loadOver holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !model.list.empty ? true : !model.loadOver.get()
                showList = ((modelListNotEmpty) ? (true) : (modelNotLoadOver));
                // read model.list.empty ? model.loadOver.get() : false
                showEmptyView = ((modelListEmpty) ? (modelLoadOver) : (false));
            // The ConstraintLayout at slot 2 follows showEmptyView and the RecyclerView follows
            // showList.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, showEmptyView);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcList, showList);
        }
        // Only on a full invalidation, so the layout manager is set up once per invalidateAll, not
        // on each list or loadOver change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
}
