/*
 * A label and value pair for one detail row under a river: Rname holds the label, such as Length,
 * and Rvalue holds its text.
 */
package in.velbevio.indiamap;

public class River {
    private String Rname,Rvalue;

    public River(){}

    public River(String Rname,String Rvalue){
        this.Rname=Rname;
        this.Rvalue=Rvalue;
    }



    public String getRname() {
        return Rname;
    }

    public void setRname(String rname) {
        Rname = rname;
    }

    public String getRvalue() {
        return Rvalue;
    }

    public void setRvalue(String rvalue) {
        Rvalue = rvalue;
    }
}
