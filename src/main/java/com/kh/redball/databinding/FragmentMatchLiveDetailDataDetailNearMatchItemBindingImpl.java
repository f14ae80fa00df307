/*
 * Binds one MatchClashFutureVo to a row made of a LinearLayout and six TextViews: match time,
 * competition, home name, score, away name, and apartDays text with its color. setModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, derives the display strings, and pushes them into the views.
 * Bits above 0x3 never stay in the field; they are set only on the local copy during one pass, to
 * choose which conditional branches get computed.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kh.redball.data.MatchClashFutureVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Concrete binding for the row; all display logic lives in executeBindings and is driven by the
 * dirty bits.
 */
public class FragmentMatchLiveDetailDataDetailNearMatchItemBindingImpl extends FragmentMatchLiveDetailDataDetailNearMatchItemBinding  {

    /**
     * Null here because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all seven views come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Entry point used on inflation; mapBindings scans root for 7 tagged views, indices 0 to 6,
     * and hands them to the private constructor.
     */
    public FragmentMatchLiveDetailDataDetailNearMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailNearMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once the view has been captured into its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first bind so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1 it forms the 0x3 mask that
                // executeBindings tests before recomputing every view. Assignment rather than OR
                // drops any other pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this layout accepts; any other id leaves state untouched
        // and returns false so the caller knows nothing was set.
        if (12 == variableId) {
            setModel((com.kh.redball.data.MatchClashFutureVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.MatchClashFutureVo Model) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared together under the lock; a setModel arriving during a pass
        // raises bits again and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MatchClashFutureVo model = mModel;
        // Every derived value starts as null or false; with a null model they stay so, and the
        // texts fall back to "", "-" or null.
        java.lang.String modelAwayName = null;
        java.lang.String modelCompetitionName = null;
        java.lang.Integer modelHomeScore = null;
        java.lang.Integer modelAwayScore = null;
        java.lang.String modelMatchTime = null;
        java.lang.String modelApartDays = null;
        java.lang.String modelHomeName = null;
        boolean modelHomeScoreNotNull = false;
        boolean modelAwayScoreNotNull = false;
        boolean modelMatchTimeNotNull = false;
        boolean modelApartDaysNotNull = false;
        boolean modelApartDaysIsThisMatch = false;
        boolean modelMatchTimeLengthAtLeast10 = false;
        boolean modelHomeScoreNotNullModelAwayScoreNotNull = false;
        java.lang.String modelApartDaysColor = null;
        java.lang.String modelApartDaysText = null;
        java.lang.String scoreText = null;
        java.lang.String modelMatchTimeSubstring010 = null;
        java.lang.String modelMatchTimeShortText = null;
        java.lang.String matchTimeText = null;

        // Runs when the model changed or everything was invalidated; it reads every getter except
        // awayScore, which is read only once homeScore is known to be non-null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips every read, leaving all values null.
                if (model != null) {
                    // read model.awayName
                    modelAwayName = model.getAwayName();
                    // read model.competitionName
                    modelCompetitionName = model.getCompetitionName();
                    // read model.homeScore
                    modelHomeScore = model.getHomeScore();
                    // read model.matchTime
                    modelMatchTime = model.getMatchTime();
                    // read model.apartDays
                    modelApartDays = model.getApartDays();
                    // read model.homeName
                    modelHomeName = model.getHomeName();
                }

                // read model.homeScore != null
                modelHomeScoreNotNull = (modelHomeScore) != (null);
                // read model.matchTime != null
                modelMatchTimeNotNull = (modelMatchTime) != (null);
                // read model.apartDays == "本场"
                modelApartDaysIsThisMatch = (modelApartDays) == ("本场");
                // read model.apartDays != null
                modelApartDaysNotNull = (modelApartDays) != (null);
            // Each test outcome is recorded as a branch bit in the local copy to gate later
            // blocks; for example a non-null homeScore sets 0x2000, which enables the awayScore
            // read.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeScoreNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x8 means matchTime is non-null and enables the length check and shortening below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMatchTimeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelApartDaysIsThisMatch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelApartDaysNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read model.apartDays == "本场" ? "#ff0000" : "#333333"
                modelApartDaysColor = ((modelApartDaysIsThisMatch) ? ("#ff0000") : ("#333333"));
        }
        // Entered only when homeScore or matchTime was non-null in this pass.
        if ((dirtyFlags & 0x2008L) != 0) {

            // awayScore is read only when homeScore is present; otherwise modelAwayScoreNotNull
            // stays false.
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (model != null) {
                        // read model.awayScore
                        modelAwayScore = model.getAwayScore();
                    }

                    // read model.awayScore != null
                    modelAwayScoreNotNull = (modelAwayScore) != (null);
            }
            if ((dirtyFlags & 0x8L) != 0) {

                    if (model != null) {
                        // read model.matchTime
                        modelMatchTime = model.getMatchTime();
                    }

                    // read model.matchTime.length() >= 10
                    modelMatchTimeLengthAtLeast10 = (((modelMatchTime) != (null)) ? (modelMatchTime.length()) : (0)) >= (10);
                // A time of 16 characters sets 0x200 and allows the substring; one of 5 characters
                // sets 0x100 and is kept whole.
                if((dirtyFlags & 0x8L) != 0) {
                    if(modelMatchTimeLengthAtLeast10) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // The score counts as present only when both scores are non-null; that result selects bit
        // 0x80 or 0x40.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.apartDays != null ? model.apartDays : ""
                modelApartDaysText = ((modelApartDaysNotNull) ? (modelApartDays) : (""));
                // read model.homeScore != null ? model.awayScore != null : false
                modelHomeScoreNotNullModelAwayScoreNotNull = ((modelHomeScoreNotNull) ? (modelAwayScoreNotNull) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHomeScoreNotNullModelAwayScoreNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only with both scores present: home 2 and away 1 give "2 - 1". safeUnbox turns a
        // null Integer into 0, though neither is null on this path.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.awayScore
                    modelAwayScore = model.getAwayScore();
                }

                // read model.homeScore + " - " + model.awayScore
                scoreText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelHomeScore)) + " - " + java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelAwayScore));
        }
        // substring(0, 10) is reached only after the length check passed, so it cannot run past
        // the end; a 16-character time keeps its first 10 characters.
        if ((dirtyFlags & 0x200L) != 0) {

                if (modelMatchTime != null) {
                    // read model.matchTime.substring(0, 10)
                    modelMatchTimeSubstring010 = modelMatchTime.substring(0, 10);
                }
        }

        // If either score is missing the text becomes "-"; for example a null homeScore leaves
        // scoreText as "-".
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.homeScore != null && model.awayScore != null ? score : "-"
                scoreText = ((modelHomeScoreNotNullModelAwayScoreNotNull) ? (scoreText) : ("-"));
        }
        // Values shorter than 10 characters are shown whole, so a 5-character time stays as it is.
        if ((dirtyFlags & 0x8L) != 0) {

                // read model.matchTime.length() >= 10 ? model.matchTime.substring(0, 10) : model.matchTime
                modelMatchTimeShortText = ((modelMatchTimeLengthAtLeast10) ? (modelMatchTimeSubstring010) : (modelMatchTime));
        }

        // A null matchTime is shown as an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.matchTime != null ? ... : ""
                matchTimeText = ((modelMatchTimeNotNull) ? (modelMatchTimeShortText) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BaseDataBindingExpandKt.baseText(this.mboundView1, matchTimeText);
            // All views are refreshed together on each model or full-invalidate pass; competition,
            // home and away names are passed through unchanged, nulls included.
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelCompetitionName);
            BaseDataBindingExpandKt.baseText(this.mboundView3, modelHomeName);
            // Only the score uses the library TextViewBindingAdapter; scoreText here is always
            // either a formatted score or "-", never null.
            TextViewBindingAdapter.setText(this.mboundView4, scoreText);
            BaseDataBindingExpandKt.baseText(this.mboundView5, modelAwayName);
            // The color is applied before the text on the same view; which of the two color
            // strings is used depends on the apartDays comparison with the literal.
            BaseDataBindingExpandKt.baseTextColor(this.mboundView6, modelApartDaysColor);
            // A null apartDays is shown as "".
            BaseDataBindingExpandKt.baseText(this.mboundView6, modelApartDaysText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.matchTime != null ? ... : "" == false
        flag 3 (0x8L): model.matchTime != null ? ... : "" == true
        flag 4 (0x10L): model.apartDays == "本场" ? "#ff0000" : "#333333" == false
        flag 5 (0x20L): model.apartDays == "本场" ? "#ff0000" : "#333333" == true
        flag 6 (0x40L): model.homeScore != null ? model.awayScore != null : false == false
        flag 7 (0x80L): model.homeScore != null ? model.awayScore != null : false == true
        flag 8 (0x100L): model.matchTime.length() >= 10 == false
        flag 9 (0x200L): model.matchTime.length() >= 10 == true
        flag 10 (0x400L): model.apartDays != null ? model.apartDays : "" == false
        flag 11 (0x800L): model.apartDays != null ? model.apartDays : "" == true
        flag 12 (0x1000L): model.homeScore != null == false
        flag 13 (0x2000L): model.homeScore != null == true
    flag mapping end*/
}
