/*
 * Returns a lazy supplier of the activity's ViewModel store, read at each invocation.
 */
package com.ralterix.bc.translation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun activityViewModelStore(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
