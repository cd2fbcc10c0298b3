/*
 * Pairs a child AdProvider with its relative selection weight.
 */
package ad.view;

public final class WeightedEntry {
  double weight;
  AdProvider provider;
}
