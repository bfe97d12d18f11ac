package app.ui2;

/**
 * Kind 0: closes the server list's bottom sheet (the OS choice list) once a row was picked.
 */
public final class ServiceBinder {
    public final int kind;
    public final ServerListFragment fragment;

    public ServiceBinder(int kind, ServerListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void dismiss() {
        if (fragment.sheetDialog != null) {
            fragment.sheetDialog.dismiss();
        }
    }
}
