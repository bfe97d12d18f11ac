/*
 * Holds a row's name text, root view and icon; the constructor leaves them unset, and clicks do
 * nothing.
 */
package app.ui;

import S0.g0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class BaseItemViewHolder extends g0 implements View.OnClickListener{
    public TextView nameText;
    public View root;
    public ImageView iconView;

    public BaseItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {

    }
}
