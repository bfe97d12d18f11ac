/*
 * Gives dialogs a click listener that does nothing: onClick dispatches on kind to one of ten
 * private methods, and every one of them is empty. Because of that, any kind value, including
 * values outside 0 to 8 that fall to the default, has the same effect on the dialog as no listener
 * code at all. A shared DEFAULT_LISTENER instance is built once when the class loads.
 */
package velnetec.android.vlcmobileremote.model;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Built with kind 4 in the static initializer; since every branch is empty, callers can reuse
     * this one instance instead of allocating a new listener.
     */
    public static final NoOpClickListener DEFAULT_LISTENER;
    static{
        NoOpClickListener NoOpClickListener = new NoOpClickListener(4);
        DEFAULT_LISTENER= NoOpClickListener;

    }
    public NoOpClickListener(int kind){
        this.kind= kind;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 8 map in order to ignoreClickOne through ignoreClickNine, and any other
        // value, negatives included, goes to ignoreClickTen.
        switch (this.kind) {
            case 0 -> ignoreClickOne(dialog, which);
            case 1 -> ignoreClickTwo(dialog, which);
            case 2 -> ignoreClickThree(dialog, which);
            case 3 -> ignoreClickFour(dialog, which);
            case 4 -> ignoreClickFive(dialog, which);
            case 5 -> ignoreClickSix(dialog, which);
            case 6 -> ignoreClickSeven(dialog, which);
            case 7 -> ignoreClickEight(dialog, which);
            case 8 -> ignoreClickNine(dialog, which);
            default -> ignoreClickTen(dialog, which);
        }
    }
    /**
     * Empty on purpose, like the nine methods below: the click is accepted, and the dialog and
     * which arguments are not read.
     */
    private void ignoreClickOne(DialogInterface dialog, int which) {
    }

    private void ignoreClickTwo(DialogInterface dialog, int which) {
    }

    private void ignoreClickThree(DialogInterface dialog, int which) {
    }

    private void ignoreClickFour(DialogInterface dialog, int which) {
    }

    private void ignoreClickFive(DialogInterface dialog, int which) {
    }

    private void ignoreClickSix(DialogInterface dialog, int which) {
    }

    private void ignoreClickSeven(DialogInterface dialog, int which) {
    }

    private void ignoreClickEight(DialogInterface dialog, int which) {
    }

    private void ignoreClickNine(DialogInterface dialog, int which) {
    }

    private void ignoreClickTen(DialogInterface dialog, int which) {
    }
}
