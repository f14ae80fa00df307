/*
 * Binds the recharge history model to its screen. setModel and the observable change callbacks set
 * bits in mDirtyFlags, and executeBindings later copies and clears those bits, reads the model's
 * list and loadOver values, and shows either the RecyclerView or the empty-state container. The
 * list shows whenever it is not empty. The empty container shows only when the list is empty and
 * loadOver is true, so an empty list that is still loading displays neither. Each pass renews the
 * registrations on the list and loadOver observables, so later changes to them mark their own
 * bits.
 */
package com.kh.redball.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.cyvaro.baselibrary.base.BaseDataBindingExpandKt;

public class ActivityRechargeHistoryBindingImpl extends ActivityRechargeHistoryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the refresh layout is found by view id, and slot 4 matches the index the
		// constructor casts to SmartRefreshLayout.
		sViewsWithIds.put(R.id.base_smRefresh, 4);
	}
	// views
	@Nullable
	private final CommonTitleBinding mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView01;
	@NonNull
	private final android.widget.LinearLayout mboundView2;

	public ActivityRechargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a five-slot array, where slot 3 holds the included title layout's root
		// or null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityRechargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A count of 2 reserves local field ids 0 and 1 for the list and loadOver observables
		// registered in executeBindings.
		super(bindingComponent, root, 2
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
			);
		this.baseRcList.setTag(null);
		Object temp_View_item_boundView0 = bindings[3];
		// The included title layout gets its own binding only when its view was found.
		this.mboundView0 = temp_View_item_boundView0 != null ? CommonTitleBinding.bind((android.view.View) temp_View_item_boundView0) : null;
		this.mboundView01 = (android.widget.LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.mboundView2 = (android.widget.LinearLayout) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// mDirtyFlags starts with every bit set, and this call narrows it to the initial-binding
		// bit.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning rather than OR-ing replaces pending bits, but the initial bit alone
				// still passes the 0xf, 0xd and 0x8 checks in executeBindings.
				mDirtyFlags = 0x8L;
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
		// 12 is the same id that setModel passes to notifyPropertyChanged, and any other id
		// returns false without changing state.
		if (12 == variableId) {
			setModel((com.kh.redball.views.mine.model.ModelActivityRechargeHistory) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setModel(@Nullable com.kh.redball.views.mine.model.ModelActivityRechargeHistory Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 0x4 falls inside both the 0xf and 0xd masks, so a new model refreshes list
			// visibility and the empty view.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Ids 0 and 1 match the slots passed to updateRegistration in executeBindings.
				return onChangeModelList((androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRechargedV2>) object, fieldId);
			case 1 :
				return onChangeModelLoadOver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelList(androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRechargedV2> ModelList, int fieldId) {
		// Only whole-object notifications mark the list dirty, and any other field id returns
		// false.
		if (fieldId == com.kh.redball.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelLoadOver(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadOver, int fieldId) {
		if (fieldId == com.kh.redball.BR._all) {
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
			// Copying and clearing under the lock means changes made during this pass set fresh
			// bits for the next rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.kh.redball.views.mine.model.ModelActivityRechargeHistory Model = mModel;
		java.lang.Boolean modelLoadOverGet = null;
		boolean modelLoadOver = false;
		boolean modelShowEmpty = false;
		androidx.databinding.ObservableField<java.lang.Boolean> modelLoadOverJavaLangObjectNull = null;
		androidx.databinding.ObservableArrayList<com.kh.redball.data.BeanRechargedV2> modelList = null;
		boolean ModelListIsEmpty = false;
		boolean modelListIsNotEmpty = false;

		if ((dirtyFlags & 0xfL) != 0) {



				if (Model != null) {
					// read Model.list
					modelList = Model.getList();
				}
				// Registering null drops the listener in slot 0, so a model without a list stops
				// tracking an earlier one.
				updateRegistration(0, modelList);


				if (modelList != null) {
					// read Model.list.isEmpty()
					ModelListIsEmpty = modelList.isEmpty();
				}
				if ((dirtyFlags & 0xfL) != 0) {
					// loadOver is read only on the empty branch. Example: a null model leaves the
					// list null and ModelListIsEmpty false, so bit 0x10 is set, the list counts as
					// not empty, the RecyclerView is shown and the empty view is hidden.
					if(ModelListIsEmpty) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}
			// The 0xd mask leaves out the loadOver bit, so a loadOver change alone never touches
			// RecyclerView visibility.
			if((dirtyFlags & 0xdL) != 0) {
				// read !Model.list.isEmpty()
				modelListIsNotEmpty = !ModelListIsEmpty;
			}
		}
		if ((dirtyFlags & 0x20L) != 0) {



				if (Model != null) {
					// read Model.loadOver
					modelLoadOverJavaLangObjectNull = Model.getLoadOver();
				}
				// This slot is re-registered only when the list is empty, so with a non-empty list
				// the loadOver slot keeps its earlier registration.
				updateRegistration(1, modelLoadOverJavaLangObjectNull);


				if (modelLoadOverJavaLangObjectNull != null) {
					// read Model.loadOver.get()
					modelLoadOverGet = modelLoadOverJavaLangObjectNull.get();
				}


				// read safeUnbox(Model.loadOver.get())
				modelLoadOver = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadOverGet);
		}
		if ((dirtyFlags & 0xfL) != 0) {



				// read safeUnbox(Model.loadOver.get()) && Model.list.isEmpty()
				modelShowEmpty = (modelLoadOver) && (ModelListIsEmpty);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			BaseDataBindingExpandKt.baseShow(this.baseRcList, modelListIsNotEmpty);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// The layout manager is installed on the initial pass only, with false passed as its
			// argument.
			BaseDataBindingExpandKt.baseLinearLayoutManager(this.baseRcList, false);
		}
		if ((dirtyFlags & 0xfL) != 0) {

			BaseDataBindingExpandKt.baseShow(this.mboundView2, modelShowEmpty);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): Model.list
        flag 1 (0x2L): Model.loadOver
        flag 2 (0x4L): Model
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): Model.list.isEmpty() is false
        flag 5 (0x20L): Model.list.isEmpty() is true
    flag mapping end*/
}
