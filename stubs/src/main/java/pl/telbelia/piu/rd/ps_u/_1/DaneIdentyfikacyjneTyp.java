/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type DaneIdentyfikacyjneTyp: the identification
 * data of a person), which is not in the sources. Written from its callers: only the members they
 * use, in the generated style.
 */
package pl.telbelia.piu.rd.ps_u._1;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.gov.crd.xml.schematy.osoba._2009._11._16.NazwiskoTyp;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneIdentyfikacyjneTyp", propOrder = {"imie", "imieDrugie", "nazwisko", "pesel", "plec", "dataWjazduDoRP", "obywatelstwo", "rodzajDokumentu", "seriaNumerDokumentu"})
public class DaneIdentyfikacyjneTyp {

    @XmlElement(name = "Imie")
    protected String imie;

    @XmlElement(name = "ImieDrugie")
    protected String imieDrugie;

    @XmlElement(name = "Nazwisko")
    protected NazwiskoTyp nazwisko;

    @XmlElement(name = "PESEL")
    protected String pesel;

    @XmlElement(name = "Plec")
    protected PlecTyp plec;

    @XmlElement(name = "DataWjazduDoRP")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWjazduDoRP;

    @XmlElement(name = "Obywatelstwo")
    protected ObywatelstwoTyp obywatelstwo;

    @XmlElement(name = "RodzajDokumentu")
    protected RodzajDowoduTozsamosciTyp rodzajDokumentu;

    @XmlElement(name = "SeriaNumerDokumentu")
    protected String seriaNumerDokumentu;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public String getImieDrugie() {
        return imieDrugie;
    }

    public void setImieDrugie(String value) {
        this.imieDrugie = value;
    }

    public NazwiskoTyp getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(NazwiskoTyp value) {
        this.nazwisko = value;
    }

    public String getPESEL() {
        return pesel;
    }

    public void setPESEL(String value) {
        this.pesel = value;
    }

    public PlecTyp getPlec() {
        return plec;
    }

    public void setPlec(PlecTyp value) {
        this.plec = value;
    }

    public LocalDate getDataWjazduDoRP() {
        return dataWjazduDoRP;
    }

    public void setDataWjazduDoRP(LocalDate value) {
        this.dataWjazduDoRP = value;
    }

    public ObywatelstwoTyp getObywatelstwo() {
        return obywatelstwo;
    }

    public void setObywatelstwo(ObywatelstwoTyp value) {
        this.obywatelstwo = value;
    }

    public RodzajDowoduTozsamosciTyp getRodzajDokumentu() {
        return rodzajDokumentu;
    }

    public void setRodzajDokumentu(RodzajDowoduTozsamosciTyp value) {
        this.rodzajDokumentu = value;
    }

    public String getSeriaNumerDokumentu() {
        return seriaNumerDokumentu;
    }

    public void setSeriaNumerDokumentu(String value) {
        this.seriaNumerDokumentu = value;
    }
}
