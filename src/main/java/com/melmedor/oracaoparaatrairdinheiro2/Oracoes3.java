/*
 * Shows one prayer screen and its audio. onCreate fills the shared layout with the third prayer's
 * title and text, wires a share button and an audio toggle, preloads a rewarded ad into the
 * rewardedAd field, and loads a banner. When the clip plays to its end, a dialog's Ok button calls
 * showRewardedAd, which uses the stored ad and loads the next one after the ad is dismissed. The
 * single mediaPlayer field is shared by playSound, the toggle's off branch and onDestroy, and each
 * of them releases the player before nulling it. The banner is paused, resumed and destroyed along
 * with the activity's lifecycle.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;

public class Oracoes3 extends AppCompatActivity {

    TextView prayerText;
    Button shareButton;
    ToggleButton playToggle;
    /**
     * Null whenever no clip is loaded; any path that replaces or drops the player calls release
     * first, so the native playback resources are freed.
     */
    public MediaPlayer mediaPlayer = null;
    private AdView mAdView;
    /**
     * Holds at most one loaded rewarded ad; null means none is ready. It is cleared once the ad is
     * dismissed or fails to show, because a rewarded ad object is shown only once.
     */
    private RewardedAd rewardedAd;
    /**
     * Both load callbacks set this to false once a request settles, whether it succeeded or
     * failed.
     */
    boolean isLoading;

    /**
     * Runs from the end-of-audio dialog's Ok button and hands off to showRewardedAd, which only
     * logs if no ad has arrived yet.
     */
    private void watchAdToContinue(final AlertDialog dialog) {
        showRewardedAd();
    }

    /**
     * Starts a request only while no ad is held, so calling it while an ad is waiting does
     * nothing. The load is asynchronous, and its result arrives later in one of the two callbacks
     * below.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.premiado_ad_unit_id), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    Oracoes3.this.rewardedAd = ad;
                    Oracoes3.this.isLoading = false;
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // On failure the field stays null. Until a later load succeeds, showRewardedAd
                    // just logs and returns.
                    rewardedAd = null;
                    Oracoes3.this.isLoading = false;
                }
            });
        }
    }
    /**
     * Releases any earlier player before creating the new one, so toggling repeatedly never leaves
     * two clips playing. MediaPlayer.create returns an already prepared player, which is why start
     * can follow at once.
     */
    private void playSound() {
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.sond3);
        mediaPlayer.start();
    }

    /**
     * Returning true tells the support library that the up action was handled here.
     */
    @Override
    public boolean onSupportNavigateUp() {

        // The interstitial is requested only when getInstance returns an object; finish runs in
        // either case.
        if (Principal.getInstance() != null) {
            Principal.getInstance().showInterstitialAd();
        }
        finish();
        return true;
    }
    private void showRewardedAd() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        // The callback is attached before show so that dismissal and failure events reach this
        // activity.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is cleared before calling loadRewardedAd because that method's null
                // check is what lets a fresh request start.
                Oracoes3.this.rewardedAd = null;
                Toast.makeText(Oracoes3.this,"Obrigado 😇", Toast.LENGTH_SHORT).show();
                loadRewardedAd();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show drops the ad without asking for another one.
                rewardedAd = null;
            }
        });

        // The reward callback is separate from dismissal: the SDK calls it when it decides the
        // reward was earned.
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
            }
        });
    }
    /**
     * super is not called, so finish is the only thing that closes the screen, after the same
     * interstitial request the up arrow makes.
     */
    @Override
    public void onBackPressed() {
        if (Principal.getInstance() != null) {
            Principal.getInstance().showInterstitialAd();
        }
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
        // Defaults to true, so the up arrow appears unless the launching intent passes false.
        boolean showUpButton = getIntent().getBooleanExtra("show_up_button", true);
        // Centered custom title in the action bar
        if (getSupportActionBar() != null) {
            TextView titleTextView = new TextView(getApplicationContext());
            titleTextView.setText(getString(R.string.oracao_nome3));
            titleTextView.setTextSize(22);
            titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
            titleTextView.setTypeface(typeface);
            // setDisplayOptions replaces every display flag, which hides the default title.
            // setDisplayHomeAsUpEnabled must come after it, or the up flag would be wiped out
            // again.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showUpButton);
            getSupportActionBar().setCustomView(titleTextView);
        }

        prayerText = findViewById(R.id.oracao);

        prayerText.setText(getString(R.string.oracao3));
        // setTextSize with a single argument uses sp units.
        prayerText.setTextSize(26);
        prayerText.setTextColor(Color.parseColor("#737373"));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
        prayerText.setTypeface(typeface);

        shareButton = findViewById(R.id.nao);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is the prayer, two spaces, the app name, a store listing address
                // built from getPackageName(), and a closing line. createChooser shows the app
                // picker on every share.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, getString(R.string.oracao3) + "  " +
                        getString(R.string.app_name) +
                        " https://play.google.com/store/apps/details?id="+ getPackageName() + " " + "Envie para 5 amigos e grupos");
                startActivity(Intent.createChooser(send, "Envie Para 5 amigos e grupos"));
            }
        });

        playToggle = findViewById(R.id.play1);
        playToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ToggleButton flips its checked state before the click listener runs, so
                // isChecked already reflects the new state.
                if (playToggle.isChecked()){
                    playSound();
                    // When the prayer audio ends, ask the user to watch a rewarded ad
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // The Ok button gets a null listener here and is rewired after show,
                            // because getButton returns the button only once the dialog is
                            // showing.
                            AlertDialog.Builder dialog = new AlertDialog.Builder(Oracoes3.this);
                            dialog.setIcon(R.drawable.icon_app);
                            dialog.setTitle("Olá Abençoado(a),");
                            dialog.setMessage("Assista o video para ajudar o aplicativo a se manter gratuito.");
                            dialog.setPositiveButton("Ok", null);
                            final AlertDialog alert = dialog.create();
                            // Only taps outside the dialog are blocked; the back key can still
                            // cancel it, because cancelable is left at its default.
                            alert.setCanceledOnTouchOutside(false);
                            alert.show();
                            Button nbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                            nbutton.setTextColor(getResources().getColor(R.color.colorPrimary));
                            nbutton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The ad is requested before the dialog closes. If no ad is
                                    // ready, the dialog still closes and nothing else happens.
                                    watchAdToContinue(alert);
                                    alert.dismiss();
                                }
                            });
                        }
                    });
                }else {
                    // Turning the toggle off releases the player instead of pausing it, so the
                    // next play starts the clip from the beginning.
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

        // The configuration is global through MobileAds and applies to ad requests made after this
        // call, such as the banner below.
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
        // The toggle is reset only when a player was still held.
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
        // Forwards the pause to the banner so it can suspend its work while the activity is
        // hidden; onResume below undoes this.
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
