/*
 * Binds one basketball schedule row that has no observable fields. The constructor collects 13
 * views by tag and id, passes the seven the superclass exposes up to it, keeps the rest privately,
 * and calls invalidateAll. executeBindings then reads the plain getters of BasketballMatchVo and
 * writes the time, the status text and its colour, the logos and the names.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Fills one row of R.layout.fragment_match_detail_match_item_basketball from a BasketballMatchVo:
 * time, status (in its colour), team logos and names. The half and total scores are written by the
 * fragment's inject. The row is refreshed only when setModel runs or everything is invalidated.
 */
public class FragmentMatchDetailMatchItemBasketballBindingImpl extends FragmentMatchDetailMatchItemBasketballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 7 to 12; slots 0 to 6 are found by binding tags.
        sViewsWithIds.put(R.id.card_root, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.tv_away_half, 9);
        sViewsWithIds.put(R.id.tv_away_total, 10);
        sViewsWithIds.put(R.id.tv_home_half, 11);
        sViewsWithIds.put(R.id.tv_home_total, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMatchDetailMatchItemBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailMatchItemBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // tvMatchStatus sits at slot 2 and is bound, so its tag is cleared like the private views.
        this.tvMatchStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; the 0x3 mask in executeBindings covers it and the
                // model bit 0x1.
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
        // Only id 12, the id setModel notifies with, is handled; other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BasketballMatchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BasketballMatchVo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set on every call, even with the same object. Calling setModel again after changing
            // the object's fields therefore refreshes the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no callback can arrive. A change inside
        // BasketballMatchVo shows only after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags were already cleared above, so with a null model the pending bind is dropped
        // rather than kept for later.
        com.kh.redball.data.BasketballMatchVo model = mModel;
        // A null model leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView1, model.getMatchTimeFormat());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvMatchStatus, model.getMatchStatusDisplayText());
            // The colour is an int from the model and is set on the view directly, unlike the
            // helper calls around it.
            this.tvMatchStatus.setTextColor(model.getLiveStatusColor());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, model.getHomeLogo());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, model.getHomeName());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView5, model.getAwayLogo());
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, model.getAwayName());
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
