/*
 * Declares an empty public class with no fields or methods.
 */
package app.lite;

public class Placeholder {
}
