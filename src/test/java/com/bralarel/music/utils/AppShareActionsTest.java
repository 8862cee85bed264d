/*
 * Robolectric tests of the intents AppShareActions starts from one activity: a feedback mail, the
 * store listing and an app share. Each started intent is taken back through the activity's shadow
 * and inspected. Turning on checkActivities makes startActivity throw ActivityNotFoundException
 * for intents no registered activity can handle, which the first two tests use to push feedback to
 * a toast and the store listing to web links. The share test instead registers fake share targets
 * with the package manager.
 */
package com.bralarel.music.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.bralarel.music.data.DatabaseManager;
import com.trends.musicplayermp3.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppShareActionsTest {

    /**
     * setup() carries the activity through create, start and resume, so it is a resumed activity
     * that can start others.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        DatabaseManager.getInstance().close();
    }

    /**
     * Takes the next intent started from the activity off Robolectric's record, or null when none
     * is left, so each call consumes one.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedbackMailsThroughAChooserElseToasts() {
        // Activity checks are still off here, so the chooser is recorded even though no mail app
        // exists.
        AppShareActions.sendFeedback(activity);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.lbl_send_feedback), chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address comes from feedbackEmail and travels in a mailto URI, not in an extra.
        assertEquals(Uri.parse("mailto:" + AppShareActions.feedbackEmail), mail.getData());
        assertEquals(activity.getString(R.string.feedback_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // From here an unresolvable intent throws; with no mail app registered, sendFeedback
        // starts nothing and shows the no-email toast, so the failure is handled inside it.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppShareActions.sendFeedback(activity);
        assertNull(nextStarted());
        assertEquals(activity.getString(R.string.msg_no_email_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeListingOpensTheMarketElseTheWeb() {
        // openStoreListing builds its URIs from appPackage, while openStoreListingFallback uses
        // the package id written out in full.
        String market = "market://details?id=" + AppShareActions.appPackage;
        String web = "https://play.google.com/store/apps/details?id=" + AppShareActions.appPackage;
        String fixedMarket = "market://details?id=com.trends.musicplayermp3";
        String fixedWeb = "https://play.google.com/store/apps/details?id=com.trends.musicplayermp3";

        // With checks off, both market links start without needing a handler.
        AppShareActions.openStoreListing(activity);
        assertEquals(Uri.parse(market), nextStarted().getData());
        AppShareActions.openStoreListingFallback(activity);
        assertEquals(Uri.parse(fixedMarket), nextStarted().getData());

        // With checks on and only the two web URLs registered to a fake browser, the market links
        // now fail and both methods fall back to their web form.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String url : new String[]{web, fixedWeb}) {
            // The ResolveInfo needs an ActivityInfo with a package and class name to stand for an
            // activity that can handle the URL.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "org.browser";
            browser.activityInfo.name = "org.browser.Main";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        AppShareActions.openStoreListing(activity);
        assertEquals(Uri.parse(web), nextStarted().getData());
        AppShareActions.openStoreListingFallback(activity);
        assertEquals(Uri.parse(fixedWeb), nextStarted().getData());
    }

    /**
     * Registers a fake app whose ShareActivity accepts ACTION_SEND with text/plain in the default
     * category, the kind of target shareApp looks for.
     */
    private void install(String packageName) {
        ComponentName component = new ComponentName(packageName, packageName + ".ShareActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addDataType declares a checked exception that a valid type never raises, so it is
            // turned into an AssertionError rather than declared by the helper.
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The component is registered before the filter is attached to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void shareIsPinnedToTheFirstInstalledApp() {
        // A null activity is tolerated without an exception, and with no share targets installed
        // nothing is started.
        AppShareActions.shareApp(null);
        AppShareActions.shareApp(activity);
        assertNull(nextStarted());

        // The Facebook package is installed second yet becomes the chooser's main intent, so the
        // pick does not follow install order.
        install("jp.naver.line.android");
        install("com.facebook.katana");
        AppShareActions.shareApp(activity);
        Intent chooser = nextStarted();
        assertEquals(activity.getString(R.string.lbl_share_app), chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        // The main intent is pinned to that package and carries appName as subject and shareUrl as
        // text.
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", first.getPackage());
        assertEquals(AppShareActions.appName, first.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(AppShareActions.shareUrl, first.getStringExtra(Intent.EXTRA_TEXT));
        // The other installed app is offered through EXTRA_INITIAL_INTENTS; with two installed,
        // one is left.
        Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, others.length);
        assertEquals("jp.naver.line.android", ((Intent) others[0]).getPackage());
    }
}
