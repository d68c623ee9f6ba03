/*
 * A grid cell for one method, made of a label, an icon and a card background. When selected, the
 * card is corporate red and the icon white; otherwise both use the unselected colours.
 * onFinishInflate finds the child views and applies the font, the text size and the first colours.
 * setSelected recolours the cell on every change, and MethodSelectDialog fills in the label and
 * the icon through setMethod and setMethodIconResId.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.R;

public class MethodView extends LinearLayout {
    TextView methodText;
    CardView methodBackground;
    ImageView methodIcon;

    public MethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //Font
        Typeface boldTypeface = Typeface
                .createFromAsset(getRootView().getResources().getAssets(), "DINPro-Bold.otf");

        // Child lookups happen here because the children exist only after inflation; a setSelected
        // call made before this point skips the recolouring, since the views are still null.
        methodText = (TextView)findViewById(R.id.method_text);
        methodBackground = (CardView)findViewById(R.id.methodBackground);
        methodIcon = (ImageView)findViewById(R.id.method_icon);

        methodText.setTypeface(boldTypeface);
        methodText.setAllCaps(true);
        methodText.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);

        if(methodBackground != null)
            methodBackground.setCardBackgroundColor(
                    getResources().getColor(
                            isSelected() ? R.color.corporate_red : R.color.method_unselected_background_color));

        if(methodIcon != null)
            methodIcon.setColorFilter(getResources().getColor(
                    isSelected() ? android.R.color.white : R.color.method_unselected_foreground_color));

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(methodBackground != null)
            methodBackground.setCardBackgroundColor(
                    getResources().getColor(selected ? R.color.corporate_red : R.color.method_unselected_background_color));

        if(methodIcon != null)
            methodIcon.setColorFilter(getResources()
                    .getColor(selected ? android.R.color.white : R.color.method_unselected_foreground_color));
    }

    void setMethod(String methodName){
        // "rollie" in any letter case is labelled "Barrel Roll"; for other names, underscores
        // become spaces. Example: MOVI_LAPSE becomes "MOVI LAPSE", which setAllCaps then shows in
        // upper case.
        methodText.setText(methodName.equalsIgnoreCase("rollie") ? "Barrel Roll": methodName.replace("_", " "));
    }

    void setMethodIconResId(int resId){
         methodIcon.setImageDrawable(getResources().getDrawable(resId));
    }
}
