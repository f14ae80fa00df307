/*
 * Concrete binding for the feedback screen. It keeps model.content and the edit text in sync in
 * both directions, installs the list layout manager and click listener once, and forwards clicks
 * to model.feedBack(). Changes are recorded as bits in mDirtyFlags and applied together in
 * executeBindings after a rebind request. Typing flows back through the inverse listener into
 * model.content, while a change of model.content reaches onFieldChange, which sets its bit so the
 * text is rebound.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.kh.redball.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.kh.redball.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.get()
            //         is model.getContent().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            com.kh.redball.views.mine.model.ModelActivityFeedback model = mModel;
            // model.content
            androidx.databinding.ObservableField<java.lang.String> modelContent = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content != null
            boolean modelContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    modelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Polling flags
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills. Slot 0 is the root LinearLayout, 1
        // the edit text, 2 the RecyclerView, 3 the SuperTextView and 4 the included title root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that
        // updateRegistration uses for model.content.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.baseRcList.setTag(null);
        // Slot 4 may be empty; then there is no title binding and mboundView0 stays null.
        this.mboundView0 = (bindings[4] != null) ? com.kh.redball.databinding.CommonTitleBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.kh.redball.generated.callback.OnClickListener(this, 1);
        // Sets the one-time setup bit so the first executeBindings installs the listeners and
        // layout manager and loads the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, discarding other pending bits. Because 0x4 lies
                // inside the 0x7 mask, the text is still recomputed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 12 is accepted and sent to setModel. Any other id returns false,
        // telling the caller it was not applied.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityFeedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityFeedback Model) {
        // Stored before the bit is set and the rebind is requested, so executeBindings reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is where model.content is registered; no other slot exists, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // Only fieldId 0 marks the content dirty. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change arriving while binding runs then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.kh.redball.views.mine.model.ModelActivityFeedback Model = mModel;
        // model.content.get()
        java.lang.String modelContentGet = null;
        // model != null
        boolean ModelJavaLangObjectNull = false;
        // model.content != null
        boolean modelContentJavaLangObjectNull = false;
        // model.content
        androidx.databinding.ObservableField<java.lang.String> modelContent = null;

        // Any of the content, model or invalidate bits reloads model.content. For example, after
        // setModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so this runs while the 0x4 block
        // below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {
                modelContent = Model.getContent();
            }
            // Registers the current content field in slot 0, replacing any earlier one, so the new
            // field's changes reach onFieldChange. With no model it registers null and observation
            // stops.
            updateRegistration(0, modelContent);
            modelContentJavaLangObjectNull = (modelContent) != (null);
            if (modelContentJavaLangObjectNull) {


                modelContentGet = modelContent.get();
            }
        }

        // Runs only after invalidateAll, so the layout manager, text watcher and click listener
        // are installed once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            BaseDataBindingExpandKt.baseGridLayoutManager(this.baseRcList, 5);
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            }
            this.mboundView3.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // modelContentGet stays null when the model or its content field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelContentGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.kh.redball.views.mine.model.ModelActivityFeedback model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.feedBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
