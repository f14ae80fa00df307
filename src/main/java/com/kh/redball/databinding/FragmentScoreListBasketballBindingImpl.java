/*
 * Binds one basketball match row. It shows the model's collect state by switching an image between
 * two drawables. The constructor maps 13 slots, passes the views to the parent in its parameter
 * order and marks the binding dirty. setModel sets bit 0x1, notifies listeners and requests a
 * rebind. executeBindings then runs whenever bit 0x1 or the invalidate bit 0x2 is pending. In that
 * case it reads collect, compares it with "yes" and sets the drawable to match.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kh.redball.R;

public class FragmentScoreListBasketballBindingImpl extends FragmentScoreListBasketballBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id get slots 2 to 12. Slot 0 is the root and slot 1 is the tagged
        // ivCollection.
        sViewsWithIds.put(R.id.textView93, 2);
        sViewsWithIds.put(R.id.textView96, 3);
        sViewsWithIds.put(R.id.textView95, 4);
        sViewsWithIds.put(R.id.textView98, 5);
        sViewsWithIds.put(R.id.textView97, 6);
        sViewsWithIds.put(R.id.textView917, 7);
        sViewsWithIds.put(R.id.textView99, 8);
        sViewsWithIds.put(R.id.linearLayout14, 9);
        sViewsWithIds.put(R.id.textView100, 10);
        sViewsWithIds.put(R.id.textView101, 11);
        sViewsWithIds.put(R.id.textView102, 12);
    }
    /**
     * The root has no id, so it is held privately only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScoreListBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScoreListBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the slot map above. For example, textView93 is in slot 2, so
        // bindings[2] goes to the textView93 parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate the tagged views.
        this.ivCollection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that sets the image even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with 0x2. This bit also matches the 0x3 test, so the image is
                // still computed.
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
        // Only id 12 is the model, and other ids return false.
        if (12 == variableId) {
            setModel((com.kh.redball.data.BeanHotMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.data.BeanHotMatch Model) {
        this.mModel = Model;
        // The dirty bit is set under the lock before the rebind is requested, so the coming pass
        // sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so later changes wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collect = null;
        // Reads the field once into a local, so one pass uses a single model even if setModel runs
        // meanwhile.
        com.kh.redball.data.BeanHotMatch model = mModel;
        boolean stringCollectYes = false;
        android.graphics.drawable.Drawable drawableCollectionYesDrawableCollectionNo = null;

        // 0x3 matches a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves collect null, and stringCollectYes stays false.
                    if (model != null) {
                        // read model.collect
                        collect = model.getCollect();
                    }


                    // The comparison is case-sensitive. For example, "Yes" or null gives false,
                    // and only "yes" gives true.
                    if (collect != null) {
                        // read model.collect.equals("yes")
                        stringCollectYes = collect.equals("yes");
                    }
            // Bits 0x8 and 0x4 record which branch of the conditional was chosen.
            if((dirtyFlags & 0x3L) != 0) {
                // With collect "yes" this sets 0x8 and the next step loads collection_yes. Any
                // other value sets 0x4 and loads collection_no.
                if(stringCollectYes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read model.collect.equals("yes") ? @drawable/collection_yes : @drawable/collection_no
                    drawableCollectionYesDrawableCollectionNo = ((stringCollectYes) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollection.getContext(), R.drawable.collection_yes)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollection.getContext(), R.drawable.collection_no)));
        }
        // Applies the drawable on every pass where 0x3 matched, so a null model shows
        // collection_no.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, drawableCollectionYesDrawableCollectionNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
