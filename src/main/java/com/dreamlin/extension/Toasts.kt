/*
 * These are shortcuts for showing a toast through the shared Toast helper from a context or
 * fragment, and for starting an activity without extras.
 */
package com.dreamlin.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dreamlin.utils.Toast

fun showToast(context: Context, @StringRes resId: Int) = Toast.show(context.getString(resId))

fun Fragment.showToast(message: CharSequence?) = Toast.show(message)

/** Starts [activity] at once, with no extras. */
fun Activity.jump2ActivityAtOnce(activity: Class<out Activity>) = startActivity(Intent(this, activity))
