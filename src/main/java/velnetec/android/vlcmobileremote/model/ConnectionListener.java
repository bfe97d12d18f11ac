package velnetec.android.vlcmobileremote.model;

import helpers.ResponseMessage;

public interface ConnectionListener {
    void onMessage(ResponseMessage paramHttpResponse);

    void onDisconnected();

    void onConnected();
}
