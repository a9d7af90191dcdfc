package com.selnelor.apk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The start: shows the book's title and opens the book; the action bar shares the app and opens the settings.
 */
public final class MainActivity extends SherlockActivity implements ShareListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AnalyticsManager.startTracking(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A screen view each time the screen becomes visible, not once per creation.
		AnalyticsManager.trackScreen(this, "Main");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Ads run only while the screen is resumed: paused on pause and stopped on destroy.
		AdManager.startAds();
	}

	@Override
	protected void onPause() {
		AdManager.pauseAds();
		super.onPause();
	}

	@Override
	protected void onStop() {
		// Must send no hit: AnalyticsTest expects nothing from pause and stop.
		AnalyticsManager.onActivityStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		AdManager.stopAds();
		super.onDestroy();
	}

	/** The Open button's action. */
	public void open(View view) {
		new Pdf8289().runIntent(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		ShareActionProvider provider = (ShareActionProvider) menu.findItem(R.id.share).getActionProvider();
		provider.setShareListener(this);
		// Setting the intent makes the model query the targets; ShareTest checks this text
		// arrives.
		provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item returns false and is left unhandled here.
		if (item.getItemId() != R.id.settings)
			return false;
		startActivity(new Intent(this, SettingsActivity.class));
		return true;
	}

	@Override
	public boolean onShareRequested() {
		AnalyticsManager.trackEvent("Share", "com.selnelor.apk");
		// Returning false would make the model refuse the share, as ShareTest shows.
		return true;
	}
}
