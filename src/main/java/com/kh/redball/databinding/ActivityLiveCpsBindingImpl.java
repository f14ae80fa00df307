/*
 * Keeps the live-room screen's views in step with a single ModelActivityLiveCps and sends five
 * clickable views back to it. setModel and the observable fields' change callbacks set bits in the
 * shared mDirtyFlags word, each under a lock on this, and request a rebind. executeBindings then
 * takes and clears those bits, reads only the model values whose bits are set, and builds the
 * display text and visibility flags from them. It also re-registers listeners on whichever
 * ObservableField instances the model now holds. Clicks come back through _internalCallbackOnClick
 * by numeric source id and call the model, but only when a model is set.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;
import com.kh.redball.generated.callback.OnClickListener;

/**
 * Holds views 0–27 as bound views that are tagged and updated from the model, and views 28–78 as
 * plain id lookups; the superclass exposes the named ones as fields.
 */
public class ActivityLiveCpsBindingImpl extends ActivityLiveCpsBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Set to null, so mapBindings receives no included-layout table; bindings[27] is still bound
     * by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the 79-entry bindings array, so mapBindings can place views
     * that carry an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 28 to 78 in order, after the 28 expression-bound slots 0–27. The index for
        // each id must match the slot the constructor casts, or the cast there fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 28);
        sViewsWithIds.put(R.id.flLiveSwitchMask, 29);
        sViewsWithIds.put(R.id.debugBackgroundView, 30);
        sViewsWithIds.put(R.id.fl_dlna_casting_placeholder, 31);
        sViewsWithIds.put(R.id.iv_dlna_casting_placeholder, 32);
        sViewsWithIds.put(R.id.tv_dlna_casting_placeholder_status, 33);
        sViewsWithIds.put(R.id.cl_out, 34);
        sViewsWithIds.put(R.id.view_bottom_input_scrim, 35);
        sViewsWithIds.put(R.id.linearLayout21, 36);
        sViewsWithIds.put(R.id.container_inline_talk_input, 37);
        sViewsWithIds.put(R.id.et_inline_talk_input, 38);
        sViewsWithIds.put(R.id.btn_inline_talk_emoji, 39);
        sViewsWithIds.put(R.id.stv_gift, 40);
        sViewsWithIds.put(R.id.fl_zan, 41);
        sViewsWithIds.put(R.id.stv_zan, 42);
        sViewsWithIds.put(R.id.circular_progress, 43);
        sViewsWithIds.put(R.id.stv_car, 44);
        sViewsWithIds.put(R.id.stv_more, 45);
        sViewsWithIds.put(R.id.gifImageView, 46);
        sViewsWithIds.put(R.id.ll_send_gift, 47);
        sViewsWithIds.put(R.id.ll_in_room, 48);
        sViewsWithIds.put(R.id.cl_gg, 49);
        sViewsWithIds.put(R.id.ll_chat_top_products_row, 50);
        sViewsWithIds.put(R.id.fl_inline_top_products_panel, 51);
        sViewsWithIds.put(R.id.iv_inline_top_products_close, 52);
        sViewsWithIds.put(R.id.ll_floating_action_buttons, 53);
        sViewsWithIds.put(R.id.btn_cast, 54);
        sViewsWithIds.put(R.id.btn_landscape, 55);
        sViewsWithIds.put(R.id.fl_like_touch_area, 56);
        sViewsWithIds.put(R.id.constraintLayout2, 57);
        sViewsWithIds.put(R.id.cardView15, 58);
        sViewsWithIds.put(R.id.ll_user_info, 59);
        sViewsWithIds.put(R.id.iv_fan_level_heart, 60);
        sViewsWithIds.put(R.id.cv_live_info, 61);
        sViewsWithIds.put(R.id.imageView38, 62);
        sViewsWithIds.put(R.id.ll_visitor, 63);
        sViewsWithIds.put(R.id.fl_live_room_ad, 64);
        sViewsWithIds.put(R.id.gift_panel, 65);
        sViewsWithIds.put(R.id.ll_not_start, 66);
        sViewsWithIds.put(R.id.ll_pause, 67);
        sViewsWithIds.put(R.id.ll_end, 68);
        sViewsWithIds.put(R.id.al_zan, 69);
        sViewsWithIds.put(R.id.svg, 70);
        sViewsWithIds.put(R.id.fl_continue_gift, 71);
        sViewsWithIds.put(R.id.iv_continue_gift_ring, 72);
        sViewsWithIds.put(R.id.tv_continue_gift, 73);
        sViewsWithIds.put(R.id.tv_continue_gift_count, 74);
        sViewsWithIds.put(R.id.ll_end2, 75);
        sViewsWithIds.put(R.id.container_inline_emoji_picker, 76);
        sViewsWithIds.put(R.id.rv_inline_emoji_grid, 77);
        sViewsWithIds.put(R.id.liveComposeContainer, 78);
    }
    /**
     * Root layout of the bound tree, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the view in slot 27. It stays null when mapBindings left that slot empty, so any
     * use must check for null.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;
    /**
     * mboundView15 to mboundView26, plus mboundView3, 4 and 5, are bound views with no id of their
     * own. They are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * The five click listeners share this binding as their target and differ only in source id (1
     * to 5). _internalCallbackOnClick uses that id to choose the model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4000
     * before any binding pass. Bits 0x1–0x1000 mark the 13 observable fields, 0x2000 marks a new
     * model, and 0x4000 means full rebind. Reads and writes happen only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root and fills a 79-slot array, indices 0–78, that
     * the private constructor then unpacks.
     */
    public ActivityLiveCpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts passed to super must match the parameter order of
     * ActivityLiveCpsBinding's constructor. Each index must hold a view of the cast type, or a
     * ClassCastException follows.
     */
    private ActivityLiveCpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable local fields, ids 0 to 12. This matches
        // the cases that onFieldChange handles and the ids used with updateRegistration.
        super(bindingComponent, root, 13
            , (android.widget.AbsoluteLayout) bindings[69]
            , (androidx.compose.ui.platform.ComposeView) bindings[54]
            , (android.widget.ImageButton) bindings[39]
            , (androidx.compose.ui.platform.ComposeView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (com.kh.redball.views.custom.CircularProgressView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[64]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (com.kh.redball.base.live.view.TUIGiftHeartLayout) bindings[65]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.compose.ui.platform.ComposeView) bindings[78]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (com.coorchice.library.SuperTextView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[40]
            , (com.coorchice.library.SuperTextView) bindings[45]
            , (com.coorchice.library.SuperTextView) bindings[42]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[28]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[70]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[35]
            );
        // Clears the tags that mapBindings used to find bound views, so they no longer look like
        // binding markers to later code.
        this.flFanLevel.setTag(null);
        this.imageView36.setTag(null);
        this.ivJoinFanclub.setTag(null);
        this.ivVipBadgeActive.setTag(null);
        this.ivVipBadgeInactive.setTag(null);
        this.llFanclubButtons.setTag(null);
        // Slot 0 is cast to ConstraintLayout and is the root of the bound tree.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 27 is turned into a CommonTitleBinding only when mapBindings found a view there;
        // otherwise the field is null.
        Object containedBinding_27 = bindings[27];
        this.mboundView01 = containedBinding_27 != null ? CommonTitleBinding.bind((android.view.View) containedBinding_27) : null;
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.coorchice.library.SuperTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcInlineTopProducts.setTag(null);
        this.rcTalk.setTag(null);
        this.textView92.setTag(null);
        this.textView94.setTag(null);
        this.tvFanLevel.setTag(null);
        // Marks the root view as owned by this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 2);
        // Source ids: 1 makes mboundView5 toggle follow, 2 and 3 handle the join-fanclub icon and
        // fan-level frame, and 4 and 5 handle the two VIP badges. The pairing is set in
        // executeBindings.
        mCallback109 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 4);
        mCallback107 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 5);
        // Forces the first binding pass to run every branch, because 0x4000 is part of every mask
        // that executeBindings tests.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single full-rebind bit instead of adding to them. This
     * works because 0x4000 alone already selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings; the call is made outside the lock so the lock is not held
        // while scheduling.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from a field, the model or a full invalidate, is still
     * waiting for executeBindings to clear it.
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
     * Accepts only variable id 12 and routes it to setModel. Any other id leaves the binding
     * unchanged and returns false, so the caller can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // A value that is not a ModelActivityLiveCps throws ClassCastException here. A null is
            // passed on and clears the model.
            setModel((com.kh.redball.views.live.cps.model.ModelActivityLiveCps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and marks bit 0x2000. Every field block in executeBindings includes
     * that bit, so all 13 observables are re-read and re-registered against the new model.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.live.cps.model.ModelActivityLiveCps Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so field changes already pending stay in
            // place.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that variable 12 changed, then asks for a rebind through
        // the superclass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables fires. localFieldId is the id given to
     * updateRegistration, from 0 to 12, and selects which bit to mark. An unknown id returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on id 0 being registered only with
                // model.getFanClubLevelName() in executeBindings. The same pairing of id and
                // getter holds for every case below.
                return onChangeModelFanClubLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelVisitor1((androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2>) object, fieldId);
            case 2 :
                return onChangeModelBeanLive((androidx.databinding.ObservableField<com.kh.redball.data.LiveRoomInfoV2>) object, fieldId);
            case 3 :
                return onChangeModelOnlineCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelHeatValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelEndViewersCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelHasJoinedFanClub((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelVisitor3((androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2>) object, fieldId);
            case 9 :
                return onChangeModelPopularityRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelEndLiveDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelVisitor2((androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2>) object, fieldId);
            case 12 :
                return onChangeModelFollowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0, the id ObservableField reports when set() replaces its
     * value. Any other fieldId is ignored and returns false, so no rebind follows. The 12 handlers
     * below follow the same pattern, each with its own bit from 0x2 to 0x1000.
     */
    private boolean onChangeModelFanClubLevelName(androidx.databinding.ObservableField<java.lang.String> ModelFanClubLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitor1(androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> ModelVisitor1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanLive(androidx.databinding.ObservableField<com.kh.redball.data.LiveRoomInfoV2> ModelBeanLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnlineCount(androidx.databinding.ObservableField<java.lang.String> ModelOnlineCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFansCount(androidx.databinding.ObservableField<java.lang.String> ModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeatValue(androidx.databinding.ObservableField<java.lang.String> ModelHeatValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndViewersCount(androidx.databinding.ObservableField<java.lang.String> ModelEndViewersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0x7080. A change in fan-club membership therefore also re-reads
     * followStatus, because the two fan-club visibility flags depend on both values.
     */
    private boolean onChangeModelHasJoinedFanClub(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasJoinedFanClub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitor3(androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> ModelVisitor3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPopularityRank(androidx.databinding.ObservableField<java.lang.String> ModelPopularityRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndLiveDuration(androidx.databinding.ObservableField<java.lang.String> ModelEndLiveDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitor2(androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> ModelVisitor2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0x7080 for the fan-club flags and mask 0x7000 for the follow button
     * and fanclub buttons.
     */
    private boolean onChangeModelFollowStatus(androidx.databinding.ObservableField<java.lang.Boolean> ModelFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads the model values whose bits are set, builds label text and
     * visibility flags from them, then writes to the views under the same masks. Each mask is a
     * field bit plus 0x6000 (model or full rebind), so a new model or invalidateAll refreshes
     * every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under one lock. A change that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied into a local once, so a concurrent setModel cannot switch models
        // halfway through the pass.
        com.kh.redball.views.live.cps.model.ModelActivityLiveCps model = mModel;
        java.lang.String modelFanClubLevelNameGet = null;
        boolean modelVisitor1HasValue = false;
        java.lang.String modelVisitor1Avatar = null;
        boolean modelBeanLiveHasValue = false;
        java.lang.String anchorAvatar = null;
        java.lang.String anchorName = null;
        java.lang.String vipLevelCode = null;
        java.lang.String modelOnlineCountGet = null;
        boolean modelOnlineCountNotNull = false;
        java.lang.String modelFansCountGet = null;
        boolean modelFansCountNotNull = false;
        java.lang.String modelHeatValueGet = null;
        boolean modelHeatValueNotNull = false;
        java.lang.String modelEndViewersCountGet = null;
        boolean modelEndViewersCountNotNull = false;
        boolean modelVisitor3HasValue = false;
        java.lang.String modelVisitor3Avatar = null;
        java.lang.String modelPopularityRankGet = null;
        boolean modelPopularityRankNotNull = false;
        java.lang.String modelEndLiveDurationGet = null;
        boolean modelEndLiveDurationNotNull = false;
        boolean modelVisitor2HasValue = false;
        java.lang.String modelVisitor2Avatar = null;
        boolean modelFollowStatusGet = false;
        boolean notFollowed = false;
        boolean modelHasJoinedFanClubGet = false;
        boolean notJoinedFanClub = false;
        boolean showFanLevel = false;
        boolean showJoinFanClub = false;
        java.lang.String heatValueText = null;
        java.lang.String fansCountText = null;
        java.lang.String endViewersText = null;
        java.lang.String endLiveDurationText = null;
        java.lang.String onlineCountText = null;
        java.lang.String popularityRankText = null;

        // 0x7fff covers the 13 field bits plus the model and full-rebind bits. If none are set,
        // every read block is skipped and only the write blocks gated on those same bits could
        // run, which they do not.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelFanClubLevelName = null;
                    if (model != null) {
                        // read model.fanClubLevelName
                        modelFanClubLevelName = model.getFanClubLevelName();
                    }
                    // Moves listener id 0 to whatever observable the model now holds, or removes
                    // it when the model or field is null. Later set() calls on the new field then
                    // reach onFieldChange.
                    updateRegistration(0, modelFanClubLevelName);

                    if (modelFanClubLevelName != null) {
                        // read model.fanClubLevelName.get()
                        modelFanClubLevelNameGet = modelFanClubLevelName.get();
                    }
            }
            // visitor1 controls both the avatar and the visibility of mboundView15. A null visitor
            // gives modelVisitor1HasValue false and a null avatar, so the view is hidden.
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> modelVisitor1 = null;
                    com.kh.redball.data.BeanTopThreeAudienceV2 visitor1 = null;
                    if (model != null) {
                        // read model.visitor1
                        modelVisitor1 = model.getVisitor1();
                    }
                    updateRegistration(1, modelVisitor1);

                    if (modelVisitor1 != null) {
                        // read model.visitor1.get()
                        visitor1 = modelVisitor1.get();
                    }
                    // read model.visitor1.get() != null
                    modelVisitor1HasValue = (visitor1) != (null);
                    if (visitor1 != null) {
                        // read model.visitor1.get().avatar
                        modelVisitor1Avatar = visitor1.getAvatar();
                    }
            }
            // The anchor avatar, anchor name and VIP code are all read through the nested
            // anchorInfo and authUser objects. Each step is null-checked, so a missing level
            // simply leaves its values null.
            if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.databinding.ObservableField<com.kh.redball.data.LiveRoomInfoV2> modelBeanLive = null;
                    com.kh.redball.data.LiveRoomInfoV2 beanLive = null;
                    com.kh.redball.data.LiveRoomAnchorInfoV2 liveRoomAnchorInfo = null;
                    com.kh.redball.data.LiveRoomAuthUserV2 liveRoomAuthUser = null;
                    if (model != null) {
                        // read model.beanLive
                        modelBeanLive = model.getBeanLive();
                    }
                    updateRegistration(2, modelBeanLive);

                    if (modelBeanLive != null) {
                        // read model.beanLive.get()
                        beanLive = modelBeanLive.get();
                    }
                    if (beanLive != null) {
                        liveRoomAnchorInfo = beanLive.getAnchorInfo();
                        liveRoomAuthUser = beanLive.getAuthUser();
                    }
                    // read model.beanLive.get() != null
                    modelBeanLiveHasValue = (beanLive) != (null);
                    if (liveRoomAnchorInfo != null) {
                        anchorAvatar = liveRoomAnchorInfo.getAnchorAvatar();
                        anchorName = liveRoomAnchorInfo.getAnchorName();
                    }
                    if (liveRoomAuthUser != null) {
                        vipLevelCode = liveRoomAuthUser.getVipLevelCode();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelOnlineCount = null;
                    if (model != null) {
                        // read model.onlineCount
                        modelOnlineCount = model.getOnlineCount();
                    }
                    updateRegistration(3, modelOnlineCount);

                    if (modelOnlineCount != null) {
                        // read model.onlineCount.get()
                        modelOnlineCountGet = modelOnlineCount.get();
                    }
                    // read model.onlineCount.get() != null
                    modelOnlineCountNotNull = (modelOnlineCountGet) != (null);
                // Records which way the null check went in the local copy of the flags. Only the
                // bits set in the followStatus block below are read again later in this pass.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(modelOnlineCountNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> fansCount = null;
                    if (model != null) {
                        // read model.fansCount
                        fansCount = model.getFansCount();
                    }
                    updateRegistration(4, fansCount);

                    if (fansCount != null) {
                        // read model.fansCount.get()
                        modelFansCountGet = fansCount.get();
                    }
                    // read model.fansCount.get() != null
                    modelFansCountNotNull = (modelFansCountGet) != (null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(modelFansCountNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelHeatValue = null;
                    if (model != null) {
                        // read model.heatValue
                        modelHeatValue = model.getHeatValue();
                    }
                    updateRegistration(5, modelHeatValue);

                    if (modelHeatValue != null) {
                        // read model.heatValue.get()
                        modelHeatValueGet = modelHeatValue.get();
                    }
                    // read model.heatValue.get() != null
                    modelHeatValueNotNull = (modelHeatValueGet) != (null);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(modelHeatValueNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelEndViewersCount = null;
                    if (model != null) {
                        // read model.endViewersCount
                        modelEndViewersCount = model.getEndViewersCount();
                    }
                    updateRegistration(6, modelEndViewersCount);

                    if (modelEndViewersCount != null) {
                        // read model.endViewersCount.get()
                        modelEndViewersCountGet = modelEndViewersCount.get();
                    }
                    // read model.endViewersCount.get() != null
                    modelEndViewersCountNotNull = (modelEndViewersCountGet) != (null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(modelEndViewersCountNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> modelVisitor3 = null;
                    com.kh.redball.data.BeanTopThreeAudienceV2 visitor3 = null;
                    if (model != null) {
                        // read model.visitor3
                        modelVisitor3 = model.getVisitor3();
                    }
                    // Uses listener id 8 for visitor3, not its position among the visitors,
                    // because ids follow the order of the fields in onFieldChange.
                    updateRegistration(8, modelVisitor3);

                    if (modelVisitor3 != null) {
                        // read model.visitor3.get()
                        visitor3 = modelVisitor3.get();
                    }
                    // read model.visitor3.get() != null
                    modelVisitor3HasValue = (visitor3) != (null);
                    if (visitor3 != null) {
                        // read model.visitor3.get().avatar
                        modelVisitor3Avatar = visitor3.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelPopularityRank = null;
                    if (model != null) {
                        // read model.popularityRank
                        modelPopularityRank = model.getPopularityRank();
                    }
                    updateRegistration(9, modelPopularityRank);

                    if (modelPopularityRank != null) {
                        // read model.popularityRank.get()
                        modelPopularityRankGet = modelPopularityRank.get();
                    }
                    // read model.popularityRank.get() != null
                    modelPopularityRankNotNull = (modelPopularityRankGet) != (null);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(modelPopularityRankNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelEndLiveDuration = null;
                    if (model != null) {
                        // read model.endLiveDuration
                        modelEndLiveDuration = model.getEndLiveDuration();
                    }
                    updateRegistration(10, modelEndLiveDuration);

                    if (modelEndLiveDuration != null) {
                        // read model.endLiveDuration.get()
                        modelEndLiveDurationGet = modelEndLiveDuration.get();
                    }
                    // read model.endLiveDuration.get() != null
                    modelEndLiveDurationNotNull = (modelEndLiveDurationGet) != (null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(modelEndLiveDurationNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> modelVisitor2 = null;
                    com.kh.redball.data.BeanTopThreeAudienceV2 visitor2 = null;
                    if (model != null) {
                        // read model.visitor2
                        modelVisitor2 = model.getVisitor2();
                    }
                    updateRegistration(11, modelVisitor2);

                    if (modelVisitor2 != null) {
                        // read model.visitor2.get()
                        visitor2 = modelVisitor2.get();
                    }
                    if (visitor2 != null) {
                        // read model.visitor2.get().avatar
                        modelVisitor2Avatar = visitor2.getAvatar();
                    }
                    // read model.visitor2.get() != null
                    modelVisitor2HasValue = (visitor2) != (null);
            }
            // Runs when followStatus, hasJoinedFanClub, the model or full rebind is dirty. Any of
            // these can change which fan-club views appear.
            if ((dirtyFlags & 0x7080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelFollowStatus = null;
                    if (model != null) {
                        // read model.followStatus
                        modelFollowStatus = model.getFollowStatus();
                    }
                    updateRegistration(12, modelFollowStatus);

                    // read safeUnbox(model.followStatus.get())
                    modelFollowStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFollowStatus != null ? modelFollowStatus.get() : null);
                if((dirtyFlags & 0x7080L) != 0) {
                    // True sets 0x10400000, which the hasJoinedFanClub block tests. False sets
                    // other bits, so that block is skipped and the fan-club flags stay false.
                    if(modelFollowStatusGet) {
                            // hasJoinedFanClub is only read while following
                            dirtyFlags |= 0x10400000L;
                    }
                    else {
                            dirtyFlags |= 0x8200000L;
                    }
                }
                // Uses the narrower 0x7000 because only the follow button and the fanclub button
                // row depend on notFollowed. A change in membership alone does not touch them.
                if ((dirtyFlags & 0x7000L) != 0) {
                    // read !safeUnbox(model.followStatus.get())
                    notFollowed = !modelFollowStatusGet;
                }
            }
        }
        // Builds the heat label from its prefix and the value. For example, 1200 shows as the
        // prefix followed by 1200, and a null value shows the prefix followed by 0.
        if ((dirtyFlags & 0x6020L) != 0) {
            // read ("热度 ") + (model.heatValue.get() != null ? model.heatValue.get() : "0")
            heatValueText = ("热度 ") + ((modelHeatValueNotNull) ? (modelHeatValueGet) : ("0"));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // read ("粉丝 ") + (model.fansCount.get() != null ? model.fansCount.get() : "0")
            fansCountText = ("粉丝 ") + ((modelFansCountNotNull) ? (modelFansCountGet) : ("0"));
        }
        // The end-of-live viewer label falls back to "--" when the count is null.
        if ((dirtyFlags & 0x6040L) != 0) {
            // read ("观看直播人数: ") + (model.endViewersCount.get() != null ? model.endViewersCount.get() : "--")
            endViewersText = ("观看直播人数: ") + ((modelEndViewersCountNotNull) ? (modelEndViewersCountGet) : ("--"));
        }
        // Entered only when followStatus was read as true in this pass. When not following,
        // hasJoinedFanClub is neither read nor re-registered, and its value stays false.
        if ((dirtyFlags & 0x10400000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelHasJoinedFanClub = null;
                if (model != null) {
                    // read model.hasJoinedFanClub
                    modelHasJoinedFanClub = model.getHasJoinedFanClub();
                }
                updateRegistration(7, modelHasJoinedFanClub);

                // read safeUnbox(model.hasJoinedFanClub.get())
                modelHasJoinedFanClubGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHasJoinedFanClub != null ? modelHasJoinedFanClub.get() : null);
                // 0x10000000 is set together with 0x400000, so whenever this block runs the
                // negation is computed as well.
                if ((dirtyFlags & 0x10000000L) != 0) {
                    // read !safeUnbox(model.hasJoinedFanClub.get())
                    notJoinedFanClub = !modelHasJoinedFanClubGet;
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // read ("直播时长: ") + (model.endLiveDuration.get() != null ? model.endLiveDuration.get() : "--:--")
            endLiveDurationText = ("直播时长: ") + ((modelEndLiveDurationNotNull) ? (modelEndLiveDurationGet) : ("--:--"));
        }
        // onlineCount has no prefix. A value of 35 shows as 35, and null shows as "--".
        if ((dirtyFlags & 0x6008L) != 0) {
            // read model.onlineCount.get() != null ? model.onlineCount.get() : "--"
            onlineCountText = (modelOnlineCountNotNull) ? (modelOnlineCountGet) : ("--");
        }
        // Wraps the rank in a fixed prefix and suffix. A null rank shows 0 between them.
        if ((dirtyFlags & 0x6200L) != 0) {
            // read ("人气榜：第") + (model.popularityRank.get() != null ? model.popularityRank.get() : "0") + ("名")
            popularityRankText = (("人气榜：第") + ((modelPopularityRankNotNull) ? (modelPopularityRankGet) : ("0"))) + ("名");
        }
        // Both flags require following. With following true and joined true, showFanLevel is true
        // and showJoinFanClub false; with joined false the two swap; with following false both are
        // false.
        if ((dirtyFlags & 0x7080L) != 0) {
            // read safeUnbox(model.followStatus.get()) ? safeUnbox(model.hasJoinedFanClub.get()) : false
            showFanLevel = ((modelFollowStatusGet) ? (modelHasJoinedFanClubGet) : (false));
            // read safeUnbox(model.followStatus.get()) ? !safeUnbox(model.hasJoinedFanClub.get()) : false
            showJoinFanClub = ((modelFollowStatusGet) ? (notJoinedFanClub) : (false));
        }
        // Applies the fan-club visibility through the baseShow helper, so flFanLevel and
        // ivJoinFanclub are never shown together.
        if ((dirtyFlags & 0x7080L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.flFanLevel, showFanLevel);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.ivJoinFanclub, showJoinFanClub);
        }
        // Only a full rebind reaches this block. The listeners and layout managers never depend on
        // model data, so they are attached once, not on every model change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.flFanLevel.setOnClickListener(mCallback109);
            this.ivJoinFanclub.setOnClickListener(mCallback108);
            this.ivVipBadgeActive.setOnClickListener(mCallback110);
            this.ivVipBadgeInactive.setOnClickListener(mCallback111);
            this.mboundView5.setOnClickListener(mCallback107);
            // Both chat and product lists receive a linear layout manager through the shared
            // helper, with false as the second argument.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcInlineTopProducts, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTalk, false);
        }
        // One anchor avatar and name feed several views. imageView36 uses the rounded-image
        // helper, and mboundView19, 21 and 23 use the plain one.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcRound(this.imageView36, anchorAvatar);
            // Both badges receive the same VIP level code. Which badge appears for a given code
            // depends on the BindingAdapters methods.
            com.kh.redball.utils.BindingAdapters.setVipBadgeActiveShow(this.ivVipBadgeActive, vipLevelCode);
            com.kh.redball.utils.BindingAdapters.setVipBadgeInactiveShow(this.ivVipBadgeInactive, vipLevelCode);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView19, anchorAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView20, anchorName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView21, anchorAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView22, anchorName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView23, anchorAvatar);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView24, anchorName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, anchorName);
            // These visibility calls and the text set on the same two views at 843 and 846 are
            // independent. Either can run in a pass without the other.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView92, modelBeanLiveHasValue);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView94, modelBeanLiveHasValue);
        }
        // When following, the fanclub button row is shown and the follow button mboundView5 is
        // hidden; when not following, the reverse. A null status counts as not following.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llFanclubButtons, modelFollowStatusGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, notFollowed);
        }
        // Visibility is set before the image is loaded. The view is hidden when visitor1 is null,
        // and the avatar passed is then null too.
        if ((dirtyFlags & 0x6002L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView15, modelVisitor1HasValue);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView15, modelVisitor1Avatar);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView16, modelVisitor2HasValue);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView16, modelVisitor2Avatar);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView17, modelVisitor3HasValue);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView17, modelVisitor3Avatar);
        }
        // mboundView18 receives the online count with no prefix, through the shared text helper
        // rather than TextViewBindingAdapter.
        if ((dirtyFlags & 0x6008L) != 0) {
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView18, onlineCountText);
        }
        // The end-of-live duration label falls back to "--:--" when the value is null.
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, endLiveDurationText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, endViewersText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fansCountText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, heatValueText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, popularityRankText);
        }
        // The fan level name is set with no prefix or fallback, so a null name reaches setText as
        // null.
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFanLevel, modelFanClubLevelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each listener's source id to one model action, using the pairing set up when the
        // listeners were created. If no model is set, the click does nothing.
        switch(sourceId) {
            // Id 2 comes from ivJoinFanclub. It calls the same method as id 3, so joining and
            // opening the fan club use one model entry point.
            case 2: {
                // localize variables for thread safety
                com.kh.redball.views.live.cps.model.ModelActivityLiveCps model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onFanClubClick();
                }
                break;
            }
            // Id 3 comes from flFanLevel, which is visible only while following and already
            // joined.
            case 3: {
                // localize variables for thread safety
                com.kh.redball.views.live.cps.model.ModelActivityLiveCps model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onFanClubClick();
                }
                break;
            }
            // Id 4 comes from ivVipBadgeActive and id 5 from ivVipBadgeInactive. Both call
            // onVipClick, so the model cannot tell which badge was tapped.
            case 4: {
                // localize variables for thread safety
                com.kh.redball.views.live.cps.model.ModelActivityLiveCps model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onVipClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.kh.redball.views.live.cps.model.ModelActivityLiveCps model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onVipClick();
                }
                break;
            }
            // Id 1 comes from mboundView5, which is shown only while not following. toggleFollow
            // then updates followStatus, and the resulting rebind swaps the visible views.
            case 1: {
                // localize variables for thread safety
                com.kh.redball.views.live.cps.model.ModelActivityLiveCps model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toggleFollow();
                }
                break;
            }
        }
    }
}
