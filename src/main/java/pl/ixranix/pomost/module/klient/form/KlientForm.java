package pl.ixranix.pomost.module.klient.form;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form bean for the client screen. Most fields hold raw request strings, and reset clears only
 * some of them, and only while the form is mutable.
 */
public class KlientForm extends MutableValidatorForm implements Cloneable {

    private HashMap harmonyDoAnulowania = new HashMap();
    private OsobaRodzina osobaRodzina;
    private String source;
    private Osoba klient;
    private String czyZablokowany;
    private String dataUro;
    private String dataZgonu;
    private String dataZgloszenia;
    private String jednakZapisz;
    private String pomocnicze;
    private String typMiejscowosci;
    private String bezRodzin;
    private Integer pracownikSzukaj;
    private String idPracownika;
    // Id drugiego pracownika.
    private String idPracownika2;
    //FLAGI CHECK BOX
    private String dzieciWiek;
    private String pokazK;
    private String pokazC;
    private String pokazW;
    private String pokazO;
    private String pokazOp;
    private String pokazDb;
    private String pokazUMBB;
    private String czyUstawicDateWstrzymania;
    private String ustawInnyTyp;
    private String imieWS;
    private String nazwiskoWS;
    private String peselWS;
    private String ulicaWS;
    private String nrDomuWS;
    private String nrLokaluWS;
    private String kodPocztowyWS;
    private String wynikWS;
    private String grupaPracownikow;
    /**
     * This holds the same list object as KlientService.listaTypow, not a copy, so changing it here
     * changes the service's list for every form.
     */
    private List<String> listaTypow = KlientService.listaTypow;
    /**
     * This shares the KlientService.listaTypowKod object the same way. Its positions are expected
     * to line up with listaTypow.
     */
    private List<Integer> listaTypowKod = KlientService.listaTypowKod;
    private String wprowadzil;
    private String zastepcze;
    private String sortowanie;
    private String ukomu;
    private String ukiedy;
    private String uzakres;

    public List<String> getListaTypow() {
        return listaTypow;
    }

    public List<Integer> getListaTypowKod() {
        return listaTypowKod;
    }

    public String getCzyUstawicDateWstrzymania() {
        return czyUstawicDateWstrzymania;
    }

    public void setCzyUstawicDateWstrzymania(String czyUstawicDateWstrzymania) {
        this.czyUstawicDateWstrzymania = czyUstawicDateWstrzymania;
    }

    public String getPokazOp() {
        return pokazOp;
    }

    public void setPokazOp(String pokazOp) {
        this.pokazOp = pokazOp;
    }

    public String getPokazDb() {
        return pokazDb;
    }

    public void setPokazDb(String pokazDb) {
        this.pokazDb = pokazDb;
    }
    /**
     * This starts as, and is reset to, an empty string rather than null, unlike the other pokaz
     * flags. Code that checks it for null will never see null after a reset.
     */
    private String pokazArch = "";
    private String adresPrzelacznik;

    //PCPR    
    private String czyPcpr;
    private String czyZastepcza;
    private String kodRodzajuRodzinyZastepczej;
    private String dataStatusUcho;
    private String czyUpdateAdresuDlaCalejRodziny;
    private String idOpiekuna;
    /**
     * This is replaced with a fresh map on every mutable reset, so keys from an earlier submission
     * do not carry over into the next request.
     */
    private Map<String, String> idPodopiecznego = new HashMap<String, String>();
    /**
     * PCPR. Rejon podopiecznego(teren pracy pracownika).
     */
    private String rejonPCPR;

    private String rejon;
    
    public Map<String, String> getIdPodopiecznego() {
        return idPodopiecznego;
    }

    public void setIdPodopiecznego(Map<String, String> idPodopiecznego) {
        this.idPodopiecznego = idPodopiecznego;
    }


    /**
     * This returns null when the key was never set, for example after a reset.
     */
    public String getIdPodopiecznegoValue(String s) {
       
        return idPodopiecznego.get(s);
    }

    /**
     * A repeated key overwrites the earlier value. The map must not be null, so it relies on reset
     * or the initializer having set it.
     */
    public void setIdPodopiecznegoValue(String key, String value) {
        this.idPodopiecznego.put(key, value);

    }

    public String getIdOpiekuna() {
        return idOpiekuna;
    }


    public void setIdOpiekuna(String idOpiekuna) {
        this.idOpiekuna = idOpiekuna;
    }

    public String getDataStatusUcho() {
        return dataStatusUcho;
    }

    public void setDataStatusUcho(String dataStatusUcho) {
        this.dataStatusUcho = dataStatusUcho;
    }

    public String getCzyPcpr() {
        return czyPcpr;
    }

