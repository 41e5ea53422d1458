/*
 * On BOOT_COMPLETED, schedules two daily repeating wake-up alarms, one at 07:41 that broadcasts to
 * I01IngatQuran and one at 19:11 that broadcasts to I02IngatQuran; any other action is ignored.
 */
package my.sch.alquran;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class I00IngatQuran extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {

			// Set the alarm here.
			Intent intent01 = new Intent(context, I01IngatQuran.class);
			PendingIntent pendingIntent01 = PendingIntent.getBroadcast(context,
					0, intent01, 0);

			Calendar calendar01 = Calendar.getInstance();
			
			// Holds the current time, and both target times below are compared against it.
			Calendar calendar = Calendar.getInstance();
			calendar01.setTimeInMillis(System.currentTimeMillis());
			// 07 is an octal literal, equal to 7.
			calendar01.set(Calendar.HOUR_OF_DAY, 07);
			calendar01.set(Calendar.MINUTE, 41);
			calendar01.set(Calendar.SECOND, 0);

			// If today's 07:41:00 has already passed, the first run moves to tomorrow: booting at
			// 09:00 gives tomorrow 07:41, while booting at 06:00 gives today 07:41.
			if (calendar.after(calendar01))
				calendar01.add(Calendar.DATE, 1);
			
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Inexact, so the system may shift delivery to batch it with other alarms; it repeats
			// every day from the first time.
			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
					calendar01.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY, pendingIntent01);

			// Set the alarm here.
			Intent intent02 = new Intent(context, I02IngatQuran.class);
			// Request code 1, unlike 0 above, keeps this PendingIntent separate from the morning
			// one.
			PendingIntent pendingIntent02 = PendingIntent.getBroadcast(context,
					1, intent02, 0);

			Calendar calendar02 = Calendar.getInstance();
			calendar02.setTimeInMillis(System.currentTimeMillis());
			calendar02.set(Calendar.HOUR_OF_DAY, 19);
			calendar02.set(Calendar.MINUTE, 11);
			calendar02.set(Calendar.SECOND, 0);

			if (calendar.after(calendar02))
				calendar02.add(Calendar.DATE, 1);

			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
					calendar02.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY, pendingIntent02);
		}
	}
}
