/*
 * Empty holder class; its private constructor prevents creating instances.
 */
package com.lorvanex.pic;

public abstract class ViewModelPicPreview_HiltModules$BindsModule {
    private ViewModelPicPreview_HiltModules$BindsModule() {}
}
