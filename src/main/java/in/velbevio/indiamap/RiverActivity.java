/*
 * Shows rivers of India in an expandable list under a banner ad, one group per river with four
 * detail rows. onCreate copies rivername into the group list, then for each index builds River
 * rows from the parallel arrays and maps the river's name to them. Both structures then go to
 * RExLVAdp. The action bar up arrow acts as the back button.
 */
package in.velbevio.indiamap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RiverActivity extends AppCompatActivity {

    private AdView rAdView;
    private ExpandableListView exLVR;
    /**
     * Group names in display order, equal to rivername.
     */
    private List<String> parent;
    /**
     * Maps each river name to its four detail rows; keys must be unique, since a repeated name
     * would replace the earlier river's rows and both groups would then show the later ones.
     */
    private HashMap<String,ArrayList<River>> child;
    private RExLVAdp radapter;

    /**
     * Group titles that are also the map keys; every name here is distinct.
     */
    private String[] rivername = {"Ganga","Yamuna","Brahmaputra","Mahanadi","Godavari","Krishna","Narmada","Tapti","Gomti","Koshi","Gandaki","Betwa","Son","Sutlej","Ravi","Beas","Chenab","Jhelum","Kaveri"
                                  ,"Ghaggar","Hugli(Hoogly)","Damodar","Indus","TUngabhadra","Mahi","Bhagirathi","Sabarmati","Alaknanda","Teesta","Indravati",
                                  "Bhima","Subarnarek","Konya","Ramganga","Peena","Brahmani","Periyar","Mahanada","Benas","Vaigai","Sharda"};

    /**
     * tState, rLength, oFrom and endsIn are parallel to rivername: entry i describes rivername[i].
     * Each must hold at least rivername.length (41) entries, or the loop throws
     * ArrayIndexOutOfBoundsException. Multi-line values use "\n" breaks.
     */
    private String[] tState = {"Uttarakhand\nUttar Pradesh\nBihar\nJharkhand\nWest Bengal","Uttarakhand\nHimachal Pradesh\nUttar Pradesh\nHaryana\nDelhi","Assam\nArunachal\nTibet","Chhattisgarh\nOdisha",
                               "Maharashtra\nTelangana\nChhattisgarh\nAndhra Pradesh\nPuducherry","Maharashtra\nKarnataka\nTelangana\nAndhra Pradesh","Madhya Pradesh\nMaharashtra\nGujarat","Madhya Pradesh\nMaharashtra\nGujarat","Uttarpradesh\nGujarat",
                               "Shigatse Prefecture\nJanakpur\nSagarmatha\nKoshi\nMechi Zones\nBihar","Madhya Pradesh\nUttar Pradesh\nJharkhand\nBihar","Madhya Pradesh\nUttar Pradesh","Madhya pradesh\nUttar Pradesh\nJharkhand,Bihar",
                               "Himachal Pradesh\nPunjab","Himachal Pradesh\nPunjab","Himachal Pradesh\nPunjab","Himachal Pradesh\nPunjab","Punjab\nJammu and Kashmir","Karnataka\nTamilnadu","Himachal Pradesh\nRajasthan","West Bengal\nKolkata",
                               "Jharkhand\nBengal","Gilgit-Baltistan\nJammu and Kashmir\nKhyber Pakhtunkhwa\nPunjab\nSindh Tibet","Karnataka\nAndhra Pradesh\nTelangana","Madhya Pradesh\nVindhyas","Uttarakhand","Aravalli Range\nUdaipur","Uttarakhand",
                               "Sikkim\nWest Bengal\nIndia Rangpur\nBangladesh","Odisha\nChhattisgarh\nMaharashtra","Maharashtra\nKarnataka,Telangana","Jharkhand\nOdisha\nWest Bengal","Maharashtra","Uttarakhand\nUttar Pradesh","Karnataka\nAndhra Pradesh","Odisha","Kerala\nTamil Nadu",
                               "West Bengal\nBihar","Rajasthan\nUttar Pradesh","Tamil Nadu","Uttarakhand and Uttar Pradesh"};

    /**
     * Lengths are display text with their unit, not numbers.
     */
    private String[] rLength = {"2,525 K.M","1,376 K.M","2,900 K.M","858 K.M","1,465 K.M","1,400 K.M","1,315 K.M","724 K.M","900 K.M","720 K.M","630 K.M","590 K.M","784 K.M","1,500 K.M","720 K.M","470 K.M","960 K.M",
                                "725 K.M","765 K.M","1080 K.M","260 K.M","592 K.M","3180 K.M","531 K.M","580 K.M","205 K.M","371 K.M","190 K.M","309 K.M","535 K.M","861 K.M","395 K.M","130 K.M","596 K.M","597 K.M","480 K.M","244 K.M",
                                "360 K.M","512 K.M","258 K.M","350 K.M"};

    private String[] oFrom = {"Gangothri","Garhwall in Yamunotri","Lake Manasarovar","Amarkantak Plateau","Nasik Hills","Near Mahabaleshwar in Maharashtra","Amarkantak hill in Madhya Pradesh","Multai in Madhya Pradesh","Gomat Taal","Ganga","Nepal","Vindhya Range"
                              ,"Ganga","Mount Kailash","Himachal Pradesh","Sutrj","Panjnad","Pir Panjal Range","Hills of Coorg, Karnataka","Shivalik Hills, Himachal Pradesh","Ganga","Hoogly River, Howrah","In Tibet Kalish Range 5080 mts","Krishna",
                              "Gulf of Khambhat, Arabian Sea","Ganga","Dhebar Lake","Ganga","Brahmaputra","Kalahandi ","Krishna River","Bay of Bengal","Krishna Rive","Ganga","Nandi Hills","Bay of Bengal","Cardaman Hills","Lakshadweep Sea, Vembanad Lake",
                              "Rohtang Pass","Periyar Plateau","Ganga"};

    private String[] endsIn = {"Bay of Bengal","Bay of Bengal","Bay of Bengal","Bay of Bengal","Bay of Bengal","Bay of Bengal","Arabian sea","Arabian sea","Saidpur,Ghazipur","Ganga","Ganga","Rajghat Dam","Yamuna","Ropar","Chenab","Mandi Plain","Jammu and Kashmir",
                               "Chenab","Bay of Bengal","Indus","Bay of Bengal","Chota Nagpur plateau","Arabian sea","Krishna","Sevalia","Ganga","Gujarat","Nanda Devi","Rangeet River","Godavari","Pandharpur","Bay of Bengal","Maharashtra","Ramganga Dam",
                               "Bay of Bengal","Ganaga","Bay of Bengal","Bay of Bengal","Chambal","Bay of Bengal","Ghaghra River"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_river);
        getSupportActionBar().setTitle("Rivers of India");
        // Shows the up arrow that onOptionsItemSelected turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //for ADMOB

        rAdView = findViewById(R.id.rads);
        AdRequest rAdsR = new AdRequest.Builder().build();
        // The banner loads asynchronously; the list is built without waiting for it.
        rAdView.loadAd(rAdsR);


        parent = new ArrayList<String>();
        child = new HashMap<String,ArrayList<River>>();

        exLVR = findViewById(R.id.elr);

        // Group order follows the array, so group i is rivername[i].
        for (int i=0;i<rivername.length;i++){
            parent.add(rivername[i]);
        }

        // Each group gets exactly four rows in a fixed order: touching states, length, origin and
        // end. For i=0 that is Ganga, with length "2,525 K.M", origin "Gangothri" and end "Bay of
        // Bengal".
        for (int i=0;i<rivername.length;i++){
            ArrayList<River> childs = new ArrayList<River>();

            // One River object per row; the variable is reused, but each add stores a new object.
            River river = new River("Touching States",tState[i]);
            childs.add(river);

            river = new River("Length",rLength[i]);
            childs.add(river);

            river = new River("Originates From",oFrom[i]);
            childs.add(river);

            river = new River("Ends In",endsIn[i]);
            childs.add(river);

            // Keyed by parent.get(i), which is rivername[i], so the map and the group list agree.
            child.put(parent.get(i),childs);
        }

        // The adapter is created only after both the list and the map are complete.
        radapter = new RExLVAdp(this,parent,child);
        exLVR.setAdapter(radapter);



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as a back press, which closes this screen and returns to the
        // previous one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
