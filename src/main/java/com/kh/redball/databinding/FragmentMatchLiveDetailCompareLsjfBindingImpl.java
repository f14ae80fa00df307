/*
 * Keeps one layout's views in step with a ModelFragmentMatchLiveDetailDataCompare model. It
 * listens to 23 of the model's ObservableFields and turns their values into texts, text colors,
 * image sources and left/right values on circle and horizontal bars. All pending work is one bit
 * mask, mDirtyFlags: bits 0 to 22 stand for single fields, bit 23 for a new model and bit 24 for a
 * full rebind. setModel, invalidateAll and the onChange handlers only set bits and ask for a
 * rebind. executeBindings then takes and clears the mask, recomputes and re-registers the dirty
 * groups, and writes just the affected views. Clicks on five text views return through
 * _internalCallbackOnClick, which calls setters on the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Holds final references to the bound views, five click wrappers and the dirty mask. The model is
 * kept in mModel, a field this class does not declare, so it comes from the superclass. setModel
 * writes mModel, and executeBindings and the click handler read it. The class is also the Listener
 * target that each click wrapper reports to, passing the source id it was built with.
 */
public class FragmentMatchLiveDetailCompareLsjfBindingImpl extends FragmentMatchLiveDetailCompareLsjfBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Lists the views that have an id but no binding expression and gives each its slot in the
        // bindings array. Views with expressions are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 36 to 39 come after the highest tagged slot, 35. mapBindings fills them by id, and
        // the private constructor passes them on to the superclass along with slots 22, 26 and 30.
        sViewsWithIds.put(R.id.textView117, 36);
        sViewsWithIds.put(R.id.textView119, 37);
        sViewsWithIds.put(R.id.ll_oz, 38);
        sViewsWithIds.put(R.id.ll_in_ball, 39);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 5 show a selection through their text color and change it when clicked. Slots 1
     * and 2 follow two boolean model fields. Slots 3, 4 and 5 follow whether clashMatches equals
     * 6, 10 or 20.
     */
    private final com.coorchice.library.SuperTextView mboundView1;
    private final android.widget.TextView mboundView10;
    /**
     * The circle bars in slots 11, 13, 15 and 17 each take a left value and a right value, through
     * baseLeft and baseRight.
     */
    private final com.kh.redball.views.custom.CircleProgressBar mboundView11;
    private final android.widget.TextView mboundView12;
    private final com.kh.redball.views.custom.CircleProgressBar mboundView13;
    private final android.widget.TextView mboundView14;
    private final com.kh.redball.views.custom.CircleProgressBar mboundView15;
    private final android.widget.TextView mboundView16;
    private final com.kh.redball.views.custom.CircleProgressBar mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final com.coorchice.library.SuperTextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView23;
    /**
     * The horizontal bars in slots 24, 25, 28, 29, 32 and 33 take their two values through
     * baseLeft1 and baseRight1. Slots 24 and 28 show the home goal pair on opposite sides, and
     * slots 25 and 29 do the same with the away pair.
     */
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView24;
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView25;
    private final android.widget.TextView mboundView27;
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView28;
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView29;
    private final com.coorchice.library.SuperTextView mboundView3;
    private final android.widget.TextView mboundView31;
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView32;
    private final com.kh.redball.views.custom.HorizontalProgressBar mboundView33;
    private final android.widget.TextView mboundView34;
    private final android.widget.TextView mboundView35;
    private final com.coorchice.library.SuperTextView mboundView4;
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Slots 6 and 9 take the home and away logo strings through baseSrc. Slots 7 and 8 between
     * them take the two names.
     */
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The five click wrappers are each built with their own source id, 1 to 5, matching the last
     * digit of the field name. executeBindings attaches mCallback51 to slot 1 through mCallback55
     * to slot 5.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated tree from root and returns an array of 40 slots. Each slot is
     * filled either from the tag number of a bound view or from its sViewsWithIds entry. The
     * private constructor then casts the slots to their view types.
     */
    public FragmentMatchLiveDetailCompareLsjfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 23 passed up is the number of observables this binding can register, matching the local
     * ids 0 to 22 used by updateRegistration and onFieldChange. Each cast must match the view at
     * that slot in the layout, or construction fails with ClassCastException.
     */
    private FragmentMatchLiveDetailCompareLsjfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            );
        // Each bound view's tag is set to null once the view has been taken from its slot, because
        // the tag only served to locate the view during mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.kh.redball.views.custom.CircleProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.kh.redball.views.custom.CircleProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.kh.redball.views.custom.CircleProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.kh.redball.views.custom.CircleProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.kh.redball.views.custom.HorizontalProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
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
        // These three superclass views also receive bound text (jq, sq and sl at the end of
        // executeBindings), so their binding tags are cleared like the rest.
        this.textView115.setTag(null);
        this.textView116.setTag(null);
        this.textView118.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback55 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        // Each wrapper gets this binding and a source id; _internalCallbackOnClick switches on
        // that id to choose the model setter. The ids used here and the case labels there must
        // stay in step, or a click would call the wrong setter or none.
        mCallback52 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Construction ends with everything pending. The field initializer already ran before the
        // constructor body, so invalidateAll replaces its all-ones value with bit 24 alone and
        // schedules the first pass. That pass reads every group even when no model has been set.
        invalidateAll();
    }

    /**
     * Assigns bit 24 instead of OR-ing it in, which drops any other pending bits. That loses
     * nothing: every group mask in executeBindings includes bit 24, so this one bit recomputes all
     * values and rewrites all views. It is also the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000l;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. Bits are cleared only at the start of
     * executeBindings, so this stays true from the moment a change is flagged until the next pass
     * begins.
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

    /**
     * Variable id 12 is the only one handled. Any other id returns false, which tells the caller
     * this layout has no such variable. A non-null object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 23, which is part of every group mask, so a new model, including null, makes all 23
     * groups re-read and re-register. With a null model the getters are skipped,
     * updateRegistration is called with null, and views get null, false, 0 or 0f.
     * notifyPropertyChanged(12) tells observers of this binding that variable 12 changed.
     */
    @Override
    public void setModel(com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes;
     * localFieldId is the id used there. Each id maps to a handler that sets bit 1 << id: id 6
     * (clashMatches) sets 0x40 and id 22 sets 0x400000. A true result lets the base class schedule
     * executeBindings. An unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelClashSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLsjfAwayWonPercentFloat((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 3 :
                return onChangeModelLsjfHomeBigPercent((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeModelClashSameCompetition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelLsjfSl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelClashMatches((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelLsjfAwayGoals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelLsjfAwayGoalsAgainst((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelLsjfSqAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelLsjfJqAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelLsjfHomeWonPercentFloat((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeModelLsjfHomeWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelLsjfSq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelClashHistoryV2((androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo>) object, fieldId);
            case 15 :
                return onChangeModelLsjfJq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelLsjfYzsHomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelLsjfSlAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelLsjfHomeGoalsAgainst((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeModelLsjfDxHomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelLsjfSpfHomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelLsjfHomeGoals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeModelLsjfHomeWinPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeModelClashSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelClashSameHomeAway, int fieldId) {
        // Any other fieldId is ignored and returns false, leaving the mask unchanged. Every
        // handler below follows the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock is the same monitor that executeBindings holds while it reads and
                    // clears the mask, so a bit set here is either seen by the running pass's
                    // snapshot or kept for the next one.
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfAwayWonPercentFloat(androidx.databinding.ObservableField<java.lang.Float> ModelLsjfAwayWonPercentFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 covers the detail object, the single source of the two team names and
                    // two logo strings.
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHomeBigPercent(androidx.databinding.ObservableField<java.lang.Float> ModelLsjfHomeBigPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClashSameCompetition(androidx.databinding.ObservableField<java.lang.Boolean> ModelClashSameCompetition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfSl(androidx.databinding.ObservableField<java.lang.String> ModelLsjfSl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClashMatches(androidx.databinding.ObservableField<java.lang.Integer> ModelClashMatches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfAwayGoals(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfAwayGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfAwayGoalsAgainst(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfAwayGoalsAgainst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfSqAway(androidx.databinding.ObservableField<java.lang.String> ModelLsjfSqAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfJqAway(androidx.databinding.ObservableField<java.lang.String> ModelLsjfJqAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHomeWonPercentFloat(androidx.databinding.ObservableField<java.lang.Float> ModelLsjfHomeWonPercentFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHomeWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfHomeWonPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfSq(androidx.databinding.ObservableField<java.lang.String> ModelLsjfSq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClashHistoryV2(androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo> ModelClashHistoryV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 14 covers the clash history object. Its match count ends up as one text
                    // written to two views, slots 34 and 35.
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfJq(androidx.databinding.ObservableField<java.lang.String> ModelLsjfJq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfYzsHomeText(androidx.databinding.ObservableField<java.lang.String> ModelLsjfYzsHomeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfSlAway(androidx.databinding.ObservableField<java.lang.String> ModelLsjfSlAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHomeGoalsAgainst(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfHomeGoalsAgainst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 18 shares the combined group 0x1a40000 with bit 21 (home goals), so a
                    // change here also re-reads the home goals field.
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfDxHomeText(androidx.databinding.ObservableField<java.lang.String> ModelLsjfDxHomeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfSpfHomeText(androidx.databinding.ObservableField<java.lang.String> ModelLsjfSpfHomeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHomeGoals(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfHomeGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 21 (home goals) and bit 18 (goals against) are read together because
                    // goalText and goalSum each need both values.
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLsjfHomeWinPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelLsjfHomeWinPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First, for each group whose mask hits the snapshot, it
     * reads the ObservableField from the model, registers it under its local id and derives
     * display values. Second, it writes only the views whose group was dirty. Group masks have the
     * form 0x1800000 plus a field bit, so bit 24 (full rebind) or bit 23 (new model) recomputes
     * every group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change arriving during this pass
        // sets fresh bits in mDirtyFlags and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local variable, so the whole pass works on one model even if
        // setModel runs meanwhile.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
        // These defaults are what views receive when the model or a field is null: null strings,
        // false, 0 and 0f.
        java.lang.String sameHomeAwayColor = null;
        float awayWonPercentFloat = 0f;
        float awayWonPercentFloatRest = 0f;
        com.kh.redball.data.FootballMatchVo detail = null;
        boolean detailNotNull = false;
        float homeBigPercent = 0f;
        java.lang.String homeBigPercentText = null;
        float homeBigPercentRest = 0f;
        java.lang.String sameCompetitionColor = null;
        java.lang.String sl = null;
        java.lang.String clashMatches6Color = null;
        java.lang.String clashMatches10Color = null;
        java.lang.String clashMatches20Color = null;
        int awayGoals = 0;
        int awayGoalsAgainst = 0;
        java.lang.String sqAway = null;
        java.lang.String jqAway = null;
        float homeWonPercentFloat = 0f;
        float homeWonPercentFloatRest = 0f;
        int homeWonPercent = 0;
        java.lang.String homeWonPercentText = null;
        float homeWonPercentRest = 0f;
        java.lang.String sq = null;
        com.kh.redball.data.MatchClashHistoryVo clashHistory = null;
        boolean clashHistoryNotNull = false;
        java.lang.String jq = null;
        java.lang.String yzsHomeText = null;
        java.lang.String slAway = null;
        int homeGoals = 0;
        int homeGoalsAgainst = 0;
        java.lang.String goalText = null;
        java.lang.String goalSum = null;
        java.lang.String dxHomeText = null;
        java.lang.String spfHomeText = null;
        int homeWinPercent = 0;
        java.lang.String homeWinPercentText = null;
        float homeWinPercentRest = 0f;

        // 0x1ffffff covers bits 0 to 24, so the read phase is skipped only when no field, model or
        // full-rebind bit is set.
        if ((dirtyFlags & 0x1ffffffl) != 0) {


            // Each group fetches the field from the model again and passes it to
            // updateRegistration before reading it. If the model now returns a different
            // ObservableField, the listener moves to the new instance; a null field unregisters
            // that id.
            if ((dirtyFlags & 0x1800001l) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelClashSameHomeAway = null;
                if (model != null) {
                    // read model.clashSameHomeAway
                    modelClashSameHomeAway = model.getClashSameHomeAway();
                }
                updateRegistration(0, modelClashSameHomeAway);


                // read ViewDataBinding.safeUnbox(model.clashSameHomeAway.get())
                boolean sameHomeAway = ViewDataBinding.safeUnbox(modelClashSameHomeAway != null ? modelClashSameHomeAway.get() : null);

                // Bits above 24 go into the local copy only, never into mDirtyFlags, and record
                // which side of a condition was taken. In the detail and clash history groups
                // below, such bits control which reads run after this block.
                if((dirtyFlags & 0x1800001l) != 0) {
                    if(sameHomeAway) {
                            dirtyFlags |= 0x400000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000l;
                    }
                }


                // read safeUnbox(model.clashSameHomeAway)? #FF3333 :#757575
                sameHomeAwayColor = sameHomeAway ? "#FF3333" : "#757575";
            }
            // safeUnbox turns a null Float into 0f, which makes the rest 100. With 62.5 the pair
            // is 62.5 and 37.5; it goes to bar 33 with the value on baseLeft1 and the rest on
            // baseRight1.
            if ((dirtyFlags & 0x1800002l) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> modelLsjfAwayWonPercentFloat = null;
                if (model != null) {
                    // read model.lsjfAwayWonPercentFloat
                    modelLsjfAwayWonPercentFloat = model.getLsjfAwayWonPercentFloat();
                }
                updateRegistration(1, modelLsjfAwayWonPercentFloat);


                // read ViewDataBinding.safeUnbox(model.lsjfAwayWonPercentFloat.get())
                awayWonPercentFloat = ViewDataBinding.safeUnbox(modelLsjfAwayWonPercentFloat != null ? modelLsjfAwayWonPercentFloat.get() : null);


                // read 100.0f - ViewDataBinding.safeUnbox(model.lsjfAwayWonPercentFloat.get())
                awayWonPercentFloatRest = 100.0f - awayWonPercentFloat;
            }
            // Only the detail object itself is read here. Its getters run after this block, and
            // only for the bits set next.
            if ((dirtyFlags & 0x1800004l) != 0) {
                androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelDetail = null;
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                updateRegistration(2, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.get()
                    detail = modelDetail.get();
                }


                // read (model.detail.get()) != (null)
                detailNotNull = detail != null;
                // A non-null detail sets bits 28, 30, 32 and 40 (0x10000000, 0x40000000,
                // 0x100000000, 0x10000000000). These are exactly the bits tested before reading
                // awayName, homeLogo, awayLogo and homeName further down. A null detail sets other
                // bits only, so none of those getters runs.
                if((dirtyFlags & 0x1800004l) != 0) {
                    if(detailNotNull) {
                            dirtyFlags |= 0x10150000000l;
                    }
                    else {
                            dirtyFlags |= 0x80a8000000l;
                    }
                }
            }
            // homeBigPercent feeds slot 16 as text and circle 17 as a pair. For 57.5,
            // String.valueOf gives the text "57.5" and the right value is 42.5. A null field shows
            // "0.0" with a right value of 100.
            if ((dirtyFlags & 0x1800008l) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> modelLsjfHomeBigPercent = null;
                if (model != null) {
                    // read model.lsjfHomeBigPercent
                    modelLsjfHomeBigPercent = model.getLsjfHomeBigPercent();
                }
                updateRegistration(3, modelLsjfHomeBigPercent);


                // read ViewDataBinding.safeUnbox(model.lsjfHomeBigPercent.get())
                homeBigPercent = ViewDataBinding.safeUnbox(modelLsjfHomeBigPercent != null ? modelLsjfHomeBigPercent.get() : null);


                // read String.valueOf(ViewDataBinding.safeUnbox(model.lsjfHomeBigPercent.get()))
                homeBigPercentText = java.lang.String.valueOf(homeBigPercent);


                // read 100.0f - ViewDataBinding.safeUnbox(model.lsjfHomeBigPercent.get())
                homeBigPercentRest = 100.0f - homeBigPercent;
            }
            // Like the first group, true gives #FF3333 and false or null gives #757575; here the
            // color goes to slot 2.
            if ((dirtyFlags & 0x1800010l) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelClashSameCompetition = null;
                if (model != null) {
                    // read model.clashSameCompetition
                    modelClashSameCompetition = model.getClashSameCompetition();
                }
                updateRegistration(4, modelClashSameCompetition);


                // read ViewDataBinding.safeUnbox(model.clashSameCompetition.get())
                boolean sameCompetition = ViewDataBinding.safeUnbox(modelClashSameCompetition != null ? modelClashSameCompetition.get() : null);

                if((dirtyFlags & 0x1800010l) != 0) {
                    if(sameCompetition) {
                            dirtyFlags |= 0x40000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000000l;
                    }
                }


                // read safeUnbox(model.clashSameCompetition)? #FF3333 :#757575
                sameCompetitionColor = sameCompetition ? "#FF3333" : "#757575";
            }
            // String fields pass through unchanged, so a null value reaches setText as null, with
            // no unboxing or formatting. The same holds for sqAway, jqAway, sq, jq, slAway and the
            // three home text fields below.
            if ((dirtyFlags & 0x1800020l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfSl = null;
                if (model != null) {
                    // read model.lsjfSl
                    modelLsjfSl = model.getLsjfSl();
                }
                updateRegistration(5, modelLsjfSl);


                if (modelLsjfSl != null) {
                    // read model.lsjfSl.get()
                    sl = modelLsjfSl.get();
                }
            }
            // All three tests compare the same int, so at most one of slots 3, 4 and 5 gets
            // #FF3333. A value of 10 colors slot 4 and leaves 3 and 5 at #757575. A value like 8,
            // or a null field unboxed to 0, leaves all three at #757575.
            if ((dirtyFlags & 0x1800040l) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelClashMatches = null;
                if (model != null) {
                    // read model.clashMatches
                    modelClashMatches = model.getClashMatches();
                }
                updateRegistration(6, modelClashMatches);


                // read ViewDataBinding.safeUnbox(model.clashMatches.get())
                int clashMatches = ViewDataBinding.safeUnbox(modelClashMatches != null ? modelClashMatches.get() : null);
                boolean clashMatchesIs6 = clashMatches == 6;
                boolean clashMatchesIs20 = clashMatches == 20;
                boolean clashMatchesIs10 = clashMatches == 10;

                if((dirtyFlags & 0x1800040l) != 0) {
                    if(clashMatchesIs6) {
                            dirtyFlags |= 0x100000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000l;
                    }
                }
                if((dirtyFlags & 0x1800040l) != 0) {
                    if(clashMatchesIs20) {
                            dirtyFlags |= 0x1000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000l;
                    }
                }
                if((dirtyFlags & 0x1800040l) != 0) {
                    if(clashMatchesIs10) {
                            dirtyFlags |= 0x4000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000l;
                    }
                }


                // read ((safeUnbox(model.clashMatches)) == (6))? #FF3333 :#757575
                clashMatches6Color = clashMatchesIs6 ? "#FF3333" : "#757575";
                // read ((safeUnbox(model.clashMatches)) == (20))? #FF3333 :#757575
                clashMatches20Color = clashMatchesIs20 ? "#FF3333" : "#757575";
                // read ((safeUnbox(model.clashMatches)) == (10))? #FF3333 :#757575
                clashMatches10Color = clashMatchesIs10 ? "#FF3333" : "#757575";
            }
            // Away goals and away goals against are separate groups, each feeding one side of bars
            // 25 and 29, so changing one leaves the other side untouched.
            if ((dirtyFlags & 0x1800080l) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelLsjfAwayGoals = null;
                if (model != null) {
                    // read model.lsjfAwayGoals
                    modelLsjfAwayGoals = model.getLsjfAwayGoals();
                }
                updateRegistration(7, modelLsjfAwayGoals);


                // read ViewDataBinding.safeUnbox(model.lsjfAwayGoals.get())
                awayGoals = ViewDataBinding.safeUnbox(modelLsjfAwayGoals != null ? modelLsjfAwayGoals.get() : null);
            }
            if ((dirtyFlags & 0x1800100l) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelLsjfAwayGoalsAgainst = null;
                if (model != null) {
                    // read model.lsjfAwayGoalsAgainst
                    modelLsjfAwayGoalsAgainst = model.getLsjfAwayGoalsAgainst();
                }
                updateRegistration(8, modelLsjfAwayGoalsAgainst);


                // read ViewDataBinding.safeUnbox(model.lsjfAwayGoalsAgainst.get())
                awayGoalsAgainst = ViewDataBinding.safeUnbox(modelLsjfAwayGoalsAgainst != null ? modelLsjfAwayGoalsAgainst.get() : null);
            }
            if ((dirtyFlags & 0x1800200l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfSqAway = null;
                if (model != null) {
                    // read model.lsjfSqAway
                    modelLsjfSqAway = model.getLsjfSqAway();
                }
                updateRegistration(9, modelLsjfSqAway);


                if (modelLsjfSqAway != null) {
                    // read model.lsjfSqAway.get()
                    sqAway = modelLsjfSqAway.get();
                }
            }
            if ((dirtyFlags & 0x1800400l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfJqAway = null;
                if (model != null) {
                    // read model.lsjfJqAway
                    modelLsjfJqAway = model.getLsjfJqAway();
                }
                updateRegistration(10, modelLsjfJqAway);


                if (modelLsjfJqAway != null) {
                    // read model.lsjfJqAway.get()
                    jqAway = modelLsjfJqAway.get();
                }
            }
            // This float pair goes to bar 32 with the value on baseRight1 and the rest on
            // baseLeft1, the reverse of the away pair on bar 33. A value of 40 gives right 40 and
            // left 60.
            if ((dirtyFlags & 0x1800800l) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> modelLsjfHomeWonPercentFloat = null;
                if (model != null) {
                    // read model.lsjfHomeWonPercentFloat
                    modelLsjfHomeWonPercentFloat = model.getLsjfHomeWonPercentFloat();
                }
                updateRegistration(11, modelLsjfHomeWonPercentFloat);


                // read ViewDataBinding.safeUnbox(model.lsjfHomeWonPercentFloat.get())
                homeWonPercentFloat = ViewDataBinding.safeUnbox(modelLsjfHomeWonPercentFloat != null ? modelLsjfHomeWonPercentFloat.get() : null);


                // read 100.0f - ViewDataBinding.safeUnbox(model.lsjfHomeWonPercentFloat.get())
                homeWonPercentFloatRest = 100.0f - homeWonPercentFloat;
            }
            // The unboxed int is used three ways: as text for slot 12, as the left value of circle
            // 13, and subtracted from 100.0f as a float right value. A value of 45 gives "45", 45
            // and 55.0.
            if ((dirtyFlags & 0x1801000l) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelLsjfHomeWonPercent = null;
                if (model != null) {
                    // read model.lsjfHomeWonPercent
                    modelLsjfHomeWonPercent = model.getLsjfHomeWonPercent();
                }
                updateRegistration(12, modelLsjfHomeWonPercent);


                // read ViewDataBinding.safeUnbox(model.lsjfHomeWonPercent.get())
                homeWonPercent = ViewDataBinding.safeUnbox(modelLsjfHomeWonPercent != null ? modelLsjfHomeWonPercent.get() : null);


                // read String.valueOf(ViewDataBinding.safeUnbox(model.lsjfHomeWonPercent.get()))
                homeWonPercentText = java.lang.String.valueOf(homeWonPercent);


                // read 100.0f - ViewDataBinding.safeUnbox(model.lsjfHomeWonPercent.get())
                homeWonPercentRest = 100.0f - homeWonPercent;
            }
            if ((dirtyFlags & 0x1802000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfSq = null;
                if (model != null) {
                    // read model.lsjfSq
                    modelLsjfSq = model.getLsjfSq();
                }
                updateRegistration(13, modelLsjfSq);


                if (modelLsjfSq != null) {
                    // read model.lsjfSq.get()
                    sq = modelLsjfSq.get();
                }
            }
            // Only whether the history object exists is decided here. Its match count is read
            // after the block, guarded by bit 26, which is set only when the object is non-null.
            if ((dirtyFlags & 0x1804000l) != 0) {
                androidx.databinding.ObservableField<com.kh.redball.data.MatchClashHistoryVo> modelClashHistoryV2 = null;
                if (model != null) {
                    // read model.clashHistoryV2
                    modelClashHistoryV2 = model.getClashHistoryV2();
                }
                updateRegistration(14, modelClashHistoryV2);


                if (modelClashHistoryV2 != null) {
                    // read model.clashHistoryV2.get()
                    clashHistory = modelClashHistoryV2.get();
                }


                // read (model.clashHistoryV2.get()) != (null)
                clashHistoryNotNull = clashHistory != null;
                if((dirtyFlags & 0x1804000l) != 0) {
                    if(clashHistoryNotNull) {
                            dirtyFlags |= 0x4000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000l;
                    }
                }
            }
            if ((dirtyFlags & 0x1808000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfJq = null;
                if (model != null) {
                    // read model.lsjfJq
                    modelLsjfJq = model.getLsjfJq();
                }
                updateRegistration(15, modelLsjfJq);


                if (modelLsjfJq != null) {
                    // read model.lsjfJq.get()
                    jq = modelLsjfJq.get();
                }
            }
            if ((dirtyFlags & 0x1810000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfYzsHomeText = null;
                if (model != null) {
                    // read model.lsjfYzsHomeText
                    modelLsjfYzsHomeText = model.getLsjfYzsHomeText();
                }
                updateRegistration(16, modelLsjfYzsHomeText);


                if (modelLsjfYzsHomeText != null) {
                    // read model.lsjfYzsHomeText.get()
                    yzsHomeText = modelLsjfYzsHomeText.get();
                }
            }
            if ((dirtyFlags & 0x1820000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfSlAway = null;
                if (model != null) {
                    // read model.lsjfSlAway
                    modelLsjfSlAway = model.getLsjfSlAway();
                }
                updateRegistration(17, modelLsjfSlAway);


                if (modelLsjfSlAway != null) {
                    // read model.lsjfSlAway.get()
                    slAway = modelLsjfSlAway.get();
                }
            }
            // Both home goal fields share the mask 0x1a40000 (bits 24, 23, 21 and 18), so a change
            // to either re-reads and re-registers both before goalText and goalSum are built.
            if ((dirtyFlags & 0x1a40000l) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelLsjfHomeGoalsAgainst = null;
                androidx.databinding.ObservableField<java.lang.Integer> modelLsjfHomeGoals = null;
                if (model != null) {
                    // read model.lsjfHomeGoalsAgainst
                    modelLsjfHomeGoalsAgainst = model.getLsjfHomeGoalsAgainst();
                    // read model.lsjfHomeGoals
                    modelLsjfHomeGoals = model.getLsjfHomeGoals();
                }
                updateRegistration(18, modelLsjfHomeGoalsAgainst);
                updateRegistration(21, modelLsjfHomeGoals);


                // The boxed values feed the text, while the unboxed ints (null becomes 0) feed the
                // sum and the bars. With 12 goals and 8 against, goalText is the first literal,
                // then 12, the second literal, then 8, and goalSum is "20".
                java.lang.Integer homeGoalsAgainstValue = null;
                if (modelLsjfHomeGoalsAgainst != null) {
                    // read model.lsjfHomeGoalsAgainst.get()
                    homeGoalsAgainstValue = modelLsjfHomeGoalsAgainst.get();
                }
                java.lang.Integer homeGoalsValue = null;
                if (modelLsjfHomeGoals != null) {
                    // read model.lsjfHomeGoals.get()
                    homeGoalsValue = modelLsjfHomeGoals.get();
                }


                // read ViewDataBinding.safeUnbox(model.lsjfHomeGoalsAgainst.get())
                homeGoalsAgainst = ViewDataBinding.safeUnbox(homeGoalsAgainstValue);
                // read ViewDataBinding.safeUnbox(model.lsjfHomeGoals.get())
                homeGoals = ViewDataBinding.safeUnbox(homeGoalsValue);


                // read (("进"+model.lsjfHomeGoals.get())+"失")+model.lsjfHomeGoalsAgainst.get()
                goalText = "进" + homeGoalsValue + "失" + homeGoalsAgainstValue;
                // read String.valueOf(lsjfHomeGoals+lsjfHomeGoalsAgainst)
                goalSum = java.lang.String.valueOf(homeGoals + homeGoalsAgainst);
            }
            // The two home text fields, at ids 19 and 20, are plain strings handled like the other
            // string groups; they end up in slots 21 and 19.
            if ((dirtyFlags & 0x1880000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfDxHomeText = null;
                if (model != null) {
                    // read model.lsjfDxHomeText
                    modelLsjfDxHomeText = model.getLsjfDxHomeText();
                }
                updateRegistration(19, modelLsjfDxHomeText);


                if (modelLsjfDxHomeText != null) {
                    // read model.lsjfDxHomeText.get()
                    dxHomeText = modelLsjfDxHomeText.get();
                }
            }
            if ((dirtyFlags & 0x1900000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLsjfSpfHomeText = null;
                if (model != null) {
                    // read model.lsjfSpfHomeText
                    modelLsjfSpfHomeText = model.getLsjfSpfHomeText();
                }
                updateRegistration(20, modelLsjfSpfHomeText);


                if (modelLsjfSpfHomeText != null) {
                    // read model.lsjfSpfHomeText.get()
                    spfHomeText = modelLsjfSpfHomeText.get();
                }
            }
            // Same three-way use as homeWonPercent, for slots 14 and 15. A value of 70 gives "70",
            // a left value of 70 and a right value of 30.0; a null field gives "0", 0 and 100.0.
            if ((dirtyFlags & 0x1c00000l) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelLsjfHomeWinPercent = null;
                if (model != null) {
                    // read model.lsjfHomeWinPercent
                    modelLsjfHomeWinPercent = model.getLsjfHomeWinPercent();
                }
                updateRegistration(22, modelLsjfHomeWinPercent);


                // read ViewDataBinding.safeUnbox(model.lsjfHomeWinPercent.get())
                homeWinPercent = ViewDataBinding.safeUnbox(modelLsjfHomeWinPercent != null ? modelLsjfHomeWinPercent.get() : null);


                // read String.valueOf(ViewDataBinding.safeUnbox(model.lsjfHomeWinPercent.get()))
                homeWinPercentText = java.lang.String.valueOf(homeWinPercent);


                // read 100.0f - ViewDataBinding.safeUnbox(model.lsjfHomeWinPercent.get())
                homeWinPercentRest = 100.0f - homeWinPercent;
            }
        }
        // read model.detail.get().homeLogo / awayName / homeName / awayLogo
        java.lang.String modelDetailHomeLogo = (dirtyFlags & 0x40000000l) != 0 && detail != null ? detail.getHomeLogo() : null;
        // Each getter runs only when its bit was set above and the object is non-null. If the
        // detail group was not dirty, these stay null and go unused, because the view writes that
        // would take them are skipped as well.
        java.lang.String modelDetailAwayName = (dirtyFlags & 0x10000000l) != 0 && detail != null ? detail.getAwayName() : null;
        java.lang.String modelDetailHomeName = (dirtyFlags & 0x10000000000l) != 0 && detail != null ? detail.getHomeName() : null;
        // read model.clashHistoryV2.get().matches
        java.lang.Integer clashHistoryMatches = (dirtyFlags & 0x4000000l) != 0 && clashHistory != null ? clashHistory.getMatches() : null;
        java.lang.String modelDetailAwayLogo = (dirtyFlags & 0x100000000l) != 0 && detail != null ? detail.getAwayLogo() : null;

        // Built only when the clash history group is dirty. Without a history object the count is
        // 0, so the text has 0 between its two literal parts; with 10 matches it has 10.
        java.lang.String clashHistoryText = null;
        if ((dirtyFlags & 0x1804000l) != 0) {
            // read "（近"+matches+"场，由远到近）"
            clashHistoryText = "（近" + (clashHistoryNotNull ? clashHistoryMatches.intValue() : 0) + "场，由远到近）";
        }

        java.lang.String homeLogo = null;
        java.lang.String homeName = null;
        java.lang.String awayName = null;
        java.lang.String awayLogo = null;
        // A null detail turns all four values into empty strings, so the views are cleared instead
        // of keeping the previous names and logos. A non-null detail passes the getter results on
        // as returned.
        if ((dirtyFlags & 0x1800004l) != 0) {
            // without match detail the names and logos are cleared
            awayLogo = detailNotNull ? modelDetailAwayLogo : "";
            homeLogo = detailNotNull ? modelDetailHomeLogo : "";
            awayName = detailNotNull ? modelDetailAwayName : "";
            homeName = detailNotNull ? modelDetailHomeName : "";
        }
        // batch finished
        if ((dirtyFlags & 0x1000000l) != 0) {

            // Listeners are attached only when bit 24 is set, that is after invalidateAll, since
            // they never change between passes. A model change alone does not reattach them.
            this.mboundView1.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback53);
            this.mboundView4.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback55);
        }
        // The write phase mirrors the read phase: each block tests the same mask as the group that
        // computed its values, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x1800001l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView1, sameHomeAwayColor);
        }
        // Slot 10 gets goalSum and slot 18 gets goalText, both needing the combined home goal
        // mask.
        if ((dirtyFlags & 0x1a40000l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, goalSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, goalText);
        }
        // Goal values are split by field. Bit 21 alone (0x1a00000) rewrites the home goals side of
        // circle 11 and of bars 24 and 28. Bit 18 alone (0x1840000, next block) rewrites the
        // goals-against side of the same three views.
        if ((dirtyFlags & 0x1a00000l) != 0) {

            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView11, (float) homeGoals);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView24, (float) homeGoals);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView28, (float) homeGoals);
        }
        if ((dirtyFlags & 0x1840000l) != 0) {

            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView11, (float) homeGoalsAgainst);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView24, (float) homeGoalsAgainst);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView28, (float) homeGoalsAgainst);
        }
        // The int homeWonPercent goes to baseLeft as it is, while its rest is already a float.
        if ((dirtyFlags & 0x1801000l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView12, homeWonPercentText);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView13, homeWonPercent);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView13, homeWonPercentRest);
        }
        if ((dirtyFlags & 0x1c00000l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView14, homeWinPercentText);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView15, homeWinPercent);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView15, homeWinPercentRest);
        }
        if ((dirtyFlags & 0x1800008l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView16, homeBigPercentText);
            com.kh.redball.base.ExpandsKt.baseLeft(this.mboundView17, homeBigPercent);
            com.kh.redball.base.ExpandsKt.baseRight(this.mboundView17, homeBigPercentRest);
        }
        if ((dirtyFlags & 0x1900000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, spfHomeText);
        }
        if ((dirtyFlags & 0x1800010l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView2, sameCompetitionColor);
        }
        if ((dirtyFlags & 0x1810000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, yzsHomeText);
        }
        if ((dirtyFlags & 0x1880000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dxHomeText);
        }
        if ((dirtyFlags & 0x1800400l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, jqAway);
        }
        // Away goals sit on the left of bar 25 and the right of bar 29, and away goals against on
        // the opposite sides in the next block.
        if ((dirtyFlags & 0x1800080l) != 0) {

            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView25, (float) awayGoals);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView29, (float) awayGoals);
        }
        if ((dirtyFlags & 0x1800100l) != 0) {

            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView25, (float) awayGoalsAgainst);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView29, (float) awayGoalsAgainst);
        }
        if ((dirtyFlags & 0x1800200l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, sqAway);
        }
        // All three selection colors are written together from one clashMatches value, so slots 3,
        // 4 and 5 never disagree about which count is marked.
        if ((dirtyFlags & 0x1800040l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView3, clashMatches6Color);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView4, clashMatches10Color);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.mboundView5, clashMatches20Color);
        }
        if ((dirtyFlags & 0x1820000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, slAway);
        }
        if ((dirtyFlags & 0x1800800l) != 0) {

            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView32, homeWonPercentFloat);
            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView32, homeWonPercentFloatRest);
        }
        if ((dirtyFlags & 0x1800002l) != 0) {

            com.kh.redball.base.ExpandsKt.baseLeft1(this.mboundView33, awayWonPercentFloat);
            com.kh.redball.base.ExpandsKt.baseRight1(this.mboundView33, awayWonPercentFloatRest);
        }
        // Slots 34 and 35 show the same clash history text, so any change under bit 14 refreshes
        // both.
        if ((dirtyFlags & 0x1804000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, clashHistoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, clashHistoryText);
        }
        // Logos go through baseSrc and names through baseText. With a null detail all four receive
        // the empty strings chosen above.
        if ((dirtyFlags & 0x1800004l) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView6, homeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView7, homeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, awayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView9, awayLogo);
        }
        // jq, sq and sl end up in the superclass views textView115, textView116 and textView118,
        // while their away counterparts went to slots 23, 27 and 31.
        if ((dirtyFlags & 0x1808000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView115, jq);
        }
        if ((dirtyFlags & 0x1802000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView116, sq);
        }
        if ((dirtyFlags & 0x1800020l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView118, sl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with. Ids 1 and 2 set a boolean model field to
        // true, and ids 3, 4 and 5 set clashMatches to 6, 10 and 20. Any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // The flag is true only for a non-null model, so a click before setModel, or after
                // a null model was set, is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // This handler only ever writes true, so a second click on slot 1 sends the
                    // same value again instead of switching the setting off.
                    model.setClashSameHomeAway(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Same as case 1 for slot 2, with the same-competition boolean.
                    model.setClashSameCompetition(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // If setClashMatches updates the clashMatches observable, the change returns
                    // through onFieldChange id 6, and the next pass gives slot 3 #FF3333 and slots
                    // 4 and 5 #757575.
                    model.setClashMatches(6);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Slot 4 selects 10, which under the same path marks only slot 4.
                    model.setClashMatches(10);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataCompare model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Slot 5 selects 20, the last of the three counts tested in executeBindings.
                    model.setClashMatches(20);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
