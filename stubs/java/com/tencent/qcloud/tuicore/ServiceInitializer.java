// Stand-in for TUIKit's TUICore: the content provider that hands TUIKit the application context at
// process start (declared in the app manifest, as TUIKit's own manifest would), and starts the TUIKit
// components the app holds: each signs up through its TUIInitializer. TUILogin.login also records the
// context it is given.
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;

public class ServiceInitializer extends ContentProvider {
    /** The TUIKit components' initializers, started when their class is in the app. */
    private static final String[] INITIALIZERS = {
            "com.tencent.qcloud.tuikit.tuigroupnoteplugin.TUIGroupNoteService",
    };

    static volatile Context appContext;
    /** The components start once per process. */
    private static boolean componentsStarted;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            appContext = getContext().getApplicationContext();
        }
        if (componentsStarted) {
            return true;
        }
        componentsStarted = true;
        for (String name : INITIALIZERS) {
            try {
                ((TUIInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).init(appContext);
            } catch (ClassNotFoundException e) {
                // that component is not in the app
            } catch (ReflectiveOperationException e) {
                Log.e("ServiceInitializer", "cannot start " + name + ": " + e);
            }
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
