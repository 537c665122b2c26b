/*
 * Exercises the 一键寻缘 flow against ApiStandIn: the seek page receives a seeker's seek into a
 * FateConversationActivity, where text, voice and image replies are stored by the server as
 * strings that begin with the sender's id and a type number. It also covers the daily start count,
 * the age filter page, and the fate card offered after too many unanswered replies. setUp copies
 * standIn and app from a fresh AppRun. openSearchFate logs Tom in and fills the main and me
 * fields, so it has to run before any assertion that uses me. The row helpers read adapter
 * position 0 of the message list, which holds the newest message.
 */
package com.welvidor.natives.ivp.mainpage.fate;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.dating.BannerTiles;
import app.session.UserSession;
import app.util.FileUtils;

import com.chuliao.chuliao.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.common.pay.CashierDestActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.fate.conversation.FateConversationActivity;
import com.welvidor.rongim.config.SignalMessage;

import dialog.FateCardDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStandIn;

/** Seeking fate from the social tab's 一键寻缘 tile: seeks, their conversations with seekers, the filter and the fate card. */
@RunWith(RobolectricTestRunner.class)
public class FateTest {

    private AppRun run;
    private ApiStandIn standIn;
    private Application app;
    /**
     * Set only by openSearchFate; reopening the seek page after a conversation relies on it.
     */
    private MainActivity main;
    /**
     * Tom's uid, the sender id that prefixes each stored reply.
     */
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        standIn = run.standIn;
        app = run.app;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** A seeker (a woman born 1996) who has sought fate; the main page of a man born 1995. */
    private int seeker(String phone, String nickname, String birthday, String seek) throws Exception {
        // Every seeker gets the password "pw" and the sex code "2", and the avatar path is built
        // from the phone so that seekers do not share a file.
        int seeker = standIn.addAccount(phone, "pw", "2", nickname, birthday, "files/" + phone + ".png");
        standIn.addFateSeek(seeker, seek);
        return seeker;
    }

    private Activity openSearchFate() throws Exception {
        // Tom is logged in only after any seekers have been added, and his uid is read once the
        // main page is open.
        main = run.mainPage("13800000201", "Tom");
        me = UserSession.getUid2();
        BannerTiles.tap(main, "一键寻缘");
        // The tile starts the seek page, which run.next() returns.
        return run.next();
    }

    /** The seek page's 领取: the seek received opens its conversation. */
    private FateConversationActivity receive(Activity search) throws Exception {
        search.findViewById(R.id.search_fate_receive).performClick();
        return (FateConversationActivity) run.next();
    }

    /** The text of the newest message row once it shows expected (or after the wait). */
    private static String latestRow(FateConversationActivity page, String expected) throws InterruptedException {
        // The wait's result is ignored and the row is read again, so on a timeout the caller's
        // assertEquals reports the text that actually shows.
        waitFor(() -> expected.equals(rowText(page)));
        return rowText(page);
    }

    /** True once the newest message row shows the view of that id (a voice or an image). */
    private static boolean latestRowShows(FateConversationActivity page, int viewId) throws InterruptedException {
        return waitFor(() -> {
            // Null holders are tolerated because the row may not be bound yet while the list is
            // still filling.
            RecyclerView.ViewHolder holder = ((RecyclerView) page.findViewById(R.id.message_list)).findViewHolderForAdapterPosition(0);
            return holder != null && holder.itemView.findViewById(viewId).getVisibility() == View.VISIBLE;
        });
    }

