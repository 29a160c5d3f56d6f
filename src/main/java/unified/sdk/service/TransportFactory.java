/*
 * An empty type with no members, passed to brokers, configs, pipelines and routers.
 */
package unified.sdk.service;

public class TransportFactory {
}
