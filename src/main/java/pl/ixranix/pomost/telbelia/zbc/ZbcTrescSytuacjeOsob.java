package pl.ixranix.pomost.telbelia.zbc;

import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZbCentrUtils;

@Component
@Scope(scopeName = "prototype")
public class ZbcTrescSytuacjeOsob {

    private static final Logger log = LoggerFactory.getLogger(ZbcTrescSytuacjeOsob.class);
    @Autowired
    private ZbcWywiadyDAO zbcWywiadyDAO;
    @Autowired
    private ZbcWalidacje zbcWalidacje;

    public String sytuacjeOsob(ZbcKontekst kontekst) {

        ZbcParametry _parametry = kontekst.getZbcParametry();
        Integer rok = _parametry.getRok();
        Map<Integer, Integer> wywiadyOsob = kontekst.getWywiadyOsob();
        Map<String, String> mapaStanCywPlec = ZbCentrUtils.stanCywilnyPlecMap;
        Map<String, String> mapaStopienPokrewPlec = ZbCentrUtils.stopienPokrewPlecMap;

        StringBuffer dane = new StringBuffer();

        String kodPozycjiNaRynkuPracy = "";
        String kodStanuZdrowia = "";
        String dataUr = "";

        String stanCywilny = "";                            // kod_st_cyw
        String stanCywilnyOsoba = "";
        String stanCywilnyWywiad = "";
        // Stopien pokrewienstwa z glowa rodziny
        String kodPokrewienstwa = "";
        String kodPokrewienstwaWywiad = "";
        String kodPokrewienstwaOsoba = "";
        // Rola w rodzinie
        String kodRoliWRodzinie = "";
        String kodRoliWRodzinieOsoba = "";
        String kodRoliWRodzinieWywiad = "";
        // Rodzaj ukonczonej szkoly
        String kodWyksztalcenia = "";
        String kodWyksztalceniaStare = "";
        // Plec
        String imie = "";

        String rodzajWywiadu = "";
        int iloscOsob = 0;

        String dataWywiadu = "";
        int wiekOsoby = 0;

        try {
            for (Map.Entry<Integer, Integer> idWywiadOsobyEntry : wywiadyOsob.entrySet()) {

                Map<String, String> setData = zbcWywiadyDAO.sytuacjaOsoby(idWywiadOsobyEntry.getKey());

                kodPozycjiNaRynkuPracy = setData.get("KOD_POZYCJI_NA_RYNKU_PRACY");
                kodStanuZdrowia = setData.get("KOD_STANU_ZDROWIA");
                dataUr = setData.get("DATA_UR");

                stanCywilnyWywiad = setData.get("STAN_CYW_WYWIAD");
                stanCywilnyOsoba = setData.get("STAN_CYW_OSOBA");
                kodPokrewienstwaWywiad = setData.get("KOD_POKR_Z_GLW_RODZ");
                kodPokrewienstwaOsoba = setData.get("KOD_ROLI_W_RODZINE");
                kodRoliWRodzinieWywiad = setData.get("ROLA_RODZ_WYWIAD");
                kodRoliWRodzinieOsoba = setData.get("KOD_ROLI_W_RODZINIE_OK");
                kodWyksztalcenia = setData.get("KOD_WYKSZTALCENIA");
                kodWyksztalceniaStare = setData.get("KOD_RODZAJU_WYKSZTALCENIA");
                Integer plec = !Strings.isNullOrEmpty(setData.get("PLEC")) ? Integer.valueOf(setData.get("PLEC")) : null;
                imie=setData.get("IMIE");
                Integer typOsoby = !Strings.isNullOrEmpty(setData.get("TYP")) ? Integer.valueOf(setData.get("TYP")) : null;
                iloscOsob = !Strings.isNullOrEmpty(setData.get("LICZBA_OSOB")) ? Integer.parseInt(setData.get("LICZBA_OSOB")) : 0;

                dataWywiadu = setData.get("DATA_WYWIADU");
                rodzajWywiadu = setData.get("RODZAJ_OPISU_SYT");
                kodRoliWRodzinie = null;

                // rola w rodzinie
                if (kodRoliWRodzinieWywiad != null && kodRoliWRodzinieWywiad.equals("0") == false) {
                    kodRoliWRodzinie = kodRoliWRodzinieWywiad;
                } else if (kodRoliWRodzinieOsoba != null) {
                    kodRoliWRodzinie = kodRoliWRodzinieOsoba;
                }
                // stopien pokrewienstwa
                if (kodPokrewienstwaWywiad != null) {
                    kodPokrewienstwa = kodPokrewienstwaWywiad;
                } else if (kodPokrewienstwaOsoba != null) {
                    kodPokrewienstwa = kodPokrewienstwaOsoba;
                } else {
                    kodPokrewienstwa = "00";
                }

                // stan cywilny
                if (stanCywilnyWywiad != null) {
                    stanCywilny = stanCywilnyWywiad;
                } else if (stanCywilnyOsoba != null) {
                    stanCywilny = stanCywilnyOsoba;
                } else {
                    stanCywilny = "00";
                }
                if (dataUr != null) {
                    wiekOsoby = DateUtils.getWiekNaPodstawieDat(dataUr, dataWywiadu);
                } else {
                    // brak daty urodzenia - wiek nieznany, bez regul dla dzieci
                    wiekOsoby = Integer.MAX_VALUE;
                }
                // brak plci - ustalana na podstawie koncowki imienia
                if (plec == null) {
                    if(imie.trim().endsWith("a") || imie.trim().endsWith("A") ){
                        plec=Integer.valueOf(2);
                    } else {
                        plec=Integer.valueOf(1);
                    }
                }
                StringBuffer linia = new StringBuffer();
                linia.append("<Syt_Osoby>").append("\r\n");
                linia.append("<Id_Syt_Osoby>").append(idWywiadOsobyEntry.getKey()).append("</Id_Syt_Osoby>").append("\r\n");
                if (!Strings.isNullOrEmpty(dataUr)) {
                    linia.append("<Data_Urodz>").append(dataUr).append("</Data_Urodz>").append("\r\n");
                }
                if (mapaStanCywPlec.get(stanCywilny.trim())==null){
                    stanCywilny="00";
                }
                // At this point stanCywilny is a key present in mapaStanCywPlec (unknown codes
                // were reset to "00" above), so the map lookup does not return null here. plec is
                // also non-null after the name-based fallback. A marital status whose gender
                // marker does not match the person's plec is dropped to "00". Both branches assign
                // "00".
                if ((stanCywilny.trim().isEmpty() || !mapaStanCywPlec.get(stanCywilny.trim()).equals(plec.toString()))) {
                    if (!mapaStanCywPlec.get(stanCywilny.trim()).equals("0")) {
                        stanCywilny = "00";
                    } else {
                        stanCywilny = "00";
                    }
                }

                // Anyone under 16 is forced to code "01" or "02", chosen by plec, unless the code
                // is already one of those two. Because this runs after the gender check, an
                // earlier reset to "00" is overridden for children.
                if ((wiekOsoby < 16) && !stanCywilny.trim().equals("01") && !stanCywilny.trim().equals("02")) {
                    if (plec==1) {
                        stanCywilny = "01";
                    } else {
                        stanCywilny = "02";
                    }
                }

                if (!"00".equals(stanCywilny)) {
                    linia.append("<Kod_St_Cyw>" + stanCywilny.trim() + "</Kod_St_Cyw>").append("\r\n");
                }
                if (!Strings.isNullOrEmpty(kodRoliWRodzinie)) {

                    // A one-person household always gets role "1". Otherwise role "9" is mapped to
                    // "2" and any other non-empty code is kept.
                    if (iloscOsob == 1 && !"1".equals(kodRoliWRodzinie)) {
                        kodRoliWRodzinie = "1";
                    } else if ("9".equals(kodRoliWRodzinie)) {
                        kodRoliWRodzinie = "2";
                    }
                } else {
                    // Reached only when the role is null or empty. For null the role comes from
                    // typOsoby alone. An empty string also takes iloscOsob == 1 into account.
                    // typOsoby must be non-null here, or unboxing throws.
                    if (kodRoliWRodzinie == null) {
                        if (typOsoby == 1) {
                            kodRoliWRodzinie = "1";
                        } else {
                            kodRoliWRodzinie = "2";
                        }
                    } else if (iloscOsob == 1 || (typOsoby == 1)) {
                        kodRoliWRodzinie = "1";
                    } else {
                        kodRoliWRodzinie = "2";
                    }
                }
                // The kinship code is corrected only for non-heads, or when it is already "98". A
                // single-person household gets "98". Otherwise a two-character code whose gender
                // marker is neither "0" nor plec is reset to "00", and "00" is not written out.
                if (!kodRoliWRodzinie.equals("1") || kodPokrewienstwa.trim().equals("98")) {
                    if (iloscOsob == 1) {
                        kodPokrewienstwa = "98";
                    } else if (kodPokrewienstwa.trim().length() == 2
                            && mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()) != null
                            && !mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()).equals("0")
                            && !mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()).equals(plec.toString())) {
                        kodPokrewienstwa = "00";
                    }
                }
                if (rodzajWywiadu != null) {
                    rodzajWywiadu = rodzajWywiadu.trim();
                }

