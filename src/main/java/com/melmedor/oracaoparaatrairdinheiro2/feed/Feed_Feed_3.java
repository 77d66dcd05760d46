/*
 * Runs as a queued background job that fetches the newest item of a remote JSON feed, choosing the
 * "en" or "br" filtered list by device language, and turns a new item into a custom notification.
 * onHandleWork creates plain TextView objects that only hold values, starts one Volley request,
 * loads the last seen item id from default SharedPreferences into counterView, and then blocks on
 * a one-count latch that either Volley listener releases. The response listener compares the first
 * item's id with that stored id. When the item is newer and targets this app, a worker thread
 * posts a download notification or a rating prompt, the stored id moves forward, and two GET
 * requests whose replies are ignored report the item as viewed and arrived.
 */
package com.melmedor.oracaoparaatrairdinheiro2.feed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.melmedor.oracaoparaatrairdinheiro2.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its TextView fields and latch are created again on each onHandleWork call. After that they are
 * shared by that job's Volley callbacks and by the notification thread the response listener
 * starts.
 */
public class Feed_Feed_3 extends JobIntentService {

    /**
     * Used as the tag for every Volley error log in this class.
     */
    private static String TAG = Feed_Feed_3.class.getSimpleName();

    /**
     * The feed list query; loadBrFeed appends "br" and loadEnFeed appends "en" to the filtro
     * parameter.
     */
    private String filterUrl = "http://feeds.example/feed/api_feed_santos2_v2.php?filtro=";
    /**
     * The item id is appended to this query, and it is requested once for each item handled as
     * new; its reply body is ignored.
     */
    private String arrivedUrl = "http://feeds.example/feed/chegou_feed_santos2.php?id=";
    /**
     * Built the same way as arrivedUrl, and sent in the same branch right before it.
     */
    private String viewUrl = "http://feeds.example/feed/visualizacao_feed_santos2.php?id=";
    /**
     * These views are never shown; they hold item fields as text between parsing and the
     * notification thread. counterView holds the last stored id, "0" when none has been saved.
     */
    TextView idView, titleView, contentView, iconView, previewView, linkView, appView, counterView;
    /**
     * Has a count of one. The success listener and the error listener each count it down, so
     * whichever runs ends the wait in onHandleWork.
     */
    CountDownLatch feedAnswered;

    /**
     * Static entry point for callers. Every enqueue uses job id 2, so JobIntentService runs these
     * work items one after another through onHandleWork, which ignores the intent's contents.
     */
    public static void enqueue(Context context, Intent work) {
        JobIntentService.enqueueWork(context, Feed_Feed_3.class, 2, work);
        Log.i("Script", "-> "+Feed_Feed_3.class.getSimpleName() + ".java");
    }

