/*
 * Binds a single SuperTextView, the layout root, to a ScopeVo model and a ModelFragmentBest vm.
 * Its text comes from model.scopeName, its background colour from whether vm.dataType equals
 * model.scope, and a click tells vm to take the model's scope. Setters and the observed dataType
 * field only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock and refreshes just the parts they cover.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerBestScopeItemBindingImpl extends PlayerBestScopeItemBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback126;

    /**
     * mapBindings collects one view, the root, because there are no included layouts and no other
     * views with ids.
     */
    public PlayerBestScopeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlayerBestScopeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.coorchice.library.SuperTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Sets the full dirty state so the first executeBindings applies the text, the colour and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: it falls inside both masks used in executeBindings,
                // 0xf and 0xa, and it is the only bit that attaches the click listener.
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
        // Variable id 12 routes to setModel and 18 to setVm; any other id returns false and
        // changes neither field.
        if (12 == variableId) {
            setModel((com.kh.redball.data.ScopeVo) variable);
        }
        else if (18 == variableId) {
            setVm((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.ScopeVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; it triggers the colour and text updates but not
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setVm(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks vm as changed; since 0x4 & 0xa is 0, only the colour and the dataType
            // registration are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataType(androidx.databinding.ObservableField<java.lang.Integer> VmDataType, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1, which recomputes the colour alone.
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
        // The flags are read and reset in one locked step, so a change that arrives during the
        // rest of the method sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelScopeName = null;
        java.lang.Integer vmDataTypeGet = null;
        com.kh.redball.data.ScopeVo model = mModel;
        java.lang.Integer modelScope = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDataType = null;
        boolean vmDataTypeGetModelScope = false;
        java.lang.String colorCcffffColorF4F4F4 = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.scope
                    modelScope = model.getScope();
                }


                if (vm != null) {
                    // read vm.dataType
                    vmDataType = vm.getDataType();
                }
                // Registers the current dataType field as local field 0, or none when vm or its
                // dataType is null, so later changes reach onFieldChange.
                updateRegistration(0, vmDataType);


                if (vmDataType != null) {
                    // read vm.dataType.get()
                    vmDataTypeGet = vmDataType.get();
                }


                // read vm.dataType.get() == model.scope
                vmDataTypeGetModelScope = vmDataTypeGet == modelScope;
            // Bits 0x20 and 0x10 only record in the local copy which branch of the comparison was
            // taken; none of the later mask checks includes them.
            if((dirtyFlags & 0xfL) != 0) {
                if(vmDataTypeGetModelScope) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.dataType.get() == model.scope ? "#ffffff" : "#F4F4F4"
                colorCcffffColorF4F4F4 = ((vmDataTypeGetModelScope) ? ("#ffffff") : ("#F4F4F4"));


            // For example, dirty flags of 0x1 (dataType changed) give 0x1 & 0xa == 0, so scopeName
            // is neither read nor rebound.
            if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.scopeName
                    modelScopeName = model.getScopeName();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView0, colorCcffffColorF4F4F4);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView0, modelScopeName);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.kh.redball.data.ScopeVo model = mModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // vm
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Runs only when both vm and model are non-null; otherwise the click does nothing.
                vm.setDataTypes(model.getScope());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
