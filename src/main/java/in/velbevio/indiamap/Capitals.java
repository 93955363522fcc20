/*
 * Builds the capitals screen: a numbered list of every state and union territory with its capital,
 * under a banner ad. Two parallel arrays feed one StateAdapter in a single loop, and rows 0 and 30
 * serve as the header rows. The serial shown on each row comes from its array index, not from
 * stored text.
 */
package in.velbevio.indiamap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import velbevio.indiamap.Constant;

/**
 * Lists each state and union territory with its capital, in the rows of LangActivity.
 */
public class Capitals extends AppCompatActivity {

    /**
     * state and capital are parallel arrays. Indexes 0 and 30 are the header rows that StateAdapter
     * styles.
     */
    private String[] state = {Constant.Second_Column,"Andhra Pradesh","Arunachal Pradesh","Assam","Bihar","Chhattisgarh","Goa","Gujarat","Haryana","Himachal Pradesh","Jammu and Kashmir","Jharkhand","Karnataka","Kerala","Madhya Pradesh","Maharashtra","Manipur","Meghalaya","Mizoram","Nagaland","Odisha","Punjab","Rajasthan","Sikkim","Tamil Nadu","Telangana","Tripura","Uttar Pradesh","Uttrakhand","West Bengal","    Union\nTerritories","Andaman and Nicobar","Chandigarh","Dadar and Nagar Haveli","Daman and Diu","Delhi","Lakshadweep","Puducherry"};
    /**
     * Must stay the same length as state and line up index for index, since the loop reads
     * capital[i] for every index of state. A shorter array would throw
     * ArrayIndexOutOfBoundsException. Index 30 repeats the column label so that the territories
     * header reads like the top one.
     */
    private String[] capital = {Constant.Third_Column,"Amaravati","Itanagar","Dispur","Patna","Raipur","Panaji","Gandhinagar","Chandigarh","Shimla","Srinagar (summer)\nJammu (winter)","Ranchi","Bengaluru","Thiruvananthapuram","Bhopal","Mumbai","Imphal","Shillong","Aizawl","Kohima","Bhubaneswar","Chandigarh","Jaipur","Gangtok","Chennai","Hyderabad","Agartala","Lucknow","Dehradun","Kolkata",Constant.Third_Column,"Port Blair","Chandigarh","Silvassa","Daman","New Delhi","Kavaratti","Puducherry"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the official-languages layout, which is where the adViewL banner and the offLV
        // list used below are found.
        setContentView(R.layout.activity_lang);
        getSupportActionBar().setTitle("Capitals");

        AdView myAV = findViewById(R.id.adViewL);
        myAV.loadAd(new AdRequest.Builder().build());

        // Numbered as in LangActivity: territories restart the count after the header at 30.
        StateAdapter myArrAdp = new StateAdapter(this,new ArrayList<States>());
        // Runs over all 38 entries: 1 header, 29 states, 1 header and 7 territories.
        for (int i=0; i<state.length; i++){
            // Header rows get the first column's label, and territories count again from 1. For
            // example, i=4 gives "4" for Bihar, and i=35 gives 35-30 = "5" for Delhi.
            String sn = i==0 || i==30 ? Constant.First_Column : Integer.toString(i>30 ? i-30 : i);
            myArrAdp.add(new States(sn,state[i],capital[i]));
        }

        ((ListView)findViewById(R.id.offLV)).setAdapter(myArrAdp);
    }
}
