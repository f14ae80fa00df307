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
 * A data binding used to inflate only the <code>R.layout.fragment_mine_top_status</code>
 * layout and its variants.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMineTopStatusBinding extends ViewDataBinding {

    /**
     * Non-null because fragment_mine_top_status declares this view.
     */
    @NonNull
    public final ComposeView statusMenuCompose;
    /**
     * Stored by the subclass setModel and returned by getModel.
     */
    @Bindable
    protected ModelFragmentMine mModel;

    /**
     * Inflates the <code>R.layout.fragment_mine_top_status</code> view hierarchy tree and returns
     * a {@link FragmentMineTopStatusBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the <code>R.layout.fragment_mine_top_status</code> view hierarchy tree and returns
     * a {@link FragmentMineTopStatusBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the <code>R.layout.fragment_mine_top_status</code> view hierarchy tree and returns
     * a {@link FragmentMineTopStatusBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id is always fragment_mine_top_status.
        return (FragmentMineTopStatusBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_mine_top_status, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the <code>R.layout.fragment_mine_top_status</code> view hierarchy tree and returns
     * a {@link FragmentMineTopStatusBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false attach leave the inflated tree detached.
        return (FragmentMineTopStatusBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_mine_top_status, null, false, bindingComponent);
    }

    /**
     * Binds an existing <code>R.layout.fragment_mine_top_status</code> view hierarchy tree and returns
     * a {@link FragmentMineTopStatusBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopStatusBinding bind(@NonNull View root) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing <code>R.layout.fragment_mine_top_status</code> view hierarchy tree and returns
     * a {@link FragmentMineTopStatusBinding}.
     * This <code>ViewDataBinding</code> holds references to the root and to any views with IDs.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMineTopStatusBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The root must come from fragment_mine_top_status for the cast to hold.
        return (FragmentMineTopStatusBinding)ViewDataBinding.bind(
                bindingComponent, root, R.layout.fragment_mine_top_status);
    }

    /**
     * localFieldCount sizes the table of observed fields that the subclass registers.
     */
    protected FragmentMineTopStatusBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, ComposeView statusMenuCompose) {
        super(bindingComponent, root, localFieldCount);
        this.statusMenuCompose = statusMenuCompose;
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
