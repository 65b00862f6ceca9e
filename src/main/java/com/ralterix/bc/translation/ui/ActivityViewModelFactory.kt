/*
 * Returns a lazy supplier of the activity's default ViewModel factory, read at each invocation.
 */
package com.ralterix.bc.translation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun activityViewModelFactory(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
