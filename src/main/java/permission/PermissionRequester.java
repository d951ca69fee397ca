/*
 * Its single callback carries no arguments, only the fact that the grant happened.
 */
package permission;

/**
 * A screen that asked for a permission; RecordPermissionCallback (kind 5) calls it back once the
 * permission is granted.
 */
public interface PermissionRequester {
    void onPermissionGranted();
}
