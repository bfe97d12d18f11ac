/*
 * Shows a credits screen with two titled sections whose text comes from HTML string resources.
 * Links in the two body texts can be tapped. On each resume the hosting activity's title bar is
 * set to the credits title. Attaching requires the activity to implement
 * FragmentInteractionListener.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.ActivityContext;

public class CreditsFragment extends Fragment {
    public CreditsFragment() {}

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast only tests the host's type; a failure is rethrown with the activity's name
            // in the message.
            FragmentInteractionListener mListener = (FragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_credits, container, false);
        ((TextView) view.findViewById(R.id.content_title1)).setText(Html.fromHtml(getString(R.string.creds_head_1)));
        TextView content1 = (TextView) view.findViewById(R.id.fragment_content1);
        content1.setText(Html.fromHtml(getString(R.string.creds_msg_1)));
        // LinkMovementMethod makes links inside the HTML body tappable; the titles are left
        // without it.
        content1.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) view.findViewById(R.id.content_title2)).setText(Html.fromHtml(getString(R.string.creds_head_2)));
        TextView content2 = (TextView) view.findViewById(R.id.fragment_content2);
        content2.setText(Html.fromHtml(getString(R.string.creds_msg_2)));
        content2.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    /**
     * The title is set on every resume, so it is restored when returning here from the back stack;
     * the host must be an ActivityContext or the cast throws.
     */
    public void onResume() {
        super.onResume();
        ((ActivityContext) getActivity()).getTitleBar().setTitleText(getString(R.string.mi_credits));
    }
}
