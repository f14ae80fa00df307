/*
 * Binds a football team detail screen to a ModelActivityFootBallTeamDetail. It shows the team
 * logo, the English and Chinese names, and a collection icon whose click calls the model's
 * collection(). Each change is recorded as a bit in mDirtyFlags: setModel, invalidateAll and the
 * two observable-field callbacks set bits and request a rebind, and executeBindings later takes
 * and clears the bits under the lock and updates only the views those bits reach. The model's bean
 * and isCollected fields are registered as local fields 0 and 1, so their changes arrive through
 * onFieldChange. The click listener is attached only on a full invalidation, which the constructor
 * performs.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityFootballTeamDetailBindingImpl extends ActivityFootballTeamDetailBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views without binding expressions to their slots in the bindings array,
     * filling slots 5 to 9; slot 0 is the root and slots 1 to 4 are the views whose tags are
     * cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctbar, 5);
        sViewsWithIds.put(R.id.imageView13, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tab_recommend_plan, 8);
        sViewsWithIds.put(R.id.vp_main, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings fills a ten-slot array, indices 0 to 9, one past the highest index in
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityFootballTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFootballTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observable registered in executeBindings: index
        // 0 for model.bean and index 1 for model.isCollected().
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Tags on the bound views are cleared once the views are held in fields; the root is
        // tagged separately by setRootTag below.
        this.imageView14.setTag(null);
        this.ivCollection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings runs every branch, including attaching
        // mCallback78; setModel alone sets only 0x4, which never attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8; that bit falls
                // inside both the 0xd and 0xe masks, so every view is recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the value drops to zero only
            // when executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, the same id that setModel passes to notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelActivityFootBallTeamDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelActivityFootBallTeamDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so replacing the model refreshes the
            // logo, both names and the collection icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the bean field and 1 for
        // isCollected; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBean((androidx.databinding.ObservableField<com.kh.redball.data.FootballTeamVo>) object, fieldId);
            case 1 :
                return onChangeModelIsCollected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBean(androidx.databinding.ObservableField<com.kh.redball.data.FootballTeamVo> ModelBean, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass reruns the 0xd branch (logo and names)
                    // and skips the collection icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCollected(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsCollected, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xe branch, so toggling the collected state redraws
                    // ivCollection without re-reading the bean.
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
            // Copying and zeroing under the lock means changes that arrive while this method runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBeanFormattedTeamLogo = null;
        java.lang.String modelBeanGetJavaLangObjectNullModelBeanFormattedTeamLogoJavaLangObjectNull = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGetGetDrawableIvCollectionGetContextRComectionYesRComectionNo = null;
        com.kh.redball.data.FootballTeamVo modelBeanGet = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelActivityFootBallTeamDetail model = mModel;
        java.lang.String modelBeanNameZh = null;
        java.lang.String modelBeanGetJavaLangObjectNullModelBeanNameZhJavaLangObjectNull = null;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballTeamVo> modelBean = null;
        java.lang.String modelBeanNameEn = null;
        java.lang.String modelBeanGetJavaLangObjectNullModelBeanNameEnJavaLangObjectNull = null;
        java.lang.Boolean modelIsCollectedGet = null;
        boolean modelIsCollectedGetAndroidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsCollected = null;
        boolean modelBeanGetJavaLangObjectNull = false;

        // Mask 0xf covers the four source bits: 0x1 model.bean, 0x2 isCollected, 0x4 model and 0x8
        // full invalidation; the higher bits are set only inside this method.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the bean is re-read when it changed, when the model was
            // replaced, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.bean
                        modelBean = model.getBean();
                    }
                    // Called even when modelBean is null, so registration 0 always follows the
                    // current bean, including when there is none.
                    updateRegistration(0, modelBean);

                    if (modelBean != null) {
                        // read model.bean.get()
                        modelBeanGet = modelBean.get();
                    }

                    // read model.bean.get() != null
                    modelBeanGetJavaLangObjectNull = (modelBeanGet) != (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Marks which derived values to read: with a bean present, 0x20, 0x200 and
                    // 0x800 trigger reading the logo, nameEn and nameZh below; with no bean those
                    // reads are skipped.
                    if(modelBeanGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xe is 0x2|0x4|0x8, so the icon is recomputed when isCollected fires, when the model
            // changes, or when everything is invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isCollected()
                        modelIsCollected = model.isCollected();
                    }
                    updateRegistration(1, modelIsCollected);

                    if (modelIsCollected != null) {
                        // read model.isCollected().get()
                        modelIsCollectedGet = modelIsCollected.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCollected().get())
                    modelIsCollectedGetAndroidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCollectedGet);
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // falls back to collection_no; for example, a null model gives the collection_no
                // drawable.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(modelIsCollectedGetAndroidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCollected().get()) ? @drawable/collection_yes : @drawable/collection_no
                    androidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGetGetDrawableIvCollectionGetContextRComectionYesRComectionNo = ((modelIsCollectedGetAndroidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGet) ? (AppCompatResources.getDrawable(ivCollection.getContext(), R.drawable.collection_yes)) : (AppCompatResources.getDrawable(ivCollection.getContext(), R.drawable.collection_no)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // 0x20 is set only in the 0xd branch when the bean is non-null, so modelBeanGet
                // has been assigned whenever this runs.
                if (modelBeanGet != null) {
                    // read model.bean.get().formattedTeamLogo
                    modelBeanFormattedTeamLogo = modelBeanGet.getFormattedTeamLogo();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (modelBeanGet != null) {
                    // read model.bean.get().nameZh
                    modelBeanNameZh = modelBeanGet.getNameZh();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (modelBeanGet != null) {
                    // read model.bean.get().nameEn
                    modelBeanNameEn = modelBeanGet.getNameEn();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // With no bean, all three outputs become null; for example, model.bean holding
                // null yields a null logo, nameEn and nameZh, which are still passed to the views
                // below.
                modelBeanGetJavaLangObjectNullModelBeanFormattedTeamLogoJavaLangObjectNull = ((modelBeanGetJavaLangObjectNull) ? (modelBeanFormattedTeamLogo) : (null));
                modelBeanGetJavaLangObjectNullModelBeanNameEnJavaLangObjectNull = ((modelBeanGetJavaLangObjectNull) ? (modelBeanNameEn) : (null));
                modelBeanGetJavaLangObjectNullModelBeanNameZhJavaLangObjectNull = ((modelBeanGetJavaLangObjectNull) ? (modelBeanNameZh) : (null));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the reads, so these views are written only when
            // their inputs could have changed.
            BaseDataBindingExpandKt.baseSrc(this.imageView14, modelBeanGetJavaLangObjectNullModelBeanFormattedTeamLogoJavaLangObjectNull);
            BaseDataBindingExpandKt.baseText(this.textView29, modelBeanGetJavaLangObjectNullModelBeanNameEnJavaLangObjectNull);
            BaseDataBindingExpandKt.baseText(this.textView30, modelBeanGetJavaLangObjectNullModelBeanNameZhJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable is looked up through the icon's own context on each pass where any 0xe
            // bit is set.
            BaseDataBindingExpandKt.baseSrc(this.ivCollection, androidxDatabindingViewDataBindingSafeUnboxModelIsCollectedGetGetDrawableIvCollectionGetContextRComectionYesRComectionNo);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation; setModel alone does not reattach it, and the
            // handler needs no rebind because it reads mModel at click time.
            this.ivCollection.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.kh.redball.views.home.ballTeamDetail.model.ModelActivityFootBallTeamDetail model = mModel;


        // The model is read once into a local so the null check and the collection() call see the
        // same object even if setModel runs between them; a click before any model is set does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.collection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bean
        flag 1 (0x2L): model.isCollected()
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.bean.get() != null ? model.bean.get().formattedTeamLogo : null
        flag 5 (0x20L): model.bean.get() != null ? model.bean.get().formattedTeamLogo : null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.isCollected().get()) ? @drawable/collection_yes : @drawable/collection_no
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(model.isCollected().get()) ? @drawable/collection_yes : @drawable/collection_no
        flag 8 (0x100L): model.bean.get() != null ? model.bean.get().nameEn : null
        flag 9 (0x200L): model.bean.get() != null ? model.bean.get().nameEn : null
        flag 10 (0x400L): model.bean.get() != null ? model.bean.get().nameZh : null
        flag 11 (0x800L): model.bean.get() != null ? model.bean.get().nameZh : null
    flag mapping end*/
}
