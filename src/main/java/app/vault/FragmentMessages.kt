package app.vault

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows the message in a long toast, as the passcode screens tell the user how their entry went. */
fun Fragment.showMessageILongToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
