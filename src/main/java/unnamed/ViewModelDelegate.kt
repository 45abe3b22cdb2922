package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A screen's lazy view model (androidx ViewModelLazy) as the invoice report screen builds it. */
class ViewModelDelegate(
    modelClass: KClass<out ViewModel>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>,
) : Lazy<ViewModel> by ViewModelLazy(
    modelClass,
    { storeProducer.invoke() as ViewModelStore },
    { factoryProducer.invoke() as ViewModelProvider.Factory },
    { extrasProducer.invoke() as CreationExtras },
)
