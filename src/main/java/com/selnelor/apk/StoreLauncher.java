package com.selnelor.apk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the store that the app was installed from.
 */
final class StoreLauncher {

	static boolean isAmazonStore() {
		return StorePlatform.detect() == StorePlatform.AMAZON_APP_STORE;
	}

	/**
	 * Opens the store app's page, or the store's web page when no store app takes it.
	 */
	static void open(Context context, String appUri, String webUrl) {
		try {
			// Without a store app for the market URI, startActivity throws and the web page opens
			// instead.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUri)));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
		}
	}
}
