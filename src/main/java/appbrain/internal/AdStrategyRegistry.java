package appbrain.internal;

/**
 * A registry of possible advertising strategies.
 */
public final class AdStrategyRegistry {
  private static final AdStrategy defaultStrategy = new RandomAdStrategy();
  private static AdStrategy strategy = defaultStrategy;

  /**
   * Change the strategy to {@code newStrategy}.
   */
  public static void setStrategy(AdStrategy newStrategy) {
    // Replaces the strategy for all later getStrategy calls. RandomAdStrategy applies until this
    // is called.
    strategy = newStrategy;
  }

  public static AdStrategy getStrategy() {
    return strategy;
  }
}
