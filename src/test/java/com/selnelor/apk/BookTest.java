package com.selnelor.apk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

	private static final Uri BOOK = Uri.parse("content://com.selnelor.apk.provider.PDFAssetProvider/book.pdf");
	private MainActivity activity;

	@Before
	public void start() {
		// With this on, an intent that no activity takes throws ActivityNotFoundException, as on a
		// device; the store fallback needs that.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Adds an app whose activity takes VIEW intents for the scheme, so such intents resolve.
	 */
	private void install(String packageName, String scheme) {
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		ComponentName component = new ComponentName(packageName, "Main");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the work the click posted before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog open() {
		activity.findViewById(R.id.open).performClick();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void openHandsTheBookToAViewer() {
		// Robolectric matches on the intent's own type, which a device asks the provider for
		install("com.example.viewer", "content");
		// No dialog: a viewer took the book directly.
		assertNull(open());
		assertEquals(BOOK, shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void withoutAViewerTheDialogOffersAdobeReaderFromTheStore() {
		// A browser alone: the store URI fails, so the dialog's button must open the web page.
		install("com.example.browser", "https");
		AlertDialog dialog = open();
		assertEquals("Adobe Reader", shadowOf(dialog).getTitle());
		// Index 1 because hit 0 is the main screen's view.
		assertTrue(ShadowLog.getLogsForTag("GAv3").get(1).msg.endsWith("t=screenview cd=PDF"));
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader", shadowOf(activity).getNextStartedActivity().getDataString());

		// Once a market app exists, the same button opens the store app instead.
		install("com.example.store", "market");
		press(open(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.adobe.reader", shadowOf(activity).getNextStartedActivity().getDataString());

		dialog = open();
		// The negative button only closes the dialog; nothing is started.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void providerServesTheBook() throws Exception {
		ContentResolver resolver = activity.getContentResolver();
		assertEquals("application/pdf", resolver.getType(BOOK));
		assertArrayEquals(activity.getAssets().open("book.pdf").readAllBytes(), resolver.openInputStream(BOOK).readAllBytes());
		Cursor cursor = resolver.query(BOOK, null, null, null, null);
		cursor.moveToFirst();
		assertEquals("book.pdf", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
		cursor.close();
		// An unknown path gives FileNotFoundException rather than an empty stream.
		assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(Uri.withAppendedPath(BOOK, "missing")));
	}
}
