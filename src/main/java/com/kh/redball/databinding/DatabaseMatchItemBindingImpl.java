/*
 * Shows a logo and a name in a row whose root is a LinearLayout, choosing the source by the
 * model's runtime type in this order: FootballCompetitionVo, then BasketballCompetitionVo, then
 * FilterCompetitionVo, and otherwise BeanMatchDataBase. setModel and invalidateAll set bits and
 * request a rebind. executeBindings spreads the model and full-rebind bits through a chain of
 * instanceof tests into bits that name exactly the getters to call. It then folds the results back
 * through nested choices and writes the image with baseSrc and the text with baseText.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.data.BasketballCompetitionVo;
import com.kh.redball.data.BeanMatchDataBase;
import com.kh.redball.data.FilterCompetitionVo;
import com.kh.redball.data.FootballCompetitionVo;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class DatabaseMatchItemBindingImpl extends DatabaseMatchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DatabaseMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views (row, image, text) into an array indexed 0 to
        // 2, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatabaseMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit at construction makes the first executeBindings write both
        // views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, which replaces all pending bits with 0x2; that
                // bit alone passes every 0x3 test below.
                mDirtyFlags = 0x2L;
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
        // 12 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not set.
        if (12 == variableId) {
            setModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty under the lock, then observers are notified and
            // executeBindings is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so a model change
        // is picked up only through setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setModel call during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object Model = mModel;
        boolean modelIsFootball = false;
        boolean modelIsBasketball = false;
        boolean modelIsCompetition = false;
        java.lang.String modelFootballDisplayName = null;
        java.lang.String modelFootballFormattedLogo = null;
        java.lang.String modelBasketballDisplayName = null;
        java.lang.String modelBasketballFormattedLogo = null;
        java.lang.String modelLogo = null;
        java.lang.String modelName = null;
        java.lang.String modelCompetitionName = null;
        java.lang.String modelCompetitionLogo = null;
        java.lang.String modelCompetitionLogoModelLogo = null;
        java.lang.String modelCompetitionNameModelName = null;
        java.lang.String modelBasketballLogoOrOther = null;
        java.lang.String modelBasketballNameOrOther = null;

        // The first split decides football against everything else. A FootballCompetitionVo adds
        // 0x20 and 0x200, which name its getters. Any other model adds 0x10 and 0x100, which name
        // the name and logo still to be resolved further down.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model instanceof com.kh.redball.data.FootballCompetitionVo
            modelIsFootball = Model instanceof FootballCompetitionVo;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFootball) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0x330 covers both branches of the first split, so exactly one of its two inner
        // blocks runs in each pass.
        if ((dirtyFlags & 0x330L) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                FootballCompetitionVo modelFootball = (FootballCompetitionVo) Model;
                if (modelFootball != null) {
                    if ((dirtyFlags & 0x20L) != 0) {
                        // read model.displayName
                        modelFootballDisplayName = modelFootball.getDisplayName();
                    }
                    if ((dirtyFlags & 0x200L) != 0) {
                        // read model.formattedLogo
                        modelFootballFormattedLogo = modelFootball.getFormattedLogo();
                    }
                }
            }
            // For a non-football model, both 0x10 and 0x100 are set, so both inner tests agree. A
            // BasketballCompetitionVo adds 0x8 and 0x800, and anything else adds 0x4 and 0x400.
            // For example, a basketball model turns 0x111 into 0x919.
            if ((dirtyFlags & 0x110L) != 0) {
                // read model instanceof com.kh.redball.data.BasketballCompetitionVo
                modelIsBasketball = Model instanceof BasketballCompetitionVo;
                if ((dirtyFlags & 0x100L) != 0) {
                    if (modelIsBasketball) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (modelIsBasketball) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Mask 0xc0c covers both branches of the basketball split; the 0x808 block runs only when
        // instanceof BasketballCompetitionVo was true, so its cast succeeds.
        if ((dirtyFlags & 0xc0cL) != 0) {
            if ((dirtyFlags & 0x808L) != 0) {
                BasketballCompetitionVo modelBasketball = (BasketballCompetitionVo) Model;
                if (modelBasketball != null) {
                    if ((dirtyFlags & 0x8L) != 0) {
                        // read model.formattedLogo
                        modelBasketballFormattedLogo = modelBasketball.getFormattedLogo();
                    }
                    if ((dirtyFlags & 0x800L) != 0) {
                        // read model.displayName
                        modelBasketballDisplayName = modelBasketball.getDisplayName();
                    }
                }
            }
            // The last split runs only for models that are neither football nor basketball. A
            // FilterCompetitionVo adds 0x80 and 0x2000, and anything else adds 0x40 and 0x1000.
            // For example, a plain BeanMatchDataBase model goes 0x1 to 0x111 to 0x515 to 0x1555.
            if ((dirtyFlags & 0x404L) != 0) {
                // read model instanceof com.kh.redball.data.FilterCompetitionVo
                modelIsCompetition = Model instanceof FilterCompetitionVo;
                if ((dirtyFlags & 0x4L) != 0) {
                    if (modelIsCompetition) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (modelIsCompetition) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // This point is reached for any model that none of the three instanceof tests matched,
            // so such a model must be a BeanMatchDataBase or the cast throws ClassCastException. A
            // null model casts without error, and its logo and name stay null.
            BeanMatchDataBase modelBean = (BeanMatchDataBase) Model;
            if (modelBean != null) {
                if ((dirtyFlags & 0x40L) != 0) {
                    // read model.logo
                    modelLogo = modelBean.getLogo();
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read model.name
                    modelName = modelBean.getName();
                }
            }
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // This point is reached only after instanceof FilterCompetitionVo returned true, so
            // the cast succeeds and the model is non-null.
            FilterCompetitionVo modelCompetition = (FilterCompetitionVo) Model;
            if (modelCompetition != null) {
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read model.competitionName
                    modelCompetitionName = modelCompetition.getCompetitionName();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read model.competitionLogo
                    modelCompetitionLogo = modelCompetition.getCompetitionLogo();
                }
            }
        }
        // The results are folded back from the innermost split outwards; each fold runs only when
        // its bit was set, and otherwise the variable keeps its null start value.
        if ((dirtyFlags & 0x4L) != 0) {
                // is model instanceof com.kh.redball.data.FilterCompetitionVo ? model.competitionLogo : model.logo
                modelCompetitionLogoModelLogo = (modelIsCompetition) ? modelCompetitionLogo : modelLogo;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // is model instanceof com.kh.redball.data.FilterCompetitionVo ? model.competitionName : model.name
                modelCompetitionNameModelName = (modelIsCompetition) ? modelCompetitionName : modelName;
        }
        // For a basketball model this takes its formattedLogo; otherwise it takes the filter or
        // bean logo chosen just above.
        if ((dirtyFlags & 0x100L) != 0) {
                // is model instanceof com.kh.redball.data.BasketballCompetitionVo ? model.formattedLogo : the filter/bean logo
                modelBasketballLogoOrOther = (modelIsBasketball) ? modelBasketballFormattedLogo : modelCompetitionLogoModelLogo;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // is model instanceof com.kh.redball.data.BasketballCompetitionVo ? model.displayName : the filter/bean name
                modelBasketballNameOrOther = (modelIsBasketball) ? modelBasketballDisplayName : modelCompetitionNameModelName;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // is model instanceof com.kh.redball.data.FootballCompetitionVo ? model.displayName : the basketball/other name
                java.lang.String modelDisplayName = (modelIsFootball) ? modelFootballDisplayName : modelBasketballNameOrOther;
                // is model instanceof com.kh.redball.data.FootballCompetitionVo ? model.formattedLogo : the basketball/other logo
                java.lang.String modelDisplayLogo = (modelIsFootball) ? modelFootballFormattedLogo : modelBasketballLogoOrOther;

            // modelIsFootball picks between the football values and the resolved fallback chain;
            // with a null model, both the image and the text receive null.
            BaseDataBindingExpandKt.baseSrc(this.mboundView1, modelDisplayLogo);
            BaseDataBindingExpandKt.baseText(this.mboundView2, modelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: full rebind
        0x4L: filter or bean logo
        0x8L: basketball formattedLogo
        0x10L: basketball or other name
        0x20L: football displayName
        0x40L: model.logo
        0x80L: model.competitionLogo
        0x100L: basketball or other logo
        0x200L: football formattedLogo
        0x400L: filter or bean name
        0x800L: basketball displayName
        0x1000L: model.name
        0x2000L: model.competitionName
    */
}
