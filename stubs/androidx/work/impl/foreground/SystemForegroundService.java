// Stand-in for WorkManager's SystemForegroundService (WorkManager is not a dependency): s is the
// notification manager it posts through, taken when the service is created.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager s;

    @Override
    public void onCreate() {
        super.onCreate();
        // WorkManager's onCreate also builds a dispatcher; this stub doesn't.
        s = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
