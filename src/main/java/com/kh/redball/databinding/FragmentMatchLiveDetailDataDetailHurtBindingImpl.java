/*
 * Binds a match-detail model into the football injury screen. The screen has an away section and a
 * home section, each with a logo, a name and a list. Three observables are registered by local
 * field id: the away list (0), the detail field (1) and the home list (2). Changes to them reach
 * onFieldChange, which sets a dirty bit that leads to a rebind. executeBindings recomputes only
 * the values whose bits are set. It flags each section by whether its list is non-empty, flags the
 * outer container when either list is non-empty, and writes names and logos from the detail, or
 * empty strings when there is no detail.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the football injury view model into a scroll view holding away and home injury sections, each with
 * a logo, a team name and a RecyclerView.
 */
public class FragmentMatchLiveDetailDataDetailHurtBindingImpl extends FragmentMatchLiveDetailDataDetailHurtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with ids only, so all 12 slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMatchLiveDetailDataDetailHurtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11; slots 6 and 11 are the away and home RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveDetailDataDetailHurtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcStqkAway.setTag(null);
        this.rcStqkHome.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, so the first pass reads everything and installs the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because every recompute mask (0x19, 0x1a, 0x1c,
                // 0x1d) includes it.
                mDirtyFlags = 0x10L;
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
        // Accepts only id 12, which matches notifyPropertyChanged in setModel. The value must be a
        // ModelFragmentMatchLiveDetailDataDetail, or the cast throws.
        if (12 == variableId) {
            setModel((com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every recompute mask, so a new model rereads all three observables and
            // moves each registration to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is the away list, 1 the detail
        // field and 2 the home list. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBeanStqkAway((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStqkInjury>) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo>) object, fieldId);
            case 2 :
                return onChangeModelBeanStqkHome((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStqkInjury>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBeanStqkAway(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStqkInjury> ModelBeanStqkAway, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> ModelDetail, int fieldId) {
        // Sets 0x2, which later refreshes the two logo views and the two name views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanStqkHome(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStqkInjury> ModelBeanStqkHome, int fieldId) {
        // Sets 0x4, which reevaluates the home sections and the outer container.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bit set by a change during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailDataDetail Model = mModel;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStqkInjury> modelBeanStqkAway = null;
        boolean modelBeanStqkAwayIsEmpty = false;
        boolean modelBeanStqkAwayIsEmptyNot = false;
        androidx.databinding.ObservableField<com.kh.redball.data.FootballMatchVo> modelDetail = null;
        com.kh.redball.data.FootballMatchVo modelDetailGet = null;
        boolean modelDetailNotNull = false;
        androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanStqkInjury> modelBeanStqkHome = null;
        boolean modelBeanStqkHomeIsEmpty = false;
        boolean modelBeanStqkHomeIsEmptyNot = false;
        boolean modelBeanStqkHomeOrAwayIsEmptyNot = false;
        java.lang.String modelDetailHomeLogo = null;
        java.lang.String modelDetailHomeName = null;
        java.lang.String modelDetailAwayLogo = null;
        java.lang.String modelDetailAwayName = null;
        java.lang.String modelDetailNotNullHomeLogo = null;
        java.lang.String modelDetailNotNullHomeName = null;
        java.lang.String modelDetailNotNullAwayLogo = null;
        java.lang.String modelDetailNotNullAwayName = null;

        // 0x1f is the union of the five primary bits. After construction, the derived bits from
        // 0x20 to 0x4000 are set only inside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on an away-list change, a new model or the initial pass. A null model or a null
            // list leaves isEmpty false, so the away flag becomes true; only an empty list makes
            // it false.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Model != null) {
                        // read Model.beanStqkAway
                        modelBeanStqkAway = Model.getBeanStqkAway();
                    }
                // updateRegistration moves the listener to the current list, and null removes the
                // old one, so edits to a replaced list no longer cause rebinds.
                updateRegistration(0, modelBeanStqkAway);


                if(modelBeanStqkAway != null) {
                    // read ModelBeanStqkAway.isEmpty()
                    modelBeanStqkAwayIsEmpty = modelBeanStqkAway.isEmpty();
                }


                // read !ModelBeanStqkAway.isEmpty()
                modelBeanStqkAwayIsEmptyNot = !modelBeanStqkAwayIsEmpty;
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    if (Model != null) {
                        // read Model.detail
                        modelDetail = Model.getDetail();
                    }
                updateRegistration(1, modelDetail);


                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }
                // Example: a present detail sets 0x5440, the four not-null bits, so all four
                // getters run below. An absent detail sets 0x2a20, and all four views get empty
                // strings.
                modelDetailNotNull = modelDetailGet != null;
                if(modelDetailNotNull) {
                        dirtyFlags |= 0x5440L;
                }
                else {
                        dirtyFlags |= 0x2a20L;
                }
            }

            // 0x1d includes the away bit 0x1 because the outer container also depends on the away
            // list.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (Model != null) {
                        // read Model.beanStqkHome
                        modelBeanStqkHome = Model.getBeanStqkHome();
                    }
                updateRegistration(2, modelBeanStqkHome);


                if(modelBeanStqkHome != null) {
                    // read ModelBeanStqkHome.isEmpty()
                    modelBeanStqkHomeIsEmpty = modelBeanStqkHome.isEmpty();
                }


                // read !ModelBeanStqkHome.isEmpty()
                modelBeanStqkHomeIsEmptyNot = !modelBeanStqkHomeIsEmpty;
                // 0x100 or 0x80 records whether the home list is non-empty; 0x80 asks for the away
                // list to be read for the container.
                if(modelBeanStqkHomeIsEmptyNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // the away list only matters for the outer container when the home list is empty
        if ((dirtyFlags & 0x80L) != 0) {

                // The away list is read again here because this pass may have started from a
                // home-list change alone, and in that case the 0x19 block did not run.
                if (Model != null) {
                    // read Model.beanStqkAway
                    modelBeanStqkAway = Model.getBeanStqkAway();
                }
            // Registering again with the same list leaves the listener in place; with a different
            // list, the old listener is dropped.
            updateRegistration(0, modelBeanStqkAway);


            // read !ModelBeanStqkAway.isEmpty()
            modelBeanStqkAwayIsEmptyNot = !(modelBeanStqkAway != null ? modelBeanStqkAway.isEmpty() : modelBeanStqkAwayIsEmpty);
        }
        // Each getter runs only when its not-null bit was set above and the detail is present.
        if ((dirtyFlags & 0x1000L) != 0 && modelDetailGet != null) {
            // read Model.detail.getHomeLogo()
            modelDetailHomeLogo = modelDetailGet.getHomeLogo();
        }
        if ((dirtyFlags & 0x40L) != 0 && modelDetailGet != null) {
            // read Model.detail.getHomeName()
            modelDetailHomeName = modelDetailGet.getHomeName();
        }
        if ((dirtyFlags & 0x4000L) != 0 && modelDetailGet != null) {
            // read Model.detail.getAwayLogo()
            modelDetailAwayLogo = modelDetailGet.getAwayLogo();
        }
        if ((dirtyFlags & 0x400L) != 0 && modelDetailGet != null) {
            // read Model.detail.getAwayName()
            modelDetailAwayName = modelDetailGet.getAwayName();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: an absent detail gives "" for both names and both logos, so values from an
            // earlier detail are overwritten.
            modelDetailNotNullHomeName = modelDetailNotNull ? modelDetailHomeName : "";
            modelDetailNotNullHomeLogo = modelDetailNotNull ? modelDetailHomeLogo : "";
            modelDetailNotNullAwayName = modelDetailNotNull ? modelDetailAwayName : "";
            modelDetailNotNullAwayLogo = modelDetailNotNull ? modelDetailAwayLogo : "";
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a home list with 2 items gives true without consulting the away list; an
            // empty home list gives the away list's non-empty flag.
            modelBeanStqkHomeOrAwayIsEmptyNot = modelBeanStqkHomeIsEmptyNot ? true : modelBeanStqkAwayIsEmptyNot;
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView1, modelBeanStqkHomeOrAwayIsEmptyNot);
        }
        // 0x1c covers a home-list change, a new model or the initial pass; the away bit alone does
        // not touch the home sections.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView10, modelBeanStqkHomeIsEmptyNot);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView7, modelBeanStqkHomeIsEmptyNot);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView2, modelBeanStqkAwayIsEmptyNot);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseShow(this.mboundView5, modelBeanStqkAwayIsEmptyNot);
        }
        // The away logo and name go to slots 3 and 4, and the home logo and name to slots 8 and 9.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView3, modelDetailNotNullAwayLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView4, modelDetailNotNullAwayName);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseSrc(this.mboundView8, modelDetailNotNullHomeLogo);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseText(this.mboundView9, modelDetailNotNullHomeName);
        }
        // Layout managers are installed only on the initial pass or after invalidateAll, so
        // setModel and list changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcStqkAway, false);
            com.cyvaro.baselibrary.base.BaseDataBindingExpandKt.baseLinearLayoutManager(this.rcStqkHome, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Model.beanStqkAway
        0x2L: Model.detail
        0x4L: Model.beanStqkHome
        0x8L: model
        0x10L: all
        0x40L / 0x400L / 0x1000L / 0x4000L: Model.detail.get() != null (home name, away name, home logo, away logo)
        0x20L / 0x200L / 0x800L / 0x2000L: Model.detail.get() == null
        0x80L: Model.beanStqkHome.isEmpty()
        0x100L: !Model.beanStqkHome.isEmpty()
    flag mapping end*/
}
