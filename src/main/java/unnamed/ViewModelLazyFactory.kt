/*
 * Builds a fragment's lazy view model from three untyped producers. Each producer's result is cast
 * to the type createViewModelLazy expects.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A fragment's view-model lazy from its store, extras and factory producers (androidx createViewModelLazy). */
object ViewModelLazyFactory {
    /**
     * JvmStatic lets Java call ViewModelLazyFactory.create directly. The producers run when the
     * lazy is first read, so a producer of the wrong type fails then with a ClassCastException,
     * not here.
     */
    @JvmStatic
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any,
        extrasProducer: () -> Any,
        factoryProducer: () -> Any,
    ): Lazy<VM> = fragment.createViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { extrasProducer() as CreationExtras },
        { factoryProducer() as ViewModelProvider.Factory },
    )
}
