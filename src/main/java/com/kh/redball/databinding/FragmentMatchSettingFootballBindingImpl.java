/*
 * Binds the football match-setting layout: it collects 28 view slots from the inflated tree, hands
 * the named ones to the parent constructor, and keeps three unnamed views itself. Two of those
 * unnamed views are driven by the negation of the model's vbChecked and voiceChecked observable
 * booleans. Changes enter through setModel, through onFieldChange when either observed field
 * changes, or through invalidateAll. Each of these paths sets bits in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings later takes and clears those bits, and
 * then recomputes only the parts that the set bits cover.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentMatchSettingFootballBindingImpl extends FragmentMatchSettingFootballBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-bindings, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are left out because
        // those views carry no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.ll_notification_control, 4);
        sViewsWithIds.put(R.id.tv_notification_control_title, 5);
        sViewsWithIds.put(R.id.sm_push_follow_only, 6);
        sViewsWithIds.put(R.id.sm_push_goal, 7);
        sViewsWithIds.put(R.id.sm_push_match_start, 8);
        sViewsWithIds.put(R.id.sm_push_match_end, 9);
        sViewsWithIds.put(R.id.sm_sy, 10);
        sViewsWithIds.put(R.id.ll_zdsy, 11);
        sViewsWithIds.put(R.id.sm_zdsy, 12);
        sViewsWithIds.put(R.id.ll_kdsy, 13);
        sViewsWithIds.put(R.id.sm_kdsy, 14);
        sViewsWithIds.put(R.id.ll_qxjqsy, 15);
        sViewsWithIds.put(R.id.sm_qxjqs, 16);
        sViewsWithIds.put(R.id.sm_sfzr, 17);
        sViewsWithIds.put(R.id.sm_ks, 18);
        sViewsWithIds.put(R.id.sm_js, 19);
        sViewsWithIds.put(R.id.sm_jq, 20);
        sViewsWithIds.put(R.id.sm_hp, 21);
        sViewsWithIds.put(R.id.sm_hup, 22);
        sViewsWithIds.put(R.id.sm_jiaoq, 23);
        sViewsWithIds.put(R.id.sm_zdzkg, 24);
        sViewsWithIds.put(R.id.sm_zqjqzd, 25);
        sViewsWithIds.put(R.id.sm_zqhpzd, 26);
        sViewsWithIds.put(R.id.sm_jqdh, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 has no id, so it is reachable only through this field; executeBindings feeds it the
     * negated voiceChecked value.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 2, fed the negated vbChecked value.
     */
    @NonNull
    private final android.view.View mboundView2;

    public FragmentMatchSettingFootballBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 28 entries, for slots 0 through
        // 27, where each view's index is its slot number.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMatchSettingFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked: local id 0 is vbChecked and local id 1
        // is voiceChecked, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the tag is not left
        // behind on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view, which lets a later bind call on the same
        // view return this instance.
        setRootTag(root);
        // Forces a first binding pass so that both views receive values before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 3. 0x8 lies inside both masks 0xd and 0xe, so every
                // branch of executeBindings runs; other pending bits can be dropped because this
                // covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for the model; any other id returns false so the caller knows this
        // binding has no such variable.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelFragmentMatchSettingFootball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelFragmentMatchSettingFootball Model) {
        // The field is assigned before the flag is set. Bit 0x4 is in both 0xd and 0xe, so
        // replacing the model re-reads both observable fields and re-registers listeners on the
        // new ones.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners observing this binding itself; the rebind request that follows
        // updates the views.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVbChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelVoiceChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVbChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelVbChecked, int fieldId) {
        // ObservableField's set() notifies with field id 0. Only then is flag 0 marked; the true
        // result tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVoiceChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelVoiceChecked, int fieldId) {
        // Same pattern for voiceChecked, marking flag 1.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelVoiceUnchecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelVbChecked = null;
        boolean modelVbUnchecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelVoiceChecked = null;
        com.kh.redball.views.mine.model.ModelFragmentMatchSettingFootball model = mModel;

        // 0xf covers all four flags; the reads inside happen only if something changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: vbChecked changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.vbChecked
                        modelVbChecked = model.getVbChecked();
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the field
                    // is null, so later set() calls on the field reach onFieldChange.
                    updateRegistration(0, modelVbChecked);


                    if ((dirtyFlags & 0xdL) != 0) {
                        // read !(model.vbChecked.get())
                        modelVbUnchecked = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((modelVbChecked != null) ? modelVbChecked.get() : null));
                    }
            }
            // 0xe is flags 1, 2 and 3: voiceChecked changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.voiceChecked
                        modelVoiceChecked = model.getVoiceChecked();
                    }
                    // Same listener handover as slot 0, for voiceChecked on slot 1.
                    updateRegistration(1, modelVoiceChecked);


                    if ((dirtyFlags & 0xeL) != 0) {
                        // read !(model.voiceChecked.get())
                        modelVoiceUnchecked = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((modelVoiceChecked != null) ? modelVoiceChecked.get() : null));
                    }
            }
        }
        // Uses the same mask as the branch that computed modelVoiceUnchecked, so the value passed
        // is never the stale default unless no read happened.
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 receives the negation of voiceChecked.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelVoiceUnchecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 receives the negation of vbChecked, on its own mask, so a voiceChecked
            // change alone leaves this view untouched.
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelVbUnchecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.vbChecked
        flag 1 (0x2L): model.voiceChecked
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
