/*
 * Groups what a router needs as final fields fixed at construction: a transport factory, policy,
 * validator, the client API and an executor. It defines no methods, and SessionPipeline holds one.
 */
package unified.sdk.service;

import java.util.concurrent.Executor;

public class Router {

    public final TransportFactory transportFactory;
    public final Policy policy;
    public final Validator validator;
    public final ClientApi clientApi;
    public final Executor executor;

    public Router(TransportFactory transportFactory, Policy policy, Validator validator, ClientApi clientApi,
            Executor executor) {
        this.transportFactory = transportFactory;
        this.policy = policy;
        this.validator = validator;
        this.clientApi = clientApi;
        this.executor = executor;
    }
}
