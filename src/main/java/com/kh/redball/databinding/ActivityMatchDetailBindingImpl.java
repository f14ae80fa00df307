/*
 * Binds a match-detail screen's header to a ModelActivityMatchDetailFootball. Three observable
 * fields of the model (competition detail, current season and type) drive the collapsing toolbar
 * title, a background drawable, a logo and two text views. Setting the model, or a change in any
 * of those fields, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads only the model values behind them, derives extra bits for the null and
 * type branches, and writes only the affected views. Every access to mDirtyFlags is inside
 * synchronized(this), so field callbacks and the binding pass can run on different threads without
 * losing bits.
 */
package com.kh.redball.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kh.redball.R;
import com.kh.redball.data.FootballCompetitionSeasonVo;
import com.kh.redball.data.FootballCompetitionVo;
import com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityMatchDetailBindingImpl extends ActivityMatchDetailBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id and stored at fixed slots 6
        // to 10 of the bindings array. Slots 0 to 5 hold the root and the bound views, which are
        // located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.ll_change_season, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.vp_main, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the five bound views and the five id-mapped views, so every
        // index used by the private constructor must stay within 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to. It must match the
        // localFieldId cases 0 to 2 in onFieldChange and the updateRegistration slots in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views; setRootTag then ties
        // the root view back to this binding.
        this.ct1.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit. It is assigned rather than OR-ed because every mask
                // tested in executeBindings (0x1f, 0x1b, 0x19, 0x1a, 0x1c) already includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled, the same id that setModel announces; any other id
        // returns false so the caller knows it was not handled.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchDetail.football.model.ModelActivityMatchDetailFootball Model) {
        // The field is written before the dirty bit is set, so the next pass sees the new model.
        // Bit 0x8 alone makes every group in executeBindings re-read its field from the new model
        // and re-register its listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for competition detail, 1 for
        // the current season, 2 for type. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompetitionDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballCompetitionVo>) object, fieldId);
            case 1 :
                return onChangeModelNowSeason((androidx.databinding.ObservableField<com.kh.redball.data.FootballCompetitionSeasonVo>) object, fieldId);
            case 2 :
                return onChangeModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCompetitionDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballCompetitionVo> ModelCompetitionDetail, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is replaced through set. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNowSeason(androidx.databinding.ObservableField<com.kh.redball.data.FootballCompetitionSeasonVo> ModelNowSeason, int fieldId) {
        // Same rule as for competition detail, but it records the season bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelType(androidx.databinding.ObservableField<java.lang.Integer> ModelType, int fieldId) {
        // Same rule again, recording the type bit 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelActivityMatchDetailFootball model = mModel;
        ObservableField<FootballCompetitionVo> modelCompetitionDetail = null;
        FootballCompetitionVo modelCompetitionDetailGet = null;
        boolean modelCompetitionDetailGetIsNotNull = false;
        ObservableField<FootballCompetitionSeasonVo> modelNowSeason = null;
        FootballCompetitionSeasonVo modelNowSeasonGet = null;
        boolean modelNowSeasonGetIsNotNull = false;
        ObservableField<Integer> modelType = null;
        Integer modelTypeGet = null;
        boolean modelTypeGetEq0 = false;
        Drawable modelTypeGetEq0BgMatchDetailFootballBgMatchDetailBasketball = null;
        String modelCompetitionDetailFormattedLogo = null;
        String modelCompetitionDetailDisplayName = null;
        String modelCompetitionDetailDisplayNameSpace = null;
        String modelNowSeasonYear = null;
        String modelNowSeasonYearSeason = null;
        String modelCompetitionDetailTitle = null;
        String imageView14Src = null;
        String textView30Text = null;
        String textView29Text = null;
        String ct1Title = null;

        // 0x1b covers competition detail, season, model and all, because the title needs both
        // fields. 0x19 drops season, 0x1a drops competition detail, and 0x1c is type with model
        // and all.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        // read model.competitionDetail
                        modelCompetitionDetail = model.getCompetitionDetail();
                    }
                    // Called even when the field is null, so a listener on a previous model's
                    // field is replaced and stops triggering rebinds.
                    updateRegistration(0, modelCompetitionDetail);

                    if (modelCompetitionDetail != null) {
                        // read model.competitionDetail.get()
                        modelCompetitionDetailGet = modelCompetitionDetail.get();
                    }

                    // read model.competitionDetail.get() != null
                    modelCompetitionDetailGetIsNotNull = (modelCompetitionDetailGet) != (null);
                // The derived bits record which branch of the null check applies. 0x100 means
                // competition detail is present and the title must be built; 0x80 means it is
                // absent. 0x1000 and 0x4000 later enable reading the display name and the logo.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelCompetitionDetailGetIsNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= ((modelCompetitionDetailGetIsNotNull) ? (0x1000L | 0x4000L) : (0x800L | 0x2000L));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.nowSeason
                        modelNowSeason = model.getNowSeason();
                    }
                    updateRegistration(1, modelNowSeason);

                    if (modelNowSeason != null) {
                        // read model.nowSeason.get()
                        modelNowSeasonGet = modelNowSeason.get();
                    }

                    // read model.nowSeason.get() != null
                    modelNowSeasonGetIsNotNull = (modelNowSeasonGet) != (null);
                // Same pattern for the season: 0x400 means present, 0x200 means absent.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelNowSeasonGetIsNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x10000 or 0x8000 records whether the title should include the season year.
                if((dirtyFlags & 0x100L) != 0) {
                    if(modelNowSeasonGetIsNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.type
                        modelType = model.getType();
                    }
                    updateRegistration(2, modelType);

                    if (modelType != null) {
                        // read model.type.get()
                        modelTypeGet = modelType.get();
                    }

                    // read model.type.get() == 0
                    modelTypeGetEq0 = (ViewDataBinding.safeUnbox(modelTypeGet)) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelTypeGetEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read model.type.get() == 0 ? @drawable/bg_match_detail_football : @drawable/bg_match_detail_basketball
                    modelTypeGetEq0BgMatchDetailFootballBgMatchDetailBasketball = AppCompatResources.getDrawable(imageView13.getContext(), (modelTypeGetEq0) ? (R.drawable.bg_match_detail_football) : (R.drawable.bg_match_detail_basketball));
            }
        }
        // When competition detail is present, the title also needs the season, so the season is
        // read and registered here even if only competition detail changed. For example, dirty bit
        // 0x1 alone skips the season group above but reaches this block through 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.nowSeason
                    modelNowSeason = model.getNowSeason();
                }
                updateRegistration(1, modelNowSeason);

                if (modelNowSeason != null) {
                    // read model.nowSeason.get()
                    modelNowSeasonGet = modelNowSeason.get();
                }

                // read model.nowSeason.get() != null
                modelNowSeasonGetIsNotNull = (modelNowSeasonGet) != (null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(modelNowSeasonGetIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(modelNowSeasonGetIsNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // The logo is read only when competition detail is non-null.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (modelCompetitionDetailGet != null) {
                    // read model.competitionDetail.get().formattedLogo
                    modelCompetitionDetailFormattedLogo = modelCompetitionDetailGet.getFormattedLogo();
                }
        }
        // 0x1100 joins the title case and the text-view case; the trailing space is appended only
        // for the title.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (modelCompetitionDetailGet != null) {
                    // read model.competitionDetail.get().displayName
                    modelCompetitionDetailDisplayName = modelCompetitionDetailGet.getDisplayName();
                }
            if ((dirtyFlags & 0x100L) != 0) {
                    modelCompetitionDetailDisplayNameSpace = modelCompetitionDetailDisplayName + " ";
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                imageView14Src = ((modelCompetitionDetailGetIsNotNull) ? (modelCompetitionDetailFormattedLogo) : (null));
                textView30Text = ((modelCompetitionDetailGetIsNotNull) ? (modelCompetitionDetailDisplayName) : (null));
        }

        // 0x10400 is set when the season exists and its year is needed by either the season text
        // or the title.
        if ((dirtyFlags & 0x10400L) != 0) {

                if (modelNowSeasonGet != null) {
                    // read model.nowSeason.get().year
                    modelNowSeasonYear = modelNowSeasonGet.getYear();
                }
            if ((dirtyFlags & 0x400L) != 0) {
                    // Example: year "Y" gives "Y" followed by the fixed suffix.
                    modelNowSeasonYearSeason = modelNowSeasonYear + "赛季";
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read model.nowSeason.get() != null ? model.nowSeason.get().year + "赛季" : ""
                textView29Text = ((modelNowSeasonGetIsNotNull) ? (modelNowSeasonYearSeason) : (""));
        }

        if ((dirtyFlags & 0x100L) != 0) {

                // read displayName + " " + (model.nowSeason.get() != null ? year : "") + "赛季"
                modelCompetitionDetailTitle = modelCompetitionDetailDisplayNameSpace + ((modelNowSeasonGetIsNotNull) ? (modelNowSeasonYear) : ("")) + "赛季";
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // Without competition detail the toolbar title is empty.
                ct1Title = ((modelCompetitionDetailGetIsNotNull) ? (modelCompetitionDetailTitle) : (""));
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // Views are written only after all values are computed, each under the same mask that
            // produced its value.
            ViewBindingAdapter.setBackground(this.imageView13, modelTypeGetEq0BgMatchDetailFootballBgMatchDetailBasketball);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The logo and display name go through the baseSrc and baseText helpers; both receive
            // null when competition detail is absent.
            BaseDataBindingExpandKt.baseSrc(this.imageView14, imageView14Src);
            BaseDataBindingExpandKt.baseText(this.textView30, textView30Text);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textView29, textView29Text);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // ct1 is the CollapsingToolbarLayout, so its title is set directly.
            this.ct1.setTitle((ct1Title));
        }
    }
    // dirty flag: 0x1L competitionDetail, 0x2L nowSeason, 0x4L type, 0x8L model, 0x10L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
