package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.decyzje.archiwum.Archiwum;
import java.util.Set;
import java.util.LinkedHashSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.dao.ElementZestawuAutomumDAO;
import pl.ixranix.pomost.dao.WzorzecDecyzjiDAO;
import pl.ixranix.pomost.dao.ZestawAutonumerowaniaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.ElementZestawuAutomum;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZestawAutonumerowania;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;

/**
 * Service for decisions: adds numbering, status and template text on save, and passes lookups to
 * DecyzjaDAO. DAOs are set through setters and must be set before use.
 */
public class DecyzjaServiceImpl implements DecyzjaService {

    private DecyzjaDAO decyzjaDAO;
    private WzorzecDecyzjiDAO wzorzecDecyzjiDAO;
    private DaneUzytkownikaDAO daneUzytkownikaDAO;
    private ElementZestawuAutomumDAO elementZestawuAutomumDAO;
    private ZestawAutonumerowaniaDAO zestawAutonumerowaniaDAO;
    private Archiwum archiwum;

    public void setArchiwum(Archiwum archiwum) {
        this.archiwum = archiwum;
    }

    public ZestawAutonumerowaniaDAO getZestawAutonumerowaniaDAO() {
        return zestawAutonumerowaniaDAO;
    }

    public void setZestawAutonumerowaniaDAO(ZestawAutonumerowaniaDAO zestawAutonumerowaniaDAO) {
        this.zestawAutonumerowaniaDAO = zestawAutonumerowaniaDAO;
    }

    public ElementZestawuAutomumDAO getElementZestawuAutomumDAO() {
        return elementZestawuAutomumDAO;
    }

    public void setElementZestawuAutomumDAO(ElementZestawuAutomumDAO elementZestawuAutomumDAO) {
        this.elementZestawuAutomumDAO = elementZestawuAutomumDAO;
    }

    public DaneUzytkownikaDAO getDaneUzytkownikaDAO() {
        return daneUzytkownikaDAO;
    }

    public void setDaneUzytkownikaDAO(DaneUzytkownikaDAO daneUzytkownikaDAO) {
        this.daneUzytkownikaDAO = daneUzytkownikaDAO;
    }

    public WzorzecDecyzjiDAO getWzorzecDecyzjiDAO() {
        return wzorzecDecyzjiDAO;
    }

    public void setWzorzecDecyzjiDAO(WzorzecDecyzjiDAO wzorzecDecyzjiDAO) {
        this.wzorzecDecyzjiDAO = wzorzecDecyzjiDAO;
    }

    public DecyzjaDAO getDecyzjaDAO() {
        return decyzjaDAO;
    }

    public void setDecyzjaDAO(DecyzjaDAO decyzjaDAO) {
        this.decyzjaDAO = decyzjaDAO;
    }

    /**
     * idKlienta must be a decimal integer string; Integer.valueOf throws NumberFormatException
     * otherwise, including on null.
     */
    public List findByKlientId(String idKlienta) {
        return decyzjaDAO.findByKlientId(Integer.valueOf(idKlienta));
    }

    @SuppressWarnings("unchecked")
    public List<Decyzja> findByWniosekId(Integer idWniosku) {
        return decyzjaDAO.findByWniosekId(idWniosku);
    }

    public List findByIdDecyzjiSkierowujacej(Integer id_dec_skier_do_dps) {
        return decyzjaDAO.findByIdDecyzjiSkierowujacej(id_dec_skier_do_dps);
    }

    public List findByTypDecyzjiDoDps(Integer typDecyzjiDps) {
        return decyzjaDAO.findByTypDecyzjiDoDps(typDecyzjiDps);
    }

    public Decyzja findById(Integer id) {
        return decyzjaDAO.findById(id);
    }

