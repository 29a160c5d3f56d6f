package unified.sdk.core;

/**
 * What a client hands its sessions to; ServiceConfig may carry one of its own.
 */
public interface SessionBroker {
}
