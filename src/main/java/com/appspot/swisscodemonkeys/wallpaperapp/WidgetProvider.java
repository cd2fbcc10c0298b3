/*
 * Gives each home-screen widget instance two buttons. One broadcasts to CycleWallpaper and the
 * other opens the gallery. Both carry the widget's id in the same extra, so the receiver knows
 * which widget was tapped.
 */
package com.appspot.swisscodemonkeys.wallpaperapp;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.appspot.swisscodemonkeys.wallpaper.CycleWallpaper;
import com.appspot.swisscodemonkeys.wallpaper.R;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperGalleryActivity;

public class WidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            Intent intent = new Intent(context, CycleWallpaper.class);
            intent.putExtra("com.appspot.swisscodemonkeys.wallpaper.widget_id", widgetId);
            // FLAG_IMMUTABLE keeps the intent as built here; newer Android versions require every
            // PendingIntent to state its mutability.
            PendingIntent next = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
            views.setOnClickPendingIntent(R.id.widgetbutton, next);
            Intent galleryIntent = new Intent(context, WallpaperGalleryActivity.class);
            galleryIntent.putExtra("com.appspot.swisscodemonkeys.wallpaper.widget_id", widgetId);
            views.setOnClickPendingIntent(R.id.widget_gallery, PendingIntent.getActivity(context, 0, galleryIntent, PendingIntent.FLAG_IMMUTABLE));
            // Each id gets its own RemoteViews, which replace whatever that widget showed before.
            manager.updateAppWidget(widgetId, views);
        }
    }
}
