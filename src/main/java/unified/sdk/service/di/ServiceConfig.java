package unified.sdk.service.di;

public class ServiceConfig {

    /**
     * A session broker set up by the app, used by SdkClient only when it is a SessionBroker.
     */
    public volatile Object broker;
}
