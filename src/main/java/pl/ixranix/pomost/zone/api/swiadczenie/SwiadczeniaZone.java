package pl.ixranix.pomost.zone.api.swiadczenie;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.Świadczenie;
import pl.gov.gunb.zone.u_api.zone.v1_2.FormaŚwiadczenia;
import pl.gov.gunb.zone.u_api.zone.v1_2.Operacja;
import pl.gov.gunb.zone.u_api.zone.v1_2.RodzajŚwiadczenia;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.obiekty.SwiadczenieDoWysylki;
import pl.ixranix.pomost.zone.service.obiekty.SwiadczenieService;

@Component
@SuppressWarnings({"squid:S1192"})
class SwiadczeniaZone {

    private static final Integer CEEB_MAX_OBIEKTOW = 5000;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private SwiadczenieService swiadczenieService;

    DoWysylki zaktualizowane() {
        return pobierz(swiadczenieService.pobierzDoWysylki(CEEB_MAX_OBIEKTOW));
    }

    DoWysylki powtarzane() {
        // Only entries last handled no later than the end of yesterday are retried, e.g.
        // 23:59:59.999999999 the day before today. Entries sent today are not picked up again the
        // same day.
        LocalDateTime nieNowszeNiz = LocalDate.now().minusDays(1).atTime(LocalTime.MAX);
        return pobierz(swiadczenieService.pobierzDoPowtorzenia(CEEB_MAX_OBIEKTOW, nieNowszeNiz));
    }

    // The entry key is the total number of objects waiting, and the value is the batch fetched.
    // With 7200 waiting and 5000 fetched, pozostalo is 2200. obiekty and swiadczenia keep the same
    // order, so index i in one matches index i in the other.
    private DoWysylki pobierz(Map.Entry<Integer, List<SwiadczenieDoWysylki>> obiektyDoWysylki) {
        List<Swiadczenie> obiekty = obiektyDoWysylki.getValue().stream().map(SwiadczenieDoWysylki::getSwiadczenie).collect(Collectors.toList());
        Integer pozostalychDoWysylki = obiektyDoWysylki.getKey() - obiektyDoWysylki.getValue().size();
        // Any record that cannot be mapped throws here, so the whole batch fails rather than only
        // that record.
        List<Świadczenie> swiadczeniaZoneDoWysylki = obiekty.stream().map(this::swiadczenie).collect(Collectors.toList());
        return DoWysylki.builder().partycja(DoWysylki.Partycja.builder().obiekty(obiekty).swiadczenia(swiadczeniaZoneDoWysylki).build()).pozostalo(pozostalychDoWysylki).build();
    }

    private Świadczenie swiadczenie(Swiadczenie swiadczenie) {
        pl.ixranix.pomost.orm.Swiadczenie swiadczeniePS = swiadczenie.getSwiadczenie();
        // User data is fetched again for every record in the batch.
        Kontekst kontekst = Kontekst.builder().daneUzytkownika(daneUzytkownikaService.fillDaneUzytkownika()).osobaPS(swiadczeniePS.getOsoba()).swiadczenie(swiadczenie).swiadczeniePS(swiadczeniePS).build();
        return new Świadczenie()
                .withIdentyfikator(swiadczenie.getIdSwiadczenia())
                .withAdres(adres(kontekst))
                .withDane(daneO(kontekst))
                .withJednostka(jednostka(kontekst))
                .withOperacja(operacja(kontekst));
    }

