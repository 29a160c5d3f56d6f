/*
 * A process-wide volatile slot for the SdkClient; the private constructor keeps the class from
 * being instantiated.
 */
package unified.sdk.service;

public final class SdkHolder {

    public static volatile SdkClient instance;

    private SdkHolder() {
    }
}
