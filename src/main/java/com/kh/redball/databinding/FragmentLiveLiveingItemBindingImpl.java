/*
 * Fills one live room cell from a BeanLiveV2: a cover image, an expert avatar and four texts for
 * expert name, room name, status and viewer count. setModel stores the bean, sets flag 0x1 and
 * requests a rebind. invalidateAll sets flag 0x2. executeBindings copies and clears the flags
 * under the lock, and when either flag is set it reads six getters and hands the values to base
 * library helpers. No observable fields are registered, so later changes inside the bean show only
 * after another setModel or invalidateAll.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class FragmentLiveLiveingItemBindingImpl extends FragmentLiveLiveingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The array holds 10 slots. Slots 0 to 6 come from binding tags and higher slots from
        // these ids, with slot 8 becoming flAdContainer and slot 9 becoming llWhiteContent.
        sViewsWithIds.put(R.id.base_rootView, 7);
        sViewsWithIds.put(R.id.fl_ad_container, 8);
        sViewsWithIds.put(R.id.ll_white_content, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLiveLiveingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveLiveingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 0 baseRootView, 1 imageView3 (the cover), 2 tvLiveName, 3 ivAvatar, 4
        // tvExpertName, 5 tvLiveStatus and 6 tvViewers. The base constructor takes them in field
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the seven views found by binding tags.
        this.baseRootView.setTag(null);
        this.imageView3.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvExpertName.setTag(null);
        this.tvLiveName.setTag(null);
        this.tvLiveStatus.setTag(null);
        this.tvViewers.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 with 0x2. Both pass the 0x3 test, so the bean is
                // reread either way.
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
        // Id 12 is the model variable, and other ids return false without touching the binding. A
        // value that is not a BeanLiveV2 makes the cast throw.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanLiveV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.data.BeanLiveV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered, so no callback reaches this switch and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setModel arriving during this pass sets 0x1 again
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so all six getters use the same bean even if setModel
        // runs during the pass.
        com.kh.redball.data.BeanLiveV2 model = mModel;
        java.lang.String modelFormattedCoverUrl = null;
        java.lang.String modelLiveName = null;
        java.lang.String modelFormattedExpertAvatar = null;
        java.lang.String modelDisplayExpertName = null;
        java.lang.String modelLiveStatusStr = null;
        java.lang.String modelCurrentLiveNumStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all six values stay null and are still passed to the helpers
                // below.
                if (model != null) {
                    // read model.formattedCoverUrl
                    modelFormattedCoverUrl = model.getFormattedCoverUrl();
                    // read model.liveName
                    modelLiveName = model.getLiveName();
                    // read model.formattedExpertAvatar
                    modelFormattedExpertAvatar = model.getFormattedExpertAvatar();
                    // read model.displayExpertName
                    modelDisplayExpertName = model.getDisplayExpertName();
                    // read model.liveStatusStr
                    modelLiveStatusStr = model.getLiveStatusStr();
                    // read model.currentLiveNumStr
                    modelCurrentLiveNumStr = model.getCurrentLiveNumStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.imageView3, modelFormattedCoverUrl);
            // The avatar goes through baseSrcHead while the cover goes through baseSrc, so the two
            // images use different helpers.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.ivAvatar, modelFormattedExpertAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvExpertName, modelDisplayExpertName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvLiveName, modelLiveName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvLiveStatus, modelLiveStatusStr);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvViewers, modelCurrentLiveNumStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
