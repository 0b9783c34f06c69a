/*
 * Runs the search screen under Robolectric against a local game server started once for the class.
 * The tests check typed and keyboard searches, paging, answers without matches, network failure,
 * the saved history with its clear dialog, and the cancel button's click throttle. Requests go out
 * on a real background thread, so tests alternate real sleeps with draining the main looper, which
 * lets the server's answer be delivered. A failing server is simulated by pointing game.server at
 * the port of a socket that is closed at once; requests sent there are expected to fail.
 */
package com.bravonor.gamesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bravonor.gamesdk.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and the chosen port is read back from the
        // server's address.
        server = GameServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void pointAtServer() {
        // This runs before each test because some tests redirect game.server to a dead port.
        // RequestUtils reads the property on every send, so a change applies to the next request.
        System.setProperty("game.server", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Lets a second pass on the app's clock, then waits for the server's answer to reach it. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Main-looper work due within this second runs before the polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls up to 100 times at 50 ms each, about five seconds of real time. Each round drains
        // the main looper so that an answer posted by the network thread gets delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Searches from the keyboard, as the search key does, and waits for the answer. */
    private static void keyboardSearch(SearchActivity activity, String keyword) throws InterruptedException {
        activity.searchInput.setText(keyword);
        // Cancelling the typing timer keeps the text change from starting its own delayed search,
        // so only the editor action below sends a request.
        activity.searchTimer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.loading);
    }

    /** Scrolls the result list as a finger would until its last row shows. */
    private static void scrollToEnd(SearchActivity activity) {
        // Stops after at most ten half-screen scrolls, so a list that never grows cannot loop
        // forever.
        for (int i = 0; i < 10 && activity.resultList.getLastVisiblePosition() < activity.resultList.getCount() - 1; i++) {
            activity.resultList.scrollListBy(activity.resultList.getHeight() / 2);
        }
    }

    @Test
    public void typingSearchesASecondAfterTheLastKeyAndPages() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        activity.searchInput.setText("Ru");
        activity.searchInput.append("n");
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // Half a second after the last key, the keyword is still empty, so no search has run yet.
        Thread.sleep(500);
        assertEquals("", activity.keyword);
        Thread.sleep(1000);
        assertEquals("", activity.keyword); // the timer has fired; the search waits for the main thread
        // Once the answer reaches the main thread, the first page for Run must hold at least 15
        // games.
        waitFor(() -> activity.resultData.size() >= 15);
        assertEquals("Run", activity.keyword);
        assertEquals(View.VISIBLE, activity.resultList.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Try-with-resources closes the socket right away, leaving a port this test no longer
        // listens on for the next load-more request.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("game.server", "http://localhost:" + closed.getLocalPort() + "/");
        }
        scrollToEnd(activity);
        waitFor(() -> !activity.loading);
        assertEquals(15, activity.resultData.size());
        pointAtServer();
        // Scrolling up and back down asks for the page again, now from the live server, which
        // brings the list to 18 rows and the page index to 2.
        activity.resultList.scrollListBy(-activity.resultList.getHeight());
        scrollToEnd(activity);
        waitFor(() -> activity.resultData.size() == 18);
        assertEquals(2, activity.pageIndex);
        // A further scroll to the end must leave the page index at 2, so no page past the last one
        // is loaded.
        scrollToEnd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, activity.pageIndex);
    }

    @Test
    public void answersWithoutMatchesShowSuggestionsOrTips() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        keyboardSearch(activity, "xyz");
        // xyz has no matches, so the suggestions block shows and the empty tip stays hidden.
        assertEquals(View.VISIBLE, activity.noSuggestLayout.getVisibility());
        int suggestions = activity.suggestData.size();
        assertTrue(suggestions > 0);
        assertEquals(View.GONE, activity.tipLayout.getVisibility());
        keyboardSearch(activity, "zyx");
        assertEquals(suggestions, activity.suggestData.size());

        // @# is expected to return neither matches nor suggestions, which brings up the no-content
        // tip with its icon.
        keyboardSearch(activity, "@#");
        assertEquals(View.VISIBLE, activity.tipLayout.getVisibility());
        assertEquals("还没有内容哦~", activity.tipText.getText().toString());
        assertEquals(R.drawable.no_content, shadowOf(activity.tipIcon.getDrawable()).getCreatedFromResId());

        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("game.server", "http://localhost:" + closed.getLocalPort() + "/");
        }
        keyboardSearch(activity, "Runner");
        assertEquals(View.VISIBLE, activity.tipLayout.getVisibility());
        assertEquals("啊哦~ 网络不太给力", activity.tipText.getText().toString());
        assertEquals(View.GONE, activity.resultList.getVisibility());
    }

    @Test
    public void aKeywordSearchedWhileAnotherIsInFlightReplacesTheList() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        keyboardSearch(activity, "Moon");
        activity.searchInput.setText("Tank");
        activity.searchTimer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Right after Tank is sent, the list holds only its footer, so the Moon rows are cleared
        // before any answer arrives.
        assertEquals(activity.resultList.getFooterViewsCount(), activity.resultList.getCount());
        activity.searchInput.setText("Star");
        activity.searchTimer.cancel();
        // Star is sent while Tank is still in flight, and only Star's page may end up in the list,
        // starting with Star Runner 1.
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.loading);
        assertEquals(15, activity.resultData.size());
        assertEquals("Star Runner 1", activity.resultData.get(0).getName());

        scrollToEnd(activity);
        // Paging after the switch continues from Star's first page and adds 3 rows to reach 18.
        waitFor(() -> activity.resultData.size() == 18);
    }

    @Test
    public void keyboardSearchesAreKeptNewestFirstAndSearchAgainFromTheGrid() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        keyboardSearch(activity, "Moon");
        keyboardSearch(activity, "Tank");
        keyboardSearch(activity, "Moon");
        // Repeating Moon leaves a single Moon entry, stored after Tank under the key historys in
        // config_jh.
        assertEquals("[\"Tank\",\"Moon\"]", activity.getSharedPreferences("config_jh", 0).getString("historys", ""));

        // A fresh screen reads the stored history back and shows both terms; a click on position 1
        // then searches Moon again.
        SearchActivity next = Robolectric.setupActivity(SearchActivity.class);
        assertEquals(View.VISIBLE, next.historyLayout.getVisibility());
        assertEquals(2, next.historyGrid.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next.historyGrid.performItemClick(null, 1, 1);
        waitFor(() -> next.resultData.size() == 1);
        assertEquals("Moon", next.keyword);
        assertEquals("Moon Farm", next.resultData.get(0).getName());
    }

    @Test
    public void deleteDialogClearsHistoryOnlyWhenConfirmed() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        keyboardSearch(activity, "Moon");
        activity.searchInput.setText("");
        assertEquals(View.VISIBLE, activity.historyLayout.getVisibility());

        activity.findViewById(R.id.iv_delete_history_game).performClick();
        assertTrue(activity.clearDialog.isShowing());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.clearDialog.getWindow().getAttributes().width);
        // Pressing and releasing the cancel view switches its background between the pressed
        // drawable and the normal one.
        activity.cancelClearView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(R.drawable.bt_cancle_history_click, shadowOf(activity.cancelClearView.getBackground()).getCreatedFromResId());
        activity.cancelClearView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(R.drawable.bt_cancle_history, shadowOf(activity.cancelClearView.getBackground()).getCreatedFromResId());
        activity.cancelClearView.performClick();
        assertFalse(activity.clearDialog.isShowing());
        assertEquals(1, activity.historyList.size());

        activity.findViewById(R.id.iv_delete_history_game).performClick();
        activity.sureClearView.performClick();
        assertFalse(activity.clearDialog.isShowing());
        assertEquals(0, activity.historyList.size());
        assertEquals(View.GONE, activity.historyLayout.getVisibility());
        // Confirming empties the list in memory, stores an empty string under historys and hides
        // the history block.
        assertEquals("", activity.getSharedPreferences("config_jh", 0).getString("historys", null));
    }

    @Test
    public void clearIconEmptiesInputAndCancelFinishesOncePerSecond() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        activity.searchInput.setText("Moon");
        assertEquals(View.VISIBLE, activity.clearSearchButton.getVisibility());
        activity.clearSearchButton.performClick();
        assertEquals("", activity.searchInput.getText().toString());
        assertEquals(View.GONE, activity.clearSearchButton.getVisibility());
        activity.findViewById(R.id.rl_cancle).performClick();
        assertTrue(activity.isFinishing());

        SearchActivity again = Robolectric.setupActivity(SearchActivity.class);
        // A tap 100 ms after the first screen's cancel tap is expected to be ignored; after one
        // more second, a tap finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        again.findViewById(R.id.rl_cancle).performClick();
        assertFalse(again.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        again.findViewById(R.id.rl_cancle).performClick();
        assertTrue(again.isFinishing());
    }
}