    // A TERYT of 14 characters gives TERC and SIMC with no ULIC. A TERYT of 19 characters also
    // gives the 5-character ULIC. Any other length throws, and a null TERYT fails when its length
    // is read.
    private Świadczenie.Adres adres(Kontekst kontekst) {
        Osoba osoba = kontekst.getOsobaPS();
        Świadczenie.Adres adres = new Świadczenie.Adres()
                .withWojewodztwo(osoba.getWojewodztwo())
                .withPowiat(osoba.getPowiat())
                .withGmina(osoba.getGmina())
                .withKodPocztowy(osoba.getKodPocztowy())
                .withMiejscowosc(osoba.getMiejscowosc())
                .withPrefiks(null)
                .withUlica(osoba.getUlica())
                .withNrDomu(osoba.getNrDomu())
                .withNrLokalu(osoba.getNrLokalu());
        // TERYT: TERC (7 znaków) + SIMC (7 znaków) + opcjonalnie ULIC (5 znaków)
        switch (osoba.getTeryt().length()) {
            case 14:
                adres.withTerc(osoba.getTeryt().substring(0, 7)).withSimc(osoba.getTeryt().substring(7, 14)).withUlic(null);
                break;
            case 19:
                adres.withTerc(osoba.getTeryt().substring(0, 7)).withSimc(osoba.getTeryt().substring(7, 14)).withUlic(osoba.getTeryt().substring(14, 19));
                break;
            default:
                throw new IllegalArgumentException("Brak kodu TERYT lub kod jest zbyt krótki: '" + osoba.getTeryt() + "'");
        }
        return adres;
    }

    private Świadczenie.Dane daneO(Kontekst kontekst) {
        pl.ixranix.pomost.orm.Swiadczenie swiadczenie = kontekst.getSwiadczeniePS();
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        Osoba osoba = kontekst.getOsobaPS();
        return new Świadczenie.Dane()
                .withDataPrzyznania(LocalDates.from(decyzja.getDataPodjecia()))
                .withForma(forma(kontekst))
                .withOsoba(osoba.getPESEL())
                .withSzczegolnyCel("-")
                .withTyp(RodzajŚwiadczenia.ZASIŁEK_CELOWY)
                .withWartosc(swiadczenie.getKwotaSwiadczenia());
    }

    // Only the codes CELOWY_03, CELOWY_03X and INNA_RZECZOWA map to a form. Any other code throws,
    // which stops the whole batch.
    private FormaŚwiadczenia forma(Kontekst kontekst) {
        pl.ixranix.pomost.orm.Swiadczenie swiadczenie = kontekst.getSwiadczeniePS();
        switch (swiadczenie.getKod()) {
            case CELOWY_03:
            case CELOWY_03X:
                return FormaŚwiadczenia.ŚWIADCZENIE_PIENIĘŻNE;
            case INNA_RZECZOWA:
                return FormaŚwiadczenia.INNA_FORMA_REALIZACJI_ŚWIADCZENIA;
            default:
                throw new IllegalArgumentException("Świadczenie o kodzie '" + swiadczenie.getKod() + "' nie powinno być wysyłane do GUNB CEEB");
        }
    }

    private Świadczenie.Jednostka jednostka(Kontekst kontekst) {
        DaneUzytkownika daneUzytkownika = kontekst.getDaneUzytkownika();
        return new Świadczenie.Jednostka().withRegon(REGON.valueOf(daneUzytkownika.getRegon()));
    }

    // A record in state USUNIETY is sent as a create. That means a benefit that was removed
    // earlier is created again, not updated.
    private Operacja operacja(Kontekst kontekst) {
        Swiadczenie.Stan stan = kontekst.getSwiadczenie().getStan();
        switch (stan) {
            case NOWY:
            case USUNIETY:
                return Operacja.UTWÓRZ;
            case ISTNIEJE:
                return Operacja.AKTUALIZUJ;
            case DO_USUNIECIA:
                return Operacja.USUŃ;
            default:
                throw new IllegalArgumentException("Nie zdefiniowano obsługi dla '" + stan + "'");
        }
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class DoWysylki {

        private Integer pozostalo;
        private Partycja partycja;

        @Data
        @Builder
        @AllArgsConstructor
        @NoArgsConstructor
        public static class Partycja {

            private List<Swiadczenie> obiekty;
            private List<Świadczenie> swiadczenia;

        }
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    private static class Kontekst {

        private Swiadczenie swiadczenie;
        private DaneUzytkownika daneUzytkownika;
        private pl.ixranix.pomost.orm.Swiadczenie swiadczeniePS;
        private Osoba osobaPS;

    }

}