    public void setCzyPcpr(String czyPcpr) {
        this.czyPcpr = czyPcpr;
    }

    public String getCzyZastepcza() {
        return czyZastepcza;
    }

    public void setCzyZastepcza(String czyZastepcza) {
        this.czyZastepcza = czyZastepcza;
    }

    public String getKodRodzajuRodzinyZastepczej() {
        return kodRodzajuRodzinyZastepczej;
    }

    public void setKodRodzajuRodzinyZastepczej(String kodRodzajuRodzinyZastepczej) {
        this.kodRodzajuRodzinyZastepczej = kodRodzajuRodzinyZastepczej;
    }

    public String getAdresPrzelacznik() {
        return adresPrzelacznik;
    }

    public void setAdresPrzelacznik(String adresPrzelacznik) {
        this.adresPrzelacznik = adresPrzelacznik;
    }

    public String getPokazArch() {
        return pokazArch;
    }

    public void setPokazArch(String pokazArch) {
        this.pokazArch = pokazArch;
    }

    public String getUkiedy() {
        return ukiedy;
    }

    public void setUkiedy(String ukiedy) {
        this.ukiedy = ukiedy;
    }

    public String getUkomu() {
        return ukomu;
    }

    public void setUkomu(String ukomu) {
        this.ukomu = ukomu;
    }

    public String getUzakres() {
        return uzakres;
    }

    public void setUzakres(String uzakres) {
        this.uzakres = uzakres;
    }

    public String getWprowadzil() {
        return wprowadzil;
    }

    public void setWprowadzil(String wprowadzil) {
        this.wprowadzil = wprowadzil;
    }

    public String getPomocnicze() {

        return pomocnicze;
    }

    public void setPomocnicze(String pomocnicze) {
        this.pomocnicze = pomocnicze;
    }

    public String getJednakZapisz() {
        return jednakZapisz;
    }

    public void setJednakZapisz(String jednakZapisz) {
        this.jednakZapisz = jednakZapisz;
    }

    /**
     * Round-trips the stored value through DateUtils so the date is shown in the format DateUtils
     * produces; empty or unreadable text gives null.
     */
    public String getDataUro() {
        try {
            return DateUtils.getDataString(DateUtils.getData(dataUro));
        } catch (Exception e) {
            return dataUro;
        }
    }

    public void setDataUro(String dataUro) {
        this.dataUro = dataUro;
    }

    public String getDataZgonu() {
        return dataZgonu;
    }

    public void setDataZgonu(String dataZgonu) {
        this.dataZgonu = dataZgonu;
    }

    public String getCzyZablokowany() {
        return czyZablokowany;
    }

