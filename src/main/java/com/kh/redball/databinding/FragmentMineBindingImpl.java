/*
 * Binds the fragment_mine layout to a ModelFragmentMine. It maps 28 view slots, holds three
 * included child bindings, and shows either a login area or the user's avatar, nickname and level,
 * taken from the model's observable member detail. Setters and observed changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then runs only the blocks whose mask matches. The same model is passed down to the three
 * children, and invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * them so the whole tree updates together.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.BR;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Shared by every instance: inside slot 1, the ConstraintLayout kept as mboundView1, it names
     * three included layouts and the slots 9, 10 and 11 where their child bindings are stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must stay equal to the count passed to mapBindings in the
        // public constructor, since both size the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
            new String[] {"fragment_mine_top_status", "fragment_mine_top_menu", "fragment_mine_menu"},
            new int[] {9, 10, 11},
            new int[] {com.kh.redball.R.layout.fragment_mine_top_status,
                com.kh.redball.R.layout.fragment_mine_top_menu,
                com.kh.redball.R.layout.fragment_mine_menu});
        // Views that carry an id but no expression are located by id and stored in slots 12 to 27;
        // each id must appear once, because a second put for the same key overwrites the slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kh.redball.R.id.base_smRefresh, 12);
        sViewsWithIds.put(com.kh.redball.R.id.mine_scroll, 13);
        sViewsWithIds.put(com.kh.redball.R.id.imageView4, 14);
        sViewsWithIds.put(com.kh.redball.R.id.mine_top_bar_placeholder, 15);
        sViewsWithIds.put(com.kh.redball.R.id.fl_user, 16);
        sViewsWithIds.put(com.kh.redball.R.id.cardView21, 17);
        sViewsWithIds.put(com.kh.redball.R.id.cardView2, 18);
        sViewsWithIds.put(com.kh.redball.R.id.textView14, 19);
        sViewsWithIds.put(com.kh.redball.R.id.ll_menu2, 20);
        sViewsWithIds.put(com.kh.redball.R.id.cl_member_center, 21);
        sViewsWithIds.put(com.kh.redball.R.id.cl_sign, 22);
        sViewsWithIds.put(com.kh.redball.R.id.layout_top_bar, 23);
        sViewsWithIds.put(com.kh.redball.R.id.mine_toolbar, 24);
        sViewsWithIds.put(com.kh.redball.R.id.btn_mine_notify, 25);
        sViewsWithIds.put(com.kh.redball.R.id.btn_mine_settings, 26);
        sViewsWithIds.put(com.kh.redball.R.id.textView13, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.kh.redball.databinding.FragmentMineMenuBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks the tree under root once and fills the 28-slot array, which the private
     * constructor then casts by index.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, matching the cases in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or a
        // view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.kh.redball.databinding.FragmentMineTopStatusBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.view.View) bindings[15]
            , (com.kh.redball.databinding.FragmentMineTopMenuBinding) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that let mapBindings find this view, which leaves the view's tag free.
        this.clLogin.setTag(null);
        // Registers the included status binding as a child of this binding.
        setContainedBinding(this.include);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.kh.redball.databinding.FragmentMineMenuBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.mineTopMenu);
        this.stvLevel.setTag(null);
        this.textView141.setTag(null);
        this.textView151.setTag(null);
        this.textViewMemberCenter.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so that the first executeBindings runs every block, including the bold
        // calls that run only then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is inside masks 0x1a, 0x18 and 0x10, so it
                // selects all three blocks. It also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own first pass runs in full.
        include.invalidateAll();
        mineTopMenu.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any child still has dirty bits. The children are checked
            // only after this lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mineTopMenu.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted. It is routed to setModel, and any other id returns
        // false so the caller knows it was not handled.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelFragmentMine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelFragmentMine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: 0x8 matches 0x1a and 0x18 but not 0x10, so the user views and child models
            // refresh while the bold calls are skipped.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing property 12 of this binding that the model changed, then
        // asks for a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each child so that all parts of the tree share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mineTopMenu.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, following the flag mapping: 0 is the top menu, 1 is the
        // member-detail field and 2 is the status include. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineTopMenu((com.kh.redball.databinding.FragmentMineTopMenuBinding) object, fieldId);
            case 1 :
                return onChangeModelBeanMemberDetailV2((androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2>) object, fieldId);
            case 2 :
                return onChangeInclude((com.kh.redball.databinding.FragmentMineTopStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineTopMenu(com.kh.redball.databinding.FragmentMineTopMenuBinding MineTopMenu, int fieldId) {
        // Only a change flagged as BR._all sets the bit and returns true; any other fieldId leaves
        // the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanMemberDetailV2(androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> ModelBeanMemberDetailV2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x1a, so a new member-detail value recomputes the
                    // avatar, nickname, level and the login/user-info visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.kh.redball.databinding.FragmentMineTopStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.mine.model.ModelFragmentMine Model = mModel;
        java.lang.String modelBeanMemberDetailV2Avatar = null;
        java.lang.String modelBeanMemberDetailV2DisplayLevelColor = null;
        java.lang.String modelBeanMemberDetailV2NickName = null;
        java.lang.String modelBeanMemberDetailV2DisplayLevelName = null;
        com.kh.redball.data.BeanMemberDetailV2 modelBeanMemberDetailV2Value = null;
        boolean modelBeanMemberDetailV2IsNull = false;
        androidx.databinding.ObservableField<com.kh.redball.data.BeanMemberDetailV2> modelBeanMemberDetailV2 = null;
        boolean modelBeanMemberDetailV2NotNull = false;

        if ((dirtyFlags & 0x1aL) != 0) {



                // Each read is guarded: a null model, a null field or a null value leaves all four
                // strings null and makes IsNull true and NotNull false.
                if (Model != null) {
                    // read Model.beanMemberDetailV2
                    modelBeanMemberDetailV2 = Model.getBeanMemberDetailV2();
                }
                // Moves observation to the field the current model holds, or to none if it is
                // null. Later changes to that field then reach onFieldChange with id 1.
                updateRegistration(1, modelBeanMemberDetailV2);


                if (modelBeanMemberDetailV2 != null) {
                    // read Model.beanMemberDetailV2.get()
                    modelBeanMemberDetailV2Value = modelBeanMemberDetailV2.get();
                }


                if (modelBeanMemberDetailV2Value != null) {
                    // read Model.beanMemberDetailV2.get().avatar
                    modelBeanMemberDetailV2Avatar = modelBeanMemberDetailV2Value.getAvatar();
                    // read Model.beanMemberDetailV2.get().displayLevelColor
                    modelBeanMemberDetailV2DisplayLevelColor = modelBeanMemberDetailV2Value.getDisplayLevelColor();
                    // read Model.beanMemberDetailV2.get().nickName
                    modelBeanMemberDetailV2NickName = modelBeanMemberDetailV2Value.getNickName();
                    // read Model.beanMemberDetailV2.get().displayLevelName
                    modelBeanMemberDetailV2DisplayLevelName = modelBeanMemberDetailV2Value.getDisplayLevelName();
                }


                // read Model.beanMemberDetailV2.get() == null
                modelBeanMemberDetailV2IsNull = (modelBeanMemberDetailV2Value) == (null);
                // read Model.beanMemberDetailV2.get() != null
                modelBeanMemberDetailV2NotNull = (modelBeanMemberDetailV2Value) != (null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: with no member value, clLogin gets true, llUserInfo gets false and the four
            // strings go out as null. With a value, the two flags swap and the strings carry its
            // fields.
            BaseDataBindingExpandKt.baseShow(this.clLogin, modelBeanMemberDetailV2IsNull);
            BaseDataBindingExpandKt.baseShow(this.llUserInfo, modelBeanMemberDetailV2NotNull);
            BaseDataBindingExpandKt.baseSrcHead(this.mboundView3, modelBeanMemberDetailV2Avatar);
            BaseDataBindingExpandKt.baseSolid(this.stvLevel, modelBeanMemberDetailV2DisplayLevelColor);
            BaseDataBindingExpandKt.baseText(this.stvLevel, modelBeanMemberDetailV2DisplayLevelName);
            BaseDataBindingExpandKt.baseText(this.textView141, modelBeanMemberDetailV2NickName);
        }
        // 0x18 means a model change or a full invalidation; all three children receive the same
        // model instance.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setModel(Model);
            this.mboundView11.setModel(Model);
            this.mineTopMenu.setModel(Model);
        }
        // Runs only on a full invalidation (0x10). A plain setModel does not repeat these calls.
        if ((dirtyFlags & 0x10L) != 0) {

            BaseDataBindingExpandKt.baseBlod(this.textView151, true);
            BaseDataBindingExpandKt.baseBlod(this.textViewMemberCenter, true);
        }
        // Runs the children's pending bindings in this same pass, after their models were set
        // above.
        executeBindingsOn(include);
        executeBindingsOn(mineTopMenu);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineTopMenu
        flag 1 (0x2L): model.beanMemberDetailV2
        flag 2 (0x4L): include
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
