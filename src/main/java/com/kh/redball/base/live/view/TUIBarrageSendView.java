/*
 * A bottom-anchored input dialog for composing live-room barrage text, with a draft that outlives
 * the dialog, @mention coloring, an inline emoji grid, per-user send throttling and switching
 * between the soft keyboard and the emoji panel. Sending runs through sendTextMessage, which
 * checks for empty text, then the rate limit, then forbidden words; createBarrageModel then builds
 * the payload and sendBarrage posts it on EventBus and hands it to the presenter, whose result
 * goes to the registered listener. The draft string and the rate-limit maps are static, so every
 * instance in the process shares them. Layout is driven by flags (currentInputMode,
 * hasOpenKeyboard and the two pending flags) that the keyboard helper callback, the insets
 * listener, showKeyboard and showEmojiPanel update; updateInputContainerPosition turns those flags
 * into padding. show() resets the flags and restores the draft, and dismiss() removes a temporary
 * @prefix, saves the draft, stops listening and restores the layout.
 */
package com.kh.redball.base.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.redball.R;
import com.kh.redball.base.live.model.TUIBarrageModel;
import com.kh.redball.base.live.presenter.ITUIBarragePresenter;
import com.kh.redball.base.live.presenter.TUIBarrageCallBack;
import com.kh.redball.base.live.presenter.TUIBarragePresenter;
import com.kh.redball.data.LiveRoomAuthUserV2;
import com.kh.redball.pops.PopEmojiPicker;
import com.kh.redball.utils.EmojiUtils;
import com.kh.redball.utils.Inline_emoji_cellKt;
import com.kh.redball.utils.LiveSheetWindowInsetsKt;
import com.tencent.qcloud.tuicore.TUILogin;
import com.cyvaro.baselibrary.base.BaseToastUtil;
import com.cyvaro.baselibrary.base.ContextExtKt;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog that also implements ITUIBarrageSendView; its sendBarrage override is the single exit
 * point through which a built model leaves this class.
 */
public class TUIBarrageSendView extends Dialog implements ITUIBarrageSendView {
    private static final String TAG = "TUIBarrageSendView";
    
    // 保存输入框草稿的静态变量
    private static String savedInputText = "";
    private static final int MENTION_HIGHLIGHT_COLOR = Color.parseColor("#46E4FF");
    
    private PopEmojiPicker emojiPicker;
    /**
     * Created in initPresenter from the context and group id, re-created in sendBarrage if still
     * null, and destroyed in onDetachedFromWindow.
     */
    private ITUIBarragePresenter mPresenter;
    /**
     * Receives the presenter's success or failure result; when it is null those results are
     * dropped.
     */
    private ITUIBarrageListener mBarrageListener;
    /**
     * Outer container: a tap on it dismisses the dialog, the keyboard helper is bound to it, and
     * its padding is how safe-area and keyboard lift are applied.
     */
    private View mLayoutOutSide;
    /**
     * Inner input row; an empty click listener in initListener makes it take its own taps instead
     * of leaving them to the outer container.
     */
    private View mLayoutInputView;
    // 窗口安全区（用于避让系统栏/导航区）
    private int bottomSafeInset = 0;
    /**
     * Left, top and right safe insets from the insets listener; each is added to the matching
     * original padding in updateInputContainerPosition.
     */
    private int safeInsetLeft = 0;
    private int safeInsetTop = 0;
    private int safeInsetRight = 0;
    /**
     * Public so callers can reach the field; show() fills it from the draft, and
     * insertTextAtCursor and emoji taps edit it at the selection.
     */
    public EditText mEditText;
    private TextView mBtnSend;
    private ImageView mBtnEmoji;
    private View containerEmojiPicker;
    private RecyclerView rvEmojiGrid; // 表情网格RecyclerView
    private TextView tvEmojiClose; // 关闭按钮
    /**
     * Looked up once in the constructor and used for every show, hide and forced toggle of the
     * soft keyboard.
     */
    private final InputMethodManager mInputMethodManager;
    /**
     * Group id handed to the presenter, so every barrage sent from this dialog targets that group.
     */
    private String mGroupId;
    private Context mContext;
    /**
     * Guard flag that afterTextChanged sets while it rewrites mention spans, so the styling pass
     * does not re-enter itself.
     */
    private boolean isApplyingMentionStyle = false;
    
    // 违禁词数据（V2版本）
    private com.kh.redball.data.BeanLiveForbiddenWordsV2 forbiddenWordsData = new com.kh.redball.data.BeanLiveForbiddenWordsV2();
    
    // 输入模式枚举
    private enum InputMode {
        KEYBOARD,  // 键盘模式
        EMOJI      // 表情包模式
    }
    
    /**
     * Which panel the dialog treats as active. With the pending flags it decides how much bottom
     * lift is applied and whether a hidden keyboard counts as the user closing the dialog.
     */
    private InputMode currentInputMode = InputMode.KEYBOARD;

    // 本次弹窗内“自动带入”的前缀token（用于关闭时回滚，不保留到草稿）
    private String ephemeralPrefillToken = null;

