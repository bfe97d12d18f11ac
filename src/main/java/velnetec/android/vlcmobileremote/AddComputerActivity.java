/*
 * Edits an existing server entry or creates a new one in the shared VMRApplication.serverStore,
 * using a form with four address octet fields, a username, an optional password and a port.
 * onResume fills the form in one of two ways. It copies the stored entry at
 * SelectionState.selectedIndex, or it uses the current subnet prefix. saveClick checks the fields
 * in order and stops at the first bad one with a toast. A valid save replaces the selected entry
 * or adds a new one, writes the store to file and closes the screen. The soft keyboard is forced
 * open in onCreate and hidden again in onPause.
 */
package velnetec.android.vlcmobileremote;

import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WifiInfoHelper;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.PinFieldWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.MultiRoleHolder;

import app.common.SelectionState;

import app.ui3.ThemedActivity;

/**
 * Form for adding or editing a server entry. Editing mode is chosen by SelectionState.selectedIndex
 * >= 0, and both onResume and saveClick read that same value.
 */
public class AddComputerActivity extends ThemedActivity implements View.OnFocusChangeListener {
	public EditText octet1Field;
	public EditText octet2Field;
	public EditText octet3Field;
	public EditText octet4Field;
	public EditText usernameField;
	public EditText passwordField;
	public EditText portField;
	public CheckBox saveCheckBox;
	/**
	 * Set by onResume when editing an entry; saveClick then writes into this same object rather
	 * than into a fresh VLCServer.
	 */
	public VLCServer editedServer;
	ArrayList<String> servers = new ArrayList<String>();
	/**
	 * getCurrentFocus() returns null when no view has focus, and the empty catch absorbs the
	 * resulting exception so pausing still completes.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		try{
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
		}
		catch (Exception e) 
		{}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
        // The store is created here when the application has none yet, because the editing branch
        // below and saveClick both use it.
        if(VMRApplication.serverStore==null){VMRApplication.serverStore=new MultiRoleHolder(this, 28);}
        int indexBeingEdited = SelectionState.selectedIndex;
		if ( indexBeingEdited>=0) {
			Log.d("Editing Index",Integer.toString(indexBeingEdited));
			editedServer = new VLCServer();
			editedServer = (VLCServer) ((List) VMRApplication.serverStore.first).get(SelectionState.selectedIndex);
			String ip = editedServer.getIpAddress();
	        // The limit of 4 caps the result at four pieces, and saveClick only stores addresses
	        // that pass its four-octet pattern, so entries saved through this form split into
	        // exactly four.
	        String[] octets = ip.split("\\.",4);
	        octet1Field.setText(octets[0]);
			octet2Field.setText(octets[1]);
			octet3Field.setText(octets[2]);
			octet4Field.setText(octets[3]);
			usernameField.setText(editedServer.getUsername());
			// passwordField shows the entry's name value, and saveClick fills that value from this
			// same field.
			passwordField.setText(editedServer.getName());
			portField.setText(editedServer.getPort());
			saveCheckBox.setChecked(editedServer.isSavePassword());
		    // onFocusChange places the cursor after the text of whichever field gains focus.
		    octet4Field.requestFocus();
		} else {
			WifiInfoHelper helper = new WifiInfoHelper();
            String subnetIp = helper.readSubnetPrefix(this);
			// With no subnet prefix available, the form falls back to 192, 168, 0 and leaves the
			// last octet empty.
			if (subnetIp==null){
				octet1Field.setText("192");
				octet2Field.setText("168");
				octet3Field.setText("0");
	            octet4Field.requestFocus();
	            // The later request wins, so the third octet ends up focused with the cursor after
	            // its "0".
	            octet3Field.requestFocus();
			}else{
				String[] octets = new String[4];
		        // The split limit of 4 keeps the loop below from writing past the four-slot array;
		        // a prefix with fewer parts leaves the remaining slots null.
		        String[] extractedSubnetIp = subnetIp.split("\\.",4);
		        int i = 0;
		        for (String s : extractedSubnetIp) {
		        	octets[i] = s;
		        	i++;
		        }
				octet1Field.setText(octets[0]);
				octet2Field.setText(octets[1]);
				octet3Field.setText(octets[2]);
				octet4Field.setText(octets[3]);

			    octet4Field.requestFocus();
			}
		}
	}

	/**
	 * The checks run in a fixed order: address, then username, then port, and the first failure
	 * shows its toast and stores nothing. Because newServer may be editedServer itself, any values
	 * set before a later check fails stay on that object in memory, though the file is not
	 * rewritten.
	 */
	public void saveClick(View v) {
		boolean validInputs = true;
		VLCServer newServer = new VLCServer();
		// When editing, update the existing VLCServer instead of a new one.
		// If user clicks Save without making any changes, then the
		// saved VLCServer is identical to the original one.
		if (editedServer != null) {
			newServer = editedServer;
		}
		// Leading zeros are stripped from each octet, but at least one digit is kept, so "007"
		// becomes "7" and "000" becomes "0". An empty field stays empty, and the joined address
		// such as "192..0.5" then fails the pattern below.
		String ip = octet1Field.getText().toString().replaceFirst("^0+(?!$)", "") + "." + octet2Field.getText().toString().replaceFirst("^0+(?!$)", "") + "." + octet3Field.getText().toString().replaceFirst("^0+(?!$)", "") + "." + octet4Field.getText().toString().replaceFirst("^0+(?!$)", "");
		String regex = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])" + "\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])"
				+ "\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])" + "\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
		Pattern patternDotAddress = Pattern.compile(regex);
		Matcher m = patternDotAddress.matcher(ip);
		if (!m.matches()) {
			// IP is not a valid .-separated address
			validInputs = false;
			Toast.makeText(this, R.string.invalid_ip_address, Toast.LENGTH_SHORT).show();
		} else {
			// everything okay, save ip
			newServer.setIpAddress(ip);
			// matches("") is true only for empty text, so a field holding a single space passes
			// this check.
			if (usernameField.getText().toString().matches("")) {
	            // username cannot be blank.
	            validInputs = false;
	            Toast.makeText(this, R.string.invalid_vlc_password, Toast.LENGTH_SHORT).show();
	        } else {
    	        newServer.setUsername(usernameField.getText().toString());
    	        // password can be blank.
                String firstnewserver = passwordField.getText().toString();
                // Blank password text is stored as null rather than as an empty string.
                String secondnewserver = null;
                if (!(firstnewserver.matches(""))){
	                secondnewserver = firstnewserver;
                }
                newServer.setName(secondnewserver);
	            if (portField.getText().toString().matches("")) {
	                // port cannot be blank.
	                validInputs = false;
	                Toast.makeText(this, R.string.invalid_port, Toast.LENGTH_SHORT).show();	
	            } else {
	                // everything okay, save port
	                newServer.setPort(portField.getText().toString());
	                //save password choice
	                newServer.setSavePassword(saveCheckBox.isChecked());				
	            }
	        }

			if (validInputs) {
				// When editing, the old entry is removed before the updated one is added, so the
				// store does not hold both.
				if (SelectionState.selectedIndex>=0) {
					VMRApplication.serverStore.removeServerAt( SelectionState.selectedIndex );
				}
				VMRApplication.serverStore.addServer(newServer);
				VMRApplication.serverStore.saveServersToFile();

				// The screen closes only after a successful save; a failed check leaves the user
				// on the form to correct it.
				this.finish();
			}
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_add_computer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        E(toolbar);
        w().z(true);
        w().A(true);
        w().D();
        w().F(R.string.add_computer_title);
        // Each octet field gets this activity as its focus listener and its own PinFieldWatcher
        // tied to that field.
        octet1Field = (EditText)findViewById(R.id.ip1);
        octet1Field.setOnFocusChangeListener(this);
        //ip field
        //first field
        octet1Field.addTextChangedListener(new PinFieldWatcher(this, octet1Field));
        octet2Field = (EditText)findViewById(R.id.ip2);
        octet2Field.setOnFocusChangeListener(this);
        //second field
        octet2Field.addTextChangedListener(new PinFieldWatcher(this, octet2Field));
        octet3Field = (EditText)findViewById(R.id.ip3);
        octet3Field.setOnFocusChangeListener(this);
        //third field
        octet3Field.addTextChangedListener(new PinFieldWatcher(this, octet3Field));
        octet4Field = (EditText)findViewById(R.id.ip4);
        octet4Field.setOnFocusChangeListener(this);
        //fourth field
        octet4Field.addTextChangedListener(new PinFieldWatcher(this, octet4Field));
        // usernameField is bound to the vlc_password_text view and passwordField to
        // computer_name_text; onFocusChange switches on these same ids.
        usernameField = (EditText)findViewById(R.id.vlc_password_text);
        usernameField.setOnFocusChangeListener(this);
        passwordField = (EditText)findViewById(R.id.computer_name_text);
        passwordField.setOnFocusChangeListener(this);
        portField = (EditText)findViewById(R.id.default_port_text);
        portField.setOnFocusChangeListener(this);
		saveCheckBox = (CheckBox)findViewById(R.id.set_as_default_check_box);
        w().z(true);
        try{
	        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
	        // Forces the keyboard open for the form, ignoring any failure; onPause hides it again.
	        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        catch(Exception e)
        {}
		TextView tv = (TextView)findViewById(R.id.install_vmrhub_message_view);
        // The message resource is parsed as HTML, so any markup in it renders as formatting.
        tv.setText(Html.fromHtml(getString(R.string.add_computer_install_message)));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.add_computer, menu);
		return true;
	}

	/**
	 * The toolbar's home arrow is handled like the back key; every other item goes to the
	 * superclass.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			// go back home
			onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
	}

	/**
	 * Whenever a registered text field gains or loses focus, the cursor moves to the end of its
	 * text. Views without a case here reach the early return, so editText is never null at the
	 * final line.
	 */
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		EditText editText = null;
		switch (v.getId()) {
			case R.id.ip1: // ip1
				editText = octet1Field;
				break;
			case R.id.ip2: // ip2
				editText = octet2Field;
				break;
			case R.id.ip3: // ip3
				Log.d(octet3Field.getText().toString(),"Inside");
				editText = octet3Field;
				break;
			case R.id.ip4: // ip4
				editText = octet4Field;
				break;
			case R.id.vlc_password_text: // username
				editText = usernameField;
				break;
			case R.id.default_port_text: // port
				editText = portField;
				break;
			case R.id.computer_name_text: //password
				editText = passwordField;
				break;
			default:
				return;
		}
		editText.setSelection(editText.getText().length());
	}
}
