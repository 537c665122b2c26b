/*
 * Drives the chat page end to end under Robolectric and checks both what the screen shows and what
 * the IM client keeps. Most tests go through openChat: it logs a user in, adds a second account on
 * the test server and opens a chat whose history starts with one greeting from that account. Tests
 * then use the page's input, send button, quick phrases, emoji panel, voice area, album button and
 * more menu. kept() reads the IM history back as text, and coupleLevel and ChatMessages push
 * messages in through the IM client's receive, the way another user's app would. Results arrive
 * asynchronously, so they are polled with waitFor, or with betweenTasks when a passing state must
 * be caught between main-looper tasks.
 */
package com.welvidor.rongim.conversation;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.ivp.core.api.model.SignalPrefix;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import java.util.function.Supplier;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.util.FileUtils;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.json.JSONObject;
import android.app.Dialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welvidor.ivp.core.data.IMUser;
import im.shield.ShieldStore;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.ImageView;
import app.couple.ui.CoupleUpgradeDialog;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.welvidor.ivp.core.api.model.MessagePrefix;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversationlist.ChatMessages;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    /**
     * Created fresh by setUp for each test and stopped in tearDown, so no account, session or IM
     * state carries from one test to the next.
     */
    private AppRun run;
    /**
     * Both ids are set by openChat as decimal strings of user ids; kept() and coupleLevel read
     * them, so they only work after openChat has run.
     */
    private String me;
    private String other;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * The user id is read only after mainPage has logged in, and addAccount returns the new
     * account's id. The greeting passed to run.openChat is why several tests expect the kept
     * history to be exactly the CHAT prefix followed by that greeting.
     */
    private ConversationFragment openChat() throws Exception {
        MainActivity main = run.mainPage("13800000201", "阿明");
        me = String.valueOf(UserSession.getUid2());
        other = String.valueOf(run.standIn.addAccount("13900000201", "secret1", "女", "小雨", "2000-01-01", ""));
        return run.openChat(main, me, other, "小雨", "你好呀");
    }

    /** The messages the IM client keeps in the chat with the other user, oldest first, as their texts. */
    private List<String> kept() {
        List<String> texts = new ArrayList<>();
        // The result list is filled inside the callback, and assertions such as the one in
        // anEmptyMessageIsNotSent use the returned list directly, so they rely on the callback
        // having run by the time this call returns.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, other, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // Each message is inserted at the front, which reverses the delivery
                        // order: a newest-first delivery ends oldest first. The cast requires
                        // every kept message to be a TextMessage; voice and image messages are
                        // kept as prefixed text too, as the later tests show.
                        for (Message message : messages) {
                            texts.add(0, ((TextMessage) message.getContent()).getContent());
                        }
                    }

                    // An error leaves the list empty, and a waitFor around kept() then simply
                    // tries again.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return texts;
    }

    /** The texts of the message rows on screen. */
    private static List<String> rowTexts(RecyclerView messages) {
        List<String> texts = new ArrayList<>();
        // Each row is checked for all three text kinds, and only visible ones count, so a row's
        // hidden views of the other kinds add nothing. A text that appears in two rows is listed
        // twice.
        for (int i = 0; i < messages.getChildCount(); i++) {
            for (int id : new int[] {R.id.mine_message_content, R.id.peer_message_content, R.id.system_message}) {
                TextView text = messages.getChildAt(i).findViewById(id);
                if (text != null && text.isShown()) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }

    @Test
    public void textTypedIsSentAndShown() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        RecyclerView messages = page.findViewById(R.id.conversation_list);
        // The greeting row must be on screen first, which confirms the list has loaded before
        // anything is sent.
        assertTrue(waitFor(() -> rowTexts(messages).contains("你好呀")));
        EditText edit = page.findViewById(R.id.im_input_edit);
        // The surrounding spaces are trimmed before sending: the history keeps only the prefixed
        // inner text, the row shows it without the prefix, and the input is cleared afterwards.
        edit.setText("  在的  ");
        page.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(() -> kept().contains(MessagePrefix.CHAT.getValue() + "在的")));
        assertTrue(waitFor(() -> rowTexts(messages).contains("在的")));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        ((EditText) page.findViewById(R.id.im_input_edit)).setText("   ");
        page.findViewById(R.id.send_button).performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(MessagePrefix.CHAT.getValue() + "你好呀"), kept());
    }

    @Test
    public void aQuickPhraseIsSentWithATap() throws Exception {
        ConversationFragment chat = openChat();
        RecyclerView phrases = chat.requireView().findViewById(R.id.fast_message_list);
        // The layout manager can be null before the list is set up, and position 0 has no view
        // until it is laid out; waitFor retries until the first phrase view exists. One tap both
        // sends it and adds it to the history with the CHAT prefix.
        View first = waitFor(() -> phrases.getLayoutManager() == null ? null : phrases.getLayoutManager().findViewByPosition(0));
        assertEquals("你好，很高兴认识你", ((TextView) first).getText().toString());
        first.performClick();
        assertTrue(waitFor(() -> kept().contains(MessagePrefix.CHAT.getValue() + "你好，很高兴认识你")));
    }

    @Test
    public void anEmojiPickedFromThePanelIsSentWithTheText() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        EditText edit = page.findViewById(R.id.im_input_edit);
        edit.setText("早");
        // The cursor sits after the one character, so the emoji's bracketed token is inserted
        // after it. Clicking grid position 0 picks the first emoji, and the edit then holds the
        // text plus the token, which are sent together as one message.
        edit.setSelection(1);
        page.findViewById(R.id.im_input_emoji).performClick();
        View panel = page.findViewById(R.id.im_kb_panel);
        assertTrue(waitFor(panel::isShown));
        GridView emojis = panel.findViewById(R.id.qv_fView_emo_window);
        emojis.performItemClick(null, 0, 0);
        assertEquals("早[微笑]", edit.getText().toString());
        page.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(() -> kept().contains(MessagePrefix.CHAT.getValue() + "早[微笑]")));
    }

    /**
     * Down time and event time are both now; x is fixed at 10 and meta state is 0. Only the action
     * and y vary between calls.
     */
    private static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
    }

    @Test
    public void aVoiceMessageIsRecordedUploadedAndSent() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        // The microphone permission is granted before the call button switches the input to voice
        // mode; the voice hint then showing confirms the switch.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        page.findViewById(R.id.call_button).performClick();
        assertTrue(waitFor(() -> page.findViewById(R.id.voice_hint).isShown()));
        // Hold to talk: the microphone fills the recorder's file for two seconds.
        View talk = page.findViewById(R.id.voice_touch_area);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        byte[] voice = {1, 2, 3, 4, 5};
        // Five known bytes are written to the file the recorder uses in the cache directory, so
        // the uploaded object must equal exactly these bytes.
        Files.write(new File(FileUtils.getCacheDirectory(run.app), "im_temp_voice.mp3").toPath(), voice);
        // Both the main looper's clock and the wall clock are moved past two seconds, which is why
        // the sent duration is expected to be at least 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Thread.sleep(2100);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10));
        // Two kept messages means the greeting plus the voice message; with oldest first, index 1
        // is the new one.
        String sent = waitFor(() -> kept().size() == 2 ? kept().get(1) : null);
        assertNotNull(sent);
        assertTrue(sent, sent.startsWith(MessagePrefix.VOICE.getValue()));
        // After the VOICE prefix, the content is JSON with the duration and the uploaded file's
        // URL.
        JSONObject body = new JSONObject(sent.substring(MessagePrefix.VOICE.getValue().length()));
        assertTrue(body.getInt("duration") >= 2);
        String url = body.getString("url");
        // The object key is what follows "/cos/" in the URL: indexOf gives the start of that
        // marker, and adding 5 skips its five characters.
        assertArrayEquals(voice, run.standIn.storedObject(url.substring(url.indexOf("/cos/") + 5)));
        RecyclerView messages = page.findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) {
                if (messages.getChildAt(i).findViewById(R.id.mine_voice_container).isShown()) {
                    return true;
                }
            }
            return false;
        }));
    }

    /** The other user's app pushes the couple level the two reached (an IM couple signal). */
    private void coupleLevel(int level) {
        // The signal is addressed to this user and marked as sent by the other. Its content is the
        // COUPLE prefix followed by JSON carrying the level, with cpNum 5 and cpType 0.
        Message signal = Message.obtain(me, new SignalMessage(SignalPrefix.COUPLE.getValue()
                + "{\"cpLevel\":" + level + ",\"cpNum\":5,\"cpType\":0}"));
        signal.setSenderUserId(other);
        RongIMClient.getInstance().receive(signal);
    }

    /** Picks the file from the gallery the album button opens. */
    private void pick(ConversationFragment chat, File file) throws Exception {
        // The tap must start an activity for a result. The pick intent is checked, then a
        // RESULT_OK reply is fed back carrying a one-item selection under PictureSelector's result
        // key, as the gallery would return it.
        chat.requireView().findViewById(R.id.call_lock_button).performClick();
        ShadowActivity.IntentForResult pick = waitFor(() -> shadowOf(chat.requireActivity()).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getAbsolutePath()));
        shadowOf(chat.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
    }

    private static File photo(File dir) throws Exception {
        // Writes a 40 by 30 ARGB bitmap as PNG, overwriting any earlier photo.png in dir; PNG is
        // lossless, so the quality value of 100 has no effect.
        File photo = new File(dir, "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    @Test
    public void anImageIsUploadedWithItsProgressShownThenSent() throws Exception {
        ConversationFragment chat = openChat();
        // Both image tests put the pair at couple level 1 before the album is used.
        coupleLevel(1);
        pick(chat, photo(run.app.getCacheDir()));
        RecyclerView messages = chat.requireView().findViewById(R.id.conversation_list);
        // The row shows while the upload runs, then the message goes out with the uploaded image.
        assertTrue(betweenTasks(() -> {
            // The list is measured and laid out again at its current size on each check, so rows
            // bound by the task just run become children before rowShows looks for the progress
            // view.
            messages.measure(View.MeasureSpec.makeMeasureSpec(messages.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(messages.getHeight(), View.MeasureSpec.EXACTLY));
            messages.layout(messages.getLeft(), messages.getTop(), messages.getRight(), messages.getBottom());
            return rowShows(messages, R.id.mine_image_loading);
        }));
        // The second kept message is the image, and its JSON body after the IMAGE prefix names the
        // uploaded URL, whose object must exist on the test server.
        String sent = waitFor(() -> kept().size() == 2 ? kept().get(1) : null);
        assertNotNull(sent);
        assertTrue(sent, sent.startsWith(MessagePrefix.IMAGE.getValue()));
        JSONObject body = new JSONObject(sent.substring(MessagePrefix.IMAGE.getValue().length()));
        String url = body.getString("url");
        assertNotNull(run.standIn.storedObject(url.substring(url.indexOf("/cos/") + 5)));
        assertTrue(waitFor(() -> rowShows(messages, R.id.mine_image) && !rowShows(messages, R.id.mine_image_loading)));
    }

    @Test
    public void aFailedUploadSaysSoAndSendsNothing() throws Exception {
        ConversationFragment chat = openChat();
        coupleLevel(1);
        // The object store refuses every upload from here on, so the picked photo fails to upload.
        run.standIn.setObjectStoreRefused(true);
        pick(chat, photo(run.app.getCacheDir()));
        // The failure shows the retry toast; no image row remains, and the history still holds
        // only the greeting.
        assertTrue(waitFor(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView messages = chat.requireView().findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> !rowShows(messages, R.id.mine_image)));
        assertEquals(List.of(MessagePrefix.CHAT.getValue() + "你好呀"), kept());
    }

    @Test
    public void aReceivedMessageShowsWithTheBubbleAndAvatarBorderOfTheCoupleLevel() throws Exception {
        ConversationFragment chat = openChat();
        RecyclerView messages = chat.requireView().findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> rowTexts(messages).contains("你好呀")));
        // The two reached couple level 2: the chat says so and draws its rows for that level.
        Message signal = Message.obtain(me, new SignalMessage(SignalPrefix.COUPLE.getValue() + "{\"cpLevel\":2,\"cpNum\":150,\"cpType\":1}"));
        signal.setSenderUserId(other);
        RongIMClient.getInstance().receive(signal);
        assertNotNull(shown(chat.requireActivity(), CoupleUpgradeDialog.class));
        ChatMessages.receive(me, other, "小雨", "想你了");
        // Returns the row whose visible peer text equals the new message, or null until it has
        // been laid out, so waitFor keeps polling.
        View row = waitFor(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) {
                TextView text = messages.getChildAt(i).findViewById(R.id.peer_message_content);
                if (text != null && text.isShown() && text.getText().toString().equals("想你了")) {
                    return messages.getChildAt(i);
                }
            }
            return null;
        });
        assertNotNull(row);
        // Both resources are compared through the ids their drawables were created from: the
        // level-2 bubble for the container, and the level-1 border for the avatar.
        assertEquals(R.drawable.chat_bubble_lv2_male,
                shadowOf(row.findViewById(R.id.peer_message_container).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.couple_avatar_lv1_male,
                shadowOf(((ImageView) row.findViewById(R.id.peer_message_avatar_border)).getDrawable()).getCreatedFromResId());
    }

    /** Taps the chat's more menu item that reads label, then OK in the confirmation. */
    private static void confirmFromMenu(View page, String label) throws InterruptedException {
        // The menu is taken as the latest dialog. The loop has no break, so when two items match
        // the label, the last one wins.
        page.findViewById(R.id.title_more).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        int position = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(items.getAdapter().getItem(i).toString())) {
                position = i;
            }
        }
        // The label doubles as the failure message, so a missing menu item names itself.
        assertTrue(label, position >= 0);
        items.performItemClick(null, position, position);
        // The click must show the confirmation at once, since it is read as the latest dialog
        // right after.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positiveButton).performClick();
    }

    @Test
    public void blockingFromTheChatStopsTheirMessagesAndUnblockingLetsThemIn() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        RecyclerView messages = page.findViewById(R.id.conversation_list);
        // A block must show its success toast, be recorded on the test server for this user
        // against the other, and add the system row to the chat.
        confirmFromMenu(page, "屏蔽此人");
        assertTrue(waitFor(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(run.standIn.blocks(Integer.parseInt(me), other));
        assertTrue(waitFor(() -> rowTexts(messages).contains("你已屏蔽对方，将不再收到对方的消息")));
        ChatMessages.receive(me, other, "小雨", "看到了吗");
        // Half a second of looper time lets the blocked message be handled; the history then
        // proves it was never kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of(MessagePrefix.CHAT.getValue() + "你好呀"), kept());

        // Unblocking reverses each step: the server no longer lists the block, and the next
        // message shows as a row.
        confirmFromMenu(page, "解除屏蔽");
        assertTrue(waitFor(() -> "取消屏蔽成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!run.standIn.blocks(Integer.parseInt(me), other));
        ChatMessages.receive(me, other, "小雨", "现在呢");
        assertTrue(waitFor(() -> rowTexts(messages).contains("现在呢")));
    }

    @Test
    public void aChatOpenedThroughItsRouteKnowsTheBlacklistTheServerKeeps() throws Exception {
        // Account ids are given out in sequence, so lily + 1 is the id the next login will create;
        // the assertion on the session id confirms it.
        int lily = run.standIn.addAccount("13900000202", "secret1", "女", "小雨", "2000-01-01", "");
        // The next account is this user's: they blocked Lily before, on the server.
        run.standIn.block(lily + 1, String.valueOf(lily));
        run.mainPage("13800000202", "阿明");
        assertEquals(lily + 1, UserSession.getUid2());
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        // The block is only on the server, so the shield store must load it after the IM client
        // connects, before the chat is opened.
        assertTrue(waitFor(() -> ShieldStore.INSTANCE.isShielded(String.valueOf(lily))));

        IMUser target = new IMUser();
        target.setId(lily);
        target.setImUserId(String.valueOf(lily));
        target.setNickname("小雨");
        // Opening through the route with the target user as a parcelable, with no tap involved,
        // must still start ConversationActivity with the chat fragment shown.
        ARouter.getInstance().build("/rong/activity/conversation").withParcelable("target_user", target).navigation();
        ConversationFragment chat = shown((ConversationActivity) run.next(), ConversationFragment.class);
        RecyclerView messages = chat.requireView().findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> rowTexts(messages).contains("你已屏蔽对方，将不再收到对方的消息")));
        chat.requireView().findViewById(R.id.title_more).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // For a blocked peer, the third menu item must read as the unblock label.
        assertEquals("解除屏蔽", items.getAdapter().getItem(2).toString());
    }

    /**
     * Runs the main looper one task at a time until check holds: the upload's progress and its end
     * come from the upload's thread as separate tasks.
     */
    private static boolean betweenTasks(Supplier<Boolean> check) throws InterruptedException {
        // Tasks run one at a time, so a progress state that a later task would clear can be seen
        // between them. Each round checks first; it runs one queued task, or sleeps 25 ms when the
        // looper is idle so the upload thread can post. After 400 rounds, which is at most 10
        // seconds of sleeping, it returns false.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 400; i++) {
            if (check.get()) {
                return true;
            }
            if (looper.isIdle()) {
                Thread.sleep(25);
            } else {
                looper.runOneTask();
            }
        }
        return false;
    }

    /**
     * True when any child row has a view with that id and the view is shown; rows without the view
     * are skipped.
     */
    private static boolean rowShows(RecyclerView messages, int id) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            View view = messages.getChildAt(i).findViewById(id);
            if (view != null && view.isShown()) {
                return true;
            }
        }
        return false;
    }
}
