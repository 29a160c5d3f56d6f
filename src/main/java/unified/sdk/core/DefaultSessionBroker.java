/*
 * Implements SessionBroker only by holding the codec and transport factory it is given, as final
 * fields; it adds no methods of its own.
 */
package unified.sdk.core;

import unified.json.codec.JsonCodec;
import unified.sdk.service.TransportFactory;

public class DefaultSessionBroker implements SessionBroker {

    public final JsonCodec codec;
    public final TransportFactory transportFactory;

    public DefaultSessionBroker(JsonCodec codec, TransportFactory transportFactory) {
        this.codec = codec;
        this.transportFactory = transportFactory;
    }
}
