package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import static com.google.common.base.Strings.isNullOrEmpty;
import static com.google.common.base.Strings.nullToEmpty;
import static com.google.common.collect.ImmutableBiMap.copyOf;
import static com.google.common.collect.Iterables.getFirst;
import static pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie.N;

import com.google.common.collect.ImmutableSet;

import java.time.LocalDate;
import java.util.Set;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Maps the person's health records into the document's illness, disability and incapacitation
 * sections. Each section is built from the first record of the set only.
 */
@Component
class Schorzenia {

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    /**
     * Returns null when there are no records, or when the first record has neither an illness code
     * nor another problem. The section is left out rather than written empty.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) {
            return null;
        }
        // The set is non-empty at this point, so getFirst never falls back to its null default.
        // Which record counts as first depends on the set's iteration order.
        WywiadOsobaSchorzenie schorzenie = getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);
        if (isNullOrEmpty(schorzenie.getKodRodzajuSchorzenia()) && isNullOrEmpty(schorzenie.getInneProblemy())) {
            return null;
        }
        // An empty code gives an empty set rather than a one-element set. Empty free text becomes
        // null, so blank fields are omitted.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby()
                .withDlugotrwale(!isNullOrEmpty(schorzenie.getKodRodzajuSchorzenia()) ? ImmutableSet.of(schorzenie.getKodRodzajuSchorzenia()) : ImmutableSet.of())
                .withDlugotrwaleJeszczeInne(!isNullOrEmpty(schorzenie.getInneProblemy()) ? schorzenie.getInneProblemy() : null);
    }

    /**
     * Returns null only when there are no records. Otherwise a disability section is always
     * produced, with the care-home flag fixed to N.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawnosc(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) {
            return null;
        }
        WywiadOsobaSchorzenie schorzenie = getFirst(listaSchorzen, null);
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny()
                .withOrzeczenie(orzeczenie(schorzenie))
                .withDomPomocy(N)
                .withPomocJOPS(null)
                .withPomocRodziny(null)
                .withPrzyczynyBrakuPomocyRodziny(schorzenie.getPomocRodziny())
                .withPomocJOPS(null)
                .withPrzyczynyBrakuPomocyJOPS(schorzenie.getPomocGminy())
                .withSkierowanieDoMieszkania(skierowanieDoMieszkaniaKod(schorzenie.getSkierowanieDoMieszkChron()))
                .withSkierowanieDoOsrodka(skierowanieDoOsrodkaKod(schorzenie.getSkierowanieDoOsrWsp()))
                .withUslugiOpiekuncze(schorzenie.getUslugiOpiekuncze());
    }

    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) {
            return null;
        }
        WywiadOsobaSchorzenie schorzenie = getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);
        // Incapacitation is present only when its kind is non-empty. Otherwise null drops the
        // whole section.
        return !isNullOrEmpty(schorzenie.getUbezwlasnowolniona()) ? new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie()
                .withRodzaj(schorzenie.getUbezwlasnowolniona()) : null;

    }

    /**
     * The disability-group flag is true only for the codes "02x" and "03x". Two other flags are
     * always N. Dates are converted only when present, so a missing date stays null.
     */
    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie(WywiadOsobaSchorzenie schorzenie) {
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie()
                .withCzyGrupaInwalidzka(LogikaTakNie._2TakNie("02x".equals(schorzenie.getKodOrzeczeniaNiepelnospr())
                        || "03x".equals(schorzenie.getKodOrzeczeniaNiepelnospr())))
                .withCzyNiezdolnoscDoSamEgzyst(N)
                .withCzyStopienNiepeln(N)
                .withDataOrzeczenia(schorzenie.getDataOrzeczeniaOd() != null ? LocalDates.from(schorzenie.getDataOrzeczeniaOd()) : null)
                .withNumerOrzeczenia(schorzenie.getNumerOrzeczenia())
                .withOgraniczeniaFunkcjonalne(schorzenie.getOgraniczenia())
                .withStopienNiepeln(schorzenie.getKodOrzeczeniaNiepelnospr())
                .withTerminKolejnegoBadania(schorzenie.getTerminKolejnegoBadania() != null ? LocalDates.from(schorzenie.getTerminKolejnegoBadania()) : null);
    }

    /**
     * Reverse lookup in the dictionary valid today: the stored description maps back to its code.
     * A null description is looked up as "", and an unmatched description gives null. copyOf
     * throws if two codes share one description.
     */
    private String skierowanieDoOsrodkaKod(@Nullable String opis) {
        return copyOf(slownikiMinisterialne.slownik("OsrodekWsparcia", LocalDate.now())).inverse().get(nullToEmpty(opis));
    }

    private String skierowanieDoMieszkaniaKod(@Nullable String opis) {
        return copyOf(slownikiMinisterialne.slownik("MieszkanieChronione", LocalDate.now())).inverse().get(nullToEmpty(opis));
    }
}
