/*
 * Binds one match list row to a FootballMatchVo model and a filterType string, putting team names,
 * logos, league, status, time, a collection icon, a plan count and an issue label into the row's
 * views. Each setter stores its value, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only what
 * they cover. Bit 0x1 marks the model, 0x2 the filter type and 0x4 a full refresh. The higher bits
 * in the flag mapping are set only on the local copy during one pass, to pick which branch of the
 * issue label is read.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityHotMatchItemBindingImpl extends ActivityHotMatchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 11 to 13, after the bound views
        // at 0 to 10, so mapBindings is asked for 14 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_team1, 11);
        sViewsWithIds.put(R.id.ll_team2, 12);
        sViewsWithIds.put(R.id.textView4, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView2 and mboundView10 have binding expressions but no public field: mboundView2 shows
     * the issue label and mboundView10 the plan count text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHotMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHotMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once its slot is filled; the tag held the marker used
        // to locate that view.
        this.clRoot.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.ivCollection.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // full bind; until executeBindings runs, the views show only what the layout file sets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, which drops the all-ones initial
                // value; 0x4 lies inside every mask executeBindings tests, so this one bit
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 12: model, 6: filterType
        if (12 == variableId) {
            setModel((com.kh.redball.data.FootballMatchVo) variable);
        }
        else if (6 == variableId) {
            setFilterType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.FootballMatchVo Model) {
        // A new model sets only bit 0x1. The model-driven views and the issue label are refreshed,
        // but the bold styling tied to 0x4 is not.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFilterType(@Nullable java.lang.String FilterType) {
        // A filterType change alone sets 0x2, which is inside mask 0x7 but not 0x5. Only the issue
        // label in mboundView2 is recomputed; logos, names and other model fields are not reread.
        this.mFilterType = FilterType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.data.FootballMatchVo model = mModel;
        java.lang.String awayName = null;
        java.lang.String homeLogo = null;
        java.lang.String homeName = null;
        java.lang.String filterType = mFilterType;
        java.lang.Integer solutionNum = null;
        java.lang.String matchTime = null;
        java.lang.Integer isCollect = null;
        java.lang.String mboundView10AndroidStringContainStringValueSum = null;
        java.lang.String mboundView2AndroidTextStringFilterTypeModelColorIssueModelColorIsuseFilterTypeModelBDSfIssueNumName = null;
        java.lang.String leagueName = null;
        java.lang.String status = null;
        java.lang.String awayLogo = null;
        boolean collectEqual1Boolean = false;
        int solutionNumInt0 = 0;
        int isCollectInt0 = 0;
        java.lang.String colorIssueOrIssueNumName = null;
        java.lang.String modelColorIssue = null;
        java.lang.String predIssue = null;
        java.lang.String modelBDSfIssueNumName = null;
        boolean filterTypeEqualLottery = false;
        boolean colorIssueNotNull = false;
        boolean colorIssueNotEmpty = false;
        boolean filterTypeIsNull = false;

        // Mask 0x5 is a model change or a full refresh. With a null model every string stays null
        // and safeUnbox turns the missing numbers into 0, so the row shows a count of 0 and the
        // not-collected icon.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.awayName
                awayName = model.getAwayName();
                // read model.homeLogo
                homeLogo = model.getHomeLogo();
                // read model.homeName
                homeName = model.getHomeName();
                // read model.matchTimeFormat
                matchTime = model.getMatchTimeFormat();
                // read model.solutionCount
                solutionNum = model.getSolutionCount();
                // read model.collectFlag
                isCollect = model.getCollectFlag();
                // read model.competitionName
                leagueName = model.getCompetitionName();
                // read model.statusText
                status = model.getStatusText();
                // read model.awayLogo
                awayLogo = model.getAwayLogo();
            }


            // read safe_unbox(model.solutionCount)
            solutionNumInt0 = androidx.databinding.ViewDataBinding.safeUnbox(solutionNum);
            // read safe_unbox(model.collectFlag)
            isCollectInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isCollect);
            // read (String.valueOf(ViewDataBinding.safeUnbox(model.solutionCount)))
            mboundView10AndroidStringContainStringValueSum = java.lang.String.valueOf(solutionNumInt0);
            // read (safe_unbox(model.collectFlag)) == (1)
            collectEqual1Boolean = (isCollectInt0) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(collectEqual1Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("含") + (String.valueOf(ViewDataBinding.safeUnbox(model.solutionCount))) + ("个方案")
                mboundView10AndroidStringContainStringValueSum = ("含") + (mboundView10AndroidStringContainStringValueSum) + ("个方案");
        }
        // Mask 0x7 covers any input change. Bit 0x1000 (filterType null) or 0x800 (non-null) is
        // set on the local copy so the checks below read only the model fields the chosen branch
        // needs.
        if ((dirtyFlags & 0x7L) != 0) {



                // read filterType == null
                filterTypeIsNull = (filterType) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(filterTypeIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Null filterType branch: marks 0x100 when colorIssue exists and 0x80 otherwise; with a
        // null model colorIssue stays null.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (model != null) {
                    // read model.colorIssue
                    modelColorIssue = model.getColorIssue();
                }


                // read model.colorIssue != null
                colorIssueNotNull = (modelColorIssue) != (null);
            if((dirtyFlags & 0x1000L) != 0) {
                if(colorIssueNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Non-null branch: equals is exact and case-sensitive, so only "lottery" sets 0x10. Any
        // other text, such as "Lottery", sets 0x8 and later uses bdSfIssueNumName.
        if ((dirtyFlags & 0x800L) != 0) {

                if (filterType != null) {
                    // read filterType.equals("lottery")
                    filterTypeEqualLottery = filterType.equals("lottery");
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(filterTypeEqualLottery) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (model != null) {
                    // read model.bdSfIssueNumName
                    modelBDSfIssueNumName = model.getBdSfIssueNumName();
                }
        }
        // 0x110 joins the two cases that may show colorIssue: null filterType with a non-null
        // colorIssue, and the lottery filter. The emptiness test runs only in the first case,
        // where colorIssue is known to be non-null.
        if ((dirtyFlags & 0x110L) != 0) {

                if (model != null) {
                    // read model.colorIssue
                    modelColorIssue = model.getColorIssue();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // read !model.colorIssue.empty
                    colorIssueNotEmpty = !((modelColorIssue != null) ? modelColorIssue.isEmpty() : false);
                }
        }
        // A null colorIssue never set 0x100, so colorIssueNotEmpty is still false and 0x200 is
        // chosen, the same as for an empty string.
        if ((dirtyFlags & 0x1000L) != 0) {
                if(colorIssueNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Fallback read for the null filterType branch when colorIssue is null or empty.
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.bdSfIssueNumName
                    modelBDSfIssueNumName = model.getBdSfIssueNumName();
                }
        }
        // Example: filterType null, colorIssue "" and bdSfIssueNumName set give bits 0x1000, 0x100
        // and then 0x200, so the label becomes bdSfIssueNumName.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read model.colorIssue is non-empty ? model.colorIssue : model.bdSfIssueNumName
                colorIssueOrIssueNumName = ((colorIssueNotEmpty) ? (modelColorIssue) : (modelBDSfIssueNumName));
        }
        // Unlike the null branch, the lottery case shows colorIssue even when it is null or empty,
        // with no fallback.
        if ((dirtyFlags & 0x800L) != 0) {

                // read filterType.equals("lottery") ? model.colorIssue : model.bdSfIssueNumName
                predIssue = ((filterTypeEqualLottery) ? (modelColorIssue) : (modelBDSfIssueNumName));
        }
        // filterTypeIsNull and both branch results were computed in this same pass under mask 0x7,
        // so the chosen side always holds a current value.
        if ((dirtyFlags & 0x7L) != 0) {

                // read filterType == null ? colorIssueOrIssueNumName : predIssue
                mboundView2AndroidTextStringFilterTypeModelColorIssueModelColorIsuseFilterTypeModelBDSfIssueNumName = ((filterTypeIsNull) ? (colorIssueOrIssueNumName) : (predIssue));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Model-driven views are written only under 0x5, so after a filterType-only change
            // they keep the values from the previous pass.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView, homeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView2, awayLogo);
            // Only a collectFlag of exactly 1 selects collection_yes; null, 0 or any other number
            // selects collection_no. The drawable is resolved with AppCompatResources using the
            // view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollection.getContext(), (collectEqual1Boolean) ? (com.kh.redball.R.drawable.collection_yes) : (com.kh.redball.R.drawable.collection_no)));
            // Example: a solutionCount of 3 gives "3" between the two fixed literals joined above,
            // and a null count gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringContainStringValueSum);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView2, leagueName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView3, homeName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView5, awayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView6, status);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView7, matchTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidTextStringFilterTypeModelColorIssueModelColorIsuseFilterTypeModelBDSfIssueNumName);
        }
        // Bit 0x4 comes only from invalidateAll. The two team name views therefore receive
        // baseBlod(true) on the first pass and on later full invalidations, but not on model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView3, true);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.textView5, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): filterType
        flag 2 (0x4L): null
        flag 3 (0x8L): filterType.equals("lottery") is false
        flag 4 (0x10L): filterType.equals("lottery") is true
        flag 5 (0x20L): model.collectFlag != 1
        flag 6 (0x40L): model.collectFlag == 1
        flag 7 (0x80L): model.colorIssue == null
        flag 8 (0x100L): model.colorIssue != null
        flag 9 (0x200L): model.colorIssue is null or empty
        flag 10 (0x400L): model.colorIssue is non-empty
        flag 11 (0x800L): filterType != null
        flag 12 (0x1000L): filterType == null
    flag mapping end*/
}
