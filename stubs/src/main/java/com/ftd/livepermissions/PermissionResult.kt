// Stand-in for LivePermissions' PermissionResult (com.ftd.livepermissions), written from the app's calls.
package com.ftd.livepermissions

/** How a permission request ended. */
sealed class PermissionResult {
    /** Every permission asked for is granted. */
    object Grant : PermissionResult()

    /** Refused, and the system will not ask again ("don't ask again"): only Settings can grant them. */
    class Deny(val permissions: Array<String>) : PermissionResult()

    /** Refused, but the app may ask again. */
    class Rationale(val permissions: Array<String>) : PermissionResult()
}
