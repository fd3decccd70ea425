package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.pomost.dao.PodmiotGospDAO;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private PodmiotGospDAO podmiotGospDAO;

    public Map<String, String> mapaDlaOrzeczeniaWybranejOsoby(Wywiad wywiad, Decyzja decyzja) {
        // All maps use ALPHANUM_COMPARATOR, so numbered keys like os2 sort before os10.
        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (wywiad == null) {
            return mapa;
        }
        // decyzja is dereferenced without a check, so a non-null wywiad needs a non-null decyzja.
        Osoba osoba = decyzja.getOsoba();
        // When the person has several condition records, each one overwrites the same four keys
        // and only the last in stream order remains.
        if (osoba != null && wywiad.getWywiadyOsoby() != null) {
            final Osoba _osoba = osoba;
            wywiad.getWywiadyOsoby().stream()
                    .filter(wo -> wo.getOsoba().getIdOsoby().equals(_osoba.getIdOsoby()))
                    .flatMap(wo -> wo.getWywiadyOsobySchorzenia().stream())
                    .forEach(wywiadOsobaSchorzenie -> {
                        mapa.put("$wywiad.niepelnosprawnoscOd", format(wywiadOsobaSchorzenie.getDataOrzeczeniaOd()));
                        mapa.put("$wywiad.niepelnosprawnoscDo", format(wywiadOsobaSchorzenie.getDataOrzeczeniaDo()));
                        mapa.put("$wywiad.nrOrzeczenia", wywiadOsobaSchorzenie.getNumerOrzeczenia());
                        mapa.put("$wywiad.niepelnosprawnoscStopien", przetlumaczStopienNiepelnosprawnosci(wywiadOsobaSchorzenie.getStopienNiepelnosprawnosci()));
                    });
        }
        return mapa;
    }

    private String przetlumaczStopienNiepelnosprawnosci(Short stopien) {

        // Null or codes outside 1..4 give an empty string, so the template shows nothing instead
        // of a raw number.
        if (stopien == null) return "";

        switch (stopien) {
            case 1:
                return "nieokreślony";
            case 2:
                return "lekki";
            case 3:
                return "umiarkowany";
            case 4:
                return "znaczny";
            default:
                return "";
        }
    }

    private Map<String, String> rejonZeSlownika(String kodRejonu) {
        Map<String, Slowo> mapaRejonow;
        String nazwa = "", adres1 = "", adres2 = "", telefon = "";

        // The "Rejon" dictionary is loaded on every call. An empty or unknown code leaves all four
        // values empty, so the keys are always present.
        mapaRejonow = MapUtils.slowaWgKodow(slowoService.findSlowaBySlownik("Rejon"));
        if (!Strings.isNullOrEmpty(kodRejonu) && mapaRejonow.containsKey(kodRejonu)) {
            Slowo _rejon = mapaRejonow.get(kodRejonu);
            nazwa = _rejon.getTekst();
            Adres _adres = _rejon.getAdres();
            if (_adres != null) {
                final String[] _adresLinie = AdresUtils.adres(_adres);
                adres1 = _adresLinie[0];
                adres2 = _adresLinie[1];
                telefon = Strings.nullToEmpty(_adres.getTelefon());
            }
        }
        // ImmutableMap.of rejects nulls; getTekst and the AdresUtils lines must not be null, while
        // the phone number is guarded with nullToEmpty.
        return ImmutableMap.of(
                "$klient.rejon", nazwa,
                "$klient.rejon.adres_1", adres1,
                "$klient.rejon.adres_2", adres2,
                "$klient.rejon.telefon", telefon
        );
    }

    //mapka ze świadczeniami z bazy sortowana po id rosnąco
    private Map<String, String> mapkaDlaDecyzjiDps(Decyzja decyzja) {

        // Only benefits with a non-negative amount and a start date are numbered;
        // getKwotaSwiadczenia must not be null or signum throws. Sorting by id keeps the numbering
        // the same across runs.
        List<Swiadczenie> posortowaneSwiadczeniaPrzyznane = decyzja.getSwiadczeniaByIdDecyzji().stream()
                .filter(s ->
                        s.getKwotaSwiadczenia().signum() >= 0 &&
                                s.getDataOd() != null
                )
                .sorted(Comparator.comparing(s -> s.getIdSwiadczenia()))
                .collect(Collectors.toList());


        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        int lp = 0;
        for (Swiadczenie swiadczenie : posortowaneSwiadczeniaPrzyznane) {
            lp++;
            final String _lp = String.valueOf(lp);
            //beneficjent podmiotu
            Osoba beneficjent = swiadczenie.getOsoba();
            mapa.put("$decyzjaDps_imie_os#".replace("#", _lp), beneficjent.getImie());
            mapa.put("$decyzjaDps_nazwisko_os#".replace("#", _lp), beneficjent.getNazwisko());
            mapa.put("$decyzjaDps_PESEL_os#".replace("#", _lp), MoreObjects.firstNonNull(beneficjent.getPesel(), ""));
            mapa.put("$decyzjaDps_dataUr_os#".replace("#", _lp), format(beneficjent.getDataUr()));
            mapa.put("$decyzjaDps_miejs_os#".replace("#", _lp), beneficjent.getMiejscowosc());
            mapa.put("$decyzjaDps_ulica_os#".replace("#", _lp), beneficjent.getUlica());
            mapa.put("$decyzjaDps_nrDomu_os#".replace("#", _lp), beneficjent.getNrDomu());
            mapa.put("$decyzjaDps_nrLok_os#".replace("#", _lp), beneficjent.getNrLokalu());
            mapa.put("$decyzjaDps_Pocz_os#".replace("#", _lp), beneficjent.getPoczta());
            mapa.put("$decyzjaDps_KodPocz_os#".replace("#", _lp), beneficjent.getKodPocztowy());
            //daty swiadczenia
            mapa.put("$decyzjaDps.dataOd#".replace("#", _lp), format(swiadczenie.getDataOd()));
            mapa.put("$decyzjaDps.dataDo#".replace("#", _lp), format(swiadczenie.getDataDo()));
            mapa.put("$decyzjaDps.dataUmieszczenia#".replace("#", _lp), format(swiadczenie.getDataUmieszczenia()));
            mapa.put("$decyzjaDps.dataSkierowania#".replace("#", _lp), format(swiadczenie.getDataSkierowania()));

            //odplatnosci ze swiadczenia
            mapa.put("$decyzjaDps.oplataOps#".replace("#", _lp), format(swiadczenie.getOdplatnoscGminy()));
            mapa.put("$decyzjaDps.oplataOsoby#".replace("#", _lp), format(swiadczenie.getOdplatnoscKlienta()));
            mapa.put("$decyzjaDps.oplataRodziny#".replace("#", _lp), format(swiadczenie.getOdplatnoscRodziny()));

            //czyli co mozna pobrac z pierwszego harmonogramu
            List<Harmonogram> orderedHarm = swiadczenie.getHarmonogramy().stream().sorted(Comparator.comparing(Harmonogram::getDataZa)).collect(Collectors.toList());
            Harmonogram m1 = orderedHarm.stream().findFirst().orElse(null);
            mapa.put("$decyzjaDps.oplata_m1_Ops#".replace("#", _lp), m1 != null ? format(m1.getOdplatnoscGminy()) : "");
            mapa.put("$decyzjaDps.oplata_m1_Osoby#".replace("#", _lp), m1 != null ? format(m1.getOdplatnosc()) : "");
            mapa.put("$decyzjaDps.oplata_m1_Rodziny#".replace("#", _lp), m1 != null ? format(m1.getOdplatnoscRodziny()) : "");


            // With no schedule the sum stays at ZERO_2, so the template still gets a formatted
            // zero.
            BigDecimal sumaTychOplat = NumberUtils.ZERO_2;
            if (m1 != null) {
                sumaTychOplat = suma(m1.getOdplatnosc(), m1.getOdplatnoscGminy(), m1.getOdplatnoscRodziny());
            }
            // This key has no number, so each pass of the loop overwrites it and the value from
            // the last benefit is what remains.
            mapa.put("$decyzjaDps.sumaOplatOpsPlusOsobaPlusRodzina", format(sumaTychOplat));

            mapa.put("$decyzjaDps.LacznyKosztMiesieczny_#".replace("#", _lp), format(swiadczenie.getKwota()));
            //suma ze wszystkich miesiecy pobytu "wlasne central"
            BigDecimal co = swiadczenie.getHarmonogramy().stream()
                    .map(Harmonogram::getSumaWlasnaCentralna)
                    .reduce(BigDecimal::add)
                    .orElse(NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps.lacznyKosztPobytuWDps#".replace("#", _lp), format(co));
            // Both keys are filled with the beneficiary's postal code.
            mapa.put("$decyzjaDps.Odplatnosc1RazyMiesiacMax#".replace("#", _lp), beneficjent.getKodPocztowy());
            mapa.put("$decyzjaDps.Odplatnosc2RazyMiesiacMax#".replace("#", _lp), beneficjent.getKodPocztowy());

        }
        // findById may return an entity whose address AdresUtils splits into two lines: [0] street
        // part, [1] post part.
        if (decyzja.getIdPodmiotuDps() != null) {
            PodmiotGosp dps = podmiotGospDAO.findById(decyzja.getIdPodmiotuDps());
            String[] adresDps = AdresUtils.adres(dps);
            mapa.put("$decyzjaDps.podmiotNazwa", dps.getNazwa());
            mapa.put("$decyzjaDps.podmiotAdres", adresDps[0]);
            mapa.put("$decyzjaDps.podmiotPoczta", adresDps[1]);
        }

        return mapa;
    }


    private Map<String, String> mapaZmiennychKtorychNieMaWWykazieDodatkowoSaBezSensuAleUporLudzkiNiePrzyjmujeTegoDoWiadomosciISkoroDzialaloToMaDzialac(Decyzja decyzja) {

        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

        //zakladamy, ze jedno swiadczenie i jeden harmonogram
        Swiadczenie theChosenOne = decyzja.getSwiadczeniaByIdDecyzji()
                .stream()
                .findAny()
                .orElse(null);
        if (theChosenOne != null) {
            Harmonogram first = theChosenOne.getHarmonogramy().stream().findFirst().orElse(null);
            if (first != null) {
                // terminWyplatyISposob returns [0] the payment date and [1] the payment method.
                String[] terminISposob = terminWyplatyISposob(first);
                mapa.put("$sposobWyplaty", terminISposob[1]);
                mapa.put("$terminWyplaty", terminISposob[0]);
            }
        }

        return mapa;
    }

    //mapka dla jednego swiadczenia DPS z decyzji
    private Map<String, String> mapkaDlaDecyzjiDPS(Decyzja decyzja) {

        Swiadczenie swiadczenie = decyzja.getSwiadczeniaByIdDecyzji()
                .stream()
                .filter(s -> s.getKod().name().startsWith("DPS_"))
                .findAny()
                .orElse(null);

        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
        if (swiadczenie != null) {
            //beneficjent podmiotu
            Osoba beneficjent = swiadczenie.getOsoba();
            // Suffix 0 marks the single chosen benefit, so these keys never clash with the
            // numbered 1..n keys from mapkaDlaDecyzjiDps3e.
            mapa.put("$decyzjaDps3e_imie_os0", beneficjent.getImie());
            mapa.put("$decyzjaDps3e_nazwisko_os0", beneficjent.getNazwisko());
            mapa.put("$decyzjaDps3e_PESEL_os0", MoreObjects.firstNonNull(beneficjent.getPesel(), ""));
            mapa.put("$decyzjaDps3e_dataUr_os0", format(beneficjent.getDataUr()));
            mapa.put("$decyzjaDps3e_miejs_os0", beneficjent.getMiejscowosc());
            mapa.put("$decyzjaDps3e_ulica_os0", beneficjent.getUlica());
            mapa.put("$decyzjaDps3e_nrDomu_os0", beneficjent.getNrDomu());
            mapa.put("$decyzjaDps3e_nrLok_os0", beneficjent.getNrLokalu());
            mapa.put("$decyzjaDps3e_Pocz_os0", beneficjent.getPoczta());
            mapa.put("$decyzjaDps3e_KodPocz_os0", beneficjent.getKodPocztowy());
            //daty swiadczenia
            mapa.put("$decyzjaDps3e_dataOd0", format(swiadczenie.getDataOd()));
            mapa.put("$decyzjaDps3e_dataDo0", format(swiadczenie.getDataDo()));
            mapa.put("$decyzjaDps3e_dataUmieszczenia0", format(swiadczenie.getDataUmieszczenia()));
            mapa.put("$decyzjaDps3e_dataSkierowania0", format(swiadczenie.getDataSkierowania()));

            //odplatnosci ze swiadczenia, brak traktowany jako zero
            BigDecimal oplataOsoby = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataOsoby0", format(oplataOsoby));
            BigDecimal oplataGminy = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataGminy0", format(oplataGminy));
            BigDecimal oplataRodziny = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataRodziny0", format(oplataRodziny));
            BigDecimal sumaTychOplat = suma(oplataGminy, oplataRodziny, oplataOsoby);
            mapa.put("$decyzjaDps.sumaOplatOpsPlusOsobaPlusRodzina0", format(sumaTychOplat));

            List<String> odplatnoscCzlonkowRodziny = swiadczenie.getZalacznikiDoSwiadczenia()
                    .stream()
                    .map(z -> odplatnoscCzlonkaRodziny(z))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowBr0", Joiner.on("<br/>").join(odplatnoscCzlonkowRodziny));
            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowPrzecinek0", Joiner.on(", ").join(odplatnoscCzlonkowRodziny));

        }

        return mapa;
    }

    //mapka ze wszystkimi świadczeniami decyzji
    private Map<String, String> mapkaDlaDecyzjiDps3e(Decyzja decyzja) {


        Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

        // The single-benefit "0" keys are added first; the loop below only adds numbered keys, so
        // nothing is overwritten.
        mapa.putAll(mapkaDlaDecyzjiDPS(decyzja));

        int lp = 0;
        // Unlike mapkaDlaDecyzjiDps, every benefit is numbered with no filter, in the collection's
        // own order.
        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
            lp++;
            final String _lp = String.valueOf(lp);
            //beneficjent podmiotu
            Osoba beneficjent = swiadczenie.getOsoba();
            mapa.put("$decyzjaDps3e_imie_os#".replace("#", _lp), beneficjent.getImie());
            mapa.put("$decyzjaDps3e_nazwisko_os#".replace("#", _lp), beneficjent.getNazwisko());
            mapa.put("$decyzjaDps3e_PESEL_os#".replace("#", _lp), MoreObjects.firstNonNull(beneficjent.getPesel(), ""));
            mapa.put("$decyzjaDps3e_dataUr_os#".replace("#", _lp), format(beneficjent.getDataUr()));
            mapa.put("$decyzjaDps3e_miejs_os#".replace("#", _lp), beneficjent.getMiejscowosc());
            mapa.put("$decyzjaDps3e_ulica_os#".replace("#", _lp), beneficjent.getUlica());
            mapa.put("$decyzjaDps3e_nrDomu_os#".replace("#", _lp), beneficjent.getNrDomu());
            mapa.put("$decyzjaDps3e_nrLok_os#".replace("#", _lp), beneficjent.getNrLokalu());
            mapa.put("$decyzjaDps3e_Pocz_os#".replace("#", _lp), beneficjent.getPoczta());
            mapa.put("$decyzjaDps3e_KodPocz_os#".replace("#", _lp), beneficjent.getKodPocztowy());
            //daty swiadczenia
            mapa.put("$decyzjaDps3e_dataOd#".replace("#", _lp), format(swiadczenie.getDataOd()));
            mapa.put("$decyzjaDps3e_dataDo#".replace("#", _lp), format(swiadczenie.getDataDo()));
            mapa.put("$decyzjaDps3e_dataUmieszczenia#".replace("#", _lp), format(swiadczenie.getDataUmieszczenia()));
            mapa.put("$decyzjaDps3e_dataSkierowania#".replace("#", _lp), format(swiadczenie.getDataSkierowania()));

            //odplatnosci ze swiadczenia, brak traktowany jako zero
            BigDecimal oplataOsoby = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataOsoby#".replace("#", _lp), format(oplataOsoby));
            BigDecimal oplataGminy = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataGminy#".replace("#", _lp), format(oplataGminy));
            BigDecimal oplataRodziny = MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), NumberUtils.ZERO_2);
            mapa.put("$decyzjaDps3e_oplataRodziny#".replace("#", _lp), format(oplataRodziny));
            BigDecimal sumaTychOplat = suma(oplataGminy, oplataRodziny, oplataOsoby);
            // This key uses the "$decyzjaDps." prefix rather than "$decyzjaDps3e_", so templates
            // must refer to it by that name.
            mapa.put("$decyzjaDps.sumaOplatOpsPlusOsobaPlusRodzina#".replace("#", _lp), format(sumaTychOplat));

            List<String> odplatnoscCzlonkowRodziny = swiadczenie.getZalacznikiDoSwiadczenia()
                    .stream()
                    .map(z -> odplatnoscCzlonkaRodziny(z))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            // Family members' fees are joined with "<br/>" for HTML templates and with ", " for
            // inline text. With no entries both values are empty strings.
            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowBr#".replace("#", _lp), Joiner.on("<br/>").join(odplatnoscCzlonkowRodziny));
            mapa.put("$decyzjaDps3e.odplatnoscCzlonkowPrzecinek#".replace("#", _lp), Joiner.on(", ").join(odplatnoscCzlonkowRodziny));

        }
        final Integer idPodmiotu = decyzja.getIdPodmiotuDps();
        if (idPodmiotu != null) {
            PodmiotGosp dps = podmiotGospDAO.findById(idPodmiotu);
            String[] adresDps = AdresUtils.adres(dps);
            mapa.put("$decyzjaDps3e_podmiot_nazwa", dps.getNazwa());
            mapa.put("$decyzjaDps3e_podmiot_adres", adresDps[0]);
            mapa.put("$decyzjaDps3e_podmiot_poczta", adresDps[1]);
            mapa.put("$decyzjaDps3e_podmiot_nrKonta", dps.getNrKonta());
        }

        // Always set, empty when there is no type, so a template placeholder is never left
        // unreplaced.
        if(decyzja.getTypDecyzjiDps() != null){
            mapa.put("$decyzjaDps3e_rodzajDecyzji",
                    new StringBuilder().
                            append(decyzja.getTypDecyzjiDps()).toString());
        }else{
            mapa.put("$decyzjaDps3e_rodzajDecyzji","") ;
        }
        return mapa;
    }

    private String odplatnoscCzlonkaRodziny(ZalacznikDoSwiadczenia zal) {
        // valueOf throws IllegalArgumentException for a key or value text that is not an enum
        // constant, so every attachment on the benefit must carry a known key.
        ZalacznikDoSwiadczenia.Kod kodZal = ZalacznikDoSwiadczenia.Kod.valueOf(zal.getKlucz());
        if (kodZal == ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_CZLONKA_RODZINY) {
            ZalacznikDoSwiadczenia.RodzajOdplatnosci rodzaj = ZalacznikDoSwiadczenia.RodzajOdplatnosci.valueOf(zal.getWartoscVarchar());
            // Only attachments of type ODPLATNOSC produce a line such as "Jan Kowalski: 250.00
            // zł"; all others return null and are filtered out by the caller.
            if (rodzaj == ZalacznikDoSwiadczenia.RodzajOdplatnosci.ODPLATNOSC) {
                String nazwaOsoby = zal.getOsoba().getImieNazwisko();
                return nazwaOsoby + ": " + format(zal.getWartoscNumeric()) + " zł";
            }
        }
        return null;
    }

    @Override
    public String przetowrzTrescSzablonuDlaDPS(String tresc, int ilsocSwiadczen) {
        // A null template gives null back, not an empty string.
        if (tresc == null) return null;

        //fragment miedzy [!] a [/!] powielany dla kazdego swiadczenia, # zastepowany numerem
        int p = tresc.indexOf("[!]");
        // Only the first "[!]" and first "[/!]" are used; the rest of the text after "[/!]" is
        // handled by the recursive call, so several blocks each get expanded. If "[/!]" comes
        // before "[!]", substring throws StringIndexOutOfBoundsException.
        int k = tresc.indexOf("[/!]");
        if (p >= 0 && k >= 0) {
            final String trescPrzed = tresc.substring(0, p);
            final String zawartosc = tresc.substring(p + "[!]".length(), k);
            final String trescPo = tresc.substring(k + "[/!]".length(), tresc.length());
            StringBuilder zwr = new StringBuilder();
            zwr.append(trescPrzed);
            // Numbering starts at 1, matching lp in the per-benefit maps, so "#" in a block
            // becomes 1..ilsocSwiadczen. With ilsocSwiadczen 0 or less, the block is dropped
            // entirely. Example: block "$x#" with 3 gives "$x1$x2$x3".
            for (int i = 1; i <= ilsocSwiadczen; i++) {
                String kopiaZawartosc = zawartosc;
                zwr.append(kopiaZawartosc.replace("#", String.valueOf(i)));
            }
            // Recursion ends when no complete marker pair is left; the plain text is then returned
            // unchanged.
            zwr.append(przetowrzTrescSzablonuDlaDPS(trescPo, ilsocSwiadczen));

            return zwr.toString();
        }
        return tresc;
    }

}
