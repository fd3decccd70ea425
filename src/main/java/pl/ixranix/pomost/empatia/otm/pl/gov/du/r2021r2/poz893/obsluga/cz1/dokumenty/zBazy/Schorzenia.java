package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.Set;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

@Component
class Schorzenia {

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    /**
     * Builds the chronic illness section from the person's first illness record; returns null when
     * there is none.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby(WywiadOsoba wywiadOsoba) {

        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) return null;

        // Only the first element of the set is read; if the set has no stable order, which record
        // is used is not fixed.
        final WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);

        // With neither a disease code nor other problems filled in, the whole section is left out
        // rather than sent empty.
        if (Strings.isNullOrEmpty(schorzenie.getKodRodzajuSchorzenia()) && Strings.isNullOrEmpty(schorzenie.getInneProblemy())) {
            return null;
        }

        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby()
                    .withDlugotrwale(
                        !Strings.isNullOrEmpty(schorzenie.getKodRodzajuSchorzenia()) ?
                        ImmutableSet.of(schorzenie.getKodRodzajuSchorzenia()) :
                        ImmutableSet.of()
                    )
                    .withDlugotrwaleJeszczeInne(
                        new String[]{
                            !Strings.isNullOrEmpty(schorzenie.getInneProblemy()) ?
                                    schorzenie.getInneProblemy() :
                                    null
                        }
                    );
    }

    /**
     * Builds the disability section from the first illness record; returns null when the person
     * has no illness records.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawnosc(WywiadOsoba wywiadOsoba) {

        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();

        if (listaSchorzen.isEmpty()) {
            return null;
        }

        // The set is known to be non-empty here, so the record is never null.
        final WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(listaSchorzen, null);

        // The care-home flag is always N and JOPS help stays null; the reasons for lacking family
        // or municipal help come straight from the record.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny()
                .withOrzeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie[]{orzeczenie(schorzenie)})
                .withDomPomocy(TakNie.N)
                .withPomocJOPS(null)
                .withPomocRodziny(null)
                .withPrzyczynyBrakuPomocyRodziny(schorzenie.getPomocRodziny())
                .withPomocJOPS(null)
                .withPrzyczynyBrakuPomocyJOPS(schorzenie.getPomocGminy())
                .withSkierowanieDoMieszkania(skierowanieDoMieszkaniaKod(schorzenie.getSkierowanieDoMieszkChron()))
                .withSkierowanieDoOsrodka(skierowanieDoOsrodkaKod(schorzenie.getSkierowanieDoOsrWsp()))
                .withUslugiOpiekuncze(schorzenie.getUslugiOpiekuncze());
    }

    /**
     * Returns the incapacitation section only when its kind is filled in on the first record,
     * otherwise null.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie(WywiadOsoba wywiadOsoba) {

        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();

        if (listaSchorzen.isEmpty()) {
            return null;
        }

        final WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);

        return !Strings.isNullOrEmpty(schorzenie.getUbezwlasnowolniona()) ?
                    new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie()
                            .withRodzaj(schorzenie.getUbezwlasnowolniona()) :
                    null;
    }

    /**
     * Only the codes "02x" and "03x" set the invalidity group flag to yes; the other two flags are
     * always N. Dates stay null when missing.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie(WywiadOsobaSchorzenie schorzenie) {

        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie()
                .withCzyGrupaInwalidzka(LogikaTakNie._2TakNie("02x".equals(schorzenie.getKodOrzeczeniaNiepelnospr()) || "03x".equals(schorzenie.getKodOrzeczeniaNiepelnospr())))
                .withCzyNiezdolnoscDoSamEgzyst(TakNie.N)
                .withCzyStopienNiepeln(TakNie.N)
                .withDataOrzeczenia(schorzenie.getDataOrzeczeniaOd() != null ? LocalDates.from(schorzenie.getDataOrzeczeniaOd()) : null)
                .withNumerOrzeczenia(schorzenie.getNumerOrzeczenia())
                .withOgraniczeniaFunkcjonalne(schorzenie.getOgraniczenia())
                .withStopienNiepeln(schorzenie.getKodOrzeczeniaNiepelnospr())
                .withTerminKolejnegoBadania(schorzenie.getTerminKolejnegoBadania() != null ? LocalDates.from(schorzenie.getTerminKolejnegoBadania()) : null);
    }

    /**
     * Turns a description back into its code by inverting today's "OsrodekWsparcia" dictionary.
     * copyOf throws if two codes share one description, and an unknown or null description yields
     * null.
     */
    private String skierowanieDoOsrodkaKod(@Nullable String opis) {
        return   ImmutableBiMap
                    .copyOf(slownikiMinisterialne.slownik("OsrodekWsparcia", LocalDate.now()))
                    .inverse()
                    .get(Strings.nullToEmpty(opis));

    }

    /**
     * Same inverse lookup as above, here on the "MieszkanieChronione" dictionary.
     */
    private String skierowanieDoMieszkaniaKod(@Nullable String opis) {
        return ImmutableBiMap
                .copyOf(slownikiMinisterialne.slownik("MieszkanieChronione", LocalDate.now()))
                .inverse()
                .get(Strings.nullToEmpty(opis));
    }

}
