/*
 * Drives the main screen through its three sections. Tapping a prayer button must start the
 * matching prayer screen, and the gallery tab must load its image grid. With the stub server as
 * proxy, the apps tab must show the server's app cards, open a card's store link in a VIEW intent
 * and get one download recorded on the server. The waits poll through App.waitFor because fragment
 * commits, image loads and network loads complete later on the main looper.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    @Test
    public void prayerButtonOpensItsPrayerScreen() throws Exception {
        Principal principal = App.start();

        // Only the class of the next started activity is checked; the screen itself is not built.
        principal.findViewById(R.id.ir_oracao6).performClick();

        assertEquals(Oracoes6.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryShowsTheAssetImagesInTwoColumns() throws Exception {
        Principal principal = App.start();

        principal.findViewById(R.id.aba_imagens).performClick();
        // The fragment transaction commits asynchronously, so the grid exists only after the
        // looper has run it.
        App.waitFor(() -> principal.findViewById(R.id.card_recycler_view) != null);
        final RecyclerView grid = principal.findViewById(R.id.card_recycler_view);
        // Waits for at least two children and for the second cell's image to be loaded.
        App.waitFor(() -> grid.getChildCount() > 1 && ((ImageView) grid.getChildAt(1)).getDrawable() != null);

        assertEquals(2, grid.getNumColumns());
        assertEquals(300, grid.getAdapter().getCount());
    }

    @Test
    public void appsComeFromTheServerAndACardOpensItsPlayLinkAndCountsTheDownload() throws Exception {
        StubServer server = new StubServer(Paths.get("stubs/server/data"), 0);
        server.useAsProxy();
        try {
            Principal principal = App.start();

            principal.findViewById(R.id.aba_apps).performClick();
            // The first card appears only after the stub server's JSON reply has been parsed and
            // bound.
            App.waitFor(() -> principal.findViewById(R.id.cardview1) != null);
            assertEquals("Santos Católicos", ((TextView) principal.findViewById(R.id.text_nome)).getText().toString());
            App.waitFor(() -> ((ImageView) principal.findViewById(R.id.imagefeed)).getDrawable() != null);
            principal.findViewById(R.id.cardview1).performClick();

            Intent opened = shadowOf(principal).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.melmedor.santos", opened.getDataString());
            // Polled until exactly one download with that key has been recorded on the server.
            App.waitFor(() -> server.count("downloads", "7") == 1);
        } finally {
            server.stop();
        }
    }
}
