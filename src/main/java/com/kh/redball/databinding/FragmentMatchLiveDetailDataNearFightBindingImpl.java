/*
 * Binds a ModelFragmentMatchLiveDetailDataDetail to a layout of team logos and names, per-team
 * percentage and goal figures, recent-record summaries and two rows of count and filter buttons,
 * and turns clicks on those buttons back into model calls. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Each observable the model exposes is registered by
 * updateRegistration under a local id from 0 to 20, and onFieldChange turns a change on id n into
 * bit 1<<n. executeBindings takes and clears the flag words under the lock, recomputes only the
 * strings whose bits are set and writes them to the views, so the ids, bits and masks must stay in
 * step. Ten click listeners all lead into _internalCallbackOnClick, which reads mModel at click
 * time.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.data.MatchClashHistoryDetailVo;
import com.kh.redball.data.MatchClashHistoryVo;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the callback listener interface because every click listener built in the constructor
 * is given this binding as its target, and each listener's source id comes back into
 * _internalCallbackOnClick.
 */
public class FragmentMatchLiveDetailDataNearFightBindingImpl extends FragmentMatchLiveDetailDataNearFightBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views bound only by id, so
     * every view is reached by its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Home logo image, loaded through baseSrc from detail.homeLogo; it receives an empty string
     * when detail is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Home won-percent text, set from jqzkHomeWonPercent as the value plus "%" and made bold in
     * the setup pass.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Home win-percent text, set from jqzkHomeWinPercent as the value plus "%", bold.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Home big-percent text, set from jqzkHomeBigPercent as the value plus "%", bold.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Home goals line from the recent home summary, e.g. "进7失4", or "--" when the summary is null.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Home won/draw/loss line from the recent home summary, e.g. "3胜1平2负", or "--".
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Home win/flow/lose line from the recent home summary, e.g. "3赢1走2输", or "--".
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Home big/small line from the recent home summary, e.g. "4大1走1小", or "--".
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Away logo image, loaded through baseSrc from detail.awayLogo; it receives an empty string
     * when detail is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Away team name, written through baseText from detail.awayName; it receives an empty string
     * when detail is null.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Home team name, written through baseText from detail.homeName; it receives an empty string
     * when detail is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Away-side toggle button; its text color follows jqzkAwaySameHomeAway and its click calls
     * toggleJqzkAwaySameHomeAway.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView20;
    /**
     * Away-side toggle button; its color follows jqzkAwaySameCompetition and its click calls
     * toggleJqzkAwaySameCompetition.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView21;
    /**
     * Away count button for 6; it is highlighted only while jqzkAwayNum equals 6, and its click
     * calls setJqzkAwayNums(6).
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView22;
    /**
     * Away count button for 10; it is highlighted only while jqzkAwayNum equals 10, and its click
     * calls setJqzkAwayNums(10).
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView23;
    /**
     * Away count button for 20; it is highlighted only while jqzkAwayNum equals 20, and its click
     * calls setJqzkAwayNums(20).
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView24;
    /**
     * Away clash count text, the size of recentAwayClashList followed by " 场".
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Away goals total, jqzkAwayGoals plus jqzkAwayGoalsAgainst, written through baseText and
     * bold.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Away won-percent text from jqzkAwayWonPercent, bold.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Away win-percent text from jqzkAwayWinPercent, bold.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Away big-percent text from jqzkAwayBigPercent, bold.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Home-side toggle button; its color follows jqzkHomeSameHomeAway and its click calls
     * toggleJqzkHomeSameHomeAway.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    /**
     * Away goals line from the recent away summary, or "--" when that summary is null;
     * mboundView31 to mboundView33 hold the other three away summary lines in the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Home-side toggle button; its color follows jqzkHomeSameCompetition and its click calls
     * toggleJqzkHomeSameCompetition.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Home count buttons for 6, 10 and 20 are mboundView5, mboundView6 and mboundView7; only the
     * one matching jqzkHomeNum is highlighted.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    /**
     * Home clash count text, the size of recentHomeClashList followed by " 场".
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Home goals total, jqzkHomeGoals plus jqzkHomeGoalsAgainst, written through baseText and
     * bold.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built with source id 3 and attached to mboundView5; its case calls setJqzkHomeNums(6). Each
     * listener's source id is its name's number minus 149.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Source id 4, attached to mboundView6; its case calls setJqzkHomeNums(10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    /**
     * Source id 1, attached to mboundView3; its case calls toggleJqzkHomeSameHomeAway.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    /**
     * Source id 2, attached to mboundView4; its case calls toggleJqzkHomeSameCompetition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * Source id 7, attached to mboundView21; its case calls toggleJqzkAwaySameCompetition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Source id 8, attached to mboundView22; its case calls setJqzkAwayNums(6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    /**
     * Source id 5, attached to mboundView7; its case calls setJqzkHomeNums(20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Source id 6, attached to mboundView20; its case calls toggleJqzkAwaySameHomeAway.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Source id 9, attached to mboundView23; its case calls setJqzkAwayNums(10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Source id 10, attached to mboundView24; its case calls setJqzkAwayNums(20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    /**
     * mapBindings walks the view tree under root and fills an array of 35 slots, indices 0 to 34,
     * one per tagged view, before the private constructor casts each slot to its field.
     */
    public FragmentMatchLiveDetailDataNearFightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataNearFightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the count of observable local ids, 0 to 20, shared by updateRegistration and
        // onFieldChange; slots 34 and 17 are the two RecyclerViews handed to the base class.
        super(bindingComponent, root, 21
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Each view is cast from its slot, and its tag, which mapBindings used to find it, is
        // cleared; a slot whose view type differs from the cast throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.coorchice.library.SuperTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.coorchice.library.SuperTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.coorchice.library.SuperTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.coorchice.library.SuperTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.coorchice.library.SuperTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcJqzkAway.setTag(null);
        this.rcJqzkHome.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback152 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        // The listeners are created once and reused for the life of the binding; they are attached
        // to views only in a pass where bit 0x400000 is set.
        mCallback153 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.kh.redball.generated.callback.OnClickListener(this, 7);
        mCallback157 = new com.kh.redball.generated.callback.OnClickListener(this, 8);
        mCallback154 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        mCallback155 = new com.kh.redball.generated.callback.OnClickListener(this, 6);
        mCallback158 = new com.kh.redball.generated.callback.OnClickListener(this, 9);
        mCallback159 = new com.kh.redball.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones start values of both flag words and schedules the first pass,
        // which attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs both words: bit 22 (0x400000) alone is enough, because every
     * recompute mask in executeBindings includes it and it also gates the one-time setup block
     * there.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set, i.e. until executeBindings has taken
     * and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 12 is mapped, to setModel. Any other id returns false and changes nothing, and a
     * value of the wrong type for id 12 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 21 (0x200000), which every recompute mask includes, so the
     * next pass reads every observable of the new model and updateRegistration moves the listeners
     * off the old model's observables. With a null model the texts fall back to defaults, e.g.
     * "0%" for percentages, "0 场" for counts, "--" for summaries and empty names. Bit 21 does not
     * cover the setup block, so listeners and bold styling are not re-applied here.
     */
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Announces the change under the same id 12 that setVariable accepts, for anyone observing
        // this binding.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Receives the local id that updateRegistration used. Case n always forwards to a handler that
     * sets bit 1<<n, e.g. id 9 (detail) sets 0x200. The cast in each case must match the
     * observable type registered under that id. A true result makes the base class request a
     * rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelJqzkAwayWinPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelJqzkHomeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelJqzkHomeGoals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelJqzkAwaySameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelJqzkHomeWinPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelRecentAwayClashSummary((androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo>) object, fieldId);
            case 6 :
                return onChangeModelJqzkHomeGoalsAgainst((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelRecentAwayClashList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo>) object, fieldId);
            case 8 :
                return onChangeModelJqzkAwayBigPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 10 :
                return onChangeModelJqzkAwaySameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelJqzkHomeBigPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelJqzkAwayWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelJqzkAwayNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelJqzkHomeSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelRecentHomeClashList((androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo>) object, fieldId);
            case 16 :
                return onChangeModelJqzkHomeWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelJqzkHomeSameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeModelJqzkAwayGoalsAgainst((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeModelJqzkAwayGoals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeModelRecentHomeClashSummary((androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends when its value is set;
     * any other fieldId is ignored and returns false, so no rebind follows. Bit 0x1 refreshes
     * mboundView28.
     */
    private boolean onChangeModelJqzkAwayWinPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayWinPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recolors the three home count buttons, mboundView5 to mboundView7.
     */
    private boolean onChangeModelJqzkHomeNum(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the home goals total in mboundView9 with the goals-against bit 0x40.
     */
    private boolean onChangeModelJqzkHomeGoals(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recolors mboundView21.
     */
    private boolean onChangeModelJqzkAwaySameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkAwaySameCompetition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes mboundView11.
     */
    private boolean onChangeModelJqzkHomeWinPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeWinPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebuilds all four away summary lines, mboundView30 to mboundView33.
     */
    private boolean onChangeModelRecentAwayClashSummary(androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo> ModelRecentAwayClashSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares the home goals total with bit 0x4, so changing either number re-adds both.
     */
    private boolean onChangeModelJqzkHomeGoalsAgainst(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeGoalsAgainst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an ObservableArrayList, any add, remove or replace arrives with fieldId 0, so every list
     * mutation sets bit 0x80 and refreshes the count in mboundView25.
     */
    private boolean onChangeModelRecentAwayClashList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo> ModelRecentAwayClashList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes mboundView29.
     */
    private boolean onChangeModelJqzkAwayBigPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayBigPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads both logos and both team names from the new detail value.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recolors mboundView20.
     */
    private boolean onChangeModelJqzkAwaySameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkAwaySameHomeAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes mboundView12.
     */
    private boolean onChangeModelJqzkHomeBigPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeBigPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes mboundView27.
     */
    private boolean onChangeModelJqzkAwayWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayWonPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recolors the three away count buttons, mboundView22 to mboundView24.
     */
    private boolean onChangeModelJqzkAwayNum(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recolors mboundView3.
     */
    private boolean onChangeModelJqzkHomeSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkHomeSameHomeAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes the home clash count in mboundView8 on any list mutation.
     */
    private boolean onChangeModelRecentHomeClashList(androidx.databinding.ObservableArrayList<com.kh.redball.data.MatchClashHistoryDetailVo> ModelRecentHomeClashList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes mboundView10.
     */
    private boolean onChangeModelJqzkHomeWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeWonPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 recolors mboundView4.
     */
    private boolean onChangeModelJqzkHomeSameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkHomeSameCompetition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 shares the away goals total in mboundView26 with bit 0x80000.
     */
    private boolean onChangeModelJqzkAwayGoalsAgainst(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayGoalsAgainst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 shares the away goals total with bit 0x40000.
     */
    private boolean onChangeModelJqzkAwayGoals(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 rebuilds all four home summary lines, mboundView13 to mboundView16.
     */
    private boolean onChangeModelRecentHomeClashSummary(androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo> ModelRecentHomeClashSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages on a local copy of the flags. The first stage reads each dirty
     * observable and may add branch bits to the copy. The second stage builds detail and summary
     * strings only where those branch bits were set. The view writes then use the same masks as
     * the first stage.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words under the same lock the change handlers use means a
        // change that arrives while views are being written sets fresh bits and triggers another
        // pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads mModel once so every block in this pass sees the same model, even if setModel runs
        // meanwhile.
        ModelFragmentMatchLiveDetailDataDetail model = mModel;
        // Results start as null or false. A block that is not dirty leaves its result unset, and
        // the view write for it is skipped by the same mask, so the unset value never reaches a
        // view.
        java.lang.String modelJqzkAwayWinPercentText = null;
        java.lang.String modelJqzkHomeNum6Color = null;
        java.lang.String modelJqzkHomeNum10Color = null;
        java.lang.String modelJqzkHomeNum20Color = null;
        java.lang.String modelJqzkHomeGoalsTotalText = null;
        java.lang.String modelJqzkAwaySameCompetitionColor = null;
        java.lang.String modelJqzkHomeWinPercentText = null;
        MatchClashHistoryVo recentAwaySummary = null;
        boolean recentAwaySummaryNotNull = false;
        java.lang.String modelRecentAwayClashListSizeText = null;
        java.lang.String modelJqzkAwayBigPercentText = null;
        FootballMatchVo modelDetailValue = null;
        boolean modelDetailNotNull = false;
        java.lang.String modelJqzkAwaySameHomeAwayColor = null;
        java.lang.String modelJqzkHomeBigPercentText = null;
        java.lang.String modelJqzkAwayWonPercentText = null;
        java.lang.String modelJqzkAwayNum6Color = null;
        java.lang.String modelJqzkAwayNum10Color = null;
        java.lang.String modelJqzkAwayNum20Color = null;
        java.lang.String modelJqzkHomeSameHomeAwayColor = null;
        java.lang.String modelRecentHomeClashListSizeText = null;
        java.lang.String modelJqzkHomeWonPercentText = null;
        java.lang.String modelJqzkHomeSameCompetitionColor = null;
        java.lang.String modelJqzkAwayGoalsTotalText = null;
        MatchClashHistoryVo recentHomeSummary = null;
        boolean recentHomeSummaryNotNull = false;
        java.lang.String modelDetailHomeLogo = null;
        java.lang.String modelDetailAwayLogo = null;
        java.lang.String modelDetailHomeName = null;
        java.lang.String modelDetailAwayName = null;
        java.lang.String recentAwayWinFlowLoseText = null;
        java.lang.String recentAwayWonDrawLossText = null;
        java.lang.String recentAwayBigSmallText = null;
        java.lang.String recentAwayGoalsText = null;
        java.lang.String recentHomeWinFlowLoseText = null;
        java.lang.String recentHomeWonDrawLossText = null;
        java.lang.String recentHomeBigSmallText = null;
        java.lang.String recentHomeGoalsText = null;
        java.lang.String recentAwayWinFlowLoseDisplay = null;
        java.lang.String recentAwayWonDrawLossDisplay = null;
        java.lang.String recentAwayBigSmallDisplay = null;
        java.lang.String recentAwayGoalsDisplay = null;
        java.lang.String recentHomeWinFlowLoseDisplay = null;
        java.lang.String recentHomeWonDrawLossDisplay = null;
        java.lang.String recentHomeBigSmallDisplay = null;
        java.lang.String recentHomeGoalsDisplay = null;

        // 0x7fffff covers bits 0 to 22. If none is set, no observable is read, and the
        // second-stage blocks stay idle because their branch bits are only added inside this
        // block.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // Mask 0x600001 is this value's own bit 0 plus bit 21 (model) and bit 22 (full
            // invalidation), the pattern every block below follows with its own bit. For example,
            // 45 shows as "45%" in mboundView28, and a null field or model shows "0%" because
            // safeUnbox turns null into 0.
            if ((dirtyFlags & 0x600001L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkAwayWinPercent = null;
                    if (model != null) {
                        // read model.jqzkAwayWinPercent
                        modelJqzkAwayWinPercent = model.getJqzkAwayWinPercent();
                    }
                    // Registering on every pass keeps the listener on whichever observable the
                    // current model returns; with a null model, null is passed and the listener
                    // for id 0 is dropped.
                    updateRegistration(0, modelJqzkAwayWinPercent);

                    // read model.jqzkAwayWinPercent.get() + "%"
                    modelJqzkAwayWinPercentText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkAwayWinPercent != null ? modelJqzkAwayWinPercent.get() : null)) + "%";
            }
            // A null count unboxes to 0, which matches none of 6, 10 and 20, so all three home
            // buttons get #757575.
            if ((dirtyFlags & 0x600002L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkHomeNum = null;
                    if (model != null) {
                        // read model.jqzkHomeNum
                        modelJqzkHomeNum = model.getJqzkHomeNum();
                    }
                    updateRegistration(1, modelJqzkHomeNum);

                    int modelJqzkHomeNumValue = ViewDataBinding.safeUnbox(modelJqzkHomeNum != null ? modelJqzkHomeNum.get() : null);
                    boolean modelJqzkHomeNumEquals10 = modelJqzkHomeNumValue == 10;
                    boolean modelJqzkHomeNumEquals6 = modelJqzkHomeNumValue == 6;
                    boolean modelJqzkHomeNumEquals20 = modelJqzkHomeNumValue == 20;
                // Adds one of a pair of branch bits to the local copy to record which side of the
                // comparison was taken; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x600002L) != 0) {
                    if(modelJqzkHomeNumEquals10) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x600002L) != 0) {
                    if(modelJqzkHomeNumEquals6) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x600002L) != 0) {
                    if(modelJqzkHomeNumEquals20) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // the selected count is highlighted
                    modelJqzkHomeNum10Color = modelJqzkHomeNumEquals10 ? "#FF3333" : "#757575";
                    // For example, a count of 10 gives #FF3333 to mboundView6 and #757575 to
                    // mboundView5 and mboundView7.
                    modelJqzkHomeNum6Color = modelJqzkHomeNumEquals6 ? "#FF3333" : "#757575";
                    modelJqzkHomeNum20Color = modelJqzkHomeNumEquals20 ? "#FF3333" : "#757575";
            }
            // Two observables feed one text, so bit 2 or bit 6 re-runs the sum; for example, 12
            // goals and 8 against give "20" in mboundView9, and a missing side counts as 0.
            if ((dirtyFlags & 0x600044L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkHomeGoals = null;
                    ObservableField<java.lang.Integer> modelJqzkHomeGoalsAgainst = null;
                    if (model != null) {
                        // read model.jqzkHomeGoals
                        modelJqzkHomeGoals = model.getJqzkHomeGoals();
                        // read model.jqzkHomeGoalsAgainst
                        modelJqzkHomeGoalsAgainst = model.getJqzkHomeGoalsAgainst();
                    }
                    // Ids 2 and 6 are registered in the same block, so a change to either goals
                    // field brings control back here.
                    updateRegistration(2, modelJqzkHomeGoals);
                    updateRegistration(6, modelJqzkHomeGoalsAgainst);

                    java.lang.Integer modelJqzkHomeGoalsGet = modelJqzkHomeGoals != null ? modelJqzkHomeGoals.get() : null;
                    java.lang.Integer modelJqzkHomeGoalsAgainstGet = modelJqzkHomeGoalsAgainst != null ? modelJqzkHomeGoalsAgainst.get() : null;

                    // read (model.jqzkHomeGoals.get()) + (model.jqzkHomeGoalsAgainst.get())
                    modelJqzkHomeGoalsTotalText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkHomeGoalsGet) + ViewDataBinding.safeUnbox(modelJqzkHomeGoalsAgainstGet));
            }
            // A null Boolean unboxes to false, so an unset flag leaves mboundView21 at #757575.
            if ((dirtyFlags & 0x600008L) != 0) {
                    ObservableField<java.lang.Boolean> modelJqzkAwaySameCompetition = null;
                    if (model != null) {
                        // read model.jqzkAwaySameCompetition
                        modelJqzkAwaySameCompetition = model.getJqzkAwaySameCompetition();
                    }
                    updateRegistration(3, modelJqzkAwaySameCompetition);

                    boolean jqzkAwaySameCompetitionBoolean = ViewDataBinding.safeUnbox(modelJqzkAwaySameCompetition != null ? modelJqzkAwaySameCompetition.get() : null);
                if((dirtyFlags & 0x600008L) != 0) {
                    if(jqzkAwaySameCompetitionBoolean) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    modelJqzkAwaySameCompetitionColor = jqzkAwaySameCompetitionBoolean ? "#FF3333" : "#757575";
            }
            // For example, 60 becomes "60%" in mboundView11.
            if ((dirtyFlags & 0x600010L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkHomeWinPercent = null;
                    if (model != null) {
                        // read model.jqzkHomeWinPercent
                        modelJqzkHomeWinPercent = model.getJqzkHomeWinPercent();
                    }
                    updateRegistration(4, modelJqzkHomeWinPercent);

                    // read model.jqzkHomeWinPercent.get() + "%"
                    modelJqzkHomeWinPercentText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkHomeWinPercent != null ? modelJqzkHomeWinPercent.get() : null)) + "%";
            }
            // Only decides whether the away summary exists; the four away strings are built in the
            // second stage and gated by the bits set just below.
            if ((dirtyFlags & 0x600020L) != 0) {
                    ObservableField<MatchClashHistoryVo> modelRecentAwayClashSummary = null;
                    if (model != null) {
                        // read model.recentAwayClashSummary
                        modelRecentAwayClashSummary = model.getRecentAwayClashSummary();
                    }
                    updateRegistration(5, modelRecentAwayClashSummary);

                    if (modelRecentAwayClashSummary != null) {
                        // read model.recentAwayClashSummary.get()
                        recentAwaySummary = modelRecentAwayClashSummary.get();
                    }
                    recentAwaySummaryNotNull = recentAwaySummary != null;
                // A non-null summary sets bits 40, 48 and 56 of the copy and bit 0 of
                // dirtyFlags_1, which select the won/draw/loss, win/flow/lose, goals and big/small
                // strings. A null summary sets none of those four, so the strings stay null and
                // "--" is shown.
                if((dirtyFlags & 0x600020L) != 0) {
                    if(recentAwaySummaryNotNull) {
                            dirtyFlags |= 0x101010000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8080808000000000L;
                    }
                }
            }
            // For example, a list of 5 entries gives "5 场" in mboundView25, and a null list counts
            // as 0.
            if ((dirtyFlags & 0x600080L) != 0) {
                    ObservableArrayList<MatchClashHistoryDetailVo> modelRecentAwayClashList = null;
                    if (model != null) {
                        // read model.recentAwayClashList
                        modelRecentAwayClashList = model.getRecentAwayClashList();
                    }
                    updateRegistration(7, modelRecentAwayClashList);

                    // read model.recentAwayClashList.size() + " 场"
                    modelRecentAwayClashListSizeText = (modelRecentAwayClashList != null ? modelRecentAwayClashList.size() : 0) + " 场";
            }
            // For example, 30 becomes "30%" in mboundView29.
            if ((dirtyFlags & 0x600100L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkAwayBigPercent = null;
                    if (model != null) {
                        // read model.jqzkAwayBigPercent
                        modelJqzkAwayBigPercent = model.getJqzkAwayBigPercent();
                    }
                    updateRegistration(8, modelJqzkAwayBigPercent);

                    // read model.jqzkAwayBigPercent.get() + "%"
                    modelJqzkAwayBigPercentText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkAwayBigPercent != null ? modelJqzkAwayBigPercent.get() : null)) + "%";
            }
            // Like the summary blocks, this only decides whether the detail value exists; the
            // names and logos are read in the second stage.
            if ((dirtyFlags & 0x600200L) != 0) {
                    ObservableField<FootballMatchVo> modelDetail = null;
                    if (model != null) {
                        // read model.detail
                        modelDetail = model.getDetail();
                    }
                    updateRegistration(9, modelDetail);

                    if (modelDetail != null) {
                        // read model.detail.get()
                        modelDetailValue = modelDetail.get();
                    }
                    modelDetailNotNull = modelDetailValue != null;
                // A non-null detail sets bits 24, 26, 28 and 60, which select reading awayName,
                // homeLogo, awayLogo and homeName below.
                if((dirtyFlags & 0x600200L) != 0) {
                    if(modelDetailNotNull) {
                            dirtyFlags |= 0x1000000015000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000A800000L;
                    }
                }
            }
            // The branch bits for this comparison go into dirtyFlags_1 as bits 1 and 2, because no
            // free bits remain in the first word.
            if ((dirtyFlags & 0x600400L) != 0) {
                    ObservableField<java.lang.Boolean> modelJqzkAwaySameHomeAway = null;
                    if (model != null) {
                        // read model.jqzkAwaySameHomeAway
                        modelJqzkAwaySameHomeAway = model.getJqzkAwaySameHomeAway();
                    }
                    updateRegistration(10, modelJqzkAwaySameHomeAway);

                    boolean jqzkAwaySameHomeAwayBoolean = ViewDataBinding.safeUnbox(modelJqzkAwaySameHomeAway != null ? modelJqzkAwaySameHomeAway.get() : null);
                if((dirtyFlags & 0x600400L) != 0) {
                    if(jqzkAwaySameHomeAwayBoolean) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                    modelJqzkAwaySameHomeAwayColor = jqzkAwaySameHomeAwayBoolean ? "#FF3333" : "#757575";
            }
            // For example, 55 becomes "55%" in mboundView12.
            if ((dirtyFlags & 0x600800L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkHomeBigPercent = null;
                    if (model != null) {
                        // read model.jqzkHomeBigPercent
                        modelJqzkHomeBigPercent = model.getJqzkHomeBigPercent();
                    }
                    updateRegistration(11, modelJqzkHomeBigPercent);

                    // read model.jqzkHomeBigPercent.get() + "%"
                    modelJqzkHomeBigPercentText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkHomeBigPercent != null ? modelJqzkHomeBigPercent.get() : null)) + "%";
            }
            // For example, 40 becomes "40%" in mboundView27.
            if ((dirtyFlags & 0x601000L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkAwayWonPercent = null;
                    if (model != null) {
                        // read model.jqzkAwayWonPercent
                        modelJqzkAwayWonPercent = model.getJqzkAwayWonPercent();
                    }
                    updateRegistration(12, modelJqzkAwayWonPercent);

                    // read model.jqzkAwayWonPercent.get() + "%"
                    modelJqzkAwayWonPercentText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkAwayWonPercent != null ? modelJqzkAwayWonPercent.get() : null)) + "%";
            }
            // For example, an away count of 6 highlights mboundView22 and leaves mboundView23 and
            // mboundView24 at #757575; a null count highlights none.
            if ((dirtyFlags & 0x602000L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkAwayNum = null;
                    if (model != null) {
                        // read model.jqzkAwayNum
                        modelJqzkAwayNum = model.getJqzkAwayNum();
                    }
                    updateRegistration(13, modelJqzkAwayNum);

                    int modelJqzkAwayNumValue = ViewDataBinding.safeUnbox(modelJqzkAwayNum != null ? modelJqzkAwayNum.get() : null);
                    boolean modelJqzkAwayNumEquals10 = modelJqzkAwayNumValue == 10;
                    boolean modelJqzkAwayNumEquals6 = modelJqzkAwayNumValue == 6;
                    boolean modelJqzkAwayNumEquals20 = modelJqzkAwayNumValue == 20;
                if((dirtyFlags & 0x602000L) != 0) {
                    if(modelJqzkAwayNumEquals10) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x602000L) != 0) {
                    if(modelJqzkAwayNumEquals6) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x602000L) != 0) {
                    if(modelJqzkAwayNumEquals20) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }

                    // the selected count is highlighted
                    modelJqzkAwayNum10Color = modelJqzkAwayNumEquals10 ? "#FF3333" : "#757575";
                    modelJqzkAwayNum6Color = modelJqzkAwayNumEquals6 ? "#FF3333" : "#757575";
                    modelJqzkAwayNum20Color = modelJqzkAwayNumEquals20 ? "#FF3333" : "#757575";
            }
            // True gives mboundView3 #FF3333 and false or null gives #757575; this is the button
            // whose click calls toggleJqzkHomeSameHomeAway.
            if ((dirtyFlags & 0x604000L) != 0) {
                    ObservableField<java.lang.Boolean> modelJqzkHomeSameHomeAway = null;
                    if (model != null) {
                        // read model.jqzkHomeSameHomeAway
                        modelJqzkHomeSameHomeAway = model.getJqzkHomeSameHomeAway();
                    }
                    updateRegistration(14, modelJqzkHomeSameHomeAway);

                    boolean jqzkHomeSameHomeAwayBoolean = ViewDataBinding.safeUnbox(modelJqzkHomeSameHomeAway != null ? modelJqzkHomeSameHomeAway.get() : null);
                if((dirtyFlags & 0x604000L) != 0) {
                    if(jqzkHomeSameHomeAwayBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    modelJqzkHomeSameHomeAwayColor = jqzkHomeSameHomeAwayBoolean ? "#FF3333" : "#757575";
            }
            // For example, 8 entries give "8 场" in mboundView8.
            if ((dirtyFlags & 0x608000L) != 0) {
                    ObservableArrayList<MatchClashHistoryDetailVo> modelRecentHomeClashList = null;
                    if (model != null) {
                        // read model.recentHomeClashList
                        modelRecentHomeClashList = model.getRecentHomeClashList();
                    }
                    updateRegistration(15, modelRecentHomeClashList);

                    // read model.recentHomeClashList.size() + " 场"
                    modelRecentHomeClashListSizeText = (modelRecentHomeClashList != null ? modelRecentHomeClashList.size() : 0) + " 场";
            }
            // For example, 70 becomes "70%" in mboundView10.
            if ((dirtyFlags & 0x610000L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkHomeWonPercent = null;
                    if (model != null) {
                        // read model.jqzkHomeWonPercent
                        modelJqzkHomeWonPercent = model.getJqzkHomeWonPercent();
                    }
                    updateRegistration(16, modelJqzkHomeWonPercent);

                    // read model.jqzkHomeWonPercent.get() + "%"
                    modelJqzkHomeWonPercentText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkHomeWonPercent != null ? modelJqzkHomeWonPercent.get() : null)) + "%";
            }
            // True gives mboundView4 #FF3333 and false or null gives #757575; its click calls
            // toggleJqzkHomeSameCompetition.
            if ((dirtyFlags & 0x620000L) != 0) {
                    ObservableField<java.lang.Boolean> modelJqzkHomeSameCompetition = null;
                    if (model != null) {
                        // read model.jqzkHomeSameCompetition
                        modelJqzkHomeSameCompetition = model.getJqzkHomeSameCompetition();
                    }
                    updateRegistration(17, modelJqzkHomeSameCompetition);

                    boolean jqzkHomeSameCompetitionBoolean = ViewDataBinding.safeUnbox(modelJqzkHomeSameCompetition != null ? modelJqzkHomeSameCompetition.get() : null);
                if((dirtyFlags & 0x620000L) != 0) {
                    if(jqzkHomeSameCompetitionBoolean) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    modelJqzkHomeSameCompetitionColor = jqzkHomeSameCompetitionBoolean ? "#FF3333" : "#757575";
            }
            // Mask 0x6c0000 is bits 18 and 19 plus bits 21 and 22. For example, 9 goals and 11
            // against give "20" in mboundView26.
            if ((dirtyFlags & 0x6c0000L) != 0) {
                    ObservableField<java.lang.Integer> modelJqzkAwayGoalsAgainst = null;
                    ObservableField<java.lang.Integer> modelJqzkAwayGoals = null;
                    if (model != null) {
                        // read model.jqzkAwayGoalsAgainst
                        modelJqzkAwayGoalsAgainst = model.getJqzkAwayGoalsAgainst();
                        // read model.jqzkAwayGoals
                        modelJqzkAwayGoals = model.getJqzkAwayGoals();
                    }
                    updateRegistration(18, modelJqzkAwayGoalsAgainst);
                    updateRegistration(19, modelJqzkAwayGoals);

                    java.lang.Integer modelJqzkAwayGoalsAgainstGet = modelJqzkAwayGoalsAgainst != null ? modelJqzkAwayGoalsAgainst.get() : null;
                    java.lang.Integer modelJqzkAwayGoalsGet = modelJqzkAwayGoals != null ? modelJqzkAwayGoals.get() : null;

                    // read (model.jqzkAwayGoals.get()) + (model.jqzkAwayGoalsAgainst.get())
                    modelJqzkAwayGoalsTotalText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelJqzkAwayGoalsGet) + ViewDataBinding.safeUnbox(modelJqzkAwayGoalsAgainstGet));
            }
            // Mask 0x700000 is bit 20 plus bits 21 and 22, the same mask used when the four home
            // summary lines are written.
            if ((dirtyFlags & 0x700000L) != 0) {
                    ObservableField<MatchClashHistoryVo> modelRecentHomeClashSummary = null;
                    if (model != null) {
                        // read model.recentHomeClashSummary
                        modelRecentHomeClashSummary = model.getRecentHomeClashSummary();
                    }
                    updateRegistration(20, modelRecentHomeClashSummary);

                    if (modelRecentHomeClashSummary != null) {
                        // read model.recentHomeClashSummary.get()
                        recentHomeSummary = modelRecentHomeClashSummary.get();
                    }
                    recentHomeSummaryNotNull = recentHomeSummary != null;
                if((dirtyFlags & 0x700000L) != 0) {
                    // A non-null home summary sets bits 36, 44, 52 and 54, which select the
                    // win/flow/lose, won/draw/loss, big/small and goals strings below.
                    if(recentHomeSummaryNotNull) {
                            dirtyFlags |= 0x50101000000000L;
                    }
                    else {
                            dirtyFlags |= 0x28080800000000L;
                    }
                }
            }
        }

        // Second stage: each block tests a branch bit added above in this same pass, so it runs
        // only when the first stage found a non-null detail or summary.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (modelDetailValue != null) {
                    // read model.detail.get().homeLogo
                    modelDetailHomeLogo = modelDetailValue.getHomeLogo();
                }
        }
        // The three counts are joined with fixed labels, e.g. 3, 1 and 2 give "3赢1走2输" in
        // mboundView32; a null count within the summary becomes 0.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                java.lang.Integer homeWin = null;
                java.lang.Integer homeFlow = null;
                java.lang.Integer homeLose = null;
                if (recentAwaySummary != null) {
                    homeWin = recentAwaySummary.getHomeWin();
                    homeFlow = recentAwaySummary.getHomeFlow();
                    homeLose = recentAwaySummary.getHomeLose();
                }
                recentAwayWinFlowLoseText = ViewDataBinding.safeUnbox(homeWin) + "赢" + ViewDataBinding.safeUnbox(homeFlow) + "走" + ViewDataBinding.safeUnbox(homeLose) + "输";
        }
        // Joined in won, draw, loss order, e.g. 3, 1 and 2 give "3胜1平2负" in mboundView14.
        if ((dirtyFlags & 0x100000000000L) != 0) {
                java.lang.Integer homeDraw = null;
                java.lang.Integer homeWon = null;
                java.lang.Integer homeLoss = null;
                if (recentHomeSummary != null) {
                    homeDraw = recentHomeSummary.getHomeDraw();
                    homeWon = recentHomeSummary.getHomeWon();
                    homeLoss = recentHomeSummary.getHomeLoss();
                }
                recentHomeWonDrawLossText = ViewDataBinding.safeUnbox(homeWon) + "胜" + ViewDataBinding.safeUnbox(homeDraw) + "平" + ViewDataBinding.safeUnbox(homeLoss) + "负";
        }
        // Joined in big, flow, small order, e.g. 4, 1 and 1 give "4大1走1小" in mboundView16.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                java.lang.Integer homeBsFlow = null;
                java.lang.Integer homeSmall = null;
                java.lang.Integer homeBig = null;
                if (recentHomeSummary != null) {
                    homeBsFlow = recentHomeSummary.getHomeBsFlow();
                    homeSmall = recentHomeSummary.getHomeSmall();
                    homeBig = recentHomeSummary.getHomeBig();
                }
                recentHomeBigSmallText = ViewDataBinding.safeUnbox(homeBig) + "大" + ViewDataBinding.safeUnbox(homeBsFlow) + "走" + ViewDataBinding.safeUnbox(homeSmall) + "小";
        }
        // Built the same way as the away win/flow/lose string, and shown in mboundView15.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                java.lang.Integer homeLose = null;
                java.lang.Integer homeFlow = null;
                java.lang.Integer homeWin = null;
                if (recentHomeSummary != null) {
                    homeLose = recentHomeSummary.getHomeLose();
                    homeFlow = recentHomeSummary.getHomeFlow();
                    homeWin = recentHomeSummary.getHomeWin();
                }
                recentHomeWinFlowLoseText = ViewDataBinding.safeUnbox(homeWin) + "赢" + ViewDataBinding.safeUnbox(homeFlow) + "走" + ViewDataBinding.safeUnbox(homeLose) + "输";
        }
        // Goals come before goals against, e.g. 7 and 4 give "进7失4" in mboundView13.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
                java.lang.Integer homeGoalsAgainst = null;
                java.lang.Integer homeGoals = null;
                if (recentHomeSummary != null) {
                    homeGoalsAgainst = recentHomeSummary.getHomeGoalsAgainst();
                    homeGoals = recentHomeSummary.getHomeGoals();
                }
                recentHomeGoalsText = "进" + ViewDataBinding.safeUnbox(homeGoals) + "失" + ViewDataBinding.safeUnbox(homeGoalsAgainst);
        }
        // The only second-stage test on dirtyFlags_1; bit 0 was set when the away summary was
        // non-null, and the result goes to mboundView33.
        if ((dirtyFlags_1 & 0x1L) != 0) {
                java.lang.Integer homeBig = null;
                java.lang.Integer homeSmall = null;
                java.lang.Integer homeBsFlow = null;
                if (recentAwaySummary != null) {
                    homeBig = recentAwaySummary.getHomeBig();
                    homeSmall = recentAwaySummary.getHomeSmall();
                    homeBsFlow = recentAwaySummary.getHomeBsFlow();
                }
                recentAwayBigSmallText = ViewDataBinding.safeUnbox(homeBig) + "大" + ViewDataBinding.safeUnbox(homeBsFlow) + "走" + ViewDataBinding.safeUnbox(homeSmall) + "小";
        }
        // Goals before goals against, as for the home side, shown in mboundView30.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
                java.lang.Integer homeGoalsAgainst = null;
                java.lang.Integer homeGoals = null;
                if (recentAwaySummary != null) {
                    homeGoalsAgainst = recentAwaySummary.getHomeGoalsAgainst();
                    homeGoals = recentAwaySummary.getHomeGoals();
                }
                recentAwayGoalsText = "进" + ViewDataBinding.safeUnbox(homeGoals) + "失" + ViewDataBinding.safeUnbox(homeGoalsAgainst);
        }
        // Read only when bit 28 was set, i.e. when the detail value was non-null in this pass.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (modelDetailValue != null) {
                    // read model.detail.get().awayLogo
                    modelDetailAwayLogo = modelDetailValue.getAwayLogo();
                }
        }
        // Won, draw, loss order, shown in mboundView31.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                java.lang.Integer homeDraw = null;
                java.lang.Integer homeLoss = null;
                java.lang.Integer homeWon = null;
                if (recentAwaySummary != null) {
                    homeDraw = recentAwaySummary.getHomeDraw();
                    homeLoss = recentAwaySummary.getHomeLoss();
                    homeWon = recentAwaySummary.getHomeWon();
                }
                recentAwayWonDrawLossText = ViewDataBinding.safeUnbox(homeWon) + "胜" + ViewDataBinding.safeUnbox(homeDraw) + "平" + ViewDataBinding.safeUnbox(homeLoss) + "负";
        }
        // Read only when bit 24 was set by a non-null detail value.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (modelDetailValue != null) {
                    // read model.detail.get().awayName
                    modelDetailAwayName = modelDetailValue.getAwayName();
                }
        }
        // Read only when bit 60 was set by a non-null detail value.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (modelDetailValue != null) {
                    // read model.detail.get().homeName
                    modelDetailHomeName = modelDetailValue.getHomeName();
                }
        }
        if ((dirtyFlags & 0x600200L) != 0) {
                // without a match detail the team logos and names are cleared
                if (!modelDetailNotNull) {
                    modelDetailAwayName = "";
                    modelDetailHomeLogo = "";
                    modelDetailAwayLogo = "";
                    modelDetailHomeName = "";
                }
        }
        else {
                // When detail was not dirty, all four stay null; the view writes under the same
                // 0x600200 mask are then skipped, so the views keep their previous values.
                modelDetailHomeName = null;
                modelDetailAwayName = null;
                modelDetailAwayLogo = null;
                modelDetailHomeLogo = null;
        }
        // A null home summary puts "--" in all four of mboundView13 to mboundView16. A non-null
        // one uses the strings built above, where a null count still reads 0, e.g. "0胜0平0负".
        if ((dirtyFlags & 0x700000L) != 0) {
                recentHomeBigSmallDisplay = recentHomeSummaryNotNull ? recentHomeBigSmallText : "--";
                recentHomeWinFlowLoseDisplay = recentHomeSummaryNotNull ? recentHomeWinFlowLoseText : "--";
                recentHomeWonDrawLossDisplay = recentHomeSummaryNotNull ? recentHomeWonDrawLossText : "--";
                recentHomeGoalsDisplay = recentHomeSummaryNotNull ? recentHomeGoalsText : "--";
        }
        // The same fallback for the away side, in mboundView30 to mboundView33.
        if ((dirtyFlags & 0x600020L) != 0) {
                recentAwayWinFlowLoseDisplay = recentAwaySummaryNotNull ? recentAwayWinFlowLoseText : "--";
                recentAwayBigSmallDisplay = recentAwaySummaryNotNull ? recentAwayBigSmallText : "--";
                recentAwayWonDrawLossDisplay = recentAwaySummaryNotNull ? recentAwayWonDrawLossText : "--";
                recentAwayGoalsDisplay = recentAwaySummaryNotNull ? recentAwayGoalsText : "--";
        }

        // Logos and names are written together under the detail mask, so a detail change or clear
        // updates all four views in one pass.
        if ((dirtyFlags & 0x600200L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelDetailHomeLogo);
            BaseDataBindingExpandKt.baseSrc(this.mboundView18, modelDetailAwayLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView19, modelDetailAwayName);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelDetailHomeName);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current
        // text, so a re-run with the same percentage does not reset the view.
        if ((dirtyFlags & 0x610000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelJqzkHomeWonPercentText);
        }
        // Bit 22 is set only by invalidateAll, so bold styling, the ten click listeners and the
        // RecyclerView layout managers are applied on the first pass and after later invalidateAll
        // calls, but not after setModel, which sets bit 21.
        if ((dirtyFlags & 0x400000L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView10, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView11, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView12, true);
            // The away buttons mboundView20 to mboundView24 get source ids 6 to 10. Each is
            // colored by the same model field its click acts on, e.g. mboundView22 is colored by
            // jqzkAwayNum == 6 and calls setJqzkAwayNums(6).
            this.mboundView20.setOnClickListener(mCallback155);
            this.mboundView21.setOnClickListener(mCallback156);
            this.mboundView22.setOnClickListener(mCallback157);
            this.mboundView23.setOnClickListener(mCallback158);
            this.mboundView24.setOnClickListener(mCallback159);
            BaseDataBindingExpandKt.baseBlod(this.mboundView26, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView27, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView28, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView29, true);
            // The home buttons mboundView3 to mboundView7 get source ids 1 to 5, in the same
            // pairing of color field and click action as the away side.
            this.mboundView3.setOnClickListener(mCallback150);
            this.mboundView4.setOnClickListener(mCallback151);
            this.mboundView5.setOnClickListener(mCallback152);
            this.mboundView6.setOnClickListener(mCallback153);
            this.mboundView7.setOnClickListener(mCallback154);
            BaseDataBindingExpandKt.baseBlod(this.mboundView9, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcJqzkAway, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcJqzkHome, false);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, modelJqzkHomeWinPercentText);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, modelJqzkHomeBigPercentText);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, recentHomeGoalsDisplay);
            TextViewBindingAdapter.setText(this.mboundView14, recentHomeWonDrawLossDisplay);
            TextViewBindingAdapter.setText(this.mboundView15, recentHomeWinFlowLoseDisplay);
            TextViewBindingAdapter.setText(this.mboundView16, recentHomeBigSmallDisplay);
        }
        // The color string chosen in the first stage from jqzkAwaySameHomeAway is applied through
        // baseTextColor.
        if ((dirtyFlags & 0x600400L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView20, modelJqzkAwaySameHomeAwayColor);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView21, modelJqzkAwaySameCompetitionColor);
        }
        // All three away count colors are written together, because one change to jqzkAwayNum can
        // move the highlight from one button to another.
        if ((dirtyFlags & 0x602000L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView22, modelJqzkAwayNum6Color);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView23, modelJqzkAwayNum10Color);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView24, modelJqzkAwayNum20Color);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, modelRecentAwayClashListSizeText);
        }
        // Written through baseText under either away goals bit, matching the recompute mask
        // 0x6c0000.
        if ((dirtyFlags & 0x6c0000L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView26, modelJqzkAwayGoalsTotalText);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, modelJqzkAwayWonPercentText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, modelJqzkAwayWinPercentText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, modelJqzkAwayBigPercentText);
        }
        // Colored from jqzkHomeSameHomeAway under its own bit 14.
        if ((dirtyFlags & 0x604000L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, modelJqzkHomeSameHomeAwayColor);
        }
        // All four away summary views are written together under the away summary mask, whether
        // they show built strings or "--".
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, recentAwayGoalsDisplay);
            TextViewBindingAdapter.setText(this.mboundView31, recentAwayWonDrawLossDisplay);
            TextViewBindingAdapter.setText(this.mboundView32, recentAwayWinFlowLoseDisplay);
            TextViewBindingAdapter.setText(this.mboundView33, recentAwayBigSmallDisplay);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView4, modelJqzkHomeSameCompetitionColor);
        }
        // All three home count colors are written together so only the one matching jqzkHomeNum
        // stays highlighted.
        if ((dirtyFlags & 0x600002L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, modelJqzkHomeNum6Color);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView6, modelJqzkHomeNum10Color);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView7, modelJqzkHomeNum20Color);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelRecentHomeClashListSizeText);
        }
        // Written under either home goals bit, matching the recompute mask 0x600044.
        if ((dirtyFlags & 0x600044L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView9, modelJqzkHomeGoalsTotalText);
        }
    }
    /**
     * All ten listeners lead here; sourceId 1 to 10 chooses the model call, and any other id does
     * nothing. Each case reads mModel once into a local and skips the call when no model is set,
     * so clicks before setModel or after setModel(null) are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mboundView3, the home button colored by jqzkHomeSameHomeAway.
            case 1: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggleJqzkHomeSameHomeAway();
                }
                break;
            }
            // Source id 2 comes from mboundView4, the home button colored by
            // jqzkHomeSameCompetition.
            case 2: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggleJqzkHomeSameCompetition();
                }
                break;
            }
            // Source id 3 comes from mboundView5, the home button highlighted when jqzkHomeNum is
            // 6.
            case 3: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setJqzkHomeNums(6);
                }
                break;
            }
            // Source id 4 comes from mboundView6, the home button highlighted when jqzkHomeNum is
            // 10.
            case 4: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setJqzkHomeNums(10);
                }
                break;
            }
            // Source id 5 comes from mboundView7, the home button highlighted when jqzkHomeNum is
            // 20.
            case 5: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setJqzkHomeNums(20);
                }
                break;
            }
            // Source id 6 comes from mboundView20, the away button colored by
            // jqzkAwaySameHomeAway.
            case 6: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggleJqzkAwaySameHomeAway();
                }
                break;
            }
            // Source id 7 comes from mboundView21, the away button colored by
            // jqzkAwaySameCompetition.
            case 7: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggleJqzkAwaySameCompetition();
                }
                break;
            }
            // Source id 8 comes from mboundView22, the away button highlighted when jqzkAwayNum is
            // 6.
            case 8: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setJqzkAwayNums(6);
                }
                break;
            }
            // Source id 9 comes from mboundView23, the away button highlighted when jqzkAwayNum is
            // 10.
            case 9: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setJqzkAwayNums(10);
                }
                break;
            }
            // Source id 10 comes from mboundView24, the away button highlighted when jqzkAwayNum
            // is 20.
            case 10: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setJqzkAwayNums(20);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags holds bits 0 to 22 as mapped below, and its upper bits serve as branch bits
     * inside a pass. This second word carries further branch bits: bit 0 selects the away
     * big/small string, and bits 1 and 2 record the away same-home-away comparison. The all-ones
     * start values are replaced by invalidateAll in the constructor before any pass reads them.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.jqzkAwayWinPercent
        flag 1 (0x2L): model.jqzkHomeNum
        flag 2 (0x4L): model.jqzkHomeGoals
        flag 3 (0x8L): model.jqzkAwaySameCompetition
        flag 4 (0x10L): model.jqzkHomeWinPercent
        flag 5 (0x20L): model.recentAwayClashSummary
        flag 6 (0x40L): model.jqzkHomeGoalsAgainst
        flag 7 (0x80L): model.recentAwayClashList
        flag 8 (0x100L): model.jqzkAwayBigPercent
        flag 9 (0x200L): model.detail
        flag 10 (0x400L): model.jqzkAwaySameHomeAway
        flag 11 (0x800L): model.jqzkHomeBigPercent
        flag 12 (0x1000L): model.jqzkAwayWonPercent
        flag 13 (0x2000L): model.jqzkAwayNum
        flag 14 (0x4000L): model.jqzkHomeSameHomeAway
        flag 15 (0x8000L): model.recentHomeClashList
        flag 16 (0x10000L): model.jqzkHomeWonPercent
        flag 17 (0x20000L): model.jqzkHomeSameCompetition
        flag 18 (0x40000L): model.jqzkAwayGoalsAgainst
        flag 19 (0x80000L): model.jqzkAwayGoals
        flag 20 (0x100000L): model.recentHomeClashSummary
        flag 21 (0x200000L): model
        flag 22 (0x400000L): null
    flag mapping end*/
}
