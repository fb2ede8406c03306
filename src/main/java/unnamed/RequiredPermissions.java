package unnamed;

import android.Manifest;

/**
 * The permissions a video call needs.
 */
public class RequiredPermissions {

    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
}
