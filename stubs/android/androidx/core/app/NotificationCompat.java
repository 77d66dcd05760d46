/*
 * Stand-in for androidx.core's NotificationCompat: its Builder and BigTextStyle on the
 * framework's Notification.Builder, under the published names and the short names the app calls
 * (c = ticker / only alert once, a(long) = when, b(boolean) = show when, b(CharSequence) = title,
 * a(CharSequence) = text, a(int) = small icon, a(boolean) = auto cancel, a/b(RemoteViews) = custom
 * content / big content view, a(PendingIntent) = content intent, a() = build).
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class NotificationCompat {

    public static class Builder {

        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder a(long when) {
            return setWhen(when);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder b(CharSequence title) {
            return setContentTitle(title);
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder a(CharSequence text) {
            return setContentText(text);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder a(int icon) {
            return setSmallIcon(icon);
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder a(PendingIntent intent) {
            return setContentIntent(intent);
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            builder.setStyle(style.style);
            return this;
        }

        public Builder c(CharSequence tickerText) {
            builder.setTicker(tickerText);
            return this;
        }

        public Builder b(boolean showWhen) {
            builder.setShowWhen(showWhen);
            return this;
        }

        public Builder c(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Builder a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder a(RemoteViews contentView) {
            builder.setCustomContentView(contentView);
            return this;
        }

        public Builder b(RemoteViews bigContentView) {
            builder.setCustomBigContentView(bigContentView);
            return this;
        }

        public Notification build() {
            return builder.build();
        }

        public Notification a() {
            return build();
        }
    }

    public static class BigTextStyle {

        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public BigTextStyle bigText(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }

    /** BigTextStyle under its short name; a(CharSequence) = bigText. */
    public static class b extends BigTextStyle {

        public b a(CharSequence text) {
            bigText(text);
            return this;
        }
    }
}
