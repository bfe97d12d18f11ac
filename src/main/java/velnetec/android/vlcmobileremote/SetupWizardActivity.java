package velnetec.android.vlcmobileremote;

import android.os.Bundle;

import app.ui3.ThemedActivity;

/**
 * The first-run setup wizard the server list opens (menu, connect button, OS sheet): its pages
 * walk through installing the PC companion for the OS chosen in the sheet, which the list stores
 * under "example.android.vlcmobileremote.SetupWizard.Default_OS".
 */
public class SetupWizardActivity extends ThemedActivity {
    public static final String DEFAULT_OS_KEY = "example.android.vlcmobileremote.SetupWizard.Default_OS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_wizard);
    }
}
