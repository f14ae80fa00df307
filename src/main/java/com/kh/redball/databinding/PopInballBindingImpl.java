/*
 * Implements the pop_inball binding by recording which variables changed in a bit mask and copying
 * only those values into their TextViews on the next rebind. Each setter stores its value, sets
 * its bit under a lock, notifies listeners with the variable id and requests a rebind.
 * executeBindings then snapshots and clears the mask and updates only the views whose mask
 * matches. Bit 0x20 stands for a full refresh and is part of every view's mask, so invalidateAll
 * rewrites all five text views.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.data.FootballMatchTliveVo;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class PopInballBindingImpl extends PopInballBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views in this tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view that has only an ID to its slot in the bindings array; slots 0 to 5 are
        // taken by the root and the tagged text views that receive bound values, which is why
        // numbering here starts at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SVGAImageView1, 6);
        sViewsWithIds.put(R.id.cardView14, 7);
        sViewsWithIds.put(R.id.SVGAImageView, 8);
        sViewsWithIds.put(R.id.view6, 9);
        sViewsWithIds.put(R.id.textView127, 10);
        sViewsWithIds.put(R.id.v_swipe_overlay, 11);
        sViewsWithIds.put(R.id.ll_scope_toggle, 12);
        sViewsWithIds.put(R.id.tv_scope_label, 13);
        sViewsWithIds.put(R.id.tv_scope_all, 14);
        sViewsWithIds.put(R.id.tv_scope_follow, 15);
    }

    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit 0x20 via
     * invalidateAll. Other bits: 0x1 model, 0x2 away team name, 0x4 home team name, 0x8 home score
     * text, 0x10 away score text.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 5 has no field in the base type, so the view that shows the away score text is held
     * here.
     */
    private final TextView mboundView5;

    public PopInballBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, from the view tree using the tagged
        // views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PopInballBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match sViewsWithIds and the tagged views; slot 0 is the root and
        // becomes clRoot, and a mismatch would fail a cast or bind a field to the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (SVGAImageView) bindings[6], (CardView) bindings[7], (ConstraintLayout) bindings[0], (LinearLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[13], (View) bindings[11], (View) bindings[9]);
        // Tags used to find bound views during mapping are cleared, setRootTag marks the root as
        // owned by this binding, and invalidateAll schedules the first full bind.
        this.clRoot.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView12161.setTag(null);
        this.textView126.setTag(null);
        this.textView1261.setTag(null);
        this.textView128.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x20 alone already selects every view in
            // executeBindings.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, counts as a pending rebind.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps library variable ids to setters; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (12 == variableId) {
            setModel((FootballMatchTliveVo) variable);
        } else if (4 == variableId) {
            setAwayTeamName((String) variable);
        } else if (10 == variableId) {
            setHomeTeamName((String) variable);
        } else if (9 == variableId) {
            setHomeScoreText((String) variable);
        } else if (3 == variableId) {
            setAwayScoreText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable FootballMatchTliveVo Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 selects only textView126, which shows the model's time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAwayTeamName(@Nullable String AwayTeamName) {
        this.mAwayTeamName = AwayTeamName;
        synchronized (this) {
            // Bit 0x2 selects only textView12161.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHomeTeamName(@Nullable String HomeTeamName) {
        this.mHomeTeamName = HomeTeamName;
        synchronized (this) {
            // Bit 0x4 selects only textView1261.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHomeScoreText(@Nullable String HomeScoreText) {
        this.mHomeScoreText = HomeScoreText;
        synchronized (this) {
            // Bit 0x8 selects only textView128.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAwayScoreText(@Nullable String AwayScoreText) {
        this.mAwayScoreText = AwayScoreText;
        synchronized (this) {
            // Bit 0x10 selects only mboundView5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setter that runs during the
        // update sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootballMatchTliveVo model = mModel;
        String awayTeamName = mAwayTeamName;
        String homeTeamName = mHomeTeamName;
        String homeScoreText = mHomeScoreText;
        String awayScoreText = mAwayScoreText;

        String modelTime = null;
        // The model's time is read only when bit 0x1 or the full-refresh bit is set; a null model
        // leaves modelTime null, and that null is still handed to baseText below.
        if ((dirtyFlags & 0x21L) != 0) {

            if (model != null) {
                // read model.time
                modelTime = model.getTime();
            }
        }

        // Example: after only setHomeTeamName the mask is 0x4, so only the 0x24 check passes and
        // textView1261 alone is updated; after invalidateAll the mask is 0x20 and every check
        // passes.
        if ((dirtyFlags & 0x30L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView5, awayScoreText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BaseDataBindingExpandKt.baseText(this.textView12161, awayTeamName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BaseDataBindingExpandKt.baseText(this.textView126, modelTime);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BaseDataBindingExpandKt.baseText(this.textView1261, homeTeamName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BaseDataBindingExpandKt.baseText(this.textView128, homeScoreText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }
}
