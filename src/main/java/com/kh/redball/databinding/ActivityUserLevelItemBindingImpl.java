/*
 * Fills the four text views of one statement row from a BeanStatementV2. setModel stores the bean
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads the bean's four strings
 * whenever either bit is set. The bean itself is never observed (zero local fields and no
 * updateRegistration), so a change inside it shows up only after setModel or invalidateAll is
 * called again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.data.BeanStatementV2;

public class ActivityUserLevelItemBindingImpl extends ActivityUserLevelItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings finds all five slots from
        // the views the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 means a new model and 0x2 a full refresh; the field is accessed only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityUserLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered. Slots 1, 2 and 4 become the public text
        // views, and slot 3 is kept privately as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2; the 0x3 mask in executeBindings covers it, so a full
            // pass follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Accepts only variable id 12, the id setModel announces; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanStatementV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BeanStatementV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Always false, because nothing is ever registered that could report a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanStatementV2 model = mModel;
        java.lang.String modelStatementCurrencyDisplayName = null;
        java.lang.String modelStatementTime = null;
        java.lang.String modelSignedChangeAmount = null;
        java.lang.String modelBusinessTitleOrEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all four strings null, and the write block below still runs
                // with them.
                if (model != null) {
                    // read model.signedChangeAmount
                    modelSignedChangeAmount = model.getSignedChangeAmount();
                    // read model.businessTitleOrEmpty
                    modelBusinessTitleOrEmpty = model.getBusinessTitleOrEmpty();
                    // read model.statementTime
                    modelStatementTime = model.getStatementTime();
                    // read model.statementCurrencyDisplayName
                    modelStatementCurrencyDisplayName = model.getStatementCurrencyDisplayName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Signed change amount goes to mboundView3 (slot 3), business title to textView42,
            // time to textView43 and currency display name to textView44.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelSignedChangeAmount);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView42, modelBusinessTitleOrEmpty);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView43, modelStatementTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView44, modelStatementCurrencyDisplayName);
        }
    }
}
