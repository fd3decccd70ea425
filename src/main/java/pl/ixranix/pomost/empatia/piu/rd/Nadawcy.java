/*
 * Reads the sender of an incoming message, and for one document kind a list of further persons,
 * out of the message's XML text, and also turns a stored person back into an outgoing
 * identification element. toNadawca and toInneOsoby turn the text into a UTF-8 byte stream and
 * pick a private mapper by the numeric document kind. That mapper unmarshals the stream through
 * Serializacja into the DokumentTyp of one schema package and copies its fields into a fresh
 * Osoba. Most mappers pass names through toImie and toNazwisko, fill sex and birth date only from
 * a PESEL that passes PESEL.isValid, and format postal codes with toFormattedKodPocztowy. No state
 * is kept between calls apart from the static logger, and no call order is needed.
 */
package pl.ixranix.pomost.empatia.piu.rd;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.crd.xml.schematy.osoba._2009._11._16.NazwiskoTyp;
import pl.telbelia.piu.rd.ps_2._1.AdresZamieszkaniaOsobySkladajacejPismoTyp;
import pl.telbelia.piu.rd.ps_u._1.AdresPobytuRozszerzonyTyp;
import pl.telbelia.piu.rd.ps_u._1.AdresPobytuTyp;
import pl.telbelia.piu.rd.ps_u._1.DaneIdentyfikacyjneTyp;
import pl.telbelia.piu.rd.ps_u._1.DaneObywatelUkrainyTyp;
import pl.telbelia.piu.rd.ps_u._1.DaneOsobObywateleUkrainyTyp;
import pl.telbelia.piu.rd.ps_u._1.RodzajDowoduTozsamosciTyp;
import pl.telbelia.piu.rd.zs_3._1.AdresZamieszkaniaOsobyTyp;
import pl.telbelia.piu.rd.zs_6._1.DaneIdentyfikacyjneOsobyTyp;
import pl.telbelia.piu.rd.zs_6._1.ObjectFactory;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Static mappers from the XML documents of incoming messages to Osoba records. Each mapper reads
 * one schema's identification and address sections, and any section that is absent leaves its
 * fields at their defaults.
 */
public class Nadawcy {

    /**
     * Written to at info level for a document kind with no mapper, and at error level for each
     * exception caught in toNadawca and toInneOsoby; nothing else in the class logs.
     */
    private static final Logger log = LoggerFactory.getLogger(Nadawcy.class);