    /**
     * Fills in defaults and resolves placeholders in UrzNr, then saves. Placeholder replacement
     * runs on every save, not only for new decisions.
     */
    public void save(Decyzja decyzja) {
        // A missing status and a Z_PRZENIESIENIA status both end up as "03".
        if (decyzja.getKodStatusu() == null) {
            decyzja.setKodStatusu("03");

        }
        if (decyzja.getKodStatusu() != null && DecyzjaConstant.Z_PRZENIESIENIA.equals(decyzja.getKodStatusu())) {
            decyzja.setKodStatusu("03");
        }

        // A null id marks a new decision; only then is the number formatted by formatNumer and the
        // template text copied.
        if ((decyzja.getIdDecyzji() == null)) {
            decyzja.setUrzNr(daneUzytkownikaDAO.formatNumer(decyzja.getUrzNr(), "D"));
            //dostawiam inicjaly
            if (decyzja.getUrzNr() != null && decyzja.getUrzNr().contains("$inicjaly")) {

                // Needs a Pracownik whose first name and surname are non-empty; charAt(0) throws
                // on an empty string. For "jan" and "kowalski" the placeholder becomes "JK".
                String imieI = decyzja.getPracownik().getImie().charAt(0) + "";
                String nazwiskoN = decyzja.getPracownik().getNazwisko().charAt(0) + "";
                decyzja.setUrzNr(decyzja.getUrzNr().replaceAll("\\$inicjaly", imieI.toUpperCase() + nazwiskoN.toUpperCase()));
            }

            //dodaje wzorzec decyzji jesli wybrnany
            if ((decyzja.getWzorzecDecyzji() != null) && (decyzja.getWzorzecDecyzji().getIdWzorca() != null) && (decyzja.getWzorzecDecyzji().getIdWzorca() > 0)) {
                // Template text fills only fields that are null or empty, so text the user typed
                // is kept.
                WzorzecDecyzji wzorzec = wzorzecDecyzjiDAO.findById(decyzja.getWzorzecDecyzji().getIdWzorca());
                if (wzorzec != null) {
                    if ((decyzja.getPodstawaPrawna() == null) || (decyzja.getPodstawaPrawna().length() == 0)) {
                        decyzja.setPodstawaPrawna(wzorzec.getPodstawaPrawna());

                    }
                    if ((decyzja.getUzasadnienie() == null) || (decyzja.getUzasadnienie().length() == 0)) {
                        decyzja.setUzasadnienie(wzorzec.getUzasadnienie());
                    }

                    if ((decyzja.getPouczenie() == null) || (decyzja.getPouczenie().length() == 0)) {
                        decyzja.setPouczenie(wzorzec.getPouczenie());
                    }

                }
            }
        }

        //dostawiam inicjaly
        if (decyzja.getUrzNr() != null && decyzja.getUrzNr().contains("$inicjaly")) {

            // Runs again for decisions that already have an id. For a new decision, the earlier
            // step has already removed the placeholder.
            String imieI = decyzja.getPracownik().getImie().charAt(0) + "";
            String nazwiskoN = decyzja.getPracownik().getNazwisko().charAt(0) + "";
            decyzja.setUrzNr(decyzja.getUrzNr().replaceAll("\\$inicjaly", imieI.toUpperCase() + nazwiskoN.toUpperCase()));
        }

        if (decyzja.getUrzNr() != null && decyzja.getUrzNr().contains("$numer")) {
            // Needs a non-null Osoba whose getNumer() is not null; replaceAll throws
            // NullPointerException on a null replacement.
            decyzja.setUrzNr(decyzja.getUrzNr().replaceAll("\\$numer", decyzja.getOsoba().getNumer()));
        }


        decyzjaDAO.save(decyzja);
    }

