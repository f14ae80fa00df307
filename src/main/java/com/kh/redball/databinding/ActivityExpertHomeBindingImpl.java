/*
 * Binds the expert home screen to a ModelActivityExpertHome. The views are mapped into 31 slots,
 * and changes are tracked as bits in mDirtyFlags. Each rebind reads the model's observable fields
 * and pushes text and boolean states onto the views. setModel and the seven onChangeModel handlers
 * only set bits and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bits 0x1 to 0x40 belong to observable fields 0 to 6,
 * 0x80 to the model itself and 0x100 to a full invalidation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Implements the callback Listener interface so the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityExpertHomeBindingImpl extends ActivityExpertHomeBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 14 to 30. Slots 0 to 13 are the
        // fourteen views whose tags the constructor clears, which together give the array size of
        // 31 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_expert_top_background, 14);
        sViewsWithIds.put(R.id.expert_scroll_layer, 15);
        sViewsWithIds.put(R.id.expert_content, 16);
        sViewsWithIds.put(R.id.appbarLayout, 17);
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.expert_header_info_card, 19);
        sViewsWithIds.put(R.id.textView271, 20);
        sViewsWithIds.put(R.id.ll_expert_header_actions, 21);
        sViewsWithIds.put(R.id.constraintLayout, 22);
        sViewsWithIds.put(R.id.ll_expert_header_below_intro, 23);
        sViewsWithIds.put(R.id.iv_fans_group_entry_icon, 24);
        sViewsWithIds.put(R.id.tv_live_preview_title, 25);
        sViewsWithIds.put(R.id.ivHead, 26);
        sViewsWithIds.put(R.id.tb_top, 27);
        sViewsWithIds.put(R.id.vp_main, 28);
        sViewsWithIds.put(R.id.expert_toolbar_container, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 9 has no public field in the base class, so it is held here; executeBindings writes the
     * fans group count text into it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener carries the source id given in the constructor, mCallback56 to mCallback59
     * holding ids 1 to 4, and _internalCallbackOnClick switches on that id rather than on the
     * field name.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;

    public ActivityExpertHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 31-slot array, using sViewsWithIds
        // for the id-only views; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityExpertHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables this binding can register, matching local ids 0 to 6
        // in onFieldChange. Each cast must match the slot its view was mapped to, so moving a view
        // in the layout needs the same index change here.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (com.kh.redball.views.LiveAvatarView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.kh.redball.base.CenteredTitleToolbar) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            );
        // The tags that located these views are cleared now that each view is held in a field.
        this.btnLiveReserveBook.setTag(null);
        this.btnLiveReserveDone.setTag(null);
        this.btnPrivateMessage.setTag(null);
        this.layoutFansGroupEntry.setTag(null);
        this.layoutLivePreview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stvExpertFollow.setTag(null);
        this.superTextView.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView2711.setTag(null);
        this.tvLivePreviewInfo.setTag(null);
        this.tvRemark.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field and listener exists, so the first executeBindings sees
        // 0x100 and attaches the listeners. It also replaces the all-ones starting value of
        // mDirtyFlags, which the field initializer set before this constructor body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone makes every block in executeBindings run,
                // because each test mask there includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits, including bits set by observable changes that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched. A
        // non-null value of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setModel((com.kh.redball.views.expert.model.ModelActivityExpertHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.expert.model.ModelActivityExpertHome Model) {
        // Stores the model without reading it. Bit 0x80 is in every field mask of executeBindings,
        // so the next pass rereads all seven fields from the new model and moves each registration
        // to them. A null model sends null text and false to every view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration in executeBindings, and the return value says whether the change
        // should cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowFansGroupEntry((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBeanExpertV2((androidx.databinding.ObservableField<com.kh.redball.data.BeanExpertV2>) object, fieldId);
            case 2 :
                return onChangeModelFansGroupCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelHasFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelShowLivePreview((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelLiveReserveDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLivePreviewInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets 1 << n for its local id n, so id 0 sets 0x1 and id 6 sets 0x40. Only
     * fieldId 0 marks the bit; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeModelShowFansGroupEntry(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowFansGroupEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanExpertV2(androidx.databinding.ObservableField<com.kh.redball.data.BeanExpertV2> ModelBeanExpertV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFansGroupCountText(androidx.databinding.ObservableField<java.lang.String> ModelFansGroupCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasFollow(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowLivePreview(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLivePreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLiveReserveDone(androidx.databinding.ObservableField<java.lang.Boolean> ModelLiveReserveDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLivePreviewInfoText(androidx.databinding.ObservableField<java.lang.String> ModelLivePreviewInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If setModel runs during this pass, the new model is
        // picked up by the rebind its 0x80 bit requests.
        com.kh.redball.views.expert.model.ModelActivityExpertHome Model = mModel;
        java.lang.String modelBeanExpertV2Introduce = null;
        java.lang.String modelBeanExpertV2Tag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowFansGroupEntry = null;
        com.kh.redball.data.BeanExpertV2 modelBeanExpertV2Get = null;
        boolean modelHasFollow = false;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanExpertV2> ModelBeanExpertV2 = null;
        java.lang.String modelLivePreviewInfoText = null;
        boolean modelLiveReserveDone = false;
        boolean modelShowFansGroupEntryGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelLivePreviewInfoText1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLiveReserveDone1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelHasFollow1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowLivePreview = null;
        java.lang.String modelBeanExpertV2NickName = null;
        boolean modelHasFollowGetBooleanInverse = false;
        boolean modelShowLivePreviewGet = false;
        java.lang.String modelFansGroupCountText = null;
        java.lang.String modelBeanExpertV2FormattedFansCount = null;
        boolean modelLiveReserveDoneGetBooleanInverse = false;
        androidx.databinding.ObservableField<java.lang.String> modelFansGroupCountText1 = null;

        // 0x1ff is the union of all nine bits. Each inner mask combines one field bit with 0x80
        // and 0x100; for example, 0x181 = 0x100 | 0x80 | 0x1. A field is therefore reread when it
        // changed, when the model was replaced, or on full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (Model != null) {
                        // read Model.showFansGroupEntry
                        modelShowFansGroupEntry = Model.getShowFansGroupEntry();
                    }
                    // Registering under local id 0 makes a later change of this field reach
                    // onFieldChange case 0. With a null model, the null argument drops any earlier
                    // registration.
                    updateRegistration(0, modelShowFansGroupEntry);


                    // safeUnbox turns a null Boolean into false, so a field holding null counts as
                    // false.
                    if (modelShowFansGroupEntry != null) {
                        // read Model.showFansGroupEntry.get()
                        modelShowFansGroupEntryGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowFansGroupEntry.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (Model != null) {
                        // read Model.beanExpertV2
                        ModelBeanExpertV2 = Model.getBeanExpertV2();
                    }
                    // All four texts come from one BeanExpertV2. If the field holds null, each of
                    // them stays null and all four text views receive null.
                    updateRegistration(1, ModelBeanExpertV2);


                    if (ModelBeanExpertV2 != null) {
                        // read Model.beanExpertV2.get()
                        modelBeanExpertV2Get = ModelBeanExpertV2.get();
                    }


                    if (modelBeanExpertV2Get != null) {
                        // read Model.beanExpertV2.get().nickName
                        modelBeanExpertV2NickName = modelBeanExpertV2Get.getNickName();
                        // read Model.beanExpertV2.get().formattedFansCount
                        modelBeanExpertV2FormattedFansCount = modelBeanExpertV2Get.getFormattedFansCount();
                        // read Model.beanExpertV2.get().introduce
                        modelBeanExpertV2Introduce = modelBeanExpertV2Get.getIntroduce();
                        // read Model.beanExpertV2.get().tag
                        modelBeanExpertV2Tag = modelBeanExpertV2Get.getTag();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (Model != null) {
                        // read Model.fansGroupCountText
                        modelFansGroupCountText1 = Model.getFansGroupCountText();
                    }
                    updateRegistration(2, modelFansGroupCountText1);


                    if (modelFansGroupCountText1 != null) {
                        // read Model.fansGroupCountText.get()
                        modelFansGroupCountText = modelFansGroupCountText1.get();
                    }
            }
            // With hasFollow null, modelHasFollow keeps its default false and its inverse becomes
            // true, so stvExpertFollow receives true and superTextView false.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (Model != null) {
                        // read Model.hasFollow
                        modelHasFollow1 = Model.getHasFollow();
                    }
                    updateRegistration(3, modelHasFollow1);


                    if (modelHasFollow1 != null) {
                        // read Model.hasFollow.get()
                        modelHasFollow = androidx.databinding.ViewDataBinding.safeUnbox(modelHasFollow1.get());
                    }


                    // read !Model.hasFollow.get()
                    modelHasFollowGetBooleanInverse = !(modelHasFollow);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (Model != null) {
                        // read Model.showLivePreview
                        modelShowLivePreview = Model.getShowLivePreview();
                    }
                    updateRegistration(4, modelShowLivePreview);


                    if (modelShowLivePreview != null) {
                        // read Model.showLivePreview.get()
                        modelShowLivePreviewGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLivePreview.get());
                    }
            }
            // The book and done buttons receive opposite values: liveReserveDone = true gives
            // btnLiveReserveBook false and btnLiveReserveDone true.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (Model != null) {
                        // read Model.liveReserveDone
                        modelLiveReserveDone1 = Model.getLiveReserveDone();
                    }
                    updateRegistration(5, modelLiveReserveDone1);


                    if (modelLiveReserveDone1 != null) {
                        // read Model.liveReserveDone.get()
                        modelLiveReserveDone = androidx.databinding.ViewDataBinding.safeUnbox(modelLiveReserveDone1.get());
                    }


                    // read !Model.liveReserveDone.get()
                    modelLiveReserveDoneGetBooleanInverse = !(modelLiveReserveDone);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (Model != null) {
                        // read Model.livePreviewInfoText
                        modelLivePreviewInfoText1 = Model.getLivePreviewInfoText();
                    }
                    updateRegistration(6, modelLivePreviewInfoText1);


                    if (modelLivePreviewInfoText1 != null) {
                        // read Model.livePreviewInfoText.get()
                        modelLivePreviewInfoText = modelLivePreviewInfoText1.get();
                    }
            }
        }
        // Listeners are set only on full invalidation. setModel does not reattach them, because
        // each callback reads mModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLiveReserveBook.setOnClickListener(mCallback59);
            this.btnPrivateMessage.setOnClickListener(mCallback56);
            this.stvExpertFollow.setOnClickListener(mCallback58);
            this.superTextView.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The helper receives the inverted flag, so the reserve button that triggers
            // onLiveReserveClick gets true only while the reservation is not done.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.btnLiveReserveBook, modelLiveReserveDoneGetBooleanInverse);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.btnLiveReserveDone, modelLiveReserveDone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.layoutFansGroupEntry, modelShowFansGroupEntryGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.layoutLivePreview, modelShowLivePreviewGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Written through TextViewBindingAdapter, which receives the possibly null count text
            // read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelFansGroupCountText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // stvExpertFollow, whose click calls follow, gets !hasFollow, and superTextView, whose
            // click calls cancelFollow, gets hasFollow, so exactly one of the pair receives true.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.stvExpertFollow, modelHasFollowGetBooleanInverse);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.superTextView, modelHasFollow);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // All four texts are written together whenever bit 0x2, 0x80 or 0x100 is set, even if
            // only one property of the bean differs.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView26, modelBeanExpertV2NickName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView27, modelBeanExpertV2Tag);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.textView2711, modelBeanExpertV2FormattedFansCount);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.tvRemark, modelBeanExpertV2Introduce);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivePreviewInfo, modelLivePreviewInfoText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kh.redball.views.expert.model.ModelActivityExpertHome Model = mModel;
        // The source ids come from the constructor: 1 is btnPrivateMessage, 2 superTextView, 3
        // stvExpertFollow and 4 btnLiveReserveBook. With no model, or with any other id, a click
        // does nothing.
        switch (sourceId) {
            case 1: {
                if (Model != null) {
                    Model.onPrivateMessageClick();
                }
                break;
            }
            case 2: {
                if (Model != null) {
                    Model.cancelFollow();
                }
                break;
            }
            case 3: {
                if (Model != null) {
                    Model.follow();
                }
                break;
            }
            case 4: {
                if (Model != null) {
                    Model.onLiveReserveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
