package in.velbevio.indiamap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Says what the app is and what it covers.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
