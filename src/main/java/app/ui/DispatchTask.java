/*
 * Runnable that, when run, hands value and callback to the owner's handler through dispatch.
 */
package app.ui;

public final class DispatchTask implements Runnable {
  public final int kind;
  public final ResourceDispatcher owner;
  public final Object value;
  public final CachedItem.Callback callback;

  @Override
  public final void run() {
    // Both branches make the same call, so kind does not change what run does.
    switch (this.kind) {
      case 0: {
        this.owner.handler.dispatch(this.value, this.callback);
        break;
      }

      default: {
        this.owner.handler.dispatch(this.value, this.callback);
        break;
      }
    }
  }

  public DispatchTask(ResourceDispatcher owner, Object value, CachedItem.Callback callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
    this.callback = callback;
  }
}
