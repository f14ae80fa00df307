/*
 * Binds a score-list screen's views to a ModelFragmentScopeList model. Changes from the model's
 * observable fields and lists set bits in mDirtyFlags, and each change requests a rebind.
 * executeBindings takes those bits, reads only the model values they cover, and pushes results to
 * the views: which ball-type panel shows, the no-data view, the five filter chips and their
 * mirrored copies, and the filter label text. Each bit from 0x1 to 0x20 matches one local field
 * registration slot. Bit 0x40 marks a new model and 0x80 marks a full refresh; higher bits only
 * carry branch results within one pass of executeBindings.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentScoreListBindingImpl extends FragmentScoreListBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding tag get fixed slots 15 to 21 of the bindings array. The
     * other slots, 0 to 14, are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout15, 15);
        sViewsWithIds.put(R.id.ll_calender, 16);
        sViewsWithIds.put(R.id.ic_calendar, 17);
        sViewsWithIds.put(R.id.base_smRefresh, 18);
        sViewsWithIds.put(R.id.imageView28, 19);
        sViewsWithIds.put(R.id.ll_search2, 20);
        sViewsWithIds.put(R.id.ll_search, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A container with no id of its own, held so it can be shown or hidden. It is passed
     * modelBallTypeOne, so it is shown only when the ball type is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * A container passed modelBallTypeZero, so it is shown only when the ball type is 0, which
     * also covers a null ball type. With ball type 2, both this view and mboundView10 get false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Walks the inflated root once, filling a 22-slot array (indices 0 to 21) with the views the
     * private constructor casts into fields.
     */
    public FragmentScoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the view type it is cast to. Renumbering sViewsWithIds or the
     * tags without changing these casts would throw ClassCastException.
     */
    private FragmentScoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots. It must cover cases 0 to 5 in
        // onFieldChange and the indices used with updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views after binding.
        this.baseRcList.setTag(null);
        this.clNodata.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rcCalender.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tvb1.setTag(null);
        this.tvb2.setTag(null);
        this.tvb3.setTag(null);
        this.tvb5.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, so the first executeBindings runs every branch, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. Any pending bits are dropped, because 0x80 alone passes
     * every mask checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the writers use. Any set bit, even a branch bit left
     * from a constructor value, counts as pending.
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
     * Only id 12 is accepted, the same id setModel reports through notifyPropertyChanged. Any
     * other id returns false, and the value is ignored. A non-null value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.kh.redball.views.scope.model.ModelFragmentScopeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the bit, so the next rebind reads the new model. Bit 0x40 alone
     * makes every model-dependent branch reread its values and re-register its listeners.
     */
    @Override
    public void setModel(@Nullable com.kh.redball.views.scope.model.ModelFragmentScopeList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and the listener sets that slot's bit.
     * For example, slot 1 is ballType, which sets 0x2. It returns true only when the bit was set,
     * so the framework schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBallType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelListV2((androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 3 :
                return onChangeModelListBasketball((androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo>) object, fieldId);
            case 4 :
                return onChangeModelSearchArrayListSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelFilterChooseIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper acts only when fieldId is 0, meaning the whole field or list changed.
     * Other property ids are ignored and return false.
     */
    private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBallType(androidx.databinding.ObservableField<java.lang.Integer> ModelBallType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListV2(androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo> ModelListV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListBasketball(androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo> ModelListBasketball, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchArrayListSize(androidx.databinding.ObservableField<java.lang.Integer> ModelSearchArrayListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterChooseIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelFilterChooseIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The order matters: the ball type is read before the lists, and the list emptiness is known
     * before loadOver is read. Views are written only under the same masks that cover their
     * inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. Changes that arrive while views
            // are being updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so a setModel call during this pass can't mix values from
        // two models.
        com.kh.redball.views.scope.model.ModelFragmentScopeList model = mModel;
        boolean modelSelectionIndexNotZero = false;
        boolean modelBallTypeZero = false;
        boolean modelBallTypeOne = false;
        int safeUnboxModelSearchArrayListSize = 0;
        boolean modelSearchArrayListSizeAboveZero = false;
        java.lang.String tv1Drawable = null;
        java.lang.String tv1TextColor = null;
        java.lang.String tv2Drawable = null;
        java.lang.String tv2TextColor = null;
        java.lang.String tv3Drawable = null;
        java.lang.String tv3TextColor = null;
        java.lang.String tv4Drawable = null;
        java.lang.String tv4TextColor = null;
        java.lang.String tv5Drawable = null;
        java.lang.String tv5TextColor = null;
        boolean modelListV2Empty = false;
        boolean modelListBasketballEmpty = false;
        boolean modelListEmpty = false;
        boolean modelLoadOverGet = false;
        java.lang.String filterText = null;

        // 0xff covers all change bits. If none are set, every derived value keeps its default.
        if ((dirtyFlags & 0xffL) != 0) {
            // selectionIndex is not observed, so it is reread only when the model is replaced or
            // on a full refresh (0xc0). A null model gives 0, which is false.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read model.selectionIndex
                modelSelectionIndexNotZero = ((model != null) ? model.getSelectionIndex() : 0) != 0;
            }
            // 0xcf also includes the loadOver and both list bits. A change to any of them must
            // recompute modelBallTypeZero, because that value chooses which list's emptiness
            // counts.
            if ((dirtyFlags & 0xcfL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelBallType = null;
                if (model != null) {
                    // read model.ballType
                    modelBallType = model.getBallType();
                }
                // Moves the slot 1 listener onto the current ballType field, dropping it from any
                // field it was on before. With null, the slot is unregistered.
                updateRegistration(1, modelBallType);

                // read model.ballType.get()
                int safeUnboxModelBallType = androidx.databinding.ViewDataBinding.safeUnbox((modelBallType != null) ? modelBallType.get() : null);
                // Needed only where 0xc2 gates the panel visibility below. A null value unboxes to
                // 0, so it counts as type zero, not one.
                modelBallTypeOne = (dirtyFlags & 0xc2L) != 0 && safeUnboxModelBallType == 1;
                modelBallTypeZero = (safeUnboxModelBallType == 0);
                // Type 0 sets a bit to read the football list (listV2). Any other value, such as 1
                // or 2, sets a bit to read the basketball list instead.
                if(modelBallTypeZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // 0xd0 is the searchArrayListSize change bit plus a new model or full refresh. Only
            // these cases rebuild the filter label.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelSearchArrayListSize = null;
                if (model != null) {
                    // read model.searchArrayListSize
                    modelSearchArrayListSize = model.getSearchArrayListSize();
                }
                // A null searchArrayListSize unboxes to 0, which takes the plain-label path.
                updateRegistration(4, modelSearchArrayListSize);

                // read model.searchArrayListSize.get()
                safeUnboxModelSearchArrayListSize = androidx.databinding.ViewDataBinding.safeUnbox((modelSearchArrayListSize != null) ? modelSearchArrayListSize.get() : null);
                // model.searchArrayListSize.get() > 0
                modelSearchArrayListSizeAboveZero = (safeUnboxModelSearchArrayListSize > 0);
                // Only a positive count sets 0x2000, which leads to the label with the count in
                // parentheses.
                if(modelSearchArrayListSizeAboveZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0xe0 is the filterChooseIndex change bit plus a new model or full refresh. It
            // recomputes all ten chip colour strings at once.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelFilterChooseIndex = null;
                if (model != null) {
                    // read model.filterChooseIndex
                    modelFilterChooseIndex = model.getFilterChooseIndex();
                }
                updateRegistration(5, modelFilterChooseIndex);

                // read model.filterChooseIndex.get()
                int safeUnboxModelFilterChooseIndex = androidx.databinding.ViewDataBinding.safeUnbox((modelFilterChooseIndex != null) ? modelFilterChooseIndex.get() : null);
                // Indexes 0 to 4 select chips tv1 to tv5. A null value unboxes to 0 and selects
                // tv1. Any value outside 0 to 4 leaves every chip in the unselected pair.
                boolean filterChooseIndex3 = (safeUnboxModelFilterChooseIndex == 3);
                boolean filterChooseIndex2 = (safeUnboxModelFilterChooseIndex == 2);
                boolean filterChooseIndex1 = (safeUnboxModelFilterChooseIndex == 1);
                boolean filterChooseIndex4 = (safeUnboxModelFilterChooseIndex == 4);
                boolean filterChooseIndex0 = (safeUnboxModelFilterChooseIndex == 0);
                if(filterChooseIndex3) {
                        dirtyFlags |= 0x80800L;
                }
                else {
                        dirtyFlags |= 0x40400L;
                }
                if(filterChooseIndex2) {
                        dirtyFlags |= 0x280000000L;
                }
                else {
                        dirtyFlags |= 0x140000000L;
                }
                if(filterChooseIndex1) {
                        dirtyFlags |= 0x800200L;
                }
                else {
                        dirtyFlags |= 0x400100L;
                }
                if(filterChooseIndex4) {
                        dirtyFlags |= 0x2008000L;
                }
                else {
                        dirtyFlags |= 0x1004000L;
                }
                if(filterChooseIndex0) {
                        dirtyFlags |= 0x20020000L;
                }
                else {
                        dirtyFlags |= 0x10010000L;
                }
                // Each chip gets the first value of each pair when it is selected. For example,
                // index 2 gives tv3 the drawable "#E44331" and the text colour "#ffffff", while
                // tv1, tv2, tv4 and tv5 get "#ffffff" and "#898989".
                tv4Drawable = filterChooseIndex3 ? "#E44331" : "#ffffff";
                tv4TextColor = filterChooseIndex3 ? "#ffffff" : "#898989";
                tv3Drawable = filterChooseIndex2 ? "#E44331" : "#ffffff";
                tv3TextColor = filterChooseIndex2 ? "#ffffff" : "#898989";
                tv2TextColor = filterChooseIndex1 ? "#ffffff" : "#898989";
                tv2Drawable = filterChooseIndex1 ? "#E44331" : "#ffffff";
                tv5Drawable = filterChooseIndex4 ? "#E44331" : "#ffffff";
                tv5TextColor = filterChooseIndex4 ? "#ffffff" : "#898989";
                tv1TextColor = filterChooseIndex0 ? "#ffffff" : "#898989";
                tv1Drawable = filterChooseIndex0 ? "#E44331" : "#ffffff";
            }
        }
        // Reads the football list only when ball type 0 was chosen in this pass.
        if ((dirtyFlags & 0x8000000L) != 0) {
                androidx.databinding.ObservableArrayList<com.kh.redball.data.FootballMatchVo> modelListV2 = null;
                if (model != null) {
                    // read model.listV2
                    modelListV2 = model.getListV2();
                }
                // Registers slot 2 only on this path. A null list leaves modelListV2Empty false,
                // so the no-data view is not shown.
                updateRegistration(2, modelListV2);

                if (modelListV2 != null) {
                    // read model.listV2.empty
                    modelListV2Empty = modelListV2.isEmpty();
                }
        }
        // Reads the basketball list for any non-zero ball type.
        if ((dirtyFlags & 0x4000000L) != 0) {
                androidx.databinding.ObservableArrayList<com.kh.redball.data.BasketballMatchVo> modelListBasketball = null;
                if (model != null) {
                    // read model.listBasketball
                    modelListBasketball = model.getListBasketball();
                }
                updateRegistration(3, modelListBasketball);

                if (modelListBasketball != null) {
                    // read model.listBasketball.empty
                    modelListBasketballEmpty = modelListBasketball.isEmpty();
                }
        }
        // Example: a count of 3 gives "筛选(3)".
        if ((dirtyFlags & 0x2000L) != 0) {
                // read ("筛选(" + model.searchArrayListSize.get()) + ")"
                filterText = ("筛选(" + safeUnboxModelSearchArrayListSize) + ")";
        }
        // A count of 0 or less, or null, gives the plain "筛选". The null in the else branch is
        // never written, because setText below runs under the same 0xd0 mask.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (!modelSearchArrayListSizeAboveZero) {
                    filterText = "筛选";
                }
        }
        else {
                filterText = null;
        }
        // Only runs when the ball-type block above ran, so modelBallTypeZero and the
        // list-emptiness values are current.
        if ((dirtyFlags & 0xcfL) != 0) {
                // list of the current ball type
                modelListEmpty = modelBallTypeZero ? modelListV2Empty : modelListBasketballEmpty;
                if(modelListEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // loadOver is registered and read only while the current list is empty. When the list has
        // items, no loadOver listener is set up in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOver = null;
                if (model != null) {
                    // read model.loadOver
                    modelLoadOver = model.getLoadOver();
                }
                updateRegistration(0, modelLoadOver);

                // read model.loadOver.get()
                modelLoadOverGet = androidx.databinding.ViewDataBinding.safeUnbox((modelLoadOver != null) ? modelLoadOver.get() : null);
        }
        // the no-data view shows only when loading is over and the current list is empty
        if ((dirtyFlags & 0xcfL) == 0 || !modelListEmpty) {
                // Example: ball type 1, an empty basketball list and loadOver true keep true, so
                // clNodata is passed true. A non-empty list forces false whatever loadOver holds.
                modelLoadOverGet = false;
        }
        // Only a full refresh reaches this, so both layout managers are installed once and not on
        // later model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcCalender, true);
        }
        if ((dirtyFlags & 0xcfL) != 0) {
                // This shares mask 0xcf with the computation above, so the no-data view updates on
                // a ball-type, list or loadOver change.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.clNodata, modelLoadOverGet);
        }
        // mboundView10 and mboundView4 get opposite values only for ball types 0 and 1. Any other
        // type passes false to both.
        if ((dirtyFlags & 0xc2L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView10, modelBallTypeOne);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView4, modelBallTypeZero);
        }
        // Each pair of drawable and text-colour strings is applied only when the filter index or
        // the model changed.
        if ((dirtyFlags & 0xe0L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tv1, tv1Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tv2, tv2Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tv3, tv3Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tv4, tv4Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tv5, tv5Drawable);
                // The tvb chips reuse the tv1, tv2, tv3 and tv5 values, so they always mirror the
                // primary chips. No mirror exists for tv4.
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tvb1, tv1Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tvb2, tv2Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tvb3, tv3Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseStatusDrawable1(this.tvb5, tv5Drawable);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tv1, tv1TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tv2, tv2TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tv3, tv3TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tv4, tv4TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tv5, tv5TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvb1, tv1TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvb2, tv2TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvb3, tv3TextColor);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseTextColor(this.tvb5, tv5TextColor);
        }
        // A non-zero selectionIndex passes true for tv2, tv5 and their mirrors. A zero index or a
        // null model passes false, while tv1, tv3 and tv4 are left unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tv2, modelSelectionIndexNotZero);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tv5, modelSelectionIndexNotZero);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tvb2, modelSelectionIndexNotZero);
                com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.tvb5, modelSelectionIndexNotZero);
        }
        // The same label text goes to tv5 and tvb5, so both always show the same filter count.
        if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, filterText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvb5, filterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
