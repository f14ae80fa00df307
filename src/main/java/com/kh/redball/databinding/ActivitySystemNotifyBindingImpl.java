/*
 * Binds the system notification screen to a ModelActivitySystemNotify. The message list view is
 * shown while model.list has items. A second container is shown only when the list is empty and
 * model.loadOver is true. The list is registered in slot 0 and loadOver in slot 1, and their
 * changes set bits through onFieldChange. executeBindings reads the list first and uses its
 * emptiness to decide whether loadOver is read at all, using two extra bits that live only in its
 * local copy of the flags.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivitySystemNotifyBindingImpl extends ActivitySystemNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views with ids get slots 4 and 5. The constructor reads slot 3 as the root of
        // the included title layout.
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivitySystemNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, list, container, title root, refresh layout and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySystemNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots, matching the list at id 0 and loadOver at id 1.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // When slot 3 is empty the title binding is null, so any use must check for it.
        this.mboundView1 = (bindings[3] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[3]) : null;
        this.rcList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is also the only bit that sets the list's layout
                // manager, so it must be set at construction.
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
        // Accepts only id 12, the id announced by setModel; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivitySystemNotify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivitySystemNotify Model) {
        mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model. It lies in both 0xf and 0xd, so the list, the container
            // and the list view's visibility are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on the slot order used by updateRegistration: slot 0 is the list and slot
        // 1 is loadOver.
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMessageV2>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMessageV2> ModelList, int fieldId) {
        // fieldId 0 is how a change to the observed list or field arrives here. Only then is a bit
        // set and true returned.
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
        com.kh.redball.views.mine.model.ModelActivitySystemNotify model = mModel;
        boolean modelListEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = false;
        boolean showVisible = false;
        boolean modelListEmptyModelLoadOverFalse = false;
        java.lang.Boolean modelLoadOverGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanMessageV2> modelList = null;

        // 0xf covers list, loadOver, model and full refresh. A change to loadOver alone still
        // re-reads the list, because the container's value depends on whether the list is empty.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (model != null) {
                        // read model.list
                        modelList = model.getList();
                    }
                    updateRegistration(0, modelList);


                    // A null model or null list leaves modelListEmpty false, so the screen behaves
                    // as if the list had items: loadOver is not read and the container gets false.
                    if (modelList != null) {
                        // read model.list.empty
                        modelListEmpty = modelList.isEmpty();
                    }
                // This repeats the outer test, so it always runs here. It sets 0x20 when the list
                // is empty and 0x10 otherwise; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0xfL) != 0) {
                    if(modelListEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // 0xd is 0x8, 0x4 and 0x1, with no loadOver bit. A change to loadOver alone therefore
            // leaves the list view's visibility untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read !model.list.empty
                    showVisible = !modelListEmpty;
            }
        }
        // loadOver is read and registered in slot 1 only when the list is empty. While the list
        // has items, updateRegistration(1, ...) is not called in this pass.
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
                    androidxDatabindingViewDataBindingSafeUnboxModelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }

        // For example, an empty list with loadOver true gives true. An empty list with loadOver
        // null gives false through safeUnbox. A list with items gives false whatever loadOver
        // holds.
        if ((dirtyFlags & 0xfL) != 0) {
                // read model.list.empty ? model.loadOver.get() : false
                modelListEmptyModelLoadOverFalse = modelListEmpty ? androidxDatabindingViewDataBindingSafeUnboxModelLoadOver : false;
        }

        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelListEmptyModelLoadOverFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, meaning the first pass or invalidateAll, not after
            // setModel or field changes.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // baseShow receives true exactly when the list exists and has items.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.rcList, showVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.list
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.list.empty ? model.loadOver.get() : false == false
        flag 5 (0x20L): model.list.empty ? model.loadOver.get() : false == true
    flag mapping end*/
}
