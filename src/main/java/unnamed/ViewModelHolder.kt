package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A screen's view model, made on first use by androidx's ViewModelLazy from the screen's store, factory and extras. */
@Suppress("UNCHECKED_CAST")
class ViewModelHolder(modelClass: KClass<*>, store: Function0<*>, factory: Function0<*>, extras: Function0<*>) :
    Lazy<ViewModel> by ViewModelLazy(modelClass as KClass<ViewModel>, { store() as ViewModelStore },
        { factory() as ViewModelProvider.Factory }, { extras() as CreationExtras })
