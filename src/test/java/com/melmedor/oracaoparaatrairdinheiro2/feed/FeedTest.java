/*
 * Robolectric tests, on a pt-BR device unless a test says otherwise, of the feed job Feed_Feed_3.
 * Each test writes a JSON list of feed items and two sample images into a temporary folder, and
 * serves them with StubServer. It then starts App, runs the job and checks the result. The checks
 * cover notification 300 (its layout, title, image widths and the intent it opens), the "NAME"
 * preference that stores an item id, and the stub server's "visualizacoes" and "chegadas" counts.
 */
package com.melmedor.oracaoparaatrairdinheiro2.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmedor.oracaoparaatrairdinheiro2.App;
import com.melmedor.oracaoparaatrairdinheiro2.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class FeedTest {

    /**
     * Every item built by item() carries this link; laterDownloadItemOpensItsOwnLink changes it in
     * its own item's text.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.melmedor.santos";

    /**
     * A fresh folder for each test holds feed.json and img/, which serve() puts there for the
     * server.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private StubServer server;

    /**
     * server is only set in serve(), so each test must call serve() before it ends; all tests here
     * do.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newerDownloadItemNotifiesCountsStoresAndItsIconOpensTheLink() throws Exception {
        // Two br items; the test expects the one with id 6 to be shown, counted and stored, not
        // the one with id 5.
        serve(item("br", 6, "santos", "download", "Novo app"), item("br", 5, "santos", "avaliar", "Antigo"));

        Notification notification = notificationAfterStart();

        assertEquals(R.layout.notification_download, notification.contentView.getLayoutId());
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Novo app", ((TextView) shown.findViewById(R.id.title_pop)).getText().toString());
        assertEquals(12, width(shown, R.id.icon_pop));
        assertEquals(40, width(shown, R.id.img_previa));
        // Waits until the stub server has counted exactly one "visualizacoes" and one "chegadas"
        // for id 6.
        App.waitFor(() -> server.count("visualizacoes", "6") == 1 && server.count("chegadas", "6") == 1);
        assertEquals("6", PreferenceManager.getDefaultSharedPreferences(app).getString("NAME", null));

        Intent opened = opened(notification);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LINK, opened.getDataString());
    }

    @Test
    public void laterDownloadItemOpensItsOwnLink() throws Exception {
        serve(item("br", 6, "santos", "download", "Novo app"));
        notificationAfterStart();
        String laterLink = LINK + ".novo";
        // Overwrites feed.json after the first run with a single item, id 7, whose link gains the
        // ".novo" suffix. The second run must then replace notification 300 with this item's title
        // and link.
        Files.write(data.getRoot().toPath().resolve("feed.json"),
                ("[" + item("br", 7, "santos", "download", "Mais novo").replace(LINK, laterLink) + "]").getBytes(StandardCharsets.UTF_8));

        Feed_Feed_3.enqueue(app, new Intent());
        App.runService(Feed_Feed_3.class);
        App.waitFor(() -> "Mais novo".equals(shadowOf(shadowOf(notifications).getNotification(300)).getContentTitle().toString()));

        assertEquals(laterLink, opened(shadowOf(notifications).getNotification(300)).getDataString());
    }

    @Test
    public void jobEndsOnlyOnceTheFeedHasAnswered() throws Exception {
        serve(item("br", 6, "santos", "download", "Novo app"));
        App.start();
        Feed_Feed_3 job = App.runService(Feed_Feed_3.class);

        // After one second the job must still be running, so stopping depends on the feed's
        // answer; the wait that follows then sees it stop, with id 6 stored.
        Thread.sleep(1000);
        assertFalse(shadowOf(job).isStoppedBySelf());
        App.waitFor(() -> shadowOf(job).isStoppedBySelf());
        assertEquals("6", PreferenceManager.getDefaultSharedPreferences(app).getString("NAME", null));
    }

    @Test
    public void avaliarItemAsksForARating() throws Exception {
        serve(item("br", 2, app.getPackageName(), "avaliar", "Avalie"));

        Notification notification = notificationAfterStart();

        assertEquals(R.layout.notification_avaliar, notification.contentView.getLayoutId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), opens.getDataString());
    }

    @Test
    public void olderItemIsOnlyStored() throws Exception {
        serve(item("br", 3, "santos", "download", "Velho"));
        // The stored id 5 is above the served id 3. The item is still stored, replacing "5" with
        // "3", but it posts no notification and gets no "visualizacoes" count.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("NAME", "5").commit();

        App.start();
        App.runService(Feed_Feed_3.class);

        App.waitFor(() -> "3".equals(PreferenceManager.getDefaultSharedPreferences(app).getString("NAME", null)));
        assertNull(shadowOf(notifications).getNotification(300));
        assertEquals(0, server.count("visualizacoes", "3"));
    }

    @Test
    @Config(qualifiers = "en")
    public void englishDeviceGetsTheEnglishFeed() throws Exception {
        serve(item("br", 9, "santos", "download", "Português"), item("en", 8, "santos", "download", "English"));

        Notification notification = notificationAfterStart();

        assertEquals("English", shadowOf(notification).getContentTitle().toString());
    }

    private Notification notificationAfterStart() throws Exception {
        App.start();
        App.runService(Feed_Feed_3.class);
        // The wait polls until the job has posted id 300, since the job runs off the test thread.
        App.waitFor(() -> shadowOf(notifications).getNotification(300) != null);
        return shadowOf(notifications).getNotification(300);
    }

    /** Taps the notification's icon, as a user does, and gives what it opened. */
    private Intent opened(Notification notification) throws Exception {
        notification.contentIntent.send();
        // The peek only waits for the start; getNextStartedActivity then takes it, so a later call
        // in the same test sees the next one.
        App.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static int width(View shown, int imageId) {
        return ((BitmapDrawable) ((ImageView) shown.findViewById(imageId)).getDrawable()).getBitmap().getWidth();
    }

    /**
     * Builds the item's JSON by concatenation without escaping, so the arguments must not contain
     * quotes or backslashes.
     */
    private static String item(String language, int id, String app, String kind, String title) {
        return "{\"filtro\":\"" + language + "\",\"id\":\"" + id + "\",\"app\":\"" + app + "\",\"identificador\":\"" + kind
                + "\",\"title\":\"" + title + "\",\"content\":\"Texto\",\"icon\":\"http://feeds.example/img/icone.png\","
                + "\"previa\":\"http://feeds.example/img/previa.png\",\"link\":\"" + LINK + "\"}";
    }

    /** Starts the servers' replacement on these feed items and the sample images. */
    private void serve(String... items) throws Exception {
        Path folder = data.getRoot().toPath();
        Files.write(folder.resolve("feed.json"), ("[" + String.join(",", items) + "]").getBytes(StandardCharsets.UTF_8));
        // createDirectory fails if img already exists, so serve() can run only once per test.
        Files.createDirectory(folder.resolve("img"));
        for (String image : new String[] {"icone.png", "previa.png"}) {
            // The sample images are read relative to the working directory of the test run.
            Files.copy(Paths.get("stubs/server/data/img", image), folder.resolve("img").resolve(image));
        }
        server = new StubServer(folder, 0);
        server.useAsProxy();
    }
}
