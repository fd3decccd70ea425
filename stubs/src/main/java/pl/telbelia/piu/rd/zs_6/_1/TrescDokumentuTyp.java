/*
 * Stand-in for the JAXB class generated from the ZS-6 document schema of the electronic mail of
 * the welfare register (type TrescDokumentuTyp: the body of the document with its date, format,
 * encoding, kind, the identification and home address of the person and the attachments), which
 * is not in the sources. Written from its callers: only the members they use, in the generated
 * style.
 */
package pl.telbelia.piu.rd.zs_6._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.LocalDate;

import pl.gov.crd.xml.schematy.struktura._2009._11._16.KodowanieTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.RodzajTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.ZalacznikiTyp;
import pl.ixranix.pomost.integracja.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrescDokumentuTyp", propOrder = {"data", "format", "kodowanie", "rodzaj", "daneIdentyfikacyjneOsoby", "adresZamieszkaniaOsoby", "zalaczniki"})
public class TrescDokumentuTyp {

    @XmlElement(name = "Data")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate data;

    @XmlElement(name = "Format")
    protected String format;

    @XmlElement(name = "Kodowanie")
    protected KodowanieTyp kodowanie;

    @XmlElement(name = "Rodzaj")
    protected RodzajTyp rodzaj;

    @XmlElement(name = "DaneIdentyfikacyjneOsoby")
    protected DaneIdentyfikacyjneOsobyTyp daneIdentyfikacyjneOsoby;

    @XmlElement(name = "AdresZamieszkaniaOsoby")
    protected AdresZamieszkaniaOsobyTyp adresZamieszkaniaOsoby;

    @XmlElement(name = "Zalaczniki")
    protected ZalacznikiTyp zalaczniki;

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate value) {
        this.data = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public KodowanieTyp getKodowanie() {
        return kodowanie;
    }

    public void setKodowanie(KodowanieTyp value) {
        this.kodowanie = value;
    }

    public RodzajTyp getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(RodzajTyp value) {
        this.rodzaj = value;
    }

    public DaneIdentyfikacyjneOsobyTyp getDaneIdentyfikacyjneOsoby() {
        return daneIdentyfikacyjneOsoby;
    }

    public void setDaneIdentyfikacyjneOsoby(DaneIdentyfikacyjneOsobyTyp value) {
        this.daneIdentyfikacyjneOsoby = value;
    }

    public AdresZamieszkaniaOsobyTyp getAdresZamieszkaniaOsoby() {
        return adresZamieszkaniaOsoby;
    }

    public void setAdresZamieszkaniaOsoby(AdresZamieszkaniaOsobyTyp value) {
        this.adresZamieszkaniaOsoby = value;
    }

    public ZalacznikiTyp getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(ZalacznikiTyp value) {
        this.zalaczniki = value;
    }
}
