package statedetail;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.statedetail.StateDetailActivity;
import com.welvidor.natives.ivp.statedetail.StateLikeListActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ralsania.MomentsTest;

/** A moment's detail page, opened from the feed: its comments, adding one, replying to one, and its likers. */
@RunWith(RobolectricTestRunner.class)
public class StateDetailTest {
    private AppRun run;
    private int lily;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        lily = run.standIn.addAccount("13900000002", "pw", "\u5973", "Lily", "1998-01-01", "");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The detail page of the feed's row with that text, opened by tapping the row. */
    private Activity openDetail(String text) throws Exception {
        // Signs in as the viewer and opens the moments feed; every test seeds its moment before
        // calling this, so the row can be found by its text.
        RecyclerView feed = MomentsTest.openFeed(run.mainPage("13800000001", "Tom"));
        waitFor(() -> MomentsTest.row(feed, text)).performClick();
        // The activity started by the row click; the instanceof check fails the test if the tap
        // opened something other than the detail page.
        Activity detail = run.next();
        assertTrue(detail instanceof StateDetailActivity);
        // Waits until the moment's text view exists, so callers can read the toolbar and comment
        // count after the page has bound the moment.
        waitFor(() -> detail.findViewById(R.id.item_state_text) != null);
        return detail;
    }

    private static String comment(Activity detail, EditText input, String text) {
        input.setText(text);
        detail.findViewById(R.id.state_input_send).performClick();
        return text;
    }

    @Test
    public void aNewCommentIsHeldAndShownUnderTheMoment() throws Exception {
        int moment = run.standIn.addMoment(lily, "first snow", "", 0);
        Activity detail = openDetail("first snow");
        // The expected title begins with the author's nickname, so it shows the page bound the
        // author of the tapped moment rather than the viewer.
        assertEquals("Lily\u7684\u52a8\u6001", ((Toolbar) detail.findViewById(R.id.state_detail_toolbar)).getTitle().toString());
        comment(detail, detail.findViewById(R.id.state_input_edit), "so white");
        assertTrue(waitFor(() -> "\u8bc4\u8bba\u6210\u529f".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, run.standIn.commentsOf(moment).size());
        assertTrue(run.standIn.commentsOf(moment).get(0).endsWith(": so white"));
        // The lambda returns null until the list exists, has a row and is on screen, so waitFor
        // keeps polling until the first row is bound.
        TextView shown = waitFor(() -> {
            RecyclerView comments = detail.findViewById(R.id.state_comment_list);
            return comments != null && comments.getChildCount() > 0 && comments.isShown()
                    ? (TextView) comments.getChildAt(0).findViewById(R.id.comment) : null;
        });
        assertEquals("so white", shown.getText().toString());
        // The count on the moment's own view must read 1 after one send, so the header updates
        // along with the list.
        assertEquals("1", ((TextView) detail.findViewById(R.id.item_state_comment)).getText().toString());
    }

    @Test
    public void aTappedCommentIsRepliedToAndTheReplyIsListed() throws Exception {
        int moment = run.standIn.addMoment(lily, "first snow", "", 0);
        Activity detail = openDetail("first snow");
        EditText input = detail.findViewById(R.id.state_input_edit);
        comment(detail, input, "so white");
        // Tapping the first shown comment puts the input into reply mode; the expected hint ends
        // with the viewer's nickname, the author of that comment.
        waitFor(() -> shownComment(detail, 0)).performClick();
        assertEquals("\u56de\u590d\uff1aTom", input.getHint().toString());

        comment(detail, input, "and cold");
        // Two stored comments means the reply was kept as a separate comment, not written over the
        // first.
        assertTrue(waitFor(() -> run.standIn.commentsOf(moment).size() == 2));
        // The reply is the second row, and its text is the same prefix as the hint followed by the
        // typed words.
        assertTrue(waitFor(() -> shownComment(detail, 1) != null && ((TextView) shownComment(detail, 1).findViewById(R.id.comment))
                .getText().toString().equals("\u56de\u590d\uff1aTom and cold")));
    }

    /** The row of the shown comment list at that position, or null. */
    private static View shownComment(Activity detail, int position) {
        // Null while the list is absent, hidden or has too few rows, which waitFor treats as not
        // ready; positions count attached child views, so they match adapter order only while the
        // rows fit on screen.
        RecyclerView list = detail.findViewById(R.id.state_comment_list);
        return list != null && list.isShown() && list.getChildCount() > position ? list.getChildAt(position) : null;
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        int moment = run.standIn.addMoment(lily, "first snow", "", 0);
        Activity detail = openDetail("first snow");
        // Whitespace-only text is sent; the expected toast and the empty stored list below show it
        // was turned away.
        comment(detail, detail.findViewById(R.id.state_input_edit), "   ");
        assertTrue(waitFor(() -> "\u8bc4\u8bba\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(List.of(), run.standIn.commentsOf(moment));
    }

    @Test
    public void moreLikesOpensTheListOfEveryoneWhoLikedIt() throws Exception {
        int moment = run.standIn.addMoment(lily, "first snow", "", 0);
        for (int i = 0; i < 31; i++) {
            run.standIn.likeMoment(run.standIn.addAccount("1370000" + (1000 + i), "pw", "1", "fan" + i, "", ""), moment);
        }
        Activity detail = openDetail("first snow");
        View more = detail.findViewById(R.id.more_like);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Activity likes = run.next();
        assertTrue(likes instanceof StateLikeListActivity);
        RecyclerView list = likes.findViewById(R.id.state_like_list);
        // The liker list is polled until its adapter holds all 31, so it is not cut down to what
        // the detail page itself shows.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 31));
        // The first row is fan30, the last liker added, so the list puts the most recent like
        // first.
        assertEquals("fan30", ((TextView) waitFor(() -> list.getChildAt(0)).findViewById(R.id.nickname)).getText().toString());
    }
}
