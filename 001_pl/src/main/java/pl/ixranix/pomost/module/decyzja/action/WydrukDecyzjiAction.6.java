package pl.ixranix.pomost.module.decyzja.action;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.PozycjaHarmonogramuObject;

public class WydrukDecyzjiAction extends SecureDispatchAction {


    private synchronized String obciazenia(Swiadczenie swiadczenie, DaneUzytkownika ops) {
        String wydrukZnacznik = "";
        PodmiotGosp podmiot = null;

        Zasilek zasilek_wydruk = zasilekService.findByKodZasilku("OBCIAZENIA");
        String wydrukSzczegoly = "";
        String wydrukSzczegolyZnacznik = "";
        String wydrukSzczegolySzablon = "";
        String wydrukSzablon = "";

        // A missing OBCIAZENIA allowance falls back to the built-in templates. The placeholders
        // they use are the same ones replaced below.
        if (zasilek_wydruk != null) {
            wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
            wydrukSzablon = zasilek_wydruk.getWydruk();
        } else {
            wydrukSzablon = "Obciążenia na: <br /> $szczegoly";
            wydrukSzczegolySzablon = "- od $data_od do $data_do, kwota $kwota zł $miesiecznie na: $obciazenia.podmiotNazwa";
        }

        //pobieram pozycje harmonogramu koszt powiązanego z obciążeniami
        List lista1 = harmonogramService.findBySwiadczenieIdNullOsoba(swiadczenie.getIdSwiadczenia());
        List lista2 = new ArrayList();
        PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
        PozycjaHarmonogramuObject pozycjaTemp = new PozycjaHarmonogramuObject();

        Harmonogram harmonogram;
        double kwota = 0.0;
        double kwotaCen = 0.0;
        double kwotaTemp = 0.0;
        double kwotaCenTemp = 0.0;

        String kwotaZnacznik = "";
        String kwotaSlownie = "";
        String dataKoniecZnacznik = "";
        String dataPoczatekZnacznik = "";
        String miesiecznieZnacznik = "";

        // Groups the schedule entries by business entity: each pass takes the first remaining
        // entry, pulls every later entry with the same entity into lista2 and removes them from
        // lista1, so the loop ends once every entry has been used in exactly one group.
        while (lista1.size() > 0) {
            harmonogram = (Harmonogram) lista1.get(0);
            lista2 = new ArrayList();
            pozycja = new PozycjaHarmonogramuObject();
            pozycja.setDataPoczatek(DateUtils.getDataString(harmonogram.getDataZa()));
            kwota = 0.0;
            kwotaCen = 0.0;
            if (harmonogram.getKwota() != null)
                kwota = harmonogram.getKwota().doubleValue();
            if (harmonogram.getKwotaCentralna() != null)
                kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
            // Both local and central amounts count toward a position; a null part counts as zero.
            pozycja.setKwota(kwota + kwotaCen);
            pozycja.setIdPodmiotu(harmonogram.getPodmiotGospodarczy().getIdPodmiotu());
            lista2.add(pozycja);
            lista1.remove(0);
            for (int xx = 0; xx < lista1.size(); xx++) {
                harmonogram = (Harmonogram) lista1.get(xx);
                pozycjaTemp = new PozycjaHarmonogramuObject();
                // Later entries are normalised to the first day of their month, while the group's
                // first entry keeps its exact date.
                pozycjaTemp.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
                kwotaTemp = 0.0;
                kwotaCenTemp = 0.0;
                if (harmonogram.getKwota() != null)
                    kwotaTemp = harmonogram.getKwota().doubleValue();
                if (harmonogram.getKwotaCentralna() != null)
                    kwotaCenTemp = harmonogram.getKwotaCentralna().doubleValue();
                pozycjaTemp.setKwota(kwotaTemp + kwotaCenTemp);
                pozycjaTemp.setIdPodmiotu(harmonogram.getPodmiotGospodarczy().getIdPodmiotu());

                if (pozycja.equalsPodmioty(pozycjaTemp)) {
                    lista1.remove(xx);
                    lista2.add(pozycjaTemp);
                    // The entry at xx was just removed, so the index steps back to re-check the
                    // element that shifted into its place; without this every element after a
                    // match would be skipped.
                    xx--;
                }
            }

            Harmonogram harmOstatni = null;

            // Only the values of the last entry survive this loop for the amount and end date, so
            // the printed amount is the last month's amount, not the group total. The start date
            // is taken from the first entry only.
            for (int zz = 0; zz < lista2.size(); zz++) {
                pozycjaTemp = (PozycjaHarmonogramuObject) lista2.get(zz);
                kwotaZnacznik = NumberUtils.getProperPolishDouble(pozycjaTemp.getKwota());
                kwotaSlownie = NumberUtils.getSpelletNumber(pozycjaTemp.getKwota());
                if (zz == 0)
                    dataPoczatekZnacznik = DateUtils.getFirstDayOfMonth(pozycjaTemp.getDataPoczatek());

                //poprawiam date poczatku, jak jest to 1 pozycja harmonogramu
                if (zz == 0 && (DateUtils.getRokZDaty(swiadczenie.getDataOd()) == DateUtils.getRokZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek()))) &&
                        (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd()) == DateUtils.getMiesiacZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek()))))
                    dataPoczatekZnacznik = DateUtils.getDataString(swiadczenie.getDataOd());


                dataKoniecZnacznik = DateUtils.getLastDayOfMonth(pozycjaTemp.getDataPoczatek());
                // An open-ended benefit (no end date) prints "odwołania" as the end of the last
                // group instead of the end of its month.
                if (zz == lista2.size() - 1) {
                    if (swiadczenie.getDataDo() == null)
                        dataKoniecZnacznik = "odwołania";
                }
            }
            // "miesięcznie" appears only when a group spans more than one schedule entry; a single
            // entry is printed as a one-time amount.
            if (lista2.size() > 1) {
                miesiecznieZnacznik = "miesięcznie";
            } else {
                miesiecznieZnacznik = "";
            }
            // pozycjaTemp is the last entry of the group here, and every entry in the group shares
            // the same entity id, so any of them gives the same entity.
            podmiot = podmiotGospService.findById(pozycjaTemp.getIdPodmiotu());

            wydrukSzczegoly = wydrukSzczegolySzablon;
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", dataPoczatekZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_do", dataKoniecZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", kwotaSlownie);
            // $kwotaSlownie is replaced before $kwota because "$kwota" is a prefix of it; swapping
            // the two would leave "Slownie" glued after the formatted amount.
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", kwotaZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$obciazenia.podmiotNazwa", podmiot.getNazwa().trim());
            wydrukSzczegoly = wydrukSzczegoly.replace("$obciazenia.podmiotAdres", AdresUtils.getAdresSafeMode(podmiot)[0]);

            // Parameter 45 set to "0" joins the detail lines without HTML line breaks; any other
            // value, or no value, separates them with <br/>.
            if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
                wydrukSzczegolyZnacznik += wydrukSzczegoly;
            } else {
                wydrukSzczegolyZnacznik += wydrukSzczegoly + "<br/>";
            }
        }
        // With no schedule entries the details stay empty and an empty string is returned, not the
        // bare template.
        if (wydrukSzczegolyZnacznik.length() > 0) {
            wydrukZnacznik = wydrukSzablon;
            wydrukZnacznik = wydrukZnacznik.replace("$szczegoly", wydrukSzczegolyZnacznik);
        }

        return wydrukZnacznik;
    }

    /**
     * Sums every income of every person in the interview with BigDecimal, then converts the total
     * to double only at the end.
     */
    private synchronized double wyliczDochodRodziny(Wywiad wywiad) {
        Set dochody;
        Iterator oiter;
        Iterator diter;
        WywiadOsoba wo;
        WywiadOsobaDochod wod;
        double kwota = 0.0;
        BigDecimal wartosc = new BigDecimal("0");

        oiter = wywiad.getWywiadyOsoby().iterator();
        while (oiter.hasNext()) {
            wo = (WywiadOsoba) oiter.next();
            dochody = wo.getWywiadyOsobyDochody();

            diter = dochody.iterator();
            while (diter.hasNext()) {
                wod = (WywiadOsobaDochod) diter.next();
                wartosc = wartosc.add(wod.getKwotaDochodu());
            }
        }
        kwota = wartosc.doubleValue();
        return kwota;
    }

    /**
     * Same sum as wyliczDochodRodziny, divided by the number of people in the interview and
     * rounded by NumberUtils.round. A null or non-positive count gives 0 instead of a division
     * error. Example: 3000 over 4 people gives 750.
     */
    private synchronized double wyliczDochodNaOsobe(Wywiad wywiad) {
        Set dochody;
        Iterator oiter;
        Iterator diter;
        WywiadOsoba wo;
        WywiadOsobaDochod wod;
        double kwota = 0.0;
        BigDecimal wartosc = new BigDecimal("0");

        oiter = wywiad.getWywiadyOsoby().iterator();
        while (oiter.hasNext()) {
            wo = (WywiadOsoba) oiter.next();
            dochody = wo.getWywiadyOsobyDochody();

            diter = dochody.iterator();
            while (diter.hasNext()) {
                wod = (WywiadOsobaDochod) diter.next();
                wartosc = wartosc.add(wod.getKwotaDochodu());
            }
        }
        if (wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0) {
            wartosc = new BigDecimal(NumberUtils.round(wartosc.doubleValue() / wywiad.getLiczbaOsob().intValue()));
        } else {
            wartosc = new BigDecimal("0");
        }
        kwota = wartosc.doubleValue();
        return kwota;
    }

    /**
     * Returns false when either string is not a valid date, so an unparsable value never counts as
     * the same month.
     */
    private synchronized boolean czyTenSamRokMiesiac(String data1, String data2) {
        if (DateUtils.isDate(data1) && DateUtils.isDate(data2))
            if (DateUtils.getMiesiacZDaty(DateUtils.getData(data1)) == DateUtils.getMiesiacZDaty(DateUtils.getData(data2)) &&
                    DateUtils.getRokZDaty(DateUtils.getData(data1)) == DateUtils.getRokZDaty(DateUtils.getData(data2))) {
                return true;
            }
        return false;
    }

    /**
     * Formats a date as day, month name and year with "r.", e.g. "5 <month name> 2020 r.". A null
     * date means an open-ended period, which prints the user's own text if one is set and
     * "odwołania" otherwise.
     */
    private String formatDatyOdDo(Date data, DaneUzytkownika ops) {
        String tekst = "";
        if (data != null) {
            tekst = DateUtils.getDzienZDaty(data) + " " + Miesiace.miesiaceOdDo.get(DateUtils.getMiesiacZDaty(data) + "") + " " + DateUtils.getRokZDaty(data) + " r.";
        } else {
            if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
                tekst = ops.getOdwolanieText().trim();
            } else {
                tekst = "odwołania";
            }
        }
        return tekst;
    }

    private DecyzjaService decyzjaService;
    private SwiadczenieService swiadczenieService;
    private HarmonogramService harmonogramService;
    private PodmiotGospService podmiotGospService;
    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
    private ZasilekService zasilekService;
    private SlownikService slownikService;

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
        return zalacznikDoSwiadczeniaService;
    }

    public void setZalacznikDoSwiadczeniaService(ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
        this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
    }

    public ZasilekService getZasilekService() {
        return zasilekService;
    }

    public void setZasilekService(ZasilekService zasilekService) {
        this.zasilekService = zasilekService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }
}
