/*
 * Keeps the fragment_score_collection views in step with a ModelFragmentScopeCollection through a
 * bit mask of pending work. setModel, invalidateAll and the change callbacks for the model's
 * chooseType and isLogin fields each set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the mask, recomputes only the values whose bits are set, and pushes them to the
 * views. matchType decides cardTabs, isLogin feeds two containers opposite flags, and chooseType
 * sets the background and text colour of tvExpert and tvPlan. Clicks on those two TextViews return
 * through _internalCallbackOnClick, which calls setType on the current model.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentScoreCollectionBindingImpl extends FragmentScoreCollectionBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 6 and 7 of the
        // bindings array; slots 0 to 5 hold the bound views located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_result, 6);
        sViewsWithIds.put(R.id.stv_login, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the isLogin value itself, while mboundView5 receives its negation, so the two
     * containers always get opposite flags.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final com.kh.redball.generated.callback.OnClickListener mCallback124;
    /**
     * mCallback124 carries source id 1 and is installed on tvPlan; mCallback125 carries id 2 and
     * is installed on tvExpert; both route clicks to _internalCallbackOnClick.
     */
    private final com.kh.redball.generated.callback.OnClickListener mCallback125;

    public FragmentScoreCollectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an 8-slot array indexed by the layout
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 watches model.chooseType and 1 watches model.isLogin, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the lookup tags mapBindings relied on; setRootTag then marks the root so this
        // binding can be found again from the view.
        this.cardTabs.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvExpert.setTag(null);
        this.tvPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view field and listener is assigned before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside every mask tested in executeBindings
                // (0xc, 0xd, 0xe, 0x8), so all views are rebound and the click listeners attached;
                // assigning instead of OR-ing is harmless because 0x8 already covers the partial
                // bits.
                mDirtyFlags = 0x8L;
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
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeCollection Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model. It lies in masks 0xc, 0xd and 0xe, so matchType,
            // chooseType and isLogin are all re-read. It is outside 0x8, so the click listeners
            // are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the
        // superclass request a rebind, returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChooseType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChooseType(androidx.databinding.ObservableField<java.lang.Integer> ModelChooseType, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its value is set; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies only in masks 0xd and 0xf, so a chooseType change recomputes just the
                // tab backgrounds and colours.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 lies in 0xe but not 0xd or 0xc, so an isLogin change only re-evaluates the
                // two login-dependent containers.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a change arriving during this pass sets
            // fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.scope.model.ModelFragmentScopeCollection model = mModel;
        boolean modelMatchTypeZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelChooseType = null;
        java.lang.Integer modelChooseTypeGetValue = null;
        int modelChooseTypeGetValue2 = 0;
        boolean modelChooseTypeExpert = false;
        boolean modelChooseTypePlan = false;
        java.lang.Object modelTvExpertBg = null;
        java.lang.String modelTvExpertTextColor = null;
        java.lang.Object modelTvPlanBg = null;
        java.lang.String modelTvPlanTextColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsLogin = null;
        java.lang.Boolean modelIsLoginGetValue = null;
        boolean modelIsLoginGetValue1 = false;
        boolean modelIsLoginGetValueJavaLangObjectNull = false;

        // Values are computed only for groups whose bits are set; other groups keep their defaults
        // and their views are not touched below.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    int modelMatchType = 0;
                    // A null model reads as matchType 0, so cardTabs receives true.
                    if (model != null) {
                        // read model.matchType
                        modelMatchType = model.getMatchType();
                    }
                    // read model.matchType == 0
                    modelMatchTypeZero = modelMatchType == 0;
                }

            // Example: chooseType is set to 1, so only bit 0x1 is set and this block alone runs.
            // The expert check is false and the plan check true. tvExpert gets drawable
            // bg_choose_tab and text "#E44331", while tvPlan gets "#EEEEEE" and "#616161". For any
            // value other than 0 or 1, both tabs get the drawable and "#E44331".
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.chooseType
                    modelChooseType = model.getChooseType();
                }

                // Points observer slot 0 at the current chooseType field, dropping any earlier
                // one; a null field leaves the slot empty.
                updateRegistration(0, modelChooseType);


                // A null field or a null value unboxes to 0 through safeUnbox, which selects the
                // expert-side state.
                if (modelChooseType != null) {
                    // read model.chooseType.get()
                    modelChooseTypeGetValue = modelChooseType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.chooseType.get())
                modelChooseTypeGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseTypeGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.chooseType.get()) == 0
                modelChooseTypeExpert = (modelChooseTypeGetValue2) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.chooseType.get()) == 1
                modelChooseTypePlan = (modelChooseTypeGetValue2) == (1);
                // Records in the local copy which side each tab ternary takes: 0xa0 or 0x50 for
                // the expert check, 0xa00 or 0x500 for the plan check.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelChooseTypeExpert) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelChooseTypePlan) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                // read model.chooseType.get() == 0 ? "#EEEEEE" : @drawable/bg_choose_tab
                modelTvExpertBg = ((modelChooseTypeExpert) ? ((java.lang.Object) "#EEEEEE") : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpert.getContext(), R.drawable.bg_choose_tab)));
                // read model.chooseType.get() == 0 ? "#616161" : "#E44331"
                modelTvExpertTextColor = ((modelChooseTypeExpert) ? ("#616161") : ("#E44331"));
                // read model.chooseType.get() == 1 ? "#EEEEEE" : @drawable/bg_choose_tab
                modelTvPlanBg = ((modelChooseTypePlan) ? ((java.lang.Object) "#EEEEEE") : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPlan.getContext(), R.drawable.bg_choose_tab)));
                // read model.chooseType.get() == 1 ? "#616161" : "#E44331"
                modelTvPlanTextColor = ((modelChooseTypePlan) ? ("#616161") : ("#E44331"));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.isLogin
                    modelIsLogin = model.isLogin();
                }

                // Points observer slot 1 at isLogin; a null model, field or value unboxes to
                // false, giving mboundView1 false and mboundView5 true.
                updateRegistration(1, modelIsLogin);


                if (modelIsLogin != null) {
                    // read model.isLogin.get()
                    modelIsLoginGetValue = modelIsLogin.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLogin.get())
                modelIsLoginGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoginGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isLogin.get())
                modelIsLoginGetValueJavaLangObjectNull = !modelIsLoginGetValue1;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // matchType is read directly and not observed, so the card is refreshed only by a new
            // model or a full refresh.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.cardTabs, modelMatchTypeZero);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelIsLoginGetValue1);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, modelIsLoginGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The background is either a colour string or a Drawable, which is why both background
            // values are typed as Object.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.tvExpert, modelTvExpertBg);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvExpert, modelTvExpertTextColor);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.viewBg(this.tvPlan, modelTvPlanBg);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvPlan, modelTvPlanTextColor);
        }
        // Installed only on a full refresh; tvExpert gets source id 2, which calls setType(1), and
        // tvPlan gets source id 1, which calls setType(0).
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvExpert.setOnClickListener(mCallback125);
            this.tvPlan.setOnClickListener(mCallback124);
        }
    }

    /**
     * Called by the click relays with their source id; mModel is read at click time, so a later
     * setModel changes what clicks act on, and a null model makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                com.kh.redball.views.scope.model.ModelFragmentScopeCollection model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source id 1 is the tvPlan click.
                    model.setType(0);
                }
                break;
            }
            case 2: {
                // model
                com.kh.redball.views.scope.model.ModelFragmentScopeCollection model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source id 2 is the tvExpert click.
                    model.setType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
