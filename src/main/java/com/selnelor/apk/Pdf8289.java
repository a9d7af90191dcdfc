package com.selnelor.apk;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class Pdf8289 {

    private Intent getBasePDFIntent(Uri fileLocation) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        // Adds the default category so the intent matches what startActivity resolves against.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(fileLocation);
        return intent;
    }

    /**
     * False for a null context or when no activity handles the intent.
     */
    boolean isPDFReaderInstalled(Context context, Uri fileLocation) {
        boolean pdfReaderInstalled = false;
        if (context != null) {
            Intent intent = getBasePDFIntent(fileLocation);
            PackageManager pm = context.getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that declare the default category, the same
            // set startActivity can launch.
            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!(resolvedActivityList == null || resolvedActivityList.isEmpty())) {
                pdfReaderInstalled = true;
            }
        }
        return pdfReaderInstalled;
    }

    void openUsingAdobe(Context context, Uri fileLocation) {
        if (context != null || fileLocation != null) {
            Intent intent = getBasePDFIntent(fileLocation);
            // Restricting to one package makes startActivity throw when that package is absent,
            // which leads to the install prompt below.
            intent.setPackage("com.adobe.reader");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Adobe Reader").setMessage("This feature requires Adobe Reader.\n\nDo you want to install it now?")
                            .setCancelable(true).setPositiveButton("Yes", new InstallAdobeClickListener(this, context))
                            .setNegativeButton("No", new CancelClickListener(this));
                    // The negative button only dismisses; the positive one opens a store listing.
                    final AlertDialog alert = builder.create();
                    if (alert != null) {
                        alert.show();
                    }
                }
                catch(ActivityNotFoundException anfe){
                    Toast.makeText(context, "Market not installed.", Toast.LENGTH_SHORT).show();
                }
            }
        	// Both events are recorded whether the viewer opened or the prompt was shown.
        	AnalyticsManager.trackSdkEvent("PDF", fileLocation.toString());
            AnalyticsManager.trackAppScreen("PDF");
        }
    }

    void openUsingGenericViewer(Context context, Uri fileLocation) {
        if (context != null || fileLocation != null) {
            Intent intent = getBasePDFIntent(fileLocation);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                openUsingAdobe(context, fileLocation);
            }
        }
    }

    /**
     * Does nothing when the PDF name resource is empty.
     */
    public void runIntent(Context context) {
		Resources res = context.getApplicationContext().getResources();
        String pdfFile = res.getString(R.string.Pdf8289_pdf);
        if (!"".equals(pdfFile)){
            // This authority must match the one the asset provider is registered under.
            Uri fileLocation = Uri.parse("content://com.selnelor.apk.provider.PDFAssetProvider/" + pdfFile);
            // Any installed handler is tried first; the specific package is only asked for when
            // nothing handles the intent.
            if (isPDFReaderInstalled(context, fileLocation)) {
                openUsingGenericViewer(context, fileLocation);
            } else {
                openUsingAdobe(context, fileLocation);
            }
        }
    }
}
