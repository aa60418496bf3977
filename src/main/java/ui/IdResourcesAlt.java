/*
 * Holds one fixed int id as a compile-time constant, copied into every class that reads it.
 */
package ui;

/**
 * Resource id.
 */
public abstract class IdResourcesAlt {
    public static final int resourceId = 2131296560;
}
