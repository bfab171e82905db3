/*
 * Declares an empty final class with no fields or methods.
 */
package xcrash.config;

public final class Constants
{
    /**
     * Private, so no code outside this class can create an instance.
     */
    private Constants()
    {
        // Empty
    }
}
