/*
 * Fills a card with a team logo, a name and a count in brackets from a TeamMostTitle. setModel
 * sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings reads and
 * clears both bits under the lock, and if either is set it rereads logo, name and count and writes
 * all three views. Nothing inside the model is registered for changes, so new values appear only
 * after another setModel or invalidateAll.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class MatchStatisticsItemBindingImpl extends MatchStatisticsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is tagged in the layout, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * The root CardView, from slot 0, is kept here since the parent type has no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public MatchStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root, the image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Note the crossed order: textView79 takes slot 3 and textView80
        // takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView31.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView79.setTag(null);
        this.textView80.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation, and the 0x3 mask in executeBindings also covers it.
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
        // 12 is the model variable id; any other id returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.TeamMostTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.TeamMostTitle Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new model, then the change is notified and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a change made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countInt = 0;
        com.kh.redball.data.TeamMostTitle model = mModel;
        java.lang.String countIntLangBracket = null;
        java.lang.String modelName = null;
        java.lang.String countIntLangBracketLangAndroidStringRRight = null;
        java.lang.String modelLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name and logo null and count 0, so the count text becomes
                // "（0）".
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.logo
                    modelLogo = model.getLogo();
                    // read model.count
                    countInt = model.getCount();
                }


                // read (count
                countIntLangBracket = ("（"+(java.lang.Integer.toString(countInt)));
                // read (count)
                countIntLangBracketLangAndroidStringRRight = countIntLangBracket+"）";
        }
        // The count is wrapped in full-width brackets, e.g. 12 gives "（12）". This text goes
        // through TextViewBindingAdapter, while the logo and name go through the base helpers.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseDataBindingExpandKt.baseSrc(this.imageView31, modelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, countIntLangBracketLangAndroidStringRRight);
            BaseDataBindingExpandKt.baseText(this.textView80, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
