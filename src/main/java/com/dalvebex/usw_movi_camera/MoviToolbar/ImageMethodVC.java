/*
 * Shows the value of one parameter as an icon: a lock for the two tilt and roll active-method
 * keys, and a direction arrow for the roll and orbit direction keys. The base class requests the
 * value and passes received events to qxHandler, which stores the integer value in qx_attr and
 * redraws through updateState. The constructor draws once before any value arrives, while qx_attr
 * still holds the base's Integer.MIN_VALUE, so the unlocked or second direction icon appears
 * first.
 */
package com.dalvebex.usw_movi_camera.MoviToolbar;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrilin.connect.QX;
import com.dalvebex.usw_movi_camera.R;

import java.util.HashMap;

public class ImageMethodVC extends SuperMethodVC{
    private ImageView mImageView;

    int[] locks = new int[]{R.drawable.locked, R.drawable.unlocked};
    int[] barrel_roll_direction_icons = new int[] {R.drawable.direction_anticlockwise, R.drawable.direction_clockwise};
    int[] orbit_direction_icons = new int[] {R.drawable.direction_right, R.drawable.direction_left};

    HashMap<Integer,String> mTiltRollParameterValues;

    public ImageMethodVC(ViewGroup viewToControl, MethodToolbarViewController.MethodSetting methodSetting) {
        super(viewToControl, methodSetting);
        this.TAG = "ImageMethodVC";
        mImageView = (ImageView)viewToControl.findViewById(R.id.image_component);
        updateState();
    }

    @Override
    void qxHandler(QX.Event event) {
        super.qxHandler(event);

        if(methodSetting.parameterKey != null){
            Double tempQX = event.valueNull(methodSetting.parameterKey);
            if(tempQX != null)
                qx_attr = tempQX.intValue();
        }
        // Runs on every event, including events without this parameter, so the icon is redrawn
        // each time.
        updateState();
    }

    @Override
    public void updateState() {
        super.updateState();

        // Maps the key to a case number; an unlisted key leaves -1, which matches no case below
        // and leaves the icon unchanged.
        int i = -1;
        switch (methodSetting.parameterKey) {
            case "Tilt Mode Active Method Status":
                i = 0;
                break;
            case "Active Method snappy roll":
                i = 1;
                break;
            case "roll_direction":
                i = 2;
                break;
            case "orbit_direction":
                i = 3;
                break;
        }
        switch(i){
            case 0:
            case 1:
                // A qx_attr of 0 shows the locked icon; any other value, including the initial
                // Integer.MIN_VALUE, shows the unlocked one.
                mImageView.setImageDrawable(viewToControl.getResources().getDrawable(qx_attr == 0 ? locks[0] : locks[1]));
                break;
            case 2:
                // Only -1 selects the first icon; 0 or 1, for example, selects the second.
                mImageView.setImageDrawable(viewToControl.getResources().getDrawable(qx_attr == -1? barrel_roll_direction_icons[0] : barrel_roll_direction_icons[1]));
                break;
            case 3:
                mImageView.setImageDrawable(viewToControl.getResources().getDrawable(qx_attr == -1? orbit_direction_icons[0] : orbit_direction_icons[1]));
                break;
        }
    }
}