                if (rodzajWywiadu != null) {
                    rodzajWywiadu = rodzajWywiadu.trim();
                }
                // For interview kinds "06", "07" and "08", a head of family is tied to kinship
                // "98" and vice versa. The order matters: a head first gets "98", then any "98"
                // makes the person a head.
                if (rodzajWywiadu != null && (rodzajWywiadu.equals("06")
                        || rodzajWywiadu.equals("07")
                        || rodzajWywiadu.equals("08"))) {
                    if (kodRoliWRodzinie.equals("1")) {
                        kodPokrewienstwa = "98";
                    }
                    if (kodPokrewienstwa.equals("98")) {
                        kodRoliWRodzinie = "1";
                    }
                }
                linia.append("<Kod_Rol_Rodz>" + kodRoliWRodzinie + "</Kod_Rol_Rodz>").append("\r\n");
                if (!"00".equals(kodPokrewienstwa)) {
                    linia.append("<Kod_Pok_Z_Gl>" + kodPokrewienstwa + "</Kod_Pok_Z_Gl>").append("\r\n");
                }
                if (!Strings.isNullOrEmpty(kodWyksztalcenia) && !kodWyksztalcenia.trim().equals("86")) {
                    // substring(0, 2) assumes the raw code has at least two characters. A shorter
                    // value throws and ends the whole export loop.
                    kodWyksztalcenia = kodWyksztalcenia.substring(0, 2);
                } else if (!Strings.isNullOrEmpty(kodWyksztalceniaStare) && !kodWyksztalceniaStare.trim().equals("86")) {
                    kodWyksztalcenia = kodWyksztalceniaStare;
                } else {
                    kodWyksztalcenia = "99";
                }
                if (kodWyksztalcenia.equals("00")) {
                    kodWyksztalcenia = "99";
                } else if (kodWyksztalcenia.equals("83") || kodWyksztalcenia.equals("83x")) {
                    kodWyksztalcenia = "99";
                }

