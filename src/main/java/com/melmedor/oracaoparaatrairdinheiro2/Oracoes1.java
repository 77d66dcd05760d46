/*
 * Shows one prayer with a custom title bar, a share button, a play toggle for its audio, a banner
 * ad and a rewarded ad. onCreate preloads the rewarded ad and wires up the views. When the audio
 * finishes, a dialog asks the user to watch a video, and its Ok button runs showRewardedAd.
 * Dismissing that ad clears rewardedAd and loads the next one. These callbacks share mediaPlayer
 * and rewardedAd, and the lifecycle methods release the player and pause, resume or destroy the
 * banner.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.p;
import com.google.android.gms.ads.r;

import java.util.Arrays;

public class Oracoes1 extends AppCompatActivity {

    ToggleButton playToggle;
    Button shareButton;
    TextView prayerText;
    /**
     * At most one player exists: playSound, the toggle's off branch and onDestroy each release it
     * and set the field back to null.
     */
    public MediaPlayer mediaPlayer = null;

    private AdView adView;
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or its adError callback
     * runs; loadRewardedAd only makes a request while it is null.
     */
    private com.google.android.gms.ads.f0.b rewardedAd;
    boolean isAdLoading;

    /**
     * Ok handler of the completion dialog; the caller dismisses the dialog after this returns.
     */
    private void onDialogOk(final AlertDialog dlg) {
        showRewardedAd();
    }

    private void loadRewardedAd() {
        // A held ad blocks any new request, so the field must be cleared before reloading.
        if (rewardedAd == null) {

            f_2 adRequest = new f_2.a().a();

            com.google.android.gms.ads.f0.b.a(this, /* ad unit id */
                    getString(R.string.premiado_ad_unit_id), adRequest, new com.google.android.gms.ads.f0.c_2() {


                        @Override
                        public void a(com.google.android.gms.ads.f0.b ad) {
                            rewardedAd = ad;
                            isAdLoading = false;
                        }

                        @Override
                        public void a(l loadAdError) {
                            // Nothing retries here; the next request comes from a dismissal or the
                            // next onCreate.
                            rewardedAd = null;
                            isAdLoading = false;
                        }
                    });
        }
    }

    private void playSound() {

        // Releasing the old player first means a replay never overlaps two streams.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.sond1);
        mediaPlayer.start();
    }

    private void showRewardedAd() {
        // If the load has not finished, or has failed, the user simply gets no ad.
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");

            return;
        }

        // Callbacks are attached before rewardedAd.a(this, ...) so none of its events are missed.
        rewardedAd.a(new k() {


            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {

                // Cleared before loadRewardedAd, which skips loading while the field holds an ad.
                rewardedAd = null;
                Toast.makeText(Oracoes1.this, "Obrigado" + " " + "\uD83D\uDE07", Toast.LENGTH_SHORT).show();
                // Preload the next rewarded ad.


                loadRewardedAd();


            }


            @Override
            public void a(com.google.android.gms.ads.a adError) {
                rewardedAd = null;
            }
        });


        // The reward listener only logs and reads the item; nothing is granted in this class.
        rewardedAd.a(this, new p() {
            @Override
            public void a(com.google.android.gms.ads.f0.a rewardItem) {
                Log.d("TAG", "The user earned the reward.");


                rewardItem.getAmount();
                rewardItem.getType();
            }
        });

    }

    /**
     * Calls showInterstitialAd on Principal's instance when one exists, then finishes; returning
     * true marks the up event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        if (Principal.getInstance() != null) {
            Principal.getInstance().showInterstitialAd();
        }

        Oracoes1.this.finish();

        return true;

    }


    /**
     * Back only finishes, without the showInterstitialAd call that up navigation makes.
     */
    @Override
    public void onBackPressed() {

        Oracoes1.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.oracoes);

        // Initialize the Mobile Ads SDK

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Initialization complete
            }
        });

        // Requested early so the ad has the length of the audio to load.
        loadRewardedAd();

        // The up arrow is shown unless the starting intent passes false for show_up_button.
        boolean backEnabled = getIntent().getBooleanExtra("show_up_button", true);

        if (getSupportActionBar() != null) {

            TextView titlenav = new TextView(getApplicationContext());

            titlenav.setText(getString(R.string.oracao_nome1));
            titlenav.setTextSize(22);
            titlenav.setGravity(Gravity.CENTER_HORIZONTAL);
            titlenav.setTextColor(Color.parseColor("#FFFFFF"));

            Typeface customtypefontr = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
            titlenav.setTypeface(customtypefontr);

            // setDisplayOptions replaces the whole flag set, so home-as-up is enabled after it,
            // not before.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayHomeAsUpEnabled(backEnabled);
            getSupportActionBar().setCustomView(titlenav);

        }

        prayerText = (TextView) findViewById(R.id.oracao);

        prayerText.setText(getString(R.string.oracao1));
        prayerText.setTextSize(26);
        prayerText.setTextColor(Color.parseColor("#737373"));

        Typeface customtypefont = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
        prayerText.setTypeface(customtypefont);

        shareButton = (Button) findViewById(R.id.nao);

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);

                // The shared text is the prayer, the app name and a store link built from this
                // package name, followed by a request to forward it.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.oracao1) + "  " + getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName() + " Envie para 5 amigos e grupos");

                sendIntent.setType("text/plain");

                startActivity(Intent.createChooser(sendIntent, "Envie Para 5 amigos e grupos"));
            }
        });


        playToggle = (ToggleButton) findViewById(R.id.play1);


        playToggle.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The toggle has already flipped when the click arrives, so checked means start
                // playback.
                if (playToggle.isChecked()) {

                    playSound();

                    // The listener is attached to the player just created, so each playback gets
                    // its own completion dialog.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(Oracoes1.this);

                            builder.setIcon(R.drawable.icon_app);


                            builder.setTitle("Olá Abençoado(a),");

                            builder.setMessage("Assista o video para ajudar o aplicativo a se manter gratuito.");

                            // A null listener still creates the button; the real click handler is
                            // set after show, which also stops the dialog from closing itself.
                            builder.setPositiveButton("Ok", null);

                            final AlertDialog dialog = builder.create();

                            // Only outside touches are ignored; back still cancels the dialog.
                            dialog.setCanceledOnTouchOutside(false);
                            // getButton returns null until the dialog is shown, so show must come
                            // before the button lookup below.
                            dialog.show();

                            // Get the AlertDialog buttons reference
                            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                            // Change the buttons text color
                            positiveButton.setTextColor(Oracoes1.this.getResources().getColor(R.color.colorPrimary));


                            // Set click listener for alert dialog buttons
                            positiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    onDialogOk(dialog);

                                    // Dismiss the alert dialog
                                    dialog.dismiss();
                                }
                            });

                        }
                    });

                } else {
                    // Unchecking stops playback entirely, and a later check starts the clip from
                    // the beginning.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }

            }


        });


        // Set your test devices.

        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        // The configuration built here is applied through MobileAds.setRequestConfiguration before
        // the banner load below, so that request uses it.
        r.a builder = new r.a();
        builder.a(Arrays.asList("ABCDEF012345"));
        MobileAds.setRequestConfiguration(builder.a());


        f_2 adRequest;

        adView = findViewById(R.id.ad_view_container);

        adRequest = new f_2.a().a();


        // The banner load starts here, and onPause, onResume and onDestroy pass the activity
        // lifecycle on to adView.
        adView.loadAd(adRequest);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unchecking the toggle keeps it in step with the released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playToggle.setChecked(false);
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

}
