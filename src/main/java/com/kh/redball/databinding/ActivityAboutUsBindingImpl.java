/*
 * Concrete binding for activity_about_us. It maps the layout's views into fields and shows a fixed
 * label followed by the model's version code in one text view. mDirtyFlags records pending work:
 * 0x1 when the observed version field changes, 0x2 when the model is replaced, and 0x4 for a full
 * invalidation. executeBindings takes and clears the flags under a lock, re-registers the
 * observable, rebuilds the text and sets it.
 */
package com.kh.redball.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 and 4. Slots 0 to 2 are filled by mapBindings from the
        // layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.html_web_view, 4);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 the root layout, 1 the version text, 2 the included title, 3 the logo
        // and 4 the HTML view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings registers the version observable
        // there.
        super(bindingComponent, root, 1
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The included title is optional and stays null when slot 2 is empty.
        this.mboundView0 = (bindings[2] != null) ? CommonTitleBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the text even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 is the same id that setModel notifies with, so generic callers reach setModel
        // through it. Any other id is ignored and reported as false.
        if (12 == variableId) {
            setModel((com.kh.redball.views.mine.model.ModelActivityAbout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityAbout Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. executeBindings then re-reads the field from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the version observable registered in executeBindings.
                return onChangeModelVersonCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVersonCode(androidx.databinding.ObservableField<java.lang.String> ModelVersonCode, int fieldId) {
        // An ObservableField announces a new value with field id 0, so only that case marks the
        // text dirty.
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
        synchronized(this) {
            // The flags are taken and reset under the lock, so changes arriving after this point
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kh.redball.views.mine.model.ModelActivityAbout model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelVersonCode = null;
        java.lang.String modelVersonCodeGet = null;
        java.lang.String versonCodeText = null;

        // Mask 0x7 covers all three flags, so any kind of change rebuilds the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.versonCode
                    modelVersonCode = model.getVersonCode();
                }
                // Moves slot 0 to the current model's field, or drops it when that field is null,
                // so later set() calls trigger onFieldChange.
                updateRegistration(0, modelVersonCode);


                // With no model or field, the value stays null and the concatenation yields the
                // label followed by "null". A code of "1.2.0" yields the label followed by
                // "1.2.0".
                if (modelVersonCode != null) {
                    // read model.versonCode.get()
                    modelVersonCodeGet = modelVersonCode.get();
                }


                // read "版本号：" + model.versonCode.get()
                versonCodeText = "版本号：" + modelVersonCodeGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, versonCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.versonCode
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
