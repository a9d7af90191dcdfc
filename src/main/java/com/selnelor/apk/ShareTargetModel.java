package com.selnelor.apk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities that take the share intent, most recently chosen first.
 * The choices are kept, one component a line, in a private file.
 */
final class ShareTargetModel extends DataSetObservable {

	/**
	 * Keyed by history file name and never emptied here, so a model lives as long as the process.
	 */
	static final Map<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();

	private final Context context;
	private final String historyFileName;
	/** The chosen components, most recent first. */
	private final List<String> history = new ArrayList<String>();
	/** The activities that take the intent, in history order. */
	private final List<ResolveInfo> activities = new ArrayList<ResolveInfo>();
	private Intent intent;
	private ShareHandler shareHandler;

	private ShareTargetModel(Context context, String historyFileName) {
		this.context = context;
		this.historyFileName = historyFileName;
		try {
			// A missing file throws FileNotFoundException, an IOException, and leaves the history
			// empty.
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(historyFileName)));
			for (String line; (line = reader.readLine()) != null;)
				history.add(line);
			reader.close();
		} catch (IOException e) {
			// no choice made yet
		}
	}

	/**
	 * The model of the history file, one for each file name.
	 */
	static ShareTargetModel get(Context context, String historyFileName) {
		// Keeps the application context, so the shared model holds no activity.
		Context app = context.getApplicationContext();
		ShareTargetModel model = models.get(historyFileName);
		// A model made for another application context is replaced, and the file is read again.
		if (model == null || model.context != app) {
			model = new ShareTargetModel(app, historyFileName);
			models.put(historyFileName, model);
		}
		return model;
	}

	void setIntent(Intent intent) {
		this.intent = intent;
		activities.clear();
		// Each new intent queries the targets again; the kept history then reorders them.
		activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
		sort();
	}

	void setShareHandler(ShareHandler shareHandler) {
		this.shareHandler = shareHandler;
	}

	int getActivityCount() {
		return activities.size();
	}

	ResolveInfo getActivity(int index) {
		return activities.get(index);
	}

	int getActivityIndex(ResolveInfo activity) {
		return activities.indexOf(activity);
	}

	ResolveInfo getDefaultActivity() {
		// null when nothing takes the intent.
		return activities.isEmpty() ? null : activities.get(0);
	}

	boolean hasHistory() {
		return !history.isEmpty();
	}

	void setDefaultActivity(int index) {
		addHistory(activities.get(index));
	}

	/**
	 * The share intent aimed at the activity, which goes first in the history;
	 * null when the share handler refuses the share.
	 */
	Intent chooseActivity(int index) {
		if (shareHandler != null && !shareHandler.isShareEnabled())
			return null;
		ResolveInfo activity = activities.get(index);
		// A copy, so the stored intent keeps no component and still matches every target.
		Intent chosen = new Intent(intent);
		chosen.setComponent(component(activity));
		addHistory(activity);
		return chosen;
	}

	private static ComponentName component(ResolveInfo activity) {
		return new ComponentName(activity.activityInfo.packageName, activity.activityInfo.name);
	}

	private void addHistory(ResolveInfo activity) {
		String name = component(activity).flattenToString();
		// Removing before inserting keeps each component once, e.g. [b, a, c] with a chosen gives
		// [a, b, c].
		history.remove(name);
		history.add(0, name);
		try {
			// The whole history is written each time; MODE_PRIVATE replaces the file.
			Writer writer = new OutputStreamWriter(context.openFileOutput(historyFileName, Context.MODE_PRIVATE));
			for (String line : history)
				writer.write(line + "\n");
			writer.close();
		} catch (IOException e) {
			// the choice is kept until the app ends
		}
		// Sorts even when the write fails, so the order follows the in-memory history.
		sort();
	}

	private void sort() {
		// List.sort is stable: targets never chosen all rank Integer.MAX_VALUE and keep the
		// package manager's order at the end.
		activities.sort(Comparator.comparingInt(this::rank));
		// Each reorder tells the observers, which refresh the chooser views.
		notifyChanged();
	}

	private int rank(ResolveInfo activity) {
		int index = history.indexOf(component(activity).flattenToString());
		return index < 0 ? Integer.MAX_VALUE : index;
	}
}
