package app.gestures;

/** Told when a status request the gesture screen waits for comes back. */
public interface GestureAction {
    void onGesture();
}
