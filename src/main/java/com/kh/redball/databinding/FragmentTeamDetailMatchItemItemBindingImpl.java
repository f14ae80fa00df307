/*
 * Fills one match row from a BeanHotMatch with team names, logos, match time, status text and
 * colour, and a half-time line. A centre text shows the full score only when the status equals the
 * fixed status literal, and "VS" otherwise. Changes are tracked in a bit mask: setModel sets 0x1
 * and invalidateAll sets 0x2. executeBindings later takes and clears that mask under the lock,
 * then pushes the values to the views. The bold style on both team names needs bit 0x2, so it is
 * applied after construction or a full invalidation, not on a plain model change.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentTeamDetailMatchItemItemBindingImpl extends FragmentTeamDetailMatchItemItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the three views that have ids but no bound expression into slots 9 to 11 of the
        // bindings array, the slots the constructor casts to llTeam1, llTeam2 and view4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_team1, 9);
        sViewsWithIds.put(R.id.ll_team2, 10);
        sViewsWithIds.put(R.id.view4, 11);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2 so
     * the first pass is a full bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamDetailMatchItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, indices 0 to 11, from
        // binding tags and from sViewsWithIds; the private constructor relies on those fixed
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTeamDetailMatchItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, leaving the tag
        // free once binding is set up.
        this.clRoot.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.textView129.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and requests a rebind, so the first pass fills every view,
        // including the bold style that only bit 0x2 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // every model-driven block tests the 0x3 mask, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled. The cast throws ClassCastException for an object that is not a
        // BeanHotMatch, and any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanHotMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1, so the pass scheduled by requestRebind reads the
     * new value. Null is allowed and binds null names, zero scores and the "#898989" colour.
     */
    public void setModel(@Nullable com.kh.redball.data.BeanHotMatch Model) {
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

    /**
     * Reads the flags once under the lock and clears them, so a setModel arriving mid-pass sets
     * fresh bits and causes another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.BeanHotMatch model = mModel;
        java.lang.String modelAwayTeamName = null;
        java.lang.String modelHomeTeamLogo = null;
        int modelHomeHalfScore = 0;
        java.lang.String modelMatchTime = null;
        java.lang.String modelAwayTeamLogo = null;
        int modelAwayHalfScore = 0;
        java.lang.String modelHomeTeamName = null;
        java.lang.String modelScore = null;
        int modelAwayScore = 0;
        boolean modelStatusEqualsRcf = false;
        java.lang.String modelStatus = null;
        int modelHomeScore = 0;
        java.lang.String modelStatusEqualsRcfModelScoreVS = null;
        java.lang.String textViewMboundView8View838customColor = null;
        java.lang.String halfBig = null;

        // Runs on a model change or a full invalidation; with a null model the strings stay null
        // and the half scores stay 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.homeTeamName
                    modelHomeTeamName = model.getHomeTeamName();
                    // read model.awayTeamName
                    modelAwayTeamName = model.getAwayTeamName();
                    // read model.homeTeamLogo
                    modelHomeTeamLogo = model.getHomeTeamLogo();
                    // read model.awayTeamLogo
                    modelAwayTeamLogo = model.getAwayTeamLogo();
                    // read model.matchTime
                    modelMatchTime = model.getMatchTime();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.homeHalfScore
                    modelHomeHalfScore = model.getHomeHalfScore();
                    // read model.awayHalfScore
                    modelAwayHalfScore = model.getAwayHalfScore();
                }


                // read model.status.equals("完场")
                modelStatusEqualsRcf = (modelStatus != null) ? modelStatus.equals("完场") : false;
            // Sets 0x20 with 0x8 when the status matches, and 0x10 with 0x4 otherwise. Bit 0x20
            // gates the score block below, so the score getters run only when the status matches.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStatusEqualsRcf) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read ("半场 ") + (modelHomeHalfScore) + ("-") + (modelAwayHalfScore)
                halfBig = "半场 " + modelHomeHalfScore + "-" + modelAwayHalfScore;
                // read modelStatusEqualsRcf ? "#FF0303" : "#898989"
                textViewMboundView8View838customColor = ((modelStatusEqualsRcf) ? ("#FF0303") : ("#898989"));
        }
        // Example: home score 2 and away score 1 give 2-1.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.awayScore
                    modelAwayScore = model.getAwayScore();
                    // read model.homeScore
                    modelHomeScore = model.getHomeScore();
                }


                // read ((modelHomeScore) + ("-")) + (modelAwayScore)
                modelScore = modelHomeScore + "-" + modelAwayScore;
        }
        // A null or non-matching status shows "VS". A matching status shows modelScore, which is
        // filled only because bit 0x20 was set above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read modelStatusEqualsRcf ? modelScore : "VS"
                modelStatusEqualsRcfModelScoreVS = ((modelStatusEqualsRcf) ? (modelScore) : ("VS"));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView, modelHomeTeamLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView2, modelAwayTeamLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView129, halfBig);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView2, modelMatchTime);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView3, modelHomeTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelStatusEqualsRcfModelScoreVS);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView5, modelAwayTeamName);
            // The status string that chose between the two colour literals is the same value
            // written as the text on the next line.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.textView6, textViewMboundView8View838customColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView6, modelStatus);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bound with a constant, so it depends only on bit 0x2 and never on the model.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView3, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView5, true);
        }
    }
}
