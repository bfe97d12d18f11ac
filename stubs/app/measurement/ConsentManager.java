/* Stand-in for the Measurement consent manager under the name the app's code uses. */
package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentManager extends app.components.RuntimeComponent {
    public boolean registrationPending;
    public int registrationState;
    public TcfPreferenceListener tcfListener;
    public ScheduledTask tcfTask;
    public ScheduledTask triggerFetchTask;
    public SessionPrefsHelper sessionHelper;
    public final AtomicReference appInstanceIdRef = new AtomicReference();
    private final List pendingTriggers = new ArrayList();

    /**
     * Every method here has an empty body, so consent and triggers are never stored or sent as the
     * SDK does.
     */
    public void processTriggerUris() {
    }

    public void applyConsent(ConsentState state, boolean fromManifest) {
    }

    public void setInitialConsent(ConsentState state) {
    }

    public void applyDmaConsent(DmaConsent consent, boolean fromManifest) {
    }

    public void refreshTcfData() {
    }

    public void startCollection() {
    }

    public List pendingTriggers() { return pendingTriggers; }
}