    /**
     * 在光标处插入文本（有选中内容时替换选中内容）。
     * mention 的染色由文本监听中的 applyMentionHighlight 统一处理。
     */
    public void insertTextAtCursor(String text) {
        // Null or empty text returns without queuing anything.
        if (mEditText == null || text == null || text.length() == 0) return;
        // The edit is posted to the view's queue, so it runs on the UI thread after work already
        // queued there, and the method returns before the text changes.
        mEditText.post(() -> {
            try {
                android.text.Editable editable = mEditText.getText();
                if (editable == null) return;
                int len = editable.length();
                int selStart = mEditText.getSelectionStart();
                int selEnd = mEditText.getSelectionEnd();
                // Clamps the selection into [0, len]. For example start -1 and end 9 on a 3-char
                // text become 0 and 3; a reversed pair such as 4 and 2 collapses to 4 and 4, so
                // the text is inserted at 4 and nothing is replaced.
                if (selStart < 0) selStart = 0;
                if (selEnd < 0) selEnd = 0;
                if (selStart > len) selStart = len;
                if (selEnd > len) selEnd = len;
                if (selEnd < selStart) selEnd = selStart;

                // Replacing fires afterTextChanged, which saves the draft and recolors mentions
                // before the cursor is moved.
                editable.replace(selStart, selEnd, text);
                int newLen = editable.length();
                // Puts the cursor just after the inserted text, capped at the new length and
                // floored at 0.
                int cursor = Math.min(selStart + text.length(), newLen);
                cursor = Math.max(0, cursor);
                mEditText.setSelection(cursor);

                // 记录输入框内容到静态变量
                savedInputText = editable.toString();
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * 临时插入“@xxx ”前缀：用于默认弹窗自动带入；需要在 dismiss 时回滚并丢弃，不写入草稿。
     */
    public void insertEphemeralPrefillAtCursor(String prefixWithSpace) {
        // Normalized before inserting, so dismiss() searches for exactly the string that was
        // inserted.
        ephemeralPrefillToken = normalizeMentionPrefill(prefixWithSpace);
        insertTextAtCursor(ephemeralPrefillToken);
    }

    private String normalizeMentionPrefill(String text) {
        if (TextUtils.isEmpty(text)) return text;
        if (!text.startsWith("@")) return text;
        // 确保 token 后面只有一个空格
        return text.trim() + " ";
    }

    /**
     * A private subclass, so applyMentionHighlight can find and remove only its own spans and
     * leave any other ForegroundColorSpan in the text alone.
     */
    private static class MentionColorSpan extends android.text.style.ForegroundColorSpan {
        MentionColorSpan(int color) {
            super(color);
        }
    }

    private void applyMentionHighlight(android.text.Editable editable) {
        if (editable == null) return;
        int len = editable.length();
        // 清理旧 span（防止叠加/残留）
        MentionColorSpan[] old = editable.getSpans(0, len, MentionColorSpan.class);
        // All earlier mention spans are removed first, so edits that break a token also drop its
        // color and spans never pile up.
        for (MentionColorSpan s : old) editable.removeSpan(s);

        len = editable.length();
        for (int i = 0; i < len; i++) {
            char start = editable.charAt(i);
            if (start != '@') continue;
            int j = i + 1;
            while (j < len) {
                char c = editable.charAt(j);
                if (c == ' ' || c == '@') break;
                j++;
            }
            // 只要 mention 有效，就给 [i, j) 设置颜色（不含空格）
            if (j > i + 1 && j < len && editable.charAt(j) == ' ') {
                editable.setSpan(
                        new MentionColorSpan(MENTION_HIGHLIGHT_COLOR),
                        i,
                        j,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            // 跳过已处理的 token 区间
            if (j > i) i = j - 1;
        }
    }
    
    // 用户信息（设置后发送给后台）
    private String levelName = "";
    /**
     * Fallback sender fields that createBarrageModel uses only while authUser is null; the setInfo
     * overloads fill them.
     */
    private String levelCode = "";
    private String levelIcon = "";
    private String levelColor = "";
    private String nickname = "";
    /**
     * When set, authUser takes precedence over the fallback fields for every extInfo key.
     */
    private LiveRoomAuthUserV2 authUser = null; // 完整的用户信息
    
    // 发送频率限制相关：以 user_id 为 key，时间段 + 最大条数 + 每条发言时间戳
    private static final long TIME_PERIOD_MS = 30_000L; // 30秒
    /**
     * Sliding window of 30 seconds with at most 3 sends; a timestamp still counts while it is no
     * more than TIME_PERIOD_MS old.
     */
    private static final int MAX_MESSAGES_PER_PERIOD = 3; // 每30秒最多3条
    /**
     * In this file it is read only by cleanupExpiredTimestamps, which drops userLastToastTime
     * entries older than twice this value, 6 seconds.
     */
    private static final long TOAST_COOLDOWN = 3000L; // Toast提示冷却：3秒
    // 群聊频率限制：按用户维度存储最近一段时间的发言时间戳
    private static final java.util.Map<String, java.util.List<Long>> userMessageTimestamps =
            new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Time of the last full sweep. canSendMessage sweeps every user when more than
     * CLEANUP_INTERVAL has passed since then; the first call sweeps because the value starts at 0.
     */
    private static long lastCleanupTime = 0L;
    private static final long CLEANUP_INTERVAL = 60_000L; // 每分钟清理一次过期记录
    // 记录每个用户的最后Toast提示时间，避免重复提示
    private static final java.util.Map<String, Long> userLastToastTime =
            new java.util.concurrent.ConcurrentHashMap<>();
    // 用于更新按钮状态的Handler和Runnable
    private Handler updateHandler;
    /**
     * The single self-reposting tick that refreshes the send button; startButtonStateUpdater
     * replaces it and stopButtonStateUpdater cancels it.
     */
    private Runnable updateRunnable;

    public void setForbiddenWords(com.kh.redball.data.BeanLiveForbiddenWordsV2 forbiddenWords) {
        // A null argument becomes an empty instance, so sendTextMessage can call getEnabled
        // without its own null handling.
        this.forbiddenWordsData = forbiddenWords != null ? forbiddenWords : new com.kh.redball.data.BeanLiveForbiddenWordsV2();
    }
    
    // 键盘避让辅助类
    private KeyboardAvoidanceHelper keyboardHelper;
    
    // 跟踪键盘状态（用于判断是否由用户主动关闭）
    boolean hasOpenKeyboard = false;
    
    // 记录布局的原始值，用于恢复（未被键盘弹起时的位置）
    private int originalBottomMargin = 0;
    /**
     * Padding of the outer container captured in initView before any inset is added;
     * updateInputContainerPosition builds on it and resetLayout restores it.
     */
    private int originalPaddingLeft = 0;
    private int originalPaddingTop = 0;
    private int originalPaddingRight = 0;
    private int originalPaddingBottom = 0;

    /**
     * The steps run in a fixed order: content view, window attributes, fields, then initView.
     * initView needs mContext for resources and the rate-limit key, and initListener needs the
     * views that initView looks up.
     */
    public TUIBarrageSendView(@NonNull Context context, String groupId,com.kh.redball.data.BeanLiveForbiddenWordsV2 forbiddenWords) {
        // Built with the inputDialog theme, and setContentView runs before any findViewById in
        // initView.
        super(context, R.style.inputDialog);
        setContentView(R.layout.tuibarrage_dialog_send);
        
        // 设置窗口样式
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度设置为match_parent，高度设置为wrap_content
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width MATCH_PARENT, height WRAP_CONTENT and gravity BOTTOM keep the dialog as a
            // full-width strip at the bottom; the keyboard lift itself comes from padding set in
            // code.
            params.gravity = Gravity.BOTTOM; // 底部显示
            
            // 设置软键盘模式：让系统自动调整，但我们会在代码中手动处理
            // 使用 SOFT_INPUT_ADJUST_RESIZE 让系统自动调整布局
            // SOFT_INPUT_STATE_VISIBLE 确保键盘显示时获取焦点
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
            
            // The changed params only take effect once they are written back with setAttributes.
            window.setAttributes(params);
            android.util.Log.d(TAG, "TUIBarrageSendView: 设置窗口参数 width=MATCH_PARENT, height=WRAP_CONTENT, gravity=BOTTOM");
        }
        
        mGroupId = groupId;
        mContext = context;
        this.forbiddenWordsData = forbiddenWords != null ? forbiddenWords : new com.kh.redball.data.BeanLiveForbiddenWordsV2();

        // Fetched once; the field is final and is used from listeners, delayed runnables and
        // dismiss().
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // initListener relies on views found in initView, and the presenter is created last.
        initView();
        initListener();
        initPresenter();
    }

    /**
     * Immutable result of getSendLimitState for code outside the dialog; remainingSeconds is 0
     * whenever canSend is true.
     */
    public static final class SendLimitState {
        public final boolean canSend;
        public final int remainingSeconds;

        public SendLimitState(boolean canSend, int remainingSeconds) {
            this.canSend = canSend;
            this.remainingSeconds = remainingSeconds;
        }
    }

    /**
     * Rate-limit key: the logged-in TUILogin user id when there is one, otherwise "device_" plus
     * ANDROID_ID, or the bare prefix when ANDROID_ID is null. The dialog and the static helpers
     * use this same key.
     */
    private static String getRateLimitUserId(Context context) {
        // 优先用直播平台 user_id，没有时退回设备标识
        String userId = TUILogin.getUserId();
        if (userId != null) return userId;
        String deviceId = android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return "device_" + (deviceId != null ? deviceId : "");
    }

    /**
     * Static, so other UI can show the cooldown without opening the dialog. canSendMessage also
     * prunes expired timestamps and may run the periodic sweep.
     */
    public static SendLimitState getSendLimitState(Context context) {
        String userId = getRateLimitUserId(context);
        boolean canSend = canSendMessage(userId);
        int remainingSeconds = canSend ? 0 : getRemainingCooldownSeconds(userId);
        return new SendLimitState(canSend, remainingSeconds);
    }

    /**
     * Appends a timestamp for the current user without checking the limit, so sends made elsewhere
     * count against the same window.
     */
    public static void recordCurrentUserMessageSent(Context context) {
        String userId = getRateLimitUserId(context);
        recordMessageSent(userId);
    }
    
    /**
     * 清空保存的输入框内容（在发送消息后调用）
     */
    public static void clearSavedInputText() {
        // Clears only the static draft; text already in an open dialog's EditText stays.
        savedInputText = "";
    }
    
    /**
     * 检查是否可以发送消息（频率限制：以 user_id 为 key，时间段内 user 发言数量上限）
     */
    private static boolean canSendMessage(String userId) {
        // Checks whether the user may send. Example: sends at 0 s, 10 s and 20 s; at 25 s all
        // three are in the window, so the result is false. At 31 s the first is 31000 ms old,
        // which is more than 30000, so it is pruned and the result is true.
        long now = System.currentTimeMillis();
        if (now - lastCleanupTime > CLEANUP_INTERVAL) {
            cleanupExpiredTimestamps(now);
            lastCleanupTime = now;
        }

        // A user with no entry gets an empty list, so the block below has an object to lock on;
        // the periodic sweep later removes lists that stay empty.
        java.util.List<Long> ts = userMessageTimestamps.get(userId);
        if (ts == null) {
            ts = new java.util.ArrayList<>();
            userMessageTimestamps.put(userId, ts);
        }

        // Locks the per-user list, the same monitor that recordMessageSent and
        // getRemainingCooldownSeconds use while they read or append.
        synchronized (ts) {
            // 先裁剪当前用户已过期的记录
            java.util.Iterator<Long> it = ts.iterator();
            while (it.hasNext()) {
                long t = it.next();
                if (now - t > TIME_PERIOD_MS) it.remove();
            }
            return ts.size() < MAX_MESSAGES_PER_PERIOD;
        }
    }
    
    /**
     * 清理过期的时间戳记录
     */
    private static void cleanupExpiredTimestamps(long now) {
        // ConcurrentHashMap iterators support remove(), so entries are dropped while iterating.
        // Each list is pruned under its own lock, and a list left empty is removed so the map does
        // not keep idle users.
        java.util.Iterator<java.util.Map.Entry<String, java.util.List<Long>>> it = userMessageTimestamps.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry<String, java.util.List<Long>> e = it.next();
            java.util.List<Long> list = e.getValue();
            synchronized (list) {
                java.util.Iterator<Long> it2 = list.iterator();
                while (it2.hasNext()) {
                    long t = it2.next();
                    if (now - t > TIME_PERIOD_MS) it2.remove();
                }
                if (list.isEmpty()) it.remove();
            }
        }

        java.util.Iterator<java.util.Map.Entry<String, Long>> toastIt = userLastToastTime.entrySet().iterator();
        while (toastIt.hasNext()) {
            java.util.Map.Entry<String, Long> e = toastIt.next();
            // Drops toast timestamps older than 2 × TOAST_COOLDOWN, which is 6000 ms.
            if (now - e.getValue() > TOAST_COOLDOWN * 2) {
                toastIt.remove();
            }
        }
    }
    
    /**
     * 更新发送按钮状态
     */
    private void updateSendButtonState() {
        // 与发送时使用同一 user_id，确保显示倒计时 = 实际所需等待时间
        String userId = getRateLimitUserId(mContext);
        // Uses the same key and check as sendTextMessage, so the countdown shown matches the wait
        // a send would get; the check also prunes expired timestamps.
        boolean canSend = canSendMessage(userId);
        mBtnSend.setEnabled(canSend);
        if (canSend) {
            // 可以发送时，恢复正常状态
            mBtnSend.setAlpha(1.0f);
            mBtnSend.setText("发送");
        } else {
            // 不能发送时，置灰并显示倒计时
            mBtnSend.setAlpha(0.5f);
            // Shows "Ns" while a positive remainder exists; a zero remainder while blocked falls
            // back to the "too frequent" text.
            int remainingSeconds = getRemainingCooldownSeconds(userId);
            if (remainingSeconds > 0) {
                mBtnSend.setText(remainingSeconds + "s");
            } else {
                mBtnSend.setText("发送太频繁");
            }
        }
    }
    
    /**
     * 启动按钮状态更新定时器
     */
    private void startButtonStateUpdater() {
        // Cancels any earlier tick before replacing it, so two ticks never run at once on this
        // handler.
        if (updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
        
        // Each tick refreshes the button and reposts itself one second later only while the button
        // is still disabled; the chain stops on the first enabled state.
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                updateSendButtonState();
                // 如果还在冷却中，继续每秒更新一次
                if (!mBtnSend.isEnabled()) {
                    updateHandler.postDelayed(this, 1000); // 每秒更新一次
                }
            }
        };
        
        // 冷却中时，1秒后开始更新
        if (!mBtnSend.isEnabled()) {
            // A tick is scheduled only when the button starts disabled; this method is called from
            // initView.
            updateHandler.postDelayed(updateRunnable, 1000);
        }
    }
    
    /**
     * 停止按钮状态更新定时器
     */
    private void stopButtonStateUpdater() {
        // Handles being called before initView has created the handler or any runnable.
        if (updateHandler != null && updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }
    
    /**
     * 获取剩余冷却时间（秒）
     */
    private static int getRemainingCooldownSeconds(String userId) {
        // Seconds until the earliest in-window timestamp expires, which is when one slot frees up.
        // Example: earliest at 5000 ms and now 17300 ms gives 30000 − 12300 = 17700 ms, so
        // ceil(17.7) = 18. It returns 0 when there are no timestamps. Callers call it only after
        // canSendMessage has returned false.
        java.util.List<Long> ts = userMessageTimestamps.get(userId);
        if (ts == null || ts.isEmpty()) return 0;
        long now = System.currentTimeMillis();
        synchronized (ts) {
            long earliestInWindow = Long.MAX_VALUE;
            for (long t : ts) {
                if (now - t <= TIME_PERIOD_MS) {
                    earliestInWindow = Math.min(earliestInWindow, t);
                }
            }
            // No timestamp lies inside the window, so there is nothing to wait for.
            if (earliestInWindow == Long.MAX_VALUE) return 0;
            long remaining = TIME_PERIOD_MS - (now - earliestInWindow);
            return (int) Math.ceil(remaining / 1000.0);
        }
    }
    
    /**
     * 记录发送消息
     */
    private static void recordMessageSent(String userId) {
        // Appends the current time for the user without checking the limit; sendTextMessage checks
        // canSendMessage before it calls this.
        long now = System.currentTimeMillis();
        java.util.List<Long> ts = userMessageTimestamps.get(userId);
        if (ts == null) {
            ts = new java.util.ArrayList<>();
            userMessageTimestamps.put(userId, ts);
        }
        synchronized (ts) {
            ts.add(now);
        }
    }

    /**
     * Steps run in order: find views, wire the keyboard helper and text watcher, build the emoji
     * grid, capture the original padding, attach the insets listener, then create the handler that
     * the button updater needs.
     */
    private void initView() {
        // 初始化根视图
        rootView = findViewById(android.R.id.content);
        
        // The input field is set to a plain text input type. The IME options request no
        // full-screen extract UI and a Send action, and the background color filter clears the
        // field's background tint.
        mEditText = findViewById(R.id.et_input_message);
        // 设置输入框类型为文本类型，确保键盘正常
        mEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        // 设置IME选项：不使用全屏输入界面，回车键为“发送”
        mEditText.setImeOptions(android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        // 设置输入框背景为透明（CLEAR模式清除所有颜色，包括选中状态）
        mEditText.getBackground().setColorFilter(mContext.getResources().getColor(R.color.tuichorus_transparent),
                android.graphics.PorterDuff.Mode.CLEAR);
        mBtnSend = findViewById(R.id.btn_send);
        mBtnEmoji = findViewById(R.id.btn_emoji);
        mLayoutOutSide = findViewById(R.id.ll_outside_view);
        mLayoutInputView = findViewById(R.id.ll_input_view);

        // 初始化键盘避让辅助类
        keyboardHelper = new KeyboardAvoidanceHelper(this, mLayoutOutSide);
        // The helper's visibility callbacks feed handleKeyboardVisibilityChange, which updates
        // hasOpenKeyboard and may dismiss the dialog.
        keyboardHelper.setKeyboardVisibilityListener(new KeyboardAvoidanceHelper.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean isVisible, int keyboardHeightValue) {
                handleKeyboardVisibilityChange(isVisible, keyboardHeightValue);
            }
        });

        // 设置输入框文本变化监听：保存草稿并高亮 mention
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Runs on every change, including setText in show() and dismiss(), so the static
                // draft tracks the field's current text.
                savedInputText = s != null ? s.toString() : "";
                // mention 颜色高亮（只对已完成的 "@token␠" 染色）
                if (isApplyingMentionStyle) return;
                // The flag is reset in finally, so an exception while styling does not leave
                // mention coloring switched off.
                isApplyingMentionStyle = true;
                try {
                    applyMentionHighlight(s);
                } finally {
                    isApplyingMentionStyle = false;
                }
            }
        });

        // 初始化表情键盘
        initEmojiPicker();

        // 记录原始值（整个外部容器，包括表情键盘区域）
        // 这是布局未被键盘弹起时的原始位置
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) mLayoutOutSide.getLayoutParams();
        // Captured before the insets listener adds safe insets. Reading it afterwards would count
        // the insets twice, once in the base and again as the inset.
        originalBottomMargin = params.bottomMargin;
        originalPaddingLeft = mLayoutOutSide.getPaddingLeft();
        originalPaddingTop = mLayoutOutSide.getPaddingTop();
        originalPaddingRight = mLayoutOutSide.getPaddingRight();
        originalPaddingBottom = mLayoutOutSide.getPaddingBottom();