                // Children under 5 always get education code "70", whatever was derived above.
                if (wiekOsoby < 5) {
                    if (!kodWyksztalcenia.trim().equals("70")) {
                        kodWyksztalcenia = "70";
                    }
                }
                linia.append("<Kod_Rodz_Wyk>" + kodWyksztalcenia + "</Kod_Rodz_Wyk>").append("\r\n");
                if (!Strings.isNullOrEmpty(kodPozycjiNaRynkuPracy)) {
                    // Only the first character of the labour-market code is kept. From year 2008
                    // on, "0" becomes "3". Under-15s and empty codes always get "3".
                    kodPozycjiNaRynkuPracy = kodPozycjiNaRynkuPracy.trim().substring(0, 1);
                    if (rok > 2007 && kodPozycjiNaRynkuPracy.equals("0")) {
                        kodPozycjiNaRynkuPracy = "3";
                    }
                    if (wiekOsoby < 15) {
                        kodPozycjiNaRynkuPracy = "3";
                    }
                } else {
                    kodPozycjiNaRynkuPracy = "3";
                }
                linia.append("<Kod_Poz_Ryn_Pr>" + kodPozycjiNaRynkuPracy + "</Kod_Poz_Ryn_Pr>").append("\r\n");

                linia.append(dochodyOsob(idWywiadOsobyEntry.getKey(), dataWywiadu, rodzajWywiadu, Integer.valueOf(wiekOsoby)));

