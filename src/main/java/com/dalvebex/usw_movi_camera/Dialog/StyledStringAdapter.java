/*
 * Shows a list of strings as single text rows and highlights one selected position. New rows get a
 * typeface loaded from an asset file and a 16sp text size. getView tags each row with the position
 * it shows and keeps it in roster, so setSelected can repaint rows already on screen without
 * rebinding them. Observer registration does nothing, so replacing the list through setSource does
 * not notify the list view.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.R;

import java.util.ArrayList;

public class StyledStringAdapter implements ListAdapter {
    public static final String TAG = "StyledStringAdapter";
    /**
     * -1 means no row is selected, since no position can equal it.
     */
    int selectedPosition = -1;
    /**
     * Appended on every getView call, including when a recycled view is returned, so the same view
     * can appear here more than once.
     */
    private ArrayList<View> roster;
    private ArrayList<String> source;
    private Typeface tDinBold;

    public StyledStringAdapter(Context context, ArrayList<String> source) {
        this.source = source;

        tDinBold = Typeface.createFromAsset(context.getAssets(), "DINPro-Bold.otf");
        roster = new ArrayList<>();
    }

    public void setSource(ArrayList<String> source) {
        this.source = source;
    }

    public ArrayList<String> getSource() {
        return this.source;
    }

    public void setSelected(int position) {
        selectedPosition = position;

        for (View v : roster) {
            // Compares each view's tag, the position it was last bound to, with the selection; 0
            // clears the background to transparent.
            v.setBackgroundColor((Integer) v.getTag() == selectedPosition ? v.getContext().getResources().getColor(R.color.vaguely_visibile) : 0);
            v.setSelected((Integer) v.getTag() == selectedPosition);

        }
    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return source.size();
    }

    @Override
    public Object getItem(int position) {
        return source.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the string's hashCode, so equal strings get the same id.
        return source.get(position).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_single, null) :
                convertView;

        // Typeface and text size are set only when a view is inflated here; a recycled convertView
        // keeps the styling it got then.
        if (convertView != null) {
            ((TextView) view).setText(source.get(position));
        } else {
            ((TextView) view).setText(source.get(position));
            if (tDinBold != null) {
                ((TextView) view).setTypeface(tDinBold);
            }
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        view.setBackgroundColor(position == selectedPosition ? view.getContext().getResources().getColor(R.color.vaguely_visibile) : 0);
        view.setSelected(position == selectedPosition);
        // Records the position this view now shows so that setSelected can match it later.
        view.setTag(position);
        roster.add(view);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
