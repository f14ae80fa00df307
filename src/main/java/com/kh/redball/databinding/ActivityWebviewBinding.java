package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.activity.ModelLklWebViewActivity;
import com.kh.redball.views.custom.LklWebView;

/**
 * Generated binding for activity_webview: a progress bar and an LklWebView, plus a model variable
 * that nothing in the layout reads.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

     /**
      * Bound once at construction and never reassigned, like every view field here.
      */
     public final ProgressBar progressBar;
     public final LklWebView webView;
        @Bindable
        protected ModelLklWebViewActivity mModel;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , LklWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
        /**
         * Returns whatever setModel last stored, or null before any call.
         */
        public ModelLklWebViewActivity getModel() {
                return mModel;
            }
        public abstract void setModel(@Nullable ModelLklWebViewActivity Model);
    /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        public static ActivityWebviewBinding inflate(
            @NonNull LayoutInflater inflater
        ) {

            // Default component, no parent, not attached. This is the usual entry point for an
            // activity's content view.
            return ActivityWebviewBinding.inflate(inflater
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Inflates the view hierarchy represented by this binding.
         * This does not cause bindings to be applied.
         */
        @NonNull
        public static ActivityWebviewBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
        ) {

            // Forwards parent and attach flag unchanged, so the parent's layout params apply to
            // the root.
            return ActivityWebviewBinding.inflate(inflater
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
        public static ActivityWebviewBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
        ) {

           // Every inflate path converges here. Changing the layout id changes which XML this
           // binding expects.
           return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater
                    , R.layout.activity_webview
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
        public static ActivityWebviewBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent
        ) {

           // With no parent, the root view's XML layout params are dropped until the view is added
           // to a container.
           return (ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater
                    , R.layout.activity_webview
                    , null
                    , false
                    , bindingComponent);
        }
    /**
         * Bind to an already inflated view.
         * @param view The view presumed to represent this binding type.
         */
        @NonNull
        public static ActivityWebviewBinding bind(@NonNull View view) {

            // Binds an already inflated view using the default component.
            return ActivityWebviewBinding.bind(view
                    , DataBindingUtil.getDefaultComponent());
        }

        /**
         * Bind to an already inflated view.
         * @param view The view presumed to represent this binding type.
         */
        @NonNull
        @Deprecated
        public static ActivityWebviewBinding bind(
            @NonNull View view
            , @Nullable Object bindingComponent
        ) {

           // The view must be the root of activity_webview. The cast assumes the lookup returns
           // this binding type.
           return (ActivityWebviewBinding)bind(
                    bindingComponent
                    , view
                    , R.layout.activity_webview
        );
        }
}
