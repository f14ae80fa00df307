/*
 * Binds a basketball match view model to a layout of 25 views that lists the away side first
 * (views 1 to 11) and the home side after it (views 13 to 23), with one list between them and one
 * after. Each side shows a logo, a name, a won, draw and loss record, single and double counts,
 * two percentages and four clickable filter labels. setModel and the per-field change handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads only the model fields whose bits are set, registers listeners on each
 * ObservableField it reads, and writes the formatted strings and colors through
 * BaseDataBindingExpandKt helpers. Clicks on the eight labels return through
 * _internalCallbackOnClick, which calls toggle or set methods on the model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.BasketballMatchVo;
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * Implements the Listener interface so the eight click listeners built in the constructor can
 * route each click back here by source id. mModel, rcJqzkAway and rcJqzkHome are not declared in
 * this class; it writes mModel and reads all three.
 */
public class FragmentMatchLiveDetailDataNearFightBasketballBindingImpl extends FragmentMatchLiveDetailDataNearFightBasketballBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no include tags and no views mapped by id
     * alone, and mapBindings receives them as they are.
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
     * Shows the away logo from the match detail, or an empty source when no detail is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Away won, draw and loss record; rebuilt when any of its three fields or the model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Away single and double counts joined into one string.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the home logo from the match detail, or an empty source when no detail is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Home team name from the match detail, empty when there is none.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Clickable label for the home same-home-away flag; its text color follows that flag.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView15;
    /**
     * Clickable label for the home half flag; its text color follows that flag.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView16;
    /**
     * Home label for a count of 10: it gets #FF3333 text on a #ffffff background string when the
     * home count equals 10, otherwise #757575 on #F4F4F4.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView17;
    /**
     * Home label for a count of 20, colored by the same rule as mboundView17 but compared with 20.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView18;
    /**
     * Home count text, the count followed by a space and 场.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Away team name from the match detail, empty when there is none.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Home won percentage, set bold once during the full-refresh pass.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Home single percentage, set bold once during the full-refresh pass.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Home won, draw and loss record.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Home single and double counts joined into one string.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Clickable label for the away same-home-away flag; its text color follows that flag.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    /**
     * Clickable label for the away half flag; its text color follows that flag.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Away label for a count of 10, highlighted only when the away count equals 10.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Away label for a count of 20, highlighted only when the away count equals 20.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    /**
     * Away count text, the count followed by a space and 场.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Away won percentage, set bold once during the full-refresh pass.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Away single percentage, set bold once during the full-refresh pass.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15 above carries source id 4 and is attached to mboundView6 (setJqzkAwayNums(20)).
     * This one carries id 5, is attached to mboundView15 and leads to toggleJqzkHomeSameHomeAway.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 2, attached to mboundView4, leads to toggleJqzkAwayHalf.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 3, attached to mboundView5, leads to setJqzkAwayNums(10).
     */
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 8, attached to mboundView18, leads to setJqzkHomeNums(20).
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 1, attached to mboundView3, leads to toggleJqzkAwaySameHomeAway.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 6, attached to mboundView16, leads to toggleJqzkHomeHalf.
     */
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 7, attached to mboundView17, leads to setJqzkHomeNums(10).
     */
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root for 25 bound views, indices 0 to 24, and passes the array to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentMatchLiveDetailDataNearFightBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 given to super is the number of observable slots, which matches localFieldId 0 to 20
     * in onFieldChange and the slot numbers passed to updateRegistration. Array slots 12 and 24
     * are the two RecyclerViews handed to the superclass.
     */
    private FragmentMatchLiveDetailDataNearFightBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Each view's tag is cleared once the view is captured, so the marker tag that identified
        // it as a bound view does not remain on it at runtime.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.coorchice.library.SuperTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.coorchice.library.SuperTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.coorchice.library.SuperTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.coorchice.library.SuperTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The two lists are held by the superclass, so only their tags are reset here.
        this.rcJqzkAway.setTag(null);
        this.rcJqzkHome.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        // Each listener carries this binding and a source id from 1 to 8. The id picks the case in
        // _internalCallbackOnClick, so renumbering a listener here means renumbering its case as
        // well.
        mCallback16 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.kh.redball.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.kh.redball.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.kh.redball.generated.callback.OnClickListener(this, 7);
        // Runs last so the first rebind finds every view and listener field already assigned; it
        // replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Bits 0 to 20 of mDirtyFlags (0x1 to 0x100000) each mark one observable field, in the same
     * order as localFieldId in onFieldChange. Bit 21 (0x200000) marks a new model and bit 22
     * (0x400000) a full refresh. Setting only 0x400000 is enough, because every block mask in
     * executeBindings includes it, and this bit also triggers the one-time listener, bold and
     * layout-manager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending field bits, which costs nothing
                // because the full-refresh bit already re-reads every field.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-refresh bit right after construction;
        // the check uses the same lock as the setters and executeBindings.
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
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding that variable 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelJqzkHomeSinglePercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelJqzkHomeDoubleMatches((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 3 :
                return onChangeModelJqzkAwayLoss((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelJqzkAwaySameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelJqzkAwayWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelJqzkAwayNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelJqzkHomeSameHomeAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelJqzkAwaySinglePercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelJqzkHomeWonPercent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelJqzkHomeSingleMatches((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelJqzkHomeDraw((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelJqzkHomeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelJqzkHomeHalf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelJqzkAwayWon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelJqzkAwayDoubleMatches((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelJqzkAwaySingleMatches((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelJqzkAwayDraw((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeModelJqzkAwayHalf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeModelJqzkHomeLoss((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeModelJqzkHomeWon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: a change reported with fieldId BR._all ORs in bit 1
     * shifted left by its slot and returns true, and any other fieldId is ignored. Slot 0
     * therefore maps to 0x1 and slot 1 to 0x2.
     */
    private boolean onChangeModelJqzkHomeSinglePercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeSinglePercent, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeDoubleMatches(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeDoubleMatches, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. This fires only when the detail field itself reports a change, and a rebind
     * then refreshes both names and both logos together. The BasketballMatchVo inside is never
     * registered, so changes made inside the same object are not picked up here.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.BasketballMatchVo> ModelDetail, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwayLoss(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayLoss, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwaySameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkAwaySameHomeAway, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwayWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayWonPercent, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwayNum(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayNum, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeSameHomeAway(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkHomeSameHomeAway, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwaySinglePercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwaySinglePercent, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeWonPercent(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeWonPercent, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeSingleMatches(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeSingleMatches, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeDraw(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeDraw, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeNum(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeNum, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeHalf(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkHomeHalf, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, shares the away record block with slots 3 and 17, so a change to any of
     * the three rebuilds the whole record string.
     */
    private boolean onChangeModelJqzkAwayWon(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayWon, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwayDoubleMatches(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayDoubleMatches, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwaySingleMatches(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwaySingleMatches, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwayDraw(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkAwayDraw, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkAwayHalf(androidx.databinding.ObservableField<java.lang.Boolean> ModelJqzkAwayHalf, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelJqzkHomeLoss(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeLoss, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, is the highest field bit; the next bit up, 0x200000, is the model bit
     * that setModel sets.
     */
    private boolean onChangeModelJqzkHomeWon(androidx.databinding.ObservableField<java.lang.Integer> ModelJqzkHomeWon, int fieldId) {
        if (fieldId == com.kh.redball.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so that every block in this pass uses the same
        // instance.
        ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
        java.lang.String homeSinglePercentText = null;
        java.lang.String homeMatchesText = null;
        BasketballMatchVo ModelDetailGet = null;
        boolean ModelDetailNotNull = false;
        java.lang.String awayRecordText = null;
        java.lang.String awaySameHomeAwayTextColor = null;
        java.lang.String awayWonPercentText = null;
        java.lang.String awayNumText = null;
        java.lang.String awayNum10TextColor = null;
        java.lang.String awayNum10Background = null;
        java.lang.String awayNum20TextColor = null;
        java.lang.String awayNum20Background = null;
        java.lang.String homeSameHomeAwayTextColor = null;
        java.lang.String awaySinglePercentText = null;
        java.lang.String homeWonPercentText = null;
        java.lang.String homeRecordText = null;
        java.lang.String homeNumText = null;
        java.lang.String homeNum10Background = null;
        java.lang.String homeNum10TextColor = null;
        java.lang.String homeNum20TextColor = null;
        java.lang.String homeNum20Background = null;
        java.lang.String homeHalfTextColor = null;
        java.lang.String awayMatchesText = null;
        java.lang.String awayHalfTextColor = null;
        // 0x7fffff covers all 23 low bits. When none of them is set, every text stays null and
        // every view update below is skipped as well.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Mask 0x600001 covers full refresh, a new model, or slot 0. A value of 45 gives 45%,
            // and a null model or null value gives 0%, because safeUnbox turns null into 0.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkHomeSinglePercent = null;
                if (Model != null) {
                    // read Model.jqzkHomeSinglePercent
                    ModelJqzkHomeSinglePercent = Model.getJqzkHomeSinglePercent();
                }
                // Registration runs even with a null field, so a listener left on the previous
                // model's field is dropped when the model changes.
                updateRegistration(0, ModelJqzkHomeSinglePercent);
                homeSinglePercentText = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeSinglePercent != null ? ModelJqzkHomeSinglePercent.get() : null)) + ("%");
            }
            // Single and double counts share one string, so a change to slot 1 or slot 10 rebuilds
            // it. With single 7 and double 5 the text is 7单5双, and with both missing it is 0单0双.
            if ((dirtyFlags & 0x600402L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkHomeDoubleMatches = null;
                ObservableField<java.lang.Integer> ModelJqzkHomeSingleMatches = null;
                if (Model != null) {
                    // read Model.jqzkHomeDoubleMatches
                    ModelJqzkHomeDoubleMatches = Model.getJqzkHomeDoubleMatches();
                    // read Model.jqzkHomeSingleMatches
                    ModelJqzkHomeSingleMatches = Model.getJqzkHomeSingleMatches();
                }
                updateRegistration(1, ModelJqzkHomeDoubleMatches);
                updateRegistration(10, ModelJqzkHomeSingleMatches);
                java.lang.String homeDoubleMatches = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeDoubleMatches != null ? ModelJqzkHomeDoubleMatches.get() : null));
                java.lang.String homeSingleMatches = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeSingleMatches != null ? ModelJqzkHomeSingleMatches.get() : null));
                // single + "单" + double + "双"
                homeMatchesText = (homeSingleMatches) + ("单") + (homeDoubleMatches) + ("双");
            }
            // Mask 0x600004 covers slot 2 plus the model and full-refresh bits. The detail is read
            // from the field only when the field exists, so a null model leaves ModelDetailGet
            // null.
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<BasketballMatchVo> Detail = null;
                if (Model != null) {
                    // read Model.detail
                    Detail = Model.getDetail();
                }
                updateRegistration(2, Detail);
                if (Detail != null) {
                    // read Model.detail.get()
                    ModelDetailGet = Detail.get();
                }
                // In the not-null branch the four bits set below gate the name and logo getters,
                // so no getter is ever called on a null detail.
                ModelDetailNotNull = (ModelDetailGet) != (null);
                if((dirtyFlags & 0x600004L) != 0) {
                    if(ModelDetailNotNull) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            // Mask 0x624008 covers slots 3, 14 and 17, which together form one record string. Won
            // 12, draw 0 and loss 3 give 12胜0平3负.
            if ((dirtyFlags & 0x624008L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkAwayLoss = null;
                ObservableField<java.lang.Integer> ModelJqzkAwayWon = null;
                ObservableField<java.lang.Integer> ModelJqzkAwayDraw = null;
                if (Model != null) {
                    // read Model.jqzkAwayLoss
                    ModelJqzkAwayLoss = Model.getJqzkAwayLoss();
                    // read Model.jqzkAwayWon
                    ModelJqzkAwayWon = Model.getJqzkAwayWon();
                    // read Model.jqzkAwayDraw
                    ModelJqzkAwayDraw = Model.getJqzkAwayDraw();
                }
                updateRegistration(3, ModelJqzkAwayLoss);
                updateRegistration(14, ModelJqzkAwayWon);
                updateRegistration(17, ModelJqzkAwayDraw);
                java.lang.String awayLoss = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwayLoss != null ? ModelJqzkAwayLoss.get() : null));
                java.lang.String awayWon = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwayWon != null ? ModelJqzkAwayWon.get() : null));
                java.lang.String awayDraw = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwayDraw != null ? ModelJqzkAwayDraw.get() : null));
                // won + "胜" + draw + "平" + loss + "负"
                awayRecordText = (awayWon) + ("胜") + (awayDraw) + ("平") + (awayLoss) + ("负");
            }
            // safeUnbox turns a missing flag into false. The color string is #FF3333 when the flag
            // is true and #757575 otherwise, and it is applied to mboundView3.
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<java.lang.Boolean> ModelJqzkAwaySameHomeAway = null;
                if (Model != null) {
                    // read Model.jqzkAwaySameHomeAway
                    ModelJqzkAwaySameHomeAway = Model.getJqzkAwaySameHomeAway();
                }
                updateRegistration(4, ModelJqzkAwaySameHomeAway);
                boolean awaySameHomeAway = ViewDataBinding.safeUnbox(ModelJqzkAwaySameHomeAway != null ? ModelJqzkAwaySameHomeAway.get() : null);
                if((dirtyFlags & 0x600010L) != 0) {
                    if(awaySameHomeAway) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                awaySameHomeAwayTextColor = ((awaySameHomeAway) ? ("#FF3333") : ("#757575"));
            }
            // Away won percentage for mboundView8, built the same way as the home single
            // percentage, with 0% when the value is missing.
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkAwayWonPercent = null;
                if (Model != null) {
                    // read Model.jqzkAwayWonPercent
                    ModelJqzkAwayWonPercent = Model.getJqzkAwayWonPercent();
                }
                updateRegistration(5, ModelJqzkAwayWonPercent);
                awayWonPercentText = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwayWonPercent != null ? ModelJqzkAwayWonPercent.get() : null)) + ("%");
            }
            // The away count is both shown and compared. The text joins the boxed value directly,
            // so a missing value shows as null 场. The comparisons go through safeUnbox and treat a
            // missing value as 0, so neither the 10 label nor the 20 label is selected.
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkAwayNum = null;
                java.lang.Integer ModelJqzkAwayNumGet = null;
                if (Model != null) {
                    // read Model.jqzkAwayNum
                    ModelJqzkAwayNum = Model.getJqzkAwayNum();
                }
                updateRegistration(6, ModelJqzkAwayNum);
                if (ModelJqzkAwayNum != null) {
                    // read Model.jqzkAwayNum.get()
                    ModelJqzkAwayNumGet = ModelJqzkAwayNum.get();
                }
                int awayNum = ViewDataBinding.safeUnbox(ModelJqzkAwayNumGet);
                awayNumText = (ModelJqzkAwayNumGet) + (" 场");
                // Each label is selected only when the count is exactly 10 or exactly 20. A value
                // such as 15 leaves both labels with #757575 text and #F4F4F4 background strings.
                boolean awayNum10 = (awayNum) == (10);
                boolean awayNum20 = (awayNum) == (20);
                if((dirtyFlags & 0x600040L) != 0) {
                    if(awayNum10) {
                            dirtyFlags |= 0x10001000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000800000L;
                    }
                }
                if((dirtyFlags & 0x600040L) != 0) {
                    if(awayNum20) {
                            dirtyFlags |= 0x4400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000000000L;
                    }
                }
                awayNum10TextColor = ((awayNum10) ? ("#FF3333") : ("#757575"));
                awayNum10Background = ((awayNum10) ? ("#ffffff") : ("#F4F4F4"));
                awayNum20TextColor = ((awayNum20) ? ("#FF3333") : ("#757575"));
                awayNum20Background = ((awayNum20) ? ("#ffffff") : ("#F4F4F4"));
            }
            // Home same-home-away flag for mboundView15: #FF3333 when true, #757575 when false or
            // missing.
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<java.lang.Boolean> ModelJqzkHomeSameHomeAway = null;
                if (Model != null) {
                    // read Model.jqzkHomeSameHomeAway
                    ModelJqzkHomeSameHomeAway = Model.getJqzkHomeSameHomeAway();
                }
                updateRegistration(7, ModelJqzkHomeSameHomeAway);
                boolean homeSameHomeAway = ViewDataBinding.safeUnbox(ModelJqzkHomeSameHomeAway != null ? ModelJqzkHomeSameHomeAway.get() : null);
                if((dirtyFlags & 0x600080L) != 0) {
                    if(homeSameHomeAway) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                homeSameHomeAwayTextColor = ((homeSameHomeAway) ? ("#FF3333") : ("#757575"));
            }
            // Away single percentage for mboundView9, with 0% when the value is missing.
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkAwaySinglePercent = null;
                if (Model != null) {
                    // read Model.jqzkAwaySinglePercent
                    ModelJqzkAwaySinglePercent = Model.getJqzkAwaySinglePercent();
                }
                updateRegistration(8, ModelJqzkAwaySinglePercent);
                awaySinglePercentText = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwaySinglePercent != null ? ModelJqzkAwaySinglePercent.get() : null)) + ("%");
            }
            // Home won percentage for mboundView20, with 0% when the value is missing.
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkHomeWonPercent = null;
                if (Model != null) {
                    // read Model.jqzkHomeWonPercent
                    ModelJqzkHomeWonPercent = Model.getJqzkHomeWonPercent();
                }
                updateRegistration(9, ModelJqzkHomeWonPercent);
                homeWonPercentText = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeWonPercent != null ? ModelJqzkHomeWonPercent.get() : null)) + ("%");
            }
            // Mask 0x780800 covers slots 11, 19 and 20, which are joined into one string in the
            // won, draw, loss order. Won 5, draw 1 and loss 4 give 5胜1平4负.
            if ((dirtyFlags & 0x780800L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkHomeDraw = null;
                ObservableField<java.lang.Integer> ModelJqzkHomeLoss = null;
                ObservableField<java.lang.Integer> ModelJqzkHomeWon = null;
                if (Model != null) {
                    // read Model.jqzkHomeDraw
                    ModelJqzkHomeDraw = Model.getJqzkHomeDraw();
                    // read Model.jqzkHomeLoss
                    ModelJqzkHomeLoss = Model.getJqzkHomeLoss();
                    // read Model.jqzkHomeWon
                    ModelJqzkHomeWon = Model.getJqzkHomeWon();
                }
                updateRegistration(11, ModelJqzkHomeDraw);
                updateRegistration(19, ModelJqzkHomeLoss);
                updateRegistration(20, ModelJqzkHomeWon);
                java.lang.String homeDraw = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeDraw != null ? ModelJqzkHomeDraw.get() : null));
                java.lang.String homeLoss = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeLoss != null ? ModelJqzkHomeLoss.get() : null));
                java.lang.String homeWon = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkHomeWon != null ? ModelJqzkHomeWon.get() : null));
                // won + "胜" + draw + "平" + loss + "负"
                homeRecordText = (homeWon) + ("胜") + (homeDraw) + ("平") + (homeLoss) + ("负");
            }
            // Same rules as the away count. It drives the labels in views 17 and 18 and the text
            // in mboundView19, and a missing value shows as null 场 while neither label is
            // selected.
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkHomeNum = null;
                java.lang.Integer ModelJqzkHomeNumGet = null;
                if (Model != null) {
                    // read Model.jqzkHomeNum
                    ModelJqzkHomeNum = Model.getJqzkHomeNum();
                }
                updateRegistration(12, ModelJqzkHomeNum);
                if (ModelJqzkHomeNum != null) {
                    // read Model.jqzkHomeNum.get()
                    ModelJqzkHomeNumGet = ModelJqzkHomeNum.get();
                }
                int homeNum = ViewDataBinding.safeUnbox(ModelJqzkHomeNumGet);
                homeNumText = (ModelJqzkHomeNumGet) + (" 场");
                boolean homeNum10 = (homeNum) == (10);
                boolean homeNum20 = (homeNum) == (20);
                if((dirtyFlags & 0x601000L) != 0) {
                    if(homeNum10) {
                            dirtyFlags |= 0x10000004000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000002000000L;
                    }
                }
                if((dirtyFlags & 0x601000L) != 0) {
                    if(homeNum20) {
                            dirtyFlags |= 0x140000000000L;
                    }
                    else {
                            dirtyFlags |= 0xA0000000000L;
                    }
                }
                homeNum10Background = ((homeNum10) ? ("#ffffff") : ("#F4F4F4"));
                homeNum10TextColor = ((homeNum10) ? ("#FF3333") : ("#757575"));
                homeNum20TextColor = ((homeNum20) ? ("#FF3333") : ("#757575"));
                homeNum20Background = ((homeNum20) ? ("#ffffff") : ("#F4F4F4"));
            }
            // Home half flag for mboundView16: #FF3333 when true, #757575 when false or missing.
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<java.lang.Boolean> ModelJqzkHomeHalf = null;
                if (Model != null) {
                    // read Model.jqzkHomeHalf
                    ModelJqzkHomeHalf = Model.getJqzkHomeHalf();
                }
                updateRegistration(13, ModelJqzkHomeHalf);
                boolean homeHalf = ViewDataBinding.safeUnbox(ModelJqzkHomeHalf != null ? ModelJqzkHomeHalf.get() : null);
                if((dirtyFlags & 0x602000L) != 0) {
                    if(homeHalf) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                homeHalfTextColor = ((homeHalf) ? ("#FF3333") : ("#757575"));
            }
            // Slots 15 and 16 feed mboundView11, single count first and double count second.
            if ((dirtyFlags & 0x618000L) != 0) {
                ObservableField<java.lang.Integer> ModelJqzkAwayDoubleMatches = null;
                ObservableField<java.lang.Integer> ModelJqzkAwaySingleMatches = null;
                if (Model != null) {
                    // read Model.jqzkAwayDoubleMatches
                    ModelJqzkAwayDoubleMatches = Model.getJqzkAwayDoubleMatches();
                    // read Model.jqzkAwaySingleMatches
                    ModelJqzkAwaySingleMatches = Model.getJqzkAwaySingleMatches();
                }
                updateRegistration(15, ModelJqzkAwayDoubleMatches);
                updateRegistration(16, ModelJqzkAwaySingleMatches);
                java.lang.String awayDoubleMatches = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwayDoubleMatches != null ? ModelJqzkAwayDoubleMatches.get() : null));
                java.lang.String awaySingleMatches = String.valueOf(ViewDataBinding.safeUnbox(ModelJqzkAwaySingleMatches != null ? ModelJqzkAwaySingleMatches.get() : null));
                // single + "单" + double + "双"
                awayMatchesText = (awaySingleMatches) + ("单") + (awayDoubleMatches) + ("双");
            }
            // Away half flag for mboundView4: #FF3333 when true, #757575 when false or missing.
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<java.lang.Boolean> ModelJqzkAwayHalf = null;
                if (Model != null) {
                    // read Model.jqzkAwayHalf
                    ModelJqzkAwayHalf = Model.getJqzkAwayHalf();
                }
                updateRegistration(18, ModelJqzkAwayHalf);
                boolean awayHalf = ViewDataBinding.safeUnbox(ModelJqzkAwayHalf != null ? ModelJqzkAwayHalf.get() : null);
                if((dirtyFlags & 0x640000L) != 0) {
                    if(awayHalf) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                awayHalfTextColor = ((awayHalf) ? ("#FF3333") : ("#757575"));
            }
        }
        // Each getter runs only when its branch bit was set above. That happens only in a pass
        // where bit 0x4, 0x200000 or 0x400000 was dirty and the detail was not null; in any other
        // case the value stays null.
        java.lang.String ModelDetailHomeLogo = ((dirtyFlags & 0x100000000L) != 0 && ModelDetailGet != null) ? ModelDetailGet.getHomeLogo() : null;
        java.lang.String ModelDetailAwayName = ((dirtyFlags & 0x10000000L) != 0 && ModelDetailGet != null) ? ModelDetailGet.getAwayName() : null;
        java.lang.String ModelDetailHomeName = ((dirtyFlags & 0x1000000000000L) != 0 && ModelDetailGet != null) ? ModelDetailGet.getHomeName() : null;
        java.lang.String ModelDetailAwayLogo = ((dirtyFlags & 0x400000000L) != 0 && ModelDetailGet != null) ? ModelDetailGet.getAwayLogo() : null;
        java.lang.String awayNameText = null;
        java.lang.String homeLogoText = null;
        java.lang.String awayLogoText = null;
        java.lang.String homeNameText = null;
        if ((dirtyFlags & 0x600004L) != 0) {
            // an absent match detail shows empty names and logos
            awayNameText = ((ModelDetailNotNull) ? (ModelDetailAwayName) : (""));
            homeLogoText = ((ModelDetailNotNull) ? (ModelDetailHomeLogo) : (""));
            awayLogoText = ((ModelDetailNotNull) ? (ModelDetailAwayLogo) : (""));
            homeNameText = ((ModelDetailNotNull) ? (ModelDetailHomeName) : (""));
        }
        // The away logo and name go to views 1 and 2 at the top, and the home logo and name to
        // views 13 and 14, following the away-then-home order of the layout.
        if ((dirtyFlags & 0x600004L) != 0) {
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, awayLogoText);
            BaseDataBindingExpandKt.baseSrc(this.mboundView13, homeLogoText);
            BaseDataBindingExpandKt.baseText(this.mboundView14, homeNameText);
            BaseDataBindingExpandKt.baseText(this.mboundView2, awayNameText);
        }
        // The away record and count strings are written only when their own slot masks match, so a
        // change to one home field never rewrites them.
        if ((dirtyFlags & 0x624008L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView10, awayRecordText);
        }
        if ((dirtyFlags & 0x618000L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView11, awayMatchesText);
        }
        // Bit 0x400000 is set only in invalidateAll, so this setup runs on the first pass and
        // after any later full invalidation, but not when only the model changes. The listeners
        // read mModel at click time, so a new model does not require attaching them again.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mboundView15.setOnClickListener(mCallback16);
            this.mboundView16.setOnClickListener(mCallback17);
            this.mboundView17.setOnClickListener(mCallback18);
            this.mboundView18.setOnClickListener(mCallback19);
            BaseDataBindingExpandKt.baseBlod(this.mboundView20, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView21, true);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            BaseDataBindingExpandKt.baseBlod(this.mboundView8, true);
            BaseDataBindingExpandKt.baseBlod(this.mboundView9, true);
            // Both lists get their layout manager here with the same false argument; this class
            // never sets their adapters or items.
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcJqzkAway, false);
            BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcJqzkHome, false);
        }
        // Each remaining write uses the same mask that computed its value, so a view is touched
        // only when its inputs changed. Toggling the home half flag (slot 13, 0x2000), for
        // example, repaints only mboundView16.
        if ((dirtyFlags & 0x600080L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView15, homeSameHomeAwayTextColor);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView16, homeHalfTextColor);
        }
        // Views 17 and 18 both depend on the home count, so one change repaints both labels and
        // the count text in mboundView19 together.
        if ((dirtyFlags & 0x601000L) != 0) {
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView17, homeNum10Background);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView17, homeNum10TextColor);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView18, homeNum20TextColor);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView18, homeNum20Background);
            BaseDataBindingExpandKt.baseText(this.mboundView19, homeNumText);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView20, homeWonPercentText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView21, homeSinglePercentText);
        }
        if ((dirtyFlags & 0x780800L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView22, homeRecordText);
        }
        if ((dirtyFlags & 0x600402L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView23, homeMatchesText);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, awaySameHomeAwayTextColor);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            BaseDataBindingExpandKt.baseTextColor(this.mboundView4, awayHalfTextColor);
        }
        // The away counterpart of the home count update: views 5 and 6 are repainted together and
        // mboundView7 receives the count text.
        if ((dirtyFlags & 0x600040L) != 0) {
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView5, awayNum10Background);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, awayNum10TextColor);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView6, awayNum20TextColor);
            BaseDataBindingExpandKt.baseStatusDrawable1(this.mboundView6, awayNum20Background);
            BaseDataBindingExpandKt.baseText(this.mboundView7, awayNumText);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView8, awayWonPercentText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView9, awaySinglePercentText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Clicks arrive here with the source id given to each listener in the constructor, and
            // an id without a case does nothing. Each case reads mModel once and does nothing when
            // it is null, so clicks before setModel, or after a null model, are ignored. Case 1
            // comes from mboundView3, whose color follows the away same-home-away flag.
            case 1: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.toggleJqzkAwaySameHomeAway()
                    Model.toggleJqzkAwaySameHomeAway();
                }
                break;
            }
            // Case 2 comes from mboundView4, whose color follows the away half flag.
            case 2: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.toggleJqzkAwayHalf()
                    Model.toggleJqzkAwayHalf();
                }
                break;
            }
            // Case 3 comes from mboundView5. That label is highlighted when the away count field
            // equals 10, so the highlight changes only if the model writes a new value into that
            // field and the change comes back through onFieldChange.
            case 3: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.setJqzkAwayNums(10)
                    Model.setJqzkAwayNums(10);
                }
                break;
            }
            // Case 4 comes from mboundView6, the label compared with an away count of 20.
            case 4: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.setJqzkAwayNums(20)
                    Model.setJqzkAwayNums(20);
                }
                break;
            }
            // Case 5 comes from mboundView15, whose color follows the home same-home-away flag.
            case 5: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.toggleJqzkHomeSameHomeAway()
                    Model.toggleJqzkHomeSameHomeAway();
                }
                break;
            }
            // Case 6 comes from mboundView16, whose color follows the home half flag.
            case 6: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.toggleJqzkHomeHalf()
                    Model.toggleJqzkHomeHalf();
                }
                break;
            }
            // Case 7 comes from mboundView17, the label highlighted when the home count equals 10.
            case 7: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.setJqzkHomeNums(10)
                    Model.setJqzkHomeNums(10);
                }
                break;
            }
            // Case 8 comes from mboundView18, the label highlighted when the home count equals 20.
            case 8: {
                // Model
                com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball Model = mModel;
                // Model != null
                // Model
                if (Model != null) {
                    // Model.setJqzkHomeNums(20)
                    Model.setJqzkHomeNums(20);
                }
                break;
            }
        }
    }

}
