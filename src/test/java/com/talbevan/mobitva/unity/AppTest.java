/*
 * Robolectric tests that run MainActivity and GCMIntentService in a simulated Android runtime and
 * check the results through captured logs and the shadow NotificationManager. JUnit builds a new
 * instance for each test method, so each test gets a fresh service.
 */
package com.talbevan.mobitva.unity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();

	@Test
	public void startsAndSendsView() {
		// setup takes the activity through create, start and resume, and it is then stopped before
		// the view is sent.
		Robolectric.buildActivity(MainActivity.class).setup().stop();
		MainActivity.sendGAView("menu");
		assertEquals("Sending Analytics view: menu", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void reportsInstallOnce() {
		service.onRegistered(service, "reg");
		service.onRegistered(service, "reg");
		// Helper logs the URL only when a post throws IOException, so this counts failed posts. A
		// count of exactly one means the second registration posted nothing.
		assertEquals(1, ShadowLog.getLogsForTag("Helper").stream().filter(l -> l.msg.contains("https")).count());
	}

	@Test
	public void showsMessage() {
		service.onMessage(service, new Intent().putExtra("payload", "{\"message\":\"Win\",\"notificationId\":7}"));
		NotificationManager manager = service.getSystemService(NotificationManager.class);
		assertEquals("Win", shadowOf(shadowOf(manager).getNotification(7)).getContentText());
	}
}
