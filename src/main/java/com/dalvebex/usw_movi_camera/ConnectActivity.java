/*
 * Shows the Movi connection screen. sharedUiTimer rebuilds the whole view from the connection
 * state in S each time it runs. When logged on, it shows the connected device. While a connection
 * is pending, it shows a connecting view. Otherwise it lists the nearby devices with their signal
 * strength. Tapping a device resets the connection, either to that device or to none, and redraws
 * the screen at once.
 */
package com.dalvebex.usw_movi_camera;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrilin.connect.BTLE;
import com.renrilin.connect.S;
import com.dalvebex.shared.MiniBarGraphCTRL;

public class ConnectActivity extends SharedActivity {

	private TextView noDevicesText;
	private LinearLayout moviLayout;
	private View connectingView;
	private TextView statusText;

	/**
	 * Set when a device is tapped for connection and cleared once logged on. While it is true, the
	 * connecting view replaces the device list.
	 */
	private boolean connectRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FontsOverride.setDefaultFont(this.getApplication(), "MONOSPACE", "DINPro-Regular.otf");
		setContentView(R.layout.activity_connect);

		findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		moviLayout = (LinearLayout) findViewById(R.id.movi_view);
		connectingView = findViewById(R.id.connecting_view);

		statusText = (TextView) findViewById(R.id.status);
		statusText.setTypeface(App.mediumTypeFace);

		noDevicesText = (TextView) findViewById(R.id.no_devices);
		noDevicesText.setTypeface(App.mediumTypeFace);

		sharedUiTimer();
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void sharedUiTimer() {
		statusText.setText("");
		noDevicesText.setText("");
		connectingView.setVisibility(View.GONE);
		moviLayout.removeAllViews();

		if(S.globals().isLoggedOn()) {
			connectRequest = false;

			statusText.setText("Connected to: " + S.connection().getConnectedDeviceName());

			setUpMovi(S.connection().getConnectedDeviceName());
		} else {
			// Being connected but not yet logged on also shows the connecting view instead of the
			// list.
			if(connectRequest || S.globals().connected) {
				connectingView.setVisibility(View.VISIBLE);
			} else {
				for (BTLE.Device device : S.connection().getDevices().values()) {
					// Only devices with an RSSI above -100 dBm are listed. A device at exactly
					// -100 is left out.
					if (device.rssiValue > -100) {
						setUpMovi(device.name, device.rssiValue);
					}
				}

				boolean noDevices = moviLayout.getChildCount() == 0;

				noDevicesText.setText(noDevices ? "Power on your Movi to Connect" : "");
				statusText.setText(noDevices ? "" : "Available Movis:");
			}
		}
	}

	/**
	 * Passes an RSSI of 1, which cannot be a real reading here, so that the strength bar is hidden
	 * for the connected device.
	 */
	private void setUpMovi(final String name) {
		setUpMovi(name, 1);
	}

	private void setUpMovi(final String name, int rssi) {
		LayoutInflater inflater = LayoutInflater.from(moviLayout.getContext());
		MoviView movi = (MoviView) inflater.inflate(R.layout.connectable_movi, moviLayout, false);

		movi.setDeviceID(name);
		movi.setConnected(S.globals().connected);

		MiniBarGraphCTRL strength = (MiniBarGraphCTRL) movi.findViewById(R.id.strength);

		strength.setVisibility(rssi == 1 ? View.GONE : View.VISIBLE);

		// Maps the RSSI to a bar level in 12 dB steps. For example, -60 fails the > -53 test but
		// passes > -65, so the bar shows 60.
		if(rssi > -41) strength.setValue(100);
		else if(rssi > -53) strength.setValue(80);
		else if(rssi > -65) strength.setValue(60);
		else if(rssi > -77) strength.setValue(40);
		else if(rssi > -89) strength.setValue(20);
		else strength.setValue(0);

		strength.refreshDrawableState();

		//set onclick based on connected.  If connected this
		//will be a disconnect button, otherwise a connect button.

		if(S.globals().connected) {
			movi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passing null resets the connection without naming a device to connect to.
					S.connection().resetConnection(null);
					sharedUiTimer();
				}
			});
		} else {
			movi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Starts a connection to this device by name. connectRequest keeps the
					// connecting view up until logon.
					S.connection().resetConnection(name);
					connectRequest = true;
					sharedUiTimer();
				}
			});
		}


		moviLayout.addView(movi);
	}
}
