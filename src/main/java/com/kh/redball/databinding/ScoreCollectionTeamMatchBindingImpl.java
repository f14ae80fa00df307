/*
 * Builds a seven-slot view array from the layout, hands four of the views to the base class, and
 * keeps the root, the logo image and the name text for itself. setModel raises bit 0 and
 * invalidateAll raises bit 1, and executeBindings takes both under the lock. Either bit rewrites
 * the logo and name from the current model, or null when there is none, while only bit 1 also
 * gives rcList its layout manager. Nothing inside the model is observed, so edits to it show only
 * after another setModel.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Fills the head of one followed team on the Score tab from a FootballTeamCollectRelatedMatchVo:
 * logo and name. The result badges (llResult) and the recent matches (rcList) are filled by the
 * fragment's inject; rcList gets its vertical layout manager on the first bind.
 */
public class ScoreCollectionTeamMatchBindingImpl extends ScoreCollectionTeamMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 4 to 6. Slots 1 to 3, the logo image, the name text and rcList,
        // are found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.ll_head, 5);
        sViewsWithIds.put(R.id.ll_result, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ScoreCollectionTeamMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScoreCollectionTeamMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The base class gets ivIcon, llHead, llResult and rcList from slots 4,
        // 5, 6 and 3; the logo written in executeBindings is slot 1, not ivIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // rcList carries a binding tag like the other bound views, so it is cleared here too.
        this.rcList.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the next pass always includes the layout manager step.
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
        // Id 12 is the one setModel notifies; other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballTeamCollectRelatedMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.FootballTeamCollectRelatedMatchVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0, so a model change skips the layout manager step. For example, a
            // second setModel leaves flags at 0x1, which passes the 0x3 mask but not 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to handle and it returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to null, so with no model both views receive null.
        java.lang.String modelTeamLogo = null;
        java.lang.String modelNameZh = null;
        com.kh.redball.data.FootballTeamCollectRelatedMatchVo model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.teamLogo
                    modelTeamLogo = model.getTeamLogo();
                    // read model.nameZh
                    modelNameZh = model.getNameZh();
                }
        }
        // Same mask as above: a new model or a full invalidate both rewrite the logo and name.
        if ((dirtyFlags & 0x3L) != 0) {
            // baseSrc gets the logo value as stored, null included.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView2, modelNameZh);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only on the first or a full bind, so a rebound row keeps its layout manager.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
