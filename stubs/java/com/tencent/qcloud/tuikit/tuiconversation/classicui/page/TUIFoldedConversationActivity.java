// Stand-in for TUIKit's folded-conversations page. Nothing in the app folds conversations, so there
// is never anything to show and the page closes at once.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.Activity;
import android.os.Bundle;

public class TUIFoldedConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
