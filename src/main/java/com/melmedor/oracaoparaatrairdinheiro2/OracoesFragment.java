package com.melmedor.oracaoparaatrairdinheiro2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a0.b;
import com.google.android.gms.ads.a0.c_2;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.r;

import d.k.a.d_2;

import java.util.Arrays;

public class OracoesFragment extends d_2{

    private AdView adView;
    Button button1,button2,button3,button4,button5,button6;

    // Builds the fragment's view
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v= inflater.inflate(com.melmedor.oracaoparaatrairdinheiro2.R.layout.todas_oracoes,container,false);


        button1 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao1);
        button1.setTextSize(22);
        button1.setTextColor(Color.parseColor("#ffffff"));
        Typeface font1 = Typeface.createFromAsset(d().getAssets(), "fonts/font.ttf");
        button1.setTypeface(font1);

        button2 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao2);
        button2.setTextSize(22);
        button2.setTextColor(Color.parseColor("#ffffff"));
        Typeface font2 = Typeface.createFromAsset(d().getAssets(), "fonts/font.ttf");
        button2.setTypeface(font2);

        button3 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao3);
        button3.setTextSize(22);
        button3.setTextColor(Color.parseColor("#ffffff"));
        Typeface font3 = Typeface.createFromAsset(d().getAssets(), "fonts/font.ttf");
        button3.setTypeface(font3);

        button4 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao4);
        button4.setTextSize(22);
        button4.setTextColor(Color.parseColor("#ffffff"));
        Typeface font4 = Typeface.createFromAsset(d().getAssets(), "fonts/font.ttf");
        button4.setTypeface(font4);

        button5 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao5);
        button5.setTextSize(22);
        button5.setTextColor(Color.parseColor("#ffffff"));
        Typeface font5 = Typeface.createFromAsset(d().getAssets(), "fonts/font.ttf");
        button5.setTypeface(font5);

        button6 = (Button) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ir_oracao6);
        button6.setTextSize(22);
        button6.setTextColor(Color.parseColor("#ffffff"));
        Typeface font6 = Typeface.createFromAsset(d().getAssets(), "fonts/font.ttf");
        button6.setTypeface(font6);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(d(), Oracoes1.class);
                a(intent);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(d(), Oracoes2.class);
                a(intent);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(d(), Oracoes3.class);
                a(intent);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(d(), Oracoes4.class);
                a(intent);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(d(), Oracoes5.class);
                a(intent);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(d(), Oracoes6.class);
                a(intent);
            }
        });

        // Initialise the mobile ads SDK
        n
                .a(d(), new c_2() {
                    @Override public void a(b initializationStatus) {}
                });

        // Register the test device ids
        r.a configBuilder =
                new r.a();
        configBuilder.a(Arrays.asList("ABCDEF012345"));
        n.a(configBuilder.a());

        // Find the ad view and load an ad

        adView = (AdView) v.findViewById(com.melmedor.oracaoparaatrairdinheiro2.R.id.ad_view_container);
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a().a();

        adView.a(adRequest);

        return v;

    }

    //onPause of the Fragment method
    @Override
    public void N() {
        super.N();
        if (adView != null) {
            adView.b();
        }
    }

    //onResume of the Fragment Method
    @Override
    public void O() {
        super.O();
        if (adView != null) {
            adView.c();
        }
    }

    //onDestroy of a Fragment Method
    @Override
    public void J() {
        if (adView != null) {
            adView.a();
        }
        super.J();
    }

}
