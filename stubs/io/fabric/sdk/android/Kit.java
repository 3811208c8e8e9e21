// Stand-in for the crash-reporting SDK's Kit (the service is not rebuilt).
package io.fabric.sdk.android;

/**
 * Declares none of the real Kit's abstract methods.
 */
public abstract class Kit {
}
