package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.time.LocalDate;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

@Component
public class Schorzenia {

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    /**
     * Creates at most one WywiadOsobaSchorzenie per person, and none when all three sections
     * (disability, incapacitation, illnesses) are absent or empty.
     */
    public void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny
                niepelnosprawny = o.getNiepelnosprawny();
        // && binds tighter than ||, so the section counts as absent when it is null or when every
        // listed field is null or empty. Any single filled field makes it present.
        boolean brakNiepelnosprawny = niepelnosprawny == null
                || (niepelnosprawny.getDysfunkcje() == null || niepelnosprawny.getDysfunkcje().getDysfunkcja().isEmpty())
                && niepelnosprawny.getCzyGrupaInwalidzka() == null
                && niepelnosprawny.getCzyNiezdolnoscDoSamEgzyst() == null
                && niepelnosprawny.getCzyStopienNiepeln() == null
                && Strings.isNullOrEmpty(niepelnosprawny.getNumerOrzeczenia())
                && niepelnosprawny.getDataOrzeczenia() == null
                && niepelnosprawny.getTerminKolejnegoBadania() == null
                && Strings.isNullOrEmpty(niepelnosprawny.getStopienNiepeln())
                && Strings.isNullOrEmpty(niepelnosprawny.getWskazaniaDoPracy())
                && Strings.isNullOrEmpty(niepelnosprawny.getOgraniczeniaFunkcjonalne())
                && Strings.isNullOrEmpty(niepelnosprawny.getSkierowanieDoOsrodka())
                && Strings.isNullOrEmpty(niepelnosprawny.getSkierowanieDoMieszkania())
                && Strings.isNullOrEmpty(niepelnosprawny.getUslugiOpiekuncze())
                && niepelnosprawny.getDomPomocy() == null
                && Strings.isNullOrEmpty(niepelnosprawny.getPomocRodziny())
                && Strings.isNullOrEmpty(niepelnosprawny.getPrzyczynyBrakuPomocyRodziny())
                && Strings.isNullOrEmpty(niepelnosprawny.getPomocJOPS())
                && Strings.isNullOrEmpty(niepelnosprawny.getPrzyczynyBrakuPomocyJOPS())
                && Strings.isNullOrEmpty(niepelnosprawny.getPosiadaneZaopatrzenieMedyczne())
                && Strings.isNullOrEmpty(niepelnosprawny.getWymaganeZaopatrzenieMedyczne())
                ;

        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie = o.getUbezwlasnowolnienie();
        boolean brakubezwlasnowolnienie = ubezwlasnowolnienie == null
                || Strings.isNullOrEmpty(ubezwlasnowolnienie.getRodzaj());

        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby = o.getChoroby();
        // Same precedence as above: null Choroby, or CzyDziecko null with no long-term or other
        // entries, counts as absent.
        boolean brakChoroby = choroby == null
                || choroby.getCzyDziecko() == null
                && (choroby.getDlugotrwale() == null || choroby.getDlugotrwale().getSchorzenie().isEmpty())
                && (choroby.getInne() == null || choroby.getInne().getOpis().isEmpty());

        // Skipping here means no empty record is added for a person with nothing to report.
        if (brakChoroby && brakNiepelnosprawny && brakubezwlasnowolnienie) {
            return;
        }

        WywiadOsobaSchorzenie schorzenie = new WywiadOsobaSchorzenie();
        // The flag defaults to "0" so a record created only for incapacitation or illness still
        // has a defined disability flag.
        schorzenie.setNiepelnosprawna("0");
        schorzenie.setWywiadOsoba(wywiadOsoba);
        if (!brakNiepelnosprawny) {
            schorzenie.setNiepelnosprawna("1");
            schorzenie.setDataOrzeczeniaOd(niepelnosprawny.getDataOrzeczenia() != null
                    ? Dates.from(niepelnosprawny.getDataOrzeczenia()) : null);
            schorzenie.setKodOrzeczeniaNiepelnospr(niepelnosprawny.getStopienNiepeln());
            schorzenie.setNumerOrzeczenia(niepelnosprawny.getNumerOrzeczenia());
            schorzenie.setOgraniczenia(niepelnosprawny.getOgraniczeniaFunkcjonalne());
            // Empty parts are dropped before joining, so one filled value gives no dangling
            // separator and two give "a; b". If both are empty the result is "", not null.
            schorzenie.setPomocRodziny(Stream.of(
                        niepelnosprawny.getPomocRodziny(),
                        niepelnosprawny.getPrzyczynyBrakuPomocyRodziny())
                    .map(Strings::emptyToNull)
                    .filter(Objects::nonNull)
                    .collect(Collectors.joining("; ")));
            schorzenie.setPomocGminy(Stream.of(
                        niepelnosprawny.getPomocJOPS(),
                        niepelnosprawny.getPrzyczynyBrakuPomocyJOPS())
                    .map(Strings::emptyToNull)
                    .filter(Objects::nonNull)
                    .collect(Collectors.joining("; ")));
            // Only a care-home answer T sets the flag; N or no answer gives "0".
            schorzenie.setSkierDps(niepelnosprawny.getDomPomocy() == TakNie.T ? "1" : "0");
            schorzenie.setSkierowanieDoMieszkChron(skierowanieDoMieszkania(niepelnosprawny.getSkierowanieDoMieszkania()));
            schorzenie.setSkierowanieDoOsrWsp(skierowanieDoOsrodka(niepelnosprawny.getSkierowanieDoOsrodka()));
            schorzenie.setTerminKolejnegoBadania(niepelnosprawny.getTerminKolejnegoBadania() != null
                    ? Dates.from(niepelnosprawny.getTerminKolejnegoBadania()) : null);
            schorzenie.setUslugiOpiekuncze(niepelnosprawny.getUslugiOpiekuncze());
            schorzenie.setWskazania(niepelnosprawny.getWskazaniaDoPracy());
            schorzenie.setZaopatrzenieSprzetPotrzeby(niepelnosprawny.getWymaganeZaopatrzenieMedyczne());
        }

        if (!brakubezwlasnowolnienie) {
            schorzenie.setUbezwlasnowolniona(ubezwlasnowolnienie.getRodzaj());
        }

        if (!brakChoroby) {
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Dlugotrwale chDlugotrwale = choroby.getDlugotrwale();
            // Only the first long-term condition code is kept; the others are not stored.
            if (chDlugotrwale != null && !chDlugotrwale.getSchorzenie().isEmpty()) {
                schorzenie.setKodRodzajuSchorzenia(chDlugotrwale.getSchorzenie().get(0));
            }
            Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby.Inne chInne = choroby.getInne();
            if (chInne != null) {
                // Every description is kept, joined with "; ".
                schorzenie.setInneProblemy(Joiner.on("; ").join(chInne.getOpis()));
            }
        }

        wywiadOsoba.getWywiadyOsobySchorzenia().add(schorzenie);
    }

    private String skierowanieDoOsrodka(@Nullable String kod) {
        // Looks up the code in the dictionary valid today; a null code is looked up as "".
        return slownikiMinisterialne.slownik("OsrodekWsparcia", LocalDate.now()).get(Strings.nullToEmpty(kod));
    }

    private String skierowanieDoMieszkania(@Nullable String kod) {
        return slownikiMinisterialne.slownik("MieszkanieChronione", LocalDate.now()).get(Strings.nullToEmpty(kod));
    }
}
