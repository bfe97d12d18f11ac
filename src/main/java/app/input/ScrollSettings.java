package app.input;

import velnetec.android.vlcmobileremote.VMRApplication;

/**
 * The touchpad's left-click strip: taps and holds are the left button, and dragging on the strip
 * scrolls (sensitivity and direction from the mouse settings). Like the touchpad itself, it acts
 * only for users with mouse and keyboard access.
 */
public final class ScrollSettings implements MouseActionListener {
    public int sensitivity = 5;
    public boolean reverseDirection;
    public boolean leftButtonDown;

    private boolean isAllowed() {
        return VMRApplication.hasAccess(VMRApplication.appContext) || VMRApplication.hasTemporaryAccess();
    }

    @Override
    public void clickLeftDouble() {
        if (isAllowed()) {
            MouseController.sendCommand("left_button_double_click");
        }
    }

    @Override
    public void pressLeft() {
        if (isAllowed() && !leftButtonDown) {
            leftButtonDown = true;
            MouseController.sendCommand("left_button_down");
        }
    }

    @Override
    public void onLeftDoubleTap() {
    }

    @Override
    public void moveBy(float dx, float dy, int pointerCount) {
        if (!isAllowed()) {
            return;
        }
        int direction = reverseDirection ? -1 : 1;
        int scrollX = (int) (dx / Math.max(1, sensitivity)) * direction;
        int scrollY = (int) (dy / Math.max(1, sensitivity)) * direction;
        MouseController.sendCommand("scroll_by&delta_x=" + scrollX + "&delta_y=" + scrollY);
    }

    @Override
    public void clickRight() {
        if (isAllowed()) {
            MouseController.sendCommand("right_button_click");
        }
    }

    @Override
    public void releaseLeft() {
        if (!isAllowed()) {
            return;
        }
        if (leftButtonDown) {
            leftButtonDown = false;
            MouseController.sendCommand("left_button_up");
        } else {
            MouseController.sendCommand("left_button_click");
        }
    }
}
