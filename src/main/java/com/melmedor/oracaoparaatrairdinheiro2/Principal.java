/*
 * Hosts the main screen, where three tab views swap fragments into one container and the prayer
 * list is shown on a fresh start. onCreate also stores the activity in a static field and starts
 * loading an interstitial ad. Prayer screens use that field to call showInterstitialAd when the
 * user leaves them, and each showing clears the ad and starts loading the next one. Two background
 * jobs are enqueued on every creation.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melmedor.oracaoparaatrairdinheiro2.apps.AppListFragment;
import com.melmedor.oracaoparaatrairdinheiro2.c.ImageListFragment;
import com.melmedor.oracaoparaatrairdinheiro2.dia.MyService_Dia;
import com.melmedor.oracaoparaatrairdinheiro2.feed.Feed_Feed_3;

public class Principal extends AppCompatActivity {

    /**
     * Set in onCreate and never cleared here, so it points to the most recently created Principal.
     * It is null before any was created.
     */
    private static Principal instance;
    /**
     * Null while loading, after a failed load and right after a showing.
     */
    private InterstitialAd interstitialAd;

    public static Principal getInstance() {
        return instance;
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.intersticial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                interstitialAd = null;
            }
        });
    }

    public void showInterstitialAd() {
        // Without a loaded ad the call does nothing and starts no new load. The ad appears over
        // this activity even when another screen asks for it.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // An interstitial is shown only once, so the field is cleared before the next load is
            // requested.
            interstitialAd = null;
            loadInterstitialAd();
        }
    }

    // Shows one section of the main screen
    private void showSection(Fragment section) {
        // replace removes whatever section the container held. Each tap builds a new fragment, so
        // the section's content is built again.
        getFragmentManager().beginTransaction().replace(R.id.conteudo, section).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal);
        instance = this;
        loadInterstitialAd();

        MyService_Dia.enqueueService(this, new Intent());
        Feed_Feed_3.enqueue(this, new Intent());

        findViewById(R.id.aba_oracoes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSection(new OracoesFragment());
            }
        });
        findViewById(R.id.aba_imagens).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSection(new ImageListFragment());
            }
        });
        findViewById(R.id.aba_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSection(new AppListFragment());
            }
        });

        // The prayer list is shown by default only when the activity is not being recreated.
        if (savedInstanceState == null) {
            showSection(new OracoesFragment());
        }
    }
}