    public void setCzyZablokowany(String czyZablokowany) {
        this.czyZablokowany = czyZablokowany;
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    /**
     * Only runs when the form is mutable, except that a post of the client search clears its boxes.
     * Fields not listed here keep their previous values across requests, including idPracownika, idPracownika2,
     * harmonyDoAnulowania, the WS search fields and sortowanie. Add new per-request fields here if
     * they must not leak between submissions.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest req) {

        if (isMutable()) {
            // A new Osoba is created, never null, so views can read klient properties straight
            // after a reset.
            klient = new Osoba();
            // Starts with no guardian flag set. The value 0 is what a blank client carries.
            klient.setCzyMaOpiekuna(0);
            osobaRodzina = new OsobaRodzina();
            // Defaults are the string "0" rather than null for the blocked flag, the address
            // switch and the locality type, so checks that compare with "0" work on a fresh form.
            czyZablokowany = "0";
            dataUro = "";
            dataZgonu = "";
            dataZgloszenia = "";
            // filia is an Integer, and resetting it to null means no branch is selected.
            filia = null;

            wyczyscPokaz();
            pokazArch = "";
            jednakZapisz = null;
            adresPrzelacznik = "0";
            source = null;
            typMiejscowosci = "0";
            idOpiekuna = null;
            // A new map instance is used instead of clear(), so any map handed out earlier through
            // getIdPodopiecznego is detached from the form.
            idPodopiecznego = new HashMap<String, String>();
            czyUstawicDateWstrzymania = "";
            czyUpdateAdresuDlaCalejRodziny = "";
        } else if ("POST".equalsIgnoreCase(req.getMethod()) && "searchKlient".equals(req.getParameter("reqCode"))) {
            // The search form posts only the ticked boxes, so each box is cleared before it is read.
            bezRodzin = null;
            wyczyscPokaz();
        }
    }

    /** Clears the pokaz* boxes of the client search, all but pokazArch. */
    private void wyczyscPokaz() {
        pokazC = null;
        pokazK = null;
        pokazW = null;
        pokazO = null;
        pokazOp = null;
        pokazDb = null;
        pokazUMBB = null;
    }

    public String getPokazC() {
        return pokazC;
    }

    public void setPokazC(String pokazC) {
        this.pokazC = pokazC;
    }

    public String getPokazK() {
        return pokazK;
    }

    public void setPokazK(String pokazK) {
        this.pokazK = pokazK;
    }

    public String getPokazO() {
        return pokazO;
    }

    public void setPokazO(String pokazO) {
        this.pokazO = pokazO;
    }

    public String getPokazW() {
        return pokazW;
    }

    public void setPokazW(String pokazW) {
        this.pokazW = pokazW;
    }
    private Integer filia;

    public String getTypMiejscowosci() {
        return typMiejscowosci;
    }

    public void setTypMiejscowosci(String typMiejscowosci) {
        this.typMiejscowosci = typMiejscowosci;
    }

    public Integer getFilia() {
        return this.filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public String getBezRodzin() {
        return bezRodzin;
    }

    public void setBezRodzin(String bezRodzin) {
        this.bezRodzin = bezRodzin;
    }

    public String getRejon() {
        return rejon;
    }

    public void setRejon(String rejon) {
        this.rejon = rejon;
    }

    public Integer getPracownikSzukaj() {
        return pracownikSzukaj;
    }

    public void setPracownikSzukaj(Integer pracownikSzukaj) {
        this.pracownikSzukaj = pracownikSzukaj;
    }

    /**
     * Returns whatever super.clone produces. On any exception it prints the stack trace and
     * returns null, so callers must check for null. Referenced objects such as klient and the maps
     * are not duplicated by this method itself.
     */
    @Override
    public Object clone() {
        Object object;
        try {
            object = super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return object;
    }

    public String getZastepcze() {
        return zastepcze;
    }

    public void setZastepcze(String zastepcze) {
        this.zastepcze = zastepcze;
    }

    public String getSortowanie() {
        return sortowanie;
    }

    public void setSortowanie(String sortowanie) {
        this.sortowanie = sortowanie;
    }

    public String getIdPracownika() {
        return idPracownika;
    }

    public void setIdPracownika(String idPracownika) {
        this.idPracownika = idPracownika;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public OsobaRodzina getOsobaRodzina() {
        return osobaRodzina;
    }

    public void setOsobaRodzina(OsobaRodzina osobaRodzina) {
        this.osobaRodzina = osobaRodzina;
    }

    public String getIdPracownika2() {
        return idPracownika2;
    }

    public void setIdPracownika2(String idPracownika2) {
        this.idPracownika2 = idPracownika2;
    }

    /**
     * Raw HashMap with untyped keys and values, and reset never clears it. Entries accumulate for
     * as long as the form instance lives.
     */
    public HashMap getHarmonyDoAnulowania() {
        return harmonyDoAnulowania;
    }

    public void setHarmonyDoAnulowania(HashMap harmonyDoAnulowania) {
        this.harmonyDoAnulowania = harmonyDoAnulowania;
    }

    /**
     * Keyed access for property-style binding. It returns null for a key that is absent.
     */
    public Object getHarmonyDoAnulowania(Object s) {
        return this.harmonyDoAnulowania.get(s);
    }

    /**
     * Puts into the shared map, and a duplicate key replaces the earlier value.
     */
    public void setHarmonyDoAnulowania(Object key, Object value) {
        this.harmonyDoAnulowania.put(key, value);
    }

    public String getDataZgloszenia() {
        return dataZgloszenia;
    }

    public void setDataZgloszenia(String dataZgloszenia) {
        this.dataZgloszenia = dataZgloszenia;
    }

    public String getCzyUpdateAdresuDlaCalejRodziny() {
        return czyUpdateAdresuDlaCalejRodziny;
    }

    public void setCzyUpdateAdresuDlaCalejRodziny(String czyUpdateAdresuDlaCalejRodziny) {
        this.czyUpdateAdresuDlaCalejRodziny = czyUpdateAdresuDlaCalejRodziny;
    }

    public String getUstawInnyTyp() {
        return ustawInnyTyp;
    }

    public void setUstawInnyTyp(String ustawInnyTyp) {
        this.ustawInnyTyp = ustawInnyTyp;
    }

    public String getDzieciWiek() {
        return dzieciWiek;
    }

    public void setDzieciWiek(String dzieciWiek) {
        this.dzieciWiek = dzieciWiek;
    }

    public String getImieWS() {
        return imieWS;
    }

    public void setImieWS(String imieWS) {
        this.imieWS = imieWS;
    }

    public String getNazwiskoWS() {
        return nazwiskoWS;
    }

    public void setNazwiskoWS(String nazwiskoWS) {
        this.nazwiskoWS = nazwiskoWS;
    }

    public String getPeselWS() {
        return peselWS;
    }

    public void setPeselWS(String peselWS) {
        this.peselWS = peselWS;
    }

    public String getUlicaWS() {
        return ulicaWS;
    }

    public void setUlicaWS(String ulicaWS) {
        this.ulicaWS = ulicaWS;
    }

    public String getNrDomuWS() {
        return nrDomuWS;
    }

    public void setNrDomuWS(String nrDomuWS) {
        this.nrDomuWS = nrDomuWS;
    }

    public String getNrLokaluWS() {
        return nrLokaluWS;
    }

    public void setNrLokaluWS(String nrLokaluWS) {
        this.nrLokaluWS = nrLokaluWS;
    }

    public String getKodPocztowyWS() {
        return kodPocztowyWS;
    }

    public void setKodPocztowyWS(String kodPocztowyWS) {
        this.kodPocztowyWS = kodPocztowyWS;
    }

    public String getWynikWS() {
        return wynikWS;
    }

    public void setWynikWS(String wynikWS) {
        this.wynikWS = wynikWS;
    }

    public String getPokazUMBB() {
        return pokazUMBB;
    }

    public void setPokazUMBB(String pokazUMBB) {
        this.pokazUMBB = pokazUMBB;
    }

    public String getGrupaPracownikow() {
        return grupaPracownikow;
    }

    public void setGrupaPracownikow(String grupaPracownikow) {
        this.grupaPracownikow = grupaPracownikow;
    }

    public String getRejonPCPR() {
        return rejonPCPR;
    }

    public void setRejonPCPR(String rejonPCPR) {
        this.rejonPCPR = rejonPCPR;
    }    

	private String typPiecza;
	private String obywatelstwo;
	private String rodzajBeneficjenta;
	private String idRodziny;
	private String idOsobaRodzina;
	private String przynaleznoscOd;
	private String idSzablonuDoPrzypisania;
	private String lpNaLiscie;
	private KlientService.WyszukiwanieWArchiwum archiwum;
	private List<String> konta;
	private Grupa.Poziom poziom;
	private String dataWjazduRP;
	private String nrStatusUcho;

	public String getTypPiecza() {
		return typPiecza;
	}

	public void setTypPiecza(String typPiecza) {
		this.typPiecza = typPiecza;
	}

	public String getObywatelstwo() {
		return obywatelstwo;
	}

	public void setObywatelstwo(String obywatelstwo) {
		this.obywatelstwo = obywatelstwo;
	}

	public String getRodzajBeneficjenta() {
		return rodzajBeneficjenta;
	}

	public void setRodzajBeneficjenta(String rodzajBeneficjenta) {
		this.rodzajBeneficjenta = rodzajBeneficjenta;
	}

	public String getIdRodziny() {
		return idRodziny;
	}

	public void setIdRodziny(String idRodziny) {
		this.idRodziny = idRodziny;
	}

	public String getIdOsobaRodzina() {
		return idOsobaRodzina;
	}

	public void setIdOsobaRodzina(String idOsobaRodzina) {
		this.idOsobaRodzina = idOsobaRodzina;
	}

	public String getPrzynaleznoscOd() {
		return przynaleznoscOd;
	}

	public void setPrzynaleznoscOd(String przynaleznoscOd) {
		this.przynaleznoscOd = przynaleznoscOd;
	}

	public String getIdSzablonuDoPrzypisania() {
		return idSzablonuDoPrzypisania;
	}

	public void setIdSzablonuDoPrzypisania(String idSzablonuDoPrzypisania) {
		this.idSzablonuDoPrzypisania = idSzablonuDoPrzypisania;
	}

	public String getLpNaLiscie() {
		return lpNaLiscie;
	}

	public void setLpNaLiscie(String lpNaLiscie) {
		this.lpNaLiscie = lpNaLiscie;
	}

	public KlientService.WyszukiwanieWArchiwum getArchiwum() {
		return archiwum;
	}

	public void setArchiwum(KlientService.WyszukiwanieWArchiwum archiwum) {
		this.archiwum = archiwum;
	}

	public List<String> getKonta() {
		return konta;
	}

	public void setKonta(List<String> konta) {
		this.konta = konta;
	}

	public Grupa.Poziom getPoziom() {
		return poziom;
	}

	public void setPoziom(Grupa.Poziom poziom) {
		this.poziom = poziom;
	}

	public String getDataWjazduRP() {
		return dataWjazduRP;
	}

	public void setDataWjazduRP(String dataWjazduRP) {
		this.dataWjazduRP = dataWjazduRP;
	}

	public String getNrStatusUcho() {
		return nrStatusUcho;
	}

	public void setNrStatusUcho(String nrStatusUcho) {
		this.nrStatusUcho = nrStatusUcho;
	}
}
