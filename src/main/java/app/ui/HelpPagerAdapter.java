/*
 * Builds help pages from three parallel arrays in data: primary holds titles, secondary holds
 * descriptions, and tertiary holds flags where 1 shows the start button. f takes the page count
 * from primary, so the other two arrays must be at least as long. i inflates a page, fills it by
 * position and adds it to the container; b removes it, and k matches a view against the object i
 * returned. data and context must be set before the first page is built.
 */
package app.ui;

import app.core.MultiRoleHolder;

import velnetec.android.vlcmobileremote.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class HelpPagerAdapter extends m1.a_2 {

    public MultiRoleHolder data;
    public Context context;

    @Override
    public void b(ViewGroup container, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int f() {
        return ((String[])data.primary).length;
    }

    @Override
    public Object i(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pager_item_help, container, false);

        TextView txtTitle = (TextView) view.findViewById(R.id.titleText);
        TextView desc = (TextView) view.findViewById(R.id.descText);
        Button startButton = (Button) view.findViewById(R.id.startButton);

        txtTitle.setText(((String[])data.primary)[position]);
        desc.setText(((String[])data.secondary)[position]);
        // Any flag other than 1 hides the start button.
        if(((int[])data.tertiary)[position] == 1) {
            startButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.GONE);
        }
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public boolean k(View view, Object object) {
        return view == ((RelativeLayout) object);
    }
}
