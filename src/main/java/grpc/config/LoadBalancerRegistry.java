/*
 * Keeps a set of ServiceConfig providers and an index from policy name to the chosen provider.
 * getProvider reads only the index, so changes to providers are not seen until refreshProviders
 * rebuilds it. Both methods synchronize on the registry instance. A static block records which of
 * the two built-in provider classes could be loaded.
 */
package grpc.config;

import app.pickfirst.PickFirstProvider;
import app.roundrobin.RoundRobinProvider;

import checks.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoadBalancerRegistry {
  public static final Logger logger = Logger.getLogger(LoadBalancerRegistry.class.getName());
  public static LoadBalancerRegistry instance;

  public static final Iterable<Class<?>> providerClasses;

  public final LinkedHashSet<ServiceConfig> providers = new LinkedHashSet<>();
  public final LinkedHashMap<String, ServiceConfig> providersByName = new LinkedHashMap<>();

  // Known provider classes; a missing one is only logged.
  static {
    ArrayList<Class<?>> providers = new ArrayList<>();
    try {
      // A missing pick-first class is logged as WARNING, while a missing round-robin class is
      // logged only at FINE.
      providers.add(Class.forName(PickFirstProvider.class.getName()));
    } catch (ClassNotFoundException e) {
      logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
    }
    try {
      providers
          .add(Class.forName(RoundRobinProvider.class.getName()));
    } catch (ClassNotFoundException e) {
      logger.log(Level.FINE, "Unable to find round-robin LoadBalancer", e);
    }
    providerClasses = Collections.unmodifiableList(providers);
  }


  /**
   * Throws on a null policy and returns null when no provider is registered under that name.
   */
  public synchronized ServiceConfig getProvider(String policy) {
    Checks.checkNotNull(policy, "policy");
    return providersByName.get(policy);
  }


  public final synchronized void refreshProviders() {
    providersByName.clear();;
    for (ServiceConfig p : providers) {
      String policy = p.policyName();
      ServiceConfig existing = providersByName.get(policy);
      // The strict comparison keeps the earlier provider when priorities tie. For example, A(5)
      // then B(5) keeps A, and a later C(6) replaces it.
      if (existing == null || existing.priority() < p.priority()) {
        providersByName.put(policy, p);
      }
    }
  }

  /**
   * Lets ProviderLoader read priority and availability. Any object that is not a ServiceConfig
   * fails with ClassCastException.
   */
  public static final class ProviderPriorityComparator
      implements ProviderLoader.PriorityAccessor {
    @Override
    public int getPriority(Object o) {
      return ((ServiceConfig) o).priority();
    }

    @Override
    public boolean isAvailable(Object o) {
      return ((ServiceConfig) o).available();
    }
  }
}