    private static String rowText(FateConversationActivity page) {
        RecyclerView list = page.findViewById(R.id.message_list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Null while no row is bound, which keeps the callers' waits polling.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.text)).getText().toString();
    }

    private static void sendText(FateConversationActivity page, String text) {
        ((EditText) page.findViewById(R.id.im_input_edit)).setText(text);
        page.findViewById(R.id.send_button).performClick();
    }

    private void pickImage(FateConversationActivity page, byte[] image) throws Exception {
        page.findViewById(R.id.image_button).performClick();
        // The image button must start an ACTION_PICK for a result; the test then answers it itself
        // with a picked file, as a picker would.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File file = new File(app.getCacheDir(), "photo.png");
        Files.write(file.toPath(), image);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getAbsolutePath()));
        // The result carries a LocalMedia list under PictureSelector's selection key, pointing at
        // the bytes written into the cache directory.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
    }

    /** The voice button, once the microphone is allowed, turns the input into hold-to-talk. */
    private static void holdToTalk(FateConversationActivity page) throws InterruptedException {
        page.findViewById(R.id.voice_button).performClick();
        // The hint shows only once the input has switched to hold-to-talk, so it confirms the
        // microphone permission was taken.
        assertTrue(waitFor(() -> page.findViewById(R.id.voice_hint).getVisibility() == View.VISIBLE));
    }

    private static MotionEvent touch(int action, float y) {
        // The event has x 10 and the given y; the cancel test uses a y of -1000 to slide well away
        // from the touch area.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
    }

    @Test
    public void replyToASeekerWithTextVoiceAndImageThenSeeTheirReply() throws Exception {
        int lily = seeker("13900000201", "Lily", "1996-02-02", "周末一起看电影吗");
        FateConversationActivity page = receive(openSearchFate());
        assertEquals("Lily", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals("周末一起看电影吗", latestRow(page, "周末一起看电影吗"));

        sendText(page, "好呀，看什么");
        assertEquals("好呀，看什么", latestRow(page, "好呀，看什么"));
        // Index 0 of the stored messages is the seek itself, so the first reply is at index 1,
        // with type 1 for text.
        assertEquals(me + ":1:好呀，看什么", standIn.fateMessages(me, lily).get(1));

        // Hold to talk: the microphone fills the recorder's file for two seconds.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        holdToTalk(page);
        View talk = page.findViewById(R.id.voice_touch_area);
        // The test writes the recorder's temp file after pressing down, so the upload sends these
        // five known bytes.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        byte[] voice = {1, 2, 3, 4, 5};
        Files.write(new File(FileUtils.getCacheDirectory(app), "im_temp_voice.mp3").toPath(), voice);
        // The main looper's clock and real time are both moved on by 2100 ms, so more than two
        // seconds of recording pass by either clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Thread.sleep(2100);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10));
        // The voice reply is the third stored message; the wait returns it once the count reaches
        // 3.
        String voiceMessage = waitFor(() -> standIn.fateMessages(me, lily).size() == 3 ? standIn.fateMessages(me, lily).get(2) : null);
        assertTrue(voiceMessage, voiceMessage.startsWith(me + ":2:http"));
        // The object key follows "/cos/" in the URL, which is why 5 is added to its index; for
        // example, a URL ending in ".../cos/abc" gives "abc".
        assertArrayEquals(voice, standIn.storedObject(voiceMessage.substring(voiceMessage.indexOf("/cos/") + 5)));
        assertTrue(latestRowShows(page, R.id.voice_container));

        // The first four bytes of the PNG signature, enough for the upload to be taken as an image
        // file.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G'};
        pickImage(page, image);
        String imageMessage = waitFor(() -> standIn.fateMessages(me, lily).size() == 4 ? standIn.fateMessages(me, lily).get(3) : null);
        assertTrue(imageMessage, imageMessage.startsWith(me + ":3:http"));
        assertArrayEquals(image, standIn.storedObject(imageMessage.substring(imageMessage.indexOf("/cos/") + 5)));
        assertTrue(latestRowShows(page, R.id.image));

        // Lily answers; the IM server pushes her message to this device once it is connected.
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        // The conversation's logId, read from the page's intent, tells the server which
        // conversation Lily's answer belongs to.
        int logId = page.getIntent().getIntExtra("logId", 0);
        Message pushed = Message.obtain(String.valueOf(lily), new SignalMessage(standIn.sendFateMessage(lily, logId, "看新上的那部")));
        // The sender is set so that the page takes the message as Lily's.
        pushed.setSenderUserId(String.valueOf(lily));
        RongIMClient.getInstance().receive(pushed);
        assertEquals("看新上的那部", latestRow(page, "看新上的那部"));

        // The seek page lists the conversation with its latest message.
        page.finish();
        BannerTiles.tap(main, "一键寻缘");
        Activity again = run.next();
        assertEquals("看新上的那部", waitFor(() -> listedMessage(again)));
    }

    private static String listedMessage(Activity search) {
        RecyclerView list = search.findViewById(R.id.search_fate_list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void startASeekUsesTodaysOnlyStart() throws Exception {
        Activity search = openSearchFate();
        TextView remain = search.findViewById(R.id.search_fate_remain);
        // The remaining-count text is empty until the server's reply comes; a new user starts with
        // one start and three receives.
        assertEquals("今日还可发起 1 次，领取 3 次", waitFor(() -> remain.getText().length() > 0 ? remain.getText().toString() : null));
        EditText content = search.findViewById(R.id.search_fate_content);
        content.setText("想找个一起跑步的人");
        search.findViewById(R.id.search_fate_send).performClick();
        assertTrue(waitFor(() -> remain.getText().toString().equals("今日还可发起 0 次，领取 3 次")));
        // A successful start lowers the start count to 0 and clears the input.
        assertEquals("", content.getText().toString());

        content.setText("还有人吗");
        search.findViewById(R.id.search_fate_send).performClick();
        // The wait yields the toast only once it matches, because an earlier toast may still be
        // the latest.
        assertEquals("今天的发起次数已用完", waitFor(() -> "今天的发起次数已用完".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
    }

    @Test
    public void theFilterLeavesOutSeekersOutsideItsAges() throws Exception {
        // Rose's birthday in 1985 puts her outside the 20 to 30 filter set below, so receiving
        // finds no seek.
        seeker("13900000202", "Rose", "1985-02-02", "有人一起喝茶吗");
        Activity search = openSearchFate();
        search.findViewById(R.id.search_fate_filter).performClick();
        Activity filter = run.next();
        EditText min = filter.findViewById(R.id.fate_filter_min_age);
        // The filter page opens with a minimum age of 18.
        assertEquals("18", waitFor(() -> min.getText().length() > 0 ? min.getText().toString() : null));
        min.setText("20");
        ((EditText) filter.findViewById(R.id.fate_filter_max_age)).setText("30");
        filter.findViewById(R.id.fate_filter_save).performClick();
        assertTrue(waitFor(filter::isFinishing));
        // Saving closes the filter page and confirms with a toast.
        assertEquals("筛选条件已保存", ShadowToast.getTextOfLatestToast());

        search.findViewById(R.id.search_fate_receive).performClick();
        assertEquals("暂时没有新的寻缘消息", waitFor(() -> "暂时没有新的寻缘消息".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
    }

    @Test
    public void aFilterOutOfRangeIsRefused() throws Exception {
        Activity search = openSearchFate();
        search.findViewById(R.id.search_fate_filter).performClick();
        Activity filter = run.next();
        ((EditText) filter.findViewById(R.id.fate_filter_min_age)).setText("30");
        ((EditText) filter.findViewById(R.id.fate_filter_max_age)).setText("20");
        filter.findViewById(R.id.fate_filter_save).performClick();
        assertEquals("年龄范围应在 18 到 80 岁之间", waitFor(ShadowToast::getTextOfLatestToast));
        assertTrue(!filter.isFinishing());
    }

    @Test
    public void aFourthUnansweredReplyAsksForTheFateCard() throws Exception {
        int lily = seeker("13900000203", "Lily", "1996-02-02", "在吗");
        FateConversationActivity page = receive(openSearchFate());
        // Each of the first three replies is sent and shows as the newest row before the next one
        // is sent.
        for (String text : new String[] {"在", "你好", "聊聊吗"}) {
            sendText(page, text);
            assertEquals(text, latestRow(page, text));
        }
        sendText(page, "还在吗");
        // The main page's start-up dialogs may be showing as well.
        AlertDialog confirm = (AlertDialog) waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog && dialog.isShowing()).findFirst().orElse(null));
        assertEquals("该用户招呼回复的消息过多，需开通寻缘卡才能回复。", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Four stored messages are the seek plus the three replies; the fourth reply was held back
        // for the card.
        assertEquals(4, standIn.fateMessages(me, lily).size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        FateCardDialog card = AppRun.shown(page, FateCardDialog.class);
        RadioGroup plans = card.getDialog().findViewById(R.id.fate_card_plans);
        // The card dialog fills in three plans once they load; the first, "7 天 ¥30", is selected
        // when the buyer confirms.
        assertEquals(Integer.valueOf(3), waitFor(() -> plans.getChildCount() > 0 ? plans.getChildCount() : null));
        assertEquals("7 天 ¥30", ((RadioButton) plans.getChildAt(0)).getText().toString());
        ((AlertDialog) card.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent cashier = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(CashierDestActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier is started for that plan's price of 30.
        assertEquals(30, cashier.getIntExtra(CashierDestActivity.EXTRA_RMB, 0));
    }

    @Test
    public void anEmptyTextACancelledRecordingAndAFailedUploadSendNothing() throws Exception {
        int lily = seeker("13900000204", "Lily", "1996-02-02", "在吗");
        FateConversationActivity page = receive(openSearchFate());
        assertEquals("在吗", latestRow(page, "在吗"));

        // Text of spaces only counts as empty and is refused.
        sendText(page, "   ");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Sliding away while holding cancels the recording.
        holdToTalk(page);
        View talk = page.findViewById(R.id.voice_touch_area);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        // After 1.5 seconds of holding, the finger slides to y -1000 and is lifted there, which
        // cancels the recording instead of sending it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(1500);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -1000));
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, -1000));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());

        // With the object store refusing uploads, the picked image fails to send.
        standIn.setObjectStoreRefused(true);
        pickImage(page, new byte[] {1, 2, 3});
        assertEquals("图片发送失败", waitFor(() -> "图片发送失败".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
        // Only the seek is stored, so none of the three attempts reached the server.
        assertEquals(1, standIn.fateMessages(me, lily).size());
    }
}
