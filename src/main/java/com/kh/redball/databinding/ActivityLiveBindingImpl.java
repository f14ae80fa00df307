/*
 * Binds the live-room layout to a ModelActivityLive. It maps the inflated views into fields,
 * watches thirteen observable fields of the model, and pushes their values into text, image and
 * show/hide adapters. Changes travel as bits in mDirtyFlags: setModel, invalidateAll and
 * onFieldChange set bits, requestRebind schedules a pass, and executeBindings takes and clears the
 * bits, re-reads and re-registers only the affected model fields, then updates only the views that
 * depend on them. Five click listeners go through _internalCallbackOnClick to the model's follow,
 * fan-club and VIP actions, read from the model at click time.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

/**
 * Implementing the Listener interface lets each com.kh.redball.generated.callback.OnClickListener
 * built in the constructor call back into _internalCallbackOnClick with its own source id, so one
 * switch on this instance serves all five clickable views.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no include table here; the included title view found at
     * slot 27 is instead bound by the constructor with CommonTitleBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the 78-entry
     * bindings array; mapBindings fills these slots by id, while the lower slots hold the views
     * that bindings are applied to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 28 to 77 without gaps, and the constructor's super call casts bindings at
        // exactly these indexes, so a slot moved here must move in that argument list as well or
        // the casts pick up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 is cast to SuperPlayerView in the super call; a view of another type under this
        // id makes that cast throw ClassCastException.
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
        // Slot 65 is passed to the base class as a TUIGiftHeartLayout, so this id must name a view
        // of that type.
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
        // Slot 77 is the highest index, which is why mapBindings is asked for 78 slots; a new
        // id-only view needs slot 78 and a larger count.
        sViewsWithIds.put(R.id.rv_inline_emoji_grid, 77);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays null when mapBindings leaves slot 27 empty, since the constructor only calls
     * CommonTitleBinding.bind on a non-null view.
     */
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView01;
    /**
     * The number in each mboundView name is its slot in the bindings array. mboundView15, 16 and
     * 17 take the avatars of visitor1, visitor2 and visitor3 and are shown only while that visitor
     * value is non-null.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * mboundView18 receives the onlineCount text through baseText, with "--" substituted when the
     * observable or its value is null.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * mboundView19 to mboundView24 alternate image and text: the three ImageViews get the anchor
     * avatar and the three TextViews get the anchor name, all refreshed together from the beanLive
     * block.
     */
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
    /**
     * mboundView25 shows the end-of-live duration label and mboundView26 the end-of-live viewer
     * count label, each with a dash placeholder when the value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * mboundView3 receives the anchor name; mboundView4 receives the fans label built from a fixed
     * prefix and fansCount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 is bound to source id 1, which calls toggleFollow, and it gets the negation of
     * followStatus as its show flag, so it appears only while not following.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Field suffixes do not match source ids: the constructor gives mCallback28 to mCallback32 the
     * ids 1 to 5, and _internalCallbackOnClick switches on those ids, not on the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills 78 slots, from the binding tags in the
     * layout and from sViewsWithIds, before the private constructor reads them by index.
     */
    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 to the base class as the number of observable fields it tracks; these are the
     * local ids 0 to 12 used by updateRegistration and onFieldChange, so adding an observable
     * requires raising this count.
     */
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a view out of its slot for the base class fields; the order of arguments
        // must match the base class constructor exactly, as a swap between two views of the same
        // type would compile but bind the wrong views.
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
        // Setting the tag to null removes the marker tag mapBindings used to find this view, so
        // the view's tag is free again after binding.
        this.flFanLevel.setTag(null);
        this.imageView36.setTag(null);
        this.ivJoinFanclub.setTag(null);
        this.ivVipBadgeActive.setTag(null);
        this.ivVipBadgeInactive.setTag(null);
        this.llFanclubButtons.setTag(null);
        // Slot 0 is the layout root; it is kept only so its marker tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 27 is the included title layout's root view; it gets its own CommonTitleBinding
        // through bind, and nothing in this class sets data on it afterwards.
        Object mboundView01 = bindings[27];
        this.mboundView01 = mboundView01 != null ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) mboundView01) : null;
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
        // The two RecyclerViews are bound views because executeBindings passes them to
        // baseLinearLayoutManager on a full refresh.
        this.rcInlineTopProducts.setTag(null);
        this.rcTalk.setTag(null);
        this.textView92.setTag(null);
        this.textView94.setTag(null);
        this.tvFanLevel.setTag(null);
        // Ties this binding to the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.kh.redball.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick receives: 1 for
        // mCallback28 up to 5 for mCallback32.
        mCallback28 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.kh.redball.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.kh.redball.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.kh.redball.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x4000 and schedules the first pass; since 0x4000 is part of every mask executeBindings
        // tests, that pass sets every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Requests a full refresh, for example after a configuration or theme change, by marking every
     * dependent view dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending field bits; nothing is lost
                // because every mask below includes 0x4000, e.g. a pending 0x20 for heatValue is
                // covered since 0x4000 & 0x6020 is non-zero.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind only schedules executeBindings through the base class; the views change on
        // that later pass, not here.
        requestRebind();
    }

    /**
     * Reports whether a pass is owed: any non-zero bit means some view is stale, and
     * executeBindings resets the bits to 0 at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that every writer of mDirtyFlags holds, so a bit
            // set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for layouts and callers that set variables by id; only id 12, the model, is
     * known to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // A value that is not a ModelActivityLive makes this cast throw ClassCastException
            // rather than return false.
            setModel((com.kh.redball.views.live.model.ModelActivityLive) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks it dirty; a null model is allowed and makes every binding fall
     * back to its null default on the next pass.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.live.model.ModelActivityLive Model) {
        // mModel is written before the bit is set so the scheduled executeBindings, which reads
        // mModel, sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2000 is in every field mask, so the next pass re-reads all thirteen
            // observables from the new model and moves each registration off the old model's
            // observables.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding itself that property 12, the model, changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId is the
     * id that observable was registered under in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id k maps to dirty bit 1 << k: for example id 7, hasJoinedFanClub, sets 0x80
        // and id 12, followStatus, sets 0x1000.
        switch (localFieldId) {
            case 0 :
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
        // An unknown local id returns false, which tells the base class no rebind is needed.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set; any other field id
     * is ignored and returns false so no rebind is requested.
     */
    private boolean onChangeModelFanClubLevelName(androidx.databinding.ObservableField<java.lang.String> ModelFanClubLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds only the 0x6001 group, which re-reads fanClubLevelName and
                    // sets tvFanLevel.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitor1(androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> ModelVisitor1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 triggers the visitor1 group, refreshing both the avatar and the show
                    // flag of mboundView15.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of beanLive refreshes anchor avatar and name, both VIP badges and the show flags of
     * textView92 and textView94 together.
     */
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
                    // Bit 0x8 drives only mboundView18's online count text.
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
                    // Bit 0x20 drives the heat label text on textView92; that view's visibility
                    // depends on beanLive instead.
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
     * Bit 0x80 is part of mask 0x7080, so a hasJoinedFanClub change re-reads followStatus as well,
     * since both feed the fan-club views.
     */
    private boolean onChangeModelHasJoinedFanClub(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasJoinedFanClub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 does not enter mask 0x7000, so the follow button and
                    // llFanclubButtons are left untouched by this change alone.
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
                    // Bit 0x200 drives only the popularity rank label on textView94.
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
     * followStatus drives both mask 0x7000, for the follow button and fan-club row, and mask
     * 0x7080, for the fan-level and join views.
     */
    private boolean onChangeModelFollowStatus(androidx.databinding.ObservableField<java.lang.Boolean> ModelFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 is the only field bit in mask 0x7000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind; it reads only the groups whose bits are set and
     * applies results only to views in those same groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once so every group in this pass works from the same model even if setModel
        // runs meanwhile.
        com.kh.redball.views.live.model.ModelActivityLive model = mModel;
        // Every local starts at null or false; when a group is skipped its apply block is skipped
        // too, because both test the same mask, so these defaults never reach a view by accident.
        androidx.databinding.ObservableField<java.lang.String> modelFanClubLevelName = null;
        java.lang.String modelFanClubLevelNameGet = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> modelVisitor1 = null;
        com.kh.redball.data.BeanTopThreeAudienceV2 modelVisitor1Get = null;
        java.lang.String modelVisitor1GetAvatar = null;
        boolean modelVisitor1GetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<com.kh.redball.data.LiveRoomInfoV2> modelBeanLive = null;
        com.kh.redball.data.LiveRoomInfoV2 modelBeanLiveGet = null;
        com.kh.redball.data.LiveRoomAnchorInfoV2 modelAnchorInfoGet = null;
        com.kh.redball.data.LiveRoomAuthUserV2 modelAuthUserGet = null;
        boolean modelBeanLiveGetJavaLangObjectNull = false;
        java.lang.String modelAnchorInfoGetAnchorAvatarGet = null;
        java.lang.String modelAnchorInfoGetAnchorNameGet = null;
        java.lang.String modelAuthUserGetVipLevelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelOnlineCount = null;
        java.lang.String modelOnlineCountGet = null;
        boolean modelOnlineCountGetJavaLangObjectNull = false;
        java.lang.String modelOnlineCountText = null;
        androidx.databinding.ObservableField<java.lang.String> modelFansCount = null;
        java.lang.String modelFansCountGet = null;
        boolean modelFansCountGetJavaLangObjectNull = false;
        java.lang.String modelFansCountText = null;
        androidx.databinding.ObservableField<java.lang.String> modelHeatValue = null;
        java.lang.String modelHeatValueGet = null;
        boolean modelHeatValueGetJavaLangObjectNull = false;
        java.lang.String modelHeatValueText = null;
        androidx.databinding.ObservableField<java.lang.String> modelEndViewersCount = null;
        java.lang.String modelEndViewersCountGet = null;
        boolean modelEndViewersCountGetJavaLangObjectNull = false;
        java.lang.String modelEndViewersCountText = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> modelVisitor3 = null;
        com.kh.redball.data.BeanTopThreeAudienceV2 modelVisitor3Get = null;
        java.lang.String modelVisitor3GetAvatar = null;
        boolean modelVisitor3GetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelPopularityRank = null;
        java.lang.String modelPopularityRankGet = null;
        boolean modelPopularityRankGetJavaLangObjectNull = false;
        java.lang.String modelPopularityRankText = null;
        androidx.databinding.ObservableField<java.lang.String> modelEndLiveDuration = null;
        java.lang.String modelEndLiveDurationGet = null;
        boolean modelEndLiveDurationGetJavaLangObjectNull = false;
        java.lang.String modelEndLiveDurationText = null;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanTopThreeAudienceV2> modelVisitor2 = null;
        com.kh.redball.data.BeanTopThreeAudienceV2 modelVisitor2Get = null;
        java.lang.String modelVisitor2GetAvatar = null;
        boolean modelVisitor2GetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelFollowStatus = null;
        boolean modelFollowStatusGet = false;
        boolean modelFollowStatusGetNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelHasJoinedFanClub = null;
        boolean modelHasJoinedFanClubGet = false;
        boolean modelHasJoinedFanClubGetNot = false;
        boolean modelFollowStatusGetModelHasJoinedFanClubGet = false;
        boolean modelFollowStatusGetModelHasJoinedFanClubGetNot = false;

        // 0x7fff covers bits 0 to 14, i.e. any field bit, the model bit or the full-refresh bit;
        // the higher bits below are only ever set on the local copy.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each group mask is 0x4000 for full refresh, 0x2000 for a new model, and the field's
            // own bit, here 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (model != null) {
                        // read model.fanClubLevelName
                        modelFanClubLevelName = model.getFanClubLevelName();
                    }
                    // Re-registers local id 0 on the current observable so its future changes
                    // reach onFieldChange; with a null model this is updated with null and no
                    // longer watches the old observable.
                    updateRegistration(0, modelFanClubLevelName);


                    // With no observable the text stays null and tvFanLevel is given null.
                    if (modelFanClubLevelName != null) {
                        // read model.fanClubLevelName.get()
                        modelFanClubLevelNameGet = modelFanClubLevelName.get();
                    }
            }
            // Same pattern as above for visitor1, plus a null check on the value that becomes
            // mboundView15's show flag.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (model != null) {
                        // read model.visitor1
                        modelVisitor1 = model.getVisitor1();
                    }
                    updateRegistration(1, modelVisitor1);


                    if (modelVisitor1 != null) {
                        // read model.visitor1.get()
                        modelVisitor1Get = modelVisitor1.get();
                    }


                    // read model.visitor1.get() != null
                    modelVisitor1GetJavaLangObjectNull = modelVisitor1Get != null;
                    // A null visitor leaves the avatar null and the show flag false, so the image
                    // is both hidden and given a null source.
                    if (modelVisitor1Get != null) {
                        // read model.visitor1.get().getAvatar()
                        modelVisitor1GetAvatar = modelVisitor1Get.getAvatar();
                    }
            }
            // beanLive is a chain of nullable reads: model, observable, room info, then anchor
            // info and auth user; each missing link leaves its results null.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (model != null) {
                        // read model.beanLive
                        modelBeanLive = model.getBeanLive();
                    }
                    updateRegistration(2, modelBeanLive);


                    if (modelBeanLive != null) {
                        // read model.beanLive.get()
                        modelBeanLiveGet = modelBeanLive.get();
                    }


                    // Anchor info and auth user are read only from a present room info; either can
                    // still be null on its own.
                    if (modelBeanLiveGet != null) {
                        // read model.beanLive.get().getAnchorInfo()
                        modelAnchorInfoGet = modelBeanLiveGet.getAnchorInfo();
                        // read model.beanLive.get().getAuthUser()
                        modelAuthUserGet = modelBeanLiveGet.getAuthUser();
                    }


                    // read model.beanLive.get() != null
                    modelBeanLiveGetJavaLangObjectNull = modelBeanLiveGet != null;


                    // Avatar and name are read together, so a missing anchor info gives null to
                    // all four image views and four text views below.
                    if (modelAnchorInfoGet != null) {
                        // read model.beanLive.get().getAnchorInfo().getAnchorAvatar()
                        modelAnchorInfoGetAnchorAvatarGet = modelAnchorInfoGet.getAnchorAvatar();
                        // read model.beanLive.get().getAnchorInfo().getAnchorName()
                        modelAnchorInfoGetAnchorNameGet = modelAnchorInfoGet.getAnchorName();
                    }


                    // A missing auth user passes a null VIP level code to both badge adapters.
                    if (modelAuthUserGet != null) {
                        // read model.beanLive.get().getAuthUser().getVipLevelCode()
                        modelAuthUserGetVipLevelCode = modelAuthUserGet.getVipLevelCode();
                    }
            }
            // onlineCount shows the value itself or "--" when the observable or its value is null.
            if ((dirtyFlags & 0x6008L) != 0) {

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
                    modelOnlineCountGetJavaLangObjectNull = modelOnlineCountGet != null;
                if((dirtyFlags & 0x6008L) != 0) {
                    if(modelOnlineCountGetJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read model.onlineCount.get() != null ? model.onlineCount.get() : "--"
                    modelOnlineCountText = modelOnlineCountGetJavaLangObjectNull ? modelOnlineCountGet : "--";
            }
            // The fans label is a fixed prefix plus the value, or "0" when null; e.g. a value of
            // "120" gives the prefix followed by "120".
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (model != null) {
                        // read model.fansCount
                        modelFansCount = model.getFansCount();
                    }
                    updateRegistration(4, modelFansCount);


                    if (modelFansCount != null) {
                        // read model.fansCount.get()
                        modelFansCountGet = modelFansCount.get();
                    }


                    // read model.fansCount.get() != null
                    modelFansCountGetJavaLangObjectNull = modelFansCountGet != null;
                if((dirtyFlags & 0x6010L) != 0) {
                    if(modelFansCountGetJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read "粉丝 " + (model.fansCount.get() != null ? model.fansCount.get() : "0")
                    modelFansCountText = "粉丝 " + (modelFansCountGetJavaLangObjectNull ? modelFansCountGet : "0");
            }
            // Heat label: fixed prefix plus the value, or "0" when the observable or its value is
            // null.
            if ((dirtyFlags & 0x6020L) != 0) {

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
                    modelHeatValueGetJavaLangObjectNull = modelHeatValueGet != null;
                if((dirtyFlags & 0x6020L) != 0) {
                    if(modelHeatValueGetJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read "热度 " + (model.heatValue.get() != null ? model.heatValue.get() : "0")
                    modelHeatValueText = "热度 " + (modelHeatValueGetJavaLangObjectNull ? modelHeatValueGet : "0");
            }
            // End-of-live viewer label: fixed prefix plus the value, or "--" when missing.
            if ((dirtyFlags & 0x6040L) != 0) {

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
                    modelEndViewersCountGetJavaLangObjectNull = modelEndViewersCountGet != null;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(modelEndViewersCountGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read "观看直播人数: " + (model.endViewersCount.get() != null ? model.endViewersCount.get() : "--")
                    modelEndViewersCountText = "观看直播人数: " + (modelEndViewersCountGetJavaLangObjectNull ? modelEndViewersCountGet : "--");
            }
            // Same pattern as visitor1, for mboundView17.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (model != null) {
                        // read model.visitor3
                        modelVisitor3 = model.getVisitor3();
                    }
                    updateRegistration(8, modelVisitor3);


                    if (modelVisitor3 != null) {
                        // read model.visitor3.get()
                        modelVisitor3Get = modelVisitor3.get();
                    }


                    // read model.visitor3.get() != null
                    modelVisitor3GetJavaLangObjectNull = modelVisitor3Get != null;
                    if (modelVisitor3Get != null) {
                        // read model.visitor3.get().getAvatar()
                        modelVisitor3GetAvatar = modelVisitor3Get.getAvatar();
                    }
            }
            // Rank label wraps the value in a fixed prefix and suffix; e.g. "5" gives prefix, "5",
            // suffix, and a null value gives the same with "0".
            if ((dirtyFlags & 0x6200L) != 0) {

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
                    modelPopularityRankGetJavaLangObjectNull = modelPopularityRankGet != null;
                if((dirtyFlags & 0x6200L) != 0) {
                    if(modelPopularityRankGetJavaLangObjectNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read "人气榜：第" + (model.popularityRank.get() != null ? model.popularityRank.get() : "0") + "名"
                    modelPopularityRankText = ("人气榜：第" + (modelPopularityRankGetJavaLangObjectNull ? modelPopularityRankGet : "0")) + "名";
            }
            // End-of-live duration label: fixed prefix plus the value, or "--:--" when missing.
            if ((dirtyFlags & 0x6400L) != 0) {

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
                    modelEndLiveDurationGetJavaLangObjectNull = modelEndLiveDurationGet != null;
                if((dirtyFlags & 0x6400L) != 0) {
                    if(modelEndLiveDurationGetJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read "直播时长: " + (model.endLiveDuration.get() != null ? model.endLiveDuration.get() : "--:--")
                    modelEndLiveDurationText = "直播时长: " + (modelEndLiveDurationGetJavaLangObjectNull ? modelEndLiveDurationGet : "--:--");
            }
            // Same result as the other visitor groups for mboundView16; the null flag is just
            // computed after the avatar here.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (model != null) {
                        // read model.visitor2
                        modelVisitor2 = model.getVisitor2();
                    }
                    updateRegistration(11, modelVisitor2);


                    if (modelVisitor2 != null) {
                        // read model.visitor2.get()
                        modelVisitor2Get = modelVisitor2.get();
                    }


                    if (modelVisitor2Get != null) {
                        // read model.visitor2.get().getAvatar()
                        modelVisitor2GetAvatar = modelVisitor2Get.getAvatar();
                    }
                    // read model.visitor2.get() != null
                    modelVisitor2GetJavaLangObjectNull = modelVisitor2Get != null;
            }
            // Runs for a followStatus change, a hasJoinedFanClub change, a new model or a full
            // refresh.
            if ((dirtyFlags & 0x7080L) != 0) {

                    if (model != null) {
                        // read model.followStatus
                        modelFollowStatus = model.getFollowStatus();
                    }
                    // safeUnbox below turns a null observable or a null Boolean into false, so a
                    // missing follow state counts as not following.
                    updateRegistration(12, modelFollowStatus);


                    // read safeUnbox(model.followStatus.get())
                    modelFollowStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFollowStatus != null ? modelFollowStatus.get() : null);


                if((dirtyFlags & 0x7080L) != 0) {
                    // A true follow state adds bits 0x10000000 and 0x400000 to the local copy;
                    // these are what gate reading hasJoinedFanClub below.
                    if(modelFollowStatusGet) {
                            dirtyFlags |= 0x10400000L;
                    }
                    else {
                            dirtyFlags |= 0x8200000L;
                    }
                }
                // The negation is computed only when the follow button must be redrawn; the apply
                // block for it uses the same 0x7000 mask.
                if ((dirtyFlags & 0x7000L) != 0) {

                        // read !safeUnbox(model.followStatus.get())
                        modelFollowStatusGetNot = !modelFollowStatusGet;
                }
            }
        }
        // hasJoinedFanClub is only read while the user follows the anchor
        if ((dirtyFlags & 0x10400000L) != 0) {

                // Reached only when followStatus read true in this pass.
                if (model != null) {
                    // read model.hasJoinedFanClub
                    modelHasJoinedFanClub = model.getHasJoinedFanClub();
                }
                // Registration 7 is made only in this branch, so while followStatus is false from
                // the first pass onward, hasJoinedFanClub changes raise no callback; once
                // followStatus turns true, its own change triggers this read and registration.
                updateRegistration(7, modelHasJoinedFanClub);


                // read safeUnbox(model.hasJoinedFanClub.get())
                modelHasJoinedFanClubGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHasJoinedFanClub != null ? modelHasJoinedFanClub.get() : null);
            // Bit 0x10000000 is set only when following, so outside that case the negation stays
            // false.
            if ((dirtyFlags & 0x10000000L) != 0) {

                    // read !safeUnbox(model.hasJoinedFanClub.get())
                    modelHasJoinedFanClubGetNot = !modelHasJoinedFanClubGet;
            }
        }
        // Example: following and joined gives true and false, showing the fan level and not the
        // join button; following and not joined gives false and true; not following gives false to
        // both.
        if ((dirtyFlags & 0x7080L) != 0) {

                // read safeUnbox(model.followStatus.get()) ? safeUnbox(model.hasJoinedFanClub.get()) : false
                modelFollowStatusGetModelHasJoinedFanClubGet = modelFollowStatusGet ? modelHasJoinedFanClubGet : false;
                // read safeUnbox(model.followStatus.get()) ? !safeUnbox(model.hasJoinedFanClub.get()) : false
                modelFollowStatusGetModelHasJoinedFanClubGetNot = modelFollowStatusGet ? modelHasJoinedFanClubGetNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0x6040L) != 0) {

            // setText from the binding adapters only assigns when the text differs from what the
            // view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, modelEndViewersCountText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, modelEndLiveDurationText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // This view is a SuperTextView and is set through baseText, as are the anchor name
            // views below.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView18, modelOnlineCountText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelFansCountText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, modelHeatValueText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, modelPopularityRankText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Receives the raw fanClubLevelName value, with no placeholder, so null is passed
            // straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFanLevel, modelFanClubLevelNameGet);
        }
        if ((dirtyFlags & 0x7080L) != 0) {

            // Both flags are false when not following, so neither fan-level view is shown then
            // regardless of hasJoinedFanClub.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.flFanLevel, modelFollowStatusGetModelHasJoinedFanClubGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.ivJoinFanclub, modelFollowStatusGetModelHasJoinedFanClubGetNot);
        }
        // Listeners and layout managers do not depend on the model, so they are set only on the
        // full-refresh bit, which the constructor sets once.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.flFanLevel.setOnClickListener(mCallback30);
            this.ivJoinFanclub.setOnClickListener(mCallback29);
            this.ivVipBadgeActive.setOnClickListener(mCallback31);
            this.ivVipBadgeInactive.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback28);
            // Both RecyclerViews get the same call with false on each full refresh.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcInlineTopProducts, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcTalk, false);
        }
        // All eight avatar and name views and both badges read the same beanLive snapshot, so they
        // always change together.
        if ((dirtyFlags & 0x6004L) != 0) {

            // imageView36 uses baseSrcRound while the three smaller avatars use baseSrc, but all
            // share the same avatar string.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcRound(this.imageView36, modelAnchorInfoGetAnchorAvatarGet);
            // Both badge adapters receive the same VIP code; which badge appears is decided inside
            // those adapters.
            com.kh.redball.utils.BindingAdapters.setVipBadgeActiveShow(this.ivVipBadgeActive, modelAuthUserGetVipLevelCode);
            com.kh.redball.utils.BindingAdapters.setVipBadgeInactiveShow(this.ivVipBadgeInactive, modelAuthUserGetVipLevelCode);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView19, modelAnchorInfoGetAnchorAvatarGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView20, modelAnchorInfoGetAnchorNameGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView21, modelAnchorInfoGetAnchorAvatarGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView22, modelAnchorInfoGetAnchorNameGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView23, modelAnchorInfoGetAnchorAvatarGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView24, modelAnchorInfoGetAnchorNameGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView3, modelAnchorInfoGetAnchorNameGet);
            // textView92 and textView94 are shown only while room info exists, independently of
            // whether their heat and rank texts are set.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView92, modelBeanLiveGetJavaLangObjectNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.textView94, modelBeanLiveGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Exactly one of llFanclubButtons and mboundView5 gets true, since the second gets the
            // negation of the first's flag.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.llFanclubButtons, modelFollowStatusGet);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, modelFollowStatusGetNot);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Visibility and image are set in the same block from the same visitor value.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView15, modelVisitor1GetJavaLangObjectNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView15, modelVisitor1GetAvatar);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView16, modelVisitor2GetJavaLangObjectNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView16, modelVisitor2GetAvatar);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView17, modelVisitor3GetJavaLangObjectNull);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrcHead(this.mboundView17, modelVisitor3GetAvatar);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.live.model.ModelActivityLive model = mModel;

        // sourceId is the id given to each listener in the constructor; the model is read at click
        // time, so a click before any model is set does nothing.
        switch(sourceId) {
            // Id 1 belongs to mboundView5, the follow button.
            case 1: {
                if (model != null) {
                    model.toggleFollow();
                }
                break;
            }
            // Id 2 is ivJoinFanclub; it shares onFanClubClick with flFanLevel, id 3.
            case 2: {
                if (model != null) {
                    model.onFanClubClick();
                }
                break;
            }
            case 3: {
                if (model != null) {
                    model.onFanClubClick();
                }
                break;
            }
            // Id 4 is ivVipBadgeActive; id 5, ivVipBadgeInactive, calls the same onVipClick.
            case 4: {
                if (model != null) {
                    model.onVipClick();
                }
                break;
            }
            case 5: {
                if (model != null) {
                    // Unknown source ids fall through the switch and nothing happens.
                    model.onVipClick();
                }
                break;
            }
        }
    }
}
