// Stand-in for the XUpdate library's update run: update() asks the app's IUpdateHttpService for
// the version data at the update URL and hands the answer to the app's IUpdateParser; download()
// fetches a file through the same http service, reports progress to the listener on the main
// thread, and starts the installer when the listener's onCompleted returns true. The library's own
// prompt dialog is not part of the stand-in: an entity that reports an update is only logged.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.TreeMap;

public class UpdateManager {

    private static final String TAG = "XUpdate";

    private final Context context;
    private final String updateUrl;
    private final IUpdateParser parser;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder b) {
        context = b.context;
        updateUrl = b.updateUrl;
        parser = b.parser;
    }

    public void update() {
        IUpdateHttpService http = XUpdate.get().httpService;
        // Unlike the library, this check looks at neither the network state nor XUpdate's wifiOnly
        // flag, so it runs on any connection.
        if (http == null || TextUtils.isEmpty(updateUrl)) {
            Log.w(TAG, "update skipped: no http service or update url");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        parse(result);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request is only logged here; the library would also pass it to its
                // update-failure listener.
                Log.w(TAG, "update check failed", throwable);
            }
        };
        if (XUpdate.get().get) {
            http.asyncGet(updateUrl, new TreeMap<String, Object>(), callback);
        } else {
            http.asyncPost(updateUrl, new TreeMap<String, Object>(), callback);
        }
    }

    private void parse(String json) {
        if (parser == null) return;
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(json, new IUpdateParseCallback() {
                    @Override
                    public void onParseResult(UpdateEntity entity) {
                        onParsed(entity);
                    }
                });
            } else {
                onParsed(parser.parseJson(json));
            }
        } catch (Exception e) {
            // Parse errors are likewise only logged, and no failure listener is called.
            Log.w(TAG, "update parse failed", e);
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity != null && entity.isHasUpdate()) {
            Log.i(TAG, "update available: " + entity.getVersionName() + " (no built-in prompt)");
        }
    }

    /** @return false when the download cannot start (no http service or no url). */
    public boolean download(String url, final OnFileDownloadListener listener) {
        IUpdateHttpService http = XUpdate.get().httpService;
        if (http == null || TextUtils.isEmpty(url)) return false;
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "xupdate");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = "update.apk";
        http.download(url, dir.getAbsolutePath(), name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onStart();
                    }
                });
            }

            @Override
            public void onProgress(final float progress, final long total) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onProgress(progress, total);
                    }
                });
            }

            @Override
            public void onSuccess(final File file) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null || listener.onCompleted(file)) _XUpdate.startInstallApk(context, file);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onError(throwable);
                    }
                });
            }
        });
        return true;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /**
         * Auto mode is dropped here; in the library it downloads and installs an update without
         * showing the prompt.
         */
        public Builder isAutoMode(boolean autoMode) {
            return this;
        }

        /** Styling of the library's prompt dialog, which the stand-in does not have. */
        public Builder promptButtonTextColor(int color) {
            return this;
        }

        /**
         * Ignored here; in the library it lets the user move the running download to the
         * background from the prompt.
         */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public Builder promptWidthRatio(float ratio) {
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
