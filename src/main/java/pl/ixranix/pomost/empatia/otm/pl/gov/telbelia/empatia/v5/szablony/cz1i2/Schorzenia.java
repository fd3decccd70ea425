package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.Set;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Illness, disability and incapacitation sections all read only the first condition record of the
 * person, in the set's iteration order.
 */
@Component
public class Schorzenia {
    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    public Choroby choroby(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) {
            return null;
        }
        WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);
        // No illness section when the record has neither a condition code nor other problems; each
        // present field becomes a one-element list.
        if (Strings.isNullOrEmpty(schorzenie.getKodRodzajuSchorzenia()) && Strings.isNullOrEmpty(schorzenie.getInneProblemy())) {
            return null;
        }
        return new Choroby()
                .withDlugotrwale(!Strings.isNullOrEmpty(schorzenie.getKodRodzajuSchorzenia()) ? new Choroby.Dlugotrwale().withSchorzenie(ImmutableList.of(schorzenie.getKodRodzajuSchorzenia())) : null)
                .withInne(!Strings.isNullOrEmpty(schorzenie.getInneProblemy()) ? new Choroby.Inne().withOpis(ImmutableList.of(schorzenie.getInneProblemy())) : null);
    }

    /**
     * Several flags are fixed at N and some fields at null regardless of the record. The
     * disability-group flag is T only for codes "02x" or "03x".
     */
    public Niepelnosprawny niepelnosprawnosc(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) {
            return null;
        }
        WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);
        return new Niepelnosprawny()
                .withCzyGrupaInwalidzka(LogikaTakNie._2TakNie("02x".equals(schorzenie.getKodOrzeczeniaNiepelnospr()) || "03x"
                .equals(schorzenie.getKodOrzeczeniaNiepelnospr())))
                .withCzyNiezdolnoscDoSamEgzyst(TakNie.N)
                .withCzyStopienNiepeln(TakNie.N)
                .withDataOrzeczenia(schorzenie.getDataOrzeczeniaOd() != null ? LocalDates.from(schorzenie.getDataOrzeczeniaOd()) : null)
                .withDomPomocy(TakNie.N)
                .withDysfunkcje(null)
                .withNumerOrzeczenia(schorzenie.getNumerOrzeczenia())
                .withOgraniczeniaFunkcjonalne(schorzenie.getOgraniczenia())
                .withPomocJOPS(null)
                .withPomocRodziny(null)
                .withPrzyczynyBrakuPomocyRodziny(schorzenie.getPomocRodziny())
                .withPomocJOPS(null)
                .withPrzyczynyBrakuPomocyJOPS(schorzenie.getPomocGminy())
                .withPosiadaneZaopatrzenieMedyczne(null)
                .withSkierowanieDoMieszkania(skierowanieDoMieszkaniaKod(schorzenie.getSkierowanieDoMieszkChron()))
                .withSkierowanieDoOsrodka(skierowanieDoOsrodkaKod(schorzenie.getSkierowanieDoOsrWsp()))
                .withStopienNiepeln(schorzenie.getKodOrzeczeniaNiepelnospr())
                .withTerminKolejnegoBadania(schorzenie.getTerminKolejnegoBadania() != null ? LocalDates.from(schorzenie.getTerminKolejnegoBadania()) : null)
                .withUslugiOpiekuncze(schorzenie.getUslugiOpiekuncze())
                .withWskazaniaDoPracy(schorzenie.getWskazania())
                .withWymaganeZaopatrzenieMedyczne(schorzenie.getZaopatrzenieSprzetPotrzeby())
                ;
    }

    public Ubezwlasnowolnienie ubezwlasnowolnienie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaSchorzenie> listaSchorzen = wywiadOsoba.getWywiadyOsobySchorzenia();
        if (listaSchorzen.isEmpty()) {
            return null;
        }
        WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(wywiadOsoba.getWywiadyOsobySchorzenia(), null);
        // Present only when the incapacitation field is non-empty; its value is passed through as
        // the kind.
        return !Strings.isNullOrEmpty(schorzenie.getUbezwlasnowolniona()) ? new Ubezwlasnowolnienie().withRodzaj(schorzenie.getUbezwlasnowolniona()) : null;
    }

    /**
     * Turns a stored description back into a dictionary code by inverting the dictionary valid
     * today. ImmutableBiMap.copyOf throws if two codes share a description; an unknown or null
     * description gives null.
     */
    private String skierowanieDoOsrodkaKod(@Nullable String opis) {
        return ImmutableBiMap.copyOf(slownikiMinisterialne.slownik("OsrodekWsparcia", LocalDate.now())).inverse().get(Strings.nullToEmpty(opis));
    }

    /**
     * Same inversion for sheltered housing; the result can change with the current date because
     * the dictionary is read for today.
     */
    private String skierowanieDoMieszkaniaKod(@Nullable String opis) {
        return ImmutableBiMap.copyOf(slownikiMinisterialne.slownik("MieszkanieChronione", LocalDate.now())).inverse().get(Strings.nullToEmpty(opis));
    }
}
