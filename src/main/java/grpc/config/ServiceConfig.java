package grpc.config;

import java.util.Map;

import text.ToStrings;

public abstract class ServiceConfig extends Balancer.Factory {

  public abstract String policyName();

  public abstract int priority();

  public abstract boolean available();

  public AddressResolver.ConfigResult parseConfig(Map<String, ?> rawLoadBalancingPolicyConfig) {
    // The default for providers without configuration: every call returns the shared EMPTY_CONFIG.
    return EMPTY_CONFIG;
  }

  public static final AddressResolver.ConfigResult EMPTY_CONFIG =
      new AddressResolver.ConfigResult(new UnusedServiceConfig());

  public static final class UnusedServiceConfig {
    @Override
    public String toString() {
      return "service config is unused";
    }
  }

  @Override
  public final boolean equals(Object other) {
    // Identity equality: two instances are never equal, even for the same policy name, so a set of
    // providers keeps both.
    return this == other;
  }

  @Override
  public final int hashCode() {
    // Matches identity equality in equals.
    return super.hashCode();
  }

  @Override
  public final String toString() {
    ToStrings.Builder toStringHelper = ToStrings.of(this);
    toStringHelper.add("policy", policyName());
    toStringHelper.addInt("priority", priority());
    toStringHelper.addBoolean("available", available());
    return toStringHelper.toString();
  }
}
