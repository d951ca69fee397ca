/*
 * Registers a load-balancing policy named "round_robin" whose balancers are RoundRobinLoadBalancer
 * instances built around the supplied helper. It reports itself as available at priority 5, and
 * answers every service config with a ParseResult carrying a fixed message, whatever the map
 * holds.
 */
package app.roundrobin;

import java.util.Map;

import loadbalancing.LoadBalancer;
import loadbalancing.LoadBalancerProvider;
import loadbalancing.ServiceConfig;

public final class RoundRobinProvider extends LoadBalancerProvider {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public ServiceConfig.ParseResult parseServiceConfig(Map<String, ?> map) {
        return new ServiceConfig.ParseResult("no service config");
    }

    @Override
    public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
