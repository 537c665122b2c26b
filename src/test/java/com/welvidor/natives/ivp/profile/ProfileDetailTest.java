/*
 * Exercises my profile detail page under Robolectric: loading the profile, picking fields,
 * choosing tags, and uploading the avatar, a photo and a video, plus deleting a photo. run.standIn
 * serves the profile, receives the saves and acts as the object store. openDetail waits until the
 * page's CosManager holds a credential, read by reflection, before any upload starts. pick answers
 * the page's ACTION_PICK request with a file Uri. held reads back the profile run.standIn keeps,
 * and that is how each test checks what the page sent.
 */
package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.profile.Screens.clickInDialog;
import static com.welvidor.natives.ivp.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvidor.ivp.core.widget.ProfileInfoItem;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.sdk.R;

import cos.CosManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

/** My profile detail, opened from the mine tab's edit entry, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDetailTest {

    private AppRun run;
    private MainActivity main;
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        main = run.mainPage("13800000001", "阿明");
        me = UserSession.getUid2();
        // Storage read and write permissions are granted up front for the gallery and video picks.
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The detail page once it holds the object store's credential, which it fetches as it opens. */
    private Activity openDetail() throws Exception {
        Activity page = MyProfile.open(run, main);
        // cosManager and credential are private, so reflection reads them; renaming either field
        // makes getDeclaredField throw NoSuchFieldException here.
        Field manager = page.getClass().getDeclaredField("cosManager");
        Field credential = CosManager.class.getDeclaredField("credential");
        manager.setAccessible(true);
        credential.setAccessible(true);
        waitFor(() -> {
            try {
                // The manager is fetched from the page on every retry, and the wait ends once its
                // credential is non-null.
                return credential.get(manager.get(page)) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return page;
    }

    private static String detail(Activity page, int id) {
        // A ProfileInfoItem shows its value as detail text, for example 178cm for a held height of
        // 178.
        return ((ProfileInfoItem) page.findViewById(id)).getDetail().toString();
    }

    private JsonObject held() {
        return run.standIn.heldProfile(me);
    }

    /** An image in the app's files, as the gallery would hand it back. */
    private Uri picture() throws Exception {
        // An 8x8 PNG is written into the files dir so the Uri points at a real, decodable image.
        File file = new File(run.app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the gallery pick that the page started with the picture. */
    private void pickFromGallery(Activity page) throws Exception {
        pick(page, picture());
    }

    private void pick(Activity page, Uri picked) throws Exception {
        // Polls the started-for-result queue until an ACTION_PICK intent appears;
        // getNextStartedActivityForResult removes each entry it returns, so earlier requests are
        // passed over.
        Intent pick = waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_PICK.equals(started.intent.getAction()) ? started.intent : null;
        });
        // RESULT_OK with the picked Uri as data, the shape a gallery's answer takes.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void showsMyProfileFromTheStandIn() throws Exception {
        // Height is held as 178 and shown with cm; the birthday checked below comes from the
        // account, not this JSON.
        run.standIn.setProfile(me, "{\"signature\":\"喜欢看电影\",\"height\":178,\"vocation\":\"工程师\"}");
        Activity page = openDetail();

        assertEquals("阿明", ((TextView) page.findViewById(R.id.nickname_text)).getText().toString());
        assertEquals("喜欢看电影", ((TextView) page.findViewById(R.id.signature_editor)).getText().toString());
        assertEquals("178cm", detail(page, R.id.height_item));
        assertEquals("工程师", detail(page, R.id.profession_item));
        assertEquals("1995-05-05", detail(page, R.id.birthday_item));
    }

    @Test
    public void avatarIsCroppedUploadedAndHeldForReview() throws Exception {
        Activity page = openDetail();

        page.findViewById(R.id.avatar_layout).performClick();
        // The avatar dialog offers sources; choosing 相册 makes the page start the pick answered
        // next.
        clickInDialog("相册");
        pickFromGallery(page);

        // Success shows in a dialog, not a toast, so the top dialog's decor view is searched,
        // giving null until a dialog is showing.
        assertNotNull(waitFor(() -> Screens.dialog() == null ? null
                : text(Screens.dialog().getWindow().getDecorView(), "头像上传成功，将在审核通过后生效")));
        // The avatar URL went through run.standIn's upload path, and audit 0 means it is held for
        // review.
        assertTrue(held().get("avatar").getAsString().contains("/files/upload"));
        assertEquals(0, held().get("audit").getAsInt());
    }

    @Test
    public void pickedFieldsAreSavedAndShownWhenThePageReopens() throws Exception {
        Activity page = openDetail();

        page.findViewById(R.id.height_item).performClick();
        // Item index 20 is the row the test expects to read 170cm; index 2 below is expected to
        // read 本科.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(20);
        waitFor(() -> detail(page, R.id.height_item).equals("170cm"));
        page.findViewById(R.id.education_item).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitFor(() -> detail(page, R.id.education_item).equals("本科"));
        page.findViewById(R.id.birthday_item).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(1992, 6, 18) selects July 18 and the
        // item shows 1992-07-18.
        date.updateDate(1992, 6, 18);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> detail(page, R.id.birthday_item).equals("1992-07-18"));
        // The held height is the bare number 170, without the cm the item shows.
        assertEquals("170", held().get("height").getAsString());
        assertEquals("本科", held().get("education").getAsString());
        assertEquals("1992-07-18", held().get("birthday").getAsString());

        // Finishing and reopening makes the page load the profile again, so the values shown come
        // from run.standIn rather than from the old page's views.
        page.finish();
        Activity again = openDetail();
        assertEquals("170cm", detail(again, R.id.height_item));
        assertEquals("本科", detail(again, R.id.education_item));
        assertEquals("1992-07-18", detail(again, R.id.birthday_item));
    }

    @Test
    public void photoGoesToTheObjectStoreAndIsHeldForReview() throws Exception {
        Activity page = openDetail();
        RecyclerView photos = page.findViewById(R.id.photo_list);

        // With no photos, child 0 is the add slot; after one upload the adapter counts 2, the
        // photo and that slot.
        photos.getChildAt(0).performClick();
        clickInDialog("相册");
        pickFromGallery(page);

        assertTrue(waitFor(() -> held().getAsJsonArray("albums").size() == 1));
        JsonObject photo = held().getAsJsonArray("albums").get(0).getAsJsonObject();
        // A newly uploaded photo is held with authStatus 1.
        assertEquals(1, photo.get("authStatus").getAsInt());
        // Everything up to the last /cos/ is stripped to leave the object key; a non-null
        // storedObject shows that the bytes reached run.standIn's store.
        assertNotNull(run.standIn.storedObject(photo.get("url").getAsString().replaceFirst(".*/cos/", "")));
        assertTrue(waitFor(() -> photos.getAdapter().getItemCount() == 2));
    }

    @Test
    public void refusedUploadKeepsNoPhoto() throws Exception {
        Activity page = openDetail();
        // Refusal is switched on only after the page is open, so it hits the upload and not the
        // page's loading.
        run.standIn.setObjectStoreRefused(true);

        ((RecyclerView) page.findViewById(R.id.photo_list)).getChildAt(0).performClick();
        clickInDialog("相册");
        pickFromGallery(page);

        assertTrue(waitFor(() -> ShadowToast.showedToast("上传失败，请重试")));
        // No album entry is held after the failed upload.
        assertEquals(0, held().getAsJsonArray("albums").size());
    }

    @Test
    public void chosenTagsAreSavedAndShown() throws Exception {
        Activity page = openDetail();

        page.findViewById(R.id.tag_edit).performClick();
        Activity chooser = run.next();
        // The chips come from a request, so the chooser is used only once the hobby group has
        // children.
        View hobbies = waitFor(() -> ((ViewGroup) chooser.findViewById(R.id.hobby_chip_group)).getChildCount() > 0
                ? chooser.findViewById(R.id.hobby_chip_group) : null);
        text(hobbies, "旅行").performClick();
        text(chooser.findViewById(R.id.character_appearance_chip_group), "开朗").performClick();
        // Two chips picked, counted against a limit of five.
        assertEquals("已选2/5", ((TextView) chooser.findViewById(R.id.choose_num)).getText().toString());
        chooser.findViewById(R.id.submit).performClick();

        waitFor(chooser::isFinishing);
        // The chooser was started for a result, so its code and intent are handed back to the
        // detail page by hand.
        shadowOf(page).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The regex reduces each tag object {"id":n,...} to n, so the held tags compare as the id
        // list [1,7].
        assertEquals("[1,7]", held().getAsJsonArray("friendTags").toString().replaceAll("\\{\"id\":(\\d+)[^}]*}", "$1"));
        assertNotNull(text(page.findViewById(R.id.tag_group), "旅行"));
        assertNotNull(text(page.findViewById(R.id.tag_group), "开朗"));
        assertEquals("已选2/5", ((TextView) page.findViewById(R.id.tag_count)).getText().toString());
    }

    @Test
    public void videoAndItsCoverGoToTheObjectStoreAndAreHeldForReview() throws Exception {
        Activity page = openDetail();
        File video = new File(run.app.getFilesDir(), "clip.mp4");
        // A small file is written so the pick returns a real path on disk.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The shadow retriever returns this 16x9 frame at time 0 for the file's path, which gives
        // the page a cover to upload.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));

        ((RecyclerView) page.findViewById(R.id.video_list)).getChildAt(0).performClick();
        // The video slot's dialog starts a pick, just like the photo flow.
        clickInDialog("选择本地视频");
        pick(page, Uri.fromFile(video));

        assertTrue(waitFor(() -> held().getAsJsonArray("videos").size() == 1));
        JsonObject held = held().getAsJsonArray("videos").get(0).getAsJsonObject();
        assertEquals(1, held.get("authStatus").getAsInt());
        // Both the video (url) and its cover (minUrl) must be present in run.standIn's object
        // store.
        assertNotNull(run.standIn.storedObject(held.get("url").getAsString().replaceFirst(".*/cos/", "")));
        assertNotNull(run.standIn.storedObject(held.get("minUrl").getAsString().replaceFirst(".*/cos/", "")));
    }

    @Test
    public void deletedPhotoLeavesTheStandIn() throws Exception {
        run.standIn.addMedia(me, 1, "http://127.0.0.1/p1.png", "", 0);
        Activity page = openDetail();
        RecyclerView photos = page.findViewById(R.id.photo_list);
        // One seeded photo plus the add slot make two children.
        waitFor(() -> photos.getChildCount() == 2);

        // Edit mode reveals each photo's delete button, clicked next.
        page.findViewById(R.id.photo_edit).performClick();
        photos.getChildAt(0).findViewById(R.id.item_gallery_delete).performClick();

        // The delete reaches run.standIn, which empties albums, and the list shrinks to the add
        // slot alone.
        assertTrue(waitFor(() -> held().getAsJsonArray("albums").isEmpty()));
        assertTrue(waitFor(() -> photos.getAdapter().getItemCount() == 1));
    }
}
