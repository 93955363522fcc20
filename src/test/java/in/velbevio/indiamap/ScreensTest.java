/*
 * Opens each topic screen by clicking its home tile and following the intent it starts, then
 * checks what that screen shows. The row helper renders one list row through the adapter and
 * reduces it to "serial|name|value", adding "|header" when the row has the header background. Both
 * list screens are checked through this helper, the map screens by their drawable's resource id,
 * and the river list through its expandable adapter.
 */
package in.velbevio.indiamap;

import static in.velbevio.indiamap.MainActivityTest.follow;
import static in.velbevio.indiamap.MainActivityTest.launch;
import static in.velbevio.indiamap.MainActivityTest.tapDrawerItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each topic screen, opened from its tile on the home screen, and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T openTile(int tile) {
        MainActivity home = launch();
        home.findViewById(tile).performClick();
        return follow(home);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at position, as StateAdapter draws it; its texts and its background. */
    static String row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.offLV);
        // A null convertView forces a freshly inflated row, so its content comes only from this
        // position.
        View row = list.getAdapter().getView(position, null, list);
        // The resource the background was created from identifies header rows, which use
        // layout_bg.
        int background = shadowOf(row.getBackground()).getCreatedFromResId();
        return text(row, R.id.sn) + "|" + text(row, R.id.stat) + "|" + text(row, R.id.caps)
                + (background == R.drawable.layout_bg ? "|header" : "");
    }

    @Test
    public void capitalsListsEachStateWithItsCapitalUnderTheHeaders() {
        Capitals screen = openTile(R.id.cap);
        assertEquals("SN|STATE NAME|cAPITAL|header", row(screen, 0));
        assertEquals("4|Bihar|Patna", row(screen, 4));
        assertEquals("25|Telangana|Hyderabad", row(screen, 25));
        assertEquals("SN|    Union\nTerritories|cAPITAL|header", row(screen, 30));
        // Position 35 is the fifth territory after the header at 30, so its serial is 35-30 = 5.
        assertEquals("5|Delhi|New Delhi", row(screen, 35));
        ListView list = screen.findViewById(R.id.offLV);
        assertEquals(38, list.getAdapter().getCount());
        // Shows the list has laid out its visible rows, not only that the adapter holds data.
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void officialLanguagesListsEachStateWithItsLanguages() {
        LangActivity screen = openTile(R.id.olan);
        assertEquals("24|Tamil Nadu|Tamil", row(screen, 24));
        // Position 37 gives serial 37-30 = 7 in the languages list, which numbers territories the
        // same way.
        assertEquals("7|Puducherry|Tamil,English", row(screen, 37));
    }

    static int image(Activity screen) {
        ImageView map = screen.findViewById(R.id.mapImage);
        return shadowOf(map.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mapShowsTheMapOfIndia() {
        assertEquals(R.drawable.india_map, image(openTile(R.id.map)));
    }

    @Test
    public void populationMapShowsThePopulationMap() {
        assertEquals(R.drawable.population_map, image(openTile(R.id.popu)));
    }

    @Test
    public void riversExpandIntoTheirFourRowsAndUpCloses() {
        RiverActivity screen = openTile(R.id.river);
        ExpandableListView list = screen.findViewById(R.id.elr);
        ExpandableListAdapter rivers = list.getExpandableListAdapter();
        // Position 22 is the group named Indus, and position 40 is the last of the 41 groups.
        assertEquals(41, rivers.getGroupCount());
        View group = rivers.getGroupView(22, false, null, list);
        assertEquals("Indus", text(group, R.id.rgroup));

        // expandGroup returns true when the group's state changed, here from collapsed to
        // expanded.
        assertTrue(list.expandGroup(22));
        String[] rows = {"Touching States|Gilgit-Baltistan\nJammu and Kashmir\nKhyber Pakhtunkhwa\nPunjab\nSindh Tibet",
                "Length|3180 K.M", "Originates From|In Tibet Kalish Range 5080 mts", "Ends In|Arabian sea"};
        assertEquals(rows.length, rivers.getChildrenCount(22));
        for (int i = 0; i < rows.length; i++) {
            View row = rivers.getChildView(22, i, false, null, list);
            assertEquals(rows[i], text(row, R.id.rname) + "|" + text(row, R.id.rvalue));
        }
        View last = rivers.getChildView(40, 0, false, null, list);
        assertEquals("Uttarakhand and Uttar Pradesh", text(last, R.id.rvalue));

        // The action bar's up item finishes the rivers screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutSaysWhatTheAppCovers() {
        MainActivity home = launch();
        tapDrawerItem(home, R.id.about);
        AboutActivity about = follow(home);
        // The about layout's root is the first child of the content frame, and it must be a
        // TextView.
        ViewGroup content = about.findViewById(android.R.id.content);
        assertEquals(about.getString(R.string.about_text),
                ((TextView) content.getChildAt(0)).getText().toString());
    }
}