    /**
     * Same as save(Decyzja), but the number is formatted for the given filia. Unlike that method,
     * UrzNr must not be null here, because contains() is called without a null check.
     */
    public void save(Decyzja decyzja, Integer filia) {
        if (decyzja.getKodStatusu() == null) {
            decyzja.setKodStatusu("03");
        }

        if (decyzja.getKodStatusu() != null && DecyzjaConstant.Z_PRZENIESIENIA.equals(decyzja.getKodStatusu())) {
            decyzja.setKodStatusu("03");
        }

        if ((decyzja.getIdDecyzji() == null)) {
            decyzja.setUrzNr(daneUzytkownikaDAO.formatNumer(decyzja.getUrzNr(), "D", filia));
            //dodaje wzorzec decyzji jesli wybrnany
            if ((decyzja.getWzorzecDecyzji() != null) && (decyzja.getWzorzecDecyzji().getIdWzorca() != null) && (decyzja.getWzorzecDecyzji().getIdWzorca() > 0)) {
                WzorzecDecyzji wzorzec = wzorzecDecyzjiDAO.findById(decyzja.getWzorzecDecyzji().getIdWzorca());
                if (wzorzec != null) {
                    if ((decyzja.getPodstawaPrawna() == null) || (decyzja.getPodstawaPrawna().length() == 0)) {
                        decyzja.setPodstawaPrawna(wzorzec.getPodstawaPrawna());

                    }
                    if ((decyzja.getUzasadnienie() == null) || (decyzja.getUzasadnienie().length() == 0)) {
                        decyzja.setUzasadnienie(wzorzec.getUzasadnienie());
                    }

                    if ((decyzja.getPouczenie() == null) || (decyzja.getPouczenie().length() == 0)) {
                        decyzja.setPouczenie(wzorzec.getPouczenie());
                    }

                }
            }
        }

        //dostawiam inicjaly
        if (decyzja.getUrzNr().contains("$inicjaly")) {

            String imieI = decyzja.getPracownik().getImie().charAt(0) + "";
            String nazwiskoN = decyzja.getPracownik().getNazwisko().charAt(0) + "";
            decyzja.setUrzNr(decyzja.getUrzNr().replaceAll("\\$inicjaly", imieI.toUpperCase() + nazwiskoN.toUpperCase()));
        }

        if (decyzja.getUrzNr().contains("$numer")) {
            decyzja.setUrzNr(decyzja.getUrzNr().replaceAll("\\$numer", decyzja.getOsoba().getNumer()));
        }

        decyzjaDAO.save(decyzja);
    }

    public void remove(Decyzja decyzja) {
        decyzjaDAO.remove(decyzja);
    }

    public void saveCopy(Decyzja nowa) {
        decyzjaDAO.saveCopy(nowa);
    }

    public void refresh(Decyzja decyzja) {
        decyzjaDAO.refresh(decyzja);
    }


    public List findDecyzjeByOsobaAndTypSwiadczenia(Osoba osoba, List typySwiadczen) {
        return decyzjaDAO.findDecyzjeByOsobaAndTypSwiadczenia(osoba, typySwiadczen);
    }

    public List findByOsobaAndTypWniosku(Osoba osoba, String typ) {
        return decyzjaDAO.findByOsobaAndTypWniosku(osoba, typ);
    }

    public List findDecyzjeFrom(int from, int count, Integer idOsoby, Short zastepcza, Short czyArchiwum) {
        return decyzjaDAO.findDecyzjeFrom(from, count, idOsoby, zastepcza, czyArchiwum);
    }

    public int count(Integer idOsoby, Short czyArchiwum) {
        return decyzjaDAO.count(idOsoby, czyArchiwum);
    }

    public int countRodzinne(Integer idOsoby, Short czyArchiwum) {
        return decyzjaDAO.countRodzinne(idOsoby, czyArchiwum);
    }

    public List findDecyzje(String numerDecyzji, String wSprawie, Date dataOd, Date dataDo, String status, String rodzaj, Osoba osoba) {
        return decyzjaDAO.findDecyzje(numerDecyzji, wSprawie, dataOd, dataDo, status, rodzaj, osoba);
    }

    /**
     * Does nothing unless UrzNr contains "$multiAuto". The decision is refreshed first, so the
     * benefit sets reflect what is stored.
     */
    public void savePodmienMultiAuto(Decyzja decyzja) {
        if (decyzja == null) return;
        if (decyzja.getUrzNr() == null) return;
        if (decyzja.getUrzNr().trim().length() <= 0) return;
        if (decyzja.getUrzNr().trim().indexOf("$multiAuto") <= -1) return;

        decyzjaDAO.refresh(decyzja);
        // When there are no benefits, falls back to the benefits this decision suspends
        // (WstrzymanePrzez).
        List listaSwiadczen = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
        //czasami potrzeba moze do wstrzymania korzystac ze swiadczen
        if (listaSwiadczen == null || listaSwiadczen.size() == 0) {
            listaSwiadczen.addAll(ListUtils.createListFromSet(decyzja.getSwiadczeniaByWstrzymanePrzez()));
        }

        // kod ostatniego swiadczenia z listy wyznacza zestaw autonumerowania
        String kodOstatniKod = null;
        // Only the last element is used; on an empty list the code stays null.
        for (int i = 0; listaSwiadczen != null && listaSwiadczen.size() > 0 && i < listaSwiadczen.size(); i++) {
            kodOstatniKod = ((Swiadczenie) listaSwiadczen.get(i)).getKodSwiadczenia();
        }
        String numerOstateczny = "";
        try {
            // Any failure while numbering puts the marker "bladZestawuMultiAuto" into the number,
            // and the decision is still saved.
            numerOstateczny = decyzja.getUrzNr().replaceAll("\\$multiAuto", multiAutonumer(kodOstatniKod));
        } catch (Exception e) {
            numerOstateczny = "bladZestawuMultiAuto";
        }
        decyzja.setUrzNr(numerOstateczny);
        decyzjaDAO.save(decyzja);
    }

