/*
 * Bottom dialog that shows one group's name and offers delete, edit and close for it. onCreateView
 * reads the group id and name from the arguments, then wires the clicks: delete asks the view
 * model to remove the group, edit hands the same arguments to the new-group screen through the
 * navigator, and close goes to the navigator's closeMenuP. The view model's eventState drives what
 * follows: after a deletion or an edit a message dialog opens and this menu is closed. onStart
 * then sizes the window and pins it to the bottom of the screen.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.lorvanex.R
import com.lorvanex.databinding.FragmentDlgMenuMangeGroupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuGroupManageDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; runTo and onStart read it, so both work only after the view has
     * been created.
     */
    lateinit var binding: FragmentDlgMenuMangeGroupBinding



    private val viewModel: StatusViewModel by viewModels()


    /**
     * Stays 0 when the dialog has no arguments, and Bundle.getLong also gives 0 when "id_obj" is
     * missing.
     */
    private var groupId: Long = 0L
    @JvmField var groupName: String = ""

    /** Opens the screens and dialogs this menu leads to. */
    @JvmField var navigator: GroupDialogNavigator? = GroupDialogNavigator(this)

    /** The close button's target: the navigator, which closes this menu. */
    private val MenuP: GroupDialogNavigator get() = navigator!!

    /** Runs [block] after [delayMs] milliseconds on the dialog's view. */
    private fun runTo(delayMs: Int, block: () -> Unit) {
        binding.root.postDelayed({ block() }, delayMs.toLong())
    }

    /**
     * Destination codes for the navigator: this menu itself, the message dialog, and the new or
     * edit group screen.
     */
    companion object {
        const val MENU_GRP = 1
        const val MESSAGE = 2
        const val MENU_NEW_GRP = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding2 = FragmentDlgMenuMangeGroupBinding.inflate(inflater, container, false)
        binding = binding2

        arguments?.let {
            groupId = it.getLong("id_obj")
            groupName = it.getString("name").orEmpty()
        }

        val ln = binding.imgDownMenuGropMangDlg
        val ln1 = binding.tvDelMenuGropMangDlg
        val ln2 = binding.tvEditMenuGropMangDlg
        val ln3 = binding.tvNameMenuGropMangDlg



        viewModel.eventState.observe(this) {
            when(it) {
                is ActionEvent.GroupDeleted->{
                    // Only deletion asks the navigator to resubmit the search before the dialogs
                    // change.
                    navigator?.submitSearch()
                    // Closing this menu waits 100 ms, while the message dialog below opens at
                    // once, so the message is shown before the menu goes.
                    runTo(100){
                        navigator?.navigateUp(MENU_GRP)
                    }
                    navigator?.navigate(MESSAGE, SdCdUtils.messageArgs(getString(R.string.hazf_msg_1828_1813),getString(R.string.e_2488)), true)
                }
                is ActionEvent.GroupEdited->{
                    runTo(100){
                        navigator?.navigateUp(MENU_GRP)
                    }
                    navigator?.navigate(MESSAGE, SdCdUtils.messageArgs(getString(R.string.edit_etelat_gp),getString(R.string.e_2491)), true)

                }
                else -> {}
            }
        }


        ln3.text=groupName
        ln1.setOnClickListener {
            viewModel.delGrpMsg(groupId)
        }
        ln2.setOnClickListener {
            // Passes the same bundle on, so the edit screen receives the same "id_obj" and "name"
            // this dialog was opened with, marked as an update.
            arguments?.putBoolean("is_update", true)
            navigator?.navigate(MENU_NEW_GRP, arguments, false)
        }
        ln.setOnClickListener {
          MenuP.closeMenuP()
        }

        return binding.root
    }




    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Screen width comes from the window metrics on API 30 and later, otherwise from
        // ErrorLogger.windowWidth; for example 1080 px gives (1080 * 0.999).toInt() = 1078 as the
        // layout width.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context.getSystemService(WindowManager::class.java)!!
                .currentWindowMetrics.bounds.width()
        } else {
            ErrorLogger.windowWidth(window)
        }
        // slightly narrower than the screen when the width is known, full width otherwise
        window?.setLayout(
            if (width > 0) (width * 0.999).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))

    }



}
