/*
 * Posts the evening reminder notification when the 19:11 alarm fires, built the same way as the
 * morning one but with text2 and ticker2; tapping it opens A00MenuQuran over its parent stack and
 * clears the notification.
 */
package my.sch.alquran;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

public class I02IngatQuran extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent resultIntent = new Intent(context, A00MenuQuran.class);

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addParentStack(A00MenuQuran.class);
		stackBuilder.addNextIntent(resultIntent);

		// Request code 1 keeps this one-shot PendingIntent separate from the morning
		// notification's, which uses 0.
		PendingIntent pendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_ONE_SHOT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context).setAutoCancel(true);

		Resources res = context.getResources();
		builder.setContentTitle(res.getString(R.string.quran));
		builder.setContentText(res.getString(R.string.text2));
		builder.setTicker(res.getString(R.string.ticker2));
		builder.setSmallIcon(R.drawable.ic_launcher);

		builder.setContentIntent(pendingIntent);

		Notification myNotification = builder.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Id 1 keeps it from replacing the morning notification with id 0; a later evening post
		// replaces this one.
		manager.notify(1, myNotification);
	}
}
