/*
 * Binds a PlayerStatsItemVo to a layout whose root is a single TextView that shows the item's
 * statsItemName. setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and clears them under the lock, and when either bit 0x1
 * or 0x2 is set it reads the name and hands it to baseText. Nothing inside the model is observed,
 * so a later change to the same model object shows only after setModel or invalidateAll is called
 * again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerRankingLeftBindingImpl extends PlayerRankingLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PlayerRankingLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds views by their binding tags and fills a one-slot array; slot 0 is the
        // root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlayerRankingLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings matched on; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the text even before any model is
        // set; in that case the text passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 check in
                // executeBindings, so an earlier model bit would add nothing.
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
        // Only id 12 is accepted; any other id returns false and leaves the binding untouched. A
        // non-null value of another type throws ClassCastException at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.data.PlayerStatsItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.PlayerStatsItemVo Model) {
        this.mModel = Model;
        synchronized(this) {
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
            // Snapshotting and clearing under the same lock that setModel uses means a model set
            // during this pass keeps its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelStatsItemNameJavaLangString = null;
        com.kh.redball.data.PlayerStatsItemVo model = mModel;

        // Example: a model whose statsItemName is "Points", with bit 0x1 set, sends "Points" to
        // baseText; a null model leaves the string null, and baseText is still called.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.statsItemName
                    androidxDatabindingViewDataBindingSafeUnboxModelStatsItemNameJavaLangString = model.getStatsItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelStatsItemNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
