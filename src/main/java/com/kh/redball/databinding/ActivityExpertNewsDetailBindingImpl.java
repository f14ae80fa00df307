/*
 * Fills the expert news detail screen from a ModelActivityNewsDetail. The avatar, author name,
 * creation time, title and HTML content all come from the single observable field beanNew. Dirty
 * bits are 0x1 for beanNew, 0x2 for the model and 0x4 for full invalidation. setModel and
 * onChangeModelBeanNew only set bits and request a rebind, and executeBindings consumes them. The
 * title view also gets a bold setting, applied only on full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExpertNewsDetailBindingImpl extends ActivityExpertNewsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the constructor reads every slot of the 7-entry bindings array directly,
        // including slot 6 for the title bar root, which may be null.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.kh.redball.views.custom.MyHtmlTextView mboundView5;

    public ActivityExpertNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExpertNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, beanNew under local id 0, can be registered; imageView29 and textView74
        // sit in slots 1 and 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView29.setTag(null);
        // the title bar is bound from its root view when present
        Object mboundView0Root = bindings[6];
        this.mboundView0 = mboundView0Root != null ? com.kh.redball.databinding.CommonTitleBinding.bind((View) mboundView0Root) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.kh.redball.views.custom.MyHtmlTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView74.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first executeBindings sees 0x4 and both the data
        // block and the bold block run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both 0x7 tests and the 0x4 test, so a full pass rereads beanNew
                // and reapplies bold.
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
        // Accepts only variable id 12, the id setModel reports; other ids return false, and a
        // non-null value of another type fails the cast.
        if (12 == variableId) {
            setModel((com.kh.redball.views.expert.model.ModelActivityNewsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.expert.model.ModelActivityNewsDetail Model) {
        // Bit 0x2 falls inside mask 0x7, so the next pass rereads beanNew from the new model and
        // moves the registration to it.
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
                return onChangeModelBeanNew((androidx.databinding.ObservableField<com.kh.redball.data.BeanExpertNews>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBeanNew(androidx.databinding.ObservableField<com.kh.redball.data.BeanExpertNews> ModelBeanNew, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and causes no rebind.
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
        // Copying and clearing under the lock means a change during the pass leaves a fresh bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBeanNewGetTitle = null;
        java.lang.String modelBeanNewGetCreatedAt = null;
        java.lang.String modelBeanNewGetContent = null;
        com.kh.redball.data.BeanExpert modelBeanNewGetExpertVo = null;
        com.kh.redball.data.BeanExpertNews modelBeanNewGet = null;
        com.kh.redball.views.expert.model.ModelActivityNewsDetail Model = mModel;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanExpertNews> ModelBeanNew = null;
        java.lang.String modelBeanNewGetExpertVoAvatar = null;
        java.lang.String modelBeanNewGetExpertVoName = null;

        // Any of the three bits rereads the whole chain Model, beanNew, BeanExpertNews, expertVo.
        // A null at any step leaves the later values null; for example, a news item without
        // expertVo still shows title, time and content but passes null avatar and name.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (Model != null) {
                        // read Model.beanNew
                        ModelBeanNew = Model.getBeanNew();
                    }
                    // With a null model, the null argument drops any earlier registration, so a
                    // replaced model's field no longer triggers rebinds.
                    updateRegistration(0, ModelBeanNew);


                    if (ModelBeanNew != null) {
                        // read Model.beanNew.get()
                        modelBeanNewGet = ModelBeanNew.get();
                    }


                    if (modelBeanNewGet != null) {
                        // read Model.beanNew.get().title
                        modelBeanNewGetTitle = modelBeanNewGet.getTitle();
                        // read Model.beanNew.get().createdAt
                        modelBeanNewGetCreatedAt = modelBeanNewGet.getCreatedAt();
                        // read Model.beanNew.get().content
                        modelBeanNewGetContent = modelBeanNewGet.getContent();
                        // read Model.beanNew.get().expertVo
                        modelBeanNewGetExpertVo = modelBeanNewGet.getExpertVo();
                    }


                    if (modelBeanNewGetExpertVo != null) {
                        // read Model.beanNew.get().expertVo.avatar
                        modelBeanNewGetExpertVoAvatar = modelBeanNewGetExpertVo.getAvatar();
                        // read Model.beanNew.get().expertVo.name
                        modelBeanNewGetExpertVoName = modelBeanNewGetExpertVo.getName();
                    }
        }
        // Uses the same mask as the read block, so every value written here was just read; all
        // five views are refreshed together even when one value changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.imageView29, modelBeanNewGetExpertVoAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelBeanNewGetCreatedAt);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelBeanNewGetTitle);
            // The content goes to the MyHtmlTextView through baseWebText rather than baseText.
            com.kh.redball.base.ExpandsKt.baseWebText(this.mboundView5, modelBeanNewGetContent);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView74, modelBeanNewGetExpertVoName);
        }
        // The constant true is applied only on full invalidation, so replacing the model or the
        // news item does not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseBlod(this.mboundView4, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
