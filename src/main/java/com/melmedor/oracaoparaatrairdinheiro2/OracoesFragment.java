/*
 * Shows a screen of six styled buttons, each opening its own prayer activity, with a banner ad
 * below them. onCreateView inflates the layout and gives every button the same text size, white
 * text and the font from the assets. It wires each button to start one of Oracoes1 through
 * Oracoes6, then starts the ads SDK, applies a request configuration and loads an ad into adView.
 * The pause, resume and destroy callbacks pass the fragment's lifecycle on to that same adView.
 * They check it for null because it is set only once onCreateView has run.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.r;

import java.util.Arrays;

public class OracoesFragment extends Fragment {

    /**
     * Set only in onCreateView and read by the lifecycle methods below, so it stays null until the
     * view has been built.
     */
    private AdView adView;
    /**
     * Held as fields, but only used inside onCreateView.
     */
    Button button1,button2,button3,button4,button5,button6;

    // Builds the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would add it twice.
        View v= inflater.inflate(com.melmedor.oracaoparaatrairdinheiro2.R.layout.todas_oracoes,container,false);


        button1 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao1);
        // A bare number passed to setTextSize is in scaled pixels, so 22 follows the user's font
        // size setting.
        button1.setTextSize(22);
        button1.setTextColor(Color.parseColor("#ffffff"));
        // createFromAsset throws if fonts/font.ttf is not in the assets, and getActivity() is
        // non-null here only because the fragment is attached while onCreateView runs.
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font.ttf");
        button1.setTypeface(font1);

        button2 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao2);
        button2.setTextSize(22);
        button2.setTextColor(Color.parseColor("#ffffff"));
        // Each button loads the same asset file into a separate Typeface object of its own.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font.ttf");
        button2.setTypeface(font2);

        button3 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao3);
        button3.setTextSize(22);
        button3.setTextColor(Color.parseColor("#ffffff"));
        Typeface font3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font.ttf");
        button3.setTypeface(font3);

        button4 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao4);
        button4.setTextSize(22);
        button4.setTextColor(Color.parseColor("#ffffff"));
        Typeface font4 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font.ttf");
        button4.setTypeface(font4);

        button5 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao5);
        button5.setTextSize(22);
        button5.setTextColor(Color.parseColor("#ffffff"));
        Typeface font5 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font.ttf");
        button5.setTypeface(font5);

        button6 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao6);
        button6.setTextSize(22);
        button6.setTextColor(Color.parseColor("#ffffff"));
        Typeface font6 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font.ttf");
        button6.setTypeface(font6);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent: setClass names the target activity directly and uses the
                // host activity as the package context.
                Intent intent = new Intent();
                intent.setClass(getActivity(), Oracoes1.class);
                startActivity(intent);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Oracoes2.class);
                startActivity(intent);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Oracoes3.class);
                startActivity(intent);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Oracoes4.class);
                startActivity(intent);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Oracoes5.class);
                startActivity(intent);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Oracoes6.class);
                startActivity(intent);
            }
        });

        // Initialise the mobile ads SDK
        MobileAds
                .initialize(getActivity(), new OnInitializationCompleteListener() {
                    // The completion callback is empty, so nothing in this class waits for
                    // initialization before loading the ad below.
                    @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });

        // Register the test device ids
        r.a configBuilder =
                new r.a();
        // The list holds one fixed id string, and the value built here is handed to
        // setRequestConfiguration before loadAd runs.
        configBuilder.a(Arrays.asList("ABCDEF012345"));
        MobileAds.setRequestConfiguration(configBuilder.a());

        // Find the ad view and load an ad

        adView = (AdView) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ad_view_container);
        // A new request is built on every onCreateView call, so recreating the view loads a fresh
        // ad.
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a().a();

        adView.loadAd(adRequest);

        // The caller attaches this root view, which has the listeners and ad already set.
        return v;

    }

    //onPause of the Fragment method
    @Override
    public void onPause() {
        // super runs first and then the ad is paused; the null check covers a pause that arrives
        // before onCreateView has set adView.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    //onResume of the Fragment Method
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Mirrors onPause, and the null check again covers the case where no view has been
            // created.
            adView.resume();
        }
    }

    //onDestroy of a Fragment Method
    @Override
    public void onDestroy() {
        // The ad view is torn down before the superclass call, which is the reverse of the order
        // used in onPause and onResume.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
