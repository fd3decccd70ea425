package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

import static com.google.common.base.MoreObjects.firstNonNull;
import static com.google.common.base.Strings.isNullOrEmpty;
import static com.google.common.base.Strings.nullToEmpty;
import static com.google.common.collect.Iterables.getFirst;
import static java.time.LocalDate.now;
import static pl.ixranix.common.time.Dates.from;
import static pl.ixranix.common.time.Dates.fromNullable;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.dao.WywiadOsobaSchorzenieDAO;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Writes the disability and illness part of one household member from the interview document into
 * two records: the interview-level condition entry and the person's disability certificate.
 */
@Component
class Orzeczenia {

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    @Autowired
    private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;

    @Autowired
    private WywiadOsobaSchorzenieDAO wywiadOsobaSchorzenieDAO;

    /**
     * The interview condition entry is written before the certificate; the two are independent, so
     * each uses the document's own disability block.
     */
    void zapisz(LocalDate dataOd, WywiadOsoba wywiadOsoba, OsobaWGospodarstwie osobaWGospodarstwie) {
        zapiszWywiadSchorzenie(wywiadOsoba, osobaWGospodarstwie);
        zapiszOrzeczenie(dataOd, wywiadOsoba.getOsoba(), osobaWGospodarstwie);
    }

    private void zapiszOrzeczenie(LocalDate dataOd, Osoba osoba, OsobaWGospodarstwie osobaWGospodarstwie) {
        OsobaWGospodarstwie.Niepelnosprawny informacja = osobaWGospodarstwie.getNiepelnosprawny();
        boolean brakOrzeczenia = brakOrzeczenia(informacja);
        // The lookup first tries the certificate number, then falls back to one issued on the
        // interview date; with no match a new unsaved certificate is used, so the result here is
        // never null.
        OrzeczenieONiepelnosprawnosci orzeczenie = firstNonNull(
                znajdzOrzeczenie(osoba, dataOd, informacja != null ? informacja.getNumerOrzeczenia() : null),
                new OrzeczenieONiepelnosprawnosci());
        // A document with no number, date and degree means the certificate is dropped, but only if
        // it was already persisted (has an id).
        if (brakOrzeczenia) {
            if (orzeczenie != null && orzeczenie.getId() != null) {
                orzeczenieONiepelnosprawnosciDAO.usun(orzeczenie);
            }
        } else {
            // Data holds the interview date, while DataOd and DataDo come from the certificate
            // itself.
            orzeczenie.setData(dataOd);
            orzeczenie.setDataOd(informacja.getDataOrzeczenia());
            orzeczenie.setDataDo(informacja.getTerminKolejnegoBadania());
            orzeczenie.setKod(informacja.getStopienNiepeln());
            orzeczenie.setNumer(informacja.getNumerOrzeczenia());
            orzeczenie.setOsoba(osoba);
            // A degree already set on a found certificate is kept; only a new one defaults to 1.
            if (orzeczenie.getStopien() == null) {
                orzeczenie.setStopien(1);
            }
            // Incomplete data never gets saved; an existing certificate that no longer passes the
            // check is deleted instead.
            if (poprawneDaneOrzeczenia(orzeczenie)) {
                if (orzeczenie.getId() == null) {
                    orzeczenieONiepelnosprawnosciDAO.zapisz(orzeczenie);
                } else {
                    orzeczenieONiepelnosprawnosciDAO.uaktualnij(orzeczenie);
                }
            } else if (orzeczenie.getId() != null) {
                orzeczenieONiepelnosprawnosciDAO.usun(orzeczenie);
            }
        }

    }

    private void zapiszWywiadSchorzenie(WywiadOsoba wywiadOsoba, OsobaWGospodarstwie osobaWGospodarstwie) {
        OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny = osobaWGospodarstwie.getNiepelnosprawny();
        boolean brakNiepelnosprawnosci = brakNiepelnosprawnosci(niepelnosprawny);
        OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie = osobaWGospodarstwie.getUbezwlasnowolnienie();
        boolean brakubezwlasnowolnienie = brakUbezwlasnowolnienia(ubezwlasnowolnienie);
        OsobaWGospodarstwie.Choroby choroby = osobaWGospodarstwie.getChoroby();
        boolean brakChoroby = brakChoroby(choroby);

        List<WywiadOsobaSchorzenie> zapisaneSchorzenia = wywiadOsobaSchorzenieDAO.znajdzDla(wywiadOsoba);
        // Only the first stored condition entry for this person is reused; any further entries are
        // left untouched.
        WywiadOsobaSchorzenie schorzenie = getFirst(zapisaneSchorzenia, new WywiadOsobaSchorzenie());
        // The entry is removed only when disability, incapacitation and illness are all absent.
        if (brakChoroby && brakNiepelnosprawnosci && brakubezwlasnowolnienie) {
            if (schorzenie.getIdSchorzenia() != null) {
                wywiadOsobaSchorzenieDAO.usun(schorzenie);
            }
        } else {
            // Reset to "0" first so that an entry reused after disability was cleared does not
            // keep "1".
            schorzenie.setNiepelnosprawna("0");
            schorzenie.wyczyscOrzeczenie();
            schorzenie.setWywiadOsoba(wywiadOsoba);
            if (!brakNiepelnosprawnosci) {
                schorzenie.setNiepelnosprawna("1");
                schorzenie.setKodOrzeczeniaNiepelnospr(niepelnosprawny.getStopienNiepeln());
                schorzenie.setNumerOrzeczenia(niepelnosprawny.getNumerOrzeczenia());
                schorzenie.setDataOrzeczeniaOd(fromNullable(niepelnosprawny.getDataOrzeczenia()));
                schorzenie.setDataOrzeczeniaDo(fromNullable(niepelnosprawny.getTerminKolejnegoBadania()));
                schorzenie.setSkierDps(niepelnosprawny.getDomPomocy() == TakNie.T ? "1" : "0");
                schorzenie.setSkierowanieDoMieszkChron(skierowanieDoMieszkania(niepelnosprawny.getSkierowanieDoMieszkania()));
                schorzenie.setSkierowanieDoOsrWsp(skierowanieDoOsrodka(niepelnosprawny.getSkierowanieDoOsrodka()));
                // TerminKolejnegoBadania is written both as DataOrzeczeniaDo and as its own field.
                schorzenie.setTerminKolejnegoBadania(niepelnosprawny.getTerminKolejnegoBadania() != null ? from(niepelnosprawny.getTerminKolejnegoBadania()) : null);
            }
            if (!brakubezwlasnowolnienie) {
                schorzenie.setUbezwlasnowolniona(ubezwlasnowolnienie.getRodzaj());
            }
            if (!brakChoroby) {
                Set<String> chDlugotrwale = choroby.getDlugotrwale();
                if (chDlugotrwale != null && !chDlugotrwale.isEmpty()) {
                    // Only one code is stored, although the document may list several long-term
                    // illnesses; which one is first depends on the set's iteration order.
                    schorzenie.setKodRodzajuSchorzenia(getFirst(chDlugotrwale, null));
                }
            }
            if (schorzenie.getIdSchorzenia() == null) {
                wywiadOsobaSchorzenieDAO.zapisz(schorzenie);
            } else {
                wywiadOsobaSchorzenieDAO.uaktualnij(schorzenie);
            }
        }
    }

