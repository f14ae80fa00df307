/*
 * Binds the near-match header: home and away logos and names come from the FootballMatchVo held in
 * the model's observable detail field, and both lists get a vertical linear layout manager. Dirty
 * bits are 0x1 when the detail field's content changes, 0x2 when the model is replaced, and 0x4
 * for a full invalidation. executeBindings re-registers local field 0 on the current detail field
 * each pass, so replacing the model moves the change listener to the new field. A null model or a
 * null detail leaves all four views with empty strings.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMatchLiveDetailDataDetailNearMatchBindingImpl extends FragmentMatchLiveDetailDataDetailNearMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentMatchLiveDetailDataDetailNearMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views; indices 3 and 6 are the home and away RecyclerViews passed
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailNearMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the detail ObservableField, is tracked under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcAwayJqsc.setTag(null);
        this.rcHomeJqsc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it is the only bit that also resets the
                // layout managers.
                mDirtyFlags = 0x4L;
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
                setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Replacing the model sets 0x2, which re-reads the detail field and its values but
            // leaves the list layout managers untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the detail field registered in executeBindings; callbacks for
                // any other id are ignored.
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        // Property id 0 is the id data binding uses when an ObservableField's whole value is set,
        // so a new match object marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String ModelDetailGetAwayLogo = null;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelDetail = null;
        java.lang.String ModelShowMatchDetailCallbackInvokeGetHomeName = null;
        java.lang.String ModelShowMatchDetailCallbackInvokeGetAwayName = null;
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
        java.lang.String ModelShowMatchDetailCallbackInvokeGetHomeLogo = null;
        boolean ShowMatchDetailCallbackInvokeNotNull = false;
        com.kh.redball.data.FootballMatchVo modelDetailGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read Model.detail
                    modelDetail = model.getDetail();
                }
            // Registering null, which happens when the model is null, drops the listener on any
            // previously watched detail field.
            updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                // read Model.detail.get() != null
                ShowMatchDetailCallbackInvokeNotNull = (modelDetailGet) != (null);
            // Bits 0x10, 0x40, 0x100 and 0x400 choose the real-value branches and 0x8, 0x20, 0x80
            // and 0x200 the empty-string branches, so the getters below run only when a match is
            // present.
            if (ShowMatchDetailCallbackInvokeNotNull) {
                if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
            else {
                if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }
        }
        if (((dirtyFlags & 0x400L) != 0) && (modelDetailGet != null)) {
                // read Model.detail.get().getAwayLogo()
                ModelDetailGetAwayLogo = modelDetailGet.getAwayLogo();
        }
        if (((dirtyFlags & 0x100L) != 0) && (modelDetailGet != null)) {
                // read Model.detail.get().getHomeLogo()
                ModelShowMatchDetailCallbackInvokeGetHomeLogo = modelDetailGet.getHomeLogo();
        }
        if (((dirtyFlags & 0x10L) != 0) && (modelDetailGet != null)) {
                // read Model.detail.get().getHomeName()
                ModelShowMatchDetailCallbackInvokeGetHomeName = modelDetailGet.getHomeName();
        }
        if (((dirtyFlags & 0x40L) != 0) && (modelDetailGet != null)) {
                // read Model.detail.get().getAwayName()
                ModelShowMatchDetailCallbackInvokeGetAwayName = modelDetailGet.getAwayName();
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with the detail field empty, all four views receive "" instead of a logo or
            // a name.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, (ShowMatchDetailCallbackInvokeNotNull) ? (ModelShowMatchDetailCallbackInvokeGetHomeLogo) : (""));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, (ShowMatchDetailCallbackInvokeNotNull) ? (ModelShowMatchDetailCallbackInvokeGetHomeName) : (""));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView4, (ShowMatchDetailCallbackInvokeNotNull) ? (ModelDetailGetAwayLogo) : (""));
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, (ShowMatchDetailCallbackInvokeNotNull) ? (ModelShowMatchDetailCallbackInvokeGetAwayName) : (""));
        }
        // Layout managers are set only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcAwayJqsc, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcHomeJqsc, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
