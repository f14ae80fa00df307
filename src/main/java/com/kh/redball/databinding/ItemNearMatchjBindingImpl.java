/*
 * Implements ItemNearMatchjBinding by copying a BeanNearMatch into the row's views. setModel
 * records a change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears that mask under a lock, reads each model getter once, and pushes logos, team names,
 * competition, match time and a solution-count sentence into the views. invalidateAll sets a
 * second bit that forces a full pass, and the constructor calls it, so a new row binds even before
 * any model is set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * 近期比赛列表项（item_near_matchj）的绑定实现
 */
public class ItemNearMatchjBindingImpl extends ItemNearMatchjBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // textView4 is the only view found by its ID rather than by binding tag, and it lands in
        // slot 8 of the nine-slot array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNearMatchjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNearMatchjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 textView2, 2 and 3 the two logos, 4 textView3, 5 textView5, 6
        // textView7, 7 the count text, 8 textView4. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are reset on each view that mapBindings located by tag; textView4 is left alone
        // because it was found by ID.
        this.cvView.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit alone; executeBindings
                // treats either bit as a reason to rewrite every view.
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
        // Id 12 is the model variable; any other id returns false, so the caller knows it was not
        // handled.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanNearMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanNearMatch Model) {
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
        // Reading and zeroing the mask in one locked step means a setModel arriving mid-pass keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHomeTeamName = null;
        java.lang.String modelAwayTeamName = null;
        java.lang.String stringValueOfModelSolutionCount = null;
        java.lang.String stringIncludeModelSolutionCount2 = null;
        java.lang.String modelCompetitionName = null;
        java.lang.String modelHomeTeamLogo = null;
        java.lang.String modelAwayTeamLogo = null;
        int modelSolutionCount = 0;
        java.lang.String modelMatchTime = null;
        com.kh.redball.data.BeanNearMatch model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and the count at 0, so the views are
                // cleared, while the count text becomes the fixed prefix, "0" and the fixed
                // suffix. With solutionCount 3, the sentence is the prefix, "3" and the suffix
                // joined.
                if (model != null) {
                    // read model.homeTeamName
                    modelHomeTeamName = model.getHomeTeamName();
                    // read model.awayTeamName
                    modelAwayTeamName = model.getAwayTeamName();
                    // read model.solutionCount
                    modelSolutionCount = model.getSolutionCount();
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                    // read model.homeTeamLogo
                    modelHomeTeamLogo = model.getHomeTeamLogo();
                    // read model.awayTeamLogo
                    modelAwayTeamLogo = model.getAwayTeamLogo();
                    // read model.matchTime
                    modelMatchTime = model.getMatchTime();
                }


                // read String.valueOf(model.solutionCount)
                stringValueOfModelSolutionCount = java.lang.String.valueOf(modelSolutionCount);
                // read ("含"+(String.valueOf(model.solutionCount)))
                stringIncludeModelSolutionCount2 = ("\u542b"+(stringValueOfModelSolutionCount));
                // read (("含"+(String.valueOf(model.solutionCount)))+("个方案"))
                stringIncludeModelSolutionCount2 = (stringIncludeModelSolutionCount2) + ("\u4e2a\u65b9\u6848");
        }
        // The same 0x3 test means views are written only when the model changed or a full refresh
        // was asked for. Logos go to baseSrc, the names and time to baseText, and the sentence to
        // the standard setText adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseDataBindingExpandKt.baseSrc(this.imageView, modelHomeTeamLogo);
            BaseDataBindingExpandKt.baseSrc(this.imageView2, modelAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringIncludeModelSolutionCount2);
            BaseDataBindingExpandKt.baseText(this.textView2, modelCompetitionName);
            BaseDataBindingExpandKt.baseText(this.textView3, modelHomeTeamName);
            BaseDataBindingExpandKt.baseText(this.textView5, modelAwayTeamName);
            BaseDataBindingExpandKt.baseText(this.textView7, modelMatchTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
