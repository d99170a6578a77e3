package unnamed

import android.text.InputFilter
import android.widget.EditText

/** Caps the text at [maxLength] characters, in place of the field's other filters. */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
