/*
 * Opens the dialer with the number filled in when StringTool.isNotNull accepts it. ACTION_DIAL
 * places no call itself, and a null context does nothing.
 */
package library.keystore.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

class PhoneUtil {
    companion object {
        fun call(context: Context?, phone: String?) {
            if (StringTool.isNotNull(phone)) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                context?.startActivity(intent)
            }
        }
    }
}
