/*
 * One row of the states list: a number or heading label in sn, a name, and a second column in
 * capsName. These are exposed both as public fields and through getters and setters.
 */
package in.velbevio.indiamap;

import android.util.Log;

public class States {
    public String stateName;
    public String capsName;
    public String sn;

    public States(){}

    /**
     * Leaves sn and capsName null.
     */
    public States(String stateName){
        this.stateName = stateName;
    }

    public States(String sn,String stateName,String capsName){
        // Logs each row as it is built, with the name as the tag and the second column in the
        // message.
        Log.d(""+stateName,"-%%-"+capsName);
        this.sn = sn;
        this.stateName = stateName;
        this.capsName = capsName;

    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCapsName() {
        return capsName;
    }

    public void setCapsName(String capsName) {
        this.capsName = capsName;
    }



}