    /**
     * Builds the sender of an incoming message from its XML content, choosing the schema by
     * document kind. Empty or null content returns a blank Osoba without parsing.
     */
    public static Osoba toNadawca(Wiadomosc w) {

        // Null and zero-length content both end here before any stream is built or anything is
        // logged. Text made only of whitespace passes this check and reaches the unmarshaller. The
        // message itself must not be null, because this call sits outside the try block and its
        // exception goes straight to the caller.
        if (Strings.isNullOrEmpty(w.getWiadomoscTrescStr())) {
            return new Osoba();
        }
        // The content is re-encoded as UTF-8 bytes for the unmarshaller. The try-with-resources
        // block closes the stream whichever branch returns.
        try (ByteArrayInputStream input = new ByteArrayInputStream(w.getWiadomoscTrescStr().getBytes("UTF-8"))) {
            // The document kind is narrowed to int so it can be switched on. Each case selects the
            // XML schema class used to read the content.
            switch ((int) w.getRodzajDok()) {
                //Wniosek o świadczenie z pomocy społecznej
                case 6:
                    // Kind 6 is read with the ps_1 schema and fills both the identification fields
                    // and the residence address fields.
                    return nadawcaZWniosekOSwiadczenieZPs(input);
                //Zalacznik do wniosku o swiadczenie z pomocy społecznej
                case 7:
                    // Kind 7 is read with the ps_1z schema, so the result carries identification
                    // fields only.
                    return nadawcaZZalacznikDoWnioskuOSwiadczenieZPs(input);
                //Powiadomienie o sytuacji życiowej
                case 8:
                    // Kind 8 is read with the ps_2 schema, taking data from the person who
                    // submitted the letter.
                    return nadawcaZPowiadomieniaOSytuacjiZyciowej(input);
                //Informacja o potrzebie przyznania świadczenia innej osobie
                case 9:
                    return nadawcaZInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie(input);
                //Załącznik Informacji o potrzebie przyznania świadczenia innej osobie
                case 10:
                    return nadawcaZZalacznikInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie(input);
                // Kind 30 has no label here. It is read with the zs_1 schema and handled like the
                // other kinds that carry identification plus address.
                case 30:
                    return nadawcaZRodzajuDok30(input);
                // Kind 31 is read with the zs_2 schema; its mapper matches the kind 30 mapper step
                // for step, and only the schema package differs.
                case 31:
                    return nadawcaZRodzajuDok31(input);
                //Zgłoszenie nieprawidłowości postępowania JT
                case 32:
                    return nadawcaZeZgloszeniaNieprawidlowosciJT(input);
                //Wniosek o zmianę postanowienia / decyzji
                case 33:
                    return nadawcaZWnioskuOZmianeDecyzjiPostanowienia(input);
                //Odwołanie od decyzji organu
                case 34:
                    return nadawcaZOdwolaniaOdDecyzjiOrganuWl(input);

                // Kind 35, also unlabelled, is read with the zs_6 schema.
                case 35:
                    return nadawcaZKorespondencjiWsJT(input);
                //Załącznik do powiadomienia o sytuacji życiowej
                case 58:
                    return nadawcaZZalacznikaPowiadomieniaOSytuacjiZyciowej(input);
                //Wniosek UKR300
                case 89:
                    // Kind 89 is the only kind that toInneOsoby also handles, so when a caller
                    // wants both the sender and the extra persons, the same content is
                    // unmarshalled twice, once per method.
                    return nadawcaZWnioskuUKR300(input);

                //Nieobsługiwane rodzaje dokumentów
                default:
                    // The kind is logged before the blank result is returned, so an unmapped kind
                    // can be told apart from empty content in the log but not in the returned
                    // value.
                    log.info("Nowy, nieobsługiwany rodzaj '{}' dokumentu!", w.getRodzajDok());
                    return new Osoba();
            }
        } catch (UnsupportedEncodingException ex) {
            // A failed UTF-8 encoding returns null, and this is the only path here that does so.
            // Callers must handle null as well as an empty Osoba.
            log.error("{}", ex);
            return null;
        } catch (Exception e) {
            // Any parsing or mapping failure yields an empty Osoba, just as an unknown kind or
            // empty content does. A caller cannot tell a broken document from a blank one.
            log.error("{}", e);
            return new Osoba();
        }
    }

    /**
     * Returns the additional persons listed in a message. Only kind 89 (UKR300) produces any, and
     * the result is never null; every failure gives an empty list.
     */
    public static List<Osoba> toInneOsoby(Wiadomosc w) {

        // This mirrors the guard in toNadawca: null or empty text gives a new, modifiable
        // ArrayList without any parsing, and a null message throws before the try block.
        if (Strings.isNullOrEmpty(w.getWiadomoscTrescStr())) {
            return new ArrayList<>();
        }
        try (ByteArrayInputStream input = new ByteArrayInputStream(w.getWiadomoscTrescStr().getBytes("UTF-8"))) {
            // This uses the same narrowing cast as toNadawca. Any kind other than 89 gives an
            // empty list without reading the stream.
            switch ((int) w.getRodzajDok()) {
                //Wniosek UKR300
                case 89:
                    return osobyZWnioskuUKR300(input);
                default:
                    return new ArrayList<>();
            }
        } catch (UnsupportedEncodingException ex) {
            // Here an encoding failure gives an empty list, while toNadawca returns null on the
            // same error, so callers of this method need no null check.
            log.error("{}", ex);
            return new ArrayList<>();
        } catch (Exception e) {
            // A missing applicant identification block, a listed person without identification
            // data, or an unmarshalling error all end here. Any persons already built are dropped
            // along with the partial list.
            log.error("{}", e);
            return new ArrayList<>();
        }
    }

