/*
 * Concrete binding for activity_ball_team_detail that keeps the team header in step with the
 * model. A long mask records what changed. Bit 0x1 means the isCollection observable changed and
 * 0x2 means the bean observable changed; both are set from onFieldChange. Bit 0x4 means setModel
 * replaced the model, and 0x8 comes from invalidateAll. executeBindings takes and clears the mask,
 * then re-reads only the observables a set bit touches. It re-registers for changes on them, and
 * writes the logo, English and Chinese names, collection icon and click listener. A click on the
 * collection icon reaches _internalCallbackOnClick, which calls model.collection() when a model is
 * set.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.kh.redball.R;

public class ActivityBallTeamDetailBindingImpl extends ActivityBallTeamDetailBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only id-only views are listed, at slots 5 to 9. Slots 0 to 4 are the root and the four
        // views that receive values or listeners.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public ActivityBallTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9, the highest being vp_main at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBallTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order. textView29 comes from slot 3 and
        // textView30 from slot 2, and imageView14 is slot 1.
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
        // Tags are cleared only on the root and the four views that executeBindings writes to.
        this.imageView14.setTag(null);
        this.ivCollection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone; since 0x8 is part of both 0xd and 0xe, the first pass still
                // binds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 belongs to both 0xd and 0xe, so a new model refreshes the collection icon and
            // the team fields together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 matches updateRegistration(0, ...) for isCollection and id 1 matches
            // updateRegistration(1, ...) for bean. Swapping them would set the wrong dirty bit.
            case 0 :
                return onChangeModelIsCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBean((androidx.databinding.ObservableField<com.kh.redball.data.BasketballTeamVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCollection(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsCollection, int fieldId) {
        // ObservableField.set reports BR._all. Returning true lets ViewDataBinding schedule a
        // rebind with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBean(androidx.databinding.ObservableField<com.kh.redball.data.BasketballTeamVo> ModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsCollectionGet = false;
        java.lang.String modelBeanTeamLogo = null;
        java.lang.String modelBeanNameEn = null;
        java.lang.String modelBeanNameZh = null;
        android.graphics.drawable.Drawable ivCollectionAndroidDrawableCollection_yesIvCollectionAndroidDrawableCollection_no = null;
        com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.BasketballTeamVo> modelBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCollectionGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsCollection = null;
        com.kh.redball.data.BasketballTeamVo modelBeanGet = null;

        // 0xf is the union of the four event bits; with none set, no model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a mask of 0x1 after isCollection.set(true) enters
            // here but skips the 0xe block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isCollection
                        modelIsCollection = model.isCollection();
                    }
                    // Registers this binding on the current isCollection observable, replacing the
                    // earlier one; passing null when the model or field is absent drops it.
                    updateRegistration(0, modelIsCollection);


                    if (modelIsCollection != null) {
                        // read model.isCollection.get()
                        modelIsCollectionGet = modelIsCollection.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCollection.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsCollectionGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCollectionGet);
                // safeUnbox turns a null Boolean into false. So a null model, a null field or a
                // null value shows collection_no, and true shows collection_yes.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsCollectionGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCollection.get()) ? @drawable/collection_yes : @drawable/collection_no
                    ivCollectionAndroidDrawableCollection_yesIvCollectionAndroidDrawableCollection_no = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollection.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelIsCollectionGet ? R.drawable.collection_yes : R.drawable.collection_no);
            }
            // 0xe is 0x2|0x4|0x8, so a bean change alone refreshes the logo and names without
            // touching the icon.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.bean
                        modelBean = model.getBean();
                    }
                    // Local id 1 receives bean change events through onChangeModelBean.
                    updateRegistration(1, modelBean);


                    if (modelBean != null) {
                        // read model.bean.get()
                        modelBeanGet = modelBean.get();
                    }


                    // With no bean, the logo and both names stay null and are still passed to the
                    // views below.
                    if (modelBeanGet != null) {
                        // read model.bean.get().nameEn
                        modelBeanNameEn = modelBeanGet.getNameEn();
                        // read model.bean.get().nameZh
                        modelBeanNameZh = modelBeanGet.getNameZh();
                        // read model.bean.get().teamLogo
                        modelBeanTeamLogo = modelBeanGet.getTeamLogo();
                    }
            }
        }
        // The views are written after all reads, and only for the bits that triggered the matching
        // reads.
        if ((dirtyFlags & 0xeL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView14, modelBeanTeamLogo);
            // The English name goes to textView29 and the Chinese name to textView30.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView29, modelBeanNameEn);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView30, modelBeanNameZh);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.ivCollection, ivCollectionAndroidDrawableCollection_yesIvCollectionAndroidDrawableCollection_no);
        }
        // The listener is attached only on passes that include 0x8, which invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCollection.setOnClickListener(mCallback137);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, not when the listener was attached, so a model
        // set later still receives clicks.
        com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // sourceId is not checked because this binding has only one click callback.
            model.collection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
