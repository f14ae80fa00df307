/*
 * Binds a basketball live-detail layout to a ModelFragmentMatchLiveDetailLiveBasketball model and
 * keeps its views in step as the model's observable fields change. Views found by mapBindings are
 * cached in final fields, and a long bit mask, mDirtyFlags, records which sources changed since
 * the last pass. setModel, invalidateAll and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears the mask, re-registers listeners, reads the
 * changed fields, and writes texts, images, progress values and visibility. The mask is shared
 * state and is only touched under synchronized(this). The constructor calls invalidateAll last, so
 * the first pass binds every view.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.base.ExpandsKt;
import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.data.BeanBasketballLiveWord;
import com.kh.redball.data.BeanLiveDataBasketballStat;
import com.kh.redball.views.custom.CircleProgressBar;
import com.kh.redball.views.custom.HorizontalProgressBar;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailLiveBasketball;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Each bit of the mask below 0x1000 matches one observable field, and the id of that field (0 to
 * 11) is its bit index. So the case numbers in onFieldChange, the ids passed to updateRegistration
 * and the masks tested in executeBindings must stay in step when a field is added or moved.
 */
public class FragmentMatchLiveDetailLiveBasketballBindingImpl extends FragmentMatchLiveDetailLiveBasketballBinding {

