/*
 * Stand-in for navigation-fragment-ktx (not served here): its one extension the app calls,
 * Fragment.findNavController(), over navigation-fragment's NavHostFragment.findNavController.
 */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
