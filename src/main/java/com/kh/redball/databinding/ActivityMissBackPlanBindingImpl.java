/*
 * Drives two tab views, tvExpert and tvPlan, from the model's chooseType observable and sends taps
 * on them back to the model. executeBindings compares chooseType with 0 and with 1 to pick each
 * tab's background and text colour. Two click callbacks, created with source ids 1 and 2, route
 * into _internalCallbackOnClick, which calls model.setType. Dirty bits follow the mapping at the
 * end of the class: bit 0 for chooseType, bit 1 for the model and bit 2 for a full invalidate.
 * These bits are set under the lock and consumed once per pass.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityMissBackPlanBindingImpl extends ActivityMissBackPlanBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not in the table: tvPlan and tvExpert are found through layout tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 3);
        sViewsWithIds.put(R.id.common_title_bar, 4);
        sViewsWithIds.put(R.id.tv_hero_title, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(R.id.vp_result, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Created with source id 1 and attached to tvPlan; its click sets the model type to 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ActivityMissBackPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the highest index in use, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMissBackPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for chooseType, which is registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.kh.redball.base.CenteredTitleToolbar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on both tab views, which are needed only while mapping.
        this.tvExpert.setTag(null);
        this.tvPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before invalidateAll, because the first pass attaches them to
        // the tabs.
        mCallback97 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit that attaches the click listeners, so a full invalidate
                // also re-attaches them.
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
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the chooseType registration; a change there marks bit 0 and requests a
                // rebind.
                return onChangeModelChooseType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChooseType(androidx.databinding.ObservableField<java.lang.Integer> ModelChooseType, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel keeps the pass consistent if setModel runs at the same time.
        com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan model = mModel;
        java.lang.Integer modelChooseTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelChooseType = null;
        boolean modelChooseTypeIsZero = false;
        boolean modelChooseTypeIsOne = false;
        java.lang.Object tvExpertBackground = null;
        java.lang.String tvExpertTextColor = null;
        java.lang.Object tvPlanBackground = null;
        java.lang.String tvPlanTextColor = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.chooseType
                    modelChooseType = model.getChooseType();
                }
                // Re-points slot 0 at the current chooseType, or only drops the old listener when
                // it is null.
                updateRegistration(0, modelChooseType);


                if (modelChooseType != null) {
                    // read model.chooseType.get()
                    modelChooseTypeGet = modelChooseType.get();
                }


                // read model.chooseType.get() == 0
                modelChooseTypeIsZero = ((androidx.databinding.ViewDataBinding.safeUnbox(modelChooseTypeGet)) == (0));
                // read model.chooseType.get() == 1
                modelChooseTypeIsOne = ((androidx.databinding.ViewDataBinding.safeUnbox(modelChooseTypeGet)) == (1));
            // These bits are set only on the local copy. The checks below test only 0x7 and 0x4,
            // so they do not change what gets applied.
            if((dirtyFlags & 0x7L) != 0) {
                // A null model or a null value unboxes to 0, so isZero is true and isOne is false
                // in that case.
                if(modelChooseTypeIsZero) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelChooseTypeIsOne) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }


                // the unselected tab gets a plain grey look, the selected one the tab drawable
                tvExpertBackground = ((modelChooseTypeIsZero) ? ("#EEEEEE") : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpert.getContext(), R.drawable.bg_choose_tab)));
                // Worked example: with chooseType 0, tvExpert gets "#EEEEEE" and "#616161", while
                // tvPlan gets the bg_choose_tab drawable and "#E44331". With 1, the two tabs are
                // reversed. With any other value, such as 2, both tabs get the drawable and
                // "#E44331".
                tvExpertTextColor = ((modelChooseTypeIsZero) ? ("#616161") : ("#E44331"));
                // The background slot holds either a colour string or a Drawable, so its type is
                // Object.
                tvPlanBackground = ((modelChooseTypeIsOne) ? ("#EEEEEE") : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPlan.getContext(), R.drawable.bg_choose_tab)));
                tvPlanTextColor = ((modelChooseTypeIsOne) ? ("#616161") : ("#E44331"));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the computed background and colour through the base library's binding
            // helpers.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.tvExpert, tvExpertBackground);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvExpert, tvExpertTextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.tvPlan, tvPlanBackground);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvPlan, tvPlanTextColor);
        }
        // Listeners are attached only on a full invalidate. A new model does not need them
        // re-attached, because each click reads mModel when it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvExpert.setOnClickListener(mCallback98);
            this.tvPlan.setOnClickListener(mCallback97);
        }
    }
    /**
     * The source id tells which callback fired: 1 for tvPlan and 2 for tvExpert.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan model = mModel;



                // The model is copied into a local before the null test, so a concurrent setModel
                // cannot change it between the check and the call. With a null model the tap does
                // nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A tap on tvExpert asks the model for type 1.
                    model.setType(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.kh.redball.views.home.missBackPlan.model.ModelActivityMissBackPlan model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A tap on tvPlan asks the model for type 0.
                    model.setType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.chooseType
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
