/*
 * Shows a list of states and union territories with their official languages, under a banner ad.
 * onCreate loads the ad, then turns the parallel arrays state and offlang into States rows, one
 * per index, and hands them to StateAdapter for the ListView. Indices 0 and 30 hold heading rows
 * rather than data.
 */
package in.velbevio.indiamap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class LangActivity extends AppCompatActivity {

    ListView myLV;
    ArrayList<States> myArrList;
    StateAdapter myArrAdp;
    public AdView myAV;
    /**
     * Index 0 and index 30 are heading entries, and offlang must be at least as long as state,
     * since the loop reads offlang[i] for every index of state.
     */
    private String[] state = {"States","Andhra Pradesh","Arunachal Pradesh","Assam","Bihar","Chhattisgarh","Goa","Gujarat", "Haryana", "Himachal Pradesh","Jammu and Kashmir","Jharkhand","Karnataka", "Kerala","Madhya Pradesh","Maharashtra","Manipur","Meghalaya","Mizoram","Nagaland","Odisha","Punjab", "Rajasthan", "Sikkim","Tamil Nadu" ,"Telangana","Tripura","Uttar Pradesh","Uttrakhand","West Bengal","    Union\nTerritories","Andaman and Nicobar","Chandigarh","Dadar and Nagar Haveli","Daman and Diu","Delhi","Lakshadweep","Puducherry"};
    private String[] offlang = {"Official\nLanguages","Telugu","English","Assamese","Hindi","Hindi","Konkani","Gujarati","Hindi","Hindi","Urdu","Hindi", "Kannada", "Malayalam","Hindi","Marathi","Manipuri","English","Mizo,English,Hindi","English","Odia","Punjabi (in Gurumukhi script)","Hindi","English","Tamil","Telugu and Urdu","Bengali, Kookborok and English","Hindi","Hindi","Bengali","Official\nLanguages","English,Hindi","English","Hindi and Gujarati","Konkani and Gujarati","Hindi","English","Tamil,English"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);
        getSupportActionBar().setTitle("Official Language");
        //for ADMOB

        myAV = findViewById(R.id.adViewL);
        AdRequest adRequest = new AdRequest.Builder().build();
        myAV.loadAd(adRequest);


        myArrList = new ArrayList<States>();
        myArrAdp = new StateAdapter(this,myArrList);
        myLV = findViewById(R.id.offLV);
        for (int i=0; i<state.length; i++){
                // Heading rows get "SN" as their number; StateAdapter also styles positions 0 and
                // 30 as headings, so these indices must stay in step with it.
                if(i==0 || i==30) {
                    States mystates = new States("SN",state[i],offlang[i]);
                    myArrAdp.add(mystates);
                }else if(i>30){
                    States mystates = new States(Integer.toString(i - 30), state[i],offlang[i]);
                    myArrAdp.add(mystates);
                }else{
                    States mystates = new States(Integer.toString(i), state[i],offlang[i]);
                    myArrAdp.add(mystates);
                }
        }

        myLV.setAdapter(myArrAdp);
    }
}
