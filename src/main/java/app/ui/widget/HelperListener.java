/*
 * Empty subtype of BaseListener that declares no members of its own.
 */
package app.ui.widget;

import base.BaseListener;

public interface HelperListener extends BaseListener {

}
