/*
 * Binds a live-match talk screen's views to a ModelFragmentMatchLiveDetailTalk. On construction it
 * maps the inflated tree into a 38-slot array, hands the views to the superclass and schedules a
 * first full pass. Eight ObservableFields on the model, four texts and four show flags, are each
 * watched through a registration slot from 0 to 7; a change in slot n sets dirty bit 1<<n,
 * setModel sets 0x100 and invalidateAll sets 0x200. executeBindings takes and clears those bits,
 * re-reads only the field groups whose own bit, the model bit or the invalidate bit is set, and
 * then pushes text and VISIBLE/GONE values onto just the views that depend on them. Every read and
 * write of the dirty bits is synchronized on the binding itself.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Views that carry expressions sit at array slots 0–8, and views reached only by id sit at 9–37.
 */
public class FragmentMatchLiveDetailTalkBindingImpl extends FragmentMatchLiveDetailTalkBinding  {

    /**
     * No included sub-layouts, so this stays null and mapBindings walks this one tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills, here 9 to 37; index
        // 0 is the root and 1–8 are the expression-bound views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_announcements, 9);
        sViewsWithIds.put(R.id.tv_notify, 10);
        sViewsWithIds.put(R.id.iv_chat_notice_icon, 11);
        sViewsWithIds.put(R.id.iv_room_connecting_icon, 12);
        sViewsWithIds.put(R.id.fl_content, 13);
        sViewsWithIds.put(R.id.ll_history_top_products_row, 14);
        sViewsWithIds.put(R.id.fl_inline_top_products_panel, 15);
        sViewsWithIds.put(R.id.iv_inline_top_products_close, 16);
        sViewsWithIds.put(R.id.svg, 17);
        sViewsWithIds.put(R.id.ll_send_gift, 18);
        sViewsWithIds.put(R.id.ll_in_room, 19);
        sViewsWithIds.put(R.id.fl_continue_gift, 20);
        sViewsWithIds.put(R.id.iv_continue_gift_ring, 21);
        sViewsWithIds.put(R.id.tv_continue_gift, 22);
        sViewsWithIds.put(R.id.tv_continue_gift_count, 23);
        sViewsWithIds.put(R.id.ll_talk, 24);
        sViewsWithIds.put(R.id.container_inline_talk_input, 25);
        sViewsWithIds.put(R.id.et_inline_talk_input, 26);
        sViewsWithIds.put(R.id.btn_inline_talk_emoji, 27);
        sViewsWithIds.put(R.id.stv_gift, 28);
        sViewsWithIds.put(R.id.fl_zan, 29);
        sViewsWithIds.put(R.id.stv_zan, 30);
        sViewsWithIds.put(R.id.circular_progress_zan, 31);
        sViewsWithIds.put(R.id.stv_car, 32);
        sViewsWithIds.put(R.id.fl_mask, 33);
        sViewsWithIds.put(R.id.iv_mask_image, 34);
        sViewsWithIds.put(R.id.tv_empty_text, 35);
        sViewsWithIds.put(R.id.container_inline_emoji_picker, 36);
        sViewsWithIds.put(R.id.rv_inline_emoji_grid, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and puts each view at its slot in a new 38-element array (indices
     * 0–37), which the private constructor then unpacks.
     */
    public FragmentMatchLiveDetailTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots, matching cases 0–7 in onFieldChange;
        // the casts must line up with the superclass constructor's parameter order, so a change to
        // the layout's ids means changing both the map above and this list.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[27]
            , (com.kh.redball.views.custom.CircularProgressView) bindings[31]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.coorchice.library.SuperTextView) bindings[32]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (com.cyvaro.baselibrary.base.BaseAlwayFocusTextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (com.cyvaro.baselibrary.base.BaseAlwayFocusTextView) bindings[3]
            , (com.cyvaro.baselibrary.base.BaseAlwayFocusTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tag each expression-bound view and the root carried, now that each
        // view is held in a field.
        this.llChatNotice.setTag(null);
        this.llRoomConnecting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcExpert.setTag(null);
        this.rcInlineTopProducts.setTag(null);
        this.tvChatNotice.setTag(null);
        this.tvLiveAnnouncement.setTag(null);
        this.tvRoomConnected.setTag(null);
        this.tvRoomConnecting.setTag(null);
        // Stores this binding as the root's tag, which is how a later bind on the same view finds
        // it again.
        setRootTag(root);
        // Must come after the fields are set: it sets 0x200, which every group mask in
        // executeBindings includes, so the first pass sets the layout managers and reads all eight
        // fields even with no model, leaving texts null and flagged views GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x200 alone is enough because every mask tested in executeBindings
     * contains it, and requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings; it reads under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, the same id setModel reports through notifyPropertyChanged;
     * the cast is unchecked, so a value of another type throws ClassCastException here, and any
     * other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is part of every group mask, so the next pass re-reads all eight fields from the
     * new model and moves each slot's listener onto them through updateRegistration. Passing null
     * makes every text null and every flagged view GONE.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Slot numbers are those passed to updateRegistration in executeBindings, so case n must
     * handle the field registered at n. It returns true only when a dirty bit was set, which tells
     * the caller a rebind is needed; unknown slots give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveAnnouncementText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowChatNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLiveDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowLiveAnnouncement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelChatNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelShowRoomConnected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelRoomConnectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelShowLiveDescription((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when set() replaces its value, and any other
     * property id is ignored; slot 0 maps to bit 0x1.
     */
    private boolean onChangeModelLiveAnnouncementText(androidx.databinding.ObservableField<java.lang.String> ModelLiveAnnouncementText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the 0x302 group and llChatNotice's visibility test include.
     */
    private boolean onChangeModelShowChatNotice(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowChatNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which reaches tvRoomConnecting's text through the 0x304 group.
     */
    private boolean onChangeModelLiveDescriptionText(androidx.databinding.ObservableField<java.lang.String> ModelLiveDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, used by the 0x308 group that drives tvLiveAnnouncement's visibility.
     */
    private boolean onChangeModelShowLiveAnnouncement(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLiveAnnouncement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which feeds tvChatNotice's text through the 0x310 group.
     */
    private boolean onChangeModelChatNoticeText(androidx.databinding.ObservableField<java.lang.String> ModelChatNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, used by the 0x320 group for tvRoomConnected's visibility.
     */
    private boolean onChangeModelShowRoomConnected(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowRoomConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, used by the 0x340 group for tvRoomConnected's text.
     */
    private boolean onChangeModelRoomConnectedText(androidx.databinding.ObservableField<java.lang.String> ModelRoomConnectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which the 0x380 group turns into llRoomConnecting's visibility.
     */
    private boolean onChangeModelShowLiveDescription(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowLiveDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases, first computing values for each dirty group and then applying them;
     * each group's mask is its own field bit plus 0x100 and 0x200. Example: after showChatNotice
     * is set to true, slot 1 marks 0x2, so only the 0x302 test passes, get() gives true, and the
     * only view call is llChatNotice.setVisibility(VISIBLE).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field that changes during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelChatNoticeTextGet = null;
        int modelShowLiveAnnouncementVisibleVISIBLEGONE = 0;
        java.lang.String modelLiveAnnouncementTextGet = null;
        java.lang.String modelLiveDescriptionTextGet = null;
        java.lang.Boolean modelShowLiveDescriptionGet = null;
        java.lang.String modelRoomConnectedTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowChatNotice = null;
        // Reads mModel once, so every group in this pass works from the same model even if
        // setModel runs in between.
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk model = mModel;
        int modelShowRoomConnectedVisibleVISIBLEGONE = 0;
        int modelShowChatNoticeVisibleVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowLiveAnnouncement = null;
        int modelShowLiveDescriptionVisibleVISIBLEGONE = 0;
        java.lang.Boolean modelShowRoomConnectedGet = null;
        java.lang.Boolean modelShowChatNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelLiveDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> modelChatNoticeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowLiveDescription = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowRoomConnected = null;
        androidx.databinding.ObservableField<java.lang.String> modelLiveAnnouncementText = null;
        java.lang.Boolean modelShowLiveAnnouncementGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRoomConnectedText = null;

        // 0x3ff covers bits 0–9: any of the eight fields, the model, or a full invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With no model the field stays null, so the text below stays null as well.
                    if (model != null) {
                        // read model.liveAnnouncementText
                        modelLiveAnnouncementText = model.getLiveAnnouncementText();
                    }
                    // Moves slot 0's listener onto the current field, or removes it when the field
                    // is null, so later set() calls on that field reach onFieldChange case 0.
                    updateRegistration(0, modelLiveAnnouncementText);


                    if (modelLiveAnnouncementText != null) {
                        // read model.liveAnnouncementText.get()
                        modelLiveAnnouncementTextGet = modelLiveAnnouncementText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.showChatNotice
                        modelShowChatNotice = model.getShowChatNotice();
                    }
                    updateRegistration(1, modelShowChatNotice);


                    if (modelShowChatNotice != null) {
                        // read model.showChatNotice.get()
                        modelShowChatNoticeGet = modelShowChatNotice.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value ends up as GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelShowChatNoticeGet)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read Boolean.valueOf(model.showChatNotice.get())
                    modelShowChatNoticeVisibleVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowChatNoticeGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.liveDescriptionText
                        modelLiveDescriptionText = model.getLiveDescriptionText();
                    }
                    updateRegistration(2, modelLiveDescriptionText);


                    if (modelLiveDescriptionText != null) {
                        // read model.liveDescriptionText.get()
                        modelLiveDescriptionTextGet = modelLiveDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.showLiveAnnouncement
                        modelShowLiveAnnouncement = model.getShowLiveAnnouncement();
                    }
                    updateRegistration(3, modelShowLiveAnnouncement);


                    if (modelShowLiveAnnouncement != null) {
                        // read model.showLiveAnnouncement.get()
                        modelShowLiveAnnouncementGet = modelShowLiveAnnouncement.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelShowLiveAnnouncementGet)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read Boolean.valueOf(model.showLiveAnnouncement.get())
                    modelShowLiveAnnouncementVisibleVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLiveAnnouncementGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.chatNoticeText
                        modelChatNoticeText = model.getChatNoticeText();
                    }
                    updateRegistration(4, modelChatNoticeText);


                    if (modelChatNoticeText != null) {
                        // read model.chatNoticeText.get()
                        modelChatNoticeTextGet = modelChatNoticeText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.showRoomConnected
                        modelShowRoomConnected = model.getShowRoomConnected();
                    }
                    updateRegistration(5, modelShowRoomConnected);


                    if (modelShowRoomConnected != null) {
                        // read model.showRoomConnected.get()
                        modelShowRoomConnectedGet = modelShowRoomConnected.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelShowRoomConnectedGet)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read Boolean.valueOf(model.showRoomConnected.get())
                    modelShowRoomConnectedVisibleVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowRoomConnectedGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.roomConnectedText
                        modelRoomConnectedText = model.getRoomConnectedText();
                    }
                    updateRegistration(6, modelRoomConnectedText);


                    if (modelRoomConnectedText != null) {
                        // read model.roomConnectedText.get()
                        modelRoomConnectedTextGet = modelRoomConnectedText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.showLiveDescription
                        modelShowLiveDescription = model.getShowLiveDescription();
                    }
                    updateRegistration(7, modelShowLiveDescription);


                    if (modelShowLiveDescription != null) {
                        // read model.showLiveDescription.get()
                        modelShowLiveDescriptionGet = modelShowLiveDescription.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelShowLiveDescriptionGet)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read Boolean.valueOf(model.showLiveDescription.get())
                    modelShowLiveDescriptionVisibleVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowLiveDescriptionGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // Each view is touched only when its group's mask matched, so views outside the dirty
            // groups keep their previous values.
            this.llChatNotice.setVisibility(modelShowChatNoticeVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // llRoomConnecting's visibility follows showLiveDescription, just as
            // tvRoomConnecting's text further down follows liveDescriptionText.
            this.llRoomConnecting.setVisibility(modelShowLiveDescriptionVisibleVISIBLEGONE);
        }
        // Tested against 0x200 alone, so the layout managers are set on the first pass and after
        // each invalidateAll, never for a model or field change.
        if ((dirtyFlags & 0x200L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcExpert, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcInlineTopProducts, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // A null text from a missing model or field is passed on as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatNotice, modelChatNoticeTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnnouncement, modelLiveAnnouncementTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // tvLiveAnnouncement is driven by two groups, its text by slot 0 (0x301) and its
            // visibility by slot 3 (0x308), so either can change without the other.
            this.tvLiveAnnouncement.setVisibility(modelShowLiveAnnouncementVisibleVISIBLEGONE);
        }
        // tvRoomConnected likewise takes its text from slot 6 (0x340) and its visibility from slot
        // 5 (0x320).
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomConnected, modelRoomConnectedTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.tvRoomConnected.setVisibility(modelShowRoomConnectedVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomConnecting, modelLiveDescriptionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.liveAnnouncementText
        flag 1 (0x2L): model.showChatNotice
        flag 2 (0x4L): model.liveDescriptionText
        flag 3 (0x8L): model.showLiveAnnouncement
        flag 4 (0x10L): model.chatNoticeText
        flag 5 (0x20L): model.showRoomConnected
        flag 6 (0x40L): model.roomConnectedText
        flag 7 (0x80L): model.showLiveDescription
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): model.showRoomConnected.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.showRoomConnected.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.showChatNotice.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.showChatNotice.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.showLiveAnnouncement.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.showLiveAnnouncement.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.showLiveDescription.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.showLiveDescription.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
