/*
 * The stub server is routed as the network proxy before the app starts, so the app's requests
 * reach the sample data. It is stopped in finally even when an assertion fails. After printing the
 * visible texts, the test requires the six prayer buttons to be on screen, each labeled with its
 * matching name.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.nio.file.Paths;

/**
 * The app's start, as Android's launcher starts it, with the servers' replacement and its sample
 * data; prints the texts of the first screen. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensPrincipalWithTheSixPrayers() throws Exception {
        StubServer server = new StubServer(Paths.get("stubs/server/data"), 0);
        server.useAsProxy();
        try {
            Principal principal = App.start();

            System.out.println("First screen of " + principal.getString(R.string.app_name) + ":");
            print(principal.getWindow().getDecorView());
            // The two arrays are parallel: button i must show name i, so both must keep the same
            // order.
            int[] buttons = {R.id.ir_oracao1, R.id.ir_oracao2, R.id.ir_oracao3, R.id.ir_oracao4, R.id.ir_oracao5, R.id.ir_oracao6};
            int[] names = {R.string.oracao_nome1, R.string.oracao_nome2, R.string.oracao_nome3,
                    R.string.oracao_nome4, R.string.oracao_nome5, R.string.oracao_nome6};
            for (int i = 0; i < 6; i++) {
                Button button = principal.findViewById(buttons[i]);
                // isShown needs the view and all its ancestors to be visible and attached, so a
                // button in a hidden section fails here.
                assertTrue(button.isShown());
                assertEquals(principal.getString(names[i]), button.getText().toString());
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Buttons are TextViews too, so their labels are printed along with plain texts. Hidden
        // views are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in order, depth first, so the output follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
