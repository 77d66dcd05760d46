/*
 * Shows the fourth prayer's screen: onCreate sets the title and text in the shared layout, wires a
 * share button and a play/stop toggle for the bundled clip, starts a rewarded ad load, and loads a
 * banner. The mediaPlayer field is the one player that playSound, the toggle and onDestroy create
 * or release. The up arrow asks Principal for an interstitial before finishing, while the back key
 * finishes straight away. The banner follows the activity through pause, resume and destroy.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;

public class Oracoes4 extends AppCompatActivity {

    TextView prayerText;
    Button shareButton;
    ToggleButton playToggle;
    /**
     * Null when no clip is loaded; it is always released before it is replaced or cleared.
     */
    public MediaPlayer mediaPlayer = null;
    private AdView mAdView;
    private RewardedAd rewardedAd;
    boolean isLoading;

    /**
     * Requests an ad only while the field is empty. The asynchronous result is stored or dropped
     * in the callbacks.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.premiado_ad_unit_id), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    Oracoes4.this.rewardedAd = ad;
                    Oracoes4.this.isLoading = false;
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    rewardedAd = null;
                    Oracoes4.this.isLoading = false;
                }
            });
        }
    }
    /**
     * An earlier player is released first, so only one clip plays at a time. The player from
     * create is already prepared, so start follows directly.
     */
    private void playSound() {
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.sond4);
        mediaPlayer.start();
    }

    @Override
    public boolean onSupportNavigateUp() {

        // An interstitial is requested only when getInstance returns an object; finish runs
        // regardless.
        if (Principal.getInstance() != null) {
            Principal.getInstance().showInterstitialAd();
        }
        finish();
        return true;
    }
    /**
     * Without a super call, finish alone closes the activity, and no interstitial is requested on
     * this path.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oracoes);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus status) {
            }
        });
        loadRewardedAd();
        // The up arrow is shown unless the starting intent sets this extra to false.
        boolean showUpButton = getIntent().getBooleanExtra("show_up_button", true);
        // Centered custom title in the action bar
        if (getSupportActionBar() != null) {
            TextView titleTextView = new TextView(getApplicationContext());
            titleTextView.setText(getString(R.string.oracao_nome4));
            titleTextView.setTextSize(22);
            titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
            titleTextView.setTypeface(typeface);
            // Setting the options to exactly DISPLAY_SHOW_CUSTOM clears the other flags, so the up
            // flag has to be set after this line.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showUpButton);
            getSupportActionBar().setCustomView(titleTextView);
        }

        prayerText = findViewById(R.id.oracao);

        prayerText.setText(getString(R.string.oracao4));
        // The one-argument setTextSize interprets 26 as sp.
        prayerText.setTextSize(26);
        prayerText.setTextColor(Color.parseColor("#737373"));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
        prayerText.setTypeface(typeface);

        shareButton = findViewById(R.id.nao);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared message joins the prayer, the app name, a store address built from
                // the package name and a closing line; the chooser lets the user pick the target
                // app.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, getString(R.string.oracao4) + "  " +
                        getString(R.string.app_name) +
                        " https://play.google.com/store/apps/details?id="+ getPackageName() + " " + "Envie para 5 amigos e grupos");
                startActivity(Intent.createChooser(send, "Envie Para 5 amigos e grupos"));
            }
        });

        playToggle = findViewById(R.id.play1);
        playToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked state has already flipped when this listener runs, so true means the
                // user just switched playback on.
                if (playToggle.isChecked()){
                    playSound();
                    // The completion callback does nothing, so the toggle stays checked after the
                    // clip ends.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                }else {
                    // Stopping releases the player entirely, and the next start creates a fresh
                    // one from the beginning.
                    if (mediaPlayer != null){
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus status) {
            }
        });

        // Sets a process-wide request configuration that affects ad requests made after it,
        // including the banner load below.
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        builder.setTestDeviceIds(testDeviceIds);
        RequestConfiguration requestConfiguration = builder.build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        mAdView = (AdView) findViewById(R.id.ad_view_container);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and toggle are reset only when a clip was still held at destroy time.
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
            playToggle.setChecked(false);
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused and resumed with the activity so it can stop its work while the
        // screen is not visible.
        if (mAdView != null) {
            mAdView.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
