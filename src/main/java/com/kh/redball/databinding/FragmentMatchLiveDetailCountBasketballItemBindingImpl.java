/*
 * Concrete binding for the basketball player statistics row. It finds the row's views and,
 * whenever the player stats model is set, copies eight model values as strings into the row's text
 * views. Setters mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only when the model bit or the full-invalidation bit
 * is set. Team id and match detail are stored but not read in the binding pass, and no observable
 * fields are watched.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMatchLiveDetailCountBasketballItemBindingImpl extends FragmentMatchLiveDetailCountBasketballItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView39 is found by id, at binding slot 9; slots 0 to 8 are the root and the
        // eight text views, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView39, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentMatchLiveDetailCountBasketballItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailCountBasketballItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding registers nothing whose changes would reach
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker so the view is not mapped again;
        // the same applies to each text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties the root view to this binding so a later bind on that view can find it.
        setRootTag(root);
        // Schedules a full first pass so the row is filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit; executeBindings tests it together with the
                // model bit through mask 0x9, which is 0x1 | 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that is in place before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the three shown values, and an unknown id returns false so a
        // caller can tell the variable does not belong to this layout.
        if (12 == variableId) {
            setModel((com.kh.redball.data.MatchPlayerStatsVo) variable);
        }
        else if (16 == variableId) {
            setTeamId((java.lang.Long) variable);
        }
        else if (5 == variableId) {
            setDetail((com.kh.redball.data.BasketballMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 before requesting the rebind, so the next pass sees the new model even if a
     * pass is already pending.
     */
    public void setModel(@Nullable com.kh.redball.data.MatchPlayerStatsVo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Like setDetail below, it only stores the value: no dirty bit is set, no rebind is requested,
     * and executeBindings never reads it.
     */
    public void setTeamId(@Nullable java.lang.Long TeamId) {
        this.mTeamId = TeamId;
    }
    public void setDetail(@Nullable com.kh.redball.data.BasketballMatchVo Detail) {
        this.mDetail = Detail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding holds no observed fields whose changes would need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMinutes = null;
        java.lang.String modelFieldGoals = null;
        java.lang.String modelRebounds = null;
        java.lang.String modelScore = null;
        java.lang.String modelPlayerName = null;
        java.lang.String modelThreePoints = null;
        java.lang.String modelAssists = null;
        com.kh.redball.data.MatchPlayerStatsVo model = mModel;
        java.lang.Integer modelShirtNumber = null;
        java.lang.String modelShirtNumberString = null;

        // Mask 0x9 covers the model bit and the full-invalidation bit; a pass with neither bit set
        // skips every read and write.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every read stays null, and String.valueOf then turns each of
                // those into the text "null". The shirt number goes through safeUnbox instead,
                // which yields 0, so it shows "0"; a shirt number of 23 becomes "23".
                if (model != null) {
                    // read model.minutes
                    modelMinutes = model.getMinutes();
                    // read model.fieldGoals
                    modelFieldGoals = model.getFieldGoals();
                    // read model.rebounds
                    modelRebounds = model.getRebounds();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.playerName
                    modelPlayerName = model.getPlayerName();
                    // read model.threePoints
                    modelThreePoints = model.getThreePoints();
                    // read model.assists
                    modelAssists = model.getAssists();
                    // read model.shirtNumber
                    modelShirtNumber = model.getShirtNumber();
                }


                // read String.valueOf(model.minutes)
                modelMinutes = java.lang.String.valueOf(modelMinutes);
                // read String.valueOf(model.fieldGoals)
                modelFieldGoals = java.lang.String.valueOf(modelFieldGoals);
                // read String.valueOf(model.rebounds)
                modelRebounds = java.lang.String.valueOf(modelRebounds);
                // read String.valueOf(model.score)
                modelScore = java.lang.String.valueOf(modelScore);
                // read String.valueOf(model.playerName)
                modelPlayerName = java.lang.String.valueOf(modelPlayerName);
                // read String.valueOf(model.threePoints)
                modelThreePoints = java.lang.String.valueOf(modelThreePoints);
                // read String.valueOf(model.assists)
                modelAssists = java.lang.String.valueOf(modelAssists);
                // read String.valueOf(model.shirtNumber)
                modelShirtNumberString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelShirtNumber));
        }
        // Uses the same mask, so the views are written only when the strings were just computed.
        // mboundView1 to mboundView8 receive, in order, shirt number, name, minutes, score,
        // rebounds, assists, field goals and three points.
        if ((dirtyFlags & 0x9L) != 0) {

            BaseDataBindingExpandKt.baseText(this.mboundView1, modelShirtNumberString);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelPlayerName);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelMinutes);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelScore);
            BaseDataBindingExpandKt.baseText(this.mboundView5, modelRebounds);
            BaseDataBindingExpandKt.baseText(this.mboundView6, modelAssists);
            BaseDataBindingExpandKt.baseText(this.mboundView7, modelFieldGoals);
            BaseDataBindingExpandKt.baseText(this.mboundView8, modelThreePoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
