package com.selnelor.apk;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Static helper to retrieve a name to use as an application version.
 */
final class AppVersion {

	/**
	 * Returns the empty string when the package lookup fails, so callers never see the exception.
	 */
	static String getVersionName(final Context context) {
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			// Do nothing
		}
		return versionName;
	}
}
