/*
 * Copies fields of a TeamStatsVo into five child views under a LinearLayout root. Its only mutable
 * state is one dirty-flag word guarded by synchronized(this): setModel sets bit 0x1, invalidateAll
 * sets 0x2, and each asks for a rebind. executeBindings later takes and clears the flags in one
 * locked step. If either bit was set, it reads the model once and pushes the position, logo, team
 * name and two data strings to the views. No observable fields are tracked, so changes made inside
 * the model show only after setModel or invalidateAll runs again.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamRankingRightNewBindingImpl extends TeamRankingRightNewBinding {

    /**
     * Both static tables stay null, so mapBindings collects only the tagged views, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TeamRankingRightNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings returns; slots 0 to 5 are cast into the view
        // fields below, so their order and types must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeamRankingRightNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        // Sets every flag before invalidateAll narrows it to 0x2, so the first executeBindings
        // refreshes all views even while the model is still null.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field; the root gets its own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which costs nothing because 0x2 alone
                // passes the 0x3 test in executeBindings.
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
        // False only after executeBindings has cleared the flags and no setter or invalidateAll
        // has run since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same property id that setModel announces. Any other id returns false, and a
        // non-TeamStatsVo object for id 12 fails the cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamStatsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.TeamStatsVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: on a fresh binding the flags are 0x2, so this makes them 0x3;
            // executeBindings then reads 0x3 and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new model before the rebind is requested, so they may run while
        // the views still show the old values.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change inside the model ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel arriving during the view
            // updates sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelPositionStr = null;
        // Read into a local once, so all five values come from the same object even if setModel
        // replaces the model during this pass.
        com.kh.redball.data.TeamStatsVo model = mModel;
        java.lang.String modelTeamName = null;
        java.lang.Integer modelPosition = null;
        java.lang.String modelTeamLogo = null;
        java.lang.String modelDataTotalStr = null;
        java.lang.String modelDataAvgStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null all five locals keep their null defaults, and safeUnbox
                // below turns the null position into 0, so the first view shows "0" instead of
                // throwing.
                if (model != null) {
                    // read model.teamName
                    modelTeamName = model.getTeamName();
                    // read model.Position
                    modelPosition = model.getPosition();
                    // read model.TeamLogo
                    modelTeamLogo = model.getTeamLogo();
                    // read model.DataTotalStr
                    modelDataTotalStr = model.getDataTotalStr();
                    // read model.DataAvgStr
                    modelDataAvgStr = model.getDataAvgStr();
                }


                // read String.valueOf(model.Position)
                modelPositionStr = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelPosition));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The remaining four values reach the helpers as null whenever the model is null.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, modelPositionStr);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView2, modelTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelTeamName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelDataTotalStr);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelDataAvgStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
