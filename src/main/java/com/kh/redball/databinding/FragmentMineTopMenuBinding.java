package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.mine.model.ModelFragmentMine;

/**
 * A data binding used to inflate only the <code>R.layout.fragment_mine_top_menu</code>
 * layout and its variants.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMineTopMenuBinding extends ViewDataBinding {

    /**
     * Non-null because fragment_mine_top_menu declares this view.
     */
    @NonNull
    public final ComposeView financeMenuCompose;
    /**
     * Stored by the subclass setModel and returned by getModel.
     */
    @Bindable
    protected ModelFragmentMine mModel;

    /**
     * Inflates the <code>R.layout.fragment_mine_top_menu</code> view hierarchy tree and returns
     * a {@link FragmentMineTopMenuBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the <code>R.layout.fragment_mine_top_menu</code> view hierarchy tree and returns
     * a {@link FragmentMineTopMenuBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the <code>R.layout.fragment_mine_top_menu</code> view hierarchy tree and returns
     * a {@link FragmentMineTopMenuBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id is always fragment_mine_top_menu.
        return (FragmentMineTopMenuBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_mine_top_menu, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the <code>R.layout.fragment_mine_top_menu</code> view hierarchy tree and returns
     * a {@link FragmentMineTopMenuBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false attach leave the inflated tree detached.
        return (FragmentMineTopMenuBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_mine_top_menu, null, false, bindingComponent);
    }

    /**
     * Binds an existing <code>R.layout.fragment_mine_top_menu</code> view hierarchy tree and returns
     * a {@link FragmentMineTopMenuBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopMenuBinding bind(@NonNull View root) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing <code>R.layout.fragment_mine_top_menu</code> view hierarchy tree and returns
     * a {@link FragmentMineTopMenuBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopMenuBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The root must come from fragment_mine_top_menu for the cast to hold.
        return (FragmentMineTopMenuBinding)ViewDataBinding.bind(
                bindingComponent, root, R.layout.fragment_mine_top_menu);
    }

    /**
     * localFieldCount sizes the table of observed fields. The subclass passes 0.
     */
    protected FragmentMineTopMenuBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, ComposeView financeMenuCompose) {
        super(bindingComponent, root, localFieldCount);
        this.financeMenuCompose = financeMenuCompose;
    }

    /**
     * The parent mine binding passes its model here on full invalidation or a new model.
     */
    public abstract void setModel(@Nullable ModelFragmentMine Model);

    /**
     * May be null until setModel is called.
     */
    @Nullable
    public ModelFragmentMine getModel() {
        return mModel;
    }
}