    /**
     * Null here means there is no table of included layouts. The no-data view in slot 58 is bound
     * by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map sends the view with id R.id.ll_tabs to slot 59 of the 60-slot bindings array.
        // The constructor passes that slot to the super constructor as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tabs, 59);
    }

    /**
     * Bits 0x1 to 0x800 are the twelve observable fields, 0x1000 is the model variable and 0x2000
     * is a full invalidation. The start value -1 sets every bit, and invalidateAll in the
     * constructor replaces it with 0x2000 before any pass runs. Bits above 0x2000 are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each mboundViewN holds the view found at bindings[N], so N is a slot index in the layout and
     * not an id. The Java type of each field has to match the view class at that slot, or the cast
     * in the constructor fails.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final CircleProgressBar mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final CircleProgressBar mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final CircleProgressBar mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final CircleProgressBar mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final HorizontalProgressBar mboundView41;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final HorizontalProgressBar mboundView44;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final HorizontalProgressBar mboundView49;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final HorizontalProgressBar mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final TextView mboundView54;
    @NonNull
    private final TextView mboundView55;
    @NonNull
    private final LinearLayout mboundView57;
    /**
     * Unlike its neighbours, this field may be null: it holds a NoDataBinding for the view in slot
     * 58 only when that slot was filled. It gets no tag reset and executeBindings never writes to
     * it. Its parent, mboundView57, is the container whose visibility gets toggled.
     */
    @Nullable
    private final NoDataBinding mboundView571;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view and fills an array of 60 slots, 0 to 59, using sViewsWithIds
     * for views that have an id. The private constructor then takes its views from that array.
     */
    public FragmentMatchLiveDetailLiveBasketballBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable local fields the base class tracks,
     * matching cases 0 to 11 in onFieldChange. Slots 0, 56 and 59 go to the super constructor as
     * baseSmRefresh, rcRecommend and llTabs. Every other slot is cast and stored here.
     */
    private FragmentMatchLiveDetailLiveBasketballBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (SmartRefreshLayout) bindings[0]
            , (LinearLayout) bindings[59]
            , (RecyclerView) bindings[56]
            );
        // setTag(null) clears, on each bound view, the tag mapBindings used to find it in the
        // layout.
        this.baseSmRefresh.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (CircleProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (CircleProgressBar) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (CircleProgressBar) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (CircleProgressBar) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (HorizontalProgressBar) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (HorizontalProgressBar) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (HorizontalProgressBar) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (HorizontalProgressBar) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView57 = (LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        // Slot 58 is read as a plain Object so that a missing view gives a null binding rather
        // than a cast of null.
        Object noDataView = bindings[58];
        this.mboundView571 = noDataView != null ? NoDataBinding.bind((View) noDataView) : null;
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcRecommend.setTag(null);
        // Tying the root to this binding lets code that holds only the root view get back to this
        // binding.
        setRootTag(root);
        // invalidateAll comes after every field is assigned, because the pass it schedules
        // dereferences all the cached views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2000 instead of OR-ing. Every model mask, such as 0x3001 or
     * 0x3824, contains 0x2000, so every group is reread. The block keyed on 0x2000 alone (bold
     * text and the layout manager) runs only after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x2000 left by invalidateAll, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "model" variable
        if (12 == variableId) {
            setModel((ModelFragmentMatchLiveDetailLiveBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelFragmentMatchLiveDetailLiveBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that property 12, the model, changed, before the rebind
        // is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBeanFaqiuScore((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 1 :
                return onChangeModelBeanSanfen((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 2 :
                return onChangeModelDetail((ObservableField<BasketballMatchVo>) object, fieldId);
            case 3 :
                return onChangeModelBeanSanfenScore((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 4 :
                return onChangeModelBeanFangui((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 5 :
                return onChangeModelStatsReady((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelBeanToulan((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 7 :
                return onChangeModelBeanZanting((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 8 :
                return onChangeModelBeanLiangfen((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 9 :
                return onChangeModelBeanLiangfenScore((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 10 :
                return onChangeModelBeanFaqiu((ObservableField<BeanLiveDataBasketballStat>) object, fieldId);
            case 11 :
                return onChangeModelLiveWordList((ObservableArrayList<BeanBasketballLiveWord>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeModelBeanFaqiuScore(ObservableField<BeanLiveDataBasketballStat> ModelBeanFaqiuScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanSanfen(ObservableField<BeanLiveDataBasketballStat> ModelBeanSanfen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in two masks. 0x3004 redoes the names and logos, and 0x3824 redoes the content
     * and no-data visibility, since the detail's presence decides both.
     */
    private boolean onChangeModelDetail(ObservableField<BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanSanfenScore(ObservableField<BeanLiveDataBasketballStat> ModelBeanSanfenScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanFangui(ObservableField<BeanLiveDataBasketballStat> ModelBeanFangui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in the visibility mask 0x3824. A change to statsReady therefore reruns
     * the visibility logic but not the names or logos.
     */
    private boolean onChangeModelStatsReady(ObservableField<Boolean> ModelStatsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanToulan(ObservableField<BeanLiveDataBasketballStat> ModelBeanToulan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanZanting(ObservableField<BeanLiveDataBasketballStat> ModelBeanZanting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanLiangfen(ObservableField<BeanLiveDataBasketballStat> ModelBeanLiangfen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanLiangfenScore(ObservableField<BeanLiveDataBasketballStat> ModelBeanLiangfenScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanFaqiu(ObservableField<BeanLiveDataBasketballStat> ModelBeanFaqiu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only the visibility mask 0x3824. Adding or removing live words can change
     * which block is shown, while the list itself is given to no view here.
     */
    private boolean onChangeModelLiveWordList(ObservableArrayList<BeanBasketballLiveWord> ModelLiveWordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the same lock means a field change during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses the same instance even if
        // setModel runs meanwhile.
        ModelFragmentMatchLiveDetailLiveBasketball model = mModel;
        // Every local is assigned on every path, defaults included, because Java requires definite
        // assignment before the write stage uses them.
        int toulanAwayInt;
        int toulanHomeInt;
        float liangfenScoreHomeFloat;
        String sanfenScoreHomeStr;
        float faqiuScoreHomeFloat;
        float faqiuScoreAwayFloat;
        String faqiuScoreAwayStr;
        String homeQ4;
        float sanfenScoreHomeFloat;
        String sanfenScoreAwayStr;
        String zantingAwayStr;
        String liangfenAwayText;
        String liangfenHomeText;
        String liangfenScoreAwayStr;
        String liangfenScoreHomeStr;
        String faqiuHomeText;
        String faqiuAwayText;
        float faqiuHomeFloat;
        BasketballMatchVo detailVo;
        boolean hasDetail;
        String fanguiAwayStr;
        String toulanHomeText;
        String toulanAwayText;
        String sanfenAwayText;
        String awayTotal;
        String awayQ4;
        String awayQ1;
        String awayQ3;
        int liangfenAwayInt;
        int faqiuAwayInt;
        int faqiuHomeInt;
        String faqiuScoreHomeStr;
        int sanfenHomeInt;
        float sanfenScoreAwayFloat;
        String homeQ3;
        String homeQ2;
        int sanfenAwayInt;
        String faqiuAwayStr;
        String sanfenHomeText;
        String homeQ1;
        String zantingHomeStr;
        float faqiuAwayFloat;
        String fanguiHomeStr;
        String awayQ2;
        String awayOT;
        int liangfenHomeInt;
        String faqiuHomeStr;
        float liangfenScoreAwayFloat;
        String homeOT;
        String homeTotal;
        // 0x3fff covers all fourteen bits from 0x1 to 0x2000. When none is set, the else branch
        // gives every value its default and no write block below matches either.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The labelled block lets a found stat break out past the resets at its end. Falling
            // through means either the group was clean or the field or its value was null, and
            // both cases give null strings and 0.0F.
            readFaqiuScore: {
                if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<BeanLiveDataBasketballStat> beanFaqiuScore;
                    if (model != null) {
                        beanFaqiuScore = model.getBeanFaqiuScore();
                    } else {
                        beanFaqiuScore = null;
                    }
                    // Registering under id 0 ties later changes of this field to case 0 of
                    // onFieldChange and bit 0x1. It runs before the null check so the registration
                    // follows whatever the model now returns.
                    updateRegistration(0, beanFaqiuScore);
                    BeanLiveDataBasketballStat stat;
                    if (beanFaqiuScore != null) {
                        stat = beanFaqiuScore.get();
                    } else {
                        stat = null;
                    }
                    if (stat != null) {
                        faqiuScoreHomeFloat = stat.getHomeFloat();
                        faqiuScoreAwayFloat = stat.getAwayFloat();
                        faqiuScoreAwayStr = stat.getAwayStr();
                        faqiuScoreHomeStr = stat.getHomeStr();
                        break readFaqiuScore;
                    }
                }
                faqiuScoreHomeStr = null;
                faqiuScoreAwayStr = null;
                faqiuScoreHomeFloat = 0.0F;
                faqiuScoreAwayFloat = 0.0F;
            }
            // For beanSanfen the floats are cast to int for the circle bar. The cast truncates
            // toward zero, so 7.8F becomes 7 and -1.5F becomes -1.
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<BeanLiveDataBasketballStat> beanSanfen;
                if (model != null) {
                    beanSanfen = model.getBeanSanfen();
                } else {
                    beanSanfen = null;
                }
                updateRegistration(1, beanSanfen);
                BeanLiveDataBasketballStat stat;
                if (beanSanfen != null) {
                    stat = beanSanfen.get();
                } else {
                    stat = null;
                }
                String awayStr;
                String homeStr;
                float awayFloat;
                float homeFloat;
                if (stat != null) {
                    awayStr = stat.getAwayStr();
                    homeFloat = stat.getHomeFloat();
                    homeStr = stat.getHomeStr();
                    awayFloat = stat.getAwayFloat();
                } else {
                    awayStr = null;
                    homeStr = null;
                    homeFloat = 0.0F;
                    awayFloat = 0.0F;
                }
                sanfenAwayText = String.valueOf(awayStr);
                sanfenHomeInt = (int) homeFloat;
                sanfenHomeText = String.valueOf(homeStr);
                sanfenAwayInt = (int) awayFloat;
            } else {
                sanfenAwayText = null;
                sanfenHomeText = null;
                sanfenHomeInt = 0;
                sanfenAwayInt = 0;
            }
            // The quarter, overtime and total texts come from plain model methods that nothing
            // observes. A change in what they return reaches the views only on setModel or
            // invalidateAll. Without a model every value is null.
            if ((dirtyFlags & 0x3000L) != 0 && model != null) {
                homeTotal = model.homeTotal();
                awayQ2 = model.awayQ2();
                homeQ4 = model.homeQ4();
                homeQ1 = model.homeQ1();
                homeOT = model.homeOT();
                awayTotal = model.awayTotal();
                awayQ4 = model.awayQ4();
                awayOT = model.awayOT();
                awayQ1 = model.awayQ1();
                homeQ3 = model.homeQ3();
                awayQ3 = model.awayQ3();
                homeQ2 = model.homeQ2();
            } else {
                homeTotal = null;
                awayQ2 = null;
                homeQ4 = null;
                homeQ1 = null;
                homeOT = null;
                awayTotal = null;
                awayQ4 = null;
                awayOT = null;
                awayQ1 = null;
                homeQ3 = null;
                awayQ3 = null;
                homeQ2 = null;
            }
            // Mask 0x3824 joins detail (0x4), statsReady (0x20), liveWordList (0x800), the model
            // and invalidation. Whenever any of them changes, the detail is reread, because the
            // visibility logic below needs hasDetail.
            if ((dirtyFlags & 0x3824L) != 0) {
                ObservableField<BasketballMatchVo> detail;
                if (model != null) {
                    detail = model.getDetail();
                } else {
                    detail = null;
                }
                updateRegistration(2, detail);
                if (detail != null) {
                    detailVo = detail.get();
                } else {
                    detailVo = null;
                }
                hasDetail = detailVo != null;
                if ((dirtyFlags & 0x3004L) != 0) {
                    // With a detail the bits 0x8000, 0x20000, 0x80000 and 0x800000 are added. They
                    // let awayName, homeLogo, awayLogo and homeName be read from detailVo below.
                    // Without a detail those reads are skipped, and the empty-string step fills
                    // the four values.
                    dirtyFlags |= hasDetail ? 0x8a8000L : 0x454000L;
                }
                if ((dirtyFlags & 0x3824L) != 0) {
                    if (hasDetail) {
                        // 0x200000 is set only when a detail exists, and it is the bit that allows
                        // liveWordList to be read. Without a detail the list is never read or
                        // registered in this pass.
                        dirtyFlags |= 0x20200000L;
                    } else {
                        dirtyFlags |= 0x10100000L;
                    }
                }
            } else {
                detailVo = null;
                hasDetail = false;
            }
            // Same pattern as the beanFaqiuScore block: a found stat breaks out with its values,
            // while anything else falls through to null strings and 0.0F.
            readSanfenScore: {
                if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<BeanLiveDataBasketballStat> beanSanfenScore;
                    if (model != null) {
                        beanSanfenScore = model.getBeanSanfenScore();
                    } else {
                        beanSanfenScore = null;
                    }
                    updateRegistration(3, beanSanfenScore);
                    BeanLiveDataBasketballStat stat;
                    if (beanSanfenScore != null) {
                        stat = beanSanfenScore.get();
                    } else {
                        stat = null;
                    }
                    if (stat != null) {
                        sanfenScoreAwayFloat = stat.getAwayFloat();
                        sanfenScoreHomeFloat = stat.getHomeFloat();
                        sanfenScoreAwayStr = stat.getAwayStr();
                        sanfenScoreHomeStr = stat.getHomeStr();
                        break readSanfenScore;
                    }
                }
                sanfenScoreHomeStr = null;
                sanfenScoreAwayStr = null;
                sanfenScoreAwayFloat = 0.0F;
                sanfenScoreHomeFloat = 0.0F;
            }
            // beanFangui feeds two text views only, so just its strings are kept and its floats
            // are ignored.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<BeanLiveDataBasketballStat> beanFangui;
                if (model != null) {
                    beanFangui = model.getBeanFangui();
                } else {
                    beanFangui = null;
                }
                updateRegistration(4, beanFangui);
                BeanLiveDataBasketballStat stat;
                if (beanFangui != null) {
                    stat = beanFangui.get();
                } else {
                    stat = null;
                }
                if (stat != null) {
                    fanguiAwayStr = stat.getAwayStr();
                    fanguiHomeStr = stat.getHomeStr();
                } else {
                    fanguiHomeStr = null;
                    fanguiAwayStr = null;
                }
            } else {
                fanguiHomeStr = null;
                fanguiAwayStr = null;
            }
            // beanToulan follows the beanSanfen pattern: the text is built with String.valueOf and
            // the floats are truncated to int for circle bar mboundView28.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<BeanLiveDataBasketballStat> beanToulan;
                if (model != null) {
                    beanToulan = model.getBeanToulan();
                } else {
                    beanToulan = null;
                }
                updateRegistration(6, beanToulan);
                BeanLiveDataBasketballStat stat;
                if (beanToulan != null) {
                    stat = beanToulan.get();
                } else {
                    stat = null;
                }
                float awayFloat;
                String homeStr;
                String awayStr;
                float homeFloat;
                if (stat != null) {
                    awayFloat = stat.getAwayFloat();
                    homeStr = stat.getHomeStr();
                    awayStr = stat.getAwayStr();
                    homeFloat = stat.getHomeFloat();
                } else {
                    homeStr = null;
                    awayStr = null;
                    homeFloat = 0.0F;
                    awayFloat = 0.0F;
                }
                toulanAwayInt = (int) awayFloat;
                toulanHomeText = String.valueOf(homeStr);
                toulanAwayText = String.valueOf(awayStr);
                toulanHomeInt = (int) homeFloat;
            } else {
                toulanHomeText = null;
                toulanAwayText = null;
                toulanHomeInt = 0;
                toulanAwayInt = 0;
            }
            // beanZanting, like beanFangui, supplies strings only, for mboundView47 and
            // mboundView54.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<BeanLiveDataBasketballStat> beanZanting;
                if (model != null) {
                    beanZanting = model.getBeanZanting();
                } else {
                    beanZanting = null;
                }
                updateRegistration(7, beanZanting);
                BeanLiveDataBasketballStat stat;
                if (beanZanting != null) {
                    stat = beanZanting.get();
                } else {
                    stat = null;
                }
                if (stat != null) {
                    zantingHomeStr = stat.getHomeStr();
                    zantingAwayStr = stat.getAwayStr();
                } else {
                    zantingAwayStr = null;
                    zantingHomeStr = null;
                }
            } else {
                zantingAwayStr = null;
                zantingHomeStr = null;
            }
            // beanLiangfen drives circle bar mboundView34. Home and away floats are truncated to
            // int the same way, so 2.9F shows as 2.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<BeanLiveDataBasketballStat> beanLiangfen;
                if (model != null) {
                    beanLiangfen = model.getBeanLiangfen();
                } else {
                    beanLiangfen = null;
                }
                updateRegistration(8, beanLiangfen);
                BeanLiveDataBasketballStat stat;
                if (beanLiangfen != null) {
                    stat = beanLiangfen.get();
                } else {
                    stat = null;
                }
                float homeFloat;
                String awayStr;
                String homeStr;
                float awayFloat;
                if (stat != null) {
                    homeFloat = stat.getHomeFloat();
                    awayStr = stat.getAwayStr();
                    homeStr = stat.getHomeStr();
                    awayFloat = stat.getAwayFloat();
                } else {
                    awayStr = null;
                    homeStr = null;
                    awayFloat = 0.0F;
                    homeFloat = 0.0F;
                }
                liangfenHomeInt = (int) homeFloat;
                liangfenAwayText = String.valueOf(awayStr);
                liangfenHomeText = String.valueOf(homeStr);
                liangfenAwayInt = (int) awayFloat;
            } else {
                liangfenAwayText = null;
                liangfenHomeText = null;
                liangfenAwayInt = 0;
                liangfenHomeInt = 0;
            }
            readLiangfenScore: {
                if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableField<BeanLiveDataBasketballStat> beanLiangfenScore;
                    if (model != null) {
                        beanLiangfenScore = model.getBeanLiangfenScore();
                    } else {
                        beanLiangfenScore = null;
                    }
                    updateRegistration(9, beanLiangfenScore);
                    BeanLiveDataBasketballStat stat;
                    if (beanLiangfenScore != null) {
                        stat = beanLiangfenScore.get();
                    } else {
                        stat = null;
                    }
                    if (stat != null) {
                        liangfenScoreHomeFloat = stat.getHomeFloat();
                        liangfenScoreAwayStr = stat.getAwayStr();
                        liangfenScoreHomeStr = stat.getHomeStr();
                        liangfenScoreAwayFloat = stat.getAwayFloat();
                        break readLiangfenScore;
                    }
                }
                liangfenScoreAwayStr = null;
                liangfenScoreHomeStr = null;
                liangfenScoreAwayFloat = 0.0F;
                liangfenScoreHomeFloat = 0.0F;
            }
            // beanFaqiu feeds two rows, which is why it keeps both forms. The raw strings and
            // floats go to horizontal bar mboundView52, and the String.valueOf texts and truncated
            // ints go to circle bar mboundView37. The else branch has to reset all eight values
            // for that reason.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<BeanLiveDataBasketballStat> beanFaqiu;
                if (model != null) {
                    beanFaqiu = model.getBeanFaqiu();
                } else {
                    beanFaqiu = null;
                }
                updateRegistration(10, beanFaqiu);
                BeanLiveDataBasketballStat stat;
                if (beanFaqiu != null) {
                    stat = beanFaqiu.get();
                } else {
                    stat = null;
                }
                if (stat != null) {
                    faqiuHomeStr = stat.getHomeStr();
                    faqiuAwayStr = stat.getAwayStr();
                    faqiuHomeFloat = stat.getHomeFloat();
                    faqiuAwayFloat = stat.getAwayFloat();
                } else {
                    faqiuHomeStr = null;
                    faqiuAwayStr = null;
                    faqiuHomeFloat = 0.0F;
                    faqiuAwayFloat = 0.0F;
                }
                faqiuHomeText = String.valueOf(faqiuHomeStr);
                faqiuAwayText = String.valueOf(faqiuAwayStr);
                faqiuHomeInt = (int) faqiuHomeFloat;
                faqiuAwayInt = (int) faqiuAwayFloat;
            } else {
                faqiuHomeText = null;
                faqiuAwayText = null;
                faqiuHomeFloat = 0.0F;
                faqiuHomeStr = null;
                faqiuHomeInt = 0;
                faqiuAwayInt = 0;
                faqiuAwayStr = null;
                faqiuAwayFloat = 0.0F;
            }
        } else {
            awayQ2 = null;
            homeTotal = null;
            homeQ2 = null;
            homeQ3 = null;
            homeQ1 = null;
            awayQ1 = null;
            awayQ3 = null;
            homeQ4 = null;
            homeOT = null;
            awayOT = null;
            awayTotal = null;
            awayQ4 = null;
            faqiuScoreHomeStr = null;
            zantingHomeStr = null;
            zantingAwayStr = null;
            detailVo = null;
            fanguiHomeStr = null;
            fanguiAwayStr = null;
            faqiuHomeStr = null;
            faqiuAwayStr = null;
            sanfenHomeText = null;
            sanfenAwayText = null;
            toulanHomeText = null;
            toulanAwayText = null;
            sanfenScoreHomeStr = null;
            faqiuScoreAwayStr = null;
            sanfenScoreAwayStr = null;
            liangfenAwayText = null;
            liangfenHomeText = null;
            liangfenScoreAwayStr = null;
            liangfenScoreHomeStr = null;
            faqiuHomeText = null;
            faqiuAwayText = null;
            hasDetail = false;
            sanfenScoreAwayFloat = 0.0F;
            faqiuHomeFloat = 0.0F;
            faqiuAwayFloat = 0.0F;
            faqiuHomeInt = 0;
            faqiuAwayInt = 0;
            liangfenHomeInt = 0;
            liangfenAwayInt = 0;
            sanfenHomeInt = 0;
            sanfenAwayInt = 0;
            toulanHomeInt = 0;
            toulanAwayInt = 0;
            sanfenScoreHomeFloat = 0.0F;
            liangfenScoreAwayFloat = 0.0F;
            liangfenScoreHomeFloat = 0.0F;
            faqiuScoreAwayFloat = 0.0F;
            faqiuScoreHomeFloat = 0.0F;
        }
        // The detailVo null check only guards the call. The gating bit is set only when hasDetail
        // is true, which already implies detailVo is non-null.
        String homeLogo = (dirtyFlags & 0x20000L) != 0 && detailVo != null ? detailVo.getHomeLogo() : null;
        String awayName = (dirtyFlags & 0x8000L) != 0 && detailVo != null ? detailVo.getAwayName() : null;
        boolean liveWordsNotEmpty;
        boolean liveWordsEmpty;
        // The list is read only when a detail exists (bit 0x200000). Bit 0x20000000, set alongside
        // it, does not gate any read in this method on its own.
        if ((dirtyFlags & 0x20200000L) != 0) {
            ObservableArrayList<BeanBasketballLiveWord> liveWordList;
            if (model != null) {
                liveWordList = model.getLiveWordList();
            } else {
                liveWordList = null;
            }
            updateRegistration(11, liveWordList);
            // A null list counts as not empty. With a detail present, that leads to the content
            // block being shown, as the trace below works out.
            if (liveWordList != null) {
                liveWordsEmpty = liveWordList.isEmpty();
            } else {
                liveWordsEmpty = false;
            }
            long liveWordFlags = dirtyFlags & 0x200000L;
            if (liveWordFlags != 0) {
                liveWordsNotEmpty = !liveWordsEmpty;
                if (liveWordFlags != 0) {
                    // A non-empty list adds 0x2000000, and an empty one adds 0x1000000. The latter
                    // is part of mask 0x9000000, which allows statsReady to be read.
                    dirtyFlags |= !liveWordsEmpty ? 0x2000000L : 0x1000000L;
                }
            } else {
                liveWordsNotEmpty = false;
            }
        } else {
            liveWordsEmpty = false;
            liveWordsNotEmpty = false;
        }
        String homeName;
        if ((dirtyFlags & 0x800000L) != 0 && detailVo != null) {
            homeName = detailVo.getHomeName();
        } else {
            homeName = null;
        }
        String awayLogo = (dirtyFlags & 0x80000L) != 0 && detailVo != null ? detailVo.getAwayLogo() : null;
        // Without a detail all four values become the empty string, so the names and logos are
        // overwritten with blanks instead of keeping old text. With a detail they keep the values
        // read from detailVo.
        if ((dirtyFlags & 0x3004L) != 0) {
            if (!hasDetail) {
                awayName = "";
            }
            if (!hasDetail) {
                homeLogo = "";
            }
            if (!hasDetail) {
                awayLogo = "";
            }
            if (!hasDetail) {
                homeName = "";
            }
        } else {
            awayLogo = null;
            homeName = null;
            homeLogo = null;
            awayName = null;
        }
        long detailFlags = dirtyFlags & 0x3824L;
        if (detailFlags != 0) {
            // Without a detail, liveWordsEmpty is forced false so that an earlier value cannot
            // turn on the no-data block. The bit set next is 0x8000000 for an empty list and
            // 0x4000000 otherwise, and only 0x8000000 leads to statsReady being read.
            if (!hasDetail) {
                liveWordsEmpty = false;
            }
            if (detailFlags != 0) {
                if (liveWordsEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            liveWordsEmpty = false;
        }
        // first holds statsReady, then whether the content block is shown
        boolean showContent;
        boolean showNoData;
        // statsReady is read only when the list was found empty. safeUnbox turns a null Boolean,
        // or a missing field, into false.
        if ((dirtyFlags & 0x9000000L) != 0) {
            ObservableField<Boolean> statsReady;
            if (model != null) {
                statsReady = model.getStatsReady();
            } else {
                statsReady = null;
            }
            updateRegistration(5, statsReady);
            showContent = ViewDataBinding.safeUnbox(statsReady != null ? statsReady.get() : null);
            if ((dirtyFlags & 0x8000000L) != 0) {
                // showNoData is the opposite of statsReady, and only in the empty-list case.
                showNoData = !showContent;
            } else {
                showNoData = false;
            }
        } else {
            showContent = false;
            showNoData = false;
        }
        // Outcome trace. Detail present and the list holds 3 entries: content shown, no-data
        // hidden. Detail present, list empty, statsReady true: content shown. Same with statsReady
        // false or null: no-data shown. Detail null: both hidden. Detail present and list null:
        // treated as not empty, so content shown.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (liveWordsNotEmpty) {
                showContent = true;
            }
        } else {
            showContent = false;
        }
        long visibilityFlags = dirtyFlags & 0x3824L;
        // No-data can only be shown when the detail-related mask is dirty and the list was empty.
        // Content can only be shown when a detail exists.
        if (visibilityFlags == 0 || !liveWordsEmpty) {
            showNoData = false;
        }
        if (visibilityFlags == 0 || !hasDetail) {
            showContent = false;
        }
        // Both containers are written together, and only when detail, statsReady, liveWordList,
        // the model or invalidation changed. Other passes leave visibility as it was.
        if (visibilityFlags != 0) {
            BaseDataBindingExpandKt.baseShow(this.mboundView1, showContent);
            BaseDataBindingExpandKt.baseShow(this.mboundView57, showNoData);
        }
        // The away row uses mboundView10 to mboundView15 and the home row mboundView17 to
        // mboundView22, each in the order Q1 to Q4, OT, total.
        if ((dirtyFlags & 0x3000L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView10, awayQ1);
            BaseDataBindingExpandKt.baseText(this.mboundView11, awayQ2);
            BaseDataBindingExpandKt.baseText(this.mboundView12, awayQ3);
            BaseDataBindingExpandKt.baseText(this.mboundView13, awayQ4);
            BaseDataBindingExpandKt.baseText(this.mboundView14, awayOT);
            BaseDataBindingExpandKt.baseText(this.mboundView15, awayTotal);
            BaseDataBindingExpandKt.baseText(this.mboundView17, homeQ1);
            BaseDataBindingExpandKt.baseText(this.mboundView18, homeQ2);
            BaseDataBindingExpandKt.baseText(this.mboundView19, homeQ3);
            BaseDataBindingExpandKt.baseText(this.mboundView20, homeQ4);
            BaseDataBindingExpandKt.baseText(this.mboundView21, homeOT);
            BaseDataBindingExpandKt.baseText(this.mboundView22, homeTotal);
        }
        // homeName goes to two views, mboundView16 and mboundView25, and awayName to two,
        // mboundView9 and mboundView24. The logos go to the two ImageViews through baseSrc.
        if ((dirtyFlags & 0x3004L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView16, homeName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView23, awayLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView24, awayName);
            BaseDataBindingExpandKt.baseText(this.mboundView25, homeName);
            BaseDataBindingExpandKt.baseSrc(this.mboundView26, homeLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView9, awayName);
        }
        // Runs only when 0x2000 is set, that is after invalidateAll, the constructor's call
        // included. A setModel on its own does not repeat it.
        if ((dirtyFlags & 0x2000L) != 0) {
            BaseDataBindingExpandKt.baseBlod(this.mboundView2, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView3, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView4, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView5, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView55, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView6, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView7, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView8, true);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcRecommend, false);
        }
        // On each circle bar the away value goes to the left through baseLeft and the home value
        // to the right through baseRight. The text views either side show the away and home
        // strings.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, toulanAwayText);
            ExpandsKt.baseLeft(this.mboundView28, toulanAwayInt);
            ExpandsKt.baseRight(this.mboundView28, toulanHomeInt);
            TextViewBindingAdapter.setText(this.mboundView29, toulanHomeText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, sanfenAwayText);
            ExpandsKt.baseLeft(this.mboundView31, sanfenAwayInt);
            ExpandsKt.baseRight(this.mboundView31, sanfenHomeInt);
            TextViewBindingAdapter.setText(this.mboundView32, sanfenHomeText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, liangfenAwayText);
            ExpandsKt.baseLeft(this.mboundView34, liangfenAwayInt);
            ExpandsKt.baseRight(this.mboundView34, liangfenHomeInt);
            TextViewBindingAdapter.setText(this.mboundView35, liangfenHomeText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, faqiuAwayText);
            ExpandsKt.baseLeft(this.mboundView37, faqiuAwayInt);
            ExpandsKt.baseRight(this.mboundView37, faqiuHomeInt);
            TextViewBindingAdapter.setText(this.mboundView38, faqiuHomeText);
            BaseDataBindingExpandKt.baseText(this.mboundView51, faqiuAwayStr);
            // The horizontal bars take the floats unchanged through baseLeft1 and baseRight1. A
            // value of 3.5F stays 3.5F here, while the circle bar for the same stat gets 3.
            ExpandsKt.baseLeft1(this.mboundView52, faqiuAwayFloat);
            ExpandsKt.baseRight1(this.mboundView52, faqiuHomeFloat);
            BaseDataBindingExpandKt.baseText(this.mboundView53, faqiuHomeStr);
        }
        // beanFangui has no bar; its two strings go straight to mboundView39 and mboundView46.
        if ((dirtyFlags & 0x3010L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView39, fanguiAwayStr);
            BaseDataBindingExpandKt.baseText(this.mboundView46, fanguiHomeStr);
        }
        // The beanSanfenScore row: away text, horizontal bar with away and home floats, then home
        // text.
        if ((dirtyFlags & 0x3008L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView40, sanfenScoreAwayStr);
            ExpandsKt.baseLeft1(this.mboundView41, sanfenScoreAwayFloat);
            ExpandsKt.baseRight1(this.mboundView41, sanfenScoreHomeFloat);
            BaseDataBindingExpandKt.baseText(this.mboundView42, sanfenScoreHomeStr);
        }
        // The beanLiangfenScore row uses the same layout on mboundView43, mboundView44 and
        // mboundView45.
        if ((dirtyFlags & 0x3200L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView43, liangfenScoreAwayStr);
            ExpandsKt.baseLeft1(this.mboundView44, liangfenScoreAwayFloat);
            ExpandsKt.baseRight1(this.mboundView44, liangfenScoreHomeFloat);
            BaseDataBindingExpandKt.baseText(this.mboundView45, liangfenScoreHomeStr);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView47, zantingAwayStr);
            BaseDataBindingExpandKt.baseText(this.mboundView54, zantingHomeStr);
        }
        // The beanFaqiuScore row is the last horizontal bar row, on mboundView48, mboundView49 and
        // mboundView50. Its values come from the labelled block at the start of the pass.
        if ((dirtyFlags & 0x3001L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView48, faqiuScoreAwayStr);
            ExpandsKt.baseLeft1(this.mboundView49, faqiuScoreAwayFloat);
            ExpandsKt.baseRight1(this.mboundView49, faqiuScoreHomeFloat);
            BaseDataBindingExpandKt.baseText(this.mboundView50, faqiuScoreHomeStr);
        }
    }
}