    /**
     * Maps a stored person back to the zs_6 identification type used in replies. The surname is
     * always wrapped in a NazwiskoTyp, even when it is null.
     */
    public static DaneIdentyfikacyjneOsobyTyp toDaneIdentyfikacyjne(Osoba nadawcaOdpisywanej) {
        // Each call builds a new element through the zs_6 ObjectFactory. The argument must not be
        // null, because its getters are called without a check.
        ObjectFactory objF = new ObjectFactory();
        DaneIdentyfikacyjneOsobyTyp daneTyp = objF.createDaneIdentyfikacyjneOsobyTyp();
        NazwiskoTyp nazwiskoTyp = new NazwiskoTyp();
        // The stored surname is copied as it is. A value that went through toNazwisko on the way
        // in comes back without its spaces, so "Nowak Kowalska" read from a message returns here
        // as "NowakKowalska".
        nazwiskoTyp.setValue(nadawcaOdpisywanej.getNazwisko());
        daneTyp.setNazwisko(nazwiskoTyp);
        // The first name is copied unchanged as well. A null first name, which toImie produces for
        // empty input, is passed on as null.
        daneTyp.setImie(nadawcaOdpisywanej.getImie());
        // The PESEL is passed on without validation, even if it failed PESEL.isValid when the
        // message was read.
        daneTyp.setPESEL(nadawcaOdpisywanej.getPesel());
        // The document number is not set directly. It first goes through
        // WyroznikiObiektow.numerDokumentuSD, and its result is what is set.
        daneTyp.setNumerDokumentu(WyroznikiObiektow.numerDokumentuSD(nadawcaOdpisywanej.getNumerDokumentu()));
        return daneTyp;
    }

    /**
     * Reads kind 6 with the ps_1 schema, first the applicant's identification section and then the
     * applicant's residence address. Each section is skipped when it is absent.
     */
    private static Osoba nadawcaZWniosekOSwiadczenieZPs(InputStream input) {
        Osoba o = new Osoba();
        // The content section returned by getTrescDokumentu is used without a null check here and
        // in every other mapper. A document without that section throws, and toNadawca turns the
        // exception into an empty Osoba.
        pl.telbelia.piu.rd.ps_1._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_1._1.DokumentTyp.class);

        pl.telbelia.piu.rd.ps_1._1.DaneIdentyfikacyjneWnioskodawcyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            // The raw PESEL is stored before it is validated. Later code may therefore find a
            // PESEL set while the sex and birth date are still unset.
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            // Sex and birth date are derived only from a PESEL that passes validation. An invalid
            // PESEL is still stored, but it leaves both fields untouched.
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                // The birth date comes from Pesele.urodziny on the same validated PESEL and passes
                // through Dates.from before it is stored.
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            // The document number is taken unchanged from the NumerDokumentu field.
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        pl.telbelia.piu.rd.ps_1._1.AdresZamieszkaniaWnioskodawcyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
        if (_adresZamieszkania != null) {
            // Town, street and commune are wrapped values, and each wrapper is checked on its own.
            // A missing town gives null while the other address fields are still filled.
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            // The postal code is normalised here, so "00950" is stored as "00-950".
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            // The post office is always set to an empty string when an address exists, so it never
            // stays null in that case.
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            // In this schema the phone number sits in the address section. A document without an
            // address leaves the phone unset even when the identification data is present.
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 7 with the ps_1z schema and fills the same identification fields as the kind 6
     * mapper.
     */
    private static Osoba nadawcaZZalacznikDoWnioskuOSwiadczenieZPs(InputStream input) {
        Osoba o = new Osoba();
        pl.telbelia.piu.rd.ps_1z._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_1z._1.DokumentTyp.class);

        // The attachment schema has no address section, so only identification fields are filled.
        pl.telbelia.piu.rd.ps_1z._1.DaneIdentyfikacyjneWnioskodawcyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();

        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        return o;
    }

    /**
     * Reads kind 89 with the ps_u schema. Besides the usual identification fields, it also sets
     * the entry date, a second name, a sex declared on the form, a document kind code and a
     * citizenship code. The address comes from the stay section rather than a residence section.
     */
    private static Osoba nadawcaZWnioskuUKR300(InputStream input) {
        Osoba o = new Osoba();
        pl.telbelia.piu.rd.ps_u._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_u._1.DokumentTyp.class);

        DaneIdentyfikacyjneTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjne();
        if (_daneIdentyfikacyjne != null) {
            // The applicant's own entry date is stored here. osobyZWnioskuUKR300 copies this same
            // document value onto every person it lists.
            o.setDataWjazduRP(Dates.fromNullable(_daneIdentyfikacyjne.getDataWjazduDoRP()));
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            // The second name gets the same space removal as the first name, so an empty second
            // name is stored as null.
            o.setImie2(toImie(_daneIdentyfikacyjne.getImieDrugie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            // In this schema the document number comes from the SeriaNumerDokumentu field rather
            // than the NumerDokumentu field used by the other mappers.
            o.setNumerDokumentu(_daneIdentyfikacyjne.getSeriaNumerDokumentu());

            // The switch has no default, so any other value leaves the sex unset unless a valid
            // PESEL supplies it below.
            if (_daneIdentyfikacyjne.getPlec() != null) {
                // Five K constants map to KOBIETA and five M constants map to MEZCZYZNA; for
                // example, K_3 gives KOBIETA.
                switch (_daneIdentyfikacyjne.getPlec()) {
                    case K:
                    case K_1:
                    case K_2:
                    case K_3:
                    case K_4:
                        o.setPlecOsoby(Plec.KOBIETA);
                        break;
                    case M:
                    case M_1:
                    case M_2:
                    case M_3:
                    case M_4:
                        o.setPlecOsoby(Plec.MEZCZYZNA);
                        break;
                }
            }
            // The PESEL is read after the declared sex on purpose. A valid PESEL overwrites the
            // sex set by the switch above, so the number wins over the form field when they
            // disagree.
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            // Worked case: a form sex of K combined with a valid PESEL for which Pesele.plec gives
            // MEZCZYZNA ends as MEZCZYZNA. With an invalid PESEL the K stays and no birth date is
            // set.
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            // A missing document kind is treated as INNY_DOKUMENT, so it falls into the default
            // branch and is stored as Rodzaj.INNY rather than left unset.
            RodzajDowoduTozsamosciTyp _rodzajDokumentu = MoreObjects.firstNonNull(_daneIdentyfikacyjne.getRodzajDokumentu(), RodzajDowoduTozsamosciTyp.INNY_DOKUMENT);
            // Two identity-card constants map to DOWOD_OSOBISTY and five passport constants map to
            // PASZPORT, so PASZPORT_2 stores the value of Rodzaj.PASZPORT. Every other constant,
            // including the substituted INNY_DOKUMENT, stores the value of Rodzaj.INNY.
            switch (_rodzajDokumentu) {
                case DOWOD_OSOBISTY:
                case DOWOD_OSOBISTY_2:
                    o.setKodRodzajuDokumentu(DokumentTozsamosci.Rodzaj.DOWOD_OSOBISTY.getValue());
                    break;
                case PASZPORT:
                case PASZPORT_1:
                case PASZPORT_2:
                case PASZPORT_3:
                case PASZPORT_4:
                    o.setKodRodzajuDokumentu(DokumentTozsamosci.Rodzaj.PASZPORT.getValue());
                    break;
                default:
                    o.setKodRodzajuDokumentu(DokumentTozsamosci.Rodzaj.INNY.getValue());
            }
            // Only four citizenship codes are translated. Any other non-empty code leaves
            // kodObywatelstwa unset, while a missing or empty code falls back to "500". Add new
            // codes here and in osobyZWnioskuUKR300 together.
            if (_daneIdentyfikacyjne.getObywatelstwo() != null && !Strings.isNullOrEmpty(_daneIdentyfikacyjne.getObywatelstwo().getKod())) {
                // For example, code "141" stores "544", while code "999" matches no case and
                // leaves the field as it was.
                switch (_daneIdentyfikacyjne.getObywatelstwo().getKod()) {
                    case "1":
                        o.setKodObywatelstwa("500");
                        break;
                    case "22":
                        o.setKodObywatelstwa("536");
                        break;
                    case "141":
                        o.setKodObywatelstwa("544");
                        break;
                    case "178":
                        o.setKodObywatelstwa("547");
                        break;
                }
            } else {
                // The fallback is the same code that input "1" maps to. It applies only inside the
                // identification block, so without that block no citizenship code is set at all.
                o.setKodObywatelstwa("500");
            }
        }

        // UKR300 uses the stay address rather than a residence address, and it is the only source
        // of an e-mail address here.
        AdresPobytuRozszerzonyTyp _adresPobytu = dokumentUnmarshaled.getTrescDokumentu().getAdresPobytu();
        if (_adresPobytu != null) {
            // The e-mail is copied unchanged from the extended stay address type.
            o.setEmail(_adresPobytu.getAdresPocztyElektronicznej());
            o.setKodPocztowy(toFormattedKodPocztowy(_adresPobytu.getKodPocztowy()));
            o.setGmina(_adresPobytu.getGminaDzielnica() != null ? _adresPobytu.getGminaDzielnica().getValue() : null);
            // As in the other mappers, the post office is set to an empty string whenever an
            // address section exists.
            o.setPoczta("");
            o.setMiejscowosc(_adresPobytu.getMiejscowosc() != null ? _adresPobytu.getMiejscowosc().getValue() : null);
            o.setUlica(_adresPobytu.getUlica() != null ? _adresPobytu.getUlica().getValue() : null);
            o.setNrDomu(_adresPobytu.getNumerDomu());
            o.setNrLokalu(_adresPobytu.getNumerLokalu());
            // The phone is taken from the stay address, so a UKR300 sender without that section
            // has no phone.
            o.setTelefon(_adresPobytu.getNumerTelefonu());
        }
        return o;
    }

    /**
     * Builds the persons listed in a UKR300 document for toInneOsoby. It unmarshals the stream it
     * is given with the same ps_u schema as nadawcaZWnioskuUKR300. For each entry it repeats that
     * mapper's rules for names, sex, PESEL, document kind and citizenship.
     */
    private static List<Osoba> osobyZWnioskuUKR300(InputStream input) {
        pl.telbelia.piu.rd.ps_u._1.DokumentTyp dokument = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_u._1.DokumentTyp.class);

        // This assumes the document carries the applicant's identification data. If it is absent,
        // the exception reaches the catch in toInneOsoby and the whole list comes back empty.
        final LocalDate dataWjazduRP = dokument.getTrescDokumentu().getDaneIdentyfikacyjne().getDataWjazduDoRP();
        // When the list section is absent, the method returns an empty list rather than throwing.
        final DaneOsobObywateleUkrainyTyp obywateleUKR = dokument.getTrescDokumentu().getDaneOsobObywateleUkrainy();
        List<Osoba> osoby = new ArrayList<>();

        if (obywateleUKR != null) {
            // Each entry yields one Osoba in document order. Duplicates are not merged, and an
            // entry without identification data throws and empties the whole result.
            for (DaneObywatelUkrainyTyp obywatelUKR : obywateleUKR.getDaneObywatelUkrainy()) {
                DaneIdentyfikacyjneTyp _daneIdentyfikacyjne = obywatelUKR.getDaneIdentyfikacyjne();
                Osoba o = new Osoba();
                // This value is replaced further down by the applicant's entry date.
                o.setDataWjazduRP(Dates.fromNullable(_daneIdentyfikacyjne.getDataWjazduDoRP()));
                o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
                o.setImie2(toImie(_daneIdentyfikacyjne.getImieDrugie()));
                o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
                // Each person's document number also comes from SeriaNumerDokumentu.
                o.setNumerDokumentu(_daneIdentyfikacyjne.getSeriaNumerDokumentu());

                if (_daneIdentyfikacyjne.getPlec() != null) {
                    // This is the same sex table as in the sender mapper, so a change to either
                    // copy needs the same change in the other.
                    switch (_daneIdentyfikacyjne.getPlec()) {
                        case K:
                        case K_1:
                        case K_2:
                        case K_3:
                        case K_4:
                            o.setPlecOsoby(Plec.KOBIETA);
                            break;
                        case M:
                        case M_1:
                        case M_2:
                        case M_3:
                        case M_4:
                            o.setPlecOsoby(Plec.MEZCZYZNA);
                            break;
                    }
                }
                o.setPesel(_daneIdentyfikacyjne.getPESEL());
                // As for the sender, a valid PESEL replaces the declared sex and adds a birth
                // date, separately for each person.
                if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                    o.setPlecOsoby(Pesele.plec(o.getPesel()));
                    o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
                }
                RodzajDowoduTozsamosciTyp _rodzajDokumentu = MoreObjects.firstNonNull(_daneIdentyfikacyjne.getRodzajDokumentu(), RodzajDowoduTozsamosciTyp.INNY_DOKUMENT);
                // This is the same document-kind table as in the sender mapper, so a null kind
                // stores Rodzaj.INNY here too.
                switch (_rodzajDokumentu) {
                    case DOWOD_OSOBISTY:
                    case DOWOD_OSOBISTY_2:
                        o.setKodRodzajuDokumentu(DokumentTozsamosci.Rodzaj.DOWOD_OSOBISTY.getValue());
                        break;
                    case PASZPORT:
                    case PASZPORT_1:
                    case PASZPORT_2:
                    case PASZPORT_3:
                    case PASZPORT_4:
                        o.setKodRodzajuDokumentu(DokumentTozsamosci.Rodzaj.PASZPORT.getValue());
                        break;
                    default:
                        o.setKodRodzajuDokumentu(DokumentTozsamosci.Rodzaj.INNY.getValue());
                }
                // For example, a person with no citizenship element gets "500", and one with code
                // "22" gets "536".
                if (_daneIdentyfikacyjne.getObywatelstwo() != null && !Strings.isNullOrEmpty(_daneIdentyfikacyjne.getObywatelstwo().getKod())) {
                    switch (_daneIdentyfikacyjne.getObywatelstwo().getKod()) {
                        case "1":
                            o.setKodObywatelstwa("500");
                            break;
                        case "22":
                            o.setKodObywatelstwa("536");
                            break;
                        case "141":
                            o.setKodObywatelstwa("544");
                            break;
                        case "178":
                            o.setKodObywatelstwa("547");
                            break;
                    }
                } else {
                    o.setKodObywatelstwa("500");
                }
                // This overwrites the entry date read from the person's own data at the top of the
                // loop. Every listed person gets the main applicant's date from the document, and
                // a null applicant date clears it.
                o.setDataWjazduRP(Dates.fromNullable(dataWjazduRP));
                // Only persons from the UKR300 list are marked as CUDZOZIEMIEC_62E. The sender
                // built by nadawcaZWnioskuUKR300 gets no beneficiary type.
                o.setRodzajBeneficjenta(Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E);
                // The per-person stay address carries no phone or e-mail, so those fields stay
                // unset.
                AdresPobytuTyp _adresPobytu = obywatelUKR.getAdresPobytu();
                if (_adresPobytu != null) {
                    // Each person's postal code is normalised in the same way as the sender's.
                    o.setKodPocztowy(toFormattedKodPocztowy(_adresPobytu.getKodPocztowy()));
                    o.setGmina(_adresPobytu.getGminaDzielnica() != null ? _adresPobytu.getGminaDzielnica().getValue() : null);
                    // The post office is set to an empty string for each person who has a stay
                    // address.
                    o.setPoczta("");
                    o.setMiejscowosc(_adresPobytu.getMiejscowosc() != null ? _adresPobytu.getMiejscowosc().getValue() : null);
                    o.setUlica(_adresPobytu.getUlica() != null ? _adresPobytu.getUlica().getValue() : null);
                    o.setNrDomu(_adresPobytu.getNumerDomu());
                    o.setNrLokalu(_adresPobytu.getNumerLokalu());
                }
                // Persons are added in document order, and only an entry whose mapping finishes
                // without an exception reaches this point.
                osoby.add(o);
            }
        }

