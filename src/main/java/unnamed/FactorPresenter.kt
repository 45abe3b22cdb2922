/*
 * Holds up to seven untyped values in the slots first to seventh, along with a kind byte fixed by
 * the constructor that filled them. Most constructors store a view binding's root and child views,
 * and each places them into the slots in its own order. The typed accessors cast a slot back to a
 * view type on every read, so reading an accessor on the wrong kind fails with ClassCastException
 * only at that moment. The same slots also carry intent parameters: restoreState fills them from a
 * Bundle, and saveState or toExtra writes them back under the same keys.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.ValueBar
import com.lorvanex.R
import com.lorvanex.personal.DaoPersonal
import org.json.JSONObject
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

// One class shared by several roles; `kind` tells which constructor built it. The roles of
// merged library classes stand in FactorPresenterLibraryRoles.kt, out of the build.
class FactorPresenter {
    /**
     * Set once by each constructor and never changed; the meaning and type of every slot below
     * depends on it.
     */
    val kind: Byte
    /**
     * No slot has a fixed type. Whatever a constructor or restoreState last put there is what the
     * accessors and saveState cast, and every slot starts null.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null

    /**
     * Kotlin picks this overload over the next one only when the last view's static type is
     * TextView. The stores do not follow argument order: view3 goes to sixth, view4 to seventh and
     * view5 to fifth.
     */
    constructor(
        group: ViewGroup,
        view: View,
        view1: View,
        view2: View,
        view3: View,
        view4: View,
        view5: TextView,
        kind: Byte
    ) {
        this.kind = kind
        first = group
        second = view
        third = view1
        fourth = view2
        sixth = view3
        seventh = view4
        fifth = view5
    }

    /**
     * Stores the views in argument order, view3 to fifth through view5 to seventh. The kind-less
     * seven-view constructor lands here, because it passes view5 with static type View.
     */
    constructor(
        group: ViewGroup,
        view: View,
        view1: View,
        view2: View,
        view3: View,
        view4: View,
        view5: View,
        kind: Byte
    ) {
        this.kind = kind
        first = group
        second = view
        third = view1
        fourth = view2
        fifth = view3
        sixth = view4
        seventh = view5
    }

    /** A dialog's view binding that gives no kind: the root and six views, in argument order (kind 23). */
    constructor(group: ViewGroup, view: View, view1: View, view2: View, view3: View, view4: View, view5: View) :
        this(group, view, view1, view2, view3, view4, view5, 23)

    /**
     * Kind 8. Note the crossed pair: the picker goes to sixth and the text view to fifth.
     */
    constructor(
        root: ConstraintLayout,
        button: Button,
        checkBox: CheckBox,
        imageView: ImageView,
        picker: ColorPicker,
        textView: TextView,
        valueBar: ValueBar
    ) {
        kind = 8
        first = root
        second = button
        third = checkBox
        fourth = imageView
        sixth = picker
        fifth = textView
        seventh = valueBar
    }

    /**
     * Kind 0. The PDF view is stored in seventh and the second text view in sixth, not in argument
     * order.
     */
    constructor(
        root: ConstraintLayout,
        checkBox: MaterialCheckBox,
        fab: FloatingActionButton,
        imageView: ImageView,
        textView: TextView,
        pdfView: PDFView,
        textView1: TextView
    ) {
        kind = 0
        first = root
        second = checkBox
        third = fab
        fourth = imageView
        fifth = textView
        seventh = pdfView
        sixth = textView1
    }

    /**
     * Kind 19. The two image views are stored crosswise: imageView goes to fourth and imageView1
     * to third.
     */
    constructor(
        root: ConstraintLayout,
        checkBox: CheckBox,
        imageView: ImageView,
        imageView1: ImageView,
        pdfView: PDFView,
        textView: TextView,
        textView1: TextView
    ) {
        kind = 19
        first = root
        second = checkBox
        fourth = imageView
        third = imageView1
        seventh = pdfView
        fifth = textView
        sixth = textView1
    }

    /**
     * Kind 9. The list sits in second, and the five text views are spread as fifth, sixth, third,
     * fourth, seventh.
     */
    constructor(
        root: ConstraintLayout,
        recyclerView: RecyclerView,
        textView: TextView,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView,
        textView4: TextView
    ) {
        kind = 9
        first = root
        second = recyclerView
        fifth = textView
        sixth = textView1
        third = textView2
        fourth = textView3
        seventh = textView4
    }

    /**
     * Only kind 16 fills the slots, with a fresh ValueList in each of the seven. Any other kind
     * leaves every slot null, ready for restoreState or the property setters.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            16 -> {
                first = ValueList()
                second = ValueList()
                third = ValueList()
                fourth = ValueList()
                fifth = ValueList()
                sixth = ValueList()
                seventh = ValueList()
                return
            }
            else -> return
        }
    }

    /**
     * Kind 10. The radio group goes to second and the five radio buttons to third through seventh,
     * in argument order.
     */
    constructor(
        root: ConstraintLayout,
        button: Button,
        radioGroup: RadioGroup,
        radioButton: RadioButton,
        radioButton1: RadioButton,
        radioButton2: RadioButton,
        radioButton3: RadioButton,
        radioButton4: RadioButton
    ) {
        kind = 10
        first = root
        second = radioGroup
        third = radioButton
        fourth = radioButton1
        fifth = radioButton2
        sixth = radioButton3
        seventh = radioButton4
    }

    /** The factor type (factor_type) of the intent parameters: 0 a purchase, 1 a sale. */
    var flag: Int?
        get() = third as Int?
        set(value) { third = value }

    /** The factor id (id_obj) of the intent parameters, by the name callers give it. */
    var owner: Long?
        get() = first as Long?
        set(value) { first = value }

    /** The factor type (factor_type) of the intent parameters, by the name callers give it. */
    var label: Int?
        get() = third as Int?
        set(value) { third = value }

    /** The intent parameters as the extra a factor screen reads. */
    fun toExtra(): Bundle = saveState()

    /**
     * Only keys present in the bundle overwrite their slot; slots whose key is missing keep their
     * earlier value. For example, a bundle holding only factor_type = 1 sets third to 1 and leaves
     * first unchanged.
     */
    fun restoreState(bundle: Bundle) {
        if (bundle.containsKey("id_obj")) first = bundle.getLong("id_obj")
        if (bundle.containsKey("id_ref_factor")) seventh = bundle.getLong("id_ref_factor")
        if (bundle.containsKey("personal_id")) second = bundle.getLong("personal_id")
        if (bundle.containsKey("factor_type")) third = bundle.getInt("factor_type")
        if (bundle.containsKey("id_pish_fact")) fourth = bundle.getLong("id_pish_fact")
        if (bundle.containsKey("arz_id")) fifth = bundle.getLong("arz_id")
        if (bundle.containsKey("name_arz")) sixth = bundle.getString("name_arz")
    }

    /**
     * Each slot is cast to its parameter type and skipped when null, so an absent value writes no
     * key. A slot holding a view throws ClassCastException here, so call this only on an instance
     * built for intent parameters.
     */
    fun saveState(): Bundle {
        // A new Bundle on each call, so changes to the returned bundle do not reach the slots.
        val bundle = Bundle()
        (first as Long?)?.let { bundle.putLong("id_obj", it) }
        (seventh as Long?)?.let { bundle.putLong("id_ref_factor", it) }
        (second as Long?)?.let { bundle.putLong("personal_id", it) }
        (third as Int?)?.let { bundle.putInt("factor_type", it) }
        (fourth as Long?)?.let { bundle.putLong("id_pish_fact", it) }
        (fifth as Long?)?.let { bundle.putLong("arz_id", it) }
        (sixth as String?)?.let { bundle.putString("name_arz", it) }
        // A bundle from restoreState round-trips: the same seven keys map back to the same slots.
        return bundle
    }

    // The tax dialog's views (kind 12): root, save button, percent field, then the after-fee,
    // after-discount, before-fee and before-discount radio buttons.
    val root: ViewGroup get() = first as ViewGroup
    /**
     * Reads the same slot as closeButton, radioGroup1, btnEzafeGrohJadai and btnSabtStatus. Which
     * name is valid depends only on the kind that built the instance.
     */
    val parent: View get() = second as View
    val editText1: com.lorvanex.cus_view.CusNumberEdit get() = third as com.lorvanex.cus_view.CusNumberEdit
    val cache: RadioButton get() = fourth as RadioButton
    val extra: RadioButton get() = fifth as RadioButton
    val counter: RadioButton get() = sixth as RadioButton
    val buffer: RadioButton get() = seventh as RadioButton

    // The card form's views (CardNumberDialogFragment, the eight-view constructor with kind 11).
    val closeButton: View get() = second as View
    /**
     * Reads third, the same slot that editText1, rbAskReplace and btnSabtGrop read under other
     * kinds.
     */
    val submitButton: View get() = third as View
    val cardNumberInput: View get() = fourth as View
    val descriptionInput: View get() = fifth as View
    val holderNameInput: View get() = sixth as View
    val topicInput: View get() = seventh as View

    // The last-price settings dialog's views (LastPriceSettingDialogFragment, the radio-group constructor, kind 10).
    val radioGroup1: RadioGroup get() = second as RadioGroup
    /**
     * These five buttons read third to seventh, matching the order the radio-group constructor
     * stores them.
     */
    val rbAskReplace: RadioButton get() = third as RadioButton
    val rbNoChangePrice: RadioButton get() = fourth as RadioButton
    val rbReplacePrice: RadioButton get() = fifth as RadioButton
    val rbVakeshFromLastFact: RadioButton get() = sixth as RadioButton
    val rbVakeshFromListKala: RadioButton get() = seventh as RadioButton

    // The product-group picker's views (GroupSelectDialogFragment, the seven-view constructor).
    val layout: ConstraintLayout get() = first as ConstraintLayout
    /**
     * Reads second, which the seven-view constructors fill with the first view after the root.
     */
    val btnEzafeGrohJadai: Button get() = second as Button
    val btnSabtGrop: Button get() = third as Button

    /** The cheque status dialog's save button (frg_dlg_taeen_status; kind 23). */
    val btnSabtStatus: Button get() = second as Button
    /**
     * The group picker's remaining views read fourth to seventh; the cast fails unless the
     * instance was built with those view types.
     */
    val edtNewGrop: com.lorvanex.cus_view.CusEditTextInput get() = fourth as com.lorvanex.cus_view.CusEditTextInput
    val edtSrGropN: com.lorvanex.cus_view.CusEditTextInput get() = fifth as com.lorvanex.cus_view.CusEditTextInput
    val layoutAdd: ConstraintLayout get() = sixth as ConstraintLayout
    val reclSeleGrop: RecyclerView get() = seventh as RecyclerView

    /**
     * For kind 21, third is the item's name and second an optional parent instance. Only the
     * parent's own third is appended, not the parent's ancestors. For example, name "Tools" with a
     * parent named "Hardware" gives "Tools. Child of Hardware".
     */
    override fun toString(): String {
        when (kind.toInt()) {
            21 -> {
                // Throws ClassCastException if third is not a String; a null third also fails
                // here, since the cast is to a non-null String.
                val name = third as String
                val parent = second as FactorPresenter?
                return name + (if (parent == null) "" else ". Child of " + (parent.third as String))
            }
            else -> return super.toString()
        }
    }

    companion object {
    }
}
