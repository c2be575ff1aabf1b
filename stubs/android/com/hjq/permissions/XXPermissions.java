/* Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by any registry): runtime permissions. */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Asks the system for runtime permissions on behalf of an activity and reports the answer. */
public final class XXPermissions {

    private static final AtomicInteger requests = new AtomicInteger();

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    /**
     * Special permissions get only the plain runtime check here, while XXPermissions checks each
     * with its own system query.
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Asks for the permissions added; [callback] hears the granted ones when the user has answered. */
    public void request(OnPermissionCallback callback) {
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // Every permission goes to the system's runtime dialog, while XXPermissions sends special
        // ones, such as drawing over other apps or all-files access, to their settings pages.
        ActivityResultLauncher<String[]> asking = activity.getActivityResultRegistry().register(
                "XXPermissions#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (Boolean.TRUE.equals(entry.getValue())) granted.add(entry.getKey());
                    }
                    callback.onResult(granted, granted.size() == permissions.size());
                });
        launcher[0] = asking;
        asking.launch(permissions.toArray(new String[0]));
    }
}
