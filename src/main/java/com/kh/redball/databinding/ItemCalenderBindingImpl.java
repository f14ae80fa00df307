/*
 * Keeps a calendar row's two text views in step with a BeanCalender model. The date and week
 * strings go to the texts, and the model's observable select flag chooses one text color for both.
 * Three dirty bits drive this: 0x1 when the observed select field fires, 0x2 when setModel swaps
 * the model, and 0x4 from invalidateAll. executeBindings takes and clears them under the lock and
 * recomputes only the values whose bits are set. Each time the color branch runs, it re-registers
 * the listener on the current select field.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.BeanCalender;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ItemCalenderBindingImpl extends ItemCalenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing model.select, the slot that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings (0x7 and 0x6) include
                // it, so a full pass rewrites both text and color.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((BeanCalender) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BeanCalender Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches the ObservableField
                // registered there in executeBindings.
                return onChangeModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelect(ObservableField<Boolean> ModelSelect, int fieldId) {
        // fieldId 0 signals a change to the whole ObservableField. Returning true tells the base
        // class to schedule a rebind; other ids are ignored.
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
        String colorValue = null;
        String modelDate = null;
        String modelWeekCn = null;
        ObservableField<Boolean> modelSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectGet = false;
        BeanCalender model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a select change alone sets 0x1. Since 0x1 & 0x6 is zero, date and week are
            // neither re-read nor rewritten, but 0x1 & 0x7 lets the color be recomputed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.date
                        modelDate = model.getDate();
                        // read model.weekCn
                        modelWeekCn = model.getWeekCn();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.select
                        modelSelect = model.getSelect();
                    }
                    // Registering on every pass moves the listener to the current model's select
                    // field, or drops it when the model or that field is null.
                    updateRegistration(0, modelSelect);


                    if (modelSelect != null) {
                        // read model.select.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectGet = ViewDataBinding.safeUnbox(modelSelect.get());
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelSelectGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // One color value goes to both text views, so date and weekday always share a
                    // color.
                    colorValue = androidxDatabindingViewDataBindingSafeUnboxModelSelectGet ? "#E44331" : "#898989";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView1, colorValue);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView2, colorValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelDate);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelWeekCn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
