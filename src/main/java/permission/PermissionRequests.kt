package permission

import chatmedia.PermissionBaseFragment
import com.tbruyelle.rxpermissions2.RxPermissions

private const val DENIED = "未获取权限，本功能不可用"

/** Asks for the microphone; onGranted runs once it is granted, else the message shows. */
fun PermissionBaseFragment.requestAudioPermission(onGranted: () -> Unit, deniedMessage: String = DENIED) =
    checkAudioPermission(onGranted, null, deniedMessage)

/** Asks for the camera, microphone and storage; onGranted runs once all are granted. */
fun PermissionBaseFragment.requestVideoPermission(
    rxPermissions: RxPermissions,
    onGranted: () -> Unit,
    deniedMessage: String = DENIED,
) = checkVideoPermissions(rxPermissions, onGranted, deniedMessage, null)
