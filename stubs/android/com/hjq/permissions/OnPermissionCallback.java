/* Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by any registry): its callback. */
package com.hjq.permissions;

import java.util.List;

/** Told, once the user has answered, which of the asked permissions are granted and whether all are. */
public interface OnPermissionCallback {
    void onResult(List<String> permissions, boolean allGranted);
}
