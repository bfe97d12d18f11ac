/* Stand-in for the WebView support library boundary interface of the same name. */
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable peerCreator);
}
