/*
 * Empty abstract class with a private constructor, so it cannot be instantiated.
 */
package com.lorvanex.topic;

public abstract class TopicManageViewModel_HiltModules$BindsModule {
  private TopicManageViewModel_HiltModules$BindsModule() {}
}
