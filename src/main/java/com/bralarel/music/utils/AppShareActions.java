/*
 * Static helpers that launch Android intents: an email feedback chooser, the Play Store listing
 * through a market link with an https fallback, and a share chooser limited to installed apps
 * whose names match fixed keywords. Each builds an Intent, starts it through the given Context,
 * and then either shows a toast or silently drops failures.
 */
package com.bralarel.music.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.trends.musicplayermp3.R;

import java.util.ArrayList;
import java.util.List;

public class AppShareActions {

    /**
     * Mutable settings read at call time: feedbackEmail by sendFeedback, appPackage by
     * openStoreListing, and appName and shareUrl by buildShareIntent.
     */
    public static String feedbackEmail = "feedback@mail.example";
    public static String appPackage = "com.bralarel.music.mp3.mp3playerpro";
    public static String appName = "Music Player";
    public static String shareUrl = "http://" + "play.google.com/store/apps/details?id=com.trends.musicplayermp3";

    /**
     * Gửi email phản hồi đến feedbackEmail
     */
    public static void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI resolves only to apps that handle that scheme. The
        // address goes in the URI and the subject goes in as an extra.
        intent.setData(Uri.parse("mailto:" + feedbackEmail));
        String subject = context.getString(R.string.feedback_title);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(
                    Intent.createChooser(intent, context.getString(R.string.lbl_send_feedback)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(context, R.string.msg_no_email_app);
        }
    }

    /**
     * CHPlay popup
     */
    public static void openStoreListing(Context context) {
        Intent myLink = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a Context that is not an Activity start the activity.
        myLink.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            myLink.setData(Uri.parse("market://details?id=" + appPackage));
            context.startActivity(myLink);
        } catch (ActivityNotFoundException e) {
            try {
                // Reached only when nothing handles the market link. The https page then opens in
                // whatever handles web URLs, and any further failure is dropped.
                myLink.setData(
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
                context.startActivity(myLink);
            } catch (Exception ignored) {
            }
        }
    }

    public static void openStoreListingFallback(Context context) {
        Intent myLink = new Intent(Intent.ACTION_VIEW);
        myLink.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // Same two-step launch as openStoreListing, but with a fixed ID (the one in shareUrl)
            // in place of appPackage.
            myLink.setData(
                    Uri.parse("market://details?id=com.trends.musicplayermp3"));
            context.startActivity(myLink);
        } catch (ActivityNotFoundException e) {
            try {
                myLink.setData(Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.trends.musicplayermp3"));
                context.startActivity(myLink);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Ex: Line, facebook, twitter....
     */
    public static void shareApp(Context context) {
        if (context == null) {
            return;
        }

        List<Intent> targetShareIntents = new ArrayList<>();
        // Each keyword is matched as a lowercase substring of package or activity class names.
        // Their order decides which match becomes the chooser's main target.
        String[] marketShareApps = {"facebook", "twitter", "plus", "line", "zalo", "gmail"};

        for (String shareApp : marketShareApps) {
            Intent intent = buildShareIntent(context, shareApp);
            if (intent != null) {
                targetShareIntents.add(intent);
            }
        }

        if (!targetShareIntents.isEmpty()) {
            try {
                // The first matched intent becomes the chooser's main target and is removed so it
                // is not listed twice; the rest go in EXTRA_INITIAL_INTENTS. If facebook and gmail
                // both match, facebook is the main target and gmail an extra.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0),
                        context.getString(R.string.lbl_share_app));
                chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        targetShareIntents.toArray(new Parcelable[targetShareIntents.size()]));
                context.startActivity(chooserIntent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns an ACTION_SEND intent pinned to the first resolving activity whose package or class
     * name contains the keyword, or null when none does.
     */
    private static Intent buildShareIntent(Context context, String shareApp) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (shareApp.equals("gmail")) {
            // gmail is searched with a wildcard type and the others with text/plain. The returned
            // intent keeps that type.
            intent.setType("*/*");
        } else {
            intent.setType("text/plain");
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
        if (!resInfo.isEmpty()) {
            boolean available = false;
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase().contains(shareApp) || info.activityInfo.name.toLowerCase().contains(shareApp)) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                    intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                    intent.setPackage(info.activityInfo.packageName);
                    available = true;
                    break;
                }
            }
            if (!available) {
                return null;
            }
        } else {
            return null;
        }
        return intent;
    }

}