    /**
     * Builds a number from the numbering set tied to the benefit code. Returns
     * "brakZestawuMultiAuto" when there is no element, no set, or an empty pattern.
     */
    private String multiAutonumer(String kodSw) {
        ElementZestawuAutomum elementZestawuAutomum = elementZestawuAutomumDAO.findByKodSwiadczenia(kodSw);

        if (elementZestawuAutomum != null) {
            if (elementZestawuAutomum.getZestawAutonumerowania() != null) {
                if (elementZestawuAutomum.getZestawAutonumerowania().getWzorzec() != null) {

                    ZestawAutonumerowania zestawAutonumerowania = elementZestawuAutomum.getZestawAutonumerowania();
                    Integer ostatnioNadany = zestawAutonumerowania.getOstatnioNadany();
                    if (ostatnioNadany == null) {
                        // A null counter starts at 0, so the first number given is 1.
                        zestawAutonumerowania.setOstatnioNadany(new Integer(0));
                    }


                    String schemat = zestawAutonumerowania.getWzorzec();

                    if (schemat != null && schemat.length() > 0) {


                        if (schemat.indexOf("$auto") > -1) {
                            // The counter goes up and is stored only when the pattern contains
                            // "$auto". This read-increment-save has no locking here.
                            zestawAutonumerowania.setOstatnioNadany(new Integer(zestawAutonumerowania.getOstatnioNadany().intValue() + 1));
                            schemat = schemat.replaceAll("\\$auto", zestawAutonumerowania.getOstatnioNadany() + "");
                            zestawAutonumerowaniaDAO.saveOrUpdate(zestawAutonumerowania);
                        }
                        schemat = schemat.replaceAll("\\$rok", DateUtils.getRokZDaty(DateUtils.getAktualnaDataDate()) + "");
                        schemat = schemat.replaceAll("\\$miesiacNazwa", DateUtils.getNazweMiesiaca(DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate()) + "") + "");
                        // "$miesiacNazwa" must be replaced before "$miesiac"; otherwise its prefix
                        // would be overwritten by the month number.
                        schemat = schemat.replaceAll("\\$miesiac", DateUtils.getMiesiacZDaty(DateUtils.getAktualnaDataDate()) + "");
                        schemat = schemat.replaceAll("\\$dzien", DateUtils.getDzienZDaty(DateUtils.getAktualnaDataDate()) + "");


                        return schemat;


                    }


                }
            }
        }
        return "brakZestawuMultiAuto";
    }

    public List findDecyzjeNaStaleDoPrzedluzenia(String wsprawie, Date data) {
        return decyzjaDAO.findDecyzjeNaStaleDoPrzedluzenia(wsprawie, data);
    }

    public List findDecyzjeDoPrzedluzenia(String wsprawie, boolean czyPokazacNieZakonczone, String sortujPo, String dataPoczatkuSwiadczeniaDo, String dataPoczatkuSwiadczeniaOd,
                                          String dataPrzyznaniaDecyzjiOd, String dataPrzyznaniaDecyzjiDo, Date daata) {

        return decyzjaDAO.findDecyzjeDoPrzedluzenia(wsprawie, czyPokazacNieZakonczone, sortujPo, dataPoczatkuSwiadczeniaDo, dataPoczatkuSwiadczeniaOd, dataPrzyznaniaDecyzjiOd, dataPrzyznaniaDecyzjiDo, daata);

    }

    public List findDecyzjaBezListyWyplat(Map warunki, boolean zadnejPozycjiHarmonogramu) {
        return decyzjaDAO.findDecyzjaBezListyWyplat(warunki, zadnejPozycjiHarmonogramu);
    }

    public double findPodstawaDlaSkladka(Integer idDecyzji2,
                                         Integer idHarmonogramu,
                                         String kodSwiadczenia,
                                         Date dataZa) {
        return decyzjaDAO.findPodstawaDlaSkladka(
                idDecyzji2,
                idHarmonogramu,
                kodSwiadczenia,
                dataZa);
    }

    public List findAll() {
        return decyzjaDAO.findAll();
    }

    public List findAllWithPageing(int pageNr) {
        return decyzjaDAO.findAllWithPageing(pageNr);
    }

    //XML import--------------------------
    public void saveFromXML(Decyzja decyzja) {
        decyzjaDAO.saveFromXML(decyzja);
    }

    public List findDecyzjeDoZmianyKryterium(Date dataGraniczna, String orderBy,int ile) {
        return decyzjaDAO.findDecyzjeDoZmianyKryterium(dataGraniczna, orderBy, ile);
    }

    public Decyzja znajdzPoId(Integer id) {
        return decyzjaDAO.znajdzPoId(id);
    }

    public Decyzja scal(Decyzja decyzja) {
        return decyzjaDAO.scal(decyzja);
    }

    public void uaktualnij(Decyzja decyzja) {
        decyzjaDAO.uaktualnij(decyzja);
    }

    public void usun(Decyzja decyzja) {
        decyzjaDAO.usun(decyzja);
    }

    public void odswiez(Decyzja decyzja) {
        decyzjaDAO.odswiez(decyzja);
    }

    public boolean podmienMultiAuto(Decyzja decyzja, Set swiadczenia) {
        if (decyzja == null || decyzja.getUrzNr() == null || decyzja.getUrzNr().trim().indexOf("$multiAuto") <= -1) {
            return false;
        }
        // As in savePodmienMultiAuto, the code of the last benefit picks the numbering set.
        String kodOstatni = null;
        if (swiadczenia != null) {
            for (Object swiadczenie : swiadczenia) {
                kodOstatni = ((Swiadczenie) swiadczenie).getKodSwiadczenia();
            }
        }
        String numer;
        try {
            numer = decyzja.getUrzNr().replaceAll("\\$multiAuto", multiAutonumer(kodOstatni));
        } catch (Exception e) {
            numer = "bladZestawuMultiAuto";
        }
        decyzja.setUrzNr(numer);
        return true;
    }

    public Decyzja findOstatniaDecyzja(Osoba osoba) {
        List decyzje = decyzjaDAO.findByKlientId(osoba.getIdOsoby());
        return decyzje == null || decyzje.isEmpty() ? null : (Decyzja) decyzje.get(0);
    }

    public void zarchiwizuj(Decyzja decyzja) {
        archiwum.archiwizuj(decyzja);
    }

    public Set<String> zatwierdz(Decyzja decyzja, Pracownik pracownik) {
        Set<String> bledy = new LinkedHashSet<String>();
        if (decyzja.getZatwierdzona() != null) {
            bledy.add("Decyzja jest już zatwierdzona.");
            return bledy;
        }
        for (Decyzja zatwierdzona : decyzjaDAO.findZatwierdzoneWgNumeru(decyzja.getUrzNr())) {
            if (!zatwierdzona.getIdDecyzji().equals(decyzja.getIdDecyzji())) {
                bledy.add("Decyzja o numerze '" + decyzja.getUrzNr() + "' jest już zatwierdzona [#" + zatwierdzona.getIdDecyzji() + "].");
                return bledy;
            }
        }
        decyzja.setZatwierdzona(new Date());
        decyzjaDAO.save(decyzja);
        return bledy;
    }

    public List<String> odtwierdz(Decyzja decyzja, Pracownik pracownik) {
        List<String> bledy = new ArrayList<String>();
        if (decyzja.getZatwierdzona() == null) {
            bledy.add("Decyzja nie jest zatwierdzona.");
            return bledy;
        }
        decyzja.setZatwierdzona(null);
        decyzjaDAO.save(decyzja);
        return bledy;
    }

    @SuppressWarnings("unchecked")
    public List<Decyzja> findByKlientId(Integer idKlienta) {
        return decyzjaDAO.findByKlientId(idKlienta);
    }
}
