// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

import java.util.Date;

public class Umowa {
    private Date dataRozpoczecia;

    private Date dataRozwiazaniaUmowy;

    private Date dataWypowiedzenia;

    private Date dataZakonczenia;

    private String powiatUmowy;

    public void setDataRozpoczecia(Date dataRozpoczecia) {
        this.dataRozpoczecia = dataRozpoczecia;
    }

    public void setDataRozwiazaniaUmowy(Date dataRozwiazaniaUmowy) {
        this.dataRozwiazaniaUmowy = dataRozwiazaniaUmowy;
    }

    public void setDataWypowiedzenia(Date dataWypowiedzenia) {
        this.dataWypowiedzenia = dataWypowiedzenia;
    }

    public void setDataZakonczenia(Date dataZakonczenia) {
        this.dataZakonczenia = dataZakonczenia;
    }

    public void setPowiatUmowy(String powiatUmowy) {
        this.powiatUmowy = powiatUmowy;
    }
}
