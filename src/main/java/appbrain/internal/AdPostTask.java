/*
 * Runnable that builds a sample URL and pings it through the shared AdHandler on whatever thread
 * runs it.
 */
package appbrain.internal;

/**
 * Reports one sampled impression to the ad server, with the sampling level it was picked at.
 */
final class AdPostTask implements Runnable {
  private final AdHandler handler;
  private final String requestId;
  private final int sample;

  AdPostTask(AdHandler handler, String requestId, int sample) {
    this.handler = handler;
    this.requestId = requestId;
    this.sample = sample;
  }

  @Override
  public void run() {
    // requestId is the ad's query: its tracking token and parameters.
    handler.ping(Environment2.getInstance().getServerUrl() + "/api/sample?" + requestId
        + "&s=" + sample);
  }
}
