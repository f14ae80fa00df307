/*
 * Binds the team base-info fragment layout to a ModelFragmentTeamBaseInfo: team facts (venueName,
 * venueCapacity, foundationTime, coachName) go to text views, and the latest match feeds a card,
 * two texts and an included match-row binding. setModel and set() calls on the model's two
 * ObservableFields raise bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits, reads the values they call for and writes them to the views. Team and match
 * halves have separate bits, so a change in one field leaves the other half's views untouched. The
 * included row binding shares this one's lifecycle owner, invalidation, pending checks and
 * execution.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

/**
 * Each view reference is cast out of one 18-slot array that mapBindings fills from the inflated
 * tree, so the slot numbers used here must match the layout's binding tags.
 */
public class FragmentTeamBaseInfoBindingImpl extends FragmentTeamBaseInfoBinding {

    /**
     * Slot 4 holds an include of view_team_recent_match_row, and that include's binding is placed
     * in slot 16; the 18 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id rather than by binding tag; ll_more goes to slot 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4,
                new String[] {"view_team_recent_match_row"},
                new int[] {16},
                new int[] {R.layout.view_team_recent_match_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    /**
     * Row binding for the include; it comes from slot 16 because slot 4 is the LinearLayout that
     * wraps the include.
     */
    @NonNull
    private final com.kh.redball.databinding.ViewTeamRecentMatchRowBinding mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // 0x1 teamVo, 0x2 recentMatch, 0x4 model, 0x8 full rebind; higher bits select the values read in executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the view tree once, then delegates so every final view field can be assigned from the
     * resulting array.
     */
    public FragmentTeamBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, the ids that updateRegistration and
        // onFieldChange use for teamVo and recentMatch.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view; the id-found
        // ll_more and the row binding's root are not touched here.
        this.llMatch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kh.redball.databinding.ViewTeamRecentMatchRowBinding) bindings[16];
        // Links the row binding to this one so the row's rebind requests are handled through this
        // binding's pass.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcGlory.setTag(null);
        this.rcTurn.setTag(null);
        // Ties the root view to this binding so a later bind or getBinding on the same root
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in; 0x8 passes each mask executeBindings tests (0xf, 0xd,
     * 0xe, 0x08), so a full pass re-reads everything and any partial bits no longer matter. The
     * row binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or the included row still has pending work, so a
     * caller waiting for settled views also waits for the row.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 12, the model, is accepted; any other id returns false with nothing changed. A value
     * that is not a ModelFragmentTeamBaseInfo fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside both 0xd and 0xe, so the next pass re-reads teamVo and recentMatch from
     * the new model and moves both listeners onto its fields. notifyPropertyChanged(12) informs
     * observers of this binding at once, while the views change only when the requested rebind
     * runs.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passed on so the row binding runs under the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 for teamVo, 1 for
     * recentMatch. A true return makes the base class request a rebind; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTeamVo((androidx.databinding.ObservableField<com.kh.redball.data.FootballTeamVo>) object, fieldId);
            case 1 :
                return onChangeModelRecentMatch((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice an ObservableField sends from set(), so replacing the
     * team marks 0x1; other ids are ignored.
     */
    private boolean onChangeModelTeamVo(androidx.databinding.ObservableField<com.kh.redball.data.FootballTeamVo> ModelTeamVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A match replacement marks 0x2, which only the 0xe mask contains, so the team views are not
     * rewritten.
     */
    private boolean onChangeModelRecentMatch(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelRecentMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * All reads land in locals before any view is written, and each view is written only when its
     * half's bits are present, so one pass may update team views, match views, both or neither.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change arriving while views are
        // being written raises fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfo model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballTeamVo> modelTeamVo = null;
        com.kh.redball.data.FootballTeamVo modelTeamVoGet = null;
        boolean modelTeamVoGetNotNull = false;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelRecentMatch = null;
        com.kh.redball.data.FootballMatchVo modelRecentMatchGet = null;
        boolean modelRecentMatchGetNotNull = false;
        boolean modelRecentMatchGetIsNull = false;
        java.lang.String modelRecentMatchMatchTimeFormat = null;
        boolean modelRecentMatchMatchTimeFormatNotNull = false;
        java.lang.String modelTeamVoFoundationTimeString = null;
        java.lang.String modelTeamVoVenueCapacityString = null;
        java.lang.String modelTeamVoVenueName = null;
        java.lang.String modelTeamVoCoachName = null;
        java.lang.String modelRecentMatchHomeName = null;
        java.lang.String modelRecentMatchHomeLogo = null;
        java.lang.String modelRecentMatchAwayName = null;
        java.lang.String modelRecentMatchAwayLogo = null;
        java.lang.String modelRecentMatchCompetitionName = null;
        java.lang.String modelRecentMatchMatchTimeText = null;

        // Example: after teamVo.set() the bits are 0x1; 0x1 & 0xd is 0x1 and 0x1 & 0xe is 0, so
        // only the team branch runs and recentMatch is neither read nor re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.teamVo
                    modelTeamVo = model.getTeamVo();
                }
                // Runs on every team pass so slot 0 listens to whichever ObservableField the model
                // holds now; with a null model it receives null and the old listener is dropped.
                updateRegistration(0, modelTeamVo);

                if (modelTeamVo != null) {
                    // read model.teamVo.get()
                    modelTeamVoGet = modelTeamVo.get();
                }

                // read (model.teamVo.get()) != (null)
                modelTeamVoGetNotNull = modelTeamVoGet != null;
                if ((dirtyFlags & 0xdL) != 0) {
                    // These bits live only in the local copy and pick which team getters run
                    // below: a present team sets foundationTime 0x200, venueName 0x8000, coachName
                    // 0x80000 and venueCapacity 0x200000.
                    if (modelTeamVoGetNotNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.recentMatch
                    modelRecentMatch = model.getRecentMatch();
                }
                // Slot 1 follows the current recentMatch field the same way, so swapping models
                // stops updates from the old match.
                updateRegistration(1, modelRecentMatch);

                if (modelRecentMatch != null) {
                    // read model.recentMatch.get()
                    modelRecentMatchGet = modelRecentMatch.get();
                }

                if (modelRecentMatchGet != null) {
                    // read model.recentMatch.get().matchTimeFormat
                    modelRecentMatchMatchTimeFormat = modelRecentMatchGet.getMatchTimeFormat();
                }

                // read (model.recentMatch.get()) != (null)
                modelRecentMatchGetNotNull = modelRecentMatchGet != null;
                // read (model.recentMatch.get()) == (null)
                modelRecentMatchGetIsNull = modelRecentMatchGet == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    // A present match sets competitionName 0x20, awayLogo 0x80, homeLogo 0x800,
                    // awayName 0x20000 and homeName 0x800000; with no match none of those getters
                    // are called.
                    if (modelRecentMatchGetNotNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read model.recentMatch.get().matchTimeFormat != null
                modelRecentMatchMatchTimeFormatNotNull = modelRecentMatchMatchTimeFormat != null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelRecentMatchMatchTimeFormatNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // safeUnbox turns a null boxed value into its zero default, so a team without a
        // foundationTime shows "0" rather than "null"; venueCapacity below is handled the same
        // way.
        if ((dirtyFlags & 0x200L) != 0) {
            // read String.valueOf(model.teamVo.get().foundationTime)
            modelTeamVoFoundationTimeString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamVoGet != null ? modelTeamVoGet.getFoundationTime() : null));
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (modelRecentMatchGet != null) {
                // read model.recentMatch.get().homeName
                modelRecentMatchHomeName = modelRecentMatchGet.getHomeName();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read String.valueOf(model.teamVo.get().venueCapacity)
            modelTeamVoVenueCapacityString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelTeamVoGet != null ? modelTeamVoGet.getVenueCapacity() : null));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (modelRecentMatchGet != null) {
                // read model.recentMatch.get().competitionName
                modelRecentMatchCompetitionName = modelRecentMatchGet.getCompetitionName();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (modelTeamVoGet != null) {
                // read model.teamVo.get().venueName
                modelTeamVoVenueName = modelTeamVoGet.getVenueName();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (modelRecentMatchGet != null) {
                // read model.recentMatch.get().homeLogo
                modelRecentMatchHomeLogo = modelRecentMatchGet.getHomeLogo();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (modelRecentMatchGet != null) {
                // read model.recentMatch.get().awayLogo
                modelRecentMatchAwayLogo = modelRecentMatchGet.getAwayLogo();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (modelRecentMatchGet != null) {
                // read model.recentMatch.get().awayName
                modelRecentMatchAwayName = modelRecentMatchGet.getAwayName();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (modelTeamVoGet != null) {
                // read model.teamVo.get().coachName
                modelTeamVoCoachName = modelTeamVoGet.getCoachName();
            }
        }

        // With no match every match value is forced to null, so the views are cleared instead of
        // keeping the previous match; the time text is matchTimeFormat when it is set and null
        // otherwise.
        if ((dirtyFlags & 0xeL) != 0) {
            // read model.recentMatch.get().matchTimeFormat != null ? model.recentMatch.get().matchTimeFormat : null
            modelRecentMatchMatchTimeText = modelRecentMatchMatchTimeFormatNotNull ? modelRecentMatchMatchTimeFormat : null;
            modelRecentMatchCompetitionName = modelRecentMatchGetNotNull ? modelRecentMatchCompetitionName : null;
            modelRecentMatchAwayLogo = modelRecentMatchGetNotNull ? modelRecentMatchAwayLogo : null;
            modelRecentMatchHomeLogo = modelRecentMatchGetNotNull ? modelRecentMatchHomeLogo : null;
            modelRecentMatchAwayName = modelRecentMatchGetNotNull ? modelRecentMatchAwayName : null;
            modelRecentMatchHomeName = modelRecentMatchGetNotNull ? modelRecentMatchHomeName : null;
        }
        // Likewise, an empty teamVo sends null to all four team text views.
        if ((dirtyFlags & 0xdL) != 0) {
            modelTeamVoCoachName = modelTeamVoGetNotNull ? modelTeamVoCoachName : null;
            modelTeamVoVenueCapacityString = modelTeamVoGetNotNull ? modelTeamVoVenueCapacityString : null;
            modelTeamVoFoundationTimeString = modelTeamVoGetNotNull ? modelTeamVoFoundationTimeString : null;
            modelTeamVoVenueName = modelTeamVoGetNotNull ? modelTeamVoVenueName : null;
        }

            // 0x8 comes only from invalidateAll, which the constructor also calls, so the baseBlod
            // calls and the two RecyclerViews' layout managers are set once per full rebind rather
            // than on each data change.
            if((dirtyFlags & 0x08L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView1, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView12, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView14, true);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView7, true);
                // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(rcGlory, false)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcGlory, false);
                // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(rcTurn, false)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTurn, false);
            }
            // Runs for 0x1, 0x4 or 0x8: a team change, a new model or a full rebind.
            if((dirtyFlags & 0xdL) != 0) {

                    // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView10, model.teamVo.get().venueName)
                    com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView10, modelTeamVoVenueName);
                    // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView11, String.valueOf(model.teamVo.get().venueCapacity))
                    com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView11, modelTeamVoVenueCapacityString);
                    // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView8, String.valueOf(model.teamVo.get().foundationTime))
                    com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView8, modelTeamVoFoundationTimeString);
                    // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView9, model.teamVo.get().coachName)
                    com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView9, modelTeamVoCoachName);
            }
            // baseShow gets opposite values: mboundView2 gets true when there is no match, and
            // mboundView3 gets true when there is one.
            if((dirtyFlags & 0xeL) != 0) {

                    // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(mboundView2, (model.recentMatch.get()) == (null))
                    com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelRecentMatchGetIsNull);
                    // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(mboundView3, (model.recentMatch.get()) != (null))
                    com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView3, modelRecentMatchGetNotNull);
                // These values reach the row's views when executeBindingsOn runs it at the end of
                // this pass.
                this.mboundView4.setAwayLogoUrl(modelRecentMatchAwayLogo);
                this.mboundView4.setAwayName(modelRecentMatchAwayName);
                this.mboundView4.setHomeLogoUrl(modelRecentMatchHomeLogo);
                this.mboundView4.setHomeName(modelRecentMatchHomeName);
                // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView5, model.recentMatch.get().competitionName)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView5, modelRecentMatchCompetitionName);
                // read com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(mboundView6, model.recentMatch.get().matchTimeFormat)
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView6, modelRecentMatchMatchTimeText);
            }
        // Runs after the row setters above, so the row applies this pass's match values before
        // executeBindings returns.
        executeBindingsOn(mboundView4);
    }
}
