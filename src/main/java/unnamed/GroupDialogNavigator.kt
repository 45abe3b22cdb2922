package unnamed

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Navigation of the group menu dialog: opens the screen or dialog named, or closes the group menu.
 * When [replaceExisting] is set, a dialog of the same name already shown is closed first.
 */
class GroupDialogNavigator(private val dialog: DialogFragment) {

    fun navigate(destination: Int, args: Bundle?, replaceExisting: Boolean) {
        val activity = dialog.activity ?: return
        val manager = activity.supportFragmentManager
        val tag = "nav_$destination"
        if (replaceExisting) {
            (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        }
        when (destination) {
            MenuGroupManageDialog.MESSAGE -> AlertDialog.Builder(activity)
                .setTitle(args?.getString("title"))
                .setMessage(args?.getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .show()
            MenuGroupManageDialog.MENU_NEW_GRP -> {
                val edit = EditGroupFragment()
                edit.arguments = args
                edit.show(manager, tag)
            }
            MenuGroupManageDialog.MENU_GRP -> {
                val menu = MenuGroupManageDialog()
                menu.arguments = args
                menu.show(manager, tag)
            }
        }
    }

    /** Leaves the named destination: the group menu is this dialog, which closes. */
    fun navigateUp(destination: Int) {
        if (destination == MenuGroupManageDialog.MENU_GRP && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * After a group was deleted: the group screen under this menu (ManageGroupActivity) lists its
     * groups again for the text in its search field, as its search does (ActionHandler2.onSearch).
     */
    fun submitSearch() {
        val host = dialog.activity as? com.lorvanex.product.ManageGroupActivity ?: return
        ActionHandler2(host, 0.toByte()).onSearch()
    }

    /** Closes the group menu. */
    fun closeMenuP() {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
