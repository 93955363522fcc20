package in.velbevio.indiamap;

/**
 * Shows the population map of India, on the map screen's layout.
 */
public class PopmapActivity extends MapActivity {

    @Override
    protected int mapImage() {
        return R.drawable.population_map;
    }
}
