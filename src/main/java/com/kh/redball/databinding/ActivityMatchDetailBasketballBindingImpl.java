/*
 * Pushes three model values into the basketball layout: the top title into the collapsing toolbar,
 * the season year into one text view, and the competition's display name and logo into a text view
 * and an image view. Each of the model's three ObservableFields gets a listener slot (0, 1 or 2).
 * A change to one field sets that field's bit in mDirtyFlags, setModel sets the model bit, and
 * invalidateAll sets a bit that covers everything. requestRebind later runs executeBindings, which
 * takes and clears the flags under the object lock and refreshes only the views whose bits are
 * set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class ActivityMatchDetailBasketballBindingImpl extends ActivityMatchDetailBasketballBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 10 hold views that are only
        // looked up by id, while slots 0 to 4 hold the root and the four views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.imageView13, 6);
        sViewsWithIds.put(R.id.ll_change_season, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.vp_main, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMatchDetailBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10, up to the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMatchDetailBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable field slots that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clearing these tags removes the markers that were used to find the bound views during
        // mapping.
        this.ct1.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every bound view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings includes 0x10, so all three groups of views
                // refresh. Assigning instead of OR-ing is harmless because this bit already covers
                // any pending ones.
                mDirtyFlags = 0x10L;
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
        // 12 is the variable id this binding uses for model, the same id later passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three masks in executeBindings. A new model therefore
            // re-reads the title, season and competition, and moves the field listeners from the
            // old model to the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for topTitle, 1 for nowSeason, 2
        // for beanMatch. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNowSeason((androidx.databinding.ObservableField<com.kh.redball.data.BasketballCompetitionSeasonVo>) object, fieldId);
            case 2 :
                return onChangeModelBeanMatch((androidx.databinding.ObservableField<com.kh.redball.data.BasketballCompetitionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopTitle(androidx.databinding.ObservableField<java.lang.String> ModelTopTitle, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set. Any other id
        // is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNowSeason(androidx.databinding.ObservableField<com.kh.redball.data.BasketballCompetitionSeasonVo> ModelNowSeason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanMatch(androidx.databinding.ObservableField<com.kh.redball.data.BasketballCompetitionVo> ModelBeanMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNowSeasonYear = null;
        com.kh.redball.views.matchDetail.basketball.model.ModelActivityMatchDetailBasketball model = mModel;
        java.lang.String modelBeanMatchDisplayName = null;
        java.lang.String modelBeanMatchFormattedLogo = null;
        java.lang.String modelTopTitleGet = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballCompetitionSeasonVo> modelNowSeason = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballCompetitionVo> modelBeanMatch = null;
        androidx.databinding.ObservableField<java.lang.String> modelTopTitle = null;
        com.kh.redball.data.BasketballCompetitionSeasonVo modelNowSeasonGet = null;
        com.kh.redball.data.BasketballCompetitionVo modelBeanMatchGet = null;

        // 0x1f is every bit. Each narrower mask below is one field's own bit plus 0x8 (model) and
        // 0x10 (invalidate all); for example, the title's mask is 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.topTitle
                        modelTopTitle = model.getTopTitle();
                    }
                    // This call runs even when the field is null, so any listener on a previous
                    // field in slot 0 is dropped. With a non-null field, the binding starts
                    // listening for later sets.
                    updateRegistration(0, modelTopTitle);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.nowSeason
                        modelNowSeason = model.getNowSeason();
                    }
                    updateRegistration(1, modelNowSeason);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.beanMatch
                        modelBeanMatch = model.getBeanMatch();
                    }
                    updateRegistration(2, modelBeanMatch);
            }


            // Example: setting only topTitle leaves dirtyFlags at 0x1. Since 0x1 & 0x19 is
            // non-zero, the title is read and shown; since 0x1 & 0x1a and 0x1 & 0x1c are zero, the
            // season and competition views stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (modelTopTitle != null) {
                        // read model.topTitle.get()
                        modelTopTitleGet = modelTopTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (modelNowSeason != null) {
                        // read model.nowSeason.get()
                        modelNowSeasonGet = modelNowSeason.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelBeanMatch != null) {
                        // read model.beanMatch.get()
                        modelBeanMatchGet = modelBeanMatch.get();
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (modelNowSeasonGet != null) {
                        // read model.nowSeason.get().year
                        modelNowSeasonYear = modelNowSeasonGet.getYear();
                    }
            }
            // A null model, field or field value leaves these strings null, and null is still
            // passed to the views below.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelBeanMatchGet != null) {
                        // read model.beanMatch.get().displayName
                        modelBeanMatchDisplayName = modelBeanMatchGet.getDisplayName();
                        // read model.beanMatch.get().formattedLogo
                        modelBeanMatchFormattedLogo = modelBeanMatchGet.getFormattedLogo();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.ct1.setTitle(modelTopTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The logo and name go through the baseSrc and baseText helpers rather than being set
            // on the views directly. Each helper receives null when no competition is present.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView14, modelBeanMatchFormattedLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView30, modelBeanMatchDisplayName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with the same year do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, modelNowSeasonYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.topTitle
        flag 1 (0x2L): model.nowSeason
        flag 2 (0x4L): model.beanMatch
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
