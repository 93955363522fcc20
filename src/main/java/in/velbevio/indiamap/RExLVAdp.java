/*
 * Backs the rivers' expandable list. Group positions index the parent name list, and each name is
 * the key to that river's rows in the child map. Group and child views are inflated only when no
 * recycled view is given, and then their text is filled in from the lists. Rows can be expanded
 * but not selected.
 */
package in.velbevio.indiamap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter of the rivers' expandable list: a group row is a river's name, its child rows are the
 * River rows kept under that name.
 */
public class RExLVAdp extends BaseExpandableListAdapter {

    private Context context;
    private List<String> parent;
    /**
     * Every name in parent needs an entry here. A missing key makes getChildrenCount and
     * getChildView throw a NullPointerException.
     */
    private HashMap<String,ArrayList<River>> child;

    public RExLVAdp(Context context, List<String> parent, HashMap<String,ArrayList<River>> child) {
        this.context = context;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public int getGroupCount() {
        return parent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Goes through the name: position, then name, then that name's list.
        return child.get(parent.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return parent.get(groupPosition);
    }

    @Override
    public River getChild(int groupPosition, int childPosition) {
        return child.get(parent.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first row of every river has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False, because the ids are plain positions and are not tied to the data behind them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parentView) {
        // Inflates only when the list has no recycled view to offer. A recycled view is refilled
        // below, so old text never stays.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.river_group,parentView,false);
        }
        ((TextView)convertView.findViewById(R.id.rgroup)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parentView) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.river_child,parentView,false);
        }
        River river = getChild(groupPosition,childPosition);
        ((TextView)convertView.findViewById(R.id.rname)).setText(river.getRname());
        ((TextView)convertView.findViewById(R.id.rvalue)).setText(river.getRvalue());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps on a river's detail rows do nothing; only group rows respond, by expanding.
        return false;
    }
}
