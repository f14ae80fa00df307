/*
 * Keeps the basketball index-number screen in step with its model: three title texts, a selectable
 * tab-like text view, and a no-data panel shown only when loading has finished and the list is
 * empty. Model fields are ObservableFields and an ObservableArrayList, registered under local ids
 * 0–5, and each change sets one bit in mDirtyFlags. setModel and invalidateAll also set bits and
 * request a rebind. executeBindings then takes and clears the bits and touches only the views
 * whose masks they hit. A click on the first view is forwarded back to the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.kh.redball.data.BeanIndexNumber;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the click Listener so that clicks on mboundView1 arrive in _internalCallbackOnClick.
 */
public class FragmentMatchLiveDetailIndexNumberBasketballBindingImpl extends FragmentMatchLiveDetailIndexNumberBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Bound from view slot 7 only when that slot holds a view, so code using it must allow null.
     */
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding mboundView61;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMatchLiveDetailIndexNumberBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots the layout is mapped into, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailIndexNumberBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six observable ids, 0 to 5, handled in onFieldChange; slot 0 is the root
        // refresh layout and slot 5 the list.
        super(bindingComponent, root, 6
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        Object temp_mboundView61 = bindings[7];
        this.mboundView61 = (temp_mboundView61 != null) ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) temp_mboundView61) : null;
        this.rcData.setTag(null);
        // Tags are cleared once each view reference is captured, and the root is then tagged with
        // this binding.
        setRootTag(root);
        // listeners
        mCallback42 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads every field and redoes the one-time setup.
                mDirtyFlags = 0x80L;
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
        // 12 is the same id setModel notifies with. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailIndexNumberBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailIndexNumberBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new model (or null) refreshes all views from
            // it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids passed to updateRegistration in executeBindings, for
        // example 3 for title1.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIndexNumberList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanIndexNumber>) object, fieldId);
            case 2 :
                return onChangeModelSelectionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only BR._all marks the view dirty; any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndexNumberList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanIndexNumber> ModelIndexNumberList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectionIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectionIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle1(androidx.databinding.ObservableField<java.lang.String> ModelTitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle2(androidx.databinding.ObservableField<java.lang.String> ModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle3(androidx.databinding.ObservableField<java.lang.String> ModelTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setModel cannot swap it halfway through this
        // pass.
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailIndexNumberBasketball Model = mModel;
        java.lang.String modelTitle1Get = null;
        java.lang.String modelTitle2Get = null;
        java.lang.String modelTitle3Get = null;
        boolean modelLoadOverGetBoolean0 = false;
        boolean baseShowModelIndexNumberListIsEmpty0 = false;
        java.lang.String colorStr = null;
        java.lang.String textColorStr = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 is 0x80, 0x40, 0x2 and 0x1, so a change to the list as well as to loadOver
            // re-evaluates loadOver here.
            if ((dirtyFlags & 0xc3L) != 0) {
                    // read Model.loadOver
                    ObservableField<java.lang.Boolean> modelLoadOver = null;
                    if (Model != null) {
                        modelLoadOver = Model.getLoadOver();
                    }
                    updateRegistration(0, modelLoadOver);

                    // read Model.loadOver.get()
                    java.lang.Boolean modelLoadOverGet = null;
                    if (modelLoadOver != null) {
                        modelLoadOverGet = modelLoadOver.get();
                    }
                    modelLoadOverGetBoolean0 = ViewDataBinding.safeUnbox(modelLoadOverGet);
                if((dirtyFlags & 0xc3L) != 0) {
                    if(modelLoadOverGetBoolean0) {
                            // 0x200 is set only in this local copy, and it is what lets the list
                            // block below run.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // 0xc4 covers selectionIndex (0x4), the model and full invalidation. A missing model
            // or null index unboxes to 0, so the view is styled as not selected.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read Model.selectionIndex
                    ObservableField<java.lang.Integer> modelSelectionIndex = null;
                    if (Model != null) {
                        modelSelectionIndex = Model.getSelectionIndex();
                    }
                    updateRegistration(2, modelSelectionIndex);

                    // read Model.selectionIndex.get()
                    java.lang.Integer modelSelectionIndexGet = null;
                    if (modelSelectionIndex != null) {
                        modelSelectionIndexGet = modelSelectionIndex.get();
                    }
                    // tab 1 is not the selected one
                    boolean notSelected = ViewDataBinding.safeUnbox(modelSelectionIndexGet) != 1;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(notSelected) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // When the index is 1 the second colour of each pair is used, otherwise the first;
                // both strings go to mboundView1 below.
                colorStr = ((notSelected) ? ("#F8F8F8") : ("#FFE8E8"));
                textColorStr = ((notSelected) ? ("#5A5A5A") : ("#E44331"));
            }
            // Each title has its own bit. For example, a title2 change sets 0x10, which hits only
            // 0xd0, so only mboundView3 is updated and the no-data panel is left alone.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read Model.title1
                    ObservableField<java.lang.String> modelTitle1 = null;
                    if (Model != null) {
                        modelTitle1 = Model.getTitle1();
                    }
                    updateRegistration(3, modelTitle1);

                    // read Model.title1.get()
                    if (modelTitle1 != null) {
                        modelTitle1Get = modelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read Model.title2
                    ObservableField<java.lang.String> modelTitle2 = null;
                    if (Model != null) {
                        modelTitle2 = Model.getTitle2();
                    }
                    updateRegistration(4, modelTitle2);

                    // read Model.title2.get()
                    if (modelTitle2 != null) {
                        modelTitle2Get = modelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read Model.title3
                    ObservableField<java.lang.String> modelTitle3 = null;
                    if (Model != null) {
                        modelTitle3 = Model.getTitle3();
                    }
                    updateRegistration(5, modelTitle3);

                    // read Model.title3.get()
                    if (modelTitle3 != null) {
                        modelTitle3Get = modelTitle3.get();
                    }
            }
        }
        boolean baseShowModelLoadOverGetBoolean0ModelIndexNumberListIsEmpty0 = false;

        // The list is read and re-registered only while loadOver is true. When it is false,
        // emptiness keeps its default of false, so the panel is hidden no matter what the list
        // holds.
        if ((dirtyFlags & 0x200L) != 0) {

                    // read Model.indexNumberList
                    ObservableArrayList<BeanIndexNumber> modelIndexNumberList = null;
                    if (Model != null) {
                        modelIndexNumberList = Model.getIndexNumberList();
                    }
                    updateRegistration(1, modelIndexNumberList);

                    if (modelIndexNumberList != null) {
                        // read Model.indexNumberList.isEmpty()
                        baseShowModelIndexNumberListIsEmpty0 = modelIndexNumberList.isEmpty();
                    }
        }

        // the no-data view shows only once loading is over and the list is empty
        if((dirtyFlags & 0xc3L) != 0) {
                    // Example: loadOver true and an empty list give true; loadOver true with one
                    // item, or loadOver false, give false.
                    baseShowModelLoadOverGetBoolean0ModelIndexNumberListIsEmpty0 = modelLoadOverGetBoolean0 && baseShowModelIndexNumberListIsEmpty0;
        }

        // Only the full-invalidation bit reaches here, because no model field drives the listener
        // or the layout manager, so they are set up once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
                this.mboundView1.setOnClickListener(mCallback42);
                BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcData, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Drawable colour and text colour are applied together, so the two never show
                // different selection states.
                BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView1, colorStr);
                BaseDataBindingExpandKt.baseTextColor(this.mboundView1, textColorStr);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                BaseDataBindingExpandKt.baseText(this.mboundView2, modelTitle1Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                BaseDataBindingExpandKt.baseText(this.mboundView3, modelTitle2Get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                BaseDataBindingExpandKt.baseText(this.mboundView4, modelTitle3Get);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
                // Shares the 0xc3 mask with the loadOver read, so the panel is recomputed whenever
                // loadOver, the list, the model or everything changes.
                BaseDataBindingExpandKt.baseShow(this.mboundView6, baseShowModelLoadOverGetBoolean0ModelIndexNumberListIsEmpty0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailIndexNumberBasketball Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // Clicks that arrive before setModel, or after it is given null, do nothing.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {



            // sourceId is not checked, so any click routed here sets the index to 1.
            Model.setIndex(1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.loadOver
        flag 1 (0x2L): model.indexNumberList
        flag 2 (0x4L): model.selectionIndex
        flag 3 (0x8L): model.title1
        flag 4 (0x10L): model.title2
        flag 5 (0x20L): model.title3
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.loadOver.get() is false
        flag 9 (0x200L): model.loadOver.get() is true
        flag 10 (0x400L): model.selectionIndex.get() == 1
        flag 11 (0x800L): model.selectionIndex.get() != 1
        flag 12 (0x1000L): model.selectionIndex.get() == 1
        flag 13 (0x2000L): model.selectionIndex.get() != 1
    flag mapping end*/
}
