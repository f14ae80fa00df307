package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kh.redball.R;
import com.kh.redball.data.SeasonScopeVo;

/**
 * Generated binding for best_scope_item: one SuperTextView with a model for its text and a
 * selected flag for its background.
 */
public abstract class BestScopeItemBinding extends ViewDataBinding {

     /**
      * This view is also the layout root, as the implementation takes it from slot 0.
      */
     public final SuperTextView stvScope;
        /**
         * Bindable, so observers receive notifyPropertyChanged(12) whenever setModel runs.
         */
        @Bindable
        protected SeasonScopeVo mModel;
        /**
         * Defaults to false until setSelected is called, so items start with the unselected
         * background.
         */
        @Bindable
        protected boolean mSelected;

    protected BestScopeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTextView stvScope
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvScope = stvScope;
    }
        public SeasonScopeVo getModel() {
                return mModel;
            }
        /**
         * Implementations mark the model dirty and request a rebind, so the text updates on the
         * next frame.
         */
        public abstract void setModel(@Nullable SeasonScopeVo Model);
        public boolean getSelected() {
                return mSelected;
            }
        /**
         * Named like View.setSelected but declared on the binding, so it sets the binding
         * variable, not the view's selected state.
         */
        public abstract void setSelected(boolean Selected);
    /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        public static BestScopeItemBinding inflate(
            @NonNull LayoutInflater inflater
        ) {

            // Default component, no parent. Inside a list, use the overload that takes the parent
            // so item layout params resolve.
            return BestScopeItemBinding.inflate(inflater
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        public static BestScopeItemBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
        ) {

            // Usual adapter entry point: pass the parent with attachToRoot false.
            return BestScopeItemBinding.inflate(inflater
                    , root
                    , attachToRoot
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        @Deprecated
        public static BestScopeItemBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
        ) {

           // All inflate paths end here with best_scope_item as the fixed layout.
           return (BestScopeItemBinding)ViewDataBinding.inflateInternal(inflater
                    , R.layout.best_scope_item
                    , root
                    , attachToRoot
                    , bindingComponent);
        }

        /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        @Deprecated
        public static BestScopeItemBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent
        ) {

           // Null parent: the root's XML layout params are ignored until the view is added.
           return (BestScopeItemBinding)ViewDataBinding.inflateInternal(inflater
                    , R.layout.best_scope_item
                    , null
                    , false
                    , bindingComponent);
        }
    /**
         * Bind to an already inflated view.
         * @param view The view presumed to represent this binding type.
         */
        @NonNull
        public static BestScopeItemBinding bind(@NonNull View view) {

            // The view must be the root of best_scope_item.
            return BestScopeItemBinding.bind(view
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Bind to an already inflated view.
         * @param view The view presumed to represent this binding type.
         */
        @NonNull
        @Deprecated
        public static BestScopeItemBinding bind(
            @NonNull View view
            , @Nullable Object bindingComponent
        ) {

           // Binds with the given component and casts the result to this binding type.
           return (BestScopeItemBinding)bind(
                    bindingComponent
                    , view
                    , R.layout.best_scope_item
        );
        }
}
