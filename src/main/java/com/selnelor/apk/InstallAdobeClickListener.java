package com.selnelor.apk;

import android.content.Context;
import android.content.DialogInterface;

final class InstallAdobeClickListener implements DialogInterface.OnClickListener {
	final Pdf8289 owner;
	final Context context;

	InstallAdobeClickListener(Pdf8289 owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// The store is chosen first, then an app-scheme link and a web link for the same package
		// id are passed together.
		if (StoreLauncher.isAmazonStore())
			StoreLauncher.open(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
		else
			StoreLauncher.open(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
	}
}
