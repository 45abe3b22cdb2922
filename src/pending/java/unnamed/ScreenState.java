/*
 * An fj5 extension that exposes enabled, visible and ready flags plus an sk0 settings object.
 */
package unnamed;

public interface ScreenState extends fj5 {

  boolean isEnabled();
  boolean  isVisible();
  boolean    isReady();
  sk0 getSettings();
  }
