package in.velbevio.indiamap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the political map of India.
 */
public class MapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ((ImageView)findViewById(R.id.mapImage)).setImageResource(mapImage());
    }

    /** The map that this screen shows. */
    protected int mapImage() {
        return R.drawable.india_map;
    }
}
