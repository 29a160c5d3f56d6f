/*
 * Groups what a session pipeline works with as final fields fixed at construction: the codec, a
 * mapper, the transport factory, session bridge, router and an executor. It defines no methods,
 * and ClientConfig carries one.
 */
package unified.sdk.service;

import unified.json.codec.JsonCodec;

import java.util.concurrent.Executor;

public class SessionPipeline {

    public final JsonCodec codec;
    public final Mapper mapper;
    public final TransportFactory transportFactory;
    public final SessionBridge bridge;
    public final Router router;
    public final Executor executor;

    public SessionPipeline(JsonCodec codec, Mapper mapper, TransportFactory transportFactory, SessionBridge bridge,
            Router router, Executor executor) {
        this.codec = codec;
        this.mapper = mapper;
        this.transportFactory = transportFactory;
        this.bridge = bridge;
        this.router = router;
        this.executor = executor;
    }
}
