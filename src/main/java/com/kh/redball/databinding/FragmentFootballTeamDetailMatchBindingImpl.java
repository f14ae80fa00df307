/*
 * Shows either a RecyclerView of matches or a no-data view, driven by the model's observable match
 * list and its loadOver flag. Two observables sit in local field slots: 0 for loadOver and 1 for
 * matchVoList. Their change callbacks set dirty bits 0x1 and 0x2, setModel sets 0x4, and
 * invalidateAll sets 0x8. executeBindings takes and clears those bits, recomputes emptiness, adds
 * a private bit 0x20 when the list is empty or 0x10 otherwise, and only then reads loadOver. The
 * list view gets true when the list is not empty; the no-data view gets true only when the list is
 * empty and loadOver is true.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.kh.redball.data.FootballMatchVo;

public class FragmentFootballTeamDetailMatchBindingImpl extends FragmentFootballTeamDetailMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_seasons, 4);
        sViewsWithIds.put(R.id.stv_choose_year, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout noDataLayout;
    @Nullable
    private final com.kh.redball.databinding.NoDataBinding noDataBinding;

    /**
     * Only bits 0x1 to 0x8 are stored here; 0x10 and 0x20 exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFootballTeamDetailMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFootballTeamDetailMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // 2 reserves the two observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        this.baseRcList.setTag(null);
        this.baseSmRefresh.setTag(null);
        this.noDataLayout = (android.widget.LinearLayout) bindings[2];
        this.noDataLayout.setTag(null);
        // The included no-data layout gets its own binding only when slot 3 was filled; otherwise
        // this field stays null.
        this.noDataBinding = bindings[3] != null ? com.kh.redball.databinding.NoDataBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x8, which is also the only bit that runs the
                // layout-manager setup in executeBindings.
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
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailMatch Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for loadOver, 1 for
        // matchVoList; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelMatchVoList((androidx.databinding.ObservableArrayList<FootballMatchVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class the binding is
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchVoList(androidx.databinding.ObservableArrayList<FootballMatchVo> ModelMatchVoList, int fieldId) {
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
        java.lang.Boolean modelLoadOverGet = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentFootballTeamDetailMatch model = mModel;
        androidx.databinding.ObservableArrayList<FootballMatchVo> modelMatchVoList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
        boolean modelMatchVoListIsEmpty = false;
        boolean modelMatchVoListIsEmptyBooleanTrueModelLoadOver = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.matchVoList
                    modelMatchVoList = model.getMatchVoList();
                }
                // Re-registers slot 1 on every pass, so a replaced list object is observed in
                // place of the old one.
                updateRegistration(1, modelMatchVoList);


                // A null list counts as not empty, so with a null model the RecyclerView gets true
                // and the no-data view gets false.
                if (modelMatchVoList != null) {
                    // read model.matchVoList.isEmpty()
                    modelMatchVoListIsEmpty = modelMatchVoList.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(modelMatchVoListIsEmpty) {
                        // Records which branch the emptiness took, so the loadOver block below
                        // runs only for an empty list.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Mask 0xe leaves out 0x1: a loadOver change alone cannot change emptiness, so the
            // RecyclerView visibility is not reapplied.
            if ((dirtyFlags & 0xeL) != 0) {
                // read !model.matchVoList.isEmpty()
                modelMatchVoListIsEmptyBooleanTrueModelLoadOver = !modelMatchVoListIsEmpty;
            }
        }
        // model.loadOver is only read and observed while the list is empty
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }

                updateRegistration(0, modelLoadOver);


                if (modelLoadOver != null) {
                    // read model.loadOver.get()
                    modelLoadOverGet = modelLoadOver.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadOver.get())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8, that is in the constructor's first bind or after
            // invalidateAll, never on a plain model or list change.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.baseRcList, modelMatchVoListIsEmptyBooleanTrueModelLoadOver);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: with the list empty, loadOver becoming true sets bit 0x1, which passes
            // 0xf. Emptiness then adds 0x20, loadOver reads true, and baseShow gets true here,
            // while the RecyclerView call is skipped. With a non-empty list the unboxed value
            // stays false, so this gets false.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.noDataLayout, androidxDatabindingViewDataBindingSafeUnboxModelLoadOverGet && modelMatchVoListIsEmpty);
        }
    }

}
