/*
 * Tests the reminder receivers. I00IngatQuran schedules two daily wake-up alarms, for
 * I01IngatQuran at 7:41 and I02IngatQuran at 19:11, and does so only on boot completed. Each of
 * those two receivers posts a notification, with ids 0 and 1, that opens A00MenuQuran.
 */
package my.sch.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void bootSchedulesTwoDailyAlarms() {
		ShadowAlarmManager shadow = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		// A time zone change is an action other than boot, and it must schedule nothing.
		new I00IngatQuran().onReceive(context, new Intent(Intent.ACTION_TIMEZONE_CHANGED));
		assertTrue(shadow.getScheduledAlarms().isEmpty());

		// now is read before onReceive, so the lower bound in assertDaily holds.
		long now = System.currentTimeMillis();
		new I00IngatQuran().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
		List<ScheduledAlarm> alarms = shadow.getScheduledAlarms();
		assertEquals(2, alarms.size());
		assertDaily(alarms, I01IngatQuran.class, 7, 41, now);
		assertDaily(alarms, I02IngatQuran.class, 19, 11, now);
	}

	private static void assertDaily(List<ScheduledAlarm> alarms, Class<?> receiver, int hour, int minute, long now) {
		// Alarms are matched by the receiver class of the intent inside each PendingIntent, so
		// their order does not matter; get() throws if none matches.
		ScheduledAlarm alarm = alarms.stream().filter(a -> shadowOf(a.operation).getSavedIntent()
				.getComponent().getClassName().equals(receiver.getName())).findFirst().get();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		// Calendar.getInstance uses the default time zone, so the hour and minute are checked in
		// local time.
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, at.get(Calendar.MINUTE));
		// The trigger must be the next occurrence within one day: at 08:00 the next 7:41 is
		// tomorrow, 23 h 41 min ahead, which is inside the bound.
		assertTrue(alarm.triggerAtTime > now - 1000 && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
	}

	@Test
	public void remindersNotifyAndOpenTheMenu() {
		// Both receivers are given an intent with no action or extras.
		new I01IngatQuran().onReceive(context, new Intent());
		new I02IngatQuran().onReceive(context, new Intent());
		assertNotification(0, R.string.text1);
		assertNotification(1, R.string.text2);
	}

	private void assertNotification(int id, int text) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(id);
		assertEquals(context.getString(R.string.quran), shadowOf(notification).getContentTitle());
		assertEquals(context.getString(text), shadowOf(notification).getContentText());
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(A00MenuQuran.class.getName(), opened.getComponent().getClassName());
	}
}
