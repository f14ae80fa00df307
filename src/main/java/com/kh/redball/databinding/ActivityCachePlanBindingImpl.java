/*
 * Binds the cache-plan screen's two tab text views, tvPlan and tvExpert, to a
 * ModelActivityCachePlan. The model's observable chooseType sets each tab's background and text
 * color, and a click on either tab calls the model's setType. Changes reach the views through
 * mDirtyFlags: bit 0x1 marks a chooseType change, 0x2 a new model and 0x4 a full invalidation.
 * Setters and observers set these bits and request a rebind, and executeBindings later consumes
 * them. Click listeners are attached only on the full-invalidation pass that the constructor
 * starts.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kh.redball.BR;
import com.kh.redball.R;
import com.kh.redball.base.CenteredTitleToolbar;
import com.kh.redball.generated.callback.OnClickListener;
import com.kh.redball.views.home.cachePlan.model.ModelActivityCachePlan;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityCachePlanBindingImpl extends ActivityCachePlanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has no binding expression to its slot in the bindings array. Slots 0
        // to 2 hold the root, tvPlan and tvExpert, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 3);
        sViewsWithIds.put(R.id.common_title_bar, 4);
        sViewsWithIds.put(R.id.tv_hero_title, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(R.id.vp_result, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback22;

    public ActivityCachePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the root, the two tabs and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCachePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, local id 0, is the model's
        // chooseType.
        super(bindingComponent, root, 1
            , (CenteredTitleToolbar) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are resolved.
        this.mboundView0.setTag(null);
        this.tvExpert.setTag(null);
        this.tvPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        // Source ids pick the branch in _internalCallbackOnClick: 2 belongs to tvExpert's listener
        // and 1 to tvPlan's.
        mCallback22 = new OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings both styles the tabs and attaches these
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already satisfies both the
                // 0x7 check and the 0x4 check in executeBindings.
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
        // Only variable id 12 is handled here; any other id returns false so the caller knows the
        // variable was not applied.
        if (12 == variableId) {
            setModel((ModelActivityCachePlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelActivityCachePlan Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model reference as changed, so executeBindings re-reads chooseType and
            // moves the observer registration to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelChooseType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the tab styles dirty; any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeModelChooseType(ObservableField<Integer> ModelChooseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelActivityCachePlan Model = mModel;
        Integer modelChooseTypeGet = null;
        Object tvExpertBackground = null;
        String tvExpertTextColor = null;
        Object tvPlanBackground = null;
        String tvPlanTextColor = null;
        int modelChooseType = 0;
        ObservableField<Integer> ModelChooseType = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read model.chooseType
                    ModelChooseType = Model.getChooseType();
                }
                // Registering slot 0 on every pass moves the observer to the current model's
                // field, or drops it when the model or field is null.
                updateRegistration(0, ModelChooseType);

                if (ModelChooseType != null) {
                    // read model.chooseType.get()
                    modelChooseTypeGet = ModelChooseType.get();
                }

                // read safeUnbox(model.chooseType.get())
                modelChooseType = ViewDataBinding.safeUnbox(modelChooseTypeGet);
            // read model.chooseType == 0
            boolean modelChooseTypeEq0 = (modelChooseType) == (0);
            // read model.chooseType == 1
            boolean modelChooseTypeEq1 = (modelChooseType) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelChooseTypeEq0) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelChooseTypeEq1) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }

                // chooseType 0 highlights the plan tab, chooseType 1 the expert tab
                tvExpertBackground = ((modelChooseTypeEq0) ? ("#EEEEEE") : (AppCompatResources.getDrawable(tvExpert.getContext(), R.drawable.bg_choose_tab)));
                // Text colors follow the same rule as the backgrounds. For example, chooseType 1
                // gives tvExpert the bg_choose_tab drawable and text "#E44331", and gives tvPlan
                // "#EEEEEE" with "#616161". Any value other than 0 or 1 gives both tabs the
                // drawable and "#E44331".
                tvExpertTextColor = ((modelChooseTypeEq0) ? ("#616161") : ("#E44331"));
                tvPlanBackground = ((modelChooseTypeEq1) ? ("#EEEEEE") : (AppCompatResources.getDrawable(tvPlan.getContext(), R.drawable.bg_choose_tab)));
                tvPlanTextColor = ((modelChooseTypeEq1) ? ("#616161") : ("#E44331"));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Each background value is either a color string or a Drawable, so both are passed to
            // viewBg as Object.
            BaseDataBindingExpandKt.viewBg(this.tvExpert, tvExpertBackground);
            BaseDataBindingExpandKt.baseTextColor(this.tvExpert, tvExpertTextColor);
            BaseDataBindingExpandKt.viewBg(this.tvPlan, tvPlanBackground);
            BaseDataBindingExpandKt.baseTextColor(this.tvPlan, tvPlanTextColor);
        }
        // Listeners are set only while 0x4 is pending, and only invalidateAll sets it. A later
        // model change keeps the listeners already attached, which read mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvExpert.setOnClickListener(mCallback23);
            this.tvPlan.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 2 comes from tvExpert's listener and calls setType(1); source 1 comes from
        // tvPlan's and calls setType(0).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                ModelActivityCachePlan Model = mModel;
                // A click that arrives before any model is set does nothing.
                if ((Model) != (null)) {
                    Model.setType(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                ModelActivityCachePlan Model = mModel;
                if ((Model) != (null)) {
                    Model.setType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
