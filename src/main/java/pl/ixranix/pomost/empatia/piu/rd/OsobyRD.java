package pl.ixranix.pomost.empatia.piu.rd;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import pl.gov.crd.xml.schematy.osoba._2009._11._16.NazwiskoTyp;
import pl.telbelia.piu.rd.ps_1._1.AdresZamieszkaniaWnioskodawcyTyp;
import pl.telbelia.piu.rd.ps_1._1.DaneIdentyfikacyjneWnioskodawcyTyp;
import pl.telbelia.piu.rd.ps_1._1.DokumentTyp;
import pl.telbelia.piu.rd.ps_2._1.AdresZamieszkaniaOsobySkladajacejPismoTyp;
import pl.telbelia.piu.rd.ps_2._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp;
import pl.telbelia.piu.rd.ps_u._1.AdresPobytuRozszerzonyTyp;
import pl.telbelia.piu.rd.ps_u._1.AdresPobytuTyp;
import pl.telbelia.piu.rd.ps_u._1.DaneIdentyfikacyjneTyp;
import pl.telbelia.piu.rd.ps_u._1.DaneObywatelUkrainyTyp;
import pl.telbelia.piu.rd.ps_u._1.DaneOsobObywateleUkrainyTyp;
import pl.telbelia.piu.rd.ps_u._1.RodzajDowoduTozsamosciTyp;
import pl.telbelia.piu.rd.zs_3._1.AdresZamieszkaniaOsobyTyp;
import pl.telbelia.piu.rd.zs_6._1.DaneIdentyfikacyjneOsobyTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.osoby.Plec;

/**
 * Static mapping helpers only. The private constructor prevents instantiation.
 */
public final class OsobyRD {

  private OsobyRD() {
  }

