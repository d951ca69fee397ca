package grpc.config;

import java.util.Map;

import com.google.common.base.MoreObjects;

/**
 * A load balancer factory that declares a policy name, a priority and availability. By default it
 * ignores the raw policy config and returns one shared placeholder result. Equality is instance
 * identity and cannot be overridden.
 */
public abstract class ServiceConfig extends io.grpc.LoadBalancer.Factory {

  public abstract String policyName();

  public abstract int priority();

  public abstract boolean available();

  /**
   * The raw map is not read at all. Subclasses override this method to parse their own config.
   */
  public io.grpc.NameResolver.ConfigOrError parseConfig(Map<String, ?> rawLoadBalancingPolicyConfig) {
    return EMPTY_CONFIG;
  }

  public static final io.grpc.NameResolver.ConfigOrError EMPTY_CONFIG =
      io.grpc.NameResolver.ConfigOrError.fromConfig(new UnusedServiceConfig());

  public static final class UnusedServiceConfig {
    @Override
    public String toString() {
      return "service config is unused";
    }
  }

  /**
   * Two providers are equal only if they are the same instance. hashCode stays consistent with
   * this by using the superclass value.
   */
  @Override
  public final boolean equals(Object other) {
    return this == other;
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("policy", policyName());
    toStringHelper.add("priority", priority());
    toStringHelper.add("available", available());
    return toStringHelper.toString();
  }
}
