package pl.ixranix.pomost.module.decyzja.action;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Struts-style dispatch action that fills the placeholder map for printing a decision (decyzja).
 * Keys are "$"-prefixed tokens that ParseWydruk later replaces in the document templates.
 */
public class WydrukDecyzjiAction extends SecureDispatchAction {

    /**
     * Dictionary lookups by id: "200" for regions and "190" for problem kinds. It is dereferenced
     * without a null check, so it must be injected before wypelnijMape runs.
     */
    private SlownikService slownikService;

    /**
     * Lapie mape i wypelnia nastepujacymi danymi: 
     * 	  $decyzja.nrDecyzji
     *    $pracownik.nazwisko
     *    $pracownik.imie
     *    $klient.imie
     *    $klient.nazwisko
     *    $klient.dataUrodzenia
     *    $klient.dataZgonu
     *    $klient.nrKonta
     *    $klient.adres1_1
     *    $klient.adres1_2
     *    $klient.telefon
     *    $klient.rejon
     *    $klient.opiekun_praw_imie
     *    $klient.opiekun_praw_nazwisko
     *    $klient.opiekun_praw_adres1
     *    $klient.opiekun_praw_adres2
     *    $ops.miejscowosc
     *    $ops.pieczatka1
     *    $ops.pieczatka2
     *    $ops.pieczatka3
     *    $ops.pieczatka4
     *    $ops.nrKonta
     *    $ops.nip
     *    $data
     *    $wniosek.nr
     *    $wniosek.dataWniosku
     *    $wywiad.dataWywiadu
     *    $wywiad.dochodRodziny
     *    $wywiad.dochodNaOsobe
     *    $wywiad.liczbaOsob
     *    $wywiad.kryteriumDochNaOsobe
     *    $wywiad.kryteriumDochodowe
     *    $wywiad.roznica
     *    $wywiad.procentKryteriumDochodowego
     *    $wywiad.nrOrzeczenia
     *    $wywiad.problemyPrzecinek
     *    $wywiad.problemyNowaLinia
     *    $decyzja.podstawaPrawna
     *    $decyzja.uzasadnienie
     *    $decyzja.pouczenie
     */
    private synchronized Map wypelnijMape(Map mapa, Decyzja decyzja, DaneUzytkownika ops) {

        // Preconditions: decyzja, its osoba and its wniosek are dereferenced without checks and
        // must be non-null. The wywiad (interview) may be null, and every wywiad section then
        // falls back to empty strings.
        Osoba klient = decyzja.getOsoba();
        Wniosek wniosek = decyzja.getWniosek();
        Wywiad wywiad = decyzja.getWywiad();

        /***********************************
         * INFORMACJE O STOPNIU NIEPELNOSPRAWNOSCI
         *******************************/
        WywiadOsoba wo = new WywiadOsoba();
        WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();

        String nrOrzecz = "";
        if (wywiad != null) {
            Iterator wywiadyOsIt = wywiad.getWywiadyOsoby().iterator();
            Iterator wosIt = null;
            while (wywiadyOsIt.hasNext()) {
                wo = (WywiadOsoba) wywiadyOsIt.next();
                // Only the client's own interview entry is searched. The last non-empty
                // certificate number found wins, in set iteration order.
                if (wo.getOsoba().getIdOsoby().intValue() == klient.getIdOsoby().intValue()) {

                    wosIt = wo.getWywiadyOsobySchorzenia().iterator();
                    while (wosIt.hasNext()) {
                        wos = (WywiadOsobaSchorzenie) wosIt.next();

                        if (wos.getNumerOrzeczenia() != null && wos.getNumerOrzeczenia().length() > 0) nrOrzecz = wos.getNumerOrzeczenia();
                    }
                }
            }
        }

        /*********************** DECYZJA ***************************/
        if (decyzja.getUrzNr() != null) mapa.put("$decyzja.nrDecyzji", decyzja.getUrzNr());
        else
            mapa.put("$decyzja.nrDecyzji", "");

        if (decyzja.getSwiadczeniaByIdDecyzji() != null) {
            Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
            int i = 0;
            for (Swiadczenie swiadczenie : swiadczenia) {
                // Keys are suffixed _0, _1, and so on, in set iteration order. An open-ended
                // benefit with no dataDo prints "do odwołania".
                mapa.put("$swiadczenie.dataOd_" + i, DateUtils.getDataString(swiadczenie.getDataOd()));
                if (swiadczenie.getDataDo() == null)
                    mapa.put("$swiadczenie.dataDo_" + i, "do odwołania");
                else
                    mapa.put("$swiadczenie.dataDo_" + i, DateUtils.getDataString(swiadczenie.getDataDo()));
                i++;
            }
        }

        //wyliczanie kwoty swiadczenia
        if (decyzja.getSwiadczeniaByIdDecyzji() != null && (!decyzja.getSwiadczeniaByIdDecyzji().isEmpty())) {
            // The index follows the toArray order of the same set iterated above, so
            // kwotaSwiadczenia_i lines up with dataOd_i and dataDo_i. With no benefits, only the
            // _0 key is filled, as an empty string.
            Object[] swiadczenia = decyzja.getSwiadczeniaByIdDecyzji().toArray();
            for (int i = 0; i < swiadczenia.length; i++) {
                Swiadczenie s = (Swiadczenie) swiadczenia[i];
                // The sum is reset for each benefit. Example: kwota 100.50 and kwota2 20 give
                // 120.50. A null amount counts as 0.
                double suma = 0;
                if (s.getKwota() != null) suma += s.getKwota().doubleValue();
                if (s.getKwota2() != null) suma += s.getKwota2().doubleValue();
                mapa.put("$decyzja.kwotaSwiadczenia_" + i, NumberUtils.getProperPolishDouble(suma));
            }
        } else {
            mapa.put("$decyzja.kwotaSwiadczenia_0", "");
        }
        if (decyzja.getDataPodjecia() != null) mapa.put("$decyzja.dataPodjecia", DateUtils.getDataString(decyzja.getDataPodjecia()));
        else
            mapa.put("$decyzja.dataPodjecia", "");

        if (decyzja.getDataDoreczenia() != null) mapa.put("$decyzja.dataDoreczenia", DateUtils.getDataString(decyzja.getDataDoreczenia()));
        else
            mapa.put("$decyzja.dataDoreczenia", "");

        if (decyzja.getPracownik() != null && decyzja.getPracownik().getNazwisko() != null && decyzja.getPracownik().getImie() != null) {
            mapa.put("$pracownik.nazwisko", decyzja.getPracownik().getNazwisko().trim());
            mapa.put("$pracownik.imie", decyzja.getPracownik().getImie().trim());
            // When parameter "82" equals "1", initials print without dots ("JK"), otherwise as
            // "J.K.". The trimmed first name and surname must be non-empty, or charAt(0) throws.
            if ("1".equals(ops.getParametryValue("82"))) mapa.put("$pracownik.inicjaly", "" + decyzja.getPracownik().getImie().trim().charAt(0) + (decyzja.getPracownik().getNazwisko().trim().charAt(0)));
            else
                mapa.put("$pracownik.inicjaly", "" + decyzja.getPracownik().getImie().trim().charAt(0) + "." + (decyzja.getPracownik().getNazwisko().trim().charAt(0)) + ".");
        } else {
            // In this branch $pracownik.inicjaly is not put at all.
            mapa.put("$pracownik.nazwisko", "");
            mapa.put("$pracownik.imie", "");
        }

        /*********************** OSOBA ***************************/
        if (klient.getImie() != null) mapa.put("$klient.imie", klient.getImie());
        else
            mapa.put("$klient.imie", "");

        if (klient.getNazwisko() != null) mapa.put("$klient.nazwisko", klient.getNazwisko());
        else
            mapa.put("$klient.nazwisko", "");

        if (klient.getDataUr() != null) mapa.put("$klient.dataUrodzenia", DateUtils.getDataString(klient.getDataUr()));
        else
            mapa.put("$klient.dataUrodzenia", "");

        if (klient.getDataZgonu() != null) mapa.put("$klient.dataZgonu", DateUtils.getDataString(klient.getDataZgonu()));
        else
            mapa.put("$klient.dataZgonu", "");

        if (klient.getNrKonta() != null) mapa.put("$klient.nrKonta", klient.getNrKonta());
        else
            mapa.put("$klient.nrKonta", "");

        if (klient.getPesel() != null) mapa.put("$klient.pesel", klient.getPesel());
        else
            mapa.put("$klient.pesel", "");

        if (klient.getMiejscowosc() != null) mapa.put("$klient.miejscowosc", klient.getMiejscowosc());
        else
            mapa.put("$klient.miejscowosc", "");

        if (klient.getUlica() != null) mapa.put("$klient.ulica", klient.getUlica());
        else
            mapa.put("$klient.ulica", "");

        if (klient.getKodPocztowy() != null) mapa.put("$klient.kodPocztowy", klient.getKodPocztowy());
        else
            mapa.put("$klient.kodPocztowy", "");

        if (klient.getNrDomu() != null) mapa.put("$klient.nrDomu", klient.getNrDomu());
        else
            mapa.put("$klient.nrDomu", "");

        if (klient.getNrLokalu() != null) mapa.put("$klient.nrLokalu", klient.getNrLokalu());
        else
            mapa.put("$klient.nrLokalu", "");

        if (klient.getPoczta() != null) mapa.put("$klient.poczta", klient.getPoczta());
        else
            mapa.put("$klient.poczta", "");

        if (klient.getTelefon() != null) mapa.put("$klient.telefon", klient.getTelefon());
        else
            mapa.put("$klient.telefon", "");

        // The card number and number are trimmed, while most other client fields are put
        // untrimmed.
        if (klient.getNrKartoteki() != null) mapa.put("$klient.nrKartoteki", klient.getNrKartoteki().trim());
        else
            mapa.put("$klient.nrKartoteki", "");

        if (klient.getNumer() != null) mapa.put("$klient.numer", klient.getNumer().trim());
        else
            mapa.put("$klient.numer", "");

        // Expected to return two lines. Index 0 and index 1 are put as the two address rows.
        String[] adres = AdresUtils.getAdresSafeMode(klient);
        mapa.put("$klient.adres1_1", adres[0]);
        mapa.put("$klient.adres1_2", adres[1]);

        if (klient.getInne1() != null) mapa.put("$klient.inne1", klient.getInne1().trim());
        else
            mapa.put("$klient.inne1", "");

        if (klient.getInne2() != null) mapa.put("$klient.inne2", klient.getInne2().trim());
        else
            mapa.put("$klient.inne2", "");

        if (klient.getInne3() != null) mapa.put("$klient.inne3", klient.getInne3().trim());
        else
            mapa.put("$klient.inne3", "");

        if (klient.getInne4() != null) mapa.put("$klient.inne4", klient.getInne4().trim());
        else
            mapa.put("$klient.inne4", "");

        String[] staly = null;
        String[] tymczasowy = null;
        String[] pobyt = null;

        if (klient.getAdresy() != null) {
            if (!klient.getAdresy().isEmpty()) {
                for (Object object : klient.getAdresy()) {
                    Adres adress = (Adres) object;

                    // Each address must have at least one AdresOsoba, and only the first one's
                    // kind code is read. A later address of the same kind overwrites an earlier
                    // one.
                    AdresOsoba ao = (AdresOsoba) adress.getAdresOsoby().toArray()[0];

                    // Kind codes "1", "2" and "3" fill the staly, tymczasowy and pobyt variables.
                    // Any other code is ignored, so its keys stay empty.
                    if (ao.getKodRodzajuAdresu().trim().equals("1")) staly = AdresUtils.getAdres(adress);
                    if (ao.getKodRodzajuAdresu().trim().equals("2")) tymczasowy = AdresUtils.getAdres(adress);
                    if (ao.getKodRodzajuAdresu().trim().equals("3")) pobyt = AdresUtils.getAdres(adress);
                }
            }
        }

        if (staly != null) {
            mapa.put("$klient.adres_staly1", staly[0]);
            mapa.put("$klient.adres_staly2", staly[1]);
        } else {
            mapa.put("$klient.adres_staly1", "");
            mapa.put("$klient.adres_staly2", "");
        }

        if (tymczasowy != null) {
            mapa.put("$klient.adres_tymczasowy1", tymczasowy[0]);
            mapa.put("$klient.adres_tymczasowy2", tymczasowy[1]);
        } else {
            mapa.put("$klient.adres_tymczasowy1", "");
            mapa.put("$klient.adres_tymczasowy2", "");
        }

        if (pobyt != null) {
            mapa.put("$klient.adres_pobyt1", pobyt[0]);
            mapa.put("$klient.adres_pobyt2", pobyt[1]);
        } else {
            mapa.put("$klient.adres_pobyt1", "");
            mapa.put("$klient.adres_pobyt2", "");
        }

        /*********************** OPIEKUN PRAWNY 
        * Jak opiekuna prawnego nie ma, widnieje puste miejsce 
        ********************************/

        if (klient.getOpiekun() != null) {
            // The guardian's first name and surname are put as returned, without null fallback or
            // trimming.
            Osoba opiekun = klient.getOpiekun();
            mapa.put("$klient.opiekun_praw_imie", opiekun.getImie());
            mapa.put("$klient.opiekun_praw_nazwisko", opiekun.getNazwisko());

            String[] opiekAdr = AdresUtils.getAdres(opiekun);
            mapa.put("$klient.opiekun_praw_adres1", opiekAdr[0]);
            mapa.put("$klient.opiekun_praw_adres2", opiekAdr[1]);
        } else {
            mapa.put("$klient.opiekun_praw_imie", "");
            mapa.put("$klient.opiekun_praw_nazwisko", "");
            mapa.put("$klient.opiekun_praw_adres1", "");
            mapa.put("$klient.opiekun_praw_adres2", "");
        }

        /*********************** REJON ************************************/
        String rejon = "";
        Slownik slownik = slownikService.findById("200");

        if (slownik != null) {
            List listaRejony = ListUtils.createListFromSet(slownik.getSlowa());
            Iterator zeSlownika = listaRejony.iterator();

            while (zeSlownika.hasNext()) {
                Slowo slowko = (Slowo) zeSlownika.next();

                // The region code is matched after trimming both sides. If several words match,
                // the last one in list order wins, and no match leaves an empty string.
                if (klient != null && klient.getRejon() != null) if (klient.getRejon().trim().equals(slowko.getKod().trim())) rejon = slowko.getTekst();
            }
        }

        mapa.put("$klient.rejon", rejon);

        /*********************** USTAWIENIA UZYTKOWNIKA ***************************/

        if (ops.getMiejscowosc() != null) mapa.put("$ops.miejscowosc", ops.getMiejscowosc());
        else
            mapa.put("$ops.miejscowosc", "");

        if (ops.getNazwa() != null) mapa.put("$ops.nazwa", ops.getNazwa());
        else
            mapa.put("$ops.nazwa", "");

        if (ops.getNrLokalu() != null) mapa.put("$ops.nrLokalu", ops.getNrLokalu());
        else
            mapa.put("$ops.nrLokalu", "");
        
        if (ops.getNrDomu() != null) mapa.put("$ops.nrDomu", ops.getNrDomu());
        else
            mapa.put("$ops.nrDomu", "");
        
        if (ops.getKodPocztowy() != null) mapa.put("$ops.kodPocztowy", ops.getKodPocztowy());
        else
            mapa.put("$ops.kodPocztowy", "");
        
        if (ops.getPieczatka1() != null) mapa.put("$ops.pieczatka1", ops.getPieczatka1());
        else
            mapa.put("$ops.pieczatka1", "");

        if (ops.getPieczatka2() != null) mapa.put("$ops.pieczatka2", ops.getPieczatka2());
        else
            mapa.put("$ops.pieczatka2", "");

        if (ops.getPieczatka3() != null) mapa.put("$ops.pieczatka3", ops.getPieczatka3());
        else
            mapa.put("$ops.pieczatka3", "");

        if (ops.getPieczatka4() != null) mapa.put("$ops.pieczatka4", ops.getPieczatka4());
        else
            mapa.put("$ops.pieczatka4", "");

        if (ops.getNrKonta() != null) mapa.put("$ops.nrKonta", ops.getNrKonta());
        else
            mapa.put("$ops.nrKonta", "");

        if (ops.getNip() != null) mapa.put("$ops.nip", ops.getNip());
        else
            mapa.put("$ops.nip", "");

        // The current date at print time, not a stored date.
        mapa.put("$data", DateUtils.getAktualnaData());

        /*********************** WNIOSEK ***************************/
        if (wniosek.getNrWniosku() != null) mapa.put("$wniosek.nr", wniosek.getNrWniosku());
        else
            mapa.put("$wniosek.nr", "");

        if (wniosek.getData() != null) mapa.put("$wniosek.dataWniosku", DateUtils.getDataString(wniosek.getData()));
        else
            mapa.put("$wniosek.dataWniosku", "");

        if (wniosek.getTresc() != null) mapa.put("$wniosek.tresc", wniosek.getTresc().trim());
        else
            mapa.put("$wniosek.tresc", "");
        if (wniosek.getUwagi() != null) mapa.put("$wniosek.uwagi", wniosek.getUwagi().trim());
        else
            mapa.put("$wniosek.uwagi", "");

        /*********************** WYWIAD *************************/
        if (wywiad != null && wywiad.getDataWywiadu() != null) mapa.put("$wywiad.dataWywiadu", DateUtils.getDataString(wywiad.getDataWywiadu()));
        else
            mapa.put("$wywiad.dataWywiadu", "");

        double dochod = 0.0;
        if (wywiad != null) {
            dochod = wyliczDochodRodziny(wywiad);
            mapa.put("$wywiad.dochodRodziny", NumberUtils.getProperPolishDouble(dochod));
            // Two percent of the family income. Example: 1500 gives 30.
            mapa.put("$wywiad.02PdochodRodziny", NumberUtils.getProperPolishDouble(dochod * 0.02));
        } else {
            mapa.put("$wywiad.dochodRodziny", "");
            mapa.put("$wywiad.02PdochodRodziny", "");
        }

        /*************** DOCHOD OSOBY, NA KTORA BEDZIE SWIADCZENIE ****************************************/
        Set<Swiadczenie> swiadczonka = decyzja.getSwiadczeniaByIdDecyzji();
        // Only the first benefit in set iteration order that has a person is used. If none has
        // one, the income below stays 0.
        Osoba naKogo = null;
        if (swiadczonka != null) {
            for (Swiadczenie swiadczenie : swiadczonka) {
                if (swiadczenie.getOsoba() != null) {
                    naKogo = swiadczenie.getOsoba();
                    break;
                }
            }
        }

        if (wywiad != null) {
            Set<WywiadOsoba> wywOsoby = wywiad.getWywiadyOsoby();
            double sumaDochodowPierwszegoSwiadczeniobiorcy = 0;
            for (WywiadOsoba wywiadOsoba : wywOsoby) {
                if (wywiadOsoba.getOsoba() != null && naKogo != null) {
                    // Ids are compared with equals here. Every income row of the matching person
                    // must have a non-null kwotaDochodu, otherwise doubleValue throws.
                    if (wywiadOsoba.getOsoba().getIdOsoby().equals(naKogo.getIdOsoby())) {
                        Set<WywiadOsobaDochod> wody = wywiadOsoba.getWywiadyOsobyDochody();
                        for (WywiadOsobaDochod wywiadOsobaDochod : wody) {
                            sumaDochodowPierwszegoSwiadczeniobiorcy += wywiadOsobaDochod.getKwotaDochodu().doubleValue();
                        }
                    }
                }
            }
            mapa.put("$wywiad.dochodSwiadczeniobiorcy", NumberUtils.getProperPolishDouble(sumaDochodowPierwszegoSwiadczeniobiorcy));
            // Same 2% rule applied to the beneficiary's own income. Example: 800 gives 16.
            mapa.put("$wywiad.02dochodSwiadczeniobiorcy", NumberUtils.getProperPolishDouble(sumaDochodowPierwszegoSwiadczeniobiorcy * 0.02));
        } else {
            mapa.put("$wywiad.dochodSwiadczeniobiorcy", "");
            mapa.put("$wywiad.02dochodSwiadczeniobiorcy", "");
        }

        /******************** DOCHOD NA OSOBE *******************************************************/
        double dochodOs = 0.0;
        if (wywiad != null) {
            dochodOs = wyliczDochodNaOsobe(wywiad);
            mapa.put("$wywiad.dochodNaOsobe", NumberUtils.getProperPolishDouble(dochodOs));
        } else
            mapa.put("$wywiad.dochodNaOsobe", "");

        // When set, the count is put as the number object itself, not a formatted string. Zero or
        // a missing value prints empty.
        if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0) mapa.put("$wywiad.liczbaOsob", wywiad.getLiczbaOsob());
        else
            mapa.put("$wywiad.liczbaOsob", "");

        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            // The per-person criterion depends on both the household size and the interview date,
            // which is passed as a formatted string.
            mapa.put("$wywiad.kryteriumDochNaOsobe", NumberUtils.getProperPolishDouble(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(wywiad.getWywiadyOsoby().size(), DateUtils.getDataString(wywiad.getDataWywiadu()))));
        } else
            mapa.put("$wywiad.kryteriumDochNaOsobe", "");

        double kryterium = 0.0;
        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            // Family criterion = per-person criterion × number of people in the interview.
            // Example: 3 people at 500 gives 1500. With a family income of 1200, roznica is 300.
            // It turns negative when income exceeds the criterion.
            kryterium = new Double(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(wywiad.getWywiadyOsoby().size(), DateUtils.getDataString(wywiad.getDataWywiadu())) * wywiad.getWywiadyOsoby().size());
            mapa.put("$wywiad.kryteriumDochodowe", NumberUtils.getProperPolishDouble(kryterium));
            mapa.put("$wywiad.roznica", NumberUtils.getProperPolishDouble(kryterium - dochod));
        } else {
            mapa.put("$wywiad.kryteriumDochodowe", "");
            mapa.put("$wywiad.roznica", "");
        }

        Double procentKryterium = null;
        if (wywiad != null && wywiad.getProcentKryterium() != null) {
            procentKryterium = wywiad.getProcentKryterium().doubleValue();
            // Unlike the other amounts, the percentage is formatted with the "BezZer" variant.
            if (procentKryterium != null) mapa.put("$wywiad.procentKryteriumDochodowego", NumberUtils.getProperPolishDoubleBezZer(procentKryterium));
            else
                mapa.put("$wywiad.procentKryteriumDochodowego", "");
        } else
            mapa.put("$wywiad.procentKryteriumDochodowego", "");

        /***************** INFORMACJE O NIEPELNOSPRAWNOSCI ********************************************/
        mapa.put("$wywiad.nrOrzeczenia", nrOrzecz);

        /****************** PROBLEMY I RODZAJE PROBLEMOW *******************************************/
        String problemyPrzecinek = "";
        String problemyNowaLinia = "";

        slownik = slownikService.findById("190");

        String problemik = "";
        Slowo slowko = new Slowo();

        if (slownik != null) {
            List listaProblemySlowa = ListUtils.createListFromSet(slownik.getSlowa());

            // The problem keys are put only when dictionary "190" exists and the interview has a
            // problem set. Otherwise they are absent from the map rather than empty.
            if (wywiad != null && wywiad.getWywiadyProblemy() != null) {
                Iterator problemIt = wywiad.getWywiadyProblemy().iterator();

                while (problemIt.hasNext()) {
                    WywiadProblemy problem = (WywiadProblemy) problemIt.next();

                    Iterator zeSlownika = listaProblemySlowa.iterator();

                    int i = 1;
                    while (zeSlownika.hasNext()) {
                        slowko = (Slowo) zeSlownika.next();

                        // Codes are compared trimmed and case-insensitively.
                        if (slowko.getKod() != null && problem.getKodRodzajuProblemu() != null) if (slowko.getKod().trim().toUpperCase().equals(problem.getKodRodzajuProblemu().trim().toUpperCase())) problemik = slowko.getTekst();
                        i++;
                    }

                    problemyPrzecinek += problemik;
                    // The newline variant emits HTML line breaks, one "- item" per problem.
                    problemyNowaLinia += "- " + problemik + "<br>";

                    // The separator goes only between entries, so a list such as "a, b" has no
                    // trailing comma.
                    if (problemIt.hasNext()) problemyPrzecinek += ", ";
                }
                mapa.put("$wywiad.problemyPrzecinek", problemyPrzecinek);
                mapa.put("$wywiad.problemyNowaLinia", problemyNowaLinia);
            }
        }

        /******************* DECYZJA **************************************************************/
        if (decyzja.getPodstawaPrawna() != null) {
            // This must stay after every other mapa.put, because the free text is rendered against
            // the map filled so far. A key added below this point would not be substituted into
            // podstawaPrawna.
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getPodstawaPrawna());
            // Any "$" left after substitution, such as an unknown token "$foo", is stripped so the
            // printout shows "foo" rather than a raw placeholder.
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.podstawaPrawna", text);
        } else
            mapa.put("$decyzja.podstawaPrawna", "");

        if (decyzja.getUzasadnienie() != null) {
            // Same render-then-strip step as podstawaPrawna. Uzasadnienie can reference every key
            // except the decision texts placed after it.
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUzasadnienie());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.uzasadnienie", text);
        } else
            mapa.put("$decyzja.uzasadnienie", "");

        if (decyzja.getPouczenie() != null) {
            // The order of these five blocks matters: pouczenie can already use
            // $decyzja.podstawaPrawna and $decyzja.uzasadnienie, but not the remarks filled in
            // below.
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getPouczenie());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.pouczenie", text);
        } else
            mapa.put("$decyzja.pouczenie", "");

        if (decyzja.getUwagi2() != null) {
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUwagi2());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.uwaga2", text);
        } else
            mapa.put("$decyzja.uwaga2", "");

        if (decyzja.getUwagi() != null) {
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUwagi());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.uwagi", text);
        } else
            mapa.put("$decyzja.uwagi", "");

        return mapa;
    }
}
