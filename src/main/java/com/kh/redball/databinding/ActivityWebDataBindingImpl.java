/*
 * Binds the web-data screen: the constructor maps the tree into three slots, wraps slot 1 as an
 * included title binding when it exists, and passes it with the web view to the parent fields.
 * invalidateAll sets dirty bit 0x2 and queues a rebind. executeBindings only clears the bits, so
 * no view is ever written from the model, which setModel merely stores.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.other.model.ModelActivityWebData;
import com.tencent.smtt.sdk.WebView;

public class ActivityWebDataBindingImpl extends ActivityWebDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.web, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is absent, title stays null instead of causing a failure, so callers of title
        // must allow for null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonTitleBinding.bind((View) bindings[1]) : null
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Id 12 is the only variable this binding takes. Any other id returns false, so callers
        // can tell the value was ignored.
        if (12 == variableId) {
            setModel((ModelActivityWebData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ModelActivityWebData Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since this binding has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
