package pl.ixranix.pomost.pup;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.pup.pomost.TAdres;
import pl.gov.pup.pomost.TCzlonekRodziny;
import pl.gov.pup.pomost.TDysfunkcja;
import pl.gov.pup.pomost.TOsoba;
import pl.gov.pup.pomost.TOswiadczenieMajatkowe;
import pl.gov.pup.pomost.TPobranyZasSw;
import pl.gov.pup.pomost.TStopienNiepelnospr;
import pl.gov.pup.pomost.TWywiad;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.pup.dao.ZdarzeniaDAO;
import pl.ixranix.pomost.pup.model.Kontekst;
import pl.ixranix.pomost.pup.model.ObiektOsoby;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

@Component
@Scope(scopeName = "prototype")
class Osoby {

    @Autowired
    private ZdarzeniaDAO zdarzeniaDAO;

    /**
     * Builds the person and adds statements, payments, health contributions, granted benefits and
     * interviews in that order. The null checks on the single-item converters are defensive,
     * because each of them always returns an object.
     */
    public TOsoba toTOsoba(Kontekst kontekst, ObiektOsoby obiektOsoby) {
        Osoba _o = obiektOsoby.getOsoba();
        TOsoba _ot = toTOsoba(kontekst, _o);

        for (Oswiadczenie _osw : obiektOsoby.getListaOswiadczen()) {
            _ot.getOswiadczenieMajatkowe().addAll(toTOswiadczenia(_osw));
        }

        for (PozycjaListy _p : obiektOsoby.getListaPozycjiListy()) {
            TPobranyZasSw _sw = toTPobranyZasSw(_p);
            if (_sw != null) {
                _ot.getPobranyZasSw().add(_sw);
            }
        }

        TOsoba.SkladkiZdrowotne _sklz = toSkladkiZdrowotne(obiektOsoby.getListaSkladek());
        if (_sklz != null) {
            _ot.withSkladkiZdrowotne(_sklz);
        }

        for (Swiadczenie _sw : obiektOsoby.getListaSwiadczen()) {
            TOsoba.PrzyznanyZasSw _psw = toTOsobaPrzyznanyZasSw(_sw);
            if (_psw != null) {
                _ot.getPrzyznanyZasSw().add(_psw);
            }
        }

        for (Wywiad _w : obiektOsoby.getListaWywiadow()) {
            TWywiad _tw = toTWywiad(kontekst, _w);
            if (_tw != null) {
                _ot.getWywiad().add(_tw);
            }
        }
        return _ot;
    }

    private TOsoba toTOsoba(Kontekst kontekst, Osoba o) {
        TOsoba _ot =
                new TOsoba()
                        .withIdWSystDziedzinowym(String.valueOf(o.getIdOsoby()))
                        .withKodSystemu(kontekst.getpParamProcOR().getKodSystemuDziedzinowego())
                        .withBezdomny("1".equals(o.getCzyBezdomny()))
                        .withDataUrodzenia(LocalDates.fromNullable(o.getDataUr()))
                        .withImiePierwsze(StringUtils.trimToNull(o.getImie()))
                        .withImieDrugie(StringUtils.trimToNull(o.getImie2()))
                        .withImieMatki(StringUtils.trimToNull(o.getImieMatki()))
                        .withImieOjca(StringUtils.trimToNull(o.getImieOjca()))
                        .withNazwisko(StringUtils.trimToNull(o.getNazwisko()))
                        .withNip(StringUtils.trimToNull(o.getNip()))
                        .withNrKonta(StringUtils.trimToNull(o.getNrKonta()))
                        .withNrTelefonu(StringUtils.trimToNull(o.getTelefon()))
                        .withNumerDokumentuTozsamosci(StringUtils.trimToNull(o.getNumerDokumentu()))
                        .withPesel(StringUtils.trimToNull(o.getPesel()))
                        .withPlec(o.getPlec() != null && o.getPlec() == 1 ? "M" : "K")
                        .withStanCywilny(toStanCywilnyOsoby(o.getKodStanuCywilnego()))
                        .withRodzajDokumentuTozsamosci(toRodzajDokumentuTozsamosci(kontekst, o.getKodRodzajuDokumentu()));

        // toTAdres never returns null, so every person gets exactly one address, even when all of
        // its fields are empty.
        TAdres _ta = toTAdres(o);
        if (_ta != null) {
            _ot.getAdres().add(_ta);
        }
        return _ot;
    }

