/*
 * Builds Handlers, preferring async ones whose messages are not held back by sync barriers. It
 * also exposes a main-thread coroutine dispatcher, built from such a handler once when the object
 * is initialized.
 */
package ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainLooperHandler {
    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                return method.invoke(null, looper) as Handler
            }

            // Before Android 9 the async flag exists only on a hidden constructor. Only its
            // absence falls back to a plain handler; other reflection errors propagate.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
            }
        }

        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any failure, including reflection errors from createHandler, leaves the dispatcher null.
     */
    val mainDispatcher: MainCoroutineDispatcher? = try {
        // Try to create main dispatcher
        createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher(
            name = null,
        )
    } catch (e: Throwable) {
        // Fall back to null when the dispatcher can't be created
        null
    }


}
