/*
 * Builds an error message from the target's class name plus the given text and returns the
 * exception Errors.create makes from it.
 */
package app.async;

public final class ExceptionHelper {
    public static RuntimeException createUnexpectedTypeError(Object target, StringBuilder serverString, String message, Errors.Context firestoreFactory) {
        // Appends into the caller's builder, so any text already in it comes first and the builder
        // keeps the additions.
        serverString.append(target.getClass().getName());
        serverString.append(message);
        return Errors.create(firestoreFactory, serverString.toString());
    }
}