    private TPobranyZasSw toTPobranyZasSw(@Nonnull PozycjaListy p) {
        TPobranyZasSw _pobranyZestaw = new TPobranyZasSw();

        Lista _l = p.getLista();
        _pobranyZestaw.setDataWyplaty(LocalDates.fromNullable(_l.getData()));

        Harmonogram hm = p.getHarmonogram();
        _pobranyZestaw.setKwotaBrutto(hm.getSumaWlasnaCentralna());

        // okres wypłaty obejmuje cały miesiąc, za który jest świadczenie
        if (hm.getDataZa() != null) {
            LocalDate _data = LocalDates.from(hm.getDataZa());
            _pobranyZestaw
                    .withDataPocz(_data.withDayOfMonth(1))
                    .withDataKonc(_data.with(TemporalAdjusters.lastDayOfMonth()));
        }

        Swiadczenie sw = hm.getSwiadczenie();
        ZasilekBean _zasilek = sw.getKod().getZasilekBean();
        _pobranyZestaw
                .withNazwaSwiadczenia(_zasilek.getOpisDoBox())
                .withRodzaj(_zasilek.getKodSprawozdawczy())
                .withTyp(isSwiadczeniePieniezne(sw.getKod()) ? "ZA" : "SW");
        return _pobranyZestaw;
    }

