// Stand-in for LivePermissions (com.ftd.livepermissions), written from the app's calls.
package com.ftd.livepermissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions through the activity's result registry (usable at any time, not
 * only before the fragment starts) and posts the outcome: Grant when all are granted; otherwise
 * Deny with those the system will no longer ask for, or else Rationale with the refused ones.
 */
class LivePermissions(private val fragment: Fragment) {

    fun request(vararg permissions: String): LiveData<PermissionResult> {
        val result = MutableLiveData<PermissionResult>()
        val activity = fragment.requireActivity()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "LivePermissions#" + keys.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher.unregister()
            val refused = permissions.filter { granted[it] != true }
            val blocked = refused.filter { !activity.shouldShowRequestPermissionRationale(it) }
            result.value = when {
                refused.isEmpty() -> PermissionResult.Grant
                blocked.isNotEmpty() -> PermissionResult.Deny(blocked.toTypedArray())
                else -> PermissionResult.Rationale(refused.toTypedArray())
            }
        }
        launcher.launch(arrayOf(*permissions))
        return result
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
