/*
 * Shows a two-column grid of 300 bundled WebP images together with an ad view, all in one
 * fragment. onCreateView inflates the layout, then setupRecyclerView turns the imageUrls array
 * into ImageItem objects through buildImageList and hands them, with the application context, to
 * an ImageAdapter attached to the grid. The same call initializes MobileAds, applies a request
 * configuration and starts loading the ad held in adView. The three lifecycle overrides then
 * pause, resume and destroy that ad view, each behind a null check because adView is only assigned
 * during onCreateView.
 */
package com.melmedor.oracaoparaatrairdinheiro2.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.oracaoparaatrairdinheiro2.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.r;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageListFragment extends Fragment {

    /**
     * Assigned only in onCreateView and null until then, which is why onPause, onResume and
     * onDestroy check it before use.
     */
    private AdView adView;
    private final String[] imageUrls = new String[]{

            "file:///android_asset/1/1.webp", "file:///android_asset/1/2.webp",
            "file:///android_asset/1/3.webp", "file:///android_asset/1/4.webp",
            "file:///android_asset/1/5.webp", "file:///android_asset/1/6.webp",
            "file:///android_asset/1/7.webp", "file:///android_asset/1/8.webp",
            "file:///android_asset/1/9.webp", "file:///android_asset/1/10.webp",
            "file:///android_asset/1/11.webp", "file:///android_asset/1/12.webp",
            "file:///android_asset/1/13.webp", "file:///android_asset/1/14.webp",
            "file:///android_asset/1/15.webp", "file:///android_asset/1/16.webp",
            "file:///android_asset/1/17.webp", "file:///android_asset/1/18.webp",
            "file:///android_asset/1/19.webp", "file:///android_asset/1/20.webp",
            "file:///android_asset/1/21.webp", "file:///android_asset/1/22.webp",
            "file:///android_asset/1/23.webp", "file:///android_asset/1/24.webp",
            "file:///android_asset/1/25.webp", "file:///android_asset/1/26.webp",
            "file:///android_asset/1/27.webp", "file:///android_asset/1/28.webp",
            "file:///android_asset/1/29.webp", "file:///android_asset/1/30.webp",

            "file:///android_asset/2/1.webp", "file:///android_asset/2/2.webp",
            "file:///android_asset/2/3.webp", "file:///android_asset/2/4.webp",
            "file:///android_asset/2/5.webp", "file:///android_asset/2/6.webp",
            "file:///android_asset/2/7.webp", "file:///android_asset/2/8.webp",
            "file:///android_asset/2/9.webp", "file:///android_asset/2/10.webp",
            "file:///android_asset/2/11.webp", "file:///android_asset/2/12.webp",
            "file:///android_asset/2/13.webp", "file:///android_asset/2/14.webp",
            "file:///android_asset/2/15.webp", "file:///android_asset/2/16.webp",
            "file:///android_asset/2/17.webp", "file:///android_asset/2/18.webp",
            "file:///android_asset/2/19.webp", "file:///android_asset/2/20.webp",
            "file:///android_asset/2/21.webp", "file:///android_asset/2/22.webp",
            "file:///android_asset/2/23.webp", "file:///android_asset/2/24.webp",
            "file:///android_asset/2/25.webp", "file:///android_asset/2/26.webp",
            "file:///android_asset/2/27.webp", "file:///android_asset/2/28.webp",
            "file:///android_asset/2/29.webp", "file:///android_asset/2/30.webp",

            "file:///android_asset/3/1.webp", "file:///android_asset/3/2.webp",
            "file:///android_asset/3/3.webp", "file:///android_asset/3/4.webp",
            "file:///android_asset/3/5.webp", "file:///android_asset/3/6.webp",
            "file:///android_asset/3/7.webp", "file:///android_asset/3/8.webp",
            "file:///android_asset/3/9.webp", "file:///android_asset/3/10.webp",
            "file:///android_asset/3/11.webp", "file:///android_asset/3/12.webp",
            "file:///android_asset/3/13.webp", "file:///android_asset/3/14.webp",
            "file:///android_asset/3/15.webp", "file:///android_asset/3/16.webp",
            "file:///android_asset/3/17.webp", "file:///android_asset/3/18.webp",
            "file:///android_asset/3/19.webp", "file:///android_asset/3/20.webp",
            "file:///android_asset/3/21.webp", "file:///android_asset/3/22.webp",
            "file:///android_asset/3/23.webp", "file:///android_asset/3/24.webp",
            "file:///android_asset/3/25.webp", "file:///android_asset/3/26.webp",
            "file:///android_asset/3/27.webp", "file:///android_asset/3/28.webp",
            "file:///android_asset/3/29.webp", "file:///android_asset/3/30.webp",

            "file:///android_asset/4/1.webp", "file:///android_asset/4/2.webp",
            "file:///android_asset/4/3.webp", "file:///android_asset/4/4.webp",
            "file:///android_asset/4/5.webp", "file:///android_asset/4/6.webp",
            "file:///android_asset/4/7.webp", "file:///android_asset/4/8.webp",
            "file:///android_asset/4/9.webp", "file:///android_asset/4/10.webp",
            "file:///android_asset/4/11.webp", "file:///android_asset/4/12.webp",
            "file:///android_asset/4/13.webp", "file:///android_asset/4/14.webp",
            "file:///android_asset/4/15.webp", "file:///android_asset/4/16.webp",
            "file:///android_asset/4/17.webp", "file:///android_asset/4/18.webp",
            "file:///android_asset/4/19.webp", "file:///android_asset/4/20.webp",
            "file:///android_asset/4/21.webp", "file:///android_asset/4/22.webp",
            "file:///android_asset/4/23.webp", "file:///android_asset/4/24.webp",
            "file:///android_asset/4/25.webp", "file:///android_asset/4/26.webp",
            "file:///android_asset/4/27.webp", "file:///android_asset/4/28.webp",
            "file:///android_asset/4/29.webp", "file:///android_asset/4/30.webp",

            "file:///android_asset/5/1.webp", "file:///android_asset/5/2.webp",
            "file:///android_asset/5/3.webp", "file:///android_asset/5/4.webp",
            "file:///android_asset/5/5.webp", "file:///android_asset/5/6.webp",
            "file:///android_asset/5/7.webp", "file:///android_asset/5/8.webp",
            "file:///android_asset/5/9.webp", "file:///android_asset/5/10.webp",
            "file:///android_asset/5/11.webp", "file:///android_asset/5/12.webp",
            "file:///android_asset/5/13.webp", "file:///android_asset/5/14.webp",
            "file:///android_asset/5/15.webp", "file:///android_asset/5/16.webp",
            "file:///android_asset/5/17.webp", "file:///android_asset/5/18.webp",
            "file:///android_asset/5/19.webp", "file:///android_asset/5/20.webp",
            "file:///android_asset/5/21.webp", "file:///android_asset/5/22.webp",
            "file:///android_asset/5/23.webp", "file:///android_asset/5/24.webp",
            "file:///android_asset/5/25.webp", "file:///android_asset/5/26.webp",
            "file:///android_asset/5/27.webp", "file:///android_asset/5/28.webp",
            "file:///android_asset/5/29.webp", "file:///android_asset/5/30.webp",

            "file:///android_asset/6/1.webp", "file:///android_asset/6/2.webp",
            "file:///android_asset/6/3.webp", "file:///android_asset/6/4.webp",
            "file:///android_asset/6/5.webp", "file:///android_asset/6/6.webp",
            "file:///android_asset/6/7.webp", "file:///android_asset/6/8.webp",
            "file:///android_asset/6/9.webp", "file:///android_asset/6/10.webp",
            "file:///android_asset/6/11.webp", "file:///android_asset/6/12.webp",
            "file:///android_asset/6/13.webp", "file:///android_asset/6/14.webp",
            "file:///android_asset/6/15.webp", "file:///android_asset/6/16.webp",
            "file:///android_asset/6/17.webp", "file:///android_asset/6/18.webp",
            "file:///android_asset/6/19.webp", "file:///android_asset/6/20.webp",
            "file:///android_asset/6/21.webp", "file:///android_asset/6/22.webp",
            "file:///android_asset/6/23.webp", "file:///android_asset/6/24.webp",
            "file:///android_asset/6/25.webp", "file:///android_asset/6/26.webp",
            "file:///android_asset/6/27.webp", "file:///android_asset/6/28.webp",
            "file:///android_asset/6/29.webp", "file:///android_asset/6/30.webp",

            "file:///android_asset/7/1.webp", "file:///android_asset/7/2.webp",
            "file:///android_asset/7/3.webp", "file:///android_asset/7/4.webp",
            "file:///android_asset/7/5.webp", "file:///android_asset/7/6.webp",
            "file:///android_asset/7/7.webp", "file:///android_asset/7/8.webp",
            "file:///android_asset/7/9.webp", "file:///android_asset/7/10.webp",
            "file:///android_asset/7/11.webp", "file:///android_asset/7/12.webp",
            "file:///android_asset/7/13.webp", "file:///android_asset/7/14.webp",
            "file:///android_asset/7/15.webp", "file:///android_asset/7/16.webp",
            "file:///android_asset/7/17.webp", "file:///android_asset/7/18.webp",
            "file:///android_asset/7/19.webp", "file:///android_asset/7/20.webp",
            "file:///android_asset/7/21.webp", "file:///android_asset/7/22.webp",
            "file:///android_asset/7/23.webp", "file:///android_asset/7/24.webp",
            "file:///android_asset/7/25.webp", "file:///android_asset/7/26.webp",
            "file:///android_asset/7/27.webp", "file:///android_asset/7/28.webp",
            "file:///android_asset/7/29.webp", "file:///android_asset/7/30.webp",

            "file:///android_asset/8/1.webp", "file:///android_asset/8/2.webp",
            "file:///android_asset/8/3.webp", "file:///android_asset/8/4.webp",
            "file:///android_asset/8/5.webp", "file:///android_asset/8/6.webp",
            "file:///android_asset/8/7.webp", "file:///android_asset/8/8.webp",
            "file:///android_asset/8/9.webp", "file:///android_asset/8/10.webp",
            "file:///android_asset/8/11.webp", "file:///android_asset/8/12.webp",
            "file:///android_asset/8/13.webp", "file:///android_asset/8/14.webp",
            "file:///android_asset/8/15.webp", "file:///android_asset/8/16.webp",
            "file:///android_asset/8/17.webp", "file:///android_asset/8/18.webp",
            "file:///android_asset/8/19.webp", "file:///android_asset/8/20.webp",
            "file:///android_asset/8/21.webp", "file:///android_asset/8/22.webp",
            "file:///android_asset/8/23.webp", "file:///android_asset/8/24.webp",
            "file:///android_asset/8/25.webp", "file:///android_asset/8/26.webp",
            "file:///android_asset/8/27.webp", "file:///android_asset/8/28.webp",
            "file:///android_asset/8/29.webp", "file:///android_asset/8/30.webp",

            "file:///android_asset/9/1.webp", "file:///android_asset/9/2.webp",
            "file:///android_asset/9/3.webp", "file:///android_asset/9/4.webp",
            "file:///android_asset/9/5.webp", "file:///android_asset/9/6.webp",
            "file:///android_asset/9/7.webp", "file:///android_asset/9/8.webp",
            "file:///android_asset/9/9.webp", "file:///android_asset/9/10.webp",
            "file:///android_asset/9/11.webp", "file:///android_asset/9/12.webp",
            "file:///android_asset/9/13.webp", "file:///android_asset/9/14.webp",
            "file:///android_asset/9/15.webp", "file:///android_asset/9/16.webp",
            "file:///android_asset/9/17.webp", "file:///android_asset/9/18.webp",
            "file:///android_asset/9/19.webp", "file:///android_asset/9/20.webp",
            "file:///android_asset/9/21.webp", "file:///android_asset/9/22.webp",
            "file:///android_asset/9/23.webp", "file:///android_asset/9/24.webp",
            "file:///android_asset/9/25.webp", "file:///android_asset/9/26.webp",
            "file:///android_asset/9/27.webp", "file:///android_asset/9/28.webp",
            "file:///android_asset/9/29.webp", "file:///android_asset/9/30.webp",

            "file:///android_asset/10/1.webp", "file:///android_asset/10/2.webp",
            "file:///android_asset/10/3.webp", "file:///android_asset/10/4.webp",
            "file:///android_asset/10/5.webp", "file:///android_asset/10/6.webp",
            "file:///android_asset/10/7.webp", "file:///android_asset/10/8.webp",
            "file:///android_asset/10/9.webp", "file:///android_asset/10/10.webp",
            "file:///android_asset/10/11.webp", "file:///android_asset/10/12.webp",
            "file:///android_asset/10/13.webp", "file:///android_asset/10/14.webp",
            "file:///android_asset/10/15.webp", "file:///android_asset/10/16.webp",
            "file:///android_asset/10/17.webp", "file:///android_asset/10/18.webp",
            "file:///android_asset/10/19.webp", "file:///android_asset/10/20.webp",
            "file:///android_asset/10/21.webp", "file:///android_asset/10/22.webp",
            "file:///android_asset/10/23.webp", "file:///android_asset/10/24.webp",
            "file:///android_asset/10/25.webp", "file:///android_asset/10/26.webp",
            "file:///android_asset/10/27.webp", "file:///android_asset/10/28.webp",
            "file:///android_asset/10/29.webp", "file:///android_asset/10/30.webp",



                    };

    /**
     * Package-private grid reference, assigned in onCreateView before setupRecyclerView reads it;
     * calling setupRecyclerView any earlier would dereference null.
     */
    RecyclerView recyclerView;


    /**
     * Empty public no-argument constructor, which the Fragment framework needs in order to
     * recreate this fragment by reflection, for example after a configuration change; any
     * arguments would have to travel in a Bundle instead.
     */
    public ImageListFragment() {
    }

    /**
     * Builds the whole screen in one pass and returns the inflated root. The grid is set up before
     * any ad calls, so its setup does not depend on them. The layout is inflated with attachToRoot
     * false because the fragment manager attaches the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.lista, container, false);


        // Looked up on the freshly inflated view rather than on the activity, because this view is
        // not yet part of the activity's hierarchy.
        recyclerView = view.findViewById(R.id.card_recycler_view);
        // Must follow the assignment above, since setupRecyclerView dereferences recyclerView at
        // once.
        setupRecyclerView();

        // Starts the Mobile Ads SDK with a listener that ignores the result, so nothing below
        // waits for initialization to finish and the load further down is issued straight away.
        // This runs on every onCreateView, so recreating the view calls it again.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The builder is created here, given a list on the next line, and the result of its
        // no-argument a() call is what setRequestConfiguration receives.
        r.a builder = new r.a();

        // Passes a one-element list holding a fixed string; Arrays.asList returns a fixed-size
        // list, so adding to it later would throw.
        builder.a(Arrays.asList("ABCDEF012345"));
        // Set before loadAd below so that the ad request is made under this configuration; the
        // setting goes through static MobileAds state, so it is not scoped to this fragment.
        MobileAds.setRequestConfiguration(builder.a());
        // The ad view comes from the same inflated layout; if the id were absent from it,
        // findViewById would return null and the loadAd call below would throw.
        adView = view.findViewById(R.id.ad_view_container);
        // Builds the request by calling a() on a new f_2.a instance; the request is local and used
        // for this single load.
        com.google.android.gms.ads.f_2 adRequest =
                new com.google.android.gms.ads.f_2.a().a();
        // Loading runs asynchronously, so the view is returned without waiting for an ad, and a
        // failed load goes unnoticed here because no listener is set on adView.
        adView.loadAd(adRequest);


        return view;
    }

    /**
     * Pauses the ad view before the superclass handles the pause; the null check stops this from
     * failing if adView was never assigned.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Mirror of onPause: the ad view resumes here, again only once it has been assigned.
     */
    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Destroys the ad view when the fragment itself is destroyed; if onCreateView ran more than
     * once before that, adView was reassigned each time and only the most recent one reaches this
     * call.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Configures the grid in order: fixed size, a two-column layout, then an adapter over the full
     * image list. It reads recyclerView and getActivity(), so it can only run after the view
     * lookup and while the fragment is attached.
     */
    private void setupRecyclerView(){
        // Tells RecyclerView that adapter content changes do not alter its own size, which lets it
        // skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // With two columns the 300 images fill 150 rows; the application context is used here and
        // for the adapter rather than the activity itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // A fresh list is built on every call, so each view recreation allocates 300 new ImageItem
        // objects.
        ArrayList<ImageItem> androidVersions = buildImageList();

        // The adapter receives the application context and the newly built list; no other field in
        // this class keeps a reference to that list.
        ImageAdapter androidVersionAdapter=new ImageAdapter(getActivity().getApplicationContext(),androidVersions);

        // Attaching the adapter last means the layout manager and fixed-size flag are already in
        // place when the grid first lays out items.
        recyclerView.setAdapter(androidVersionAdapter);
    }

    /**
     * Wraps each URL in its own ImageItem in array order, so list position i holds imageUrls[i].
     * The 300-entry array gives 300 items, and an empty array would give an empty list.
     */
    private ArrayList<ImageItem> buildImageList(){
        ArrayList<ImageItem> images=new ArrayList<>();
        for (int i=0;i< imageUrls.length;i++){
            ImageItem r=new ImageItem();
            r.setImageUrl(imageUrls[i]);
            images.add(r);
        }
        return images;
    }

}
