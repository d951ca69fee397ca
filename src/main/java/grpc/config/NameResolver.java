/*
 * A resolver that is started with a helper and an executor and reports to a listener, which
 * receives either resolved addresses or an error Status.
 */
package grpc.config;

import io.grpc.Status;

import java.util.concurrent.Executor;

public abstract class NameResolver {

  public abstract static class ResolutionListener {

    public abstract void onAddressesResolved(io.grpc.NameResolver.ResolutionResult resolutionResult);

    public abstract void onError(Status error);
  }

  public abstract static class ResolutionHelper { }

  public abstract void start(ResolutionHelper helper, Executor executor, ResolutionListener listener);
}
