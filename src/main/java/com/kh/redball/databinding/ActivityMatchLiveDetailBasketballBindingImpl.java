/*
 * Connects the basketball live-detail screen's views to a ModelActivityMatchLiveDetailBasketball.
 * The constructor maps the views out of the inflated hierarchy. After that, setModel or a change
 * in one of the model's three observable fields sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the model values
 * that the set bits call for, and pushes them into the views through static binding helpers. The
 * flag mapping at the bottom ties each bit to one source, so the masks in setModel, the onChange
 * methods and executeBindings must stay in step.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Holds no state of its own beyond the three bound views and mDirtyFlags. Every read and write of
 * mDirtyFlags after construction happens inside synchronized(this), so a bit set on another thread
 * cannot be lost between checking the flags and clearing them.
 */
public class ActivityMatchLiveDetailBasketballBindingImpl extends ActivityMatchLiveDetailBasketballBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 12 to 33 of the
        // bindings array. Slots 0 to 11 are found through view tags instead, so the array passed
        // to mapBindings has 34 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.tl_bar, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
        sViewsWithIds.put(R.id.liveIndicatorIcon, 15);
        sViewsWithIds.put(R.id.liveIndicatorText, 16);
        sViewsWithIds.put(R.id.cardView6, 17);
        sViewsWithIds.put(R.id.cardView61, 18);
        sViewsWithIds.put(R.id.superPlayerView, 19);
        sViewsWithIds.put(R.id.fl_dlna_casting_placeholder, 20);
        sViewsWithIds.put(R.id.iv_dlna_casting_placeholder, 21);
        sViewsWithIds.put(R.id.tv_dlna_casting_placeholder_status, 22);
        sViewsWithIds.put(R.id.viewLiveChromeTouchOverlay, 23);
        sViewsWithIds.put(R.id.viewLiveBottomChromeGradient, 24);
        sViewsWithIds.put(R.id.ll_floating_action_buttons, 25);
        sViewsWithIds.put(R.id.btn_cast, 26);
        sViewsWithIds.put(R.id.btn_landscape, 27);
        sViewsWithIds.put(R.id.viewTopChromeGradient, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.match_title_bar_compose, 30);
        sViewsWithIds.put(R.id.tab_recommend_plan, 31);
        sViewsWithIds.put(R.id.vp_main, 32);
        sViewsWithIds.put(R.id.svg, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views that take binding expressions but have no id are kept as private fields rather than
     * public ones. mboundView3 gets the away logo and mboundView9 the home logo in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Walks root once with mapBindings to fill all 34 slots, then hands the array to the private
     * constructor, which picks each view out by slot.
     */
    public ActivityMatchLiveDetailBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMatchLiveDetailBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 2 in onFieldChange and updateRegistration. Each cast takes the view from a fixed
        // slot of the mapped array.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views do not keep
        // them after mapping.
        this.cl1.setTag(null);
        this.constraintLayout4.setTag(null);
        this.liveIndicatorButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView122.setTag(null);
        this.textView123.setTag(null);
        this.textView124.setTag(null);
        this.textView125.setTag(null);
        this.textView131.setTag(null);
        this.textView35.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Schedules a first full pass, so the views get their default values even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every group mask in executeBindings (0x19, 0x1a, 0x1c)
                // contains it, so this one bit makes all three groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a change is waiting for executeBindings. This binding has no child
     * bindings, so the flags alone decide the result.
     */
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
        // Variable id 12 is the only one this layout accepts. Any other id returns false and
        // leaves the passed object unused. A value of the wrong type for id 12 fails at the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x8, which every group mask contains, so a new model
     * makes all three observable fields be read again and moves the listener registrations to the
     * new model's fields. notifyPropertyChanged(12) tells observers of this binding that the model
     * changed, and requestRebind only schedules executeBindings rather than running it at once.
     */
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The local ids here match the first argument of updateRegistration: 0 for matchDetail, 1 for
     * showLive and 2 for showLiveIndicator. Returning true asks for a rebind, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMatchDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 1 :
                return onChangeModelShowLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowLiveIndicator((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, the id an ObservableField reports when its value is set. It then
     * marks bit 0x1, so the next pass refreshes all the match-detail views.
     */
    private boolean onChangeModelMatchDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelMatchDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On fieldId 0 it marks bit 0x2, which only the showLive group tests, so only
     * constraintLayout4 is refreshed.
     */
    private boolean onChangeModelShowLive(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * On fieldId 0 it marks bit 0x4, which only the showLiveIndicator group tests, so only
     * liveIndicatorButton is refreshed.
     */
    private boolean onChangeModelShowLiveIndicator(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLiveIndicator, int fieldId) {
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
            // Copies the flags and zeroes them inside the lock, then works only on the copy. A
            // change that arrives while the views are being updated sets a fresh bit and triggers
            // another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A group whose bits are not set leaves its locals
        // that way, and the same defaults reach the views when the model or a field value is null.
        java.lang.String modelHalfScoreTextModelMatchDetailHomeHalfScoreModelMatchDetailAwayHalfScore = null;
        com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball model = mModel;
        java.lang.String modelHomeNameStringPlusHome = null;
        boolean modelShowHrefScore = false;
        java.lang.String modelMainScoreTextModelMatchDetailHomeScoreModelMatchDetailAwayScoreModelMatchDetailStatusIdValue = null;
        java.lang.String modelMatchDetailAwayLogoValue = null;
        java.lang.String modelAwayNameStringPlusGuest = null;
        java.lang.Integer modelMatchDetailStatusIdValue = null;
        boolean modelMatchDetailBoolean = false;
        boolean modelShowLiveIndicatorValue = false;
        java.lang.String modelMatchDetailHomeLogoValue = null;
        java.lang.String modelMatchDetailHomeNameValue = null;
        com.kh.redball.data.BasketballMatchVo modelMatchDetailValue = null;
        java.lang.String modelScoreDiffTextModelMatchDetailHomeScoreModelMatchDetailAwayScore = null;
        java.lang.String modelMatchDetailAwayNameValue = null;
        com.kh.redball.data.BasketballMatchScoreVo modelMatchDetailHomeScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowLiveIndicator = null;
        boolean modelShowLiveIndicator1 = false;
        boolean modelShowScoreBasketball = false;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> modelMatchDetail = null;
        com.kh.redball.data.BasketballMatchScoreVo modelMatchDetailAwayScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowLive = null;
        boolean modelShowLive1 = false;


        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers matchDetail, model and invalidate-all. For example, setting matchDetail
            // gives 0x1: 0x1 & 0x19 is 0x1, so this group runs, while 0x1 & 0x1a and 0x1 & 0x1c
            // are both 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.matchDetail
                        modelMatchDetail = model.getMatchDetail();
                    }
                    // Subscribes to the current matchDetail field in slot 0 and drops the earlier
                    // subscription. With a null model the null argument removes the listener.
                    updateRegistration(0, modelMatchDetail);


                    if (modelMatchDetail != null) {
                        // read model.matchDetail.get()
                        modelMatchDetailValue = modelMatchDetail.get();
                    }


                    // When no match value is set, the logos, names, scores and status stay null
                    // and are still passed to the model's helpers below.
                    if (modelMatchDetailValue != null) {
                        // read model.matchDetail.get().homeLogo
                        modelMatchDetailHomeLogoValue = modelMatchDetailValue.getHomeLogo();
                        // read model.matchDetail.get().awayScore
                        modelMatchDetailAwayScore = modelMatchDetailValue.getAwayScore();
                        // read model.matchDetail.get().homeName
                        modelMatchDetailHomeNameValue = modelMatchDetailValue.getHomeName();
                        // read model.matchDetail.get().homeScore
                        modelMatchDetailHomeScore = modelMatchDetailValue.getHomeScore();
                        // read model.matchDetail.get().awayLogo
                        modelMatchDetailAwayLogoValue = modelMatchDetailValue.getAwayLogo();
                        // read model.matchDetail.get().awayName
                        modelMatchDetailAwayNameValue = modelMatchDetailValue.getAwayName();
                        // read model.matchDetail.get().statusId
                        modelMatchDetailStatusIdValue = modelMatchDetailValue.getStatusId();
                    }


                    // read model.matchDetail != null?(model.matchDetail.get()!=null):false
                    modelMatchDetailBoolean = modelMatchDetailValue != null;
                    // read model.matchDetail.get().homeName + "(主)"
                    modelHomeNameStringPlusHome = (modelMatchDetailHomeNameValue) + ("(主)");
                    // read model.matchDetail.get().awayName + "(客)"
                    modelAwayNameStringPlusGuest = (modelMatchDetailAwayNameValue) + ("(客)");


                    // Each model helper is called only when the model is non-null. The home score,
                    // away score and status it receives may still be null.
                    if (model != null) {
                        // read model.getHalfScoreText(model.matchDetail.get().homeScore,model.matchDetail.get().awayScore)
                        modelHalfScoreTextModelMatchDetailHomeHalfScoreModelMatchDetailAwayHalfScore = model.getHalfScoreText(modelMatchDetailHomeScore, modelMatchDetailAwayScore);
                    }


                    if (model != null) {
                        // read model.getScoreDiffText(model.matchDetail.get().homeScore,model.matchDetail.get().awayScore)
                        modelScoreDiffTextModelMatchDetailHomeScoreModelMatchDetailAwayScore = model.getScoreDiffText(modelMatchDetailHomeScore, modelMatchDetailAwayScore);
                    }


                    if (model != null) {
                        // read model.isShowHrefScore(model.matchDetail.get().statusId)
                        modelShowHrefScore = model.isShowHrefScore(modelMatchDetailStatusIdValue);
                    }


                    if (model != null) {
                        // read model.getMainScoreText(model.matchDetail.get().homeScore,model.matchDetail.get().awayScore,model.matchDetail.get().statusId)
                        modelMainScoreTextModelMatchDetailHomeScoreModelMatchDetailAwayScoreModelMatchDetailStatusIdValue = model.getMainScoreText(modelMatchDetailHomeScore, modelMatchDetailAwayScore, modelMatchDetailStatusIdValue);
                    }


                    if (model != null) {
                        // read model.isShowScoreBasketball(model.matchDetail.get().statusId)
                        modelShowScoreBasketball = model.isShowScoreBasketball(modelMatchDetailStatusIdValue);
                    }
            }

            // 0x1a covers showLive, model and invalidate-all. A matchDetail change alone (0x1)
            // does not enter this group.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.showLive
                        modelShowLive = model.getShowLive();
                    }
                    // Registers showLive in slot 1, so a later set on it reaches onFieldChange
                    // with local id 1.
                    updateRegistration(1, modelShowLive);


                    if (modelShowLive != null) {
                        // read model.showLive.get()
                        modelShowLive1 = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLive.get());
                    }
            }

            // 0x1c covers showLiveIndicator, model and invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.showLiveIndicator
                        modelShowLiveIndicator = model.getShowLiveIndicator();
                    }
                    updateRegistration(2, modelShowLiveIndicator);


                    if (modelShowLiveIndicator != null) {
                        // read model.showLiveIndicator.get()
                        modelShowLiveIndicator1 = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLiveIndicator.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The view writes repeat the same masks as the reads, so a view is written only when a
            // source it depends on was marked dirty.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.cl1, modelMatchDetailBoolean);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelMatchDetailAwayLogoValue);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView9, modelMatchDetailHomeLogoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView122, modelHomeNameStringPlusHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView123, modelAwayNameStringPlusGuest);
            // textView124 gets a show flag from isShowHrefScore and its text from
            // getHalfScoreText, so each can change without the other.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView124, modelShowHrefScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView124, modelHalfScoreTextModelMatchDetailHomeHalfScoreModelMatchDetailAwayHalfScore);
            // The status-based flag from isShowScoreBasketball controls textView125, whose text is
            // the score difference.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView125, modelShowScoreBasketball);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView125, modelScoreDiffTextModelMatchDetailHomeScoreModelMatchDetailAwayScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView131, modelMainScoreTextModelMatchDetailHomeScoreModelMatchDetailAwayScoreModelMatchDetailStatusIdValue);
            // The timer helper receives the whole match value, including null, rather than a
            // single field.
            com.kh.redball.utils.BindingAdapters.setBasketballRunningTimer(this.textView35, modelMatchDetailValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for bits 0x2, 0x8 or 0x10, using the unboxed showLive value.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.constraintLayout4, modelShowLive1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for bits 0x4, 0x8 or 0x10, using the unboxed showLiveIndicator value.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.liveIndicatorButton, modelShowLiveIndicator1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.matchDetail
        flag 1 (0x2L): model.showLive
        flag 2 (0x4L): model.showLiveIndicator
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
