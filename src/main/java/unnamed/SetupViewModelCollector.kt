/*
 * Picks one of the fragment view model's states by action and passes it a block through e, logging
 * any exception under a tag for that branch. Actions 0, 1 and 2 pass empty blocks for formState,
 * counterState and listState. Any other action handles isLoadingState: when true, it shows the
 * etesal_naghd_ba_moafagheat_hazf_shod snackbar, then clears the flag on an IO coroutine and runs
 * both fetches.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun setupViewModelCollector(fragment: RizPardakhtNaghdFragment, action:Int){
    // Every value other than 0, 1 and 2, including negatives, takes the else branch.
    when(action){
        0 -> {
            try {
                fragment.viewModel.formState.e {

                }
            } catch (e:Exception){
                ErrorLogger.logError(e.message,"Scope66-11:49 AM-setUpViewModel", "7676==>ERROR ")
            }
        }
        1 -> {
            try {
                fragment.viewModel.counterState.e {

                }
            } catch (e:Exception){
                ErrorLogger.logError(e.message,"Scope80-9:28 AM-setUpViewModel", "7676==>ERROR ")
            }
        }
        2 -> {
            try {
                fragment.viewModel.listState.e {

                }
            } catch (e:Exception){
                ErrorLogger.logError(e.message,"Scope94-10:50 AM-setUpViewModel", "7676==>ERROR ")
            }
        }
        else -> {
            try {
                fragment.viewModel.isLoadingState.e {
                    if(it){
                        // The context comes from the binding's root view, so the binding must
                        // still exist when the flag turns true.
                        val ctx=fragment.binding.root.context
                        AlertSnackbar.make(
                            ctx,
                            fragment.t(R.string.etesal_naghd_ba_moafagheat_hazf_shod),
                            R.drawable.ic_info,
                            0xFF2195F3.toInt(),
                            0,
                            null
                        ).h()
                        // The reset and the two fetches run in this order on one IO coroutine, so
                        // both fetches start only after the flag is false.
                        fragment.viewModel.viewModelScope.launch(Dispatchers.IO){
                            // The signal cleared, so that the next row taken off is told too.
                            fragment.viewModel.isLoadingState.value = false
                            fragment.viewModel.fetchRizNaghd()
                            fragment.viewModel.fetchRizListOnRizNaghd()
                        }
                    }
                }
            } catch (e:Exception){
                ErrorLogger.logError(e.message,"Scope116-10:45 AM-setUpViewModel", "7676==>ERROR ")
            }
        }
    }
}
