/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here: the headless
 * fragment that asks Android for the permissions.
 */
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {

    private Consumer<Boolean> pending;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (pending != null) {
                    Consumer<Boolean> callback = pending;
                    pending = null;
                    // An empty permission list yields false here, while RxPermissions throws
                    // IllegalArgumentException when given no permissions.
                    callback.accept(!result.isEmpty() && !result.containsValue(false));
                }
            });

    void request(String[] permissions, Consumer<Boolean> callback) {
        pending = callback;
        launcher.launch(permissions);
    }
}
