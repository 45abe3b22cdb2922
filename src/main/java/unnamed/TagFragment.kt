package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.lujun.androidtagview.TagView
import com.lorvanex.R
import com.lorvanex.databinding.FragmentFrgTagBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class TagFragment : BaseFragment() {

    /**
     * Set only in onCreateView; addTag and setTags throw if called before the view is created.
     */
    private lateinit var binding: FragmentFrgTagBinding
    /**
     * Called after a user add or remove and with the loaded tags, never from setTags.
     */
    @JvmField var listener: TagChangeListener? = null
    private var typeTagCode: Int? = null
    private var objectId: Long? = null
    /**
     * Read once in onCreateView, so it must be set before the view is created to take effect.
     */
    var initialTags: List<String>? = null
    companion object {
        // تابع کمکی برای پاکسازی و سازگارسازی متن تگ
        private fun sanitizeTag(s: String): String {
            // Trims, strips every forbidden character, then trims again because removal can expose
            // spaces; " #foo bar! " gives "foo bar", and "@ x" gives "x".
            val trimmed = s.trim()

            // حذف کاراکترهای ممنوعه (استفاده از کلاس کاراکتر واحد در پترن)
            val regex = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+")

            // جایگزینی کاراکترهای پیدا شده با رشته خالی
            return regex.matcher(trimmed).replaceAll("").trim()
        }
    }

    private val viewModel: ListStateHolder by viewModels()

    /** setArguments(args): id_obj and type_tag_code, read in onCreateView. */
    fun Z(args: Bundle?) {
        arguments = args
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFrgTagBinding.inflate(inflater, container, false)

        // Supplies the dropdown suggestions; registered before loadList so the result is observed.
        viewModel.pendingEvents.observe(viewLifecycleOwner) { tags ->
            binding.edtTextTag.setAdapter(
                ArrayAdapter(binding.root.context, android.R.layout.simple_dropdown_item_1line, tags)
            )
        }
        viewModel.resultEvents.observe(viewLifecycleOwner) { tags ->
            setTags(tags)
            listener?.onTagsChanged(binding.tagSs.tags)
        }
        viewModel.loadList()
        binding.tagSs.apply {
            // تنظیم مجوز رها کردن/جابجایی
            setDragEnable(true)
            // تنظیم مجوز حذف تگ با کلیک روی ضربدر
            setEnableCross(true)
            // بدون تم رنگی پیش‌فرض
            setTheme(-1)
            // تنظیم رنگ پس‌زمینه کلی ویجت (شفاف)
            setBackgroundColor(Color.TRANSPARENT)
            // تنظیم رنگ مرز (شفاف)
            setBorderColor(Color.TRANSPARENT)
            // تنظیم رنگ متن تگ‌ها به مشکی

            setTagTextColor(Color.BLACK)
            // تنظیم ضخامت مرز به 0 پیکسل
            setBorderWidth(0f)
            // تنظیم شعاع گوشه‌های گرد هر تگ
            setTagBorderRadius(20f)
            // تنظیم فاصله درونی ضربدر برای بهتر نمایش داده شدن
            setCrossAreaPadding(35f)

            // تنظیم رنگ پس‌زمینه تگ‌ها
            setTagBackgroundColor(0xAAFFF9B4.toInt())
            // تنظیم رنگ مرز تگ‌ها
            setTagBorderColor(0xFF556677.toInt())
            // تنظیم رنگ آیکون ضربدر به خاکستری
            setCrossColor(0xFF444444.toInt())
        }

        binding.btnAddTag.setOnClickListener {
            val tagName = sanitizeTag(binding.edtTextTag.text.toString())

            if (tagName.isNotEmpty()) {
                // چک کردن برای عدم تکرار تگ
                val currentTags = binding.tagSs.tags
                // Existing tags are compared as stored, against the sanitized input.
                val isDuplicate = currentTags.any { it == tagName }

                if (isDuplicate) {
                    SnackbarBuilder.create(
                        binding.root.context,
                        this@TagFragment.getString(R.string.tag_tekrari_ast), // رشتهٔ مورد نظر شما
                        R.drawable.ic_warning, // یک آیکون مناسب برای خطا/هشدار
                        backgroundColor = 0xFF95730D.toInt()
                    ).show()
                } else {
                    binding.tagSs.addTag(tagName) // افزودن تگ جدید
                    listener?.onTagsChanged(binding.tagSs.tags) // فراخوانی لیسنر
                    Toast.makeText(binding.root.context, "$tagName ${this@TagFragment.getString(R.string.ezafe_shod)}", Toast.LENGTH_SHORT).show()

                }
                // The field is cleared after a duplicate as well; only empty input keeps it and
                // takes focus.
                binding.edtTextTag.setText("")
            } else {
                // نمایش پیام به کاربر اگر فیلد خالی باشد
                binding.edtTextTag.requestFocus() // فوکوس روی فیلد برای ورود
                SnackbarBuilder.create(
                    binding.root.context,
                    this@TagFragment.getString(R.string.name_tag_ra_varded_konid), // رشتهٔ مورد نظر شما
                    R.drawable.ic_warning, // یک آیکون مناسب برای خطا/هشدار
                    backgroundColor = 0xFF95730D.toInt()
                ).show()
            }
        }

        binding.tagSs.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
            }

            override fun onTagLongClick(position: Int, text: String?) {
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }

            // حذف تگ در موقعیت مشخص شده با کلیک روی ضربدر
            override fun onTagCrossClick(position: Int) {
                binding.tagSs.removeTag(position)
                // Notified after removal, so the listener receives the remaining tags.
                listener?.onTagsChanged(binding.tagSs.tags) // فراخوانی لیسنر
            }
        })

        // Dropdown click
        binding.edtTextTag.setOnItemClickListener { parent, view, position, id ->
            val selectedTag = parent.getItemAtPosition(position) as String
            addTag(selectedTag)
            binding.edtTextTag.setText("")
        }

        // Check arguments
        arguments?.let {
            // Bundle getters return 0 for a missing key, so these never stay null once arguments
            // exist; the i > 0 check below is what skips loading.
            this@TagFragment.objectId = it.getLong("id_obj")
            this@TagFragment.typeTagCode = it.getInt("type_tag_code")

        }
        // Also check if tags were passed directly
        initialTags?.let { setTags(it) }
        val i = this@TagFragment.objectId
        val t = this@TagFragment.typeTagCode
        if (i != null && t != null && i > 0) {
            viewModel.loadObjectData(i, t)
        }

        return binding.root
    }

    fun addTag(tag: String) {
        val sanitizedTag = sanitizeTag(tag) // پاکسازی تگ
        if (sanitizedTag.isNotEmpty()) {
            // چک کردن برای عدم تکرار تگ (اگر تکراری است، فقط پیام مناسب)
            val currentTags = binding.tagSs.tags
            // Existing tags are sanitized too, so a stored tag holding forbidden characters still
            // counts as a duplicate of its cleaned form.
            val isDuplicate = currentTags.any { sanitizeTag(it) == sanitizedTag }

            if (isDuplicate) {
                SnackbarBuilder.create(
                    binding.root.context,
                    this@TagFragment.getString(R.string.tag_tekrari_ast), // رشتهٔ مورد نظر شما
                    R.drawable.ic_warning, // یک آیکون مناسب برای خطا/هشدار
                    backgroundColor = 0xFF95730D.toInt()
                ).show()
            } else {
                binding.tagSs.addTag(sanitizedTag)
                listener?.onTagsChanged(binding.tagSs.tags)
                Toast.makeText(binding.root.context, "$sanitizedTag ${this@TagFragment.getString(R.string.ezafe_shod)}", Toast.LENGTH_SHORT).show()
            }
            binding.edtTextTag.setText("")
        } else {
            binding.edtTextTag.requestFocus() // فوکوس روی فیلد برای ورود
            SnackbarBuilder.create(
                binding.root.context,
                this@TagFragment.getString(R.string.name_tag_ra_varded_konid), // رشتهٔ مورد نظر شما
                R.drawable.ic_warning, // یک آیکون مناسب برای خطا/هشدار
                backgroundColor = 0xFF95730D.toInt()
            ).show()
        }

    }
    /**
     * Replaces all tags as given, without sanitizing or removing duplicates, and never calls the
     * listener.
     */
    fun setTags(tags: List<String>) {
        binding.tagSs.removeAllTags() // حذف تمام تگ‌های موجود
        tags.forEach { tag ->
            binding.tagSs.addTag(tag)
        }
    }
}