    /**
     * Each filled field becomes its own entry, all with the same filing date; empty or null fields
     * add nothing. The order of the output follows the order of the checks.
     */
    private List<TOswiadczenieMajatkowe> toTOswiadczenia(@Nonnull Oswiadczenie o) {
        LocalDate _dataZlozenia = LocalDates.fromNullable(o.getDataZlozenia());
        ImmutableList.Builder<TOswiadczenieMajatkowe> _listaOswiadczen = ImmutableList.builder();
        if (!Strings.isNullOrEmpty(o.getNieruchomosci())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("Mieszkanie").withDataZlozenia(_dataZlozenia).withJednostka("m2").withWartosc(o.getNieruchomosci()));
        }
        if (!Strings.isNullOrEmpty(o.getDom())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("dom").withDataZlozenia(_dataZlozenia).withJednostka("m2").withWartosc(o.getDom()));
        }
        if (!Strings.isNullOrEmpty(o.getDzialki())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("place, działki").withDataZlozenia(_dataZlozenia).withJednostka("m2").withWartosc(o.getDzialki()));
        }
        if (!Strings.isNullOrEmpty(o.getGospodarstwo())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("gospodarstwo rolne").withDataZlozenia(_dataZlozenia).withJednostka("ha").withWartosc(o.getGospodarstwo()));
        }
        if (!Strings.isNullOrEmpty(o.getSamochody())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("samochód").withDataZlozenia(_dataZlozenia).withJednostka("zł").withWartosc(o.getSamochody()));
        }
        if (!Strings.isNullOrEmpty(o.getMaszyny())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("maszyna").withDataZlozenia(_dataZlozenia).withJednostka("zł").withWartosc(o.getMaszyny()));
        }
        if (!Strings.isNullOrEmpty(o.getInneRuchomosci())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("ruchomości - inne").withDataZlozenia(_dataZlozenia).withJednostka("zł").withWartosc(o.getInneRuchomosci()));
        }
        if (!Strings.isNullOrEmpty(o.getZasobyPieniezne())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("inne zasoby pieniężne").withDataZlozenia(_dataZlozenia).withJednostka("zł").withWartosc(o.getZasobyPieniezne()));
        }
        if (!Strings.isNullOrEmpty(o.getZasobyPrzedmioty())) {
            _listaOswiadczen.add(new TOswiadczenieMajatkowe().withSkladowa("Przedmioty wartościowe").withDataZlozenia(_dataZlozenia).withJednostka("zł").withWartosc(o.getZasobyPrzedmioty()));
        }
        return _listaOswiadczen.build();
    }

    /**
     * Tworzy TWywiad. Daty początku i końca dochodu wyznaczane są spośród wywiadów rodziny sąsiadujących
     * z danym wywiadem, w których dochód jest taki sam jak w danym wywiadzie.
     *
     * @param kontekst kontekst
     * @param w        aktualny wywiad
     * @return TWywiad
     */
    private TWywiad toTWywiad(@Nonnull Kontekst kontekst, @Nonnull Wywiad w) {
        LocalDate _dataWywiadu = LocalDates.from(w.getDataWywiadu());
        TWywiad _tw = new TWywiad()
                .withDochodNetto(w.getDochod())
                .withDataWywiadu(_dataWywiadu);

        // Dates are compared as LocalDate, so two interviews on the same day have no defined order
        // between them.
        Comparator<Wywiad> _byDataWywiaduC = Comparator.comparing(_w -> LocalDates.from(_w.getDataWywiadu()));
        List<Wywiad> _wywiadyRodziny = zdarzeniaDAO.wywiadyIProblemyWRodzinie(w.getRodzina().getIdRodziny());
        // Walks back from the current interview, newest first, while the income stays equal; the
        // start date ends as the date of the oldest interview in that unbroken run. Example: dates
        // Jan, Mar, May with income 500, 700, 700 and the current one in May gives a start of Mar.
        // The current interview is itself in the list, so the start is at least its own date.
        List<Wywiad> _nieNowszeW = _wywiadyRodziny.stream()
                .filter(_w -> !_w.getDataWywiadu().after(w.getDataWywiadu()))
                .sorted(_byDataWywiaduC.reversed()).collect(Collectors.toList());
        for (Wywiad _w : _nieNowszeW) {
            // The income is compared with equals, so a null income on any interview in the run
            // throws here. The loop stops at the first change, so an earlier period with the same
            // income, cut off by a different one, is not joined in.
            if (!_w.getDochod().equals(w.getDochod())) {
                break;
            }
            _tw.setDochodDataPocz(LocalDates.from(_w.getDataWywiadu()));
        }

        // Mirror of the backward walk: oldest first from the current interview, so the end date is
        // the newest interview in the unbroken run with the same income.
        List<Wywiad> _nieStarszeW = _wywiadyRodziny.stream()
                .filter(_w -> !_w.getDataWywiadu().before(w.getDataWywiadu()))
                .sorted(_byDataWywiaduC).collect(Collectors.toList());
        for (Wywiad _w : _nieStarszeW) {
            if (!_w.getDochod().equals(w.getDochod())) {
                break;
            }
            _tw.setDochodDataKonc(LocalDates.from(_w.getDataWywiadu()));
        }

        // Wywiad.członekRodziny
        _tw.getCzlonekRodziny().addAll(toTCzlonkowieRodziny(kontekst, w));

        // Wywiad.dysfunkcja
        _tw.getDysfunkcja().addAll(toTDysfunkcje(kontekst, w, _nieNowszeW, _nieStarszeW));
        return _tw;
    }

    /**
     * Tworzy dysfunkcje na podstawie problemów w wywiadzie. Do każdej dysfunkcji uzupełnia datę początkową i końcową.
     *
     * @param kontekst   kontekst
     * @param w          aktualny wywiad
     * @param nieNowszeW wywiady w rodzinie o dacie mniejszej lub równej dacie aktualnego wywiadu
     * @param nieStarszeW  wywiady w rodzinie o dacie większej lub równej dacie aktualnego wywiadu
     * @return list of TDysfunkcja
     */
    private List<TDysfunkcja> toTDysfunkcje(@Nonnull Kontekst kontekst, @Nonnull Wywiad w, List<Wywiad> nieNowszeW, List<Wywiad> nieStarszeW) {
        ImmutableList.Builder<TDysfunkcja> _tDysfunkcje = ImmutableList.builder();
        for (WywiadProblemy wp : w.getWywiadyProblemy()) {
            if (Strings.isNullOrEmpty(wp.getKodRodzajuProblemu())) {
                continue;
            }
            // Codes with no dictionary entry are logged and skipped, so a dysfunction is only sent
            // when it has a readable name.
            Map<String, Slowo> _kodRProblemu = kontekst.getKodRodzajuProblemu();
            if (!_kodRProblemu.containsKey(wp.getKodRodzajuProblemu())) {
                kontekst.getLogger().warning("Brakuje słowa dla kodu rodzaju problemu: '" + wp.getKodRodzajuProblemu() + "'");
                continue;
            }
            TDysfunkcja d = new TDysfunkcja();
            // Same unbroken-run rule as for income, applied per problem code: the start is the
            // oldest interview before or on this date that still lists the code. If no run is
            // found, the dates stay unset.
            for (Wywiad _w : nieNowszeW) {
                boolean _zawieraPrzyczyneZgloszenia = _w.getWywiadyProblemy().stream()
                        .map(WywiadProblemy::getKodRodzajuProblemu)
                        .anyMatch(_kp -> wp.getKodRodzajuProblemu().equals(_kp));
                if (!_zawieraPrzyczyneZgloszenia) {
                    break;
                }
                d.setDataPocz(LocalDates.from(_w.getDataWywiadu()));
            }
            for (Wywiad _w : nieStarszeW) {
                boolean _zawieraPrzyczyneZgloszenia = _w.getWywiadyProblemy().stream()
                        .map(WywiadProblemy::getKodRodzajuProblemu)
                        .anyMatch(_kp -> wp.getKodRodzajuProblemu().equals(_kp));
                if (!_zawieraPrzyczyneZgloszenia) {
                    break;
                }
                d.setDataKonc(LocalDates.from(_w.getDataWywiadu()));
            }
            d.setRodzajDysfunkcji(_kodRProblemu.get(wp.getKodRodzajuProblemu()).getTekst());
            _tDysfunkcje.add(d);
        }
        return _tDysfunkcje.build();
    }

    /**
     * Tworzy listę członków rodziny
     */
    private List<TCzlonekRodziny> toTCzlonkowieRodziny(@Nonnull Kontekst kontekst, @Nonnull Wywiad w) {
        Logger _logger = kontekst.getLogger();
        ImmutableList.Builder<TCzlonekRodziny> _tCzlonkowie = ImmutableList.builder();
        List<WywiadOsoba> _osobyWWywiadzie = zdarzeniaDAO.osobyWywiadu(w.getIdWywiadu());
        for (WywiadOsoba _wo : _osobyWWywiadzie) {
            Osoba _osobaZWywiadu = _wo.getOsoba();
            // The interview's own client is left out; only the other people in the household
            // become family members.
            boolean _klient = _osobaZWywiadu.getIdOsoby().equals(w.getOsoba().getIdOsoby());
            if (_klient) {
                continue;
            }
            Osoba _o = _wo.getOsoba();
            TCzlonekRodziny _c = new TCzlonekRodziny()
                    .withDataUrodzenia(LocalDates.fromNullable(_o.getDataUr()))
                    .withImie(_o.getImie())
                    .withImie2(StringUtils.trimToNull(_o.getImie2()))
                    .withNazwisko(_o.getNazwisko())
                    .withPesel(_o.getPesel());

            // A missing or unknown kinship code is logged, but the member is still added, without
            // a kinship degree.
            if (!Strings.isNullOrEmpty(_wo.getKodPokrewienstwa())) {
                Map<String, Slowo> _kodyStopniaPokrewienstwa = kontekst.getKodStopniaPokrewienstwa();
                if (_kodyStopniaPokrewienstwa.containsKey(_wo.getKodPokrewienstwa())) {
                    _c.setStopienPokrewienstwa(_kodyStopniaPokrewienstwa.get(_wo.getKodPokrewienstwa()).getTekst());
                } else {
                    _logger.warning("Brakuje wartości stopnia pokrewieństwa w dla kodu: " + _wo.getKodPokrewienstwa());
                }
            } else {
                _logger.severe("Błąd pobierania kodu pokrewieństwa: wo.getKodPokrewienstwa() ma wartość NULL.");
            }
            _c.getStopienNiepelnospr().addAll(toTStopienNiepelnospr(kontekst, _wo));
            _tCzlonkowie.add(_c);
        }
        return _tCzlonkowie.build();
    }

    /**
     * Tworzy listę informacji o stopniu niepełnosprawności
     */
    private List<TStopienNiepelnospr> toTStopienNiepelnospr(@Nonnull Kontekst kontekst, @Nonnull WywiadOsoba wo) {
        ImmutableList.Builder<TStopienNiepelnospr> _tStopienNiepelnospr = ImmutableList.builder();
        List<WywiadOsobaSchorzenie> _schorzenia = zdarzeniaDAO.schorzeniaWywiadu(wo.getIdOsobaWywiad());
        for (WywiadOsobaSchorzenie _wos : _schorzenia) {
            TStopienNiepelnospr ts = new TStopienNiepelnospr()
                    .withDataPocz(LocalDates.fromNullable(_wos.getDataOrzeczeniaOd()))
                    .withDataKonc(LocalDates.fromNullable(_wos.getTerminKolejnegoBadania()));
            // A missing or unknown disability code leaves the description empty; the dates from
            // the record are still sent.
            if (!Strings.isNullOrEmpty(_wos.getKodOrzeczeniaNiepelnospr())) {
                Map<String, Slowo> _kodyOrzeczeniaNiepel = kontekst.getKodOrzeczeniaONiepelnosprawnosci();
                if (_kodyOrzeczeniaNiepel.containsKey(_wos.getKodOrzeczeniaNiepelnospr())) {
                    ts.setOpis(_kodyOrzeczeniaNiepel.get(_wos.getKodOrzeczeniaNiepelnospr()).getTekst());
                }
            }
            _tStopienNiepelnospr.add(ts);
        }
        return _tStopienNiepelnospr.build();
    }

    /**
     * Zwraca adres klienta.
     */
    private TAdres toTAdres(@Nonnull Osoba osoba) {
        return new TAdres()
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLokalu(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withPoczta(StringUtils.trimToNull(osoba.getPoczta()))
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }

    private TOsoba.PrzyznanyZasSw toTOsobaPrzyznanyZasSw(@Nonnull Swiadczenie s) {
        ZasilekBean _zb = s.getKod().getZasilekBean();
        return new TOsoba.PrzyznanyZasSw()
                .withCzyKwota("kwota")
                .withKodRodzajuDecyzjiSwiadczenia("przyznane")
                .withDataPocz(LocalDates.fromNullable(s.getDataOd()))
                .withDataKon(LocalDates.fromNullable(s.getDataDo()))
                .withKodSwiadczenia(_zb.getKodSprawozdawczy())
                .withKwotaProcent(s.getKwotaSwiadczenia())
                .withNazwaSwiadczenia(_zb.getOpisDoBox())
                .withTyp(isSwiadczeniePieniezne(s.getKod()) ? "ZA" : "SW");
    }

    /**
     * @param lp lista PozycjaListy z bazy danych
     * @return null jeśli nie zawiera żadnych składek zdrowotnych
     */
    private TOsoba.SkladkiZdrowotne toSkladkiZdrowotne(@Nonnull List<PozycjaListy> lp) {
        List<TOsoba.SkladkiZdrowotne.SkladkaZdrowotna> _skladkiZdrowotne = Lists.newArrayList();
        for (PozycjaListy _p : lp) {
            TOsoba.SkladkiZdrowotne.SkladkaZdrowotna _sklz = toSkladkaZdrowotna(_p);
            if (_sklz != null) {
                _skladkiZdrowotne.add(_sklz);
            }
        }
        if (_skladkiZdrowotne.isEmpty()) {
            return null;
        }
        TOsoba.SkladkiZdrowotne _sklze = new TOsoba.SkladkiZdrowotne();
        _sklze.getSkladkaZdrowotna().addAll(_skladkiZdrowotne);
        return _sklze;
    }

    private TOsoba.SkladkiZdrowotne.SkladkaZdrowotna toSkladkaZdrowotna(@Nonnull PozycjaListy p) {
        TOsoba.SkladkiZdrowotne.SkladkaZdrowotna _sz = new TOsoba.SkladkiZdrowotne.SkladkaZdrowotna();
        Lista _l = p.getLista();
        Harmonogram _h = p.getHarmonogram();
        // Same rule as for paid benefits: the contribution period is the whole calendar month of
        // the month it is for.
        if (_h.getDataZa() != null) {
            LocalDate _data = LocalDates.from(_h.getDataZa());
            _sz
                    .withDataPocz(_data.withDayOfMonth(1))
                    .withDataKonc(_data.with(TemporalAdjusters.lastDayOfMonth()));
        }
        return _sz.withKwotaSkladki(_h.getSumaWlasnaCentralna()).withDataWyplaty(LocalDates.fromNullable(_l.getData()));
    }

    /**
     * The code is trimmed first, so null and padded codes work; any code not listed returns null.
     */
    private String toStanCywilnyOsoby(@Nullable String kodStanuCywilnego) {
        String _kod = StringUtils.trimToEmpty(kodStanuCywilnego);
        switch (_kod) {
            case "01":
                return "kawaler";
            case "02":
                return "panna";
            case "03":
                return "żonaty";
            case "04":
                return "zamężna";
            case "05":
                return "wdowiec";
            case "06":
                return "wdowa";
            case "07":
                return "rozwiedziony";
            case "08":
                return "rozwiedziona";
            case "09":
                return "konkubent";
            case "10":
                return "konkubina";
            case "11":
                return "separowany";
            case "12":
                return "separowana";
            default:
                return null;
        }
    }

    /**
     * Null is trimmed to an empty string and looked up like any other code; a missing entry
     * returns null.
     */
    private String toRodzajDokumentuTozsamosci(@Nonnull Kontekst kontekst, @Nullable String kodDokumentu) {
        String _kod = StringUtils.trimToEmpty(kodDokumentu);
        Map<String, Slowo> _kodRodzajuDokumentuTozsamosci = kontekst.getKodRodzajuDokumentuTozsamosci();
        Slowo _slowo = _kodRodzajuDokumentuTozsamosci.get(_kod);
        return _slowo != null ? _slowo.getTekst() : null;
    }

    private boolean isSwiadczeniePieniezne(@Nullable Swiadczenie.Kod kodSwiadczenia) {
        if (kodSwiadczenia == null) {
            return false;
        }
        for (ZasilekBean zb : Zasilki.listaSwiadczenPienieznych) {
            // The list codes are trimmed before comparing, while the enum name is used as it is.
            if (kodSwiadczenia.name().equals(zb.getKod().trim())) {
                return true;
            }
        }
        return false;
    }
}
