package com.selnelor.apk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private MainActivity activity;
	private ActivityChooserView view;

	@Before
	public void start() throws Exception {
		// Five targets, one more than initialActivityCount, so the list ends with a "See all..."
		// row.
		for (int i = 0; i < 5; i++) {
			ComponentName target = new ComponentName("com.example.app" + i, "Send");
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(target);
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(target, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
		}
		restart();
	}

	private void restart() {
		// A new screen over the same models, so the history survives unless models is cleared.
		activity = Robolectric.setupActivity(MainActivity.class);
		view = find(activity.getWindow().getDecorView());
	}

	private static ActivityChooserView find(View view) {
		if (view instanceof ActivityChooserView)
			return (ActivityChooserView) view;
		// Depth-first; the first match in child order wins.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			if (find(((ViewGroup) view).getChildAt(i)) != null)
				return find(((ViewGroup) view).getChildAt(i));
		return null;
	}

	private void choose(int position) {
		// Passed as both position and id, since the adapter's ids are positions.
		view.popup.getListView().performItemClick(null, position, position);
	}

	private String sharedTo() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals(activity.getString(R.string.share_text), intent.getStringExtra(Intent.EXTRA_TEXT));
		return intent.getComponent().getPackageName();
	}

	@Test
	public void chosenTargetGetsTheShareAndBecomesTheDefault() {
		// No history yet, so no default button.
		assertEquals(View.GONE, view.defaultActivityButton.getVisibility());
		view.expandButton.performClick();
		// Four targets plus "See all...", which is type 1 at position 4.
		assertEquals(5, view.adapter.getCount());
		assertEquals(1, view.adapter.getItemViewType(4));
		// With the button hidden, the list starts at model index 0, so position 2 is app2.
		choose(2);
		assertEquals("com.example.app2", sharedTo());
		// Hit 0 is the main screen's view; hit 1 is the share event.
		assertTrue(ShadowLog.getLogsForTag("GAv3").get(1).msg.contains("ec=Share"));
		assertEquals(View.VISIBLE, view.defaultActivityButton.getVisibility());
		view.defaultActivityButton.performClick();
		assertEquals("com.example.app2", sharedTo());
		// the list leaves out the default: its first row is the next target
		view.expandButton.performClick();
		choose(0);
		assertEquals("com.example.app0", sharedTo());
	}

	@Test
	public void seeAllListsEveryTarget() {
		view.expandButton.performClick();
		// Choosing "See all..." reopens the list with every target, so position 4 is now app4.
		choose(4);
		assertEquals(5, view.adapter.getCount());
		assertEquals(0, view.adapter.getItemViewType(4));
		choose(4);
		assertEquals("com.example.app4", sharedTo());
	}

	@Test
	public void longClickChoosesTheDefaultWhichOutlivesTheModel() {
		view.expandButton.performClick();
		choose(3);
		sharedTo();
		// The long click lists the default too: app3 is row 0, so row 1 is app0, which becomes the
		// default and gets nothing.
		view.defaultActivityButton.performLongClick();
		choose(1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Clearing the models makes the next screen read the history file again.
		ShareTargetModel.models.clear();
		restart();
		view.defaultActivityButton.performClick();
		assertEquals("com.example.app0", sharedTo());
	}

	@Test
	public void subMenuItemsShareUnlessTheListenerRefuses() {
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		menu.performIdentifierAction(R.id.share, 0);
		SubMenu subMenu = menu.findItem(R.id.share).getSubMenu();
		assertEquals(5, subMenu.size());
		// Item id 1 is model index 1, app1, since the history is still empty.
		subMenu.performIdentifierAction(1, 0);
		assertEquals("com.example.app1", sharedTo());
		((ShareActionProvider) menu.findItem(R.id.share).getActionProvider()).setShareListener(() -> false);
		subMenu.performIdentifierAction(3, 0);
		view.defaultActivityButton.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aClosedScreenIsNoLongerUpdated() {
		ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
		ActivityChooserView closedView = find(closed.get().getWindow().getDecorView());
		// Destroying the screen detached its view, so the share below must leave it unchanged.
		closed.pause().stop().destroy();
		view.expandButton.performClick();
		choose(0);
		sharedTo();
		assertEquals(View.VISIBLE, view.defaultActivityButton.getVisibility());
		assertEquals(View.GONE, closedView.defaultActivityButton.getVisibility());
	}
}
