package com.selnelor.apk;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void adsFollowTheMainScreen() {
		// setup runs create, start and resume, and ads must log in this order: banner before
		// fullscreen at each step.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		List<String> log = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdManager"))
			log.add(item.msg);
		assertEquals(List.of("banner ad started", "fullscreen ad started", "banner ad paused", "fullscreen ad paused", "banner ad stopped", "fullscreen ad stopped"), log);
	}
}
