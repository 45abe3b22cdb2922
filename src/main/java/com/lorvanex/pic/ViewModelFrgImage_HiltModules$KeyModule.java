/*
 * Empty holder class; its private constructor prevents creating instances.
 */
package com.lorvanex.pic;

public final class ViewModelFrgImage_HiltModules$KeyModule {
    private ViewModelFrgImage_HiltModules$KeyModule() {}
}
