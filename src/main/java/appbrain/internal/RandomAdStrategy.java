package appbrain.internal;

/**
 * Strategy used by default. It gives a certain chance to each type of ad.
 */
final class RandomAdStrategy implements AdStrategy {
  @Override
  public AdChoice choose(AppSettings appSettings, String packageName) {
    double nbp = appSettings.getDouble("nbp", 0.05D);
    AdChoice choice = new AdChoice();
    choice.name = packageName;
    // With the default nbp of 0.05, about 1 in 20 choices is SINGLE_APP. nbp of 1 or more always
    // picks it, and 0 or less never does.
    choice.type = Math.random() < nbp ? AdType.SINGLE_APP : AdType.DEFAULT_NATIVE;
    return choice;
  }
}
