/*
 * Copies five strings from a BeanScope into the text views of a search result row. setModel sets
 * bit 0x1, and invalidateAll replaces the flags with 0x2. executeBindings takes and clears the
 * flags under the lock, and either bit makes it read all five getters again and write every text.
 * No observable fields are registered, so changes inside the bean appear only after setModel or
 * invalidateAll is called again.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.BeanScope;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityScoreSearchResultItemBindingImpl extends ActivityScoreSearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView, imageView2 and textView4 are found by id at slots 6 to 8; slots 0 to 5 are
        // located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScoreSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the nine slots, only slots 1 to 5 receive model text; the root and the views found by
        // id are only exposed as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScoreSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass runs even with a null model and
        // passes null to baseText for every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 12 is the id that setModel passes to notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setModel((BeanScope) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BeanScope Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses the same lock that executeBindings takes to clear the flags, so a model set
            // during a pass gets its own later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelP1 = null;
        java.lang.String modelDate = null;
        java.lang.String modelP2 = null;
        java.lang.String modelStatus = null;
        java.lang.String modelName = null;
        com.kh.redball.data.BeanScope model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, and each null is handed to baseText
                // unchanged.
                if (model != null) {
                    // read model.p1
                    modelP1 = model.getP1();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.p2
                    modelP2 = model.getP2();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // name goes to textView2, p1 to textView3, p2 to textView5, status to textView6 and
            // date to textView7.
            BaseDataBindingExpandKt.baseText(this.textView2, modelName);
            BaseDataBindingExpandKt.baseText(this.textView3, modelP1);
            BaseDataBindingExpandKt.baseText(this.textView5, modelP2);
            BaseDataBindingExpandKt.baseText(this.textView6, modelStatus);
            BaseDataBindingExpandKt.baseText(this.textView7, modelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
