/*
 * A Handler bound to a given Looper, optionally with a Callback. Its dispatchMessage is final, so
 * subclasses can change handleMessage but not how messages are routed.
 */
package app.ipc2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class EventHandler extends Handler {
  public EventHandler(Looper looper) {
    super(looper);
  }

  public EventHandler(Looper looper, Callback callback) {
    super(looper, callback);
  }

  @Override
  public final void dispatchMessage(Message msg) {
    super.dispatchMessage(msg);
  }
}
