/*
 * Single-method callback that receives a user value and an error value in one call.
 */
package app.auth;

import n5.rd;

public interface AuthCallback {
    void onResult(rd user, r7.g_2 error);
}
