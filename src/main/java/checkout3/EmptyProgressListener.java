package checkout3;

/**
 * No-op callback for callers that require one but show no progress.
 */
public final class EmptyProgressListener implements ActionCallback {
    @Override
    public final void onSuccess() {
        //empty do nothing
    }

    @Override
    public final void onFailure() {
        //empty do nothing
    }
}
