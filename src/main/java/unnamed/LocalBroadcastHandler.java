package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

public class LocalBroadcastHandler extends Handler {
    final LocalBroadcastManager broadcastManager;

    public LocalBroadcastHandler(LocalBroadcastManager instance, Looper mainLooper) {
        super(mainLooper);
        this.broadcastManager = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                LocalBroadcastManager.a(this.broadcastManager);
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }
}