    /**
     * Disability counts as present if any single field of the block is filled, not just the
     * certificate data.
     */
    private boolean brakNiepelnosprawnosci(Niepelnosprawny informacja) {
        return informacja == null
                || brakOrzeczenia(informacja)
                && (informacja.getDysfunkcje() == null || informacja.getDysfunkcje().isEmpty())
                && informacja.getCzyGrupaInwalidzka() == null
                && informacja.getCzyNiezdolnoscDoSamEgzyst() == null
                && informacja.getCzyStopienNiepeln() == null
                && informacja.getTerminKolejnegoBadania() == null
                && isNullOrEmpty(informacja.getWskazaniaDoPracy())
                && isNullOrEmpty(informacja.getOgraniczeniaFunkcjonalne())
                && isNullOrEmpty(informacja.getSkierowanieDoOsrodka())
                && isNullOrEmpty(informacja.getSkierowanieDoMieszkania())
                && isNullOrEmpty(informacja.getUslugiOpiekuncze())
                && informacja.getDomPomocy() == null
                && isNullOrEmpty(informacja.getPomocRodziny())
                && isNullOrEmpty(informacja.getPrzyczynyBrakuPomocyRodziny())
                && isNullOrEmpty(informacja.getPomocJOPS())
                && isNullOrEmpty(informacja.getPrzyczynyBrakuPomocyJOPS())
                && isNullOrEmpty(informacja.getPosiadaneZaopatrzenieMedyczne())
                && isNullOrEmpty(informacja.getWymaganeZaopatrzenieMedyczne());
    }

    /**
     * A certificate counts as present when any one of number, date or degree is given.
     */
    private boolean brakOrzeczenia(Niepelnosprawny informacja) {
        return informacja == null
                || isNullOrEmpty(informacja.getNumerOrzeczenia())
                && informacja.getDataOrzeczenia() == null
                && isNullOrEmpty(informacja.getStopienNiepeln());
    }

    private boolean brakChoroby(OsobaWGospodarstwie.Choroby choroby) {
        return choroby == null
                || (choroby.getDlugotrwale() == null || choroby.getDlugotrwale().isEmpty())
                && isNullOrEmpty(choroby.getInne());
    }

    private boolean brakUbezwlasnowolnienia(OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie) {
        return ubezwlasnowolnienie == null
                || isNullOrEmpty(ubezwlasnowolnienie.getRodzaj());
    }

    /**
     * A number match takes priority over a date match; an empty number goes straight to the date
     * lookup.
     */
    private OrzeczenieONiepelnosprawnosci znajdzOrzeczenie(@Nonnull Osoba osoba, @Nonnull LocalDate zDnia, @Nullable String numer) {
        if (!isNullOrEmpty(numer)) {
            OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciDAO.znajdzPoNumerzeDlaOsoby(numer, osoba);
            if (orzeczenie != null) {
                return orzeczenie;
            }
        }
        return orzeczenieONiepelnosprawnosciDAO.znajdzZDniaDlaOsoby(zDnia, osoba);
    }

    private boolean poprawneDaneOrzeczenia(OrzeczenieONiepelnosprawnosci orzeczenie) {
        return !isNullOrEmpty(orzeczenie.getNumer())
                && orzeczenie.getData() != null
                && !isNullOrEmpty(orzeczenie.getKod())
                && orzeczenie.getStopien() != null
                && orzeczenie.getOsoba() != null;

    }

    /**
     * Translates the document code through the current ministerial dictionary; a null code is
     * looked up as "", and an unknown code yields whatever the dictionary returns for a missing
     * key.
     */
    private String skierowanieDoOsrodka(@Nullable String kod) {
        return slownikiMinisterialne.slownik("OsrodekWsparcia", now()).get(nullToEmpty(kod));
    }

    private String skierowanieDoMieszkania(@Nullable String kod) {
        return slownikiMinisterialne.slownik("MieszkanieChronione", now()).get(nullToEmpty(kod));
    }

}