        // The returned list is a new ArrayList that the caller may change.
        return osoby;
    }

    /**
     * Reads kind 8 with the ps_2 schema, from the identification and residence sections of the
     * person submitting the letter. The address type is the one imported from ps_2.
     */
    private static Osoba nadawcaZPowiadomieniaOSytuacjiZyciowej(InputStream input) {
        Osoba o = new Osoba();
        pl.telbelia.piu.rd.ps_2._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_2._1.DokumentTyp.class);

        pl.telbelia.piu.rd.ps_2._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        AdresZamieszkaniaOsobySkladajacejPismoTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaOsobySkladajacejPismo();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 9 with the ps_3 schema. The field mapping matches the kind 8 mapper, and only the
     * schema package differs.
     */
    private static Osoba nadawcaZInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie(InputStream input) {
        Osoba o = new Osoba();
        pl.telbelia.piu.rd.ps_3._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_3._1.DokumentTyp.class);

        pl.telbelia.piu.rd.ps_3._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }
        // The ps_3 address type is named in full because the simple name
        // AdresZamieszkaniaOsobySkladajacejPismoTyp is already bound to the ps_2 import.
        pl.telbelia.piu.rd.ps_3._1.AdresZamieszkaniaOsobySkladajacejPismoTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaOsobySkladajacejPismo();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 10 with the ps_3z schema and, like the other attachment kinds, fills
     * identification fields only.
     */
    private static Osoba nadawcaZZalacznikInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie(InputStream input) {
        Osoba o = new Osoba();
        pl.telbelia.piu.rd.ps_3z._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_3z._1.DokumentTyp.class);

        pl.telbelia.piu.rd.ps_3z._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        return o;
    }

    /**
     * Reads kind 58 with the ps_2z schema and fills identification fields only.
     */
    private static Osoba nadawcaZZalacznikaPowiadomieniaOSytuacjiZyciowej(InputStream input) {
        Osoba o = new Osoba();
        pl.telbelia.piu.rd.ps_2z._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.ps_2z._1.DokumentTyp.class);

        pl.telbelia.piu.rd.ps_2z._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();

        if (_daneIdentyfikacyjne != null) {
            // Unlike the other mappers, the names are copied as-is, so spaces are kept and a null
            // first name stays null. A missing surname element throws, and toNadawca turns that
            // into an empty Osoba.
            o.setImie(_daneIdentyfikacyjne.getImie());
            o.setNazwisko(_daneIdentyfikacyjne.getNazwisko().getValue());
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        return o;
    }

    /**
     * Reads kind 30 with the zs_1 schema, from the applicant's identification section and the
     * applicant's residence address.
     */
    private static Osoba nadawcaZRodzajuDok30(InputStream input) {
        Osoba o = new Osoba();

        // Kinds 30 and 31 share this field layout, but each is read with its own schema class.
        pl.telbelia.piu.rd.zs_1._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.zs_1._1.DokumentTyp.class);

        pl.telbelia.piu.rd.zs_1._1.DaneIdentyfikacyjneWnioskodawcyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        pl.telbelia.piu.rd.zs_1._1.AdresZamieszkaniaWnioskodawcyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 31 with the zs_2 schema; each step matches nadawcaZRodzajuDok30.
     */
    private static Osoba nadawcaZRodzajuDok31(InputStream input) {
        Osoba o = new Osoba();

        pl.telbelia.piu.rd.zs_2._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.zs_2._1.DokumentTyp.class);

        pl.telbelia.piu.rd.zs_2._1.DaneIdentyfikacyjneWnioskodawcyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        pl.telbelia.piu.rd.zs_2._1.AdresZamieszkaniaWnioskodawcyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 32 with the zs_3 schema, from sections that describe a person rather than an
     * applicant.
     */
    private static Osoba nadawcaZeZgloszeniaNieprawidlowosciJT(InputStream input) {

        Osoba o = new Osoba();

        pl.telbelia.piu.rd.zs_3._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.zs_3._1.DokumentTyp.class);

        pl.telbelia.piu.rd.zs_3._1.DaneIdentyfikacyjneOsobyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsoby();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        // The bare AdresZamieszkaniaOsobyTyp here is the type imported from zs_3, while the zs_5
        // and zs_6 mappers write theirs with the full package name.
        AdresZamieszkaniaOsobyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaOsoby();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 33 with the zs_4 schema, from the applicant's identification and residence
     * sections.
     */
    private static Osoba nadawcaZWnioskuOZmianeDecyzjiPostanowienia(InputStream input) {
        Osoba o = new Osoba();

        pl.telbelia.piu.rd.zs_4._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.zs_4._1.DokumentTyp.class);

        pl.telbelia.piu.rd.zs_4._1.DaneIdentyfikacyjneWnioskodawcyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        pl.telbelia.piu.rd.zs_4._1.AdresZamieszkaniaWnioskodawcyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 34 with the zs_5 schema, from the person's identification and residence sections.
     */
    private static Osoba nadawcaZOdwolaniaOdDecyzjiOrganuWl(InputStream input) {
        Osoba o = new Osoba();

        pl.telbelia.piu.rd.zs_5._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.zs_5._1.DokumentTyp.class);

        pl.telbelia.piu.rd.zs_5._1.DaneIdentyfikacyjneOsobyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsoby();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        pl.telbelia.piu.rd.zs_5._1.AdresZamieszkaniaOsobyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaOsoby();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Reads kind 35 with the zs_6 schema, using the imported zs_6 identification type.
     */
    private static Osoba nadawcaZKorespondencjiWsJT(InputStream input) {

        Osoba o = new Osoba();

        // The zs_6 identification type is also the one toDaneIdentyfikacyjne builds for outgoing
        // data.
        pl.telbelia.piu.rd.zs_6._1.DokumentTyp dokumentUnmarshaled = Serializacja.unmarshal(input, pl.telbelia.piu.rd.zs_6._1.DokumentTyp.class);

        DaneIdentyfikacyjneOsobyTyp _daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneOsoby();
        if (_daneIdentyfikacyjne != null) {
            o.setImie(toImie(_daneIdentyfikacyjne.getImie()));
            o.setNazwisko(toNazwisko(_daneIdentyfikacyjne.getNazwisko()));
            o.setPesel(_daneIdentyfikacyjne.getPESEL());
            if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
                o.setPlecOsoby(Pesele.plec(o.getPesel()));
                o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
            }
            o.setNumerDokumentu(_daneIdentyfikacyjne.getNumerDokumentu());
        }

        // The zs_6 address type is named in full because the simple name is already bound to the
        // zs_3 import.
        pl.telbelia.piu.rd.zs_6._1.AdresZamieszkaniaOsobyTyp _adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaOsoby();
        if (_adresZamieszkania != null) {
            o.setMiejscowosc(_adresZamieszkania.getMiejscowosc() != null ? _adresZamieszkania.getMiejscowosc().getValue() : null);
            o.setKodPocztowy(toFormattedKodPocztowy(_adresZamieszkania.getKodPocztowy()));
            o.setPoczta("");
            o.setUlica(_adresZamieszkania.getUlica() != null ? _adresZamieszkania.getUlica().getValue() : null);
            o.setNrDomu(_adresZamieszkania.getNumerDomu());
            o.setNrLokalu(_adresZamieszkania.getNumerLokalu());
            o.setTelefon(_adresZamieszkania.getNumerTelefonu());
            o.setGmina(_adresZamieszkania.getGminaDzielnica() != null ? _adresZamieszkania.getGminaDzielnica().getValue() : null);
        }

        return o;
    }

    /**
     * Normalises a first or second name before it is stored. Only the plain space character is
     * removed, so tabs and other whitespace stay. Input made only of spaces, such as "  ", passes
     * the empty check and comes back as "" rather than null.
     */
    private static String toImie(String tekst) {
        // All spaces are removed, not just the outer ones, so "Anna Maria" becomes "AnnaMaria".
        // Null or empty input gives null.
        return !Strings.isNullOrEmpty(tekst) ? tekst.replace(" ", "") : null;
    }

    /**
     * Only plain spaces are removed here as well, so a surname element holding "  " is stored as
     * "", the same result as a missing element.
     */
    private static String toNazwisko(NazwiskoTyp nazwiskoTyp) {
        // The rule here differs from toImie: a missing surname gives "" rather than null. Spaces
        // are removed, so "Nowak Kowalska" becomes "NowakKowalska". A NazwiskoTyp holding a null
        // value throws.
        return nazwiskoTyp != null ? nazwiskoTyp.getValue().replace(" ", "") : "";
    }

    /**
     * The characters themselves are not checked, so any five-character string is split the same
     * way; for example, "AB123" becomes "AB-123".
     */
    private static String toFormattedKodPocztowy(String kod) {
        String _kod = kod;
        // Only a five-character code gets a hyphen, so "00950" becomes "00-950". An already
        // formatted "00-950" (six characters), other lengths and null are returned unchanged.
        if (_kod != null && _kod.length() == 5) {
            // The result is the first two characters, then a hyphen, then the characters at
            // indices 2 to 4.
            _kod = _kod.substring(0, 2) + "-" + _kod.substring(2, 5);
        }
        return _kod;
    }
}