                // Only the first character of the health code is used. An empty code and "0" both
                // end up as "1".
                kodStanuZdrowia = !Strings.isNullOrEmpty(kodStanuZdrowia) ? kodStanuZdrowia.trim().substring(0, 1) : "0";
                if (kodStanuZdrowia.equals("0")) {
                    kodStanuZdrowia = "1";
                }

                linia.append("<Kod_Stanu_Zdr>" + kodStanuZdrowia + "</Kod_Stanu_Zdr>").append("\r\n");
                linia.append(schorzenia(kontekst, idWywiadOsobyEntry.getKey()));
                linia.append("</Syt_Osoby>").append("\r\n");
                dane.append(linia);

            }
            // sytuacje osob usamodzielnienie
            dane.append(sytuacjeOsobUsamodzielnienie(kontekst));
        } catch (Exception e) {
            log.error("{}", e);
            throw new IllegalStateException(e);
        }
        // With no persons at all the method returns an empty string instead of an empty
        // <Sytuacje_Osob> element.
        if (dane.length() > 0) {
            return new StringBuilder().append("<Sytuacje_Osob>\r\n").append(dane.toString()).append("</Sytuacje_Osob>").append("\r\n").toString();
        } else {
            return "";
        }
    }

    private String schorzenia(ZbcKontekst kontekst, Integer idOsobaWywiad) {
        Map<String, String> schorzenie = zbcWywiadyDAO.schorzenia(idOsobaWywiad);
        boolean niepelnosprawna = "1".equals(schorzenie.get("NIEPELNOSPRAWNA"));
        String kodOrzeczenia = schorzenie.get("KOD_ORZECZENIA_NIEPELNOSPR");
        // "00" means no disability ruling and is treated like a missing code.
        if (!Strings.isNullOrEmpty(kodOrzeczenia) && "00".equals(kodOrzeczenia)) {
            kodOrzeczenia = null;
        }
        boolean grupaInwalidzka = zbcWalidacje.walidacjaW34(kodOrzeczenia);
        if (grupaInwalidzka) {
            Integer idSchorzenia = !Strings.isNullOrEmpty(schorzenie.get("ID_SCHORZENIA")) ? Integer.valueOf(schorzenie.get("ID_SCHORZENIA")) : null;
            if (zbcWalidacje.walidacjaW33(kontekst, idSchorzenia, kodOrzeczenia)) {
                // "10x" is still written as its first two characters, "10", by the substring
                // below.
                kodOrzeczenia = "10x";
            }
        }

        StringBuffer linia = new StringBuffer().
                append("<Czy_Niepelnosp>").append(niepelnosprawna ? "TAK" : "NIE").append("</Czy_Niepelnosp>").append("\r\n")
                .append("<Czy_Ust_Gr_Inw>").append(grupaInwalidzka ? "TAK" : "NIE").append("</Czy_Ust_Gr_Inw>").append("\r\n");

        if (!Strings.isNullOrEmpty(kodOrzeczenia)) {
            // Writes only the first two characters of the code, so any code reaching here must be
            // at least two long.
            linia = linia.append("<Kod_Orz_O_Niep>").append(kodOrzeczenia, 0, 2).append("</Kod_Orz_O_Niep>").append("\r\n");

        }
        return linia.toString();
    }


    private String dochodyOsob(Integer idOsobaWywiad, String dataWywiadu, String rodzajWywiadu, Integer wiekOsoby) {
        StringBuffer linia = new StringBuffer();
        List<Map<String, String>> dochodyZWywiadu = zbcWywiadyDAO.dochodyOsoby(idOsobaWywiad);
        Map<String, Double> mapaDoch = Maps.newHashMap();
        // Entries are keyed by the trimmed income code. A repeated code keeps only the last
        // amount. KWOTA_DOCHODU must parse as a number, or Double.valueOf throws.
        for(Map<String, String> set2 : dochodyZWywiadu) {
            mapaDoch.put(StringUtils.trimToEmpty(set2.get("KOD_RODZAJU_DOCHODU")),
                    Double.valueOf(set2.get("KWOTA_DOCHODU")));
        }

        Double kwotaDochOs;
        String dochodyOs = "";
        String dochOsobaStr;
        int numerZr = 0;

        // najwyzej 4 zrodla dochodu
        List<Map.Entry<String, Double>> _dochody = FluentIterable.from(mapaDoch.entrySet())
                .limit(4).toList();

        for (Map.Entry<String, Double> dochod : _dochody) {
            String key = dochod.getKey();
            // Only digits are kept, so "22x" becomes "22".
            key = key.replaceAll("\\D", "");
            kwotaDochOs = dochod.getValue();

            if (zbcWalidacje.walidacjaW18(wiekOsoby, key)) {
                continue;
            }

            if (key.equals("00")) {
                key = "99";
            }

            // Codes "22" and "33" never carry an amount. Such an entry is written only if it ends
            // as "22", and then with amount 0.
            if ((key.equals("22") || key.equals("33")) && (kwotaDochOs > 0.0d)) {
                kwotaDochOs = 0.0d;
            }

            if (key.equals("33") && (kwotaDochOs > 0.0d)) {
                kwotaDochOs = 0.0d;
            }

            if (zbcWalidacje.walidacjaW03(key, dataWywiadu)) {
                key = "22"; // Brak wlasnego dochodu
            }

            // Before 2008-07-01, codes 30–32 are reported as "99".
            if(DateUtils.isSmollestDate(dataWywiadu, "2008-07-01") &&
                    ("30".equals(key) ||
                            "31".equals(key) ||
                            "32".equals(key))) {
                key = "99";
            }


            if (kwotaDochOs > 0.0d) {


                dochOsobaStr = NumberUtils.getProperPolishDouble(BigDecimal.valueOf(kwotaDochOs));
                dochOsobaStr = dochOsobaStr.replace(",", ".");
                // kwoty o dlugosci 9 znakow i wiecej zastepowane przez 1
                if (dochOsobaStr.length() >= 9) {
                    dochOsobaStr = "1";
                }

                // Numbering counts only entries actually written, so Zrod_n stays contiguous even
                // when sources are skipped.
                numerZr++;
                dochodyOs = dochodyOs + "<Zrod_" + numerZr + ">" + key + "</Zrod_" + numerZr + ">" + "\r\n";
                dochodyOs = dochodyOs + "<Kw_Mies_" + numerZr + ">" + dochOsobaStr + "</Kw_Mies_" + numerZr + ">" + "\r\n";

            }
            // dla kodu 22 wpis powstaje takze przy kwocie 0
            else if (key.equals("22")) {
                dochOsobaStr = "0";
                numerZr++;
                dochodyOs = dochodyOs + "<Zrod_" + numerZr + ">" + key + "</Zrod_" + numerZr + ">" + "\r\n";
                dochodyOs = dochodyOs + "<Kw_Mies_" + numerZr + ">" + dochOsobaStr + "</Kw_Mies_" + numerZr + ">" + "\r\n";
            }

        }
        if (!dochodyOs.isEmpty()) {
            linia.append("<Dochody>").append("\r\n").append(dochodyOs).append("</Dochody>").append("\r\n");
        }


        // For interview kinds "01", "02", "06", "11" and "13", a person with no written income
        // gets a single "22" entry with amount 0.
        if (dochodyOs.isEmpty() && ("01".equals(rodzajWywiadu) || "02".equals(rodzajWywiadu)
                || "06".equals(rodzajWywiadu)
                || "11".equals(rodzajWywiadu)
                || "13".equals(rodzajWywiadu))) {
            linia.append("<Dochody>").append("\r\n").append("<Zrod_1>22</Zrod_1>").append("\r\n").
                    append("<Kw_Mies_1>0</Kw_Mies_1>").append("\r\n").append("</Dochody>").append("\r\n");
        }
        return linia.toString();
    }

    // usamodzielnienie - utworzenie elementow: <Syt_Osoby>
    private String sytuacjeOsobUsamodzielnienie(ZbcKontekst kontekst) {

        Map<Integer, Integer> mapIdOsobyUsamodzIdSytOsoby = kontekst.getMapIdOsobyUsamodzIdSytOsoby();
        if (mapIdOsobyUsamodzIdSytOsoby.isEmpty()) {
            return "";
        }
        Map<Integer, Integer> mapIdOsobyUsamodzIdSytRodz = kontekst.getMapIdOsobyUsamodzIdSytRodz();
        Map<Integer, String> mapIdOsobyUsamDataUr = kontekst.getMapIdOsobyUsamDataUr();

        Set<Integer> idOsobSet = mapIdOsobyUsamodzIdSytOsoby.keySet();

        StringBuilder linia = new StringBuilder();
        StringBuilder dane = new StringBuilder();

        Set<Integer> idSytRodzZOkrGlowRodz = Sets.newHashSet();
        // pierwsza osoba z danej sytuacji rodziny dostaje role rodzica, kolejne role 2
        for (Integer idOsoby : idOsobSet) {
            Integer idSytRodz = mapIdOsobyUsamodzIdSytRodz.get(idOsoby);
            // The get(...).toString() assumes every key of this map maps to a non-null id.
            String id_Syt_Osoby = mapIdOsobyUsamodzIdSytOsoby.get(idOsoby).toString();
            String data_Urodz = mapIdOsobyUsamDataUr.get(idOsoby);
            // add returns true only the first time a family id is seen, so exactly one person per
            // family gets role "1". Which one depends on HashSet key order. A null family id is
            // treated as one shared family.
            String kod_Rol_Rodz = idSytRodzZOkrGlowRodz.add(idSytRodz) ? "1" : "2";  // zwroci true jesli ten rodz nie był wczesniej dodany - wtedy bedzie rolą rodzica
            // brak poprawnej daty urodzenia - data domyslna
            if (!DateUtils.isDate(data_Urodz)) {
                // A missing or invalid birth date is replaced by a fixed default so that
                // Data_Urodz is always present.
                data_Urodz="1984-10-17";
            }

            linia.append("<Syt_Osoby>").append("\r\n");
            linia.append("<Id_Syt_Osoby>").append(id_Syt_Osoby).append("</Id_Syt_Osoby>").append("\r\n");
            linia.append("<Data_Urodz>").append(data_Urodz).append("</Data_Urodz>").append("\r\n");
            linia.append("<Kod_Rol_Rodz>").append(kod_Rol_Rodz).append("</Kod_Rol_Rodz>").append("\r\n");
            linia.append("</Syt_Osoby>").append("\r\n");
        }

        dane.append(linia);
        return dane.toString();
    }

}
