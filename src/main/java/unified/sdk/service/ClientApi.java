package unified.sdk.service;

public class ClientApi {

    public final ServiceLocator locator;

    public ClientApi(ServiceLocator locator) {
        this.locator = locator;
    }

    /**
     * Drops the start arguments, so the next session chain is empty.
     */
    public void execute(ResetRequest request) {
        locator.startArguments = null;
    }
}
