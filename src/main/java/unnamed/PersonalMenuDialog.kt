/*
 * Shows a menu for one person record, whose entries open other screens for that record, dial its
 * number or close the dialog. onCreateView binds the views, observes the view model's
 * personalLive, and starts loadPersonal on the IO dispatcher for the "personal_id" argument. Each
 * record that arrives replaces [personalInfo] and the name on screen. onClick reads personalInfo,
 * so an action tapped before the record arrives uses the values of a fresh PersonalRecord. The
 * dialog closes itself when paused, and onResume sets its animation, width and position at the
 * bottom of the screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.juky.squircleview.views.SquircleImageView

import com.lorvanex.R
import com.lorvanex.fech.PersonalActivity
import com.lorvanex.personal.CEFd9
import com.lorvanex.personal.CsdeRmPers

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonalMenuDialog:BaseDialogFragment(),View.OnClickListener{

    lateinit var binding: PersonListBinding
    /**
     * Scoped to this fragment by viewModels.
     */
    private val viewModel by viewModels<PersonViewModel3>()
    @JvmField
    var personalInfo=PersonalRecord()

    override fun onCreateView(inflater: LayoutInflater, container:ViewGroup?): View? {

        val view = inflater.inflate(R.layout.frg_menu_person, container, false)
        // The root is cast before binding, so a root that is not a LinearLayout throws here.
        val layout = view as LinearLayout
        // missingId always holds the id of the view being looked up, so it names the first absent one
        var missingId = R.id.img_down_menu_pers_dlg
        binding = run bind@{
            val imgDown = ViewUtils.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = R.id.img_pers_menu_pers_dlg
            val imgPers = ViewUtils.findChildViewById(view, missingId) as SquircleImageView? ?: return@bind null
            missingId = R.id.tv_call_menu_pers_dlg
            val tvCall = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tv_del_menu_pers_dlg
            val tvDelete = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tv_edit_menu_pers_dlg
            val tvEdit = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tv_name_menu_pers_dlg
            val tvName = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tv_show_menu_pers_dlg
            val tvShow = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            PersonListBinding(layout, imgDown, imgPers, tvCall, tvDelete, tvEdit, tvName, tvShow)
        } ?: run {
            ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }

        binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        try {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }catch (e: Exception){}

        // Observed with the fragment as lifecycle owner; null values are skipped, so the previous
        // record and name stay in place.
        viewModel.personalLive.observe(this){ data ->
            data?.let { personalInfo = it; binding.tvName.text = it.name }
        }


        arguments?.let { bundle ->
            val personId = bundle.getLong("personal_id")
            // Loading runs on Dispatchers.IO inside the view model's scope, and results reach the
            // UI only through personalLive.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadPersonal(personId)
            }
        }


        binding.tvShow.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvCall.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.imgDown.setOnClickListener(this)

        return binding.root
    }

    override fun onPause() {
        // Dismissing on pause closes the menu whenever the host leaves the foreground, for example
        // after one of the actions starts another activity.
        dialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val window = dialog!!.window

        // The animation style is set again on each resume, before the window is sized.
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation

        val screenWidth =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val windowMetrics =
                    binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics
                windowMetrics.bounds.width()
            } else {
                ErrorLogger.screenWidth(window)
            }

        // The width is 90% of the screen, so 1080 gives 972, and a non-positive width falls back
        // to MATCH_PARENT; the height wraps the content.
        window?.setLayout(
            if (screenWidth > 0) (screenWidth * 0.9).toInt() else WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))

    }

    override fun onClick(v:View) {

        // The local helper dispatches on view identity, and views not listed here do nothing.
        fun helper(v:View) {

            when (v) {

                binding.tvCall -> {

                    // The mobile number is preferred, and phone is used only when mobile is null
                    // or empty; for example, a null mobile and phone "5" dials "5". ACTION_DIAL
                    // only opens the dialer with the number filled in.
                    var phoneNumber = personalInfo.mobile.orEmpty()
                    if (phoneNumber.isEmpty())
                        phoneNumber = personalInfo.phone.orEmpty()

                    if (phoneNumber.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                        startActivity(intent)
                    } else
                        try {
                            // With no number, an alert reports it, and any exception while showing
                            // the alert is ignored.
                            val alert = AlertDialogBuilder(binding.root.context, 0)
                            alert.message = getString(R.string.shomaree_sabt_nashode)
                            alert.positiveText = getString(R.string.taaed)
                            alert.show()
                        } catch (e: Exception) {}

                }

                binding.tvEdit -> {

                    // Exceptions from starting the activity are caught and ignored here and for
                    // delete.
                    try {
                        val intent = Intent(context,CEFd9::class.java)
                        // A null id is sent as 0.
                        intent.putExtra("personal_id",personalInfo.id?:0L)
                        startActivity(intent)
                    } catch (e: Exception) {}

                }

                binding.tvDelete -> {

                    try {
                        val intent = Intent(context,CsdeRmPers::class.java)
                        intent.putExtra("personal_id",personalInfo.id?:0L)
                        startActivity(intent)
                    } catch (e: Exception) {}

                }

                binding.tvShow -> {

                    // Unlike edit and delete, this start is not wrapped in try, so a failure
                    // propagates.
                    val intent = Intent(context, PersonalActivity::class.java)
                    intent.putExtra("personal_id",personalInfo.id?:0L)
                    startActivity(intent)

                }

                binding.imgDown ->{
                    dialog?.dismiss()
                }

            }

            return
        }

        helper(v)

        return
    }

}