  /**
   * Picks the mapper by the concrete type of the parsed message body. The result is never null: a
   * missing body or an unmatched type gives an empty Osoba.
   */
  public static Osoba nadawcaZ(Wiadomosc w) {
    // When the message has no body, dokument is null, every instanceof test fails, and the empty
    // Osoba at the end is returned.
    final Object dokument = w.getWiadomoscTresc() != null ? DokumentyRD.dokument(w.getWiadomoscTresc()) : null;
    if (dokument instanceof DokumentTyp) {
      return osobaZWniosekOSwiadczenieZPs((DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.ps_1z._1.DokumentTyp) {
      return osobaZZalacznikDoWnioskuOSwiadczenieZPs((pl.telbelia.piu.rd.ps_1z._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.ps_2._1.DokumentTyp) {
      return osobaZPowiadomieniaOSytuacjiZyciowej((pl.telbelia.piu.rd.ps_2._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.ps_3._1.DokumentTyp) {
      return osobaZInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie((pl.telbelia.piu.rd.ps_3._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.ps_3z._1.DokumentTyp) {
      return osobaZZalacznikInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie((pl.telbelia.piu.rd.ps_3z._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.zs_1._1.DokumentTyp) {
      return osobaZRodzajuDok30((pl.telbelia.piu.rd.zs_1._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.zs_2._1.DokumentTyp) {
      return osobaZRodzajuDok31((pl.telbelia.piu.rd.zs_2._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.zs_3._1.DokumentTyp) {
      return osobaZeZgloszeniaNieprawidlowosciJT((pl.telbelia.piu.rd.zs_3._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.zs_4._1.DokumentTyp) {
      return osobaZWnioskuOZmianeDecyzjiPostanowienia((pl.telbelia.piu.rd.zs_4._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.zs_5._1.DokumentTyp) {
      return osobaZOdwolaniaOdDecyzjiOrganuWl((pl.telbelia.piu.rd.zs_5._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.zs_6._1.DokumentTyp) {
      return osobaZKorespondencjiWsJT((pl.telbelia.piu.rd.zs_6._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.ps_2z._1.DokumentTyp) {
      return osobaZZalacznikaPowiadomieniaOSytuacjiZyciowej((pl.telbelia.piu.rd.ps_2z._1.DokumentTyp) dokument);
    } else if (dokument instanceof pl.telbelia.piu.rd.ps_u._1.DokumentTyp) {
      return osobaZWnioskuUKR300((pl.telbelia.piu.rd.ps_u._1.DokumentTyp) dokument);
    }
    // Fallback for a missing body or an unrecognised document type. Callers get a blank Osoba, not
    // null.
    return new Osoba();
  }

  /**
   * Only the ps_u form carries additional persons. For every other type, or no body, the result is
   * a new empty mutable list.
   */
  public static List<Osoba> inneOsobyZ(Wiadomosc w) {
    final Object dokument = w.getWiadomoscTresc() != null ? DokumentyRD.dokument(w.getWiadomoscTresc()) : null;
    if (dokument instanceof pl.telbelia.piu.rd.ps_u._1.DokumentTyp) {
      // Copied into a new ArrayList so callers always get a mutable list, the same as in the empty
      // case.
      return Lists.newArrayList(obywateleUKRZWnioskuUKR300((pl.telbelia.piu.rd.ps_u._1.DokumentTyp) dokument));
    }
    return new ArrayList<>();
  }

  /**
   * Builds the identification block for an outgoing document from a stored Osoba. Only the name,
   * surname, PESEL and document number are carried over.
   */
  public static DaneIdentyfikacyjneOsobyTyp daneIdentyfikacyjneDla(Osoba osoba) {
    DaneIdentyfikacyjneOsobyTyp daneTyp = new DaneIdentyfikacyjneOsobyTyp();

    NazwiskoTyp nazwiskoTyp = new NazwiskoTyp();
    nazwiskoTyp.setValue(osoba.getNazwisko());
    daneTyp.setNazwisko(nazwiskoTyp);
    daneTyp.setImie(osoba.getImie());
    daneTyp.setPESEL(osoba.getPesel());
    // The document number goes through WyroznikiObiektow.numerDokumentuSD rather than being copied
    // as is.
    daneTyp.setNumerDokumentu(WyroznikiObiektow.numerDokumentuSD(osoba.getNumerDokumentu()));
    return daneTyp;
  }

  /**
   * The applicant's identity and home address fill the same Osoba. Either section may be absent,
   * leaving those fields unset.
   */
  private static Osoba osobaZWniosekOSwiadczenieZPs(DokumentTyp dokument) {
    Osoba o = new Osoba();
    DaneIdentyfikacyjneWnioskodawcyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      // The sex and birth date come only from a valid PESEL. A null or invalid one is still stored
      // as given, but nothing is derived from it.
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }
    AdresZamieszkaniaWnioskodawcyTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      // Poczta is always set to an empty string in every address branch, because no address form
      // here supplies it.
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * The attachment form carries only identification data, so no address fields are set.
   */
  private static Osoba osobaZZalacznikDoWnioskuOSwiadczenieZPs(pl.telbelia.piu.rd.ps_1z._1.DokumentTyp dokument) {
    pl.telbelia.piu.rd.ps_1z._1.DaneIdentyfikacyjneWnioskodawcyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
    Osoba o = new Osoba();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    return o;
  }

  /**
   * Maps the ps_u applicant. Unlike the other forms, it also reads a second first name, the entry
   * date, the document kind and citizenship. The address is the stay address, and the e-mail is
   * read only here.
   */
  private static Osoba osobaZWnioskuUKR300(pl.telbelia.piu.rd.ps_u._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    DaneIdentyfikacyjneTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjne();
    if (daneIdentyfikacyjne != null) {
      // fromNullable keeps a missing entry date as null instead of failing.
      o.setDataWjazduRP(Dates.fromNullable(daneIdentyfikacyjne.getDataWjazduDoRP()));
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setImie2(poprawneImieZ(daneIdentyfikacyjne.getImieDrugie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      // This form supplies a combined series and number, stored as the document number.
      o.setNumerDokumentu(daneIdentyfikacyjne.getSeriaNumerDokumentu());
      // Guards the switch, because a null enum in a switch throws NullPointerException. Values
      // outside the K and M groups leave the sex unset.
      if (daneIdentyfikacyjne.getPlec() != null) {
        switch (daneIdentyfikacyjne.getPlec()) {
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
          default:
            break;
        }
      }
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      // Runs after the declared-sex switch on purpose: when the PESEL is valid, the sex it encodes
      // overwrites the declared one. Swapping these blocks would let the form's declaration win
      // instead.
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        // The sex and birth date are derived only from a PESEL that passes validation. With a null
        // or invalid PESEL both stay unset, apart from a sex declared above.
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      // A null document kind is treated as INNY_DOKUMENT. Switching on a null enum throws
      // NullPointerException, and this also routes unknown kinds to the INNY code.
      RodzajDowoduTozsamosciTyp rodzajDokumentu = MoreObjects.firstNonNull(daneIdentyfikacyjne.getRodzajDokumentu(),
          RodzajDowoduTozsamosciTyp.INNY_DOKUMENT);
      switch (rodzajDokumentu) {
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
      // Only the four source codes in the switch are translated. Any other non-empty code falls
      // through with no value.
      if (daneIdentyfikacyjne.getObywatelstwo() != null && !Strings.isNullOrEmpty(daneIdentyfikacyjne.getObywatelstwo().getKod())) {
        switch (daneIdentyfikacyjne.getObywatelstwo().getKod()) {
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
          default:
            break;
        }
      } else {
        // A missing citizenship element or an empty code defaults to "500". A non-empty code
        // outside the four listed cases leaves the citizenship code unset, not defaulted.
        o.setKodObywatelstwa("500");
      }
    }

    // The extended stay address is the only one here that carries an e-mail address.
    AdresPobytuRozszerzonyTyp adresPobytu = dokument.getTrescDokumentu().getAdresPobytu();
    if (adresPobytu != null) {
      o.setEmail(adresPobytu.getAdresPocztyElektronicznej());
      o.setKodPocztowy(sformatowanyKodPocztowy(adresPobytu.getKodPocztowy()));
      o.setGmina(adresPobytu.getGminaDzielnica() != null ? adresPobytu.getGminaDzielnica().getValue() : null);
      o.setPoczta("");
      o.setMiejscowosc(adresPobytu.getMiejscowosc() != null ? adresPobytu.getMiejscowosc().getValue() : null);
      o.setUlica(adresPobytu.getUlica() != null ? adresPobytu.getUlica().getValue() : null);
      o.setNrDomu(adresPobytu.getNumerDomu());
      o.setNrLokalu(adresPobytu.getNumerLokalu());
      o.setTelefon(adresPobytu.getNumerTelefonu());
    }
    return o;
  }

  /**
   * Builds one Osoba per listed person, each marked CUDZOZIEMIEC_62E. The result is empty when the
   * section is absent, and is always a new list.
   */
  private static List<Osoba> obywateleUKRZWnioskuUKR300(pl.telbelia.piu.rd.ps_u._1.DokumentTyp dokument) {
    // Read once outside the loop so the same applicant entry date can be applied to every person
    // in the list.
    LocalDate dataWjazduRP = dokument.getTrescDokumentu().getDaneIdentyfikacyjne().getDataWjazduDoRP();

    DaneOsobObywateleUkrainyTyp obywateleUKR = dokument.getTrescDokumentu().getDaneOsobObywateleUkrainy();
    List<Osoba> osoby = new ArrayList<>();
    if (obywateleUKR != null) {
      for (DaneObywatelUkrainyTyp obywatelUKR : obywateleUKR.getDaneObywatelUkrainy()) {
        // Uses the same mapping rules as the applicant, including the PESEL override of sex and
        // the citizenship default.
        DaneIdentyfikacyjneTyp daneIdentyfikacyjne = obywatelUKR.getDaneIdentyfikacyjne();
        Osoba o = new Osoba();
        o.setDataWjazduRP(Dates.fromNullable(daneIdentyfikacyjne.getDataWjazduDoRP()));
        o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
        o.setImie2(poprawneImieZ(daneIdentyfikacyjne.getImieDrugie()));
        o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
        o.setNumerDokumentu(daneIdentyfikacyjne.getSeriaNumerDokumentu());
        if (daneIdentyfikacyjne.getPlec() != null) {
          switch (daneIdentyfikacyjne.getPlec()) {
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
            default:
              break;
          }
        }
        o.setPesel(daneIdentyfikacyjne.getPESEL());
        if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
          o.setPlecOsoby(Pesele.plec(o.getPesel()));
          o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
        }
        RodzajDowoduTozsamosciTyp rodzajDokumentu = MoreObjects.firstNonNull(daneIdentyfikacyjne.getRodzajDokumentu(), RodzajDowoduTozsamosciTyp.INNY_DOKUMENT);
        switch (rodzajDokumentu) {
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
        if (daneIdentyfikacyjne.getObywatelstwo() != null && !Strings.isNullOrEmpty(daneIdentyfikacyjne.getObywatelstwo().getKod())) {
          switch (daneIdentyfikacyjne.getObywatelstwo().getKod()) {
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
            default:
              break;
          }
        } else {
          o.setKodObywatelstwa("500");
        }
        // Overwrites the entry date set a few lines up. Every listed person ends up with the
        // applicant's entry date, read once before the loop, not with their own.
        o.setDataWjazduRP(Dates.fromNullable(dataWjazduRP));
        // Set only for the persons listed here, never for the applicant returned by
        // osobaZWnioskuUKR300.
        o.setRodzajBeneficjenta(Osoba.RodzajBeneficjenta.CUDZOZIEMIEC_62E);

        // The plain stay address has no phone or e-mail, so only the postal fields are set.
        AdresPobytuTyp adresPobytu = obywatelUKR.getAdresPobytu();
        if (adresPobytu != null) {
          o.setKodPocztowy(sformatowanyKodPocztowy(adresPobytu.getKodPocztowy()));
          o.setGmina(adresPobytu.getGminaDzielnica() != null ? adresPobytu.getGminaDzielnica().getValue() : null);
          o.setPoczta("");
          o.setMiejscowosc(adresPobytu.getMiejscowosc() != null ? adresPobytu.getMiejscowosc().getValue() : null);
          o.setUlica(adresPobytu.getUlica() != null ? adresPobytu.getUlica().getValue() : null);
          o.setNrDomu(adresPobytu.getNumerDomu());
          o.setNrLokalu(adresPobytu.getNumerLokalu());
        }
        osoby.add(o);
      }
    }
    return osoby;
  }

  /**
   * Maps the person submitting the notice, with the same identity rules as the applications and
   * their home address if present.
   */
  private static Osoba osobaZPowiadomieniaOSytuacjiZyciowej(pl.telbelia.piu.rd.ps_2._1.DokumentTyp dokument) {
    Osoba o = new Osoba();
    DaneIdentyfikacyjneOsobySkladajacejPismoTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }
    AdresZamieszkaniaOsobySkladajacejPismoTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaOsobySkladajacejPismo();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }
    return o;
  }

  /**
   * Maps the person submitting the information for someone else. The data describes the submitter,
   * not the other person.
   */
  private static Osoba osobaZInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie(pl.telbelia.piu.rd.ps_3._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.ps_3._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }
    pl.telbelia.piu.rd.ps_3._1.AdresZamieszkaniaOsobySkladajacejPismoTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaOsobySkladajacejPismo();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }
    return o;
  }

  /**
   * The attachment carries only the submitter's identification, so the address fields stay unset.
   */
  private static Osoba osobaZZalacznikInformacjiOPotrzebiePrzyznaniaSwiadczeniaInnejOsobie(
      pl.telbelia.piu.rd.ps_3z._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.ps_3z._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp daneIdentyfikacyjne = dokument.getTrescDokumentu()
        .getDaneIdentyfikacyjneOsobySkladajacejPismo();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }
    return o;
  }

  /**
   * The attachment carries only identification. Names are taken without space removal, unlike the
   * other mappers.
   */
  private static Osoba osobaZZalacznikaPowiadomieniaOSytuacjiZyciowej(pl.telbelia.piu.rd.ps_2z._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.ps_2z._1.DaneIdentyfikacyjneOsobySkladajacejPismoTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneOsobySkladajacejPismo();
    if (daneIdentyfikacyjne != null) {
      // Unlike the other mappers, the first name and surname here are copied as they are, without
      // removing spaces.
      o.setImie(daneIdentyfikacyjne.getImie());
      o.setNazwisko(daneIdentyfikacyjne.getNazwisko().getValue());
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }
    return o;
  }

  /**
   * Maps the zs_1 applicant's identity and home address. The rules are the same as for the other
   * application forms.
   */
  private static Osoba osobaZRodzajuDok30(pl.telbelia.piu.rd.zs_1._1.DokumentTyp dokumentUnmarshaled) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.zs_1._1.DaneIdentyfikacyjneWnioskodawcyTyp daneIdentyfikacyjne = dokumentUnmarshaled.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    pl.telbelia.piu.rd.zs_1._1.AdresZamieszkaniaWnioskodawcyTyp adresZamieszkania = dokumentUnmarshaled.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * Maps the zs_2 applicant with the same identity and address rules as zs_1.
   */
  private static Osoba osobaZRodzajuDok31(pl.telbelia.piu.rd.zs_2._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.zs_2._1.DaneIdentyfikacyjneWnioskodawcyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    pl.telbelia.piu.rd.zs_2._1.AdresZamieszkaniaWnioskodawcyTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * The zs_3 form names the person as Osoba rather than Wnioskodawca, but the mapping is the same.
   */
  private static Osoba osobaZeZgloszeniaNieprawidlowosciJT(pl.telbelia.piu.rd.zs_3._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.zs_3._1.DaneIdentyfikacyjneOsobyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneOsoby();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    AdresZamieszkaniaOsobyTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaOsoby();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * Maps the applicant of the zs_4 form with the shared identity and address rules.
   */
  private static Osoba osobaZWnioskuOZmianeDecyzjiPostanowienia(pl.telbelia.piu.rd.zs_4._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.zs_4._1.DaneIdentyfikacyjneWnioskodawcyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneWnioskodawcy();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    pl.telbelia.piu.rd.zs_4._1.AdresZamieszkaniaWnioskodawcyTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaWnioskodawcy();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * Maps the person from the zs_5 form with the shared identity and address rules.
   */
  private static Osoba osobaZOdwolaniaOdDecyzjiOrganuWl(pl.telbelia.piu.rd.zs_5._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    pl.telbelia.piu.rd.zs_5._1.DaneIdentyfikacyjneOsobyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneOsoby();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    pl.telbelia.piu.rd.zs_5._1.AdresZamieszkaniaOsobyTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaOsoby();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * Maps the person from the zs_6 form. Its identification type is the same one
   * daneIdentyfikacyjneDla builds.
   */
  private static Osoba osobaZKorespondencjiWsJT(pl.telbelia.piu.rd.zs_6._1.DokumentTyp dokument) {
    Osoba o = new Osoba();

    DaneIdentyfikacyjneOsobyTyp daneIdentyfikacyjne = dokument.getTrescDokumentu().getDaneIdentyfikacyjneOsoby();
    if (daneIdentyfikacyjne != null) {
      o.setImie(poprawneImieZ(daneIdentyfikacyjne.getImie()));
      o.setNazwisko(poprawneNazwiskoZ(daneIdentyfikacyjne.getNazwisko()));
      o.setPesel(daneIdentyfikacyjne.getPESEL());
      if (o.getPesel() != null && PESEL.isValid(o.getPesel())) {
        o.setPlecOsoby(Pesele.plec(o.getPesel()));
        o.setDataUr(Dates.from(Pesele.urodziny(o.getPesel())));
      }
      o.setNumerDokumentu(daneIdentyfikacyjne.getNumerDokumentu());
    }

    pl.telbelia.piu.rd.zs_6._1.AdresZamieszkaniaOsobyTyp adresZamieszkania = dokument.getTrescDokumentu().getAdresZamieszkaniaOsoby();
    if (adresZamieszkania != null) {
      o.setMiejscowosc(adresZamieszkania.getMiejscowosc() != null ? adresZamieszkania.getMiejscowosc().getValue() : null);
      o.setKodPocztowy(sformatowanyKodPocztowy(adresZamieszkania.getKodPocztowy()));
      o.setPoczta("");
      o.setUlica(adresZamieszkania.getUlica() != null ? adresZamieszkania.getUlica().getValue() : null);
      o.setNrDomu(adresZamieszkania.getNumerDomu());
      o.setNrLokalu(adresZamieszkania.getNumerLokalu());
      o.setTelefon(adresZamieszkania.getNumerTelefonu());
      o.setGmina(adresZamieszkania.getGminaDzielnica() != null ? adresZamieszkania.getGminaDzielnica().getValue() : null);
    }

    return o;
  }

  /**
   * Removes every space, not just the outer ones, e.g. "Anna Maria" becomes "AnnaMaria". Null or
   * empty input gives null.
   */
  private static String poprawneImieZ(String tekst) {
    return !Strings.isNullOrEmpty(tekst) ? tekst.replace(" ", "") : null;
  }

  /**
   * Removes every space in the value. Unlike the first name, a missing surname gives an empty
   * string rather than null.
   */
  private static String poprawneNazwiskoZ(NazwiskoTyp nazwiskoTyp) {
    return nazwiskoTyp != null ? nazwiskoTyp.getValue().replace(" ", "") : "";
  }

  /**
   * Adds the dash only to exactly five characters, e.g. "00950" becomes "00-950". Null, already
   * dashed or other lengths are returned unchanged.
   */
  private static String sformatowanyKodPocztowy(String kod) {
    String wynik = kod;
    if (wynik != null && wynik.length() == 5) {
      wynik = wynik.substring(0, 2) + "-" + wynik.substring(2, 5);
    }
    return wynik;
  }

}
