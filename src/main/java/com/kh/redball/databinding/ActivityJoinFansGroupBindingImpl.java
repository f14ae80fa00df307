/*
 * Keeps a list screen's views in step with one model object. It shows the RecyclerView only while
 * the model's list has items, and it shows the second container only when that list is empty and
 * the model's loading flag is true. Changes arrive through setModel or through listeners on the
 * model's groupList and loadOver observables; each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityJoinFansGroupBindingImpl extends ActivityJoinFansGroupBinding  {

    /**
     * Stays null: the title layout in slot 3 is bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the refresh layout's id and the image's id to slots 4 and 5, so mapBindings puts those
     * views where the superclass constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_smRefresh, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Null when mapBindings found no view for slot 3.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;

    public ActivityJoinFansGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, slots 0 to 5, which the private constructor
        // indexes below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJoinFansGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; it must match the localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view; mboundView0 and mboundView2 get
        // the same treatment.
        this.baseRcList.setTag(null);
        this.mboundView01 = bindings[3] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit already drives every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the one setModel passes to notifyPropertyChanged; any other id returns false
        // and leaves the model alone.
        if (12 == variableId) {
            setModel((com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the list and the loading flag again and re-register
            // on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for groupList and 1
        // for loadOver.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGroupList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanTest>) object, fieldId);
            case 1 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGroupList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanTest> ModelGroupList, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and schedules nothing.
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
        // The bits are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadOverGet = null;
        com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanTest> modelGroupList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty = false;
        boolean modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.groupList
                    modelGroupList = model.getGroupList();
                }
                // Called even with null, so a listener on an old list is dropped when the model or
                // its list is replaced.
                updateRegistration(0, modelGroupList);


                // With a null model or list, isEmpty stays false, so the list counts as having
                // items and the empty view stays hidden.
                if (modelGroupList != null) {
                    // read model.groupList.isEmpty()
                    modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty = modelGroupList.isEmpty();
                }
            // The 0x20 and 0x10 bits are set only on this local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 0xd covers groupList, model and full refresh but not loadOver, so a change to
                // the loading flag alone never touches the list's visibility.
                if((dirtyFlags & 0xdL) != 0) {
                        // read !model.groupList.isEmpty()
                        modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty1 = !modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty;
                }
        }
        // The loading flag is read and registered only when the list is empty; otherwise its value
        // would be ignored anyway.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(1, modelLoadOver);


                // safeUnbox turns a null Boolean into false, so an unset flag keeps the empty view
                // hidden.
                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadOver.get())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        // the empty view is shown only when the list is empty and loading is over
        if ((dirtyFlags & 0xfL) == 0 || !modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty) {
                androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = false;
        }
        // Only a full refresh sets the layout manager again; model or list changes leave it as it
        // is.
        if ((dirtyFlags & 0x8L) != 0) {

            BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseDataBindingExpandKt.baseShow(this.baseRcList, modelGroupListEmptyJavaLangBooleanFalseModelGroupListIsEmpty1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after invalidateAll with an empty list and loadOver true, the flags are 0x8
            // | 0x20. The list is shown with false and this container with true.
            BaseDataBindingExpandKt.baseShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.groupList
        flag 1 (0x2L): model.loadOver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.groupList.isEmpty() is false
        flag 5 (0x20L): model.groupList.isEmpty() is true
    flag mapping end*/
}
