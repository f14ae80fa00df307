/*
 * Binds one CompanyOddsVo to a LinearLayout row of seven TextViews: the company name, the first
 * won, draw and loss odds, and a second won, draw and loss trio. That trio uses the instant odds
 * when the model has them and the first odds otherwise, and each of its values is tinted by its
 * up/down marker. setModel and invalidateAll set bit 0x1 or 0x2 of mDirtyFlags under the instance
 * lock and request a rebind, and the rebind pass runs executeBindings. That method takes and
 * clears the bits, sets higher bits in a local copy to record which branch each value took, and
 * writes the views only when 0x1 or 0x2 was set. No field of the model is observed, so edits
 * inside a model object reach the views only after setModel or invalidateAll runs again.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.CompanyOddsVo;
import com.kh.redball.data.MatchOddsVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

/**
 * The model field mModel read below is declared in ItemIndexNumberBinding, not here.
 */
public class ItemIndexNumberBindingImpl extends ItemIndexNumberBinding  {

    /**
     * Both stay null: there are no included layouts and no views kept by id, so mapBindings fills
     * only the indexed slots.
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
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemIndexNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 8 bound views; the private constructor expects slot 0 to be a
        // LinearLayout and slots 1 to 7 TextViews, so a layout of another shape fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIndexNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the superclass watches no observable objects for this
        // binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Schedules a first pass that writes every view even without a model: with mModel null the
        // name is null, all six odds texts are "0.0" and the three colors are #999999.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any older bits, including the all-ones start value,
                // are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the same id setModel reports, is taken; a value of another type throws
        // ClassCastException in the cast, and any other id leaves the binding untouched and
        // returns false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.CompanyOddsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.CompanyOddsVo Model) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; executeBindings treats it the same as the 0x2 set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields are observed; a rebind happens only through setModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setModel during this pass leaves
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyOddsVo model = mModel;
        // Bits 0x1 and 0x2 are the only inputs from outside; every higher bit is set within this
        // call, in the local copy, to steer the later steps.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        MatchOddsVo modelInstant;
        MatchOddsVo modelFirst;
        boolean hasInstant;
        Float modelFirstDraw;
        Float modelFirstLoss;
        Float modelFirstWon;
        String modelCompanyName;
        String modelFirstDrawText;
        String modelFirstLossText;
        String modelFirstWonText;
        if (modelDirtyFlags != 0) {
                // A null model leaves name, instant and first null, so hasInstant becomes false.
                if (model != null) {
                    // read model.companyName
                    modelCompanyName = model.getCompanyName();
                    // read model.instant
                    modelInstant = model.getInstant();
                    // read model.first
                    modelFirst = model.getFirst();
                }
                else {
                    modelCompanyName = null;
                    modelInstant = null;
                    modelFirst = null;
                }

                // the instant odds are shown when present, otherwise the first odds
                hasInstant = modelInstant != null;
            // With instant present, bits 0x800000, 0x80 and 0x8 later allow reading instant loss,
            // draw and won; without it 0x400000, 0x40 and 0x4 are set instead.
            if(modelDirtyFlags != 0) {
                if(hasInstant) {
                        dirtyFlags |= 0x800088L;
                }
                else {
                        dirtyFlags |= 0x400044L;
                }
            }
            // Bits 0x3 are always set inside this block, so each of the three tests passes,
            // picking 0x200 or 0x100 for the draw marker, 0x8000 or 0x4000 for won and 0x20000 or
            // 0x10000 for loss, the first of each pair when instant is present.
            if((dirtyFlags & 0x100003L) != 0) {
                if(hasInstant) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x1003L) != 0) {
                if(hasInstant) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x403L) != 0) {
                if(hasInstant) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // First odds are read whatever hasInstant is, because mboundView2, 4 and 6 always
                // show them.
                if (modelFirst != null) {
                    // read model.first.draw
                    modelFirstDraw = modelFirst.getDraw();
                    // read model.first.loss
                    modelFirstLoss = modelFirst.getLoss();
                    // read model.first.won
                    modelFirstWon = modelFirst.getWon();
                }
                else {
                    modelFirstDraw = null;
                    modelFirstLoss = null;
                    modelFirstWon = null;
                }

                // safeUnbox turns a null Float into 0f, so a missing value shows as "0.0"; 1.85f
                // shows as "1.85".
                float modelFirstDrawValue = ViewDataBinding.safeUnbox(modelFirstDraw);
                float modelFirstLossValue = ViewDataBinding.safeUnbox(modelFirstLoss);
                float modelFirstWonValue = ViewDataBinding.safeUnbox(modelFirstWon);
                modelFirstDrawText = String.valueOf(modelFirstDrawValue);
                modelFirstLossText = String.valueOf(modelFirstLossValue);
                modelFirstWonText = String.valueOf(modelFirstWonValue);
        }
        else {
            modelCompanyName = null;
            modelFirstDraw = null;
            modelInstant = null;
            modelFirst = null;
            modelFirstLoss = null;
            modelFirstWon = null;
            modelFirstDrawText = null;
            modelFirstLossText = null;
            modelFirstWonText = null;
            hasInstant = false;
        }
        Float modelInstantDraw;
        Float modelInstantLoss;
        Integer modelInstantLossUpDown;
        Integer modelInstantDrawUpDown;
        Integer modelInstantWonUpDown;
        Float modelInstantWon;
        Integer modelFirstLossUpDown;
        Integer modelFirstWonUpDown;
        Integer modelFirstDrawUpDown;
        // Mask 0x83c388 joins the six instant bits (0x828288) and the three first-marker bits
        // (0x14100), all of which are set only inside the model pass above.
        if ((dirtyFlags & 0x83c388L) != 0) {
            // True only when instant is present, since only that branch set instant bits; the
            // instant object is fetched from the model again here.
            if ((dirtyFlags & 0x828288L) != 0) {
                    if (model != null) {
                        // read model.instant
                        modelInstant = model.getInstant();
                    }
                    // Each value is read only if its bit is set and instant is non-null; a null
                    // field inside a present instant stays null and shows as "0.0", with no
                    // fallback to the first odds.
                    modelInstantDraw = (dirtyFlags & 0x80L) != 0 && modelInstant != null ? modelInstant.getDraw() : null;
                    modelInstantLoss = (dirtyFlags & 0x800000L) != 0 && modelInstant != null ? modelInstant.getLoss() : null;
                    modelInstantLossUpDown = (dirtyFlags & 0x20000L) != 0 && modelInstant != null ? modelInstant.getLossUpDown() : null;
                    modelInstantDrawUpDown = (dirtyFlags & 0x200L) != 0 && modelInstant != null ? modelInstant.getDrawUpDown() : null;
                    modelInstantWonUpDown = (dirtyFlags & 0x8000L) != 0 && modelInstant != null ? modelInstant.getWonUpDown() : null;
                    modelInstantWon = (dirtyFlags & 0x8L) != 0 && modelInstant != null ? modelInstant.getWon() : null;
            }
            else {
                    modelInstantWonUpDown = null;
                    modelInstantWon = null;
                    modelInstantDrawUpDown = null;
                    modelInstantLossUpDown = null;
                    modelInstantDraw = null;
                    modelInstantLoss = null;
            }
            // True only when instant is absent, so the first odds' up/down markers are read only
            // then and stay null otherwise.
            if ((dirtyFlags & 0x14100L) != 0) {
                    if (model != null) {
                        // read model.first
                        modelFirst = model.getFirst();
                    }
                    modelFirstLossUpDown = (dirtyFlags & 0x10000L) != 0 && modelFirst != null ? modelFirst.getLossUpDown() : null;
                    modelFirstWonUpDown = (dirtyFlags & 0x4000L) != 0 && modelFirst != null ? modelFirst.getWonUpDown() : null;
                    modelFirstDrawUpDown = (dirtyFlags & 0x100L) != 0 && modelFirst != null ? modelFirst.getDrawUpDown() : null;
            }
            else {
                    modelFirstLossUpDown = null;
                    modelFirstWonUpDown = null;
                    modelFirstDrawUpDown = null;
            }
        }
        else {
            modelFirstLossUpDown = null;
            modelInstantWonUpDown = null;
            modelInstantWon = null;
            modelInstantDrawUpDown = null;
            modelFirstWonUpDown = null;
            modelFirstDrawUpDown = null;
            modelInstantLossUpDown = null;
            modelInstantDraw = null;
            modelInstantLoss = null;
        }
        long shownDirtyFlags = dirtyFlags & 0x3L;
        int shownDrawUpDown;
        int shownWonUpDown;
        int shownLossUpDown;
        String shownWonText;
        String shownDrawText;
        boolean drawUp;
        boolean wonUp;
        boolean lossUp;
        String shownLossText;
        if (shownDirtyFlags != 0) {
                // Every shown value comes from instant when hasInstant, else from first; with
                // instant draw 3.1 and first draw 3.0, mboundView5 shows "3.1" while mboundView4
                // shows "3.0".
                Float shownDraw = hasInstant ? modelInstantDraw : modelFirstDraw;
                Integer shownDrawUpDownValue = !hasInstant ? modelFirstDrawUpDown : modelInstantDrawUpDown;
                Integer shownWonUpDownValue = !hasInstant ? modelFirstWonUpDown : modelInstantWonUpDown;
                Integer shownLossUpDownValue = hasInstant ? modelInstantLossUpDown : modelFirstLossUpDown;
                Float shownLoss = hasInstant ? modelInstantLoss : modelFirstLoss;
                float shownWonValue = ViewDataBinding.safeUnbox(hasInstant ? modelInstantWon : modelFirstWon);
                float shownDrawValue = ViewDataBinding.safeUnbox(shownDraw);
                // A null marker unboxes to 0, which counts as neither up nor down.
                shownDrawUpDown = ViewDataBinding.safeUnbox(shownDrawUpDownValue);
                shownWonUpDown = ViewDataBinding.safeUnbox(shownWonUpDownValue);
                shownLossUpDown = ViewDataBinding.safeUnbox(shownLossUpDownValue);
                float shownLossValue = ViewDataBinding.safeUnbox(shownLoss);
                shownWonText = String.valueOf(shownWonValue);
                shownDrawText = String.valueOf(shownDrawValue);
                // 1 marks a rising value, 2 a falling one
                drawUp = shownDrawUpDown == 1;
                wonUp = shownWonUpDown == 1;
                lossUp = shownLossUpDown == 1;
                shownLossText = String.valueOf(shownLossValue);
            // Up picks 0x200000, 0x2000 or 0x800 for draw, won or loss; not up picks 0x100000,
            // 0x1000 or 0x400, and only those not-up bits run the color steps below.
            if(shownDirtyFlags != 0) {
                if(drawUp) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wonUp) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lossUp) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            shownDrawText = null;
            shownWonText = null;
            shownLossText = null;
            shownLossUpDown = 0;
            shownWonUpDown = 0;
            shownDrawUpDown = 0;
            drawUp = false;
            wonUp = false;
            lossUp = false;
        }
        // Runs only when loss is not up: marker 2 gives #00A65A and any other value, such as 0
        // from a null marker, gives #999999.
        long lossNotUpFlags = dirtyFlags & 0x400L;
        String lossNotUpColor;
        if (lossNotUpFlags != 0) {
                boolean lossDown = shownLossUpDown == 2;
            if(lossNotUpFlags != 0) {
                if(lossDown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                lossNotUpColor = lossDown ? "#00A65A" : "#999999";
        }
        else {
            lossNotUpColor = null;
        }
        // Same rule for won: a not-up marker of 2 gives #00A65A, anything else #999999.
        long wonNotUpFlags = dirtyFlags & 0x1000L;
        String wonNotUpColor;
        if (wonNotUpFlags != 0) {
                boolean wonDown = shownWonUpDown == 2;
            if(wonNotUpFlags != 0) {
                if(wonDown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                wonNotUpColor = wonDown ? "#00A65A" : "#999999";
        }
        else {
            wonNotUpColor = null;
        }
        // Same rule for draw, keyed on bit 0x100000, which is set when draw is not up.
        long drawNotUpFlags = dirtyFlags & 0x100000L;
        String drawNotUpColor;
        if (drawNotUpFlags != 0) {
                boolean drawDown = shownDrawUpDown == 2;
            if(drawNotUpFlags != 0) {
                if(drawDown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                drawNotUpColor = drawDown ? "#00A65A" : "#999999";
        }
        else {
            drawNotUpColor = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String wonColor;
        String drawColor;
        String lossColor;
        if (bindDirtyFlags != 0) {
                // An up marker wins with #FF3333, else the not-up color is used; e.g. won marker 1
                // gives #FF3333, 2 gives #00A65A, 0 gives #999999.
                wonColor = wonUp ? "#FF3333" : wonNotUpColor;
                drawColor = drawUp ? "#FF3333" : drawNotUpColor;
                lossColor = lossUp ? "#FF3333" : lossNotUpColor;
        }
        else {
            wonColor = null;
            drawColor = null;
            lossColor = null;
        }
        // Views change only when 0x1 or 0x2 was set; each shown view gets its color before its
        // text, and mboundView2, 4 and 6 get text alone.
        if (bindDirtyFlags != 0) {
            BaseDataBindingExpandKt.baseText(this.mboundView1, modelCompanyName);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelFirstWonText);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView3, wonColor);
            BaseDataBindingExpandKt.baseText(this.mboundView3, shownWonText);
            BaseDataBindingExpandKt.baseText(this.mboundView4, modelFirstDrawText);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView5, drawColor);
            BaseDataBindingExpandKt.baseText(this.mboundView5, shownDrawText);
            BaseDataBindingExpandKt.baseText(this.mboundView6, modelFirstLossText);
            BaseDataBindingExpandKt.baseTextColor(this.mboundView7, lossColor);
            BaseDataBindingExpandKt.baseText(this.mboundView7, shownLossText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
