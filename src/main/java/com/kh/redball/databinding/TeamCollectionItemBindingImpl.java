/*
 * Fills one row of three views from a FootballTeamVo: the team logo into an ImageView and the
 * Chinese name into a TextView. Nothing is observed, so the row changes only when setModel or
 * invalidateAll sets a bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and applies both values together.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills one followed team of the Score tab from a FootballTeamVo: logo and name.
 * All views are found by binding tags.
 */
public class TeamCollectionItemBindingImpl extends TeamCollectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TeamCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the logo ImageView and 2 the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets flags to 0x2, replacing the -1L start value, so the first pass binds both
        // views.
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
        // 12 is the model id. Any other id returns false and leaves the binding untouched.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballTeamVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.FootballTeamVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new model. Any nonzero flag makes hasPendingBindings true until the next
            // pass.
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
        java.lang.String modelTeamLogo = null;
        java.lang.String modelNameZh = null;
        com.kh.redball.data.FootballTeamVo model = mModel;

        // 0x3 is either a new model or a full invalidate. A null model leaves both locals null,
        // and those nulls are still passed to baseSrc and baseText below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelTeamLogo = model.getTeamLogo();
                    modelNameZh = model.getNameZh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Logo and name are always applied together. Setting a new model with only a changed
            // name still reloads the logo.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelNameZh);
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
