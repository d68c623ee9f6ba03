/*
 * Builds a dialog with three vertical sliders: clip length, compression, and a read-only duration
 * equal to clip length times compression. Each controller asks S.comms() for its parameter's
 * current value when created. QXR wraps every received broadcast in a QX.Event and passes it to
 * all three controllers. Each controller keeps its own copy of the latest clip length and
 * compression, their bounds from S.globals(), and the pixel heights of the bars. Dragging a slider
 * turns vertical movement into a new bar height, clamps it, and sends the matching absolute value
 * through S.comms().
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.R;

import java.util.ArrayList;

public class TrippleReverseDurrationDialog extends FFBaseDialog {
    ArrayList<QXSliderController> controllers = new ArrayList<>();

    @Override
    public AlertDialog.Builder inflateDialog(AlertDialog.Builder dialogBuilder, Bundle savedInstanceState) {
        getActivity().getLayoutInflater().inflate(R.layout.tripple_reverse_durration_frame, (ViewGroup) findViewById(R.id.dialogContent), true);

        ViewGroup trippleReverseTopFrame = (ViewGroup) findViewById(R.id.trippleReverseTopFrame);

        // The child order in trippleReverseTopFrame decides which view drives which parameter; the
        // third controller has an empty key, so it requests nothing and its drags only send the
        // final call in deltaHandler.
        controllers.add(new LengthController(trippleReverseTopFrame.getChildAt(0), "timelapse_cliplength"));
        controllers.add(new CompressionController(trippleReverseTopFrame.getChildAt(1), "movilapse_compression"));
        controllers.add(new DurationController(trippleReverseTopFrame.getChildAt(2), ""));

        return dialogBuilder;
    }

    @Override
    protected BroadcastReceiver getAQXR() {
        return new QXR();
    }

    /**
     * Formats seconds as [h:]mm:ss, for example 3725 gives hours 1, minutes 62 % 60 = 2, seconds
     * 5, so "1:02:05"; 75 gives "01:15".
     */
    public static String getFormattedDuration(int durationInSeconds) {
        int hours = (int) (durationInSeconds / 60.0f / 60.0f);
        int minutes = durationInSeconds / 60 % 60;
        int seconds = durationInSeconds % 60;

        // Hours are left out when zero and are not zero-padded, so anything under an hour is
        // exactly 5 characters; DurationController relies on this length.
        String hoursString = hours != 0 ? hours + ":" : "";
        String minutesString = minutes + "";
        String secondsString = seconds + "";

        minutesString = minutesString.length() == 1 ? "0" + minutesString : minutesString;
        secondsString = secondsString.length() == 1 ? "0" + secondsString : secondsString;

        String durationString = hoursString + minutesString + ":" + secondsString;

        return durationString.trim();
    }

    private class LengthController extends QXSliderController {

        public LengthController(View view, String parameterKey) {
            super(view, parameterKey);

            sliderTitle.setText(getString(R.string.tar_clip_len));

            setTicks(R.drawable.notches3);
        }

        @Override
        public void updateSlider(QX.Event event) {
            super.updateSlider(event);

            // Bar height comes from the pixel height kept by the base class, not from the value
            // just received.
            rangeProgress.getLayoutParams().height = (int) lastClipLengthPX;
            QXValue.setText(getFormattedDuration(lastClipLength));
            rangeProgress.requestLayout();
        }
    }

    private class CompressionController extends QXSliderController {

        public CompressionController(View view, String parameterKey) {
            super(view, parameterKey);

            sliderTitle.setText(getString(R.string.compression_label));

            setTicks(R.drawable.notches2);

            // Only the compression slider shows these delimiter views.
            sliderGroup.findViewById(R.id.right_view_delimeter).setVisibility(View.VISIBLE);
            sliderGroup.findViewById(R.id.left_view_delimeter).setVisibility(View.VISIBLE);

            showValueLabel(false);
        }

        @Override
        public void updateSlider(QX.Event event) {
            super.updateSlider(event);

            rangeProgress.getLayoutParams().height = (int) lastCompressionPX;
            QXValue.setText(lastCompression + "X");
            rangeProgress.requestLayout();
        }
    }

    private class DurationController extends QXSliderController {

        public DurationController(View view, String parameterKey) {
            super(view, parameterKey);

            sliderTitle.setText(getString(R.string.duration_label));
            QXValue.setTextColor(getResources().getColor(R.color.absolute_black));
        }

        @Override
        public void updateSlider(QX.Event event) {
            super.updateSlider(event);

            // The duration slider has no bar; only its number changes.
            rangeProgress.getLayoutParams().height = 0;
            // Example: clip length 10 and compression 30 give 300 seconds, "05:00", 5 characters,
            // so the minutes label is used; 120 × 60 = 7200 gives "2:00:00", 7 characters, so the
            // hours label is used.
            QXValue.setText(getFormattedDuration((int) (lastClipLength * lastCompression)));

            if (getFormattedDuration((int) (lastClipLength * lastCompression)).length() > 5) {
                valueLabel.setText(getString(R.string.seconds_minutes_hours));
            } else {
                valueLabel.setText(getString(R.string.seconds_minutes));
            }
            rangeProgress.requestLayout();
        }
    }

    private interface QXSlider {
        String getQXMethodString();

        void updateSlider(QX.Event event);
    }

    private class QXSliderController implements QXSlider {

        boolean animationHasRun = false;

        View sliderGroup;

        ImageView leftTicks;
        ImageView rightTicks;

        TextView QXValue;

        TextView valueLabel;
        TextView sliderTitle;

        View rangeProgress;
        String qxMethod;
        /**
         * -1 marks a height not yet computed; updateSlider also treats 0 as not computed.
         */
        double lastClipLengthPX = -1;
        double lastCompressionPX = -1;
        int lastClipLength;
        int lastCompression;
        /**
         * -1 marks a bound not yet read from S.globals(); once a non-null bound arrives, it is
         * kept.
         */
        int maxLength = -1;
        int maxCompression = -1;
        int minLength = -1;
        int minCompression = -1;
        double initialY = 0;
        float pixelDeltaY = 0;
        float lastY = 0;
        ObjectAnimator alphaAnimator;

        public QXSliderController(View view, String parameterKey) {
            qxMethod = parameterKey;


            // Only controllers with a key request their current value.
            if (qxMethod != null && qxMethod.length() > 0) {
                S.comms().requestValue(parameterKey);
            }

            sliderGroup = view;

            QXValue = sliderGroup.findViewById(R.id.text);
            valueLabel = sliderGroup.findViewById(R.id.label);
            sliderTitle = sliderGroup.findViewById(R.id.sliderTitle);

            rangeProgress = sliderGroup.findViewById(R.id.progress);

            leftTicks = (ImageView) sliderGroup.findViewById(R.id.leftTicks);
            rightTicks = (ImageView) sliderGroup.findViewById(R.id.rightTicks);

            QXValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
            valueLabel.setTypeface(App.lightTypeFace);
            sliderTitle.setTypeface(App.mediumTypeFace);
            sliderTitle.setTextColor(getResources().getColor(R.color.absolute_black));
            sliderTitle.setAllCaps(true);
            QXValue.setTypeface(App.regularTypeFace);


            // Fades the bar's alpha to 1 over 100 ms; updateSlider starts it once, on the first
            // event.
            alphaAnimator = ObjectAnimator.ofFloat(rangeProgress, View.ALPHA, 1);

            alphaAnimator.setDuration(100);

            setOnTouchListener();
        }

        void setTicks(int drawableId) {
            leftTicks.setImageResource(drawableId);
            rightTicks.setImageResource(drawableId);
        }

        void showValueLabel(boolean visible) {
            valueLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public String getQXMethodString() {
            return qxMethod;
        }

        @Override
        public void updateSlider(QX.Event event) {
            // Each parameter is read only when valueNull reports it present, so an event carrying
            // just one parameter leaves the other at its previous value.
            if (event.valueNull("movilapse_compression") != null) {
                lastCompression = (int) event.value("movilapse_compression");
            }
            if (event.valueNull("timelapse_cliplength") != null) {
                lastClipLength = (int) event.value("timelapse_cliplength");
            }

            if (minCompression == -1) {
                Double minVal = S.globals().getParameter("movilapse_compression").minVal();
                if (minVal != null) {
                    minCompression = minVal.intValue();
                }
            }

            if (maxCompression == -1) {
                Double maxVal = S.globals().getParameter("movilapse_compression").maxVal();
                if (maxVal != null) {
                    maxCompression = maxVal.intValue();
                }
            }

            if (minLength == -1) {
                Double minVal = S.globals().getParameter("timelapse_cliplength").minVal();
                if (minVal != null) {
                    minLength = minVal.intValue();
                }
            }

            if (maxLength == -1) {
                Double maxVal = S.globals().getParameter("timelapse_cliplength").maxVal();
                if (maxVal != null) {
                    maxLength = maxVal.intValue();
                }
            }

            // The bar height is seeded from the value only while unset or 0; after that, drags
            // change it and incoming values do not. Example: length 30, max 120, frame height 400
            // gives 100 px. Before layout, the frame height is 0, which gives 0 and leaves it to
            // be recomputed on a later event.
            if (lastClipLengthPX == -1 || lastClipLengthPX == 0) {
                if (maxLength != -1) {
                    lastClipLengthPX = (int) ((((lastClipLength) / (float) (maxLength)) * sliderGroup.findViewById(R.id.sliderFrame).getHeight()));
                }
            }

            if (lastCompressionPX == -1 || lastCompressionPX == 0) {
                if (maxCompression != -1) {
                    lastCompressionPX = (int) ((((lastCompression) / (float) (maxCompression)) * sliderGroup.findViewById(R.id.sliderFrame).getHeight()));
                }
            }

            if (!animationHasRun) {
                alphaAnimator.start();
                animationHasRun = true;
            }
        }

        private void setOnTouchListener() {
            sliderGroup.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Down stores the starting Y; every other action applies the change since the
                    // previous event, so moving up, with Y falling, gives a positive delta that
                    // raises the bar. Returning true consumes all touches on the slider.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        lastY = event.getY();
                    } else {
                        pixelDeltaY = lastY - event.getY();
                        deltaHandler(pixelDeltaY);
                        lastY = event.getY();
                    }
                    return true;
                }
            });
        }

        void deltaHandler(float deltaY) {
            Log.e("FFBaseDialog", "Delta By: " + deltaY);
            // The key picks which parameter a drag changes; any key other than these two updates
            // neither bar.
            boolean isCompression = getQXMethodString().equalsIgnoreCase("movilapse_compression");
            int height = sliderGroup.findViewById(R.id.sliderFrame).getHeight();

            Log.e("FFBaseDialog", "height: " + height);
            Log.e("FFBaseDialog", "max Comp: " + maxCompression + " maxLen: " + maxLength);
            Log.e("FFBaseDialog", "laPX Comp: " + lastCompressionPX + " laPX Len: " + lastClipLengthPX);
            Log.e("FFBaseDialog", "la Comp: " + lastCompression + " la Len: " + lastClipLength);

            // Drag distance is scaled down by 6 and clamped between the minimum value's position and the frame height
            if (isCompression) {
                // Example: height 400, minCompression 2, maxCompression 60, bar at 100 px, delta
                // 30 gives 100 + 30/6 = 105 px, above the floor 2 × 400/60 ≈ 13.3 and below 400.
                // It then sends 105/400 × 60 = 15.75, unrounded.
                lastCompressionPX = Math.min(height, Math.max(minCompression * ((height * 1f) / maxCompression), lastCompressionPX + (deltaY / 6.0)));
                S.comms().changeValueAbsolute(lastCompressionPX / (double) height * maxCompression, getQXMethodString());
            } else if(getQXMethodString().equalsIgnoreCase("timelapse_cliplength")){
                // The same clamp applies here, using the clip length bounds; the top of the frame
                // maps to maxLength.
                lastClipLengthPX = Math.min(height, Math.max(minLength * ((height * 1f) / maxLength), lastClipLengthPX + (deltaY / 6.0)));
                S.comms().changeValueAbsolute(lastClipLengthPX / (double) height * maxLength, getQXMethodString());
            }

            // Sent after every drag step on any slider, including the duration slider.
            S.comms().changeValueAbsolute(1.0,"tempos_disco");
        }
    }

    /**
     * getAQXR supplies this receiver; each intent becomes one event, which is applied to the
     * controllers in the order they were added.
     */
    public class QXR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            QX.Event event = new QX.Event(intent);

            for (QXSliderController controller : controllers) {
                controller.updateSlider(event);
            }
        }
    }
}
