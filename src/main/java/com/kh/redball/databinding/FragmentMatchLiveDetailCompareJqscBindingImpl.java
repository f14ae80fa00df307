/*
 * Binds a match-comparison layout to a ModelFragmentMatchLiveDetailDataCompare: the code reads 28
 * observable fields from the model (floats, integers, strings, booleans and a FootballMatchVo) and
 * pushes them into text views, image views and HorizontalProgressBar views. Setting the model, or
 * a change to any registered field, sets a bit in the shared long mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the fields
 * whose own bit (or the whole-model or initial-binding bit) is set, re-registers listeners on
 * them, and writes only the affected views. Five clickable views call back through OnClickListener
 * instances with source ids 1 to 5 into _internalCallbackOnClick, which forwards to the model's
 * toggle and count-selection methods.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.BR;
import com.kh.redball.R;
import com.kh.redball.base.ExpandsKt;
import com.kh.redball.data.FootballMatchVo;
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the callback Listener interface so that each OnClickListener created in the
 * constructor can hand its click, tagged with a source id, back to _internalCallbackOnClick on
 * this instance.
 */
public class FragmentMatchLiveDetailCompareJqscBindingImpl extends FragmentMatchLiveDetailCompareJqscBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are located by view id rather than by binding tag and carry no
        // expressions; their slots 38 to 41 in the bindings array are only forwarded to the
        // superclass constructor and are never written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView109, 38);
        sViewsWithIds.put(R.id.textView120, 39);
        sViewsWithIds.put(R.id.ll_home, 40);
        sViewsWithIds.put(R.id.ll_away, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the two toggle views: each gets a click listener once and
     * has its text colour recomputed from the boolean it toggles.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Each HorizontalProgressBar field is fed two numbers per rebind, one through
     * ExpandsKt.baseLeft1 and one through ExpandsKt.baseRight1; which model value goes to which
     * side is decided in executeBindings.
     */
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView12;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView13;
    /**
     * Receives the jqzkSqAway string as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView16;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView17;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView22;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView23;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView28;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView29;
    /**
     * mboundView3, mboundView4 and mboundView5 are the three count selectors: clicking them asks
     * the model for 6, 10 and 20 respectively, and each is coloured according to whether
     * jqzkHomeNum equals its count.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView32;
    @NonNull
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView33;
    /**
     * mboundView34 is set bold once on the initial binding; mboundView35 shows the text built
     * around the jqzkHomeNum count.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * mboundView36 and mboundView6 both show the home logo, and mboundView37 and mboundView9 both
     * show the away logo, taken from model.detail.
     */
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mboundView7 and mboundView8 show the home and away names from model.detail, or an empty
     * string while detail is null.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The number in each callback field name does not match its source id: mCallback43 to
     * mCallback47 carry ids 1, 2, 3, 4 and 5 in that order, so mCallback47 is id 5, not 47.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root view and fills an array of 42 slots: slots 0 to 37 come from
     * binding tags in the layout and slots 38 to 41 from the id map in sViewsWithIds.
     */
    public FragmentMatchLiveDetailCompareJqscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 28 passed to the superclass is the number of local observable fields, matching
     * localFieldIds 0 to 27 used by updateRegistration and onFieldChange.
     */
    private FragmentMatchLiveDetailCompareJqscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly; slots 41 and 40 are
        // ll_away and ll_home, and slots 38 and 39 are textView109 and textView120 from
        // sViewsWithIds, mixed in among the tagged text views.
        super(bindingComponent, root, 28
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            );
        // Each cast must agree with the view type at that slot in the layout, otherwise
        // construction fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The text views held by the superclass have their binding tags cleared too; the four
        // id-mapped views keep theirs because they were never found by tag.
        this.textView106.setTag(null);
        this.textView107.setTag(null);
        this.textView108.setTag(null);
        this.textView110.setTag(null);
        this.textView1101.setTag(null);
        this.textView1102.setTag(null);
        this.textView1103.setTag(null);
        this.textView111.setTag(null);
        this.textView1111.setTag(null);
        this.textView112.setTag(null);
        this.textView113.setTag(null);
        this.textView114.setTag(null);
        this.textView1212.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids 1 to
        // 5 are attached to mboundView1 to mboundView5 in executeBindings.
        mCallback44 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback47 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        // Runs last so every view and callback field is assigned before a rebind is scheduled.
        // After the superclass constructor returns, the field initializer has set every bit of
        // mDirtyFlags; invalidateAll replaces that with just the initial-binding bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind by making every view-writing block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 29 alone is enough because every mask in
                // executeBindings contains it, e.g. 0x20000000 & 0x30000001 is nonzero, so pending
                // field bits need not be kept.
                mDirtyFlags = 0x20000000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings; there are no included bindings
     * to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the flags, so a
            // half-cleared value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for generic code that sets variables by BR id; this layout declares only the
     * model variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves this binding untouched and reports false so the caller knows the
        // variable does not belong here.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.model; null is accepted and clears the model.
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole model: bit 28 is part of every mask in executeBindings, so the next pass
     * re-reads and re-registers all 28 fields from the new model.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare Model) {
        // The field is written outside the lock; executeBindings and the click handler each read
        // it once into a local so one pass sees one model.
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 28; listeners registered on the old model's fields are swapped for the new
            // ones when executeBindings calls updateRegistration with each new field, or null when
            // the model is null.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells anyone observing this binding that its model property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the index given to
     * updateRegistration in executeBindings, so the case numbers here, the casts, and the bit each
     * handler sets must stay in step with those calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelJqzkAwayWinPercent((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeModelJqzkSl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelJqzkAwayBigPercent((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 4 :
                return onChangeModelJqzkHomeBigPercent((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeModelJqzkAwayWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelJqzkSameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelJqzkSq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelJqzkHomeWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelJqzkHomeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelJqzkHomeGoals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelJqzkHomeWinPercent((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeModelJqzkJqAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelJqzkSlMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelJqzkYlAwayMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelJqzkYlMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelJqzkDl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelJqzkYlAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelJqzkHomeGoalsAgainst((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeModelJqzkSlAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelJqzkJq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelJqzkSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeModelJqzkAwayGoalsAgainst((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeModelJqzkYl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelJqzkAwayGoals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeModelJqzkSlAwayMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeModelJqzkSqAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModelJqzkDlAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id with no registration here is ignored and reports no change.
        return false;
    }
    /**
     * Every handler follows one rule: only a BR._all notification, which a plain ObservableField
     * sends when its value is set, marks a change, and the bit set is 1 shifted by the
     * localFieldId, here 0 giving 0x1; returning true asks for a rebind.
     */
    private boolean onChangeModelJqzkAwayWinPercent(androidx.databinding.ObservableField<java.lang.Float> ModelJqzkAwayWinPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, bit 0x2: refreshes the text of textView110.
     */
    private boolean onChangeModelJqzkSl(androidx.databinding.ObservableField<java.lang.String> ModelJqzkSl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, bit 0x4: recomputes the away big percentage and its rest for mboundView33.
     */
    private boolean onChangeModelJqzkAwayBigPercent(androidx.databinding.ObservableField<java.lang.Float> ModelJqzkAwayBigPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, bit 0x8: a new FootballMatchVo re-reads names and logos for mboundView6 to
     * mboundView9, mboundView36 and mboundView37; only replacing the value in the field is
     * noticed, not changes inside the object.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, bit 0x10: recomputes the home big percentage and its rest for mboundView32.
     */
    private boolean onChangeModelJqzkHomeBigPercent(androidx.databinding.ObservableField<java.lang.Float> ModelJqzkHomeBigPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, bit 0x20: recomputes the away won percentage and its rest for mboundView23.
     */
    private boolean onChangeModelJqzkAwayWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayWonPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, bit 0x40: recolours mboundView2 from the same-competition boolean.
     */
    private boolean onChangeModelJqzkSameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkSameCompetition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, bit 0x80: refreshes the text of textView108.
     */
    private boolean onChangeModelJqzkSq(androidx.databinding.ObservableField<java.lang.String> ModelJqzkSq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, bit 0x100: recomputes the home won percentage and its rest for mboundView22.
     */
    private boolean onChangeModelJqzkHomeWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeWonPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, bit 0x200: rebuilds the count text in mboundView35 and recolours the three count
     * selectors mboundView3, mboundView4 and mboundView5.
     */
    private boolean onChangeModelJqzkHomeNum(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, bit 0x400: updates the home goals value on mboundView12 and mboundView16.
     */
    private boolean onChangeModelJqzkHomeGoals(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeGoals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, bit 0x800: recomputes the home win percentage and its rest for mboundView28.
     */
    private boolean onChangeModelJqzkHomeWinPercent(androidx.databinding.ObservableField<java.lang.Float> ModelJqzkHomeWinPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, bit 0x1000: refreshes the text of textView107.
     */
    private boolean onChangeModelJqzkJqAway(androidx.databinding.ObservableField<java.lang.String> ModelJqzkJqAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, bit 0x2000: refreshes the text of textView1101.
     */
    private boolean onChangeModelJqzkSlMark(androidx.databinding.ObservableField<java.lang.String> ModelJqzkSlMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, bit 0x4000: refreshes the text of textView1212.
     */
    private boolean onChangeModelJqzkYlAwayMark(androidx.databinding.ObservableField<java.lang.String> ModelJqzkYlAwayMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, bit 0x8000: refreshes the text of textView1111.
     */
    private boolean onChangeModelJqzkYlMark(androidx.databinding.ObservableField<java.lang.String> ModelJqzkYlMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16, bit 0x10000: refreshes the text of textView113.
     */
    private boolean onChangeModelJqzkDl(androidx.databinding.ObservableField<java.lang.String> ModelJqzkDl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17, bit 0x20000: refreshes the text of textView112.
     */
    private boolean onChangeModelJqzkYlAway(androidx.databinding.ObservableField<java.lang.String> ModelJqzkYlAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18, bit 0x40000: updates the home goals-against value on mboundView12 and
     * mboundView16.
     */
    private boolean onChangeModelJqzkHomeGoalsAgainst(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeGoalsAgainst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19, bit 0x80000: refreshes the text of textView1102.
     */
    private boolean onChangeModelJqzkSlAway(androidx.databinding.ObservableField<java.lang.String> ModelJqzkSlAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20, bit 0x100000: refreshes the text of textView106.
     */
    private boolean onChangeModelJqzkJq(androidx.databinding.ObservableField<java.lang.String> ModelJqzkJq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21, bit 0x200000: recolours mboundView1 from the same-home-away boolean.
     */
    private boolean onChangeModelJqzkSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkSameHomeAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22, bit 0x400000: updates the away goals-against value on mboundView13 and
     * mboundView17.
     */
    private boolean onChangeModelJqzkAwayGoalsAgainst(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayGoalsAgainst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23, bit 0x800000: refreshes the text of textView111.
     */
    private boolean onChangeModelJqzkYl(androidx.databinding.ObservableField<java.lang.String> ModelJqzkYl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24, bit 0x1000000: updates the away goals value on mboundView13 and mboundView17.
     */
    private boolean onChangeModelJqzkAwayGoals(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayGoals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25, bit 0x2000000: refreshes the text of textView1103.
     */
    private boolean onChangeModelJqzkSlAwayMark(androidx.databinding.ObservableField<java.lang.String> ModelJqzkSlAwayMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26, bit 0x4000000: refreshes the text of mboundView15.
     */
    private boolean onChangeModelJqzkSqAway(androidx.databinding.ObservableField<java.lang.String> ModelJqzkSqAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27, bit 0x8000000: refreshes the text of textView114; this is the highest field bit,
     * just below the model bit 28.
     */
    private boolean onChangeModelJqzkDlAway(androidx.databinding.ObservableField<java.lang.String> ModelJqzkDlAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three passes over a local copy of the flags: first it reads each dirty observable
     * and derives values, adding helper bits 30 to 49 for branch choices; then it reads detail
     * members only for the branch taken; last it writes each view whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setModel cannot switch models halfway through this pass.
        ModelFragmentMatchLiveDetailDataCompare model = mModel;
        // These defaults are what the views receive when the model or a field is null: 0 for
        // numbers, false for booleans and null for strings.
        float jqzkAwayWinPercentValue = 0;
        float jqzkAwayWinPercentRest = 0;
        String jqzkSlGet = null;
        float jqzkAwayBigPercentValue = 0;
        float jqzkAwayBigPercentRest = 0;
        FootballMatchVo modelDetailGet = null;
        boolean modelDetailNotNull = false;
        float jqzkHomeBigPercentValue = 0;
        float jqzkHomeBigPercentRest = 0;
        int jqzkAwayWonPercentValue = 0;
        float jqzkAwayWonPercentRest = 0;
        String jqzkSameCompetitionColor = null;
        String jqzkSqGet = null;
        int jqzkHomeWonPercentValue = 0;
        float jqzkHomeWonPercentRest = 0;
        Integer jqzkHomeNumGet = null;
        boolean jqzkHomeNumNotNull = false;
        String jqzkHomeNum10Color = null;
        String jqzkHomeNum6Color = null;
        String jqzkHomeNum20Color = null;
        int jqzkHomeGoalsValue = 0;
        float jqzkHomeWinPercentValue = 0;
        float jqzkHomeWinPercentRest = 0;
        String jqzkJqAwayGet = null;
        String jqzkSlMarkGet = null;
        String jqzkYlAwayMarkGet = null;
        String jqzkYlMarkGet = null;
        String jqzkDlGet = null;
        String jqzkYlAwayGet = null;
        int jqzkHomeGoalsAgainstValue = 0;
        String jqzkSlAwayGet = null;
        String jqzkJqGet = null;
        String jqzkSameHomeAwayColor = null;
        int jqzkAwayGoalsAgainstValue = 0;
        String jqzkYlGet = null;
        int jqzkAwayGoalsValue = 0;
        String jqzkSlAwayMarkGet = null;
        String jqzkSqAwayGet = null;
        String jqzkDlAwayGet = null;
        String modelDetailHomeLogo = null;
        String modelDetailAwayName = null;
        String modelDetailHomeName = null;
        String modelDetailAwayLogo = null;
        String jqzkHomeNumText = null;
        String modelDetailHomeLogoOrEmpty = null;
        String modelDetailAwayLogoOrEmpty = null;
        String modelDetailHomeNameOrEmpty = null;
        String modelDetailAwayNameOrEmpty = null;

        // 0x3fffffff covers bits 0 to 29, that is every field bit plus the model and
        // initial-binding bits; helper bits 30 and above are only ever set further down.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Each field block tests 0x30000000 (model or initial binding) together with its own
            // bit, so it runs either when that one field fired or when everything must be re-read.
            if ((dirtyFlags & 0x30000001L) != 0) {
                    ObservableField<Float> jqzkAwayWinPercent = null;
                    if (model != null) {
                        // read model.jqzkAwayWinPercent
                        jqzkAwayWinPercent = model.getJqzkAwayWinPercent();
                    }
                    // Registers this binding as a listener on the field under localFieldId 0,
                    // replacing any earlier registration for that id; a null field just removes
                    // the old one.
                    updateRegistration(0, jqzkAwayWinPercent);

                    // safeUnbox turns a missing field or value into 0, so a null reads as 0 and a
                    // rest of 100. For example a value of 35.5 gives a rest of 64.5; no clamping
                    // is applied, so 120 would give -20.
                    jqzkAwayWinPercentValue = ViewDataBinding.safeUnbox(jqzkAwayWinPercent != null ? jqzkAwayWinPercent.get() : null);
                    // read 100 - model.jqzkAwayWinPercent.get()
                    jqzkAwayWinPercentRest = 100.0F - jqzkAwayWinPercentValue;
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                    ObservableField<String> jqzkSl = null;
                    if (model != null) {
                        // read model.jqzkSl
                        jqzkSl = model.getJqzkSl();
                    }
                    // A null field leaves jqzkSlGet null, which is then passed as the text of
                    // textView110.
                    updateRegistration(1, jqzkSl);

                    if (jqzkSl != null) {
                        jqzkSlGet = jqzkSl.get();
                    }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                    ObservableField<Float> jqzkAwayBigPercent = null;
                    if (model != null) {
                        // read model.jqzkAwayBigPercent
                        jqzkAwayBigPercent = model.getJqzkAwayBigPercent();
                    }
                    updateRegistration(2, jqzkAwayBigPercent);

                    jqzkAwayBigPercentValue = ViewDataBinding.safeUnbox(jqzkAwayBigPercent != null ? jqzkAwayBigPercent.get() : null);
                    // read 100 - model.jqzkAwayBigPercent.get()
                    jqzkAwayBigPercentRest = 100.0F - jqzkAwayBigPercentValue;
            }
            // Handles the match detail; the boolean computed here decides whether the name and
            // logo members are read further down.
            if ((dirtyFlags & 0x30000008L) != 0) {
                    ObservableField<FootballMatchVo> modelDetail = null;
                    if (model != null) {
                        // read model.detail
                        modelDetail = model.getDetail();
                    }
                    // Only replacing the FootballMatchVo in the field fires this registration;
                    // edits made inside the same object do not.
                    updateRegistration(3, modelDetail);

                    if (modelDetail != null) {
                        modelDetailGet = modelDetail.get();
                    }

                    // read model.detail.get() != null
                    modelDetailNotNull = (modelDetailGet) != (null);
                // The test repeats the enclosing mask, so inside this block the branch always
                // runs; it adds helper bits to the local copy only, never to mDirtyFlags.
                if((dirtyFlags & 0x30000008L) != 0) {
                    if(modelDetailNotNull) {
                            // 0x202a00000000 is bits 45, 37, 35 and 33, the non-null bits for home
                            // name, away logo, home logo and away name, each of which enables one
                            // member read after the field blocks.
                            dirtyFlags |= 0x202a00000000L;
                    }
                    else {
                            // 0x101500000000 is bits 44, 36, 34 and 32, the null-side
                            // counterparts; no member is read for them, and the empty-string
                            // fallbacks are used instead.
                            dirtyFlags |= 0x101500000000L;
                    }
                }
            }
            // Same pattern as the away big percentage: the value goes to one side of mboundView32
            // and 100 minus it to the other.
            if ((dirtyFlags & 0x30000010L) != 0) {
                    ObservableField<Float> jqzkHomeBigPercent = null;
                    if (model != null) {
                        // read model.jqzkHomeBigPercent
                        jqzkHomeBigPercent = model.getJqzkHomeBigPercent();
                    }
                    updateRegistration(4, jqzkHomeBigPercent);

                    jqzkHomeBigPercentValue = ViewDataBinding.safeUnbox(jqzkHomeBigPercent != null ? jqzkHomeBigPercent.get() : null);
                    // read 100 - model.jqzkHomeBigPercent.get()
                    jqzkHomeBigPercentRest = 100.0F - jqzkHomeBigPercentValue;
            }
            // The Integer is unboxed to int, then the rest is computed in float: a value of 60
            // gives a rest of 40.0.
            if ((dirtyFlags & 0x30000020L) != 0) {
                    ObservableField<Integer> jqzkAwayWonPercent = null;
                    if (model != null) {
                        // read model.jqzkAwayWonPercent
                        jqzkAwayWonPercent = model.getJqzkAwayWonPercent();
                    }
                    updateRegistration(5, jqzkAwayWonPercent);

                    jqzkAwayWonPercentValue = ViewDataBinding.safeUnbox(jqzkAwayWonPercent != null ? jqzkAwayWonPercent.get() : null);
                    // read 100 - model.jqzkAwayWonPercent.get()
                    jqzkAwayWonPercentRest = 100.0F - jqzkAwayWonPercentValue;
            }
            // A null field or value unboxes to false, so the view gets the second colour until the
            // boolean is set to true.
            if ((dirtyFlags & 0x30000040L) != 0) {
                    ObservableField<Boolean> jqzkSameCompetition = null;
                    if (model != null) {
                        // read model.jqzkSameCompetition
                        jqzkSameCompetition = model.getJqzkSameCompetition();
                    }
                    updateRegistration(6, jqzkSameCompetition);

                    boolean jqzkSameCompetitionValue = ViewDataBinding.safeUnbox(jqzkSameCompetition != null ? jqzkSameCompetition.get() : null);
                // Marks bit 49 for true and 48 for false in the local copy; the colour string
                // itself is chosen directly from the same boolean.
                if((dirtyFlags & 0x30000040L) != 0) {
                    if(jqzkSameCompetitionValue) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                    // read model.jqzkSameCompetition.get() ? "#FF3333" : "#757575"
                    jqzkSameCompetitionColor = ((jqzkSameCompetitionValue) ? ("#FF3333") : ("#757575"));
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                    ObservableField<String> jqzkSq = null;
                    if (model != null) {
                        // read model.jqzkSq
                        jqzkSq = model.getJqzkSq();
                    }
                    updateRegistration(7, jqzkSq);

                    if (jqzkSq != null) {
                        jqzkSqGet = jqzkSq.get();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                    ObservableField<Integer> jqzkHomeWonPercent = null;
                    if (model != null) {
                        // read model.jqzkHomeWonPercent
                        jqzkHomeWonPercent = model.getJqzkHomeWonPercent();
                    }
                    updateRegistration(8, jqzkHomeWonPercent);

                    jqzkHomeWonPercentValue = ViewDataBinding.safeUnbox(jqzkHomeWonPercent != null ? jqzkHomeWonPercent.get() : null);
                    // read 100 - model.jqzkHomeWonPercent.get()
                    jqzkHomeWonPercentRest = 100.0F - jqzkHomeWonPercentValue;
            }
            // One integer drives four outputs: the count text in mboundView35 and the colours of
            // the 6, 10 and 20 selectors.
            if ((dirtyFlags & 0x30000200L) != 0) {
                    ObservableField<Integer> jqzkHomeNum = null;
                    if (model != null) {
                        // read model.jqzkHomeNum
                        jqzkHomeNum = model.getJqzkHomeNum();
                    }
                    updateRegistration(9, jqzkHomeNum);

                    if (jqzkHomeNum != null) {
                        jqzkHomeNumGet = jqzkHomeNum.get();
                    }

                    // A null count unboxes to 0, so it equals none of 6, 10 or 20 and all three
                    // selectors get the second colour.
                    int jqzkHomeNumValue = ViewDataBinding.safeUnbox(jqzkHomeNumGet);
                    // read model.jqzkHomeNum.get() != null
                    jqzkHomeNumNotNull = (jqzkHomeNumGet) != (null);
                // Bits 43 and 42 record non-null and null; the text below uses jqzkHomeNumNotNull
                // to print 0 instead of null.
                if((dirtyFlags & 0x30000200L) != 0) {
                    if(jqzkHomeNumNotNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read model.jqzkHomeNum.get() == 10
                    boolean jqzkHomeNumIs10 = (jqzkHomeNumValue) == (10);
                    // read model.jqzkHomeNum.get() == 6
                    boolean jqzkHomeNumIs6 = (jqzkHomeNumValue) == (6);
                    // read model.jqzkHomeNum.get() == 20
                    boolean jqzkHomeNumIs20 = (jqzkHomeNumValue) == (20);
                // Bits 47 and 46 record whether the count equals 10; these helper bits are set
                // only in the local copy.
                if((dirtyFlags & 0x30000200L) != 0) {
                    if(jqzkHomeNumIs10) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Bits 31 and 30 record whether the count equals 6; for example a count of 6 sets
                // bit 31 and gives mboundView3 the first colour.
                if((dirtyFlags & 0x30000200L) != 0) {
                    if(jqzkHomeNumIs6) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Bits 41 and 40 record whether the count equals 20.
                if((dirtyFlags & 0x30000200L) != 0) {
                    if(jqzkHomeNumIs20) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read model.jqzkHomeNum.get() == 10 ? "#FF3333" : "#757575"
                    jqzkHomeNum10Color = ((jqzkHomeNumIs10) ? ("#FF3333") : ("#757575"));
                    // read model.jqzkHomeNum.get() == 6 ? "#FF3333" : "#757575"
                    jqzkHomeNum6Color = ((jqzkHomeNumIs6) ? ("#FF3333") : ("#757575"));
                    // read model.jqzkHomeNum.get() == 20 ? "#FF3333" : "#757575"
                    jqzkHomeNum20Color = ((jqzkHomeNumIs20) ? ("#FF3333") : ("#757575"));
            }
            // Goal counts are passed to the bars as-is, so unlike the percentage blocks no rest is
            // computed here.
            if ((dirtyFlags & 0x30000400L) != 0) {
                    ObservableField<Integer> jqzkHomeGoals = null;
                    if (model != null) {
                        // read model.jqzkHomeGoals
                        jqzkHomeGoals = model.getJqzkHomeGoals();
                    }
                    updateRegistration(10, jqzkHomeGoals);

                    jqzkHomeGoalsValue = ViewDataBinding.safeUnbox(jqzkHomeGoals != null ? jqzkHomeGoals.get() : null);
            }
            // A home win percentage of 70 gives a rest of 30, which ends up on the opposite side
            // of mboundView28.
            if ((dirtyFlags & 0x30000800L) != 0) {
                    ObservableField<Float> jqzkHomeWinPercent = null;
                    if (model != null) {
                        // read model.jqzkHomeWinPercent
                        jqzkHomeWinPercent = model.getJqzkHomeWinPercent();
                    }
                    updateRegistration(11, jqzkHomeWinPercent);

                    jqzkHomeWinPercentValue = ViewDataBinding.safeUnbox(jqzkHomeWinPercent != null ? jqzkHomeWinPercent.get() : null);
                    // read 100 - model.jqzkHomeWinPercent.get()
                    jqzkHomeWinPercentRest = 100.0F - jqzkHomeWinPercentValue;
            }
            // The string blocks that follow share one pattern: fetch the field, register it, and
            // read its value only when the field exists, leaving the text null otherwise.
            if ((dirtyFlags & 0x30001000L) != 0) {
                    ObservableField<String> jqzkJqAway = null;
                    if (model != null) {
                        // read model.jqzkJqAway
                        jqzkJqAway = model.getJqzkJqAway();
                    }
                    updateRegistration(12, jqzkJqAway);

                    if (jqzkJqAway != null) {
                        jqzkJqAwayGet = jqzkJqAway.get();
                    }
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                    ObservableField<String> jqzkSlMark = null;
                    if (model != null) {
                        // read model.jqzkSlMark
                        jqzkSlMark = model.getJqzkSlMark();
                    }
                    updateRegistration(13, jqzkSlMark);

                    if (jqzkSlMark != null) {
                        jqzkSlMarkGet = jqzkSlMark.get();
                    }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                    ObservableField<String> jqzkYlAwayMark = null;
                    if (model != null) {
                        // read model.jqzkYlAwayMark
                        jqzkYlAwayMark = model.getJqzkYlAwayMark();
                    }
                    updateRegistration(14, jqzkYlAwayMark);

                    if (jqzkYlAwayMark != null) {
                        jqzkYlAwayMarkGet = jqzkYlAwayMark.get();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                    ObservableField<String> jqzkYlMark = null;
                    if (model != null) {
                        // read model.jqzkYlMark
                        jqzkYlMark = model.getJqzkYlMark();
                    }
                    updateRegistration(15, jqzkYlMark);

                    if (jqzkYlMark != null) {
                        jqzkYlMarkGet = jqzkYlMark.get();
                    }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                    ObservableField<String> jqzkDl = null;
                    if (model != null) {
                        // read model.jqzkDl
                        jqzkDl = model.getJqzkDl();
                    }
                    updateRegistration(16, jqzkDl);

                    if (jqzkDl != null) {
                        jqzkDlGet = jqzkDl.get();
                    }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                    ObservableField<String> jqzkYlAway = null;
                    if (model != null) {
                        // read model.jqzkYlAway
                        jqzkYlAway = model.getJqzkYlAway();
                    }
                    updateRegistration(17, jqzkYlAway);

                    if (jqzkYlAway != null) {
                        jqzkYlAwayGet = jqzkYlAway.get();
                    }
            }
            // Goals against is unboxed to 0 when missing and used for both mirrored home bars.
            if ((dirtyFlags & 0x30040000L) != 0) {
                    ObservableField<Integer> jqzkHomeGoalsAgainst = null;
                    if (model != null) {
                        // read model.jqzkHomeGoalsAgainst
                        jqzkHomeGoalsAgainst = model.getJqzkHomeGoalsAgainst();
                    }
                    updateRegistration(18, jqzkHomeGoalsAgainst);

                    jqzkHomeGoalsAgainstValue = ViewDataBinding.safeUnbox(jqzkHomeGoalsAgainst != null ? jqzkHomeGoalsAgainst.get() : null);
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                    ObservableField<String> jqzkSlAway = null;
                    if (model != null) {
                        // read model.jqzkSlAway
                        jqzkSlAway = model.getJqzkSlAway();
                    }
                    updateRegistration(19, jqzkSlAway);

                    if (jqzkSlAway != null) {
                        jqzkSlAwayGet = jqzkSlAway.get();
                    }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                    ObservableField<String> jqzkJq = null;
                    if (model != null) {
                        // read model.jqzkJq
                        jqzkJq = model.getJqzkJq();
                    }
                    updateRegistration(20, jqzkJq);

                    if (jqzkJq != null) {
                        jqzkJqGet = jqzkJq.get();
                    }
            }
            // Drives only the text colour of mboundView1, the view whose click toggles this same
            // boolean.
            if ((dirtyFlags & 0x30200000L) != 0) {
                    ObservableField<Boolean> jqzkSameHomeAway = null;
                    if (model != null) {
                        // read model.jqzkSameHomeAway
                        jqzkSameHomeAway = model.getJqzkSameHomeAway();
                    }
                    updateRegistration(21, jqzkSameHomeAway);

                    // A null field or value counts as false, giving the second colour.
                    boolean jqzkSameHomeAwayValue = ViewDataBinding.safeUnbox(jqzkSameHomeAway != null ? jqzkSameHomeAway.get() : null);
                if((dirtyFlags & 0x30200000L) != 0) {
                    if(jqzkSameHomeAwayValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read model.jqzkSameHomeAway.get() ? "#FF3333" : "#757575"
                    jqzkSameHomeAwayColor = ((jqzkSameHomeAwayValue) ? ("#FF3333") : ("#757575"));
            }
            // Away goals against is unboxed to 0 when missing and shared by mboundView13 and
            // mboundView17.
            if ((dirtyFlags & 0x30400000L) != 0) {
                    ObservableField<Integer> jqzkAwayGoalsAgainst = null;
                    if (model != null) {
                        // read model.jqzkAwayGoalsAgainst
                        jqzkAwayGoalsAgainst = model.getJqzkAwayGoalsAgainst();
                    }
                    updateRegistration(22, jqzkAwayGoalsAgainst);

                    jqzkAwayGoalsAgainstValue = ViewDataBinding.safeUnbox(jqzkAwayGoalsAgainst != null ? jqzkAwayGoalsAgainst.get() : null);
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                    ObservableField<String> jqzkYl = null;
                    if (model != null) {
                        // read model.jqzkYl
                        jqzkYl = model.getJqzkYl();
                    }
                    updateRegistration(23, jqzkYl);

                    if (jqzkYl != null) {
                        jqzkYlGet = jqzkYl.get();
                    }
            }
            // Away goals is unboxed to 0 when missing and shared by mboundView13 and mboundView17
            // on opposite sides.
            if ((dirtyFlags & 0x31000000L) != 0) {
                    ObservableField<Integer> jqzkAwayGoals = null;
                    if (model != null) {
                        // read model.jqzkAwayGoals
                        jqzkAwayGoals = model.getJqzkAwayGoals();
                    }
                    updateRegistration(24, jqzkAwayGoals);

                    jqzkAwayGoalsValue = ViewDataBinding.safeUnbox(jqzkAwayGoals != null ? jqzkAwayGoals.get() : null);
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                    ObservableField<String> jqzkSlAwayMark = null;
                    if (model != null) {
                        // read model.jqzkSlAwayMark
                        jqzkSlAwayMark = model.getJqzkSlAwayMark();
                    }
                    updateRegistration(25, jqzkSlAwayMark);

                    if (jqzkSlAwayMark != null) {
                        jqzkSlAwayMarkGet = jqzkSlAwayMark.get();
                    }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                    ObservableField<String> jqzkSqAway = null;
                    if (model != null) {
                        // read model.jqzkSqAway
                        jqzkSqAway = model.getJqzkSqAway();
                    }
                    updateRegistration(26, jqzkSqAway);

                    if (jqzkSqAway != null) {
                        jqzkSqAwayGet = jqzkSqAway.get();
                    }
            }
            // 0x38000000 is the model and initial bits plus field bit 27.
            if ((dirtyFlags & 0x38000000L) != 0) {
                    ObservableField<String> jqzkDlAway = null;
                    if (model != null) {
                        // read model.jqzkDlAway
                        jqzkDlAway = model.getJqzkDlAway();
                    }
                    updateRegistration(27, jqzkDlAway);

                    if (jqzkDlAway != null) {
                        jqzkDlAwayGet = jqzkDlAway.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000000L) != 0) {

                // Bit 35 is only set in this pass when detail was re-read and found non-null, so
                // the null check here guards the same case once more.
                if (modelDetailGet != null) {
                    // read model.detail.get().homeLogo
                    modelDetailHomeLogo = modelDetailGet.getHomeLogo();
                }
        }
        // Bit 33 is the non-null away-name helper bit from the detail block.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (modelDetailGet != null) {
                    // read model.detail.get().awayName
                    modelDetailAwayName = modelDetailGet.getAwayName();
                }
        }
        // Rebuilt whenever the count field or the model changes; the count sits between a fixed
        // prefix and suffix.
        if ((dirtyFlags & 0x30000200L) != 0) {

                // read "（近" + model.jqzkHomeNum.get() + "场，由远到近）"
                jqzkHomeNumText = "\uff08\u8fd1" + ((jqzkHomeNumNotNull) ? (jqzkHomeNumGet) : (0)) + "\u573a\uff0c\u7531\u8fdc\u5230\u8fd1\uff09";
        }
        // Bit 45 is the non-null home-name helper bit.
        if ((dirtyFlags & 0x200000000000L) != 0) {

                if (modelDetailGet != null) {
                    // read model.detail.get().homeName
                    modelDetailHomeName = modelDetailGet.getHomeName();
                }
        }
        // Bit 37 is the non-null away-logo helper bit.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (modelDetailGet != null) {
                    // read model.detail.get().awayLogo
                    modelDetailAwayLogo = modelDetailGet.getAwayLogo();
                }
        }
        // When detail is null every one of the four values becomes an empty string, so the views
        // are cleared instead of keeping old names or logos.
        if ((dirtyFlags & 0x30000008L) != 0) {

                // read model.detail.get() != null ? model.detail.get().awayName : ""
                modelDetailAwayNameOrEmpty = ((modelDetailNotNull) ? (modelDetailAwayName) : (""));
                // read model.detail.get() != null ? model.detail.get().homeLogo : ""
                modelDetailHomeLogoOrEmpty = ((modelDetailNotNull) ? (modelDetailHomeLogo) : (""));
                // read model.detail.get() != null ? model.detail.get().awayLogo : ""
                modelDetailAwayLogoOrEmpty = ((modelDetailNotNull) ? (modelDetailAwayLogo) : (""));
                // read model.detail.get() != null ? model.detail.get().homeName : ""
                modelDetailHomeNameOrEmpty = ((modelDetailNotNull) ? (modelDetailHomeName) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x20000000L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback43);
            // These listeners and the bold setting depend on nothing in the model, so they are
            // applied only in the pass that carries bit 29; setModel does not set that bit and
            // does not reattach them.
            this.mboundView2.setOnClickListener(mCallback44);
            this.mboundView3.setOnClickListener(mCallback45);
            // Applied once with a constant true, so mboundView34 stays bold across all later
            // rebinds.
            BaseDataBindingExpandKt.baseBlod(this.mboundView34, true);
            this.mboundView4.setOnClickListener(mCallback46);
            this.mboundView5.setOnClickListener(mCallback47);
        }
        // mboundView1 shows the same-home-away state it toggles when clicked.
        if ((dirtyFlags & 0x30200000L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseTextColor(this.mboundView1, jqzkSameHomeAwayColor);
        }
        // The home goals-against value goes to the left of mboundView12 and to the right of
        // mboundView16, mirroring the two bars.
        if ((dirtyFlags & 0x30040000L) != 0) {
            // api target 1

            ExpandsKt.baseLeft1(this.mboundView12, (float) jqzkHomeGoalsAgainstValue);
            ExpandsKt.baseRight1(this.mboundView16, (float) jqzkHomeGoalsAgainstValue);
        }
        // Home goals take the opposite sides: for 12 goals and 8 against, mboundView12 gets left 8
        // and right 12 while mboundView16 gets left 12 and right 8.
        if ((dirtyFlags & 0x30000400L) != 0) {
            // api target 1

            ExpandsKt.baseRight1(this.mboundView12, (float) jqzkHomeGoalsValue);
            ExpandsKt.baseLeft1(this.mboundView16, (float) jqzkHomeGoalsValue);
        }
        // Away goals go left on mboundView13 and right on mboundView17.
        if ((dirtyFlags & 0x31000000L) != 0) {
            // api target 1

            ExpandsKt.baseLeft1(this.mboundView13, (float) jqzkAwayGoalsValue);
            ExpandsKt.baseRight1(this.mboundView17, (float) jqzkAwayGoalsValue);
        }
        // Away goals against take the opposite sides of those two bars.
        if ((dirtyFlags & 0x30400000L) != 0) {
            // api target 1

            ExpandsKt.baseRight1(this.mboundView13, (float) jqzkAwayGoalsAgainstValue);
            ExpandsKt.baseLeft1(this.mboundView17, (float) jqzkAwayGoalsAgainstValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so repeated passes do not reset the text.
        if ((dirtyFlags & 0x34000000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView15, jqzkSqAwayGet);
        }
        // mboundView2 shows the same-competition state it toggles when clicked.
        if ((dirtyFlags & 0x30000040L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseTextColor(this.mboundView2, jqzkSameCompetitionColor);
        }
        // Home bars put the value on the right and the rest on the left: a home won percentage of
        // 60 gives left 40 and right 60.
        if ((dirtyFlags & 0x30000100L) != 0) {
            // api target 1

            ExpandsKt.baseLeft1(this.mboundView22, jqzkHomeWonPercentRest);
            ExpandsKt.baseRight1(this.mboundView22, jqzkHomeWonPercentValue);
        }
        // Away bars put the value on the left and the rest on the right, the mirror of the home
        // bar above.
        if ((dirtyFlags & 0x30000020L) != 0) {
            // api target 1

            ExpandsKt.baseLeft1(this.mboundView23, jqzkAwayWonPercentValue);
            ExpandsKt.baseRight1(this.mboundView23, jqzkAwayWonPercentRest);
        }
        // Home win percentage: value on the right, rest on the left, as with the home won bar.
        if ((dirtyFlags & 0x30000800L) != 0) {
            // api target 1

            ExpandsKt.baseRight1(this.mboundView28, jqzkHomeWinPercentValue);
            ExpandsKt.baseLeft1(this.mboundView28, jqzkHomeWinPercentRest);
        }
        // Away win percentage: value on the left, rest on the right.
        if ((dirtyFlags & 0x30000001L) != 0) {
            // api target 1

            ExpandsKt.baseLeft1(this.mboundView29, jqzkAwayWinPercentValue);
            ExpandsKt.baseRight1(this.mboundView29, jqzkAwayWinPercentRest);
        }
        // All four writes depend only on the count field, so they share one mask; each selector's
        // colour matches the count its click requests.
        if ((dirtyFlags & 0x30000200L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, jqzkHomeNum6Color);
            // A null count shows 0 in the text, as built above.
            TextViewBindingAdapter.setText(this.mboundView35, jqzkHomeNumText);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView4, jqzkHomeNum10Color);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, jqzkHomeNum20Color);
        }
        // Home big percentage: value on the right, rest on the left.
        if ((dirtyFlags & 0x30000010L) != 0) {
            // api target 1

            ExpandsKt.baseRight1(this.mboundView32, jqzkHomeBigPercentValue);
            ExpandsKt.baseLeft1(this.mboundView32, jqzkHomeBigPercentRest);
        }
        // Away big percentage: value on the left, rest on the right.
        if ((dirtyFlags & 0x30000004L) != 0) {
            // api target 1

            ExpandsKt.baseLeft1(this.mboundView33, jqzkAwayBigPercentValue);
            ExpandsKt.baseRight1(this.mboundView33, jqzkAwayBigPercentRest);
        }
        // Each logo string goes to two image views, mboundView36 and mboundView6 for home,
        // mboundView37 and mboundView9 for away, so both copies always show the same source.
        if ((dirtyFlags & 0x30000008L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseSrc(this.mboundView36, modelDetailHomeLogoOrEmpty);
            BaseDataBindingExpandKt.baseSrc(this.mboundView37, modelDetailAwayLogoOrEmpty);
            BaseDataBindingExpandKt.baseSrc(this.mboundView6, modelDetailHomeLogoOrEmpty);
            // Names use the project's own text setter, unlike the plain field texts below, which
            // go through TextViewBindingAdapter.
            BaseDataBindingExpandKt.baseText(this.mboundView7, modelDetailHomeNameOrEmpty);
            BaseDataBindingExpandKt.baseText(this.mboundView8, modelDetailAwayNameOrEmpty);
            BaseDataBindingExpandKt.baseSrc(this.mboundView9, modelDetailAwayLogoOrEmpty);
        }
        // The plain string fields below each map to one text view and run only when that field's
        // bit or a whole-model bit is set.
        if ((dirtyFlags & 0x30100000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView106, jqzkJqGet);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView107, jqzkJqAwayGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView108, jqzkSqGet);
        }
        // A null string from a missing field is passed through as the text.
        if ((dirtyFlags & 0x30000002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView110, jqzkSlGet);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView1101, jqzkSlMarkGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView1102, jqzkSlAwayGet);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView1103, jqzkSlAwayMarkGet);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView111, jqzkYlGet);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView1111, jqzkYlMarkGet);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView112, jqzkYlAwayGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView113, jqzkDlGet);
        }
        // textView114 gets the jqzkDlAway string.
        if ((dirtyFlags & 0x38000000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView114, jqzkDlAwayGet);
        }
        // textView1212 gets the jqzkYlAwayMark string.
        if ((dirtyFlags & 0x30004000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView1212, jqzkYlAwayMarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given when each OnClickListener was built; every case acts
        // only on the model captured at click time.
        switch(sourceId) {
            // Id 1 comes from mboundView1 and flips the same-home-away setting; if that call
            // changes the registered boolean field, onFieldChange recolours mboundView1 on the
            // next pass.
            case 1: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelNull = false;



                // With no model set the click does nothing.
                modelNull = (model) != (null);
                if (modelNull) {

                    model.toggleJqzkSameHomeAway();
                }
                break;
            }
            // Id 2 comes from mboundView2 and flips the same-competition setting shown by that
            // view's colour.
            case 2: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelNull = false;



                modelNull = (model) != (null);
                if (modelNull) {

                    model.toggleJqzkSameCompetition();
                }
                break;
            }
            // Id 5 comes from mboundView5; case order here does not matter since each case ends
            // with break.
            case 5: {
                // localize variables for thread safety
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelNull = false;



                modelNull = (model) != (null);
                if (modelNull) {

                    // Asks the model for a count of 20, the value whose equality test colours
                    // mboundView5.
                    model.setJqzkHomeNums(20);
                }
                break;
            }
            // Id 3 comes from mboundView3 and requests a count of 6.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;



                modelNull = (model) != (null);
                if (modelNull) {

                    // A count of 6 is the value compared for mboundView3's colour.
                    model.setJqzkHomeNums(6);
                }
                break;
            }
            // Id 4 comes from mboundView4 and requests a count of 10.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelNull = false;
                // model
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;



                modelNull = (model) != (null);
                if (modelNull) {

                    // A count of 10 is the value compared for mboundView4's colour.
                    model.setJqzkHomeNums(10);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.jqzkAwayWinPercent
        flag 1 (0x2L): model.jqzkSl
        flag 2 (0x4L): model.jqzkAwayBigPercent
        flag 3 (0x8L): model.detail
        flag 4 (0x10L): model.jqzkHomeBigPercent
        flag 5 (0x20L): model.jqzkAwayWonPercent
        flag 6 (0x40L): model.jqzkSameCompetition
        flag 7 (0x80L): model.jqzkSq
        flag 8 (0x100L): model.jqzkHomeWonPercent
        flag 9 (0x200L): model.jqzkHomeNum
        flag 10 (0x400L): model.jqzkHomeGoals
        flag 11 (0x800L): model.jqzkHomeWinPercent
        flag 12 (0x1000L): model.jqzkJqAway
        flag 13 (0x2000L): model.jqzkSlMark
        flag 14 (0x4000L): model.jqzkYlAwayMark
        flag 15 (0x8000L): model.jqzkYlMark
        flag 16 (0x10000L): model.jqzkDl
        flag 17 (0x20000L): model.jqzkYlAway
        flag 18 (0x40000L): model.jqzkHomeGoalsAgainst
        flag 19 (0x80000L): model.jqzkSlAway
        flag 20 (0x100000L): model.jqzkJq
        flag 21 (0x200000L): model.jqzkSameHomeAway
        flag 22 (0x400000L): model.jqzkAwayGoalsAgainst
        flag 23 (0x800000L): model.jqzkYl
        flag 24 (0x1000000L): model.jqzkAwayGoals
        flag 25 (0x2000000L): model.jqzkSlAwayMark
        flag 26 (0x4000000L): model.jqzkSqAway
        flag 27 (0x8000000L): model.jqzkDlAway
        flag 28 (0x10000000L): model
        flag 29 (0x20000000L): initial binding
        flag 30 (0x40000000L): model.jqzkHomeNum.get() == 6 is false
        flag 31 (0x80000000L): model.jqzkHomeNum.get() == 6 is true
        flag 32 (0x100000000L): model.detail.get() == null, away name
        flag 33 (0x200000000L): model.detail.get() != null, away name
        flag 34 (0x400000000L): model.detail.get() == null, home logo
        flag 35 (0x800000000L): model.detail.get() != null, home logo
        flag 36 (0x1000000000L): model.detail.get() == null, away logo
        flag 37 (0x2000000000L): model.detail.get() != null, away logo
        flag 38 (0x4000000000L): model.jqzkSameHomeAway.get() is false
        flag 39 (0x8000000000L): model.jqzkSameHomeAway.get() is true
        flag 40 (0x10000000000L): model.jqzkHomeNum.get() == 20 is false
        flag 41 (0x20000000000L): model.jqzkHomeNum.get() == 20 is true
        flag 42 (0x40000000000L): model.jqzkHomeNum.get() == null
        flag 43 (0x80000000000L): model.jqzkHomeNum.get() != null
        flag 44 (0x100000000000L): model.detail.get() == null, home name
        flag 45 (0x200000000000L): model.detail.get() != null, home name
        flag 46 (0x400000000000L): model.jqzkHomeNum.get() == 10 is false
        flag 47 (0x800000000000L): model.jqzkHomeNum.get() == 10 is true
        flag 48 (0x1000000000000L): model.jqzkSameCompetition.get() is false
        flag 49 (0x2000000000000L): model.jqzkSameCompetition.get() is true
    flag mapping end*/
}
