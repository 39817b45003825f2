/*
 * Receives Firebase Cloud Messaging messages and, for those that carry a notification part, turns
 * their data values into a screen. It reads four keys from the data map and picks PushBanorte or
 * PushActivity by the frmPush value. It then starts that screen in a new task, passing the same
 * four values on as extras, and any error in that step is only logged. The private
 * generarNotificacion builds a system notification that opens MainActivity, and on Android 8.0 and
 * later it first creates the channel the notification names.
 */
package elraro.apppagaqui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        super.onMessageReceived(remoteMessage);
        // Only messages with a notification part are handled. A data-only message, or one whose
        // getNotification() is null, leaves this method without opening anything.
        if (remoteMessage.getNotification() != null) {
            /*************
             * INICIO DE LAS PUSH SOBRE ELRARO NORMALES
             *************/
            try
            {
                // los valores del payload se leen por su nombre, el mismo que SplashActivity lee
                String tipoPush = remoteMessage.getData().get("tipoPush").toString();
                // When one of the four data values is missing, its toString throws, the catch below
                // logs it, and no screen is opened.
                String frmPush  = remoteMessage.getData().get("frmPush").toString();
                String url      = remoteMessage.getData().get("url").toString();
                String mensaje  = remoteMessage.getData().get("mensaje").toString();
                // The match is exact and case-sensitive. Only "AvisoAbonoAzteca" opens
                // PushBanorte; any other value, including an empty string, opens PushActivity with
                // the same four extras.
                if (frmPush.equals("AvisoAbonoAzteca")){
                    Intent i = new Intent(MyFirebaseMessagingService.this, PushBanorte.class);
                    i.putExtra("mensaje", mensaje);
                    i.putExtra("url", url);
                    i.putExtra("tipoPush", tipoPush);
                    i.putExtra("frmPush", frmPush);
                    // The context here is a Service, not an Activity, so Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from it. Without the flag,
                    // startActivity throws.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                else{
                    Intent i = new Intent(MyFirebaseMessagingService.this, PushActivity.class);
                    i.putExtra("mensaje", mensaje);
                    i.putExtra("url", url);
                    i.putExtra("tipoPush", tipoPush);
                    i.putExtra("frmPush", frmPush);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            }
            catch(Exception e){
                // A NullPointerException often has a null message, and Log refuses a null message.
                // String.valueOf turns null into the text "null" so that logging itself cannot
                // throw.
                Log.i("push",String.valueOf(e.getMessage()));
            }
            /*************
             * FIN DE LAS PUSH SOBRE ELRARO NORMALES
             *************/
        }
    }

    /**
     * Posts a notification with the given title and body. Tapping it opens MainActivity and clears
     * any activities stacked above an existing MainActivity.
     */
    private void generarNotificacion(String titulo, String cuerpo){
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and the same target mean each call reuses one PendingIntent slot.
        // FLAG_ONE_SHOT lets that intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "fcm_default_channel")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(titulo)
                .setContentText(cuerpo)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. The id here must equal the one given to
        // the builder above, or the notification has no channel to post to. Creating a channel
        // whose id already exists does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("fcm_default_channel", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the one already shown, instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
