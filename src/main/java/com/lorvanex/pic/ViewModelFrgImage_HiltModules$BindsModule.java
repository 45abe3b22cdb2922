/*
 * Empty holder class; its private constructor prevents creating instances.
 */
package com.lorvanex.pic;

public abstract class ViewModelFrgImage_HiltModules$BindsModule {
    private ViewModelFrgImage_HiltModules$BindsModule() {}
}
