/*
 * Binds each States item to a row of three text views, with a distinct background for positions 0
 * and 30.
 */
package in.velbevio.indiamap;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class StateAdapter extends ArrayAdapter<States> {

    public StateAdapter(Context context, ArrayList<States> objects) {
        // Layout resource 0 is passed because getView inflates its own row layout.
        super(context,0,objects);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        States states = getItem(position);

        // Inflates a row only when no recycled view is offered.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.about,parent,false);

        }

        TextView sno = convertView.findViewById(R.id.sn);
        TextView sn = convertView.findViewById(R.id.stat);
        TextView cn = convertView.findViewById(R.id.caps);

        sno.setText(states.sn);
        sn.setText(states.stateName);
        cn.setText(states.capsName);

        // Both branches set a background, because a recycled heading row would otherwise keep its
        // heading style at a data position.
        if (position==0||position==30){
            convertView.setBackgroundResource(R.drawable.layout_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.layout);
        }


        return convertView;
    }
}
