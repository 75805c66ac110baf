/*
 * Moves the profile array into and out of a Bundle under the key "profiles". toBundle stores it as
 * a parcelable array, and fromBundle rebuilds a typed array from it. fromBundle rejects a bundle
 * where the key is absent or holds null.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selmerix.anumerology.data.Data2Delete

data class DeleteProfileDialogFragmentArgs(
  val profiles: Array<Data2Delete>,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("profiles", this.profiles as Array<out Parcelable?>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteProfileDialogFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the Data2Delete elements with the app's
      // classes.
      bundle.setClassLoader(DeleteProfileDialogFragmentArgs::class.java.classLoader)
      val __profiles : Array<Data2Delete>?
      if (bundle.containsKey("profiles")) {
        val __tempProfiles = bundle.getParcelableArray("profiles")
        // getParcelableArray yields a Parcelable array, so each element is cast on its own into a
        // new Data2Delete array; an element of another type throws ClassCastException.
        __profiles = __tempProfiles?.let { Array<Data2Delete>(it.size){ _idx -> __tempProfiles[_idx] as Data2Delete } }
        if (__profiles == null) {
          throw IllegalArgumentException("Argument \"profiles\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Both a missing key and a null value end in IllegalArgumentException, but with different
        // messages.
        throw IllegalArgumentException("Required argument \"profiles\" is missing and does not have an android:defaultValue")
      }
      return DeleteProfileDialogFragmentArgs(__profiles)
    }
  }
}
