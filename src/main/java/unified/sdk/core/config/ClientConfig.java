/*
 * Carries the collaborators a client is set up with as final fields, all fixed in the constructor.
 * It also gives static access to the JsonCodec that ServiceFactory keeps for the whole process.
 */
package unified.sdk.core.config;

import unified.json.codec.JsonCodec;
import unified.sdk.core.Settings;
import unified.sdk.service.ProfileStore;
import unified.sdk.service.SessionBridge;
import unified.sdk.service.SessionPipeline;
import unified.sdk.service.TransportFactory;
import unified.sdk.service.di.ServiceFactory;

public class ClientConfig {

    public final JsonCodec codec;
    public final TransportFactory transportFactory;
    public final SessionBridge bridge;
    public final ProfileStore profile;
    public final Settings storage;
    public final Scheduler scheduler;
    public final SessionPipeline sessionPipeline;

    public ClientConfig(JsonCodec codec, TransportFactory transportFactory, SessionBridge bridge, ProfileStore profile,
            Settings storage, Scheduler scheduler, SessionPipeline sessionPipeline) {
        this.codec = codec;
        this.transportFactory = transportFactory;
        this.bridge = bridge;
        this.profile = profile;
        this.storage = storage;
        this.scheduler = scheduler;
        this.sessionPipeline = sessionPipeline;
    }

    /**
     * The codec the service factory keeps.
     */
    public static JsonCodec jsonCodec() {
        // The null name becomes the key "unified.json.codec.JsonCodec/null", so every caller gets
        // the one codec built on first use by its no-arg constructor. That codec need not be the
        // codec field, which comes from this constructor's caller.
        return ServiceFactory.instance().get(JsonCodec.class, null);
    }
}
