/*
 * Empty final class with a private constructor, so no instance can exist.
 */
package com.lorvanex.topic;

public final class TopicManageViewModel_HiltModules$KeyModule {
  private TopicManageViewModel_HiltModules$KeyModule() {}
}
