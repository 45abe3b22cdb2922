/*
 * Empty holder class; its private constructor prevents creating instances.
 */
package com.lorvanex.pic;

public final class ViewModelPicPreview_HiltModules$KeyModule {
    private ViewModelPicPreview_HiltModules$KeyModule() {}
}
