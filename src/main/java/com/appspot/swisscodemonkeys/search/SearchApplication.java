package com.appspot.swisscodemonkeys.search;

/**
 * The interface for this app's Application class.
 */
public interface SearchApplication {
  /**
   * Returns this application's search channel.
   */
  String getSearchChannel();
  
  /**
   * Returns the search ad configuration.
   */
  SearchAdConfig getAdConfig();
}
