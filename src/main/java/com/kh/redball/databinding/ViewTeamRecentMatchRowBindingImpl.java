/*
 * Backs a recent-match row whose two names and two logos are set through typed setters. Each
 * setter stores its value, marks one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the marked views: names through
 * baseText, logos through baseSrc. The constructor ends with invalidateAll, so the first pass
 * fills all four views.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the four team values into the row: names as text, logos through the image adapter. Each
 * value owns one dirty bit.
 */
public class ViewTeamRecentMatchRowBindingImpl extends ViewTeamRecentMatchRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView homeLogo;
    @NonNull
    private final android.widget.TextView homeName;
    @NonNull
    private final android.widget.TextView awayName;
    @NonNull
    private final android.widget.ImageView awayLogo;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the four bits
     * in use.
     */
    private long mDirtyFlags = -1;

    public ViewTeamRecentMatchRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the root at index 0 and the bound views at 1 to 4,
        // which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTeamRecentMatchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        this.homeLogo = (android.widget.ImageView) bindings[1];
        this.homeLogo.setTag(null);
        this.homeName = (android.widget.TextView) bindings[2];
        this.homeName.setTag(null);
        this.awayName = (android.widget.TextView) bindings[3];
        this.awayName.setTag(null);
        this.awayLogo = (android.widget.ImageView) bindings[4];
        this.awayLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf covers the bits 0x1, 0x2, 0x4 and 0x8, so the next pass rewrites every view.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a value that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so values arrive only through the typed setters.
        return false;
    }

    @Override
    public void setHomeName(@Nullable String HomeName) {
        this.mHomeName = HomeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setHomeLogoUrl(@Nullable String HomeLogoUrl) {
        this.mHomeLogoUrl = HomeLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setAwayName(@Nullable String AwayName) {
        this.mAwayName = AwayName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setAwayLogoUrl(@Nullable String AwayLogoUrl) {
        this.mAwayLogoUrl = AwayLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter called during this pass
        // marks a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setHomeName and setAwayLogoUrl the flags are 0x9, so only homeName
        // and awayLogo are written.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.homeName, mHomeName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.homeLogo, mHomeLogoUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.awayName, mAwayName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.awayLogo, mAwayLogoUrl);
        }
    }
}
