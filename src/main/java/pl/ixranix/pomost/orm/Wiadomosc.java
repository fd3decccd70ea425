package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Set;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.NaglowekWiadomosciTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscPrzekierTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscWysTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.ZalacznikWiadomosciTyp;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Message entity. It holds protocol fields, local bookkeeping (lokalny*) and links to attachments,
 * people and a Decyzja.
 */
@EntityTypeFormatterEntityAnnotation
public class Wiadomosc implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger log = LoggerFactory.getLogger(Wiadomosc.class);
    
    /**
     * The local status and type values below are the literal strings stored and compared
     * elsewhere. Changing one of them breaks matches against data that was already saved.
     */
    public static final String LOKALNY_STATUS_NOWA = "nowa";
    public static final String LOKALNY_STATUS_PODPISANA = "podpisana";
    public static final String LOKALNY_STATUS_WYSLANA = "wys\u0142ana";
    public static final String LOKALNY_STATUS_ODEBRANA = "odebrana";
    public static final String LOKALNY_STATUS_POTWIERDZENIE_WYSLANIA = "potw. wys\u0142ania";
    public static final String LOKALNY_STATUS_POTWIERDZENIE_ODEBRANIA = "potw. odebrania";
    public static final String LOKALNY_STATUS_PRZEKIEROWANA = "przekierowana";

    public static final String LOKALNY_STATUS_WYMAGA_POTWIERDZENIA = "do potwierdzenia";
    public static final String LOKALNY_STATUS_POTWIERDZONA = "potwierdzona";
    public static final String LOKALNY_STATUS_ODRZUCONA = "odrzucona";

    public static final String LOKALNY_TYP_WIADOMOSC_WYS_TYP = "WiadomoscWysTyp";
    public static final String LOKALNY_TYP_WIADOMOSC_ODEBR_TYP = "WiadomoscOdebrTyp";
    public static final String LOKALNY_TYP_POTWIERDZENIE_WYS_TYP = "PotwierdzenieWysTyp";
    public static final String LOKALNY_TYP_POTWIERDZENIE_ODEBR_TYP = "PotwierdzenieOdebrTyp";
    public static final String LOKALNY_TYP_WIADOMOSC_PRZEKIER_TYP = "WiadomoscPrzekierTyp";
    
    @EntityTypeConverterID
    private Integer idWiadomosci;
    
    protected String nadawca;
    protected String odbiorca;
    protected String nrDokumentu;
    protected String nrDokPowiaz;
    protected String idKorelacji;
    /**
     * A primitive long, so an unset document kind reads as 0, which getRodzajDokStr maps to
     * "inne".
     */
    protected long rodzajDok;
    protected String obszarZSkod;
    /**
     * Raw body bytes. The *Str accessors interpret them as UTF-8.
     */
    protected byte[] wiadomoscTresc;
    protected Long doreczenieOdp;
    protected boolean wymagaUrzPotw;
    protected boolean podpisanaWiadomosc;
    protected String typPotwierdzenia;
    /**
     * A primitive long: 0 is what you get when no confirmed message is referenced.
     */
    protected long idWiadPotwierdzanej;
    protected Integer idWiadomosciEmpatia;
    protected Date dataWiadomosci;
    protected String statusWiadom;
    protected String kodJO;
    protected String nazwaJO;
    protected String potwierdzenieOdebrTyp;
    
    private String lokalnyStatus;
    private String lokalnyTyp;
    private boolean lokalnyKosz;
    /**
     * Self-reference to another Wiadomosc attached to this one. It may be null.
     */
    private Wiadomosc wiadomoscZalaczona;
    
    protected Set<WiadomoscZalacznik> zalaczniki;
    protected Osoba osobaDotyczy;
    protected Osoba osobaZlozyla;
    protected Pracownik pracownik;
    protected Decyzja decyzja;

    public Wiadomosc() {
    }

    /**
     * A confirmation received from the central mail: its header, with the central status it
     * reports. The body and attachments are taken over by the caller.
     */
    public Wiadomosc(PotwierdzenieOdebrTyp potwierdzenie) {
        wczytajNaglowek(potwierdzenie);
        if (potwierdzenie.getStatusWiadomosci() != null) {
            statusWiadom = potwierdzenie.getStatusWiadomosci().value();
        }
        lokalnyTyp = LOKALNY_TYP_POTWIERDZENIE_ODEBR_TYP;
    }

    /**
     * A message received from the central mail: its header.
     */
    public Wiadomosc(WiadomoscOdebrTyp wiadomosc) {
        wczytajNaglowek(wiadomosc);
        lokalnyTyp = LOKALNY_TYP_WIADOMOSC_ODEBR_TYP;
    }

    /**
     * A message forwarded inside a received one: its header.
     */
    public Wiadomosc(WiadomoscPrzekierTyp wiadomosc) {
        wczytajNaglowek(wiadomosc);
        lokalnyTyp = LOKALNY_TYP_WIADOMOSC_PRZEKIER_TYP;
    }

    private void wczytajNaglowek(NaglowekWiadomosciTyp n) {
        nadawca = n.getNadawca();
        odbiorca = n.getOdbiorca();
        nrDokumentu = n.getNrDokumentu();
        nrDokPowiaz = n.getNrDokPowiaz();
        idKorelacji = n.getIdKorelacji();
        rodzajDok = n.getRodzajDok();
        obszarZSkod = n.getObszarZSkod();
        doreczenieOdp = n.getDoreczenieOdp();
        wymagaUrzPotw = n.isWymagaUrzPotw();
        podpisanaWiadomosc = n.isPodpisanaWiadomosc();
        typPotwierdzenia = n.getTypPotwierdzenia();
        idWiadPotwierdzanej = n.getIdWiadPotwierdzanej();
        idWiadomosciEmpatia = n.getIdWiadomosci() != null ? Integer.valueOf(n.getIdWiadomosci().intValue()) : null;
        dataWiadomosci = n.getDataWiadomosci();
        kodJO = n.getKodJO();
        nazwaJO = n.getNazwaJO();
    }

    /**
     * The message as it is sent to the central mail: its header, body and attachments.
     */
    public WiadomoscWysTyp utworzWiadomoscWysTyp() {
        WiadomoscWysTyp w = new WiadomoscWysTyp();
        w.setNadawca(nadawca);
        w.setOdbiorca(odbiorca);
        w.setNrDokumentu(nrDokumentu);
        w.setNrDokPowiaz(nrDokPowiaz);
        w.setIdKorelacji(idKorelacji);
        w.setRodzajDok(rodzajDok);
        w.setObszarZSkod(obszarZSkod);
        w.setDoreczenieOdp(doreczenieOdp);
        w.setWymagaUrzPotw(wymagaUrzPotw);
        w.setPodpisanaWiadomosc(podpisanaWiadomosc);
        w.setTypPotwierdzenia(typPotwierdzenia);
        w.setIdWiadPotwierdzanej(idWiadPotwierdzanej);
        w.setIdWiadomosci(idWiadomosciEmpatia != null ? Long.valueOf(idWiadomosciEmpatia.longValue()) : null);
        w.setDataWiadomosci(dataWiadomosci);
        w.setKodJO(kodJO);
        w.setNazwaJO(nazwaJO);
        w.setWiadomosc(wiadomoscTresc);
        if (zalaczniki != null) {
            for (WiadomoscZalacznik z : zalaczniki) {
                ZalacznikWiadomosciTyp zt = new ZalacznikWiadomosciTyp();
                zt.setNazwa(z.getNazwa());
                zt.setFormat(z.getFormat());
                zt.setRodzajDok(z.getRodzajDok());
                zt.setZalacznik(z.getZalacznikTresc());
                w.getZalaczniki().add(zt);
            }
        }
        return w;
    }

    /**
     * Decodes the body as UTF-8 and returns null when no body is stored. Malformed bytes are
     * replaced, not rejected.
     */
    public String getWiadomoscTrescStr() {
        return wiadomoscTresc != null ? new String(wiadomoscTresc, StandardCharsets.UTF_8) : null;
    }

    /**
     * Once the message is signed, the body is left untouched so the signed bytes cannot change
     * through this setter. Any exception, such as a null tresc, is swallowed silently and leaves
     * the old body in place.
     */
    public void setWiadomoscTrescStr(String tresc) {
        try {
            // The flag is read at call time, so set podpisanaWiadomosc after the body if both are
            // being loaded.
            if (!isPodpisanaWiadomosc()) {
                wiadomoscTresc = tresc.getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty or unreadable text leaves no date (null).
     */
    public void setDataWiadomosciStr(String stringData) {
        try {
            dataWiadomosci = DateUtils.getData(stringData);
        } catch (Exception e) {
            log.error("{}", e);
        }
    }

    /**
     * Returns an empty string, not null, when no date is set, so display code can print it
     * directly.
     */
    public String getDataWiadomosciStr() {
        if (dataWiadomosci != null) {
            return DateUtils.getDataString(dataWiadomosci);
        }
        return "";
    }

    /**
     * Maps the numeric document kind to its form symbol. The cast to int drops high bits, so a
     * value outside the int range could land on an unrelated case. Any unlisted value, 0 included,
     * gives "inne".
     */
    public String getRodzajDokStr() {
        switch ((int) rodzajDok) {
            case 6:
                return "PS-1";
            case 7:
                return "PS-1Z";
            case 8:
                return "PS-2";
            case 9:
                return "PS-3";
            case 10:
                return "PS-3Z";
            case 30:
                return "ZS-1";
            case 31:
                return "ZS-2";
            case 32:
                return "ZS-3";
            case 33:
                return "ZS-4";
            case 34:
                return "ZS-5";
            case 35:
                return "ZS-6";
            case 55:
                return "UPD";
            case 58:
                return "PS-2Z";
            case 63:
                return "og\u00f3lne";
            default:
                return "inne";
        }
    }

    public Integer getIdWiadomosci() {
        return idWiadomosci;
    }

    public void setIdWiadomosci(Integer idWiadomosci) {
        this.idWiadomosci = idWiadomosci;
    }

    public String getNadawca() {
        return nadawca;
    }

    public void setNadawca(String nadawca) {
        this.nadawca = nadawca;
    }

    public String getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(String odbiorca) {
        this.odbiorca = odbiorca;
    }

    public String getNrDokumentu() {
        return nrDokumentu;
    }

    public void setNrDokumentu(String nrDokumentu) {
        this.nrDokumentu = nrDokumentu;
    }

    public String getNrDokPowiaz() {
        return nrDokPowiaz;
    }

    public void setNrDokPowiaz(String nrDokPowiaz) {
        this.nrDokPowiaz = nrDokPowiaz;
    }

    public String getIdKorelacji() {
        return idKorelacji;
    }

    public void setIdKorelacji(String idKorelacji) {
        this.idKorelacji = idKorelacji;
    }

    public long getRodzajDok() {
        return rodzajDok;
    }

    public void setRodzajDok(long rodzajDok) {
        this.rodzajDok = rodzajDok;
    }

    public String getObszarZSkod() {
        return obszarZSkod;
    }

    public void setObszarZSkod(String obszarZSkod) {
        this.obszarZSkod = obszarZSkod;
    }

    /**
     * Returns the internal array itself, not a copy, so changing it changes the message body even
     * when the message is signed.
     */
    public byte[] getWiadomoscTresc() {
        return wiadomoscTresc;
    }

    /**
     * Unlike setWiadomoscTrescStr, this setter ignores the signed flag.
     */
    public void setWiadomoscTresc(byte[] wiadomoscTresc) {
        this.wiadomoscTresc = wiadomoscTresc;
    }

    public Long getDoreczenieOdp() {
        return doreczenieOdp;
    }

    public void setDoreczenieOdp(Long doreczenieOdp) {
        this.doreczenieOdp = doreczenieOdp;
    }

    public boolean isWymagaUrzPotw() {
        return wymagaUrzPotw;
    }

    public void setWymagaUrzPotw(boolean wymagaUrzPotw) {
        this.wymagaUrzPotw = wymagaUrzPotw;
    }

    public String getTypPotwierdzenia() {
        return typPotwierdzenia;
    }

    public void setTypPotwierdzenia(String typPotwierdzenia) {
        this.typPotwierdzenia = typPotwierdzenia;
    }

    public long getIdWiadPotwierdzanej() {
        return idWiadPotwierdzanej;
    }

    public void setIdWiadPotwierdzanej(long idWiadPotwierdzanej) {
        this.idWiadPotwierdzanej = idWiadPotwierdzanej;
    }

    public Integer getIdWiadomosciEmpatia() {
        return idWiadomosciEmpatia;
    }

    public void setIdWiadomosciEmpatia(Integer idWiadomosciEmpatia) {
        this.idWiadomosciEmpatia = idWiadomosciEmpatia;
    }

    public Date getDataWiadomosci() {
        return dataWiadomosci;
    }

    public void setDataWiadomosci(Date dataWiadomosci) {
        this.dataWiadomosci = dataWiadomosci;
    }

    public String getStatusWiadom() {
        return statusWiadom;
    }

    public void setStatusWiadom(String statusWiadom) {
        this.statusWiadom = statusWiadom;
    }

    public String getKodJO() {
        return kodJO;
    }

    public void setKodJO(String kodJO) {
        this.kodJO = kodJO;
    }

    public String getNazwaJO() {
        return nazwaJO;
    }

    public void setNazwaJO(String nazwaJO) {
        this.nazwaJO = nazwaJO;
    }

    public String getPotwierdzenieOdebrTyp() {
        return potwierdzenieOdebrTyp;
    }

    public void setPotwierdzenieOdebrTyp(String potwierdzenieOdebrTyp) {
        this.potwierdzenieOdebrTyp = potwierdzenieOdebrTyp;
    }

    public String getLokalnyStatus() {
        return lokalnyStatus;
    }

    public void setLokalnyStatus(String lokalnyStatus) {
        this.lokalnyStatus = lokalnyStatus;
    }

    public String getLokalnyTyp() {
        return lokalnyTyp;
    }

    public void setLokalnyTyp(String lokalnyTyp) {
        this.lokalnyTyp = lokalnyTyp;
    }

    public boolean isLokalnyKosz() {
        return lokalnyKosz;
    }

    public void setLokalnyKosz(boolean lokalnyKosz) {
        this.lokalnyKosz = lokalnyKosz;
    }

    
    public Wiadomosc getWiadomoscZalaczona() {
        return wiadomoscZalaczona;
    }

    public void setWiadomoscZalaczona(Wiadomosc wiadomoscZalaczona) {
        this.wiadomoscZalaczona = wiadomoscZalaczona;
    }
    
    public Set<WiadomoscZalacznik> getZalaczniki() {
        return zalaczniki;
    }

    public void setZalaczniki(Set<WiadomoscZalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }
    
    public Osoba getOsobaDotyczy() {
        return osobaDotyczy;
    }

    public void setOsobaDotyczy(Osoba osobaDotyczy) {
        this.osobaDotyczy = osobaDotyczy;
    }

    public Osoba getOsobaZlozyla() {
        return osobaZlozyla;
    }

    public void setOsobaZlozyla(Osoba osobaZlozyla) {
        this.osobaZlozyla = osobaZlozyla;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public boolean isPodpisanaWiadomosc() {
        return podpisanaWiadomosc;
    }

    public void setPodpisanaWiadomosc(boolean podpisanaWiadomosc) {
        this.podpisanaWiadomosc = podpisanaWiadomosc;
    }

    /**
     * Static getters that expose the constants bean-style for callers that need property access.
     * New code should use the constants directly.
     */
    @Deprecated
    public static String getLokalnyStatusNowa() {
        return LOKALNY_STATUS_NOWA;
    }

    @Deprecated
    public static String getLokalnyStatusWyslana() {
        return LOKALNY_STATUS_WYSLANA;
    }

    @Deprecated
    public static String getLokalnyStatusOdebrana() {
        return LOKALNY_STATUS_ODEBRANA;
    }

    @Deprecated
    public static String getLokalnyStatusPotwierdzenieWyslania() {
        return LOKALNY_STATUS_POTWIERDZENIE_WYSLANIA;
    }

    @Deprecated
    public static String getLokalnyStatusPotwierdzenieOdebrania() {
        return LOKALNY_STATUS_POTWIERDZENIE_ODEBRANIA;
    }

    @Deprecated
    public static String getLokalnyStatusPrzekierowana() {
        return LOKALNY_STATUS_PRZEKIEROWANA;
    }

    @Deprecated
    public static String getLokalnyStatusWymagaPotwierdzenia() {
        return LOKALNY_STATUS_WYMAGA_POTWIERDZENIA;
    }

    @Deprecated
    public static String getLokalnyStatusPotwierdzona() {
        return LOKALNY_STATUS_POTWIERDZONA;
    }

    @Deprecated
    public static String getLokalnyTypWiadomoscWysTyp() {
        return LOKALNY_TYP_WIADOMOSC_WYS_TYP;
    }

    @Deprecated
    public static String getLokalnyTypWiadomoscOdebrTyp() {
        return LOKALNY_TYP_WIADOMOSC_ODEBR_TYP;
    }

    @Deprecated
    public static String getLokalnyTypPotwierdzenieWysTyp() {
        return LOKALNY_TYP_POTWIERDZENIE_WYS_TYP;
    }

    @Deprecated
    public static String getLokalnyTypPotwierdzenieOdebrTyp() {
        return LOKALNY_TYP_POTWIERDZENIE_ODEBR_TYP;
    }
    
    @Deprecated
    public static String getLokalnyTypWiadomoscPrzekierTyp() {
        return LOKALNY_TYP_WIADOMOSC_PRZEKIER_TYP;
    }
    
    @Deprecated
    public static String getLokalnyStatusPodpisana() {
        return LOKALNY_STATUS_PODPISANA;
    }
}
