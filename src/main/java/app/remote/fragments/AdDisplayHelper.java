package app.remote.fragments;

import remote.tasks.ViewSetupTask;

import com.google.android.gms.internal.ads.h_2;

public final class AdDisplayHelper {

    public final ViewSetupTask holder;

    public AdDisplayHelper(ViewSetupTask holder) {
        this.holder = holder;
    }

    /**
     * holder.target must be a RemoteInputFragment. e() runs without checking c().
     */
    public void showAd() {
        // Show the interstitial ad
        h_2
                .b(((RemoteInputFragment) holder.target).getActivity())
                .e();
    }
}
