/*
 * Writes the model's competition name into a bold TextView and gives the nested RecyclerView a
 * linear layout manager. setModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * writes the name when either bit is set, but applies the bold style and the layout manager only
 * under 0x2, so they run in the first bind and after a full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFootballTeamDetailMatchItemBindingImpl extends FragmentFootballTeamDetailMatchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the three slots from the layout alone: 0 is the
        // root, 1 the name text and 2 the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView competitionNameText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFootballTeamDetailMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFootballTeamDetailMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.competitionNameText = (android.widget.TextView) bindings[1];
        this.competitionNameText.setTag(null);
        this.rcList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 alone passes both masks in executeBindings, so all
                // three view updates run.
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
        // Only variable id 12 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballTeamDetailMatchList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballTeamDetailMatchList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so only setModel or invalidateAll can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.FootballTeamDetailMatchList model = mModel;
        java.lang.String modelCompetitionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setModel(null) sets 0x1, which passes the 0x3 mask, so baseText
                // receives null for the name.
                if (model != null) {
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.competitionNameText, modelCompetitionName);
        }
        // Skipped on a plain model update: 0x1 & 0x2 is 0, so the style and layout manager from
        // the first bind are kept.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.competitionNameText, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcList, false);
        }
    }

}