        // 监听安全区域，支持「三键/手势」导航场景避让
        setupContentInsetsListener();
        // Applies padding right away; the insets are still zero at this point, so only the
        // original padding and any keyboard lift are used until the listener fires.
        updateInputContainerPosition();

        // 初始化按钮状态更新定时器
        updateHandler = new Handler(Looper.getMainLooper());
        
        // 初始化时更新按钮状态
        updateSendButtonState();
        
        // 启动按钮状态更新定时器
        startButtonStateUpdater();
    }
    
    /**
     * 监听窗口插入（用于：三键导航等遮挡场景）
     * 目标：把发送区域稳定抬到系统安全区之上，避免覆盖系统导航区。
     */
    private void setupContentInsetsListener() {
        // Keeps the input area above the system bars, display cutout and navigation or gesture
        // areas by turning window insets into padding.
        if (mLayoutOutSide == null) return;
        ViewCompat.setOnApplyWindowInsetsListener(mLayoutOutSide, (v, insets) -> {
            // Insets of the system bars and display cutout together give the base left, top and
            // right values.
            Insets system = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            Insets gesture = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
            Insets tappable = insets.getInsets(WindowInsetsCompat.Type.tappableElement());
            int newLeft = system.left;
            int newRight = system.right;
            int newTop = system.top;
            // 三键导航在部分机型上 systemBars bottom 可能为 0，但 tappableElement/gesture 会给出底部高度。
            int newBottom = LiveSheetWindowInsetsKt.resolveLiveSheetBottomSafeInset(insets);
            // Left and right take the largest of the system, gesture and tappable insets. For
            // example system.left 0 and gesture.left 30 gives 30. Top comes from the system insets
            // alone.
            newLeft = Math.max(newLeft, Math.max(gesture.left, tappable.left));
            newRight = Math.max(newRight, Math.max(gesture.right, tappable.right));
            // 避免重复触发导致的循环布局
            if (bottomSafeInset != newBottom
                    || safeInsetLeft != newLeft
                    || safeInsetRight != newRight
                    || safeInsetTop != newTop) {
                bottomSafeInset = newBottom;
                safeInsetLeft = newLeft;
                safeInsetRight = newRight;
                safeInsetTop = newTop;
                updateInputContainerPosition();
            }
            // Returns the insets unconsumed, so child views still receive them.
            return insets;
        });
        // Requests an inset pass once the view is attached, so the listener also runs for the
        // first layout.
        LiveSheetWindowInsetsKt.requestApplyInsetsWhenAttached(mLayoutOutSide);
    }

    /**
     * 通过 padding 保持输入区留出安全区/键盘抬升空间，避免遮挡导航区。
     */
    private void updateInputContainerPosition() {
        // Bottom padding = original + safe inset + keyboard height while a lift is active.
        // Example: 12 + 48 + 800 = 860 px in keyboard mode with the keyboard open, and 60 px once
        // it closes. Left, top and right only add their insets; bottomMargin and translation are
        // left alone.
        if (mLayoutOutSide == null) return;
        // 底部始终留出安全区；处于键盘/表情面板抬升状态时再叠加键盘高度
        int paddingBottom = originalPaddingBottom + bottomSafeInset;
        boolean keepKeyboardLift = shouldKeepKeyboardLiftInset();
        if (keepKeyboardLift) {
            paddingBottom += resolveKeyboardLiftInset();
        }
        int paddingLeft = originalPaddingLeft + safeInsetLeft;
        int paddingTop = originalPaddingTop + safeInsetTop;
        int paddingRight = originalPaddingRight + safeInsetRight;
        mLayoutOutSide.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 当前是否处于“键盘/表情面板抬升”状态。
     * 抬升期间底部 padding 额外叠加键盘高度。
     */
    private boolean shouldKeepKeyboardLiftInset() {
        // In keyboard mode the lift stays while the keyboard is open or a requested show is
        // pending; in emoji mode it stays only until the panel is committed, after which the panel
        // fills that space.
        if (currentInputMode == InputMode.KEYBOARD) {
            return hasOpenKeyboard || isKeyboardShowPending;
        }
        // 注意：showEmojiPanel 时会先 hideSoftInput，为避免“松开导致输入框瞬间出屏”，
        // 这里在 isEmojiPanelPending 阶段也保持键盘高度抬升，直到表情面板高度落定且已提交。
        return isEmojiPanelPending;
    }

    /**
     * 统一读取“键盘抬升高度”：
     * 优先使用最近一次检测到的键盘高度，没有时使用 helper 记录的稳定键盘高度。
     */
    private int resolveKeyboardLiftInset() {
        // Returns 0 after onDetachedFromWindow has destroyed and cleared the helper.
        if (keyboardHelper == null) return 0;
        int h = keyboardHelper.getLastKeyboardHeight();
        return h > 0 ? h : Math.max(0, keyboardHelper.getStableKeyboardHeight());
    }

    /**
     * Clamps the panel height between minHeight (baseDp2px of 200) and 40% of screen height.
     * Example on a 2400 px screen: a cached 800 stays 800; with no cached height it is 0.3 × 2400
     * = 720. If minHeight exceeds the 40% cap, as when minHeight is 600 on a 1200 px screen,
     * minHeight wins.
     */
    private int resolveEmojiPanelHeight() {
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        int minHeight = (int) ContextExtKt.baseDp2px(200);
        int maxHeight = (int) (screenHeight * 0.4f);
        int cachedHeight = resolveKeyboardLiftInset();
        if (cachedHeight > 0) {
            return Math.max(minHeight, Math.min(cachedHeight, maxHeight));
        }
        return Math.max(minHeight, Math.min((int) (screenHeight * 0.3f), maxHeight));
    }

    /**
     * 更新输入模式图标（键盘/表情包切换）
     */
    private void updateInputModeIcon() {
        // The icon shows the mode a tap would switch to: the keyboard icon in emoji mode or while
        // emoji is pending, the emoji icon otherwise.
        if (mBtnEmoji == null) return;
        
        if (currentInputMode == InputMode.EMOJI || isEmojiPanelPending) {
            // 表情包模式，显示键盘图标
            mBtnEmoji.setImageResource(R.drawable.ic_input_keyboard);
        } else {
            // 键盘模式，显示表情包图标
            mBtnEmoji.setImageResource(R.drawable.ic_input_emoji);
        }
    }

    /**
     * 初始化内嵌表情键盘
     */
    private void initEmojiPicker() {
        // Builds the inline emoji grid from EmojiUtils.getAllEmojis(); each tap inserts that emoji
        // into the input at the selection.
        containerEmojiPicker = findViewById(R.id.container_emoji_picker);
        tvEmojiClose = findViewById(R.id.tv_emoji_close);
        rvEmojiGrid = findViewById(R.id.rv_emoji_grid);
        
        // Without the container or the grid the method returns early, and showEmojiPanel also
        // returns early when the container is null.
        if (containerEmojiPicker == null || rvEmojiGrid == null) return;
        
        // 获取所有表情
        java.util.List<String> emojiList = EmojiUtils.getAllEmojis();
        
        // 根据屏幕宽度计算每行个数
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int cellSize = (int) ContextExtKt.baseDp2px(48);
        int marginPx = (int) ContextExtKt.baseDp2px(16);
        int availableWidth = screenWidth - marginPx;
        // Columns = (screen width − 16 dp) / 48 dp, using integer division. Example: 1080 px wide
        // with 144 px cells and a 48 px margin gives 1032 / 144 = 7.
        int spanCount = availableWidth / cellSize;
        
        // 设置GridLayoutManager，每行spanCount个
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        rvEmojiGrid.setLayoutManager(layoutManager);
        
        // 设置Adapter
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
                // Item views are inflated by the shared inline emoji cell helper, and
                // EmojiViewHolder binds them through the matching bind helper.
                View itemView = Inline_emoji_cellKt.inflateInlineEmojiPickerItem(parent);
                return new EmojiViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String emoji = emojiList.get(position);
                EmojiViewHolder emojiHolder = (EmojiViewHolder) holder;
                // Unlike insertTextAtCursor, the insert runs at once inside the click, and the
                // text watcher saves the draft and recolors mentions.
                emojiHolder.bind(emoji, () -> {
                    // 直接在当前EditText中插入表情，不使用PopEmojiPicker
                    android.text.Editable editable = mEditText.getText();
                    if (editable == null) return;

                    int len = editable.length();
                    int selStart = mEditText.getSelectionStart();
                    int selEnd = mEditText.getSelectionEnd();

                    // 兜底 selection
                    if (selStart < 0) selStart = 0;
                    if (selEnd < 0) selEnd = 0;

                    if (selStart > len) selStart = len;
                    if (selEnd > len) selEnd = len;

                    // 无选中时，插入到光标处
                    if (selEnd < selStart) selEnd = selStart;

                    // 原子替换选中区间
                    editable.replace(selStart, selEnd, emoji);

                    // 插入后统一把光标放到插入文本末尾
                    int insertedEnd = selStart + emoji.length();
                    // The cursor goes after the inserted emoji and is capped at the new length in
                    // case the text is shorter than expected.
                    int newLen = editable.length();
                    if (insertedEnd > newLen) insertedEnd = newLen;

                    mEditText.setSelection(insertedEnd);

                });
            }

            @Override
            public int getItemCount() {
                return emojiList.size();
            }
        };
        
        // Attached after the layout manager, so the grid lays out with the computed span count.
        rvEmojiGrid.setAdapter(adapter);
        
        // 关闭按钮点击事件
        if (tvEmojiClose != null) {
            // The close label switches back to the keyboard; showKeyboard collapses the panel to
            // height 0.
            tvEmojiClose.setOnClickListener(v -> {
                android.util.Log.d(TAG, "tvEmojiClose onClick: 关闭表情面板，切换到键盘");
                // 点击关闭按钮，切换到键盘
                showKeyboard();
            });
        }
    }

    /**
     * 显示表情键盘：
     * 1. 立即更新状态标志，避免冲突检测
     * 2. 先隐藏软键盘，延迟后再以固定高度显示表情容器
     */
    private void showEmojiPanel() {
        // Switches to the emoji panel in two phases: state and icon change at once, and the panel
        // appears 200 ms later, once the keyboard has had time to hide.
        android.util.Log.d(TAG, "showEmojiPanel: 开始显示表情面板, currentInputMode=" + currentInputMode + ", containerEmojiPicker=" + (containerEmojiPicker != null));
        
        // 防止重复调用
        if (currentInputMode == InputMode.EMOJI && !isEmojiPanelPending) {
            android.util.Log.d(TAG, "showEmojiPanel: 已显示或容器不存在，直接返回");
            return;
        }
        if (containerEmojiPicker == null) {
            android.util.Log.d(TAG, "showEmojiPanel: 已显示或容器不存在，直接返回");
            return;
        }

        // 立即更新状态标志和图标
        currentInputMode = InputMode.EMOJI;
        isEmojiPanelPending = true;
        isKeyboardShowPending = false;
        updateInputModeIcon();
        updateInputContainerPosition();

        // 隐藏键盘（但保持焦点在EditText，避免屏幕闪动）
        android.util.Log.d(TAG, "showEmojiPanel: 隐藏键盘");
        // Hides only the keyboard; focus stays on the EditText.
        mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        
        // 延迟显示表情容器（等待键盘隐藏完成）
        updateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the dialog closed or the user switched back to the keyboard during the delay,
                // it only clears the pending flag and repads.
                if (!isShowing() || currentInputMode != InputMode.EMOJI) {
                    isEmojiPanelPending = false;
                    updateInputContainerPosition();
                    return;
                }

                android.util.Log.d(TAG, "showEmojiPanel: 延迟执行开始");
                
                // 使用缓存的键盘高度，如果没有则使用默认值
                int finalHeight = resolveEmojiPanelHeight();

                android.util.Log.d(TAG, "showEmojiPanel: 最终高度 finalHeight=" + finalHeight + ", cachedKeyboardHeight=" + resolveKeyboardLiftInset());
                
                // 设置容器显示并设置固定高度（避免满屏）
                ViewGroup.LayoutParams params = containerEmojiPicker.getLayoutParams();
                params.height = finalHeight; // 使用键盘高度或默认高度
                containerEmojiPicker.setLayoutParams(params);
                // Given a fixed height before it becomes visible, so the container does not expand
                // to fill the dialog.
                containerEmojiPicker.setVisibility(View.VISIBLE);
                android.util.Log.d(TAG, "showEmojiPanel: 设置容器可见, height=" + finalHeight);
                
                // 请求布局更新
                containerEmojiPicker.requestLayout();
                // 请求父容器重新布局（确保容器位置正确）
                ViewGroup parent = (ViewGroup) containerEmojiPicker.getParent();
                if (parent != null) {
                    parent.requestLayout();
                }

                // Pending is cleared only after the panel is visible, so the keyboard lift leaves
                // the padding at the moment the panel takes its place.
                isEmojiPanelPending = false;
                updateInputModeIcon();
                updateInputContainerPosition();
                android.util.Log.d(TAG, "showEmojiPanel: 完成, currentInputMode=EMOJI");
                
                // 验证容器实际位置和尺寸
                containerEmojiPicker.post(new Runnable() {
                    @Override
                    public void run() {
                        int left = containerEmojiPicker.getLeft();
                        int top = containerEmojiPicker.getTop();
                        int right = containerEmojiPicker.getRight();
                        int bottom = containerEmojiPicker.getBottom();
                        int width = containerEmojiPicker.getWidth();
                        int height = containerEmojiPicker.getHeight();
                        ViewGroup parent = (ViewGroup) containerEmojiPicker.getParent();
                        int parentHeight = parent != null ? parent.getHeight() : 0;
                        android.util.Log.d(TAG, "showEmojiPanel: 容器位置 left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ", width=" + width + ", height=" + height);
                        android.util.Log.d(TAG, "showEmojiPanel: 父容器高度=" + parentHeight);
                    }
                });
            }

        }, 200); // 等待键盘隐藏
    }

    /**
     * 显示键盘（隐藏表情包）
     */
    private void showKeyboard() {
        // Collapses the emoji panel, marks a keyboard show as pending, focuses the input and
        // requests the IME, with a delayed fallback if it does not appear.
        android.util.Log.d(TAG, "showKeyboard: 开始显示键盘, currentInputMode=" + currentInputMode);
        
        // Nothing to do when already in keyboard mode with the keyboard open or already requested.
        if (currentInputMode == InputMode.KEYBOARD && (hasOpenKeyboard || isKeyboardShowPending)) {
            android.util.Log.d(TAG, "showKeyboard: 已经是键盘状态，直接返回");
            return;
        }

        // 隐藏表情容器并设置高度为0，确保完全收起
        if (containerEmojiPicker != null) {
            android.util.Log.d(TAG, "showKeyboard: 隐藏表情面板");
            // Set to GONE with its height reset to 0, so a later showEmojiPanel assigns a fresh
            // height.
            containerEmojiPicker.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = containerEmojiPicker.getLayoutParams();
            params.height = 0;
            containerEmojiPicker.setLayoutParams(params);
            containerEmojiPicker.requestLayout();
            ViewGroup parent = (ViewGroup) containerEmojiPicker.getParent();
            if (parent != null) {
                parent.requestLayout();
            }
        }

        // 更新状态标志
        currentInputMode = InputMode.KEYBOARD;
        isEmojiPanelPending = false;
        // Pending stays true until the helper reports the keyboard visible, so a hide event in
        // between is not taken as the user closing the dialog.
        isKeyboardShowPending = true;
        updateInputModeIcon();
        updateInputContainerPosition();
        // Focus comes first because showSoftInput acts on the focused view.
        mEditText.requestFocus();
        // Flag 1 equals InputMethodManager.SHOW_IMPLICIT.
        mInputMethodManager.showSoftInput(mEditText,1);
        // 兜底：系统可能因时序/焦点抖动未真正弹起 IME，延迟校验键盘是否可见，未弹则强制切换一次输入法
        mEditText.postDelayed(() -> {
            if (!isShowing() || currentInputMode != InputMode.KEYBOARD || hasOpenKeyboard) return;
            if (keyboardHelper != null && !keyboardHelper.isKeyboardVisible()) {
                mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 150);
        android.util.Log.d(TAG, "showKeyboard: 完成, currentInputMode=KEYBOARD");
    }

    /**
     * Binds a presenter to this dialog's context and group id; sendBarrage calls it again if the
     * field is null.
     */
    private void initPresenter() {
        mPresenter = new TUIBarragePresenter(mContext, mGroupId);
    }

    private void initListener() {
        // 表情包按钮点击
        if (mBtnEmoji != null) {
            // The emoji button toggles the mode: keyboard mode switches to emoji, any other mode
            // switches to the keyboard.
            mBtnEmoji.setOnClickListener(v -> {
                android.util.Log.d(TAG, "btnEmoji onClick: currentInputMode=" + currentInputMode);
                if (currentInputMode == InputMode.KEYBOARD) {
                    // 当前是键盘模式，切换到表情包模式
                    android.util.Log.d(TAG, "btnEmoji onClick: KEYBOARD -> EMOJI");
                    showEmojiPanel();
                } else {
                    // 当前是表情包模式，切换到键盘模式
                    android.util.Log.d(TAG, "btnEmoji onClick: EMOJI -> KEYBOARD");
                    showKeyboard();
                }
            });
        }
        
        // 输入框点击：如果当前是表情包模式，切换到键盘模式
        mEditText.setOnClickListener(v -> {
            // A tap on the input while the emoji panel is active brings the keyboard back; in
            // keyboard mode the tap does nothing here.
            if (currentInputMode == InputMode.EMOJI) {
                android.util.Log.d(TAG, "editText onClick: 表情面板状态，切换到键盘");
                // 表情包模式，切换到键盘模式
                showKeyboard();
            }
        });

        // On a failed validation the dialog stays open with the text intact. On success it hides
        // the IME several times, clears the text and draft, then dismisses.
        mBtnSend.setOnClickListener(v -> {
            String message = mEditText.getText().toString();
            boolean success = sendTextMessage(message);
            if (!success) {
                return;
            }
            // 移除输入框焦点，防止自动弹出输入法
            mEditText.clearFocus();

            // 隐藏输入法（多种方式确保成功）：
            // 方式1: 使用当前焦点的view
            if (mContext instanceof Activity) {
                // The focused view's window token is tried as well as the EditText's own token
                // when hiding the keyboard.
                View currentFocusView = ((Activity) mContext).getCurrentFocus();
                if (currentFocusView != null && currentFocusView.getWindowToken() != null) {
                    mInputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
                }
            }
            // 方式2: 使用输入框的窗口token
            mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

            // 延迟再次尝试隐藏（确保生效）
            updateHandler.postDelayed(() -> {
                // 再次尝试隐藏
                if (mEditText != null && mEditText.getWindowToken() != null) {
                    // A 100 ms retry on updateHandler; it runs after dismiss() and checks that
                    // each window token is still non-null.
                    mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                }
                if (mContext instanceof Activity) {
                    View delayedFocusView = ((Activity) mContext).getCurrentFocus();
                    if (delayedFocusView != null && delayedFocusView.getWindowToken() != null) {
                        mInputMethodManager.hideSoftInputFromWindow(delayedFocusView.getWindowToken(), 0);
                    }
                }
            }, 100);

            // 清空输入框和草稿，并关闭对话框
            mEditText.setText("");
            savedInputText = "";
            // dismiss() saves the now-empty field as the draft, so a successful send leaves no
            // draft behind.
            dismiss();
        });

        // Send, Done, Go, or an Enter key-down with an unspecified action all trigger the send
        // button, so every route goes through the same validation. It returns true to consume the
        // action.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO
                    || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                mBtnSend.performClick();
                return true;
            }
            return false;
        });

        // A tap on the outer container dismisses the dialog.
        mLayoutOutSide.setOnClickListener(v -> {
            if (v.getId() != R.id.ll_input_view) {
                dismiss();
            }
        });

        // Empty listener that makes the input row take its own taps.
        mLayoutInputView.setOnClickListener(v -> {
        });

    }

    // 标记表情键盘是否正在显示（避免与键盘检测冲突）
    private boolean isEmojiPanelPending = false;
    
    // 标记键盘是否正在显示（避免与表情包状态冲突）
    private boolean isKeyboardShowPending = false;
    
    // 根视图
    private View rootView;

    /**
     * 处理键盘可见性变化（统一处理键盘状态）
     * 只有在用户主动收起键盘时才关闭对话框
     */
    private void handleKeyboardVisibilityChange(boolean isVisible, int keyboardHeightValue) {
        // Records keyboard visibility. When shown, it clears the pending flag and repads. When
        // hidden, it repads and, in keyboard mode with no show pending, checks again 300 ms later
        // and dismisses if the keyboard is still down.
        android.util.Log.d(TAG, "handleKeyboardVisibilityChange: isVisible=" + isVisible + ", keyboardHeightValue=" + keyboardHeightValue + ", currentInputMode=" + currentInputMode);
        
        // hasOpenKeyboard mirrors the helper's latest report and is read by the lift logic and the
        // delayed checks.
        hasOpenKeyboard = isVisible;

        if (isVisible) {
            // 键盘显示时，清除等待标记
            isKeyboardShowPending = false;

            // 抬升交给 Helper 处理，与键盘同步 translation；这里同步一次 padding
            updateInputContainerPosition();
            // The icon is refreshed only in keyboard mode, so a late show event during an emoji
            // switch does not flip it.
            if (currentInputMode == InputMode.KEYBOARD) {
                updateInputModeIcon();
            }
        } else {
            // 键盘隐藏时
            // 恢复布局位置（不需要调整高度）
            updateInputContainerPosition();
            
            // 只有在以下情况才关闭对话框：
            // 键盘不可见 && 当前模式是键盘 && 没有正在等待显示键盘（用户主动关闭键盘）
            android.util.Log.d(TAG, "handleKeyboardVisibilityChange: 键盘隐藏, hasOpenKeyboard=false, currentInputMode=" + currentInputMode + 
                ", isKeyboardShowPending=" + isKeyboardShowPending + ", isEmojiPanelPending=" + isEmojiPanelPending);
            
            // Pressing back on the IME in keyboard mode leads to dismissal. During an emoji switch
            // the mode is already EMOJI, so the hide caused by hideSoftInputFromWindow is ignored.
            if (currentInputMode == InputMode.KEYBOARD && !isKeyboardShowPending) {
                // 延迟检测，确保不是临时状态
                // 如果300ms后键盘仍然隐藏且当前是键盘模式，说明是用户主动关闭
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        android.util.Log.d(TAG, "handleKeyboardVisibilityChange: 延迟关闭检查, hasOpenKeyboard=" + hasOpenKeyboard + ", currentInputMode=" + currentInputMode + ", isKeyboardShowPending=" + isKeyboardShowPending);
                        // All three conditions are checked again, because the keyboard may have
                        // reopened or the mode changed during the 300 ms.
                        if (!hasOpenKeyboard && currentInputMode == InputMode.KEYBOARD && !isKeyboardShowPending) {
                            // 键盘仍然隐藏，说明是用户主动关闭，关闭对话框
                            android.util.Log.d(TAG, "handleKeyboardVisibilityChange: 关闭对话框");
                            dismiss();
                        }
                    }
                }, 300); // 延迟300ms检测
            }
        }
    }

    /**
     * Releases the keyboard helper, the button tick and the presenter when the window is detached;
     * the helper field is set to null, so later lift lookups return 0.
     */
    @Override
    public void onDetachedFromWindow() {
        if (keyboardHelper != null) {
            keyboardHelper.destroy();
            keyboardHelper = null;
        }
        stopButtonStateUpdater();
        if (mPresenter != null) {
            mPresenter.destroyPresenter();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replaces any earlier listener; only the latest one receives results.
     */
    public void setBarrageListener(ITUIBarrageListener barrageListener) {
        mBarrageListener = barrageListener;
    }

    /**
     * Returns false, with a toast, for empty text, rate limiting or a forbidden word, and true
     * once the barrage is handed off. The trimmed text is what gets sent.
     */
    public boolean sendTextMessage(String message) {
        String inputMsg = message == null ? "" : message.trim();
        if (TextUtils.isEmpty(inputMsg)) {
            BaseToastUtil.INSTANCE.showToast(mContext.getString(R.string.tuibarrage_warning_not_empty), Toast.LENGTH_LONG);
            return false;
        }

        // 检查发送频率限制（同一 user_id、同一时间段内窗口限制）
        String userId = getRateLimitUserId(mContext);
        
        // Example: three sends in the last 30 s block the send, and the toast shows the seconds
        // until the oldest expires.
        if (!canSendMessage(userId)) {
            int remainingSeconds = getRemainingCooldownSeconds(userId);
            if (remainingSeconds > 0) {
                BaseToastUtil.INSTANCE.showToast(remainingSeconds + "s后可再次发送", Toast.LENGTH_LONG);
            } else {
                BaseToastUtil.INSTANCE.showToast("发送太频繁", Toast.LENGTH_LONG);
            }
            return false;
        }
        
        // 检查是否包含违禁词（V2版本）
        if (forbiddenWordsData != null && forbiddenWordsData.getEnabled()) {
            // checkForbiddenWord is given the trimmed text, the same text that would be sent.
            String forbiddenWord = forbiddenWordsData.checkForbiddenWord(inputMsg);
            if (forbiddenWord != null && !forbiddenWord.isEmpty()) {
                // 检测到违禁词，禁止发送
                BaseToastUtil.INSTANCE.showToast("消息包含违禁词\"" + forbiddenWord + "\"，无法发送", Toast.LENGTH_LONG);
                return false;
            }
        }
        
        // 正常发送消息
        TUIBarrageModel barrage = createBarrageModel(inputMsg);
        // 记录本次发送（以 user_id 为 key）
        recordMessageSent(userId);
        // The timestamp is recorded before the presenter call, so a send that later fails still
        // counts against the window.
        sendBarrage(barrage);
        return true;
    }

    /**
     * 释放非界面资源：停止键盘监听和按钮更新，并清空 Handler 中的待执行任务
     */
    public void releaseNonVisualResources() {
        // Stops keyboard listening and removes every task queued on updateHandler, including a
        // pending emoji show and the send-time hide retry. Tasks posted on the EditText are not
        // affected.
        if (keyboardHelper != null) {
            keyboardHelper.stopListening();
        }
        stopButtonStateUpdater();
        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void sendBarrage(TUIBarrageModel model) {
        // Posted to the default EventBus before the null check and before the presenter send, so
        // subscribers see the model whatever the send's outcome.
        EventBus.getDefault().post(model);

        if (null == model) return;
        // Re-creates the presenter if the field is null.
        if (null == mPresenter) {
            initPresenter();
        }
        // Both presenter callbacks are forwarded to mBarrageListener unchanged.
        mPresenter.sendBarrage(model, new TUIBarrageCallBack.BarrageSendCallBack() {
            @Override
            public void onSuccess(int code, String desc, TUIBarrageModel model) {
                if (mBarrageListener != null) {
                    mBarrageListener.onSuccess(code, desc, model);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                if (mBarrageListener != null) {
                    mBarrageListener.onFailed(code, error);
                }
            }
        });
    }
    
    /**
     * 创建包含用户信息的弹幕消息
     */
    private TUIBarrageModel createBarrageModel(String message) {
        // Builds the message plus extInfo sender fields. With authUser, each non-null value is
        // copied under its key; without it, the fallback nickname and level fields are used and
        // fansGroupStatus is "0".
        TUIBarrageModel model = new TUIBarrageModel();
        model.message = message;
        
        // 将用户信息添加到extInfo中
        if (model.extInfo == null) {
            model.extInfo = new java.util.HashMap<>();
        }
        
        // 如果有authUser，使用authUser的数据；否则使用设置的nickname和level信息
        if (authUser != null) {
            // 使用authUser的完整数据
            if (authUser.getUserType() != null) model.extInfo.put("userType", authUser.getUserType());
            // A user id of 0 is left out instead of being sent as "0".
            if (authUser.getUserId() != 0) model.extInfo.put("userId", String.valueOf(authUser.getUserId()));
            if (authUser.getUsername() != null) model.extInfo.put("nickname", authUser.getUsername());
            if (authUser.getRealName() != null) model.extInfo.put("realName", authUser.getRealName());
            if (authUser.getAvatar() != null) model.extInfo.put("avatar", authUser.getAvatar());
            
            // 等级信息
            if (authUser.getLevelCode() != null) model.extInfo.put("levelCode", authUser.getLevelCode());
            if (authUser.getLevelName() != null) model.extInfo.put("levelName", authUser.getLevelName());
            if (authUser.getLevelIcon() != null) model.extInfo.put("levelIcon", authUser.getLevelIcon());
            if (authUser.getLevelColor() != null) model.extInfo.put("levelColor", authUser.getLevelColor());
            
            // 房间等级
            if (authUser.getRoomLevelCode() != null) model.extInfo.put("roomLevelCode", authUser.getRoomLevelCode());
            if (authUser.getRoomLevelName() != null) model.extInfo.put("roomLevelName", authUser.getRoomLevelName());
            if (authUser.getRoomLevelIcon() != null) model.extInfo.put("roomLevelIcon", authUser.getRoomLevelIcon());
            if (authUser.getRoomLevelColor() != null) model.extInfo.put("roomLevelColor", authUser.getRoomLevelColor());
            
            // VIP信息
            if (authUser.getVipLevelCode() != null) model.extInfo.put("vipLevelCode", authUser.getVipLevelCode());
            if (authUser.getVipLevelName() != null) model.extInfo.put("vipLevelName", authUser.getVipLevelName());
            if (authUser.getVipLevelIcon() != null) model.extInfo.put("vipLevelIcon", authUser.getVipLevelIcon());
            if (authUser.getVipLevelColor() != null) model.extInfo.put("vipLevelColor", authUser.getVipLevelColor());
            
            // 粉丝团状态：默认 "0"，用户已加入粉丝团时为 "1"
            String fansGroupStatus = authUser.getFansGroupStatus();
            // fansGroupStatus is trimmed, and null or blank becomes "0", so the key is present
            // with a non-empty value. For example " 1 " becomes "1".
            if (fansGroupStatus != null) {
                fansGroupStatus = fansGroupStatus.trim();
            } else {
                fansGroupStatus = "0"; // 如果值为null，默认使用"0"
            }
            // 如果值为空字符串，也使用"0"
            if (fansGroupStatus.isEmpty()) {
                fansGroupStatus = "0";
            }
            // fansGroupStatus 始终放进extInfo（不能为null）
            model.extInfo.put("fansGroupStatus", fansGroupStatus);
            
            // 当 fansGroupStatus = 1（用户已加入粉丝团）时，传入粉丝团等级信息
            if ("1".equals(fansGroupStatus)) {
                // Fan-group level fields are added only when the status is exactly "1".
                if (authUser.getFansGroupLevelCode() != null) {
                    model.extInfo.put("fansGroupLevelCode", authUser.getFansGroupLevelCode());
                }
                if (authUser.getFansGroupLevelName() != null) {
                    model.extInfo.put("fansGroupLevelName", authUser.getFansGroupLevelName());
                }
                if (authUser.getFansGroupLevelIcon() != null) {
                    model.extInfo.put("fansGroupLevelIcon", authUser.getFansGroupLevelIcon());
                }
                if (authUser.getFansGroupLevelColor() != null) {
                    model.extInfo.put("fansGroupLevelColor", authUser.getFansGroupLevelColor());
                }
            }
            
            // 关注状态信息
            model.extInfo.put("isFollow", String.valueOf(Boolean.TRUE.equals(authUser.isFollow())));
            // isFollow, set just above, is written on every path, with null becoming "false";
            // isAttention is added only when non-null.
            Boolean isAttention = authUser.isAttention();
            if (isAttention != null) {
                model.extInfo.put("isAttention", String.valueOf(isAttention));
            }
            // 特殊角色标识字符串
            if (authUser.getSpecialTypes() != null) {
                model.extInfo.put("specialTypes", authUser.getSpecialTypes());
            }
        } else {
            // 使用设置的简单信息（向后兼容）
            model.extInfo.put("fansGroupStatus", "0");
            // Fallback branch: it writes the simple fields as stored, whatever setInfo last left
            // in them.
            model.extInfo.put("nickname", nickname);
            model.extInfo.put("levelName", levelName);
            model.extInfo.put("levelCode", levelCode);
            model.extInfo.put("levelIcon", levelIcon);
            model.extInfo.put("levelColor", levelColor);
        }
        
        return model;
    }
    
    /**
     * 设置用户信息（保留用于向后兼容）
     */
    public void setInfo(String nickname, String levelName) {
        // Clears authUser but leaves levelCode, levelIcon and levelColor as an earlier call set
        // them.
        this.levelName = levelName;
        this.nickname = nickname;
        this.authUser = null; // 清空完整信息
    }
    
    /**
     * 设置用户信息（兼容旧版本，包含level信息）
     */
    public void setInfo(String nickname, String levelName, String levelCode, String levelIcon, String levelColor) {
        // Clears authUser, so createBarrageModel takes the fallback branch with these five values.
        this.nickname = nickname;
        this.levelName = levelName;
        this.levelCode = levelCode;
        this.levelIcon = levelIcon;
        this.levelColor = levelColor;
        this.authUser = null; // 清空完整信息
    }
    
    /**
     * 设置完整的用户信息（推荐使用）
     */
    public void setInfo(LiveRoomAuthUserV2 authUser) {
        // Non-null: the fallback fields are refreshed from authUser, with null values becoming "".
        // Null: authUser is cleared and the old fallback fields are kept.
        this.authUser = authUser;
        if (authUser != null) {
            // 同时更新简单字段，用于回退
            this.nickname = authUser.getUsername() != null ? authUser.getUsername() : "";
            this.levelName = authUser.getLevelName() != null ? authUser.getLevelName() : "";
            this.levelCode = authUser.getLevelCode() != null ? authUser.getLevelCode() : "";
            this.levelIcon = authUser.getLevelIcon() != null ? authUser.getLevelIcon() : "";
            this.levelColor = authUser.getLevelColor() != null ? authUser.getLevelColor() : "";
        }
    }

    @Override
    public void show() {
        // super.show() runs first so the window exists before focus and IME requests.
        super.show();

        // 重置所有状态标志（避免下次打开时继承之前的状态）
        hasOpenKeyboard = false;
        isEmojiPanelPending = false;
        // A keyboard show is marked pending from the start, so a hide event before the IME appears
        // does not trigger dismissal.
        isKeyboardShowPending = true; // 标记键盘显示等待中
        currentInputMode = InputMode.KEYBOARD;

        // 重置表情容器状态
        if (containerEmojiPicker != null) {
            // The emoji container is reset to GONE with height 0, so each opening starts in
            // keyboard mode.
            containerEmojiPicker.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = containerEmojiPicker.getLayoutParams();
            params.height = 0;
            containerEmojiPicker.setLayoutParams(params);
        }

        // 重置图标为表情包图标
        updateInputModeIcon();
        updateInputContainerPosition();
        // 恢复保存的草稿
        if (mEditText != null && savedInputText != null) {
            // setText fires the watcher, which recolors mentions and writes the same text back to
            // the draft; the cursor then goes to the end.
            mEditText.setText(savedInputText);
            // 将光标移到文本末尾
            mEditText.setSelection(savedInputText.length());
        }
        
        // 启动键盘监听（确保键盘监听器在 dialog 显示后启动）
        if (keyboardHelper != null) {
            // Listening starts only after the dialog is shown, and dismiss() stops it again.
            keyboardHelper.startListening();
        }
        
        // 确保EditText可以获取焦点
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                // Skipped if the dialog closed before the posted run.
                if (!isShowing()) {
                    return;
                }
                mEditText.requestFocus();
                // 立即显示键盘（不需要延迟）
                // 使用与 showKeyboard() 相同的逻辑，确保可靠性
                mInputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                // 兜底：延迟校验键盘是否真正弹起，未弹则强制切换一次输入法
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fallback exits if the dialog closed, the mode changed, or the
                        // keyboard is already open.
                        if (!isShowing() || currentInputMode != InputMode.KEYBOARD || hasOpenKeyboard) {
                            return;
                        }
                        if (keyboardHelper != null && !keyboardHelper.isKeyboardVisible()) {
                            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                    }
                }, 150);
            }
        });
    }

    /**
     * Order matters: panels are collapsed, the temporary prefix is removed and the draft saved,
     * listening stops before the IME is hidden so that hide is not processed, then the layout and
     * flags are reset and the window closes.
     */
    @Override
    public void dismiss() {
        // 先隐藏键盘再dismiss，避免动画混乱

        // 1. 立即隐藏表情键盘（如果正在显示）
        if (emojiPicker != null && emojiPicker.isShowing()) {
            emojiPicker.dismiss();
        }

        // A visible inline emoji panel is collapsed to GONE with height 0 before the window
        // closes.
        if (containerEmojiPicker != null && containerEmojiPicker.getVisibility() == View.VISIBLE) {
            containerEmojiPicker.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = containerEmojiPicker.getLayoutParams();
            params.height = 0;
            containerEmojiPicker.setLayoutParams(params);
        }

        // 2. 回滚自动带入的前缀，再把输入框内容保存到静态变量
        if (mEditText != null) {
            try {
                // 2.1 回滚“自动带入”的前缀（不进入最终输入内容，不写入草稿）
                if (ephemeralPrefillToken != null && ephemeralPrefillToken.length() > 0) {
                    String raw = mEditText.getText() != null ? mEditText.getText().toString() : "";
                    if (raw != null && raw.length() > 0) {
                        int idx = raw.indexOf(ephemeralPrefillToken);
                        if (idx >= 0) {
                            String next = raw.substring(0, idx) + raw.substring(idx + ephemeralPrefillToken.length());
                            mEditText.setText(next);
                            int cursor = Math.min(idx, next.length());
                            cursor = Math.max(0, cursor);
                            mEditText.setSelection(cursor);
                        }
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // In finally, so the draft is saved and the token cleared even if the removal
                // threw.
                savedInputText = mEditText.getText() != null ? mEditText.getText().toString() : "";
                ephemeralPrefillToken = null;
            }
        }
        
        // 3. 停止键盘监听（否则后续键盘事件可能触发）
        if (keyboardHelper != null) {
            // Stopped before hideSoftInputFromWindow, so that hide never reaches
            // handleKeyboardVisibilityChange.
            keyboardHelper.stopListening();
        }
        
        // 4.  隐藏键盘（在dismiss前）
        if (mEditText != null && mInputMethodManager != null) {
            // The IME is hidden while the window and its token still exist, before
            // super.dismiss().
            mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }

        // 5. 重置布局位置
        resetLayout();

        // 6. 重置所有状态标志
        currentInputMode = InputMode.KEYBOARD;
        isEmojiPanelPending = false;
        isKeyboardShowPending = false;

        // 7. 停止按钮状态更新定时器
        stopButtonStateUpdater();
        
        // The base dismiss runs last, after all state above has been reset.
        super.dismiss();
    }

    /**
     * 重置布局位置到原始状态
     */
    private void resetLayout() {
        // Restores bottomMargin, padding and translationY to their original values. Safe insets
        // are dropped too, and updateInputContainerPosition adds them back on the next show.
        if (mLayoutOutSide != null) {
            // 恢复原始的 bottomMargin 和 padding
            // 这对应于：布局未被键盘弹起时的原始位置
            android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) mLayoutOutSide.getLayoutParams();
            params.bottomMargin = originalBottomMargin;
            mLayoutOutSide.setLayoutParams(params);

            mLayoutOutSide.setPadding(originalPaddingLeft, originalPaddingTop, originalPaddingRight, originalPaddingBottom);
            mLayoutOutSide.setTranslationY(0);
        }

        // Clears the keyboard and pending flags, so no delayed check from this session can dismiss
        // or lift the next one.
        hasOpenKeyboard = false;
        isEmojiPanelPending = false;
        isKeyboardShowPending = false;
    }
    
    /**
     * 表情ViewHolder
     */
    private static class EmojiViewHolder extends RecyclerView.ViewHolder {
        /**
         * The emoji TextView looked up once per holder and reused on every bind.
         */
        private TextView emojiView;
        
        EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            emojiView = itemView.findViewById(R.id.tv_emoji);
        }
        
        void bind(String emoji, Runnable onClick) {
            // Delegates text, styling and click wiring to the shared inline emoji cell helper.
            Inline_emoji_cellKt.bindInlineEmojiPickerItem(emojiView, emoji, onClick);
        }
    }
}
