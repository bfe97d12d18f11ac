package app.reporting;

import android.os.IInterface;

/** Binder interface that receives a {@link ResultInfo}. */
public interface ResultListener extends IInterface {
    /**
     * Called with the delivered ResultInfo.
     */
    void onResult(ResultInfo ad);
}
