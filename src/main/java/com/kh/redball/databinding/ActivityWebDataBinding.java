package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.other.model.ModelActivityWebData;
import com.tencent.smtt.sdk.WebView;

/**
 * Generated binding for activity_web_data: a title include plus the web view, with an optional
 * model variable that nothing binds to views.
 */
public abstract class ActivityWebDataBinding extends ViewDataBinding {

     /**
      * Binding of the included title layout. The implementation passes null when the include's
      * view is not found.
      */
     public final CommonTitleBinding title;
        @Bindable
        protected ModelActivityWebData mModel;
     public final WebView web;

    protected ActivityWebDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBinding title
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.web = web;
    }
        public ModelActivityWebData getModel() {
                return mModel;
            }
        public abstract void setModel(@Nullable ModelActivityWebData Model);
    /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        public static ActivityWebDataBinding inflate(
            @NonNull LayoutInflater inflater
        ) {

            // Uses the default binding component and delegates to the deprecated overload, which
            // inflates with no parent.
            return ActivityWebDataBinding.inflate(inflater
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        public static ActivityWebDataBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
        ) {

            // Same as above but keeps the caller's parent and attach choice. A non-null root lets
            // the layout's root params be resolved against it.
            return ActivityWebDataBinding.inflate(inflater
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
        public static ActivityWebDataBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
        ) {

           // All inflate overloads end here. The layout id fixed here is what ties this class to
           // activity_web_data.
           return (ActivityWebDataBinding)ViewDataBinding.inflateInternal(inflater
                    , R.layout.activity_web_data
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
        public static ActivityWebDataBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent
        ) {

           // With a null parent the root view's own layout params from the XML are not applied
           // until it is added somewhere.
           return (ActivityWebDataBinding)ViewDataBinding.inflateInternal(inflater
                    , R.layout.activity_web_data
                    , null
                    , false
                    , bindingComponent);
        }
    /**
         * Bind to an already inflated view.
         * @param view The view presumed to represent this binding type.
         */
        @NonNull
        public static ActivityWebDataBinding bind(@NonNull View view) {

            return ActivityWebDataBinding.bind(view
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Bind to an already inflated view.
         * @param view The view presumed to represent this binding type.
         */
        @NonNull
        @Deprecated
        public static ActivityWebDataBinding bind(
            @NonNull View view
            , @Nullable Object bindingComponent
        ) {

           // The view passed in is presumed to be the root of activity_web_data. Handing it any
           // other layout's root will not produce this binding.
           return (ActivityWebDataBinding)bind(
                    bindingComponent
                    , view
                    , R.layout.activity_web_data
        );
        }
}
