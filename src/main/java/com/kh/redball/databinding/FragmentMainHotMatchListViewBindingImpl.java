/*
 * Binds the hot match list layout, where mapBindings yields a single view: the RecyclerView, at
 * index 0. setModel only stores the BeanMatch in mModel; it sets no dirty bit and requests no
 * rebind. executeBindings only clears mDirtyFlags, so the model is never written to any view here
 * and rvList must be filled by whoever owns the binding. The constructor still calls
 * invalidateAll, so one empty pass runs after inflation.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainHotMatchListViewBindingImpl extends FragmentMainHotMatchListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

        public FragmentMainHotMatchListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Asks mapBindings for an array of exactly 1 view; the RecyclerView sits at index 0.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        private FragmentMainHotMatchListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
                );
            // Clears the tag the RecyclerView carried for mapping once it has been captured.
            this.rvList.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets the invalidate bit alone, so hasPendingBindings reports true until the
                    // next pass clears it.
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
            // Only id 12 is accepted; any other id returns false, and a non-BeanMatch value fails
            // the cast.
            if (12 == variableId) {
                setModel((com.kh.redball.data.BeanMatch) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setModel(@Nullable com.kh.redball.data.BeanMatch Model) {
            // Only the field changes; no observer is notified and no pass is scheduled.
            this.mModel = Model;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // No view depends on the model, so a pass only resets the flags to 0.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): model
            flag 1 (0x2L): null
        flag mapping end*/
    }
