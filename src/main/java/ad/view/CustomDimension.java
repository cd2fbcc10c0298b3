/*
 * One custom dimension for screen views: its 1-based slot index and its value.
 */
package ad.view;

final class CustomDimension {
  int index;
  String value;
}
