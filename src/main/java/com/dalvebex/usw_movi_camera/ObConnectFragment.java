/*
 * Lets the user pick a Movi to connect to. onCreateView inflates the connect layout, clears the
 * connection type, asks for location services if they are off, and draws once. sharedUiTimer
 * rebuilds the list from scratch each time from S.globals() and S.connection(). A logged-on
 * session shows one row for the connected device, and a pending request or an open connection
 * shows the connecting view. Otherwise each device with RSSI above −100 gets a row with a signal
 * bar. Row clicks call resetConnection and redraw at once.
 */
package com.dalvebex.usw_movi_camera;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrilin.connect.BTLE;
import com.renrilin.connect.S;
import com.dalvebex.shared.MiniBarGraphCTRL;

public class ObConnectFragment extends Fragment{

    private TextView statusText;
    private TextView noDevicesText;

    /**
     * Set by a row click and cleared on logon; while set, the connecting view replaces the device
     * list even before S.globals().connected becomes true.
     */
    private boolean connectRequest;

    private View connectingView;
    private LinearLayout moviLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_connect, container, false);

        view.setBackgroundColor(getResources().getColor(R.color.transparent));

        moviLayout = (LinearLayout)view.findViewById(R.id.movi_view);

        connectingView = view.findViewById(R.id.connecting_view);

        statusText = (TextView)view.findViewById(R.id.status);
        statusText.setTypeface( App.mediumTypeFace);

        noDevicesText = (TextView)view.findViewById(R.id.no_devices);
        noDevicesText.setTypeface( App.mediumTypeFace);


        view.findViewById(R.id.connecting_view).setVisibility(View.GONE);
        view.findViewById(R.id.action_bar).setVisibility(View.GONE);

         S.connectionTypeClear();

        if(!CameraActivity.isLocationEnabled(getActivity()))
            CameraActivity.getLocationDialog(getActivity());

        sharedUiTimer();
        return view;
    }

    @SuppressLint("SetTextI18n")
    public void sharedUiTimer(){
        // Clears all text and rows first, so each call draws only the branch that applies.
        statusText.setText("");
        noDevicesText.setText("");
        connectingView.setVisibility(View.GONE);
        moviLayout.removeAllViews();
        if( S.globals().isLoggedOn()) {
            connectRequest = false;
            statusText.setText("Connected to: " +  S.connection().getConnectedDeviceName());
            setUpMovi( S.connection().getConnectedDeviceName());
        }
        else if(connectRequest || S.globals().connected){
            connectingView.setVisibility(View.VISIBLE);
        }else {
            for(BTLE.Device device :  S.connection().getDevices().values()){
                // Drops devices at −100 dBm or weaker.
                if(device.rssiValue > -100){
                    setUpMovi(device.name, device.rssiValue);
                }
            }

            boolean noDevices = moviLayout.getChildCount() == 0;
            noDevicesText.setText(noDevices ? "Power on your Movi to Connect" : "");
            statusText.setText(noDevices ? "" : "Available Movis:");
        }
    }

    private void setUpMovi(String name){
        setUpMovi(name, 1);

    }

    private void setUpMovi(final String name, int rssi){

        final MoviView moviView = (MoviView)LayoutInflater.from(moviLayout.getContext()).inflate(R.layout.connectable_movi, moviLayout, false);

        moviView.setDeviceID(name);
        moviView.setConnected( S.globals().connected);

        MiniBarGraphCTRL bar = (MiniBarGraphCTRL)moviView.findViewById(R.id.strength);
        // rssi 1 marks the already-connected device, which shows no signal bar
        bar.setVisibility(rssi == 1 ?  View.GONE : View.VISIBLE);
        bar.setLightBackground(true);
        // Buckets are 12 dBm wide: −50 dBm is above −53 and gets 80, while −95 dBm falls through
        // to 0.
        if(rssi > -41) bar.setValue(100);
        else if(rssi > -53) bar.setValue(80);
        else if(rssi > -65) bar.setValue(60);
        else if(rssi > -77) bar.setValue(40);
        else if(rssi > -89) bar.setValue(20);
        else bar.setValue(0);

        bar.refreshDrawableState();

        // With a connection open, each row's click calls resetConnection with null; otherwise the
        // click passes the row's name and marks a request as pending.
        if( S.globals().connected)
            moviView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     S.connection().resetConnection(null);
                    sharedUiTimer();
                }
            });
        else
            moviView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     S.connection().resetConnection(name);
                    connectRequest = true;
                    sharedUiTimer();
                }
            });

        moviLayout.addView(moviView);
    }

}