    /**
     * commit() writes to disk synchronously on the calling thread, so the value is stored before
     * the next job reads it back in restoreName.
     */
    private void putStringPref(String key, String value) {
        SharedPreferences.Editor editor;
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Same synchronous write for booleans; in this class CHECKBOX is only ever written as true.
     */
    private void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor;
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * Fills counterView with the stored "NAME" id. The view's current text ("0" from onHandleWork)
     * is the default, so when nothing has been saved yet the comparison is made against 0. The
     * response listener parses counterView, so this has to run before that listener does.
     */
    private void restoreName() {
        String valueCPF = PreferenceManager.getDefaultSharedPreferences(this).getString("NAME", counterView.getText().toString());
        counterView.setText(valueCPF);
    }

    /**
     * Requests the "br" list through a new queue. Only element 0 is tested for newness; other
     * elements matter only in the index lookup at the end of the listener.
     */
    private void loadBrFeed() {
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        Request<JSONArray> req = new JsonArrayRequest(filterUrl+"br", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // The latch is released before any parsing, so onHandleWork can return even if
                // parsing throws; the rest of this listener runs after the job's wait has already
                // ended.
                feedAnswered.countDown();

                try {
                    // An empty array makes get(0) throw JSONException, which the outer catch
                    // handles, so nothing is stored, notified or reported.
                    final JSONObject item = (JSONObject) response.get(0);

                    // getString throws JSONException when a key is absent, so all seven keys must
                    // be present before any comparison is made.
                    idView.setText(item.getString("id"));
                    titleView.setText(item.getString("title"));
                    contentView.setText(item.getString("content"));
                    iconView.setText(item.getString("icon"));
                    previewView.setText(item.getString("previa"));
                    linkView.setText(item.getString("link"));
                    appView.setText(item.getString("app"));

                    // Both values must be decimal integers. For example, fetched "42" against
                    // stored "41" gives id 42 and compart 41, which takes the new-item branch
                    // below.
                    int id = Integer.parseInt(idView.getText().toString());
                    int compart = Integer.parseInt(counterView.getText().toString());

                    // Items are handled only when "app" is the literal "santos" or this package's
                    // name; any other item goes straight to the index lookup below.
                    if (appView.getText().toString().equals("santos") || appView.getText().toString().equals(getApplicationContext().getPackageName() ) ) {

                        // only a feed item newer than the last stored id is shown
                        if (id > compart) {

                            // URL.getContent and Glide's blocking submit().get() both wait on the
                            // network, so they run on this separate thread and not on the
                            // listener's thread. The thread reads item, titleView and contentView
                            // when it runs.
                            new Thread() {
                                public void run() {
                                    try {
                                        // The download notification is skipped when the title
                                        // equals the app_name string; this check does not guard
                                        // the "avaliar" branch below.
                                        if (!titleView.getText().toString().equals(getString(R.string.app_name) ) ) {
                                            if (item.getString("identificador").equals("download")) {
                                                Bitmap bitmapIcon = null, bitmapImage = null;
                                                try {
                                                    // An IOException leaves the bitmap null, and the
                                                    // notification is still posted without that image.
                                                    // Glide's get throws ExecutionException or
                                                    // InterruptedException instead, which reach the
                                                    // outer catch of run, so no notification is posted.
                                                    bitmapIcon = BitmapFactory.decodeStream((InputStream) new URL(item.getString("icon")).getContent());
                                                    bitmapImage = com.bumptech.glide.Glide.with(Feed_Feed_3.this).asBitmap().load(item.getString("previa")).submit().get();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                Intent firstIntent;
                                                // A tap sends a broadcast to this receiver carrying
                                                // the item's id and link as extras.
                                                firstIntent = new Intent(Feed_Feed_3.this, MyBroadCastReceiver_chama_setBaixar.class);
                                                firstIntent.putExtra("IdToFeed", item.getString("id"));
                                                firstIntent.putExtra("LiNkToFeed", item.getString("link"));

                                                PendingIntent firstActionIntent;
                                                // With request code 0 and FLAG_UPDATE_CURRENT, each
                                                // download notification reuses one PendingIntent and
                                                // replaces its extras with the latest item's id and
                                                // link.
                                                firstActionIntent = PendingIntent.getBroadcast(Feed_Feed_3.this, 0, firstIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                                // One custom layout serves as both the collapsed and
                                                // the expanded view. Its icon gets the same click
                                                // action as the notification body.
                                                RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_download);
                                                notificationLayout.setTextViewText(R.id.title_pop, titleView.getText().toString());
                                                notificationLayout.setImageViewBitmap(R.id.icon_pop, bitmapIcon);
                                                notificationLayout.setImageViewBitmap(R.id.img_previa, bitmapImage);
                                                notificationLayout.setOnClickPendingIntent(R.id.icon_pop, firstActionIntent);

                                                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "myChannel");
                                                builder.setTicker(getString(R.string.app_name));
                                                // A zero time together with showWhen false keeps any
                                                // timestamp off the notification.
                                                builder.setWhen(0L);
                                                builder.setShowWhen(false);
                                                builder.setContentTitle(titleView.getText().toString());
                                                builder.setContentText(contentView.getText().toString());
                                                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                                                // The "..." is added only to the expanded text, not
                                                // to the collapsed content text.
                                                style.bigText(contentView.getText().toString() + "...");
                                                builder.setStyle(style);
                                                builder.setSmallIcon(getApplicationInfo().icon);
                                                builder.setLargeIcon(bitmapIcon);
                                                // Reposting under the same id updates the
                                                // notification without alerting again, and a tap
                                                // dismisses it.
                                                builder.setOnlyAlertOnce(true);
                                                builder.setAutoCancel(true);
                                                builder.setCustomContentView(notificationLayout);
                                                builder.setCustomBigContentView(notificationLayout);
                                                builder.setContentIntent(firstActionIntent);
                                                Notification notification = builder.build();

                                                NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                                                // On Android O and later a notification needs a
                                                // registered channel. This branch registers
                                                // "myChannel" with HIGH importance, and the rating
                                                // branch registers the same id with DEFAULT.
                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                                    NotificationChannel channel = new NotificationChannel("myChannel", "myChannelName", NotificationManager.IMPORTANCE_HIGH);
                                                    notificationManager.createNotificationChannel(channel);
                                                }
                                                // The fixed id 300 is also used by the rating
                                                // notification, so each post replaces whichever
                                                // notification this class showed last.
                                                notificationManager.notify(300, notification);
                                            }
                                        }

                                        // Checked whether or not the title test above passed. An
                                        // identificador other than "download" or "avaliar" posts
                                        // nothing.
                                        if (item.getString("identificador").equals("avaliar")) {
                                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                            myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                            // Opens this package's store page through ACTION_VIEW,
                                            // with request code 0 and no flags.
                                            PendingIntent firstActionIntent = PendingIntent.getActivity(Feed_Feed_3.this, 0, myIntent, 0);

                                            RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_avaliar);
                                            // The layout message is fixed text that does not
                                            // depend on the feed; the feed's title and content
                                            // still fill the standard title and text.
                                            notificationLayout.setTextViewText(R.id.message_pop, "\uD83C\uDF43❤❤\uD83C\uDF43"+"Olá, tudo bem? Estamos muito felizes por você esta gostando do aplicativo. Por favor caso você ainda não tenha deixado seu comentário e as 5 estralas te convido a avaliar este aplicativo agora, isto é muito importante para nós."+"\uD83C\uDF43❤❤\uD83C\uDF43");
                                            notificationLayout.setOnClickPendingIntent(R.id.icon_pop, firstActionIntent);
                                            // The icon shows the app drawable and carries the same
                                            // click action as the notification body.
                                            notificationLayout.setImageViewResource(R.id.icon_pop, R.drawable.icon_app);
                                            notificationLayout.setOnClickPendingIntent(R.id.icon_pop, firstActionIntent);

                                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "myChannel");
                                            builder.setTicker(getString(R.string.app_name));
                                            builder.setWhen(0L);
                                            builder.setShowWhen(false);
                                            builder.setContentTitle(titleView.getText().toString());
                                            builder.setContentText(contentView.getText().toString());
                                            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                                            style.bigText(contentView.getText().toString() + "...");
                                            builder.setStyle(style);
                                            // Unlike the download branch, no large icon is set.
                                            builder.setSmallIcon(getApplicationInfo().icon);
                                            builder.setOnlyAlertOnce(true);
                                            builder.setAutoCancel(true);
                                            builder.setCustomContentView(notificationLayout);
                                            builder.setCustomBigContentView(notificationLayout);
                                            builder.setContentIntent(firstActionIntent);
                                            Notification notification = builder.build();

                                            NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                                // Registers the channel shared with the download
                                                // branch, here with DEFAULT importance.
                                                NotificationChannel channel = new NotificationChannel("myChannel", "myChannelName", NotificationManager.IMPORTANCE_DEFAULT);
                                                notificationManager.createNotificationChannel(channel);
                                            }
                                            // Uses the same id 300 as the download notification.
                                            notificationManager.notify(300, notification);
                                        }
                                    } catch (Exception e) {
                                        // Any failure, such as a missing "identificador" or an
                                        // image load error, ends the thread with only a stack
                                        // trace. The listener has already stored the new id, so
                                        // the item is not offered again.
                                        e.printStackTrace();
                                    }
                                }
                            }.start();

                            // Stored right after the thread starts, without waiting for the
                            // notification. From then on NAME holds this item's id, and the next
                            // job compares against it.
                            putBooleanPref("CHECKBOX", true);
                            putStringPref("NAME", idView.getText().toString());

                            //definir visualização
                            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
                            // Reports the item as viewed. The reply is ignored and errors are only
                            // logged.
                            Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET,viewUrl+item.getString("id"), null,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    VolleyLog.e(TAG, "Error: " + error.getMessage());
                                }
                            });

                            // A 30000 ms timeout with one retry. Volley's DefaultRetryPolicy adds
                            // timeout times multiplier on each retry, so the retry waits up to
                            // 60000 ms.
                            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            requestQueue.add(request);


                            //chegou mensagem
                            RequestQueue requestQueue_firstF = Volley.newRequestQueue(getApplicationContext());
                            // Reports arrival for the same item id.
                            Request<JSONObject> req_firstF = new JsonObjectRequest(Request.Method.GET,arrivedUrl+item.getString("id"), null,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    VolleyLog.e(TAG, "Error: " + error.getMessage());
                                }
                            });
                            req_firstF.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            requestQueue_firstF.add(req_firstF);
                        }

                        // When the stored id is ahead of the feed (stored 50, fetched 42), it is
                        // lowered to 42 without a notification, so a later item 43 counts as new.
                        // Equal ids leave both preferences unchanged.
                        if (id < compart) {
                            putBooleanPref("CHECKBOX", true);
                            putStringPref("NAME", idView.getText().toString());
                        }
                    }

                    // The item id doubles as an array index. With id 3 and five elements, element
                    // 3's title and content overwrite titleView and contentView; with id 7 and
                    // five elements both are left as they are. This runs for every item, whether
                    // or not it passed the app check.
                    int iii = 0;
                    try {
                        iii = Integer.parseInt(idView.getText().toString());
                        if (response.length() > iii) {
                            JSONObject jsonObj = response.getJSONObject(iii);
                            titleView.setText(jsonObj.getString("title"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing title at that index ends the listener before the content
                        // lookup.
                        return;
                    }

                    try{
                        if (response.length() > iii) {
                            JSONObject jsonObj = response.getJSONObject(iii);
                            // Html.fromHtml turns the content's HTML markup into styled text.
                            contentView.setText(Html.fromHtml(jsonObj.getString("content")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    // A missing key or an empty response ends the listener here; the latch was
                    // already released at the top.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs once the request and its one retry have failed. Releasing the latch here
                // keeps onHandleWork from waiting forever.
                feedAnswered.countDown();
                VolleyLog.e(TAG, "Error: " + error.getMessage());
            }
        });
        // Same 30000 ms timeout with one retry (up to 60000 ms) as the report requests.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(req);
    }

    /**
     * Follows the same steps as loadBrFeed, with the "en" filter on the feed query.
     */
    private void loadEnFeed() {
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        Request<JSONArray> req = new JsonArrayRequest(filterUrl+"en", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // As in loadBrFeed, the latch is released before parsing, so the job's wait can
                // end while this listener is still working.
                feedAnswered.countDown();

                try {
                    // An empty array throws here and the outer catch ends the listener.
                    final JSONObject item = (JSONObject) response.get(0);

                    idView.setText(item.getString("id"));
                    titleView.setText(item.getString("title"));
                    contentView.setText(item.getString("content"));
                    iconView.setText(item.getString("icon"));
                    previewView.setText(item.getString("previa"));
                    linkView.setText(item.getString("link"));
                    appView.setText(item.getString("app"));

                    // Both must be decimal integers; a fetched 10 against a stored 9 counts as
                    // new.
                    int id = Integer.parseInt(idView.getText().toString());
                    int compart = Integer.parseInt(counterView.getText().toString());

                    // Only "santos" or this package's name pass the check.
                    if (appView.getText().toString().equals("santos") || appView.getText().toString().equals(getApplicationContext().getPackageName() ) ) {

                        // only a feed item newer than the last stored id is shown
                        if (id > compart) {

                            // Network fetches and Glide's blocking get run on this thread rather
                            // than on the listener's thread.
                            new Thread() {
                                public void run() {
                                    try {
                                        if (!titleView.getText().toString().equals(getString(R.string.app_name) ) ) {
                                            if (item.getString("identificador").equals("download")) {
                                                Bitmap bitmapIcon = null, bitmapImage = null;
                                                try {
                                                    // An IOException leaves the icon or preview null; a
                                                    // Glide failure reaches the outer catch and nothing
                                                    // is posted.
                                                    bitmapIcon = BitmapFactory.decodeStream((InputStream) new URL(item.getString("icon")).getContent());
                                                    bitmapImage = com.bumptech.glide.Glide.with(Feed_Feed_3.this).asBitmap().load(item.getString("previa")).submit().get();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                Intent firstIntent;
                                                firstIntent = new Intent(Feed_Feed_3.this, MyBroadCastReceiver_chama_setBaixar.class);
                                                firstIntent.putExtra("IdToFeed", item.getString("id"));
                                                firstIntent.putExtra("LiNkToFeed", item.getString("link"));

                                                PendingIntent firstActionIntent;
                                                // Request code 0 with FLAG_UPDATE_CURRENT means the
                                                // latest item's id and link replace earlier extras.
                                                firstActionIntent = PendingIntent.getBroadcast(Feed_Feed_3.this, 0, firstIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                                RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_download);
                                                notificationLayout.setTextViewText(R.id.title_pop, titleView.getText().toString());
                                                notificationLayout.setImageViewBitmap(R.id.icon_pop, bitmapIcon);
                                                notificationLayout.setImageViewBitmap(R.id.img_previa, bitmapImage);
                                                notificationLayout.setOnClickPendingIntent(R.id.icon_pop, firstActionIntent);

                                                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "myChannel");
                                                builder.setTicker(getString(R.string.app_name));
                                                builder.setWhen(0L);
                                                builder.setShowWhen(false);
                                                builder.setContentTitle(titleView.getText().toString());
                                                builder.setContentText(contentView.getText().toString());
                                                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                                                style.bigText(contentView.getText().toString() + "...");
                                                builder.setStyle(style);
                                                builder.setSmallIcon(getApplicationInfo().icon);
                                                builder.setLargeIcon(bitmapIcon);
                                                builder.setOnlyAlertOnce(true);
                                                builder.setAutoCancel(true);
                                                builder.setCustomContentView(notificationLayout);
                                                builder.setCustomBigContentView(notificationLayout);
                                                builder.setContentIntent(firstActionIntent);
                                                Notification notification = builder.build();

                                                NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                                                // Registers "myChannel" with HIGH importance; the
                                                // rating branch registers the same id with DEFAULT.
                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                                    NotificationChannel channel = new NotificationChannel("myChannel", "myChannelName", NotificationManager.IMPORTANCE_HIGH);
                                                    notificationManager.createNotificationChannel(channel);
                                                }
                                                // Shares id 300 with the rating notification, so
                                                // each post replaces the previous one.
                                                notificationManager.notify(300, notification);
                                            }
                                        }

                                        // Not guarded by the title check, unlike the download
                                        // branch.
                                        if (item.getString("identificador").equals("avaliar")) {
                                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                            myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                            PendingIntent firstActionIntent = PendingIntent.getActivity(Feed_Feed_3.this, 0, myIntent, 0);

                                            RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_avaliar);
                                            notificationLayout.setTextViewText(R.id.message_pop, "\uD83C\uDF43❤❤\uD83C\uDF43"+"Olá, tudo bem? Estamos muito felizes por você esta gostando do aplicativo. Por favor caso você ainda não tenha deixado seu comentário e as 5 estralas te convido a avaliar este aplicativo agora, isto é muito importante para nós."+"\uD83C\uDF43❤❤\uD83C\uDF43");
                                            notificationLayout.setOnClickPendingIntent(R.id.icon_pop, firstActionIntent);
                                            notificationLayout.setImageViewResource(R.id.icon_pop, R.drawable.icon_app);
                                            notificationLayout.setOnClickPendingIntent(R.id.icon_pop, firstActionIntent);

                                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "myChannel");
                                            builder.setTicker(getString(R.string.app_name));
                                            builder.setWhen(0L);
                                            builder.setShowWhen(false);
                                            builder.setContentTitle(titleView.getText().toString());
                                            builder.setContentText(contentView.getText().toString());
                                            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                                            style.bigText(contentView.getText().toString() + "...");
                                            builder.setStyle(style);
                                            builder.setSmallIcon(getApplicationInfo().icon);
                                            builder.setOnlyAlertOnce(true);
                                            builder.setAutoCancel(true);
                                            builder.setCustomContentView(notificationLayout);
                                            builder.setCustomBigContentView(notificationLayout);
                                            builder.setContentIntent(firstActionIntent);
                                            Notification notification = builder.build();

                                            NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                                NotificationChannel channel = new NotificationChannel("myChannel", "myChannelName", NotificationManager.IMPORTANCE_DEFAULT);
                                                notificationManager.createNotificationChannel(channel);
                                            }
                                            notificationManager.notify(300, notification);
                                        }
                                    } catch (Exception e) {
                                        // Failures end the thread quietly; the new id has already
                                        // been stored by the listener.
                                        e.printStackTrace();
                                    }
                                }
                            }.start();

                            // Moves the stored id forward so the next job skips this item.
                            putBooleanPref("CHECKBOX", true);
                            putStringPref("NAME", idView.getText().toString());

                            //definir visualização
                            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
                            Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET,viewUrl+item.getString("id"), null,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    VolleyLog.e(TAG, "Error: " + error.getMessage());
                                }
                            });

                            // A 30000 ms first attempt, then one retry allowed up to 60000 ms.
                            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            requestQueue.add(request);


                            //chegou mensagem
                            RequestQueue requestQueue_firstF = Volley.newRequestQueue(getApplicationContext());
                            Request<JSONObject> req_firstF = new JsonObjectRequest(Request.Method.GET,arrivedUrl+item.getString("id"), null,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    VolleyLog.e(TAG, "Error: " + error.getMessage());
                                }
                            });
                            req_firstF.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            requestQueue_firstF.add(req_firstF);
                        }

                        // Lowers the stored id when the feed is behind it; equal ids change
                        // nothing.
                        if (id < compart) {
                            putBooleanPref("CHECKBOX", true);
                            putStringPref("NAME", idView.getText().toString());
                        }
                    }

                    // Uses the item id as an index into the same array; an id at or beyond its
                    // length leaves the views unchanged.
                    int iii = 0;
                    try {
                        iii = Integer.parseInt(idView.getText().toString());
                        if (response.length() > iii) {
                            JSONObject jsonObj = response.getJSONObject(iii);
                            titleView.setText(jsonObj.getString("title"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing title here skips the content lookup.
                        return;
                    }

                    try{
                        if (response.length() > iii) {
                            JSONObject jsonObj = response.getJSONObject(iii);
                            contentView.setText(Html.fromHtml(jsonObj.getString("content")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    // Reached on an empty response or any missing key; the latch is already
                    // released.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Releasing the latch on error lets onHandleWork return.
                feedAnswered.countDown();
                VolleyLog.e(TAG, "Error: " + error.getMessage());
            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(req);
    }

    /**
     * Runs on JobIntentService's background thread. Each call rebuilds the value holders and the
     * latch, so nothing carries over from a previous job except what is stored in
     * SharedPreferences.
     */
    @Override
    protected void onHandleWork(Intent work) {

        idView = new TextView(this);
        titleView = new TextView(this);
        contentView = new TextView(this);
        iconView = new TextView(this);
        previewView = new TextView(this);
        appView = new TextView(this);
        linkView = new TextView(this);
        new TextView(this);
        counterView = new TextView(this);
        // The default that restoreName keeps when no "NAME" has been stored.
        counterView.setText("0");
        // Must exist before either load method runs, since their listeners count it down.
        feedAnswered = new CountDownLatch(1);

        // Only the exact language code "en" selects the English list; every other language uses
        // the "br" list.
        String deviceLanguage = Locale.getDefault().getLanguage();
        if (deviceLanguage.equals("en") ) {
            loadEnFeed();
        } else {
            loadBrFeed();
        }

        // Called after the request has been queued; the listener has to find the stored id in
        // counterView when it runs.
        restoreName();

        // the job ends once the feed's answer has come
        try {
            // Blocks this worker thread until a listener counts down; returning ends the work
            // item. An interrupt is only logged, and the job ends at once.
            feedAnswered.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
