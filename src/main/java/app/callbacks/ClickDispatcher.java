/*
 * One click listener for several unrelated targets, where kind picks both the action and the type
 * the target is cast to. Kind 0 is the activity, 1 an m_2, 2 a NavigationDrawerFragment, 3 a
 * ClearableInput, 4 a Refreshable, and any other value a PasswordToggle. A mismatched pair fails
 * with ClassCastException at click time.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.m_2;

import app.textfield.ClearableInput;
import app.textfield.PasswordToggle;
import app.textfield.Refreshable;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.kind)
        {
            case 0:
            {
                boolean visible = RemoteControlActivity.isActivityVisible;
                RemoteControlActivity activity = (RemoteControlActivity)this.target;
                // Premium users go to PurchasesActivity and others to BuyPremiumActivity; kind 2
                // makes the same choice from the fragment's host context.
                Intent intent = VMRApplication.isPremium(activity) ? new Intent(activity, PurchasesActivity.class) : new Intent(activity, BuyPremiumActivity.class);
                activity.startActivity(intent);

                return;
            }
            case 1:
                ((m_2)this.target).p0();
                break;
            case 2:
                NavigationDrawerFragment fragment = (NavigationDrawerFragment)this.target;

                // The drawer closes in finally, so it closes even when startActivity throws; the
                // exception itself is swallowed.
                try
                {
                    fragment.startActivity(
                            VMRApplication.isPremium(fragment.getHostContext()) ? new Intent(fragment.getHostContext(), PurchasesActivity.class) :
                                    new Intent(fragment.getHostContext(), BuyPremiumActivity.class)
                    );
                }
                catch (Exception e)
                {
                    return;
                }
                finally
                {
                    fragment.drawerLayout.closeDrawer(fragment.drawerView);
                }

                return;
            case 3:
                ClearableInput input = (ClearableInput)this.target;
                EditText field = input.editText;
                // Without an EditText nothing happens, not even onCleared. With one, its text is
                // emptied when present and onCleared is called.
                if (field != null)
                {
                    Editable text = field.getText();
                    if (text != null)
                    {
                        text.clear();
                    }

                    input.onCleared();
                }

                return;
            case 4:
                ((Refreshable)this.target).onRefresh();
                break;
            default:
                // Each tap toggles masking. An existing PasswordTransformationMethod is removed to
                // show the text; no method or any other method is replaced by one, so the text is
                // hidden.
                PasswordToggle toggle = (PasswordToggle)this.target;
                TextView textBox = toggle.textView;
                if (textBox != null)
                {
                    // The selection end is saved before the swap and restored afterwards so the
                    // cursor stays put. getSelectionEnd gives -1 without a selection, and then
                    // nothing is restored.
                    int selEnd = textBox.getSelectionEnd();
                    TextView transTarget = toggle.textView;
                    boolean masked =
                            transTarget != null && (transTarget.getTransformationMethod() instanceof PasswordTransformationMethod);
                    transTarget = toggle.textView;
                    TransformationMethod method;
                    if (masked)
                    {
                        method = null;
                    }
                    else
                    {
                        method = PasswordTransformationMethod.getInstance();
                    }

                    transTarget.setTransformationMethod(method);
                    if (selEnd >= 0)
                    {
                        toggle.textView.setSelection(selEnd);
                    }

                    toggle.onVisibilityChanged();
                }
        }

    }
}
