/*
 * Empty subtype of BaseCallback that declares no members of its own.
 */
package app.ui.widget;

import base.BaseCallback;

public interface HelperCallback extends BaseCallback {
}
