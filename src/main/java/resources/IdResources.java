/*
 * Holds two fixed int ids as compile-time constants, copied into every class that reads them.
 */
package resources;

/**
 * Resource ids.
 */
public abstract class IdResources {
    public static final int primaryId = 2131296784;
    public static final int secondaryId = 2131296905;
}
