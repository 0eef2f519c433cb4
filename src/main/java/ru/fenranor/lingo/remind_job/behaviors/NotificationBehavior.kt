/*
 * Posts a high-importance reminder notification that opens SplashScreenActivity when tapped. On
 * Android O and later it first registers the notification channel that the builder then names by
 * id, and on older versions the builder's channel id has no effect. Title, text and ticker all
 * come from the same string resource. Each call reuses one fixed notification id, so a later
 * reminder replaces the earlier one instead of stacking.
 */
package ru.fenranor.lingo.remind_job.behaviors

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.fenranor.lingo.R
import ru.fenranor.lingo.splash.SplashScreenActivity

class NotificationBehavior {

    fun createNotification(context: Context) {
        val defaultChannelId: String = context.getString(R.string.default_notification_channel_id)
        val defaultChannelName: String = context.getString(R.string.default_notification_channel_name)
        val defaultChannelDescription: String = context.getString(R.string.default_notification_channel_description)
        // Notification channels exist only from API 26. Creating a channel that already exists
        // with the same id only updates its name and description, so this is repeated on every
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The safe cast leaves the manager null rather than throwing, and in that case the
            // channel step is skipped.
            val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.run {
                val notificationChannel = NotificationChannel(defaultChannelId, defaultChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                    description = defaultChannelDescription
                    enableLights(false)
                    enableVibration(true)
                    vibrationPattern = longArrayOf(0)
                }
                createNotificationChannel(notificationChannel)
            }
        }

        // Create an explicit intent for an Activity in your app
        val intentAction = Intent(context, SplashScreenActivity::class.java)
        // Request code 0 is used with FLAG_CANCEL_CURRENT, so any earlier pending intent with the
        // same code and intent is cancelled and a fresh one is issued.
        val pendingIntent = PendingIntent.getActivity(context, 0, intentAction, PendingIntent.FLAG_CANCEL_CURRENT)

        // Create Builder
        val builder = NotificationCompat.Builder(context, defaultChannelId)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(String.format(context.getString(R.string.need_to_repeat_notification), 0))
                .setContentText(context.getString(R.string.need_to_repeat_notification))
                .setAutoCancel(true)
                .setTicker(context.getString(R.string.need_to_repeat_notification))


        //Notify
        val notificationManager = NotificationManagerCompat.from(context)
        // Notifying again with the same id replaces the visible notification. Auto-cancel removes
        // it once it is tapped.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {

        private const val NOTIFICATION_ID = 1010
    }

}
