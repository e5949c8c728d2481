/*
 * Each pair's value is matched against the Intent.putExtra overloads in order, and the first type
 * that fits picks the overload. A value of any other type throws before anything is started, so a
 * bad extra never launches a half-filled intent.
 */
package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts an activity with its extras given as key/value pairs. A context that is not an
 * activity starts it in a new task.
 */
object ActivityLauncher {

    @JvmStatic
    fun launch(context: Context, cls: Class<out Activity>, params: Array<out Pair<String, Any?>> = emptyArray()) {
        val intent = Intent(context, cls)
        for ((key, value) in params) {
            // Order matters: Bundle is also Parcelable and String a CharSequence, so the narrower
            // checks come first; an object that is both Parcelable and Serializable goes in as
            // Parcelable.
            when (value) {
                // The cast picks the Serializable overload, storing the key with a null value; an
                // untyped null would match several overloads.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Byte -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Extra \"$key\" has an unsupported type: ${value.javaClass.name}")
            }
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
