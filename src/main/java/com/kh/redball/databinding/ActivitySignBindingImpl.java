/*
 * Writes the sign-in screen's two texts from a ModelActivitySign: the count of continuous days,
 * and a label chosen by whether today is already checked in. It watches the model's beanSignInfo
 * field. setModel or a change to that field sets a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings then reads the bean, moves the listener to the current field and writes both
 * texts. The included title layout gets its own CommonTitleBinding.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;
import com.kh.redball.BR;

/**
 * Binds the sign-in layout. Bits of mDirtyFlags: 0x1 model.beanSignInfo, 0x2 model, 0x4 full
 * invalidation.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every slot comes from the layout's bound or included views.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 the included title, 2 days, 3 sign button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 model.beanSignInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The included title is wrapped separately; an empty slot leaves the field null.
        this.mboundView01 = bindings[1] != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinuousDays.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which passes the 0x7 mask in
                // executeBindings.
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
        // Only BR.model is accepted; other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivitySign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivitySign Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for beanSignInfo; other ids return
                // false.
                return onChangeModelBeanSignInfo((androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberCheckinInfoV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBeanSignInfo(androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberCheckinInfoV2> ModelBeanSignInfo, int fieldId) {
        // Only whole-value notices, such as a new bean set into the field, mark the texts dirty;
        // the bean itself is not registered here, so changes inside it trigger no rebind.
        if (fieldId == BR._all) {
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
            // The bits are copied and reset under the lock, so a change during binding sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.mine.model.ModelActivitySign Model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberCheckinInfoV2> modelBeanSignInfo = null;
        com.kh.redball.data.BeanMemberCheckinInfoV2 modelBeanSignInfoGet = null;
        // These defaults apply when the model, the field or its bean is null: 0 days, and not
        // checked in.
        int modelBeanSignInfoContinuousDays = 0;
        boolean modelBeanSignInfoTodayCheckin = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (Model != null) {
                    // read model.beanSignInfo
                    modelBeanSignInfo = Model.getBeanSignInfo();
                }
                // Registering even a null field drops any listener left on an earlier model's
                // field.
                updateRegistration(0, modelBeanSignInfo);
                if (modelBeanSignInfo != null) {
                    // read model.beanSignInfo.get()
                    modelBeanSignInfoGet = modelBeanSignInfo.get();
                }
                if (modelBeanSignInfoGet != null) {
                    // read model.beanSignInfo.get().continuousDays
                    modelBeanSignInfoContinuousDays = modelBeanSignInfoGet.getContinuousDays();
                    // read model.beanSignInfo.get().todayCheckin
                    modelBeanSignInfoTodayCheckin = modelBeanSignInfoGet.getTodayCheckin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, continuousDays 5 gives 已连续签到5天; with no bean, the count shown is 0.
            BaseDataBindingExpandKt.baseText(this.tvContinuousDays, "已连续签到" + modelBeanSignInfoContinuousDays + "天");
            // todayCheckin true picks the first string; false, including the no-bean case, picks
            // the second.
            BaseDataBindingExpandKt.baseText(this.tvSign, modelBeanSignInfoTodayCheckin ? "今日已签到" : "立即签到");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.beanSignInfo
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
