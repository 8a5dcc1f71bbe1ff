/*
 * Receives Firebase Cloud Messaging callbacks. A new registration token is stored through
 * CitizensApp. For each incoming message, the data payload fields title, body and actionType
 * become a system notification, then the message is logged and "pushNotif" is posted through
 * NotificationCenter. The notification opens MainActivity with actionType passed as the
 * notificationId extra. On Android O and later the "noti" channel is created before notifying,
 * because the builder targets that channel id.
 */
package vn.briveren.digo.citizens

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger

import java.util.Objects

import vn.briveren.digo.citizens.module.main.MainActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.e("token fcm $token")
        CitizensApp.instance.saveTokenFcm(token)
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {

            Logger.d(remoteMessage.toString())
            remoteMessage.data
            // Missing keys yield null, which the builder accepts for title and text. Any exception
            // here or below is caught and only printed, so the NotificationCenter post is skipped
            // when an earlier step throws.
            sendNotification(remoteMessage.data["title"], remoteMessage.data["body"],remoteMessage.data["actionType"])
            Log.d("data", remoteMessage.data.toString())
            val TAG = "messagingService"

            Log.d(TAG, "From: ${remoteMessage.from}")

            remoteMessage.data.isNotEmpty()

            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            val remoteMessageNotification: RemoteMessage.Notification? = remoteMessage.notification
            remoteMessageNotification?.let {
                Log.d(
                    TAG,
                    "Message Notification Body: " + it.body + "  " + it.title
                )
            }
            val notificationCenter = NotificationCenter.defaultCenter()


            notificationCenter.postNotification("pushNotif")

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    private fun sendNotification(title: String?, message: String?, data: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val TAG = "messagingService"

        Log.d(TAG, "notificationId: $message")

        // The extra carries actionType, not the message body that was logged just above.
        intent.putExtra("notificationId", data)

        // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
                NotificationCompat.Builder(this, "noti")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)



        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Creating a channel whose id already exists is allowed and only updates its name and
        // description, so repeating this for every message does not fail; the description comes
        // from the current title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "noti",
                "Sesame",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = title
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Alternating off and on durations in milliseconds, starting with an initial delay.
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            notificationChannel.setSound(
                defaultSoundUri,
                AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            notificationManager?.createNotificationChannel(notificationChannel)

        }
        Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE)).run {
            // The fixed id 0 makes each new message replace the notification currently shown
            // instead of adding another.
            NotificationManager::class.java.cast(this)!!.notify(0, notificationBuilder.build())
        }

    }

    companion object {


        private const val TAG = "messagingService"
    }


}
