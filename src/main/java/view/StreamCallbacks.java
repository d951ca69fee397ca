package view;

import io.grpc.Status;

/** A callback for receiving signals related to the stream. */
public interface StreamCallbacks {
  /**
   * Receives the gRPC status that describes why the stream failed.
   */
  void onError(Status status);

  void onComplete();
}
